/*
 * Binds a StateListDrawable to its target view, registers a callable under the state-list property
 * when built, and reports as its single item the drawable the state list currently shows.
 */
package app.messaging;

import android.graphics.drawable.StateListDrawable;
import android.view.View;

import java.util.Collections;
import java.util.List;

public final class StateListDrawableAttachment extends ViewHolderBase {
    public static final ViewTransitionHelper FACTORY = new ViewTransitionFactory(4);
    public final StateListDrawable stateDrawable;

    // The marker parameter is unused and only selects this overload.
    public StateListDrawableAttachment(StateListDrawable stateDrawable, View target, AccessibilityNode tree, StateListAttachmentMarker marker) {
        this(stateDrawable, target, tree);
    }

    public StateListDrawableAttachment(StateListDrawable stateDrawable, View target, AccessibilityNode tree) {
        super(target, tree, stateDrawable);
        this.stateDrawable = stateDrawable;
        // Called after stateDrawable is assigned, so the registered callable never meets the field
        // unset.
        attachListener();
    }

    private void attachListener() {
        registry.register(AccessibilityProperty.STATE_LIST_DRAWABLE, new TaskCallable(this, 40));
    }

    @Override
    public List getItems() {
        // getCurrent is read on every call, so the list follows state changes rather than a
        // snapshot taken at construction.
        return Collections.singletonList(this.stateDrawable.getCurrent());
    }
}
