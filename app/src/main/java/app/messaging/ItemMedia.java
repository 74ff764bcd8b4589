/*
 * Media node with a ContentType, a source string, playable and looping flags, and integer height
 * and width.
 */
package app.messaging;

public interface ItemMedia extends GraphQlNodeMarker {
    ContentType getMediaType();

    String getSource();

    boolean isPlayable();

    boolean isLooping();

    int getHeight();

    int getWidth();
}
