/*
 * Groups DeviceInfo records: getCachedTreeList builds the list with DeviceInfo as the element
 * class, and isComplete reads one boolean field of this tree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class DeviceInfoBundle extends GraphQlTree implements DeviceInfoBundleType {

    public DeviceInfoBundle(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public ImmutableList getDeviceInfos() {
        return getCachedTreeList(1559801053, DeviceInfo.class, 1981520242);
    }

    @Override
    public boolean isComplete() {
        return getBooleanValue(-1688727241);
    }
}
