/*
 * Compares items in one of two ways chosen by mode. Mode 0 maps each item to a key with the
 * Function1 in ordering, finds its ItemCollector in fallbackMap, and puts selected items first,
 * then items whose keys are in the lookup Set, ordering the latter by selectionTime. Any other
 * mode turns each item into a display label through the lookup Map and orders the labels with the
 * Comparator in ordering.
 */
package app.messaging;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SelectionOrderComparator implements Comparator {
    /**
     * The three Object fields change type with mode: in mode 0 they are a Function1, a Set and a
     * map read by MapLookups; otherwise a Comparator, a Map to DisplayInfo and a Map.
     */
    public final int mode;
    public final Object ordering;
    public final Object lookup;
    public final Object fallbackMap;

    public SelectionOrderComparator(int i, Object obj, Object obj2, Object obj3) {
        this.mode = i;
        this.ordering = obj;
        this.lookup = obj2;
        this.fallbackMap = obj3;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        if (this.mode == 0) {
            Function1 function1 = (Function1) this.ordering;
            Object key = function1.invoke(obj);
            Object key2 = function1.invoke(obj2);
            ItemCollector itemCollector2 = null;
            ItemCollector itemCollector;
            // A null key skips every lookup, so the item counts as unselected and not in the set.
            if (key != null) {
                itemCollector = (ItemCollector) MapLookups.getValue(this.fallbackMap, key);
            } else {
                itemCollector = null;
            }
            if (key2 != null) {
                itemCollector2 = (ItemCollector) MapLookups.getValue(this.fallbackMap, key2);
            }
            boolean selected = itemCollector != null && itemCollector.isSelected;
            boolean selected2 = itemCollector2 != null && itemCollector2.isSelected;
            boolean contained = key != null && ((Set) this.lookup).contains(key);
            boolean contained2 = key2 != null && ((Set) this.lookup).contains(key2);
            // Selection decides first: a selected item beats an unselected one whatever their set
            // membership, and only when both or neither are selected does the set test decide.
            if (selected) {
                if (!selected2) {
                    return -1;
                }
            } else if (selected2) {
                return 1;
            }
            if (!contained) {
                if (contained2) {
                    return 1;
                }
                // When neither key is in the set, the items compare equal whatever their selection
                // times.
                return 0;
            }
            if (contained2) {
                // When both keys are in the set, the second item's selectionTime is passed first,
                // reversing compareLong's order; a missing collector uses Long.MIN_VALUE, the
                // lowest long.
                long time = itemCollector != null ? itemCollector.selectionTime : Long.MIN_VALUE;
                return Preconditions2.compareLong(itemCollector2 != null ? itemCollector2.selectionTime : Long.MIN_VALUE, time);
            }
            return -1;
        }
        Comparator comparator = (Comparator) this.ordering;
        Map map = (Map) this.lookup;
        DisplayInfo displayInfo = (DisplayInfo) map.get(obj);
        Object obj3 = "";
        Object str;
        // The first item's label is its displayName when that is present and not blank, the item
        // itself when the name is blank, and the empty string when the info or the name is
        // missing.
        if (displayInfo != null) {
            String name = displayInfo.displayName;
            str = name;
            if (str != null) {
                if (NearbyStaticPlacesLoader.isBlank(name)) {
                    str = obj;
                    if (obj == null) {
                        ((Map) this.fallbackMap).get(obj);
                        str = "";
                    }
                }
            } else {
                ((Map) this.fallbackMap).get(obj);
                str = "";
            }
        } else {
            ((Map) this.fallbackMap).get(obj);
            str = "";
        }
        // The second item's label follows the same rules, with obj3 starting as the empty string.
        DisplayInfo displayInfo2 = (DisplayInfo) map.get(obj2);
        if (displayInfo2 != null) {
            String name2 = displayInfo2.displayName;
            Object candidate = name2;
            if (candidate != null) {
                if (NearbyStaticPlacesLoader.isBlank(name2)) {
                    candidate = obj2;
                    if (obj2 == null) {
                        ((Map) this.fallbackMap).get(obj2);
                    } else {
                        obj3 = candidate;
                    }
                } else {
                    obj3 = candidate;
                }
            } else {
                ((Map) this.fallbackMap).get(obj2);
            }
        } else {
            ((Map) this.fallbackMap).get(obj2);
        }
        // Labels may be the raw items rather than Strings, so the supplied Comparator must accept
        // both.
        return comparator.compare(str, obj3);
    }
}
