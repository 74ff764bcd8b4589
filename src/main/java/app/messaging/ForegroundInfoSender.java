/*
 * Waits on a future for foreground details, wraps them in a ParcelableForegroundInfo, marshalls it
 * and sends the bytes to the worker's remote callback as a success. A failure while waiting or
 * wrapping ends the run with a failure callback; a failure while marshalling or sending is also
 * reported as a failure.
 */
package app.messaging;

import androidx.work.multiprocess.parcelable.ParcelableForegroundInfo;

import com.google.common.util.concurrent.ListenableFuture;

import redex.$StoreFenceHelper;

public final class ForegroundInfoSender implements Runnable {
    public final RemoteWorkerStub worker;
    public final ListenableFuture future;

    public ForegroundInfoSender(RemoteWorkerStub remoteWorkerStub, ListenableFuture listenableFuture) {
        this.worker = remoteWorkerStub;
        this.future = listenableFuture;
    }

    @Override
    public void run() {
        Throwable th;
        ParcelableForegroundInfo parcelableForegroundInfo;
        try {
            // get blocks the running thread until the future completes; a cancelled or failed
            // future, or null details, goes to the failure callback.
            ForegroundDetails foregroundDetails = (ForegroundDetails) this.future.get();
            Preconditions2.checkNotNull(foregroundDetails);
            parcelableForegroundInfo = new ParcelableForegroundInfo();
            parcelableForegroundInfo.A00 = foregroundDetails;
        } catch (Throwable th2) {
            th = th2;
            RemoteCallbacks.failure(this.worker.callback, th);
            return;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Marshalling has its own try, so an error there is reported as a failure instead of
        // escaping run.
        try {
            RemoteCallbacks.success(this.worker.callback, ParcelConverter.marshall(parcelableForegroundInfo));
        } catch (Throwable th3) {
            th = th3;
            RemoteCallbacks.failure(this.worker.callback, th);
        }
    }
}
