/*
 * Abstract GarvoriaScreenConfig2 type whose static KEYS set holds eight parameter names, such as
 * client_timezone and location.
 */
package app.messaging;

public abstract class DeviceContextKeys implements GarvoriaScreenConfig2 {
    public static final java.util.Set KEYS = SetHelpers.setOfAll(new String[]{"client_timezone", "display_mode", "encrypted_subno", "feature_key", "infra_product", "location", "network_type", "qpl_join_id"});
}
