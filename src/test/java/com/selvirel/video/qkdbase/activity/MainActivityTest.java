/*
 * Launches MainActivity under Robolectric against the backend and checks its bottom tab bar and
 * how BottomTabProvider picks tabs. The first test expects four tabs with browser home selected
 * and shown, a fragment swap when another tab is tapped, and one LoadTabEvent when the selected
 * tab is tapped again. The second compares the tabs from the shipped config with those from a
 * config written to a temporary directory, then points the server back and reloads, so
 * AbTestManager is left as it was for other tests.
 */
package com.selvirel.video.qkdbase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvirel.Backend;
import com.selvirel.browser.R;
import com.selvirel.browser.view.fragment.BrowserHomeFragment;
import com.selvirel.flavor.bottombar.BottomTabProvider;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.video.qkdbase.event.LoadTabEvent;
import com.selvirel.video.qkdbase.widget.bottomtab.CustomBottomTab;
import com.selvirel.video.qkdcontent.view.fragment.SmallVideoFragment2;

import backend.BackendServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Filled by onLoadTab only while this instance is registered on the default bus.
     */
    private final List<String> loadTabs = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Subscribe
    public void onLoadTab(LoadTabEvent event) {
        loadTabs.add(event.getType());
    }

    @Test
    public void launchShowsTabsAndHomeThenSwitchesAndRetaps() throws Exception {
        // Waits until the first config load has set the search hint, so the activity is built
        // after config has loaded.
        Backend.await(() -> AbTestManager.getInstance().getSearchHint() != null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        LinearLayout bar = activity.findViewById(R.id.ll_main_tab_bar);
        assertEquals(4, bar.getChildCount());
        // Tabs are found by tag; the same string is the fragment's tag in the fragment manager.
        TextView home = bar.findViewWithTag("browser_home");
        assertTrue(home.isSelected());
        assertEquals("浏览器", home.getText().toString());
        Fragment homeFragment = activity.getSupportFragmentManager().findFragmentByTag("browser_home");
        assertTrue(homeFragment instanceof BrowserHomeFragment && homeFragment.isVisible());

        bar.findViewWithTag("small_video").performClick();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("small_video") instanceof SmallVideoFragment2);
        // Switching hides the home fragment instead of removing it, so the same instance stays in
        // the manager.
        assertTrue(homeFragment.isHidden());

        // Registering only around the second tap of the already selected tab means loadTabs holds
        // only what that retap posts: one event carrying its category.
        EventBus.getDefault().register(this);
        bar.findViewWithTag("small_video").performClick();
        EventBus.getDefault().unregister(this);
        assertEquals(List.of("small_video"), loadTabs);
        controller.destroy();
    }

    @Test
    public void tabsComeFromRemoteConfigFirstThenLocalFlags() throws Exception {
        Backend.await(() -> AbTestManager.getInstance().getSearchHint() != null);
        // shipped config: no bottom_tab; dP, av and ay on, dB, eE and cx off, I on
        assertEquals("[browser_home qkan://app/fragment/browser_home_fragment, small_video qkan://app/fragment/small_video_fragment_2,"
                        + " carefully qkan://app/fragment/carefully_video_fragment, person qkan://app/fragment/person_fragment]",
                describe(new BottomTabProvider().provideTabs()));
        assertEquals("browser_home", new BottomTabProvider().defaultTabCategory());

        File dir = Files.createTempDirectory("config").toFile();
        // The written config turns the remote bottom_tab on; from its four items the test expects
        // only video and person, person's route changed to person_more_fragment, the first tab's
        // selected text 首页 and video as the default.
        Files.write(new File(dir, "config.json").toPath(), ("{\"dS\":true,\"dP\":false,\"I\":false,\"bottom_tab\":{\"open\":true,\"items\":["
                + "{\"category\":\"small_video\",\"route\":\"qkan://app/fragment/small_video_fragment\"},"
                + "{\"category\":\"news\"},"
                + "{\"category\":\"video\",\"route\":\"qkan://app/fragment/video_fragment\"},"
                + "{\"category\":\"person\",\"route\":\"qkan://app/fragment/person_fragment\"}]}}").getBytes());
        // Kept so the finally block can point the server back at the shipped data.
        File shipped = BackendServer.dataDir;
        BackendServer.dataDir = dir;
        try {
            AbTestManager.getInstance().requestConfig();
            // The shipped config has no bottom_tab, so a non-null value shows the written config
            // has been loaded.
            Backend.await(() -> AbTestManager.getInstance().getBottomTabConfig() != null);
            List<CustomBottomTab> tabs = new BottomTabProvider().provideTabs();
            assertEquals("[video qkan://app/fragment/video_fragment, person qkan://app/fragment/person_more_fragment]", describe(tabs));
            assertEquals("首页", tabs.get(0).getSelectedText());
            assertEquals("video", new BottomTabProvider().defaultTabCategory());
        } finally {
            BackendServer.dataDir = shipped;
            // Reloading and waiting until the bottom tab config is null again returns
            // AbTestManager to the shipped state.
            AbTestManager.getInstance().requestConfig();
            Backend.await(() -> AbTestManager.getInstance().getBottomTabConfig() == null);
        }
    }

    private static String describe(List<CustomBottomTab> tabs) {
        List<String> out = new ArrayList<>();
        for (CustomBottomTab tab : tabs) {
            out.add(tab.getCategory() + " " + tab.getRoute());
        }
        return out.toString();
    }
}
