/*
 * Groups a user session, an account-switch listener for business AI prefetch, two gatekeeper
 * stores, a trace session and an untyped key as public fields, with no methods.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.nativepagereply.plugins.postaccountswitch.businessaiprefetch.BusinessAIPrefetchPostAccountSwitchListener;

public final class AccountSwitchHolder {
    public GatekeeperStore2 coordinator;
    public BusinessAIPrefetchPostAccountSwitchListener accountSwitchListener;
    public TraceSession3 store;
    public FbUserSession userSession;
    public GatekeeperStore cache;
    public Object key;
}
