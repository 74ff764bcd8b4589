/*
 * Routes realtime messages to named handlers: each handler reports its name and gets the session,
 * a string, a raw byte payload and three further values.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * What RealtimeMessageDispatcher implements: getHandlerName, onMessage.
 */
public interface RealtimeHandler {
    String getHandlerName();

    void onMessage(FbUserSession fbUserSession, String str, byte[] bArr, int i, long j, Long l);
}
