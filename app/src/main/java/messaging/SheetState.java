package messaging;

import com.facebook.auth.usersession.FbUserSession;

/** A bottom sheet of a message, opened for one account's session. */
public final class SheetState {
    public final FbUserSession session;

    public SheetState(FbUserSession session) {
        this.session = session;
    }
}
