/*
 * Keeps the session and event bus it was given and registers itself on that bus as the last step
 * of construction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadFeatureController extends AbstractPresenter {
    public final EventBus3 eventBus;
    public final FbUserSession session;

    public ThreadFeatureController(FbUserSession fbUserSession, EventBus3 eventBus) {
        this.eventBus = eventBus;
        this.session = fbUserSession;
        eventBus.register(this);
    }
}
