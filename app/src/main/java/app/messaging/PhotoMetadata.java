/*
 * Exposes three boolean flags, a total count, a color subtree and an id. Every scalar getter has a
 * has* twin that queries the same key, so a key change must be made in both.
 */
package app.messaging;

public final class PhotoMetadata extends GraphQlTree implements PhotoMetadataFields {
    public PhotoMetadata(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public boolean getPrimaryFlag() {
        return getBooleanValue(904391041);
    }

    @Override
    public boolean getSecondaryFlag() {
        return getBooleanValue(-186632927);
    }

    @Override
    public int getTotalCount() {
        return getIntValue(-1120985297);
    }

    @Override
    public boolean getTertiaryFlag() {
        return getBooleanValue(1919370462);
    }

    @Override
    public ColorNode8Fields getColorNode() {
        // Key -2043453801 is also read by PostMetadata.getCommentNode, which builds a CommentNode5
        // instead of a ColorNode8; the class argument decides the type.
        return (ColorNode8Fields) getCachedNullableTree(-2043453801, ColorNode8.class, -1523327114);
    }

    @Override
    public boolean hasPrimaryFlag() {
        // The primary, secondary and total-count keys here match those in PostMetadata; only the
        // tertiary flag is unique to this class.
        return hasFieldValue(904391041);
    }

    @Override
    public boolean hasSecondaryFlag() {
        return hasFieldValue(-186632927);
    }

    @Override
    public boolean hasTotalCount() {
        return hasFieldValue(-1120985297);
    }

    @Override
    public boolean hasTertiaryFlag() {
        return hasFieldValue(1919370462);
    }

    @Override
    public String getId() {
        return readId();
    }
}
