/*
 * Builds its layout value by passing this node to AlertBuilderFactory.createLayout each time
 * getLayout runs.
 */
package app.messaging;

public final class LayoutNodeC extends GraphQlTree implements LayoutHolderC {
    public LayoutNodeC(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final LayoutValue getLayout() {
        return AlertBuilderFactory.createLayout(this);
    }
}
