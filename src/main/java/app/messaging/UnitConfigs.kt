/*
 * Builds the ordered row list for an inbox tray unit from create-status, unread pog, fallback,
 * note-prompt, active-now, group and close-connection inputs, then records cache, counter,
 * analytics and debug data about that list. buildRankedItems adds the header rows and scores and
 * sorts the rankable rows. It can let an ImpressionReranker swap or reorder them, appends close
 * connections and passes its shared builder to rankUnitItems. rankUnitItems appends the
 * after-ranking rows, refreshes the montage caches under cacheLock and writes counts and a JSON
 * debug dump. It may then cut the list and add a combined online-now or see-more row made by the
 * companion builders. Each row is a RowState whose type code decides which item field is set.
 */
package app.messaging

import android.os.SystemClock
import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.common.time.AwakeTimeSinceBootClock
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxTrayUnitViewModelReady
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem
import com.facebook.messaging.inbox.units.StaticUnitConfig
import com.facebook.messaging.montage.model.MontageBucketPreview
import com.facebook.messaging.montage.model.MontageViewerContent
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.user.model.UserKey
import com.google.common.collect.ImmutableList
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

/**
 * Holds the per-session dependency handles and the montage caches used while ranking. The instance
 * is passed into the static rankUnitItems so that code can reach the same providers and caches.
 */
class UnitConfigs(@JvmField val session: FbUserSession) {
    /**
     * Supplies the InboxUnitGate; rankUnitItems stores the active-now row count in SyncCounters
     * only while this gate reports enabled.
     */
    @JvmField val rankingSignalsProvider: LazyProvider4 = ProviderFactory.create(82491)
    @JvmField val contactsRankingProvider: LazyProvider4 = ServiceLocator4.create(82392)
    /**
     * Supplies InboxTimingConfig, whose clock and config flag decide whether the pog fallback row
     * is added, both before ranking here and after ranking in rankUnitItems.
     */
    @JvmField val mobileConfigSupplier: LazyProvider4 = ServiceLocator4.create(148107)
    /**
     * Supplies the SyncCounters whose readCount rankUnitItems writes while holding counter.lock.
     */
    @JvmField val unreadCounterProvider: LazyProvider4 = ProviderFactory.create(82490)
    /**
     * Session-scoped InboxRenderCache that receives the text form of the final rows and the JSON
     * debug dump.
     */
    @JvmField val renderDataCacheProvider: LazyProvider4 = ServiceLocator.forSession(session, 132380)
    /**
     * Session-scoped InboxFeatureGate; while it is disabled no unread pog row is added at either
     * position.
     */
    @JvmField val featureGateProvider: LazyProvider4 = ServiceLocator.forSession(session, 131497)
    /**
     * Supplies ExperimentConfig2, read for the create-status switch, the group cap, the reranking
     * switch and every cutoff value in rankUnitItems.
     */
    @JvmField val mobileConfigProvider: LazyProvider4 = ProviderFactory.create(114964)
    /**
     * Session-scoped TrayUnitState that receives the unit count and can force close connections to
     * be appended.
     */
    @JvmField val unitStateProvider: LazyProvider4 = ServiceLocator.forSession(session, 114965)
    /**
     * Montage previews of the most recently ranked rows; rankUnitItems clears and refills this
     * list only while holding the write lock of cacheLock.
     */
    @JvmField val cachedBucketPreviews: MutableList<MontageBucketPreview> = ArrayList()
    /**
     * Viewer contents built from the same rows, refreshed in the same locked block as
     * cachedBucketPreviews so the two lists match.
     */
    @JvmField val cachedViewerContents: MutableList<MontageViewerContent> = ArrayList()
    /**
     * Guards both caches so they are replaced together rather than one at a time.
     */
    @JvmField val cacheLock: ReadWriteLock = ReentrantReadWriteLock()
    /**
     * Supplies the ImpressionReranker, fetched only once the reranking switch in buildRankedItems
     * is on.
     */
    @JvmField val impressionRerankerProvider: LazyProvider4 = ProviderFactory.create(82405)

