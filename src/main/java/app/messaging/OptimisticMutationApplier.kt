/*
 * Builds the message list shown while mutations are still pending, by replaying an ordered list of
 * pending mutations over a starting list of messages. Each mutation produces a new list, and the
 * next mutation works on that result. The instance method picks a branch by the type of each
 * mutation's data: delete, reaction, reaction count, reaction removal, edit, view status, text
 * send or photo send. Before that loop, a qualifying single-photo send can start a retry scheduler
 * and post its state to a mailbox runner. The companion functions build photo placeholder messages
 * and quoted reply copies for the send branches, and every lateinit field must be set before the
 * first call.
 */
package app.messaging

import com.google.common.base.Optional
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.xapp.messaging.modularsync.mutation.deletemessage.data.MessagingDeleteMessageMutationData
import com.facebook.xapp.messaging.modularsync.mutation.editmessage.data.MessagingEditMessageMutationData
import com.facebook.xapp.messaging.modularsync.mutation.ravenview.data.MessagingRavenViewMutationData
import com.facebook.xapp.messaging.modularsync.mutation.reaction.data.MessagingReactionMutationData
import com.facebook.xapp.messaging.modularsync.mutation.reaction.data.MessagingReactionsV2MutationData
import com.facebook.xapp.messaging.modularsync.mutation.removereaction.data.MessagingRemoveReactionMutationData
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MessagingSendPhotoMutationData
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.PhotoPayload
import com.facebook.xapp.messaging.modularsync.mutation.sendtext.data.MessagingSendTextMutationData
import java.util.concurrent.TimeUnit

/**
 * Applies pending optimistic mutations to a list of messages to produce the
 * list that is shown before the server confirms the mutations.
 */
class OptimisticMutationApplier {

    /**
     * Only whether this holds a value matters: it gates the single-photo path and becomes the
     * boolean passed to PhotoSendCallback. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sendPhotoFlag: Optional<*>

    /**
     * Session handed to MailboxRunner.runOnMailbox when the retry scheduler is started.
     */
    lateinit var userSession: FbUserSession
    /**
     * Resolved through LazyProvider4.resolve for two uses: the resolved value is cast to
     * MessagingConfig to read its enabled flag, and it is also passed to
     * Utils.getProvidedScheduler.
     */
    lateinit var configProvider: LazyProvider4
    lateinit var messagingProvider: LazyProvider4
    /**
     * Its value is cast to RetryScheduler, which serves both as the scheduler and as the lock that
     * guards its state and future.
     */
    lateinit var retrySchedulerLazy: LazyValue

