/*
 * Turns a list of media resources into grid items, with an optional header tile at position 0
 * whenever any of four picker-state flags is set; when the header shows, every media position is
 * shifted by one. onCreateViewHolder picks one of three holders from the view type: a mode tile
 * (camera, photo album or AI), a media-actions header, or a media item holder wired with thumbnail
 * state, a duration badge, an inline video controller, a tap holder and a selection badge.
 * onBindViewHolder applies each Payload's flags to media holders to bind the resource, refresh the
 * selection look or rebind the display state. setPickerState and updateMediaList store new state
 * and trigger rebinds. Recycling and detaching release video players and pending image requests.
 */
package app.messaging

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import com.facebook.auth.usersession.FbUserSession
import com.facebook.fbui.widget.text.ImageWithTextView
import com.facebook.fresco.vito.view.ImageViewWithAspectRatio
import com.facebook.messaging.media.picker.MediaPickerPopupVideoView
import com.facebook.messaging.montage.composer.gating.appswitch.AppswitchGatingUtil
import com.facebook.orca.sheul.R
import com.facebook.ui.media.attachments.model.MediaResource
import com.facebook.widget.text.BetterTextView
import com.google.common.collect.ImmutableList
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * Grid adapter of the media picker: an optional header tile followed by one thumbnail per media resource.
 */
class MediaPickerWithFoldersGridAdapter : BaseListAdapter() {
    lateinit var appContext: Context
    lateinit var viewContext: Context
    lateinit var inflater: LayoutInflater

    lateinit var stringResolver: StringResolver
    var userSession: FbUserSession? = null
    lateinit var cacheHelper: LazyService
    lateinit var dataCache: LazyService
    lateinit var loader: LazyService
    var mediaClickHandler: MediaClickListener? = null
    var mediaLongClickHandler: MediaLongClickListener? = null
    /**
     * Holds whichever view onCreateViewHolder inflated last, whether a header tile, an actions
     * header or a media item, because every branch overwrites it.
     */
    var headerView: View? = null
    var headerSlots = 0
    /**
     * Told once for each selected resource that updateMediaList drops because it is gone from the
     * new list.
     */
    @JvmField var selectionListener: SelectionCallbacks? = null
    var playbackPolicy: PlaybackPolicy? = null
    var gatingConfig: GatingConfig? = null
    /**
     * Read by shouldShowHeader, so itemCount, ids, view types and bind offsets all depend on it;
     * being lateinit, it must be set before the adapter is asked for any of these.
     */
    lateinit var pickerState: PickerDisplayState
    lateinit var mediaLimits: MediaLimits
    lateinit var mediaResources: ImmutableList<MediaResource>
    /**
     * Passed as the session id of cloud item impression logs.
     */
    var logSessionId: String? = null
    /**
     * The ordered selection: a resource's index plus one is the number shown on its badge.
     * updateMediaList edits this list in place, and selection payload binds require it to be
     * non-null.
     */
    var selectedResources: MutableList<MediaResource>? = null
    /**
     * Keyed by resource uri; a resource with an entry logs a cloud impression when its thumbnail
     * is bound.
     */
    lateinit var cloudItemMap: Map<Uri, CloudItemInfo>
    var pendingRefresh = false

    /**
     * Stores the new state first, so the itemCount used for the range already reflects whether the
     * new state shows the header. The Payload asks holders for a partial rebind instead of the
     * full bind used for an empty payload list.
     */
    fun setPickerState(state: PickerDisplayState) {
        pickerState = state
        notifyItemRangeChanged(
            Payload(false, true, true),
            0,
            itemCount,
        )
    }

