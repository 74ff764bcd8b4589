/*
 * Bundles a raw List, Map and Set whose element types nothing checks.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public final class CollectionHolder2 {
    public List items;

    public Map map;

    public java.util.Set set;
}
