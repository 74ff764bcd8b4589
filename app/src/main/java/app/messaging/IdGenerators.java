/*
 * Sets up shared state for id handling: an AtomicInteger counter, a lock object and a list, each
 * built by a factory helper.
 */
package app.messaging;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerators {
    public static final AtomicInteger idCounter;
    public static final Object idLock;
    public static final List idList;

    static {
        // Static initializers run in textual order, so the counter exists before the lock and the
        // list are created.
        AtomicInteger counter = AppointmentEventHelper.newAtomicInteger();
        idCounter = counter;

        Object lock = CollectionFactory.newObject();
        idLock = lock;

        List list = CollectionFactory.newArrayList();
        idList = list;
    }
}
