/*
 * Receives settings changes by type. The two onStateChanged overloads are no-op defaults, and the
 * compiler picks between them by the argument's static type.
 */
package app.messaging;

public interface SettingsListener2 {
    void onEnabledChanged(boolean enabled);

    void onIdChanged(int id);

    void onIntegerSettingChanged(Integer value);

    void onNameChanged(String name);

    void onPairChanged(String key, String value);

    default void onStateChanged(SettingsState settingsState) {
    }
    default void onStateChanged(ImmutableListProvider2 provider) {
    }

    void onValueChanged(String key, String value);
}
