/*
 * Calls the request's cancel callback only when tryClaim on its pending flag returns true;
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
        if (RuntimeHelpers.tryClaim(this.request.pending)) {
            this.request.callback.onCancel();
        }
    }
}
