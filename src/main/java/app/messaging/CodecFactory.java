/*
 * Creates a CodecSession from codec config and settings with an id, a name and a flag, with or
 * without an Android MediaFormat and Surface, and releases a session using the same identifying
 * arguments.
 */
package app.messaging;

import android.media.MediaFormat;
import android.view.Surface;

public interface CodecFactory {
    CodecSession create(CodecConfig codecConfig, CodecSettings codecSettings, Integer id, String name, boolean flag);

    CodecSession create(MediaFormat mediaFormat, Surface surface, CodecConfig codecConfig, CodecSettings codecSettings, Integer id, String name, boolean flag);

    void release(CodecConfig codecConfig, CodecSettings codecSettings, Integer id, String name, CodecSession codecSession, boolean flag);
}
