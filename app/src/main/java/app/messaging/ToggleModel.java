/*
 * Reads three independent boolean fields from one tree node, each by its own key, and exposes them
 * as ToggleState2.
 */
package app.messaging;

public final class ToggleModel extends GraphQLTreeNode implements ToggleState2 {
    public ToggleModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isFlagOne() {
        return getBooleanValue(373873083);
    }

    @Override
    public boolean isFlagTwo() {
        return getBooleanValue(-1294833533);
    }

    @Override
    public boolean isFlagThree() {
        return getBooleanValue(-1200554768);
    }
}
