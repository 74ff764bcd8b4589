/*
 * Acts as a media attachment. Its capabilities come from the static getSourceHolder, its image is
 * built as UriHolder26, and its dimensions are built as DimensionsNodeTwo.
 */
package app.messaging;

public final class MediaItemNode5 extends GraphQlTree implements MediaAttachmentSource {
    public MediaItemNode5(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final SourceHolder3 getCapabilities() {
        return GraphQlTree.getSourceHolder(this);
    }

    @Override
    public final GenericMediaSource getImage() {
        // Uses the same key pair as ImageNode22.getThumbnail; only the child class and the cast
        // target differ.
        return (GenericMediaSource) getCachedNullableConcreteReinterpret(1121633219, 1756296650, UriHolder26.class, -2096204113);
    }

    @Override
    public final DimensionedMediaSource getMediaDimensions() {
        return (DimensionedMediaSource) getCachedTreeAlt(DimensionsNodeTwo.class, 1927591544);
    }
}
