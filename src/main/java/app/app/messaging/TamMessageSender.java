/*
 * Sends outgoing messages for one user session, either as a mailbox mutation or through a reply
 * binder chosen by type. Text sends, admin-status updates and note replies share one start
 * sequence: take API handle 0 from a mailbox, create a future on it, tag the future with a task
 * name, then start a task wrapped by cancelAndReturn under that tag. XMA sends first pick one
 * route from the XMA params type and flags, checked in the order quicksnap, status, story, avatar,
 * then generic XMA over MDCore, SDK or TAM. Services are resolved once in the constructor from the
 * session and held in final fields that the send methods read. The text and XMA sends throw on
 * missing required input, and the note reply logs and returns, before any mutation is started.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessageRepliedTo;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.model.share.Share;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.wellbeing.harmfulcontent.informtreatment.common.data.XMAInformTreatmentParams;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.presence.api.model.NoteTypeEnum;
import com.facebook.xapp.messaging.composer.avatar.avatardetails.sender.AvatarDetailMessageSender$sendReplyMessage$1;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.QuicksnapReplyMessageSendBinder;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.StoryReplyMessageSendBinder;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.data.SendTamXMAMessageParams;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.statusreply.StatusReplyMessageSendBinder;
import com.facebook.xapp.messaging.threadview.model.highlightstab.HighlightsTabMetadata;
import com.facebook.xapp.messaging.threadview.model.note.NoteMetadata;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one session's service handles; instances are used by their own send methods and are also
 * passed into the static helpers below.
 */
public final class TamMessageSender {
    public final FbUserSession userSession;
    /**
     * Session-cached mailbox feature; sendTextMessage, updateAdminStatus and
     * sendNoteReplyFullAttribution get from it the mailbox whose handle 0 runs their mutation.
     */
    public final ServiceLocator7 mailboxFeatureProvider;
    public final ServiceLocator7 sessionInjector;
    public final ServiceLocator7 threadStateProvider;
    public final ServiceLocator7 contactProvider;
    public final ServiceLocator7 messageSenderProvider;
    public final ServiceLocator7 threadProvider;
    public final ServiceLocator7 contactPkProvider;
    public final ServiceLocator7 lifecycleProvider;
    /**
     * Used to build the MDCore thread context and the TAM XMASendMessageHelper in sendXMAMessage.
     */
    public final Context appContext;
    /**
     * sendTextMessage draws one request id from this per call via nextId.
     */
    public final TextHolder idGenerator;
    /**
     * When absent, dispatchNoteReply does nothing and sendXMAMessage never takes the MDCore route.
     */
    public final Optional mdCoreFeature;

    public TamMessageSender(FbUserSession fbUserSession) {
        // A null session fails here, before any provider is resolved from it.
        Preconditions2.requireNonNull(fbUserSession);
        this.userSession = fbUserSession;
        // This lookup and the ServiceLocator4 ones depend on the session; the ProviderFactory2 and
        // ServiceLocator8 ones take only an id.
        this.mailboxFeatureProvider = CachedFieldReader.getCachedService(fbUserSession);
        this.sessionInjector = ServiceLocator4.getProvider(fbUserSession, 66265);
        this.threadStateProvider = ProviderFactory2.createProvider(232046);
        this.contactProvider = ServiceLocator8.createLazyProvider(115891);
        this.messageSenderProvider = ProviderFactory2.createProvider(81957);
        this.threadProvider = ServiceLocator8.createLazyProvider(115101);
        this.contactPkProvider = ServiceLocator8.createLazyProvider(147555);
        this.lifecycleProvider = ServiceLocator8.createLazyProvider(114701);
        this.appContext = RuntimeHelpers.applicationOrDefault();
        this.idGenerator = (TextHolder) ServiceLocator4.getService(fbUserSession, 65628);
        this.mdCoreFeature = ServiceLocator4.getOptionalService(fbUserSession, 261);
    }

    /**
     * Dispatches a note reply through the optional MDCore feature, using the message's offline
     * threading id as the quote id. It returns silently when the thread key or that id is null or
     * the thread fails the eligibility check, and does nothing when the feature is absent.
     * Exceptions raised during the dispatch are logged and swallowed.
     */
    public static final void dispatchNoteReply(Message quoteInput, TamMessageSender sender) {
        ThreadKey threadKey = quoteInput.threadKey;
        String quoteMessageId = quoteInput.offlineThreadingId;
        // The null checks come first so the eligibility check always receives a non-null thread
        // key.
        if (threadKey == null || quoteMessageId == null || !StickerEligibility.instance.isEligible(sender.userSession, threadKey)) {
            return;
        }
        try {
            Optional optional = sender.mdCoreFeature;
            if (optional.isPresent()) {
                ReactionLogger3 reactionLogger = (ReactionLogger3) optional.get();
                // Built for this thread and handed to the dispatch below as its success callback.
                ClickListenerFactory3 onSuccessCallback = new ClickListenerFactory3(reactionLogger, threadKey, 53);
                ContextHolder9.dispatch(threadKey, reactionLogger, quoteMessageId, StringTable9.getString(44), null, onSuccessCallback);
            }
        } catch (Exception e) {
            // Logging instead of rethrowing keeps a failed dispatch from aborting
            // sendNoteReplyFullAttribution, which calls this before its own send.
            Logger4.logError(
                    "MsysTamMutationService",
                    "dark-test note reply dispatch failed",
                    e);
        }
    }

