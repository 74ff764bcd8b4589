/*
 * Defers the static CTWARedirectBooleanCallback.cancel on the captured callback until run, so the
 * cancellation can be scheduled anywhere a Runnable is accepted.
 */
package app.messaging;

public final class CancellationTask implements Runnable {
    public static final String __redex_internal_original_name = "CTWARedirectBooleanCallback$completeDispatch$cancellation$1";
    public final CTWARedirectBooleanCallback redirectCallback;

    public CancellationTask(CTWARedirectBooleanCallback ctwaRedirectCallback) {
        this.redirectCallback = ctwaRedirectCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CTWARedirectBooleanCallback.cancel(this.redirectCallback);
    }
}
