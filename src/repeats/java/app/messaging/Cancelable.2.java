/*
 * Declares a single cancel method with no arguments and no result.
 */
package app.messaging;

public interface Cancelable {
    void cancel();
}
