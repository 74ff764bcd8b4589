/*
 * Holds a SurfaceView, a SurfaceHelper and two nullable boxed Integer values.
 */
package app.messaging;

import android.view.SurfaceView;

public final class SurfaceViewState {
    public SurfaceView view;
    public SurfaceHelper helper;
    public Integer first;
    public Integer second;
}
