/*
 * Pairs a MapSource with a raw Map in public mutable fields.
 */
package app.messaging;

import java.util.Map;

public final class MapSourceHolder {
    public MapSource source;
    public Map map;
}
