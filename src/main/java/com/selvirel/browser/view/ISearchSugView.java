/*
 * Contract for a view that shows suggestion rows and reacts to cancel taps.
 */
package com.selvirel.browser.view;

import com.selvirel.browser.model.SeSuggestCommonModel;

import java.util.List;

public interface ISearchSugView {

    void showSuggestions(List<SeSuggestCommonModel> list);

    void onCancelClick();
}
