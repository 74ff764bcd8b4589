/*
 * Wraps a raw list of items as one StateWithValue variant.
 */
package app.messaging;

import java.util.List;

public final class ListItemsState extends StateWithValue {
    public List items;
}
