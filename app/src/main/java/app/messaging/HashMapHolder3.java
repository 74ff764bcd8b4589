/*
 * Owns a raw HashMap from CollectionFactory.newHashMap, fetched once per instance.
 */
package app.messaging;

import java.util.HashMap;

public final class HashMapHolder3 {
    public final HashMap value = CollectionFactory.newHashMap();
}
