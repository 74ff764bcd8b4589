/*
 * Records and reads suppressed exceptions. When the SDK level is 19 or higher, or unknown, it uses
 * the platform's Throwable.addSuppressed and getSuppressed; otherwise it falls back to the
 * inherited ThrowableStrategy behaviour.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public final class SuppressedExceptionStrategy extends ThrowableStrategy {
    public SuppressedExceptionStrategy() {
    }

    public SuppressedExceptionStrategy(int i) {
    }

    public SuppressedExceptionStrategy(int i, int i2) {
    }

    @Override // X.ThrowableStrategy
    public void addSuppressedException(Throwable th, Throwable th2) {
        Number num = AndroidVersion.sdkInt;
        // A null SDK level is treated like a modern platform, so the native suppressed list is
        // used rather than the superclass fallback.
        if (num == null || num.intValue() >= 19) {
            th.addSuppressed(th2);
        } else {
            super.addSuppressedException(th, th2);
        }
    }

    @Override // X.ThrowableStrategy
    public List getSuppressedExceptions(Throwable th) {
        Number num = AndroidVersion.sdkInt;
        if (num == null || num.intValue() >= 19) {
            Throwable[] suppressed = th.getSuppressed();
            Preconditions2.checkNotNull(suppressed);
            // Arrays.asList wraps the returned array as a fixed-size list, so callers cannot add
            // to or remove from the result.
            return Arrays.asList(suppressed);
        }
        List suppressedExceptions = super.getSuppressedExceptions(th);
        return suppressedExceptions;
    }
}
