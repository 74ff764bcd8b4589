/*
 * Turns key events on a view into actions for three kinds of target, chosen by caseIndex:
 * dismissing a host's controller, forwarding an activation key to an item's click listener, or
 * handing it to a keyboard action handler. A branch consumes the event by returning true only when
 * it acts. Every other event, including key down for the activation keys, returns false so normal
 * key handling continues.
 */
package app.messaging;

import android.view.KeyEvent;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;

public final class DispatchingKeyListener implements View.OnKeyListener {
    /**
     * 0 dismisses, 1 forwards clicks, 2 runs the keyboard action; any other value never consumes a
     * key.
     */
    public final int caseIndex;
    public final Object target;

    public DispatchingKeyListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        switch (this.caseIndex) {
            case 0:
                // Escape pressed down.
                if (keyCode == 111 && keyEvent.getAction() == 0) {
                    ((DismissibleHost) this.target).controller.dismiss();
                    return true;
                }
                break;
            case 1:
                // Enter, D-pad center or space released.
                if (keyEvent.getAction() == 1 && (keyCode == 66 || keyCode == 23 || keyCode == 62)) {
                    ((ClickableItem) this.target).clickListener.onClick(v);
                    return true;
                }
                break;
            case 2:
                // Enter, numpad enter, D-pad center or space released.
                if (keyEvent.getAction() == 1 && (keyCode == 66 || keyCode == 160 || keyCode == 23 || keyCode == 62)) {
                    KeyboardActionView keyboardActionView = (KeyboardActionView) this.target;
                    CallerContext callerContext = KeyboardActionView.CALLER_CONTEXT;
                    // A missing handler, or one whose handle() returns false, leaves the event
                    // unconsumed, so the key falls through to default handling.
                    KeyActionHandler keyActionHandler = keyboardActionView.keyActionHandler;
                    if (keyActionHandler != null && keyActionHandler.handle()) {
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }
}
