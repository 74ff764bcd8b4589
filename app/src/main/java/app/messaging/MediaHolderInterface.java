package app.messaging;

/**
 * A GraphQL node with: region, media, media holder. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface MediaHolderInterface extends GraphQlNodeMarker {
    default RegionInterface getRegion() {
        return null;
    }

    default RegionInterface getMedia() {
        return null;
    }

    default ImageRefListHolderInterface getMediaHolder() {
        return null;
    }
}
