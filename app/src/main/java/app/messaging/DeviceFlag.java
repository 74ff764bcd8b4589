/*
 * Single-flag model: isFlagSet reads one boolean field of the tree.
 */
package app.messaging;

public final class DeviceFlag extends GraphQlTree implements BooleanFlagHolder3 {

    public DeviceFlag(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public boolean isFlagSet() {
        return getBooleanValue(-947610820);
    }
}
