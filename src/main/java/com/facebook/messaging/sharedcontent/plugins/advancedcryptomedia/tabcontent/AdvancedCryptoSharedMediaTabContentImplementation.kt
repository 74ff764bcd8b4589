/*
 * Builds the list UI for a thread's shared-media tab and drives the loading of the attachments
 * behind it. buildContent reads the range controller's live attachment data and filters it by
 * media type and by sender. It prefetches the first videos, lays items out in three-column grid
 * rows with loading placeholders, a header, dividers and a footer, and falls back to backup,
 * media-type, title or empty-state components when nothing is shown. observeData, loadMedia,
 * fetchMore and refreshContent start or continue range loading. All of these methods share state
 * only through the mutable fields of one implementation instance, and the lateinit fields must be
 * assigned before any of them runs.
 */
package com.facebook.messaging.sharedcontent.plugins.advancedcryptomedia.tabcontent

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.messaging.AttachmentFactoryHolder
import app.messaging.AttachmentListRequest
import app.messaging.AttachmentPage
import app.messaging.AttachmentRange
import app.messaging.AttachmentResolver
import app.messaging.BackupRow
import app.messaging.BackupUnavailableComponent
import app.messaging.ButtonActionSpec
import app.messaging.CallbackHelpers
import app.messaging.CollectionFactory
import app.messaging.CommonHelpers
import app.messaging.CommunityActionFunction
import app.messaging.ConfigHelpers
import app.messaging.CoroutineUtils
import app.messaging.ContextualParser
import app.messaging.DispatchingObserver
import app.messaging.DividerRow
import app.messaging.EmptyLists
import app.messaging.EmptyStateComponent
import app.messaging.EntryPoint
import app.messaging.FooterPresenter
import app.messaging.FooterRow
import app.messaging.GalleryGateCallback
import app.messaging.GalleryGateChecker
import app.messaging.HeaderRow
import app.messaging.ImmutableListFactory
import app.messaging.Injector
import app.messaging.LazyProvider
import app.messaging.LazyValue
import app.messaging.ListAppender
import app.messaging.ListUtils
import app.messaging.LoadMoreRunnable
import app.messaging.LoadState
import app.messaging.LoadingRow
import app.messaging.MatchFilter
import app.messaging.MediaGridRow
import app.messaging.MediaGridRowLoader
import app.messaging.MediaListBuilder
import app.messaging.MediaListComponent
import app.messaging.MediaMessage
import app.messaging.MediaSource
import app.messaging.MediaType
import app.messaging.MediaTypeComponent
import app.messaging.MessengerUtils
import app.messaging.MobileConfig
import app.messaging.MobileConfigProvider
import app.messaging.MomentsDispatchFunction
import app.messaging.MultiLambda
import app.messaging.OnboardingEvent
import app.messaging.OnboardingStateProvider
import app.messaging.PhotoMessageItem
import app.messaging.PlayerOriginHolder
import app.messaging.PrefetchTag
import app.messaging.PrimaryDataSource
import app.messaging.RangeLoadCallback
import app.messaging.RangeLoadCallbackHolder
import app.messaging.RecyclerEventsController
import app.messaging.RowPresenter
import app.messaging.RuntimeHelpers
import app.messaging.SecondaryDataSource
import app.messaging.ServiceLocator
import app.messaging.SessionDispatcher
import app.messaging.SharedMediaIterators
import app.messaging.SharedMediaState
import app.messaging.StateUtils
import app.messaging.StringChecks
import app.messaging.StringHelpers
import app.messaging.TabContentHost
import app.messaging.TabEventTypes
import app.messaging.TabSwitcher
import app.messaging.ThreadGalleryLogger
import app.messaging.ThreadQuery
import app.messaging.ThreadRangeController
import app.messaging.ThreadUiFunction
import app.messaging.ThreadVideoLauncher
import app.messaging.TitleComponent
import app.messaging.TitleHelper
import app.messaging.UiComponent
import app.messaging.UiContext
import app.messaging.VideoMessageItem
import app.messaging.VideoPrefetchOrigin
import app.messaging.ViewModelDispatcher
import app.messaging.ViewTagger
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.user.model.User
import com.facebook.video.common.playerorigin.PlayerOrigin
import com.facebook.video.engine.api.VideoDataSource
import com.google.common.collect.ImmutableList
import dalvik.annotation.optimization.NeverInline

/**
 * Holds the per-tab state that the companion functions read and change; every lateinit field below
 * must be set before the first call, or reading it throws UninitializedPropertyAccessException.
 */
