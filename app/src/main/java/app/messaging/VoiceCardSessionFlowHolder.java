/*
 * Passes its context to BaseCardHolder and carries a CallSessionState and an FbUserSession, both
 * null until assigned elsewhere.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class VoiceCardSessionFlowHolder extends BaseCardHolder {

    public CallSessionState sessionState;
    public FbUserSession userSession;
    
    public VoiceCardSessionFlowHolder(HolderContext context) {
        super(context);
    }
}
