/*
 * Tests the browser home fragment inside MainActivity, found by its tag once the backend has
 * delivered the search hint. The search box and the get-money button must open their pages with
 * the expected extras. Collapsing the app bar must push the coin bubbles above their parent and
 * swap get-money for back-to-top, and a tap on back-to-top expands it again. A cold-start event
 * posted twice must add the video menu fragment once. Bubbles loaded from the backend must show
 * their coins, and a failed reload must keep them.
 */
package com.selvirel.browser.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvirel.Backend;
import com.selvirel.browser.R;
import com.selvirel.browser.view.activity.SearchMiddlePageActivity;
import com.selvirel.sdk.H5UrlBody;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.config.ColdStartEvent;
import com.selvirel.sdk.user.UserEvent;
import com.selvirel.util.DensityUtil;
import com.selvirel.video.qkdbase.activity.MainActivity;
import com.selvirel.video.qkdbase.activity.WebActivity;
import com.selvirel.video.qkdbase.event.LoginOrLogoutEvent;
import com.selvirel.video.qkdbase.manager.PlayDurationManager;
import com.selvirel.video.qkdcontent.view.fragment.VideoSimpleMenuFragment;

import backend.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BrowserHomeFragmentTest {
    private ActivityController<MainActivity> controller;
    private BrowserHomeFragment home;
    /**
     * Holds the last UserEvent received while this test is registered on EventBus; it stays null
     * until one arrives.
     */
    private UserEvent userEvent;

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void launch() throws Exception {
        // Waits until the hint is known, so the checks that compare the search box with it do not
        // race the backend.
        Backend.await(() -> AbTestManager.getInstance().getSearchHint() != null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // This is null if MainActivity adds no fragment under this tag, and every test then fails
        // inside view().
        home = (BrowserHomeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("browser_home");
    }

    @After
    public void close() {
        controller.destroy();
    }

    @Subscribe
    public void onUserEvent(UserEvent event) {
        userEvent = event;
    }

    private View view(int id) {
        return home.getView().findViewById(id);
    }

    /** Clicks, then lets ButterKnife's click debouncer re-enable clicks on the main looper. */
    private void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchBoxAndGetMoneyOpenTheirPages() {
        assertEquals(AbTestManager.getInstance().getSearchHint(), ((TextView) view(R.id.tv_search)).getText().toString());
        click(R.id.ll_appbar_collapsing_search);
        Intent search = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SearchMiddlePageActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(AbTestManager.getInstance().getSearchHint(), search.getStringExtra("se_title"));

        assertEquals(View.VISIBLE, view(R.id.tv_browser_get_money).getVisibility());
        click(R.id.tv_browser_get_money);
        Intent web = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The expected URL comes from H5UrlBody, so the test tracks whatever that class returns.
        assertEquals(new H5UrlBody().getCleanTutorial(), web.getStringExtra("extra_web_url"));
    }

    /** Lays the tree out again: the fragment resizes the header inside a layout pass, which Robolectric does not repeat. */
    private void relayout() {
        // forceLayout on every view marks the whole tree dirty, so the next pass measures all of
        // it again, not only the path up from the view that requested layout.
        forceLayout(controller.get().getWindow().getDecorView());
        controller.get().getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forceLayout(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void collapseSwapsGetMoneyForBackToTopWhichExpands() throws Exception {
        AppBarLayout appBar = (AppBarLayout) view(R.id.ll_appbar_collapsing);
        View searchBox = view(R.id.ll_appbar_collapsing_search);
        View[] bubbles = {view(R.id.bubble_manager_view_1), view(R.id.bubble_manager_view_2)};
        // Waits until the second bubble view is shown, so both bubbles are in place before the
        // collapse.
        Backend.await(() -> bubbles[1].getVisibility() == View.VISIBLE);
        // The collapse is applied without animation so the offset takes effect at once; idle then
        // runs whatever the collapse posted to the main looper.
        appBar.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        relayout();
        for (View bubble : bubbles) {
            assertTrue(bubble.getBottom() <= 0);
        }
        assertEquals(View.GONE, view(R.id.tv_browser_get_money).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_search_backtop).getVisibility());
        // dp2px converts using the device density, so this check holds on any screen.
        assertEquals(DensityUtil.dp2px(42), searchBox.getLayoutParams().height);

        click(R.id.tv_search_backtop);
        assertEquals(View.VISIBLE, view(R.id.tv_browser_get_money).getVisibility());
        assertEquals(View.GONE, view(R.id.tv_search_backtop).getVisibility());
        // Once expanded, the search box spans the screen width less 32dp; on a screen 360px wide
        // at density 1 that is 328px.
        assertEquals(DensityUtil.getScreenWidth(home.getContext()) - DensityUtil.dp2px(32), searchBox.getLayoutParams().width);
        assertEquals(DensityUtil.dp2px(244), view(R.id.ll_appbar_collapsing_fragment_content).getLayoutParams().height);
        relayout();
        for (View bubble : bubbles) {
            // Each bubble must lie between the top of its parent and the top of the search box.
            assertTrue(bubble.getTop() >= 0 && bubble.getBottom() <= searchBox.getTop());
        }
    }

    @Test
    public void coldStartAddsTheVideoFeedOnce() {
        // The same event is posted twice to check that the feed is added only once; idle runs the
        // resulting fragment transactions.
        EventBus.getDefault().post(new ColdStartEvent(0));
        EventBus.getDefault().post(new ColdStartEvent(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home.getChildFragmentManager().getFragments().size());
        assertTrue(home.getChildFragmentManager().getFragments().get(0) instanceof VideoSimpleMenuFragment);
    }

    @Test
    public void loadedBubblesShowAndAFailedLoadLeavesThem() throws Exception {
        // The backend serves two bubbles worth 20 and 35 coins; the third view has no bubble, so
        // it is collapsed.
        Backend.await(() -> view(R.id.bubble_manager_view_2).getVisibility() == View.VISIBLE);
        assertEquals("+20", ((TextView) view(R.id.bubble_manager_view_1)).getText().toString());
        assertEquals("+35", ((TextView) view(R.id.bubble_manager_view_2)).getText().toString());
        assertEquals(View.GONE, view(R.id.bubble_manager_view_3).getVisibility());

        // With the server stopped, the reload triggered by the login change must fail and report
        // the failure through a UserEvent that carries a message.
        BackendServer.stop();
        // Registering only now keeps userEvent null until the failed reload posts. The finally
        // block unregisters and restarts the server, so later tests still work even if the wait
        // times out.
        EventBus.getDefault().register(this);
        try {
            EventBus.getDefault().post(new LoginOrLogoutEvent(0));
            Backend.await(() -> userEvent != null);
        } finally {
            EventBus.getDefault().unregister(this);
            Backend.start();
        }
        assertNotNull(userEvent.msg);
        // The failure must leave PlayDurationManager's two bubbles, and the coins they show,
        // unchanged.
        assertEquals(2, PlayDurationManager.getInstance().getBubbles().size());
        assertEquals("+35", ((TextView) view(R.id.bubble_manager_view_2)).getText().toString());
    }
}
