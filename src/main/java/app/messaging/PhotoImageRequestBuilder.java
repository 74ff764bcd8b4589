/*
 * Runs as a Function0 that builds a DrawableBuilder on each invoke. It draws on the photo message
 * component's fields, the three state holders and the flags captured at construction, then turns
 * the builder into an ArenaMarketEventType request. Settings are applied in this order: decode
 * size cap, background color, resize and auto-play, decode options, overlay item state, thumbnail
 * size, placeholder (cached drawable, blur hash or plain color) and progress drawable. When
 * progressive blur is on, the finished request seeds a second builder that adds a blur
 * postprocessor, and that second request is returned.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import kotlin.jvm.functions.Function0;

/**
 * Builds an image request for a photo message:
 * chooses resize options, cache policies, and placeholder/fallback images.
 */
public final class PhotoImageRequestBuilder extends LambdaBase implements Function0 {
    public final PhotoMessageComponent photoMessageComponent;
    public final ComponentContext4 componentContext;
    /**
     * When true, source handoff is off even for a saved, muted message; see shouldSendHandoff in
     * invoke.
     */
    public final boolean shouldStartSourceHandoff;
    /**
     * Holds the ProgressSprings handed to the progress bar drawable.
     */
    public final MutableStateHolder2 springs;
    /**
     * Holds a UriDrawableCache. When present, its latest entry's drawable becomes the placeholder.
     */
    public final MutableStateHolder2 placeholderCache;
    /**
     * Read as a boolean. When true, animated photos auto-play whatever the component's GIF
     * setting.
     */
    public final MutableStateHolder2 gifPlayState;
    /**
     * Only non-null matters here. It lets the component's media resolver, if any, supply the
     * overlay item state.
     */
    public final CloseFriendsResult privacyOverlayParams;
    public final boolean localSendImageResizeEnabled;
    /**
     * Decoded blur hash, used as placeholder and preview when no cached drawable exists. May be
     * null.
     */
    public final Bitmap renderedBlurHashBitmap;
    public final boolean progressiveBlurEnabled;

    public PhotoImageRequestBuilder(Bitmap bitmap,
            ComponentContext4 c,
            MutableStateHolder2 springs,
            MutableStateHolder2 placeholderCache,
            MutableStateHolder2 gifPlayState,
            CloseFriendsResult closeFriendsDecider,
            PhotoMessageComponent component,
            boolean shouldStartSourceHandoff,
            boolean localSendImageResizeEnabled,
            boolean progressiveBlurEnabled) {
        super(0);
        this.photoMessageComponent = component;
        this.componentContext = c;
        this.shouldStartSourceHandoff = shouldStartSourceHandoff;
        this.springs = springs;
        this.placeholderCache = placeholderCache;
        this.gifPlayState = gifPlayState;
        this.privacyOverlayParams = closeFriendsDecider;
        this.localSendImageResizeEnabled = localSendImageResizeEnabled;
        this.renderedBlurHashBitmap = bitmap;
        this.progressiveBlurEnabled = progressiveBlurEnabled;
    }

