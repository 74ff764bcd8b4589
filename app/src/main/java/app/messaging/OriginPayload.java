/*
 * Payload that carries a player origin along with a label string.
 */
package app.messaging;

import com.facebook.video.common.playerorigin.PlayerOrigin;

public final class OriginPayload extends PayloadBase {
   public PlayerOrigin origin;
   public String label;
}
