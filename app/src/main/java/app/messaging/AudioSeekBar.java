/*
 * The seek bar of an audio clip: the track view that is touched, and whether a drag of it is under
 * way.
 */
package app.messaging;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public final class AudioSeekBar {
    public View trackView;
    public boolean dragging;

    /** The view's bounds in screen coordinates, to compare with raw touch coordinates. */
    public static RectF getBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** A touch is the seek bar's while a drag goes on, or when it falls on the track. */
    public boolean handlesTouch(MotionEvent event) {
        if (dragging) {
            return true;
        }
        View track = this.trackView;
        return track != null && getBounds(track).contains(event.getRawX(), event.getRawY());
    }
}
