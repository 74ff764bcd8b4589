/*
 * Cancellable whose cancel does nothing, for callers that need a token.
 */
package app.messaging;
import androidx.activity.Cancellable;

public final class NoOpCancelToken implements Cancellable {
    @Override
    public void cancel() {
    }
}