    /**
     * Replaces the items shown by the adapter.
     * Selected items that are no longer in the list are dropped from the selection and reported to the listener.
     * @param items collection of new items to show.
     */
    fun updateMediaList(items: ImmutableList<MediaResource>) {
        // Assigned before pruning so the selection is checked against the new list.
        mediaResources = items

        val selectedResources = selectedResources
        // Pruning happens only in close-friends mode and only when some selected resource is
        // missing. In every other case the selection is kept as is, even if it holds resources
        // that are no longer listed.
        if (selectedResources != null && !selectedResources.isEmpty() &&
            !items.containsAll(selectedResources) && pickerState.isCloseFriends
        ) {
            // Collects the selected resources absent from the new items. For example, with
            // selection [A, B] and items [B, C], this yields [A] and leaves [B] selected.
            val matchingResources = selectedResources.filterNot { items.contains(it) }

            selectedResources.removeAll(matchingResources)

            // Both flags are computed once, after removal, and the same values go to every
            // callback. In the example, A is reported with emptied false and hasVideo true only if
            // B is a video.
            val selectedResourcesEmptied = selectedResources.isEmpty()
            val selectedResourcesHasVideo = containsVideo(selectedResources)

            if (selectionListener != null) {
                for (resource in matchingResources) {
                    selectionListener!!.onSelectionRemoved(
                        resource,
                        selectedResourcesEmptied,
                        selectedResourcesHasVideo,
                    )
                }
            }
        }

        // Always a full refresh, whether or not the selection changed.
        notifyDataSetChanged()
    }

    /**
     * Header shows when any one of the four flags is set.
     */
    private fun shouldShowHeader(): Boolean {
        val state = pickerState
        return state.appSwitchEnabled || state.showCameraTile ||
            state.isAiMode || state.isGatingEnabled
    }

    /**
     * The header gets id 0. Media items get an id derived from their uri rather than their
     * position. For example, with the header shown, position 3 maps to mediaResources[2].
     */
    override fun getItemId(position: Int): Long {
        var adjustedPosition = position
        if (shouldShowHeader()) {
            if (adjustedPosition == 0) {
                return 0L
            }
            adjustedPosition--
        }
        return ResultWrapper.nextLong(mediaResources[adjustedPosition].uri)
    }

    /**
     * Media items use their MediaType ordinal as the view type. The header uses
     * MediaType.ALL_VALUES.size + 1, the value onCreateViewHolder tests to build a header holder.
     */
    override fun getItemViewType(position: Int): Int {
        var adjustedPosition = position

        if (!shouldShowHeader()) {
            return mediaResources[adjustedPosition].mediaType.ordinal
        }

        if (adjustedPosition == 0) {
            return MediaType.ALL_VALUES.size + 1
        } else {
            adjustedPosition--
        }

        return mediaResources[adjustedPosition].mediaType.ordinal
    }

