/*
 * Attaches the item decoration held in a PropertyState to a RecyclerView and detaches it on
 * cleanup. canHandle fires only when the decoration differs by Objects.equals. execute calls
 * attachTo with the view, and cleanup calls attachTo(null) on the decoration read from the state
 * argument.
 */
package app.messaging;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class RecyclerAttachBinder implements ComposerActionHandler {
    @Override
    public boolean canHandle(Object left, Object right, Object oldContext, Object newContext) {
        return !Objects.equals(
                ((PropertyState)left).itemDecoration,
                ((PropertyState)right).itemDecoration
        );
    }

    @Override
    public Object execute(Context context, BindContext bindContext, Object target, Object s, Object oldTarget) {
        Preconditions2.checkContext(context);
        final RecyclerView view = (RecyclerView)target;
        final PropertyState state = (PropertyState)s;

        ComponentScope2 itemDecoration = state.itemDecoration;
        // With no decoration nothing is attached here; detaching happens only in cleanup.
        if (itemDecoration != null) {
            itemDecoration.attachTo(view);
        }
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
    public void cleanup(Object target, Object s, Object bindContext, Object scrollContext) {
        // Cleanup reads the decoration from the state it is given, so it must get the state
        // execute bound for the detach to reach the attached object.
        ComponentScope2 itemDecoration = ((PropertyState)s).itemDecoration;
        if (itemDecoration != null) {
            itemDecoration.attachTo(null);
        }
    }
}
