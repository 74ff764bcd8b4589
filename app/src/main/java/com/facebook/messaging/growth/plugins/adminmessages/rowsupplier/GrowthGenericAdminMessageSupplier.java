/*
 * Turns a Message into a GrowthGenericAdminMessageRow for the admin message list, carrying its
 * generic admin message info over unchanged (null included). A null text or a null name from
 * GraphQlUtil.getMessageName becomes an empty string, so the row's text and messageId are never
 * null; a null message fails the first check.
 */
package com.facebook.messaging.growth.plugins.adminmessages.rowsupplier;

import app.messaging.GraphQlUtil;
import app.messaging.GrowthGenericAdminMessageRow;
import app.messaging.Preconditions2;

import com.facebook.messaging.model.messages.GenericAdminMessageInfo;
import com.facebook.messaging.model.messages.Message;

import redex.$StoreFenceHelper;

public final class GrowthGenericAdminMessageSupplier {
    public static final GrowthGenericAdminMessageRow createRowData(Message message) {
        Preconditions2.checkNotNull(message);
        GenericAdminMessageInfo info = message.genericAdminMessageInfo;
        String messageId = GraphQlUtil.getMessageName(message);
        String text = message.text;
        if (text == null) {
            text = "";
        }
        String first = text;
        String first2 = messageId != null ? messageId : "";

        GrowthGenericAdminMessageRow row = new GrowthGenericAdminMessageRow();
        row.text = first;
        row.info = info;
        row.messageId = first2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return row;
    }
}
