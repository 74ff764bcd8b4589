/*
 * The view of the unicard viewer that shows a turning progress: turnDegrees is the angle it is
 * turned by, and notifyChanged redraws it once the angle has changed.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public class ProgressLayout extends View {
    /** The angle, in degrees, that the progress is turned by. */
    public float turnDegrees;

    /** The mode flag its binding sets; the binding redraws the layout when it changes. */
    public boolean indeterminate;

    /** The amount done, from 0 to 1. */
    public float progress;

    public ProgressLayout(Context context) {
        super(context);
    }

    /** Stores the amount done and redraws the layout to show it. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /** Redraws the layout so that it shows the angle now stored. */
    public static void notifyChanged(ProgressLayout layout) {
        layout.invalidate();
    }
}
