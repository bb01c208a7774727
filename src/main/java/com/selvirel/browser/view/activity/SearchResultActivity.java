package com.selvirel.browser.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norvarel.framework.annotation.Route;
import com.norvarel.qu.open.Const;
import com.norvarel.qu.open.QAppWebView;
import com.norvarel.qu.open.web.bridge.basic.OnReturnValue;
import com.norvarel.qu.open.web.qruntime.interfaces.IPageLifeCycleListener;
import com.norvarel.qu.open.web.qruntime.interfaces.IWebChromeClientListener;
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
import com.selvirel.util.ScreenUtil;
import com.selvirel.video.qkdbase.activity.BaseActivity;
import com.selvirel.video.qkdbase.widget.dialog.CrashCatchLinearManager;
import com.selvirel.video.qkdbase.widget.kpswitch.util.KeyboardUtil;

import java.util.List;

import statistic.report.ReportUtil;

@Route("qkan://app/search_result")
public class SearchResultActivity extends BaseActivity implements View.OnClickListener, IPageLifeCycleListener, IWebChromeClientListener, ISearchSugView, SearchSugAdapter.OnSearchItemCallback, DampingScrollLayout.ScrollListener, SearchHeader.OnSearchHeaderCallBack {

    private ISearchSugPresenter presenter;
    private SearchHeader searchHeader;
    private DampingScrollLayout scrollLayout;
    private RecyclerView sugList;
    private QAppWebView webView;
    private SearchSugAdapter sugAdapter;
    /**
     * keyword and title come from the intent. url starts from the intent and is replaced by every
     * new search. lastQuery is the latest non-empty input, shown with the suggestions.
     */
    private String keyword, url, title, lastQuery;
    /**
     * Set on the first scroll and never cleared, so only the first finished page in this activity
     * is scrolled.
     */
    private boolean pageScrolled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportUtil.reportSearchResultPage(ReportInfo.newInstance().setAction("1"));
    }

    @Override
    protected void initData() {
        SearchUtil.initConfig();
        presenter = new SearchSugPresenter(this);
        sugAdapter = new SearchSugAdapter();
        // Extras are read here so that initView can fill the header with keyword and title.
        readIntentExtras();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result_layout;
    }

    @Override
    protected void initView() {
        searchHeader = findViewById(R.id.view_search_header);
        searchHeader.setEtSearchHintText(title);
        searchHeader.setEtSearchText(keyword);
        searchHeader.setCallback(this);
        scrollLayout = findViewById(R.id.dv_search_result_scroll);
        scrollLayout.setScrollListener(this);
        sugList = findViewById(R.id.rv_search_sug_list);
        sugList.setAdapter(sugAdapter);
        sugAdapter.setOnSearchItemCallback(this);
        sugList.setLayoutManager(new CrashCatchLinearManager(this));
        webView = findViewById(R.id.q_web_view);
        webView.setPageLifeCycleListener(this);
        webView.setWebChromeClientListener(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Loads the URL passed in from the previous page.
        loadPageUrl();
    }

    @Override
    public void onCancelClick() {
        closePage(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // Resumes the web view and its timers, then notifies the page through the
            // onWindowResume handler with no reply callback.
            webView.resumeTimers();
            webView.callHandler("onWindowResume", (OnReturnValue) null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected void loadPageUrl() {
        // Nothing is loaded while no URL is known.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (webView != null) {
            // A URL that is already shown is reloaded rather than loaded again, for example when
            // the same suggestion is tapped twice.
            if (url.equals(webView.getUrl())) {
                webView.reload();
            } else {
                webView.loadUrl(url);
            }
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            keyword = intent.getStringExtra(SearchUtil.KEY_SUGGEST_KW);
            url = intent.getStringExtra(Const.WEBVIEW_URL);
            title = intent.getStringExtra(SearchUtil.KEY_TITLE);
        } else {
            keyword = "";
            url = "";
            title = "";
        }
    }

    private void submitSearch(String keyword) {
        // Blank or whitespace-only input closes the result page.
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            KeyboardUtil.hideKeyboard(getWindow().getDecorView());
            finish();
        } else {
            // A null URL makes searchAndShow build one from the keyword.
            searchAndShow(keyword, null);
            KeyboardUtil.hideKeyboard(getWindow().getDecorView());
        }
    }

    private void onQueryTextChanged(TextView view, CharSequence s) {
        // Clearing the text drops the suggestions and returns to the web view. Any other text
        // requests suggestions and covers the web view with the list.
        if (TextUtils.isEmpty(s)) {
            presenter.cancelSuggestions();
            showSuggestions(null);
            searchHeader.showCancelMode();
            showWebView();
        } else {
            String q = s.toString();
            presenter.requestSuggestions(q);
            lastQuery = q;
            searchHeader.showSearchMode();
            showSugList();
        }
    }

    private void searchAndShow(String key, String url) {
        // this.url must be set before loadPageUrl, which reads the field. An empty argument gives
        // the built search URL for key; otherwise the given URL is kept.
        this.url = TextUtils.isEmpty(url) ? SearchUtil.buildSearchUrl(key) : url;
        loadPageUrl();
        showWebView();
        presenter.cancelSuggestions();
        ReportUtil.reportSearchKeyword(ReportInfo.newInstance().setCode(key));
    }

    private void showWebView() {
        // The web view and the suggestion area are exclusive: one is visible and the other gone.
        webView.setVisibility(View.VISIBLE);
        scrollLayout.setVisibility(View.GONE);
    }

    private void showSugList() {
        scrollLayout.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    @Override
    public void showSuggestions(List<SeSuggestCommonModel> list) {
        if (isFinishing()) {
            return;
        }
        if (sugAdapter != null) {
            sugAdapter.setSuggestionData(list, lastQuery);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroys the web view before the base class tears down the activity.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void pageError(View view, String failingUrl) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(View view, String url) {
        return false;
    }

    @Override
    public void pageStart(View view, String url, Bitmap bitmap) {

    }

    @Override
    public void pageFinish(View view, String url) {
        // Runs after every page finish, but scrollWebViewOffset acts only once.
        scrollWebViewOffset();
    }

    @Override
    public void onTitleChanged(String title) {

    }

    @Override
    public void onProgressChanged(int newProgress) {

    }

    @Override
    public void onDeleteClick(View v) {
        // Deleting the text empties the suggestions and returns to the result page without
        // reloading it.
        showSuggestions(null);
        showWebView();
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
        searchAndShow(key, url);
    }

    @Override
    public void onDragging() {
        View decorView = getWindow() == null ? null : getWindow().getDecorView();
        if (decorView == null) {
            return;
        }
        if (KeyboardUtil.isKeyboardShown(decorView)) {
            KeyboardUtil.hideKeyboard(decorView);
        }
    }

    // Scrolls the result page down once, after the first page load.
    private void scrollWebViewOffset() {
        if (pageScrolled) {
            return;
        }
        // The offset is 113 dp converted to pixels. The flag is set only when a web view exists,
        // so without one a later load can still scroll.
        int offset = ScreenUtil.dp2px(113.0F);
        if (webView != null) {
            pageScrolled = true;
            webView.scrollTo(0, offset);
        }
    }
}
