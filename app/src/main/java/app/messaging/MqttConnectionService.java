/*
 * One user's connection to the MQTT push service, as MultiuserMqttService keeps it per user id.
 * The service fills it in when it opens the connection: a new one is not stopped and has no
 * pending or reconnect work scheduled. Only the state that its callers read is here.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;

import java.util.Set;
import java.util.concurrent.Future;

public final class MqttConnectionService {
    public String userId;
    public FbUserSession userSession;
    public ViewerContext viewerContext;
    /** Set once the connection is asked to stop; no reconnect is scheduled after that. */
    public boolean stopped;
    public boolean isStarted;
    public boolean isShutdown;
    public Future pendingFuture;
    public Future reconnectFuture;
    /** The shared map of connection params by user id; the connection's entry is removed when it disconnects. */
    public MapHolderF mapHolder;
    /** DISCONNECTED while the connection is new; the connect call moves it on. */
    public ConnectionStatus connectionStatus;
    public Clock clock;
    public Set subscribedSet;
    public ColorSchemeProvider2 colorSchemeProvider;
    public IntentDispatcher2 intentDispatcher;
}
