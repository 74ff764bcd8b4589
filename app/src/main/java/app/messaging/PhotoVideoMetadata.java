/*
 * Exposes an owner reference, an offset and a length, with presence checks, exactly as
 * VideoMetadata does. The offset value comes from RectFactory.readOffset, while hasOffset queries
 * its key directly.
 */
package app.messaging;

public final class PhotoVideoMetadata extends GraphQlTree implements PhotoVideoMetadataFields {
    public PhotoVideoMetadata(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public PhotoOwnerRefFields getOwnerRef() {
        return (PhotoOwnerRefFields) GraphQlTree.readReferenceTree(this, PhotoOwnerRef.class, -171024460);
    }

    @Override
    public int getOffset() {
        return RectFactory.readOffset(this);
    }

    @Override
    public boolean hasLength() {
        // Shares its key with getLength, so the check and the value stay bound to one field.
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
