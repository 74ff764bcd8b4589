/*
 * A predicate that decides whether a message is compatible with the device onboarding flow. It
 * passes only when a config flag is on, the eligibility checker agrees and the onboarding state is
 * DEVICE_ONBOARDED. The thread must also be a suitable encrypted thread, and the message must not
 * be a tombstone. The providers are resolved per session when the object is built. No legacy user
 * state is ever returned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class OnboardingVisibilityPredicate implements LegacyUserCompat {
    public final ThreadKey threadKey;
    public final FbUserSession userSession;
    public final LazyProvider4 onboardingStateProvider;
    public final LazyProvider4 eligibilityChecker;
    public final LazyProvider4 onboardingProvider;

    /**
     * Both arguments are null-checked before they are stored, so a null is rejected at
     * construction.
     */
    public OnboardingVisibilityPredicate(FbUserSession userSession, ThreadKey threadKey) {
        Preconditions2.checkParameter(threadKey, 0);
        Preconditions2.checkParameter(userSession, 1);
        this.threadKey = threadKey;
        this.userSession = userSession;
        this.onboardingStateProvider = ServiceLocator.forSession(userSession, 114804);
        this.eligibilityChecker = ServiceLocator4.create(115446);
        this.onboardingProvider = ServiceLocator.forSession(userSession, 147623);
    }

    /**
     * Always returns null, whatever session is passed.
     */
    @Override
    public LegacyUserView getLegacyUserState(FbUserSession fbUserSession) {
        return null;
    }

    @Override
    public boolean isCompatible(Object obj) {
        // Casting means a non-SendContext argument throws ClassCastException before any check
        // runs.
        SendContext message = (SendContext) obj;
        Preconditions2.checkParameter(message, 0);
        // The checks run left to right and stop at the first one that fails, so the onboarding
        // state is read only when the flag is on and the checker passes.
        if (((MobileConfigUnsafeContext) ((MobileConfigHolder) this.onboardingStateProvider.lazy.get()).config).getBoolean(36313841135262823L) && ((EligibilityChecker) LazyProvider4.resolve(this.eligibilityChecker)).isEligible() && ((ValueSupplier5) ((ControllerHolder) LazyProvider4.resolve(this.onboardingProvider)).getOnboardingState().getValue()).getValue() == ChatSettings.DEVICE_ONBOARDED) {
            ThreadKey threadKey = this.threadKey;
            // For an encrypted group-like thread, only the second flag matters; every other thread
            // must be an encrypted one-to-one key.
            if (threadKey.isEncryptedGroupLike() ? CoroutineErrors.readBoolean(((MobileConfigHolder) this.onboardingStateProvider.lazy.get()).config, 36313841141095575L) : ThreadKey.isEncryptedOneToOneKey(threadKey)) {
                // Even when every thread condition passes, tombstone messages are never
                // compatible.
                if (message.getStatus() != StickerMessageType.TOMBSTONE_MESSAGE) {
                    return true;
                }
            }
        }
        return false;
    }
}
