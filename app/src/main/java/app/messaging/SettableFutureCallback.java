/*
 * Adapts ResultCallback to a Guava SettableFuture. Success completes the future with the string;
 * failure completes it exceptionally with the throwable.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

public final class SettableFutureCallback implements ResultCallback {
    public final SettableFuture future;

    public SettableFutureCallback(SettableFuture settableFuture) {
        this.future = settableFuture;
    }

    @Override
    public void onFailure(Throwable th) {
        this.future.setException(th);
    }

    @Override
    public void onSuccess(String str) {
        this.future.set(str);
    }
}
