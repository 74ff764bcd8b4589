/*
 * Keeps a component registry, a thread key and a user session in public fields, and isEnabled
 * returns true regardless of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class InboxGate implements EnabledProvider {
    public ComponentRegistry registry;
    public ThreadKey threadKey;
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
