/*
 * Holds a composer session state, a thread key and a user session in public fields, and isEnabled
 * reports true whatever they contain.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ActionGate implements EnabledProvider {
    public ComposerSessionState composerSessionState;
    public ThreadKey threadKey;
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
