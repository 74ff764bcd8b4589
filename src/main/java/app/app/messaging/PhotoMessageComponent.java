/*
 * Builds the rendered view of one photo message from a large set of immutable inputs supplied to
 * the constructor. render first obtains a series of per-slot state holders and remembered values,
 * each inside its own start/end group on the context, in a fixed order. It then derives the
 * display id, overlay parameters, aspect ratio, optional blur-hash bitmap and image options, and
 * registers three effects. Finally it hands all of this to buildMedia, which picks one rendering:
 * a manual-download photo builder, a caller-supplied fallback component, a retry builder, a full
 * image column with status and badge children, or a fallback builder. When label is non-empty, the
 * result is wrapped in a tagged column.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Every input is a public final field assigned once in the constructor, so a render pass reads a
 * fixed snapshot; changing any input means building a new instance.
 */
public final class PhotoMessageComponent extends BaseComponent {
    /**
     * Shared by every instance; buildMedia combines it with callerChain to produce the caller
     * context handed to the image component.
     */
    public static final CallerContext callerContext = CallerContext.fromName("VitoPhotoMessageComponent");
    public final ComponentBox background;
    public final Photo photo;
    public final FbUserSession userSession;
    public final boolean isHighlighted;
    public final boolean isSelected;
    public final Long timestamp;
    public final boolean isEnabled;
    public final MediaSource mediaSource;
    public final ComponentBox overlay;
    public final ItemStore clickHandler;
    public final Map extras;
    public final CharSequence caption;
    /**
     * Handed to PhotoBuilder as its retryCallback in the manual-download branch of buildMedia.
     */
    public final PhotoRetryCallback sizeSpec;
    public final boolean isGroup;
    public final BorderPosition borderPosition;
    public final ContextChain callerChain;
    public final BidiWrapper viewContext;
    public final String cacheKey;
    /**
     * Its presence makes the image style clickable in buildMedia; it is also given to the retry
     * and overlay components, but only when no download is pending.
     */
    public final SuspendFunction2 primaryImage;
    /**
     * When non-null, buildMedia adds a click handler to the accessible button style; when null,
     * that style gets no click handler.
     */
    public final SuspendFunction2 fallbackImage;
    public final ReplyTarget replyTarget;
    public final PhotoIdResolver urlResolver;
    public final ClickListener clickListener;
    public final boolean isPlayable;
    public final Function0 onRetry;
    public final MessageStatus sendStatus;
    public final boolean autoplayAnimations;
    public final boolean loopAnimations;
    /**
     * buildMedia asks it for the image key from sendStatus, the photo uri and cacheKey; the same
     * key goes to the image, download and placeholder components.
     */
    public final KeyValueStore keyResolver;
    public final Function5 imageBinder;
    public final String senderId;
    public final boolean isCompact;
    public final boolean isOutgoing;
    public final Function0 onOverlayClick;
    public final boolean showOverlay;
    public final boolean isLoading;
    public final boolean tapToPlay;
    public final boolean hasLink;
    public final ActionHandler8 actionHandler;
    public final BannerStyleOption styleOption;
    public final CacheStrategy storage;
    /**
     * In buildMedia, -1 selects a resource color for the retry and fallback builders and leaves
     * tintColor null; any other value is used directly as both that color and the tint.
     */
    public final int maxWidth;
    public final int maxHeight;
    public final boolean isPinned;
    public final Boolean isPreviewed;
    public final Boolean isSaved;
    public final ContentProvider2 cacheManager;
    public final MediaConfig mediaConfig;
    public final boolean isFlagged;
    public final MediaResolver mediaResolver;
    public final String label;
    public final PhotoSender photoSender;
    public final boolean isUnread;
    public final Long timestamp2;
    public final ImageState imageState;
    public final FallbackState fallbackState;
    /**
     * Maps a photo id to a FallbackState; an entry for this photo takes precedence over
     * fallbackState, both in render's hasOverlay and in buildMedia's reveal logic.
     */
    public final Map linkedAttachments;
    public final SuspendFunction2 placeholderImage;
    public final EventLogger15 eventLogger;
    public final Integer placeholderColor;
    public final boolean isSpoiler;
    public final Integer requestedWidth;
    public final boolean useRequestedWidth;
    public final BindingSpec bindingSpec;
    public final boolean isPreviewMode;
    public final Component2 fallbackComponent;
    public final BlurHashGate featureFlags;
    public final String altText;
    public final boolean isTrusted;
    public final String linkUrl;

