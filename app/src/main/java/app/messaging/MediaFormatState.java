/*
 * Holds a String mime, an Android MediaFormat and an int track number.
 */
package app.messaging;

import android.media.MediaFormat;

public final class MediaFormatState {
    public String mime;
    public MediaFormat format;
    public int track;
}
