/*
 * Edge view whose only getter reads its node field as a MediaRefNode through getCachedReinterpret.
 */
package app.messaging;

public final class EdgeNode extends GraphQlTree implements HasMedia {
    public EdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasMedia
    public MediaRefNode getNode() {
        return (MediaRefNode) getCachedReinterpret(1989452436, MediaRefNode.class, 1709685376);
    }
}
