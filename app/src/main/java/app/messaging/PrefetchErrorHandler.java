package app.messaging;

import java.util.function.Consumer;

/**
 * Decides whether a failed video prefetch is tried again, and takes prefetch requests with the
 * callback to run when the download is done. NO_OP retries nothing and drops requests.
 */
public interface PrefetchErrorHandler {
    PrefetchErrorHandler NO_OP = new NoOpPrefetchErrorHandler();

    boolean isRetryable(Exception e);

    void requestPrefetch(VideoPrefetchRequest request, Consumer downloadCallback);
}
