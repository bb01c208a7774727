/*
 * Runs the browser home screen: a collapsing app bar whose search box shrinks as the header
 * scrolls away, an optional embedded video feed, and three coin bubble views fed by a presenter.
 * initView adds the video fragment unless a test flag disables it, attaches the offset listener,
 * binds the bubble views and starts loading coin tasks. App bar offsets go through
 * AppBarStateChangeListener into updateSearchLayout, which maps a pixel distance to clamped sizes.
 * Collapsing pins the header content height and sets contentHeightFixed, which freezes
 * updateSearchLayout until expandHeader clears it. The header expands again from the back-to-top
 * button or from a LoadTabEvent of type "browser_home".
 */
package com.selvirel.browser.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarel.framework.annotation.Route;
import com.norvarel.framework.router.Router;
import com.selvirel.browser.R;
import com.selvirel.browser.R2;
import com.selvirel.browser.presenter.impl.BrowserBubblePresenter;
import com.selvirel.browser.view.IBrowserHomeView;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.config.ColdStartEvent;
import com.selvirel.sdk.user.model.CoinTasksResponse;
import com.selvirel.sdk.video.model.ReportInfo;
import com.selvirel.util.DensityUtil;
import com.selvirel.video.qkdbase.base.BaseVisibleFragment;
import com.selvirel.video.qkdbase.config.H5PathUtil;
import com.selvirel.video.qkdbase.event.LoadTabEvent;
import com.selvirel.video.qkdbase.manager.PlayDurationManager;
import com.selvirel.video.qkdbase.manager.bubble.HourCoinBubbleManager;
import com.selvirel.video.qkdbase.manager.bubble.widget.ICoinBubbleCollectionView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import statistic.report.ReportUtil;

@Route("qkan://app/fragment/browser_home_fragment")
public class BrowserHomeFragment extends BaseVisibleFragment implements IBrowserHomeView {

