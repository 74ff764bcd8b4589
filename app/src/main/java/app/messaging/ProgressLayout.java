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

    public ProgressLayout(Context context) {
        super(context);
    }

    /** Redraws the layout so that it shows the angle now stored. */
    public static void notifyChanged(ProgressLayout layout) {
        layout.invalidate();
    }
}
