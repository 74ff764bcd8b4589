/*
 * Holds a user session, a quicksnap device time and two ServiceLocator7 references in public
 * fields that start null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;

public final class UserSessionHolderB2 {

    public FbUserSession userSession;
    public MsgrQuicksnapDeviceTime deviceTime;
    public ServiceLocator7 locatorA;
    public ServiceLocator7 locatorB;
}