    /**
     * Both search widths are computed in initAppBar from the screen width and stay 0 until then.
     */
    int minSearchWidth;
    int maxSearchWidth;
    /**
     * Lets initView and onColdStartEvent both call addVideoFragment without adding the feed twice.
     */
    boolean videoFragmentAdded;
    /**
     * True after a collapse has pinned the content height to 74dp; while set, updateSearchLayout
     * returns at once. Only expandHeader clears it.
     */
    boolean contentHeightFixed;
    /**
     * Pixel bounds for the clamps in updateSearchLayout, converted once when the fragment is
     * constructed.
     */
    int minSearchHeight = DensityUtil.dp2px(42.0F);
    int maxSearchHeight = DensityUtil.dp2px(56.0F);
    int minBottomMargin = DensityUtil.dp2px(6.0F);
    int maxBottomMargin = DensityUtil.dp2px(12.0F);
    int horizontalPadding = DensityUtil.dp2px(16.0F);
    @BindView(R2.id.ll_appbar_collapsing_fragment_content)
    View mLlAppBarContent;
    @BindView(R2.id.ll_fragment_container)
    View mllFragment;
    @BindView(R2.id.ll_appbar_collapsing_search)
    View mSearchKeyWordView;
    @BindView(R2.id.tv_search)
    TextView mSearchTextView;
    @BindView(R2.id.iv_search)
    ImageView mBbxImageView;
    @BindView(R2.id.ll_appbar_collapsing)
    AppBarLayout mllAppBar;
    @BindView(R2.id.bubble_manager_view_1)
    ICoinBubbleCollectionView mllBubble1;
    @BindView(R2.id.bubble_manager_view_2)
    ICoinBubbleCollectionView mllBubble2;
    @BindView(R2.id.bubble_manager_view_3)
    ICoinBubbleCollectionView mllBubble3;
    @BindView(R2.id.tv_browser_get_money)
    TextView tvGetMoney;
    @BindView(R2.id.tv_search_backtop)
    TextView tvSearchBackTop;
    /**
     * Created lazily in initView, so a recreated view reuses the same manager and presenter.
     */
    private HourCoinBubbleManager bubbleManager;
    private BrowserBubblePresenter bubblePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_browser_home;
    }

    @Override
    protected void initView(View parent) {
        // A cold-start event can add the feed later if the flag allowed it by then.
        if (!AbTestManager.getInstance().isVideoFeedDisabled()) {
            addVideoFragment();
        }
        initAppBar();
        if (bubbleManager == null) {
            bubbleManager = new HourCoinBubbleManager();
        }
        // Bubble views are bound again on each initView, because a recreated layout gives new view
        // instances.
        bubbleManager.bindBubbleViews(mllBubble1, mllBubble2, mllBubble3);
        if (bubblePresenter == null) {
            bubblePresenter = new BrowserBubblePresenter(this);
        }
        bubblePresenter.loadCoinTasks();
    }

    @Override
    public void onCoinTasksLoaded(CoinTasksResponse.Data data) {
        // The bubble list goes into the shared PlayDurationManager first, and only then are the
        // bubble views refreshed.
        PlayDurationManager.getInstance().setBubbles(data.getBubbles());
        if (bubbleManager != null) {
            bubbleManager.refresh();
        }
    }

    /**
     * A failure changes nothing, so the bubbles keep their previous state.
     */
    @Override
    public void onCoinTasksFailed(String msg) {
    }

    private void addVideoFragment() {
        if (videoFragmentAdded) {
            return;
        }
        // The flag is set before the transaction; commitNowAllowingStateLoss adds the fragment at
        // once, even after the state was saved.
        videoFragmentAdded = true;
        Fragment fragment = (Fragment) Router.build("qkan://app/fragment/video_fragment").getFragment(getContext());
        getChildFragmentManager().beginTransaction().add(R.id.ll_fragment_container, fragment).commitNowAllowingStateLoss();
    }

    private void initAppBar() {
        // 74dp is the collapsed content height and also the base of the distance: distance =
        // fragment top minus this value.
        final int minHeight = DensityUtil.dp2px(74.0F);
        mllAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    // The smallest layout must be applied before contentHeightFixed is set, since
                    // later calls are ignored. Distance 0 also swaps in the back-to-top button.
                    updateSearchLayout(0);
                    // 校正中间布局高度过高
                    AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mLlAppBarContent.getLayoutParams();
                    if (layoutParams == null) {
                        return;
                    }
                    if (layoutParams.height != minHeight) {
                        layoutParams.height = minHeight;
                        mLlAppBarContent.setLayoutParams(layoutParams);
                        contentHeightFixed = true;
                    }
                }
            }

            @Override
            public void onOffsetUpdate(AppBarLayout appBarLayout) {
                // Example at density 3: a fragment top of 300px minus 222px (74dp) gives a
                // distance of 78.
                int fragmentTop = mllFragment.getTop();
                if (fragmentTop <= 0) {
                    return;
                }
                updateSearchLayout(fragmentTop - minHeight);
            }
        });
        // Width example at density 3 on a 1080px screen: 1080 - 2*48 = 984 max, and 984*7/10 = 688
        // min after integer truncation.
        maxSearchWidth = DensityUtil.getScreenWidth(mContext) - horizontalPadding * 2;
        minSearchWidth = maxSearchWidth * 7 / 10;
    }

    private void expandHeader() {
        if (mLlAppBarContent == null || mllAppBar == null) {
            return;
        }
        // Restores the 244dp expanded height that the collapse handler replaced with 74dp.
        int maxHeight = DensityUtil.dp2px(244.0F);
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mLlAppBarContent.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.height = maxHeight;
        mLlAppBarContent.setLayoutParams(layoutParams);
        // The flag must be cleared before updateSearchLayout, or that call would be ignored. A
        // distance of 5000 drives the clamps to their upper values, e.g. scale (16 + 120) / 20 =
        // 6.8 is clamped to 1.0.
        contentHeightFixed = false;
        updateSearchLayout(5000);
        mllAppBar.setExpanded(true);
    }

    private void updateSearchLayout(int distance) {
        if (mSearchKeyWordView == null || contentHeightFixed) {
            return;
        }
        // Each size grows linearly with distance and is then clamped. At density 3, distance 300
        // gives 126 + 24 = 150px, inside [126, 168].
        int height = minSearchHeight + (int) (0.08 * distance);
        if (height < minSearchHeight) {
            height = minSearchHeight;
        } else if (height > maxSearchHeight) {
            height = maxSearchHeight;
        }

        // Example: 688 + (int) (0.61 * 300) = 871, inside [688, 984].
        int width = minSearchWidth + (int) (0.61 * distance);
        if (width < minSearchWidth) {
            width = minSearchWidth;
        } else if (width > maxSearchWidth) {
            width = maxSearchWidth;
        }

        int bottomMargin = minBottomMargin + (int) (0.035 * distance);
        if (bottomMargin < minBottomMargin) {
            bottomMargin = minBottomMargin;
        } else if (bottomMargin > maxBottomMargin) {
            bottomMargin = maxBottomMargin;
        }

        // Text size 20*scale dp runs from 16dp at distance 0 to 20dp. Distance 100 gives (16 +
        // 2.4) / 20 = 0.92, or 18.4dp; the cap of 1.0 is reached near 167px.
        float scale = (float) (16.0 + 0.024 * distance) / 20.0F;

        if (scale < 0.8F) {
            scale = 0.8F;
        } else if (scale > 1.0F) {
            scale = 1.0F;
        }

        mSearchTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0F * scale);
        // The pixel distance is compared with the 12dp margin in pixels, so the icon is fully
        // transparent only while the header is almost collapsed.
        if (distance < maxBottomMargin) {
            mBbxImageView.setImageAlpha(0);
        } else {
            mBbxImageView.setImageAlpha(255);
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)mSearchKeyWordView.getLayoutParams();
        // Layout params are assigned only when a value changed, because setLayoutParams requests a
        // new layout and this runs on every offset update.
        if (layoutParams != null
                && (layoutParams.height != height || layoutParams.width != width || layoutParams.bottomMargin != bottomMargin)) {
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.bottomMargin = bottomMargin;
            mSearchKeyWordView.setLayoutParams(layoutParams);
        }
        // Only at distance 0 is back-to-top shown. Otherwise get-money is made visible when its
        // flag is on and left as it is when the flag is off.
        if (distance == 0) {
            tvGetMoney.setVisibility(View.GONE);
            tvSearchBackTop.setVisibility(View.VISIBLE);
        } else {
            if (AbTestManager.getInstance().isGetMoneyEnabled()) {
                tvGetMoney.setVisibility(View.VISIBLE);
            }
            tvSearchBackTop.setVisibility(View.GONE);
        }
    }

    @Override
    protected void updateCoinVisibility() {
        tvGetMoney.setVisibility(AbTestManager.getInstance().isGetMoneyEnabled() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onColdStartEvent(ColdStartEvent event) {
        if (!isAlive()) {
            return;
        }
        // Only status 0 is handled. The video feed add is guarded by its flag, and coin visibility
        // is applied again because the test config may have changed.
        if (event.status != 0) {
            return;
        }
        if (!AbTestManager.getInstance().isVideoFeedDisabled()) {
            addVideoFragment();
        }
        tvGetMoney.setVisibility(AbTestManager.getInstance().isGetMoneyEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint is replaced only when the configured hint is non-empty and differs from the
        // text shown.
        if (mSearchTextView != null && mSearchTextView.getText() != null
                && !TextUtils.isEmpty(AbTestManager.getInstance().getSearchHint())) {
            if (!TextUtils.equals(mSearchTextView.getText().toString(), AbTestManager.getInstance().getSearchHint())) {
                mSearchTextView.setText(AbTestManager.getInstance().getSearchHint());
            }
        }
        if (bubbleManager != null) {
            bubbleManager.refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Bubbles refresh both on resume and when the fragment is shown again after being hidden.
        if (!hidden && bubbleManager != null) {
            bubbleManager.refresh();
        }
    }

    @Override
    public void onDestroy() {
        // The manager is destroyed and the presenter's events unregistered before the base class
        // tears down.
        if (bubbleManager != null) {
            bubbleManager.destroy();
        }
        if (bubblePresenter != null) {
            bubblePresenter.unregisterEvents();
        }
        super.onDestroy();
    }

    @OnClick(R2.id.tv_browser_get_money)
    public void onTutorialClick(View view) {
        if (!isAlive()) {
            return;
        }
        String url = H5PathUtil.get(mContext).getCleanTutorial();
        // Without a tutorial URL nothing is reported and nothing opens.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ReportUtil.reportBrowserHomeClick(ReportInfo.newInstance().setAction("0"));
        Router.build("qkan://app/web_activity").with("extra_web_url", url).go(mActivityRef.get());
    }

    @OnClick(R2.id.ll_appbar_collapsing_search)
    public void onSearchClick(View view) {
        if (!isAlive()) {
            return;
        }
        ReportUtil.reportBrowserHomeClick(ReportInfo.newInstance().setAction("1"));
        // The current search text, hint included, is passed to the search page.
        Router.build("qkan://app/search_middle").with("se_title", mSearchTextView.getText().toString()).go(mActivityRef.get());
    }

    @OnClick(R2.id.tv_search_backtop)
    public void onSearchBackTopClick(View view) {
        expandHeader();
        ReportUtil.reportBrowserHomeClick(ReportInfo.newInstance().setAction("2"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoadTabEvent event) {
        // Tab load events for other tabs are ignored.
        if (!TextUtils.equals(event.getType(), "browser_home")) {
            return;
        }
        expandHeader();
    }

    /**
     * Turns raw app bar offsets into three states. onOffsetUpdate fires on every offset change,
     * but onStateChanged fires only when the state changes. The state starts as IDLE, so the first
     * offset of 0 reports EXPANDED while a first offset in the middle reports nothing.
     */
    public abstract static class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        public enum State {
            EXPANDED,   //展开
            COLLAPSED,  //折叠
            IDLE        //中间状态
        }

        private State currentState = State.IDLE;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            onOffsetUpdate(appBarLayout);
            if (verticalOffset == 0) {
                if (currentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                currentState = State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (currentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                currentState = State.COLLAPSED;
            } else {
                if (currentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                currentState = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

        public abstract void onOffsetUpdate(AppBarLayout appBarLayout);
    }
}
