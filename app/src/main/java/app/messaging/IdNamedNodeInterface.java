package app.messaging;

/**
 * A GraphQL node with: id node uri, id, name.
 */
public interface IdNamedNodeInterface extends GraphQlNodeMarker {
    UriHolderInterface getIdNodeUri();

    String getId();

    String getName();
}
