/*
 * Shared call operation that ignores its input and returns the boolean future that
 * MessagingHelpers2 builds for false.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class ReturnFalseFunction implements CallOperation {
    public static final ReturnFalseFunction INSTANCE = new ReturnFalseFunction();

    @Override
    public ListenableFuture invoke(Object input) {
        return MessagingHelpers2.immediateBoolean(false);
    }
}
