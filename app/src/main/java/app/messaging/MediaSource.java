/*
 * A media record as the media nodes give it: its media child and its image.
 */
package app.messaging;

public interface MediaSource extends GraphQlNodeMarker {
    LabelHolder16 getMedia();

    ScoreSource getImage();
}
