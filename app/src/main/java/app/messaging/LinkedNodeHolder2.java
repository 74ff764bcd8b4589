package app.messaging;

/**
 * Holds an Object value, two ints and a next link to another node of the same type.
 */
public final class LinkedNodeHolder2 {
    public Object value;
    public int first;
    public int second;
    public LinkedNodeHolder2 next;
}
