/*
 * Calls the request's cancel callback only when tryConsume on its pending value returns true;
 * otherwise the run does nothing.
 */
package app.messaging;

public final class ReportingCancelTask implements Runnable {
    public final CancelRequest request;

    public ReportingCancelTask(CancelRequest cancelRequest) {
        this.request = cancelRequest;
    }

    @Override
    public final void run() {
        if (RuntimeHelpers.tryConsume(this.request.pending)) {
            this.request.callback.onCancel();
        }
    }
}
