/*
 * Hands out and takes back the player's decoders; release frees a wrapper's decoder.
 */
package app.messaging;

public final class DecoderFactory {
    public static final DecoderFactory INSTANCE = new DecoderFactory();

    private DecoderFactory() {
    }

    public void release(DecoderWrapper wrapper) {
        wrapper.decoder.release();
    }
}
