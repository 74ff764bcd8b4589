/*
 * Holds a video player origin, a GrootPlayer, a GrootPlayerSession, a text and two flags in public
 * fields.
 */
package app.messaging;

import com.facebook.video.common.playerorigin.PlayerOrigin;

public final class PlayerOriginHolder2 {

    public PlayerOrigin origin;
    public GrootPlayer player;
    public GrootPlayerSession playerSession;
    public String text;
    public boolean flagA;
    public boolean flagB;
}