    /**
     * Returns the rows in display order: create status, the pre-ranking unread pog and fallback,
     * the scored rows, optional close connections, then whatever rankUnitItems appends or cuts.
     * Because the builder is shared, rows added here always come before the after-ranking rows
     * added there.
     */
    fun buildRankedItems(
        pogFallback: FallbackItem?,
        createStatus: ItemPayload?,
        unreadPog: MessageItem?,
        linkItems: ImmutableList<LinkItem>,
        itemModels: ImmutableList<ItemModel2>,
        itemDataList: ImmutableList<ItemData2>,
        extraItems: ImmutableList<*>,
        stickers: ImmutableList<ActiveNowGroupItem>
    ): ImmutableList<RowState> {
        // Drops models whose user has role UNSET and logs a sampled invalid presence event for
        // each one. validModels feeds the scored active-now rows and decides whether close
        // connections are added.
        val validModels = ArrayList<ItemModel2>()
        for (model in itemModels) {
            if (model.user()?.A0Y != ParticipantRole.UNSET) {
                validModels.add(model)
            } else {
                LoggingHelpers.logIfSampled(AnalyticsLogger4.getMessengerConfig(session), "invalid_facebook_user_presence")
            }
        }
        // Keeps only online or recently active models. This list is not ranked here; rankUnitItems
        // uses its size to gate the combined online-now path, and it becomes that item's contents.
        val visibleModels = ArrayList<ItemModel2>()
        for (model in validModels) {
            if (model.isOnline() || model.hasRecentActivity) {
                visibleModels.add(model)
            }
        }

        val builder = ImmutableList.builder<RowState>()
        val contactsRanking = contactsRankingProvider.provider
        contactsRanking.get()
        // The create-status row (type 8) needs either switch on and a non-null item, and it is the
        // first row when present.
        if ((AnimationHelper3.isCreateStatusEnabled(session) || (mobileConfigProvider.provider.get() as ExperimentConfig2).showsCreateStatus()) && createStatus != null) {
            val state = InboxUnitItemBuilder(0)
            state.type = 8
            state.createStatusItem = createStatus
            builder.add(RowState(state))
        }
        // The unread pog goes here only when its details are not marked afterRanking;
        // rankUnitItems tests the opposite flag, so a given pog is placed at one position at most.
        if (unreadPog != null && (featureGateProvider.provider.get() as InboxFeatureGate).isEnabled() && !unreadPog.details.afterRanking) {
            val state = InboxUnitItemBuilder(0)
            state.type = 13
            state.unreadPogItem = unreadPog
            builder.add(RowState(state))
        }
        if (pogFallback != null) {
            val timing = mobileConfigSupplier.provider.get() as InboxTimingConfig
            val fallbackData = pogFallback.data
            val shownAt = fallbackData.timestamp
            // A zero timestamp skips the age check; otherwise the fallback must be no older than
            // MAX_AGE_MS by the timing clock. The row is added here only when afterRanking is
            // false, and rankUnitItems repeats the same test with afterRanking true.
            if ((shownAt == 0L || LazyProvider4.currentTimeOf(timing.clock) - shownAt <= InboxTimingConfig.MAX_AGE_MS) &&
                !fallbackData.afterRanking &&
                CoroutineErrors.getBoolean(LazyProvider4.mobileConfigOf(timing.mobileConfig), 36320545557462866L)
            ) {
                val state = InboxUnitItemBuilder(0)
                state.type = 18
                state.pogFallbackItem = pogFallback
                builder.add(RowState(state))
            }
        }

        // The combined ranking switch decides whether active-now models are scored along with the
        // rest. When it is off, only note prompts and groups are ranked, and close connections are
        // appended instead.
        val isOnlineNowEnabled = (ServiceLocator3.getInstance(ServiceLocatorKeys.currentScope(), 114783) as PresenceSettings).isCombinedRankingEnabled()
        // Maps each rankable row to its score. Note prompts are inserted first, then the sorted
        // active-now and group rows, and one final sort orders everything.
        val itemScoreMap = LinkedHashMap<RowState, Float>()
        if (!linkItems.isEmpty()) {
            contactsRanking.get()
            if (AnimationHelper3.isNotePromptEnabled()) {
                for (notePromptItem in linkItems) {
                    val state = InboxUnitItemBuilder(0)
                    state.type = 14
                    state.notePromptItem = notePromptItem
                    val row = RowState(state)
                    val rankingItem = notePromptItem.rankingLoggingItem
                    // A note prompt without a ranking item scores 0.0; the same default applies to
                    // active-now models and groups below.
                    itemScoreMap[row] = if (rankingItem != null) rankingItem.A01 else 0.0f
                }
            }
        }

        // Pairs active-now (type 0) and group (type 17) rows with their scores so they can be
        // ordered before the group cap is applied.
        val scoredRows = ArrayList<ValuePair>()
        if (isOnlineNowEnabled) {
            for (model in validModels) {
                val rankingItem = model.rankingLoggingItem
                val score = if (rankingItem != null) rankingItem.A01 else 0.0f
                val state = InboxUnitItemBuilder(0)
                state.type = 0
                state.activeNowItem = model
                val row = RowState(state)
                scoredRows.add(ValuePair(row, score))
            }
        }
        for (group in stickers) {
            val state = InboxUnitItemBuilder(0)
            state.type = 17
            state.activeNowGroupItem = group
            val row = RowState(state)
            val rankingItem = group.rankingLoggingItem
            val score = if (rankingItem != null) rankingItem.A01 else 0.0f
            scoredRows.add(ValuePair(row, score))
        }
        var groupCount = 0
        // The cap is applied in SortComparator(5) order, so it keeps the groups that come first in
        // that order, and non-group rows are never skipped. Example: with a cap of 2 and three
        // group rows, the third in sorted order never enters itemScoreMap and is not shown.
        for (pair in ListUtils2.sortedWith(scoredRows, SortComparator(5))) {
            val first = pair.first as RowState
            val floatValue = (pair.second as Number).toFloat()
            if (first.activeNowGroupItem != null) {
                // Active now groups are capped by config.
                if (groupCount >= (ExperimentConfig2.mobileConfig(mobileConfigProvider.provider.get() as ExperimentConfig2) as MobileConfigUnsafeContext).BoV(72621080873796077L)) {
                    continue
                }
                groupCount++
            }
            itemScoreMap[first] = floatValue
        }

        // The final order of all scored rows comes from SortComparator(6) over the map entries.
        // After this sort only the rows are kept and the scores are dropped; sizeOrDefault sizes
        // the list, with 10 as its fallback.
        val sortedEntries = ListUtils2.sortedWith(itemScoreMap.entries, SortComparator(6))
        val sortedRows = ArrayList<RowState>(CollectionSizes.sizeOrDefault(sortedEntries, 10))
        for (entry in sortedEntries) {
            sortedRows.add(entry.key)
        }
        // Mutable copy that the note prompt move and the reranker both edit in place.
        val rankedRows = ArrayList(sortedRows)

        // Moves the viewer's own note prompt up to the third slot.
        var notePromptIndex = 0
        // notePromptIndex ends at the index of the first row whose note prompt user id equals the
        // session's A00, and the loop stops there. Only an index above 2 is moved. Example: a
        // match at index 5 is removed and inserted at 2, and the rows that were at 2 to 4 shift to
        // 3 to 5.
        for (row in rankedRows) {
            val prompt = row.notePromptItem?.notePrompt
            val userId = prompt?.A06?.A18
            if (userId != (session as FbUserSessionImpl).A00) {
                notePromptIndex++
                continue
            }
            if (notePromptIndex > 2) {
                rankedRows.add(2, rankedRows.removeAt(notePromptIndex))
            }
            break
        }

        val configProvider = mobileConfigProvider.provider
        // Reranking runs only when this config switch is on; the reranker checks the same switch
        // again inside its lock.
        if ((ExperimentConfig2.mobileConfig(configProvider.get() as ExperimentConfig2) as MobileConfigUnsafeContext).B1R(72339605899185194L)) {
            val reranker = impressionRerankerProvider.provider.get() as ImpressionReranker
            val keyFunction = RowKeyFunction(this, 17)
            // Holds the reranker's monitor while its discountScores and lastUpdateTime are read
            // and the new order is computed. Every branch yields a RerankResult, and a result with
            // no changed indices leaves rankedRows untouched.
            val result: RerankResult = synchronized(reranker) {
                run rerank@{
                    val discounts: Map<String, Double> = reranker.discountScores
                    // Reordering also needs elapsedRealtime minus lastUpdateTime to reach the
                    // configured value times 1000 ms, and at least one discount entry.
                    if ((ExperimentConfig2.mobileConfig(ImpressionReranker.config(reranker)) as MobileConfigUnsafeContext).B1R(72339605899185194L) &&
                        SystemClock.elapsedRealtime() - reranker.lastUpdateTime >=
                        ((ExperimentConfig2.mobileConfig(ImpressionReranker.config(reranker)) as MobileConfigUnsafeContext).BL0(73184030829379693L) * 1000.0).toLong() &&
                        !discounts.isEmpty()
                    ) {
                        // This config switch picks between a single swap and a sort of the top
                        // window.
                        if ((ExperimentConfig2.mobileConfig(ImpressionReranker.config(reranker)) as MobileConfigUnsafeContext).B1R(72339605900561453L)) {
                            // Swaps the most discounted row at the top with the least discounted row below it.
                            var limit = Math.min(
                                rankedRows.size,
                                (ExperimentConfig2.mobileConfig(ImpressionReranker.config(reranker)) as MobileConfigUnsafeContext).BoV(72621080876089840L).toInt()
                            )
                            // limit is the top window size capped at the list size. A swap needs
                            // at least one row below the window, so a window covering the whole
                            // list leaves the order unchanged.
                            if (rankedRows.size > 0 && limit < rankedRows.size) {
                                var lowIndex = -1
                                var highScore = -1.0
                                var index = 0
                                var highIndex = -1
                                // Finds the most discounted row in the window. highScore starts at
                                // -1.0, so the first row is taken even with a 0.0 discount; ties
                                // keep the earlier row, and rows with no key or no discount count
                                // as 0.0.
                                while (index < limit) {
                                    var score = 0.0
                                    val key = keyFunction.invoke(rankedRows[index]) as String?
                                    if (key != null) {
                                        val discount = discounts[key]
                                        if (discount != null) {
                                            score = discount
                                        }
                                    }
                                    if (score > highScore) {
                                        highIndex = index
                                        highScore = score
                                    }
                                    index++
                                }
                                val size = rankedRows.size
                                var lowScore = Double.MAX_VALUE
                                // Finds the least discounted row below the window. lowScore starts
                                // at Double.MAX_VALUE, so some row is always picked, and ties keep
                                // the earliest row.
                                while (limit < size) {
                                    val key = keyFunction.invoke(rankedRows[limit]) as String?
                                    val discount = if (key != null) discounts[key] else null
                                    val score = discount ?: 0.0
                                    if (score < lowScore) {
                                        lowIndex = limit
                                        lowScore = score
                                    }
                                    limit++
                                }
                                // The swap happens only when the top pick's discount is strictly
                                // above the low pick's. Example: window discounts 0.2, 0.5 and 0.1
                                // with 0.3 and none below give highIndex 1 and lowIndex 4 (0.0),
                                // so rows 1 and 4 trade places and both indices are reported as
                                // changed.
                                if (highIndex >= 0 && lowIndex >= 0 && !(highScore <= lowScore)) {
                                    val swapped = ArrayList(rankedRows)
                                    swapped[highIndex] = rankedRows[lowIndex]
                                    swapped[lowIndex] = rankedRows[highIndex]
                                    val changed = SetHelpers.setOfAll(arrayOf(highIndex, lowIndex))
                                    return@rerank RerankResult(swapped, EmptyMapHolder.INSTANCE, changed)
                                }
                            }
                            RerankResult(rankedRows, EmptyMapHolder.INSTANCE, EmptySetHolder.INSTANCE)
                        } else {
                            // In sort mode the window is min(size, maxCount), further capped at
                            // extraCount plus the number of discounts when extraCount is positive.
                            // Example: 10 rows, maxCount 6, extraCount 2 and 3 discounts give a
                            // window of 5.
                            val maxCount = CoroutineErrors.getInt(ExperimentConfig2.mobileConfig(ImpressionReranker.config(reranker)), 72621080876089840L)
                            var limit = Math.min(rankedRows.size, maxCount)
                            val extraCount = CoroutineErrors.getInt(ExperimentConfig2.mobileConfig(ImpressionReranker.config(reranker)), 72621080876220913L)
                            if (extraCount > 0) {
                                limit = Math.min(limit, extraCount + discounts.size)
                            }
                            // A window of zero or less returns the rows unchanged with no
                            // positions.
                            if (limit > 0 && rankedRows.size > 0) {
                                val end = Math.min(limit, rankedRows.size)
                                // Remembers each keyed row's place in the window before sorting so
                                // positions can record where it came from; if two rows share a
                                // key, the later index wins.
                                val originalIndices: MutableMap<String, Int> = CoroutineErrors.newMap()
                                val reordered = ArrayList(rankedRows)
                                // head is a view of reordered, so writing head[index] reorders
                                // reordered itself while rankedRows keeps its old order.
                                val head = reordered.subList(0, end)
                                val headSize = head.size
                                for (index in 0 until headSize) {
                                    val key = keyFunction.invoke(head[index]) as String?
                                    if (key != null) {
                                        originalIndices[key] = index
                                    }
                                }
                                // Only the window is sorted by DiscountComparator; rows past it
                                // keep their places.
                                val sortedHead = ListUtils2.sortedWith(head, DiscountComparator(reranker, keyFunction, 0))
                                val changed = LinkedHashSet<Int>()
                                val positions: MutableMap<String, RerankedPosition> = CoroutineErrors.newMap()
                                val sortedSize = sortedHead.size
                                for (index in 0 until sortedSize) {
                                    val key = keyFunction.invoke(sortedHead[index]) as String?
                                    val originalIndex = if (key != null) originalIndices[key] else null
                                    // A row without a key, or absent from originalIndices, reports
                                    // its new index as its from-index.
                                    val fromIndex = originalIndex ?: index
                                    val discount: Double
                                    if (key == null) {
                                        discount = 0.0
                                    } else {
                                        val value = CoroutineErrors.lookup(key, discounts)
                                        discount = value?.toDouble() ?: 0.0
                                    }
                                    // This comparison runs before the write at this index. Earlier
                                    // writes touched only lower indices, so head[index] still
                                    // holds the pre-sort row, and any position now holding a
                                    // different row counts as changed.
                                    if (head[index] !== sortedHead[index]) {
                                        changed.add(index)
                                    }
                                    // positions lists only keyed rows with a positive discount,
                                    // each with its discount, from-index and to-index.
                                    if (key != null && discount > 0.0) {
                                        positions[key] = RerankedPosition(discount, fromIndex, index)
                                    }
                                    head[index] = sortedHead[index]
                                }
                                changed.size
                                RerankResult(reordered, positions, changed)
                            } else {
                                RerankResult(rankedRows, EmptyMapHolder.INSTANCE, EmptySetHolder.INSTANCE)
                            }
                        }
                    } else {
                        RerankResult(rankedRows, EmptyMapHolder.INSTANCE, EmptySetHolder.INSTANCE)
                    }
                }
            }
            // When the reranker moved anything, its list replaces rankedRows. Each moved
            // active-now model gets DISCOUNTING_IMPRESSION added to its ranking reasons; moved
            // rows of other types get no reason.
            val changedIndices = result.changedIndices
            if (!changedIndices.isEmpty()) {
                rankedRows.clear()
                rankedRows.addAll(result.items)
                for (number in changedIndices) {
                    val model = rankedRows[number.toInt()].activeNowItem
                    if (model != null) {
                        val reasons = model.rankingReasons ?: EmptySetHolder.INSTANCE
                        model.rankingReasons = ReasonSets.plus(RankingReason.DISCOUNTING_IMPRESSION, reasons)
                    }
                }
                changedIndices.size
            }
        }
        builder.addAll(rankedRows)
        // The unit count is taken from a snapshot at this point, so it covers header and ranked
        // rows but not close connections or the rows rankUnitItems adds; an ImmutableList.Builder
        // stays usable after build.
        val unitState = unitStateProvider.provider
        (unitState.get() as TrayUnitState).setUnitCount(builder.build().size)
        val forceCloseConnections = (unitState.get() as TrayUnitState).isCloseConnectionsForced()
        // Close connections (type 6) are appended when combined ranking is off, when no model is
        // valid, or when the state forces it. Users with role UNSET are skipped, and each one logs
        // a sampled event.
        if (!isOnlineNowEnabled || validModels.isEmpty() || forceCloseConnections) {
            val closeConnections = ImmutableList.Builder<RowState>()
            for (itemData in itemDataList) {
                if (itemData.user.A0Y != ParticipantRole.UNSET) {
                    val state = InboxUnitItemBuilder(0)
                    state.type = 6
                    state.closeConnectionItem = itemData
                    closeConnections.add(RowState(state))
                    continue
                }
                val event = AnalyticsLogger4.getMessengerConfig(session).createEvent("invalid_facebook_user_presence")
                if (event.isSampled()) {
                    event.log()
                }
            }
            builder.addAll(closeConnections.build())
        }
        // Passes the shared builder, configProvider and visibleModels on to rankUnitItems.
        return rankUnitItems(session, configProvider, this, pogFallback, unreadPog, builder, visibleModels)
    }

