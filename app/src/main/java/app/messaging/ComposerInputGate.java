/*
 * Holds composer input state, a thread key and a user session as public fields, and isEnabled
 * reports true independent of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ComposerInputGate implements EnabledProvider {
    public ComposerInputState composerInputState;
    public ThreadKey threadKey;
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
