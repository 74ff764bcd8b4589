package app.messaging;

/**
 * A GraphQL node with: page link, id, name, link uri node. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface PageLabelModel extends GraphQlNodeMarker {
    default ImageLinkModel getPageLink() {
        return null;
    }

    String getId();

    String getName();

    default ImageLinkModel getLinkUriNode() {
        return null;
    }
}
