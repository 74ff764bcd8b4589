/*
 * Wraps one screen holder child, read as a ScreenHolder2, which in turn yields the ScreenNode.
 */
package app.messaging;

public final class ScreenWrapper extends GraphQlTree implements ScreenWrapperHolder {
    public ScreenWrapper(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final ScreenHolderA getScreenHolder() {
        return (ScreenHolderA) getCachedNullableTree(3480, ScreenHolder2.class, -1863882945);
    }
}
