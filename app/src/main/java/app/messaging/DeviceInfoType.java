package app.messaging;

/** What callers read from DeviceInfo through this type. */
public interface DeviceInfoType {
    String getModel();

    String getOsVersion();

    String getAppVersion();

    String getManufacturer();

    String getDeviceId();
}
