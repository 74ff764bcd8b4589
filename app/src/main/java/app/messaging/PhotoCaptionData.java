/*
 * A photo's caption, read for its text.
 */
package app.messaging;

public interface PhotoCaptionData {
    String getCaption();
}
