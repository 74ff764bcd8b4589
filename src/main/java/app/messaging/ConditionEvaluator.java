/*
 * Zero-argument function whose behaviour is chosen by the type given at construction: types 0 and
 * 1 answer an inbox feature check for the config's user session, and every other type runs a
 * deferred initializer and returns Unit. Both feature checks first read the config's lazy rollout
 * flag and use it to pick one of two config sources.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionEvaluator extends LambdaBase implements Function0 {
    public final Object $context;
    public final int $type;

    @NeverInline
    public ConditionEvaluator(Object obj, int i) {
        super(0);
        this.$type = i;
        this.$context = obj;
    }

    @Override
    public final Object invoke() {
        FbUserSession fbUserSession;
        boolean z = false;
        switch (this.$type) {
            case 0:
                InboxFeatureConfig config = (InboxFeatureConfig) this.$context;
                // With the rollout on, a dependency is loaded and the session must be non-null;
                // the result is true only when a default-settings flag and a config param are both
                // on.
                if (CollectionFactory.isTrue(CoroutineUtils.lazyGet(config.rolloutProvider))) {
                    ServiceLocator.ensureLoaded(98457);
                    fbUserSession = config.userSession;
                    Preconditions2.checkArgNotNull(fbUserSession, 0);
                    if (MessagingUtils2.readBooleanFlag(ProviderFactory.defaultSettings(), false) && CoroutineUtils.isEnabled(MobileConfigProvider.get(), 36321615005696934L)) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
                // With the rollout off, the answer comes from the user-scoped config alone.
                return Boolean.valueOf(CoroutineUtils.isEnabled(ProviderFactory.getUserConfig(config.userSession), 72341667469992977L));
            case 1:
                InboxFeatureConfig config2 = (InboxFeatureConfig) this.$context;
                if (CollectionFactory.isTrue(CoroutineUtils.lazyGet(config2.rolloutProvider))) {
                    ServiceLocator.ensureLoaded(98457);
                    // Case 1 follows the same split, using a session check when the rollout is on
                    // and a different user-scoped param when it is off.
                    return Boolean.valueOf(SessionFeatureCheck.isEnabled(config2.userSession));
                }
                ServiceLocator2.ensureLoaded(114870);
                return Boolean.valueOf(CoroutineUtils.isEnabled(ProviderFactory.getUserConfig(config2.userSession), 72339743324835519L));
            default:
                DeferredInitializer.run((DeferredInitializer) this.$context);
                return Unit.INSTANCE;
        }
    }
}
