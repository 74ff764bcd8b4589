/*
 * Describes the event named restart_install_with_mobile_data_clicked; it shares its last two codes
 * with open_wifi_settings_clicked and passes a null phase and no visibility list.
 */
package app.messaging;

public final class RestartInstallWithMobileDataClicked extends EventDefinition {
    public static final RestartInstallWithMobileDataClicked INSTANCE = new RestartInstallWithMobileDataClicked();

    public RestartInstallWithMobileDataClicked() {
        super(null, IntegerValues.INT_0U, IntegerValues.INT_00, IntegerValues.INT_01, "restart_install_with_mobile_data_clicked", null, null, 112);
    }

    @Override
    public boolean equals(Object other) {
        // Equality by type alone keeps every instance interchangeable with INSTANCE and the
        // constant hash.
        return this == other || (other instanceof RestartInstallWithMobileDataClicked);
    }

    @Override
    public int hashCode() {
        return -885436567;
    }

    @Override
    public String toString() {
        return "RestartInstallWithMobileDataClicked";
    }
}
