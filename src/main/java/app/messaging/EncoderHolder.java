/*
 * Wraps a new EncoderSource in an EncoderSink and exposes that same sink as the writer; encoder
 * starts null and enabled starts false.
 */
package app.messaging;
import kotlinx.serialization.encoding.Encoder;

/**
 * Encoder holder
 */
public final class EncoderHolder {
    public final EncoderSink sink;
    public final EncoderWriter writer;
    public Encoder encoder;
    public boolean enabled;

    public EncoderHolder() {
        EncoderSource source = new EncoderSource();
        this.sink = new EncoderSink(source);
        this.writer = this.sink;
    }
}
