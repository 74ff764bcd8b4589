/*
 * Holds one shared map, created once as a BoundedMap with argument 6.
 */
package app.messaging;

import java.util.Map;

public final class MapHolder14 {
    public static final Map emptyMap = new BoundedMap(6);
}
