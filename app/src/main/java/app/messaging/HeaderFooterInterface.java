package app.messaging;

/**
 * A GraphQL node with a caption and a media child, which some models read as getHeader / getFooter
 * and others as getCaptionHolder / getMedia (the same fields, in that order), so each name hands
 * on to its pair.
 */
public interface HeaderFooterInterface extends GraphQlNodeMarker {
    default CaptionInterface getHeader() {
        return getCaptionHolder();
    }

    default CaptionInterface getCaptionHolder() {
        return getHeader();
    }

    default ImagePairInterface getFooter() {
        return getMedia();
    }

    default ImagePairInterface getMedia() {
        return getFooter();
    }
}
