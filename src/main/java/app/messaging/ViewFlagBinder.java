/*
 * Keeps the enabled flag of a ListState target in step with the listEnabled value of a
 * PropertyState. Unlike the other binders, the target is a ListState rather than a View. execute
 * writes the new flag and cleanup sets it back to true.
 */
package app.messaging;

import android.content.Context;

public final class ViewFlagBinder implements ComposerActionHandler {
    @Override
    public boolean canHandle(Object left, Object right, Object oldContext, Object newContext) {
        return ((PropertyState)left).listEnabled != ((PropertyState)right).listEnabled;
    }

    @Override
    public Object execute(Context context, BindContext bindContext, Object target, Object state, Object oldTarget) {
        Preconditions2.checkContext(context);
        ((ListState)target).setEnabledFlag(((PropertyState)state).listEnabled);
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
     * Cleanup writes true whatever state was bound, so an unbound list always ends enabled.
     */
    @Override
    public void cleanup(Object target, Object state, Object bindContext, Object scrollContext) {
        ((ListState)target).setEnabledFlag(true);
    }
}
