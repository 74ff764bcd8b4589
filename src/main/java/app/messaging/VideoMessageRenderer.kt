/*
 * Builds the component tree for one video message bubble, in one of three shapes. If the inline
 * eligibility checker accepts the item, only a fixed-size thumbnail with a coloured edge is
 * returned. Otherwise the renderer records the item, starts a playback perf marker, makes sure the
 * VPS controller is set up, and adds either an InlineVideoComponent or the PreviewContent from
 * buildPreviewContent, depending on a config gate chosen by the crypto mode. It then appends
 * either a sending-status row or an upload indicator. The lazy service handles, the memo cache and
 * the sticky hasClickListener flag are shared across calls.
 */
package app.messaging

import android.app.ActivityManager
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.video.common.playerorigin.PlayerOrigin
import com.facebook.video.exoserviceclient.FbVpsController
import com.facebook.xapp.messaging.threadview.model.video.VideoAttachment
import com.google.common.collect.ImmutableMap
import kotlin.jvm.functions.Function1

/**
 * Renderer for VIDEO_MESSAGE stacks.
 */
class VideoMessageRenderer(
    val context: Context,
    val fragmentRef: Fragment,
    val sizeResolver: MediaTypeResolver?,
    val metadataProvider: VideoEvents,
    val actionHandler: ActivityResultSink,
    val clickHandler: SessionRequest2?,
    val clickListenerHolder: DownloadHolder?,
    val sendingProgressSource: ReplyTarget?,
    val durationSource: PhotoIdResolver?,
    val thumbnailSource: ViewModelBinder?,
    val inlineEligibility: InlineEligibilityChecker?,
    val previewProvider: MediaSource?,
    val metadataProviderScroll: ScrollController?,
    val onSendRetryFn: Function1<*, *>?,
    val advancedCryptoEnabled: Boolean,
    val skipFilter: Boolean,
    val autoPlay: Boolean,
    val background: Boolean,
    val showSendStatus: Boolean,
) : Renderer {

    /**
     * Sticky flag: buildPreviewContent only ORs into it, so once a click listener has been seen it
     * stays true for this renderer's lifetime.
     */
    var hasClickListener: Boolean = false

    /**
     * Services are looked up by numeric id and dereferenced later through ServiceLocator7.get or
     * .provider.get() at the point of use.
     */
    val sizeResolverLazy = ServiceLocator4.get(66390)
    val viewStateLazy = LazyFactory.create(IntConstants.MODE_A, this, 84)
    val colorSchemeLazy = ViewHelpers.newColorSchemeService()
    val playerHostLazy = ServiceLocator4.get(232052)
    val previewStateLazy = ServiceLocator4.get(82562)

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so this preload
        // happens after the five handles above and before contextListFilter and the rest are
        // created.
        Injector.preload(83077)
    }

    val contextListFilter: ListFilter = ContextListFilter(context)
    val previewConfig = AppScopedServices.get(131172)
    val permissionChecker = ServiceLocator4.get(81964)
    val featureFlags = AppScopedServices.get(131162)
    val auxiliaryLazy = AppScopedServices.get(82942)
    val viewStateHolderLazy = LazyFactory.create(IntConstants.MODE_A, this, 86)
    val sessionHolder = SessionHelpers.holder()
    /**
     * The session is read once at construction; every later render uses this same session object.
     */
    val userSession: FbUserSession = sessionHolder.getSession()
    val connectivityLazy = AppScopedServices.get(131192)
    val vpsControllerLazy = AppScopedServices.get(49328)
    val keyValueStoreLazy = LazyFactory.create(IntConstants.MODE_A, this, 85)
    val videoFeature = AppScopedServices.get(148934)
    /**
     * Concurrent memo cache that lets the inline plugin pack be reused across renders instead of
     * being rebuilt each time.
     */
    val memoCache = MemoCache(CacheMode.CONCURRENT)

    /**
     * Returns the provider's current preview state only when the message's ReactionsMetadata is in
     * the PREVIEW state. If the metadata is absent or in any other state, it returns null. The
     * cast to MessageHolder throws if ref is some other type.
     */
    private fun getPreviewState(ref: ComponentContextRef): ItemState? {
        val metadata = (ref as MessageHolder).message.getMetadata().find(ReactionsMetadata.KEY) as ReactionsMetadata?
        if (metadata?.state == FallbackState.PREVIEW) {
            return (ServiceLocator7.get(previewStateLazy) as PreviewStateProvider).current()
        }
        return null
    }

    private fun buildPreviewContent(ctx: ComponentContext2, ref: ComponentContextRef): PreviewContent {
        val perfTracker = ServiceLocator7.get(videoFeature) as PlaybackPerfTracker
        val session = userSession
        val holder = ref as MessageHolder
        val item: SendContext = holder.item
        val messageItem = item as PhotoMessageItem
        val attachment = messageItem.attachment
        // The attachment id's hash is the instance key for perf marker 595461397; buildRenderable
        // calls markerStart with the same pair before this annotation runs.
        val hashCode = attachment.A0G.hashCode()
        PlaybackPerfTracker.getLogger(perfTracker).markerAnnotate(595461397, hashCode, "player_type", "rvp")
        val quality = messageItem.getExtra(AttachmentMetadataKey.KEY) as AttachmentQuality?
        // Determine if preview image is available
        val hasPreviewImage: Boolean
        // hasPreviewImage is true only when a preview source exists, returns a preview, and that
        // preview has a non-null drawable.
        val source = previewProvider
        if (source != null) {
            val preview = source.getPreview(ctx.context, CloseFriendsCheck.VIDEO)
            if (preview != null) {
                hasPreviewImage = preview.drawable != null
            } else {
                hasPreviewImage = false
            }
        } else {
            hasPreviewImage = false
        }
        val metadata = holder.message.getMetadata().find(ReactionsMetadata.KEY) as ReactionsMetadata?
        val state = metadata?.state
        val isPreview = state == FallbackState.PREVIEW
        // The shared PlayerViewState is changed in place, so these writes show up in any other
        // holder of the same lazy value.
        val viewStateRef = viewStateLazy
        (viewStateRef.getValue() as PlayerViewState).hasPreviewImage = hasPreviewImage
        (viewStateRef.getValue() as PlayerViewState).isPreview = isPreview
        val request = clickHandler
        val listener: View.OnClickListener?
        if (request != null) {
            // A click listener is supplied only when clickHandler exists and ClickSuppression does
            // not suppress this item; otherwise it is null.
            listener = if (ClickSuppression.shouldSuppress(item)) {
                null
            } else {
                (request.clickListenerLazy.getValue() as View.OnClickListener?)
            }
        } else {
            listener = null
        }
        (viewStateRef.getValue() as PlayerViewState).clickListener = listener
        val clickable = hasClickListener || listener != null
        hasClickListener = clickable
        // Controls are shown when the message has any fallback metadata state at all, not only
        // PREVIEW, or when the renderer is clickable.
        val showControls = state != null || clickable
        val playerFactory = ServiceLocator7.get(sizeResolverLazy) as VideoPlayerFactory
        val viewState = viewStateRef.getValue() as PlayerViewState

        ServiceLocator7.ensureOpen(playerHostLazy)
        val componentContext = ctx.context
        val fragment = fragmentRef
        val rendererContext = context
        val loggingParams = LoggingParams(
            rendererContext,
            session,
            StringLookup.get(527),
            "video"
        )

        val hostParams = PlayerHostParams()
        hostParams.session = session
        hostParams.context = componentContext
        hostParams.fragment = fragment
        hostParams.loggingParams = loggingParams
        hostParams.hostProvider = ServiceLocator4.get(232051)

        val events = metadataProvider
        // This preview path uses border level 1, whereas the inline path passes the selection flag
        // (0 or 1) and the static thumbnail passes 16.
        val thumbnail = buildThumbnailRequest(attachment, 1)
        val origin = PlayerOrigin.A0W
        // Advanced crypto switches the transport to ADVANCED_CRYPTO_TRANSPORT; otherwise OPEN is
        // used.
        val transportMode = if (advancedCryptoEnabled) TransportMode.ADVANCED_CRYPTO_TRANSPORT else TransportMode.OPEN
        val stateRegistry = (viewStateHolderLazy.getValue() as ViewStateHolder).stateRegistry
        val previewState = getPreviewState(ref)
        val autoPlayEnabled = autoPlay
        val scroll = metadataProviderScroll
        // extras is null when there is no scroll controller or the attachment has no A0C URI;
        // otherwise it is the map built from a resolver for that URI.
        val extras = if (scroll != null) {
            val uri = attachment.A0C
            uri?.let {
                val resolver = UriResolverFactory.create(rendererContext, it)
                scroll.buildMap(session, messageItem, UriResolverArgs(resolver), 0)
            }
        } else null
        val keyStore = (keyValueStoreLazy.getValue() as KeyValueStore)
        val contentKey = messageItem.contentKey
        val params = ActionParams.ENABLED

        // Every field is filled from the locals above; enabled is always true on this path.
        val content = PreviewContent()
        content.session = session
        content.item = messageItem
        content.origin = origin
        content.playerFactory = playerFactory
        content.viewState = viewState
        content.hostParams = hostParams
        content.transportMode = transportMode
        content.stateRegistry = stateRegistry
        content.quality = quality
        content.thumbnail = thumbnail
        content.actionParams = params
        content.previewState = previewState
        content.showControls = showControls
        content.enabled = true
        content.previewSource = source
        content.events = events
        content.autoPlay = autoPlayEnabled
        content.extras = extras
        content.keyStore = keyStore
        content.contentKey = contentKey
        return content
    }

    /**
     * Example: with the skip gate on and skipFilter true, the result is true for any status. With
     * crypto off, it is true. With crypto on and skipFilter false, SENDING gives false and
     * DELIVERED gives true.
     */
    private fun shouldShowStatus(status: MessageStatus): Boolean {
        val list = listOf(MessageStatus.SENT, MessageStatus.DELIVERED, MessageStatus.SEEN)
        if (CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72340134168695871L) && skipFilter) {
            return true
        } else if (!advancedCryptoEnabled) {
            return true
        } else {
            return list.contains(status)
        }
    }

    override fun getRenderType(): RenderType = MediaStackType.VIDEO_MESSAGE

    override fun buildRenderable(
        ctx: ComponentContext2,
        actionParams: ActionParams,
        ref: ComponentContextRef,
        list: List<Any?>?,
        index: Int,
    ): Component {
        // The list flag becomes 0 or 1. It is used both as a resource index and as a thumbnail
        // border level, and it is compared against the selection mode below.
        val flag = if (ListUtils.resolveFlag(ctx, actionParams, ref)) 1 else 0
        val item = ItemLookup.findItem(list, ref)
        val messageItem = item as PhotoMessageItem
        val attachment = messageItem.attachment

        // Static thumbnail path
        val eligibility = inlineEligibility
        // Static path: when the item is inline-eligible, no player is created and the method
        // returns early with only an image and a coloured edge.
        if (eligibility != null && eligibility.isEligible(messageItem)) {
            // The width and height come from the player factory's dimension calculation using A06
            // and A03, so the image keeps the video's aspect ratio.
            val dimensions = (ServiceLocator7.get(sizeResolverLazy) as VideoPlayerFactory).dimensionsFor(
                attachment.A06, attachment.A03
            )
            val size = dimensions.getSize()
            val justify = Alignment3.CENTER
            val align = Alignment2.CENTER
            val style = ComponentBox.EMPTY
            val children = ArrayList<Any>()
            val imageBuilder = ComponentFactory4.create(ctx)
            imageBuilder.setCallerContext(callerContext)
            imageBuilder.setImageOptions(blackBackground)
            val thumbnail = buildThumbnailRequest(attachment, 16)
            imageBuilder.setController(ImageFetchConfig.build(ImageFetchMode.FULL_FETCH, thumbnail, null))
            imageBuilder.setAspectRatio(dimensions.getAspectRatio())
            imageBuilder.setWidthPx(size.width)
            imageBuilder.setHeightPx(size.height)
            InternalHelpers.addBuilt(imageBuilder, children)
            val firstDimension = ResourceDimensionUtils.resolveLong(ctx, 2132410414)
            val resourceResolver = ctx.resourceResolver
            // Both dimensions are picked by the 0/1 flag from indexed resource values, so the edge
            // metrics differ between the two list states.
            val firstValue = ViewHelpers.resolveIndexedLong(resourceResolver, flag, firstDimension)
            val secondValue = ViewHelpers.resolveIndexedLong(
                resourceResolver, flag, ResourceDimensionUtils.resolveLong(ctx, 2132410407)
            )
            val colorValue = ResourceDimensionUtils.resolveInt(ctx, 2132345145)
            val edgeStyle = StyleOps.withJustification(StyleOps.of(style), justify)
            children.add(ColorComponent(edgeStyle, secondValue, colorValue, -1, firstValue))
            return ComponentResult(style, null, null, null, justify, align, null, null, children, false)
        }

        // Main video rendering path
        val holderRef = viewStateHolderLazy
        val stateHolder = holderRef.getValue() as ViewStateHolder
        // Items are indexed by attachment id only while the state holder has an active owner; a
        // later render with the same id replaces the stored ref.
        if (stateHolder.activeOwner != null) {
            val id = attachment.A0G
            stateHolder.itemsById.put(id, ref)
        }
        val perfProvider = videoFeature.provider
        val perfTracker = perfProvider.get() as PlaybackPerfTracker
        val session = userSession
        val attachmentId = attachment.A0G
        val hashCode = attachmentId.hashCode()
        // Starts the perf marker that both player paths later annotate with "player_type".
        PlaybackPerfTracker.getLogger(perfTracker).markerStart(595461397, hashCode)
        val idResolver = durationSource
        val resolvedId = idResolver?.getIdOf(ref)
        val vpsProvider = vpsControllerLazy.provider
        // The VPS controller is set up with this session's config only when A0L() reports false,
        // so repeated renders do not set it up again.
        if (!(vpsProvider.get() as FbVpsController).A0L()) {
            val sessionConfig = SessionServices.get(session, 82843) as VpsSessionConfig
            (vpsProvider.get() as FbVpsController).A0D(sessionConfig, session)
        }
        val output = ComponentOutput(ctx, null, 0)
        // Determine player path
        val cryptoEnabled = advancedCryptoEnabled
        val playbackFlag = messageItem.playbackFlag
        val configProvider = previewConfig.provider
        val mobileConfig = configProvider.get() as MobileConfigContext
        // The inline-player gate key depends on the crypto mode. When the selected gate is off,
        // the preview-content path is used instead.
        val player: BaseComponent = if (
            if (cryptoEnabled) CoroutineUtils.isEnabled(mobileConfig, 36316585597938397L)
            else CoroutineUtils.isEnabled(mobileConfig, 36316585598003934L)
        ) {
            val downloadHolder = clickListenerHolder
            PlaybackPerfTracker.getLogger(perfProvider.get() as PlaybackPerfTracker)
                .markerAnnotate(595461397, hashCode, "player_type", "groot")
            val quality = messageItem.getExtra(AttachmentMetadataKey.KEY) as AttachmentQuality?

            // Rebuild the attachment with a playback URI from the key store
            val uri = attachment.A0C
            val uriString = uri?.toString()
            val sourceKey = messageItem.contentKey
            // When the URI, its string form and the content key are all present, the attachment is
            // copied with the key-store URI placed between A0B and A0D in the argument list. A0I
            // is copied into a new HashSet, and every other field is passed through unchanged. If
            // any of the three is missing, the original attachment is used as is.
            val playbackAttachment = if (uri != null && uriString != null && sourceKey != null) {
                val key = (keyValueStoreLazy.getValue() as KeyValueStore).buildKey(
                    messageItem.sendState, uriString, sourceKey
                )
                VideoAttachment(
                    attachment.A0B, UriParser2.parse(key), attachment.A0D, attachment.A0E,
                    attachment.A0F, attachmentId, attachment.A0H, HashSet(attachment.A0I),
                    attachment.A00, attachment.A01, attachment.A02, attachment.A03,
                    attachment.A04, attachment.A05, attachment.A06, attachment.A07,
                    attachment.A08, attachment.A09, attachment.A0A, attachment.A0J,
                    attachment.A0K, attachment.A0L, attachment.A0M, attachment.A0N, attachment.A0O
                )
            } else {
                attachment
            }

            val eventHandle = InternalHelpers.newEventHandle()
            val dispatcher = EventDispatcher5(null, null, eventHandle, null)
            val request = clickHandler
            val listener = if (request != null) {
                if (ClickSuppression.shouldSuppress(item)) null
                else (request.clickListenerLazy.getValue() as View.OnClickListener?)
            } else null

            // The thumbnail is built from playbackAttachment, so it also reflects the copied
            // attachment when one was made.
            val thumbnail = buildThumbnailRequest(playbackAttachment, flag)
            // The background comes from the provided colour scheme only when the gate is on;
            // otherwise it falls back to the same constant used by blackBackground.
            val backgroundColor = if (CoroutineUtils.isEnabled(configProvider.get() as MobileConfigContext, 36316585598462689L))
                InternalHelpers.getProvidedColorScheme(colorSchemeLazy).getMediaBackgroundColor()
            else -16777216
            val messageId = messageItem.details.messageId
            // The plugin pack is cached under "inlinePluginPack" with listener, actionHandler and
            // messageId passed as its dependency values. The supplier also captures ref, the
            // background colour and the flag.
            val pluginPack = memoCache.getOrCreate(
                "inlinePluginPack",
                PluginPackSupplier(ref, listener, this, messageId, backgroundColor, flag),
                *arrayOf(listener, actionHandler, messageId)
            )
            val transportMode = if (cryptoEnabled) TransportMode.ADVANCED_CRYPTO_TRANSPORT else TransportMode.OPEN
            val scroll = metadataProviderScroll
            val extras = if (scroll != null && uri != null) {
                val resolver = UriResolverFactory.create(context, uri)
                scroll.buildMap(session, messageItem, UriResolverArgs(resolver), 0)
            } else null

            val previewState = getPreviewState(ref)
            val flagsProvider = featureFlags.provider
            val videoPlaceholder = (flagsProvider.get() as FeatureFlags8).hasFlag("messenger_video_placeholder")
            val semiFreePlaceholder = (flagsProvider.get() as FeatureFlags8).hasFlag("semi_free_messenger_placeholder")
            val factoryProvider = sizeResolverLazy.provider
            val playerFactory = factoryProvider.get() as VideoPlayerFactory
            val autoPlayEnabled = autoPlay
            val contentKey = messageItem.contentKey
            val dimensions = playerFactory.dimensionsFor(playbackAttachment.A06, playbackAttachment.A03)
            val states = ConnectionStates.INSTANCE
            val builder = ImmutableMap.Builder<Any, Any>()
            // Only placeholder flags that are true are put into the map, so an empty map means
            // neither placeholder feature is on.
            if (videoPlaceholder) builder.put(KeyLookup.get(546), videoPlaceholder)
            if (semiFreePlaceholder) builder.put(KeyLookup.get(547), semiFreePlaceholder)
            val playerCallerContext = PlayerCallerContexts.DEFAULT
            val flagValue: Boolean = playbackFlag
            // A null content key counts as missing, the same as an empty one.
            val contentKeyMissing = contentKey?.isEmpty() ?: true
            val config = states.buildConfig(
                session, playerCallerContext, thumbnail, previewState, actionParams, transportMode, dimensions,
                playbackAttachment, quality, builder, flagValue, DrawableFactory.valueOf(contentKeyMissing), extras,
                autoPlayEnabled
            )
            val plugins = arrayListOf(pluginPack as PluginPack)
            val filters = arrayListOf(contextListFilter)
            val inlinePlayerFactory = factoryProvider.get() as VideoPlayerFactory
            val previewSource = previewProvider
            val events = metadataProvider
            val origin = PlayerOrigin.A0X
            val stateRegistry = (viewStateHolderLazy.getValue() as ViewStateHolder).stateRegistry
            val firstConfigFlag = CoroutineUtils.isEnabled(configProvider.get() as MobileConfigContext, 36316585597741788L)
            val secondConfigFlag = CoroutineUtils.isEnabled(configProvider.get() as MobileConfigContext, 36316585598135007L)
            val memoryAllows: Boolean
            // When the outer gate is off, memoryAllows is simply false. When it is on,
            // memoryAllows needs all of the following: the device is not in low memory, the
            // network check passes if it is gated on, shouldShowStatus accepts the send state, and
            // a separate gate allows open transport when crypto is off.
            if (CoroutineUtils.isEnabled(configProvider.get() as MobileConfigContext, 36318110313886503L)) {
                // "activity" is the value of Context.ACTIVITY_SERVICE, so the cast to
                // ActivityManager holds.
                val systemService = ctx.getAndroidContext().getSystemService("activity")
                val manager = systemService as ActivityManager
                val info = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(info)
                val transportAllows = if (!cryptoEnabled) {
                    CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72340134167647291L)
                } else true
                val networkAllows = if (CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72340134168630334L)) {
                    (ServiceLocator7.get(connectivityLazy) as DatabaseFactory).isConnected()
                } else true
                memoryAllows = !info.lowMemory && networkAllows && shouldShowStatus(messageItem.sendState) && transportAllows
            } else memoryAllows = false
            // With its gate off, statusAllows is false. With the gate on, the status check applies
            // only if a second gate enables it, and open transport needs its own gate.
            val statusAllows = if (CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72340134166991927L)) {
                val statusMatches = if (CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72340134167450682L)) {
                    shouldShowStatus(messageItem.sendState)
                } else true
                val transportAllows = if (!cryptoEnabled) {
                    CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72340134168761408L)
                } else true
                statusMatches && transportAllows
            } else false
            val lastConfigFlag = CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72340134169875533L)
            InlineVideoComponent(
                session, thumbnail, previewState, events, actionParams, SourceType.INLINE_PLAYER, transportMode,
                origin, config, dispatcher, downloadHolder, playbackAttachment, previewSource, inlinePlayerFactory,
                stateRegistry, quality, flagValue, resolvedId, contentKey, plugins, filters, extras, backgroundColor,
                videoPlaceholder, semiFreePlaceholder, firstConfigFlag, autoPlayEnabled, secondConfigFlag,
                memoryAllows, statusAllows, lastConfigFlag
            )
        } else {
            buildPreviewContent(ctx, ref)
        }

        // The player is tagged with the attachment id before being added, so the id travels with
        // the component.
        BubbleRenderer.tag(player, attachmentId)
        output.add(player)

        // Sending status row
        val botTag = messageItem.getExtra(BotTagKey.KEY) as BotMessageTag?
        val tagValue = botTag?.value
        val selectionMatches: Boolean
        val statusText: String?
        if (idResolver != null && (if (idResolver.isSelectionMode()) 1 else 0) == flag) {
            selectionMatches = true
            statusText = tagValue
        } else {
            selectionMatches = false
            statusText = if (idResolver != null) {
                val id = idResolver.getIdOf(ref)
                if (id > 0L) id.toString() else null
            } else null
        }
        val sendingSource = sendingProgressSource
        // The status row appears only while the message is SENDING, and only if there is both a
        // progress source and status text. Otherwise the upload overlay branch is tried.
        if (sendingSource != null && statusText != null && messageItem.sendState == MessageStatus.SENDING) {
            val showStatus = showSendStatus
            // A retry thunk is created only when send status is shown, a retry function exists and
            // there is a bot tag value. retryEnabled does not look at onSendRetryFn.
            val retryThunk = if (showStatus && onSendRetryFn != null && tagValue != null)
                SwitchedThunk(tagValue, this, 9)
            else null
            val retryEnabled = showStatus && tagValue != null
            val configFlag = CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72339846409621622L)
            // unrestricted is the inverse of the permission check for this context.
            val unrestricted = !(ServiceLocator7.get(permissionChecker) as LazyProvider4).check(context)
            val clickSpec = ClickListener(configFlag, unrestricted)
            val row = PresenceRowComponent(clickSpec, sendingSource, statusText, retryThunk, retryEnabled, selectionMatches)
            output.add(row)
        } else {
            // Overlay for the attachment's media resource
            val resource = attachment.A0E
            // The overlay needs a media resource on A0E and a size resolver. It is added only when
            // the resolved state is MODE_A or MODE_B.
            if (resource != null) {
                val resolver = sizeResolver
                if (resolver != null) {
                    val state = resolver.resolve(resource).state
                    if (state == IntConstants.MODE_A || state == IntConstants.MODE_B) {
                        val indicatorBuilder = MediaUploadIndicator.create(ctx)
                        indicatorBuilder.begin()
                        indicatorBuilder.setEdge(BorderPosition.BOTTOM, 0.0f)
                        indicatorBuilder.setEdge(BorderPosition.HORIZONTAL, 0.0f)
                        indicatorBuilder.sizeRes(2132410399)
                        indicatorBuilder.component.resource = resource
                        // Required bits are set at indices flag, 0 and 2 before checkRequired
                        // validates them against requiredNames. The builder must be ended before
                        // its component is added.
                        indicatorBuilder.required.set(flag)
                        val secondaryColor = InternalHelpers.getProvidedColorScheme(colorSchemeLazy).getSecondaryColor()
                        val indicator = indicatorBuilder.component
                        indicator.color = secondaryColor
                        val required = indicatorBuilder.required
                        required.set(0)
                        indicator.resolver = resolver
                        required.set(2)
                        ComponentBuilder4.checkRequired(required, indicatorBuilder.requiredNames)
                        indicatorBuilder.end()
                        output.add(indicatorBuilder.component)
                    }
                }
            }
        }

        // The output holds the player first, then at most one of the status row or the upload
        // indicator.
        return output.build()
    }

    companion object {
        @JvmField
        val callerContext: CallerContext = CallerContext.fromName("VideoMessageRenderer")

        /**
         * Built once for the class. It gives the static thumbnail path the same constant colour
         * that the inline path falls back to.
         */
        @JvmField
        val blackBackground: ImageOptions2 = AlphaMath.create().let { optionsBuilder ->
            optionsBuilder.setColor(-16777216)
            DrawableFactory.build(optionsBuilder)
        }

        @JvmStatic
        fun buildThumbnailRequest(attachment: VideoAttachment, level: Int): ImageRequest? {
            // Returns null when the attachment has no A0B thumbnail URI, so callers must accept a
            // null request.
            val uri = attachment.A0B ?: return null
            val requestBuilder = ImageRequestFactory2.create(uri)
            // The level value controls the BorderSpec postprocessor; the other two arguments are
            // fixed for every call.
            requestBuilder.postprocessor = BorderSpec(level, 1.0f, 16777215)
            return requestBuilder.build()
        }
    }
}
