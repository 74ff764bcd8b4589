/*
 * Turns a message into a group-created row by storing the message and giving the row a key built
 * from the row class and the message's id.
 */
package com.facebook.messaging.groups.plugins.core.messagerowsupplier.groupcreated;

import X.GroupCreatedRow;
import app.messaging.Preconditions2;
import X.RowKeyFactory;

import com.facebook.messaging.model.messages.Message;

import redex.$StoreFenceHelper;

public final class GroupCreatedMessageRowSupplier {
    public static final GroupCreatedRow createRow(Message message) {
        // Fails fast on a null message, before the row is built or its id is read.
        Preconditions2.requireNonNull(message);
        GroupCreatedRow row = new GroupCreatedRow();
        row.message = message;
        // The key depends only on the row class and messageId, so two rows built from one message
        // get keys made from the same inputs.
        row.key = RowKeyFactory.keyFor(GroupCreatedRow.class, message.messageId);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return row;
    }
}
