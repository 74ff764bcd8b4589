/*
 * A video's caption, read for its text.
 */
package app.messaging;

public interface VideoCaptionData {
    String getCaption();
}
