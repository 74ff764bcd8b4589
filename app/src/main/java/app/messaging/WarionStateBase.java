package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.video.common.playerorigin.PlayerOrigin;

/**
 * The base of the warion and VDD player states (UnifiedWarionState, UnifiedVddState): a named
 * session state that also keeps the origin of the player it tracks; subclasses give only their
 * name.
 */
public abstract class WarionStateBase extends SessionStateBase {
    public final PlayerOrigin playerOrigin;

    public WarionStateBase(FbUserSession userSession, PlayerOrigin playerOrigin) {
        super(userSession);
        this.playerOrigin = playerOrigin;
    }
}