    /**
     * Replays [mutations] in order on top of [messages] and returns the resulting list.
     */
    fun applyOptimisticMutations(
        messages: List<AttachmentProto>,
        mutations: List<OptimisticMutation>,
    ): List<AttachmentProto> {
        // Start the retry scheduler once if a single-photo send to a one-to-one thread is pending.
        val hasSinglePhotoSend = mutations.any { isSingleItemPhotoSend(it) }
        // The scheduler starts only when at least one pending mutation is a qualifying
        // single-photo send and the config's enabled flag is false. If the resolved config is not
        // a MessagingConfig, the cast throws ClassCastException.
        if (hasSinglePhotoSend && !(LazyProvider4.resolve(configProvider) as MessagingConfig).enabled) {
            val scheduler = retrySchedulerLazy.value as RetryScheduler
            val ms = Utils.getProvidedScheduler(LazyProvider4.resolve(configProvider), 34)
            // The test and the update happen under one lock, so among concurrent callers only the
            // one that finds IDLE moves the state to RUNNING. That caller gets the incremented
            // counter, for example 4 becomes 5 and 5 is returned. Every other caller gets null and
            // schedules nothing.
            val counter = synchronized(scheduler) {
                if (scheduler.state != IntConstants.IDLE) {
                    null
                } else {
                    scheduler.state = IntConstants.RUNNING
                    ++scheduler.counter
                }
            }
            // Only the caller that moved the scheduler out of IDLE arms the timeout, so one run
            // schedules at most one TimeoutRunnable.
            if (counter != null) {
                synchronized(scheduler) {
                    // The runnable carries the counter value from this run, and the delay is read
                    // from the scheduler in milliseconds. The returned future is stored under the
                    // same lock that guards the state.
                    scheduler.future = scheduler.executor.schedule(
                        TimeoutRunnable(scheduler, counter),
                        scheduler.delay,
                        TimeUnit.MILLISECONDS,
                    )
                }
                // A state object combining the provided scheduler value and the retry scheduler is
                // created and posted to the mailbox with the user session.
                val state = ScheduledFutureState.create(ms, scheduler, 69)
                MailboxRunner.runOnMailbox(userSession, state)
            }
        }

        // Each branch below assigns a new list to currentList, so later mutations see the effects
        // of earlier ones and the order of the mutations matters.
        var currentList = messages
        for (mutation in mutations) {
            // Qualifying single-photo sends are handled before the when so that they get a
            // callback that can replace URLs. The continue keeps the when from handling the same
            // mutation a second time.
            if (isSingleItemPhotoSend(mutation)) {
                // The flag argument is always true here, because isSingleItemPhotoSend already
                // required sendPhotoFlag to hold a value. The instance is passed where a (String,
                // Int, String?) -> String? function is expected.
                val callback = PhotoSendCallback(this, sendPhotoFlag.orNull() != null)
                currentList = appendOptimisticPhotos(mutation, currentList, callback)
                continue
            }
            val data = mutation.data
            // Branch order decides which handler applies first.
            when {
                data is MessagingDeleteMessageMutationData -> {
                    // A mutation whose status is "failed_permanent" leaves the list unchanged. The
                    // delete, reaction, reaction count, reaction removal and edit branches all
                    // apply this check.
                    if ("failed_permanent" != mutation.status) {
                        val messageId = data.messageId
                        // The thread type is read only for an unsend, so a plain delete always
                        // removes the message. A type that is null or not E2EE also leads to
                        // removal.
                        val threadType = if (data.isUnsend) MessageThreadType.fromValue(mutation.threadType) else null
                        if (threadType == MessageThreadType.E2EE || threadType == MessageThreadType.E2EE_MPS) {
                            // End-to-end encrypted unsend keeps the message as an unsent placeholder.
                            currentList = currentList.map { original ->
                                var message = original
                                // Messages are matched by comparing threadId() with the mutation's
                                // message id, and every message that matches is rewritten.
                                if (message.threadId() == messageId) {
                                    val builder = message.toBuilder()
                                    builder.setContentItem(null)
                                    builder.setUnsent(true)
                                    // The unsent timestamp reuses the message's sent timestamp,
                                    // not the mutation's timestamp.
                                    builder.setUnsentTimestamp(message.sentTimestamp())
                                    message = builder.build()
                                }
                                message
                            }
                        } else {
                            // The list is rebuilt by offering each message, its id and the target
                            // id to ListFilters.addUnlessEqual, which fills remaining.
                            val remaining = ArrayList<AttachmentProto>()
                            for (message in currentList) {
                                ListFilters.addUnlessEqual(message.threadId(), messageId, message, remaining)
                            }
                            currentList = remaining
                        }
                    }
                }
                // Adds the sender's reaction to each matching message. The new reaction takes its
                // timestamp from the mutation, and its offline threading id is the mutation key
                // parsed as a long.
                data is MessagingReactionMutationData -> {
                    if ("failed_permanent" != mutation.status) {
                        currentList = currentList.map { original ->
                            var message = original
                            if (message.threadId() == data.messageId) {
                                val builder = message.toBuilder()
                                val newReaction = Reaction.newBuilder()
                                val senderId = data.senderId
                                newReaction.setSenderId(senderId)
                                newReaction.setReaction(data.reaction)
                                newReaction.setStyle(ReactionStyles.fromValue(data.style))
                                newReaction.setTimestamp(mutation.timestamp.toString())
                                val reactionKey = data.reactionKey
                                newReaction.setReactionKey(reactionKey)
                                newReaction.setOfflineThreadingId(StringParsers.parseLongOrNull(mutation.key))
                                // Earlier reactions with the same sender and the same reaction key
                                // are filtered out, so reapplying the mutation replaces the
                                // reaction instead of stacking copies. Take sender A with key k:
                                // the old A/k reaction is dropped and only the new one remains.
                                val remaining = message.reactions().filterNot { item ->
                                    val model = item as ReactionModel
                                    model.fields.getString(870027937) == senderId &&
                                        model.fields.getString(-984915090) == reactionKey
                                }
                                // Each kept reaction is copied into a fresh builder so that the
                                // reaction list can be set again on the message builder.
                                val rebuilt = remaining.map { item ->
                                    val existing = item as Reaction
                                    val copy = Reaction.newBuilder()
                                    val fields = existing.fields
                                    Reaction.copyInto(fields, copy, existing)
                                    copy.setReactionKey(fields.getString(-984915090))
                                    val threadingId = fields.getLongValue(-349148143)
                                    // A stored offline threading id of 0 is treated as absent and
                                    // written back as null.
                                    copy.setOfflineThreadingId(if (threadingId == 0L) null else threadingId)
                                    copy
                                }
                                // The new reaction goes in as the first argument of concatWith,
                                // ahead of the rebuilt existing reactions.
                                AttachmentProtoBuilder.setReactions(builder, ListUtils2.concatWith(newReaction, rebuilt))
                                message = builder.build()
                            }
                            message
                        }
                    }
                }
                // Updates the aggregated reaction counts instead of individual reactions. The
                // result updated is null when the message should stay as it is.
                data is MessagingReactionsV2MutationData -> {
                    if ("failed_permanent" != mutation.status) {
                        currentList = currentList.map { original ->
                            var message = original
                            if (message.threadId() == data.messageId) {
                                val counts = message.reactionCounts().map { (it as ReactionCountModel).toReactionCount() }
                                val isRemoval = data.isRemoval
                                // There are three cases. An add goes to the matching logic below.
                                // A removal with allowMultiple decrements only the flagged count
                                // that matches. A removal without allowMultiple clears all of the
                                // viewer's reactions through withoutViewerReactions.
                                val updated: List<ReactionCount>? = if (!isRemoval || data.allowMultiple) {
                                    val reaction = data.reaction
                                    if (isRemoval) {
                                        // Drop the viewer from the matching count they reacted with.
                                        val reactionFbid = data.reactionFbid
                                        // Only a count whose boolean flag is set and that matches
                                        // the reaction and fbid can be decremented. The first such
                                        // count is used.
                                        val index = counts.indexOfFirst {
                                            it.fields.getBooleanValue(-2042105382) &&
                                                ReactionCounts.matches(it, reaction, reactionFbid)
                                        }
                                        // With no flagged count that matches, updated is null and
                                        // the message keeps its counts.
                                        if (index >= 0) {
                                            val result = ArrayList<ReactionCount>()
                                            counts.forEachIndexed { position, count ->
                                                if (position == index) {
                                                    // The matched count drops by one and loses its flag,
                                                    // and a count of 1 is removed outright. For example,
                                                    // 3 becomes 2 unflagged. All other counts are copied
                                                    // with their own count and flag.
                                                    if (ReactionCountReader.count(count) > 1) {
                                                        result.add(ReactionCounts.withCount(count, ReactionCountReader.count(count) - 1, false))
                                                    }
                                                } else {
                                                    result.add(
                                                        ReactionCounts.withCount(
                                                            count,
                                                            ReactionCountReader.count(count),
                                                            count.fields.getBooleanValue(-2042105382),
                                                        )
                                                    )
                                                }
                                            }
                                            result
                                        } else {
                                            null
                                        }
                                    } else {
                                        val reactionFbid = data.reactionFbid
                                        val allowMultiple = data.allowMultiple
                                        // Here the match ignores the flag, so the count the viewer
                                        // is adding to can be found whether or not the viewer is
                                        // already in it.
                                        val index = counts.indexOfFirst { ReactionCounts.matches(it, reaction, reactionFbid) }
                                        // With no match and no fbid, nothing can be added.
                                        // allowMultiple leaves the counts as they are, and
                                        // otherwise the viewer's other reactions are cleared.
                                        if (index < 0 && reactionFbid == null) {
                                            if (allowMultiple) null else ReactionCounts.withoutViewerReactions(counts)
                                        } else {
                                            var added: ReactionCount? = null
                                            // With no match but an fbid, a new count of 1 is built
                                            // and marked with viewer_is_reactor. Because index is
                                            // -1 in this case, no existing entry takes the
                                            // position == index branches below.
                                            if (index < 0) {
                                                val countBuilder = TreeBuilder("MessagingReactionCount", 166938806)
                                                countBuilder.put("reaction_fbid", reactionFbid)
                                                countBuilder.put("reaction", reaction)
                                                countBuilder.put("reaction_literal_variant_16", null)
                                                TreeBuilderSupport.putCount(countBuilder, 1)
                                                countBuilder.markField("viewer_is_reactor")
                                                added = ReactionCount(countBuilder.build())
                                            }
                                            val adjusted = ArrayList<ReactionCount>()
                                            counts.forEachIndexed { position, count ->
                                                val fields = count.fields
                                                // A matched count that is already flagged is copied
                                                // unchanged, so applying the same add twice does not
                                                // count the viewer twice.
                                                if (position == index && fields.getBooleanValue(-2042105382)) {
                                                    adjusted.add(
                                                        ReactionCounts.withCount(
                                                            count,
                                                            ReactionCountReader.count(count),
                                                            fields.getBooleanValue(-2042105382),
                                                        )
                                                    )
                                                } else if (position == index) {
                                                    // A matched count without the flag gains one and
                                                    // becomes flagged. For example, 2 unflagged becomes
                                                    // 3 flagged.
                                                    adjusted.add(ReactionCounts.withCount(count, ReactionCountReader.count(count) + 1, true))
                                                } else if (fields.getBooleanValue(-2042105382) && !allowMultiple) {
                                                    if (ReactionCountReader.count(count) > 1) {
                                                        adjusted.add(ReactionCounts.withCount(count, ReactionCountReader.count(count) - 1, false))
                                                    }
                                                } else {
                                                    adjusted.add(
                                                        ReactionCounts.withCount(
                                                            count,
                                                            ReactionCountReader.count(count),
                                                            fields.getBooleanValue(-2042105382),
                                                        )
                                                    )
                                                }
                                            }
                                            // The new count, when one was built, is placed ahead
                                            // of the adjusted existing counts. Otherwise only the
                                            // adjusted counts are used.
                                            ListUtils2.concatLists(CollectionHelpers.singletonOrEmpty(added), adjusted)
                                        }
                                    }
                                } else {
                                    ReactionCounts.withoutViewerReactions(counts)
                                }
                                if (updated != null) {
                                    val builder = message.toBuilder()
                                    // Each resulting count is copied into a new
                                    // ReactionCountBuilder, since the message builder takes
                                    // builders rather than the count objects.
                                    val countBuilders = updated.map { count ->
                                        val countBuilder = ReactionCountBuilder(Utils.createMutableLiveData("MessagingReactionCount"))
                                        countBuilder.copyFrom(count)
                                        countBuilder
                                    }
                                    AttachmentProtoBuilder.setReactionCounts(builder, countBuilders)
                                    message = builder.build()
                                }
                            }
                            message
                        }
                    }
                }
                data is MessagingRemoveReactionMutationData -> {
                    if ("failed_permanent" != mutation.status) {
                        currentList = currentList.map { original ->
                            var message = original
                            if (message.threadId() == data.messageId) {
                                // Removes every reaction by the mutation's sender with the
                                // mutation's reaction key. A message without such a reaction still
                                // gets its reaction list rebuilt.
                                val remaining = message.reactions().filterNot { item ->
                                    val model = item as ReactionModel
                                    model.fields.getString(870027937) == data.senderId &&
                                        model.fields.getString(-984915090) == data.reactionKey
                                }
                                val rebuilt = ListCopier2.copy(remaining)
                                val iterator = remaining.iterator()
                                while (iterator.hasNext()) {
                                    val writer = TreeCasts.nextModel(iterator).mutableCopy()
                                    rebuilt.add(ReactionBuilder(writer))
                                }
                                val builder = message.toBuilder()
                                AttachmentProtoBuilder.setReactions(builder, rebuilt)
                                message = builder.build()
                            }
                            message
                        }
                    }
                }
                // This edit branch matches only when the thread type resolves to E2EE or E2EE_MPS.
                // It records history and replaces the content directly.
                data is MessagingEditMessageMutationData &&
                    MessageThreadType.fromValue(mutation.threadType).let {
                        it == MessageThreadType.E2EE || it == MessageThreadType.E2EE_MPS
                    } -> {
                    if ("failed_permanent" != mutation.status) {
                        currentList = currentList.map { original ->
                            var message = original
                            if (message.threadId() == data.messageId) {
                                // Seed the history with the current text when the message has none yet.
                                val history = if (message.editHistory().isEmpty()) {
                                    val entry = EditHistoryEntry.newBuilder()
                                    val content = message.content()
                                    val textPart = content?.let { it.model().textPart() }
                                    // The seed entry's text is null when the message has no
                                    // content or the content has no text part.
                                    entry.setText(if (textPart != null) FieldReader.textOf(textPart) else null)
                                    entry.setTimestamp(message.sentTimestamp())
                                    entry.setThreadKeyString(message.threadKeyString())
                                    listOf(entry)
                                } else {
                                    // An existing history is carried over entry by entry through
                                    // EditHistoryEntry.addNext.
                                    val existing = message.editHistory()
                                    val copied = ListCopier2.copy(existing)
                                    val iterator = existing.iterator()
                                    while (iterator.hasNext()) {
                                        EditHistoryEntry.addNext(copied, iterator)
                                    }
                                    copied
                                }
                                // The new entry takes the mutation's timestamp and uses the
                                // mutation key as its thread key string, and it is placed ahead of
                                // the earlier history.
                                val entry = EditHistoryEntry.newBuilder()
                                val newText = data.newText
                                entry.setText(newText)
                                entry.setTimestamp(mutation.timestamp.toString())
                                entry.setThreadKeyString(mutation.key)
                                val builder = message.toBuilder()
                                AttachmentProtoBuilder.setEditHistory(builder, ListUtils2.concatWith(entry, history))
                                val model = message.content()?.model()
                                // The content is replaced with a version built from the new text.
                                // The model passed in is null when the message has no content.
                                builder.setContentItem(
                                    EditedContentFactory.instance.buildEditedContent(model, message.threadId(), newText)
                                )
                                message = builder.build()
                            }
                            message
                        }
                    }
                }
                // The non-E2EE edit branch needs a thread type that resolves to a non-null value,
                // so an edit whose thread type resolves to null matches neither edit branch and is
                // ignored.
                data is MessagingEditMessageMutationData &&
                    MessageThreadType.fromValue(mutation.threadType).let {
                        it != null && it != MessageThreadType.E2EE && it != MessageThreadType.E2EE_MPS
                    } -> {
                    if ("failed_permanent" != mutation.status) {
                        currentList = currentList.map { original ->
                            var message = original
                            if (message.threadId() == data.messageId) {
                                val content = message.content()
                                // The edit is applied only when the message has content and
                                // EditedContentResolver returns a result. Otherwise the message
                                // stays as it is.
                                if (content != null) {
                                    val resolved = EditedContentResolver.resolve(content.model(), message.threadId(), data.newText)
                                    if (resolved != null) {
                                        val builder = message.toBuilder()
                                        val text = resolved.text
                                        val existing = message.editHistory()
                                        val copied = ListCopier2.copy(existing)
                                        val iterator = existing.iterator()
                                        while (iterator.hasNext()) {
                                            EditHistoryEntry.addNext(copied, iterator)
                                        }
                                        // Unlike the E2EE branch, this entry stores the resolved
                                        // text with the message's own sent timestamp and thread
                                        // key string.
                                        val entry = EditHistoryEntry.newBuilder()
                                        entry.setText(text)
                                        entry.setTimestamp(message.sentTimestamp())
                                        entry.setThreadKeyString(message.threadKeyString())
                                        AttachmentProtoBuilder.setEditHistory(builder, ListUtils2.concatWith(entry, copied))
                                        builder.setContentItem(ContentHolder.wrap(resolved.content))
                                        // The edit count grows by one on each application, for
                                        // example 0 becomes 1.
                                        val editCount = message.fields.getIntValue(-2027490662) + 1
                                        builder.fieldWriter.setValue(editCount, "edit_count", "edit_count")
                                        message = builder.build()
                                    }
                                }
                            }
                            message
                        }
                    }
                }
                // This branch has no "failed_permanent" check, so it applies whatever the
                // mutation's status is.
                data is MessagingRavenViewMutationData -> {
                    currentList = currentList.map { original ->
                        var message = original
                        if (message.threadId() == data.messageId) {
                            val builder = message.toBuilder()
                            // The status is raised to at least 10 and never lowered. For example,
                            // 4 becomes 10, while 12 stays 12.
                            val status = Math.max(message.fields.getIntValue(-1150854437), 10)
                            builder.fieldWriter.setValue(
                                status,
                                "client__visual_message_primary_status",
                                "client__visual_message_primary_status",
                            )
                            message = builder.build()
                        }
                        message
                    }
                }
                // A text send has no status check. It is skipped when a message with the mutation
                // key already exists, which makes a repeated replay add the message only once.
                data is MessagingSendTextMutationData -> {
                    if (currentList.any { it.threadKeyString() == mutation.key }) continue
                    val replyMessageId = data.replyMessageId
                    // The reply target is looked up in the list as it is at this point, so it is
                    // null when that message is not present.
                    val replyMessage = replyMessageId?.let { targetId ->
                        currentList.firstOrNull { targetId == it.threadId() }
                    }
                    val key = mutation.key
                    val builder = AttachmentProtoBuilder.setThreadKeyString(AttachmentProto.newBuilder(), key)
                        .setText(data.text)
                        .setSubject(data.subject)
                        .setMessageType(mutation.timestamp.toString())
                    // The two mappings run in sequence. The second one reads the integer value of
                    // the constant chosen here: 0 gives no size name, 1 gives "small", 2 gives
                    // "medium", and any other value gives "large".
                    val emojiSize = when (data.hotEmojiSize) {
                        1 -> IntConstants.RUNNING
                        2 -> IntConstants.THIRD
                        3 -> IntConstants.FOURTH
                        else -> IntConstants.IDLE
                    }
                    val emojiSizeName = when (emojiSize.toInt()) {
                        0 -> null
                        1 -> "small"
                        2 -> "medium"
                        else -> "large"
                    }
                    val writer = builder.fieldWriter
                    writer.setValue(emojiSizeName, "hot_emoji_size", "hot_emoji_size")
                    builder.setExtras(data.extras)
                    // The text content is wrapped in a content model keyed by the mutation key,
                    // the same way the photo path wraps images.
                    val contentWrapper = MessageContentHolder(TreeBuilder("MessageContent"))
                    val contentBuilder = ContentModel.newBuilderFor(key)
                    TextContent.setText(
                        contentBuilder,
                        TextContent(Utils.createMutableLiveData("FBMessageTextContent")),
                        data.textContent,
                    )
                    contentWrapper.attach(contentBuilder)
                    builder.setContentItem(contentWrapper)
                    // The reply id and a VALID reply status are set whenever a reply id is given.
                    // The quoted copy is attached only when the target was found in the list.
                    if (replyMessageId != null) {
                        builder.setReplyTo(replyMessageId)
                        writer.setEnumWithNames(ReplyStatus.VALID, "reply_status", "reply_status")
                        if (replyMessage != null) {
                            builder.setReplyMessage(buildMessage(replyMessage))
                        }
                    }
                    // The new message is passed first to concatWith, ahead of the current list.
                    currentList = ListUtils2.concatWith(builder.build(), currentList)
                }
                // Photo sends that do not qualify as single-item sends are added with no callback,
                // so their URLs are used as given.
                data is MessagingSendPhotoMutationData -> {
                    currentList = appendOptimisticPhotos(mutation, currentList, null)
                }
            }
        }
        // When mutations is empty, the starting list is returned unchanged.
        return currentList
    }

