package app.messaging;

/**
 * The index is a boxed Integer. Unboxing a null into an int throws NullPointerException.
 */
public interface IndexListener2
{
    void onIndex(IndexedItem item, Integer index);
}
