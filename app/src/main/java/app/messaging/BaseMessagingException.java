/*
 * Abstract checked exception base whose only constructor takes both a message and a cause.
 */
package app.messaging;

public abstract class BaseMessagingException extends Exception {
    public BaseMessagingException(String str, Throwable th) {
        super(str, th);
    }
}
