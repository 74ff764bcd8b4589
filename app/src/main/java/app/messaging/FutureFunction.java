/*
 * A view that StartCallForThreadFunction implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureFunction {
    ListenableFuture apply(Object obj);
}
