/*
 * Holds a SurfaceView, a FrameRenderer, an int mode and a boolean flag.
 */
package app.messaging;

import android.view.SurfaceView;

public final class SurfaceViewFlag {
    public SurfaceView view;
    public FrameRenderer helper;
    public int mode;
    public boolean enabled;
}
