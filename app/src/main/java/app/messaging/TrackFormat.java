/*
 * Format of one media track (ExoPlayer's Format with the app's own fb* fields): the players and
 * loggers read its id, MIME types, codecs, bitrate, size and quality labels.
 */
package app.messaging;

public class TrackFormat {
    public String id;
    public String containerMimeType;
    public String mimeType;
    public String codecs;
    /** Bits per second; -1 when unknown. */
    public int bitrate = -1;
    /** Pixels; -1 when unknown or not a video track. */
    public int width = -1;
    public int height = -1;
    public String fbQualityLabel;
    public String fbEncodingTag;
    public String fbPlaybackResolutionCsvqm;

    public TrackFormat() {}
}
