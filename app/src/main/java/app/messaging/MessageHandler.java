/*
 * A named handler that receives raw message payloads with their topic, flags, timestamp and an
 * optional sequence.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface MessageHandler {
    String getHandlerName();
    void onMessage(FbUserSession session, String topic, byte[] payload, int flags, long timestamp, Long sequence);
}
