/*
 * Forwards app-init events for the sessioned mobile config to a MobileConfigInit that is resolved
 * on demand through a lazily created provider. Each public method looks up the callbacks object
 * and calls the method of the same name on it. Only the later-init step adds data: it fetches the
 * user session manager and passes the current session along. $$delegatedProperties describes the
 * one delegated property behind getAppInitCallbacks.
 */
package com.facebook.mobileconfig.init.appinit.fb;

import app.messaging.ServiceLocatorKeys;
import kotlin.reflect.KProperty;
import app.messaging.DelegatedPropertyReference;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.UserSessionProvider2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.init.MobileConfigInit;

public final class FbMobileConfigAppInitRegistrar {
    public static final KProperty[] $$delegatedProperties;
    public final ServiceLocator7 appInitCallbacks$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        Class<FbMobileConfigAppInitRegistrar> cls = FbMobileConfigAppInitRegistrar.class;
        properties[0] = new DelegatedPropertyReference((Class<?>)cls, "appInitCallbacks", "getAppInitCallbacks()Lcom/facebook/mobileconfig/init/appinit/interfaces/MobileConfigAppInitCallbacks;", 0);
        $$delegatedProperties = properties;
    }

    public FbMobileConfigAppInitRegistrar() {
        super();
        // Only the provider is stored here; the callbacks object is fetched through its ref on
        // every call rather than kept in a field.
        appInitCallbacks$delegate = ProviderFactory2.create(131091);
    }

    private final MobileConfigInit getAppInitCallbacks() {
        return (MobileConfigInit)appInitCallbacks$delegate.ref.get();
    }

    public final void onE2EAdminIdMobileConfigForcedFetch() {
        getAppInitCallbacks().onE2EAdminIdMobileConfigForcedFetch();
    }

    public final void onE2ESessionedMobileConfigForcedFetch() {
        getAppInitCallbacks().onE2ESessionedMobileConfigForcedFetch();
    }

    public final void onSessionedMobileConfigInit() {
        getAppInitCallbacks().onSessionedMobileConfigInit();
    }

    public final void onSessionedMobileConfigLaterInit() {
        // The session is read when this method runs, not when the registrar is built, so it
        // reflects whichever user is current at that moment.
        UserSessionProvider2 sessionManager = (UserSessionProvider2)ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 82373);
        FbUserSession currentSession = sessionManager.getCurrentSession();
        getAppInitCallbacks().onSessionedMobileConfigLaterInit(currentSession);
    }
}
