/*
 * Passes the scrollListener of a PropertyState to a RecyclerView through A1H, and passes null on
 * cleanup. canHandle compares the listener by reference, so only a different instance counts as a
 * change.
 */
package app.messaging;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListenerBinder implements ComposerActionHandler {
    @Override
    public boolean canHandle(Object left, Object right, Object oldContext, Object newContext) {
        // This is a reference comparison: a distinct listener object counts as a change even when
        // it behaves the same as the old one.
        return ((PropertyState)left).scrollListener != ((PropertyState)right).scrollListener;
    }

    @Override
    public Object execute(Context context, BindContext bindContext, Object target, Object s, Object oldTarget) {
        Preconditions2.checkContext(context);
        final RecyclerView view = (RecyclerView)target;
        final PropertyState state = (PropertyState)s;

        // A null listener is handed on unchanged, which is the same call that cleanup makes.
        view.A1H(state.scrollListener);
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
        RecyclerView view = (RecyclerView)target;
        // Cleanup passes null regardless of which listener the state held.
        view.A1H(null);
    }
}
