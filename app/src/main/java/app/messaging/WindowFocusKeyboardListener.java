/*
 * Hides the soft keyboard for a MessageInputView when its window gains focus, then removes the
 * focus listener the view holds so the hiding happens once. Losing focus does nothing.
 */
package app.messaging;

import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import dalvik.annotation.optimization.NeverInline;

public final class WindowFocusKeyboardListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final MessageInputView host;
    public final InputMethodManager inputMethodManager;

    @NeverInline
    public WindowFocusKeyboardListener(InputMethodManager inputMethodManager, MessageInputView messageInputView) {
        this.host = messageInputView;
        this.inputMethodManager = inputMethodManager;
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            MessageInputView messageInputView = this.host;
            MessageInputView.hideSoftInput(this.inputMethodManager, messageInputView);
            // The field is cleared after removal, so a later check sees no registered listener.
            if (messageInputView.windowFocusListener != null) {
                messageInputView.getViewTreeObserver().removeOnWindowFocusChangeListener(messageInputView.windowFocusListener);
                messageInputView.windowFocusListener = null;
            }
        }
    }
}
