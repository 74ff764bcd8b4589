/*
 * Node interface with four strings: first, second, text and subtitle.
 */
package app.messaging;

public interface TextQuad extends GraphQlNodeMarker {
    String getFirst();
    String getSecond();
    String getText();
    String getSubtitle();
}
