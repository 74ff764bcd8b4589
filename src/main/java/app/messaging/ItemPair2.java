/*
 * Keeps the source list and builds two parallel lists, wrapping each entry's first.items in
 * FirstItems and its second.items in SecondItems.
 */
package app.messaging;

import java.util.List;

/**
 * Item pair holder
 */
public final class ItemPair2 {
    public final List items; // Main items list
    public final List first; // First transformed list
    public final List second; // Second transformed list

    public ItemPair2(List sourceItems) {
        this.items = sourceItems;
        this.first = RuntimeHelpers.newListOf(sourceItems);
        this.second = RuntimeHelpers.newListOf(sourceItems);

        // Index i in first and second always matches index i in items; an empty source gives two
        // empty lists, and a null entry throws NullPointerException.
        for (int i = 0; i < sourceItems.size(); i++) {
            List firstValue = ((ItemPairEntry) sourceItems.get(i)).first.items;
            this.first.add(new FirstItems(firstValue));

            List secondValue = ((ItemPairEntry) sourceItems.get(i)).second.items;
            this.second.add(new SecondItems(secondValue));
        }
    }
}
