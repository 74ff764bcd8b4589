/*
 * Implements the ChatHeadsMenuHelper composer input by forwarding every call to one chosen
 * delegate. getCurrentDelegate takes the last entry of delegateList and falls back to the delegate
 * field when that lookup yields null. Every method resolves the target again on each call instead
 * of keeping it. The constructor seeds the list with the same object it stores in the field, so
 * both paths lead to the wrapped instance.
 */
package app.messaging;

import android.view.KeyEvent;

import java.util.List;

public final class DelegatingComposerInput implements ChatHeadsMenuHelper {
    public final ChatHeadsMenuHelper delegate;
    public final List delegateList;

    // The most recently added delegate wins; falls back to the original one.
    private final ChatHeadsMenuHelper getCurrentDelegate() {
        // Any null result, whether from the list being empty or from its last element being null,
        // falls through to the field below.
        ChatHeadsMenuHelper chatHeadsMenuHelper = (ChatHeadsMenuHelper)ListHelpers.lastOrNull(this.delegateList);
        if (chatHeadsMenuHelper == null) {
            chatHeadsMenuHelper = this.delegate;
        }
        return chatHeadsMenuHelper;
    }

    @Override
    public void appendText(CharSequence text) {
        this.getCurrentDelegate().appendText(text);
    }

    @Override
    public void dispatchKeyEvent(KeyEvent keyEvent) {
        this.getCurrentDelegate().dispatchKeyEvent(keyEvent);
    }

    @Override
    public int getCursorPosition() {
        // Cursor and selection are read from the same current delegate that receives the text
        // calls, so positions stay consistent with the text they refer to.
        return this.getCurrentDelegate().getCursorPosition();
    }

    @Override
    public IntPair getComposerSelection() {
        return this.getCurrentDelegate().getComposerSelection();
    }

    /**
     * Only the current delegate is detached; when the list holds a different object, the field
     * delegate is not told separately.
     */
    @Override
    public void onDetach() {
        this.getCurrentDelegate().onDetach();
    }

    @Override
    public boolean hasFocus() {
        return this.getCurrentDelegate().hasFocus();
    }

    @Override
    public void showKeyboard() {
        this.getCurrentDelegate().showKeyboard();
    }

    @Override
    public void hideKeyboard() {
        this.getCurrentDelegate().hideKeyboard();
    }

    @Override
    public void setSelection(int start, int end) {
        this.getCurrentDelegate().setSelection(start, end);
    }

    @Override
    public void setTextWithSelection(CharSequence text) {
        this.getCurrentDelegate().setTextWithSelection(text);
    }

    @Override
    public void setTextSafe(CharSequence text) {
        this.getCurrentDelegate().setTextSafe(text);
    }

    @Override
    public void clearText() {
        this.getCurrentDelegate().clearText();
    }

    @Override
    public void clearFocus() {
        this.getCurrentDelegate().clearFocus();
    }

    @Override
    public CharSequence getText() {
        return this.getCurrentDelegate().getText();
    }

    public DelegatingComposerInput(ChatHeadsMenuHelper chatHeadsMenuHelper) {
        this.delegate = chatHeadsMenuHelper;
        // Kotlin listOf yields a read-only one-element list holding the same object as delegate,
        // so getCurrentDelegate returns that instance unless the element is null.
        this.delegateList = kotlin.collections.CollectionsKt.listOf(new ChatHeadsMenuHelper[]{chatHeadsMenuHelper});
    }
}
