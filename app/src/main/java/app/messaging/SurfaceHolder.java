package app.messaging;

import android.view.Surface;

/**
 * Immutable record of a Surface, an int index and a long time. The constructor takes the index
 * before the time.
 */
public final class SurfaceHolder {
    public final Surface surface;
    public final long time;
    public final int index;

    public SurfaceHolder(Surface surface, int index, long time) {
        this.surface = surface;
        this.time = time;
        this.index = index;
    }
}
