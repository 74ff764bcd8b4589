/*
 * Response interceptor that loads its native library only when a mobile config rollout flag allows
 * it, and then binds to native code through HybridData. Otherwise it marks itself disabled.
 * processResponseAEDNumber records a per-user check time in shared preferences. When the incoming
 * AED number exceeds the stored one, it saves that number and, while the flag is on, stamps the
 * trigger-source holder, asks for emergency push config updates and refreshes admin-id init.
 * Dependencies are provider handles resolved on use, except the sessionless manager, which is
 * fetched once at construction.
 */
package com.facebook.mobileconfig.init.epush.aedresponse;

import common.AdminIdInit;
import app.messaging.ServiceLocatorKeys;
import app.messaging.Clock;
import app.messaging.ConfigValueHolder;
import app.messaging.ConsistencyFlags;
import app.messaging.CoroutineUtils;
import common.DelegatedProperty;
import app.messaging.DelegatedPropertyReference;
import app.messaging.IntConstants;
import app.messaging.LongParser;
import app.messaging.MessagingUtils2;
import app.messaging.MobileConfigProvider;
import app.messaging.PrefKey;
import app.messaging.PrefNamespace;
import app.messaging.PrefsEditor2;
import app.messaging.ProviderFactory2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import common.SessionlessParams;
import app.messaging.Strings2;
import app.messaging.UserSessionProvider2;
import app.messaging.VersionedState;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.jni.HybridData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.soloader.SoLoader;
import com.facebook.tigon.interceptors.ResponseInterceptor;

public final class MobileConfigAEDResponseInterceptor extends ResponseInterceptor {
    public static final DelegatedProperty[] $$delegatedProperties;
    /**
     * The flag is shared by all instances and set under the class lock in ensureLibraryLoaded, so
     * loadLibrary is not called again once a load has succeeded.
     */
    public static boolean libraryLoaded;
    public final ServiceLocator7 adminIdInit$delegate;
    public final ServiceLocator7 fbSharedPreferences$delegate;
    public final ServiceLocator7 fbUserSessionManager$delegate;
    public final ServiceLocator7 mobileConfigInternalApiLazy$delegate;
    public final ServiceLocator7 monotonicClock$delegate;
    public final ConsistencyFlags sessionlessManager;
    public final ServiceLocator7 triggerSourceHolder$delegate;

    static {
        DelegatedProperty[] arr = new DelegatedProperty[6];
        Class<MobileConfigAEDResponseInterceptor> cls = MobileConfigAEDResponseInterceptor.class;
        arr[0] = new DelegatedPropertyReference((Class<?>)cls, "fbSharedPreferences", "getFbSharedPreferences()Lcom/facebook/prefs/shared/FbSharedPreferences;", 0);
        arr[1] = new DelegatedPropertyReference((Class<?>)cls, "mobileConfigInternalApiLazy", "getMobileConfigInternalApiLazy()Lcom/facebook/mobileconfig/impl/MobileConfigInternalApi;", 0);
        arr[2] = new DelegatedPropertyReference((Class<?>)cls, "fbUserSessionManager", "getFbUserSessionManager()Lcom/facebook/auth/usersession/manager/FbUserSessionManager;", 0);
        arr[3] = new DelegatedPropertyReference((Class<?>)cls, "adminIdInit", "getAdminIdInit()Lcom/facebook/mobileconfig/init/adminid/interfaces/MobileConfigAdminIdInitIface;", 0);
        arr[4] = new DelegatedPropertyReference((Class<?>)cls, "monotonicClock", "getMonotonicClock()Lcom/facebook/common/time/MonotonicClock;", 0);
        arr[5] = new DelegatedPropertyReference((Class<?>)cls, "triggerSourceHolder", "getTriggerSourceHolder()Lcom/facebook/mobileconfig/init/epush/triggersource/MobileConfigEmergencyPushTriggerSourceHolder;", 0);
        $$delegatedProperties = arr;
    }

