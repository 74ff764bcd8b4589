/*
 * Forwards window focus changes to one of three targets chosen by kind. Kinds 0 and 1 store the
 * new focus flag on their target and call its onFocusChanged for both gains and losses. Kind 2
 * acts only on gain: it calls registerFocusListener and posts ReactionSheetPost to the anchor
 * view. Any other kind does nothing.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

public final class WindowFocusDispatcher implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final int kind;
    public final Object target;

    public WindowFocusDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        switch (this.kind) {
            case 0:
                CloseFriendsFeedController controller = (CloseFriendsFeedController) this.target;
                controller.hasFocus = z;
                CloseFriendsFeedController.onFocusChanged(controller);
                return;
            case 1:
                FocusedSheet sheet = (FocusedSheet) this.target;
                sheet.focused = z;
                FocusedSheet.onFocusChanged(sheet);
                return;
            // Kind 2 needs host.anchorView to be set by the time focus is gained.
            case 2:
                if (z) {
                    ReactionSheetHost host = (ReactionSheetHost) this.target;
                    ReactionSheetHost.registerFocusListener(this, host);
                    View anchorView = host.anchorView;
                    if (anchorView != null) {
                        anchorView.post(new ReactionSheetPost(host, this));
                        return;
                    } else {
                        DrawableFactory.assertInitialized();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
                return;
            default:
                return;
        }
    }
}
