/*
 * Pairs an arbitrary Object with a boolean flag that starts false.
 */
package app.messaging;

public final class ObjectFlagHolderA {
    public Object value;
    public boolean flag;
}
