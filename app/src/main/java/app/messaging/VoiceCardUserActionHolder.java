/*
 * Passes its context to BaseCardHolder and carries an FbUserSession, an ActionSource, a LazyValue4
 * and a holderContext field that is separate from the context handed to super and starts null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class VoiceCardUserActionHolder extends BaseCardHolder {

    public FbUserSession userSession;
    public HolderContext holderContext;
    public ActionSource actionSource;
    public LazyValue4 lazyAction;
    
    public VoiceCardUserActionHolder(HolderContext context) {
        super(context);
    }
}
