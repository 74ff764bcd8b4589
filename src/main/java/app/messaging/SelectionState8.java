/*
 * Holds an immutable map from keys to selection flags and answers count, list and change queries
 * over it. withToggled never mutates; it returns a new instance that carries defaultMode,
 * selectedKeys and allowEmpty over unchanged. Because of that, hasChanges always compares the
 * current flags against the same baseline set.
 */
package app.messaging;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * An immutable class that manages the state of keyed booleans.
 *
 * @param <K> The concrete type of the keys
 */
public final class SelectionState8<K> {

    /**
     * Maps each known key to whether it is selected; only keys mapped to true count as selected.
     */
    public final ImmutableMap<K, Boolean> entries;
    public final boolean allowEmpty;
    /**
     * The baseline selection that hasChanges compares against; it may be null.
     */
    public final Set<K> selectedKeys;
    public final Integer defaultMode;

    public SelectionState8() {
        // The default state has an empty map, INITIAL mode, no baseline, and allowEmpty set to
        // true.
        this(ImmutableMap.of(), LazyMode.INITIAL, null, true);
    }

    public SelectionState8(
            ImmutableMap<K, Boolean> immutableMap,
            Integer num,
            Set<K> set,
            boolean z) {
        this.entries = immutableMap;
        this.defaultMode = num;
        this.allowEmpty = z;
        this.selectedKeys = set;
    }

    public final int countSelected() {
        int selectedCount = 0;
        Collection<Boolean> values = this.entries.values();
        Preconditions2.checkNotNullValue(values);
        if (!values.isEmpty()) {
            for (Boolean bool : values) {
                Preconditions2.checkNotNull(bool);
                // Counts only true values and throws if the count ever wraps below zero.
                if (bool && (selectedCount = selectedCount + 1) < 0) {
                    IterationGuard.onCountOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
            }
        }
        return selectedCount;
    }

    public final SelectionState8 withToggled(Object key, boolean z) {
        Preconditions2.requireNonNull(key);
        ImmutableMap immutableMap = this.entries;
        // A key that is absent is added, and a key that is present is removed, whatever its
        // current value.
        boolean z2 = immutableMap.get(key) == null;
        ImmutableMap.Builder builder =
                ImmutableMap.builderWithExpectedSize(immutableMap.size() + (z2 ? 1 : -1));
        if (z2) {
            builder.putAll(immutableMap);
            boolean isDefault = true;
            // Mode 1 stores true, mode 2 stores false, and any other mode stores z; for example,
            // mode 3 with z false stores false.
            int intValue = this.defaultMode.intValue();
            if (intValue != 1) {
                isDefault = false;
                if (intValue != 2) {
                    isDefault = z;
                }
            }
            builder.put(key, DrawableFactory.boxBoolean(isDefault));
        } else {
            Iterator it =
                    ((ImmutableCollection<Map.Entry<K, Boolean>>) ((Map) immutableMap)
                                    .entrySet()).iterator();
            while (it.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(it);
                // Rebuilds the map without the toggled key and keeps every other entry.
                if (!Preconditions2.areEqual(entry.getKey(), key)) {
                    builder.put(entry);
                }
            }
        }
        ImmutableMap build = builder.build();
        Preconditions2.checkNotNullValue(build);
        return new SelectionState8(build, this.defaultMode, this.selectedKeys, this.allowEmpty);
    }

    public final ArrayList getSelectedKeys() {
        ArrayList selected = CollectionFactory.newArrayList();
        Iterator it = ViewHelpers3.getEntryIterator(this.entries);
        while (it.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(it);
            K k = (K) entry.getKey();
            // Collects only the keys whose value is true, in the map's iteration order.
            if (CollectionFactory.unboxBoolean(entry.getValue())) {
                Preconditions2.checkNotNull(k);
                selected.add(k);
            }
        }
        return selected;
    }

    public final boolean hasChanges() {
        boolean isEmpty;
        // Any defaultMode other than INITIAL always reports changes.
        if (this.defaultMode == LazyMode.INITIAL) {
            if (this.selectedKeys != null) {
                // Compares the baseline with the current true keys as sets; for example, a
                // baseline of {a} with true keys {a, b} reports a change.
                isEmpty = !this.selectedKeys.equals(ListUtils.toSet(getSelectedKeys()));
            } else {
                // With no baseline, a state that disallows empty always reports a change.
                // Otherwise, any entry counts as a change, even one mapped to false.
                if (!this.allowEmpty) {
                    return true;
                }
                return !this.entries.isEmpty();
            }
        } else {
            isEmpty = true;
        }
        return isEmpty;
    }
}
