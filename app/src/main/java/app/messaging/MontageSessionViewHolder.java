/*
 * Extends ToolBaseCore with public slots for a user session, a session provider handle, an
 * OverlayController2 and SessionCallbacks; the constructor sets none of them and only forwards its
 * four arguments to the base class.
 */
package app.messaging;

import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;

public final class MontageSessionViewHolder extends ToolBaseCore {
    public FbUserSession userSession;
    public ServiceLocator7 sessionProvider;
    public OverlayController2 composerState;
    public SessionCallbacks sessionCallbacks;

    public MontageSessionViewHolder(ViewGroup parent, OverlayController2 overlayController, BackgroundType2 state, MediaSelection mediaLimits) {
        super(parent, overlayController, state, mediaLimits);
    }
}
