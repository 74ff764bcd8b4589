/*
 * Builds one shared Settings2 at class load with every option off: disabled, not verbose, zero
 * retries.
 */
package app.messaging;

public final class DefaultSettingsHolder {
    public static final Settings2 defaultSettings;

    public DefaultSettingsHolder() {
    }

    public DefaultSettingsHolder(int i) {
    }

    static {
        Settings2 settings = new Settings2();
        settings.enabled = false;
        settings.verbose = false;
        settings.retries = 0;
        defaultSettings = settings;
    }
}
