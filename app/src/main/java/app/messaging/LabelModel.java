package app.messaging;

/**
 * A GraphQL node with: text, visible.
 */
public interface LabelModel extends GraphQlNodeMarker {
    String getText();

    boolean isVisible();
}
