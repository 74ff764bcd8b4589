package app.messaging;

/**
 * A GraphQL node with a single text string.
 */
public interface NamedRef2 extends GraphQlNodeMarker {
    String getText();
}
