/*
 * Looks up the session's StickerStore once, at construction, through ServiceLocator4; the session
 * must be non-null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionServiceHolder3 {
    public final StickerStore stickerStore;

    public SessionServiceHolder3(FbUserSession userSession) {
        Preconditions2.checkNotNull(userSession, 0);
        this.stickerStore = (StickerStore) ServiceLocator4.getInstance(userSession, 82248);
    }
}
