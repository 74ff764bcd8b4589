/*
 * Passes a command and payload to SessionNotifier, then asks the session's command dispatcher to
 * dispatch in DEFAULT mode.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionCommand {
    public FbUserSession userSession;

    public final void sendCommand(String command, String payload) {
        // command must be non-null; payload is passed on without a check.
        Preconditions2.checkNotNull(command);
        ServiceLocator5.get(66395);
        FbUserSession userSession = this.userSession;
        SessionNotifier.notify(command, payload, 1);
        ((CommandDispatcher) ServiceLocator4.get(userSession, 147534))
                .dispatch(LazyMode.DEFAULT);
    }
}
