/*
 * Applies a list of pending thread mutations to a ThreadView and returns the view that results,
 * one mutation at a time. Each item whose status passes a filter gets a fresh builder from the
 * factory, seeded with the view produced so far, so later mutations see the effects of earlier
 * ones. The mutation data's runtime class picks one of fifteen keyed handlers. That handler edits
 * the builder through flags, timestamps, config-gated actions or named field writers. The
 * builder's delta view then becomes the input for the next item, so the order of the list matters.
 */
package app.messaging

import com.facebook.auth.usersession.FbUserSession
import com.facebook.graphql.enums.EnumHelper
import com.facebook.xapp.messaging.modularsync.mutation.inbox.data.MessagingPinThreadMutationData
import com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.JoinRequestApprovalSetting
import com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.MessagingChangeApprovalModeMutationData
import com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.MessagingUpdateJoinRequestApprovalSettingMutationData
import com.facebook.xapp.messaging.modularsync.mutation.markread.data.MessagingMarkReadMutationData
import com.facebook.xapp.messaging.modularsync.mutation.markunread.data.MessagingMarkUnreadMutationData
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.MessagingChangeDisappearingSettingMutationData
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.MessagingChangeTypingIndicatorMutationData
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.MessagingToggleReadReceiptsMutationData
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.TypingIndicatorState
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeGroupImageEmojiMutationData
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeMagicWordsMutationData
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeNicknameMutationData
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeQuickReactionMutationData
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeThemeMutationData
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeThreadImageMutationData
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeThreadNameMutationData

/**
 * Stateless apart from userSession; applyMutations keeps its running view in a local, so separate
 * calls do not share intermediate results.
 */
class ThreadMutationApplier {
    var userSession: FbUserSession? = null

