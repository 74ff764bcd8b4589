/*
 * Immutable holder for a user session, a ComposerController, a ComposerKeyboardDeps and a Boolean
 * flag, always reported enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHelperFlagParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final ComposerController composerController;
    public final ComposerKeyboardDeps keyboardDeps;
    /**
     * Boxed, so the flag may also be null.
     */
    public final Boolean flag;

    /**
     * The arguments follow the field order exactly, and none is checked for null.
     */
    public SessionHelperFlagParams(FbUserSession userSession, ComposerController composerController, ComposerKeyboardDeps keyboardDeps, Boolean bool) {
        this.userSession = userSession;
        this.composerController = composerController;
        this.keyboardDeps = keyboardDeps;
        this.flag = bool;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
