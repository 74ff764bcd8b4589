package app.messaging;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Mutable holder for a View and a FrameLayout.
 */
public final class FrameHolder3 {
    public View view;
    public FrameLayout frame;

    public FrameHolder3() {
    }

    /**
     * The int is ignored; view and frame both start null.
     */
    public FrameHolder3(int i) {
    }
}
