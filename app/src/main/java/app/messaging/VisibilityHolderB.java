package app.messaging;

/**
 * A GraphQL node with: visibility.
 */
public interface VisibilityHolderB extends GraphQlNodeMarker {
    VisibilityValue getVisibility();
}
