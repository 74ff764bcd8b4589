/*
 * The session of a video player that a component keeps: PlayerOriginHolder2 holds it beside the
 * player and the origin it plays for. The component fills it when it builds the player and clears
 * its source when it unbinds.
 */
package app.messaging;

import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GrootPlayerSession {
    public PlayerOrigin playerOrigin;
    public PlayerSource videoSource;
    public WeakReference playerRef;
    public boolean autoPlay;
    public boolean isSeekable;
    public boolean isBackgroundPlayable;

    /** The listeners of the session, one entry per listener class. */
    public final Map<Class, Object> listenersByType = new HashMap<>();
}
