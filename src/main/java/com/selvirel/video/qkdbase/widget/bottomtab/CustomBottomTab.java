/*
 * Holds a category and a route that are fixed at construction, plus two optional labels. The label
 * setters return the same instance, so a tab can be built in one chained expression. Labels that
 * are never set stay null.
 */
package com.selvirel.video.qkdbase.widget.bottomtab;

/**
 * A bottom tab: its category, the route of the page it shows, and its labels (null where unset).
 */
public class CustomBottomTab {
    private final String category;
    private final String route;
    private String selectedText;
    private String unSelectedText;

    /**
     * Nothing is checked here, so a null category or route is stored exactly as given.
     */
    public CustomBottomTab(String category, String route) {
        this.category = category;
        this.route = route;
    }

    public String getCategory() {
        return category;
    }

    public String getRoute() {
        return route;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public CustomBottomTab setSelectedText(String selectedText) {
        this.selectedText = selectedText;
        return this;
    }

    public String getUnSelectedText() {
        return unSelectedText;
    }

    public CustomBottomTab setUnSelectedText(String unSelectedText) {
        this.unSelectedText = unSelectedText;
        return this;
    }
}
