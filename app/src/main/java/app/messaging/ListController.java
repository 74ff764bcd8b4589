/*
 * Items arrive as an ImmutableList, and scrolling targets either an item id string or an int
 * index.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListController {
    void setItems(ImmutableList items);
    void refresh();
    void scrollTo(String itemId);
    void scrollToPosition(int index);
    void setSelected(SelectionMode selectionMode);
    void clear();
    void reset();
}
