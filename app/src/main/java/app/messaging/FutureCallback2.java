package app.messaging;

import com.google.common.util.concurrent.FutureCallback;

/**
 * What a future hands its outcome to: the result on success, the cause on failure. It is
 * Guava's callback over any result, so it can be added to a ListenableFuture as it is.
 */
public interface FutureCallback2 extends FutureCallback<Object> {
    @Override
    void onSuccess(Object result);

    @Override
    void onFailure(Throwable t);
}
