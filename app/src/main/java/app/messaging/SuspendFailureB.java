/*
 * Failure raised by a suspending provider call, with a message and the cause that triggered it.
 */
package app.messaging;

public class SuspendFailureB extends Exception {
    public SuspendFailureB(String message, Throwable cause) {
        super(message, cause);
    }
}
