/*
 * Describes media: title, category, status, duration, start time, and playing and muted flags.
 */
package app.messaging;

public interface MediaInfo4 {
    String getTitleText();
    String getCategory();
    String getStatus();
    long getDurationMs();
    boolean isPlaying();
    boolean isMuted();
    long getStartTime();
}
