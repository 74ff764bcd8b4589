/*
 * Immutable holder for an Android View, a user session, a thread key, a SessionWrapper, a
 * CallController2, a CallViewState and a CallActionHandler, reported as always enabled.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class ViewSessionThreadParams implements EnabledProvider {
    public final SessionWrapper sessionWrapper;
    public final FbUserSession userSession;
    public final CallController2 callController;
    public final CallViewState callViewState;
    public final CallActionHandler callActionHandler;
    /**
     * Keeps a strong reference to the view for as long as this object lives.
     */
    public final View view;
    public final ThreadKey threadKey;

    /**
     * Marked so the runtime does not inline it. The argument order is view, session, handler, view
     * state, key, wrapper, controller, which differs from the field order.
     */
    @NeverInline
    public ViewSessionThreadParams(View view, FbUserSession userSession, CallActionHandler callActionHandler, CallViewState callViewState, ThreadKey threadKey, SessionWrapper sessionWrapper, CallController2 callController) {
        this.sessionWrapper = sessionWrapper;
        this.userSession = userSession;
        this.callController = callController;
        this.callViewState = callViewState;
        this.callActionHandler = callActionHandler;
        this.view = view;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
