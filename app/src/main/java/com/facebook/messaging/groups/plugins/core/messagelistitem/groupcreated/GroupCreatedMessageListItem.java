/*
 * Builds a list item model from a group-created row and the action source that goes with it, using
 * one static factory method.
 */
package com.facebook.messaging.groups.plugins.core.messagelistitem.groupcreated;

import app.messaging.ActionSource;
import app.messaging.ExpandableItem;
import X.GroupCreatedListItemModel;
import X.GroupCreatedRow;

import redex.$StoreFenceHelper;

public final class GroupCreatedMessageListItem {
    public static final GroupCreatedListItemModel createListItem(ActionSource dataSource, ExpandableItem item) {
        // This unchecked cast throws ClassCastException if the item is not a GroupCreatedRow, so
        // callers must pass only such rows.
        GroupCreatedRow row = (GroupCreatedRow) item;
        GroupCreatedListItemModel model = new GroupCreatedListItemModel();
        model.row = row;
        model.dataSource = dataSource;
        // This static write runs only after both model fields are assigned, just before the model
        // is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }
}
