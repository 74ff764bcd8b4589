/*
 * Receives a java.util.concurrent CancellationException in its single void method.
 */
package app.messaging;

import java.util.concurrent.CancellationException;

public interface CancelListener5 {
    void onCancelled(CancellationException cancellationException);
}
