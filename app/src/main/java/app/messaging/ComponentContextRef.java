package app.messaging;

/**
 * An item of a thread's list as the row components and actions receive it (a message row, a
 * filter entry): callers cast it to the kind they handle.
 */
public interface ComponentContextRef {
    /** The item's text form, as actions read an id or a text from it. */
    static String stringOf(Object item) {
        return String.valueOf(item);
    }
}
