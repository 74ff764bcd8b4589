/*
 * The interface that MediaModel5 implements under the name MediaHolder5, which the first commit
 * also gives to a class (MediaHolder5.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaHolder28 {
    MediaType getMediaType();
    String getMediaUrl();
    String getMimeType();
    String getThumbnailUrl();
    boolean hasDuration();
    boolean hasHeight();
    boolean hasSize();
    boolean hasWidth();
    int getDuration();
    int getDurationMs();
    int getHeight();
    int getWidth();
}
