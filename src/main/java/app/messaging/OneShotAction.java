/*
 * Runs a single action on an untyped target, chosen by an integer type code, as a back-press
 * handler. Code 5 dismisses the badge of the container's thread view controller. Code 7 hides a
 * view and reports false. Every other code finishes the target as an activity.
 */
package app.messaging;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.threadview.surfaceoptions.model.ThreadViewSurfaceOptions;

public final class OneShotAction implements BackPressHandler3 {
    public final Object target;
    public final int type;

    @Override
    public final boolean run() {
        // The target's class must match the code, or the cast throws ClassCastException.
        switch (this.type) {
            case 5: {
                ThreadViewContainer threadViewContainer = (ThreadViewContainer) this.target;
                ThreadViewSurfaceOptions threadViewSurfaceOptions = ThreadViewContainer.DEFAULT_SURFACE_OPTIONS;
                ThreadViewController3 threadViewController3 = threadViewContainer.threadViewController;
                // With no controller attached, nothing is dismissed, but true is still returned.
                if (threadViewController3 != null) {
                    BadgeCounter.dismiss(threadViewController3.host);
                }
                break;
            }
            case 7:
                ((BadgeVisibility) this.target).view.setVisibility(8);
                return false;
            default:
                ((FbFragmentActivity) this.target).finish();
                break;
        }
        return true;
    }

    public OneShotAction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
