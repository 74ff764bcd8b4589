/*
 * Builds a Painter2 from a NavStack and a raw, untyped List.
 */
package app.messaging;

import java.util.List;

public interface ItemFactory3 {
    Painter2 createItem(NavStack itemSpec, List list);
}
