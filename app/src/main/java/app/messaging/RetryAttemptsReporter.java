/*
 * Records the client's retry count as a logger extra when run; the logger is looked up through
 * ServiceLocator7 from the client's loggerProvider.
 */
package app.messaging;

public final class RetryAttemptsReporter implements Runnable {
    public final QuicksilverInterfaceClient client;

    public RetryAttemptsReporter(QuicksilverInterfaceClient quicksilverInterfaceClient) {
        this.client = quicksilverInterfaceClient;
    }

    @Override
    public final void run() {
        QuicksilverInterfaceClient quicksilverInterfaceClient = this.client;
        int i = quicksilverInterfaceClient.retryAttempts;
        // A count of zero or less adds nothing, so the extra appears only after a retry, e.g. 3
        // retries log "3".
        if (i > 0) {
            ((QuicksilverLogger) ServiceLocator7.get(quicksilverInterfaceClient.loggerProvider)).addExtra("web_client_retry_attempts", String.valueOf(i));
        }
    }
}
