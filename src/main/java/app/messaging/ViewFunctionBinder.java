/*
 * Mounts a view by recording it in the shared holder state, running the holder's optional onBound
 * function on it, and returning a mount result built from that same state. areDifferent reports a
 * change whenever the old and new values are not equal.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewFunctionBinder implements ViewFactory {
    public final ViewHolderState holder;

    @Override
    public boolean areDifferent(Object old, Object obj, Object oldProps, Object newProps) {
        return !ObjectComparer.areEqual(old, obj);
    }

    @Override
    public MountResult bindView(ViewContext2 viewContext, Object viewObject, Object data) {
        Preconditions2.checkNotNull(viewContext);
        View view = (View) viewObject;
        Preconditions2.requireNonNull(viewContext);
        Preconditions2.checkNotNull(view);
        ViewHolderState state = this.holder;
        // The view is stored before onBound runs, so the function already sees state that points
        // at this view.
        state.boundView = view;
        Function1 onBound = state.onBound;
        if (onBound != null) {
            onBound.invoke(view);
        }
        SwitchedLambda2 binding = SwitchedLambda2.create(state, 137);
        return new MountResult(binding);
    }

    public ViewFunctionBinder(ViewHolderState state) {
        this.holder = state;
    }
}
