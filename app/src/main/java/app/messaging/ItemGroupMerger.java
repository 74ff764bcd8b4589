/*
 * Flattens three arrays of holders into one map by copying each holder's first map in turn, and
 * reports whether all three arrays are absent or empty.
 */
package app.messaging;

import java.util.HashMap;

public final class ItemGroupMerger {
    public MapPairHolder[] tertiaryItems;
    public MapPairHolder[] primaryItems;
    public MapPairHolder[] secondaryItems;

    /**
     * Copies primary, then secondary, then tertiary, so on a shared key the later group wins:
     * primary {a=1} and tertiary {a=2} yield {a=2}. Null or empty arrays are skipped, and the
     * result is always a new map.
     */
    public final HashMap getMergedMap() {
        HashMap newHashMap = CollectionFactory.newHashMap();
        MapPairHolder[] primary = this.primaryItems;
        if (primary != null && primary.length != 0) {
            for (MapPairHolder holder : primary) {
                newHashMap.putAll(holder.first);
            }
        }
        MapPairHolder[] secondary = this.secondaryItems;
        if (secondary != null && secondary.length != 0) {
            for (MapPairHolder holder2 : secondary) {
                newHashMap.putAll(holder2.first);
            }
        }
        MapPairHolder[] tertiary = this.tertiaryItems;
        if (tertiary != null && tertiary.length != 0) {
            for (MapPairHolder holder3 : tertiary) {
                newHashMap.putAll(holder3.first);
            }
        }
        return newHashMap;
    }

    /**
     * Looks only at array lengths, so holders whose maps are empty still count as content.
     */
    public final boolean isEmpty() {
        MapPairHolder[] primary = this.primaryItems;
        if (primary != null && primary.length != 0) {
            return false;
        }
        MapPairHolder[] secondary = this.secondaryItems;
        if (secondary != null && secondary.length != 0) {
            return false;
        }
        MapPairHolder[] tertiary = this.tertiaryItems;
        return tertiary == null || tertiary.length == 0;
    }
}
