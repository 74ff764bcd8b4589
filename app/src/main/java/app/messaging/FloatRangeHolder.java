/*
 * Keeps a list of FloatItem values and derives an integer offset from the largest value.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FloatRangeHolder {
    public final List list;
    public final int offset;

    public FloatRangeHolder(List list) {
        this.list = list;
        Iterator iterator = list.iterator();
        // An empty list throws NoSuchElementException, so at least one item is required.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        } else {
            float maxValue = ((FloatItem) iterator.next()).value;
            while (iterator.hasNext()) {
                maxValue = Math.max(maxValue, ((FloatItem) iterator.next()).value);
            }

            // The offset is 80 plus the maximum times 1000, rounded by DimensionUtils.roundToInt; a
            // maximum of 0.05 gives 130.
            offset = DimensionUtils.roundToInt(80.0F + maxValue * 1000.0F);
        }
    }

}
