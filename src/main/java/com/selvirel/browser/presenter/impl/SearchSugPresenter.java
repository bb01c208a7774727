/*
 * Fetches search suggestions for a keyword from one of two engines and turns them into a common
 * list for an ISearchSugView. requestSuggestions picks the engine from SearchUtil's search type
 * and builds the query parameters there. Results come back as a SearchEvent: type 1 carries a
 * Baidu-shaped list and type 2 a TSZ-shaped one. onEventMainThread converts the list and calls
 * showSuggestions, and cancelSuggestions stops pending suggest work through the search API.
 */
package com.selvirel.browser.presenter.impl;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.selvirel.browser.model.SeSuggestCommonModel;
import com.selvirel.browser.presenter.ISearchSugPresenter;
import com.selvirel.browser.util.SearchUtil;
import com.selvirel.browser.view.ISearchSugView;
import com.selvirel.sdk.QkdApi;
import com.selvirel.sdk.network.EMRequest;
import com.selvirel.sdk.search.SearchEvent;
import com.selvirel.sdk.search.model.SeBDSuggestListResponse;
import com.selvirel.sdk.search.model.SeBDSuggestModel;
import com.selvirel.sdk.search.model.SeTSZSuggestListResponse;
import com.selvirel.sdk.search.model.SeTSZSuggestModel;
import com.selvirel.util.ListUtils;
import com.selvirel.video.qkdbase.load.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchSugPresenter extends BasePresenter<ISearchSugView> implements ISearchSugPresenter {

    /**
     * Kept as a direct reference alongside the base class's own, and used for every
     * showSuggestions call.
     */
    private ISearchSugView view;
    /**
     * Holds the handle returned by the latest suggest call; each new request overwrites it.
     */
    private EMRequest request;

    public SearchSugPresenter(ISearchSugView view) {
        super(view);
        this.view = view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchEvent event) {
        // Failed events and payloads of the other engine's type are ignored, so the view keeps its
        // current list.
        if (event.type == 1) {
            if (event.success) {
                if ((event.data instanceof SeBDSuggestListResponse)) {
                    List<SeSuggestCommonModel> suggestCommonModels = convertBaiduSuggests(((SeBDSuggestListResponse) event.data).getList());
                    view.showSuggestions(suggestCommonModels);
                }
            }
        } else if (event.type == 2) {
            if (event.success) {
                if (event.data instanceof SeTSZSuggestListResponse) {
                    List<SeSuggestCommonModel> suggestCommonModels = convertTszSuggests(((SeTSZSuggestListResponse) event.data).getList());
                    view.showSuggestions(suggestCommonModels);
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void requestSuggestions(String keyword) {
        Map<String, Object> params = SearchUtil.buildSuggestParams(keyword);
        // Type 2 selects the TSZ endpoint. Any other type, including the default 1, goes to the
        // Baidu endpoint.
        if (SearchUtil.isSoSearch()) {
            request = QkdApi.getSearchApi().requestTszSuggest(params);
        } else {
            request = QkdApi.getSearchApi().requestBdSuggest(params);
        }
    }

    @Override
    public List<SeSuggestCommonModel> convertBaiduSuggests(List<SeBDSuggestModel> list) {
        // A null or empty input yields null rather than an empty list, and the view receives that
        // null as is.
        if (ListUtils.isEmpty(list)) {
            return null;
        }
        List<SeSuggestCommonModel> suggestCommonModels = new ArrayList<>();
        // Null entries are skipped but the loop index still advances, so each model carries its
        // source index. For [a, null, c] the models get 0 and 2.
        for (int i = 0; i < list.size(); i++) {
            SeBDSuggestModel baiduSuggest = list.get(i);
            if (baiduSuggest == null) {
                continue;
            }
            suggestCommonModels.add(new SeSuggestCommonModel(i, baiduSuggest.getSuggestWord(), baiduSuggest.getSearchUrl()));
        }
        return suggestCommonModels;
    }

    @Override
    public List<SeSuggestCommonModel> convertTszSuggests(List<SeTSZSuggestModel> list) {
        // Same mapping as convertBaiduSuggests, with the same null result on empty input and the
        // same gaps in indices where entries are null.
        if (ListUtils.isEmpty(list)) {
            return null;
        }
        List<SeSuggestCommonModel> suggestCommonModels = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SeTSZSuggestModel tszSuggest = list.get(i);
            if (tszSuggest == null) {
                continue;
            }
            suggestCommonModels.add(new SeSuggestCommonModel(i, tszSuggest.getSuggestWord(), tszSuggest.getSearchUrl()));
        }
        return suggestCommonModels;
    }

    @Override
    public void cancelSuggestions() {
        // Cancels through the search API as a whole rather than through the stored request handle.
        QkdApi.getSearchApi().cancelSuggest();
    }
}
