/*
 * Gathers what jewel impression handling uses: one impression handler each for friend requests,
 * new login alerts, key change alerts and security alerts, together with a gatekeeper store, a
 * trace session, a plugin registry, the context and the user session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.plugins.jewel.impressionhandler.FriendRequestJewelImpressionHandler;
import com.facebook.messaging.inbox.jewel.plugins.keychangealert.impressionhandler.KeyChangeAlertJewelImpressionHandler;
import com.facebook.messaging.inbox.jewel.plugins.newloginalert.impressionhandler.NewLoginAlertJewelImpressionHandler;
import com.facebook.messaging.inbox.jewel.plugins.securityalert.impressionhandler.SecurityAlertJewelImpressionHandler;

public final class JewelImpressionState {
    public FriendRequestJewelImpressionHandler friendRequestHandler;
    public NewLoginAlertJewelImpressionHandler newLoginHandler;
    public KeyChangeAlertJewelImpressionHandler keyChangeHandler;
    public SecurityAlertJewelImpressionHandler securityHandler;

    public GatekeeperStore2 dataSource;

    /**
     * extraA to extraD are typed only as Object, so any reader must cast each one to the type that
     * was stored in it.
     */
    public Object extraC;

    public TraceSession3 eventState;
    public PluginRegistry viewState;
    public Object extraA;
    public Object extraB;

    public Object extraD;
    public Context context;

    public FbUserSession userSession;
}
