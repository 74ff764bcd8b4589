/*
 * Builds the UI component that shows a photo attachment inside a message, and starts or reuses the
 * image loads behind it. buildPhotoComponent works out an aspect ratio and compares the current
 * thread, attachment, colour scheme and bordered flag with the previous values to choose a path.
 * When they still match, it keeps the existing loading state and reruns only resource preparation
 * if the media state changed; otherwise it calls fetchPhotoImages to restart every fetch. Results
 * travel back through ObjectHolder9 holders and are reported to the context's log sink. The image
 * is then stacked with overlays and an optional badge, and wrapped in photo decorations.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.common.bitmaps.BitmapUtil;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Has only static methods and no fields; as an abstract class it is not instantiated directly.
 */
public abstract class PhotoComponentHelper {
    /**
     * Returns null when the attachment is not renderable, so callers may get null instead of a
     * badge; otherwise it builds a filled component with the HD icon aligned to the right edge.
     */
    public static BuiltComponent buildBadge(IconProvider2 iconProvider, ComponentContext context, ImageAttachmentData imageAttachmentData) {
        if (!imageAttachmentData.isRenderable) {
            return null;
        }
        ComponentBuilder builder = BuiltComponent.create(context);
        builder.fill();
        builder.setId(-1275068417);
        builder.setAlignment(BorderPosition.RIGHT, 2132410368);
        builder.setPadding(2132410368);
        builder.setIcon(iconProvider.getIcon(IconType.HD));
        builder.build();
        return builder.result;
    }

