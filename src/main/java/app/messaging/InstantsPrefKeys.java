/*
 * Builds the preference keys for the instants settings from a key factory. It creates one opt-out
 * key and one key per PeekType, kept in declaration order, plus an immutable set of all of them.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InstantsPrefKeys {
    public final PrefKey optOutKey;
    public final Map peekKeys;
    public final java.util.Set allKeys;

    public InstantsPrefKeys(PrefKeyFactory keyFactory) {
        this.optOutKey = keyFactory.keyOf("quicksnap_instants_opt_out");
        PeekType[] peekTypes = PeekType.values();
        int length = peekTypes.length;
        int capacity = MapFactory.capacityFor(length);
        // The computed capacity is raised to at least 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        AbstractMap keysByType = new LinkedHashMap<>(initialCapacity);
        for (int v = 0; v < length; ++v) {
            PeekType peekType = peekTypes[v];
            keysByType.put(peekType, keyFactory.keyOf(InstantsPreferenceStore.prefKeyName(peekType)));
        }
        this.peekKeys = keysByType;
        EventTypeSet keys = new EventTypeSet<>();
        keys.add(this.optOutKey);
        // Every peek key is added after the opt-out key, so allKeys has one more entry than there
        // are peek types unless two keys coincide.
        keys.addAll(((AbstractMap) this.peekKeys).values());
        this.allKeys = CollectionUtil.toImmutableSet(keys);
    }
}
