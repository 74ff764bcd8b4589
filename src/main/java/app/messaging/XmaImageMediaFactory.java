/*
 * Builds the image subtree for PhotoComponentState. It decides whether a preview may show, then
 * picks decode options and an image source from config flags and the caching arguments. Finally it
 * wraps the image, an optional gradient and the optional overlay in one column. Each call reads
 * several boolean config flags, so the same arguments can produce different requests when the
 * config changes. contentProvider goes to the image as its post-processor without any checks.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class XmaImageMediaFactory {
    public static final Component2 create(Uri uri, ImageLoadListener imageLoadListener, ContentProvider2 contentProvider, Component2 overlay, RenderContext componentContext, String mediaTag, String fetchTag, Map requestExtras, Function1 onSuccess, Function3 onImageEvent, float imageScale, boolean showPreview, boolean disableCdnRmd, boolean diskCacheBoolean) {
        // A Uri is usable only when its string form is non-empty and it has a non-empty scheme.
        // For example, a bare "photo.jpg" has no scheme and is not usable.
        boolean hasUsableUri = false;
        if (uri != null) {
            String uriText = uri.toString();
            Preconditions2.checkNotNull(uriText);
            if (uriText.length() > 0) {
                String scheme = uri.getScheme();
                hasUsableUri = scheme != null && scheme.length() != 0;
            }
        }
        boolean showImagePreview;
        if (hasUsableUri) {
            showImagePreview = showPreview;
        } else {
            // Without a usable Uri, the preview is kept as requested unless this config flag turns
            // it off.
            boolean suppressWithoutUri = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(72343600205870636L);
            showImagePreview = !suppressWithoutUri && showPreview;
        }
        // Callers that pass no listener, such as the imageUri and uriString paths, get an
        // ImageListenerAdapter built from mediaTag, onSuccess and onImageEvent.
        if (imageLoadListener == null) {
            imageLoadListener = new ImageListenerAdapter(mediaTag, onSuccess, onImageEvent);
        }
        DecodeOptionsBuilder decodeOptionsBuilder = new DecodeOptionsBuilder();
        boolean useRgb565;
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(72343600205542953L)) {
            decodeOptionsBuilder.setBitmapConfig(Bitmap.Config.RGB_565);
            useRgb565 = true;
        } else {
            useRgb565 = false;
        }
        DecodeOptions decodeOptions;
        // Decode options exist only if the RGB_565 flag or the custom-decode flag is on. With
        // neither, they stay null and are never set on a request.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(72343600205608490L)) {
            decodeOptionsBuilder.customDecode = true;
            decodeOptions = new DecodeOptions(decodeOptionsBuilder);
        } else if (useRgb565) {
            decodeOptions = new DecodeOptions(decodeOptionsBuilder);
        } else {
            decodeOptions = null;
        }

        boolean progressive_streaming_is_enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(72343600205805099L);

        final MediaSource source;
        // Disk-cache requests use the DISK_CACHE level for both the request and the source
        // factory. The tag, decode options and progressive rendering are set only when present or
        // enabled.
        if (diskCacheBoolean) {
            final ImageRequestFactory2 dataSource = ImageRequestFactory2.fromUri(uri);
            final FetchLevel cacheChoice = FetchLevel.DISK_CACHE;
            dataSource.requestLevel = cacheChoice;
            if (fetchTag != null) {
                dataSource.fetchTag = fetchTag;
            }
            if (decodeOptions != null) {
                dataSource.decodeOptions = decodeOptions;
            }
            if (progressive_streaming_is_enabled) {
                dataSource.progressiveRendering = true;
            }
            source = ImageSourceFactory.forRequest(cacheChoice, dataSource.build(), requestExtras);
        } else if (fetchTag != null) {
            final ImageRequestFactory2 requestBuilder = ImageRequestFactory2.fromUri(uri);
            requestBuilder.fetchTag = fetchTag;
            if (decodeOptions != null) {
                requestBuilder.decodeOptions = decodeOptions;
            }
            if (progressive_streaming_is_enabled) {
                requestBuilder.progressiveRendering = true;
            }
            final CacheKeyHelper request = requestBuilder.build();
            source = ImageSourceFactory.forRequest(FetchLevel.FULL_FETCH, request, requestExtras);
        } else {
            // Only a plain Uri source is built here, so decode options and progressive rendering
            // are not applied on this path.
            source = ImageSourceFactory2.forUri(uri, requestExtras);
        }
        final CallerContext callerContexts;
        // disableCdnRmd only adds an extra tag to the caller context.
        if (disableCdnRmd) {
            callerContexts = CallerContext.fromName("MigXmaImageMediaSpec", "disable_cdn_rmd_tag");
        } else {
            callerContexts = CallerContext.fromName("MigXmaImageMediaSpec");
        }

        float aspectRatio;
        // An imageScale of 0, the prop's default, means aspect ratio 1. Any other value, for
        // example 1.5, is used directly.
        if (imageScale == 0.0f) {
            aspectRatio = 1.0f;
        } else {
            aspectRatio = imageScale;
        }
        IconBuilder3 iconBuilder3 = IconComponent3.createInstance(componentContext);
        iconBuilder3.key("show_image_preview_with_eligible_image_uri");
        final ArenaMarketEventType defaultOptions = ArenaMarketEventType.DEFAULT;
        final ImageRequestBuilder2 optionsBuilder = new ImageRequestBuilder2(defaultOptions);
        optionsBuilder.scale(BannerStyleOption.DEFAULT);
        optionsBuilder.postprocessor = contentProvider;
        iconBuilder3.imageOptions(new ArenaMarketEventType(optionsBuilder));
        iconBuilder3.source(source);
        iconBuilder3.widthPercent(100.0f);
        iconBuilder3.callerContext(callerContexts);
        iconBuilder3.component.showImagePreview = Boolean.valueOf(showImagePreview);
        iconBuilder3.listener(imageLoadListener);
        iconBuilder3.aspectRatio(aspectRatio);
        final ButtonRowBuilder column = new ButtonRowBuilder(componentContext, null);
        // Uses build() only when FeatureFlags5.isZeroAlphaLoggingEnabled is on; otherwise it takes
        // the builder's component as it is.
        column.child(FeatureFlags5.isZeroAlphaLoggingEnabled ? iconBuilder3.build() : iconBuilder3.component);
        GradientComponent gradient;
        // The gradient exists only when there is an overlay. It is an absolutely placed layer
        // filling all edges, running from its first colour at (0, 0) to colour 0 at (0, 0.5).
        if (overlay != null) {
            final GradientComponentBuilder gradientBuilder = GradientComponent.create(componentContext);
            final PointF start = new PointF(0.0f, 0.0f);
            final GradientComponent gradientComponent = gradientBuilder.component;
            gradientComponent.start = start;
            gradientComponent.end = new PointF(0.0f, 0.5f);
            gradientBuilder.colors(new int[]{855638016, 0});
            gradientBuilder.positionType(PositionType.ABSOLUTE);
            gradientBuilder.position(BorderPosition.ALL, 0.0f);
            gradient = gradientBuilder.build();
        } else {
            gradient = null;
        }
        column.child(gradient);
        // Items are aligned to FLEX_END. The overlay, which PhotoComponentState places absolutely,
        // is added as the last child.
        column.alignItems = Alignment2.FLEX_END;
        column.child(overlay);
        return column.build();
    }
}
