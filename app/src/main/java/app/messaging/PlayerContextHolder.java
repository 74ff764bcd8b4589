package app.messaging;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.player.RichVideoPlayer;

// ─── Player & Context ───

/** Video player with caller context and view context */
public final class PlayerContextHolder {
    /**
     * A stored Context stays reachable as long as this holder is.
     */
    public CallerContext callerContext;
    public Context context;
    public RichVideoPlayer videoPlayer;
}
