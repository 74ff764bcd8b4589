/*
 * Builds the close-friends feed GraphQL request and turns each response into a page of feed items,
 * with companion-level state shared across calls. buildFeedQuery fills a parameter set from config
 * flags, device conditions and the viewport events logged in the session's FeedSessionStore view
 * state, then chooses a cache mode and returns the request with a FeedQueryParams record of those
 * choices. buildFeedState reads the result summary to judge finality and source, converts every
 * node section into items through the story repository, merges sponsored tokens into the store's
 * view state and fills a CloseFriendsFeedPage. saveCachedSessionId writes a cursor under a
 * sessionKey-based preference key that buildFeedState reads back for cached first pages, so both
 * calls must use the same sessionKey.
 */
package app.messaging

import android.os.PowerManager
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.connectionstatus.FbDataConnectionManager
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Instances carry the lazy service providers and the SeenStoryTracker that the companion's static
 * builders reach through their helper argument, so every build call needs a helper instance.
 */
class CloseFriendsFeedHelper {

    companion object {
        /**
         * Pending fetches keyed by string; entries are removed and cancelled through
         * cancelPendingFetch, which relies on this map's atomic remove calls.
         */
        @JvmField
        val pendingFetches: ConcurrentHashMap<String, CachedSourceHolder> =
            CoroutineErrors.newConcurrentHashMap()
        @JvmField
        val stateMap: HashMap<Any?, Any?> = CollectionUtils2.newHashMap()
        /**
         * Session ids consulted by buildFeedState: a cached first page whose session id is here is
         * labelled PREFETCH, and the id is removed once a network first page arrives for it.
         */
        @JvmField
        val prefetchSessionIds: MutableSet<String?> = TraceUtils.newConcurrentSet()
        @JvmField
        val lock: Any = CollectionUtils2.newObject()

        @JvmStatic
        fun isFinalResponse(graphQlResult: GraphQlResult): Boolean {
            val summary = (graphQlResult as? GraphQLResultHolder)?.summary
            if (summary != null) {
                if (!summary.isFinal) {
                    return summary.isNetworkComplete
                } else return true
            } else {
                val status = graphQlResult.getStatus()
                return status == null || status.isFinal()
            }
        }

        @JvmStatic
        fun isCacheResponse(result: Any?): Boolean {
            val summary = (result as? GraphQLResultHolder)?.summary
            return "cache" == summary?.source
        }

        @JvmStatic
        fun cancelPendingFetch(
            holder: CachedSourceHolder?,
            key: String,
            cancelListener: Boolean
        ) {
            var holder = holder
            if (holder == null) {
                holder = pendingFetches.remove(key) ?: return
            } else if (!pendingFetches.remove(key, holder)) {
                return
            }
            holder.cache?.cancel()
            if (cancelListener) {
                holder.listener?.onCancelled()
            }
        }

        @JvmStatic
        fun countFeedItems(feed: CloseFriendsFeedData?): Int {
            val viewer = feed?.getViewer()
            val feedCount = viewer?.getFeedConnection()?.getNodes()?.size ?: 0
            val quicksnapCount =
                viewer?.getQuicksnapSection()?.getContent()?.getConnection()?.getNodes()?.size ?: 0
            val rowCount = feed?.getPlaceholderRows()?.getConnection()?.getNodes()?.size ?: 0
            val groupCount =
                feed?.getStoryGroups()?.getContent()?.getConnection()?.getNodes()?.size ?: 0
            return feedCount + quicksnapCount + rowCount + groupCount
        }

        @JvmStatic
        fun buildFeedState(
            session: FbUserSession,
            graphQlResult: GraphQlResult,
            helper: CloseFriendsFeedHelper,
            listener: ErrorListener2?,
            store: FeedSessionStore,
            feedSessionId: String?,
            cursor: String?,
            sessionKey: Int,
            isFirstPage: Boolean,
            isRefresh: Boolean,
            cachedAllowed: Boolean
        ): CloseFriendsFeedPage {
            // Computed once and reused for dropped-story recording, sections, seen-items TTL and
            // the page's isFinalResponse flag.
            val isFinal = isFinalResponse(graphQlResult)
            // The data may be null; every later section is then empty and the page carries no
            // items, no next page and a null continuation cursor.
            val feed = graphQlResult.getData() as CloseFriendsFeedData?
            val viewer = feed?.getViewer()
            val feedConnection = viewer?.getFeedConnection()
            val feedEdges = feedConnection?.getNodes().orEmpty()
            // Each flag needs a matching story in the feed and the policy's consent
            val fetchQuicksnap =
                feedEdges.any { edge ->
                    val story = edge.getNode()?.getStoryFragment()?.getStory()
                    story != null && run {
                        LazyProvider4.ensureResolved(helper.storyBuilderProvider)
                        StoryRepository.isQuicksnapStory(story)
                    }
                } && (LazyProvider4.resolve(helper.experimentsProvider) as BadgePolicy).isQuicksnapEnabled(
                    session
                )
            // Each of these flags is true only when at least one edge story matches its story type
            // and the BadgePolicy check for the session passes; because of short-circuiting, the
            // policy is asked only after a matching story is found.
            val fetchQuickSnapView =
                feedEdges.any { edge ->
                    val story = edge.getNode()?.getStoryFragment()?.getStory()
                    story != null && run {
                        LazyProvider4.ensureResolved(helper.storyBuilderProvider)
                        StoryRepository.isQuicksnapViewStory(story)
                    }
                } && (LazyProvider4.resolve(helper.experimentsProvider) as BadgePolicy).isQuicksnapViewEnabled(
                    session
                )
            val fetchQuickSnapStatus =
                feedEdges.any { edge ->
                    val story = edge.getNode()?.getStoryFragment()?.getStory()
                    story != null && run {
                        LazyProvider4.ensureResolved(helper.storyBuilderProvider)
                        StoryRepository.isQuicksnapStatusStory(story)
                    }
                } && (LazyProvider4.resolve(helper.experimentsProvider) as BadgePolicy).isQuicksnapStatusEnabled(
                    session
                )
            // The button flag also requires the status flag, so button handling is never requested
            // without status handling.
            val fetchQuickSnapButton =
                fetchQuickSnapStatus && feedEdges.any { edge ->
                    val story = edge.getNode()?.getStoryFragment()?.getStory()
                    story != null && run {
                        LazyProvider4.ensureResolved(helper.storyBuilderProvider)
                        StoryRepository.isQuicksnapButtonStory(story)
                    }
                } && (LazyProvider4.resolve(helper.experimentsProvider) as BadgePolicy).isQuicksnapButtonEnabled(
                    session
                )
            // These four handles come from ActionCallbacks.valueSupplier with selectors 108, 107,
            // 109 and 110 and are passed as handles to the builders; in this method only
            // enableFlashNotes has its value read, at the capping step.
            val shortcutLoading =
                FlowHandle.lazy(
                    ActionCallbacks.valueSupplier(
                        session,
                        helper,
                        108
                    )
                )
            val fetchContactCardIngestionState =
                FlowHandle.lazy(
                    ActionCallbacks.valueSupplier(
                        session,
                        helper,
                        107
                    )
                )
            val enableQuickSnap =
                FlowHandle.lazy(
                    ActionCallbacks.valueSupplier(
                        session,
                        helper,
                        109
                    )
                )
            val enableFlashNotes =
                FlowHandle.lazy(
                    ActionCallbacks.valueSupplier(
                        session,
                        helper,
                        110
                    )
                )
            // Tracks placeholder-row ids already kept, used by the filter after capping.
            val seenQuickSnapViewIds: MutableSet<String?> = CoroutineErrors.newHashSet()
            val newFeedItems = ListCopier.newBuilder()
            feedConnection?.getNodes()?.forEach { edge ->
                val threadView = edge.getNode() ?: return@forEach
                // Each item param becomes a namespace, name, value triple; triples with a null
                // name or value are dropped while a null namespace is kept. When the edge has no
                // item params the result is null and builders receive null entries.
                val entries =
                    edge.getItemParams()?.getEntries()?.let { params ->
                        params.map {
                                arrayOf(
                                    it.getNamespace(),
                                    it.getName(),
                                    it.getValue()
                                )
                            }.filter { it[1] != null && it[2] != null }
                            .map {
                                FeedItemParam().apply {
                                    namespace = it[0]
                                    name = it[1] as String
                                    value = it[2] as String
                                }
                            }
                    }
                threadView.getStoryFragment()?.getStory()?.let { threadMessages ->
                    if (threadMessages.getTags()?.contains(StoryTag.QUICKSNAP) == true) {
                        val repository =
                            LazyProvider4.resolve(helper.storyBuilderProvider) as StoryRepository
                        val photo =
                            (ListUtils2.firstOrNull(threadMessages.getAttachments()) as ThreadPolicy?)
                                ?.getMedia()?.getPhoto()
                        val mediaFragments =
                            threadMessages.getMediaItems()?.getNodes()
                                .orEmpty()
                                .mapNotNull { it.getNode() }
                                .map { it.getMediaFragment() }
                        // The first attachment's video is used only on a refresh; otherwise it is
                        // null and the quicksnap item is built from the photo and media fragments
                        // alone.
                        val video =
                            (ListUtils2.firstOrNull(threadMessages.getAttachments()) as ThreadPolicy?)
                                ?.getMedia()?.getVideo()?.takeIf { isRefresh }
                        val messageFeedItem =
                            repository.buildQuicksnapItem(video, photo, mediaFragments)
                        messageFeedItem?.let { newFeedItems.add(it) }
                    } else {
                        val threadQuickSnap =
                            (LazyProvider4.resolve(helper.storyBuilderProvider) as StoryRepository)
                                .buildStoryItem(
                                    threadMessages,
                                    entries,
                                    fetchQuicksnap,
                                    fetchQuickSnapView,
                                    fetchQuickSnapStatus,
                                    fetchQuickSnapButton
                                )
                        if (threadQuickSnap != null) {
                            // A built story that fails the displayable check is not added; it is
                            // recorded as dropped in seenStoryTracker unless cached results are
                            // allowed and this response is not yet final, in which case nothing is
                            // recorded for it.
                            if (!StoryValidator.isDisplayable(threadQuickSnap)) {
                                if (!cachedAllowed || isFinal) {
                                    StoryValidator.recordDropped(
                                        helper.seenStoryTracker,
                                        threadMessages
                                    )
                                }
                            } else {
                                newFeedItems.add(threadQuickSnap)
                            }
                        }
                    }
                }
                // A story group inside a feed edge expands to its group items, built with this
                // edge's entries and the group's own hasMore value as its next-page flag.
                threadView.getStoryGroup()?.let { group ->
                    val hasNextPage = group.hasMore()
                    group.getConnection()?.getNodes()?.forEach { groupEdge ->
                        groupEdge.getNode()?.let { groupNode ->
                            val groupStory = groupNode.getGroupStory()
                            newFeedItems.addAll(
                                (LazyProvider4.resolve(helper.storyBuilderProvider) as StoryRepository)
                                    .buildGroupItems(
                                        session,
                                        groupStory,
                                        entries,
                                        fetchContactCardIngestionState,
                                        enableQuickSnap,
                                        shortcutLoading,
                                        isFirstPage,
                                        hasNextPage
                                    )
                            )
                        }
                    }
                }
            }
            // Tray quicksnap nodes are handled after all feed edges, so their items follow the
            // feed items; a node's video here is used regardless of isRefresh.
            viewer?.getQuicksnapSection()?.getContent()?.getConnection()?.getNodes()
                ?.forEach {
                    it.getNode()?.let { quicksnap ->
                        val repository =
                            LazyProvider4.resolve(helper.storyBuilderProvider) as StoryRepository
                        val photo = quicksnap.getMediaContainer()?.getMedia()?.getPhoto()
                        val mediaFragments =
                            quicksnap.getMediaItems()?.getNodes().orEmpty()
                                .mapNotNull { it.getNode() }
                                .map { it.getMediaFragment() }
                        val video = quicksnap.getMediaContainer()?.getMedia()?.getVideo()
                        repository.buildQuicksnapItem(video, photo, mediaFragments)
                            ?.let { newFeedItems.add(it) }
                    }
                }
            // Top-level placeholder rows and story groups are read only when data exists;
            // top-level groups get null entries and false for their next-page flag.
            if (feed != null) {
                feed.getPlaceholderRows()?.getConnection()?.getNodes()
                    ?.forEach {
                        it.getNode()?.let { stories ->
                            val row = stories.getRow()
                            StoryRepository.buildRowItem(
                                session,
                                LazyProvider4.resolve(helper.storyBuilderProvider) as StoryRepository,
                                row,
                                null,
                                null,
                                shortcutLoading
                            )?.let { newFeedItems.add(it) }
                        }
                    }
                feed.getStoryGroups()?.getContent()?.getConnection()?.getNodes()
                    ?.forEach {
                        it.getNode()?.let { stories ->
                            val groupStory = stories.getGroupStory()
                            newFeedItems.addAll(
                                (LazyProvider4.resolve(helper.storyBuilderProvider) as StoryRepository)
                                    .buildGroupItems(
                                        session,
                                        groupStory,
                                        null,
                                        fetchContactCardIngestionState,
                                        enableQuickSnap,
                                        shortcutLoading,
                                        isFirstPage,
                                        false
                                    )
                            )
                        }
                    }
            }
            val builtItems = ListCopier.build(newFeedItems)
            // When enableFlashNotes is not true, the built list goes through
            // ComparatorFactory.capItems with a limit of 10; otherwise the full built list is
            // kept.
            val cappedItems =
                if (!CollectionUtils2.isTrue(enableFlashNotes.value)) ComparatorFactory.capItems(
                    builtItems,
                    10
                ) else builtItems
            // Placeholder rows are kept only once per id
            val filteredItems =
                cappedItems.filter {
                    // Non-placeholder items always pass; for placeholder rows, the set add returns
                    // false on a repeat, so two rows with the same itemId keep only the first.
                    it !is PlaceholderRowItem || seenQuickSnapViewIds.add(it.itemId)
                }
            val sponsoredItems =
                filteredItems.filterIsInstance<SponsoredFeedItem>()
            val tokenPairs: ArrayList<Any?> = CollectionUtils2.newArrayList()
            // Sponsored items without a token are skipped; the rest are keyed by id, or fallbackId
            // when id is null.
            for (item in sponsoredItems) {
                val token = item.token
                if (token != null) {
                    ProviderFactory.addPair(item.id ?: item.fallbackId, token, tokenPairs)
                }
            }
            val sponsoredMap = MapFactory2.toMap(tokenPairs)
            Preconditions2.checkNotNull(sponsoredMap)
            val viewState = store.viewState
            // The view state is locked while tokens are merged; buildFeedQuery locks a
            // FeedSessionStore's viewState the same way when reading viewport events, and putAll
            // keeps tokens from earlier pages.
            synchronized(viewState) {
                viewState.sponsoredTokens.putAll(sponsoredMap)
            }
            val connectionInfo = feedConnection?.getConnectionInfo()
            // A missing connection, connection info or page info all yield false.
            val hasNextPage =
                connectionInfo?.getPageInfo()?.hasNextPage() == true
            val continuationCursor = connectionInfo?.getPageInfo()?.getEndCursor()
            val summary = (graphQlResult as? GraphQLResultHolder)?.summary
            val cacheResponse = "cache" == summary?.source
            var cacheAge: Long? = summary?.cachedResponseAge
            // The listener receives the raw node count from countFeedItems and the number of items
            // that survived capping and deduplication.
            listener?.onItemsLoaded(
                countFeedItems(feed),
                filteredItems.size
            )
            // Sections and the seen-items TTL are taken only from final responses; a non-final one
            // gets an empty section list and a null TTL.
            val sections =
                (if (isFinal) connectionInfo?.getSections() else null) ?: emptyList()
            val seenFeedItemsTtl =
                if (!isFinal || connectionInfo == null) null else connectionInfo.getSeenItemsTtl()
            // A cached first page whose feedSessionId is in prefetchSessionIds is PREFETCH, any
            // other cached page is CACHE, and every non-cache response is NETWORK.
            val responseSource =
                if (cacheResponse) {
                    if (isFirstPage && prefetchSessionIds.contains(
                            feedSessionId
                        ))
                        FeedResponseSource.PREFETCH
                    else
                        FeedResponseSource.CACHE
                } else {
                    FeedResponseSource.NETWORK
                }
            // Once a network first page arrives for a session, its id leaves the set, so later
            // cached first pages for it are labelled CACHE.
            if (responseSource == FeedResponseSource.NETWORK && isFirstPage) {
                prefetchSessionIds.remove(feedSessionId)
            }
            // For a cached first page with a non-null cursor, the cursor stored by
            // saveCachedSessionId for this sessionKey replaces it, falling back to the given
            // cursor when nothing is stored. Non-cache responses also clear cacheAge, so only
            // cached pages report an age.
            val cachedCursor: String? =
                if (cacheResponse) {
                    if (isFirstPage && cursor != null) {
                        ((ServiceLocator.getForSession(session, 164077) as CachedPageSessionStore)
                            .prefs.value as PrefsStore)
                            .getString(
                                StringUtils2.concatStringInt(
                                    "close_friends_feed_cached_page_session_id_",
                                    sessionKey
                                ),
                                null
                            ) ?: cursor
                    } else {
                        cursor
                    }
                } else {
                    cacheAge = null
                    cursor
                }
            // extras is always null on pages built here.
            val page = CloseFriendsFeedPage()
            page.primaryFeedItems = filteredItems
            page.hasNextPage = hasNextPage
            page.continuationCursor = continuationCursor
            page.isFinalResponse = isFinal
            page.sections = sections
            page.seenFeedItemsTtl = seenFeedItemsTtl
            page.responseSource = responseSource
            page.cacheAge = cacheAge
            page.isCachedAllowed = cachedAllowed
            page.cursor = cachedCursor
            page.extras = null
            return page
        }

        @JvmStatic
        fun buildFeedQuery(
            session: FbUserSession,
            helper: CloseFriendsFeedHelper,
            feedCursor: String?,
            feedSessionId: String?,
            countMode: Int,
            shouldPrefetchStories: Boolean,
            shouldPrefetchFeed: Boolean
        ): QueryBundle {
            // The first page is the one requested without a cursor; several flags below are sent
            // only for it.
            val isFirstPage = CollectionUtils2.isNull(feedCursor)
            LazyProvider4.resolve(helper.experimentsProvider)
            val fetchPosts =
                CoroutineErrors.getMobileConfigBoolean(
                    ContextUtil.sessionMobileConfig(
                        session,
                        0
                    ),
                    2378187167764724315L
                )
            LazyProvider4.resolve(helper.experimentsProvider)
            val trayQuicksnapEnabled =
                CoroutineErrors.getMobileConfigBoolean(MobileConfigs.get(), 2378187167764789852L)
            // The video flag is read only on the first page or when tray quicksnap is off; on
            // later pages with tray quicksnap on it is false.
            val fetchQuicksnapVideo =
                if (isFirstPage || !trayQuicksnapEnabled) {
                    LazyProvider4.resolve(helper.experimentsProvider)
                    CoroutineErrors.getMobileConfigBoolean(MobileConfigs.get(), 2378187167764855389L)
                } else {
                    false
                }
            val ephemeralCurationEnabled =
                (LazyProvider4.resolve(helper.experimentsProvider) as BadgePolicy)
                    .isEphemeralCurationEnabled()
            val queryParam = ThreadViewHelper.newQueryParamSet()
            QueryParamHelper.putInt(queryParam, countMode)
            queryParam.A05("buckets_first", 50)
            LazyProvider4.resolve(helper.experimentsProvider)
            // With fetchPosts on, the page size comes from a config long clamped to 1..50, so 80
            // becomes 50 and 0 becomes 1; otherwise it is 15.
            queryParam.A05(
                StringIndex.getString(236),
                if (fetchPosts) MathUtils.clamp(
                    CoroutineErrors.getMobileConfigLong(
                        MobileConfigs.get(),
                        72625633530939839L
                    ), 1L, 50L
                ).toInt() else 15
            )
            var usePrefetchFullContextWithStoriesValue: Boolean? = null
            GraphQlQueryParamSet.A00(
                ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, null, "trigger_source"),
                queryParam,
                "notes_params"
            )
            BooleanParamHelper.put(queryParam, "fetch_posts", fetchPosts)
            // fetch_quicksnap is sent true only on the first page with tray quicksnap on, while
            // fetch_in_feed_quicksnap is its inverse on any page; on later pages with tray
            // quicksnap on both are false.
            BooleanParamHelper.put(
                queryParam,
                "fetch_quicksnap",
                isFirstPage && trayQuicksnapEnabled
            )
            BooleanParamHelper.put(
                queryParam,
                "fetch_in_feed_quicksnap",
                !trayQuicksnapEnabled
            )
            BooleanParamHelper.put(
                queryParam,
                "fetch_quicksnap_video",
                fetchQuicksnapVideo
            )
            // Status is requested only on the first page, and then only when its config flag is
            // set.
            val fetchStatus =
                if (isFirstPage) {
                    LazyProvider4.resolve(helper.experimentsProvider)
                    CoroutineErrors.getMobileConfigBoolean(MobileConfigs.get(), 2378187167764920926L)
                } else {
                    false
                }
            BooleanParamHelper.put(queryParam, "fetch_status", fetchStatus)
            LazyProvider4.resolve(helper.experimentsProvider)
            BooleanParamHelper.put(
                queryParam,
                "fetch_stories",
                CoroutineErrors.getMobileConfigBoolean(MobileConfigs.get(), 2378187167764986463L)
            )
            BooleanParamHelper.put(
                queryParam,
                "fetch_nfx_hide_actions",
                (LazyProvider4.resolve(helper.experimentsProvider) as BadgePolicy)
                    .isNfxHideActionsEnabled(session)
            )
            BooleanParamHelper.put(
                queryParam,
                "fetch_ephemeral_curation_friendship",
                ephemeralCurationEnabled
            )
            BooleanParamHelper.put(
                queryParam,
                "is_dark_mode",
                (ServiceLocator.getForSession(session, 131159) as PlayerStats)
                    .isDarkMode()
            )
            queryParam.A04(
                "fetch_debug_metadata",
                (ServiceLocator.getForSession(session, 83798) as DebugMetadataConfig)
                    .fetchDebugMetadata.value as Boolean?
            )
            queryParam.A06("after", feedCursor)
            if (feedSessionId != null) {
                queryParam.A06(
                    "feed_session_id",
                    feedSessionId
                )
            }
            // With session tracking on, a new random id is stored as the holder's subtitle and
            // combined with its title under the holder's lock, giving for example "b:none-f:<id>"
            // when the title is null. The token from SessionTokenProvider is added only when it is
            // non-empty.
            if ((LazyProvider4.resolve(helper.experimentsProvider) as BadgePolicy)
                    .isFeedSessionTrackingEnabled(session)
            ) {
                val ephemeralSubtitleHolder =
                    ServiceLocator.getForSession(
                        session,
                        164080
                    ) as LabelHolder4
                val ephemeralSubtitleParam =
                    synchronized(ephemeralSubtitleHolder.lock) {
                        val subtitle = CollectionUtils2.newRandomId()
                        ephemeralSubtitleHolder.subtitle = subtitle
                        val title = ephemeralSubtitleHolder.title
                        StringUtils2.concatFourStrings(
                            "b:",
                            title ?: "none",
                            "-f:",
                            subtitle
                        )
                    }
                queryParam.A06(
                    StringTable.getString(280),
                    ephemeralSubtitleParam
                )
                val ephemeralCountParam =
                    (ServiceLocator3.get(133220) as SessionTokenProvider).getToken()
                if (ephemeralCountParam.isNotEmpty()) {
                    queryParam.A06(
                        StringResources.getString(1499),
                        ephemeralCountParam
                    )
                }
            }
            // All three prefetch options need shouldPrefetchFeed and the first page, the two
            // deferral options also need fetchPosts, and each also needs config readiness and its
            // own flag; useDeferInPrefetch is true when any of them holds.
            val shouldPrefetch =
                shouldPrefetchFeed && isFirstPage && run {
                    LazyProvider4.resolve(helper.experimentsProvider)
                    TraceUtils.isConfigReady() &&
                        ConfigFlags.getBoolean(MobileConfigs.get(), 72344158556994181L)
                }
            val usePrefetchFullContext =
                shouldPrefetchFeed && isFirstPage && fetchPosts && run {
                    LazyProvider4.resolve(helper.experimentsProvider)
                    TraceUtils.isConfigReady() &&
                        ConfigFlags.getBoolean(MobileConfigs.get(), 72344158562826934L)
                }
            val usePrefetchFullContextWithStories =
                shouldPrefetchFeed && isFirstPage && fetchPosts && run {
                    LazyProvider4.resolve(helper.experimentsProvider)
                    TraceUtils.isConfigReady() &&
                        ConfigFlags.getBoolean(MobileConfigs.get(), 72344158562892471L)
                }
            val useDeferInPrefetch =
                shouldPrefetch || usePrefetchFullContext || usePrefetchFullContextWithStories
            queryParam.A04("enable_at_stream", shouldPrefetch)
            if (usePrefetchFullContext) {
                queryParam.A03("defer_comment_previews")
            }
            if (usePrefetchFullContextWithStories) {
                queryParam.A03("defer_reaction_previews")
            }
            var initialCount: Int? = null
            // The initial count is a config long clamped to 1..10, sent with a boxed boolean; both
            // are recorded in the params and stay null when there is no prefetch.
            if (shouldPrefetch) {
                LazyProvider4.resolve(helper.experimentsProvider)
                val initialCountVal =
                    MathUtils.clamp(
                        CoroutineErrors.getMobileConfigLong(
                            MobileConfigs.get(),
                            72625633533561286L
                        ), 1L, 10L
                    ).toInt()
                initialCount = initialCountVal
                LazyProvider4.resolve(helper.experimentsProvider)
                usePrefetchFullContextWithStoriesValue =
                    ConfigValues.getBoxedBoolean(MobileConfigs.get(), 72344158556928644L)
                queryParam.A05(
                    "at_stream_initial_count",
                    initialCountVal
                )
                queryParam.A04(
                    "at_stream_use_customized_batch",
                    usePrefetchFullContextWithStoriesValue
                )
            }
            LazyProvider4.resolve(helper.experimentsProvider)
            if (CoroutineErrors.getMobileConfigBoolean(MobileConfigs.get(), 72344158553455215L)) {
                queryParam.A06("feed_style", "MESSENGER_FRIENDS_FEED")
            }
            val deviceContext =
                LazyProvider4.resolve(helper.connectionManagerProvider) as DeviceContextProvider
            val connectionSource = deviceContext.connectionManagerHolder.provider
            // The ordinal of the connection manager's value is mapped to a label in declared order
            // 0..5; any other ordinal throws.
            val connectionType =
                when ((connectionSource.get() as FbDataConnectionManager).A04().ordinal) {
                    0 -> "DEGRADED"
                    1 -> "POOR"
                    2 -> "MODERATE"
                    3 -> "GOOD"
                    4 -> "EXCELLENT"
                    5 -> "UNKNOWN"
                    else -> throw CoroutineErrors.noWhenBranchMatched()
                }
            val bandwidth = (connectionSource.get() as FbDataConnectionManager).A01().toInt()
            // A negative bandwidth reading is reported as 0.
            val connectionBandwidth = if (bandwidth < 0) 0 else bandwidth
            queryParam.A06(
                StringResources.getString(87),
                connectionType
            )
            queryParam.A05(
                "connection_class_bandwidth_kbps",
                connectionBandwidth
            )
            queryParam.A06(
                "device_id",
                (LazyProvider4.resolve(deviceContext.deviceIdStoreProvider) as DeviceIdStore).getDeviceId()
            )
            queryParam.A06(
                "device_thermal_state",
                DeviceContextProvider.getThermalState(deviceContext)
            )
            val batterySource = deviceContext.batteryMonitorHolder.provider
            val chargingState = (batterySource.get() as BatteryMonitor).getChargingState()
            val batteryLevel = (batterySource.get() as BatteryMonitor).getBatteryLevel()
            var countModeResolved: Int = IntConstants.ZERO
            // Battery context is sent only when the charging state differs from IntConstants.ZERO
            // and the level is not -1.0. The percentage is the level times 100 truncated and
            // clamped to 0..100, so 0.456 gives 45; the charging flag is true for states THREE,
            // FOUR and FIVE, and power-save mode is added only when a PowerManager is available.
            val batteryContext =
                if (chargingState != countModeResolved && batteryLevel != -1.0f) {
                    val input: GraphQlCallInput = ClientCallInput()
                    var batteryPercent = (batteryLevel * 100.0f).toInt()
                    if (batteryPercent < 0) {
                        batteryPercent = 0
                    } else if (batteryPercent > 100) {
                        batteryPercent = 100
                    }
                    input.A0C(StringLookup.getString(16), batteryPercent)
                    input.A0A(
                        StringResources.getString(698),
                        chargingState == IntConstants.THREE ||
                            chargingState == IntConstants.FOUR ||
                            chargingState == IntConstants.FIVE
                    )
                    val powerManager = deviceContext.powerManager.value as PowerManager?
                    if (powerManager != null) {
                        input.A0A(StringResources.getString(1859), powerManager.isPowerSaveMode)
                    }
                    Collections.singletonList(input)
                } else {
                    null
                }
            if (batteryContext != null) {
                queryParam.A07("battery_context", batteryContext)
            }

            val viewState =
                (ServiceLocator.getForSession(session, 164075) as FeedSessionStore).viewState
            // Pruning, the optional reset and reading the entries happen inside one viewState
            // lock, so a sponsored-token merge in buildFeedState on the same view state cannot
            // interleave with them.
            val viewportEvents =
                synchronized(viewState) {
                    FeedViewState.prune(viewState)
                    val viewportLog = viewState.viewportLog
                    if (viewportLog.shouldReset()) {
                        FeedViewState.reset(viewState)
                    }
                    ListUtils2.toList(MapHelpers.valuesOf(viewportLog.entries))
                }
            val edges =
                if (viewportEvents.isEmpty()) {
                    null
                } else {
                    // At most 50 events are sent, each turned into one input with tracking, vsid,
                    // vvt, timestamp and client token; with no events the list parameter is left
                    // out.
                    val recentEvents = ListUtils2.take(viewportEvents, 50)
                    val inputs = ListCopier.newArrayListSized(recentEvents)
                    @Suppress("UNCHECKED_CAST")
                    for (event in recentEvents as List<ViewportEvent>) {
                        val input: GraphQlCallInput = ClientCallInput(96)
                        input.A0D("tracking", event.tracking)
                        input.A0D("vsid", event.vsid)
                        input.A0C("vvt", event.vvt.toInt())
                        input.A0C("timestamp", CoroutineErrors.unboxLong(event.timestamp).toInt())
                        input.A0D("client_vpv_token", event.clientVpvToken)
                        inputs.add(input)
                    }
                    inputs
                }
            edges?.let { queryParam.A07(StringIndex.getString(494), it) }
            val queryBuilder =
                ThreadViewHelper.buildQueryResult(
                    queryParam,
                    GraphQLQueryBase(
                        CloseFriendsFeedQueryData::class.java,
                        "CloseFriendsFeedQuery",
                        null,
                        "fbandroid",
                        FeedQueryParser.INSTANCE,
                        -630014924,
                        0,
                        2647827437L,
                        2647827437L,
                        false,
                        true
                    )
                )
            // By default the request has zero freshness and caching off; the cache mode below may
            // turn caching back on.
            queryBuilder.setFreshness(0L)
            queryBuilder.setCacheEnabled(false)
            // The mode stays IntConstants.ZERO when prefetching stories; otherwise it is ONE on a
            // first page with cache-first enabled, and TWO in all other cases.
            if (!shouldPrefetchStories) {
                countModeResolved =
                    if (isFirstPage && (LazyProvider4.resolve(helper.experimentsProvider) as BadgePolicy)
                            .isCacheFirstEnabled()
                    ) IntConstants.ONE
                    else IntConstants.TWO
            }
            val cacheModeValue = countModeResolved
            // Mode 0 sets cache expiry to 0 with caching on; mode 1 applies the BadgePolicy cache
            // policy, a max cache age floored at 0 and caching on, and also sets cacheOnly when no
            // prefetch or deferral option is active; any other mode keeps caching off.
            if (cacheModeValue != 0) {
                if (cacheModeValue == 1) {
                    LazyProvider4.resolve(helper.experimentsProvider)
                    queryBuilder.setCachePolicy(BadgePolicy.cachePolicy())
                    LazyProvider4.resolve(helper.experimentsProvider)
                    val maxCacheAge =
                        CoroutineErrors.getMobileConfigLong(MobileConfigs.get(), 72625633531267520L)
                    queryBuilder.setMaxCacheAge(if (maxCacheAge < 0L) 0L else maxCacheAge)
                    queryBuilder.setCacheEnabled(true)
                    if (!useDeferInPrefetch) {
                        queryBuilder.cacheOnly = true
                    }
                }
            } else {
                (queryBuilder as GraphQlRequest2).cacheExpiry = 0L
                queryBuilder.setCacheEnabled(true)
            }
            // The params record the values chosen here so the caller can tell how the request was
            // shaped, including the resolved cache mode.
            val params = FeedQueryParams(0)
            params.atStreamEnabled = shouldPrefetch
            params.cacheMode = countModeResolved
            params.atStreamInitialCount = initialCount
            params.atStreamUseCustomizedBatch = usePrefetchFullContextWithStoriesValue
            params.connectionClass = connectionType
            params.bandwidthKbps = connectionBandwidth
            params.ephemeralCurationEnabled = ephemeralCurationEnabled
            params.deferCommentPreviews = usePrefetchFullContext
            params.deferReactionPreviews = usePrefetchFullContextWithStories
            params.feedSessionId = feedSessionId
            return QueryBundle.create(queryBuilder, params)
        }

