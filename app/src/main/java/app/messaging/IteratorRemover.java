/*
 * The helper calls remove on the iterator's next element, not on the iterator itself.
 */
package app.messaging;

import java.util.Iterator;

public abstract interface IteratorRemover {

    // static remove utility
    public static void removeNext(Iterator iterator) {
        ((IteratorRemover) iterator.next()).remove();
    }
    public abstract void remove();
}
