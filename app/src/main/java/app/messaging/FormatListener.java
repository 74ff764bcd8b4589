/*
 * Receives a MediaFormat, a Format2 and two long values when a format changes.
 */
package app.messaging;

import android.media.MediaFormat;

public interface FormatListener {
    void onFormatChanged(MediaFormat format, Format2 formatHolder, long timestampUs, long positionUs);
}
