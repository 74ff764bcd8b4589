/*
 * Tests an item by its int type; the two other tests default to false.
 */
package app.messaging;

import java.util.List;

public interface ItemPredicate
{
    boolean test(int itemType, Object item);

    /**
     * Returns false unless overridden, so an implementer that skips it matches nothing.
     */
    default boolean matches(SendContext sendContext) {
        return false;
    }

    default boolean test(ComponentContextRef componentContextRef, List list, int i) {
        return false;
    }
}
