/*
 * Leaf node that returns its text as a String.
 */
package app.messaging;

public interface TextNode extends GraphQlNodeMarker {
    String getText();
}
