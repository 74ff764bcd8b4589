/*
 * Holds width and height together with three maps. The maps are raw types, so their key and value
 * types are unchecked.
 */
package app.messaging;

import java.util.Map;

public final class MapState4 {
    public int width;
    public int height;
    public Map indexMap;
    public Map valueMap;
    public Map lookupMap;
}