    /**
     * Starts the participant admin-status mutation for one contact id and user key, using the
     * first argument's mailbox feature. The method returns once the task is started; the outcome
     * reaches the caller only through the given AdminActionCallback, attached as a result
     * callback.
     */
    public static final void updateAdminStatus(
            TamMessageSender externalAdminParticipantUpdate,
            final AdminActionCallback newStatus,
            final int participantContactId,
            final long userKey) {
        MailboxFeature mailboxFeature =
        ArgChecker.getFeature(externalAdminParticipantUpdate.mailboxFeatureProvider);
        // Handle 0 of the mailbox; the future and the wrapped task both bind to this same handle.
        MailboxApiHandle apiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl apiCall = CancellableTask.createFuture(apiHandle);
        // The token tags the future with the task name; startFuture receives the same token so the
        // started task and the future match.
        int startToken = CancellableTask.assignId(apiCall, "runTamClientParticipantUpdateAdminStatus");
        // The task gets the contact id, a constant 1, the user key, the future and the feature;
        // cancelAndReturn wraps it with the future and handle before it starts.
        CoroutineUtils.startFuture(RuntimeHelpers.cancelAndReturn(apiCall, apiHandle,
            new UpdateAdminStatusTask(startToken, participantContactId, 1, userKey, apiCall, mailboxFeature)), startToken);
        // Attached after start; MutationCallbacks.create combines this sender, the caller's
        // callback and a fixed code.
        apiCall.addResultCallback(MutationCallbacks.create(externalAdminParticipantUpdate, newStatus, 25));
    }

    /**
     * Sends a plain text message as a mailbox mutation. It needs a non-empty contact pk list whose
     * first entry is used as the sender pk, a thread key and message text, and throws before
     * anything is started if one is missing. The story-reply flag picks how logging metadata is
     * built; messageData, messageBuilder and xmaTokenExpFlag go unchanged into
     * SendTextMessageTask.
     */
    public final void sendTextMessage(AdminMessageItem messageData, Message sendVersionedMessageSubHandler, String messageBuilder, List contactPkList, int xmaTokenExpFlag, boolean isTextStoryReplyFlag) {
        Logger7 logger = Logger7.instance;
        String otid = sendVersionedMessageSubHandler.offlineThreadingId;
        // Logged before validation, so a rejected send still leaves its otid in the log.
        JoinedLogger.putJoinedValue(logger, "sendTextMessage, otid ", otid, "MsysTamMutationService");
        // A null list is rejected along with an empty one, so get(0) below always has an element.
        if (contactPkList == null || contactPkList.isEmpty()) {
            throw CollectionFactory.newIllegalArgument("Unable to retrieve contact pk for logged in user.");
        }
        ThreadKey threadKey = sendVersionedMessageSubHandler.threadKey;
        if (threadKey == null) {
            throw CollectionFactory.newIllegalState("Required value was null.");
        }
        // A message without text fails here rather than sending an empty body.
        String messageText = ThreadViewHelper.getMessageStringField(sendVersionedMessageSubHandler);
        if (messageText == null) {
            throw CollectionFactory.newIllegalState("Required value was null.");
        }
        String sanitizedMetadata;
        MessageLoggingHelper loggingHelper = MessageLoggingHelper.INSTANCE;
        FbUserSession fbUserSession = this.userSession;
        // Story replies take metadata from the logging helper; all other sends build it from a URL
        // and the thread substrate.
        if (isTextStoryReplyFlag) {
            sanitizedMetadata = loggingHelper.getLoggingMetadata(fbUserSession, sendVersionedMessageSubHandler);
        } else {
            SentShareAttachment sentShareData = sendVersionedMessageSubHandler.sentShareAttachment;
            SendTamXMAMessageParams sendTamMessageParams;
            String urlFromShare;
            // The URL comes from the share's XMA params when the attachment, params and URL are
            // all present; otherwise the first URL found in the message text is used, for example
            // when there is no share attachment at all.
            if (sentShareData == null || (sendTamMessageParams = sentShareData.xmaParams) == null || (urlFromShare = sendTamMessageParams.url) == null) {
                urlFromShare = MessageLoggingHelper.extractFirstUrl(ThreadViewHelper.getMessageStringField(sendVersionedMessageSubHandler));
            }
            String threadSubstrate = ThreadParticipantResolver.getThreadSubstrate(fbUserSession, threadKey);
            sanitizedMetadata = MessageLoggingHelper.buildLoggingMetadata(null, sendVersionedMessageSubHandler, urlFromShare, false, threadSubstrate);
        }
        // A null otid gives 0 instead of throwing; the value is passed to the task as an int.
        int hashCode = otid == null ? 0 : otid.hashCode();
        TamMailbox mailbox = MailboxAccessors.getMailbox(this.mailboxFeatureProvider);
        long threadIdParts = threadKey.getCanonicalId();
        Object firstContactPk = contactPkList.get(0);
        Preconditions2.checkNotNull(firstContactPk);
        // Only the first pk is used; any further entries are ignored.
        long senderContactPk = CollectionFactory.asLong(firstContactPk);
        String traceId = sendVersionedMessageSubHandler.traceId;
        String requestId = this.idGenerator.nextId();
        MessageRepliedTo repliedToObj = sendVersionedMessageSubHandler.repliedTo;
        Integer repliedToMessageType = null;
        // The replied-to type is kept only when it parses to a positive int: "7" gives 7, "0" or
        // "-3" give null, and "x" logs a warning and gives null. A missing reply or type also
        // leaves it null.
        if (repliedToObj != null) {
            String repliedToTypeText = repliedToObj.messageType;
            if (repliedToTypeText != null) {
                try {
                    if (Integer.parseInt(repliedToTypeText) > 0) {
                        repliedToMessageType = Integer.parseInt(repliedToTypeText);
                    }
                } catch (NumberFormatException e) {
                    Object[] logArgs = {e};
                    Logger5.warn("StringUtil", StringUtils2.concatStrings("Failed to parse string as positive integer: ", repliedToTypeText), logArgs);
                }
            }
        }
        String sourceIdText = sendVersionedMessageSubHandler.sourceId;
        // Parsed only when present; a null source id stays null.
        Long sourceId = sourceIdText == null ? null : LongValueParser.parse(sourceIdText);
        // Same start sequence as updateAdminStatus, tagged "sendTextMessage".
        MailboxApiHandle apiHandle = CoroutineUtils.getItem(mailbox, 0);
        MailboxFutureImpl future = CancellableTask.createFuture(apiHandle);
        int taskToken = CancellableTask.assignId(future, "sendTextMessage");
        CoroutineUtils.startFuture(RuntimeHelpers.cancelAndReturn(future, apiHandle, new SendTextMessageTask(messageData, future, mailbox, repliedToMessageType, sourceId, messageText, sanitizedMetadata, traceId, messageBuilder, requestId, taskToken, xmaTokenExpFlag, hashCode, threadIdParts, senderContactPk, isTextStoryReplyFlag)), taskToken);
    }

