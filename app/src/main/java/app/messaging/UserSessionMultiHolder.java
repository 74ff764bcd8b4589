/*
 * Holds two preference keys, a key factory, an untyped payload, a user session, two
 * MutableStateFlow references and a service locator, all assigned by callers.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionMultiHolder {

    public PreferenceKey prefKeyA;
    public Object payload;
    public PrefKeyFactory prefKeyFactory;
    public FbUserSession userSession;
    public MutableStateFlow stateFlowHolder;
    public MutableStateFlow actionFlow;
    public PreferenceKey prefKeyB;
    public ServiceLocator7 locator;
}
