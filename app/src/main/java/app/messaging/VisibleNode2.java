/*
 * Boolean leaf read by key; EnabledNode6 reads the same key the same way.
 */
package app.messaging;

public final class VisibleNode2 extends GraphQlTree implements VisibleLeaf {
    public VisibleNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final boolean isVisible() {
        return getBooleanValue(1240610283);
    }
}
