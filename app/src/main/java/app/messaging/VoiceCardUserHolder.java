/*
 * Passes its context to BaseCardHolder; its holderContext field is a separate slot left null, next
 * to an FbUserSession and a LazyValue4 that also start null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class VoiceCardUserHolder extends BaseCardHolder {

    public FbUserSession userSession;
    public HolderContext holderContext;
    public LazyValue4 lazyUser;
    
    public VoiceCardUserHolder(HolderContext context) {
        super(context);
    }
}
