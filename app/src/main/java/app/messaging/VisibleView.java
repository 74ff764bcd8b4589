/*
 * Mutable pairing of a view with a visible flag, starting as null and false.
 */
package app.messaging;

import android.view.View;

public final class VisibleView {
    public View view;
    public boolean visible;

    public VisibleView() {
    }

    public VisibleView(int i) {
    }
}
