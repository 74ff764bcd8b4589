/*
 * A map of registered objects by key. The entries live in the map field, which callers also reach
 * directly (ProviderHelpers.putMapEntry, MapEntrySet.fromMap); the Map methods read and write the
 * same entries.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

public final class RegistryMap extends AbstractMap {
    public final HashMap map = new HashMap();

    @Override
    public Set entrySet() {
        return this.map.entrySet();
    }

    @Override
    public Object put(Object key, Object value) {
        return this.map.put(key, value);
    }
}
