/*
 * A CancellationException, or any subclass of it, maps to LazyMode.cancelledResult; every other
 * throwable maps to failedResult.
 */
package app.messaging;

import java.util.concurrent.CancellationException;

public abstract class CancellationResultMapper {
    public static final Integer mapThrowable(Throwable th) {
        if (th instanceof CancellationException) {
            return LazyMode.cancelledResult;
        }
        return LazyMode.failedResult;
    }
}
