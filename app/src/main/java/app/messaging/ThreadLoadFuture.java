/*
 * Marker type: a ListenableFuture that adds no members of its own.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public interface ThreadLoadFuture extends ListenableFuture {
}
