/*
 * Returns the position of the first range whose inclusive startIndex..endIndex bounds contain i,
 * or null when none does.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

public abstract class RangeLookup {
    public static final Integer indexOfRangeContaining(List list, int i) {
        Preconditions2.checkNotNull(list);
        int i2 = 0;
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                GrowthPromotionTitleRange growthPromotionTitleRange = (GrowthPromotionTitleRange) it.next();
                // Both ends count: with ranges 0-3 and 5-8, i=5 gives 1 and i=4 gives null.
                if (i >= growthPromotionTitleRange.startIndex && i <= growthPromotionTitleRange.endIndex) {
                    break;
                }
                i2++;
            } else {
                // -1 marks a miss and is turned into null below.
                i2 = -1;
                break;
            }
        }
        Integer valueOf = i2;
        if (valueOf.intValue() < 0) {
            return null;
        }
        return valueOf;
    }
}
