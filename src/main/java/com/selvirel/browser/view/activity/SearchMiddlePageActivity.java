package com.selvirel.browser.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norvarel.framework.annotation.Route;
import com.norvarel.framework.router.Router;
import com.norvarel.qu.open.Const;
import com.selvirel.browser.R;
import com.selvirel.browser.model.SeSuggestCommonModel;
import com.selvirel.browser.presenter.ISearchSugPresenter;
import com.selvirel.browser.presenter.impl.SearchSugPresenter;
import com.selvirel.browser.util.SearchUtil;
import com.selvirel.browser.view.ISearchSugView;
import com.selvirel.browser.view.adapter.SearchSugAdapter;
import com.selvirel.browser.widget.DampingScrollLayout;
import com.selvirel.browser.widget.SearchHeader;
import com.selvirel.sdk.video.model.ReportInfo;
import com.selvirel.video.qkdbase.activity.BaseActivity;
import com.selvirel.video.qkdbase.widget.dialog.CrashCatchLinearManager;
import com.selvirel.video.qkdbase.widget.kpswitch.util.KeyboardUtil;

import java.util.List;

import statistic.report.ReportUtil;

@Route("qkan://app/search_middle")
public class SearchMiddlePageActivity extends BaseActivity implements ISearchSugView, SearchSugAdapter.OnSearchItemCallback, DampingScrollLayout.ScrollListener, SearchHeader.OnSearchHeaderCallBack {

    private ISearchSugPresenter presenter;
    private SearchHeader searchHeader;
    private DampingScrollLayout scrollLayout;
    private RecyclerView sugList;
    private SearchSugAdapter sugAdapter;
    /**
     * searchTitle is the hint passed on to the result page. lastQuery is the most recent non-empty
     * text, handed to the adapter with each suggestion list.
     */
    private String searchTitle, lastQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportUtil.reportSearchMiddlePage(ReportInfo.newInstance().setAction("1"));
    }

    @Override
    protected void initData() {
        // Runs before anything builds URLs or params, so the configured engine is in place.
        SearchUtil.initConfig();
        // With no intent the title is empty; with an intent that lacks the extra it is null.
        searchTitle = getIntent() == null ? "" : getIntent().getStringExtra(SearchUtil.KEY_TITLE);
        presenter = new SearchSugPresenter(this);
        sugAdapter = new SearchSugAdapter();
        sugAdapter.setOnSearchItemCallback(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_middle_layout;
    }

    @Override
    protected void initView() {
        searchHeader = findViewById(R.id.view_search_header);
        searchHeader.setEtSearchHintText(searchTitle);
        searchHeader.setCallback(this);
        scrollLayout = findViewById(R.id.dv_search_sug_scroll);
        scrollLayout.setScrollListener(this);
        sugList = findViewById(R.id.rv_search_sug_list);
        sugList.setAdapter(sugAdapter);
        sugList.setLayoutManager(new CrashCatchLinearManager(this));
    }

    @Override
    public void onCancelClick() {
        closePage(false);
    }

    private void submitSearch(String key) {
        // Blank input, including whitespace only, closes the page instead of searching.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(key.trim())) {
            KeyboardUtil.hideKeyboard(getWindow().getDecorView());
            finish();
        } else {
            // The result URL is built from the typed keyword; suggestion taps pass the
            // suggestion's own URL instead.
            openSearchResult(key, SearchUtil.buildSearchUrl(key));
            KeyboardUtil.hideKeyboard(getWindow().getDecorView());
            ReportUtil.reportSearchMiddlePage(ReportInfo.newInstance().setAction("0"));
        }
    }

    private void openSearchResult(String key, String url) {
        Router.build("qkan://app/search_result")
                .with(SearchUtil.KEY_SUGGEST_KW, key)
                .with(Const.WEBVIEW_URL, url)
                .with(SearchUtil.KEY_TITLE, searchTitle)
                .go(this);
        // Pending suggestion work is cancelled once the result page has been launched.
        presenter.cancelSuggestions();
        ReportUtil.reportSearchKeyword(ReportInfo.newInstance().setCode(key));
    }

    private void onQueryTextChanged(TextView view, CharSequence s) {
        // Clearing the text cancels pending suggestions, empties the list and switches the header
        // to cancel mode. Any other text starts a new request.
        if (TextUtils.isEmpty(s)) {
            presenter.cancelSuggestions();
            showSuggestions(null);
            searchHeader.showCancelMode();
        } else {
            String q = s.toString();
            presenter.requestSuggestions(q);
            lastQuery = q;
            searchHeader.showSearchMode();
        }
    }

    @Override
    public void showSuggestions(List<SeSuggestCommonModel> list) {
        // A finishing page ignores late suggestion lists.
        if (isFinishing()) {
            return;
        }
        if (sugAdapter != null) {
            sugAdapter.setSuggestionData(list, lastQuery);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDeleteClick(View v) {

    }

    @Override
    public void onSearchClick(View v, String keyword) {
        submitSearch(keyword);
    }

    @Override
    public void onInputChanged(TextView view, CharSequence s, int start, int before, int count) {
        onQueryTextChanged(view, s);
    }

    @Override
    public void onSuggestionClick(String key, String url) {
        openSearchResult(key, url);
    }

    @Override
    public void onDragging() {
        // Hides the keyboard when the user drags the suggestion area. If there is no window, there
        // is nothing to do.
        View decorView = getWindow() == null ? null : getWindow().getDecorView();
        if (decorView == null) {
            return;
        }
        if (KeyboardUtil.isKeyboardShown(decorView)) {
            KeyboardUtil.hideKeyboard(decorView);
        }
    }
}
