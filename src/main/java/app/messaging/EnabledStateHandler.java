/*
 * Reacts to the share sheet's enabled flag by toggling the send button and starting a new request
 * id.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class EnabledStateHandler implements EnabledStateListener {
    public Context context;
    public FbUserSession fbUserSession;
    public ServiceLocator7 locator;
    public SendButtonState sendButtonState;
    public BroadcastFlowHost host;
    public SearchListener searchListener;
    public SendActions sendActions;
    public String requestId;

    @Override
    public final void onEnabledChanged(boolean enabled) {
        ButtonHelpers.setEnabled(this.sendButtonState.button, enabled);
        // A new random id is drawn on every call, even when the flag did not change, so each
        // toggle starts a fresh request.
        this.requestId = CommonHelpers.randomId();
    }
}
