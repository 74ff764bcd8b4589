/*
 * Holds one untyped Object, which callers cast when reading.
 */
package app.messaging;

public final class ObjectHolderJ {
    public Object value;
}
