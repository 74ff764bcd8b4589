/*
 * A list model that hands out its group items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface GroupItemList {
    ImmutableList getGroupItems();
}
