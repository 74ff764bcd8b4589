/*
 * Wraps a nested DeviceFlag built with getCachedTree rather than the nullable lookup, and returns
 * it as BooleanFlagHolder3.
 */
package app.messaging;

public final class DeviceFlagWrapper extends GraphQlTree implements NestedFlagProvider {

    public DeviceFlagWrapper(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public BooleanFlagHolder3 getFlagHolder() {
        return (BooleanFlagHolder3) getCachedTree(DeviceFlag.class, 1249016889);
    }
}