    override fun getItemCount(): Int {
        // One extra slot for the header; an empty media list with the header on still yields one
        // item.
        return if (shouldShowHeader()) mediaResources.size + 1 else mediaResources.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        // The header type splits into a mode tile or a media-actions header. The tile is built
        // when app switch is off, when the picker is not primary and the app-switch gating check
        // passes, or when the media limits are unlimited. Otherwise the actions header is built.
        if (viewType == MediaType.ALL_VALUES.size + 1) {
            val displayState = pickerState
            if (!displayState.appSwitchEnabled ||
                (
                    !displayState.isPrimary &&
                        (SessionServices.getServiceFor(userSession!!, 133045) as AppswitchGatingUtil)
                            .isEnabled(userSession!!, mediaLimits)
                    ) ||
                MediaLimits.isUnlimited(mediaLimits)
            ) {
                headerView = inflater.inflate(
                    2132804350,
                    parent,
                    false,
                )
                val cameraTileView = checkNotNull(headerView)
                val cameraTileContext = cameraTileView.context

                // set content description
                ViewTextHelpers.setContentDescriptionRes(cameraTileContext.resources, cameraTileView, 2132030296)

                // set mode label
                val label: Int?
                if (pickerState.isAiMode) {
                    label = LazyMode.GEN_AI
                } else if (pickerState.appSwitchEnabled &&
                    !pickerState.isPrimary &&
                    (SessionServices.getServiceFor(userSession!!, 133045) as AppswitchGatingUtil)
                        .isEnabled(userSession!!, mediaLimits)
                ) {
                    label = LazyMode.CAMERA_WITH_LABEL
                } else {
                    label = if (pickerState.isGatingEnabled) {
                        LazyMode.CAMERA
                    } else if (!MediaLimits.isUnlimited(mediaLimits)) {
                        LazyMode.PHOTO_ALBUM
                    } else {
                        null
                    }
                }

                LazyService.ensureOpen(cacheHelper)

                val showBorder = pickerState.showHeaderSection
                // The tile callback keeps a reference to this adapter.
                val contextHolder = HeaderTileCallback(this)

                val limitsHolder = CameraTileViewHolder(cameraTileView)
                limitsHolder.iconProvider = IconProviders.lazyIconProvider()
                limitsHolder.callback = contextHolder

                // a tile without a mode stays hidden
                if (label == null) {
                    cameraTileView.visibility = View.GONE
                } else {
                    // configure icon
                    val photosGridTour =
                        cameraTileView.requireViewById<ImageWithTextView>(R.id.id_0x7f0b07d9)
                    val colorScheme = ColorSchemes.getColorScheme()
                    // The icon follows the label: GEN_AI gets the AI icon, both camera labels get
                    // the camera icon, and PHOTO_ALBUM gets the album icon.
                    val iconDrawable: Drawable =
                        LazyServices.resolveLazyService(limitsHolder.iconProvider).getIcon(
                            if (label == LazyMode.GEN_AI) {
                                IconType.GEN_AI
                            } else if (
                                label != LazyMode.CAMERA_WITH_LABEL && label != LazyMode.CAMERA
                            ) {
                                IconType.PHOTO_ALBUM
                            } else {
                                IconType.CAMERA
                            },
                            colorScheme.postBackgroundColor,
                        )

                    // configure title
                    val tileTitle: String
                    // The plain camera tile shows no text; every other label gets its own string
                    // resource.
                    if (label == LazyMode.GEN_AI) {
                        tileTitle = cameraTileContext.getString(2132027964)
                    } else if (label == LazyMode.CAMERA_WITH_LABEL) {
                        tileTitle = cameraTileContext.getString(2132030295)
                    } else if (label == LazyMode.CAMERA) {
                        tileTitle = ""
                    } else {
                        tileTitle = cameraTileContext.getString(2132027966)
                    }

                    // The plain camera has only an icon. Compound padding mode is reset only when
                    // it differs, which avoids an extra layout pass. Drawable padding is zeroed so
                    // no gap is left for text. A content description is set because the text is
                    // empty.
                    if (label == LazyMode.CAMERA) {
                        if (photosGridTour.compoundPaddingMode != 0) {
                            photosGridTour.compoundPaddingMode = 0
                            ImageWithTextView.resetPadding(photosGridTour)
                            photosGridTour.requestLayout()
                            photosGridTour.invalidate()
                        }

                        photosGridTour.compoundDrawablePadding = 0
                        ContentDescriptions.setContentDescriptionRes(cameraTileContext, photosGridTour, 2132030295)
                    }
                    photosGridTour.text = tileTitle
                    TextColors.applyTextColor(photosGridTour, colorScheme)
                    ImageWithTextView.setIcon(iconDrawable, photosGridTour)
                    photosGridTour.requestLayout()
                    photosGridTour.invalidate()

                    // remove border check box
                    if (showBorder) {
                        // INVISIBLE rather than GONE, so the view keeps its place in the tile
                        // layout.
                        cameraTileView.requireViewById<View>(R.id.id_0x7f0b1384).visibility = View.INVISIBLE
                    }

                    // configure background color
                    ViewBackgrounds.setBackgroundColor(
                        cameraTileView,
                        if (label != LazyMode.CAMERA_WITH_LABEL && label != LazyMode.CAMERA) {
                            colorScheme.cardColor
                        } else {
                            colorScheme.messageBubbleColor
                        },
                    )

                    // The click listener receives the label, so a tap acts on the mode chosen
                    // above.
                    HeaderTileClickListeners.attach(limitsHolder.itemView, label, limitsHolder, 6)
                }

                return limitsHolder
            }

            // "limits" header view
            headerView = inflater.inflate(2132804484, parent, false)
            val itemView = checkNotNull(headerView)

            // build binder and bind view
            val actionsHolder = MediaActionsHolder(itemView)
            actionsHolder.binder = ServiceLocator6.getInstance(180834) as MediaActionsViewBinder
            actionsHolder.binder.bind(
                itemView,
                userSession!!,
                gatingConfig!!,
                mediaLimits,
                pickerState.showCreateCallButton,
                pickerState.isPrimary,
            )

            return actionsHolder
        }

        // else standard rendering for a media item view
        headerView = inflater.inflate(2132804353, parent, false)
        // A media item holder cannot be built without a user session.
        val session = userSession!!
        val mediaItemView = checkNotNull(headerView)

        val showBorder = pickerState.showHeaderSection
        val showOverlay = pickerState.showOverlay
        val threadKey = pickerState.threadKey

        val contentView = MediaItemViewHolder(mediaItemView)
        contentView.session = session

        // configure display state
        ServiceLocator6.getInstance<Any>(180837)
        val thumbnailState = MediaThumbnailState()
        thumbnailState.userSession = session
        // the thumbnail ref only holds the state weakly
        val thumbnailRef = ThumbnailRef()
        thumbnailRef.ref = WeakReference(thumbnailState)
        thumbnailState.thumbnailRef = thumbnailRef
        // The thumbnail state owns its selection tracker, which the thumbnail binding later
        // receives on every resource bind.
        thumbnailState.selectionTracker = SelectionTracker(thumbnailState)
        thumbnailState.thumbnailLoader = ServiceLocator6.getInstance(147643) as ThumbnailLoader
        thumbnailState.appContext = AppContextProvider.get()
        thumbnailState.dateFormatter = ServiceLocator6.getServiceById(66096) as DateFormatter
        thumbnailState.logger = Loggers.createLogger()
        val thumbnailView = mediaItemView.requireViewById<ImageViewWithAspectRatio>(R.id.id_0x7f0b1384)
        thumbnailState.thumbnailView = thumbnailView
        val defaultScaleType = ScaleType.CENTER_CROP
        thumbnailState.scaleType = defaultScaleType
        thumbnailState.durationBadge =
            ViewFinders.requireImageView(mediaItemView, R.id.id_0x7f0b0869)
        thumbnailState.checkBadge = mediaItemView.requireViewById(R.id.id_0x7f0b1386)
        thumbnailState.pendingQueue = QueueFactory.newQueue()
        thumbnailState.cropProvider =
            ServiceLocator6.getServiceById(149283) as CropProvider
        // showBorder drives several layouts at once: the video-layout flag here, the scale type
        // and ratio below, and the inline video controller's large-layout flag.
        thumbnailState.isVideoLayout = showBorder

        // set sizing
        if (showBorder) {
            thumbnailState.scaleType = ScaleType.FIT_CENTER
            thumbnailState.thumbnailView.A00(0.5625f)
        } else {
            thumbnailState.scaleType = defaultScaleType
            thumbnailState.thumbnailView.A00(1.0f)
        }

        thumbnailState.showOverlay = showOverlay

        // bind click handles
        ThumbnailClickListeners.attach(thumbnailView, thumbnailState, 50)

        // Long presses go to a separate listener built on the same thumbnail state.
        thumbnailView.setOnLongClickListener(ThumbnailLongClickListener(thumbnailState, 0))

        ThumbnailTouchListeners.bind(thumbnailView, thumbnailState, 9)

        // inlineVideo.container below is loaded from the same view id.
        thumbnailState.loadingAnimator = LazyViews.loadView(
            mediaItemView,
            R.id.id_0x7f0b06f7,
        )

        val context = mediaItemView.context
        // Later cast to ThumbnailRequestTracker when pending image requests are released on
        // detach.
        thumbnailState.cloudProvider = ContextScopedProvider(context, 1)

        contentView.thumbnailState = thumbnailState

        // build duration holder
        ServiceLocator6.getInstance<Any>(180838)
        val inlineHolder = MediaDurationHolder()
        inlineHolder.formatter = ServiceLocator6.getServiceById(148999) as DurationFormatter
        val durationView =
            TextViewFinders.requireTextView(mediaItemView, R.id.id_0x7f0b14a7)
        inlineHolder.durationView = durationView

        contentView.durationHolder = inlineHolder

        // attach click listener
        contentView.clickListener = ThumbnailClickHandler(session, contentView)

        // place the duration badge in the bottom right corner
        checkNotNull(durationView)
        val durationLayoutParams =
            durationView.layoutParams as FrameLayout.LayoutParams
        durationLayoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT

        // build inline video controller
        ServiceLocator6.getInstance<Any>(180836)
        val inlineVideo = InlineVideoController()
        inlineVideo.userSession = session
        inlineVideo.isLargeLayout = showBorder
        inlineVideo.threadKey = threadKey
        inlineVideo.stub = mediaItemView.requireViewById<ViewStub>(R.id.id_0x7f0b0b2d)
        inlineVideo.container = LazyViews.loadView(mediaItemView, R.id.id_0x7f0b06f7)

        // setup animator for touch events
        val animator =
            ValueAnimator.ofFloat(1.0f, 0.98f).setDuration(100L)
        inlineVideo.animator = animator
        contentView.inlineVideo = inlineVideo

        // set up tap handler
        ServiceLocator6.getInstance<Any>(231363)
        val tapHolder = TapHolder(context)
        contentView.tapHolder = tapHolder
        tapHolder.listener = ThumbnailSelectionListener(contentView)

        // set up selection badge
        val selectionBadge = SelectionBadgeHolder()
        selectionBadge.badgeIcon = ViewFinders.requireImageView(
            mediaItemView,
            R.id.id_0x7f0b13b5,
        )
        selectionBadge.badgeView = mediaItemView.requireViewById<BetterTextView>(
            R.id.id_0x7f0b13b4,
        )
        contentView.selectionBadge = selectionBadge
        contentView.playbackPolicy = playbackPolicy
        // Initial badge icon visibility comes from showSelectionBadge; a later picker-state
        // payload replaces it with the multi-select and not-hidden rule.
        selectionBadge.badgeIcon.visibility =
            VisibilityHelpers.visibilityFor(if (pickerState.showSelectionBadge) 1 else 0)
        // Sets the holder's display state, which the selection and picker-state branches of
        // onBindViewHolder read.
        contentView.bindDisplayState(pickerState)

        return contentView
    }

