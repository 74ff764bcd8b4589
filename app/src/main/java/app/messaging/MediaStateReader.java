package app.messaging;

/**
 * Boolean states are read separately; getMediaInfo returns the SafetyLabel of link rules.
 */
public abstract interface MediaStateReader {

    // Boolean state
    public boolean isBuffering();
    public boolean isConnected();
    public boolean isMuted();
    public boolean isStreaming();

    // String/object
    public String getMediaUrl();
    public SafetyLabel getMediaInfo();
}
