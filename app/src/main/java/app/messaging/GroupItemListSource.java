/*
 * A model that hands out its group item list holder child.
 */
package app.messaging;

public interface GroupItemListSource {
    GroupItemListHolder getGroupItemListHolder();
}
