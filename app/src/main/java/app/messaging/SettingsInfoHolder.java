/*
 * Immutable wrapper that keeps the SettingsInfo passed to its constructor.
 */
package app.messaging;

public final class SettingsInfoHolder {
    public final SettingsInfo value;

    public SettingsInfoHolder(SettingsInfo value) {
        this.value = value;
    }
}
