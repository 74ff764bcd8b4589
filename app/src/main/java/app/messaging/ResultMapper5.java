/*
 * A result that a future will deliver; a cancel of its owner cancels the future.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class ResultMapper5 {
    public final ListenableFuture future;

    public ResultMapper5(ListenableFuture future) {
        this.future = future;
    }
}
