/*
 * Two feature checks on a ThreadKey. canUseThreadFeature consults an eligibility gate only for
 * threads that pass a key predicate or capability 273, and isEnabledForThread combines caller
 * flags and key predicates with one experiment parameter.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadFeatureGate4 {
    public final ServiceLocator7 metaAiGatingProvider = ProviderFactory2.create(82480);
    public final ServiceLocator7 secondaryProvider = ProviderFactory2.create(230048);

    public final boolean canUseThreadFeature(FbUserSession fbUserSession, ThreadKey threadKey, Capabilities capabilities) {
        Preconditions2.checkParam(threadKey, 1);
        Preconditions2.checkParam(capabilities, 2);
        // Either condition is enough; when neither holds, the answer is false without consulting
        // the provider.
        if (threadKey.A1I() || capabilities.has(273)) {
            return ((MetaAiGating) this.metaAiGatingProvider.provider.get()).isAiUserEligible(fbUserSession);
        }
        return false;
    }

    public static final boolean isEnabledForThread(FbUserSession fbUserSession, ThreadKey threadKey, boolean z, boolean z2, boolean z3, boolean z4) {
        Preconditions2.checkParam(fbUserSession, 0);
        Preconditions2.checkParam(threadKey, 1);
        ExperimentConfig config = MobileConfigProvider.getConfig();
        // z2 set to true always gives false; otherwise z4, z3 or one of the four key predicates
        // must hold. z then picks a direct B1R read of the parameter, while false routes the same
        // id through CoroutineUtils.isEnabled with MobileConfigOptions.ENABLED.
        if (!z2 && (z4 || z3 || threadKey.A1B() || threadKey.A1p() || threadKey.A1G() || threadKey.A1g())) {
            if (z) {
                return ((MobileConfigUnsafeContext) config).B1R(72340537893460189L);
            }
            return CoroutineUtils.isEnabled(MobileConfigOptions.ENABLED, config, 72340537893460189L);
        }
        return false;
    }
}