    @Override
    public Object invoke() {
        PhotoMessageComponent component = this.photoMessageComponent;
        ComponentContext2 componentContext2 = this.componentContext.componentContext;

        Photo photo = component.photo;
        FbUserSession fbUserSession = component.userSession;
        ActionHandler8 actionHandler = component.actionHandler;
        ImageScaleType localDataHandoff = component.renderState;
        CacheStrategy cacheStrategy = component.storage;
        int progressColor = component.progressColor;
        Boolean decodeOption = component.decodeOption;
        Boolean isSaved = component.isSaved;
        // Handoff needs all three conditions: isSaved exactly TRUE (null counts as false), the
        // component muted, and no source handoff started by the caller. Example: TRUE, muted,
        // false gives true; any other mix gives false.
        boolean shouldSendHandoff = Boolean.TRUE.equals(isSaved) && component.isMuted && !this.shouldStartSourceHandoff;
        ItemState itemState = component.cacheManager;
        boolean isCompact = component.isCompact;
        boolean canPlayGif = component.hasReactions;
        ProgressSprings springSystem = (ProgressSprings) this.springs.getValue();
        UriDrawableCache uriDrawableCache = (UriDrawableCache) this.placeholderCache.getValue();
        boolean exists = StateUtils.booleanValue(this.gifPlayState);
        CloseFriendsResult closeFriendsResult = this.privacyOverlayParams;
        Number requestedWidth = component.requestedWidth;
        Bitmap decodedBlurHash = this.renderedBlurHashBitmap;
        boolean cropCircles = component.isSelected;
        ImageLoadPriority imageLoadPriority = ImageLoadPriority.AUTO;

        // Still photos keep an unlimited decode dimension. Animated photos are capped at 2048 when
        // the message has a link, or is unread with the config flag on, and at 4000 otherwise.
        // Example: an animated, unread photo without a link and with the flag off gets 4000.
        int maxImageSize = Integer.MAX_VALUE;
        boolean isAnimated = photo.isAnimated;
        if (isAnimated) {
            maxImageSize = component.hasLink
                    || component.isUnread
                            && MobileConfigUtils.getBoolean(MobileConfigProvider.getUserConfig(), 72339240816345985L)
                    ? 2048 : 4000;
        }

        int color = component.accentColor;
        // -1 marks an unset accent color, which then falls back to a color resource.
        if (color == -1) {
            color = componentContext2.androidContext.getColor(2132345008);
        }

        DrawableBuilder drawableBuilder = AlphaMath.newBuilder();
        ImageResizeOptions imageResizeOptions = null;
        // Resize options exist only when a width was requested: the width is the first argument
        // and false the second.
        if (requestedWidth != null) {
            int intValue = requestedWidth.intValue();
            imageResizeOptions = new ImageResizeOptions(intValue, false);
        }

        drawableBuilder.resizeOptions = imageResizeOptions;
        // Auto-play is off only for an animated photo whose hasReactions (read as canPlayGif) is
        // true and whose gifPlayState is false. Still photos always get true.
        drawableBuilder.autoPlay = !isAnimated || !canPlayGif || exists;
        drawableBuilder.cropCircle = cropCircles;
        drawableBuilder.actionHandler = actionHandler;
        drawableBuilder.setBackgroundColor(color);
        drawableBuilder.drawBackground = true;

        ImageDecodeOptionsBuilder b = new ImageDecodeOptionsBuilder();
        b.staticOnly = false;
        b.previewEnabled = true;
        // A null decodeOption counts as false.
        b.decodeOption = decodeOption != null
                ? decodeOption.booleanValue()
                : false;
        b.maxDimension = maxImageSize;
        drawableBuilder.decodeOptions = new DecodeOptions(b);

        drawableBuilder.progressiveRendering = true;
        drawableBuilder.sourceHandoff = shouldSendHandoff;

        // The media resolver's current overlay state is used only when a close-friends result and
        // a media resolver are both present. Every other case uses the component's cacheManager
        // item state.
        if (closeFriendsResult != null) {
            MediaResolver mediaResolver = photoMessageComponent.mediaResolver;
            if (mediaResolver != null) {
                drawableBuilder.itemState = (OverlayItemState) mediaResolver.overlayState.getValue();
            } else {
                drawableBuilder.itemState = itemState;
            }
        } else {
            drawableBuilder.itemState = itemState;
        }

        drawableBuilder.keepPreviousImage = Boolean.TRUE;

        // The AUTO load priority is set only when this user config flag is on; otherwise
        // loadPriority is left untouched here.
        if (MobileConfigUtils.getBoolean(MobileConfigProvider.getUserConfig(), 72343625975412350L)) {
            drawableBuilder.loadPriority = imageLoadPriority;
        }

        ThreadCache3 threadCache3;
        Number number = photoMessageComponent.thumbnailSizeLimit;
        int intValue2;
        // A positive thumbnailSizeLimit is used only for messages with a link, or unread ones with
        // a config flag on. Known dimensions are each clamped to the limit: with limit 300, a 1200
        // wide by 800 tall photo gives (300, 300, 300), and a 200 by 150 photo gives (150, 200,
        // 300). Unknown dimensions use ofSize(limit, limit). Every other case falls to the legacy
        // computation, which can return null.
        if (number != null && (intValue2 = number.intValue()) > 0
                && (photoMessageComponent.hasLink
                        || photoMessageComponent.isUnread
                                && MobileConfigUtils.getBoolean(MobileConfigProvider.getUserConfig(), 72339240816280448L))) {
            int photoWidth = photo.width;
            int photoHeight;
            if (photoWidth > 0 && (photoHeight = photo.height) > 0) {
                threadCache3 = new ThreadCache3(Math.min(intValue2, photoHeight), Math.min(intValue2, photoWidth), intValue2);
            } else {
                threadCache3 = ThreadCache3.ofSize(intValue2, intValue2);
            }
        } else {
            threadCache3 = computeLegacyThumbSize(componentContext2, photo, localSendImageResizeEnabled);
        }

        drawableBuilder.thumbnailSize = threadCache3;
        drawableBuilder.cacheStrategy = cacheStrategy;
        drawableBuilder.setScaleType(localDataHandoff);

        Pair2 uriDrawableCacheEntry;
        Drawable cachedDrawable;
        // Placeholder priority runs in three steps. First comes the cache's latest drawable, when
        // the cache, its entry and the entry's second value are all non-null. Next comes the blur
        // hash bitmap, also set as the preview with placeholder scaling. Last comes a plain fill
        // in the background color.
        if (uriDrawableCache != null
                && (uriDrawableCacheEntry = (Pair2) uriDrawableCache.latestEntry.get()) != null
                && (cachedDrawable = (Drawable) uriDrawableCacheEntry.second) != null) {
            drawableBuilder.setPlaceholder(cachedDrawable, ImageScaleType.PLACEHOLDER);
        } else if (decodedBlurHash != null) {
            // Placeholder and preview each get their own BitmapDrawable over the same bitmap, so
            // they are separate drawable objects.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(componentContext2.androidContext.getResources(), decodedBlurHash);
            BitmapDrawable blurPlaceholderDrawable = new BitmapDrawable(componentContext2.androidContext.getResources(), decodedBlurHash);
            drawableBuilder.setPlaceholder(bitmapDrawable, ImageScaleType.PLACEHOLDER);
            drawableBuilder.setPreviewDrawable(blurPlaceholderDrawable);
            drawableBuilder.previewScaleType = ImageScaleType.PLACEHOLDER;
        } else {
            drawableBuilder.setPlaceholderColor(color);
        }

        drawableBuilder.showProgress = true;
        // Spoiler photos and photos with alt text get no progress drawable, although showProgress
        // is still set to true.
        if (!photoMessageComponent.isSpoiler && photoMessageComponent.altText == null) {
            Drawable progressDrawable;
            // The test depends on layout. Non-compact layouts use one config flag; compact ones
            // need a SENT status and a second flag. Passing the test gives an
            // AnimatedLevelDrawable; failing it gives a non-animated ProgressBarDrawable driven by
            // the springs.
            if (!isCompact
                    ? MobileConfigUtils.getBoolean(MobileConfigProvider.getUserConfig(), 72339846404313168L)
                    : component.sendStatus == KeyScope.SENT
                            && MobileConfigUtils.getBoolean(MobileConfigProvider.getUserConfig(), 72342169981495288L)) {
                progressDrawable = new AnimatedLevelDrawable(fbUserSession, componentContext2.fontRegistry);
            } else {
                Context context = componentContext2.androidContext;
                ProgressBarDrawable progressBarDrawable = new ProgressBarDrawable(context, springSystem);
                progressDrawable = progressBarDrawable;
                progressBarDrawable.animated = false;
                // A progressColor of 0 means unset and maps to -1, which as an ARGB int is opaque
                // white.
                progressBarDrawable.color = progressColor == 0 ? -1 : progressColor;
                // Redraws so the color set above takes effect.
                progressDrawable.invalidateSelf();
                // Gives the drawable a custom equals comparison; see ProgressBarDrawable.equals.
                progressBarDrawable.equalityDelegate = new FlagTypeImpl(13);
            }
            drawableBuilder.progressDrawable = progressDrawable;
        }

        ArenaMarketEventType result = new ArenaMarketEventType(drawableBuilder);
        if (progressiveBlurEnabled) {
            // The blurred variant is built from the finished request, then gets a
            // BlurPostprocessor with arguments 3 and 25.
            DrawableBuilder drawableBuilder2 = new DrawableBuilder(result);
            drawableBuilder2.postprocessor = new BlurPostprocessor(3, 25);
            return new ArenaMarketEventType(drawableBuilder2);
        }
        return result;
    }

    /**
     * The third ThreadCache3 argument is the larger of two dimension resources converted to
     * pixels. Remote dimensions are used when both are positive. Local dimensions are used only
     * when both are positive and local send resize is enabled. Otherwise the result is null and
     * the thumbnail size stays unset.
     */
    private ThreadCache3 computeLegacyThumbSize(ComponentContext2 componentContext2,
            Photo photo,
            boolean localSendImageResizeEnabled) {
        FontRegistry fontRegistry = componentContext2.fontRegistry;
        int xl = Math.max(
                DimensionUtils.toPixels(
                        fontRegistry,
                        StringResolver.getDimension(componentContext2, 2132410387)),
                DimensionUtils.toPixels(
                        fontRegistry,
                        StringResolver.getDimension(componentContext2, 2132410518)));

        if (photo.width > 0 && photo.height > 0) {
            return new ThreadCache3(photo.height, photo.width, xl);
        }
        if (photo.localWidth > 0) {
            int height = photo.localHeight;
            if (height > 0 && localSendImageResizeEnabled) {
                return new ThreadCache3(height, photo.localWidth, xl);
            }
        }
        return null;
    }
}
