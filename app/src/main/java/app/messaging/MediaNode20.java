/*
 * Wraps a media tree and exposes its type enum, height, creation time and id, with presence checks
 * for height and creation time.
 */
package app.messaging;

public final class MediaNode20 extends BaseModel2 implements MediaFields4 {
    @Override
    public MediaType getMediaType() {
        // Falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which is passed as the default to
        // getEnum, then casts the result to MediaType.
        return (MediaType) node.getEnum(984376767, MediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public int getHeight() {
        return node.getInt(632303638);
    }

    @Override
    public boolean hasCreationTime() {
        return node.hasFieldValue(1932333101);
    }

    @Override
    public boolean hasHeight() {
        return node.hasFieldValue(632303638);
    }

    @Override
    public long getCreationTime() {
        return node.getLong(1932333101);
    }

    @Override
    public String getId() {
        return FieldReaders.readId(this);
    }

    public MediaNode20(ElementNode tree) {
        super(tree);
    }
}
