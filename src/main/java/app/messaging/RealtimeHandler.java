/*
 * A view that RealtimeMessageDispatcher implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface RealtimeHandler {
    String getHandlerName();

    void onMessage(FbUserSession fbUserSession, String str, byte[] bArr, int i, long j, Long l);
}
