/*
 * Mutable box holding one Throwable, null until some caller stores it.
 */
package app.messaging;

public final class ThrowableHolder3 {
    public Throwable throwable;
}
