package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Holder for a MessageStore instance tied to an FbUserSession.
 */
public final class MessageStoreSessionHolder {

    public final MessageStore value;
    public final FbUserSession session;

    /**
     * Constructs the holder with a MessageStore instance and its user session.
     *
     * @param userSession the user session
     * @param store the MessageStore instance to hold
     */
    public MessageStoreSessionHolder(FbUserSession userSession, MessageStore store) {
        // Arguments arrive session first but fields are declared store first; neither argument is
        // null-checked.
        this.value = store;
        this.session = userSession;
    }
}
