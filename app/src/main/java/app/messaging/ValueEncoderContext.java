/*
 * Where an encoder of one value writes it: a string or a boolean.
 */
package app.messaging;

public interface ValueEncoderContext {
    void addString(String value);

    void addBoolean(boolean value);
}
