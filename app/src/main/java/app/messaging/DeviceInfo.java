/*
 * GraphQlTree model for one device record. It exposes model, OS version, app version, manufacturer
 * and device id as nullable strings, each read through getCachedNullableString under its own key.
 */
package app.messaging;

public final class DeviceInfo extends GraphQlTree implements DeviceInfoType {

    /**
     * The count and bit array are handed unchanged to the GraphQlTree constructor.
     */
    public DeviceInfo(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public String getModel() {
        return getCachedNullableString(1457964180);
    }

    @Override
    public String getOsVersion() {
        return getCachedNullableString(-139935956);
    }

    @Override
    public String getAppVersion() {
        return getCachedNullableString(-1969347631);
    }

    @Override
    public String getManufacturer() {
        return getCachedNullableString(104069929);
    }

    @Override
    public String getDeviceId() {
        return getCachedNullableString(25209764);
    }
}