        @JvmStatic
        fun saveCachedSessionId(session: FbUserSession, cursor: String?, sessionKey: Int) {
            if (cursor != null) {
                val editor =
                    ContactsHelper.editor(
                        (ServiceLocator.getForSession(session, 164077) as CachedPageSessionStore)
                            .prefs
                    )
                editor.putString(
                    StringUtils2.concatStringInt(
                        "close_friends_feed_cached_page_session_id_",
                        sessionKey
                    ),
                    cursor
                )
                editor.commit()
            }
        }
    }

    @JvmField
    val connectionManagerProvider: LazyProvider4 = ServiceLocator4.lazyProvider(164078)
    @JvmField
    val experimentsProvider: LazyProvider4 = PaintFactory.getServiceOne()
    @JvmField
    val deviceIdProvider: LazyProvider4 = ContextUtil.lazyIdProvider()
    @JvmField
    val prefetchProvider: LazyProvider4 = PaintFactory.getServiceNine()
    @JvmField
    val storageProvider: LazyProvider4 = PaintFactory.getServiceTen()
    /**
     * Resolved by buildFeedState for every story, quicksnap, row and group item it builds.
     */
    @JvmField
    val storyBuilderProvider: LazyProvider4 = ServiceLocator4.lazyProvider(164079)
    /**
     * Receives the stories buildFeedState drops as not displayable.
     */
    @JvmField
    val seenStoryTracker: SeenStoryTracker = SeenStoryTracker()

    val feedToken: String?
        get() {
            LazyProvider4.resolve(experimentsProvider)
            if (TraceUtils.isConfigReady() &&
                !CoroutineErrors.getMobileConfigBoolean(MobileConfigs.get(), 2378187167776389812L)
            ) {
                return null
            }
            return LazyProvider4.resolveValue(deviceIdProvider).toString()
        }
}
