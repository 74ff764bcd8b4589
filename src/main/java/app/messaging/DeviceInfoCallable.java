/*
 * Returns one item of app or device information from AppInfoHolder when called, chosen by type: 0
 * gives the info, 1 the name and 2 the enabled flag as text.
 */
package app.messaging;

import java.util.concurrent.Callable;

public final class DeviceInfoCallable implements Callable {
    public final int type;

    public DeviceInfoCallable(int i) {
        this.type = i;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        // Type 2 yields "unknown" when no device info is held. An empty name for type 1, and any
        // type above 2, both yield null.
        int i = this.type;
        if (i == 0) {
            return AppInfoHolder.readInfo();
        }
        if (i != 1) {
            if (i != 2) {
                return null;
            }
            if (AppInfoHolder.deviceInfo == null) {
                return "unknown";
            }
            return Boolean.toString(AppInfoHolder.deviceInfo.enabled);
        }
        String name = AppInfoHolder.readName();
        if (name.isEmpty()) {
            return null;
        }
        return name;
    }
}
