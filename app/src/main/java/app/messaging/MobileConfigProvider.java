/*
 * The server-side config (MobileConfig) for the app. There is no config server here: each getter
 * hands out the one MobileConfigUnsafeContext stand-in, which answers every key with the default
 * that the caller passes.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

/**
 * Every getter casts CONFIG to the caller's T, which is unchecked here; the real check runs where
 * the caller stores the result, so assigning it to a type that MobileConfigUnsafeContext is not
 * throws ClassCastException at that call site.
 */
@SuppressWarnings("unchecked")
public final class MobileConfigProvider {
    /**
     * Built once when the class is initialized and never replaced, so every getter and the
     * instance field return this same object, and any state it holds is shared by all callers.
     */
    private static final MobileConfigUnsafeContext CONFIG = new MobileConfigUnsafeContext();
    /**
     * The same object as CONFIG, typed as MobileConfigUnsafeContext so it needs no cast; the field
     * and the instance() method can share a name because Java keeps fields and methods apart.
     */
    public static final MobileConfigUnsafeContext instance = CONFIG;

    private MobileConfigProvider() {
    }

    /**
     * T is inferred from the target: MobileConfigUnsafeContext c = A05() compiles and works, while
     * String s = A05() also compiles but throws ClassCastException on that line.
     */
    public static <T> T A05() {
        return (T) CONFIG;
    }

    public static <T> T A08() {
        return (T) CONFIG;
    }

    public static <T> T alternate() {
        return (T) CONFIG;
    }

    public static <T> T appConfig() {
        return (T) CONFIG;
    }

    public static <T> T config() {
        return (T) CONFIG;
    }

    public static <T> T current() {
        return (T) CONFIG;
    }

    public static <T> T currentContext() {
        return (T) CONFIG;
    }

    public static <T> T currentUserConfig() {
        return (T) CONFIG;
    }

    public static <T> T defaultConfig() {
        return (T) CONFIG;
    }

    public static <T> T defaults() {
        return (T) CONFIG;
    }

    public static <T> T empty() {
        return (T) CONFIG;
    }

    public static <T> T get() {
        return (T) CONFIG;
    }

    public static <T> T getAccess() {
        return (T) CONFIG;
    }

    public static <T> T getAccessor() {
        return (T) CONFIG;
    }

    public static <T> T getActingAccountConfig() {
        return (T) CONFIG;
    }

    public static <T> T getAdsConfig() {
        return (T) CONFIG;
    }

    public static <T> T getAlternateConfig() {
        return (T) CONFIG;
    }

    public static <T> T getAlternateContext() {
        return (T) CONFIG;
    }

    public static <T> T getAppConfig() {
        return (T) CONFIG;
    }

    public static <T> T getAppConfigContext() {
        return (T) CONFIG;
    }

    public static <T> T getCachedConfig() {
        return (T) CONFIG;
    }

    public static <T> T getCachedResult() {
        return (T) CONFIG;
    }

    public static <T> T getCompositeConfig() {
        return (T) CONFIG;
    }

    /**
     * getConfig and all its sibling names return CONFIG, so the name a caller picks changes
     * nothing.
     */
    public static <T> T getConfig() {
        return (T) CONFIG;
    }

    public static <T> T getConfigB() {
        return (T) CONFIG;
    }

    public static <T> T getConfigBoolean() {
        return (T) CONFIG;
    }

    public static <T> T getConfigContext() {
        return (T) CONFIG;
    }

    public static <T> T getConfigInstance() {
        return (T) CONFIG;
    }

    public static <T> T getConfigProvider() {
        return (T) CONFIG;
    }

    public static <T> T getConfigSet() {
        return (T) CONFIG;
    }

    public static <T> T getConfigSnapshot() {
        return (T) CONFIG;
    }

    public static <T> T getConfigSource() {
        return (T) CONFIG;
    }

    /**
     * Returns CONFIG like the rest; no Android Context is looked up.
     */
    public static <T> T getContext() {
        return (T) CONFIG;
    }

    public static <T> T getCurrent() {
        return (T) CONFIG;
    }

    public static <T> T getCurrentConfig() {
        return (T) CONFIG;
    }

    public static <T> T getCurrentSnapshot() {
        return (T) CONFIG;
    }

    public static <T> T getDefault() {
        return (T) CONFIG;
    }

    public static <T> T getDefaultCachedResult() {
        return (T) CONFIG;
    }

    public static <T> T getDefaultConfig() {
        return (T) CONFIG;
    }

    public static <T> T getDefaultContext() {
        return (T) CONFIG;
    }

    public static <T> T getDefaultMobileConfig() {
        return (T) CONFIG;
    }

    public static <T> T getDefaultSnapshot() {
        return (T) CONFIG;
    }

    public static <T> T getExperimentConfig() {
        return (T) CONFIG;
    }

    public static <T> T getFeatureContext() {
        return (T) CONFIG;
    }

    /**
     * getGatekeepers reads from no separate store; it returns CONFIG like every other getter.
     */
    public static <T> T getGatekeepers() {
        return (T) CONFIG;
    }

    public static <T> T getGlobal() {
        return (T) CONFIG;
    }

