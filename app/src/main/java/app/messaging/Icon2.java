/*
 * Implements MediaSource6 by returning getCachedReinterpret's result for key -1412567742, with
 * MediaNode.class itself as the target type.
 */
package app.messaging;

public final class Icon2 extends GraphQlTree implements MediaSource6 {
    public Icon2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.MediaSource6
    public MediaNode getMedia() {
        return (MediaNode) super.getCachedReinterpret(-1412567742, MediaNode.class, 423528630);
    }
}
