package app.messaging;

/**
 * A GraphQL node with: flag node.
 */
public interface FlagHolder66Api extends GraphQlNodeMarker {
    FlagNode33Api getFlagNode();
}
