/*
 * Holds an id and label text, with the first URI as a plain String.
 */
package app.messaging;

public interface IdUriHolder extends GraphQlNodeMarker {
    String getFirstUri();

    String getId();

    String getLabelText();
}
