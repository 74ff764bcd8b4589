/*
 * Thrown by IntentRouter.send when the PendingIntent can no longer be sent (it was cancelled or its
 * target is gone).
 */
package app.messaging;

public class SendException extends Exception {
    public SendException() {
        super();
    }

    public SendException(String message) {
        super(message);
    }

    public SendException(Throwable cause) {
        super(cause);
    }
}
