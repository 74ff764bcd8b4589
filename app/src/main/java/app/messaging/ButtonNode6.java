/*
 * Exposes a single id string through the inherited id-field accessor.
 */
package app.messaging;

public final class ButtonNode6 extends GraphQLTreeNode implements ButtonNode6Interface {
    public ButtonNode6(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getId() {
        return super.getIdField();
    }
}
