/*
 * Routes one outgoing message to the send path that fits its content, once a mailbox call delivers
 * the list of contact primary keys. onCompletion first tries a whole-message forward through
 * ForwardService for messages forwarded from a crypto thread. It then handles ACT_SHARE
 * attachments: sticker story replies, status reply sticker or media, flat links and generic XMA.
 * For everything else it evaluates a block at once that sends stickers, documents, attachments,
 * note mentions, note reply prompts or text directly, and yields a deferred action only in three
 * cases. That action goes to a background NoteInfoFetchTask. Each branch logs the chosen type with
 * the offline threading id, and sendTextMessage serves both the flat link and plain text paths.
 */
package app.messaging

import android.content.Context
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.messaging.model.attachment.Attachment
import com.facebook.messaging.model.messages.Message
import com.facebook.messaging.msys.advancedcrypto.extensions.mutation.`MsysAdvancedCryptoMutationService$fetchNoteInfo$$inlined$CoroutineExceptionHandler$1`
import com.facebook.messaging.msys.advancedcrypto.extensions.mutation.`MsysAdvancedCryptoStatusReplyForwardHelper$sendStatusReplyAttachmentMessage$$inlined$CoroutineExceptionHandler$1`
import com.facebook.messaging.msys.advancedcrypto.extensions.mutation.`MsysAdvancedCryptoStatusReplyForwardHelper$sendStatusReplyStickerMessage$$inlined$CoroutineExceptionHandler$1`
import com.facebook.messaging.msys.advancedcrypto.extensions.mutation.`MsysAdvancedCryptoStatusReplyForwardHelper$sendStatusReplyStickerMessage$2`
import com.facebook.messaging.msys.advancedcrypto.extensions.mutation.`MsysAdvancedCryptoStickerForwardHelper$sendStickerReplyStoryMessage$1`
import com.facebook.msys.mca.MailboxCallback
import com.facebook.msys.mca.MailboxNullable
import com.facebook.msys.mca.MailboxFutureImpl
import com.facebook.user.model.User
import com.facebook.xapp.messaging.threadview.model.photo.Photo
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.concurrent.Executor

/**
 * Holds one message and everything its send needs; providers are resolved with
 * ServiceLocator7.get, warmUp or CallUtils.resolve only inside the branch that uses them, and
 * senderKey, contactPks and cryptoService are passed on to whichever sender is chosen.
 */
