package app.messaging;

/**
 * A GraphQL node with: application holder.
 */
public interface HasApplicationHolder extends GraphQlNodeMarker {
    HasApplication getApplicationHolder();
}
