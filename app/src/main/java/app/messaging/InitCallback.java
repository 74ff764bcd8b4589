package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.ReplaceWith;

/**
 * initCall hands back a ListenableFuture, so completion is observed through attached listeners.
 */
public interface InitCallback {
    /**
     * @deprecated This method returns a ListenableFuture. Use initCallAsync instead.
     */
    @kotlin.Deprecated(message = "This method returns a ListenableFuture. Use initCallAsync instead.", replaceWith = @ReplaceWith(expression = "initCallAsync(config)", imports = {}))
    ListenableFuture initCall(CallInitConfig value);
}
