/*
 * One window-focus listener with four behaviours chosen by kind; every kind acts only when focus
 * is gained and ignores focus loss. first and second are cast differently for each kind, so each
 * kind must be built with matching types.
 */
package app.messaging;

import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;

public final class FocusChangeDispatcher implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public FocusChangeDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        switch (this.kind) {
            // Kind 0: hides the keyboard for the KeyboardAwareView, then removes the view's stored
            // focusListener and clears it so the action happens once.
            case 0:
                if (z) {
                    KeyboardAwareView keyboardAwareView = (KeyboardAwareView) this.second;
                    KeyboardAwareView.hideKeyboard((InputMethodManager) this.first, keyboardAwareView);
                    if (keyboardAwareView.focusListener != null) {
                        keyboardAwareView.getViewTreeObserver().removeOnWindowFocusChangeListener(keyboardAwareView.focusListener);
                        keyboardAwareView.focusListener = null;
                        return;
                    }
                }
                return;
            // Kind 1: unregisters from the stored observer only if it is still alive, because
            // changing a dead observer throws IllegalStateException, then runs the
            // FocusDeferredTask.
            case 1:
                if (z) {
                    ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.first;
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnWindowFocusChangeListener(this);
                    }
                    FocusDeferredTask.run((FocusDeferredTask) this.second);
                    return;
                }
                return;
            // Kind 2: unregisters before resuming the ResumeCallback with Unit, so a later focus
            // gain cannot resume it a second time.
            case 2:
                if (z) {
                    ((ViewTreeObserver) this.second).removeOnWindowFocusChangeListener(this);
                    ((ResumeCallback) this.first).resumeWith(Unit.INSTANCE);
                    return;
                }
                return;
            // Any other kind releases both objects through ResultWrapper.release on each focus
            // gain and stays registered.
            default:
                if (z) {
                    ResultWrapper.release(this.first);
                    ResultWrapper.release(this.second);
                }
                return;
        }
    }
}
