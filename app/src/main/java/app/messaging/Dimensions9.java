/*
 * Reads a width ratio and a height ratio as doubles, each through getDoubleValue under its own
 * field key.
 */
package app.messaging;

public final class Dimensions9 extends GraphQLTreeNode implements DimensionsModel3 {
    public Dimensions9(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public double getWidthRatio() {
        return getDoubleValue(-1439978388);
    }

    @Override
    public double getHeightRatio() {
        return getDoubleValue(137365935);
    }
}
