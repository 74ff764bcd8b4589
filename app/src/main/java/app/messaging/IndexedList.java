/*
 * Pairs a boxed Integer position, which may be null, with a raw List.
 */
package app.messaging;

import java.util.List;

public final class IndexedList {
    public Integer position;
    public List items;
}
