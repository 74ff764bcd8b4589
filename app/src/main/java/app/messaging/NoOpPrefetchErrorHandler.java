/*
 * Error handler that treats every exception as not retryable and ignores prefetch requests without
 * calling the download callback.
 */
package app.messaging;

import java.util.function.Consumer;

public final class NoOpPrefetchErrorHandler implements PrefetchErrorHandler {
    @Override
    public boolean isRetryable(final Exception e) {
        return false;
    }

    @Override
    public void requestPrefetch(final VideoPrefetchRequest request, final Consumer downloadCallback) {
    }
}
