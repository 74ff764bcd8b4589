/*
 * Passes its context to BaseCardHolder and carries an FbUserSession, a StateSource, a LazyValue4
 * and a holderContext field that is separate from the context given to super and starts null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class VoiceCardUserStateHolder extends BaseCardHolder {
    
    public FbUserSession userSession;
    public HolderContext holderContext;
    public StateSource stateSource;
    public LazyValue4 lazyState;
    
    public VoiceCardUserStateHolder(HolderContext context) {
        super(context);
    }
}
