package app.messaging;

/**
 * A GraphQL node with: label, visible.
 */
public interface TextHolderBase extends GraphQlNodeMarker {
    String getLabel();

    boolean isVisible();
}
