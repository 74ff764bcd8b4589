/*
 * Builds a Painter2 from an ItemSpec and a raw, untyped List.
 */
package app.messaging;

import java.util.List;

public interface ItemFactory3 {
    Painter2 createItem(ItemSpec itemSpec, List list);
}
