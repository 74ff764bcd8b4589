/*
 * Runnable that calls the static SearchEditText.setKeyboardVisible with the captured view and true
 * when it runs.
 */
package app.messaging;

import com.facebook.ui.search.SearchEditText;

public final class SearchEditRequestFocusTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "SearchEditText$requestFocusWithKeyboard$1";

    public final SearchEditText searchEditText;

    public SearchEditRequestFocusTask(SearchEditText searchEditText) {
        this.searchEditText = searchEditText;
    }

    @Override
    public final void run() {
        SearchEditText.setKeyboardVisible(this.searchEditText, true);
    }
}
