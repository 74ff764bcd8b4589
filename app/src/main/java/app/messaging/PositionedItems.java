/*
 * Immutable pair of an items list and an integer position, stored as given.
 */
package app.messaging;

import java.util.List;

public final class PositionedItems {
    public final int position;
    public final List items;

    public PositionedItems(List list, int i) {
        this.position = i;
        this.items = list;
    }
}
