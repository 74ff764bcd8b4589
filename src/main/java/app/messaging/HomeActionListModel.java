/*
 * The action list of a home pivot link: HomeActionList wraps each child node as a HomeActionItem,
 * and PivotLinkCollection.getCollection returns it under this type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface HomeActionListModel {
    ImmutableList getItems();
}
