/*
 * Holds one HashMap from CollectionFactory, created once and shared by every reader.
 */
package app.messaging;

import java.util.HashMap;

public abstract class HashMapHolder {
    public static final HashMap map = CollectionFactory.newHashMap();
}