class AdvancedCryptoSharedMediaTabContentImplementation {
    lateinit var rootView: View
    lateinit var threadQuery: ThreadQuery
    lateinit var secondaryDataSource: SecondaryDataSource
    lateinit var primaryDataSource: PrimaryDataSource
    lateinit var userSession: FbUserSession

    lateinit var mobileConfigProvider: LazyProvider
    lateinit var loaderProvider: LazyProvider
    lateinit var threadSummaryProvider: LazyProvider
    lateinit var unusedProviderA: LazyProvider
    lateinit var playerOriginProvider: LazyProvider
    lateinit var unusedProviderB: LazyProvider
    lateinit var listSelectionProvider: LazyProvider
    lateinit var attachmentProvider: LazyProvider

    lateinit var resourceWrapper: UiContext
    /**
     * Nullable; buildContent passes it unchanged as the list component's events parameter.
     */
    var dataSourceConfig: RecyclerEventsController? = null
    lateinit var galleryViewModel: ThreadRangeController
    lateinit var threadKey: ThreadKey
    lateinit var tabContentHost: TabContentHost
    lateinit var tabSwitcher: TabSwitcher
    /**
     * When null, every grid row gets an empty sender-id set and a null attachment group.
     */
    var attachmentGroup: SharedMediaState? = null
    lateinit var sharedMediaLogger: ThreadGalleryLogger
    lateinit var rowPresenter: RowPresenter
    lateinit var footerPresenter: FooterPresenter
    var otherUser: User? = null

    /**
     * Three states steer refreshContent: null means the gate has not been checked yet, so an
     * asynchronous check starts; false stops the refresh without loading; true lets loadMedia run.
     */
    var cachedFlag: Boolean? = null
    var isLoadedFlag: Boolean? = null
    /**
     * Passed as the fetch limit into the RangeLoadCallback built by loadMedia.
     */
    var startTimestamp: Long? = null
    /**
     * observeData turns this into a long with StateUtils.longValue and uses it as the position for
     * the gallery range load.
     */
    var endTimestamp: Long? = null
    /**
     * Passed both to the attachment factory and to every grid row as its timestamp.
     */
    var timeCursor: Long? = null

    /**
     * An empty set puts no restriction on photos and videos when the media-type filter is on; a
     * non-empty set keeps only the listed types.
     */
    lateinit var selectedMediaTypes: Set<MediaType>
    /**
     * An empty set lets every sender through the sender filter; a non-empty set also sets
     * hasSenderFilter on each grid row.
     */
    lateinit var selectedSenderIds: Set<Any?>
    /**
     * The LazyValue fields are read through RuntimeHelpers.isTrue for gates or
     * RuntimeHelpers.getInt for counts each time they are needed.
     */
    lateinit var fallbackLimit: LazyValue
    lateinit var maxCount: LazyValue
    lateinit var matchFilter: LazyValue
    lateinit var galleryEnabledGate: LazyValue
    lateinit var emptyStateGate: LazyValue
    lateinit var countB: LazyValue
    lateinit var countA: LazyValue
    lateinit var countC: LazyValue
    lateinit var threadGalleryGate: LazyValue
    lateinit var prefetchGate: LazyValue

    /**
     * Both filter flags take effect only while filtersEnabled is true.
     */
    var filterByMediaType: Boolean = false
    var filterBySender: Boolean = false
    /**
     * Once true, loadMedia skips the initial fetch and goes straight to fetchMore.
     */
    var isInitialized: Boolean = false
    var isRefreshing: Boolean = false
    /**
     * While true, fetchMore takes the tab-switch path instead of the range-fetch path.
     */
    var isBackupPending: Boolean = false
    var isAttached: Boolean = false
    /**
     * showsHeader and showsFooter choose which optional rows buildContent adds and which empty or
     * fallback component it returns; fetchMore clears showsFooter when it switches tabs.
     */
    var showsHeader: Boolean = false
    var showsFooter: Boolean = false
    var filtersEnabled: Boolean = false

