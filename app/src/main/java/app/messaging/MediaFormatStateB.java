/*
 * Same mime, MediaFormat and track shape as MediaFormatState, as a distinct type.
 */
package app.messaging;

import android.media.MediaFormat;

public final class MediaFormatStateB {
    public String mime;
    public MediaFormat format;
    public int track;
}
