package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The interaction logger of one thread's surfaces (XMA, shared albums, ...): logEvent sends an
 * AI agent interaction event for the session that it was made with, tagged with the thread id.
 */
public class ModelRef extends InteractionLogger2 {

    public final FbUserSession model;

    public ModelRef(FbUserSession session, String threadId) {
        super(threadId);
        this.model = session;
    }

    public final void logEvent(int actionType, int viewName, String selectedItem) {
        logInteraction(actionType, viewName, selectedItem);
    }

    /** This logger sends interactions only; timed events are not logged here. */
    @Override
    public void onTimedEvent(long duration, String event, boolean success, String error) {
    }
}
