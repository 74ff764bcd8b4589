/*
 * What a media file's metadata says: its size and rotation, duration, bit rate and file size, the
 * audio channels, codecs, mime types and container, and the video's colour standard, transfer and
 * range. Some readers name the rotation rotationDegrees and the duration durationMillis.
 */
package app.messaging;

public final class SourceInfo {
    public final int width;
    public final int height;
    public final int rotation;
    public final int rotationDegrees;
    public final long durationMs;
    public final long durationMillis;
    public final long bitRate;
    public final long fileSize;
    public final int audioChannels;
    public final String videoCodec;
    public final String audioCodec;
    public final String videoMimeType;
    public final String audioMimeType;
    public final String container;
    public final String colorStandard;
    public final String colorTransfer;
    public final String colorRange;

    public SourceInfo(int width, int height, int rotationDegrees, long durationMs, long bitRate, long fileSize,
            int audioChannels, String videoCodec, String audioCodec, String videoMimeType, String audioMimeType,
            String container, String colorStandard, String colorTransfer, String colorRange) {
        this.width = width;
        this.height = height;
        this.rotation = rotationDegrees;
        this.rotationDegrees = rotationDegrees;
        this.durationMs = durationMs;
        this.durationMillis = durationMs;
        this.bitRate = bitRate;
        this.fileSize = fileSize;
        this.audioChannels = audioChannels;
        this.videoCodec = videoCodec;
        this.audioCodec = audioCodec;
        this.videoMimeType = videoMimeType;
        this.audioMimeType = audioMimeType;
        this.container = container;
        this.colorStandard = colorStandard;
        this.colorTransfer = colorTransfer;
        this.colorRange = colorRange;
    }
}
