/*
 * Builds the main screen's bottom tab bar from the provider held by BottomTabManager and switches
 * the content fragment as tabs are tapped. initData fetches the tab list; initView inflates one
 * equal-width view per tab, tagged with its category, and then selects the provider's default
 * category. Each tab's fragment is created once from its route and added with its category as tag;
 * after that it is only hidden and shown, so fragments keep their state across switches.
 */
package com.selvirel.video.qkdbase.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvarel.framework.annotation.Route;
import com.norvarel.framework.router.Router;
import com.selvirel.browser.R;
import com.selvirel.video.qkdbase.event.LoadTabEvent;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabManager;
import com.selvirel.video.qkdbase.widget.bottomtab.CustomBottomTab;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen: a bottom tab bar from the tab provider; each tab shows the fragment its route
 * resolves to, and tapping the shown tab again posts LoadTabEvent with its category.
 */
@Route("qkan://app/main")
public class MainActivity extends BaseActivity {

    private LinearLayout tabBar;
    private List<CustomBottomTab> tabs;
    /**
     * Null until the first tab is selected; it is the tag of the fragment currently shown.
     */
    private String currentCategory;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        tabs = BottomTabManager.getInstance().getProvider().provideTabs();
    }

    @Override
    protected void initView() {
        tabBar = findViewById(R.id.ll_main_tab_bar);
        for (CustomBottomTab tab : tabs) {
            TextView tabView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_main_tab, tabBar, false);
            tabView.setTag(tab.getCategory());
            tabView.setOnClickListener(v -> onTabClick(tab));
            tabBar.addView(tabView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        String defaultCategory = BottomTabManager.getInstance().getProvider().defaultTabCategory();
        // If no tab has the default category, nothing is selected and the content stays empty
        // until the user taps a tab.
        for (CustomBottomTab tab : tabs) {
            if (TextUtils.equals(tab.getCategory(), defaultCategory)) {
                onTabClick(tab);
            }
        }
    }

    private void onTabClick(CustomBottomTab tab) {
        // A tap on the tab already shown changes nothing on screen and only asks listeners to
        // reload that category.
        if (TextUtils.equals(tab.getCategory(), currentCategory)) {
            EventBus.getDefault().post(new LoadTabEvent(tab.getCategory()));
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment shown = getSupportFragmentManager().findFragmentByTag(currentCategory);
        if (shown != null) {
            transaction.hide(shown);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tab.getCategory());
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            fragment = (Fragment) Router.build(tab.getRoute()).getFragment(this);
            if (fragment != null) {
                transaction.add(R.id.fl_main_content, fragment, tab.getCategory());
            }
        }
        // Committed synchronously so the fragment is attached under its tag before the next tap
        // looks it up.
        transaction.commitNowAllowingStateLoss();
        currentCategory = tab.getCategory();
        for (CustomBottomTab each : tabs) {
            TextView tabView = tabBar.findViewWithTag(each.getCategory());
            boolean selected = TextUtils.equals(each.getCategory(), currentCategory);
            String text = selected ? each.getSelectedText() : each.getUnSelectedText();
            // A tab with no title text shows its category instead, as for a category that has no
            // default title in the flavor's BottomTab.
            tabView.setText(TextUtils.isEmpty(text) ? each.getCategory() : text);
            tabView.setSelected(selected);
        }
    }
}
