/*
 * The handle of one GraphQL fetch in flight: its future, which cancelling the ping or the viewer
 * cancels.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public class FetchHandle {
    public ListenableFuture future;
}
