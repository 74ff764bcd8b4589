/*
 * Stores an Object and a flag in public fields without methods.
 */
package app.messaging;

public final class ObjectFlagHolderD {
    public Object value;
    public boolean flag;
}
