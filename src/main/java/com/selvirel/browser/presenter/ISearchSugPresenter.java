/*
 * Contract for a search-suggestion presenter: start and cancel a suggestion request for a keyword,
 * and map both engines' suggestion models onto one common model.
 */
package com.selvirel.browser.presenter;

import com.selvirel.browser.model.SeSuggestCommonModel;
import com.selvirel.sdk.search.model.SeBDSuggestModel;
import com.selvirel.sdk.search.model.SeTSZSuggestModel;

import java.util.List;

public interface ISearchSugPresenter {

    void requestSuggestions(String keyword);

    List<SeSuggestCommonModel> convertBaiduSuggests(List<SeBDSuggestModel> list);

    List<SeSuggestCommonModel> convertTszSuggests(List<SeTSZSuggestModel> list);

    void cancelSuggestions();
}
