/*
 * Moves a view into a new container, first detaching it from any parent it has.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewReparentHelper {
    public static final void reparent(View view, ViewGroup viewGroup) {
        // Android's addView throws IllegalStateException when the child already has a parent, so
        // removal must come first.
        if (view.getParent() != null) {
            ViewParent parent = view.getParent();
            Preconditions2.requireNotNull(parent, StringTable12.lookupString(0));
            ((ViewGroup) parent).removeView(view);
        }
        viewGroup.addView(view);
    }
}
