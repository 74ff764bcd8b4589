/*
 * Exposes one boolean field of the shared tree data through isFlagSet, read by a fixed key.
 */
package app.messaging;

public final class BooleanFlag3 extends BaseModelWithTree implements BooleanFlagType {
    public BooleanFlag3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final boolean isFlagSet() {
        return getBooleanValue(-283565444);
    }
}
