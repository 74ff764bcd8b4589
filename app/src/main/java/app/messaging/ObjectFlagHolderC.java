/*
 * Couples any Object with a boolean; callers cast the value themselves.
 */
package app.messaging;

public final class ObjectFlagHolderC {
    public Object value;
    public boolean flag;
}
