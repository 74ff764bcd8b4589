/*
 * Builds the messages for sharing an AI group activity. A text message can be fanned out per
 * recipient on broadcast threads, and the first message can be turned into one that carries an XMA
 * attachment pointing at the activity. createMessages and createShareMessages produce the plain
 * text messages. createSendResult then rewrites the first of them when the model is valid and has
 * an activity id, and otherwise returns the list unchanged.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharing.broadcastflow.intent.model.AiActivityShareIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.data.SendTamXMAMessageParams;
import com.google.common.collect.ImmutableList;

public final class AiActivityShareStrategy implements BroadcastFlowSender {
    public FbUserSession fbUserSession;
    public ShareAttachmentFactory shareAttachmentFactory;

    @Override
    public final Class getModelClass() {
        return AiActivityShareIntentModel.class;
    }

    @Override
    public final ImmutableList createMessages(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, String text) {
        ImmutableList.Builder builder = ImmutableList.builder();
        ShareAttachmentFactory factory = this.shareAttachmentFactory;
        FbUserSession session = this.fbUserSession;
        // A null text becomes an empty string, so a message is always created here, even with no
        // text.
        Message message = factory.createTextMessage(session, threadKey, text != null ? text : "");
        if (threadKey.isBroadcastThread()) {
            ImmutableList recipients = message.recipients;
            // On broadcast threads the factory derives messages from the base message's
            // recipients, and those are added to the builder instead of the single message.
            return SharingHelpers.addAndBuild(builder, factory.createForRecipients(session, message, threadKey, recipients));
        }
        return ImmutableList.of(message);
    }

    @Override
    public final ImmutableList createShareMessages(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, String text) {
        // An empty share list is returned for null or empty text, so no share message carries
        // blank text.
        if (text == null || text.length() == 0) {
            return ImmutableList.of();
        }
        return ImmutableList.of(this.shareAttachmentFactory.createTextMessage(this.fbUserSession, threadKey, text));
    }

    @Override
    public final SendResult createSendResult(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, ShareHandlerContext shareHandlerContext, ImmutableList messages, int index) {
        AiActivityShareIntentModel aiActivityShareIntentModel = (AiActivityShareIntentModel) broadcastFlowIntentModel;
        // Only the first message is used, and on the attachment path the rest of the list is
        // dropped.
        Message message = (Message) CommonHelpers.elementAt(messages, 0);
        String activityId = aiActivityShareIntentModel.activityId;
        // An invalid model or a missing activity id falls back to returning all messages
        // unchanged.
        if (!aiActivityShareIntentModel.isValid() || activityId == null) {
            return new ListSendResult(messages);
        }
        LazyInjector.load(83377);
        MessageBuilder3 messageBuilder = MessageBuilders.toBuilder(message);
        // The id must parse as a long, or parseLong throws NumberFormatException. Because it is
        // formatted back from a Long, "0042" yields the URI suffix "42", while the raw "0042"
        // still goes into the params below.
        String activityUri = AndroidHelpers.parseUri(StringFormatUtil.formatStrLocaleSafe("fb-messenger://ai_group_activity/%s",
                Long.valueOf(Long.parseLong(activityId)))).toString();
        String title = aiActivityShareIntentModel.title;
        String subtitle = aiActivityShareIntentModel.subtitle;
        String imageUrl = aiActivityShareIntentModel.imageUrl;
        // The XMA params carry the activity URI, the raw id, title, subtitle and image URL, and
        // pass the caller's index through.
        messageBuilder.sentShareAttachment = SentShareAttachment.create(null, null,
                new SendTamXMAMessageParams(null, null, null, null, null, "none", activityUri, null, null, activityId, title, subtitle, imageUrl,
                null, null, null, null, null, null, null, null, null, null, null, 0, index, false));
        Message sharedMessage = MessageBuilders.build(messageBuilder);
        // The result wraps only the single rebuilt message.
        return new MessageSendResult(null, sharedMessage, false);
    }
}
