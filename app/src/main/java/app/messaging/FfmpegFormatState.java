/*
 * Holds a String mime, an FFMpegMediaFormat and an int track number.
 */
package app.messaging;

import com.facebook.ffmpeg.FFMpegMediaFormat;

public final class FfmpegFormatState {
    public String mime;
    public FFMpegMediaFormat format;
    public int track;
}
