/*
 * Global focus listener with two behaviours chosen by type. Type 0 debounces a keyboard check on a
 * CustomKeyboardLayout: while the keyboard shows it queues message 1001 for 500 ms later unless
 * one is already pending, and when the keyboard hides it removes any queued message. Other types
 * notify a ThreadState6 when the newly focused view lies inside its focus container.
 */
package app.messaging;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.facebook.common.ui.keyboard.CustomKeyboardLayout;
import com.google.common.collect.ImmutableSet;

public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final int type;
    public final Object owner;

    public FocusChangeListener(Object pOwner, int pType) {
        this.type = pType;
        this.owner = pOwner;
    }

    @Override
    public void onGlobalFocusChanged(View view, View view2) {
        switch (this.type) {
            case 0:
                CustomKeyboardLayout customKeyboardLayout = (CustomKeyboardLayout)this.owner;
                // Without a handler the layout ignores focus changes.
                if (customKeyboardLayout.handler != null) {
                    boolean keyboardShowing = CustomKeyboardLayout.isKeyboardShowing(customKeyboardLayout);
                    Handler handler = customKeyboardLayout.handler;
                    // The handler is read again and null-checked at each use; each null branch
                    // goes through checkValueNotNull and then throws.
                    if (!keyboardShowing) {
                        if (handler != null) {
                            handler.removeMessages(1001);
                            return;
                        }
                        Preconditions.checkValueNotNull(handler);
                    } else if (handler != null) {
                        // A pending message means a check is already scheduled; for example, focus
                        // changes at 0 ms and 200 ms produce a single message at 500 ms.
                        if (handler.hasMessages(1001)) return;
                        Message obtain = Message.obtain(customKeyboardLayout.handler, 1001);
                        Handler handler2 = customKeyboardLayout.handler;
                        if (handler2 != null) {
                            handler2.sendMessageDelayed(obtain, 500L);
                            return;
                        }
                        Preconditions.checkValueNotNull(handler2);
                    } else {
                        Preconditions.checkValueNotNull(handler);
                    }
                    throw ExceptionFactory.createAndThrow();
                } else {
                    return;
                }
            default:
                ThreadState6 threadState = (ThreadState6)this.owner;
                ImmutableSet immutableSet = ThreadState6.KEYS;
                // Only the newly focused view counts, and the walk starts at its parent, so a view
                // that is itself the container does not trigger the callback.
                if (view2 != null) {
                    for (ViewParent p = view2.getParent(); p != null; p = p.getParent()) {
                        if (p == threadState.focusContainer) {
                            threadState.onFocusEntered();
                            return;
                        }
                    }
                }
                return;
        }

    }
}
