/*
 * A function that turns its input into a future of the result (guava's AsyncFunction), whose apply
 * throws no checked exception.
 */
package app.messaging;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFutureFunction extends AsyncFunction {
    @Override
    ListenableFuture apply(Object input);
}
