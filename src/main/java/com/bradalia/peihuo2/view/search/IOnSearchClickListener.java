package com.bradalia.peihuo2.view.search;

/**
 * Both callbacks receive the search text as typed.
 */
public interface IOnSearchClickListener {
    void OnSearchClick(String input);
    void onSearchResult(String machineSn);
}
