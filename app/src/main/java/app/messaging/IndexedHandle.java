/*
 * Associates an int index, zero by default, with a ModelRef.
 */
package app.messaging;

public final class IndexedHandle {
    public int index;

    public ModelRef handle;
}
