package app.messaging;

/**
 * A GraphQL node with: text.
 */
public interface LabelLeaf extends GraphQlNodeMarker {
    String getText();
}