    companion object {
        /**
         * Source tag used in every log call and for the tab switch in fetchMore.
         */
        @JvmField
        val mediaSourceType: MediaSource = MediaSource.ARMADILLO_MEDIA

        /**
         * Returns the tab's component. When the range live data has observers it builds a filtered
         * row list and returns a list component, unless there are no rows and no footer flag.
         * Otherwise, or in that empty case, it returns the first fallback that applies: backup
         * unavailable, media-type empty result, title, or empty state.
         */
        @JvmStatic
        fun buildContent(implementation: AdvancedCryptoSharedMediaTabContentImplementation,
                        scheme: MigColorScheme): UiComponent {
            val viewModel = implementation.galleryViewModel
            val rangeData: LiveData<*> = viewModel.attachmentRangeLiveData
            // Without observers the live data is treated as not wired up yet, and control drops
            // straight to the fallback components.
            if (rangeData.hasObservers()) {
                val builder = ImmutableList.builder<Any?>()
                // The current value may be null before the first emission; the cast keeps that
                // null and hands it to the factory.
                val cursorValue = rangeData.value as AttachmentRange?
                val factory = AttachmentFactoryHolder.instance
                val session = implementation.userSession
                val resolver = LazyProvider.get(implementation.attachmentProvider) as AttachmentResolver
                val key = implementation.threadKey

                // The resolved thread key is passed only when emptyStateGate is on; otherwise the
                // factory gets null in its place.
                val mediaItems = factory.buildAttachments(
                    session,
                    key,
                    if (RuntimeHelpers.isTrue(implementation.emptyStateGate))
                        implementation.galleryViewModel.resolvedThreadKey else null,
                    cursorValue,
                    resolver,
                    implementation.timeCursor
                )

                // Forces the lazy selection provider to initialise before the list is built.
                LazyProvider.init(implementation.listSelectionProvider)

                var filteredItems: List<Any?> = MediaListBuilder.build(mediaItems)

                // The type filter runs first and the sender filter then runs on its output, so an
                // item must pass both to stay.
                if (implementation.filtersEnabled) {
                    if (implementation.filterByMediaType) {
                        val builtList = CollectionFactory.newArrayList()
                        for (item in filteredItems) {
                            // Only photo and video items can survive the type filter; anything
                            // else is dropped. Example: selected {PHOTO} with items [photo, video,
                            // other] leaves [photo], while an empty selection leaves [photo,
                            // video].
                            val matchSet = when (item) {
                                is PhotoMessageItem -> {
                                    if (implementation.selectedMediaTypes.isEmpty()) {
                                        builtList.add(item)
                                        continue
                                    }
                                    implementation.selectedMediaTypes.contains(MediaType.PHOTO)
                                }
                                is VideoMessageItem -> {
                                    if (implementation.selectedMediaTypes.isEmpty()) {
                                        builtList.add(item)
                                        continue
                                    }
                                    implementation.selectedMediaTypes.contains(MediaType.VIDEO)
                                }
                                else -> continue
                            }
                            if (matchSet) {
                                builtList.add(item)
                            }
                        }
                        filteredItems = builtList
                    }

                    if (implementation.filterBySender) {
                        val matched = CollectionFactory.newArrayList()
                        for (item in filteredItems) {
                            // Every item reaching this loop is cast to MediaMessage, so an item of
                            // another type throws ClassCastException here.
                            val message = item as MediaMessage
                            if (implementation.selectedSenderIds.isEmpty() ||
                                implementation.selectedSenderIds.contains(
                                    message.getSenderInfo().senderId)) {
                                matched.add(item)
                            }
                        }
                        filteredItems = matched
                    }
                }

                var hasMore = false
                var loadCursor: String? = null
                // hasMore becomes true only when galleryEnabledGate is on and the list is
                // non-empty or a thread-gallery load has started. Example: with 0 items,
                // threadGalleryGate on and loadStarted true, hasMore is true and loadCursor takes
                // the controller's cursor token.
                if ((filteredItems.isEmpty() &&
                            !(RuntimeHelpers.isTrue(implementation.threadGalleryGate) &&
                                    implementation.galleryViewModel.loadStarted)) ||
                    !RuntimeHelpers.isTrue(implementation.galleryEnabledGate)) {
                    // skip
                } else {
                    hasMore = true
                    loadCursor = implementation.galleryViewModel.cursorToken
                }

                // Loading placeholders appear only when thread-gallery mode has started a load and
                // more results are expected.
                val isGalleryLoading = RuntimeHelpers.isTrue(implementation.threadGalleryGate) &&
                        implementation.galleryViewModel.loadStarted && hasMore

                // The prefetch runs only behind this config flag and is limited to the first
                // maxPrefetch videos in filtered order.
                if (CoroutineUtils.isEnabled(
                        LazyProvider.get(implementation.mobileConfigProvider) as MobileConfig,
                        72340134168892481L)) {
                    val maxPrefetch = ConfigHelpers.getInt(
                        LazyProvider.get(implementation.mobileConfigProvider) as MobileConfig,
                        72621609145533296L)

                    val videoBuilder = CollectionFactory.newArrayList()
                    for (item in filteredItems) {
                        if (item is VideoMessageItem) {
                            videoBuilder.add(item)
                        }
                    }
                    val videoItems = videoBuilder
                    for (item in ListUtils.firstN(videoItems, maxPrefetch)) {
                        val videoAttachment = (item as VideoMessageItem).attachment
                        val remoteId = videoAttachment.remoteId
                        val source = videoAttachment.getSources()
                        // Videos with no sources are skipped, and only the first source's URI is
                        // used; a null URI becomes an empty string and is then skipped by the next
                        // check.
                        if (source.isEmpty()) continue
                        val sourceId = StringHelpers.toStringOrNull(
                            (source[0] as VideoDataSource).videoUri) ?: ""
                        if (StringChecks.isEmpty(remoteId) || StringChecks.isEmpty(sourceId)) continue
                        val launcher = Injector.get(180416) as ThreadVideoLauncher
                        // The secure viewer origin is used when the player-origin holder is
                        // enabled for this thread; otherwise the ordinary media viewer origin is
                        // used.
                        val origin = if ((LazyProvider.get(implementation.playerOriginProvider) as PlayerOriginHolder)
                                .isEnabled(implementation.threadKey)) PlayerOrigin.SECURE_MEDIA_VIEWER
                            else PlayerOrigin.MEDIA_VIEWER
                        // A null sub-origin is sent to the prefetch as an empty string.
                        val originName = origin.subOrigin ?: ""
                        launcher.prefetch(
                            origin,
                            VideoPrefetchOrigin.SHARED_MEDIA,
                            EntryPoint.MSGR_MEDIA_VIEWER,
                            PrefetchTag.DEFAULT,
                            remoteId,
                            sourceId,
                            "",
                            originName,
                            false,
                            true,
                            CoroutineUtils.isEnabled(
                                LazyProvider.get(implementation.mobileConfigProvider) as MobileConfig,
                                72340134169089091L)
                        )
                    }
                }

                LazyProvider.init(implementation.loaderProvider)
                val colorResolver = implementation.resourceWrapper
                val timestamp = implementation.timeCursor

                val rowPresenterRef = implementation.rowPresenter
                val attachments = implementation.attachmentGroup
                val hasSenderFilter = implementation.selectedSenderIds.isNotEmpty()

                // Items are laid out three per grid row
                val rows: Iterable<Any?> = if (filteredItems.isEmpty()) {
                    EmptyLists.INSTANCE
                } else {
                    val groupCount = (filteredItems.size + 2) / 3
                    val buildList = CollectionFactory.newArrayList()

                    var idx = 0
                    while (idx < groupCount) {
                        val isLast = CollectionFactory.isLastIndex(idx, groupCount - 1)
                        val startIndex = idx * 3
                        // Each row's id is a fixed base plus its row index, so a row keeps the
                        // same id across rebuilds while its position stays the same.
                        val unique = (688324599 + idx).toLong()
                        val rowLoader = MediaGridRowLoader(rowPresenterRef)
                        // The sender-id set comes from the attachment group and is the same for
                        // every row, yet it is collected again on each pass; sender keys whose id
                        // is null are left out.
                        val senderKeys = attachments?.senderKeys

                        val senderSet = if (senderKeys != null) {
                            val collected = CollectionFactory.newArrayList()
                            val iter = senderKeys.iterator()
                            while (iter.hasNext()) {
                                val message = SharedMediaIterators.nextSharedMedia(iter)
                                val keyId = message.senderKey.toId()
                                if (keyId != null) {
                                    collected.add(keyId)
                                }
                            }
                            ListUtils.toSet(collected) ?: emptySet()
                        } else {
                            emptySet()
                        }

                        val completeRow = MediaGridRow().apply {
                            this.id = unique
                            // Each row receives the whole filtered list plus its start index and a
                            // column count of 3, not a slice of three items.
                            this.items = filteredItems
                            this.timestamp = timestamp
                            this.presenter = rowLoader
                            this.startIndex = startIndex
                            this.columns = 3
                            this.attachmentGroup = attachments
                            this.colorScheme = scheme
                            this.senderIds = senderSet
                            this.threadKey = key
                            this.hasSenderFilter = hasSenderFilter
                            // Only the final grid row is marked last, and only while placeholders
                            // will follow it.
                            this.isLast = isLast && isGalleryLoading
                        }

                        // appendAndIncrement adds the row to the list and returns the next index;
                        // the loop advances only through this return value.
                        idx = ListAppender.appendAndIncrement(completeRow, buildList, idx)
                    }
                    buildList
                }

                builder.addAll(rows)

                // Always exactly 18 placeholder rows. Each offset starts at the item count rounded
                // up to a multiple of three, then moves three per placeholder. Example: 7 items
                // give offsets 9, 12, 15 and so on.
                if (isGalleryLoading) {
                    // Placeholder rows shown while more media is loading
                    var loadingIdx = 0
                    while (loadingIdx < 18) {
                        val boostIndex = (filteredItems.size + 2) / 3 * 3 + loadingIdx * 3

                        var onLoadClick: LoadMoreRunnable? = null
                        // Only the first placeholder carries the load-more runnable with the
                        // current cursor; the other 17 have no callback.
                        if (loadingIdx == 0) {
                            onLoadClick = LoadMoreRunnable(
                                loadCursor,
                                implementation,
                                21
                            )
                        }
                        val loadingRow = LoadingRow().apply {
                            this.index = loadingIdx
                            this.offset = boostIndex
                            this.label = loadCursor
                            this.callback = onLoadClick
                            // Placeholder ids are a fixed negative base plus the placeholder
                            // index, so they stay apart from the grid row ids.
                            this.id = -1900448018L + loadingIdx
                        }
                        builder.add(loadingRow)
                        loadingIdx++
                    }
                } else {
                    // The divider appears only outside thread-gallery mode and only when
                    // showsFooter is set.
                    if (!RuntimeHelpers.isTrue(implementation.threadGalleryGate) && implementation.showsFooter) {
                        val divider = DividerRow(scheme)
                        builder.add(divider)
                    }

                    // Given the hasMore rule above, this header with the cursor token as its title
                    // appears only when a thread-gallery load has started but galleryEnabledGate
                    // is off.
                    if (RuntimeHelpers.isTrue(implementation.threadGalleryGate) &&
                        implementation.galleryViewModel.loadStarted && !hasMore) {
                        val cursorTitle = implementation.galleryViewModel.cursorToken
                        val headerAction = MomentsDispatchFunction.create(implementation, 123)

                        val headerRow = HeaderRow().apply {
                            this.title = cursorTitle
                            this.action = headerAction
                        }
                        builder.add(headerRow)
                        val dividerTop = DividerRow(scheme)
                        builder.add(dividerTop)
                    }
                }

                // The footer row is added only outside thread-gallery mode, with showsHeader on
                // and emptyStateGate off.
                if (RuntimeHelpers.isTrue(implementation.threadGalleryGate) ||
                    !implementation.showsHeader || RuntimeHelpers.isTrue(implementation.emptyStateGate)) {
                    // skip
                } else {
                    val footerText = colorResolver.getText(2132037015)
                    val footerPresenter = implementation.footerPresenter
                    val footerRow = FooterRow().apply {
                        this.session = session
                        this.colorScheme = scheme
                        this.text = footerText
                        this.presenter = footerPresenter
                    }
                    builder.add(footerRow)
                }

                val allRows = ImmutableListFactory.build(builder)
                // In thread-gallery mode an empty row list still produces a list once a load has
                // started; otherwise showsFooter decides whether the list is kept.
                val hasFooterContent = if (RuntimeHelpers.isTrue(implementation.threadGalleryGate))
                    viewModel.loadStarted else implementation.showsFooter

                if (allRows.isEmpty() && !hasFooterContent) {
                    // fall through to fallback content
                } else {
                    val listBuilder = CommonHelpers.newImmutableListBuilder()
                    val listSession = implementation.userSession

                    // When the onboarding state reports that backups are unavailable, a backup row
                    // is placed above all other rows.
                    val onboardingEvent = (Injector.get(82458) as OnboardingStateProvider).get()
                    if (onboardingEvent != null && isBackupUnavailable(onboardingEvent)) {
                        val logger = implementation.sharedMediaLogger
                        val backupRow = BackupRow().apply {
                            this.session = listSession
                            this.event = onboardingEvent
                            this.colorScheme = scheme
                            this.logger = logger
                        }
                        listBuilder.add(backupRow)
                    }

                    listBuilder.addAll(allRows)
                    val badge = MediaListComponent.create(implementation.resourceWrapper)
                    badge.setSession(listSession)
                    MessengerUtils.setupBadgeRow(badge, listBuilder.build())
                    val clickHandler = ViewTagger.create(implementation, 59)
                    badge.setClickHandler(ButtonActionSpec(null, null, clickHandler))
                    badge.params.events = implementation.dataSourceConfig
                    badge.prepare()
                    // The list's data source follows the same gate as the rows: secondary in
                    // thread-gallery mode, primary otherwise.
                    val dataSource = if (RuntimeHelpers.isTrue(implementation.threadGalleryGate))
                        implementation.secondaryDataSource else implementation.primaryDataSource
                    badge.params.source = dataSource
                    return badge.build()
                }
            }

            // Fallback order: the backup-unavailable component first, then the media-type
            // component, then the title or empty-state component.
            val onboardingEventFallback = (Injector.get(82458) as OnboardingStateProvider).get()
            if (onboardingEventFallback != null) {
                val session = implementation.userSession
                if (isBackupUnavailable(onboardingEventFallback)) {
                    val logger = implementation.sharedMediaLogger
                    return BackupUnavailableComponent().apply {
                        this.session = session
                        this.event = onboardingEventFallback
                        this.colorScheme = scheme
                        this.logger = logger
                    }
                }
            }

            val mediaTypes = implementation.selectedMediaTypes
            // An active type filter with a non-empty selection gets its own component that shows
            // the selected types instead of a generic empty state.
            if (mediaTypes.isNotEmpty() && implementation.filtersEnabled &&
                implementation.filterByMediaType) {
                return MediaTypeComponent().apply {
                    this.colorScheme = scheme
                    this.mediaTypes = mediaTypes
                }
            }

            // The two branches differ in their string resources, and only the second adds a footer
            // row inside an empty-state component.
            if (!implementation.showsHeader || RuntimeHelpers.isTrue(implementation.emptyStateGate)) {
                val session = implementation.userSession
                val fallbackTitle = implementation.resourceWrapper
                val titleText = fallbackTitle.getString(2132032421)
                val context = fallbackTitle.context
                val user = implementation.otherUser
                val key = implementation.threadKey
                val rangeController = implementation.galleryViewModel
                // The summary may be null, and then both the customization and the summary passed
                // to TitleHelper are null.
                val customization = ThreadRangeController.summaryOf(rangeController)?.threadSummary
                    ?.getThreadCustomization()
                val parser = LazyProvider.get(implementation.threadSummaryProvider) as ContextualParser
                val subtitle = TitleHelper.build(
                    context,
                    parser,
                    key,
                    customization,
                    ThreadRangeController.summaryOf(rangeController)?.threadSummary,
                    user,
                    null, null, 2132032424, 2132032423
                )

                val emptyAction = MomentsDispatchFunction.create(implementation, 132)
                return TitleComponent(session, scheme, titleText, subtitle, emptyAction)
            } else {
                val session = implementation.userSession
                val title = implementation.resourceWrapper
                val context = title.context
                val titleText = context.getString(2132032421)
                val user = implementation.otherUser
                val key = implementation.threadKey
                val rangeController = implementation.galleryViewModel
                val customization = ThreadRangeController.summaryOf(rangeController)?.threadSummary
                    ?.getThreadCustomization()
                val parser = LazyProvider.get(implementation.threadSummaryProvider) as ContextualParser
                val summarySubtitle = TitleHelper.build(
                    context,
                    parser,
                    key,
                    customization,
                    ThreadRangeController.summaryOf(rangeController)?.threadSummary,
                    user,
                    null, null, 2132038808, 2132038807
                )
                val footerTextEnd = title.getText(2132037015)
                val footerPresenter = implementation.footerPresenter
                val footerRowEnd = FooterRow().apply {
                    this.session = session
                    this.colorScheme = scheme
                    this.text = footerTextEnd
                    this.presenter = footerPresenter
                }
                val emptyAction = MomentsDispatchFunction.create(implementation, 133)
                return EmptyStateComponent().apply {
                    this.session = session
                    this.title = titleText
                    this.subtitle = summarySubtitle
                    this.colorScheme = scheme
                    this.footerRow = footerRowEnd
                    this.action = emptyAction
                }
            }
        }

        /**
         * Subscribes the tab to the range live data and starts loading. In thread-gallery mode it
         * loads the range at endTimestamp, then requests either the attachment range or the latest
         * message range, depending on prefetchGate. Otherwise it requests a message range only if
         * none is active and always schedules an attachment list request.
         */
        @JvmStatic
        fun observeData(owner: LifecycleOwner,
                       implementation: AdvancedCryptoSharedMediaTabContentImplementation) {
            val useGallery = RuntimeHelpers.isTrue(implementation.threadGalleryGate)
            val viewModel = implementation.galleryViewModel
            val dataSource = viewModel.attachmentRangeLiveData

            if (useGallery) {
                DispatchingObserver.observeDataWithTarget(owner, dataSource, implementation, 99)
                // The prefetch gate is read here and again just below; both reads use the same
                // LazyValue.
                viewModel.loadRangeAt(StateUtils.longValue(implementation.endTimestamp),
                    RuntimeHelpers.isTrue(implementation.prefetchGate))

                val prefetch = RuntimeHelpers.isTrue(implementation.prefetchGate)
                val sessionParam = implementation.userSession
                if (prefetch) {
                    val initialCallback = MomentsDispatchFunction.create(implementation, 135)
                    viewModel.requestAttachmentRange(sessionParam, initialCallback)
                } else {
                    val timedCallback = MomentsDispatchFunction.create(implementation, 136)
                    viewModel.requestLatestMessageRange(sessionParam, timedCallback)
                }
            } else {
                DispatchingObserver.observeDataWithTarget(owner, dataSource, implementation, 100)
                val hasEmptyState = RuntimeHelpers.isTrue(implementation.emptyStateGate) && implementation.showsHeader

                // Skipped while a message range is already active, so repeated calls do not start
                // a second range request.
                if (!viewModel.messageRangeActive) {
                    if (hasEmptyState) {
                        // With the empty-state path active, the thread key is resolved first
                        // through the view-model dispatcher instead of requesting a range
                        // directly.
                        viewModel.withThreadKey(null, ViewModelDispatcher.create(viewModel, 121))
                    } else {
                        ThreadRangeController.requestMessageRange(viewModel, -1L)
                    }
                }

                val hj = ThreadUiFunction(5, implementation, hasEmptyState)
                val callback = MultiLambda.create(hj, 93)
                val request = AttachmentListRequest("temp_message_attachment_list_attachments_in_range", callback)
                // The request is stored on the view model before it is scheduled on the range
                // service's executor.
                viewModel.attachmentRangeRequest = request
                val service = CommonHelpers.getExecutor(viewModel.threadRangeService)
                RangeLoadCallbackHolder.schedule(service, request, 55)
            }
        }

        /**
         * Starts the first paged fetch, or delegates to fetchMore once isInitialized is set.
         * Counts normally come from countA and countB. When countC exceeds the loaded attachment
         * count, the shortfall capped by maxCount becomes the fetch count and fallbackLimit the
         * offset. Example: countC 50 with 20 loaded gives min(30, maxCount).
         */
        @JvmStatic
        fun loadMedia(session: FbUserSession,
                     implementation: AdvancedCryptoSharedMediaTabContentImplementation) {
            if (implementation.isInitialized) {
                fetchMore(implementation)
                return
            }

            val logger = implementation.sharedMediaLogger
            val eventId = TabEventTypes.FETCH
            logger.logTabEvent(mediaSourceType, eventId)

            val viewModel = implementation.galleryViewModel
            val cursorData = viewModel.attachmentRangeLiveData.value as AttachmentPage?
            val attachmentCount = if (cursorData != null) ConfigHelpers.countItems(cursorData) else 0

            var fetchCount = RuntimeHelpers.getInt(implementation.countA)
            var offset = RuntimeHelpers.getInt(implementation.countB)
            val remainingItems = RuntimeHelpers.getInt(implementation.countC) - attachmentCount

            if (remainingItems > 0) {
                fetchCount = Math.min(remainingItems, RuntimeHelpers.getInt(implementation.maxCount))
                offset = RuntimeHelpers.getInt(implementation.fallbackLimit)
            }

            val isLoaded = implementation.isLoadedFlag
            val fetchLimit = implementation.startTimestamp

            val progressCallback = ViewTagger.create(implementation, 64)
            val dispatcher = SessionDispatcher.create(session, implementation, 100)
            val useGallery = RuntimeHelpers.isTrue(implementation.prefetchGate)

            // If a message range is already active, no new fetch starts and the progress callback
            // is dispatched with true at once.
            if (!viewModel.messageRangeActive) {
                viewModel.rangeCallback = dispatcher
                // The flag and the counts are set before the callback is attached, so a re-entrant
                // call sees the range as active.
                viewModel.messageRangeActive = true
                viewModel.fetchCount = fetchCount
                viewModel.fetchOffset = offset

                // prefetchGate decides whether paging begins from the start or from the end of the
                // range.
                val pagingState = if (useGallery) ThreadRangeController.fetchRangeStart(viewModel)
                    else ThreadRangeController.fetchRangeEnd(viewModel)
                val callback = RangeLoadCallback(fetchLimit, progressCallback, viewModel, isLoaded, 0, 0, useGallery)
                ThreadRangeController.attachCallback(viewModel, callback, pagingState)
            } else {
                CallbackHelpers.dispatch(true, progressCallback)
            }
        }

        /**
         * Either fetches another range or switches away. With showsHeader and emptyStateGate on
         * and no backup pending, it logs a range fetch and resolves the thread key with chained
         * callbacks. Otherwise it logs a shared-item click, clears showsFooter and switches the
         * tab to this media source.
         */
        @JvmStatic
        fun fetchMore(implementation: AdvancedCryptoSharedMediaTabContentImplementation) {
            if (implementation.showsHeader && RuntimeHelpers.isTrue(implementation.emptyStateGate) && !implementation.isBackupPending) {
                val logger = implementation.sharedMediaLogger
                logger.logTabEvent(mediaSourceType, TabEventTypes.RANGE_FETCH)

                val viewModel = implementation.galleryViewModel
                val refreshCallback = RangeLoadCallbackHolder.create(implementation, 161)
                val loadCallback = ViewTagger.create(implementation, 66)

                val fn = MultiLambda.create(refreshCallback, 90)
                val hb = CommunityActionFunction.create(loadCallback, viewModel, refreshCallback, 14)

                viewModel.withThreadKey(fn, hb)
            } else {
                val logger = implementation.sharedMediaLogger
                logger.logSharedItemClick(mediaSourceType)
                implementation.showsFooter = false
                implementation.tabSwitcher.switchTab(mediaSourceType)
            }
        }

        /**
         * Refreshes only when no load is running, a load has already started, and the match filter
         * accepts the query against the current cursor token.
         */
        @NeverInline
        @JvmStatic
        fun applySearchQuery(implementation: AdvancedCryptoSharedMediaTabContentImplementation, query: String?) {
            val viewModel = implementation.galleryViewModel
            if (viewModel.loadState != LoadState.LOADING && viewModel.loadStarted) {
                val cursor = viewModel.cursorToken
                val matcher = implementation.matchFilter.value as MatchFilter

                if (matcher.matches(query, cursor)) {
                    implementation.refreshContent()
                }
            }
        }

        /**
         * Only the two backup-related onboarding events can return true, and each is controlled by
         * its own config flag; every other event returns false.
         */
        @JvmStatic
        fun isBackupUnavailable(event: OnboardingEvent): Boolean {
            if (event != OnboardingEvent.NO_BACKUPS_PRESENT && event != OnboardingEvent.DEVICE_NOT_ONBOARDED) {
                return false
            }
            if (event == OnboardingEvent.NO_BACKUPS_PRESENT &&
                CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72341439836791274L)) {
                return true
            }
            if (event == OnboardingEvent.DEVICE_NOT_ONBOARDED &&
                CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72341439836725737L)) {
                return true
            }
            return false
        }
    }

    /**
     * Logs an impression on every call. Outside thread-gallery mode it loads through loadMedia
     * when a refresh is running or the cached gate is true. A null gate starts an asynchronous
     * gate check and returns, and the callback continues later; a false gate returns without
     * loading. In thread-gallery mode it reloads the range key through the media loader, with
     * prefetch when prefetchGate is on.
     */
    private fun refreshContent() {
        sharedMediaLogger.logImpression(userSession, MediaSource.ARMADILLO_MEDIA)
        if (!RuntimeHelpers.isTrue(threadGalleryGate)) {
            if (!isRefreshing) {
                val gate = cachedFlag
                if (gate != true) {
                    // Gate state unknown yet: check it and continue from the callback
                    if (gate == null) {
                        (ServiceLocator.get(RuntimeHelpers.getApplicationContext().getInjectionContext(), 196628)
                                as GalleryGateChecker)
                            .checkGate("armadillo_thread_gallery", false, true, false)
                            .addCallback(GalleryGateCallback(this, 5))
                        return
                    }
                    return
                }
            }
            loadMedia(userSession, this)
            return
        }
        val usePrefetch = RuntimeHelpers.isTrue(prefetchGate)
        val viewModel = galleryViewModel
        if (!usePrefetch) {
            viewModel.getMediaLoader().load(viewModel.rangeQuery.key)
            return
        }
        viewModel.getMediaLoader().loadWithPrefetch(viewModel.rangeQuery.key)
    }

    /**
     * With both gallery gates on, the cursor token is passed as the query, so applySearchQuery
     * matches the cursor against itself; otherwise the content is refreshed directly.
     */
    fun onVisible() {
        if (RuntimeHelpers.isTrue(galleryEnabledGate) && RuntimeHelpers.isTrue(threadGalleryGate)) {
            val cursor = galleryViewModel.cursorToken
            applySearchQuery(this, cursor)
        } else {
            refreshContent()
        }
    }
}
