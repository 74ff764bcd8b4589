package app.messaging;

/**
 * Wraps one GzCodec in a final field that the constructor sets.
 */
public final class GzCodecHolder {
    public final GzCodec codec;

    public GzCodecHolder(final GzCodec gzCodec) {
        this.codec = gzCodec;
    }
}
