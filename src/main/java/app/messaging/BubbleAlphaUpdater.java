/*
 * Sets the alpha of every animated bubble held in a shared concurrent map. The selected key gets
 * full opacity, but only when it appears in the list. All other entries get 0.85, unless z forces
 * every entry to 1.0.
 */
package app.messaging;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public abstract class BubbleAlphaUpdater {
    public static final void updateBubbleAlpha(String str, List list, ConcurrentMap concurrentMap, boolean z) {
        NullChecks.requireValue(concurrentMap);
        NullChecks.checkParameter(list);
        String str3 = null;
        // The selected key only counts when it is present in the list
        if (str != null && (!(list instanceof Collection) || !list.isEmpty())) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (CarouselSlot.matchesNext(str, iterator)) {
                    // putIfAbsent keeps any binding already stored for the selected key and only
                    // adds a new one starting at 1.0 when none exists, so the loop below always
                    // covers the selected bubble.
                    concurrentMap.putIfAbsent(str, SpacingFactory.createAlphaBinding(1.0f));
                    str3 = str;
                    break;
                }
            }
        }
        Iterator entryIterator = CollectionFactory.entryIterator(concurrentMap);
        while (entryIterator.hasNext()) {
            Map.Entry nextEntry = CollectionFactory.nextEntry(entryIterator);
            Object key = nextEntry.getKey();
            AnimatedAlpha animatedAlpha = (AnimatedAlpha) nextEntry.getValue();
            // Example: with selected key "a" and entries a and b, a gets 1.0 and b gets 0.85. When
            // str is null or not found in the list, str3 stays null and no key matches it.
            float f = NullChecks.areEqual(key, str3) ? 1.0f : 0.85f;
            if (z) {
                f = 1.0f;
            }
            ViewHelpers.setFloatValue(animatedAlpha, f);
        }
    }
}