    /**
     * Returns the finished, decorated photo component. Several arguments are previous values of
     * loading state (previousThreadKey, previousImageAttachmentData, previousIsBordered,
     * migColorScheme, previousMediaState, mediaFuture, imageFuture, imageSource,
     * imageRequestBuilder, placeholderDrawable, cachedDrawable, extras). They are compared with
     * the current inputs or handed to fetchPhotoImages, whose new values are logged back. The
     * aspectRatio argument is recomputed only when it is zero.
     */
    public static final Component buildPhotoComponent(ComponentContext componentContext, @Prop BottomSheetConfig2 bottomSheetConfig2,
            ThreadKey threadKey, @Prop ImageAttachmentData imageAttachmentData, @Prop ActionSource actionSource,
            @Prop FbUserSession fbUserSession, float aspectRatio, CornerInfo cornerInfo, boolean applyBubbleSize,
            MediaState2 mediaState, EventPoster eventPoster, PhotoSource photoSource, CacheKeyHelper cacheKeyHelper,
            boolean useAltPlaceholder, ImageEventListener imageEventListener, boolean isInteractive, Drawable previewDrawable,
            PhotoRetryCallback photoRetryCallback, PhotoStateTracker photoStateTracker, ImageSize4 imageSize4,
            ThreadKey previousThreadKey, ImageAttachmentData previousImageAttachmentData, boolean previousIsBordered,
            MigColorScheme migColorScheme, MediaState2 previousMediaState, ListenableFuture mediaFuture,
            PhotoComponentConfig photoComponentConfig, ListenableFuture imageFuture, PhotoLoadCallback photoLoadCallback,
            PhotoFailCallback photoFailCallback, ImageRequestBuilder2 imageRequestBuilder, PhotoImageSource imageSource,
            PhotoClickCallback photoClickCallback, Drawable placeholderDrawable, Drawable overlayDrawable,
            Drawable cachedDrawable, int bottomOffset, boolean spareFlag, boolean spareFlag2, Map extras,
            boolean showIconOverlay) {
        ImageRequestBuilder2 requestBuilder = imageRequestBuilder;
        PhotoImageSource currentImageSource = imageSource;
        // Required props and callbacks are checked up front, so a missing one fails before any
        // service is resolved or any fetch starts.
        MessagingHelpers2.validateNotNullWithIndex(1, bottomSheetConfig2, imageAttachmentData, actionSource);
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.checkNotNullIndexed(mediaFuture, 25);
        Preconditions2.checkNotNullIndexed(photoComponentConfig, 26);
        Preconditions2.checkNotNullIndexed(photoLoadCallback, 28);
        Preconditions2.checkNotNullIndexed(photoFailCallback, 29);
        Preconditions2.checkNotNullIndexed(photoClickCallback, 32);
        // These are lazy providers. The fetcher services are resolved only on the full refetch
        // path further down, while the uploader and executor are used on both paths.
        LazyProvider4 photoFetcherProvider = ServiceLocator8.getService(66004);
        LazyProvider4 previewFetcherProvider = ServiceLocator8.getService(66002);
        LazyProvider4 executorProvider = ProviderFactory2.getProvider(16446);
        LazyProvider4 imageFetcherProvider = ServiceLocator8.getService(66003);
        LazyProvider4 uploaderProvider = ServiceLocator8.getService(66001);
        LazyProvider4 sizeConfigProvider = ServiceLocator8.getService(82551);
        LazyProvider4 componentScope = ResultWrapper.getService();
        PhotoMetrics photoMetrics = (PhotoMetrics) ServiceLocator6.getService(114909);
        LazyProvider4 featureProvider = ProviderFactory2.getProvider(16622);
        PhotoLoader photoLoader = (PhotoLoader) ServiceLocator4.getServiceForSession(fbUserSession, 82753);
        Message message;
        // The checker's result becomes the bordered flag. It is compared with previousIsBordered
        // to decide whether loading state can be reused, and the message read here also supplies
        // the attachment URLs used for the transition key at the end.
        boolean checkPhoto = ((MediaChecker) ServiceLocator6.getService(82705)).checkPhoto(message = bottomSheetConfig2.message);
        boolean shouldLoadPhoto = photoLoader.shouldLoadPhoto(bottomSheetConfig2);
        MigColorScheme scheme = actionSource.getScheme();
        // An aspect ratio here means height divided by width, and it is derived only when the
        // caller passes zero.
        if (aspectRatio == 0.0F) {
            PhotoSizeConfig photoSizeConfig = (PhotoSizeConfig) LazyProvider4.get(sizeConfigProvider);
            MediaResource mediaResource = imageAttachmentData.mediaResource;
            int width;
            int height;
            float maxRatio;
            // Animated photos with positive dimensions use the media resource's own size. For
            // example, 400 wide by 300 high gives 300 / 400 = 0.75, and no rotation flip or
            // clamping is applied.
            if (mediaResource != null && mediaResource.type == MediaType3.ANIMATED_PHOTO && (width = mediaResource.width) > 0
                    && (height = mediaResource.height) > 0) {
                maxRatio = (float) height / width;
                aspectRatio = maxRatio;
            } else {
                int dataWidth = imageAttachmentData.width;
                // A zero width would divide by zero, so the ratio falls back to a square 1.0.
                if (dataWidth == 0) {
                    aspectRatio = 1.0F;
                } else {
                    aspectRatio = (float) imageAttachmentData.height / dataWidth;
                }
                // A rotation of 90 or 270 degrees swaps width and height, so the ratio is
                // inverted. For example, 0.75 becomes 1.333. This happens only when cacheId is
                // zero and the gating flag is on.
                if (mediaResource != null && RotationUtil.normalizeRotation(mediaResource.rotation) % 180 == 90
                        && imageAttachmentData.cacheId == 0L
                        && CoroutineUtils.isFlagEnabled(LazyProvider4.getValue(photoSizeConfig.provider), 2342156493845306100L)) {
                    aspectRatio = 1.0F / aspectRatio;
                }
                VideoFormat videoFormat = imageAttachmentData.mediaFormat;
                // Clamping applies only to still, non-local images: GIF, WEBP and local previews
                // keep their raw ratio.
                if (videoFormat != VideoFormat.GIF && videoFormat != VideoFormat.WEBP && !PhotoUtils.isLocalPreview(imageAttachmentData)) {
                    LazySupplier configSupplier = photoSizeConfig.provider.provider;
                    // Both configured values must be non-zero. This makes the division below well
                    // defined and keeps the clamp off unless both are set.
                    if (CoroutineUtils.getLongConfig((ConfigContext) configSupplier.get(), 36594959608121768L) != 0
                            && CoroutineUtils.getLongConfig((ConfigContext) configSupplier.get(), 36594959608187305L) != 0) {
                        // The first value is cast to float, so the division is in floating point.
                        // For example, 16 / 9 gives a maxRatio of about 1.78 and a floor of
                        // 0.5625, so a ratio of 3.0 is cut to 1.78 and 0.4 is raised to 0.5625.
                        maxRatio = (float) CoroutineUtils.getLongConfig((ConfigContext) configSupplier.get(), 36594959608187305L)
                                / CoroutineUtils.getLongConfig((ConfigContext) configSupplier.get(), 36594959608121768L);
                        // Keep the ratio between 1 / maxRatio and maxRatio.
                        if (!(aspectRatio > maxRatio)) {
                            float minRatio = 1.0F / maxRatio;
                            if (aspectRatio < minRatio) {
                                aspectRatio = minRatio;
                            }
                        } else {
                            aspectRatio = maxRatio;
                        }
                    }
                }
            }
        }
        // The config and load callback are filled in before either path runs, because
        // prepareResources and fetchPhotoImages both receive the config.
        photoComponentConfig.context = componentContext;
        photoComponentConfig.shouldLoad = shouldLoadPhoto;
        photoComponentConfig.photoSource = photoSource;
        photoComponentConfig.cacheKey = cacheKeyHelper;
        photoComponentConfig.isBordered = checkPhoto;
        photoComponentConfig.eventListener = imageEventListener;
        photoLoadCallback.context = componentContext;
        // The thread key is dereferenced by equals just below and passed on as the new key, so a
        // null key is rejected here.
        if (threadKey == null) {
            throw ProviderFactory.newRequiredError("Required value was null.");
        }
        stateUpdated: {
            needsReset: {
                // Loading state is reused only for the same thread, and only when the attachment
                // is unchanged, is not a local preview, or keeps the same local path. If the
                // attachment object differs, both it and the previous one must have media
                // resources with equal ids; otherwise control breaks out to the full refetch.
                if (threadKey.equals(previousThreadKey) && (imageAttachmentData.equals(previousImageAttachmentData)
                        || !PhotoUtils.isLocalPreview(imageAttachmentData)
                        || Preconditions2.areEqual(imageAttachmentData.localPath,
                                previousImageAttachmentData != null ? previousImageAttachmentData.localPath : null))) {
                    if (!imageAttachmentData.equals(previousImageAttachmentData)) {
                        MediaResource mediaResource = imageAttachmentData.mediaResource;
                        if (mediaResource == null || previousImageAttachmentData == null) {
                            break needsReset;
                        }
                        MediaResource previousResource = previousImageAttachmentData.mediaResource;
                        if (previousResource == null || !Preconditions2.areEqual(mediaResource.id, previousResource.id)) {
                            break needsReset;
                        }
                    }
                    // A changed colour scheme or bordered flag also falls through to the full
                    // refetch, because the placeholder and related values depend on them.
                    if (Preconditions2.areEqual(scheme, migColorScheme) && checkPhoto == previousIsBordered) {
                        // When the media state is unchanged, nothing is redone and the passed
                        // imageSource stays current.
                        if (mediaState != previousMediaState) {
                            // A new state other than GRANTED, PREVIEW or REVEALED is only
                            // reported. Its futures and image source are left as they were.
                            if (mediaState != MediaState2.GRANTED && mediaState != MediaState2.PREVIEW
                                    && mediaState != MediaState2.REVEALED) {
                                if (componentContext.logSink != null) {
                                    EventMatcher.logEvent(componentContext, new Object[]{mediaState}, -2147483641);
                                }
                            } else {
                                // The holders are chained, and the last one is set directly to the
                                // current image source. prepareResources writes the new media
                                // state, media future and image source back through them.
                                ObjectHolder9 stateHolder = new ObjectHolder9(0);
                                ObjectHolder9 mediaFutureHolder = AnimationUtils2.holdValue(stateHolder, previousMediaState);
                                ObjectHolder9 imageSourceHolder = AnimationUtils2.holdValue(mediaFutureHolder, mediaFuture);
                                imageSourceHolder.value = imageSource;
                                PhotoUtils.prepareResources(fbUserSession, imageSize4, stateHolder, mediaFutureHolder,
                                        imageSourceHolder, imageAttachmentData, photoLoader,
                                        (ImageUploader) LazyProvider4.get(uploaderProvider), eventPoster, mediaState,
                                        photoComponentConfig, bottomSheetConfig2, LazyProvider4.get(executorProvider));
                                MediaState2 newMediaState = (MediaState2) stateHolder.value;
                                if (componentContext.logSink != null) {
                                    EventMatcher.logEvent(componentContext, new Object[]{newMediaState}, -2147483641);
                                }
                                Object newMediaFuture = mediaFutureHolder.value;
                                // prepareResources must leave a media future in place; a null one
                                // is treated as a required-value failure.
                                if (newMediaFuture == null) {
                                    throw ProviderFactory.newRequiredError("Required value was null.");
                                }
                                if (componentContext.logSink != null) {
                                    EventMatcher.logEvent(componentContext, new Object[]{newMediaFuture}, -2147483646);
                                }
                                currentImageSource = (PhotoImageSource) imageSourceHolder.value;
                                if (componentContext.logSink != null) {
                                    EventMatcher.logEvent(componentContext, new Object[]{currentImageSource}, -2147483645);
                                }
                            }
                        }
                        // The reuse path skips the refetch block, so requestBuilder keeps the
                        // caller's builder, which may be null and is replaced with a new one
                        // further down.
                        break stateUpdated;
                    }
                }
            }
            // The full refetch path seeds a chain of holders. fetchPhotoImages overwrites them,
            // and they are read back in the same order and each new value is reported.
            ObjectHolder9 keyHolder = new ObjectHolder9(0);
            ObjectHolder9 dataHolder = AnimationUtils2.holdValue(keyHolder, previousThreadKey);
            ObjectHolder9 stateHolder = AnimationUtils2.holdValue(dataHolder, previousImageAttachmentData);
            ObjectHolder9 borderedHolder = AnimationUtils2.holdValue(stateHolder, previousMediaState);
            ObjectHolder9 schemeHolder = AnimationUtils2.holdValue(borderedHolder, previousIsBordered);
            ObjectHolder9 mediaFutureHolder = AnimationUtils2.holdValue(schemeHolder, migColorScheme);
            ObjectHolder9 imageFutureHolder = AnimationUtils2.holdValue(mediaFutureHolder, mediaFuture);
            ObjectHolder9 imageSourceHolder = AnimationUtils2.holdValue(imageFutureHolder, imageFuture);
            ObjectHolder9 requestBuilderHolder = AnimationUtils2.holdValue(imageSourceHolder, imageSource);
            ObjectHolder9 placeholderHolder = AnimationUtils2.holdValue(requestBuilderHolder, imageRequestBuilder);
            ObjectHolder9 cachedDrawableHolder = AnimationUtils2.holdValue(placeholderHolder, placeholderDrawable);
            ObjectHolder9 extrasHolder = AnimationUtils2.holdValue(cachedDrawableHolder, cachedDrawable);
            extrasHolder.value = extras;
            Context context = componentContext.context;
            FeatureChecker featureChecker = (FeatureChecker) LazyProvider4.get(featureProvider);
            PhotoImageFetcher photoImageFetcher = (PhotoImageFetcher) LazyProvider4.get(imageFetcherProvider);
            PhotoFetcher photoFetcher = (PhotoFetcher) LazyProvider4.get(photoFetcherProvider);
            PreviewFetcher previewFetcher = (PreviewFetcher) LazyProvider4.get(previewFetcherProvider);
            fetchPhotoImages(context, fbUserSession, imageSize4, keyHolder, dataHolder, stateHolder, borderedHolder,
                    schemeHolder, mediaFutureHolder, imageFutureHolder, imageSourceHolder, requestBuilderHolder,
                    placeholderHolder, cachedDrawableHolder, extrasHolder, imageAttachmentData, threadKey, photoLoader,
                    (ImageUploader) LazyProvider4.get(uploaderProvider), eventPoster, mediaState, previewFetcher,
                    photoLoadCallback, photoComponentConfig, photoFailCallback, photoImageFetcher, photoFetcher,
                    bottomSheetConfig2, scheme, featureChecker, LazyProvider4.get(executorProvider), checkPhoto,
                    useAltPlaceholder);
            Object newThreadKey = keyHolder.value;
            if (componentContext.logSink != null) {
                EventMatcher.logEvent(componentContext, new Object[]{newThreadKey}, -2147483639);
            }
            Object newData = dataHolder.value;
            if (componentContext.logSink != null) {
                EventMatcher.logEvent(componentContext, new Object[]{newData}, -2147483642);
            }
            MediaState2 newMediaState = (MediaState2) stateHolder.value;
            if (componentContext.logSink != null) {
                EventMatcher.logEvent(componentContext, new Object[]{newMediaState}, -2147483641);
            }
            Boolean bordered = (Boolean) borderedHolder.value;
            // A missing bordered value counts as false.
            boolean isBordered = bordered != null ? bordered.booleanValue() : false;
            if (componentContext.logSink != null) {
                EventMatcher.logEvent(componentContext, ThreadViewHelper.boxBoolean(isBordered), -2147483643);
            }
            Object newScheme = schemeHolder.value;
            if (componentContext.logSink != null) {
                EventMatcher.logEvent(componentContext, new Object[]{newScheme}, -2147483644);
            }
            Object newMediaFuture = mediaFutureHolder.value;
            // As on the reuse path, the media future must be present after the fetch.
            if (newMediaFuture == null) {
                throw ProviderFactory.newRequiredError("Required value was null.");
            }
            if (componentContext.logSink != null) {
                EventMatcher.logEvent(componentContext, new Object[]{newMediaFuture}, -2147483646);
            }
            Object newImageFuture = imageFutureHolder.value;
            if (componentContext.logSink != null) {
                EventMatcher.logEvent(componentContext, new Object[]{newImageFuture}, -2147483647);
            }
            currentImageSource = (PhotoImageSource) imageSourceHolder.value;
            if (componentContext.logSink != null) {
                EventMatcher.logEvent(componentContext, new Object[]{currentImageSource}, -2147483645);
            }
            // The builder from the fetch carries the placeholder, error drawable, fade-in and
            // progressive settings that were configured there.
            requestBuilder = (ImageRequestBuilder2) requestBuilderHolder.value;
            if (componentContext.logSink != null) {
                EventMatcher.logEvent(componentContext, new Object[]{requestBuilder}, Integer.MIN_VALUE);
            }
            Object newPlaceholder = placeholderHolder.value;
            if (componentContext.logSink != null) {
                EventMatcher.logEvent(componentContext, new Object[]{newPlaceholder}, -2147483637);
            }
            Object newCachedDrawable = cachedDrawableHolder.value;
            if (componentContext.logSink != null) {
                EventMatcher.logEvent(componentContext, new Object[]{newCachedDrawable}, -2147483638);
            }
            Object newExtras = extrasHolder.value;
            if (componentContext.logSink != null) {
                EventMatcher.logEvent(componentContext, new Object[]{newExtras}, -2147483640);
            }
        }
        // This is computed once here because it chooses the overlay layout below.
        boolean isLocalPreview = PhotoUtils.isLocalPreview(imageAttachmentData);
        photoMetrics.flush();
        // The reuse path may still hold no builder, so a fresh one is created before it is
        // configured.
        if (requestBuilder == null) {
            requestBuilder = ResultWrapper.newImageRequestBuilder();
        }
        // Both the cache strategy and the action handler are derived from the same corner info, so
        // the rounded shape and caching stay consistent.
        CacheStrategy createStrategy = CacheStrategies.createStrategy(cornerInfo, false);
        ActionHandler8 createActionHandler = CacheStrategies.createActionHandler(cornerInfo);
        LazySupplier experimentSupplier = componentScope.provider;
        // This flag switches between two ways of marking the image. With the flag off, the overlay
        // drawable goes on the request; with it on, a media id component is stacked over the image
        // instead (see the non-preview layout below).
        if (!CoroutineUtils.isFlagEnabled((ExperimentParams) experimentSupplier.get(), 36310503940293568L)) {
            requestBuilder.overlayDrawable = overlayDrawable;
        }
        requestBuilder.setScaleType(BannerStyleOption.CENTER);
        requestBuilder.cacheStrategy = createStrategy;
        requestBuilder.actionHandler = createActionHandler;
        ImageOptions2 imageOptions2 = new ImageOptions2(requestBuilder);
        // emptyBox keeps an untouched copy, because later overlays and decorations need a blank
        // box while box itself gets the bubble sizing.
        ComponentBox box = ComponentBox.EMPTY;
        ComponentBox emptyBox = box;
        // Bubble sizing applies only when requested; otherwise the component keeps the empty box.
        if (applyBubbleSize) {
            Context context = componentContext.context;
            int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(2132410387);
            LazySupplier sizeSupplier = sizeConfigProvider.provider;
            PhotoSizeConfig photoSizeConfig = (PhotoSizeConfig) sizeSupplier.get();
            long size;
            // Dimensions are packed with the 0x7ff9 tag in the high bits.
            if (photoSizeConfig.getWidthPercent() != 0 && photoSizeConfig.getHeightPercent() != 0) {
                float baseOffset = dimensionPixelOffset;
                // Both percentages scale the same base offset. For a 200 px base with 80 and 50
                // percent, the width is (int)(0.8 * 200) = 160 and the offset becomes 100. That
                // reassigned offset is what goes into setMargin below.
                int width = (int) (((PhotoSizeConfig) sizeSupplier.get()).getWidthPercent() / 100.0F * baseOffset);
                dimensionPixelOffset = (int) (baseOffset * (((PhotoSizeConfig) sizeSupplier.get()).getHeightPercent() / 100.0F));
                // With percentages set, bottomOffset is enlarged and reused as the size value, so
                // the same enlarged number feeds both setSize and setHeight.
                bottomOffset += context.getResources().getDimensionPixelOffset(2132410388);
                box = BoxUtils.width(box, width | 0x7ff9000000000000L);
                size = bottomOffset;
            } else {
                // Without both percentages, the size comes from a fixed dimension, and the margin
                // uses the unscaled base offset.
                size = context.getResources().getDimensionPixelSize(2132410405);
            }
            box = BoxUtils.setHeight(BoxUtils.setMargin(BoxUtils.setSize(box, size | 0x7ff9000000000000L),
                    dimensionPixelOffset | 0x7ff9000000000000L), bottomOffset | 0x7ff9000000000000L);
            // Once the photo is to load, the fixed height is replaced by an automatic value so the
            // loaded image decides it.
            if (shouldLoadPhoto) {
                box = BoxUtils.height(box, Clock4.getAutoValue());
            }
        }
        Component component;
        // The drawable component is used only when a preview drawable exists, the sheet is not
        // locked and the flag is on; every other case builds the regular image component.
        if (previewDrawable != null && !bottomSheetConfig2.isLocked
                && CoroutineUtils.isFlagEnabled((ExperimentParams) experimentSupplier.get(), 36310503932494738L)) {
            CallerContext callerContext = PhotoUtils.CALLER_CONTEXT;
            PhotoClickListener clickListener = new PhotoClickListener(photoClickCallback);
            // The padding of 100 is applied to this path only.
            ComponentBox paddedBox = BoxUtils.setPaddingAll(box, 100.0F);
            DrawableComponent drawableComponent = new DrawableComponent();
            component = drawableComponent;
            drawableComponent.session = fbUserSession;
            drawableComponent.callerContext = callerContext;
            drawableComponent.drawable = previewDrawable;
            drawableComponent.aspectRatio = aspectRatio;
            drawableComponent.imageSource = currentImageSource;
            drawableComponent.clickListener = clickListener;
            drawableComponent.imageOptions = imageOptions2;
            drawableComponent.hasDrawable = true;
            drawableComponent.retryCallback = photoRetryCallback;
            drawableComponent.box = paddedBox;
            // A write to a volatile field: under the Java memory model, the plain field writes
            // above are ordered before it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            ImageComponentBuilder imageBuilder = IconComponent3.create(componentContext);
            imageBuilder.setCallerContext(PhotoUtils.CALLER_CONTEXT);
            imageBuilder.setImageSource(currentImageSource);
            // The image is always marked as not animated here, whatever the media type.
            Boolean animated = false;
            imageBuilder.component.animated = animated;
            imageBuilder.setOptions(imageOptions2);
            imageBuilder.setAspectRatio(aspectRatio);
            imageBuilder.setClickListener(new PhotoClickListener(photoClickCallback));
            ComponentBoxes.apply(imageBuilder, box);
            imageBuilder.build();
            component = imageBuilder.component;
            Preconditions2.checkNotNullResult(component);
        }
        ComponentLayoutBuilder componentLayoutBuilder;
        // A local preview shows the image with an overlay over it, so it needs a media resource
        // and fails fast without one.
        if (isLocalPreview) {
            componentLayoutBuilder = new ComponentLayoutBuilder(componentContext, null, 0);
            MediaResource mediaResource = imageAttachmentData.mediaResource;
            if (mediaResource == null) {
                throw ProviderFactory.newRequiredError("Required value was null.");
            }
            componentLayoutBuilder.addChild(component);
            PhotoOverlayComponent overlay = new PhotoOverlayComponent();
            PhotoOverlayBuilder overlayBuilder = new PhotoOverlayBuilder(overlay, componentContext, 0);
            overlayBuilder.requiredPropNames = new String[]{"mode"};
            BitSet requiredProps = new BitSet(1);
            overlayBuilder.requiredProps = requiredProps;
            overlayBuilder.component = overlay;
            overlayBuilder.context = componentContext;
            requiredProps.clear();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            overlay.mediaResource = mediaResource;
            // The overlay mode follows how tall the image is. A ratio of 2.5 gives mode 0, while
            // 1.0 or exactly 2.0 gives mode 1.
            overlay.mode = aspectRatio > 2.0F ? 0 : 1;
            // The bit is set only after mode is assigned, marking the one required prop named
            // "mode" as supplied.
            requiredProps.set(0);
            overlayBuilder.fill();
            overlayBuilder.setPosition(BorderPosition.ALL, 0.0F);
            componentLayoutBuilder.addChildBuilder(overlayBuilder);
        } else {
            // The click handler is cleared first and set again below only when the photo is
            // interactive.
            if (photoStateTracker != null) {
                photoStateTracker.clickHandler = null;
            }
            IconProvider2 singletonB = InternalHelpers.getIconProvider();
            boolean flag = CoroutineUtils.isFlagEnabled((ExperimentParams) experimentSupplier.get(), 36310503940293568L);
            componentLayoutBuilder = new ComponentLayoutBuilder(componentContext, null, 0);
            componentLayoutBuilder.addChild(component);
            if (flag) {
                MediaIdComponent mediaIdComponent = new MediaIdComponent();
                MediaIdBuilder mediaIdBuilder = new MediaIdBuilder(mediaIdComponent, componentContext, 0);
                mediaIdBuilder.component = mediaIdComponent;
                mediaIdBuilder.context = componentContext;
                MediaResource mediaResource = imageAttachmentData.mediaResource;
                mediaIdComponent.mediaId = mediaResource != null ? mediaResource.id : null;
                mediaIdBuilder.fill();
                mediaIdBuilder.setPosition(BorderPosition.ALL, 0.0F);
                componentLayoutBuilder.addChildBuilder(mediaIdBuilder);
                // buildBadge may return null for a non-renderable attachment, so this child can be
                // absent.
                componentLayoutBuilder.addChild(buildBadge(singletonB, componentContext, imageAttachmentData));
            } else {
                componentLayoutBuilder.addChild(buildBadge(singletonB, componentContext, imageAttachmentData));
            }
        }
        // Interactive photos get a click handler on the tracker; non-interactive ones have it
        // cleared, so the tracker never keeps a stale handler.
        if (isInteractive) {
            if (photoStateTracker != null) {
                photoStateTracker.clickHandler = new PhotoClickHandler(componentContext, photoClickCallback);
            }
            if (showIconOverlay) {
                ComponentBox fillBox = BoxUtils.setWidthFill(emptyBox, Dimension2.fromValue(Clock4.getMatchParent()));
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                GradientColorFactory gradientColorFactory = new GradientColorFactory(orientation, null);
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                // The colour is opaque black applied with SRC_IN, so the gradient background takes
                // a solid dark tint.
                gradientColorFactory.setColorFilter(new PorterDuffColorFilter(-16777216, mode));
                gradientColorFactory.setCornerRadius(64.0F);
                // The tint is drawn translucent at alpha 153 on a rounded 64-unit radius, and the
                // icon is then laid over it.
                gradientColorFactory.setAlpha(153);
                ComponentBox backgroundBox = BoxBuilder.subMatrix(BoxBuilder.pullParent(
                        BackgroundBoxes.withBackground(gradientColorFactory, fillBox)));
                ArrayList newArrayList = ProviderFactory.newArrayList();
                InternalHelpers.addDrawableItem(ResourceDimensionUtils.getDimen(componentContext, 2132607356),
                        ImageView.ScaleType.FIT_CENTER, emptyBox, newArrayList, true);
                componentLayoutBuilder.addChild(new ColumnComponent(backgroundBox, null, null, null, null, null, null, null,
                        null, newArrayList, false));
                // Centring aligns the icon overlay with the middle of the photo.
                componentLayoutBuilder.alignment = Alignment2.CENTER;
            }
        } else if (photoStateTracker != null) {
            photoStateTracker.clickHandler = null;
        }
        componentLayoutBuilder.setLogTag(componentContext.getComponentScope(PhotoUtils.class, "PhotoComponent", -1933296085));
        // This is the argument array for the decoration spec lookup. The slot order (session,
        // context, config, media state, poster, attachment, photo index, corner info) is
        // positional, so it must not be reordered.
        Object[] objArr = new Object[8];
        objArr[0] = fbUserSession;
        Context context = componentContext.context;
        Integer photoIndex = actionSource.getPhotoIndex();
        objArr[1] = context;
        objArr[2] = bottomSheetConfig2;
        objArr[3] = mediaState;
        objArr[4] = eventPoster;
        objArr[5] = imageAttachmentData;
        objArr[6] = photoIndex;
        objArr[7] = cornerInfo;
        PhotoWrapperDecoration decoration = (PhotoWrapperDecoration) LoadState2.getSpec(
                "com_facebook_messaging_threadview_plugins_interfaces_message_decorations_photo_PhotoWrapperDecorationInterfaceSpec",
                "All", objArr);
        Iterator it = MessagingUtils2.iteratorOf(message.attachments);
        // The loop runs only until an attachment with a non-null URL is found; that URL, or null
        // when none has one, becomes the transition key, and the method returns on that first
        // pass.
        while (true) {
            String str;
            if (it.hasNext()) {
                str = ((Attachment) it.next()).url;
                if (str == null) {
                    continue;
                }
            } else {
                str = null;
            }
            componentLayoutBuilder.setTransitionKey(str);
            componentLayoutBuilder.setCacheable(true);
            Component wrapped = componentLayoutBuilder.build();
            PhotoWrapperDecorationSet decorationSet = decoration.decorationSet;
            int[] decorationIds = decorationSet.decorationIds;
            // The decoration ids are computed once and cached on the set. A decorationCount of -1
            // means the count is not known yet. With the corners overlay enabled, the count is 1
            // and the ids are {3}; otherwise the array is empty and the component is returned
            // unwrapped.
            if (decorationIds == null) {
                int count = decorationSet.decorationCount;
                if (count == -1) {
                    count = PhotoWrapperDecorationSet.isCornersOverlayEnabled(decorationSet) ? 1 : 0;
                    decorationSet.decorationCount = count;
                }
                decorationIds = new int[count];
                if (PhotoWrapperDecorationSet.isCornersOverlayEnabled(decorationSet)) {
                    decorationIds[0] = 3;
                }
                decorationSet.decorationIds = decorationIds;
            }
            // Each id wraps the current component in turn, so the output of one decoration becomes
            // the input of the next.
            int length = decorationIds.length;
            for (int index = 0; index < length; index++) {
                int decorationId = decorationIds[index];
                AtomicInteger wrapCount = CoroutineUtils.newAtomicInteger();
                DecorationTracer tracer = decorationSet.tracer;
                tracer.beginInterface("messaging.threadview.message.decorations.photo.PhotoWrapperDecorationInterfaceSpec",
                        "wrapComponent");
                // Ids other than 3, or id 3 while the corners overlay is disabled, leave the
                // component unchanged and only end the interface trace.
                skipDecoration: {
                    if (decorationId == 3) {
                        CornersOverlayComponent cornersOverlay;
                        try {
                            if (!PhotoWrapperDecorationSet.isCornersOverlayEnabled(decorationSet)) {
                                break skipDecoration;
                            }
                            wrapCount.getAndIncrement();
                            tracer.beginDecoration("messaging.threadview.photowrapperdecoration.cornersoverlay.CornersOverlayDecoration",
                                    "wrapComponent");
                            try {
                                FbUserSession decorationSession = decorationSet.session;
                                int cornerColor = decorationSet.cornerColor;
                                CornerInfo decorationCorners = decorationSet.cornerInfo;
                                // The decoration needs its session and corner info; a missing
                                // value throws inside the trace, so the trace-ending handlers
                                // below still run.
                                Preconditions2.checkNotNullIndexed(decorationSession, 0);
                                if (decorationCorners == null) {
                                    throw ProviderFactory.newRequiredError("Required value was null.");
                                }
                                // Only every second entry is read, indices 0, 2, 4 and 6, as
                                // top-left, top-right, bottom-right and bottom-left, each
                                // truncated to an int. With no radii array, all corners stay at
                                // the builder's default.
                                float[] radii = decorationCorners.cornerRadii;
                                CornerRadiiBuilder radiiBuilder;
                                if (radii == null) {
                                    radiiBuilder = new CornerRadiiBuilder(0);
                                } else {
                                    int topLeft = (int) radii[0];
                                    int topRight = (int) radii[2];
                                    int bottomRight = (int) radii[4];
                                    int bottomLeft = (int) radii[6];
                                    radiiBuilder = new CornerRadiiBuilder(0);
                                    radiiBuilder.setTopLeft(topLeft);
                                    radiiBuilder.setTopRight(topRight);
                                    radiiBuilder.setBottomRight(bottomRight);
                                    radiiBuilder.setBottomLeft(bottomLeft);
                                }
                                CornerRadii cornerRadii = new CornerRadii(radiiBuilder);
                                // The overlay wraps the component built so far, using the blank
                                // box and the set's corner colour.
                                cornersOverlay = new CornersOverlayComponent(decorationSession, wrapped, emptyBox, cornerRadii,
                                        null, cornerColor, 0, 1, true);
                            } catch (Exception e) {
                                throw e;
                            } finally {
                                // The decoration-level trace sections are closed whether the
                                // overlay was built or an exception was thrown.
                                TraceHelper.endTrace();
                                SectionTracer.endSections(2);
                            }
                        } catch (Throwable e) {
                            // On failure the interface trace is ended before rethrowing, so it is
                            // not left open.
                            tracer.end();
                            throw e;
                        }
                        tracer.end();
                        wrapped = cornersOverlay;
                        // The continue skips the tracer.end() after the labelled block, so a
                        // wrapped decoration ends its trace exactly once.
                        continue;
                    }
                }
                tracer.end();
            }
            // After all decorations have been applied, the last wrapper is returned.
            return wrapped;
        }
    }

