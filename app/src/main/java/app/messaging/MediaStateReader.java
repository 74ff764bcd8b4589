package app.messaging;

/**
 * Boolean states are read separately; getMediaInfo returns a MediaInfo object.
 */
public abstract interface MediaStateReader {

    // Boolean state
    public boolean isBuffering();
    public boolean isConnected();
    public boolean isMuted();
    public boolean isStreaming();

    // String/object
    public String getMediaUrl();
    public MediaInfo getMediaInfo();
}
