/*
 * Single visibility flag, read by key as a primitive boolean through getBooleanValue.
 */
package app.messaging;

public final class ToggleModel3 extends GraphQLTreeNode implements ToggleShape {
    public ToggleModel3(int index, int[] data) {
        super(index, data);
    }

    @Override
    public boolean isVisible() {
        return getBooleanValue(-2055255536);
    }
}
