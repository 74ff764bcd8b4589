/*
 * The interface that ThumbnailBlock implements under the name Thumbnail, which the first commit
 * also gives to a class (Thumbnail.java); it stands here under its own name.
 */
package app.messaging;

public interface Thumbnail7 {
    Title3 getThumbnail();
}
