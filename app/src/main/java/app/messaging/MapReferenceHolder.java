/*
 * Mutable holder for one Map reference, null until a caller sets it.
 */
package app.messaging;

import java.util.Map;

public final class MapReferenceHolder {
    public Map map;

    public MapReferenceHolder() {}

    public MapReferenceHolder(int i) {}
}
