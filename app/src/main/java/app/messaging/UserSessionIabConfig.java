/*
 * Live TranslationConfig backed by MobileConfigProvider.getConfig(), with a fresh keyed lookup in
 * every getter. Booleans use CoroutineUtils.getBoolean, integers use CoroutineUtils.getInt, and
 * strings use Cfb on the config cast to MobileConfigUnsafeContext. The userSession field is not
 * read by any method here. NoOpIabConfig answers the same interface with fixed values.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class UserSessionIabConfig implements TranslationConfig {
    public FbUserSession userSession;

    @Override
    public boolean isIabFeatureEnabled() {
        // Each boolean comes from its own fixed key. Nothing is cached, so a changed config value
        // shows up on the next call.
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72341353937772765L);
    }

    @Override
    public String getIabServiceUrl() {
        // The cast throws ClassCastException if the config is of another type.
        String value = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).Cfb(72904303890661773L);
        // Null and empty both become null, so callers see one unset value. A configured "x" comes
        // back as "x", and "" comes back as null.
        return (value == null || value.length() == 0) ? null : value;
    }

    @Override
    public boolean isIabAutoFill() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72341353937379544L);
    }

    @Override
    public int getIabRetryCount() {
        // Integers are returned as read, with no clamping or range check, so a zero or negative
        // configured value passes straight through.
        return CoroutineUtils.getInt(MobileConfigProvider.getConfig(), 72622828915918202L);
    }

    @Override
    public int getIabTimeoutMs() {
        return CoroutineUtils.getInt(MobileConfigProvider.getConfig(), 72622828915131768L);
    }

    @Override
    public int getIabMaxCacheSize() {
        return CoroutineUtils.getInt(MobileConfigProvider.getConfig(), 72622828914869620L);
    }

    @Override
    public int getIabMaxRetries() {
        return CoroutineUtils.getInt(MobileConfigProvider.getConfig(), 72622828915197305L);
    }

    @Override
    public int getIabBatchSize() {
        return CoroutineUtils.getInt(MobileConfigProvider.getConfig(), 72622828914935157L);
    }

    @Override
    public int getIabPollIntervalMs() {
        return CoroutineUtils.getInt(MobileConfigProvider.getConfig(), 72622828915000694L);
    }

    @Override
    public int getIabQueueLimit() {
        return CoroutineUtils.getInt(MobileConfigProvider.getConfig(), 72622828915066231L);
    }

    @Override
    public String getIabAccountId() {
        // Same empty-to-null rule as getIabServiceUrl, with this getter's own key.
        String value = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).Cfb(72904303891513743L);
        return (value == null || value.length() == 0) ? null : value;
    }

    @Override
    public String getIabAppId() {
        // Same empty-to-null rule, so an empty configured app id reads as null.
        String value = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).Cfb(72904303890989454L);
        return (value == null || value.length() == 0) ? null : value;
    }

    @Override
    public boolean isIabLoggingEnabled() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72341353939149028L);
    }

    @Override
    public boolean isIabTestMode() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 2378184363151139033L);
    }

    @Override
    public boolean isIabShowBanner() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72341353939542245L);
    }

    @Override
    public boolean isIabTrackingOn() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72341353938559200L);
    }

    @Override
    public boolean isIabSecureMode() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72341353938624737L);
    }

    @Override
    public boolean isIabPrefetchOn() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72341353939017955L);
    }

    @Override
    public boolean isIabOfflineMode() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72341353937510618L);
    }
}
