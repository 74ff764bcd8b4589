/*
 * Pairs a message, read by readMessage with no key, with a MediaCountNode child returned as
 * MediaCount.
 */
package app.messaging;

public final class MediaCountHolderNode extends GraphQlTree implements MediaCountHolder {
    public MediaCountHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public MediaCount getMediaCountInfo() {
        return (MediaCount) getCachedNullableTree(1481625679, MediaCountNode.class, -1217763516);
    }

    @Override
    public String getMessage() {
        return readMessage();
    }
}
