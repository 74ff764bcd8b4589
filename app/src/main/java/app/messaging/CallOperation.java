package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * What its implementers give: invoke.
 */
public interface CallOperation {
    ListenableFuture invoke(Object input);
}
