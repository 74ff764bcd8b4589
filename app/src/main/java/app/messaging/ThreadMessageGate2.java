/*
 * Bundles a user session, thread key, thread model and CallController2 fixed at construction, and
 * answers isEnabled with a constant true.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadMessageGate2 implements EnabledProvider {
    public final ThreadModel threadModel;
    public final FbUserSession userSession;
    public final CallController2 componentController;
    public final boolean enabled;
    public final ThreadKey threadKey;

    public ThreadMessageGate2(FbUserSession fbUserSession, ThreadKey threadKey, ThreadModel threadModel, CallController2 componentController) {
        this.threadModel = threadModel;
        this.userSession = fbUserSession;
        this.componentController = componentController;
        // The enabled field is fixed to true here but isEnabled does not read it; both must change
        // together if the gate ever becomes conditional.
        this.enabled = true;
        this.threadKey = threadKey;
    }

    @Override // X.EnabledProvider
    public boolean isEnabled() {
        return true;
    }
}
