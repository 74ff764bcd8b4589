/*
 * Forwards sessionless mobile config app-init events to a MobileConfigSessionlessInit resolved on
 * demand through a lazily created provider. Each public method calls the method of the same name
 * on it. Unlike the sessioned registrar, none of these events look up a user session.
 */
package com.facebook.mobileconfig.init.appinit.fb;

import kotlin.reflect.KProperty;
import app.messaging.DelegatedPropertyReference;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

import com.facebook.mobileconfig.init.MobileConfigSessionlessInit;

public final class FbMobileConfigSessionlessAppInitRegistrar {
    public static final KProperty[] $$delegatedProperties;
    public final ServiceLocator7 appInitCallbacks$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        Class<FbMobileConfigSessionlessAppInitRegistrar> cls = FbMobileConfigSessionlessAppInitRegistrar.class;
        properties[0] = new DelegatedPropertyReference((Class<?>)cls, "appInitCallbacks", "getAppInitCallbacks()Lcom/facebook/mobileconfig/init/appinit/interfaces/MobileConfigSessionlessAppInitCallbacks;", 0);
        $$delegatedProperties = properties;
    }

    public FbMobileConfigSessionlessAppInitRegistrar() {
        super();
        appInitCallbacks$delegate = ProviderFactory2.create(131092);
    }

    /**
     * The instance is fetched through the provider's ref on every event, so no callbacks object is
     * held between calls.
     */
    private final MobileConfigSessionlessInit getAppInitCallbacks() {
        return (MobileConfigSessionlessInit)appInitCallbacks$delegate.ref.get();
    }

    public final void onE2ESessionlessMobileConfigForcedFetch() {
        getAppInitCallbacks().onE2ESessionlessMobileConfigForcedFetch();
    }

    public final void onSessionlessMobileConfigInit() {
        getAppInitCallbacks().onSessionlessMobileConfigInit();
    }

    public final void onSessionlessMobileConfigLaterInit() {
        getAppInitCallbacks().onSessionlessMobileConfigLaterInit();
    }
}
