/*
 * Describes the event named open_wifi_settings_clicked with a null phase and no visibility list;
 * INSTANCE is the copy meant for sharing.
 */
package app.messaging;

public final class OpenWifiSettingsClicked extends EventDefinition {
    public static final OpenWifiSettingsClicked INSTANCE = new OpenWifiSettingsClicked();

    public OpenWifiSettingsClicked() {
        super(null, IntegerValues.INT_0J, IntegerValues.INT_00, IntegerValues.INT_01, "open_wifi_settings_clicked", null, null, 112);
    }

    @Override
    public boolean equals(Object other) {
        // Type-only equality makes any two instances interchangeable, matching the fixed hash.
        return this == other || (other instanceof OpenWifiSettingsClicked);
    }

    @Override
    public int hashCode() {
        return 501566885;
    }

    @Override
    public String toString() {
        return "OpenWifiSettingsClicked";
    }
}
