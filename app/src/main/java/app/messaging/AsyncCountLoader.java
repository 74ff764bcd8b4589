/*
 * Returns a boxed Integer count directly for a flag, or a ListenableFuture from loadAsync.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncCountLoader {
	Integer computeCount(boolean flag);

	ListenableFuture loadAsync();
}
