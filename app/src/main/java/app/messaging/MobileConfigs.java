/*
 * The server-side config, as MobileConfigProvider hands it out, under the names these callers use;
 * a key read here without a default answers false or 0 (there is no config server).
 */
package app.messaging;

/**
 * Hands callers the one config object that MobileConfigProvider.getConfig gives out, under each of
 * the many accessor names they use, typed as whatever the caller assigns it to. Each accessor adds
 * nothing of its own, so any of them can be swapped for another. The four typed readers take the
 * config and a numeric key but read neither, and answer a constant.
 */
public final class MobileConfigs {
    /**
     * No instances: every member is static.
     */
    private MobileConfigs() {
    }

    /**
     * T is inferred at the call site, so a caller that assigns the result to the wrong type fails
     * at its own assignment, not here.
     */
    public static <T> T appConfig() {
        return MobileConfigProvider.getConfig();
    }

    /**
     * Every accessor from here through unsafeConfig makes the same provider call as appConfig and
     * answers as it does.
     */
    public static <T> T current() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T defaultConfig() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T featureConfig() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T get() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getAppConfig() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getConfig() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getConfigContext() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getConfigStore() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getContext() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getDefault() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getExpandedConfig() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getExperiments() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getGatekeepers() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getGlobal() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getMobileConfig() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getSessionConfig() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getStore() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getUnsafeConfig() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getUnsafeContext() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T getUserScoped() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T global() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T legacyConfig() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T sessionlessConfig() {
        return MobileConfigProvider.getConfig();
    }

    public static <T> T unsafeConfig() {
        return MobileConfigProvider.getConfig();
    }

    /**
     * Neither argument is read, so a feature gated on this check stays off for every key.
     */
    public static boolean getBoolean(Object config, long key) {
        return false;
    }

    public static boolean isFeatureEnabled(Object config, long key) {
        return false;
    }

    /**
     * 0L for every key, so a caller that divides by this value or sizes anything with it must
     * allow zero.
     */
    public static long getLong(Object config, long key) {
        return 0L;
    }

    /**
     * As getLong, but as an int: 0 for every key.
     */
    public static int getInt(Object config, long key) {
        return 0;
    }
}
