package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * What the autoplay scroll handler (MultiLambda2, kind 0) captures: the injection scope that it
 * looks the player manager up in.
 */
public final class PlayerScopeHolder {
    public final FbUserSession scope;

    public PlayerScopeHolder(FbUserSession scope) {
        this.scope = scope;
    }
}
