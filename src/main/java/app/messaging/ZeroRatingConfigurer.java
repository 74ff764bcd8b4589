/*
 * Applies one zero-rating setting to a ZeroNativeRequestInterceptor, with the setting chosen by
 * kind. Each branch resolves an experiment context from the interceptor's config, reads one
 * boolean from ZERO_RATING_GROUP and writes it into the interceptor. The default kind reads from
 * sessionlessMC, while the others read from mMobileConfig. getConfigId returns a fixed id for each
 * kind.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.zero.rewritenative.ZeroNativeRequestInterceptor;

public final class ZeroRatingConfigurer
implements ConfigSource {
    public final int kind;
    public final Object interceptor;

    public ZeroRatingConfigurer(ZeroNativeRequestInterceptor zeroNativeRequestInterceptor, int n) {
        this.kind = n;
        this.interceptor = zeroNativeRequestInterceptor;
    }

    @Override
    public void applyConfig() {
        switch (this.kind) {
            default: {
                ZeroNativeRequestInterceptor zeroNativeRequestInterceptor = (ZeroNativeRequestInterceptor)this.interceptor;
                Provider4 bootstrapRequestsWithExtra = ZeroNativeRequestInterceptor.bootstrapRequestsWithExtra;
                ExperimentParams experimentParams = CoroutineUtils.resolveContext(zeroNativeRequestInterceptor.sessionlessMC);
                // This boolean decides whether the sessionless backup rewrite rules are used.
                boolean bl = CoroutineUtils.getGroupParam(MobileConfigOptions.ZERO_RATING_GROUP, experimentParams, 2324141451090401083L);
                zeroNativeRequestInterceptor.setUseSessionlessBackupRewriteRules(bl);
                return;
            }
            case 2: {
                ZeroNativeRequestInterceptor zeroNativeRequestInterceptor = (ZeroNativeRequestInterceptor)this.interceptor;
                Provider4 bootstrapRequestsWithExtra = ZeroNativeRequestInterceptor.bootstrapRequestsWithExtra;
                ExperimentParams experimentParams = CoroutineUtils.resolveContext(zeroNativeRequestInterceptor.mMobileConfig);
                boolean bl = CoroutineUtils.getGroupParam(MobileConfigOptions.ZERO_RATING_GROUP, experimentParams, 2342155823830079286L);
                // Unlike the other branches, this one sets the field directly and then refreshes
                // the default bootstrap requests, so the refresh sees the new flag.
                zeroNativeRequestInterceptor.mUseBootstrapZeroNative = bl;
                zeroNativeRequestInterceptor.updateDefaultBootstrapRequests();
                return;
            }
            case 1: {
                ZeroNativeRequestInterceptor zeroNativeRequestInterceptor = (ZeroNativeRequestInterceptor)this.interceptor;
                Provider4 bootstrapRequestsWithExtra = ZeroNativeRequestInterceptor.bootstrapRequestsWithExtra;
                ExperimentParams experimentParams = CoroutineUtils.resolveContext(zeroNativeRequestInterceptor.mMobileConfig);
                boolean bl = CoroutineUtils.getGroupParam(MobileConfigOptions.ZERO_RATING_GROUP, experimentParams, 2342155810945177395L);
                // The backup-rule switch goes through a setter instead of a direct field write.
                zeroNativeRequestInterceptor.setUseBackupRewriteRules(bl);
                return;
            }
            case 0: 
        }
        // The session is fetched up front but is only consulted when the two reads below disagree.
        FbUserSession fbUserSession = AppContext2.getSession();
        ZeroNativeRequestInterceptor zeroNativeRequestInterceptor = (ZeroNativeRequestInterceptor)this.interceptor;
        Provider4 bootstrapRequestsWithExtra = ZeroNativeRequestInterceptor.bootstrapRequestsWithExtra;
        // Kind 0 resolves the same config as kinds 1 and 2, but reads the flag without
        // getGroupParam so it can compare results under both defaults.
        ExperimentParams experimentParams = CoroutineUtils.resolveContext(zeroNativeRequestInterceptor.mMobileConfig);
        MobileConfigOptions mobileConfigOptions = MobileConfigOptions.ZERO_RATING_GROUP;
        Preconditions2.checkKind(experimentParams, 1);
        Preconditions2.checkGroup(mobileConfigOptions);
        // The cast is needed for the B1d and B1c reads, which take an explicit default.
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext)experimentParams;
        boolean bl = mobileConfigUnsafeContext.B1d(mobileConfigOptions, 2342163095209655772L, false);
        // Reads that depend on the default value disagree, so resolve by session state.
        if (bl != mobileConfigUnsafeContext.B1d(mobileConfigOptions, 2342163095209655772L, true)) {
            // Example: if the false-default read gives false and the true-default read gives true,
            // an active session takes the value from B1c, and an inactive one keeps the
            // false-default read, which is false.
            if (SessionCheck.isActive(fbUserSession)) {
                bl = mobileConfigUnsafeContext.B1c(mobileConfigOptions, 2342163095209655772L);
            } else {
                bl = mobileConfigUnsafeContext.B1d(mobileConfigOptions, 2342163095209655772L, false);
            }
        }
        // The flag is applied whichever path resolved it.
        zeroNativeRequestInterceptor.setZeroRatingEnabled(bl);
    }

    @Override
    public int getConfigId() {
        // Ids by kind: 0 gives 86559, 1 gives 23594, 2 gives 23668, and any other kind gives
        // 29532.
        switch (this.kind) {
            default: {
                return 29532;
            }
            case 2: {
                return 23668;
            }
            case 1: {
                return 23594;
            }
            case 0: 
        }
        return 86559;
    }
}
