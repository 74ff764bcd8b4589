/*
 * Exposes a primitive float and a String through two getters.
 */
package app.messaging;

public interface FloatStringProvider {
    float getFloat();

    String getString();
}
