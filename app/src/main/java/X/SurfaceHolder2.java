/*
 * Holds the SurfaceView that a presenter draws its frames into, so that the callbacks it hands
 * out can redraw the view.
 */
package X;

import android.view.SurfaceView;

public final class SurfaceHolder2 {
    public SurfaceView surfaceView;
}
