/*
 * Holds a toggle node, looked up with ToggleModel.class and returned to callers as the ToggleShape
 * interface.
 */
package app.messaging;

public final class ToggleHolderModel extends GraphQLTreeNode implements ToggleHolderShape {
    public ToggleHolderModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ToggleShape getToggle() {
        return (ToggleShape) getCachedNullableTree(3433103, ToggleModel.class, -1656835497);
    }
}
