/*
 * A store of entries by key; readers and writers take its lock while they use the entries.
 */
package app.messaging;

import java.util.HashMap;
import java.util.Map;

public final class KeyedStore {
    public final Object lock = new Object();
    public final Map entries = new HashMap();
}
