/*
 * Exposes DefaultSettingCompanion.INSTANCE as the interface constant Companion.
 */
package app.messaging;

public interface DefaultSetting {
    public static final DefaultSettingCompanion Companion = DefaultSettingCompanion.INSTANCE;
}
