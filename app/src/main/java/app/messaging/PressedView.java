/*
 * Mutable pairing of a view with a pressed flag, starting as null and false.
 */
package app.messaging;

import android.view.View;

public final class PressedView {
    public View view;
    public boolean pressed;

    public PressedView() {
    }

    public PressedView(int i) {
    }
}
