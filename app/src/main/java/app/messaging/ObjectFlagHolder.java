/*
 * Pairs an untyped Object with a boolean that defaults to false.
 */
package app.messaging;

public final class ObjectFlagHolder {
    public Object value;
    public boolean flag;
}
