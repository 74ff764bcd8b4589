/*
 * Holds a TextNode, whose getText returns the plain string.
 */
package app.messaging;

public interface TextNodeHolder extends GraphQlNodeMarker {
    TextNode getTextNode();
}
