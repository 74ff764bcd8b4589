package app.messaging;

/**
 * The gzip codec that a GzCodecHolder shares with its caller.
 */
public final class GzCodec {
}
