/*
 * Holds a user session, a snap source, a service locator and two MutableStateFlow references. The
 * flows start null.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolderE2 {

    public FbUserSession userSession;
    public SnapSource snapSource;
    public MutableStateFlow stateFlowHolder;
    public MutableStateFlow actionFlow;
    public ServiceLocator7 locator;
}
