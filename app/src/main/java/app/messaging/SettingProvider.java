/*
 * Supplies label text; DEFAULT_LEVEL holds PrefetchDefaults.INSTANCE as a shared constant.
 */
package app.messaging;

public interface SettingProvider {
    public static final PrefetchDefaults DEFAULT_LEVEL = PrefetchDefaults.INSTANCE;

    String getLabelText();
}
