/*
 * The home action list that HomeActionList implements: its items, in child order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface HomeActionListModel {
    ImmutableList getItems();
}