    /**
     * Folds mutations over threadView and returns the final view. With an empty list, or when
     * every item is filtered out, the original threadView instance is returned unchanged.
     */
    fun applyMutations(factory: BuilderFactory, threadView: ThreadView, mutations: List<MutationItem>): ThreadView {
        // Typed Any? because it first holds the input view and then each builder's delta view; it
        // is cast back to ThreadView only on return.
        var current: Any? = threadView
        for (item in mutations) {
            val status = item.status
            // Items whose status equals the looked-up string or "cancelled" are skipped entirely:
            // no builder is created and current is left as it was.
            if (StringTable12.lookupString(1276) != status && "cancelled" != status) {
                // A new builder is made per item from the latest view, not from the original,
                // which chains the edits.
                val builder = factory.newBuilder(current)
                // Handlers are tried in this order; the first matching one is applied
                val order = intArrayOf(14, 11, 6, 1, 2, 7, 5, 10, 9, 13, 12, 8, 0, 3, 4)
                var i = 0
                // Walks the order array until a key's type check succeeds, then runs that key's
                // handler and breaks. If no key matches after all 15 tries, nothing is written,
                // but the builder is still built below.
                do {
                    val key = order[i]
                    val mutation = item.mutationData
                    val matches = when (key) {
                        0 -> mutation is MessagingPinThreadMutationData
                        1 -> mutation is MessagingChangeApprovalModeMutationData
                        2 -> mutation is MessagingUpdateJoinRequestApprovalSettingMutationData
                        3 -> mutation is MessagingMarkReadMutationData
                        4 -> mutation is MessagingMarkUnreadMutationData
                        5 -> mutation is MessagingChangeDisappearingSettingMutationData
                        6 -> mutation is MessagingChangeTypingIndicatorMutationData
                        7 -> mutation is MessagingToggleReadReceiptsMutationData
                        8 -> mutation is MessagingChangeGroupImageEmojiMutationData
                        9 -> mutation is MessagingChangeMagicWordsMutationData
                        10 -> mutation is MessagingChangeNicknameMutationData
                        11 -> mutation is MessagingChangeThemeMutationData
                        12 -> mutation is MessagingChangeThreadImageMutationData
                        13 -> mutation is MessagingChangeThreadNameMutationData
                        14 -> mutation is MessagingChangeQuickReactionMutationData
                        else -> throw MessagingUtils2.noImplementationForKey(key)
                    }
                    // The handler is chosen by the same key that matched, so each `as` cast below
                    // matches the type check that passed.
                    if (matches) {
                        when (key) {
                            0 -> {
                                val data = mutation as MessagingPinThreadMutationData
                                var pinSource: String? = null
                                val flags = builder.flags
                                val pinned = data.pinned
                                // A null flags value counts as zero. Example: flags 0x4001 with
                                // pinned false gives 0x0001, and flags 0x0001 with pinned true
                                // gives 0x4001. Other bits are kept either way.
                                val currentFlags = MessagingUtils2.intOrZero(flags)
                                // Bit 0x4000 follows the pinned state
                                var newFlags = currentFlags and 0x4000.inv()
                                if (pinned) {
                                    newFlags = currentFlags or 0x4000
                                }
                                builder.updateFlags(newFlags)
                                // The flags update always happens. The two actions below run only
                                // when config.pinned is true, and that field is read separately
                                // for each action.
                                val config = builder.config
                                val applyFlag = config.pinned
                                val flagAction = SetFlagAction(pinned, 6)
                                if (applyFlag) {
                                    flagAction.invoke(builder)
                                }
                                // pinSource stays null unless the thread is being pinned, so an
                                // unpin passes null to the value action rather than the old
                                // source.
                                if (pinned) {
                                    pinSource = data.pinSource
                                }
                                val applySource = config.pinned
                                val sourceAction = SetValueAction(pinSource, 6)
                                if (applySource) {
                                    sourceAction.invoke(builder)
                                }
                            }

                            1 -> {
                                val data = mutation as MessagingChangeApprovalModeMutationData
                                // requireApproval true maps to APPROVALS and false to OPEN. The
                                // value is written on the thread root loaded from the builder, not
                                // on pendingEdits.
                                val mode = if (data.requireApproval) ApprovalMode.APPROVALS else ApprovalMode.OPEN
                                val writer = (ThreadSyncState.loadThreadRoot(builder) as PollVoteBuilder).fieldWriter
                                val fieldName = StringTable13.getStringByIndex(89)
                                writer.setEnumWithNames(mode, fieldName, fieldName)
                            }

                            2 -> {
                                val data = mutation as MessagingUpdateJoinRequestApprovalSettingMutationData
                                val setting: JoinRequestApprovalSetting = data.approvalSetting
                                // The mapping is by ordinal position: 0, 1 and 2 map to UNSET,
                                // ADMIN_AND_MODERATORS_ONLY and ALL_MEMBERS. Any other ordinal
                                // throws, which aborts the whole applyMutations call.
                                val approvalSetting = when (setting.ordinal) {
                                    0 -> JoinApprovalSetting.UNSET
                                    1 -> JoinApprovalSetting.ADMIN_AND_MODERATORS_ONLY
                                    2 -> JoinApprovalSetting.ALL_MEMBERS
                                    else -> throw CoroutineUtils.noWhenBranchMatched()
                                }
                                val writer = (ThreadSyncState.loadThreadRoot(builder) as PollVoteBuilder).fieldWriter
                                val fieldName = StringTable13.getStringByIndex(106)
                                writer.setEnumWithNames(approvalSetting, fieldName, fieldName)
                            }

                            3 -> {
                                val data = mutation as MessagingMarkReadMutationData
                                // Marking read never moves the timestamp backwards. Example: a
                                // builder maxTimestamp of 500 and a watermark of 300 keep 500,
                                // while a watermark of 700 sets 700.
                                val max = Math.max(builder.maxTimestamp, data.watermarkTimestamp)
                                builder.updateTimestamp(max)
                            }

                            4 -> {
                                // Marking unread needs no mutation data; it sets the timestamp
                                // just below minTimestamp. Example: min 100 and max 250 give 99.
                                // When min is already greater than max, nothing changes.
                                val minTimestamp = builder.minTimestamp
                                if (minTimestamp <= builder.maxTimestamp) {
                                    builder.updateTimestamp(minTimestamp - 1L)
                                }
                            }

                            5 -> {
                                val data = mutation as MessagingChangeDisappearingSettingMutationData
                                // The long value is boxed before it is handed to the action. The
                                // action runs only when config.disappearing is true.
                                val duration = CoroutineUtils.boxLong(data.value)
                                val enabled = builder.config.disappearing
                                val action = MessageHandlerTask.create(duration, 30)
                                if (enabled) {
                                    action.invoke(builder)
                                }
                            }

                            6 -> {
                                val data = mutation as MessagingChangeTypingIndicatorMutationData
                                // Only a state equal to DISABLED yields
                                // TypingIndicatorMode.DISABLED; every other state value maps to
                                // ENABLED.
                                val disabled = CollectionFactory.areEqual(data.state, TypingIndicatorState.DISABLED)
                                val edits = builder.pendingEdits
                                val indicatorMode = if (disabled) TypingIndicatorMode.DISABLED else TypingIndicatorMode.ENABLED
                                val writer = edits.fieldWriter
                                val fieldName = StringTable13.getStringByIndex(133)
                                writer.setEnumWithNames(indicatorMode, fieldName, fieldName)
                            }

                            7 -> {
                                val data = mutation as MessagingToggleReadReceiptsMutationData
                                // The mode is written into pendingEdits under the looked-up field
                                // name, which is passed as both name arguments.
                                val mode = if (data.enabled) ReadReceiptMode.DISABLED else ReadReceiptMode.ENABLED
                                val writer = builder.pendingEdits.fieldWriter
                                val fieldName = StringTable13.getStringByIndex(125)
                                writer.setEnumWithNames(mode, fieldName, fieldName)
                            }

                            8 -> {
                                val data = mutation as MessagingChangeGroupImageEmojiMutationData
                                val emoji = data.emojiValue
                                // Config is read once. The emoji action and the recipient-ID
                                // action below are both gated by its groupCustomization flag and
                                // run in that order.
                                val config = builder.config
                                val applyEmoji = config.groupCustomization
                                val emojiAction = SetValueAction(emoji, 5)
                                if (applyEmoji) {
                                    emojiAction.invoke(builder)
                                }
                                val recipientIds = data.recipientIds
                                val applyRecipients = config.groupCustomization
                                val recipientsAction = MessageHandlerTask.create(recipientIds, 31)
                                if (applyRecipients) {
                                    recipientsAction.invoke(builder)
                                }
                            }

                            9 -> {
                                val data = mutation as MessagingChangeMagicWordsMutationData
                                // The magicWords value goes to replaceAdmins. The wordEffects map
                                // is then turned into one tree entry per key and passed to
                                // replaceParticipants, which replaces the list rather than
                                // appending to it.
                                builder.replaceAdmins(data.magicWords)
                                val map = data.wordEffects
                                // The list is pre-sized to the map's entry count, since exactly
                                // one entry is added per map entry.
                                val entries = CollectionFactory.newArrayList(map.size)
                                val iterator = CollectionFactory.entryIterator(map)
                                while (iterator.hasNext()) {
                                    val entry = CollectionFactory.nextEntry(iterator)
                                    val word = entry.key
                                    // Each effect value must be a Map with string keys; it
                                    // supplies "emoji", "timestampMs" and an optional
                                    // "selectionType".
                                    val value = entry.value as Map<String, Any?>
                                    val updater = GraphQLTreeUpdater("MessageThreadMagicWord", 1153271207)
                                    updater.setValue(StringTable5.lookupString(45), word)
                                    updater.setValue("emoji", value["emoji"])
                                    updater.setValue("timestamp_ms", value["timestampMs"])
                                    // A missing selectionType writes a null enum. A present but
                                    // unknown string falls back to
                                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE through EnumHelper.
                                    val selectionType = CollectionFactory.getString("selectionType", value)
                                    updater.setEnum(
                                        if (selectionType != null) EnumHelper.A00(selectionType, MagicWordSelectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as MagicWordSelectionType else null,
                                        StringTable11.getString(383),
                                    )
                                    val tree = updater.buildTree()
                                    entries.add(ThreadMessageItem(tree))
                                }
                                builder.replaceParticipants(entries)
                            }

                            // Both branches build a one-element list and an action kind; a single
                            // call after the branch creates the action and, if allowed, invokes
                            // it.
                            10 -> {
                                val data = mutation as MessagingChangeNicknameMutationData
                                val nickname = data.nickname
                                val entries: List<Any?>
                                val actionKind: Int
                                val enabled: Boolean
                                if (nickname != null) {
                                    val updater = GraphQLTreeUpdater("MessagingParticipantNicknameEntry", 225244689)
                                    // The participant ID is stored as a string. The tree also
                                    // carries the nickname and its lowercased form under a
                                    // separately looked-up field name.
                                    updater.setValue("participant_fbid", "" + data.participantFbid)
                                    updater.setValue("nickname", nickname)
                                    val normalized = MessagingHelpers2.toLowerRoot(nickname)
                                    updater.setValue(StringTable11.getString(770), normalized)
                                    val tree = updater.buildTree()
                                    entries = listOf(NicknameEntry(tree))
                                    // Both branches gate the action on config.disappearing, so
                                    // with that flag false, neither setting nor clearing a
                                    // nickname has any effect.
                                    enabled = builder.config.disappearing
                                    actionKind = 27
                                } else {
                                    // No nickname: the participant's entry is cleared
                                    entries = listOf(data.participantFbid)
                                    enabled = builder.config.disappearing
                                    actionKind = 29
                                }
                                val action = MessageHandlerTask.create(entries, actionKind)
                                if (enabled) {
                                    action.invoke(builder)
                                }
                            }

                            11 -> {
                                val data = mutation as MessagingChangeThemeMutationData
                                val themeId = data.themeId
                                val edits = builder.pendingEdits
                                // The theme ID is converted to a string; a null themeId writes
                                // null into pendingEdits under "theme_fbid".
                                val themeFbid = if (themeId != null) ProviderFactory.longToString(themeId) else null
                                edits.fieldWriter.setValueWithNames(themeFbid, "theme_fbid", "theme_fbid")
                            }

                            12 -> {
                                val data = mutation as MessagingChangeThreadImageMutationData
                                // Only a null imageId writes anything: a null tree at the
                                // looked-up field on the thread root. A non-null imageId leaves
                                // the builder untouched.
                                if (data.imageId == null) {
                                    val writer = (ThreadSyncState.loadThreadRoot(builder) as PollVoteBuilder).fieldWriter
                                    val fieldName = StringTable13.getStringByIndex(276)
                                    writer.setTreeWithNames(null, fieldName, fieldName)
                                }
                            }

                            13 -> {
                                val data = mutation as MessagingChangeThreadNameMutationData
                                val threadName = data.threadName
                                // The thread name, which may be null, is applied only when
                                // config.groupCustomization is true.
                                val customizable = builder.config.groupCustomization
                                val action = SetValueAction(threadName, 7)
                                if (customizable) {
                                    action.invoke(builder)
                                }
                            }

                            14 -> {
                                val data = mutation as MessagingChangeQuickReactionMutationData
                                val reactionId = data.reactionId
                                // The reaction ID is stored as a string, or as null. Both the ID
                                // and the emoji are written through the same pendingEdits writer,
                                // under two separately looked-up field names.
                                val reactionIdText = if (reactionId != null) ProviderFactory.longToString(reactionId) else null
                                val writer = builder.pendingEdits.fieldWriter
                                val reactionField = StringTable13.getStringByIndex(422)
                                writer.setValueWithNames(reactionIdText, reactionField, reactionField)
                                val reactionEmoji = data.reactionEmoji
                                val emojiField = StringTable13.getStringByIndex(466)
                                writer.setValueWithNames(reactionEmoji, emojiField, emojiField)
                            }

                            else -> throw RuntimeHelpers.newFormattedException(
                                "No implementation bound to key: %s",
                                arrayOf<Any>(key),
                            )
                        }
                        // Leaves the do-while once a handler has run, so at most one handler
                        // applies per item.
                        break
                    }
                } while (++i < 15)
                // The delta's view becomes the base for the next mutation's builder, and the final
                // one is what gets returned.
                current = builder.buildDelta().view
            }
        }
        // The cast holds because current starts as a ThreadView and is only ever replaced by a
        // delta's view.
        return current as ThreadView
    }
}
