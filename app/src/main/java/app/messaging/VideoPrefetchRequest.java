/*
 * One video prefetch: the video, the segment and byte offset it starts at, the feed tile it sits in
 * (null outside a tiled feed), and whether it is a retry and skips the audio override or the track
 * report.
 */
package app.messaging;

public final class VideoPrefetchRequest {
    public VideoInfo info;
    public int startSegment;
    public long offset;
    public Integer tileIndex;
    public boolean overrideSkipAudio;
    public boolean skipTrackReport;
    public boolean isRetry;
}
