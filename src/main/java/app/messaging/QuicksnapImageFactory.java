/*
 * Static helpers that assemble image pieces for the Quicksnap surfaces. createTapToRetryImage
 * configures an ImageRequestBuilder2 from size, corner radius and priority, and picks a
 * caller-context tag from surfaceType. It can attach a profile image result that arrives
 * asynchronously, then parses the image and preview URLs into sources. Finally it fills a
 * FrescoTapToRetryImageComponent through its builder. The other helpers round a drawable, build a
 * preview request through a PreviewFactory, and wrap a size spec.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class QuicksnapImageFactory {

    /**
     * Returns the input untouched when the params are not a BitmapHolder, or when the radius is 0
     * or -1 and the mode is 0 or 1. Example: radius 0 with mode 2 still gets wrapped, with radius
     * 0.
     */
    public static final Drawable applyRounding(Drawable drawable, CornerShape roundingParams) {
        if (!(roundingParams instanceof BitmapHolder)) {
            return drawable;
        }
        BitmapHolder rp = (BitmapHolder) roundingParams;
        int radius = rp.cornerRadius;
        if (radius == 0 || radius == -1) {
            int i = rp.roundingMode;
            if (i == 1 || i == 0) {
                return drawable;
            }
        }
        return new RoundedCornerDrawable(drawable, radius, rp.roundingMode);
    }
    public static final ImageRequestState buildPreviewImage(
            Resources res,
            PreviewFactory factory,
            Integer n,
            String uriString,
            int cornerRadius) {
        Preconditions2.checkNotNull(factory, 0);
        Uri parsed = null;
        // Either exception leaves parsed null, and that null is passed on to fromUri.
        try {
            parsed = UriParser.parse(uriString);
        } catch (SecurityException | UnsupportedOperationException e) {
        }
        ImageLocation source = ImageSourceFactory2.fromUri(parsed);
        ImageRequestBuilder2 builder = ResultWrapper.createDrawableBuilder();
        UiHelpers.setSizeOption(builder, cornerRadius);
        ImageOptions2 options = DrawableFactory.build(builder);
        CallerContext context = CallerContext.fromName(
                n.intValue() != 0 ? StringTable5.lookupString(32) : "MsgrQuicksnapPreviewCardComponent");
        return factory.create(res, options, source, context);
    }
    public static FrescoTapToRetryImageComponent createTapToRetryImage(
            FbUserSession userSession,
            LayoutContext c,
            MigColorScheme colorScheme,
            Integer surfaceType,
            Integer cornerRadius,
            String imageUrl,
            String previewUrl,
            String profilePictureUri,
            Function0 onLoadSuccess,
            Function1 onLoadError,
            int sizeOption,
            boolean highPriority,
            boolean isTwoxxhdpi) {
        // imageUrl and colorScheme are required, while every other reference parameter may be null
        // except surfaceType.
        Preconditions2.requireNonNullString(imageUrl);
        Preconditions2.requireNonNull(colorScheme);

        ImageRequestBuilder2 builder = ResultWrapper.createDrawableBuilder();
        UiHelpers.setSizeOption(builder, sizeOption);

        // The limit is 0 unless isTwoxxhdpi is set, and a non-null cornerRadius resets it to 0.
        // Example: isTwoxxhdpi true with cornerRadius 8 yields 0.
        int dimensionLimit = 0;
        if (isTwoxxhdpi) {
            dimensionLimit = Integer.MAX_VALUE;
        }

        if (cornerRadius != null) {
            int r = cornerRadius.intValue();
            BannerStyleOption cropStrategy = BannerStyleOption.STYLE_PRIMARY;
            builder.setScaleAndSize(cropStrategy, r);
            builder.setRadius(r);
            builder.scaleType = cropStrategy;
            dimensionLimit = 0;
        }

        // surfaceType is unboxed, so it must be non-null. 0 selects the preview-card tag, 3 the
        // archive-grid tag, and anything else the NUX tag.
        int typeRaw = surfaceType.intValue();
        String callerContextStr;
        switch (typeRaw) {
            case 0:
                callerContextStr = "MsgrQuicksnapPreviewCardComponent";
                break;
            case 3:
                callerContextStr = "MsgrQuicksnapSelectableArchiveGridItemComponent";
                break;
            default:
                callerContextStr = "MsgrQuicksnapPreFilledNuxComponent";
                break;
        }
        CallerContext callerContext = CallerContext.fromName(callerContextStr);

        // Priority is only ever raised here. Otherwise the builder keeps its default.
        if (highPriority) {
            builder.priority = ImageLoadPriority.ALWAYS;
        }

        // The label lets a failed fetch leave the block without attaching a profile image.
        profileImage:
        if (profilePictureUri != null && userSession != null) {
            ProfileImageFetcher fetcher = (ProfileImageFetcher) ServiceLocator6.getService(65873);
            Executor directExecutor = MessagingHelpers2.getExecutor(16447);
            ServiceCall entityIdFetch;
            try {
                entityIdFetch = ProfileImageFetcher.getEntityId(
                        userSession, fetcher, profilePictureUri, fetcher.defaultOptions, 1.0f);
            } catch (Exception e) {
                // A failed fetch leaves the request without a profile image result
                e.getMessage();
                break profileImage;
            }
            // The holder starts empty and goes to the builder at once. ResultCallback fills it
            // later, when the fetch completes on the direct executor.
            ImageResultHolder prop = new ImageResultHolder(null);
            FutureCallbacks.addCallback(new ResultCallback(prop, 8), entityIdFetch, directExecutor);
            builder.setImageResult(prop, BannerStyleOption.STYLE_PRIMARY);
        }

        ImageLocation source;
        ImageLocation dataSource;
        // Without a preview, thumbnailUri stays null and the source is the full image alone. With
        // a preview, thumbnailUri is the preview and imageUri combines the preview with the full
        // image.
        if (previewUrl == null) {
            dataSource = null;
            Uri parsedUri = null;
            try {
                parsedUri = UriParser.parse(imageUrl);
            } catch (SecurityException | UnsupportedOperationException e) {
            }
            source = ImageSourceFactory2.fromUri(parsedUri, null);
        } else {
            Uri previewValue = null;
            Uri imageValue = null;
            try {
                previewValue = UriParser.parse(previewUrl);
            } catch (SecurityException | UnsupportedOperationException e) {
            }
            dataSource = ImageSourceFactory2.fromUri(previewValue, null);
            try {
                imageValue = UriParser.parse(imageUrl);
            } catch (SecurityException | UnsupportedOperationException e) {
            }
            source = ImageSourceFactory2.combineSources(
                    dataSource, ImageSourceFactory2.fromUri(imageValue, null));
        }

        FrescoComponentBuilder compBuilder = FrescoTapToRetryImageComponent.create(c);
        compBuilder.component.imageUri = source;
        compBuilder.component.thumbnailUri = dataSource;
        // The retry drawable comes from the component builder's resources, so it follows the
        // LayoutContext's configuration.
        Drawable retryDrawable = compBuilder.resourceHolder.resources.getDrawable(2132738211);
        compBuilder.component.retryDrawable = retryDrawable;
        BannerStyleOption cachePolicy = BannerStyleOption.STYLE_SECONDARY;
        FrescoTapToRetryImageComponent imgComponent = compBuilder.component;
        imgComponent.cachePolicy = cachePolicy;
        imgComponent.maxDimension = dimensionLimit;
        // Kept false so the initial state shows the image rather than the retry drawable.
        imgComponent.tapToRetryEnabled = false;
        int primaryColor = colorScheme.getPrimaryUiColor();
        ValueSpec valueSpec = new ValueSpec(primaryColor);
        compBuilder.setValueSpec(valueSpec);

        // The success and error callbacks become the controllerListener, which the component
        // chains after its own retry listener.
        ImageLoadListener2 loadListener = new ImageLoadListener2(onLoadSuccess, onLoadError);
        compBuilder.component.controllerListener = loadListener;

        ViewHelpers3.setDefaultSize(compBuilder);
        compBuilder.component.callerContext = callerContext;
        compBuilder.setAspectRatio(1.0f);

        // Built last, so size, corner radius, priority and the profile-image holder set above are
        // all included.
        ImageOptions2 imageOptions = DrawableFactory.build(builder);
        compBuilder.component.imageRequest = imageOptions;
        compBuilder.finishBuilding();
        compBuilder.build();
        FrescoTapToRetryImageComponent result = compBuilder.component;
        Preconditions2.validateComponent(result);
        return result;
    }

    /**
     * Combines a ValueSpec of aspect ratio and width bounds with the default box bounds and an
     * empty list.
     */
    public static final ComponentResult createDimensions(float aspectRatio, int minWidth, int maxWidth) {
        return AnimationFinisher.wrapResult(
                BackgroundBuilder.build(
                        new ValueSpec(aspectRatio, minWidth, maxWidth),
                        BoxBuilder.fromBox(AnimationFinisher.createBounds(ComponentBox.DEFAULT_BOX))),
                CollectionFactory.emptyList());
    }

}
