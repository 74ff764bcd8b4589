package app.messaging;

import java.util.Iterator;

/**
 * Iteration helpers.
 */
public abstract class Helpers {
    /** The iterator's next element. */
    public static Object nextElement(Iterator iterator) {
        return iterator.next();
    }
}
