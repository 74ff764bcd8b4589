package app.messaging;

/**
 * A GraphQL node with: actions.
 */
public interface SaveNodeApi extends GraphQlNodeMarker {
    ProfileRefData getActions();
}
