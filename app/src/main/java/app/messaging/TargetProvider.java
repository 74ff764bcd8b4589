package app.messaging;

/**
 * A GraphQL node with a single target uri string.
 */
public interface TargetProvider extends GraphQlNodeMarker {
    String getUri();
}
