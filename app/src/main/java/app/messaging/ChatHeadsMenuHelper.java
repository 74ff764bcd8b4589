/*
 * The composer's text input as the composer gates and DelegatingComposerInput use it: its text,
 * cursor and selection, focus and keyboard, key events, and detaching.
 */
package app.messaging;

import android.view.KeyEvent;

public interface ChatHeadsMenuHelper {
    void appendText(CharSequence text);

    void dispatchKeyEvent(KeyEvent keyEvent);

    int getCursorPosition();

    IntPair getComposerSelection();

    void onDetach();

    boolean hasFocus();

    void showKeyboard();

    void hideKeyboard();

    void setSelection(int start, int end);

    void setTextWithSelection(CharSequence text);

    void setTextSafe(CharSequence text);

    void clearText();

    void clearFocus();

    CharSequence getText();
}
