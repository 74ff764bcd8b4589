/*
 * Pairs an Object with a Throwable, each null until assigned.
 */
package app.messaging;

public final class ObjectThrowableHolder {
    public Object value;
    public Throwable throwable;
}
