/*
 * Looks up SettingValue results and an enabled flag by SettingKey, and a raw list of names for a
 * given name; DEFAULT_PROVIDER is ThreadSettingsDefaults.instance.
 */
package app.messaging;

import java.util.List;

public interface ThreadSettingsProvider2 {
    public static final ThreadSettingsDefaults DEFAULT_PROVIDER = ThreadSettingsDefaults.instance;

    List getNamesFor(String name);

    SettingValue getSettings(SettingKey settingKey);

    SettingValue getSettingsAlt(SettingKey settingKey);

    boolean isSettingEnabled(SettingKey settingKey);
}
