/*
 * Serves as an image AttachmentSource. Each getter reads one child of the inherited tree, uses the
 * lookup helper chosen for that field, and casts the result to the interface the caller expects.
 */
package app.messaging;

public final class ImageNode22 extends GraphQlTree implements AttachmentSource {
    public ImageNode22(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final SourceHolder3 getCapabilities() {
        // Capabilities come from the static GraphQlTree.getSourceHolder, the same call made by
        // MediaNode37, MediaItemNode5 and VideoNode12.
        return GraphQlTree.getSourceHolder(this);
    }

    @Override
    public final MediaSource4 getThumbnail() {
        // MediaItemNode5.getImage uses the same key pair, 1121633219 and 1756296650, but builds
        // UriHolder26 instead of SourceNode5.
        return (MediaSource4) getCachedNullableConcreteReinterpret(1121633219, 1756296650, SourceNode5.class, 1071261870);
    }

    @Override
    public final StyleSource getInfo() {
        return (StyleSource) getCachedTree(MetadataNode2.class, 2090538052);
    }

    @Override
    public final DimensionedUriSource getFrame() {
        return (DimensionedUriSource) getCachedTreeAlt(SizedUriNode2.class, 1481165302);
    }
}