    companion object {
        /**
         * Adds a local placeholder message for a photo send mutation.
         *
         * Nothing is added when a message with the mutation's key is already present.
         * [callback], when given, may replace each photo's URLs; local paths get a
         * `file://` prefix.
         */
        @JvmStatic
        fun appendOptimisticPhotos(
            mutation: OptimisticMutation,
            messages: List<AttachmentProto>,
            callback: ((String, Int, String?) -> String?)?,
        ): List<AttachmentProto> {
            // Any mutation whose data is not a photo send returns the input list unchanged.
            val data = mutation.data as? MessagingSendPhotoMutationData ?: return messages

            // The mutation key identifies the placeholder, so a key already present means the
            // photo was added before and the list is returned as it is.
            val alreadyExists = messages.any { existing -> existing.threadKeyString() == mutation.key }
            if (alreadyExists) return messages

            // Resolve reply target
            val replyMessageId = data.replyMessageId
            val replyMessage = replyMessageId?.let { targetId ->
                messages.firstOrNull { targetId == it.threadId() }
            }

            // One image attachment per photo
            val images = data.photos.mapIndexed { index, item ->
                val photo = item as PhotoPayload
                // The preview URL is the callback's result when that result is non-null. Otherwise
                // it is the photo's own preview URL.
                var previewUrl = callback?.invoke(mutation.key, index, photo.previewUrl) ?: photo.previewUrl

                var fullUrl = photo.fullUrl
                // The callback is asked about the full URL only when the photo has one. A missing
                // full URL falls back to the preview URL after the callback has run on it.
                if (fullUrl != null) {
                    if (callback != null) {
                        val altFull = callback.invoke(mutation.key, index, fullUrl)
                        if (altFull != null) fullUrl = altFull
                    }
                } else {
                    fullUrl = previewUrl
                }

                val imageAttachment = ImageAttachmentBuilder.create()
                val fieldWriter = imageAttachment.fieldWriter
                // Each attachment id combines the mutation key and the photo index, for example
                // "123_0" and "123_1".
                fieldWriter.setValue("${mutation.key}_$index", "attachment_fbid", "attachment_fbid")
                if (fullUrl!!.startsWith("/")) fullUrl = "file://$fullUrl"
                fieldWriter.setValue(fullUrl, "preview_cdn_url", "preview_cdn_url")
                if (previewUrl!!.startsWith("/")) previewUrl = "file://$previewUrl"
                fieldWriter.setValue(previewUrl, "attachment_cdn_url", "attachment_cdn_url")
                // Width and height are copied from the payload unchanged.
                fieldWriter.setValue(photo.width, "width", "width")
                fieldWriter.setValue(photo.height, "height", "height")
                imageAttachment
            }

            val key = mutation.key
            val mutationBuilder = AttachmentProtoBuilder.setThreadKeyString(AttachmentProto.newBuilder(), key)
                .setText(data.text)
                .setSubject(data.subject)
                .setMessageType(mutation.timestamp.toString())

            // Wrap the images in the message content
            val contentWrapper = MessageContentHolder(TreeBuilder("MessageContent"))
            // The content model is keyed by the mutation key, and all the image attachments are
            // added to a single images content.
            val contentBuilder = ContentModel.newBuilderFor(key)
            val imagesContent = ImagesContent.create()
            ImagesContent.addImages(imagesContent, images)
            FieldWriter.setString(imagesContent, "")
            contentBuilder.setContent(imagesContent)
            contentWrapper.attach(contentBuilder)

            mutationBuilder.setContentItem(contentWrapper)

            // The media group id, index and size are written only when the mutation carries a
            // group.
            data.mediaGroup?.let { group ->
                mutationBuilder.fieldWriter.setValue(group.id, "client__media_group_id", "client__media_group_id")
                mutationBuilder.fieldWriter.setValue(group.index, "client__media_group_index", "client__media_group_index")
                mutationBuilder.fieldWriter.setValue(group.size, "client__media_group_size", "client__media_group_size")
            }

            // The reply id and status are set whenever a reply id is present. The quoted copy
            // needs the target message to be in the list.
            if (replyMessageId != null) {
                mutationBuilder.setReplyTo(replyMessageId)
                mutationBuilder.fieldWriter.setEnumWithNames(ReplyStatus.VALID, "reply_status", "reply_status")
                if (replyMessage != null) {
                    mutationBuilder.setReplyMessage(buildMessage(replyMessage))
                }
            }

            Logger6.instance.i("SendPhotoOptimistic", "append optimistic photo otid=$key photos=${data.photos.size}")

            // The placeholder is passed first to concatWith, ahead of the given messages.
            return ListUtils2.concatWith(mutationBuilder.build(), messages)
        }

        /** Builds the quoted copy of [message] that is attached to a reply. */
        @JvmStatic
        fun buildMessage(message: AttachmentProto): MentionsBuilder {
            // The quoted copy starts from a new builder whose strong id is the source message's
            // threadId().
            val b = Utils.createMutableLiveData("FBMessagingMessage")
            val withId = MentionsBuilder(b).setStrongId(message.threadId())
            // The source's attachments are copied through MessageIteratorHelper.add before being
            // combined with the message's mentions.
            val attachments = message.attachments()
            val copiedAttachments = ListCopier2.copy(attachments)
            val iterator = attachments.iterator()
            while (iterator.hasNext()) {
                MessageIteratorHelper.add(copiedAttachments, iterator)
            }
            val builder = MentionsBuilder.addMentionsWithMessage(withId, message, copiedAttachments)
            val fields = message.fields
            val fieldWriter = builder.fieldWriter
            fieldWriter.setValue(FieldReader.readBoolean(fields, -376203674), "is_unsent", "is_unsent")
            fieldWriter.setValue(fields.getString(385373068), "hot_emoji_size", "hot_emoji_size")
            val contentType = FieldReader.readInt(fields, 1979480547)
            // The content type is written as null when the field is absent, so a default read
            // value is not stored as if it were real.
            fieldWriter.setValue(
                if (!fields.hasFieldValue(1979480547)) null else contentType,
                "client__message_content_type",
                "client__message_content_type",
            )
            // The placeholder type follows the same rule: null when the source field has no value.
            val placeholderType = FieldReader.readInt(fields, -1159319891)
            FieldWriter.setMessageValue(
                fieldWriter,
                builder,
                message,
                if (!fields.hasFieldValue(-1159319891)) null else placeholderType,
                "client__e2ee_placeholder_type",
            )
            // Fields that FieldReader.copyResolvedFields handles are copied from the source in one
            // step.
            FieldReader.copyResolvedFields(fieldWriter, fields)
            // Both metadata fields are written only when the source has a non-null value.
            FieldReader.readOnlyMessageMetadata(fields)?.let {
                fieldWriter.setValue(it, "client__read_only_message_metadata", "client__read_only_message_metadata")
            }
            fields.getString(-1181644773)?.let {
                fieldWriter.setValue(it, "readonly_metadata_dataclass", "readonly_metadata_dataclass")
            }
            // The builder is returned without being built, and the callers hand it to
            // setReplyMessage.
            return builder
        }
    }

    /**
     * Checks if [mutation] sends a single photo to a one-to-one thread while the send photo flag is set.
     */
    private fun isSingleItemPhotoSend(mutation: OptimisticMutation): Boolean {
        // Any mutation whose data is not a photo send is never a single-item send.
        val data = mutation.data as? MessagingSendPhotoMutationData ?: return false
        // The send must hold exactly one photo, so zero photos or two or more photos do not
        // qualify.
        if (data.photos.size != 1) return false
        if (sendPhotoFlag.orNull() == null) return false
        // The thread key is parsed from the mutation data. An unparseable key, or one that is not
        // one-to-one, gives false.
        val keyObj = ThreadKey.parseKey(data.threadKey, true)
        return keyObj?.isOneToOneType() == true
    }
}
