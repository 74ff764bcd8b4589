package app.messaging;

/**
 * Holds a NUX result that a ValueCodec2 decodes a value from.
 */
public class NuxResultHolder {
}
