/*
 * Reads the settings through getCachedReinterpret, wrapping them as SettingsFields under a fixed
 * key.
 */
package app.messaging;

public final class SettingsWrapper4 extends TreeJNI implements SettingsWrapperModel {
    @Override
    public SettingsModel getSettings() {
        return (SettingsModel) super.getCachedReinterpret(-1509345727, SettingsFields.class, -2054943810);
    }

    public SettingsWrapper4(int i, int[] is) {
        super(i, is);
    }
}
