/*
 * Live DeviceInfo2 backed by MobileConfigProvider.getSessionConfig(). Each of the fourteen string
 * getters calls RuntimeHelpers.getString, and each of the twelve boolean getters calls
 * CoroutineUtils.getBoolean, each with its own fixed key. Nothing is cached, so every call repeats
 * the lookup and sees the current value. NoOpStringConfig answers the same interface with empty
 * strings and false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionStringConfig implements DeviceInfo2 {
    /**
     * Public and mutable, but assigning it changes nothing these getters return, since they read
     * only the session config.
     */
    public FbUserSession userSession;

    @Override
    public String getAppLinkHost() {
        // Unlike UserSessionIabConfig, strings come back as RuntimeHelpers.getString returns them;
        // empty values are not turned into null.
        return RuntimeHelpers.getString(MobileConfigProvider.getSessionConfig(), 36885307988248210L);
    }

    @Override
    public String getAppLinkScheme() {
        return RuntimeHelpers.getString(MobileConfigProvider.getSessionConfig(), 36885307987527303L);
    }

    @Override
    public String getAuthRedirectUrl() {
        return RuntimeHelpers.getString(MobileConfigProvider.getSessionConfig(), 36885307987592840L);
    }

    @Override
    public String getAuthClientId() {
        return RuntimeHelpers.getString(MobileConfigProvider.getSessionConfig(), 36885307987789451L);
    }

    @Override
    public String getAuthScope() {
        return RuntimeHelpers.getString(MobileConfigProvider.getSessionConfig(), 36885307987854988L);
    }

    @Override
    public String getDeepLinkPrefix() {
        return RuntimeHelpers.getString(MobileConfigProvider.getSessionConfig(), 36885307987920525L);
    }

    @Override
    public String getDeepLinkFallback() {
        return RuntimeHelpers.getString(MobileConfigProvider.getSessionConfig(), 36885307988051599L);
    }

    @Override
    public String getDeepLinkHost() {
        return RuntimeHelpers.getString(MobileConfigProvider.getSessionConfig(), 36885307988117136L);
    }

    @Override
    public String getAnalyticsTag() {
        return RuntimeHelpers.getString(MobileConfigProvider.getSessionConfig(), 36885307987658377L);
    }

    @Override
    public boolean isDeepLinkEnabled() {
        // The boolean getters use the session config, not the MobileConfigProvider.getConfig()
        // used by the about, privacy and IAB classes.
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 36322358034974272L);
    }

    @Override
    public boolean isAuthEnabled() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 36322358035564100L);
    }

    @Override
    public boolean isAuthRequired() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 2342165367248602687L);
    }

    @Override
    public boolean isLinkPreviewOn() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 36322358033860155L);
    }

    @Override
    public boolean isLinkCached() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 36322358033991229L);
    }

    @Override
    public boolean isLinkSecure() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 36322358033794618L);
    }

    @Override
    public boolean isLinkPrefetch() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 36322358035433026L);
    }

    @Override
    public boolean isLinkRetry() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 36322358035105345L);
    }

    @Override
    public boolean isLinkTracking() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 36322358033925692L);
    }

    @Override
    public boolean isLinkAutoOpen() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 36322358035498563L);
    }

    @Override
    public boolean isLinkHeadless() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 36322358033663544L);
    }

    @Override
    public String getAuthProvider() {
        // The remaining string getters follow the same pattern, so changing one key affects only
        // its own getter.
        return RuntimeHelpers.getString(MobileConfigProvider.getSessionConfig(), 36885307987986062L);
    }

    @Override
    public String getWebviewUserAgent() {
        return RuntimeHelpers.getString(MobileConfigProvider.getSessionConfig(), 36885307988575891L);
    }

    @Override
    public String getWebviewProxy() {
        return RuntimeHelpers.getString(MobileConfigProvider.getSessionConfig(), 36885307988641428L);
    }

    @Override
    public String getWebviewCookiePolicy() {
        return RuntimeHelpers.getString(MobileConfigProvider.getSessionConfig(), 36885307988182673L);
    }

    @Override
    public String getWebviewCacheDir() {
        return RuntimeHelpers.getString(MobileConfigProvider.getSessionConfig(), 36885307987723914L);
    }

    @Override
    public boolean isWebviewDebugging() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getSessionConfig(), 36322358034056766L);
    }
}
