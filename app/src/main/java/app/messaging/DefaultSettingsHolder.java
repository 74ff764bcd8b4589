/*
 * Builds one shared Settings2 at class load with every option off: not registered, not opted
 * out, a zero value.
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
        settings.registered = false;
        settings.optedOut = false;
        settings.value = 0;
        defaultSettings = settings;
    }
}
