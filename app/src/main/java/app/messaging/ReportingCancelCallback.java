/*
 * Runnable that calls onCancel on the stored SelectionCallback7 on every run, with no pending or
 * dismissed check.
 */
package app.messaging;

public final class ReportingCancelCallback implements Runnable {
    public final SelectionCallback7 callback;

    public ReportingCancelCallback(SelectionCallback7 selectionCallback7) {
        this.callback = selectionCallback7;
    }

    @Override
    public final void run() {
        this.callback.onCancel();
    }
}
