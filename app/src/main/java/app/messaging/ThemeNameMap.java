/*
 * Maps uppercase theme keys to lowercase theme names and builds the reverse map from that map at
 * class initialization.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ThemeNameMap {
    public static final Map themeNames = MapFactory2.mapOf(Pair2.of("DEFAULT", "default"), Pair2.of("FAB", "fab"), Pair2.of("FIERCE", "fierce"), Pair2.of("LOVEY", "lovely"), Pair2.of("DREAMY", "dreamy"), Pair2.of("VAPORWAVE", "vaporwave"), Pair2.of("CHILL", "chill"));
    public static final Map themeKeysByName;

    // Reverse lookup from theme value to theme key.
    static {
        // This relies on the values being distinct; a repeated value would keep only the key
        // iterated last.
        Set entries = themeNames.entrySet();
        AbstractMap map = CoroutineUtils.newMapWithCapacity(ListCopier2.capacityFor(entries));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(it);
            Object key = entry.getKey();
            // For example, the entry FIERCE to fierce is stored as fierce to FIERCE.
            map.put(entry.getValue(), key);
        }
        themeKeysByName = map;
    }
}