class MessageSender3(
    val context: Context,
    val stickerSenderProvider: ServiceLocator7,
    val tamClientProvider: ServiceLocator7,
    val stickerFeatureProvider: ServiceLocator7,
    val noteProvider: ServiceLocator7,
    val sendOptions: AttachmentData,
    val message: Message,
    val cryptoService: CryptoMutationService,
    val attachmentStore: AttachmentStore,
    val featureFlags: ConfigContext,
    val user: User,
    val contactInfo: ContactInfo,
    val senderKey: String,
    val taskSchedulerProvider: LazyValue4
) : MailboxCallback<MailboxNullable> {

    /**
     * The mailbox result arrives untyped, so casting its value to List<Long> is an unchecked cast;
     * a value of another shape would fail only where elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCompletion(result: MailboxNullable) {
        // Order in this list matters: the status reply paths read index 1 as the status author pk,
        // and the sticker story reply needs at least two entries.
        val contactPks = result.value as List<Long>
        val stepLogger = SendStepLogger.instance
        val message = message
        val otid = message.offlineThreadingId
        val service = cryptoService
        val session = service.userSession
        // Records the step for this session and otid before any routing, so it is logged even when
        // the message is later dropped.
        stepLogger.logStep(session, otid, "ensure_crypto_contact")
        val sourceThreadKey = message.forwardedThreadKey
        // Only messages forwarded from a crypto thread may take the forward path; any other
        // message, or one that keeps an image attachment, falls through to the routing below.
        if (sourceThreadKey != null && sourceThreadKey.isCryptoThread()) {
            // A mutable copy lets each photo remove the attachment it claims, so two photos can
            // never claim the same attachment.
            val forwardableAttachments = message.attachments
                .filter { AttachmentFilter.isForwardable(it) }
                .toMutableList()
            // Only photo resources whose MIME type matches an entry of FORWARDABLE_IMAGE_TYPES,
            // ignoring case, take part in the check below.
            val photoResources = message.mediaAttachments.filter { resource ->
                resource.mediaType === MediaType.PHOTO &&
                    CryptoMutationService.FORWARDABLE_IMAGE_TYPES.any { it.equals(resource.mimeType, ignoreCase = true) }
            }
            // Each photo claims its attachment by id, or else the first one left; an image attachment stops the forward.
            val hasImageAttachment = photoResources.any { resource ->
                val attachmentId = resource.attachmentId()
                var attachment: Attachment? = null
                if (attachmentId != null) {
                    attachment = forwardableAttachments.firstOrNull { attachmentId == it.id }
                }
                // Fallback when the id is null or matches nothing: with two id-less photos and
                // attachments [A, B], the first photo takes A and the second takes B.
                if (attachment == null) {
                    attachment = forwardableAttachments.firstOrNull()
                }
                // When no attachment is left, this photo cannot make the result true, and any
                // moves on to the next photo.
                if (attachment == null) {
                    return@any false
                }
                forwardableAttachments.remove(attachment)
                attachment.type === AttachmentType.IMAGE
            }
            // No claimed attachment is of IMAGE type, so the whole message is handed to
            // ForwardService and the method returns before the share and attachment routing.
            if (!hasImageAttachment) {
                LogUtil.logWithId(
                    MessagingLogger.instance, "sending message, type FORWARD, otid ", otid,
                    "MsysAdvancedCryptoMutationService"
                )
                val forwardService = ServiceLocator7.get(service.forwardServiceProvider) as ForwardService
                val sourceThreadId = sourceThreadKey.threadFbId
                // checkNotNull throws IllegalStateException when the message id or target thread
                // key is missing, so the forward task is never built without them.
                val messageId = checkNotNull(message.id)
                val targetThreadKey = checkNotNull(message.threadKey)
                val targetThreadId = targetThreadKey.threadFbId
                val userName = user.fullName
                // The forwarded timestamp is stored as text and converted to Long for the task.
                val forwardedTimestamp = TextValueUtils.toLong(message.forwardedTimestamp)
                val contactId = contactInfo.id
                val key = senderKey
                val accountId = service.accountProvider.accountId()
                // The generic metadata is encoded together with the thread type resolved for the
                // target thread, not the source thread.
                val forwardMetadata = ForwardMetadataEncoder.encode(
                    message.genericMetadata,
                    ThreadTypeResolver.resolve(session, targetThreadKey)
                )
                var parsedOtid: Long? = null
                // The numeric id sent with the forward depends on this flag: when it is on, the
                // offline threading id is parsed; when it is off, the client message id is parsed.
                // In both cases it stays null when the source text is null.
                if (CallUtils.isEnabled(featureFlags, 36319467520735987L)) {
                    if (otid != null) {
                        parsedOtid = IdParser.parse(otid)
                    }
                } else {
                    val clientMessageId = message.clientMessageId
                    if (clientMessageId != null) {
                        parsedOtid = NumberUtils.parseLong(clientMessageId)
                    }
                }
                val requestId = message.requestId
                val contextId = CryptoMutationService.getMessageContext(message).identifier.toString()
                // submit reports whether the mailbox accepted the task; on false the wrapping
                // future is cancelled without interrupting (false) before returning.
                val mailbox = CallUtils.getMailbox(forwardService, 0)
                val future = CancellableTask.create<MailboxFutureImpl>(mailbox)
                if (!mailbox.submit(
                        ForwardMessageTask(
                            forwardService, future, parsedOtid, messageId, userName, key, accountId,
                            forwardMetadata, requestId, contextId, contactId, sourceThreadId, targetThreadId,
                            forwardedTimestamp
                        )
                    )
                ) {
                    future.cancel(false)
                    return
                }
                // Accepted or not, the forward ends the method, so a forwarded message is never
                // also sent by the paths below.
                return
            }
        }
        val supportedTypes = MessageTypes.SUPPORTED_TYPES
        val shareAttachment = message.sentShareAttachment
        // These three are assigned only by the status reply sticker, status reply media and note
        // info fetch branches, which fall through to the launch at the end; every other branch
        // returns first.
        val scope: AppScope
        val handler: CoroutineExceptionHandler
        val task: SuspendTask
        // Only shares of type ACT_SHARE enter this branch; any other or absent share goes to the
        // sticker, attachment, note and text routing in the else branch.
        if (shareAttachment != null && shareAttachment.shareType === ShareType.ACT_SHARE) {
            // Kept for sendXma at the end of this branch, which receives whether the message is a
            // story reply.
            val isStoryReply = MessageTypes.isStoryReply(message)
            if (MessageTypes.isStoryReply(message)) {
                val text = MessageUtils.getText(message)
                if (text.isNullOrEmpty()) {
                    val threadKey = message.threadKey
                    // A sticker story reply needs empty text, a thread key, XMA params and a
                    // sticker id; if any is missing, the message falls through to the checks
                    // below.
                    if (threadKey != null && shareAttachment.xmaParams != null) {
                        val stickerId = message.stickerId
                        if (stickerId != null) {
                            LogUtil.logWithId(
                                MessagingLogger.instance, "sending message, type XMA_STICKER_STORY_REPLY, otid ", otid,
                                "MsysAdvancedCryptoMutationService"
                            )
                            ServiceLocator7.warmUp(stickerSenderProvider)
                            val threadId = threadKey.threadFbId
                            val xmaParams = checkNotNull(shareAttachment.xmaParams)
                            val share = shareAttachment.share
                            val key = senderKey
                            val storyReplyInfo = StoryReplyInfoParser.parse(message.genericMetadata)
                            val stickerForwardProvider = ServiceLocators.byId(148350)
                            val sticker = (SessionScopedServices.get(session, 148338) as StickerRepository)
                                .getSticker(stickerId)
                            // The coroutine launches only with at least two contact pks and a
                            // sticker found in the repository. With a single pk or an unknown
                            // sticker nothing is sent, yet the method still returns.
                            if (contactPks.size >= 2 && sticker != null) {
                                // Story reply info goes to the sender only when it parsed and the
                                // flag with this id is enabled; otherwise null is passed.
                                val replyInfo =
                                    if (storyReplyInfo == null ||
                                        !CallUtils.isEnabled(ConfigProviders.global(), 72344158559943323L)
                                    ) null else storyReplyInfo
                                val stickerScope = CoroutineScopes.background()
                                CoroutineLauncher.launch(
                                    `MsysAdvancedCryptoStickerForwardHelper$sendStickerReplyStoryMessage$1`(
                                        replyInfo, session, stickerForwardProvider, share, sticker, xmaParams, key,
                                        otid, contactPks, null, threadId
                                    ),
                                    stickerScope
                                )
                            }
                            return
                        }
                    }
                }
            }
            // A story reply with empty text but media attachments is logged and dropped, since no
            // path here sends it.
            if (MessageTypes.isStoryReply(message)) {
                val text = MessageUtils.getText(message)
                if (text.isNullOrEmpty() && !MessagingUtils.isEmpty(message.mediaAttachments)) {
                    LogUtil.logWithId(
                        MessagingLogger.instance, "dropping message, type XMA_MEDIA_STORY_REPLY unsupported, otid ",
                        otid, "MsysAdvancedCryptoMutationService"
                    )
                    return
                }
            }
            val statusReplyHelper = MessageUtils.getStatusReplyHelper(tamClientProvider)
            val xmaParams = shareAttachment.xmaParams
            val statusThreadKey = message.threadKey
            val statusStickerId = message.stickerId
            // The status reply sticker path needs XMA type 3075, a thread key and a sticker id;
            // anything else goes to the media, flat link or generic XMA handling in the else
            // branch.
            if (xmaParams != null && xmaParams.xmaType == 3075 && statusThreadKey != null && statusStickerId != null) {
                LogUtil.logWithId(
                    MessagingLogger.instance, "sending message, type STATUS_REPLY_STICKER, otid ", otid,
                    "MsysAdvancedCryptoMutationService"
                )
                statusReplyHelper.get()
                val key = senderKey
                val accountId = service.accountProvider.accountId()
                val params = shareAttachment.xmaParams ?: return
                // getOrNull(1) takes the second contact pk: for [10, 20] it yields 20, while for a
                // single-entry list it yields null and the send is skipped with a warning.
                val statusAuthorPk = contactPks.getOrNull(1)
                val threadId: Long = statusThreadKey.threadFbId
                if (statusAuthorPk == null) {
                    DebugLog.warn(
                        "MsysAdvancedCryptoStatusReplyForwardHelper",
                        "Skipping status reply sticker send: statusAuthorPk=%s stickerId=%s threadPk=%s",
                        statusAuthorPk, statusStickerId, threadId
                    )
                    return
                }
                // The sticker asset is looked up in the session-scoped repository by id; an
                // unknown id logs a warning and nothing is sent.
                val sticker = (SessionScopedServices.get(session, 148338) as StickerRepository)
                    .getSticker(statusStickerId)
                if (sticker == null) {
                    DebugLog.warn(
                        "MsysAdvancedCryptoStatusReplyForwardHelper",
                        "Skipping status reply sticker send: sticker asset for %s not found",
                        statusStickerId
                    )
                    return
                }
                val statusReplyProvider = ServiceLocators.byId(148359)
                // Background scope, exception handler and task are only prepared here; the launch
                // happens at the end of onCompletion.
                scope = CoroutineScopes.background()
                handler = `MsysAdvancedCryptoStatusReplyForwardHelper$sendStatusReplyStickerMessage$$inlined$CoroutineExceptionHandler$1`(
                    CoroutineExceptionHandler.Key
                )
                task = `MsysAdvancedCryptoStatusReplyForwardHelper$sendStatusReplyStickerMessage$2`(
                    session, statusReplyProvider, message, sticker, params, threadId, statusAuthorPk, key,
                    accountId, null
                )
            } else {
                statusReplyHelper.get()
                val params = shareAttachment.xmaParams
                val mediaThreadKey = message.threadKey
                val mediaResources = message.mediaAttachments
                // Anything other than XMA type 3075 with a thread key and exactly one media
                // resource is sent as a flat link or a generic XMA; only that exact case reaches
                // the status reply media send.
                if (params == null || params.xmaType != 3075 || mediaThreadKey == null || mediaResources.size != 1) {
                    val currentParams = shareAttachment.xmaParams
                    // XMA type 0 marks a flat link, which is sent as plain text instead of as an
                    // XMA.
                    val isFlatLink = currentParams != null && currentParams.xmaType == 0
                    val logger = MessagingLogger.instance
                    if (isFlatLink) {
                        LogUtil.logWithId(
                            logger, "sending message, type XMA_FLAT_LINK, otid ", otid,
                            "MsysAdvancedCryptoMutationService"
                        )
                        val linkParams = checkNotNull(shareAttachment.xmaParams)
                        val messageText = MessageUtils.getText(message)
                        // A null or empty message text becomes an empty string so it can be joined
                        // with the link text.
                        val text = if (messageText.isNullOrEmpty()) "" else messageText
                        val linkText = linkParams.linkText
                        // The message text and link text are joined by a newline and trimmed: "hi"
                        // and "x" give "hi\nx", empty text and "x" give "x", and both empty give
                        // "".
                        val combinedText = TextConcat.joinWith(text, linkText ?: "", '\n').trim()
                        // Identity, threading, timing, sender, channel and reply fields are copied
                        // from the original; the share attachment is not set on the builder, so
                        // the link survives only as text.
                        val builder = MessageBuilder()
                        MessageBuilders.setText(builder, combinedText)
                        builder.setMessageType(message.messageType())
                        val id = message.id
                        // With no message id, the id becomes "sent." followed by the otid.
                        builder.setId(id ?: TextConcat.concat("sent.", otid))
                        builder.threadKey = message.threadKey
                        builder.offlineThreadingId = otid
                        builder.clientMessageId = message.clientMessageId
                        builder.sentTimestampMs = message.sentTimestampMs
                        builder.timestampMs = message.timestampMs
                        builder.senderInfo = message.senderInfo
                        builder.isNonAuthoritative = message.isNonAuthoritative
                        builder.setChannelSource(message.channelSource())
                        builder.sendChannel = message.sendChannel
                        builder.setPublicity(message.publicity())
                        builder.sourceApp = message.sourceApp
                        builder.requestId = message.requestId
                        builder.replyInfo = message.replyInfo
                        builder.replyContext = message.replyContext
                        sendTextMessage(MessagingUtils.buildMessage(builder), this, senderKey, contactPks)
                        return
                    }
                    LogUtil.logWithId(logger, "sending message, type XMA, otid ", otid, "MsysAdvancedCryptoMutationService")
                    val tamSender = CryptoMutationService.getTamSender(service)
                    val key = senderKey
                    // Generic XMA shares go through the TAM sender together with the send options
                    // and the story reply flag captured above.
                    tamSender.sendXma(sendOptions, message, key, contactPks, isStoryReply)
                    return
                }
                LogUtil.logWithId(
                    MessagingLogger.instance, "sending message, type STATUS_REPLY_MEDIA, otid ", otid,
                    "MsysAdvancedCryptoMutationService"
                )
                statusReplyHelper.get()
                val appContext = context
                val key = senderKey
                val accountId = service.accountProvider.accountId()
                val mediaParams = shareAttachment.xmaParams ?: return
                // As in the sticker path, the status author is the second contact pk; a missing
                // one skips the send with a warning that lists the attachments.
                val statusAuthorPk = contactPks.getOrNull(1)
                val threadId: Long = mediaThreadKey.threadFbId
                if (statusAuthorPk == null || mediaResources.size != 1) {
                    DebugLog.warn(
                        "MsysAdvancedCryptoStatusReplyForwardHelper",
                        "Skipping status reply media send: statusAuthorPk=%s threadPk=%s attachments=%s",
                        statusAuthorPk, threadId, LogArgs.describe(mediaResources)
                    )
                    return
                }
                // Each media resource becomes a Photo. A null MIME type or thumbnail URI turns
                // into an empty string, and the original resource is kept on the photo.
                val photos = mediaResources.map { resource ->
                    val builder = PhotoBuilder()
                    builder.uri = resource.mediaUri()
                    builder.mimeType = resource.mimeType ?: ""
                    builder.width = resource.width
                    builder.id = CallUtils.toText(resource.mediaId)
                    builder.height = resource.height
                    builder.thumbnailUrl = resource.thumbnailUri?.toString() ?: ""
                    builder.fileSize = resource.fileSize
                    builder.mediaResource = resource
                    Photo(builder)
                }
                // An immutable copy of the photo list is what the status reply media task
                // receives.
                val photoList = ImmutableList.copyOf(photos)
                val statusReplyProvider = ServiceLocators.byId(148359)
                scope = CoroutineScopes.background()
                handler = `MsysAdvancedCryptoStatusReplyForwardHelper$sendStatusReplyAttachmentMessage$$inlined$CoroutineExceptionHandler$1`(
                    CoroutineExceptionHandler.Key
                )
                task = StatusReplyMediaSendTask(
                    appContext, session, statusReplyProvider, message, mediaParams, photoList, threadId,
                    statusAuthorPk, key, accountId, null
                )
            }
        } else {
            // Sticker, attachment and note reply sends that run once the note info has been fetched.
            val onNoteFetched: SuspendTask = run pending@{
                // This block runs at once, and a bare return inside it leaves onCompletion itself.
                // So the sticker, document, attachment, note mention, note reply prompt and text
                // paths send immediately, and only a value produced by return@pending or by the
                // last expression becomes the task for the note info fetch.
                if (message.stickerId != null) {
                    LogUtil.logWithId(
                        MessagingLogger.instance, "sending message, type STICKER, otid ", otid,
                        "MsysAdvancedCryptoMutationService"
                    )
                    val entryPoint = message.entryPoint
                    // A null entry point, or any value other than 7, takes the plain sticker send.
                    if (entryPoint == null || entryPoint.toInt() != 7) {
                        val stickerSender = ServiceLocator7.get(stickerSenderProvider) as StickerSender
                        StickerSender.send(
                            session, CryptoMutationService.getMessageContext(message), message, stickerSender, null,
                            senderKey, null, contactPks
                        )
                        return
                    }
                    ServiceLocator7.warmUp(stickerFeatureProvider)
                    // For entry point 7 the plain sticker send is used when the feature is off for
                    // this session; when it is on, a DeferredSendAction with last argument 1
                    // becomes the note fetch task.
                    if (!MessagingFeatures.isEnabledFor(session)) {
                        val stickerSender = ServiceLocator7.get(stickerSenderProvider) as StickerSender
                        StickerSender.send(
                            session, CryptoMutationService.getMessageContext(message), message, stickerSender, null,
                            senderKey, null, contactPks
                        )
                        return
                    }
                    val key = senderKey
                    val provider = stickerSenderProvider
                    return@pending DeferredSendAction(provider, message, service, contactPks, key, 1)
                }
                val mediaResources = message.mediaAttachments
                // Either media resources or plain attachments lead to an upload path; a message
                // with neither goes on to the note and text checks.
                if (!mediaResources.isEmpty() || !message.attachments.isEmpty()) {
                    // When the first media resource is a FILE and the attachment mode provider
                    // says DOCUMENT_UPLOAD, the document is uploaded on the uploader's executor,
                    // and the callback receives this sender, the key and the contact pks.
                    if (!mediaResources.isEmpty() &&
                        MessageUtils.mediaAt(mediaResources, 0).mediaType.equals(MediaType.FILE) &&
                        ServiceLocator7.get(service.attachmentModeProvider) === SendPath.DOCUMENT_UPLOAD
                    ) {
                        LogUtil.logWithId(
                            MessagingLogger.instance, "sending message, type DOC_ATTACHMENT, otid ", otid,
                            "MsysAdvancedCryptoMutationService"
                        )
                        val uploader = CallUtils.resolve(taskSchedulerProvider) as AttachmentUploader
                        val key = senderKey
                        val callback = DocumentSendCallback(message, this, key, contactPks)
                        val executor: Executor = uploader.executor
                        executor.execute(DocumentUploadTask(message, callback, uploader, key))
                        return
                    }
                    val entryPoint = message.entryPoint
                    // Entry point 7 with the feature enabled defers the attachment send as an
                    // AttachmentSendAction, which gets the raw mailbox result; otherwise the
                    // regular attachment upload below runs.
                    if (entryPoint != null && entryPoint.toInt() == 7) {
                        ServiceLocator7.warmUp(stickerFeatureProvider)
                        if (MessagingFeatures.isEnabledFor(session)) {
                            val key = senderKey
                            val schedulerProvider = taskSchedulerProvider
                            return@pending AttachmentSendAction(
                                message, this, service, result, key, contactPks, schedulerProvider
                            )
                        }
                    }
                    LogUtil.logWithId(
                        MessagingLogger.instance, "sending message, type ATTACHMENT, otid ", otid,
                        "MsysAdvancedCryptoMutationService"
                    )
                    // Regular attachment upload: the task runs on the uploader's executor with the
                    // attachment store and the raw mailbox result, and reports through
                    // AttachmentSendCallback.
                    val uploader = CallUtils.resolve(taskSchedulerProvider) as AttachmentUploader
                    val key = senderKey
                    val callback = AttachmentSendCallback(message, this, key, contactPks)
                    val messageContext = CryptoMutationService.getMessageContext(message)
                    val store = attachmentStore
                    val executor: Executor = uploader.executor
                    executor.execute(
                        AttachmentUploadTask(messageContext, message, callback, uploader, store, result, null, null, key)
                    )
                    return
                }
                val entryPoint = message.entryPoint
                // By operator precedence, this reads: null entry point, or entry point neither 7
                // nor 28, or flag off. Entry point 28 with the flag on skips to the note reply
                // checks, while entry point 5 enters here.
                if (entryPoint == null || entryPoint.toInt() != 7 && entryPoint.toInt() != 28 ||
                    !CallUtils.isEnabled(featureFlags, 36316379441277394L)
                ) {
                    val noteMetadata = message.noteMetadata
                    if (noteMetadata != null) {
                        val logger = MessagingLogger.instance
                        LogUtil.logWithId(
                            logger, "sending message, type NOTE_MENTION, otid ", otid,
                            "MsysAdvancedCryptoMutationService"
                        )
                        val tamSender = CryptoMutationService.getTamSender(service)
                        ServiceLocator7.warmUp(noteProvider)
                        val sendSource = CryptoMutationService.toSendSource(MetadataReader.read(message.genericMetadata))
                        val key = senderKey
                        // The note's expiration timestamp is read from its info and passed to the
                        // note mention task.
                        val expirationMs = noteMetadata.noteInfo.getLong("expiration_timestamp_ms")
                        val messageContext = CryptoMutationService.getMessageContext(message)
                        LogUtil.logWithId(logger, "sendNoteMentionFullAttribution, otid ", otid, "MsysTamMutationService")
                        // A note mention needs non-empty contact pks, a thread key and non-null
                        // text; if any is missing, it falls to the drop log below and nothing is
                        // sent.
                        if (!contactPks.isEmpty()) {
                            val threadKey = message.threadKey
                            if (threadKey != null) {
                                val text = MessageUtils.getText(message)
                                if (text != null) {
                                    TamSender.prepare(message, tamSender)
                                    val mailboxApi = ProviderUtils.getMailboxApi(tamSender.mailboxProvider)
                                    val threadId = threadKey.threadFbId
                                    val clientMessageId = message.clientMessageId
                                    // A null client message id stays null; otherwise LongParser
                                    // parses it for the task.
                                    val parsedId = if (clientMessageId == null) null else LongParser.parse(clientMessageId)
                                    val mailbox = CallUtils.getMailbox(mailboxApi, 0)
                                    val tracedMailbox = CancellableTask.create<MailboxFutureImpl>(mailbox)
                                    // The trace id attached to the traced future is passed both to
                                    // the task and to finishTrace, which ties the submit result to
                                    // it.
                                    val traceId = CancellableTask.assignId(tracedMailbox, "runTamClientNoteMention")
                                    CallUtils.finishTrace(
                                        MailboxCalls.submit(
                                            tracedMailbox, mailbox,
                                            NoteMentionTask(
                                                messageContext, tracedMailbox, mailboxApi, parsedId, text, key,
                                                traceId, sendSource, threadId, expirationMs
                                            )
                                        ),
                                        traceId
                                    )
                                    return
                                }
                            }
                        }
                        LogUtil.logWithId(
                            logger,
                            "sendNoteMentionFullAttribution dropped, missing thread key, text or contact pks, otid ",
                            otid, "MsysTamMutationService"
                        )
                        return
                    }
                    // With no note metadata, only non-empty text is sent; an empty message sends
                    // nothing.
                    if (!MessageTextUtils.isEmptyText(MessageUtils.getText(message))) {
                        sendTextMessage(message, this, senderKey, contactPks)
                        return
                    }
                    return
                }
                val noteMetadata = message.noteMetadata
                if (noteMetadata != null) {
                    val noteInfo = noteMetadata.noteInfo
                    // A note reply prompt needs prompt info and the note reply feature. With the
                    // feature on but no replied message id, the method returns without sending,
                    // while with the feature off it falls through to the deferred note send.
                    if (noteInfo != null && noteInfo.prompt() != null) {
                        ServiceLocator7.warmUp(stickerFeatureProvider)
                        if (MessagingFeatures.isNoteReplyEnabled()) {
                            val repliedTo = message.repliedTo
                            if (repliedTo != null) {
                                val repliedMessageId = repliedTo.messageId
                                if (repliedMessageId != null) {
                                    val key = senderKey
                                    val provider = noteProvider
                                    LogUtil.logWithId(
                                        MessagingLogger.instance, "sending message, type NOTE_REPLY_PROMPT, otid ",
                                        otid, "MsysAdvancedCryptoMutationService"
                                    )
                                    val tamSender = CryptoMutationService.getTamSender(service)
                                    ServiceLocator7.warmUp(provider)
                                    tamSender.sendNoteReplyPrompt(
                                        message, key, repliedMessageId, contactPks,
                                        CryptoMutationService.toSendSource(MetadataReader.read(message.genericMetadata)),
                                        noteInfo.getLong("expiration_timestamp_ms")
                                    )
                                    return
                                }
                            }
                            return
                        }
                    }
                }
                // The default result of the block is a DeferredSendAction built from the note
                // service with last argument 0.
                val noteService = ServiceLocator7.get(noteProvider)
                val key = senderKey
                DeferredSendAction(message, noteService, service, contactPks, key, 0)
            }
            // Without a thread key the method returns here, so no note info is fetched and no
            // deferred action built above ever runs.
            val threadKey = message.threadKey ?: return
            scope = CoroutineScopes.background()
            handler = `MsysAdvancedCryptoMutationService$fetchNoteInfo$$inlined$CoroutineExceptionHandler$1`(
                CoroutineExceptionHandler.Key
            )
            // The fetch task receives the deferred action built above, so it runs only as part of
            // this background fetch.
            task = NoteInfoFetchTask(context, threadKey, service, null, onNoteFetched)
        }
        // Only the status reply sticker, status reply media and note fetch branches reach here;
        // each launches its task in the background scope with its own exception handler.
        CoroutineLauncher.launchWithHandler(handler, task, scope)
    }

    companion object {
        @JvmStatic
        fun sendTextMessage(message: Message, sender: MessageSender3, senderKey: String, contactPks: List<Long>) {
            LogUtil.logWithId(
                MessagingLogger.instance, "sending message, type TEXT, otid ", message.offlineThreadingId,
                "MsysAdvancedCryptoMutationService"
            )
            val service = sender.cryptoService
            val tamSender = CryptoMutationService.getTamSender(service)
            ServiceLocator7.warmUp(sender.noteProvider)
            val metadata = message.genericMetadata
            val sendSource = CryptoMutationService.toSendSource(MetadataReader.read(metadata))
            // The session is cast to FbUserSessionImpl to read the viewer id, and a session of
            // another class would throw ClassCastException. A null senderInfo counts as the
            // viewer's own message below.
            val viewerId = (service.userSession as FbUserSessionImpl).userId
            val classifier = ServiceLocator7.get(service.classifierProvider) as MessageClassifier
            val senderInfo = message.senderInfo
            // Messages from other participants are always flagged; own messages ask the classifier.
            val flagged = if (senderInfo == null || viewerId == senderInfo.userKey.id) {
                classifier.matches(message)
            } else {
                true
            }
            // The flagged result is passed as the last argument, after the message context, key,
            // contact pks and send source.
            tamSender.sendText(
                CryptoMutationService.getMessageContext(message), message, senderKey, contactPks, sendSource, flagged
            )
        }
    }
}