    /**
     * Stores each argument unchanged with no checks. A null photo is not rejected here, but render
     * reads photo.isAnimated at once, so it would fail there with a NullPointerException.
     */
    public PhotoMessageComponent(FbUserSession userSession, ContextChain callerChain, BannerStyleOption styleOption,
            ActionHandler8 actionHandler, CacheStrategy storage, ContentProvider2 cacheManager,
            Component2 fallbackComponent, ComponentBox background, ComponentBox overlay, BidiWrapper viewContext,
            EventLogger15 eventLogger, BlurHashGate featureFlags, ClickListener clickListener, ItemStore clickHandler,
            ReplyTarget replyTarget, PhotoIdResolver urlResolver, KeyValueStore keyResolver, MediaConfig mediaConfig,
            MessageStatus sendStatus, FallbackState fallbackState, Photo photo, ImageState imageState,
            MediaSource mediaSource, PhotoRetryCallback sizeSpec, BindingSpec bindingSpec,
            MediaResolver mediaResolver, PhotoSender photoSender, BorderPosition borderPosition, Boolean isPreviewed,
            Boolean isSaved, CharSequence caption, Integer placeholderColor, Integer requestedWidth, Long timestamp,
            Long timestamp2, String cacheKey, String senderId, String label, String altText, String linkUrl,
            Map extras, Map linkedAttachments, Function0 onRetry, Function0 onOverlayClick,
            SuspendFunction2 primaryImage, SuspendFunction2 fallbackImage, SuspendFunction2 placeholderImage,
            Function5 imageBinder, int maxWidth, int maxHeight, boolean isHighlighted, boolean isSelected,
            boolean isGroup, boolean isPlayable, boolean autoplayAnimations, boolean loopAnimations,
            boolean isCompact, boolean isOutgoing, boolean showOverlay, boolean isLoading, boolean tapToPlay,
            boolean hasLink, boolean isPinned, boolean isFlagged, boolean isUnread, boolean isSpoiler,
            boolean useRequestedWidth, boolean isPreviewMode, boolean isTrusted) {
        this.background = background;
        this.photo = photo;
        this.userSession = userSession;
        this.isHighlighted = isHighlighted;
        this.isSelected = isSelected;
        this.timestamp = timestamp;
        // Set without a parameter, so within this class the field is always true and
        // showOverlayPlaceholder depends only on the overlay and reveal state.
        this.isEnabled = true;
        this.mediaSource = mediaSource;
        this.overlay = overlay;
        this.clickHandler = clickHandler;
        this.extras = extras;
        this.caption = caption;
        this.sizeSpec = sizeSpec;
        this.isGroup = isGroup;
        this.borderPosition = borderPosition;
        this.callerChain = callerChain;
        this.viewContext = viewContext;
        this.cacheKey = cacheKey;
        this.primaryImage = primaryImage;
        this.fallbackImage = fallbackImage;
        this.replyTarget = replyTarget;
        this.urlResolver = urlResolver;
        this.clickListener = clickListener;
        this.isPlayable = isPlayable;
        this.onRetry = onRetry;
        this.sendStatus = sendStatus;
        this.autoplayAnimations = autoplayAnimations;
        this.loopAnimations = loopAnimations;
        this.keyResolver = keyResolver;
        this.imageBinder = imageBinder;
        this.senderId = senderId;
        this.isCompact = isCompact;
        this.isOutgoing = isOutgoing;
        this.onOverlayClick = onOverlayClick;
        this.showOverlay = showOverlay;
        this.isLoading = isLoading;
        this.tapToPlay = tapToPlay;
        this.hasLink = hasLink;
        this.actionHandler = actionHandler;
        this.styleOption = styleOption;
        this.storage = storage;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.isPinned = isPinned;
        this.isPreviewed = isPreviewed;
        this.isSaved = isSaved;
        this.cacheManager = cacheManager;
        this.mediaConfig = mediaConfig;
        this.isFlagged = isFlagged;
        this.mediaResolver = mediaResolver;
        this.label = label;
        this.photoSender = photoSender;
        this.isUnread = isUnread;
        this.timestamp2 = timestamp2;
        this.imageState = imageState;
        this.fallbackState = fallbackState;
        this.linkedAttachments = linkedAttachments;
        this.placeholderImage = placeholderImage;
        this.eventLogger = eventLogger;
        this.placeholderColor = placeholderColor;
        this.isSpoiler = isSpoiler;
        this.requestedWidth = requestedWidth;
        this.useRequestedWidth = useRequestedWidth;
        this.bindingSpec = bindingSpec;
        this.isPreviewMode = isPreviewMode;
        this.fallbackComponent = fallbackComponent;
        this.featureFlags = featureFlags;
        this.altText = altText;
        this.isTrusted = isTrusted;
        this.linkUrl = linkUrl;
    }

