/*
 * A view contract that only inherits the coin-task callbacks of IBubbleView.
 */
package com.selvirel.browser.view;

public interface IBrowserHomeView extends IBubbleView {
}
