/*
 * A model that hands out its group item list child.
 */
package app.messaging;

public interface GroupItemListHolder {
    GroupItemList getGroupItemList();
}
