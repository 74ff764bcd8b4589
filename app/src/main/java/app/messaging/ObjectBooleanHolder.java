/*
 * Pairs an untyped Object with a boolean flag that defaults to false.
 */
package app.messaging;

public final class ObjectBooleanHolder {
    public Object value;
    public boolean flag;
}
