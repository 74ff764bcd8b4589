/*
 * Pairs a video PlayerOrigin with a String tag; both fields start null.
 */
package app.messaging;

import com.facebook.video.common.playerorigin.PlayerOrigin;

public final class PlayerOriginHolder {
    public PlayerOrigin origin;
    public String tag;
}
