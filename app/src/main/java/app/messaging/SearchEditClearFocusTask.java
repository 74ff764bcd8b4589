/*
 * Runnable that calls clearFocus on the captured SearchEditText when it runs, moving that focus
 * change out of the calling code.
 */
package app.messaging;

import com.facebook.ui.search.SearchEditText;

public final class SearchEditClearFocusTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "SearchEditText$onKeyPreIme$1";

    public final SearchEditText searchEditText;

    public SearchEditClearFocusTask(SearchEditText searchEditText) {
        this.searchEditText = searchEditText;
    }

    @Override
    public final void run() {
        this.searchEditText.clearFocus();
    }
}
