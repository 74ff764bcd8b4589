/*
 * Decides whether the storage upsell banner is shown and passes that to updateBanner. Along the
 * way it may refresh eligibility with a query, and it records check and dismiss times in per-user
 * preferences.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.util.concurrent.SettableFuture;

public final class StorageUpsellBannerTask implements Runnable {
    public static final String __redex_internal_original_name = "StorageManagementAppJob$runStorageUpsellBannerLogic$1";
    public static final StorageUpsellBannerTask INSTANCE = new StorageUpsellBannerTask();

    @Override
    public final void run() {
        StorageUpsellLogic storageUpsellLogic = (StorageUpsellLogic) ServiceLocator.getService(((EventLogger3) ServiceLocator3.getService(82373)).getScope(), 82451);
        Boolean settingEnabled = ((ChatSettingsProvider) storageUpsellLogic.settingsProvider.lazy.get()).isEnabled();
        boolean z;
        // The banner stays off when the chat setting reports true; a null or false setting goes on
        // to the storage check.
        if (!Boolean.valueOf(true).equals(settingEnabled)) {
            double availableSpace = ((StorageInfo) storageUpsellLogic.storageInfoProvider.lazy.get()).getAvailableSpace();
            LazyHandle configLazy = storageUpsellLogic.configProvider.lazy;
            configLazy.get();
            // Available space is compared with a config value scaled by 1e9; at or above that
            // threshold the banner is off.
            if (availableSpace < ((MobileConfigUnsafeContext) MobileConfigAccess.getUnsafeContext()).BL0(37163123652362784L) * 1E09) {
                // The interval config is in hours: 24 gives 86,400,000 ms. A missing last-check
                // time reads as 0, so the first run queries as soon as the clock is past the
                // interval.
                long checkIntervalMs = CommonHelpers.getLong(CommonHelpers.getConfig(configLazy), 36600173699536176L) * 3600000L;
                FbSharedPreferences prefs = StorageUpsellLogic.getPrefs(storageUpsellLogic);
                NuxPrefKey lastCheckKey = NuxPrefKeys.LAST_CHECK_MS;
                long lastCheckMs = prefs.getLong(EventKeyFactory.create(StorageUpsellLogic.getUserKey(storageUpsellLogic), lastCheckKey), 0L);
                LazyHandle clockLazy = storageUpsellLogic.clockProvider.lazy;
                // Re-query the upsell eligibility once the check interval has passed.
                if (ProviderHelpers.currentTimeMs(clockLazy) - lastCheckMs >= checkIntervalMs) {
                    SettableFuture future = ((StorageUpsellQueryRunner) LazyProvider4.getUnchecked(storageUpsellLogic.queryRunnerProvider)).run(StorageUpsellLogic.QUERY);
                    StorageUpsellCallback callback = new StorageUpsellCallback(storageUpsellLogic, 3);
                    // The query result is handled by the callback on the logic's executor; the
                    // check time is written right after submitting, not when the result arrives.
                    FutureCallbacks.addCallback(storageUpsellLogic.executor, callback, future);
                    long now = ProviderHelpers.currentTimeMs(clockLazy);
                    PrefsEditor2 edit = StorageUpsellLogic.getPrefs(storageUpsellLogic).edit();
                    edit.putLong(EventKeyFactory.create(StorageUpsellLogic.getUserKey(storageUpsellLogic), lastCheckKey), now);
                    edit.commitImmediately();
                }
                FbSharedPreferences prefs1 = StorageUpsellLogic.getPrefs(storageUpsellLogic);
                NuxPrefKey shownKey = NuxPrefKeys.SHOWN_AT_MS;
                // The stored shown value must reach a config value times 1,000,000, and no run may
                // be in progress, before the dismiss rule is applied.
                if (prefs1.getLong(EventKeyFactory.create(StorageUpsellLogic.getUserKey(storageUpsellLogic), shownKey), 0L)
                        >= CommonHelpers.getLong(CommonHelpers.getConfig(configLazy), 36600173699470639L) * 1000000L && !storageUpsellLogic.isAlreadyRunning()) {
                    FbSharedPreferences prefs2 = StorageUpsellLogic.getPrefs(storageUpsellLogic);
                    NuxPrefKey dismissKey = NuxPrefKeys.LAST_DISMISS_MS;
                    long lastDismissMs = prefs2.getLong(EventKeyFactory.create(StorageUpsellLogic.getUserKey(storageUpsellLogic), dismissKey), 0L);
                    // Within the dismiss window, a config in seconds after a recorded dismissal,
                    // the stored dismissed flag decides; for config 3600 and a dismissal at t, the
                    // window lasts until t + 3,600,000 ms.
                    if (lastDismissMs > 0L && ProviderHelpers.currentTimeMs(clockLazy) < lastDismissMs + CommonHelpers.getLong(CommonHelpers.getConfig(configLazy), 36600173699011884L) * 1000L) {
                        FbSharedPreferences prefs3 = StorageUpsellLogic.getPrefs(storageUpsellLogic);
                        NuxPrefKey dismissedKey = NuxPrefKeys.DISMISSED_FLAG;
                        z = ContextUtil.getBooleanPref(prefs3, EventKeyFactory.create(StorageUpsellLogic.getUserKey(storageUpsellLogic), dismissedKey));
                    } else {
                        long now = ProviderHelpers.currentTimeMs(clockLazy);
                        PrefsEditor2 edit = StorageUpsellLogic.getPrefs(storageUpsellLogic).edit();
                        edit.putLong(EventKeyFactory.create(StorageUpsellLogic.getUserKey(storageUpsellLogic), dismissKey), now);
                        edit.commitImmediately();
                        // Otherwise, including when no dismissal was recorded, the current time is
                        // stored under the dismiss key and the banner is shown.
                        z = true;
                    }
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        storageUpsellLogic.updateBanner(z);
    }
}
