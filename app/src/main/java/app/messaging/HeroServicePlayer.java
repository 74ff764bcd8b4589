/*
 * The player that the video service runs, as its posted tasks use it: the surface it renders to
 * and the one it last made active, the black-screen watch (when it started, -1 when none runs, and
 * whether the check is on), and whether a resync seek is owed after the decoder was re-initialised.
 */
package app.messaging;

import android.os.SystemClock;
import android.view.Surface;

public class HeroServicePlayer {
    public Surface surface;
    public Surface activeSurface;
    /** When the current black screen began (elapsed realtime, ms), or -1 when none is watched. */
    public long blackscreenStartMs = -1L;
    public boolean blackscreenCheckEnabled;
    /** Set when the decoder was re-initialised on surface restore; the resync seek clears it. */
    public boolean resyncSeekPending;
    /** Told when a black screen is confirmed (BlackscreenReportTask). */
    public HeroPlayerListener listener;

    /** The clock the player times itself by (elapsed realtime, ms). */
    public static long nowMs(HeroServicePlayer player) {
        return SystemClock.elapsedRealtime();
    }
}
