/*
 * Where a feed row's story launch comes from: the surface, module and instance key that log it,
 * the id of the object it opens, its tracking string and the extra data sent with the launch.
 */
package app.messaging;

import java.util.Map;

public final class RowEventSource {
    public String origin;
    public String moduleName;
    public String instanceKey;
    public String objectId;
    public String tracking;
    public Map extraData;

    /** A source with no extra data yet. */
    public static RowEventSource create(String origin, String moduleName, String instanceKey, String objectId, String tracking) {
        RowEventSource source = new RowEventSource();
        source.origin = origin;
        source.moduleName = moduleName;
        source.instanceKey = instanceKey;
        source.objectId = objectId;
        source.tracking = tracking;
        return source;
    }
}
