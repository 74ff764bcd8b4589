/*
 * Searches a view tree depth first, in child order, for the first RecyclerView; when RecyclerViews
 * are nested, the outer one is returned.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/** Finds the first RecyclerView in a view hierarchy. */
public final class RecyclerFinder {
    public WeakReference mRecyclerRef;

    public RecyclerFinder() {}

    /** Depth-first search for the first RecyclerView at or below {@code v}. */
    public static final RecyclerView findRecyclerView(View v, RecyclerFinder store) {
        // A RecyclerView is returned itself, without its children being examined.
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            return rv;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int children = group.getChildCount();
            for (int i = 0; i < children; i++) {
                View child = ViewHelpers3.getChildViewAt(i, group);
                RecyclerView nested = findRecyclerView(child, store);
                // The first child subtree that yields a RecyclerView ends the loop, so later
                // siblings are not visited.
                if (nested != null) return nested;
            }
        }
        // Reached for non-group views and for groups with no RecyclerView below them.
        return null;
    }

    public RecyclerFinder(int unused) {}
}
