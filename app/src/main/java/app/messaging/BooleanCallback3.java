/*
 * Callback accepting a primitive boolean value and returning nothing to its caller.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;
public interface BooleanCallback3 {
    void accept(boolean value);

    default ListenableFuture fetchAsync(Object obj) {
        return null;
    }
}
