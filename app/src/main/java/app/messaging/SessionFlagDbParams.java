/*
 * Immutable holder for a user session, a ProfileController, a ProfileListener, a MediaStore2 and a
 * boolean, reported as always enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionFlagDbParams implements EnabledProvider {
    public final MediaStore2 mediaStore;
    public final FbUserSession userSession;
    public final ProfileController profileController;
    public final ProfileListener profileListener;
    /**
     * A primitive value from the last argument, so it cannot be null.
     */
    public final boolean enabled;

    /**
     * The argument order is session, controller, listener, store, flag.
     */
    public SessionFlagDbParams(FbUserSession userSession, ProfileController profileController, ProfileListener profileListener, MediaStore2 mediaStore, boolean enabled) {
        this.mediaStore = mediaStore;
        this.userSession = userSession;
        this.profileController = profileController;
        this.profileListener = profileListener;
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
