/*
 * Contract with a single void, parameterless operation named cancel.
 */
package app.messaging;

public interface Cancellable2 {
    void cancel();
}
