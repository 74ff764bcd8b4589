package app.messaging;

/**
 * Media Codec Operation Manager, as PairHandler hands it on; none of its users calls a member on
 * it.
 */
public interface MediaCodecOperationManager {
}
