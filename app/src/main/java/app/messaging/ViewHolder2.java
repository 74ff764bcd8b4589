package app.messaging;

import android.view.View;

/**
 * Mutable holder for a View reference.
 */
public final class ViewHolder2 {
    public View view;

    public ViewHolder2() {
    }

    /**
     * The int argument is ignored; view starts null either way.
     */
    public ViewHolder2(int i) {
    }
}
