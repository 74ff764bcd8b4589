/*
 * Settings for a fallback download: a preference factory, a query builder, an executor and an
 * enabled switch, plus a mutable handled flag.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class FallbackDownloadConfig {
    public final ResultHelperFactory preferencesFactory;
    public final QueryBuilder2 queryBuilder;
    public final Executor executor;
    public final boolean enabled;
    public boolean handled;

    /**
     * The preference factory and query builder are null-checked as parameters 0 and 1; the
     * executor is stored without a check.
     */
    public FallbackDownloadConfig(ResultHelperFactory resultHelperFactory, QueryBuilder2 queryBuilder2, Executor executor, boolean z) {
        NullChecks.checkParameterNotNull(resultHelperFactory, 0);
        NullChecks.checkParameterNotNull(queryBuilder2, 1);
        this.preferencesFactory = resultHelperFactory;
        this.queryBuilder = queryBuilder2;
        this.executor = executor;
        this.enabled = z;
    }

    /**
     * Resets the need-fallback flag by writing false under key::NeedFallback in the
     * AppModules::NeedToFallbackDownload store and applying the edit.
     */
    public static final void clearNeedFallback(FallbackDownloadConfig fallbackDownloadConfig) {
        PrefsEditor editor = fallbackDownloadConfig.preferencesFactory.get("AppModules::NeedToFallbackDownload").edit();
        editor.putBoolean("key::NeedFallback", false);
        editor.apply();
    }
}
