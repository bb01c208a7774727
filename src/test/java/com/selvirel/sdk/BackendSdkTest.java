/*
 * Runs the SDK's network calls against the backend that Backend.start brings up and checks the
 * events they post on the default EventBus. An Events collector is registered before each test and
 * unregistered after, so events.list holds only that test's posts. Tests wait with Backend.await
 * until the wanted event has arrived, then read the earliest event of its type. Covered are
 * suggestions of both types, cancelling a pending suggestion, the config load that fills
 * AbTestManager and related getters, and failure events while the server is stopped.
 */
package com.selvirel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selvirel.Backend;
import com.selvirel.browser.util.SearchUtil;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.config.ColdStartEvent;
import com.selvirel.sdk.search.SearchEvent;
import com.selvirel.sdk.search.model.SeBDSuggestListResponse;
import com.selvirel.sdk.search.model.SeBDSuggestModel;
import com.selvirel.sdk.search.model.SeTSZSuggestListResponse;
import com.selvirel.sdk.search.model.SeTSZSuggestModel;
import com.selvirel.sdk.user.UserEvent;
import com.selvirel.video.qkdbase.config.H5PathUtil;
import com.selvirel.video.qkdbase.manager.CoinTaskManager;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackendSdkTest {

    /**
     * Subscribes to Object, so with EventBus's default event inheritance it receives every event
     * posted to the default bus while registered.
     */
    public static class Events {
        public final List<Object> list = new ArrayList<>();

        @Subscribe
        public void on(Object event) {
            list.add(event);
        }
    }

    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty list.
     */
    private final Events events = new Events();

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void register() {
        EventBus.getDefault().register(events);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(events);
    }

    /**
     * Scans in arrival order and returns the earliest event of the type, or null when none has
     * come yet, which the await conditions rely on.
     */
    private <T> T first(Class<T> type) {
        for (Object e : events.list) {
            if (type.isInstance(e)) {
                return type.cast(e);
            }
        }
        return null;
    }

    // Asks as SearchSugPresenter does (type 1 Baidu, 2 So); all rows hold the keyword.
    private void assertSuggestions(int type, String keyword, Map<String, Object> params) throws Exception {
        if (type == 1) {
            QkdApi.getSearchApi().requestBdSuggest(params);
        } else {
            QkdApi.getSearchApi().requestTszSuggest(params);
        }
        Backend.await(() -> first(SearchEvent.class) != null);
        SearchEvent e = first(SearchEvent.class);
        // Clearing makes the next assertSuggestions call wait for its own event instead of finding
        // this one.
        events.list.clear();
        assertEquals(type, e.type);
        assertTrue(e.success);
        List<String> words = new ArrayList<>();
        if (type == 1) {
            for (SeBDSuggestModel m : ((SeBDSuggestListResponse) e.data).getList()) {
                words.add(m.getSuggestWord());
            }
        } else {
            for (SeTSZSuggestModel m : ((SeTSZSuggestListResponse) e.data).getList()) {
                words.add(m.getSuggestWord());
            }
        }
        // An empty list would pass the loop below without checking anything, so at least one row
        // is required.
        assertFalse(words.isEmpty());
        for (String w : words) {
            // Passing the word as the message shows which row lacked the keyword.
            assertTrue(w, w.contains(keyword));
        }
    }

    @Test
    public void suggestionsOfEachTypeContainTheKeyword() throws Exception {
        assertSuggestions(1, "天气", SearchUtil.buildSuggestParams("天气"));
        Map<String, Object> soParams = new HashMap<>(); // SearchUtil's So-type pattern "count=10&word="
        soParams.put("count", "10");
        soParams.put("word", "java");
        assertSuggestions(2, "java", soParams);
    }

    @Test
    public void cancelDropsThePendingAnswer() throws Exception {
        QkdApi.getSearchApi().requestBdSuggest(SearchUtil.buildSuggestParams("天气"));
        QkdApi.getSearchApi().cancelSuggest();
        // The await condition is the clock, so this waits a full second, giving a late answer time
        // to arrive; a null event afterwards shows it was dropped.
        long end = System.currentTimeMillis() + 1000;
        Backend.await(() -> System.currentTimeMillis() > end);
        assertNull(first(SearchEvent.class));
    }

    @Test
    public void configLoadSetsGettersAndPostsColdStartZero() throws Exception {
        AbTestManager m = AbTestManager.getInstance();
        m.requestConfig();
        Backend.await(() -> first(ColdStartEvent.class) != null);
        assertEquals(0, first(ColdStartEvent.class).status);
        // Reads the same config.json the server serves from its default data directory, so the
        // expected values follow the file instead of being written here.
        JsonObject c = new Gson().fromJson(new FileReader("stubs/backend/config.json"), JsonObject.class);
        assertEquals(c.get("search_hint").getAsString(), m.getSearchHint());
        assertEquals(c.getAsJsonObject("search_config").get("s_type").getAsInt(), m.getSearchConfig().getsType());
        assertEquals(c.get("get_money_enabled").getAsBoolean(), m.isGetMoneyEnabled());
        assertEquals(c.get("dP").getAsBoolean(), m.isSmallVideoTabEnabled());
        assertEquals(c.get("I").getAsBoolean(), CoinTaskManager.getInstance().I());
        assertNull(m.getBottomTabConfig()); // absent: default
        assertEquals(c.getAsJsonObject("h5").get("taskcenter").getAsString(),
                H5PathUtil.get(RuntimeEnvironment.getApplication()).getTaskCenter());
    }

    @Test
    public void unreachableBackendPostsFailures() throws Exception {
        // With the server stopped both requests fail; the finally block starts it again so tests
        // that run afterwards have a backend.
        BackendServer.stop();
        try {
            AbTestManager.getInstance().requestConfig();
            CoinTaskManager.getInstance().requestCoinTasks(8);
            // Waits for both failures, a UserEvent and a ColdStartEvent with a nonzero status,
            // because the coin task and config requests report separately.
            Backend.await(() -> first(UserEvent.class) != null && events.list.stream()
                    .anyMatch(e -> e instanceof ColdStartEvent && ((ColdStartEvent) e).status != 0));
        } finally {
            Backend.start();
        }
        UserEvent u = first(UserEvent.class);
        assertEquals(81, u.type);
        assertFalse(u.success);
        assertNotNull(u.msg);
    }
}