    /**
     * Starts every image load for the attachment and writes all new loading state into the
     * holders: thread key, attachment, bordered flag, scheme, media state, futures, image source,
     * request builder, placeholder, cached drawable and extras. Local previews get a bitmap fetch
     * from their URI. Other attachments get a remote fetch, a placeholder and a second fetch from
     * the media URI.
     */
    public static final void fetchPhotoImages(Context context, FbUserSession fbUserSession, ImageSize4 imageSize4,
            ObjectHolder9 keyHolder, ObjectHolder9 dataHolder, ObjectHolder9 stateHolder, ObjectHolder9 borderedHolder,
            ObjectHolder9 schemeHolder, ObjectHolder9 mediaFutureHolder, ObjectHolder9 imageFutureHolder,
            ObjectHolder9 imageSourceHolder, ObjectHolder9 requestBuilderHolder, ObjectHolder9 placeholderHolder,
            ObjectHolder9 cachedDrawableHolder, ObjectHolder9 extrasHolder, ImageAttachmentData imageAttachmentData,
            ThreadKey threadKey, PhotoLoader photoLoader, ImageUploader imageUploader, EventPoster eventPoster,
            MediaState2 mediaState, PreviewFetcher previewFetcher, PhotoLoadCallback photoLoadCallback,
            PhotoComponentConfig photoComponentConfig, PhotoFailCallback photoFailCallback,
            PhotoImageFetcher photoImageFetcher, PhotoFetcher photoFetcher, BottomSheetConfig2 bottomSheetConfig2,
            MigColorScheme migColorScheme, FeatureChecker featureChecker, ExecutorService executorService,
            boolean isBordered, boolean useAltPlaceholder) {
        // The identity values are stored first, so the caller's next comparison sees the values
        // this fetch was made for.
        keyHolder.value = threadKey;
        dataHolder.value = imageAttachmentData;
        borderedHolder.value = isBordered;
        schemeHolder.value = migColorScheme;
        // prepareResources fills the media state, media future and image source holders, which the
        // caller then reads back.
        PhotoUtils.prepareResources(fbUserSession, imageSize4, stateHolder, mediaFutureHolder, imageSourceHolder,
                imageAttachmentData, photoLoader, imageUploader, eventPoster, mediaState, photoComponentConfig,
                bottomSheetConfig2, executorService);
        placeholderSet: {
            // A local preview with a URI takes the preview branch and skips the remote fetch and
            // placeholder setup entirely.
            if (PhotoUtils.isLocalPreview(imageAttachmentData)) {
                SettableFuture previewFuture = null;
                MediaResource mediaResource = imageAttachmentData.mediaResource;
                if (mediaResource != null) {
                    Uri uri = mediaResource.uri;
                    if (uri != null) {
                        if (photoFetcher != null) {
                            Resources resources = context.getResources();
                            // The bitmap fetch completes this settable future through the
                            // callback, so the future is the handle the load callback waits on.
                            previewFuture = CoroutineUtils.createSettableFuture();
                            ImageRequestBuilderX requestBuilder = ImageRequestBuilderX.forUri(uri);
                            ImageFetchCallback imageFetchCallback = new ImageFetchCallback(resources, previewFuture, 1);
                            BitmapUtil bitmapUtil = (BitmapUtil) LazyProvider4.get(photoFetcher.provider);
                            CacheKeyHelper request = requestBuilder.build();
                            bitmapUtil.fetchBitmap(PhotoFetcher.PRIORITY, imageFetchCallback, request);
                        }
                        imageFutureHolder.value = previewFuture;
                        // Without a photo fetcher no future is created, and the required-value
                        // error is thrown after the null has already been stored.
                        if (previewFuture == null) {
                            throw ProviderFactory.newRequiredError("Required value was null.");
                        }
                        FutureCallbacks.addCallback(photoLoadCallback, previewFuture, executorService);
                        break placeholderSet;
                    }
                }
            }
            // This branch is also reached by a local preview without a media resource or URI.
            String url = imageAttachmentData.url;
            int height;
            int width;
            ListenableFuture imageFuture;
            // A remote fetch needs a URL and both dimensions non-zero; the ratio passed is height
            // over width, for example 600 / 800 = 0.75.
            if (url != null && (height = imageAttachmentData.height) != 0 && (width = imageAttachmentData.width) != 0) {
                ImageFetchJob imageFetchJob = (ImageFetchJob) LazyProvider4.get(photoImageFetcher.provider);
                imageFuture = ImageFetchJob.fetch(fbUserSession, imageFetchJob, url, imageFetchJob.imageSize, (float) height / width);
            } else {
                // A missing URL or a zero dimension uses the shared EMPTY future instead, and the
                // load callback is attached to it as usual.
                imageFuture = BooleanValue.EMPTY;
            }
            imageFutureHolder.value = imageFuture;
            FutureCallbacks.addCallback(photoLoadCallback, imageFuture, executorService);
            int drawableId;
            Drawable drawable;
            // The placeholder comes from one of three sources: the alternate drawable when
            // requested, the bubble colour when the default feature is off and the photo should
            // not load, and otherwise the default drawable.
            if (useAltPlaceholder) {
                drawableId = 2132345348;
                drawable = context.getDrawable(drawableId);
            } else if (!featureChecker.isEnabled(FeatureKey.DEFAULT) && !photoLoader.shouldLoadPhoto(bottomSheetConfig2)) {
                int messageBubbleColor = migColorScheme.getMessageBubbleColor();
                drawable = new ColorDrawable(messageBubbleColor);
            } else {
                drawableId = 2132542708;
                drawable = context.getDrawable(drawableId);
            }
            placeholderHolder.value = drawable;
            ImageRequestBuilder2 imageRequestBuilder = (ImageRequestBuilder2) requestBuilderHolder.value;
            if (imageRequestBuilder == null) {
                imageRequestBuilder = ResultWrapper.newImageRequestBuilder();
            }
            BannerStyleOption scaleType = BannerStyleOption.CENTER;
            // The same drawable and centre scale serve as both placeholder and error image, so a
            // failed load looks like one still in progress.
            imageRequestBuilder.setPlaceholder(drawable, scaleType);
            imageRequestBuilder.fadeIn = true;
            imageRequestBuilder.setErrorDrawable(drawable);
            imageRequestBuilder.errorScaleType = scaleType;
            imageRequestBuilder.progressive = true;
            requestBuilderHolder.value = imageRequestBuilder;
        }
        // A local preview with a local path drops the cached drawable and any retry drawable, but
        // keeps or creates a request builder.
        if (PhotoUtils.isLocalPreview(imageAttachmentData) && imageAttachmentData.localPath != null) {
            cachedDrawableHolder.value = null;
            ImageRequestBuilder2 imageRequestBuilder = (ImageRequestBuilder2) requestBuilderHolder.value;
            if (imageRequestBuilder == null) {
                imageRequestBuilder = ResultWrapper.newImageRequestBuilder();
            }
            imageRequestBuilder.setRetryDrawable(null);
            requestBuilderHolder.value = imageRequestBuilder;
        } else {
            Resources resources = context.getResources();
            MediaResource mediaResource = imageAttachmentData.mediaResource;
            Uri uri;
            ListenableFuture fullImageFuture;
            if (mediaResource != null && (uri = mediaResource.uri) != null) {
                SettableFuture settableFuture = CoroutineUtils.createSettableFuture();
                fullImageFuture = settableFuture;
                ImageRequestBuilderX requestBuilder = ImageRequestBuilderX.forUri(uri);
                // A media resource wider than it is tall is requested with a 90-degree rotation.
                if (mediaResource.width > mediaResource.height) {
                    requestBuilder.rotationOptions = new ImageRotation(90);
                }
                ImageFetchCallback imageFetchCallback = new ImageFetchCallback(resources, settableFuture, 0);
                BitmapUtil bitmapUtil = (BitmapUtil) LazyProvider4.get(previewFetcher.provider);
                CacheKeyHelper request = requestBuilder.build();
                bitmapUtil.fetchBitmap(PreviewFetcher.PRIORITY, imageFetchCallback, request);
            } else {
                fullImageFuture = BooleanValue.EMPTY;
            }
            // This replaces the image future set earlier. The load callback stays attached to that
            // earlier future, while the fail callback below goes on this one.
            imageFutureHolder.value = fullImageFuture;
            FutureCallbacks.addCallback(photoFailCallback, fullImageFuture, executorService);
        }
        ScrollController scrollController = ((ThreadSupplier) ServiceLocator4.getServiceForSession(fbUserSession, 81958))
                .getScrollController(threadKey);
        ActionConfig actionConfig = bottomSheetConfig2.actionConfig;
        // The thread send context is taken only when an action config exists; otherwise null is
        // passed on.
        ThreadSendContext threadSendContext = actionConfig != null ? ((ComponentContextRef) actionConfig).threadSendContext : null;
        ActionBuilder actionBuilder = ImageRequestComponentFactory.create(context, imageAttachmentData.source.id);
        ThreadSummary threadSummary = bottomSheetConfig2.threadSummary;
        actionBuilder.threadSummaryId = threadSummary != null ? threadSummary.id : null;
        // The scroll controller's submit result becomes the extras value that the caller reads
        // back and reports.
        extrasHolder.value = scrollController.submit(fbUserSession, threadSendContext, new ActionConfigOptions(actionBuilder), 0);
    }
}
