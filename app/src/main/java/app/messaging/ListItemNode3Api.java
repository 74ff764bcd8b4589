/*
 * A list item node: its timed list (a TimedItemBase).
 */
package app.messaging;

public interface ListItemNode3Api {
    TimedItemBase getList();
}
