/*
 * Waits for the client's future to complete and calls A03 on the client when the future was
 * cancelled or failed, or when the wait was interrupted; a normal completion does nothing more.
 */
package app.messaging;

import androidx.work.multiprocess.RemoteWorkManagerClient;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ClientFutureWaiter implements Runnable {
    public final RemoteWorkManagerClient client;
    public final ListenableFuture future;

    public ClientFutureWaiter(RemoteWorkManagerClient remoteWorkManagerClient, ListenableFuture listenableFuture) {
        this.client = remoteWorkManagerClient;
        this.future = listenableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RemoteWorkManagerClient remoteWorkManagerClient = this.client;
        Future future = this.future;
        try {
            // The value from get is discarded; only whether it throws decides the outcome, and get
            // blocks the running thread until then.
            future.get();
        } catch (CancellationException | ExecutionException | InterruptedException unused) {
            remoteWorkManagerClient.A03();
        }
    }
}
