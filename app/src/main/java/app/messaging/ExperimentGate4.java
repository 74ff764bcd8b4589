/*
 * A feature gate backed by mobile config. isEnabled first resolves the experiment provider and
 * discards the result, so that provider is obtained before the config is read. It then reads a
 * boolean in the DEFAULT experiment group, fresh on every call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

public final class ExperimentGate4 implements FeatureGate7 {
    public final FbUserSession session;
    public final LazyProvider4 experimentProvider;

    public ExperimentGate4(FbUserSession fbUserSession) {
        this.session = fbUserSession;
        this.experimentProvider = ServiceLocator4.lookup(81960);
    }

    @NeverInline
    @Override
    public boolean isEnabled() {
        experimentProvider.provider.get();
        CachedResult cachedConfig = MobileConfigProvider.getConfig();
        MobileConfigOptions group = MobileConfigOptions.DEFAULT;
        return ((MobileConfigUnsafeContext) cachedConfig).getBoolean(group, 72339644540980491L);
    }
}
