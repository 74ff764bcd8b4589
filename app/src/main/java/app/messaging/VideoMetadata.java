/*
 * Exposes an owner reference, an offset and a length, each scalar with a presence check. The
 * offset value comes from RectFactory.readOffset, while hasOffset queries key -1019779949
 * directly.
 */
package app.messaging;

public final class VideoMetadata extends GraphQlTree implements VideoMetadataFields {
    public VideoMetadata(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public OwnerRef6Fields getOwnerRef() {
        return (OwnerRef6Fields) GraphQlTree.readReferenceTree(this, OwnerRef6.class, 1671957828);
    }

    @Override
    public int getOffset() {
        return RectFactory.readOffset(this);
    }

    @Override
    public boolean hasLength() {
        // Uses the same key as getLength below, so the check and the value must be changed
        // together.
        return hasFieldValue(-1106363674);
    }

    @Override
    public boolean hasOffset() {
        return hasFieldValue(-1019779949);
    }

    @Override
    public int getLength() {
        return getIntValue(-1106363674);
    }
}
