/*
 * Mirrors the clipToPadding flag of a PropertyState onto a ViewGroup. canHandle compares the two
 * boolean flags and execute applies the new one. Cleanup restores true, the ViewGroup default.
 */
package app.messaging;

import android.content.Context;
import android.view.ViewGroup;

public final class ClipToPaddingBinder implements ComposerActionHandler {
    @Override
    public boolean canHandle(Object left, Object right, Object oldContext, Object newContext) {
        return ((PropertyState)left).clipToPadding != ((PropertyState)right).clipToPadding;
    }

    @Override
    public Object execute(Context context, BindContext bindContext, Object target, Object s, Object oldTarget) {
        Preconditions2.checkContext(context);
        final ViewGroup viewGroup = (ViewGroup)target;
        final PropertyState state = (PropertyState)s;

        // The value is written whether it is true or false, so switching back to true is applied
        // explicitly.
        viewGroup.setClipToPadding(state.clipToPadding);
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
        ViewGroup viewGroup = (ViewGroup)target;
        // Resetting to true leaves a reused view clipping to its padding, as a fresh ViewGroup
        // does, whatever state was bound.
        viewGroup.setClipToPadding(true);
    }
}
