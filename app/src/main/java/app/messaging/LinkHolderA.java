package app.messaging;

/**
 * A GraphQL node with a link: its uri (LinkNode32), or its link flags node (FlagHolder55).
 */
public interface LinkHolderA extends GraphQlNodeMarker {
    default String getUri() {
        return null;
    }

    default FlagView getLinkA() {
        return null;
    }
}
