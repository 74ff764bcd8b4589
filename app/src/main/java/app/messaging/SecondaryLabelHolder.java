package app.messaging;

/**
 * A GraphQL node with: secondary label.
 */
public interface SecondaryLabelHolder extends GraphQlNodeMarker {
    SecondaryLabel getSecondaryLabel();
}
