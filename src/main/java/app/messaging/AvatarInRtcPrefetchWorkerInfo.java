/*
 * Describes an avatar-prefetch background job on a 24-hour interval that runs with the app in the
 * foreground, the battery not low, a logged-in user, the device charging and an unmetered network.
 * isWorkerEnabled resolves an AvatarPrefetchState and requires enough free storage, user
 * eligibility, a per-user preference test and finally a config gate. The job object comes from
 * AvatarProviderHolder.INSTANCE, returned directly rather than from a field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

public final class AvatarInRtcPrefetchWorkerInfo implements ConditionalWorkerInfo {
    public static final String __redex_internal_original_name = "AvatarInRtcPrefetchWorkerInfo";
    public final ServiceLocator7 avatarPrefetcher;

    public AvatarInRtcPrefetchWorkerInfo() {
        ServiceLocator7 lazyOf = ServiceLocator8.lazyOf(180353);
        this.avatarPrefetcher = lazyOf;
    }

    @Override
    public final Supplier2 getWorkerConfig(FbUserSession userSession) {
        return AvatarProviderHolder.INSTANCE;
    }

    @Override
    public final long getWorkerInterval(FbUserSession userSession) {
      return 24 * 60 * 60 * 1000;
    }

    @Override
    public final WorkerConditions getWorkerConstraints(FbUserSession userSession0) {
       // The prefetcher provider's get() is called and its result discarded before the conditions
       // are built.
       this.avatarPrefetcher.provider.get();
       ConditionsBuilder builder = new ConditionsBuilder();
       ConditionsBuilder.add(builder, AppState4.FOREGROUND);
       ConditionsBuilder.add(builder, BatteryLevel.NOT_LOW);
       ConditionsBuilder.add(builder, LoginState2.LOGGED_IN);
       ConditionsBuilder.add(builder, ChargingState.CHARGING);
       Integer limits = LazyMode.RESTRICTED;
       builder.limits.value = limits;
       ConditionsBuilder.add(builder, NetworkState.CONNECTED_UNMETERED);
       return builder.build();
    }

    @Override
    public final ScheduleType getWorkerResult(FbUserSession userSession) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public final boolean isWorkerEnabled(FbUserSession userSession) {
        boolean enabled = false;
        Preconditions2.check(userSession, 0);
        AvatarPrefetchState session = (AvatarPrefetchState) ServiceLocator7.resolve(this.avatarPrefetcher);
        // isLowOnSpace gets LazyMode.DEFAULT and 10485760 (10 × 1024 × 1024); low space or an
        // ineligible user leaves enabled false without any preference being read.
        if (!((StorageChecker) ServiceLocator7.resolve(session.quotaChecker)).isLowOnSpace(LazyMode.DEFAULT, 10485760L)
                && ((AvatarPrefetchEligibility) ServiceLocator7.resolve(session.eligibility)).isEligible(userSession)) {
            AvatarSessionPrefs avatarPrefs = (AvatarSessionPrefs) ServiceLocator4.getService(userSession, 66193);
            UserPrefKey baseKey = AvatarSessionPrefs.BASE_KEY;
            // userId comes from the session held by AvatarSessionPrefs and is appended to
            // BASE_KEY, so the flag is stored per user.
            String userId = ((FbUserSessionImpl) avatarPrefs.session).userId;
            // Not yet flagged for this user, or flagged within the last 180 days
            if (!ServiceLocator7.getPreferences(avatarPrefs.prefs).getBoolean(UserPrefKey.append(baseKey, userId), false)
                    || CoroutineUtils.isGatedOn(MobileConfigProvider.getConfig(), 36312410889524419L)
                    && ServiceLocator7.now(session.clock) - PrefsUtils.readLong(ServiceLocator7.getPreferences(avatarPrefs.prefs), AvatarPrefKeys.TIMESTAMP_KEY) < 15552000000L) {
                // Both passing paths still end in this config gate. Example: flag set, gate on and
                // a timestamp 200 days old gives 17,280,000,000 ms, which is not below
                // 15,552,000,000 (180 days), so enabled stays false.
                enabled = CoroutineUtils.isGatedOn(ServiceLocator7.getConfig(session.configHolder), 36316680086956906L);
            }
        }
        return enabled;
    }

    @Override
    public final String getFriendlyName() {
        return "AvatarInRtcPrefetchWorkerInfo";
    }
}
