/*
 * Holds a shared instance and the null tag provider that PrefetchManagerFactory uses by default,
 * and both constructors do nothing.
 */
package app.messaging;

public final class SettingLevels {
    public static final SettingLevels INSTANCE = new SettingLevels(0);

    public static final SettingProvider NO_TAG_PROVIDER = new NullPrefetchTagProvider();

    public SettingLevels() {
    }

    public SettingLevels(int i) {
    }
}
