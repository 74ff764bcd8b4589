/*
 * Answers two gating questions from config flags and an optional onboarding-state provider:
 * whether the store is on for a session, and whether a given thread qualifies.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.base.Optional;

public final class StoreEligibility {
    public static final StoreEligibility INSTANCE = new StoreEligibility(0);
    /**
     * Looked up once when the class loads; it may hold no provider.
     */
    public static final Optional<OnboardingStateProvider> sessionConfig = ProviderFactory2.getOptionalProvider(176);

    public StoreEligibility() {
    }

    public static final boolean isEnabledForSession(FbUserSession fbUserSession) {
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        OnboardingStateProvider onboardingStateProvider = sessionConfig.orNull();
        // True only when the provider exists, its onboarding state is true with a missing state
        // counting as false, and the config flag is on.
        return onboardingStateProvider != null && RuntimeHelpers.booleanOrDefault(onboardingStateProvider.getOnboardingState(), false) && CoroutineUtils.readBooleanConfig(MobileConfigProvider.getContext(), 36314485379965124L);
    }

    public final boolean isEligibleForThread(ThreadKey threadKey) {
        MobileConfigContext mobileConfigContext = MobileConfigProvider.getContext();
        // An advanced-crypto thread needs the first flag, and a group-type thread also needs the
        // second. When a third flag is on, an onboarding state of exactly false rejects the
        // thread, while a null state or missing provider does not.
        if (threadKey.isAdvancedCrypto()) {
            MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext)mobileConfigContext;
            if (mobileConfigUnsafeContext.B1R(36321683723863002L) && (!threadKey.isAdvancedCryptoGroupType() || mobileConfigUnsafeContext.B1R(36321683723928539L))) {
                if (mobileConfigUnsafeContext.B1R(36321683725042656L)) {
                    OnboardingStateProvider onboardingStateProvider = sessionConfig.orNull();
                    if (onboardingStateProvider != null) {
                        Boolean bl = onboardingStateProvider.getOnboardingState();
                        if (Boolean.valueOf(false).equals(bl)) {
                            return false;
                        }
                    }
                }
                return true;
            }
        } else if (threadKey.encryption == ThreadEncryptionMode2.OPEN) {
            return ((MobileConfigUnsafeContext)mobileConfigContext).B1R(36320687301017639L);
        }
        return false;
    }

    public StoreEligibility(int n) {
    }
}
