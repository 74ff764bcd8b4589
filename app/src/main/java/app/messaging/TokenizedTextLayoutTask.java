/*
 * Runnable that calls requestLayout on the captured TokenizedAutoCompleteTextView, which schedules
 * a new layout pass for it.
 */
package app.messaging;

import com.facebook.widget.tokenizedtypeahead.TokenizedAutoCompleteTextView;

public final class TokenizedTextLayoutTask implements Runnable {
    public static final String ORIGINAL_NAME = "TokenizedAutoCompleteTextView$1";

    public final TokenizedAutoCompleteTextView view;

    public TokenizedTextLayoutTask(final TokenizedAutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.requestLayout();
    }
}