    /**
     * Only media item holders carry state to reset; header holders are left unchanged.
     */
    override fun onViewRecycled(holder: RecyclerViewHolder) {
        // if this is a thumbnail VH
        if (holder !is MediaItemViewHolder) {
            return
        }

        val thumbnailState = holder.thumbnailState
        // Clearing the tag and the pending request keeps a reused holder from holding the previous
        // item's image request.
        thumbnailState.lastTag = null
        thumbnailState.pendingRequest = null
        ViewBackgrounds.setBackgroundColor(
            thumbnailState.thumbnailView,
            251658240,
        )
        // stop and hide the inline video player
        val inlineState = holder.inlineVideo
        // Only a holder last bound to a video has a player to stop. Its controller is released and
        // detached, playback is stopped with the picker-dismiss reason, the listener is cleared
        // and the view is hidden. The video view itself is kept, and the next video bind reuses it
        // without inflating the stub again.
        if (inlineState.mediaType == MediaType.VIDEO) {
            val videoView = inlineState.videoView
            if (videoView != null) {
                videoView.controller?.release(true)
                videoView.controller = null
                MediaPickerPopupVideoView.stop(videoView, PlayerStopReason.BY_MEDIA_PICKER_DISMISS)
                videoView.listener = null
                inlineState.videoView!!.visibility = View.GONE
            }
        }
    }

