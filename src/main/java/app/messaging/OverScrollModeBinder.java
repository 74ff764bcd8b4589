/*
 * Applies the int overScrollMode of a PropertyState to a View when it differs from the previous
 * state's value. The value goes straight to setOverScrollMode with no range check here. Cleanup
 * leaves the mode as it was last set.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class OverScrollModeBinder implements ComposerActionHandler {
    @Override
    public boolean canHandle(Object left, Object right, Object oldContext, Object newContext) {
        // The two modes are compared as plain ints, so any differing value triggers a rebind.
        return ((PropertyState)left).overScrollMode != ((PropertyState)right).overScrollMode;
    }

    @Override
    public Object execute(Context context, BindContext bindContext, Object target, Object s, Object oldTarget) {
        Preconditions2.checkContext(context);
        ((View)target).setOverScrollMode(((PropertyState)s).overScrollMode);
        return null;
    }

    @Override
    public String getName() {
        return ViewHelpers4.getSimpleClassName(this);
    }

    @Override
    public BinderSpec getSpec() {
        return BinderDispatch.getSpecFor(this);
    }

    @Override
    public void onAction(Context context, BindContext bindContext, Object target, Object state, Object state2, Object scrollContext) {
        BinderDispatch.dispatchOnAction(context, this, target, state, state2, scrollContext);
    }

    /**
     * Nothing is reset here, so a recycled view keeps the background color it last received.
     */
    @Override
    public void cleanup(Object target, Object state, Object bindContext, Object scrollContext) {
    }
}
