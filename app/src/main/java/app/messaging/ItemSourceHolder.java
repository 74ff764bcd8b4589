/*
 * Pairs a raw List of items with an ItemSource; both are null at first.
 */
package app.messaging;

import java.util.List;

public final class ItemSourceHolder {
    public List items;
    public ItemSource source;
}
