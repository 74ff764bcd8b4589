/*
 * Finds the first carousel item that matches a key and reports its position counted from the end
 * of the list, together with the list size and the given source. Returns null when no item
 * matches.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class StatusPositionFinder {
    public static final CarouselPosition findPosition(CarouselState carouselState, Integer num, String str) {
        NullChecks.requireValue(carouselState);
        NullChecks.checkParameter(str);
        List list = carouselState.items;
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (!CarouselSlot.matchesNext(str, it)) {
                // i counts the items skipped before the first match.
                i++;
                continue;
            }
            if (i >= 0) {
                // Reverses the index: in a 5-item list, a match at i = 1 yields 4 - 1 = 3.
                int index = CoroutineUtils.getLastIndex(list) - i;
                int size = list.size();
                CarouselPosition carouselPosition = new CarouselPosition();
                carouselPosition.index = index;
                carouselPosition.count = size;
                carouselPosition.source = num;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return carouselPosition;
            }
            break;
        }
        return null;
    }
}
