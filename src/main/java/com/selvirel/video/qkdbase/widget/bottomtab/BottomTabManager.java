package com.selvirel.video.qkdbase.widget.bottomtab;

import java.util.List;

/**
 * Keeps the provider of the main screen's bottom tabs, handed in by the Application.
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();
    private IBottomTabProvider provider;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public IBottomTabProvider getProvider() {
        return provider;
    }

    public void setProvider(IBottomTabProvider provider) {
        this.provider = provider;
    }

    public interface IBottomTabProvider {

        String defaultTabCategory();

        List<CustomBottomTab> provideTabs();
    }
}
