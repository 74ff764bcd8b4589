/*
 * A five-slot array with size 0 and a cursor that starts as that same array.
 */
package app.messaging;

public final class ObjectPool2 {
    public int poolSize = 0;
    public final Object[] poolSlots = new Object[5];
    public Object[] poolCursor = poolSlots;
}
