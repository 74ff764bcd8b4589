/*
 * Rethrows a throwable unchanged when it is a VM error, ThreadDeath, an interruption, a linkage
 * error or a cancellation. Any other throwable returns normally for the caller to handle.
 */
package app.messaging;

import java.util.concurrent.CancellationException;

public abstract class ExceptionRethrower {
    public static final void rethrowIfFatal(Throwable th) {
        Preconditions2.checkNotNull(th);
        if ((th instanceof VirtualMachineError) || (th instanceof ThreadDeath) || (th instanceof InterruptedException) || (th instanceof LinkageError) || (th instanceof CancellationException)) {
            // The sneaky throw lets checked types such as InterruptedException escape without
            // wrapping; no value is ever returned.
            throw ExceptionRethrower.<RuntimeException>sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
