/*
 * Holds every argument of one photo-message send and forwards them to PhotoMessageSender.send when
 * invoked. The send is gated by the shared sendClaimed flag, which the caller supplies and may
 * hand to other tasks. Only the invocation that wins the claim runs cancelMdCoreTraces and then
 * sends. Reply options are always null and the retry flag is always false, because the constructor
 * fixes both rather than taking them as parameters.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mci.LoggingOption;
import com.facebook.sdk.mca.MailboxSDK$MediaSendOptions;
import com.facebook.sdk.mca.MailboxSDK$MentionsParams;
import com.facebook.sdk.mca.MailboxSDK$Reply;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoMessageSendTask extends LambdaBase implements Function0 {
    public final ContactInfo $messageSendEntryPoint;
    public final AdaptedItem $readonlyMetadata;
    /**
     * Owned by the caller and possibly shared with other tasks; claiming it is what lets this task
     * send. Once it is claimed, invoke does nothing.
     */
    public final AtomicBoolean $sendClaimed;
    public final List $parityMentions;
    public final List $blurHashMiniPreviews;
    public final MailboxSDK$MediaSendOptions $mediaSendOptions;
    public final MailboxSDK$Reply $replyOptions;
    public final MailboxSDK$MentionsParams $mentions;
    /**
     * Invoked only on the claiming path, and always before the send.
     */
    public final Function0 $cancelMdCoreTraces;
    public final String $sendAttribution;
    public final FbUserSession $fbUserSession;
    public final LoggingOption $loggingOptions;
    public final PhotosInfo $photosInfo;
    /**
     * The sender instance; it is passed as an ordinary argument to the static send.
     */
    public final PhotoMessageSender this$0;
    public final String $dataclassParams;
    public final String $caption;
    public final ThreadKey $threadKey;
    public final ImageMessageItem $photoMessage;
    public final SendContext $message;
    public final ViewMode $ephemeralityType;
    public final String $threadIdentifier;
    public final GenAiPromptType $genAiPromptType;

    /**
     * Forwarded to send as the second-to-last long-typed position, just before the two booleans.
     */
    public final long $offlineThreadingId;
    public final boolean $isMentionBotMessage;
    public final boolean $isRetrySend;
    public final JoinIdHolder $qplJoinId;
    public PhotoMessageSendTask(final GenAiPromptType genAiPromptType, final FbUserSession fbUserSession, final AdaptedItem readonlyMetadata, final ThreadKey threadKey, final LoggingOption loggingOptions, final MailboxSDK$MediaSendOptions mediaSendOptions, final MailboxSDK$MentionsParams mentions, final ContactInfo messageSendEntryPoint, final PhotosInfo photosInfo, final PhotoMessageSender sender, final ViewMode ephemeralityType, final SendContext message, final ImageMessageItem photoMessage, final String caption, final String threadIdentifier, final String dataclassParams, final String sendAttribution, final List parityMentions, final List blurHashMiniPreviews, final AtomicBoolean sendClaimed, final Function0 cancelMdCoreTraces, final JoinIdHolder qplJoinId, final long offlineThreadingId, final boolean isMentionBotMessage) {
        this.$sendClaimed = sendClaimed;
        this.$cancelMdCoreTraces = cancelMdCoreTraces;
        this.this$0 = sender;
        this.$threadKey = threadKey;
        this.$fbUserSession = fbUserSession;
        this.$offlineThreadingId = offlineThreadingId;
        this.$photosInfo = photosInfo;
        this.$caption = caption;
        this.$parityMentions = parityMentions;
        this.$readonlyMetadata = readonlyMetadata;
        // Fixed to false, so a send from this task is never marked as a retry.
        this.$isRetrySend = false;
        this.$photoMessage = photoMessage;
        this.$ephemeralityType = ephemeralityType;
        this.$threadIdentifier = threadIdentifier;
        this.$mediaSendOptions = mediaSendOptions;
        // Fixed to null, so a send from this task never carries reply options.
        this.$replyOptions = null;
        this.$loggingOptions = loggingOptions;
        this.$mentions = mentions;
        this.$dataclassParams = dataclassParams;
        this.$message = message;
        this.$blurHashMiniPreviews = blurHashMiniPreviews;
        this.$isMentionBotMessage = isMentionBotMessage;
        this.$messageSendEntryPoint = messageSendEntryPoint;
        this.$sendAttribution = sendAttribution;
        this.$qplJoinId = qplJoinId;
        this.$genAiPromptType = genAiPromptType;
        super(0);
    }

    @Override
    public Object invoke() {
        // Only the first caller that claims the send goes on to send
        if (FlagUtils.tryClaim(this.$sendClaimed)) {
            // Trace cancellation happens exactly once per successful claim and precedes the send,
            // so any traces are cancelled before send begins.
            this.$cancelMdCoreTraces.invoke();
            PhotoMessageSender photoMessageSender = this.this$0;
            ThreadKey threadKey = this.$threadKey;
            FbUserSession fbUserSession = this.$fbUserSession;
            long j = this.$offlineThreadingId;
            PhotosInfo photosInfo = this.$photosInfo;
            String str = this.$caption;
            List list = this.$parityMentions;
            AdaptedItem adaptedItem = this.$readonlyMetadata;
            boolean z = this.$isRetrySend;
            ImageMessageItem imageMessageItem = this.$photoMessage;
            ViewMode viewMode = this.$ephemeralityType;
            String str2 = this.$threadIdentifier;
            MailboxSDK$MediaSendOptions mailboxSDK$MediaSendOptions = this.$mediaSendOptions;
            MailboxSDK$Reply mailboxSDK$Reply = this.$replyOptions;
            LoggingOption loggingOption = this.$loggingOptions;
            MailboxSDK$MentionsParams mailboxSDK$MentionsParams = this.$mentions;
            String str3 = this.$dataclassParams;
            SendContext sendContext = this.$message;
            List list2 = this.$blurHashMiniPreviews;
            boolean z2 = this.$isMentionBotMessage;
            ContactInfo contactInfo = this.$messageSendEntryPoint;
            JoinIdHolder joinIdHolder = this.$qplJoinId;
            // Argument order differs from both field and constructor order. The reply options sit
            // after the mentions, and the tail is offlineThreadingId, isRetrySend, then
            // isMentionBotMessage. Keep these positions aligned when adding parameters, since
            // several neighbours share a type.
            PhotoMessageSender.send(this.$genAiPromptType, fbUserSession, adaptedItem, threadKey, loggingOption, mailboxSDK$MediaSendOptions, mailboxSDK$MentionsParams, mailboxSDK$Reply, contactInfo, photosInfo, photoMessageSender, viewMode, sendContext, imageMessageItem, str, str2, str3, list, list2, joinIdHolder, j, z, z2);
        }
        // Unit is returned whether or not the claim succeeded, so the caller cannot tell from the
        // result whether a send happened.
        return Unit.INSTANCE;
    }
}
