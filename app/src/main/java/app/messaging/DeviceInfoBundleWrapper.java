/*
 * Exposes an optional nested bundle, which getCachedNullableTree builds as DeviceInfoBundle and
 * which is returned as DeviceInfoBundleType under getLocation.
 */
package app.messaging;

public final class DeviceInfoBundleWrapper extends GraphQlTree implements LocationProvider {

    public DeviceInfoBundleWrapper(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public DeviceInfoBundleType getLocation() {
        return (DeviceInfoBundleType) getCachedNullableTree(873114797, DeviceInfoBundle.class, 1779900191);
    }
}
