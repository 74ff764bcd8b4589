/*
 * Exposes only one mapping, from a primitive int to a String result.
 */
package app.messaging;

public interface ComposerSessionState {
    String map(int value);
}
