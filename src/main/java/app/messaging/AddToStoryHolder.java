/*
 * Groups an untyped payload, an add-to-story redirect implementation, a gate store and its reader,
 * a user session and a trace session. Each is null until a caller assigns it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.viewer.plugins.addtostoryredirect.implementation.AddToStoryRedirectImplementation;

public final class AddToStoryHolder {

    public Object payload;
    public AddToStoryRedirectImplementation redirect;
    public GateStore gateStore;
    public GateStoreReader gateStoreReader;
    public FbUserSession userSession;
    public TraceSession3 traceSession;
}