    companion object {
        /**
         * Shared StaticUnitConfig given to every combined online-now and see-more item built
         * below.
         */
        @JvmField
        val UNIT_CONFIG: StaticUnitConfig = StaticUnitConfig(
            BoxedIntegers.staticUnitType,
            null,
            "128950834329188",
            StringDecoder.decode("128950834329188"),
            true
        )

        /**
         * Wraps the whole model list in a type 15 row. items carries every model and maxCount,
         * while userKeys collects only non-null keys of models whose index is greater than
         * maxCount. Example: maxCount 2 with five models collects keys at indices 3 and 4.
         */
        @JvmStatic
        fun buildCombinedOnlineNowItem(neighborhood: List<ItemModel2>, maxCount: Int): RowState {
            val profileUserKeys = ArrayList<UserKey>()
            for ((index, model) in neighborhood.withIndex()) {
                val userKey = model.userKey()
                if (userKey != null && index > maxCount) {
                    profileUserKeys.add(userKey)
                }
            }
            val config = UNIT_CONFIG
            val onlineNow = CombinedOnlineNowItem(config, null)
            onlineNow.userKeys = profileUserKeys
            onlineNow.items = neighborhood
            onlineNow.maxCount = maxCount
            val state = InboxUnitItemBuilder(0)
            state.type = 15
            state.combinedOnlineNowItem = onlineNow
            return RowState(state)
        }

        /**
         * Summarizes the rows behind the cutoff in one type 16 row, carrying their user keys, a
         * map from item to row type, an active-now flag and the given unitCount.
         */
        @JvmStatic
        fun buildCombinedSeeMoreItem(extraItems: List<RowState>, unitCount: Int): RowState {
            // True when any summarized row is an active-now row whose model has a user and is
            // online or recently active, the visibleModels test plus a user check.
            val hasActiveNow = extraItems.any {
                val model = it.activeNowItem
                it.type == 0 && model != null && model.user() != null && (model.isOnline() || model.hasRecentActivity)
            }

            // Rows that extractItem maps to null add no user key and no type entry.
            val orderedExtraItems = ArrayList<RankerItem>()
            for (item in extraItems) {
                ResultFactory3.extractItem(item)?.let { orderedExtraItems.add(it) }
            }

            // Pairs each extracted item with its row's type through addPair, and the pairs become
            // itemTypes.
            val itemTypePairs = ArrayList<Any>()
            for (item in extraItems) {
                ResultFactory3.extractItem(item)?.let { ProviderFactory.addPair(it, item.type, itemTypePairs) }
            }
            val itemTypeMap = MapFactory2.toMap(itemTypePairs)

            val profileUserKeys = ArrayList<UserKey>()
            // The user key comes from the item kind: the model's userKey, the note prompt's
            // A06.A0p or the user's A0p; any other kind adds none.
            for (item in orderedExtraItems) {
                val userKey = when (item) {
                    is ItemModel2 -> item.userKey()
                    is LinkItem -> item.notePrompt.A06.A0p
                    is ItemData2 -> item.user.A0p
                    else -> null
                }
                userKey?.let { profileUserKeys.add(it) }
            }

            val config = UNIT_CONFIG
            val seeMore = ImageItem(config, null)
            seeMore.userKeys = profileUserKeys
            seeMore.hasActiveNow = hasActiveNow
            seeMore.itemTypes = itemTypeMap
            seeMore.unitCount = unitCount
            val state = InboxUnitItemBuilder(0)
            state.type = 16
            state.combinedSeeMoreItem = seeMore
            return RowState(state)
        }

        /**
         * Completes the list that buildRankedItems began, refreshes the caches, counter, analytics
         * event and debug dump from it, and then returns either the whole list or a cut list
         * ending in a combined item.
         */
        @JvmStatic
        fun rankUnitItems(
            session: FbUserSession,
            configProvider: LazyProvider2,
            unitConfigs: UnitConfigs,
            pogFallback: FallbackItem?,
            unreadPog: MessageItem?,
            builder: ImmutableList.Builder<RowState>,
            list: List<ItemModel2>
        ): ImmutableList<RowState> {
            // Counterpart of the pre-ranking check: the unread pog is added here only when its
            // details are marked afterRanking.
            if (unreadPog != null && (unitConfigs.featureGateProvider.provider.get() as InboxFeatureGate).isEnabled() && unreadPog.details.afterRanking) {
                val state = InboxUnitItemBuilder(0)
                state.type = 13
                state.unreadPogItem = unreadPog
                builder.add(RowState(state))
            }
            // The same age and config test as in buildRankedItems, but the fallback row is added
            // here only when afterRanking is true.
            if (pogFallback != null) {
                val timing = unitConfigs.mobileConfigSupplier.provider.get() as InboxTimingConfig
                val fallbackData = pogFallback.data
                val shownAt = fallbackData.timestamp
                if ((shownAt == 0L || LazyProvider4.currentTimeOf(timing.clock) - shownAt <= InboxTimingConfig.MAX_AGE_MS) &&
                    fallbackData.afterRanking &&
                    CoroutineErrors.getBoolean(LazyProvider4.mobileConfigOf(timing.mobileConfig), 36320545557462866L)
                ) {
                    val state = InboxUnitItemBuilder(0)
                    state.type = 18
                    state.pogFallbackItem = pogFallback
                    builder.add(RowState(state))
                }
            }
            // Every later step reads this fixed list.
            val itemsToRank = builder.build()
            val onlineItems = ArrayList<RowState>()
            val highlightItems = ArrayList<RowState>()

            val onlineNowConfig = configProvider.get() as ExperimentConfig2
            // The active case needs at least the configured number of visible models and a mode
            // value of 2. The target case needs the active case to be false, enough rows in
            // itemsToRank and a mode value of 1, so at most one of the two is true.
            val hasEnoughActiveNow = list.size >= (ExperimentConfig2.mobileConfig(onlineNowConfig) as MobileConfigUnsafeContext).BoV(72621080869994981L).toInt()
            var isContactsRankingExperimentActive = false
            if (hasEnoughActiveNow && (ExperimentConfig2.mobileConfig(onlineNowConfig) as MobileConfigUnsafeContext).BoV(72621080870060518L).toInt() == 2) {
                isContactsRankingExperimentActive = true
            }
            val isContactsRankingExperimentTarget: Boolean
            if (!isContactsRankingExperimentActive) {
                val seeMoreConfig = configProvider.get() as ExperimentConfig2
                isContactsRankingExperimentTarget =
                    if (itemsToRank.size >= (ExperimentConfig2.mobileConfig(seeMoreConfig) as MobileConfigUnsafeContext).BoV(72621080869929444L).toInt()) {
                        (ExperimentConfig2.mobileConfig(seeMoreConfig) as MobileConfigUnsafeContext).BoV(72621080870060518L).toInt() == 1
                    } else {
                        false
                    }
            } else {
                isContactsRankingExperimentTarget = false
            }
            val isCutoffEnabled = (ExperimentConfig2.mobileConfig(configProvider.get() as ExperimentConfig2) as MobileConfigUnsafeContext).B1R(72339605896629276L)
            // A cutoff takes effect only when cutoffCount is above 1 and no larger than the row
            // count.
            var cutoffCount = (ExperimentConfig2.mobileConfig(configProvider.get() as ExperimentConfig2) as MobileConfigUnsafeContext).BoV(72621080870126055L).toInt()

            var hideNonOnlineItems = false
            // Fills onlineItems with the rows to keep and highlightItems with the rows the
            // see-more item summarizes. An early return leaves both empty, and the end of this
            // method then returns itemsToRank.
            run split@{
                val shownItems: ImmutableList<RowState>
                if (cutoffCount > 1 && cutoffCount <= itemsToRank.size) {
                    hideNonOnlineItems = true
                    if (!isContactsRankingExperimentActive) {
                        if (!isContactsRankingExperimentTarget) {
                            return@split
                        }
                        // With the cutoff switch on, the target keeps every row and also
                        // summarizes every row; otherwise it keeps the first cutoffCount rows.
                        // Example: 8 rows with cutoffCount 3 keep 3 rows and summarize the other
                        // 5.
                        shownItems = if (!isCutoffEnabled) itemsToRank.subList(0, cutoffCount) else itemsToRank
                    } else {
                        shownItems = itemsToRank
                    }
                } else {
                    hideNonOnlineItems = false
                    if (!isContactsRankingExperimentTarget || !isCutoffEnabled) {
                        return@split
                    }
                    shownItems = itemsToRank
                }
                onlineItems.addAll(shownItems)
                val itemsForControlGroup = if (isContactsRankingExperimentTarget && isCutoffEnabled) {
                    itemsToRank
                } else {
                    // Reached only in the active case, or in the target case with the switch off,
                    // and both require cutoffCount to lie between 2 and the row count, so the
                    // subList bounds hold.
                    itemsToRank.subList(cutoffCount, itemsToRank.size)
                }
                highlightItems.addAll(itemsForControlGroup)
            }

            // Under the write lock, both caches are cleared and refilled as one step for anyone
            // else taking cacheLock.
            unitConfigs.cacheLock.writeLock().withLock {
                val bucketPreviews = unitConfigs.cachedBucketPreviews
                bucketPreviews.clear()
                val previewsBuilder = ImmutableList.builder<MontageBucketPreview>()
                val userKeySet = HashSet<Any?>()
                // Previews are collected per row in the order active-now, close connection, create
                // status.
                for (item in itemsToRank) {
                    item.activeNowItem?.montagePreview?.let {
                        previewsBuilder.add(it)
                        userKeySet.add(it.A08)
                    }
                    item.closeConnectionItem?.montagePreview?.let {
                        previewsBuilder.add(it)
                        userKeySet.add(it.A08)
                    }
                    item.createStatusItem?.montagePreview?.let {
                        previewsBuilder.add(it)
                        userKeySet.add(it.A08)
                    }
                }
                val previews = previewsBuilder.build()
                bucketPreviews.addAll(previews)

                val viewerContents = unitConfigs.cachedViewerContents
                viewerContents.clear()
                val viewerBuilder = ImmutableList.builder<MontageViewerContent>()
                // Viewer contents use a different per-row order. A create-status preview is always
                // added, while active-now and close-connection previews are added only when their
                // A04.A00 is non-zero.
                for (item in itemsToRank) {
                    item.createStatusItem?.montagePreview?.let {
                        viewerBuilder.add(MontageViewerContent(it, null))
                    }
                    item.activeNowItem?.montagePreview?.let {
                        if (it.A04.A00.toInt() != 0) {
                            viewerBuilder.add(MontageViewerContent(it, null))
                        }
                    }
                    item.closeConnectionItem?.montagePreview?.let {
                        if (it.A04.A00.toInt() != 0) {
                            viewerBuilder.add(MontageViewerContent(it, null))
                        }
                    }
                }
                viewerContents.addAll(viewerBuilder.build())
            }

            val signalGate = unitConfigs.rankingSignalsProvider.provider
            // Counts the type 0 rows and stores the count in readCount while holding counter.lock.
            if ((signalGate.get() as InboxUnitGate).isEnabled()) {
                var activeNowCount = 0
                for (item in itemsToRank) {
                    if (item.type == 0) {
                        activeNowCount++
                    }
                }
                if ((signalGate.get() as InboxUnitGate).isEnabled()) {
                    val counter = unitConfigs.unreadCounterProvider.provider.get() as SyncCounters
                    synchronized(counter.lock) { counter.readCount = activeNowCount }
                }
            }

            val logger = UserSessionLogger.get(session)
            val counterMap = LinkedHashMap<Int, Int>()
            // Counts rows per type. Example: three active-now rows and one create-status row give
            // 0 to 3 and 8 to 1, and the joined entries are wrapped in braces as
            // inbox_tray_unit_view_model_types_size.
            for (item in itemsToRank) {
                val type = item.type
                val count = counterMap[type]
                counterMap[type] = (count ?: 0) + 1
            }
            val counterString = StringUtils2.concat(
                "{",
                ListUtils2.joinToString(", ", "", "", ListUtils2.sortedWith(counterMap.entries, SortComparator(4)), MiscFunction1Dispatcher(15), -1),
                "}"
            )

            val extraData = LinkedHashMap<Any, Any>()
            val extraData2 = LinkedHashMap<Any, Any>()
            val stringData = LinkedHashMap<Any, Any>()
            val extraData3 = LinkedHashMap<Any, Any>()
            stringData["inbox_tray_unit_view_model_types_size"] = counterString
            // The event is stamped with AwakeTimeSinceBootClock time; apart from the type counts,
            // every map it carries is empty.
            val now = AwakeTimeSinceBootClock.INSTANCE.now()
            logger.onEvent(OnInboxTrayUnitViewModelReady("inbox_tray/render_data_ready", "", extraData, stringData, extraData3, extraData2, now))

            val renderCache = unitConfigs.renderDataCacheProvider.provider.get() as InboxRenderCache
            // Synchronizes on the render cache so itemsDescription and debugJson are written as a
            // pair.
            synchronized(renderCache) {
                renderCache.itemsDescription = itemsToRank.toString()
                val factory = EventTags.instance
                val root = Envelope(factory)
                // The root holds schema version 3, an available flag, the row count and one child
                // node per row in list order.
                root.putInt("schema_version", 3)
                root.putBoolean("available", true)
                root.putInt("item_count", itemsToRank.size)
                val itemsArray = root.putArray("items")
                for ((index, item) in itemsToRank.withIndex()) {
                    val childNode = Envelope(itemsArray._nodeFactory)
                    itemsArray._children.add(childNode)
                    childNode.putInt("index", index)
                    val type = item.type
                    // Labels rows by type. A type 0 row with a montage preview is labeled story. A
                    // close connection is labeled by whether it has a note, a preview or both, and
                    // any type not listed here is labeled ai_digest.
                    val typeStr = when (type) {
                        0 -> if (item.activeNowItem?.montagePreview != null) "story" else "active_now"
                        6 -> {
                            val closeConnection = item.closeConnectionItem
                            if (closeConnection == null) {
                                "close_connection"
                            } else {
                                val note = closeConnection.note
                                if (note != null && closeConnection.montagePreview != null) {
                                    "contact_status_and_story"
                                } else if (note != null) {
                                    "contact_with_note"
                                } else if (closeConnection.montagePreview != null) {
                                    "story"
                                } else {
                                    "close_connection"
                                }
                            }
                        }
                        8 -> "create_status"
                        13 -> "unread_pog"
                        14 -> "note_prompt"
                        15 -> "combined_online_now"
                        16 -> "combined_see_more"
                        17 -> "active_now_group"
                        else -> "ai_digest"
                    }
                    childNode.putString("item_type", typeStr)

                    // ranking_score comes from the ranking item of type 0, 14 or 17 rows; every
                    // other row, or one without a ranking item, writes a rounded 0.0.
                    val score = (if (type == 0) item.activeNowItem?.rankingLoggingItem else if (type == 14) item.notePromptItem?.rankingLoggingItem else if (type == 17) item.activeNowGroupItem?.rankingLoggingItem else null)?.A01 ?: 0.0f
                    childNode.putDouble("ranking_score", RankingScoreFormatter.round(score.toDouble()))

                    val rankingItem: RankingLoggingItem? = when (type) {
                        0 -> item.activeNowItem?.rankingLoggingItem
                        14 -> item.notePromptItem?.rankingLoggingItem
                        17 -> item.activeNowGroupItem?.rankingLoggingItem
                        else -> null
                    }
                    // json stays null when there is no ranking item, when the feature string is
                    // empty or when parsing fails. The breakdown, the features and the JSON
                    // reasons then all stay empty.
                    var json: JSONObject? = null
                    if (rankingItem != null) {
                        val featureJson = rankingItem.A03
                        if (featureJson != null && featureJson.length != 0) {
                            try {
                                json = JSONObject(featureJson)
                            } catch (e: JSONException) {
                                // Malformed feature data is logged without a breakdown.
                            }
                        }
                    }

                    val scoreBreakdown = Envelope(factory)
                    if (json != null) {
                        // Only numeric values are copied; strings, arrays and other non-numeric
                        // values are left out.
                        for (key in json.keys()) {
                            val value = json.opt(key)
                            if (value is Number) {
                                scoreBreakdown.putDouble(key, RankingScoreFormatter.round(value.toDouble()))
                            }
                        }
                    }
                    // The breakdown node and its source are attached only when scoreSource is
                    // non-null.
                    var scoreSource: String? = if (scoreBreakdown._children.isEmpty()) null else "feature_values"
                    if (scoreBreakdown._children.isEmpty()) {
                        if (type == 0) {
                            val userId = item.activeNowItem?.user()?.A18
                            if (userId != null) {
                                UserIds.normalize(userId)
                            }
                        }
                        if (!scoreBreakdown._children.isEmpty()) {
                            scoreSource = "ranking_signal_store"
                        }
                    }
                    if (scoreSource != null) {
                        childNode._children.put("score_breakdown", scoreBreakdown)
                        childNode.putString("score_source", scoreSource)
                    }

                    // Groups feature keys into raw score, weight and final score per feature.
                    val isNotePrompt = type == 14
                    val features = LinkedHashMap<String, ScoreParts>()
                    if (json != null) {
                        val keySequence = SequenceUtils.asSequence(json.keys())
                        // Keys are visited in natural order, so when two keys fill the same slot
                        // of a feature, the later key in that order wins.
                        val sortedKeys = SortedSequence(ComparatorWrapper(NaturalComparator(), 0), keySequence).iterator()
                        while (sortedKeys.hasNext()) {
                            val key = sortedKeys.next() as String
                            val value = json.opt(key)
                            val featureName = RankingScoreFormatter.featureName(key)
                            // Keys with a non-numeric value, or for which featureName returns
                            // null, are skipped.
                            if (value is Number && featureName != null) {
                                val rounded = RankingScoreFormatter.round(value.toDouble())
                                // For note prompt rows, note_content keys are handled apart. Only
                                // keys that end in _score without an rs_ prefix are kept, as the
                                // finalScore of a single prompt entry, and all other such keys are
                                // dropped.
                                if (!isNotePrompt || featureName != "note_content") {
                                    // The first matching branch wins, so the two exact note reply
                                    // keys must come before the generic rs_ rule; otherwise
                                    // rs_note_reply_score would be stored as a raw score. A key
                                    // matching no branch is ignored.
                                    when {
                                        key == "rs_note_reply_raw_score" ->
                                            features.getOrPut(featureName) { ScoreParts(0).apply { rawScore = null; weight = null; finalScore = null } }.rawScore = rounded
                                        key == "rs_note_reply_score" ->
                                            features.getOrPut(featureName) { ScoreParts(0).apply { rawScore = null; weight = null; finalScore = null } }.finalScore = rounded
                                        key.startsWith("rs_") && key.endsWith("_score") ->
                                            features.getOrPut(featureName) { ScoreParts(0).apply { rawScore = null; weight = null; finalScore = null } }.rawScore = rounded
                                        key.endsWith("_weight") ->
                                            features.getOrPut(featureName) { ScoreParts(0).apply { rawScore = null; weight = null; finalScore = null } }.weight = rounded
                                        key.endsWith("_score") || RankingScoreFormatter.knownScoreKeys.contains(key) ->
                                            features.getOrPut(featureName) { ScoreParts(0).apply { rawScore = null; weight = null; finalScore = null } }.finalScore = rounded
                                    }
                                } else if (!key.startsWith("rs_") && key.endsWith("_score")) {
                                    features.getOrPut("prompt") { ScoreParts(0).apply { rawScore = null; weight = null; finalScore = null } }.finalScore = rounded
                                }
                            }
                        }
                    } else if ("ranking_signal_store" == scoreSource) {
                        scoreBreakdown.fields().forEachRemaining(FeatureEntryCollector(features))
                    }
                    // Derives a missing final score from raw times weight, then rounds it.
                    // Example: raw 0.4 and weight 2.5 give a final score of 1.0.
                    for (parts in features.values) {
                        if (parts.finalScore == null) {
                            val raw = parts.rawScore
                            val weight = parts.weight
                            if (raw != null && weight != null) {
                                parts.finalScore = RankingScoreFormatter.round(raw.toDouble() * weight.toDouble())
                            }
                        }
                    }
                    // Copying into a TreeMap writes features in alphabetical order, and a null
                    // part is left out of its feature node.
                    if (!features.isEmpty()) {
                        val featuresNode = Envelope(factory)
                        for ((key, value) in TreeMap(features)) {
                            val featureNode = Envelope(featuresNode._nodeFactory)
                            featuresNode._children.put(key, featureNode)
                            value.rawScore?.let { featureNode.putDouble("raw_score", it.toDouble()) }
                            value.weight?.let { featureNode.putDouble("weight", it.toDouble()) }
                            value.finalScore?.let { featureNode.putDouble("final_score", it.toDouble()) }
                        }
                        childNode._children.put("ranking_features", featuresNode)
                    }

                    if (rankingItem != null) {
                        val scores = rankingItem.A02
                        if (scores != null && !scores.isEmpty()) {
                            val rawScoresNode = Envelope(childNode._nodeFactory)
                            childNode._children.put("raw_scores", rawScoresNode)
                            for (scoreItem in scores) {
                                rawScoresNode.putDouble(scoreItem.A02, RankingScoreFormatter.round(scoreItem.A00.toDouble()))
                            }
                        }
                    }

                    // Model reasons come first and JSON reasons after them. The LinkedHashSet
                    // keeps each reason once at its first position, and empty strings from
                    // optString are skipped.
                    val reasons = LinkedHashSet<String>()
                    val model = item.activeNowItem
                    if (model != null) {
                        val modelReasons = model.rankingReasons
                        if (modelReasons != null) {
                            for (reason in modelReasons) {
                                reasons.add(reason.toString())
                            }
                        }
                    }
                    if (json != null) {
                        val reasonArray = json.optJSONArray("ranking_reasons")
                        if (reasonArray != null) {
                            val length = reasonArray.length()
                            for (reasonIndex in 0 until length) {
                                val reason = reasonArray.optString(reasonIndex, "")
                                if (reason.length > 0) {
                                    reasons.add(reason)
                                }
                            }
                        }
                    }
                    val reasonList = ListUtils2.toList(reasons)
                    if (!reasonList.isEmpty()) {
                        val reasonsNode = childNode.putArray("ranking_reasons")
                        for (reason in reasonList) {
                            reasonsNode.addString(reason)
                        }
                    }
                }
                // Replaces the whole debug dump with this run's JSON text.
                renderCache.debugJson = root.toString()
            }

            // The active case inserts a combined online-now item and returns every row. The target
            // case appends a see-more item after the kept rows, and any other case returns
            // itemsToRank unchanged. Example: 8 rows, cutoffCount 3 and the switch off give 3 rows
            // plus a see-more item summarizing 5.
            if (hideNonOnlineItems) {
                if (isContactsRankingExperimentActive) {
                    // All rows were kept here, so the combined item lands at index cutoffCount.
                    // Example: 8 rows with cutoffCount 4 return 9 rows, with the combined item at
                    // index 4 holding the visible models and maxCount 4.
                    onlineItems.add(cutoffCount, buildCombinedOnlineNowItem(list, cutoffCount))
                } else {
                    if (!isContactsRankingExperimentTarget) {
                        return itemsToRank
                    }
                    if (isCutoffEnabled) {
                        cutoffCount = onlineItems.size
                    }
                    onlineItems.add(buildCombinedSeeMoreItem(highlightItems, cutoffCount))
                }
            } else {
                // Without an active cutoff, only a target with the switch on changes the list. It
                // returns every row plus a see-more item that summarizes all of them, with
                // unitCount equal to the row count.
                if (!isContactsRankingExperimentTarget || !isCutoffEnabled) {
                    return itemsToRank
                }
                cutoffCount = onlineItems.size
                onlineItems.add(buildCombinedSeeMoreItem(highlightItems, cutoffCount))
            }
            val allItems = ImmutableList.Builder<RowState>()
            allItems.addAll(onlineItems)
            return allItems.build()
        }
    }
}
