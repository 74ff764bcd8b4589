/*
 * Wraps one page child, read as a ToggleNode and returned through the FlagHolderI interface.
 */
package app.messaging;

public final class ToggleHolder3 extends GraphQlTree implements FlagHolderJ {
    public ToggleHolder3(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final FlagHolderI getPage() {
        return (FlagHolderI) getCachedNullableTree(3433103, ToggleNode.class, -2033581142);
    }
}
