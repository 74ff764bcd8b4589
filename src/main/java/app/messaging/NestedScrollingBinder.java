/*
 * Copies the nestedScrollingEnabled flag of a PropertyState onto a View. canHandle is a plain
 * boolean comparison of the old and new state, and execute writes the new flag. Cleanup re-enables
 * nested scrolling, so a recycled view starts out enabled.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class NestedScrollingBinder implements ComposerActionHandler {
    @Override
    public boolean canHandle(Object left, Object right, Object oldContext, Object newContext) {
        return ((PropertyState)left).nestedScrollingEnabled != ((PropertyState)right).nestedScrollingEnabled;
    }

    @Override
    public Object execute(Context context, BindContext bindContext, Object target, Object s, Object oldTarget) {
        Preconditions2.checkContext(context);
        final View view = (View)target;
        final PropertyState state = (PropertyState)s;

        // Both true and false are written, so turning the flag off and on again is carried through
        // to the view.
        view.setNestedScrollingEnabled(state.nestedScrollingEnabled);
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
        // Cleanup ignores the bound state and always writes true.
        view.setNestedScrollingEnabled(true);
    }
}