    /**
     * Leaves the pending-request queue alone while fewer than ten requests wait.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerViewHolder) {
        // if this is a thumbnail VH
        if (holder !is MediaItemViewHolder) {
            return
        }
        // once ten or more requests are pending, release the older half of them
        val thumbnailState = holder.thumbnailState
        val queue = thumbnailState.pendingQueue
        if (queue != null && queue.size >= 10) {
            // Releases half the queue, rounded down, taking tokens from its head. For example, 13
            // pending requests release 6 and leave 7; exactly 10 release 5.
            val n = queue.size / 2
            for (i in n downTo 1) {
                val token = queue.poll()
                val tracker = thumbnailState.cloudProvider.get() as ThumbnailRequestTracker
                // A null token means the queue ran short of its reported size, and this path
                // throws NullPointerException instead of continuing.
                if (token == null) {
                    throw NullPointerException()
                }
                val imageService =
                    LazyService.get(tracker.imageService) as ImageService

                imageService.release(token)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerViewHolder,
        payloads: List<Any>,
        position: Int,
    ) {
        var position = position
        if (shouldShowHeader()) {
            // Header holders are never bound here; their content is set when they are created.
            if (position == 0) return
            position--
        }

        // An empty payload list, as on a full bind, becomes a single Payload.EMPTY so the loop
        // below runs exactly once.
        val effectivePayloads: List<Any> =
            if (payloads.isEmpty()) Collections.singletonList(Payload.EMPTY)
            else payloads

        // Any holder other than a media item at a non-header position throws ClassCastException
        // here.
        val viewHolder = holder as MediaItemViewHolder
        for (item in effectivePayloads) {
            val payload = item as Payload
            val mediaResource = mediaResources[position]

            if (payload.bindResource) {
                val mediaType = mediaResource.mediaType
                // only photos and videos can be bound
                if (mediaType != MediaType.PHOTO && mediaType != MediaType.VIDEO) {
                    // Only photos and videos may be bound; any other media type throws
                    // IllegalStateException.
                    throw IllegalStateException()
                }
                // store current resource
                viewHolder.boundResource = mediaResource

                val state = viewHolder.thumbnailState
                state.clickHandler = viewHolder.clickListener
                // skip the image work if this resource is already bound
                val previousResource = state.boundResource
                // Identity comparison: an equal but distinct MediaResource instance still reloads
                // the image, while rebinding the same instance skips the load.
                if (previousResource == null || previousResource !== mediaResource) {
                    if (mediaType != MediaType.PHOTO && mediaType != MediaType.VIDEO) {
                        throw IllegalStateException()
                    }

                    state.boundResource = mediaResource
                    // The content description wraps the formatted file name in the photo string or
                    // the video string, chosen by media type.
                    val notNull = state.dateFormatter.format(
                        LazyMode.DESCRIPTION_STYLE,
                        mediaResource.fileName,
                    )
                    val thumbnailView = state.thumbnailView
                    thumbnailView.contentDescription =
                        StringFormatting.getCheckedString(
                            state.appContext.resources,
                            notNull,
                            if (mediaType == MediaType.PHOTO) 2132027979
                                else 2132027980,
                        )
                    // the image size is computed once per view
                    if (state.imageSize == null) {
                        val displaySize =
                            state.appContext.resources.getDimensionPixelSize(
                                2132410408,
                            )
                        // A square size from one dimension resource, computed only on the first
                        // bind of this state and reused afterwards.
                        state.imageSize = ImageSize(
                            displaySize,
                            displaySize,
                            2048.0f,
                        )
                    }

                    state.lastTag = null
                    val decodeOptionsBuilder = DecodeOptionsBuilder()
                    // Decoding asks for the last frame.
                    decodeOptionsBuilder.useLastFrame = true
                    val f = DecodeOptions(decodeOptionsBuilder)

                    // videos use their own uri when the flag allows it
                    var mediaUri: Uri? = null
                    if (mediaType == MediaType.VIDEO) {
                        mediaUri = mediaResource.videoUri
                    }
                    // Falls back to the resource's uri for photos, for videos without a video uri,
                    // and for videos when the session flag is off.
                    if (mediaUri == null ||
                        !FeatureFlags.isFeatureEnabled(
                            SessionConfigs.forSession(state.userSession, 0),
                            72341538620842800L,
                        )
                    ) {
                        mediaUri = mediaResource.uri
                    }
                    val uri = mediaUri!!

                    val thumbnailRef = state.thumbnailRef
                    LazyService.ensureOpen(state.thumbnailLoader.backend)
                    val imageRequest = ImageSourceFactory.fromUri(uri, null)

                    val optionsBuilder = ResultWrapper.newBuilder()
                    optionsBuilder.setScaleType(state.scaleType)
                    // The thumbnail ref holds this state only weakly, so the image pipeline does
                    // not keep the state alive.
                    optionsBuilder.externalStateController = thumbnailRef
                    optionsBuilder.imageSize = state.imageSize
                    optionsBuilder.deferOnDraw = true
                    optionsBuilder.useVito = true
                    optionsBuilder.decodeOptions = f
                    val fresco = ThumbnailOptionsFactory.build(optionsBuilder)

                    val i = MediaThumbnailState.callerContext
                    val selectionTracker = state.selectionTracker
                    // The selection tracker binding is passed only when a tracker exists,
                    // otherwise null; the request is tagged "view".
                    ThumbnailImageBinder.bind(
                        thumbnailView,
                        if (selectionTracker != null) ThumbnailBinding(selectionTracker) else null,
                        fresco,
                        imageRequest,
                        i,
                        "view",
                    )

                    // The duration badge shows whenever the resource reports a duration, whatever
                    // its media type.
                    state.durationBadge.visibility =
                        VisibilityHelpers.visibilityFor(if (mediaResource.hasDuration()) 1 else 0)
                    thumbnailView.visibility = View.VISIBLE
                    state.loadingAnimator.load()
                }

                // Runs on every resource bind, even when the image load above was skipped. Only
                // videos show the formatted duration text.
                val durationHolder = viewHolder.durationHolder
                val durationView = durationHolder.durationView!!
                if (mediaType != MediaType.VIDEO) {
                    durationView.visibility = View.GONE
                } else {
                    durationView.visibility = View.VISIBLE
                    durationView.text = durationHolder.formatter.format(
                        mediaResource.duration,
                    )
                }

                val inlineVideo = viewHolder.inlineVideo
                inlineVideo.mediaType = mediaType

                // The stub is inflated on the first video bind and the view is kept for later
                // ones. Each bind installs a fresh playback listener and restarts the scale
                // animator.
                if (mediaType == MediaType.VIDEO) {
                    // inflate the video view on first use
                    var videoView = inlineVideo.videoView
                    if (videoView == null) {
                        videoView = inlineVideo.stub.inflate() as MediaPickerPopupVideoView
                        inlineVideo.videoView = videoView
                    }

                    videoView.playbackListener = InlineVideoPlaybackListener(inlineVideo)

                    val durationAnim = inlineVideo.animator
                    AnimatorHelpers.disableLinearInterpolator(durationAnim)
                    AnimatorUpdateListeners.start(durationAnim, inlineVideo, 11)

                    // Set data for the VideoView
                    inlineVideo.resource = mediaResource
                    inlineVideo.videoView!!.visibility = View.VISIBLE
                }

                // The tap holder always points at the resource bound last.
                viewHolder.tapHolder.resource = mediaResource

                // log an impression for items of cloud folders, once per key
                val cloudItemInfo = cloudItemMap[mediaResource.uri]
                if (cloudItemInfo != null) {
                    val session = userSession!!
                    val key = cloudItemInfo.key
                    // Type 0 logs as 1 and type 1 logs as 2; any other type throws.
                    val itemType: Long = when (cloudItemInfo.type.toInt()) {
                        0 -> 1L
                        1 -> 2L
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val sessionId = logSessionId
                    val itemId = cloudItemInfo.itemId
                    // A null key logs on every bind. For a non-null key, add returns false once
                    // the key is already recorded, so a given key logs only once while it stays
                    // recorded.
                    if (key == null || CloudItemLogger.loggedKeys.add(key)) {
                        CloudItemLogger.log(
                            CloudEvent.CLOUD_ITEM_IMPRESSION,
                            session,
                            itemType,
                            itemId,
                            sessionId,
                        )
                    }
                }
            }

            // handle selection changes
            if (payload.selectionChanged) {
                // Requires selectedResources to be set. indexOf gives the badge number: with
                // selection [X, Y], binding Y shows 2.
                val mediaResources = selectedResources!!
                val selectionIndex = mediaResources.indexOf(mediaResource)
                val isSelected = mediaResources.contains(mediaResource)

                val displayState = viewHolder.displayState
                // Selection visuals are applied only in multi-select display states; otherwise
                // this payload changes nothing.
                if (displayState != null && displayState.isMultiSelect) {
                    // apply the selection look of the current state
                    val viewHolderThumbnailState = viewHolder.thumbnailState
                    val selectionState = viewHolderThumbnailState.selectionState
                    if (selectionState != null) {
                        // State 0 shows selection as a colour tint on the thumbnail; state 1 shows
                        // it with the check badge. Any other value leaves both alone.
                        // isSelectedTint caches the last applied value, so repeated payloads do no
                        // work, and a locked thumbnail never changes.
                        when (selectionState.toInt()) {
                            0 -> {
                                if (viewHolderThumbnailState.isSelectedTint != isSelected && !viewHolderThumbnailState.isLocked) {
                                    viewHolderThumbnailState.isSelectedTint = isSelected
                                    val imageView = viewHolderThumbnailState.thumbnailView

                                    if (isSelected) {
                                        imageView.setColorFilter(
                                            viewHolderThumbnailState.appContext.getColor(
                                                2132345277,
                                            ),
                                        )
                                    } else {
                                        imageView.clearColorFilter()
                                    }
                                }
                            }

                            1 -> {
                                if (viewHolderThumbnailState.isSelectedTint != isSelected && !viewHolderThumbnailState.isLocked) {
                                    viewHolderThumbnailState.isSelectedTint = isSelected

                                    viewHolderThumbnailState.checkBadge.visibility =
                                        VisibilityHelpers.visibilityFor(if (isSelected) 1 else 0)
                                }
                            }
                        }
                    }

                    // A locked thumbnail also keeps its selected flag and accessibility state
                    // description.
                    if (!viewHolderThumbnailState.isLocked) {
                        val imageView = viewHolderThumbnailState.thumbnailView

                        imageView.isSelected = isSelected
                        AccessibilityHelpers.setStateDescription(
                            imageView,
                            if (isSelected) {
                                viewHolderThumbnailState.appContext.getString(
                                    2132027969,
                                )
                            } else {
                                null
                            },
                        )
                    }

                    // update selection badge
                    val viewHolderSelectionBadgeHolder = viewHolder.selectionBadge
                    val badge = viewHolderSelectionBadgeHolder.badgeView
                    val contentDescriptionStringRes: Int

                    if (isSelected) {
                        // The badge shows the selection position counted from one; an unselected
                        // item hides it and gets the unselected description.
                        ViewTextHelpers.setTextInt(badge, selectionIndex + 1)
                        badge.visibility = View.VISIBLE
                        contentDescriptionStringRes = 2132027969
                    } else {
                        badge.visibility = View.GONE
                        contentDescriptionStringRes = 2132027970
                    }
                    val badgeIcon = viewHolderSelectionBadgeHolder.badgeIcon
                    ContentDescriptions.setContentDescriptionRes(
                        badge.context,
                        badgeIcon,
                        contentDescriptionStringRes,
                    )
                }
            }

            if (payload.pickerStateChanged) {
                // re-bind state if it has been updated.
                viewHolder.bindDisplayState(pickerState)
                val displayState = viewHolder.displayState
                if (displayState != null) {
                    // The badge icon shows only in multi-select states that are not hidden.
                    val shouldShowBadge =
                        displayState.isMultiSelect && !displayState.isHidden
                    val selectionBadgeHolder: SelectionBadgeHolder =
                        viewHolder.selectionBadge
                    selectionBadgeHolder.badgeIcon.visibility =
                        if (shouldShowBadge) View.VISIBLE else View.GONE
                    // In a hidden state the badge is centred and both its size and text size come
                    // from dimension resources. Nothing shown here restores those layout params
                    // when the state stops being hidden.
                    if (displayState.isHidden) {
                        // center the badge and enlarge it
                        val badge = selectionBadgeHolder.badgeView
                        val badgeViewContext = badge.context
                        if (badgeViewContext != null) {
                            val resources = badgeViewContext.resources
                            val previewSize =
                                resources.getDimensionPixelSize(
                                    2132410508,
                                )
                            val layoutParams = badge.layoutParams as FrameLayout.LayoutParams?
                            if (layoutParams != null) {
                                layoutParams.gravity = Gravity.CENTER
                                layoutParams.width = previewSize
                                layoutParams.height = previewSize
                                badge.layoutParams = layoutParams
                                badge.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    resources.getDimension(2132410528),
                                )
                            }
                        }
                    }
                }
            }
        }

        // bind position tracking
        viewHolder.thumbnailState.position = position
    }

    override fun bindUnsupported(holder: RecyclerViewHolder, position: Int) {
        // Reaching this path throws.
        throw IllegalStateException("Unexpected bind.")
    }

    companion object {
        @JvmStatic
        fun containsVideo(list: List<MediaResource>): Boolean {
            return list.any { it.mediaType == MediaType.VIDEO }
        }
    }
}
