/*
 * Creates row data for the pinned messages V2 list by checking the context, message and session
 * for null and copying them into a fresh PinnedMessagesV2RowData.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.pinnedmessages.plugins.production.messagerowdata.PinnedMessagesV2RowData;

import dalvik.annotation.optimization.NeverInline;

public abstract class PinnedMessageRowDataFactory {

    /**
     * NeverInline keeps this factory as its own call under the Android runtime's optimizer.
     */
    @NeverInline
    public static PinnedMessagesV2RowData createPinnedMessageRowData(Context context, FbUserSession fbUserSession, Message message) {
        // No field is set until all three values pass the check, so a partly filled row is never
        // returned.
        RuntimeHelpers.checkNotNull3(context, message, fbUserSession);
        PinnedMessagesV2RowData pinnedMessagesV2RowData = new PinnedMessagesV2RowData();
        pinnedMessagesV2RowData.context = context;
        pinnedMessagesV2RowData.message = message;
        pinnedMessagesV2RowData.session = fbUserSession;
        return pinnedMessagesV2RowData;
    }
}
