/*
 * Builds the ordered list of bottom navigation tabs. Remote config from AbTestManager is used when
 * it is open and has items; if that yields no tab, a fixed local list gated by feature flags is
 * used instead. Both paths then relabel the video tab and drop tabs whose flags are off.
 * defaultTabCategory calls provideTabs, so each call builds a fresh list.
 */
package com.selvirel.flavor.bottombar;

import android.text.TextUtils;

import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.config.model.BottomTabConfig;
import com.selvirel.sdk.config.model.BottomTabItemConfig;
import com.selvirel.video.qkdbase.manager.CoinTaskManager;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabManager;
import com.selvirel.video.qkdbase.widget.bottomtab.CustomBottomTab;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BottomTabProvider implements BottomTabManager.IBottomTabProvider {

    @Override
    public String defaultTabCategory() {
        // Prefers the video tab whenever it is present, otherwise the category of the first tab.
        String defaultTab = "video";
        List<CustomBottomTab> mCustomBottomTabs = provideTabs();
        for (CustomBottomTab tab : mCustomBottomTabs) {
            if (TextUtils.equals(tab.getCategory(), "video")) {
                return "video";
            }
        }
        if (!mCustomBottomTabs.isEmpty()) {
            defaultTab = mCustomBottomTabs.get(0).getCategory();//默认第一个
        }
        return defaultTab;
    }

    @Override
    public List<CustomBottomTab> provideTabs() {
        List<CustomBottomTab> mData = new ArrayList<>();
        BottomTabConfig bottomConfig = AbTestManager.getInstance().getBottomTabConfig();
        //1.加载远程配置
        if (bottomConfig != null && bottomConfig.isOpen() && bottomConfig.getItems() != null && bottomConfig.getItems().size() > 0) {
            for (BottomTabItemConfig itemConfig : bottomConfig.getItems()) {
                // Remote items without a category or a route are skipped.
                if (TextUtils.isEmpty(itemConfig.getCategory()) || TextUtils.isEmpty(itemConfig.getRoute())) {
                    continue;
                }
                if (!AbTestManager.getInstance().isVideoTabEnabled() && TextUtils.equals(itemConfig.getCategory(), "video")) {
                    continue;
                }
                // When CoinTaskManager's I() returns false, a remote person item is replaced with
                // the fixed person_more route and its configured route is ignored.
                if (TextUtils.equals("person", itemConfig.getCategory()) && !CoinTaskManager.getInstance().I()) {
                    mData.add(new BottomTab("person", "qkan://app/fragment/person_more_fragment"));
                } else {
                    mData.add(new BottomTab(itemConfig.getCategory(), itemConfig.getRoute()));
                }
            }
        }
        //2.默认加载本地配置
        if (mData.isEmpty()) {
            mData.add(new BottomTab("browser_home", "qkan://app/fragment/browser_home_fragment"));
            if (AbTestManager.getInstance().isSmallVideoTabEnabled()) {
                mData.add(new BottomTab("small_video", "qkan://app/fragment/small_video_fragment_2"));
            }
            //精选
            if (AbTestManager.getInstance().av() && AbTestManager.getInstance().ay()) {
                mData.add(new BottomTab("carefully", "qkan://app/fragment/carefully_video_fragment"));
            }
            if (AbTestManager.getInstance().isMusicTabEnabled()) {
                mData.add(new BottomTab("music", "qkan://app/fragment/music_fragment"));
            }
            if (AbTestManager.getInstance().isNovelTabEnabled()) {
                mData.add(new BottomTab("novel", "qkan://app/fragment/novel_tab_fragment"));
            }
            // The person tab is left out when cx() is true; otherwise I() picks between the full
            // and the more person pages.
            if (!AbTestManager.getInstance().cx()) {
                if (CoinTaskManager.getInstance().I()) {
                    mData.add(new BottomTab("person", "qkan://app/fragment/person_fragment"));
                } else {
                    mData.add(new BottomTab("person", "qkan://app/fragment/person_more_fragment"));
                }
            }
        }
        //3.赋值
        for (CustomBottomTab tab : mData) {
            // The setters return the tab, so both labels are set on the same object in the list.
            if ("video".equals(tab.getCategory())) {
                //更改　默认　首页　title
                tab.setUnSelectedText("首页")
                        .setSelectedText("首页");
            }
        }
        //4.移除首页配置关闭后选项
        Iterator<CustomBottomTab> it = mData.iterator();
        // This pass also drops a remotely configured small_video tab when isSmallVideoTabEnabled() is
        // false. The video check repeats the one in the remote loop.
        while (it.hasNext()) {
            CustomBottomTab tab = it.next();
            if (TextUtils.equals(tab.getCategory(), "small_video") && !AbTestManager.getInstance().isSmallVideoTabEnabled()) {
                it.remove();
                continue;
            }
            if (TextUtils.equals(tab.getCategory(), "video") && !AbTestManager.getInstance().isVideoTabEnabled()) {
                it.remove();
            }
        }
        return mData;
    }
}
