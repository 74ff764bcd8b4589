/*
 * Turns an immutable list of photo and video MediaResource items, optionally preceded by one
 * header tile, into RecyclerView tiles, and tracks the items the user has picked in the order they
 * were picked. Tiles are bound only through payloads. A SelectionPayload with rebindMedia loads
 * the thumbnail, date and duration text, and one with updateSelection redraws the numbered badge,
 * the tint and the accessibility text from selectedResources. The companion functions run the tap
 * flow: toggleResourceSelection checks restrictions and then adds, uploads or removes an item;
 * selectResource appends an item and tells the selection host; refreshSelectionIndices re-notifies
 * the affected tiles and the tray container. Adapter positions are media indices shifted by one
 * whenever hasCameraHeader is true, and every position calculation here applies that shift.
 */
package app.messaging

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.media.swipeablemediatray.SwipeableMediaTrayContainerView
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.orca.sheul.R
import com.facebook.ui.media.attachments.model.MediaResource
import com.facebook.widget.CustomFrameLayout
import com.facebook.widget.FbImageView
import com.facebook.widget.text.BetterTextView
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import java.util.Collections

/**
 * The lateinit fields context, userSession, mediaResources and selectedResources must be assigned
 * before any count, bind, create or toggle call, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class SwipeableMediaTrayPickerAdapter : BaseListAdapter() {
    var activeDialog: AlertDialogHandle? = null
    var attachmentUploader: ServiceHandle? = null
    var cameraItemLogger: ServiceHandle? = null
    var colorScheme: MigColorScheme? = null
    lateinit var context: Context
    var eventLogger: ServiceHandle? = null
    var galleryItemLogger: ServiceHandle? = null
    var genAiItemLogger: ServiceHandle? = null
    /**
     * When true, adapter position 0 is the header tile and media index n sits at position n + 1;
     * counting, ids, view types, binding and refreshSelectionIndices all read this flag.
     */
    var hasCameraHeader = false
    /**
     * Largest media index, with the header offset already removed, of a selected tile seen during
     * a selection bind; binding only raises it, and clearSelection sets it to -1.
     */
    var highestSelectedIndex = 0
    lateinit var mediaResources: ImmutableList<MediaResource>
    /**
     * Compared with IntConstants.RESTRICTED_MODE in toggleResourceSelection, both to refuse items
     * whose A03() is true and to gate video picks.
     */
    var mediaMode: Int? = null
    /**
     * Order matters here: an item's index in this list plus one is the number drawn on its tile,
     * so removing an item renumbers every later pick.
     */
    lateinit var selectedResources: MutableList<MediaResource>
    var selectionListenerHolder: SelectionHost? = null
    /**
     * When null, selected labels keep whatever background tint they already had.
     */
    var selectionTintColor: Int? = null
    var tooltipLogger: ServiceHandle? = null
    var trayLogger: ServiceHandle? = null
    lateinit var userSession: FbUserSession
    lateinit var videoPlayerLazy: LazyValue
    lateinit var videoPopupCheckerLazy: LazyValue

    lateinit var fallbackLazy: LazyValue

    /**
     * The header position returns at once without binding anything. An empty payload list is
     * treated as a single SelectionPayload.FULL_BIND, so a plain rebind still goes through the
     * same flag checks below.
     */
    override fun onBindViewHolder(holder: RecyclerViewHolder, list: MutableList<Any?>,
                                  i: Int) {
        var position = i
        // Position 0 is the camera tile when the header is shown.
        if (hasCameraHeader) {
            if (position == 0) {
                return
            }
            position--
        }

        val payloads: List<Any?> =
            if (ContactsHelper.isEmptyList(list)) Collections.singletonList(SelectionPayload.FULL_BIND) else list

        for (any in payloads) {
            // Every payload must be a SelectionPayload; any other object makes this cast throw
            // ClassCastException.
            val uon = any as SelectionPayload
            val resource = SharedHelpers.getItem(mediaResources, position) as MediaResource
            // Media rebinding applies only to AttachmentViewHolder tiles; the selection pass below
            // still runs for the payload whenever it asks for one.
            if (uon.rebindMedia && holder is AttachmentViewHolder) {
                val mediaType = resource.A0R

                // Only photos and videos are accepted; any other media type aborts the bind with
                // an exception.
                if (mediaType != MediaResourceType.PHOTO && mediaType != MediaResourceType.VIDEO) {
                    throw RuntimeErrors.unexpectedValue()
                }

                holder.mediaResource = resource
                val progressModel = holder.progressModel
                // The thumbnail reload and text rebuild are skipped when the model already holds
                // this resource, so repeated binds of the same tile keep the loaded image.
                if (progressModel.boundResource != resource) {
                    val argument =
                        mediaType == MediaResourceType.PHOTO ||
                            mediaType == MediaResourceType.VIDEO
                    Preconditions.checkArgument(argument)
                    progressModel.boundResource = resource

                    // The date text comes from resource.A06 and becomes the start of the
                    // accessibility prefix built below.
                    val dateString = (ServiceHandle.resolve(progressModel.dateFormatter) as DateFormatter)
                        .formatTime(IntConstants.DATE_FORMAT_STYLE, resource.A06)

                    val resources: Resources
                    val stringId: Int
                    val args: Array<Any>
                    if (mediaType == MediaResourceType.VIDEO) {
                        val durationTextService =
                            ServiceHandle.resolve(progressModel.durationFormatter) as DurationFormatter
                        // The rounded length is split into parts. For example, 3725 seconds gives
                        // hours 1, remainder 125, minutes 2 and seconds 5. The seconds part is
                        // always present, even when it is zero, while the minute and hour parts
                        // are added in front only when they are positive, so 120 seconds yields a
                        // minutes part followed by a zero-seconds part.
                        val totalSeconds = Math.round(MontageUtils.toSeconds(resource.A08))
                        val hours = (totalSeconds / 3600L).toInt()
                        val remainder = totalSeconds % 3600L
                        val minutes = (remainder / 60L).toInt()
                        val seconds = (remainder % 60L).toInt()
                        val baseContext = durationTextService.context
                        var durationString = BooleanStringHelper.quantityString(
                            baseContext.resources, seconds, R.plurals.plurals_0x7f1201e5
                        )
                        if (minutes > 0) {
                            durationString = Strings2.concatThreeStrings(
                                BooleanStringHelper.quantityString(baseContext.resources, minutes, R.plurals.plurals_0x7f1201e4),
                                " ",
                                durationString
                            )
                        }
                        if (hours > 0) {
                            durationString = Strings2.concatThreeStrings(
                                BooleanStringHelper.quantityString(baseContext.resources, hours, R.plurals.plurals_0x7f1201e3),
                                " ",
                                durationString
                            )
                        }
                        resources = progressModel.context.resources
                        stringId = 2132039326
                        args = arrayOf<Any>(dateString, durationString)
                    } else {
                        resources = progressModel.context.resources
                        stringId = 2132034070
                        args = arrayOf<Any>(dateString)
                    }
                    // Stored as the prefix of the frame's content description. The selection pass
                    // appends the selected or unselected state to it, and skips that step while
                    // the prefix is still null.
                    progressModel.contentDescriptionPrefix = resources.getString(stringId, *args)

                    val venueLoadingContainer = progressModel.loadingHolder
                    // If the stub already holds an image, the thumbnail is bound directly;
                    // otherwise a ThumbnailCallback is attached before load() is called.
                    if (venueLoadingContainer.hasImage()) {
                        val mediaView: ImageView =
                            ThreadViewHelper.getView(venueLoadingContainer) as ImageView
                        MediaTileModel.bind(
                            resource.A0H,
                            mediaView,
                            progressModel
                        )
                    } else {
                        venueLoadingContainer.loadCallback =
                            ThumbnailCallback(
                                resource,
                                progressModel,
                                0)
                        venueLoadingContainer.load()
                    }
                    venueLoadingContainer.refresh()
                    // 0 is View.VISIBLE; the frame is shown once its media is bound.
                    progressModel.frame.setVisibility(0)

                    // Duration text is shown only for videos, and photo tiles set it to GONE (8),
                    // so a recycled video holder does not keep stale text on a photo.
                    if (mediaType == MediaResourceType.VIDEO) {
                        val durationView = progressModel.durationView
                        durationView.setVisibility(0)
                        durationView.setText(
                            (ServiceHandle.resolve(progressModel.durationFormatter) as DurationFormatter)
                                .format(resource.A08)
                        )
                    } else {
                        progressModel.durationView.setVisibility(8)
                    }
                    val videoBadge = progressModel.videoBadge

                    // Badge visibility follows resource.A03() rather than the media type checked
                    // above.
                    val visibleInt = VisibilityHelpers.toVisibility(
                        if (resource.A03()) 1 else 0
                    )
                    videoBadge.setVisibility(visibleInt)
                }
                // Assigned on every media rebind, even when the reload above was skipped.
                holder.downloadModel.resource = resource
            }

            // Selection pass: rebuilds the number badge, the thumbnail filter and the spoken state
            // from the current selectedResources alone, so it can run without a media rebind after
            // any selection change.
            if (uon.updateSelection) {
                val selected = selectedResources
                val selectedIndex = selected.indexOf(resource)
                val color = this.selectionTintColor
                // The background tint is applied only to selected tiles; an unselected tile keeps
                // the tint it last had.
                if (color != null && selectedIndex >= 0) {
                    if (holder is AttachmentViewHolder) {
                        val labelView = holder.previewModel.labelView
                        labelView.setBackgroundTintList(
                            ColorStateList(
                                arrayOf(IntArray(0)),
                                intArrayOf(color)
                            )
                        )
                    }
                }
                val isSelected = selected.contains(resource)

                if (holder is AttachmentViewHolder) {
                    val previewModel = holder.previewModel
                    val labelView: BetterTextView
                    val labelVisibility: Int
                    if (isSelected) {
                        // The badge shows the 1-based pick order, so the item at index 2 in the
                        // selection shows 3.
                        val labelText = (selectedIndex + 1).toString()
                        labelView = previewModel.labelView
                        labelView.setText(labelText)

                        // From the 100th pick on the label has three digits, and its text size is
                        // then taken from a dimension resource.
                        if (labelText.length > 2) {
                            val fontSize =
                                labelView.resources.getDimensionPixelSize(2132410660).toFloat()
                            labelView.setTextSize(fontSize)
                        }
                        labelVisibility = 0
                    } else {
                        labelView = previewModel.labelView
                        labelVisibility = 8
                    }
                    labelView.setVisibility(labelVisibility)

                    val progressModel = holder.progressModel
                    val imageView = ThreadViewHelper.getView(progressModel.loadingHolder) as ImageView
                    // Selected thumbnails get a color filter, and unselected ones have it cleared,
                    // because holders are reused for other items.
                    if (isSelected) {
                        val tintColor = progressModel.context.getColor(2132345277)
                        imageView.setColorFilter(tintColor)
                    } else {
                        imageView.clearColorFilter()
                    }

                    // The content description changes only after a media bind has set the prefix;
                    // the state string is joined to the prefix with a single space.
                    if (progressModel.contentDescriptionPrefix != null) {
                        val resources = progressModel.context.resources
                        var stateStringId = 2132039127
                        if (isSelected) {
                            stateStringId = 2132036630
                        }

                        val descString = resources.getString(stateStringId)

                        val finalString = Strings2.concatThreeStrings(
                            progressModel.contentDescriptionPrefix, " ", descString
                        )

                        progressModel.frame.setContentDescription(finalString)
                    }
                }

                // Unselected binds never lower this value; only clearSelection resets it.
                if (isSelected) {
                    highestSelectedIndex = Math.max(position, highestSelectedIndex)
                }
            }
        }
    }

    /**
     * All binding goes through the payload overload above; reaching this overload always throws.
     */
    override fun onBindViewHolder(holder: RecyclerViewHolder, i: Int) {
        throw RuntimeErrors.unexpectedCall("Unexpected bind.")
    }

    /**
     * Empties the selection, then sends an updateSelection-only payload across every position,
     * header included, so badges, filters and descriptions update without reloading thumbnails;
     * the header position returns early during binding.
     */
    fun clearSelection() {
        selectedResources.clear()
        val flagHolder = SelectionPayload()
        flagHolder.rebindMedia = false
        flagHolder.updateSelection = true
        notifyRangeChanged(flagHolder, 0, itemCount)
        // With the selection empty, later selection binds never raise this value, so it stays at
        // -1 until something is picked again.
        highestSelectedIndex = -1
    }

    /**
     * Picks one of three layouts by viewType: 0 builds the camera-icon tile at the end of the
     * method, 3 builds the gen AI tile, and any other value builds a gallery media tile.
     * getItemViewType returns 3 for the header position and 1 for media positions.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val inflater = LayoutInflater.from(context)
        if (viewType != 0) {
            if (viewType != 3) {
                // Gallery media tile.
                val container = InflateHelpers.inflate(inflater, parent, 2132805196, false)

                ServiceHandle.ensureOpen(galleryItemLogger)
                val dataDrivenSession = userSession

                // The holder owns three models that are wired below: progressModel for the
                // thumbnail, date and duration views, previewModel for the pick-number label, and
                // downloadModel. onBindViewHolder reads all three, so each must be set before the
                // holder is returned.
                val holder = AttachmentViewHolder(container)
                holder.userSession = dataDrivenSession

                val context = SharedHelpers.getContext(container)
                holder.context = context

                InjectorScope.enter(231365)

                val progressModel = MediaTileModel()
                progressModel.userSession = dataDrivenSession
                progressModel.context = context
                progressModel.dateFormatter = ServiceHandleFactory.create(66096)
                progressModel.durationFormatter = ServiceHandleFactory.create(148999)

                val frame =
                    ViewFinder.find(container, R.id.id_0x7f0b12c2)
                        as CustomFrameLayout
                progressModel.frame = frame

                val loadingView = ViewFinder.find(container, R.id.id_0x7f0b12d0)
                    as ViewStub
                progressModel.loadingHolder =
                    LoadingIndicatorHolder(loadingView)

                // Click, long-press and touch handlers are all built around progressModel, and the
                // frame is made focusable and clickable so that it receives those events.
                ClickBinder.attach(frame, progressModel, 65)
                frame.setOnLongClickListener(TileLongClickListener(progressModel, 1))
                frame.setOnTouchListener(ReleaseTouchListener(progressModel))
                frame.setFocusable(true)
                frame.setClickable(true)

                progressModel.durationView =
                    ViewFinder.find(container, R.id.id_0x7f0b14a7) as TextView
                // The duration view and the badge start hidden; the media bind shows them per
                // item.
                progressModel.durationView.setVisibility(8)

                progressModel.videoBadge =
                    ViewFinder.find(container, R.id.id_0x7f0b0868) as TextView
                progressModel.videoBadge.setVisibility(8)

                progressModel.indicator =
                    ViewFinder.find(container, R.id.id_0x7f0b12c9)

                // Thumbnails are requested as squares, with one dimension resource used for both
                // width and height.
                val size = context.resources.getDimensionPixelSize(2132410408)

                progressModel.imageSize = ImageSizeSpec(size, size, 2048.0f)
                progressModel.loadListener = ImageLoadListener(progressModel, 0)

                holder.progressModel = progressModel
                progressModel.tileListener = TileCallback(
                    dataDrivenSession,
                    holder
                )

                InjectorScope.enter(231364)

                val previewModel = PreviewModel()
                previewModel.labelView =
                    ViewFinder.find(container, R.id.id_0x7f0b1126) as BetterTextView
                holder.previewModel = previewModel

                InjectorScope.enter(231363)

                val downloadModel = DownloadModel(context)
                holder.downloadModel = downloadModel
                downloadModel.listener = DownloadListener(holder)

                holder.thumbnailModel = GalleryItemHost(this)

                val surfaceTint = colorScheme
                // Without a color scheme, the download tint falls back to 0.
                downloadModel.colorHolder.tint = if (surfaceTint != null) surfaceTint.getCardColor() else 0

                return holder
            }

            // Gen AI image tile.
            val view = InflateHelpers.inflate(inflater, parent, 2132805195, false)

            // Falls back to the default scheme, so the tile can still be tinted when colorScheme
            // was never set.
            val colorScheme = this.colorScheme ?: RuntimeHelpers.defaultScheme()

            ServiceHandle.ensureOpen(genAiItemLogger)
            val userSession = this.userSession

            val genAiTint = colorScheme.CHy()
            val backgroundTint = colorScheme.BV7()

            val nsObj = UserTileViewHolder(view)
            nsObj.userSession = userSession
            nsObj.secondaryModel = ThreadViewHelper.getMessagingProvider()
            nsObj.primaryModel = IteratorUtil.getServiceRegistry()

            val frame = ViewFinder.find(view, R.id.id_0x7f0b12c4) as CustomFrameLayout
            nsObj.frame = frame
            val image = ViewFinder.find(frame, R.id.id_0x7f0b12c5) as FbImageView
            nsObj.image = image

            val iconProvider = IteratorUtil.resolveLazyService(nsObj.secondaryModel)

            IconBinder.setIcon(
                image, IconType.GEN_AI_IMAGE, iconProvider, genAiTint
            )

            AppointmentEventHelper.applyTint(frame, backgroundTint)

            val label = ViewFinder.find(frame, R.id.id_0x7f0b12c6) as TextView
            // The label text is replaced only when this gate check passes; otherwise the layout's
            // own text stays. The text color is applied in both cases.
            if (CoroutineUtils.isEnabled(ServiceHandle.unwrap(nsObj.primaryModel), 36316929216556435L)) {
                label.setText(2132026163)
            }
            label.setTextColor(genAiTint)

            ClickBinder.attach(view, nsObj, 64)

            nsObj.badgeModel = GenAiItemHost(this)

            return nsObj
        }

        // Camera tile.
        val container = InflateHelpers.inflate(inflater, parent, 2132805192, false)

        // Same fallback as the gen AI tile; this tile uses CHy for the icon and getSurfaceColor for the frame
        // tint.
        var colorSchemeVar: MigColorScheme = RuntimeHelpers.defaultScheme()
        val scheme = colorScheme
        if (scheme != null) {
            colorSchemeVar = scheme
        }

        val surfaceTint = colorSchemeVar.CHy()
        val surfaceTintCheck = colorSchemeVar.getSurfaceColor()

        ServiceHandle.ensureOpen(cameraItemLogger)

        val nr = MediaTileViewHolder(container)
        nr.avatarModel = ThreadViewHelper.getMessagingProvider()
        val frame = ViewFinder.find(container, R.id.id_0x7f0b12b2) as CustomFrameLayout
        nr.frame = frame
        val image = ViewFinder.find(frame, R.id.id_0x7f0b12b3) as FbImageView
        nr.image = image

        val iconProvider = IteratorUtil.resolveLazyService(nr.avatarModel)

        IconBinder.setIcon(
            image,
            IconType.CAMERA,
            iconProvider,
            surfaceTint
        )
        AppointmentEventHelper.applyTint(frame, surfaceTintCheck)
        ClickBinder.attach(container, nr, 63)

        nr.mediaModel = CameraItemHost(this)

        return nr
    }

    /**
     * The media count plus one when the header is shown: 10 resources with a header give 11
     * positions.
     */
    override fun getItemCount(): Int {
        var count = mediaResources.size
        if (hasCameraHeader) count++
        return count
    }

    /**
     * The header always reports id 3. Media ids are hashed from A0H, so an id follows its resource
     * rather than its position when the list shifts.
     */
    override fun getItemId(position: Int): Long {
        var pos = position
        if (hasCameraHeader) {
            if (pos == 0) return 3L
            pos--
        }
        return ResultWrapper.hashId(ThreadViewHelper.getMediaResourceAt(mediaResources, pos).A0H)
    }

    override fun getItemViewType(position: Int): Int =
        if (hasCameraHeader && position == 0) 3 else 1

    companion object {

        @JvmStatic
        fun toggleResourceSelection(demodogledUserSession: FbUserSession, tnp: SwipeableMediaTrayPickerAdapter, resource: MediaResource) {
            val selection = tnp.selectedResources
            val idx = selection.indexOf(resource)
            val scheme = tnp.colorScheme

            if (!selection.contains(resource)) {
                if (selection.size >= 1) {
                    val size = selection.size
                    ServiceHandle.ensureOpen(tnp.trayLogger)

                    // A list size is never -1, so this limit dialog is not shown.
                    if (size == -1) {
                        if (scheme != null) {
                            ServiceHandle.ensureOpen(tnp.tooltipLogger)
                            val ctx = tnp.context
                            val b = AlertDialogFactory.create(ctx, scheme)
                            b.setTitle(2132038004)
                            ServiceHandle.ensureOpen(tnp.trayLogger)
                            b.setMessage(ctx.getString(2132038002, -1))
                            b.setButton(DialogAction(2), 2132038003)
                            val dialog = b.create()
                            tnp.activeDialog = dialog
                            DialogShower.show(dialog)
                            return
                        }
                        refreshSelectionIndices(tnp, resource, idx)
                        return
                    }
                }

                val mediaType = resource.A0R
                // Photos with a non-null A0x are normalized and looked up in
                // PhotoRestrictions.blocked; a match shows the restriction dialog and leaves the
                // selection unchanged.
                if (mediaType == MediaResourceType.PHOTO) {
                    val uri = resource.A0x
                    if (uri != null) {
                        tnp.videoPlayerLazy.value
                        val ctx = tnp.context
                        val action = DialogAction(3)
                        if (PhotoRestrictions.blocked.contains(IteratorUtil.normalize(uri))) {
                            PhotoRestrictions.show(ctx, action)
                            return
                        }
                    }
                }

                // In restricted mode, items whose A03() is true are refused with a long toast and
                // are never selected.
                if (resource.A03() && tnp.mediaMode == IntConstants.RESTRICTED_MODE) {
                    val ctx = tnp.context
                    val message = ctx.getString(2132024460)
                    showToast(ctx, message, 1)
                    return
                }

                // Non-video items are selected at once; videos must pass the eligibility check and
                // go through the upload first.
                if (mediaType != MediaResourceType.VIDEO) {
                    selectResource(tnp, resource)
                } else {
                    val allowed = (tnp.videoPopupCheckerLazy.value as VideoEligibility)
                        .isEligible(tnp.context, resource.A0H, demodogledUserSession, "swipeable_media_tray_popup")

                    // A video is refused when the eligibility check fails, or when the adapter is
                    // in restricted mode and the gate check fails; the toast text depends on
                    // whether restricted mode applies.
                    if (!allowed || (tnp.mediaMode == IntConstants.RESTRICTED_MODE &&
                            !CoroutineUtils.isEnabled(ServiceHandle.unwrap(tnp.trayLogger), 36316778871860207L))) {
                        val restricted = tnp.mediaMode == IntConstants.RESTRICTED_MODE
                        val ctx = tnp.context
                        val msg = if (!restricted) {
                            RuntimeHelpers.formatString(ctx, ctx.getString(2132018916), 2132038011)
                        } else {
                            ctx.getString(2132039345)
                        }
                        showToast(ctx, msg, 1)
                        return
                    }
                    // The video is not added to the selection here. The upload starts with a
                    // ThumbnailTranscodeListener that carries the adapter, resource and idx, and
                    // the refresh at the end then runs with idx -1, so only this tile is redrawn.
                    val uploader = ServiceHandle.resolve(tnp.attachmentUploader) as AttachmentUploader
                    val callback = ThumbnailTranscodeListener(tnp, resource, idx)
                    uploader.upload(VideoMetadataCallback(demodogledUserSession, callback, uploader, resource), resource)
                }
            } else {
                // Deselecting moves every later pick down one place. The host learns whether the
                // selection is now empty, but only when the thread feature check passes.
                val selected = tnp.selectedResources
                selected.remove(resource)
                val host = tnp.selectionListenerHolder
                if (host != null) {
                    val stillEmpty = selected.isEmpty()
                    val coordinator = host.host
                    if ((ServiceHandle.resolve(coordinator.serviceLocator) as ThreadFeatureChecker)
                            .isFeatureEnabled(host.session, coordinator.threadKey)
                    ) {
                        coordinator.listener?.onResourceRemoved(resource, stillEmpty)
                    }
                }
            }

            // For example, with picks [A, B, C], removing B passes idx 1, so B's tile is redrawn
            // along with C's tile, which is now at index 1 and shows 2.
            refreshSelectionIndices(tnp, resource, idx)
        }

        @JvmStatic
        fun selectResource(tnp: SwipeableMediaTrayPickerAdapter, resource: MediaResource) {
            tnp.selectedResources.add(resource)
            val host = tnp.selectionListenerHolder
            if (host != null) {
                val coordinator = host.host
                val gate = ServiceHandle.resolve(coordinator.serviceLocator) as ThreadFeatureChecker
                if (gate.isFeatureEnabled(host.session, coordinator.threadKey)) {
                    coordinator.listener?.onResourceAdded(resource)
                }
            }
        }

        @JvmStatic
        fun refreshSelectionIndices(tnp: SwipeableMediaTrayPickerAdapter, resource: MediaResource, idx: Int) {
            val uon = SelectionPayload()
            uon.rebindMedia = false
            uon.updateSelection = true

            val mediaIndex = tnp.mediaResources.indexOf(resource)
            if (mediaIndex != -1) {
                val position = if (tnp.hasCameraHeader) mediaIndex + 1 else mediaIndex
                tnp.notifyItemWithPayload(position, uon)
            }

            // Selection numbers after the changed item shift, so those tiles are refreshed too.
            if (idx >= 0) {
                val selectedResources = tnp.selectedResources
                val end = selectedResources.size

                for (i in idx until end) {
                    val containedCheck = selectedResources[i]
                    val next = tnp.mediaResources.indexOf(containedCheck)
                    if (next != -1) {
                        val position = if (tnp.hasCameraHeader) next + 1 else next
                        tnp.notifyItemWithPayload(position, uon)
                    }
                }
            }

            // When a selection host is attached, SwipeableMediaTrayContainerView.A01 is called
            // with the tray state and container after every refresh, including the one for a video
            // whose upload has just started.
            val listener = tnp.selectionListenerHolder
            if (listener != null) {
                val trayHolder = listener.host.trayHolder
                val container = trayHolder.container
                SwipeableMediaTrayContainerView.A01(trayHolder.state, container)
            }
        }
    }
}
