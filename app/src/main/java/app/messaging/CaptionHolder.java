/*
 * Returns the caption; the plain text getter defaults to null.
 */
package app.messaging;

public interface CaptionHolder extends GraphQlNodeMarker {
    String getCaption();
    default String getText() { return null; }
}
