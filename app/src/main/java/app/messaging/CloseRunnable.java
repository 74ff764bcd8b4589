/*
 * Closes the given resource when run (CoroutineResultWrapperWithPair posts it to the main
 * handler). A failure to close is thrown on as an UncheckedIOException.
 */
package app.messaging;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class CloseRunnable implements Runnable {
    public final Closeable closeable;

    public CloseRunnable(Closeable closeable) {
        this.closeable = closeable;
    }

    @Override
    public void run() {
        try {
            this.closeable.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
