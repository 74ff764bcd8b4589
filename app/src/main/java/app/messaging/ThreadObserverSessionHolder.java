package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Holder for a ThreadObserver instance tied to an FbUserSession.
 */
public final class ThreadObserverSessionHolder {

    public final ThreadObserver value;
    public final FbUserSession session;

    /**
     * Constructs the holder with a ThreadObserver instance and its user session.
     *
     * @param userSession the user session
     * @param observer the ThreadObserver instance to hold
     */
    public ThreadObserverSessionHolder(FbUserSession userSession, ThreadObserver observer) {
        // Arguments come session first, opposite to field order; neither is null-checked and both
        // fields are final.
        this.value = observer;
        this.session = userSession;
    }
}
