package app.messaging;

/**
 * A GraphQL node with an optional style subtree (the field both its tree and model forms read).
 */
public interface StyleSource3 extends GraphQlNodeMarker {
    GraphQlNodeMarker getStyle();
}
