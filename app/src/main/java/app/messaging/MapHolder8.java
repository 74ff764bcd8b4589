/*
 * Three separate maps, byName, byId and byKey, each created per instance.
 */
package app.messaging;

import java.util.Map;

public final class MapHolder8 {
    public final Map byName = CollectionUtils.createMap();
    public final Map byId = CollectionUtils.createMap();
    public final Map byKey = CollectionUtils.createMap();
}
