package com.selvirel.flavor.bottombar;

import com.selvirel.video.qkdbase.widget.bottomtab.CustomBottomTab;

import java.util.HashMap;
import java.util.Map;

/**
 * A tab of this flavor: it starts with the default title of its category, selected and unselected
 * alike; a category without one keeps no title.
 */
public class BottomTab extends CustomBottomTab {
    private static final Map<String, String> DEFAULT_TITLES = new HashMap<>();

    static {
        DEFAULT_TITLES.put("video", "视频");
        DEFAULT_TITLES.put("browser_home", "浏览器");
        DEFAULT_TITLES.put("small_video", "小视频");
        DEFAULT_TITLES.put("carefully", "精选");
        DEFAULT_TITLES.put("music", "音乐");
        DEFAULT_TITLES.put("novel", "小说");
        DEFAULT_TITLES.put("person", "我的");
    }

    public BottomTab(String category, String route) {
        super(category, route);
        String title = DEFAULT_TITLES.get(category);
        setSelectedText(title).setUnSelectedText(title);
    }
}
