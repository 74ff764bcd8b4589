/*
 * Boolean test over a ComponentContextRef, a raw List and an int index.
 */
package app.messaging;

import java.util.List;

public interface ItemPredicate2 {
    boolean test(ComponentContextRef componentContextRef, List list, int index);
}
