/*
 * Builds the share message for an Open Graph link or a set of attachments. When the model has an
 * attachments list it becomes one multi-share message. Otherwise a single link share is assembled
 * from the model's ShareItem, with media, title, caption, app id and a trimmed object id.
 * createMessages always returns nothing, and createSendResult passes the list through.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.model.share.Share;
import com.facebook.messaging.model.share.ShareMedia;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.OpenGraphShareIntentModel;
import com.facebook.share.model.ComposerAppAttribution;
import com.facebook.share.model.ShareItem;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.List;

public final class OpenGraphShareStrategy implements BroadcastFlowSender {
    public FbUserSession fbUserSession;
    public ShareAnalytics shareAnalytics;
    public ShareAttachmentFactory shareAttachmentFactory;
    public IdGenerator idGenerator;

    @Override
    public final Class getModelClass() {
        return OpenGraphShareIntentModel.class;
    }

    @Override
    public final ImmutableList createMessages(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, String text) {
        return ImmutableList.of();
    }

    @Override
    public final ImmutableList createShareMessages(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, String text) {
        String objectId;
        OpenGraphShareIntentModel openGraphShareIntentModel = (OpenGraphShareIntentModel) broadcastFlowIntentModel;
        // partIndex is 1 only when both the thread key and the model are non-null, and it selects
        // which part of an underscore-separated object id is kept.
        int partIndex = NullChecks.bothNonNull(threadKey, openGraphShareIntentModel) ? 1 : 0;
        FbUserSession session = this.fbUserSession;
        if (text == null) {
            // A null text becomes an empty string, so both factory calls always receive text.
            text = "";
        }
        ImmutableList attachments = openGraphShareIntentModel.attachments;
        Message message;
        // The attachments list takes precedence, so the shareItem is used only when there is no
        // list.
        if (attachments != null) {
            message = this.shareAttachmentFactory.createMultiShareMessage(ComposerShareModeEnum.UNKNOWN, session, null, threadKey, text, attachments);
        } else {
            ShareItem shareItem = openGraphShareIntentModel.shareItem;
            if (shareItem == null) {
                // A model that has neither attachments nor a shareItem is rejected with an
                // exception.
                throw ObjectHelpers.newException("The sender params must not be empty.");
            }
            ShareAttachmentFactory factory = this.shareAttachmentFactory;
            // The offline id comes from idGenerator as a decimal string and is drawn only on this
            // path.
            String offlineId = String.valueOf(this.idGenerator.nextId());
            ImmutableList noMentions = ImmutableList.of();
            ImmutableList noRanges = ImmutableList.of();
            String link = shareItem.link;
            ShareMedia.Type type = ShareMedia.Type.LINK;
            String imageUrl = shareItem.imageUrl;
            ShareMedia media = new ShareMedia(type, link, null, imageUrl, null);
            List list = Collections.EMPTY_LIST;
            objectId = shareItem.objectId;
            if (objectId != null) {
                String[] split = objectId.split("_");
                // Ids with fewer than two parts are kept whole. With partIndex 1, "123_456"
                // becomes "456", and "a_b_c" becomes "b".
                if (split.length >= 2) {
                    objectId = split[partIndex];
                }
            }
            String caption = shareItem.caption;
            String title = shareItem.title;
            ImmutableList mediaList = ImmutableList.of(media);
            ComposerAppAttribution composerAppAttribution = shareItem.appAttribution;
            // Without an app attribution the app id is null.
            String appId = composerAppAttribution != null ? composerAppAttribution.appId : null;
            SentShareAttachment attachment = SentShareAttachment.fromShare(new Share(null, null, null, null, appId, "", null,
                    null, title, objectId, link, caption, null, null, null, null, null, null, mediaList, list));
            ImmutableMap metadata = ImmutableMap.of();
            ImmutableList noRecipients = ImmutableList.of();
            message = factory.createShareMessage(session, attachment, threadKey, null, noRecipients, offlineId, text, noMentions, noRanges, metadata, 0L);
        }
        // The message is copied into a builder and built again before it is returned as the single
        // element.
        return ImmutableList.of(MessageBuilders.build(MessageBuilders.toBuilder(message)));
    }

    @Override
    public final SendResult createSendResult(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, ShareHandlerContext shareHandlerContext, ImmutableList immutableList, int index) {
        // Messages are passed through unchanged, and the index is not used.
        return new ListSendResult(immutableList);
    }
}
