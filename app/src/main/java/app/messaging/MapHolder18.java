/*
 * Holds an unsynchronized HashMap that CollectionFactory makes for each instance.
 */
package app.messaging;

import java.util.HashMap;

public final class MapHolder18 {
    public final HashMap map = CollectionFactory.newHashMap();
}
