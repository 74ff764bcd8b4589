package app.messaging;

/**
 * A GraphQL node with: text.
 */
public interface TextLeaf2 extends GraphQlNodeMarker {
    String getText();
}
