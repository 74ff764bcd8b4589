/*
 * Describes a media item with a representation built by AlertBuilderFactory, a description string,
 * a URL holder and an enabled flag.
 */
package app.messaging;

public final class MediaDetails2 extends BaseModelWithTree implements MediaDetailsType {
    @Override
    public final RepresentationBase getRepresentation() {
        return AlertBuilderFactory.toRepresentation(this);
    }

    @Override
    public String getDescription() {
        return getCachedNullableString(747804969);
    }

    @Override
    public MediaUrlHolderType getMediaUrlHolder() {
        // Shares its field key with ImageOwner's image holder and RequestInfo's sender name, but
        // each of them reads that key as a different class.
        return (MediaUrlHolderType) getCachedNullableTree(1254546617, MediaUrlHolder.class, -488718416);
    }

    @Override
    public final boolean isEnabled() {
        return getBooleanValue(-351255718);
    }

    public MediaDetails2(int i, int[] iArr) {
        super(i, iArr);
    }
}
