package app.messaging;

/** The codec list could not be queried for decoders. */
public class DecoderLookupException extends RuntimeException {
}
