/*
 * Holds a context, a session and a composer focus controller. It registers itself on the event bus
 * as the constructor's last step, once all three fields are assigned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextBoundComponent extends AbstractPresenter {
    public final Context context;
    public final ComposerFocusController config;
    public final FbUserSession session;

    public ContextBoundComponent(Context context, FbUserSession fbUserSession, EventBus3 eventBus, ComposerFocusController composerFocusController) {
        this.context = context;
        this.config = composerFocusController;
        this.session = fbUserSession;
        eventBus.register(this);
    }
}
