/*
 * A cover: its id, its name and its image.
 */
package app.messaging;

public interface CoverNodeFields {
    String getId();

    String getName();

    CoverImageFields getCoverImage();
}
