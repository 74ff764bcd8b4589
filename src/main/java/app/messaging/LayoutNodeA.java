/*
 * Builds its layout value by passing this node to AlertBuilderFactory.createLayout each time
 * getLayout runs.
 */
package app.messaging;

public final class LayoutNodeA extends GraphQlTree implements LayoutHolderA {
    public LayoutNodeA(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final LayoutValue getLayout() {
        return AlertBuilderFactory.createLayout(this);
    }
}
