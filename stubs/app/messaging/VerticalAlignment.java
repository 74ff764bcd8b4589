/*
 * Stand-in for the maker's UI component framework (not available): where text sits in the height
 * it is given.
 */
package app.messaging;

import android.view.Gravity;

public enum VerticalAlignment {
    TOP(Gravity.TOP),
    CENTER(Gravity.CENTER_VERTICAL),
    BOTTOM(Gravity.BOTTOM);

    public final int gravity;

    VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
