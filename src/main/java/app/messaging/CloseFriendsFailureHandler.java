package app.messaging;

/**
 * Failure callback with two uses.
 *
 * With tag 0, logs a PFR sync latency event that carries the error.
 * Otherwise logs the failed close friends list size fetch and reports
 * an unavailable state if the request is still the current one and
 * nothing has been fetched yet.
 */
public final class CloseFriendsFailureHandler implements ErrorListener3 {

    public final int tag;
    public final Object listener;
    public final Object state;
    public final long friendCount;

    /**
     * For tag 0 the long is the request start time in millis. For other tags it is compared
     * against the state's count.
     */
    public CloseFriendsFailureHandler(int selector, long startTime, Object state, Object listener) {
        this.tag = selector;
        this.listener = listener;
        this.state = state;
        this.friendCount = startTime;
    }

    @Override
    public final void onFailure(Throwable error) {
        if (tag != 0) {
            Preconditions2.checkNotNull(error);
            Logger4.error("StatusCFListSizeFetcher", "Failed to fetch close friends list size", error);
            long expected = friendCount;
            CloseFriendsState cfState = (CloseFriendsState) state;
            long actual = cfState.count;
            // Only a request whose count still matches the state may report. A stale request, or
            // one arriving after data was fetched, changes nothing.
            if (expected == actual) {
                boolean fetched = cfState.fetched;
                if (!fetched) {
                    Object newState = UnavailableState2.INSTANCE;
                    StateListener listener = (StateListener) this.listener;
                    listener.onStateChanged(newState);
                }
            }
            return;
        }
        Preconditions2.checkNotNull(error);
        OverrideChecker checker = (OverrideChecker) state;
        Notifier3 notifier = checker.notifier;
        String label = checker.label;
        long startMillis = friendCount;
        long elapsed = TimeSpan.elapsedMillis(Timestamps.fromMillis(startMillis));
        Integer authResult = LazyMode.AUTH_RESULT;
        Integer networkType = LazyMode.NETWORK_TYPE;
        Integer failureType = LazyMode.FAILURE_TYPE;
        Integer cacheStatus = LazyMode.CACHE_STATUS;
        LogEventBuilder builder = new LogEventBuilder(networkType, cacheStatus, failureType, authResult, label);
        String stackTrace = StackTraceHelper.stackTraceOf(error);
        // The full stack trace, not just the message, goes into error_description. The elapsed
        // time is logged as a string.
        builder.put("error_description", stackTrace);
        MessengerHelpers.updateAndNotify(builder, notifier, "pfr_sync_latency_ms", String.valueOf(elapsed));
    }
}
