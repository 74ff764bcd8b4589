/*
 * Builds plain text messages for a text share, passing the model's rich-text flag to the factory
 * as 1 or 0. createMessages always builds one message. createShareMessages builds none for null or
 * empty text, and createSendResult passes the list through.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.TextShareIntentModel;
import com.google.common.collect.ImmutableList;

public final class TextShareStrategy implements BroadcastFlowSender {
    public FbUserSession fbUserSession;
    public ShareAttachmentFactory shareAttachmentFactory;

    @Override
    public final Class getModelClass() {
        return TextShareIntentModel.class;
    }

    @Override
    public final ImmutableList createMessages(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, String text) {
        int richText;
        TextShareIntentModel textShareIntentModel = (TextShareIntentModel) broadcastFlowIntentModel;
        // The factory takes rich text as an int, so the boolean is mapped to 1 for true and 0 for
        // false.
        if (textShareIntentModel.isRichText) {
            richText = 1;
        } else {
            richText = 0;
        }
        // Unlike createShareMessages, this does not check the text, so a message is built even
        // when the text is null or empty.
        return ImmutableList.of(ShareAttachmentFactory.buildTextMessage(this.fbUserSession, threadKey, this.shareAttachmentFactory, text, richText));
    }

    @Override
    public final ImmutableList createShareMessages(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, String text) {
        int richText;
        TextShareIntentModel textShareIntentModel = (TextShareIntentModel) broadcastFlowIntentModel;
        // Null or empty text produces no share message at all.
        if (text == null || text.length() == 0) {
            return ImmutableList.of();
        }
        if (textShareIntentModel.isRichText) {
            richText = 1;
        } else {
            richText = 0;
        }
        return ImmutableList.of(ShareAttachmentFactory.buildTextMessage(this.fbUserSession, threadKey, this.shareAttachmentFactory, text, richText));
    }

    @Override
    public final SendResult createSendResult(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, ShareHandlerContext shareHandlerContext, ImmutableList immutableList, int index) {
        return new ListSendResult(immutableList);
    }
}
