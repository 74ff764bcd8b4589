/*
 * Encodes one value (a date, a boolean, a string, ...) into the ValueEncoderContext it is given.
 */
package app.messaging;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