    public final void sendXMAMessage(AttachmentData mediaData, Message messageData, String messagePayload, List otherUserFbIds, boolean isSenderAuthor) {
        // Copied so a share's text can replace it below.
        String payload = messagePayload;
        Logger7 logger = Logger7.instance;
        String otid = messageData.offlineThreadingId;
        JoinedLogger.putJoinedValue(logger, "sendXMAMessage, otid ", otid, "MsysTamMutationService");
        // Checks run in this order, each throwing on failure: at least one pk, a second pk when
        // isSenderAuthor, a thread key, then a share attachment.
        if (otherUserFbIds.isEmpty()) {
            throw CollectionFactory.newIllegalArgument("Unable to retrieve contact pk for logged in user.");
        }
        if (isSenderAuthor && otherUserFbIds.size() < 2) {
            throw CollectionFactory.newIllegalArgument("Unable to retrieve contact pk for story owner user.");
        }
        ThreadKey threadKey = messageData.threadKey;
        if (threadKey == null) {
            throw CollectionFactory.newIllegalState("Required value was null.");
        }
        SentShareAttachment sentShareData = messageData.sentShareAttachment;
        if (sentShareData == null) {
            throw CollectionFactory.newIllegalState("Required value was null.");
        }
        SendTamXMAMessageParams sendTamMessageParams = sentShareData.xmaParams;
        // Extras bundle; may be null and is read only for avatar detail data and the preview
        // bitmap.
        Bundle params = sentShareData.extras;
        Bitmap previewBitmap = null;
        String title = null;
        String xmaFbId = null;
        String xmaFbId2 = null;
        Share shareData = sentShareData.share;
        // When a share is present its text replaces messagePayload even if that text is null, and
        // its title and inform-treatment ids are kept for the generic XMA routes.
        if (shareData != null) {
            payload = shareData.text;
            title = shareData.title;
            XMAInformTreatmentParams xmaTreatmentData = shareData.informTreatmentParams;
            if (xmaTreatmentData != null) {
                xmaFbId2 = xmaTreatmentData.secondaryXmaFbId;
                xmaFbId = xmaTreatmentData.xmaFbId;
            }
        }
        // Checked before any route is chosen, so every route below can read the params without a
        // null check.
        if (sendTamMessageParams == null) {
            throw CollectionFactory.newIllegalState("Required value was null.");
        }
        AvatarReplyContent avatarReplyContent = null;
        // Avatar reply content is built only for type 3013 with extras: a reply media id wins over
        // text, and null or empty text leaves no content. It is used only if the quicksnap, status
        // and story routes are not taken first.
        if (sendTamMessageParams.type == 3013 && params != null) {
            String replyMediaId = messageData.replyMediaId;
            if (replyMediaId != null) {
                MediaReplyContent mediaReplyContent = new MediaReplyContent();
                mediaReplyContent.mediaId = replyMediaId;
                avatarReplyContent = mediaReplyContent;
            } else {
                String messageText = ThreadViewHelper.getMessageStringField(messageData);
                if (!StringUtils.isNullOrEmpty(messageText)) {
                    if (messageText == null) {
                        throw CollectionFactory.newIllegalState("Required value was null.");
                    }
                    TextReplyContent textReplyContent = new TextReplyContent();
                    textReplyContent.text = messageText;
                    avatarReplyContent = textReplyContent;
                }
            }
        }
        // Metadata must be non-null; the replied-to entry drawn from it goes to the quicksnap,
        // status and story senders.
        ImmutableMap messageMetadataObj = messageData.metadata;
        Preconditions2.checkNotNullValue(messageMetadataObj);
        LoggingMetadataEntry messageRepliedParams = ReplyHelper.fromMetadata(messageMetadataObj);
        int sendTamMessageParamsType = sendTamMessageParams.type;
        boolean isQuicksnapReply = true;
        // Types 2016 and 2023 both take the quicksnap route, which is checked before every other
        // route, so isSenderAuthor does not change their handling.
        if (sendTamMessageParamsType != 2016 && sendTamMessageParamsType != 2023) {
            isQuicksnapReply = false;
        }
        if (isQuicksnapReply) {
            JoinedLogger.putJoinedValue(logger, "sendXMAMessage, type QUICKSNAP_REPLY, otid ", otid, "MsysTamMutationService");
            // Index 1 is read as the owner pk, so two entries are needed even when isSenderAuthor
            // was false.
            if (otherUserFbIds.size() < 2) {
                throw CollectionFactory.newIllegalArgument("Unable to retrieve contact pk for quicksnap owner user.");
            }
            QuicksnapReplyMessageSendBinder quicksnapReplyMessageSendBinder = (QuicksnapReplyMessageSendBinder) ServiceLocator5.get(148349);
            Preconditions2.checkNotNull(threadKey);
            long threadIdParts = threadKey.getCanonicalId();
            Object ownerPk = otherUserFbIds.get(1);
            if (ownerPk == null) {
                throw CollectionFactory.newIllegalState("Required value was null.");
            }
            long ownerContactPk = CollectionFactory.asLong(ownerPk);
            FbUserSession fbUserSession = this.userSession;
            String quicksnapMessageText = ThreadViewHelper.getMessageStringField(messageData);
            ServiceLocator7 threadStateProvider = CachedFieldReader.getCachedService(fbUserSession);
            // Built before the URI is checked so the prefetch path and the no-preview path finish
            // through the same callback.
            ReplyPreviewCallback previewCallback = new ReplyPreviewCallback(messageRepliedParams, threadStateProvider, quicksnapReplyMessageSendBinder, sendTamMessageParams, quicksnapMessageText, payload, title, otid, 0, threadIdParts, ownerContactPk);
            String previewUriText = sendTamMessageParams.previewUri;
            // A blank URI skips the fetch silently; a non-blank one that fails to parse, with
            // parse exceptions swallowed into null, logs a debug line. A null, blank or
            // unparseable URI all end in onResult(null).
            if (previewUriText != null) {
                if (!StringChecks.isBlank(previewUriText)) {
                    Uri previewUri = null;
                    try {
                        previewUri = UriParser2.parse(previewUriText);
                    } catch (SecurityException | UnsupportedOperationException ignored) {
                    }
                    if (previewUri != null) {
                        ImagePrefetcher prefetchUri = (ImagePrefetcher) ServiceLocator7.getProvidedValue(quicksnapReplyMessageSendBinder.imagePrefetcherProvider);
                        CacheKeyHelper fetchRequest = CacheKeyHelper.fromUri(previewUri);
                        // Sending continues in previewCallback when the fetch completes, so the
                        // method returns right away.
                        prefetchUri.fetch(fetchRequest, previewCallback);
                        return;
                    }
                }
                if (!StringChecks.isBlank(previewUriText)) {
                    Logger4.logDebug("QuicksnapReplyMessageSendBinder", "Quicksnap preview uri is invalid.");
                }
            }
            // A null result makes the callback send the reply without a preview image.
            previewCallback.onResult(null);
            return;
        }
        // Status replies also need a second pk, but a blank URI is still parsed, and with no
        // usable URI the reply is sent at once with a null image and "image/jpeg" instead of
        // through a callback.
        if (sendTamMessageParamsType == 3075) {
            JoinedLogger.putJoinedValue(logger, "sendXMAMessage, type STATUS_REPLY, otid ", otid, "MsysTamMutationService");
            StatusReplyMessageSendBinder statusReplyMessageSendBinder = (StatusReplyMessageSendBinder) ServiceLocator5.get(148359);
            if (otherUserFbIds.size() < 2) {
                throw CollectionFactory.newIllegalArgument("Unable to retrieve contact pk for status author user.");
            }
            Preconditions2.checkNotNull(threadKey);
            long statusThreadId = threadKey.getCanonicalId();
            Object authorPk = otherUserFbIds.get(1);
            if (authorPk == null) {
                throw CollectionFactory.newIllegalState("Required value was null.");
            }
            long authorContactPk = CollectionFactory.asLong(authorPk);
            FbUserSession statusSession = this.userSession;
            String statusMessageText = ThreadViewHelper.getMessageStringField(messageData);
            String statusPreviewUriText = sendTamMessageParams.previewUri;
            Uri statusPreviewUri = null;
            if (statusPreviewUriText != null) {
                try {
                    statusPreviewUri = UriParser2.parse(statusPreviewUriText);
                } catch (SecurityException | UnsupportedOperationException ignored) {
                }
            }
            ServiceLocator7 statusThreadStateProvider = CachedFieldReader.getCachedService(statusSession);
            if (statusPreviewUri != null) {
                ImagePrefetcher statusPrefetcher = (ImagePrefetcher) ServiceLocator7.getProvidedValue(statusReplyMessageSendBinder.imagePrefetcherProvider);
                CacheKeyHelper statusFetchRequest = CacheKeyHelper.fromUri(statusPreviewUri);
                ReplyPreviewCallback statusCallback = new ReplyPreviewCallback(messageRepliedParams, statusThreadStateProvider, statusReplyMessageSendBinder, sendTamMessageParams, statusMessageText, payload, title, otid, 1, authorContactPk, statusThreadId);
                statusPrefetcher.fetch(statusFetchRequest, statusCallback);
                return;
            }
            Logger4.logWarning("StatusReplyMessageSendBinder", "Status preview uri is null or invalid, sending without preview image.");
            StatusReplyMessageSendBinder.sendStatusReply(null, messageRepliedParams, MailboxAccessors.getMailbox(statusThreadStateProvider), sendTamMessageParams, statusMessageText, "image/jpeg", payload, title, otid, statusThreadId, authorContactPk);
            return;
        }
        // Story route, taken for isSenderAuthor only after the quicksnap and status types are
        // ruled out.
        if (isSenderAuthor) {
            JoinedLogger.putJoinedValue(logger, "sendXMAMessage, type STORY_REPLY, otid ", otid, "MsysTamMutationService");
            StoryReplyMessageSendBinder storyReplyMessageSendBinder = (StoryReplyMessageSendBinder) ServiceLocator5.get(148350);
            StoryReplyType storyReplyType = StoryReplyType.UNSPECIFIED;
            // The reply type comes from the metadata key montage_reply_type compared with the enum
            // names; the emoji quick-reply name gives QUICK_EMOJI, the suggested-reply name gives
            // SUGGESTED_REPLY, and a missing or other value stays UNSPECIFIED.
            if (Preconditions2.areEqual(MontageReplyType.MONTAGE_VIEWER_EMOJI_QUICK_REPLY.toString(), messageMetadataObj.get("montage_reply_type"))) {
                storyReplyType = StoryReplyType.QUICK_EMOJI;
            } else if (Preconditions2.areEqual(MontageReplyType.MONTAGE_VIEWER_SUGGESTED_REPLY.toString(), messageMetadataObj.get("montage_reply_type"))) {
                storyReplyType = StoryReplyType.SUGGESTED_REPLY;
            }
            Preconditions2.checkNotNull(threadKey);
            long storyThreadId = threadKey.getCanonicalId();
            Object senderPk = otherUserFbIds.get(0);
            if (senderPk == null) {
                throw CollectionFactory.newIllegalState("Required value was null.");
            }
            ((Number) senderPk).longValue();
            Object storyOwnerPk = otherUserFbIds.get(1);
            if (storyOwnerPk == null) {
                throw CollectionFactory.newIllegalState("Required value was null.");
            }
            long storyOwnerContactPk = CollectionFactory.asLong(storyOwnerPk);
            FbUserSession storySession = this.userSession;
            String storyMessageText = ThreadViewHelper.getMessageStringField(messageData);
            String montageReplyText = messageData.montageReplyText;
            String replyMetadata = messageData.replyMetadata;
            logger.info("StoryReplyMessageSendBinder", StringUtils2.concatStrings("sendTextStoryReplyMessage, type TEXT_STORY_REPLY, otid ", otid));
            String storyPreviewUriText = sendTamMessageParams.previewUri;
            // A story reply whose preview URI is null, or fails to parse below, is not sent at
            // all: the method logs and returns.
            if (storyPreviewUriText == null) {
                Logger4.logDebug("StoryReplyMessageSendBinder", " story preview uri is null.");
                return;
            }
            Uri storyPreviewUri = null;
            try {
                storyPreviewUri = UriParser2.parse(storyPreviewUriText);
            } catch (SecurityException | UnsupportedOperationException ignored) {
            }
            if (storyPreviewUri == null) {
                Logger4.logDebug("StoryReplyMessageSendBinder", " story preview uri is invalid.");
                return;
            }
            CacheKeyHelper storyFetchRequest = CacheKeyHelper.fromUri(storyPreviewUri);
            ServiceLocator7 storyThreadStateProvider = CachedFieldReader.getCachedService(storySession);
            ImagePrefetcher storyPrefetcher = (ImagePrefetcher) ServiceLocator7.getProvidedValue(storyReplyMessageSendBinder.imagePrefetcherProvider);
            // Sending happens in this callback after the image fetch, carrying the reply type,
            // montage reply text and reply metadata.
            StoryReplyPreviewCallback storyCallback = new StoryReplyPreviewCallback(messageRepliedParams, storyReplyType, storySession, storyThreadStateProvider, storyReplyMessageSendBinder, sendTamMessageParams, replyMetadata, montageReplyText, otid, storyMessageText, payload, title, storyThreadId, storyOwnerContactPk);
            storyPrefetcher.fetch(storyFetchRequest, storyCallback);
            return;
        }
        // Avatar route, reached only when content was built for type 3013 and no earlier route
        // matched.
        if (avatarReplyContent != null) {
            JoinedLogger.putJoinedValue(logger, "sendXMAMessage, type AVATAR_DETAIL_REPLY, otid ", otid, "MsysTamMutationService");
            if (params == null) {
                throw CollectionFactory.newIllegalState("Required value was null.");
            }
            AvatarReplyService avatarReplyService = (AvatarReplyService) ServiceLocator4.getService(this.userSession, 148358);
            // Bundle.getLong yields 0 when the key is absent.
            long avatarUserFbId = params.getLong("tam_xma_avatar_detail_user_fb_id");
            Preconditions2.checkNotNull(threadKey);
            long avatarThreadId = threadKey.getCanonicalId();
            Object avatarSenderPk = otherUserFbIds.get(0);
            if (avatarSenderPk == null) {
                throw CollectionFactory.newIllegalState("Required value was null.");
            }
            long avatarSenderContactPk = CollectionFactory.asLong(avatarSenderPk);
            CoroutineScope mainScope = TaskScopes.getDefault();
            AvatarDetailMessageSender$sendReplyMessage$1 replyTask = new AvatarDetailMessageSender$sendReplyMessage$1(avatarReplyContent, avatarReplyService, sendTamMessageParams, otid, payload, title, null, null, avatarUserFbId, avatarThreadId, avatarSenderContactPk);
            // Runs the reply as a coroutine on the default scope; the method returns before it
            // completes.
            CoroutineLauncher2.launch(replyTask, mainScope);
            return;
        }
        // Type 2003 never takes the SDK or MDCore route.
        boolean isQuicksilverType = sendTamMessageParamsType == 2003;
        Preconditions2.checkNotNull(threadKey);
        // The SDK path breaks out of this block; everything else falls through to the TAM path.
        send: {
            // Restricted threads, a disabled mobile-config flag and type 2003 all skip to the TAM
            // send after the if blocks.
            if (!threadKey.isRestricted()) {
                ServiceLocator7.ensureOpen(this.lifecycleProvider);
                FbUserSession session = this.userSession;
                if (CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 36315623527032360L) && !isQuicksilverType) {
                    if (params != null) {
                        // Read here so the MDCore check can require that no preview bitmap is
                        // present.
                        previewBitmap = (Bitmap) params.getParcelable("tam_xma_preview_bitmap");
                    }
                    // MDCore needs all of: a non-null otid, the optional feature, type 3000,
                    // MDCore params, no preview bitmap, media not excluded by MdCoreXmaSender and
                    // an eligible thread; failing any one falls through to the SDK send.
                    if (otid != null && this.mdCoreFeature.isPresent() && sendTamMessageParamsType == 3000 && sendTamMessageParams.mdCoreParams != null && previewBitmap == null && !MdCoreXmaSender.isExcluded(mediaData) && StickerEligibility.instance.isMdCoreEligible(session, threadKey)) {
                        JoinedLogger.putJoinedValue(logger, "sendXMAMessage, type XMA over MDCore, otid ", otid, "MsysTamMutationService");
                        ServiceLocator5.get(83819);
                        MdCoreXmaSender.send(mediaData, threadKey, MdCoreThreadContext.create(this.appContext, session, threadKey), sendTamMessageParams, otid, ThreadViewHelper.getMessageStringField(messageData), null, xmaFbId2, xmaFbId, null, null);
                        // Returns before the recycle step, which has nothing to release here since
                        // this route requires a null bitmap.
                        return;
                    }
                    JoinedLogger.putJoinedValue(logger, "sendXMAMessage, type XMA over SDK, otid ", otid, "MsysTamMutationService");
                    ServiceLocator5.get(232016);
                    Application application = AppContextProvider.getApplication();
                    // The bridge is built fresh for each send with its own providers rather than
                    // this instance's fields.
                    SdkXmaSendBridge sdkXMASendBridge = new SdkXmaSendBridge();
                    sdkXMASendBridge.application = application;
                    sdkXMASendBridge.userSession = session;
                    sdkXMASendBridge.threadKey = threadKey;
                    sdkXMASendBridge.mailboxFeatureProvider = CachedFieldReader.getCachedService(session);
                    sdkXMASendBridge.messageSenderProvider = ProviderFactory2.createProvider(81957);
                    sdkXMASendBridge.threadProvider = ServiceLocator8.createLazyProvider(115101);
                    sdkXMASendBridge.uploadProvider = ServiceLocator8.createLazyProvider(148356);
                    sdkXMASendBridge.mediaProvider = ProviderFactory2.createProvider(180422);
                    sdkXMASendBridge.options = new UriOptions(0);
                    sdkXMASendBridge.contactPkProvider = ServiceLocator8.createLazyProvider(147555);
                    sdkXMASendBridge.loggerProvider = ProviderFactory2.createProvider(147882);
                    sdkXMASendBridge.executorProvider = ProviderFactory2.createProvider(82950);
                    sdkXMASendBridge.configProvider = ServiceLocator8.createProvider(175);
                    sdkXMASendBridge.lazyHandler = SwitchLambda4.create(sdkXMASendBridge, 27);
                    sdkXMASendBridge.context = application;
                    SendTamXMAMessageParams sendTamMessageParams2 = sentShareData.xmaParams;
                    String shareUrl;
                    // URL choice mirrors sendTextMessage: the XMA params URL, else the first URL
                    // in the message text.
                    if (sendTamMessageParams2 == null || (shareUrl = sendTamMessageParams2.url) == null) {
                        shareUrl = MessageLoggingHelper.extractFirstUrl(ThreadViewHelper.getMessageStringField(messageData));
                    }
                    String threadSubstrate = ThreadParticipantResolver.getThreadSubstrate(session, threadKey);
                    String customProperties = MessageLoggingHelper.buildLoggingMetadata(null, messageData, shareUrl, false, threadSubstrate);
                    String sdkMessageText = ThreadViewHelper.getMessageStringField(messageData);
                    String sdkTraceId = messageData.traceId;
                    String sdkSourceIdText = messageData.sourceId;
                    sdkXMASendBridge.send(previewBitmap, session, mediaData, threadKey, null, sendTamMessageParams, sdkSourceIdText == null ? null : LongValueParser.parse(sdkSourceIdText), sdkMessageText, sdkTraceId, payload, title, xmaFbId2, xmaFbId, customProperties);
                    // Breaking out skips the TAM send but still reaches the bitmap recycle.
                    break send;
                }
            }
            JoinedLogger.putJoinedValue(logger, "sendXMAMessage, type XMA over TAM, otid ", otid, "MsysTamMutationService");
            ServiceLocator5.get(147504);
            Context appContext = this.appContext;
            FbUserSession tamSession = this.userSession;
            XMASendMessageHelper sender = new XMASendMessageHelper(appContext, tamSession, threadKey);
            // Read again because the earlier read happens only inside the flag-enabled branch.
            if (params != null) {
                previewBitmap = (Bitmap) params.getParcelable("tam_xma_preview_bitmap");
            }
            long tamThreadId = threadKey.getCanonicalId();
            String tamMessageText = ThreadViewHelper.getMessageStringField(messageData);
            Boolean tamFlag = false;
            String tamTraceId = messageData.traceId;
            String tamSourceIdText = messageData.sourceId;
            // Metadata here is built from the message's metadata map and thread substrate, unlike
            // the logging-helper string used by the SDK route.
            sender.sendXMAMessage(previewBitmap, mediaData, null, sendTamMessageParams, tamFlag, null, tamSourceIdText == null ? null : LongValueParser.parse(tamSourceIdText), tamMessageText, null, tamTraceId, payload, title, xmaFbId2, xmaFbId, null, null, null, null, MessageMetadataBuilder.build(messageMetadataObj, ThreadParticipantResolver.getThreadSubstrate(tamSession, threadKey)), null, tamThreadId);
        }
        // Recycled once the SDK or TAM send call returns; the quicksnap, status, story and avatar
        // routes return earlier and never load a bitmap from extras.
        if (previewBitmap != null) {
            previewBitmap.recycle();
        }
    }

    /**
     * Sends a reply to a note through the runTamClientNoteReply mutation, carrying note and
     * highlights data plus a JSON metadata string. An empty pk list, missing thread key or missing
     * text drops the send with a log line instead of throwing. sendMessageParams,
     * sendMessageInput, headerAuthor and messageTypeId go unchanged into NoteReplyTask.
     */
    public final void sendNoteReplyFullAttribution(Message messageMetadata, String sendMessageParams, String sendMessageInput, List sendMessageOptions, int headerAuthor, long messageTypeId) {
        // sendMessageInput must be non-null even though the early-drop checks below do not look at
        // it.
        Preconditions2.checkNotNullParameter(sendMessageInput);
        Logger7 logger = Logger7.instance;
        String otid = messageMetadata.offlineThreadingId;
        JoinedLogger.putJoinedValue(logger, "sendNoteReplyFullAttribution, otid ", otid, "MsysTamMutationService");
        ThreadKey threadKey;
        String messageText;
        if (sendMessageOptions.isEmpty() || (threadKey = messageMetadata.threadKey) == null || (messageText = ThreadViewHelper.getMessageStringField(messageMetadata)) == null) {
            JoinedLogger.putJoinedValue(logger, "sendNoteReplyFullAttribution dropped, missing thread key, text or contact pks, otid ", otid, "MsysTamMutationService");
            return;
        }
        // Collects note_metadata JSON and highlights tab data; its JSON later becomes the listener
        // passed to the task.
        DwellRecord dwellRecord = new DwellRecord();
        NoteMetadata noteMetadata = messageMetadata.noteMetadata;
        if (noteMetadata != null) {
            JSONObject noteJson = noteMetadata.data.json;
            try {
                // A JSON failure leaves the record without note_metadata; the send still proceeds.
                ResultWrapper.putJson(dwellRecord, noteJson, "note_metadata");
            } catch (JSONException ignored) {
            }
        }
        HighlightsTabMetadata highlightsTabMetadata = messageMetadata.highlightsTabMetadata;
        if (highlightsTabMetadata != null) {
            new HighlightsTabSerializer().serialize(dwellRecord, highlightsTabMetadata);
        }
        // Entries always start with the default entry; the replied-to entry is appended only when
        // the metadata yields one.
        AbstractCollection loggingEntries = CollectionFactory.newArrayList();
        loggingEntries.add(LoggingMetadataEntry.DEFAULT_ENTRY);
        ImmutableMap messageMetadataObj = messageMetadata.metadata;
        Preconditions2.checkNotNullValue(messageMetadataObj);
        LoggingMetadataEntry messageRepliedParams = ReplyHelper.fromMetadata(messageMetadataObj);
        if (messageRepliedParams != null) {
            loggingEntries.add(messageRepliedParams);
        }
        LoggingMetadataBuilder metadataBuilder = new LoggingMetadataBuilder();
        metadataBuilder.addAll(loggingEntries);
        JSONObject jsonObject = CollectionFactory.newJsonObject();
        JSONObject loggingMetadataJson = metadataBuilder.json;
        try {
            jsonObject.put("logging_metadata", loggingMetadataJson);
        } catch (JSONException ignored) {
        }
        if (noteMetadata != null) {
            // optInt gives 0 when note_type is absent; a value fromValue cannot map leaves the
            // enum null and skips product_params entirely.
            NoteTypeEnum noteTypeEnum = NoteTypeEnum.fromValue(noteMetadata.data.json.optInt("note_type"));
            if (noteTypeEnum != null) {
                NoteStyle styleEnum;
                // Ordinals 0 to 6 map in order to the seven note styles, so ordinal 2 gives
                // MUSIC_NOTE_MUSIC_ONLY; any other ordinal throws and aborts the send.
                switch (noteTypeEnum.ordinal()) {
                    case 0:
                        styleEnum = NoteStyle.TEXT_NOTE;
                        break;
                    case 1:
                        styleEnum = NoteStyle.MUSIC_NOTE_WITH_TEXT;
                        break;
                    case 2:
                        styleEnum = NoteStyle.MUSIC_NOTE_MUSIC_ONLY;
                        break;
                    case 3:
                        styleEnum = NoteStyle.POLL_NOTE;
                        break;
                    case 4:
                        styleEnum = NoteStyle.GIF_NOTE;
                        break;
                    case 5:
                        styleEnum = NoteStyle.MOODS_NOTE;
                        break;
                    case 6:
                        styleEnum = NoteStyle.STATUS;
                        break;
                    default:
                        throw CoroutineUtils.newUnsupportedOperation();
                }
                // product_params ends up holding product_type SRIB and product_extras, whose
                // logging object holds fb_note_style; each put swallows JSON errors, so a failed
                // step only drops that field.
                JSONObject loggingMetadata = CollectionFactory.newJsonObject();
                try {
                    ProviderFactory.putEnumValue(styleEnum, "fb_note_style", loggingMetadata);
                } catch (JSONException ignored) {
                }
                JSONObject productParams = CollectionFactory.newJsonObject();
                try {
                    productParams.put("logging", loggingMetadata);
                } catch (JSONException ignored) {
                }
                ProductExtras noteExtras = new NoteProductExtras(productParams, "XMSGNoteExtras");
                JSONObject productMetadata = CollectionFactory.newJsonObject();
                ProductType productType = ProductType.SRIB;
                try {
                    ProviderFactory.putEnumValue(productType, "product_type", productMetadata);
                } catch (JSONException ignored) {
                }
                try {
                    productMetadata.put("product_extras", noteExtras.json);
                } catch (JSONException ignored) {
                }
                try {
                    jsonObject.put("product_params", productMetadata);
                } catch (JSONException ignored) {
                }
            }
        }
        // The string carries logging_metadata and, for a typed note, product_params.
        String noteReplyMetadata = CoroutineUtils.toJsonString(jsonObject);
        // Runs before the mailbox mutation; exceptions inside its dispatch are logged there and do
        // not stop this send.
        dispatchNoteReply(messageMetadata, this);
        TamMailbox eventLogger = MailboxAccessors.getMailbox(this.mailboxFeatureProvider);
        long threadIdParts = threadKey.getCanonicalId();
        String traceId = messageMetadata.traceId;
        String sourceIdText = messageMetadata.sourceId;
        Long sourceId = sourceIdText == null ? null : LongValueParser.parse(sourceIdText);
        // Wraps the dwell record's JSON for the task.
        ThreadEventListener threadSubstrate = new ThreadEventListener(dwellRecord.json);
        MailboxApiHandle apiHandle = eventLogger.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.createFuture(apiHandle);
        // Tags the future with the mutation name; the same token starts the task below.
        int taskToken = CancellableTask.assignId(future, "runTamClientNoteReply");
        CoroutineUtils.startFuture(RuntimeHelpers.cancelAndReturn(future, apiHandle, new NoteReplyTask(threadSubstrate, future, eventLogger, sourceId, traceId, sendMessageParams, sendMessageInput, messageText, noteReplyMetadata, taskToken, headerAuthor, threadIdParts, messageTypeId)), taskToken);
    }
}
