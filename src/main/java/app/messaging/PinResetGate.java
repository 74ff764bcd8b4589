/*
 * Decides whether the PIN reset prompt may be shown for a user session. It combines two remote
 * config switches, a stored eligibility flag and a per-account-type dismiss limit. The stored flag
 * is read once into cachedEligibility and reused, and isPinResetEligible also rereads it from
 * preferences on each call. The first failing check returns false at once, so later lookups are
 * skipped.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class PinResetGate {
    public final FbUserSession session;
    public final ServiceLocator7 flagsLazy;
    public final ServiceLocator7 pinResetLazy;
    /**
     * Null means the flag has not been loaded yet; after loadCachedEligibility runs it is always
     * true or false.
     */
    public Boolean cachedEligibility;

    public PinResetGate(FbUserSession session) {
        Preconditions2.checkNotNullAt(session, 0);
        this.session = session;
        this.flagsLazy = ProviderFactory2.createLazy(82410);
        this.pinResetLazy = ProviderFactory2.createLazy(196726);
    }

    /**
     * Does at most one preference read per instance. A missing user-scoped key counts as not
     * eligible and is cached as false.
     */
    public final void loadCachedEligibility() {
        if (this.cachedEligibility != null) {
            return;
        }
        PinResetStore pinResetStore = (PinResetStore) ServiceLocator7.resolve(this.pinResetLazy);
        PrefKey2 key = PinResetStore.userScopedKey(pinResetStore, PinResetParams.ELIGIBILITY_PREF);
        if (key == null) {
            this.cachedEligibility = false;
            return;
        }
        this.cachedEligibility = Boolean.valueOf(ServiceLocator7.preferences(pinResetStore.prefs).getBoolean(key, false));
    }

    public final boolean isPinResetEligible() {
        Provider7 accountConfigsProvider = this.flagsLazy.provider;
        AccountConfigs.ready((AccountConfigs) accountConfigsProvider.get()).refresh();
        ExperimentConfig config = MobileConfigProvider.getContext();
        MobileConfigOptions options = MobileConfigOptions.PIN_RESET_OPTIONS;
        Preconditions2.checkNotNullValue(options);
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) config;
        // If either of the two switches is on, the check continues; it returns false only when
        // both are off. The config is refreshed again before the second switch is read.
        if (!context.getBoolean(options, 72342535053323395L)) {
            AccountConfigs.ready((AccountConfigs) accountConfigsProvider.get()).refresh();
            context = (MobileConfigUnsafeContext) MobileConfigProvider.getContext();
            if (!context.getBoolean(options, 72342535053782153L)) {
                return false;
            }
        }
        loadCachedEligibility();
        Boolean cached = this.cachedEligibility;
        // Both the cached value and the fresh read below must be true. A flag that turns on after
        // the first load therefore still fails here for this instance.
        if (!RuntimeHelpers.booleanOrDefault(cached, true)) {
            return false;
        }
        Provider7 provider = this.pinResetLazy.provider;
        PinResetStore store = (PinResetStore) provider.get();
        PrefKey2 eligibilityKey = PinResetStore.userScopedKey(store, PinResetParams.ELIGIBILITY_PREF);
        boolean eligibility = false;
        if (eligibilityKey != null) {
            eligibility = ServiceLocator7.preferences(store.prefs).getBoolean(eligibilityKey, false);
        }
        if (!eligibility) {
            return false;
        }
        PinResetStore pinResetStore = (PinResetStore) provider.get();
        AccountType type = pinResetStore.getAccountType();
        if (type == null) {
            // An unknown account type is handled like HARD_BLOCK, so it takes the sync-limit
            // branch below.
            type = AccountType.HARD_BLOCK;
        }
        AccountConfigs accountConfigs = (AccountConfigs) accountConfigsProvider.get();
        long maxDismisses;
        if (type == AccountType.PIN_RESET) {
            AccountConfigs.ready(accountConfigs).refresh();
            config = MobileConfigProvider.getContext();
            maxDismisses = CoroutineUtils.getLong(options, config, 72624010030548846L);
        } else {
            maxDismisses = accountConfigs.getSyncLimit();
        }
        // A limit of zero or less turns off the dismiss check. With a limit of 3, dismiss counts 0
        // to 2 pass and 3 or more return false; a missing dismiss key counts as 0.
        if (maxDismisses > 0) {
            PinResetStore pinResetStore2 = (PinResetStore) provider.get();
            PrefKey2 dismissKey = PinResetStore.userScopedKey(pinResetStore2, PinResetParams.DISMISS_COUNT_PREF);
            int dismissCount = 0;
            if (dismissKey != null) {
                dismissCount = ServiceLocator7.preferences(pinResetStore2.prefs).getInt(dismissKey, 0);
            }
            if (dismissCount >= maxDismisses) {
                return false;
            }
        }
        return true;
    }
}
