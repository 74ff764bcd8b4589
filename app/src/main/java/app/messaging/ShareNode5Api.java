package app.messaging;

/**
 * A GraphQL node with: actions.
 */
public interface ShareNode5Api extends GraphQlNodeMarker {
    ProfileRefData getActions();
}
