/*
 * Returns a ReelSize by calling reinterpretAs with ReelSizeNode, with no field key.
 */
package app.messaging;

public final class ReelSizeHolderNode extends GraphQlTree implements ReelSizeHolder {
    public ReelSizeHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ReelSize getReelSizeInfo() {
        return (ReelSize) reinterpretAs(ReelSizeNode.class, -439650595);
    }
}
