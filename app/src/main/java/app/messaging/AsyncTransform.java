/*
 * The interface that FutureUnwrapper implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncTransform {
    ListenableFuture unwrapFuture(Object obj);
}
