/*
 * Turns a KeyInput into a descriptive String through one method.
 */
package app.messaging;

public interface KeyDescriber {
    String describe(KeyInput input);
}
