/*
 * Holds a constraint layout with two sparse arrays, one named tags and one named viewsById.
 */
package app.messaging;

import android.util.SparseArray;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewTagLayout {
    public ConstraintLayout layout;
    public SparseArray tags;
    public SparseArray viewsById;
}
