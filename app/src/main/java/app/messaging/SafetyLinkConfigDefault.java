/*
 * Every check returns false and getMediaUrl returns an empty string. getMediaInfo gives
 * SafetyLabel.NONE, as the configured class does when isMuted is false.
 */
package app.messaging;

public final class SafetyLinkConfigDefault implements MediaStateReader {
    @Override public boolean isConnected() { return false; }
    @Override public boolean isStreaming() { return false; }
    @Override public String getMediaUrl() { return ""; }
    @Override public boolean isBuffering() { return false; }
    @Override public boolean isMuted() { return false; }
    @Override public SafetyLabel getMediaInfo() { return SafetyLabel.NONE; }
}
