/*
 * Wraps a view and its UnwrappableDrawable so the holder reports exactly one item: whatever the
 * drawable's getCurrent returns at the moment getItems is called.
 */
package app.messaging;

import android.view.View;

import java.util.Collections;
import java.util.List;

public final class SingleItemViewHolder extends ViewHolderBase {
    public static final ViewTransitionHelper FACTORY = new MountContentFactory(5);
    public final UnwrappableDrawable source;

    // The marker parameter is unused and only selects this overload.
    public SingleItemViewHolder(View view, UnwrappableDrawable drawable, AccessibilityNode tree, SingleItemMarker marker) {
        this(view, drawable, tree);
    }

    public SingleItemViewHolder(View view, UnwrappableDrawable drawable, AccessibilityNode tree) {
        // The base constructor takes the tree before the drawable, the reverse of this
        // constructor's parameter order.
        super(view, tree, drawable);
        this.source = drawable;
    }

    @Override
    public List getItems() {
        return Collections.singletonList(this.source.getCurrent());
    }
}
