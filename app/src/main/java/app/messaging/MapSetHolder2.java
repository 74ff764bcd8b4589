/*
 * Pairs a raw Map with a raw Set; both start null.
 */
package app.messaging;

import java.util.Map;

public final class MapSetHolder2 {
    public Map map;
    public java.util.Set set;
}
