/*
 * Node exposing a single text string through getText.
 */
package app.messaging;

public interface TextNode extends GraphQlNodeMarker {
    String getText();
}
