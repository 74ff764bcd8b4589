/*
 * Stores a flag, visibility, a nullable limit and a string setting value that can be read back.
 */
package app.messaging;

public abstract interface SettingsStore {

    // Setters
    public void setFlagEnabled(boolean enabled);
    public void setVisible(boolean visible);
    public void setSettingValue(String value);
    public void setLimit(Long limit);

    // Getter
    public String getSettingValue();
}
