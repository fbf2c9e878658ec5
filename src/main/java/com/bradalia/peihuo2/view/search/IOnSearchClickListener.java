package com.bradalia.peihuo2.view.search;

/**
 * OnSearchClick receives the search text as typed, onSearchResult the picked machine's serial.
 */
public interface IOnSearchClickListener {
    void OnSearchClick(String input);
    void onSearchResult(String machineSn);
}
