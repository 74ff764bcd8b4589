package app.messaging;

/**
 * A GraphQL node with: resource, media holder, source. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface MediaSetBase extends GraphQlNodeMarker {
    default MediaBase getResource() {
        return null;
    }

    default MediaHolderBase getMediaHolder() {
        return null;
    }

    default UriHolder4 getSource() {
        return null;
    }
}
