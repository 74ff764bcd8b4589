/*
 * Finds the view itself or a descendant whose tag equals the string; a null view or empty tag
 * gives null.
 */
package app.messaging;

import android.view.View;

// Helper extension for View
public abstract class ViewTagFinder {
    @kotlin.Deprecated(message = "Use View.findViewWithTag instead")
    public static final View findViewByTag(View view, String tag) {
        if (view != null && tag.length() != 0) {
            return view.findViewWithTag(tag);
        }
        return null;
    }
}
