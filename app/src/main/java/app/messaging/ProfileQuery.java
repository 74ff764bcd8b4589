package app.messaging;

/**
 * A GraphQL node with: viewer.
 */
public interface ProfileQuery extends GraphQlNodeMarker {
    ProfileViewer getViewer();
}