    /**
     * Chooses the media rendering in a fixed order. First, a manual-download photo builder, when
     * manual download is set, an overlay is resolved and nothing is loading. Next,
     * fallbackComponent, when there is no resolved overlay or it was revealed. Then a retry
     * builder on a retryable failure, the full image column unless the download failed with its
     * config flag on, and otherwise a fallback builder.
     */
    private final Component2 buildMedia(Drawable drawable, ImageLoadListener imageListener,
            ImageOptions2 imageOptions, ServiceLocator7 retryController, ComponentContext3 context,
            StateHolder manualDownloadState, StateHolder revealedState, StateHolder boundsState,
            StateHolder playingState, StateHolder downloadState, OverlayParams resolvedOverlay,
            OverlayParams overlayParams, String displayId, float aspectRatio, boolean idMatches,
            boolean useAlternateId, boolean hasBlurHashBitmap, boolean autoplay, boolean loop) {
        Integer placeholderResourceId;
        Drawable overlayDrawable;
        // A missing resolved overlay leaves both values null, which makes hasResolvedOverlay false
        // below.
        if (resolvedOverlay != null) {
            placeholderResourceId = resolvedOverlay.placeholderResourceId;
            overlayDrawable = resolvedOverlay.overlayDrawable;
        } else {
            placeholderResourceId = null;
            overlayDrawable = null;
        }
        // Both the placeholder resource id and the overlay drawable must be present; one without
        // the other counts as no resolved overlay.
        boolean hasResolvedOverlay = placeholderResourceId != null && overlayDrawable != null;
        ContextHolder scope = context.scope;
        Object messagingConfig = scope.getService(MessagingConfig.class);
        LazyInstance colorSchemeProvider = LazyInstance.of(82375);
        // True only when the download has not succeeded and the config flag is on. In that case
        // the primary image is withheld from the retry builder, the overlay component and the
        // click callback.
        boolean downloadPending = downloadState.getValue() != DownloadState.DOWNLOAD_SUCCESS
                && CoroutineUtils.readBoolean(MobileConfigProvider.getConfig(), 72342169981102069L);
        boolean nestedContext = isGroup;
        CallerContext imageCallerContext;
        // For group messages the image gets a child chain built from callerChain; otherwise
        // callerChain is used directly.
        if (nestedContext) {
            ContextChain childChain = new ContextChain(callerChain, "i", "VitoPhotoMessageComponent");
            imageCallerContext = CallerContext.withChain(callerContext, childChain);
        } else {
            imageCallerContext = CallerContext.withChain(callerContext, callerChain);
        }
        // First branch: manual download is set, the overlay drawable and resource are available,
        // and nothing is loading. The result is a photo builder carrying the overlay drawable and
        // a dispatcher bound to manualDownloadState.
        if (StateUtils.isSet(manualDownloadState) && hasResolvedOverlay && !isLoading) {
            LazyComponentFactory dispatcher = LazyComponentFactory.create(manualDownloadState, this, 85);
            PhotoBuilder photoBuilder = new PhotoBuilder();
            photoBuilder.photo = photo;
            photoBuilder.userSession = userSession;
            photoBuilder.scale = aspectRatio;
            photoBuilder.maxWidth = placeholderResourceId;
            photoBuilder.drawable = overlayDrawable;
            photoBuilder.retryCallback = sizeSpec;
            photoBuilder.senderId = senderId;
            photoBuilder.cacheKey = cacheKey;
            photoBuilder.isCompact = isCompact;
            photoBuilder.dispatcher = dispatcher;
            photoBuilder.binder = imageBinder;
            photoBuilder.background = background;
            photoBuilder.overlay = overlay;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return photoBuilder;
        }
        // Without a resolved overlay, or once it was revealed, a supplied fallback component is shown instead
        if (!hasResolvedOverlay || StateUtils.isSet(revealedState)) {
            // If fallbackComponent is null, control falls through to the download-state branches
            // even when the overlay was revealed.
            Component2 fallback = fallbackComponent;
            if (fallback != null) {
                return fallback;
            }
        }
        BaseComponent component;
        // A retryable failure while manual download is set yields a retry builder. That builder
        // gets the click handler, the timestamp and the manual-download state so it can act on a
        // retry.
        if (StateUtils.isSet(manualDownloadState)
                && downloadState.getValue() == DownloadState.DOWNLOAD_FAILED_RETRYABLE) {
            // Example: maxWidth of -1 reads the color resource from the Android context, while
            // maxWidth of 5 uses 5 as the color.
            int color = maxWidth == -1 ? scope.androidContext.getColor(2132345008) : maxWidth;
            SuspendFunction2 image = !downloadPending ? primaryImage : null;
            RetryBuilder retryBuilder = new RetryBuilder();
            component = retryBuilder;
            retryBuilder.photo = photo;
            retryBuilder.scale = aspectRatio;
            retryBuilder.showRetry = isOutgoing;
            retryBuilder.color = color;
            retryBuilder.timestamp = timestamp;
            retryBuilder.handler = clickHandler;
            retryBuilder.state = manualDownloadState;
            retryBuilder.image = image;
        } else if (downloadState.getValue() != DownloadState.DOWNLOAD_FAILED
                || !CoroutineUtils.readBoolean(MobileConfigProvider.getConfig(), 72339846405951578L)) {
            // Main branch, reached unless the download state is DOWNLOAD_FAILED with its config
            // flag on. It builds the image key once and reuses it for the image, download and
            // placeholder children.
            String imageKey = keyResolver.buildKey(sendStatus, photo.uri, cacheKey);
            String blurHash = photo.blurHash;
            boolean eligibleForProgress = false;
            boolean showProgress = false;
            boolean showPlaceholder = false;
            // Progress UI is considered only when the photo has no blur hash (null or empty) and
            // altText is null; otherwise all three flags stay false.
            if ((blurHash == null || blurHash.length() == 0) && altText == null) {
                Integer variantIndex = photo.variantIndex;
                // Three cases pick the config flag. With a variant index, the flag applies only
                // when the selected id does not match. Otherwise, for animated and still photos,
                // it applies only when no blur-hash bitmap exists; each case reads its own flag.
                boolean progressEnabled = variantIndex != null
                        ? !idMatches && CoroutineUtils.readBoolean(ProviderFactory.configFor(userSession, 0),
                                72339846409097327L)
                        : photo.isAnimated
                                ? !hasBlurHashBitmap && CoroutineUtils.readBoolean(
                                        ProviderFactory.configFor(userSession, 0), 72339846409031790L)
                                : !hasBlurHashBitmap && CoroutineUtils.readBoolean(
                                        ProviderFactory.configFor(userSession, 0), 72339846406082651L);
                if (progressEnabled) {
                    eligibleForProgress = true;
                    // For variant photos progress shows while the selected id differs from the
                    // display id. For other photos it shows only while downloadState is
                    // DOWNLOADING. showPlaceholder additionally needs its own config flag.
                    if (variantIndex != null ? !idMatches : downloadState.getValue() == DownloadState.DOWNLOADING) {
                        showProgress = true;
                        showPlaceholder = CoroutineUtils.readBoolean(MobileConfigProvider.getConfig(),
                                72339846410145915L);
                    }
                }
            }
            // The download component needs progress eligibility, a timestamp, a click handler, no
            // variant index and a per-session config flag.
            boolean showDownload = eligibleForProgress && timestamp != null && clickHandler != null
                    && photo.variantIndex == null
                    && CoroutineUtils.readBoolean(ProviderFactory.configFor(userSession, 0), 72339846410408061L);
            BoxCompanion emptyBox = ComponentBox.EMPTY;
            Float fullSize = ProviderFactory.fullSize();
            // Full-size base box given a minimum dimension from resources and bound to the photo;
            // all later style layers build on this box.
            ComponentBox imageStyle = BackgroundBuilder.withPhoto(
                    BoxUtils.minSize(BoxBuilder.size(emptyBox, null, fullSize, null, null),
                            ResourceDimensionUtils.getDimension(scope, 2132410387)),
                    photo);
            SuspendFunction2 primary = primaryImage;
            boolean hasPrimaryImage = CollectionFactory.isNotNull(primary);
            // The click callback captures manualDownloadState and downloadPending. hasPrimaryImage
            // decides whether the box is clickable at all.
            ComponentBox style = BackgroundBuilder.clickable(imageStyle,
                    new ClickCallback(3, manualDownloadState, this, downloadPending), hasPrimaryImage);
            // The bounds-change callback is attached only once boundsState already holds a value.
            if (boundsState.getValue() != null) {
                style = LayoutCallbacks.onBoundsChanged(style, MessageHandlerTask.create(boundsState, 41), 0.0F, 0.0F);
            }
            boolean isAnimated = photo.isAnimated;
            // Tap-to-play adds a click that updates playingState, but only for animated photos
            // whose playing state is already set.
            if (isAnimated && tapToPlay && StateUtils.isSet(playingState)) {
                style = BackgroundBuilder.onClick(BackgroundBuilder.withModifier(style, ModifierFactory.create(121)),
                        MessageHandlerTask.create(playingState, 42));
            }
            // Example: an animated photo with tapToPlay on, no overlay shown and playingState
            // unset shows the play icon; setting playingState hides it.
            boolean showPlayIcon = isAnimated && !showOverlay && tapToPlay && !StateUtils.isSet(playingState);
            Map attachments = linkedAttachments;
            FallbackState state;
            // The per-photo entry in linkedAttachments wins; a missing map or missing entry falls
            // back to fallbackState, which may itself be null.
            if (attachments == null || (state = (FallbackState) attachments.get(photo.id)) == null) {
                state = fallbackState;
            }
            TagEntry[] tags = TagEntry.of(ContainerTag.class, new ContainerTag(0));
            Alignment3 center = Alignment3.CENTER;
            ComponentBox buttonStyle = BackgroundBuilder.focusable(AccessibilityModifiers.accessibilityRole(
                    BoxBuilder.size(emptyBox, null, fullSize, null, null), "android.widget.Button"), true);
            CharSequence description = caption;
            ComponentBox describedStyle = FocusModifiers.apply(AccessibilityModifiers.contentDescription(buttonStyle,
                    description == null ? StringResolver.getString(context, 2132039870) : description), null, null,
                    null);
            // When fallbackImage is null, the described style is used without a click handler.
            ComponentBox clickStyle = fallbackImage != null
                    ? BackgroundBuilder.onClick(describedStyle, MessageHandlerTask.create(this, 43))
                    : describedStyle;
            Object[] handlerArgs = new Object[1];
            ConfigEventCallback eventCallback = new ConfigEventCallback(this, messagingConfig, 3);
            handlerArgs[0] = eventCallback;
            EventIdMatcher eventMatcher = new EventIdMatcher(51);
            // containerStyle layers the event handler and a visibility callback onto the click
            // style, and then appends background last.
            ComponentBox containerStyle = LayoutCallbacks.onVisible(clickStyle.plus(EventHandlers.create(emptyBox,
                    new EventHandlerWrapper(eventCallback), handlerArgs, eventMatcher)),
                    MessageHandlerTask.create(this, 44), 0.0F).plus(background);
            // Children are added in a fixed order: image, optional play icon, one status
            // component, delete control, overlay, border icon, then a reveal or badge component.
            ArrayList children = CollectionFactory.newArrayList();
            FbUserSession session = userSession;
            String mediaKey = photo.mediaKey;
            Map imageExtras = extras;
            if (imageExtras == null) {
                imageExtras = MapHelpers.emptyMap();
            }
            BidiWrapper wrapper = viewContext;
            // The overlay placeholder shows while a resolved overlay exists and has not been
            // revealed.
            boolean showOverlayPlaceholder = hasResolvedOverlay && !StateUtils.isSet(revealedState) && isEnabled;
            String sender = senderId;
            // tintColor follows the same -1 rule as the retry color, except that -1 gives null
            // instead of a resource color.
            Integer tintColor = maxWidth != -1 ? Integer.valueOf(maxWidth) : null;
            ImageComponent imageComponent = new ImageComponent();
            imageComponent.userSession = session;
            imageComponent.callerContext = imageCallerContext;
            imageComponent.imageKey = imageKey;
            imageComponent.mediaKey = mediaKey;
            imageComponent.aspectRatio = aspectRatio;
            imageComponent.imageOptions = imageOptions;
            imageComponent.extras = imageExtras;
            imageComponent.viewContext = wrapper;
            imageComponent.showOverlayPlaceholder = showOverlayPlaceholder;
            imageComponent.nestedContext = nestedContext;
            imageComponent.imageListener = imageListener;
            imageComponent.style = style;
            imageComponent.senderId = sender;
            imageComponent.isCompact = isCompact;
            imageComponent.tintColor = tintColor;
            imageComponent.alternateId = photo.alternateId;
            imageComponent.autoplay = autoplay;
            imageComponent.loop = loop;
            imageComponent.useAlternateId = useAlternateId;
            imageComponent.isPreviewMode = isPreviewMode;
            imageComponent.altText = altText;
            imageComponent.isTrusted = isTrusted;
            imageComponent.linkUrl = linkUrl;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            children.add(imageComponent);
            // The play icon is a centered glyph on a padded circle background; clicking it updates
            // playingState.
            if (showPlayIcon) {
                ComponentBox iconStyle = BoxBuilder.wrap(BoxUtils.padding(BackgroundBuilder.background(drawable,
                        BackgroundBuilder.onClick(emptyBox, MessageHandlerTask.create(playingState, 45))),
                        Dimensions.dp(12.0)));
                Alignment2 iconAlignment = Alignment2.CENTER;
                ComponentBox alignedIconStyle = BoxBuilder.alignSelf(iconStyle, iconAlignment);
                ArrayList iconChildren = CollectionFactory.newArrayList();
                GlyphBuilder glyphBuilder = GlyphComponent.create(scope);
                glyphBuilder.drawable(PlaceholderDrawableFactory.create(scope.androidContext, CellState.PLAY,
                        LazyMode.DEFAULT));
                glyphBuilder.color(-1);
                glyphBuilder.build();
                GlyphComponent glyph = glyphBuilder.result;
                // If the glyph builder produced no result, the icon container is still added, just
                // without the glyph.
                if (glyph != null) {
                    iconChildren.add(glyph);
                }
                children.add(new ComponentResult(alignedIconStyle, null, null, null, iconAlignment, center, null,
                        null, iconChildren, false));
            }
            BaseComponent statusComponent;
            // At most one status component is added, with download first, then placeholder, then
            // progress delay. showPlaceholder implies showProgress, so the progress-only case is
            // reached only when the placeholder flag was off.
            if (showDownload) {
                DownloadComponent downloadComponent = new DownloadComponent();
                statusComponent = downloadComponent;
                downloadComponent.userSession = session;
                downloadComponent.photo = photo;
                downloadComponent.timestamp = timestamp;
                downloadComponent.clickHandler = clickHandler;
                downloadComponent.showProgress = showProgress;
                downloadComponent.showPlaceholder = showPlaceholder;
                downloadComponent.imageKey = imageKey;
                downloadComponent.viewContext = wrapper;
                downloadComponent.imageOptions = imageOptions;
                downloadComponent.storage = storage;
                downloadComponent.displayId = displayId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                children.add(statusComponent);
            } else if (showPlaceholder) {
                PlaceholderComponent placeholderComponent = new PlaceholderComponent();
                statusComponent = placeholderComponent;
                placeholderComponent.userSession = session;
                placeholderComponent.photo = photo;
                placeholderComponent.imageKey = imageKey;
                placeholderComponent.viewContext = wrapper;
                placeholderComponent.imageOptions = imageOptions;
                placeholderComponent.storage = storage;
                placeholderComponent.displayId = displayId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                children.add(statusComponent);
            } else if (showProgress) {
                // A negative configured delay is clamped to zero. Example: -5 becomes 0, while 300
                // stays 300.
                long delay = CoroutineUtils.readLong(ProviderFactory.configOf(session), 72621321386984081L);
                long clampedDelay = delay < 0L ? 0L : delay;
                statusComponent = new DelayComponent(storage, displayId, clampedDelay);
                children.add(statusComponent);
            }
            ReplyTarget target = replyTarget;
            // The delete control appears only while the message is SENDING and a reply target
            // exists.
            if (target != null && sendStatus == MessageStatus.SENDING) {
                PhotoIdResolver resolver = urlResolver;
                String resolvedId;
                // The resolver's id is used when available; a missing resolver or a null result
                // falls back to photo.id.
                if (resolver == null || (resolvedId = resolver.resolveId(photo)) == null) {
                    resolvedId = photo.id;
                }
                children.add(new DeleteComponent(clickListener, target, resolvedId, onRetry, isPlayable, false));
            }
            // The overlay component receives the primary image only when no download is pending,
            // matching the retry builder's rule.
            if (showOverlay) {
                SuspendFunction2 overlayImage = !downloadPending ? primary : null;
                OverlayComponent overlayComponent = new OverlayComponent();
                overlayComponent.photo = photo;
                overlayComponent.scale = aspectRatio;
                overlayComponent.showRetry = isOutgoing;
                overlayComponent.onClick = onOverlayClick;
                overlayComponent.image = overlayImage;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                children.add(overlayComponent);
            }
            // A border icon is drawn for photos that request a border, unless the message has a
            // link.
            if (photo.showBorder && !hasLink) {
                ColorScheme borderColors = (ColorScheme) colorSchemeProvider.get();
                children.add(new IconComponent(borderColors, borderPosition));
            }
            ColorScheme colorScheme = (ColorScheme) colorSchemeProvider.get();
            // Without overlay params, a reveal component is added when sender, image state,
            // fallback state and attachments are all present. The photo must also be still and not
            // in REVEAL state. With overlay params, a badge is added instead, gated by the media
            // source.
            if (overlayParams == null) {
                if (sender != null) {
                    ImageState currentImageState = imageState;
                    if (currentImageState != null && state != null && attachments != null && !isAnimated
                            && state != FallbackState.REVEAL) {
                        MediaSource revealSource = (MediaSource) ServiceLocator4.get(82237);
                        children.add(new RevealComponent(state, photo, currentImageState, revealSource, sender,
                                attachments, true));
                    }
                }
            } else {
                MediaSource source = mediaSource;
                // The badge is suppressed only for a source that hides until downloaded, while the
                // download has not succeeded and nothing is loading.
                if (source == null || !source.hidesUntilDownloaded()
                        || downloadState.getValue() == DownloadState.DOWNLOAD_SUCCESS || isLoading) {
                    // Flagged messages get a non-interactive badge; its toggle is bound to
                    // retryController.
                    boolean interactive = !isFlagged;
                    LazyComponentFactory onToggle = LazyComponentFactory.create(retryController, this, 86);
                    children.add(new OverlayBadgeComponent(colorScheme, overlayParams, onToggle, interactive, false));
                }
            }
            // All children sit in one centered column under containerStyle, and that column is
            // wrapped with the container tag.
            ColumnComponent column = new ColumnComponent(containerStyle, null, null, null, null, null, center, null,
                    null, children, false);
            return new TaggedComponent(column, tags, null);
        } else {
            // Reached on DOWNLOAD_FAILED with its config flag on. It uses the same color rule as
            // the retry builder but gets no image, handler or state.
            int color = maxWidth == -1 ? scope.androidContext.getColor(2132345008) : maxWidth;
            FallbackBuilder fallbackBuilder = new FallbackBuilder();
            component = fallbackBuilder;
            fallbackBuilder.photo = photo;
            fallbackBuilder.scale = aspectRatio;
            fallbackBuilder.showRetry = isOutgoing;
            fallbackBuilder.color = color;
        }
        // Only the retry and fallback builders reach this return; every other branch returned
        // earlier.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    /**
     * Gathers state and remembered values in a fixed group order, derives ids, overlay, ratio and
     * image options, registers effects, and delegates the choice of view to buildMedia.
     */
    @Override
    public Component2 render(ComponentContext3 context) {
        Object[] noDependencies;
        StateHolder loadState;
        // Each remembered value is obtained between startGroup and endGroup; the finally block
        // closes the group even if the body throws.
        context.startGroup(1630327259, 0);
        try {
            ComponentCreator loadStateInitializer = new ComponentCreator(141);
            // The same empty array is reused as the dependency list for every state holder created
            // below.
            noDependencies = EmptyArrays.OBJECTS;
            loadState = ResultWrapper.remember(context, loadStateInitializer, noDependencies);
        } finally {
            context.endGroup();
        }
        StateHolder manualDownloadState;
        context.startGroup(1630327260, 0);
        try {
            manualDownloadState = ResultWrapper.remember(context, new PlayerTask(this, 137), noDependencies);
        } finally {
            context.endGroup();
        }
        StateHolder revealedState;
        context.startGroup(1630327261, 0);
        try {
            revealedState = ResultWrapper.remember(context, new ComponentCreator(142), noDependencies);
        } finally {
            context.endGroup();
        }
        StateHolder boundsState;
        context.startGroup(1630327262, 0);
        try {
            boundsState = ResultWrapper.remember(context, new PlayerTask(this, 139), noDependencies);
        } finally {
            context.endGroup();
        }
        StateHolder playingState;
        context.startGroup(1630327263, 0);
        try {
            playingState = ResultWrapper.remember(context, new PlayerTask(this, 135), noDependencies);
        } finally {
            context.endGroup();
        }
        StateHolder downloadState;
        context.startGroup(1630327264, 0);
        try {
            downloadState = ResultWrapper.remember(context, new ComponentCreator(140), noDependencies);
        } finally {
            context.endGroup();
        }
        Photo photo = this.photo;
        boolean isAnimated = photo.isAnimated;
        boolean autoplay;
        boolean loop;
        // Autoplay applies only to animated photos with autoplayAnimations on; looping
        // additionally follows loopAnimations, and both are off otherwise.
        if (isAnimated && autoplayAnimations) {
            autoplay = true;
            loop = loopAnimations;
        } else {
            autoplay = false;
            loop = false;
        }
        // Photos with a variant index may be addressed by their alternate id when the config allows it
        boolean useAlternateId = false;
        // displayId starts as photo.id. It switches to the alternate id only for variant photos
        // with a bindingSpec and the config flag on, and falls back to photo.id when the alternate
        // id is null.
        String displayId = photo.id;
        if (photo.variantIndex != null) {
            BindingSpec spec = bindingSpec;
            if (spec != null) {
                ((PhotoSenderHolder) ((LoggerHolder) spec).module.senderProvider.get()).prepare();
                if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(72343763414431629L)) {
                    useAlternateId = true;
                    displayId = photo.alternateId;
                    if (displayId == null) {
                        displayId = photo.id;
                    }
                }
            }
        }
        StateHolder selectedIdState;
        context.startGroup(1630327265, 0);
        try {
            // Holds the currently selected id; onIdSelected below is the callback that updates it.
            selectedIdState = ResultWrapper.remember(context, new ComponentCreator(139), noDependencies);
        } finally {
            context.endGroup();
        }
        Function1 onIdSelected;
        context.startGroup(1630327266, 0);
        try {
            onIdSelected = FunctionBinder.useCallback(context, new MessageHandlerTask(selectedIdState, 46));
        } finally {
            context.endGroup();
        }
        // idMatches compares the selected id with displayId. For variant photos it drives both
        // progress eligibility and showProgress in buildMedia.
        boolean idMatches = Preconditions2.areEqual(selectedIdState.getValue(), displayId);
        MediaSource source = mediaSource;
        OverlayParams overlayParams;
        if (source != null) {
            // Overlay params come from the media source for this photo; without a source they are
            // null.
            overlayParams = source.getOverlayParams(context.scope.androidContext, photo);
        } else {
            overlayParams = null;
        }
        int overlayVersion;
        context.startGroup(1630327267, 0);
        try {
            // The computed count is placed in the overlay's dependency array next to the source
            // and the photo.
            overlayVersion = BlockingCountResolver.compute(context, source);
        } finally {
            context.endGroup();
        }
        OverlayParams resolvedOverlay;
        context.startGroup(1630327268, 0);
        try {
            // resolvedOverlay is remembered against the source, the photo and overlayVersion.
            // buildMedia uses it to decide the manual-download and fallback branches.
            Object[] overlayDependencies = {source, photo, overlayVersion};
            resolvedOverlay = (OverlayParams) SpacingFactory.remember(context,
                    new LazyComponentFactory(context, this, 88), overlayDependencies);
        } finally {
            context.endGroup();
        }
        ServiceLocator7 retryController;
        context.startGroup(-999462444, 0);
        try {
            Object[] controllerDependencies = new Object[0];
            // Created with an empty dependency array; the badge toggle in buildMedia is bound to
            // this controller.
            retryController = (ServiceLocator7) SpacingFactory.remember(context, new PlayerTask(this, 134),
                    controllerDependencies);
        } finally {
            context.endGroup();
        }
        float aspectRatio;
        context.startGroup(-999462443, 0);
        try {
            // The aspect ratio factory receives the photo and isFlagged as dependencies;
            // buildMedia passes the resulting float to every builder.
            Object[] ratioDependencies = {photo, isFlagged, null};
            aspectRatio = ((Number) SpacingFactory.remember(context, new PlayerTask(this, 136),
                    ratioDependencies)).floatValue();
        } finally {
            context.endGroup();
        }
        // hasOverlay is true with overlay params. Otherwise it is true only for a still photo
        // whose attachment or fallback state is non-null and not REVEAL; without linkedAttachments
        // it is false.
        boolean hasOverlay;
        if (overlayParams != null) {
            hasOverlay = true;
        } else {
            Map attachments = linkedAttachments;
            if (attachments == null) {
                hasOverlay = false;
            } else {
                Object state = attachments.get(photo.id);
                if (state == null) {
                    state = fallbackState;
                }
                hasOverlay = !isAnimated && state != FallbackState.REVEAL && state != null;
            }
        }
        BlurHashGate gate = featureFlags;
        // When no gate was supplied, the one from the context's services is used; if that is also
        // null, blur hash stays off.
        if (gate == null) {
            gate = (BlurHashGate) context.scope.getService(BlurHashGate.class);
        }
        String blurHash = photo.blurHash;
        // Blur hash is used only when the hash is non-empty, no overlay applies, isSaved is not
        // TRUE, and the gate exists and is enabled. Example: isSaved null or FALSE passes, TRUE
        // blocks.
        boolean useBlurHash = blurHash != null && blurHash.length() != 0 && !hasOverlay
                && !Boolean.valueOf(true).equals(isSaved) && gate != null && gate.isEnabled();
        StateHolder blurHashBitmapState;
        context.startGroup(-999462442, 0);
        try {
            blurHashBitmapState = BlurHashBitmapLoader.load(context, blurHash, aspectRatio, useBlurHash);
        } finally {
            context.endGroup();
        }
        Object bitmapValue = blurHashBitmapState.getValue();
        // The loaded bitmap is ignored unless blur hash is in use, so the bitmap passed on is null
        // whenever useBlurHash is false.
        Bitmap blurHashBitmap = (Bitmap) (!useBlurHash ? null : bitmapValue);
        CircleDrawable playIconBackground;
        context.startGroup(-999462441, 0);
        try {
            Object[] drawableDependencies = new Object[0];
            // Background drawable for the play icon, created with an empty dependency array and
            // passed to buildMedia as its first argument.
            playIconBackground = (CircleDrawable) SpacingFactory.remember(context, new ComponentCreator(138),
                    drawableDependencies);
        } finally {
            context.endGroup();
        }
        ImageLoadListener imageListener;
        context.startGroup(-999462440, 0);
        try {
            // The listener's thirteen dependencies include the current values of the
            // manual-download, bounds and revealed states, besides the inputs and displayId.
            Object[] listenerDependencies = new Object[13];
            listenerDependencies[0] = source;
            listenerDependencies[1] = senderId;
            listenerDependencies[2] = cacheKey;
            listenerDependencies[3] = imageBinder;
            listenerDependencies[4] = photo;
            listenerDependencies[5] = userSession;
            listenerDependencies[6] = clickHandler;
            listenerDependencies[7] = timestamp;
            listenerDependencies[8] = manualDownloadState.getValue();
            listenerDependencies[9] = boundsState.getValue();
            listenerDependencies[10] = revealedState.getValue();
            listenerDependencies[11] = displayId;
            listenerDependencies[12] = onIdSelected;
            imageListener = (ImageLoadListener) SpacingFactory.remember(context, new MediaResolverFactory(context,
                    manualDownloadState, boundsState, revealedState, this, displayId, onIdSelected),
                    listenerDependencies);
        } finally {
            context.endGroup();
        }
        Boolean primaryGate;
        boolean primaryGateOpen;
        context.startGroup(-999462439, 0);
        try {
            Object[] gateDependencies = {userSession};
            // Both gates are computed against the user session only, unboxed to booleans for the
            // image request builder.
            primaryGate = (Boolean) SpacingFactory.remember(context, new PlayerTask(this, 140), gateDependencies);
            primaryGateOpen = primaryGate;
        } finally {
            context.endGroup();
        }
        Boolean secondaryGate;
        boolean secondaryGateOpen;
        context.startGroup(-999462438, 0);
        try {
            Object[] gateDependencies = {userSession};
            secondaryGate = (Boolean) SpacingFactory.remember(context, new PlayerTask(this, 138), gateDependencies);
            secondaryGateOpen = secondaryGate;
        } finally {
            context.endGroup();
        }
        ImageOptions2 imageOptions;
        context.startGroup(-999462437, 0);
        try {
            // The image options depend on twenty-six values, including three state values, both
            // gates and the blur-hash bitmap.
            Object[] optionDependencies = new Object[26];
            optionDependencies[0] = photo;
            optionDependencies[1] = userSession;
            optionDependencies[2] = actionHandler;
            optionDependencies[3] = styleOption;
            optionDependencies[4] = storage;
            optionDependencies[5] = maxWidth;
            optionDependencies[6] = maxHeight;
            optionDependencies[7] = isPreviewed;
            optionDependencies[8] = isSaved;
            optionDependencies[9] = cacheManager;
            optionDependencies[10] = mediaConfig;
            optionDependencies[11] = isCompact;
            optionDependencies[12] = tapToPlay;
            optionDependencies[13] = loadState.getValue();
            optionDependencies[14] = boundsState.getValue();
            optionDependencies[15] = playingState.getValue();
            optionDependencies[16] = isUnread;
            optionDependencies[17] = loop;
            optionDependencies[18] = overlayParams;
            optionDependencies[19] = primaryGate;
            optionDependencies[20] = secondaryGate;
            optionDependencies[21] = blurHashBitmap;
            optionDependencies[22] = isSpoiler;
            optionDependencies[23] = useRequestedWidth;
            // requestedWidth enters the dependencies only when useRequestedWidth is set, and only
            // altText's presence enters, not its content.
            optionDependencies[24] = useRequestedWidth ? requestedWidth : null;
            optionDependencies[25] = altText != null;
            imageOptions = (ImageOptions2) SpacingFactory.remember(context,
                    new ImageRequestBuilder(blurHashBitmap, context, loadState, boundsState, playingState,
                            overlayParams, this, loop, secondaryGateOpen, primaryGateOpen),
                    optionDependencies);
        } finally {
            context.endGroup();
        }
        context.startGroup(-999462436, 0);
        try {
            Object[] effectDependencies = {photo, senderId, timestamp, isCompact};
            // Effect keyed on photo, senderId, timestamp and isCompact.
            EffectRunner.run(context, new PlayerTask(this, 133), effectDependencies);
        } finally {
            context.endGroup();
        }
        context.startGroup(-999462435, 0);
        try {
            Object[] effectDependencies = {Unit.INSTANCE};
            // The only dependency is the constant Unit.INSTANCE, so no input of this component is
            // listed for this effect.
            EffectRunner.run(context, new LazyComponentFactory(resolvedOverlay, this, 87), effectDependencies);
        } finally {
            context.endGroup();
        }
        context.startGroup(-999462413, 0);
        try {
            Object[] effectDependencies = {timestamp, clickHandler};
            // Launched with downloadState, and keyed on timestamp and clickHandler.
            CoroutineEffects.launch(context, new EffectFactory(downloadState, this, null, 2), effectDependencies);
        } finally {
            context.endGroup();
        }
        // hasBlurHashBitmap is derived here from whether a bitmap survived the useBlurHash filter.
        Component2 media = buildMedia(playIconBackground, imageListener, imageOptions, retryController, context,
                manualDownloadState, revealedState, boundsState, playingState, downloadState, resolvedOverlay,
                overlayParams, displayId, aspectRatio, idMatches, useAlternateId, blurHashBitmap != null, autoplay,
                loop);
        String testKey = label;
        // A non-empty label wraps the media in a column tagged with that label; a null or empty
        // label returns the media directly.
        if (testKey != null && testKey.length() != 0) {
            ComponentBox style = BackgroundBuilder.withTag(ComponentBox.EMPTY, testKey);
            ArrayList children = new ArrayList<>();
            children.add(media);
            return new ColumnComponent(style, null, null, null, null, null, null, null, null, children, false);
        }
        return media;
    }
}
