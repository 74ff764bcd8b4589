/*
 * Adds a view to an optional parent and then runs the stored callback; with a null parent the view
 * is not added, but the callback still runs.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

public final class ViewAttachCallback implements ViewAttacher3 {
    public final Function0 onAttached;

    public ViewAttachCallback(Function0 function) {
        this.onAttached = function;
    }

    @Override
    public void addAndRun(ViewGroup group, View view, int i) {
        // The view must be non-null even when there is no parent to add it to.
        Preconditions2.requireNonNull(view);
        if (group != null) {
            group.addView(view);
        }
        this.onAttached.invoke();
    }
}
