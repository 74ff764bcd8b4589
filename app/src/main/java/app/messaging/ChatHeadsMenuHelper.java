/*
 * The composer's text input as the composer gates and DelegatingComposerInput use it: its text,
 * cursor and selection, focus and keyboard, key events, and detaching.
 */
package app.messaging;

import android.view.KeyEvent;

/**
 * Implementers must supply dispatchKeyEvent, setSelection, clearFocus and getText; every other
 * method has a default that does nothing or returns 0, false or null, so an implementation that
 * overrides only those four reads as an unfocused, editable input with its cursor at 0 whose text
 * setters do nothing.
 */
public interface ChatHeadsMenuHelper {
    default void appendText(CharSequence text) {
    }

    void dispatchKeyEvent(KeyEvent keyEvent);

    default int getCursorPosition() {
        return 0;
    }

    /**
     * Both selection getters, this one and getSelection, default to null rather than an empty
     * pair, so a caller must handle null before reading a range.
     */
    default IntPair getComposerSelection() {
        return null;
    }

    default void onDetach() {
    }

    default boolean hasFocus() {
        return false;
    }

    default void showKeyboard() {
    }

    default void hideKeyboard() {
    }

    void setSelection(int start, int end);

    default void setTextWithSelection(CharSequence text) {
    }

    default void setTextSafe(CharSequence text) {
    }

    default void clearText() {
    }

    void clearFocus();

    CharSequence getText();

    default int getInputType() {
        return 0;
    }

    default IntPair getSelection() {
        return null;
    }

    default void insertText(CharSequence text) {
    }

    default boolean isReadOnly() {
        return false;
    }

    default void onActionClicked() {
    }

    default void onBlur() {
    }

    default void onFocusGained() {
    }

    default void onSendClicked() {
    }

    default void setText(CharSequence text) {
    }

    default void setTextSilently(CharSequence text) {
    }
}
