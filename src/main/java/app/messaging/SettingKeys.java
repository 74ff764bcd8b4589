/*
 * Holds one setting key created under the root settings node.
 */
package app.messaging;

public abstract class SettingKeys {
    public static final SettingKey settingKey = SettingKeyFactory.create(SettingRoots.ROOT, KeyStrings.get(136));
}
