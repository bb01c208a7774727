package com.selvirel.flavor.bottombar;

import com.selvirel.video.qkdbase.widget.bottomtab.CustomBottomTab;

public class BottomTab extends CustomBottomTab {

    public BottomTab(String category, String route) {
        super(category, route);
    }
}
