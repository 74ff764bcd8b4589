/*
 * Chooses which push services apply to this device and session. The device maker and model fix a
 * base service. On devices of neither special kind, a synchronized selection also picks FBNS_LITE,
 * FBNS or nothing, and notifies the registrars. The constructor resolves its dependencies through
 * component locators. When push is enabled, it hands a task to the background executor that
 * registers a session listener, so later session changes rerun selection.
 */
package app.messaging;

import android.os.Build;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.concurrent.Executor;

public final class PushServiceSelector {
    public final Provider4 backgroundExecutor;
    public final Provider4 featureFlagProvider;
    public final Provider4 fbnsRegistrar;
    public final Provider4 liteRegistrar;
    public final Provider4 platformProvider;
    public final Provider4 pushEnabledGate;
    public final Provider4 pushRegistry;
    public final Provider4 sessionObservers;

    // Only plain Android devices get a default service; Amazon and Nokia devices use their own.
    public final PushServiceType defaultService = !isAmazonDevice() && !isNokiaDevice() ? PushServiceType.FCM : null;
    /**
     * Created during field initialisation, before the constructor body runs, and registered later
     * by PushServiceSelectorTask.
     */
    public final UserSessionObserver sessionListener = new PushSelectorSessionListener(this);

    /**
     * Holds the last result of selectService and is written only inside that synchronized method.
     */
    public PushServiceType selectedService = null;

    public PushServiceSelector() {
        ComponentLocator componentLocator = new ComponentLocator(98523);
        this.liteRegistrar = componentLocator;
        ComponentLocator componentLocator2 = new ComponentLocator(132830);
        this.fbnsRegistrar = componentLocator2;
        ComponentLocator componentLocator3 = new ComponentLocator(131437);
        this.pushRegistry = componentLocator3;
        ComponentLocator componentLocator4 = new ComponentLocator(8);
        this.pushEnabledGate = componentLocator4;
        ComponentLocator componentLocator5 = new ComponentLocator(16422);
        this.backgroundExecutor = componentLocator5;
        ComponentLocator componentLocator6 = new ComponentLocator(9);
        this.sessionObservers = componentLocator6;
        ComponentLocator componentLocator7 = new ComponentLocator(32808);
        this.platformProvider = componentLocator7;
        ComponentLocator componentLocator8 = new ComponentLocator(49194);
        this.featureFlagProvider = componentLocator8;
        // Registration is handed to the background executor, so it happens asynchronously, and
        // only if push is enabled when the selector is constructed.
        if (((PushFeatureGate) componentLocator4.get()).isPushEnabled()) {
            ((Executor) componentLocator5.get()).execute(new PushServiceSelectorTask(this));
        }
    }

    private synchronized PushServiceType selectService(com.facebook.auth.usersession.FbUserSession fbUserSession) {
        // A lite-eligible session selects FBNS_LITE and notifies only the lite registrar.
        // Otherwise the other registrar is notified, and FBNS is chosen only when the stored
        // enabled flag is set.
        if (((PushFeatureGate) this.pushEnabledGate.get()).isLiteEligible(fbUserSession)) {
            this.selectedService = PushServiceType.FBNS_LITE;
            ((UserSessionListener2) this.liteRegistrar.get()).onUserSessionChanged(fbUserSession);
        } else {
            ((UserSessionListener2) this.fbnsRegistrar.get()).onUserSessionChanged(fbUserSession);
            this.selectedService = ProviderFactory.isFlagSet((FbSharedPreferences) ((PushPrefs) this.featureFlagProvider.get()).provider.get(), PushPrefs.enabledKey) ? PushServiceType.FBNS : null;
            // When neither service is chosen, the lite registrar is notified as well, so both
            // registrars hear of the session in that case.
            if (this.selectedService == null) {
                ((UserSessionListener2) this.liteRegistrar.get()).onUserSessionChanged(fbUserSession);
            }
        }
        return this.selectedService;
    }

    public static boolean isAmazonDevice() {
        // The first special kind is marked by either the maker string or the one listed model.
        return "Amazon".equals(Build.MANUFACTURER) || "SD4930UR".equals(Build.MODEL);
    }

    public static boolean isNokiaDevice() {
        // The second special kind requires the maker to match and excludes one model even when it
        // does.
        return "Nokia".equals(Build.MANUFACTURER) && !"N1".equals(Build.MODEL);
    }

    public TagSet getServiceCandidates(com.facebook.auth.usersession.FbUserSession fbUserSession) {
        TagSet hashSet = new TagSet(0);
        if (isAmazonDevice()) {
            hashSet.add(PushServiceType.ADM);
        } else if (isNokiaDevice()) {
            hashSet.add(PushServiceType.NNA);
        } else {
            // getClass throws NullPointerException if defaultService is null. On this branch it is
            // not null, because defaultService is null only for the two special kinds.
            this.defaultService.getClass();
            hashSet.add(this.defaultService);
        }
        // Special devices get only their own service. Other devices get the default service plus
        // any selected one, for example FCM and FBNS_LITE.
        if (!isAmazonDevice() && !isNokiaDevice()) {
            PushServiceType selectService = selectService(fbUserSession);
            if (selectService != null) {
                hashSet.add(selectService);
            }
        }
        return hashSet;
    }

    /**
     * The call is handed to the background executor instead of running on the caller's thread.
     */
    public void dispatchServiceCall(com.facebook.auth.usersession.FbUserSession fbUserSession, String str, Class... clsArr) {
        ((Executor) this.backgroundExecutor.get()).execute(new ServiceCallTask(fbUserSession, this, str, clsArr));
    }

    public boolean isServiceAvailable(com.facebook.auth.usersession.FbUserSession fbUserSession, PushServiceType pushServiceType) {
        // The switch uses ordinals, so the cases depend on the declaration order of
        // PushServiceType. The last two cases rerun selectService, which notifies registrars and
        // overwrites selectedService.
        switch (pushServiceType.ordinal()) {
            case 0:
                return isAmazonDevice();
            case 1:
                return isNokiaDevice();
            case 2:
            case 3:
            case 4:
                // These three ordinals share one check: only the constant equal to defaultService
                // counts as available.
                return pushServiceType == this.defaultService;
            case 5:
            case 6:
                if (!isAmazonDevice() && !isNokiaDevice()) {
                    return pushServiceType == selectService(fbUserSession);
                }
                break;
        }
        return false;
    }
}
