package app.messaging;

import android.view.View;

/**
 * Keeps the view whose bounds a ViewBoundsHelper reads.
 */
public final class ViewRef {
    public View view;
}
