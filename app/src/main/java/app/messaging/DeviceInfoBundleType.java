package app.messaging;

import com.google.common.collect.ImmutableList;

/** What callers read from DeviceInfoBundle through this type. */
public interface DeviceInfoBundleType {
    ImmutableList getDeviceInfos();

    boolean isComplete();
}
