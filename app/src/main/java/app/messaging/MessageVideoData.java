/*
 * The view of a message video node (MessageVideo): its source, status, mime type, coordinates,
 * frame count, codec, caption, still image, whether it plays and when it was made.
 */
package app.messaging;

public interface MessageVideoData {
    Source2 getSource();

    String getSourceType();

    String getStatusText();

    String getMimeType();

    Coordinates3 getCoordinates();

    int getFrameCount();

    String getCodec();

    String getCaption();

    Url8 getStillUrl();

    boolean isPlayable();

    long getCreationTime();
}