    public MobileConfigAEDResponseInterceptor() {
        super(0);
        fbSharedPreferences$delegate = ProviderFactory2.create(98331);
        mobileConfigInternalApiLazy$delegate = ProviderFactory2.create(131085);
        fbUserSessionManager$delegate = ProviderFactory2.create(82373);
        sessionlessManager = ((ConfigValueHolder)ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 131087)).getManager();
        adminIdInit$delegate = ServiceLocator8.create(131179);
        monotonicClock$delegate = ProviderFactory2.create(65595);
        triggerSourceHolder$delegate = ProviderFactory2.create(132899);
        // This call must come before the check below, because it is the only place libraryLoaded
        // becomes true.
        this.ensureLibraryLoaded();
        // Without the native library the interceptor stays inactive.
        if (!libraryLoaded) {
            this.disabled = true;
            return;
        }
        // Native state is created only after the library is loaded, since a native method with no
        // loaded library cannot be linked.
        HybridData hybridData = this.initHybrid();
        this.mHybridData = hybridData;
    }

    private final void ensureLibraryLoaded() {
        synchronized (MobileConfigAEDResponseInterceptor.class) {
            // The rollout flag is read only while the library is still unloaded. If the flag is
            // off, nothing is loaded and a later instance checks the flag again.
            if (!libraryLoaded && this.fb4aAEDRolloutEnabled()) {
                // If loadLibrary throws, libraryLoaded stays false, the exception leaves the
                // constructor, and the next construction tries again.
                SoLoader.loadLibrary("mobileconfigaedresponseinterceptor");
                libraryLoaded = true;
            }
        }
    }

    private final boolean fb4aAEDRolloutEnabled() {
        this.getFbUserSessionManager().getCurrentSession();
        return ((MobileConfigUnsafeContext)MobileConfigProvider.get()).getBoolean(36320927809552803L);
    }

    private final AdminIdInit getAdminIdInit() {
        return (AdminIdInit)ServiceLocator7.resolveInstance(this.adminIdInit$delegate);
    }

    private final FbSharedPreferences getFbSharedPreferences() {
        return ServiceLocator7.resolve(this.fbSharedPreferences$delegate);
    }

    private final UserSessionProvider2 getFbUserSessionManager() {
        return (UserSessionProvider2)this.fbUserSessionManager$delegate.ref.get();
    }

    private final ConfigValueHolder getMobileConfigInternalApiLazy() {
        return (ConfigValueHolder)ServiceLocator7.resolveInstance(this.mobileConfigInternalApiLazy$delegate);
    }

    private final Clock getMonotonicClock() {
        return (Clock)ServiceLocator7.resolveInstance(this.monotonicClock$delegate);
    }

    private final VersionedState getTriggerSourceHolder() {
        return (VersionedState)ServiceLocator7.resolveInstance(this.triggerSourceHolder$delegate);
    }

    /**
     * The user id becomes part of both preference keys, so each user keeps a separate stored AED
     * number and check time.
     */
    private final String getUserId() {
        return ((FbUserSessionImpl)getFbUserSessionManager().getCurrentSession()).userId;
    }

    public final native HybridData initHybrid();

    public final void processResponseAEDNumber(String str) {
        String userId;
        userId = getUserId();
        int newAedNumber = MessagingUtils2.intOrZero(LongParser.parseInt(str, 10));
        PrefKey mobileConfigKey = PrefNamespace.MOBILE_CONFIG;
        String aedNumberPath = Strings2.concatStrings("mobileconfig/aed_number/", userId);
        PrefKey aedNumberKey = RuntimeHelpers.childKey(mobileConfigKey, aedNumberPath);
        // A missing key reads as 0, so the first positive number seen for a user counts as newer:
        // for "42" with nothing stored, 42 > 0 takes the branch below.
        int aedNumber = ((FbSharedPreferences) ServiceLocator7.resolve(this.fbSharedPreferences$delegate)).getInt(aedNumberKey, 0);
        PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator7.resolve(this.fbSharedPreferences$delegate)).edit();
        String lastCheckPath = Strings2.concatStrings("mobileconfig/last_ep_check_ts/", userId);
        PrefKey lastCheckKey = RuntimeHelpers.childKey(mobileConfigKey, lastCheckPath);
        // The check timestamp is written and committed on every call, before the comparison,
        // whether or not the number changed.
        long now = getMonotonicClock().now();
        editor.putLong(lastCheckKey, now);
        editor.commit();
        // Only a newer AED number triggers an emergency push refresh.
        if (newAedNumber > aedNumber) {
            // The number is saved before any refresh and even when the flag below is off. For
            // example, with 5 stored and 7 arriving, 7 is saved; a later 7 then fails 7 > 7 and
            // starts nothing.
            PrefsEditor2 aedEditor = ((FbSharedPreferences) ServiceLocator7.resolve(this.fbSharedPreferences$delegate)).edit();
            aedEditor.putInt(aedNumberKey, newAedNumber);
            aedEditor.commit();
            ConsistencyFlags primaryApi = getMobileConfigInternalApiLazy().getManager();
            getFbUserSessionManager().getCurrentSession();
            // This is the same parameter that fb4aAEDRolloutEnabled reads, checked again at
            // response time.
            if (CoroutineUtils.isEnabled(MobileConfigProvider.get(), 36320927809552803L)) {
                VersionedState versionedState = getTriggerSourceHolder();
                Integer source = IntConstants.ORDINAL_1;
                // The holder is stamped with wall-clock time, not the monotonic clock used for the
                // check timestamp, and is set before any update is requested.
                versionedState.timestamp = System.currentTimeMillis();
                versionedState.source = source;
                primaryApi.updateEmergencyPushConfigs();
                // The primary manager is always updated once this branch is reached; the
                // sessionless one only when its own parameter allows it.
                if (MobileConfigProvider.getSessionlessConfig().isEnabled(SessionlessParams.UPDATE_EMERGENCY_PUSH)) {
                    this.sessionlessManager.updateEmergencyPushConfigs();
                }
                getAdminIdInit().refresh();
            }
        }
    }
}
