/*
 * Passes its context to BaseCardHolder and carries an FbUserSession plus a LazyValue4; the
 * constructor sets neither, so both begin null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class VoiceCardSessionLazyHolder extends BaseCardHolder {

    public FbUserSession userSession;
    public LazyValue4 lazySession;
    
    public VoiceCardSessionLazyHolder(HolderContext context) {
        super(context);
    }
}
