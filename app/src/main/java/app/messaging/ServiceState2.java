/*
 * Bundles a Context, a Handler and a user session with client, listener, connection controller and
 * queue objects. This class neither binds nor posts anything; it only stores the references.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;

public final class ServiceState2 {
    public Context context;
    public Handler handler;
    public FbUserSession userSession;
    public ServiceClient client;
    public ServiceListener listener;
    public ConnectionController store;
    public ServiceQueue queue;
}
