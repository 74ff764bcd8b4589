package app.messaging;

import java.util.HashMap;
import java.util.Iterator;

/**
 * A map whose values MapValuesView shows as a collection.
 */
public class CompactMap extends HashMap {
    public Iterator valueIterator() {
        return values().iterator();
    }
}
