/*
 * A future that has already failed with the given throwable: get() throws it wrapped in an
 * ExecutionException and listeners run at once.
 */
package app.messaging;

import com.google.common.util.concurrent.AbstractFuture;

public final class FailedFuture extends AbstractFuture {
    public FailedFuture(Throwable throwable) {
        setException(throwable);
    }
}
