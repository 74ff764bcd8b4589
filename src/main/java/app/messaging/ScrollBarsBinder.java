/*
 * Drives both scroll bars of a View from the single scrollBarsEnabled flag in a PropertyState.
 * canHandle compares that flag between old and new state, and execute writes it to the vertical
 * and horizontal bars alike. Cleanup turns both bars back on.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class ScrollBarsBinder implements ComposerActionHandler {
    @Override
    public boolean canHandle(Object left, Object right, Object oldContext, Object newContext) {
        return ((PropertyState)left).scrollBarsEnabled != ((PropertyState)right).scrollBarsEnabled;
    }

    @Override
    public Object execute(Context context, BindContext bindContext, Object target, Object s, Object oldTarget) {
        Preconditions2.checkContext(context);
        final View view = (View)target;
        final PropertyState state = (PropertyState)s;

        // One flag controls both axes, so this binder cannot show one bar and hide the other.
        view.setVerticalScrollBarEnabled(state.scrollBarsEnabled);
        view.setHorizontalScrollBarEnabled(state.scrollBarsEnabled);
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

    @Override
    public void cleanup(Object target, Object state, Object bindContext, Object scrollContext) {
        View view = (View)target;
        // Both bars are re-enabled whatever the bound state held, leaving a reused view with bars
        // showing.
        view.setVerticalScrollBarEnabled(true);
        view.setHorizontalScrollBarEnabled(true);
    }
}
