/*
 * A media decoder held for playback; PlayerStopper stops it and DecoderFactory releases it.
 */
package app.messaging;

import android.media.MediaCodec;

public final class DecoderWrapper {
    public final MediaCodec decoder;

    public DecoderWrapper(MediaCodec decoder) {
        this.decoder = decoder;
    }
}
