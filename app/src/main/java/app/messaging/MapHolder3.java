/*
 * Holds one raw Map reference; the class defines no methods or checks.
 */
package app.messaging;

import java.util.Map;

public final class MapHolder3 {
    public Map map;
}
