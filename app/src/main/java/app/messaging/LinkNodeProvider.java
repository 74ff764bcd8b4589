package app.messaging;

/**
 * A GraphQL node with: text node, identified, uri node.
 */
public interface LinkNodeProvider extends GraphQlNodeMarker {
    TextHolderProvider2 getTextNode();

    IdHolder2Provider getIdentified();

    UriHolder2Provider getUriNode();
}
