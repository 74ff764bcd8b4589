/*
 * Turns any Throwable into an Exception to return, rethrowing only JVM-fatal errors.
 */
package app.messaging;

public abstract class ExceptionWrapUtil {
    public static final Exception wrapException(String message, Throwable throwable) {
        try {
            // VirtualMachineError and ThreadDeath are thrown again instead of being wrapped; other
            // Exceptions come back as they are, and other Throwables such as AssertionError are
            // wrapped with the message.
            if (!(throwable instanceof VirtualMachineError) && !(throwable instanceof ThreadDeath)) {
                if (!(throwable instanceof Exception)) {
                    return new WrappedException3(message, throwable);
                }
                return (Exception) throwable;
            }
            throw throwable;
        } catch (Throwable undeclared) {
            // The catch rethrows the fatal error through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
