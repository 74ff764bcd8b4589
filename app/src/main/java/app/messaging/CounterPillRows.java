/*
 * Row lookups for the feed's counter pill: the focal item is the content item at the focal row,
 * or null when that row is outside the list.
 */
package app.messaging;

import java.util.List;

public final class CounterPillRows {
    private CounterPillRows() {
    }

    public static Object findFocalItem(List contentItems, int focalRow) {
        if (focalRow < 0 || focalRow >= contentItems.size()) {
            return null;
        }
        return contentItems.get(focalRow);
    }
}
