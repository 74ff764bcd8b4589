/*
 * Builds the messages for sharing a Facebook story. createMessages makes one message that carries
 * the story's XMA attachment and the user's text, joined with story text in one case and trimmed
 * of surrounding whitespace. createShareMessages makes one message that attaches the share itself
 * along with tracking metadata taken from the model. createSendResult passes the built list
 * through unchanged.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.model.share.Share;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;
import com.facebook.messaging.sharing.broadcastflow.intent.model.FacebookStoryIntentModel;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.data.SendTamXMAMessageParams;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;

public final class FacebookStoryShareStrategy implements BroadcastFlowSender {
    public FbUserSession fbUserSession;
    public ShareAttachmentFactory shareAttachmentFactory;

    @Override
    public final Class getModelClass() {
        return FacebookStoryIntentModel.class;
    }

    @Override
    public final ImmutableList createMessages(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, String text) {
        String storyText;
        FacebookStoryIntentModel facebookStoryIntentModel = (FacebookStoryIntentModel) broadcastFlowIntentModel;
        // offset is 1 only when both the thread key and the model are non-null. It is subtracted
        // from the combined length to give the first end index for trimming, so with 1 that is the
        // last character.
        int offset = NullChecks.bothNonNull(threadKey, facebookStoryIntentModel) ? 1 : 0;
        String entryPoint = facebookStoryIntentModel.entryPoint;
        // Story text is appended only for the mediaGalleryFooter entry point, matched without
        // regard to case, and is dropped again when the share's XMA source type is fb_feed.
        if (entryPoint != null && entryPoint.length() != 0 && "mediaGalleryFooter".equalsIgnoreCase(entryPoint)) {
            SendTamXMAMessageParams sendTamXMAMessageParams = facebookStoryIntentModel.share.xmaParams;
            if (sendTamXMAMessageParams == null || !"fb_feed".equalsIgnoreCase(sendTamXMAMessageParams.sourceType)) {
                storyText = facebookStoryIntentModel.storyText;
            } else {
                storyText = null;
            }
        } else {
            storyText = null;
        }
        ShareAttachmentFactory factory = this.shareAttachmentFactory;
        FbUserSession session = this.fbUserSession;
        Share share = facebookStoryIntentModel.share;
        MessageBuilder3 messageBuilder = ShareAttachmentFactory.newMessageBuilder(session, threadKey, factory);
        SendTamXMAMessageParams shareParams = share.xmaParams;
        // A share without XMA params gets no attachment, and the message then carries only text.
        if (shareParams != null) {
            messageBuilder.sentShareAttachment = SentShareAttachment.create(null, share, shareParams);
        }
        // The two parts are joined with a newline, and null parts count as empty strings.
        String combined = TextJoiner.join(text == null ? "" : text, storyText == null ? "" : storyText, '\n');
        // Trims whitespace from both ends of the combined text.
        int end = StringIndexes.lengthMinus(combined, offset);
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            int index = end;
            // Phase one moves start forward past leading whitespace. Once a non-whitespace
            // character is found, phase two moves end back past trailing whitespace. For "  hi "
            // start stops at 2 and end goes from 4 to 3, which leaves "hi".
            if (!startFound) {
                index = start;
            }
            boolean whitespace = CharHelpers.isWhitespaceAt(combined, index);
            if (!startFound) {
                if (!whitespace) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!whitespace) {
                break;
            }
            end--;
        }
        // If the text is all whitespace, start runs past end in phase one and the result is empty.
        String trimmed = CharHelpers.substringBetween(end, start, combined);
        // An empty result leaves the message text unset rather than setting it to "".
        if (trimmed.length() > 0) {
            MessageTextHelpers.setText(messageBuilder, trimmed);
        }
        return ImmutableList.of(MessageBuilders.build(messageBuilder));
    }

    @Override
    public final ImmutableList createShareMessages(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, String text) {
        FacebookStoryIntentModel facebookStoryIntentModel = (FacebookStoryIntentModel) broadcastFlowIntentModel;
        ImmutableList.Builder builder = ImmutableList.builder();
        ShareAttachmentFactory factory = this.shareAttachmentFactory;
        FbUserSession session = this.fbUserSession;
        Share share = facebookStoryIntentModel.share;
        AbstractMap metadata = ObjectHelpers.newHashMap();
        String mibSurface = facebookStoryIntentModel.mibSurface;
        // Each tracking key is added only when its model field is non-null, so absent values leave
        // no entry in the map.
        if (mibSurface != null) {
            metadata.put("mib_surface", mibSurface);
        }
        String mibEntrypoint = facebookStoryIntentModel.mibEntrypoint;
        if (mibEntrypoint != null) {
            metadata.put("mib_entrypoint", mibEntrypoint);
        }
        String shareSource = facebookStoryIntentModel.shareSource;
        if (shareSource != null) {
            metadata.put("share_source", shareSource);
        }
        String surfaceHierarchy = facebookStoryIntentModel.surfaceHierarchy;
        if (surfaceHierarchy != null) {
            metadata.put("surface_hierarchy", surfaceHierarchy);
        }
        MessageBuilder3 messageBuilder = ShareAttachmentFactory.newMessageBuilder(session, threadKey, factory);
        messageBuilder.setMetadata(metadata);
        // The attachment is built from the whole share, and share data and reply data are cleared
        // so the message carries only this attachment and the text.
        messageBuilder.sentShareAttachment = SentShareAttachment.fromShare(share);
        messageBuilder.setShareData(null);
        messageBuilder.replyData = null;
        MessageTextHelpers.setText(messageBuilder, text);
        return SharingHelpers.addAndBuild(builder, MessageBuilders.build(messageBuilder));
    }

    @Override
    public final SendResult createSendResult(ThreadKey threadKey, BroadcastFlowIntentModel broadcastFlowIntentModel, ShareHandlerContext shareHandlerContext, ImmutableList immutableList, int index) {
        // Messages are passed through unchanged, and the index is not used.
        return new ListSendResult(immutableList);
    }
}
