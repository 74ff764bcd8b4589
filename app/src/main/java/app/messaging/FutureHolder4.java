/*
 * Immutable holder for one SettableFuture; the holder does not complete the future itself.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

public final class FutureHolder4 {
    public final SettableFuture future;

    public FutureHolder4(SettableFuture future) {
        this.future = future;
    }
}
