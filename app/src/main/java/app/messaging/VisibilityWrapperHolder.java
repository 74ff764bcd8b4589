package app.messaging;

/**
 * A GraphQL node with: visibilityHolder.
 */
public interface VisibilityWrapperHolder extends GraphQlNodeMarker {
    VisibilityHolderB getVisibilityHolder();
}