    public static <T> T getGlobalConfig() {
        return (T) CONFIG;
    }

    public static <T> T getGlobalContext() {
        return (T) CONFIG;
    }

    public static <T> T getInstance() {
        return (T) CONFIG;
    }

    public static <T> T getLiveConfig() {
        return (T) CONFIG;
    }

    public static <T> T getLoggingContext() {
        return (T) CONFIG;
    }

    public static <T> T getMainConfig() {
        return (T) CONFIG;
    }

    public static <T> T getManagerHolder() {
        return (T) CONFIG;
    }

    public static <T> T getMobileConfig() {
        return (T) CONFIG;
    }

    public static <T> T getMobileConfigContext() {
        return (T) CONFIG;
    }

    public static <T> T getMobileConfigSnapshot() {
        return (T) CONFIG;
    }

    /**
     * getNumericConfig does no number-specific setup and returns the same object.
     */
    public static <T> T getNumericConfig() {
        return (T) CONFIG;
    }

    public static <T> T getOptions() {
        return (T) CONFIG;
    }

    public static <T> T getOtherConfig() {
        return (T) CONFIG;
    }

    /**
     * getOverrideConfig applies no override layer; the object comes back unchanged.
     */
    public static <T> T getOverrideConfig() {
        return (T) CONFIG;
    }

    public static <T> T getPrefetchConfigContext() {
        return (T) CONFIG;
    }

    public static <T> T getPrimaryConfig() {
        return (T) CONFIG;
    }

    /**
     * Returns the config itself, not a separate provider object.
     */
    public static <T> T getProvider() {
        return (T) CONFIG;
    }

    public static <T> T getReader() {
        return (T) CONFIG;
    }

    public static <T> T getResolver() {
        return (T) CONFIG;
    }

    public static <T> T getSafeContext() {
        return (T) CONFIG;
    }

    public static <T> T getSecondaryConfig() {
        return (T) CONFIG;
    }

    public static <T> T getSecondaryConfigContext() {
        return (T) CONFIG;
    }

    public static <T> T getSecondaryContext() {
        return (T) CONFIG;
    }

    public static <T> T getSendContext() {
        return (T) CONFIG;
    }

    /**
     * The session getters take no session, so every session, user and sessionless getter hands out
     * one object, and whatever state CONFIG holds is seen through all of them.
     */
    public static <T> T getSessionConfig() {
        return (T) CONFIG;
    }

    public static <T> T getSessionContext() {
        return (T) CONFIG;
    }

    public static <T> T getSessionless() {
        return (T) CONFIG;
    }

    public static <T> T getSessionlessConfig() {
        return (T) CONFIG;
    }

    public static <T> T getSessionlessUnsafe() {
        return (T) CONFIG;
    }

    public static <T> T getShared() {
        return (T) CONFIG;
    }

    public static <T> T getSharedConfig() {
        return (T) CONFIG;
    }

    /**
     * getSnapshot returns the live shared object, not a copy, so the result reflects later changes
     * to CONFIG.
     */
    public static <T> T getSnapshot() {
        return (T) CONFIG;
    }

    public static <T> T getStoryContext() {
        return (T) CONFIG;
    }

    /**
     * getUnsafe, getUnsafeConfig and getUnsafeContext return the same object as every other getter
     * here.
     */
    public static <T> T getUnsafe() {
        return (T) CONFIG;
    }

    public static <T> T getUnsafeConfig() {
        return (T) CONFIG;
    }

    public static <T> T getUnsafeContext() {
        return (T) CONFIG;
    }

    public static <T> T getUserConfig() {
        return (T) CONFIG;
    }

    public static <T> T getUserScoped() {
        return (T) CONFIG;
    }

    public static <T> T getVisibilityConfig() {
        return (T) CONFIG;
    }

    public static <T> T globalConfig() {
        return (T) CONFIG;
    }

    /**
     * Method counterpart of the instance field: the result is the same object, but it goes through
     * the unchecked cast to T.
     */
    public static <T> T instance() {
        return (T) CONFIG;
    }

    public static <T> T messagingConfig() {
        return (T) CONFIG;
    }

    public static <T> T mobileConfig() {
        return (T) CONFIG;
    }

    /**
     * primary() and secondary() return one and the same object, so primary() == secondary() is
     * true.
     */
    public static <T> T primary() {
        return (T) CONFIG;
    }

    public static <T> T secondary() {
        return (T) CONFIG;
    }

    public static <T> T sessionConfig() {
        return (T) CONFIG;
    }

    public static <T> T sessionlessConfig() {
        return (T) CONFIG;
    }

    public static <T> T snapshot() {
        return (T) CONFIG;
    }

    public static <T> T unsafeConfig() {
        return (T) CONFIG;
    }

    public static <T> T unsafeContext() {
        return (T) CONFIG;
    }

    public static <T> T userIdConfig() {
        return (T) CONFIG;
    }

    /**
     * Like every getter above, it takes no argument and returns CONFIG, so no scope or account
     * reaches the config.
     */
    public static <T> T getUnscopedInstance() {
        return (T) CONFIG;
    }
}
