package app.messaging;

/**
 * A GraphQL node with one primitive visibility flag, so it can never be null.
 */
public interface VisibilityHolder extends GraphQlNodeMarker {
    boolean isVisible();
}
