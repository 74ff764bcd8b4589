/*
 * Holds montage cards by ID in a state-flow map that is replaced, not modified, on each insert.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.messaging.montage.model.MontageCard;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

public final class MontageCardCache {

    public final MutableStateFlow cardMap =
        StateFlows.mutableOf(MapFactory2.emptyMap());

    @NeverInline
    public MontageCardCache() {
    }

    public void putCard(MontageCard card) {
        MutableStateFlow holder = cardMap;
        while (true) {
            Object current = holder.getValue();
            Map currentMap = (Map) current;
            Map newMap = MapFactory2.copyMap(currentMap);
            String key = card.cardId;
            if (key == null) {
                key = "";
            }
            newMap.put(key, card);
            // Copy-on-write with compare-and-set: if another writer swapped the map in between,
            // the loop retries from a fresh copy so no insert is lost.
            if (!holder.compareAndSet(current, newMap)) {
                continue;
            }
            return;
        }
    }
}
