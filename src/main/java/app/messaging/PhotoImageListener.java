/*
 * Image-load callbacks for one photo message. On both failure and final image set, the listener
 * notifies the load callback, ends a performance marker keyed by the logging key's hashCode, and
 * records a DownloadState for the fetch in the item store. On success it also stores a private
 * bitmap copy against its source URI in the shared UriDrawableCache, optionally logs the event,
 * and runs the owner's photo-loaded and placeholder callbacks depending on the scale type.
 * PhotoImageRequestFactory builds each instance from the state holders, flags and overlay it
 * resolved.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class PhotoImageListener extends DispatchingImageListener {
    public final FbUserSession userSession;
    /**
     * This item store receives DownloadState updates keyed by fetchId. PhotoImageRequestFactory
     * passes the owner's clickHandler here.
     */
    public final ItemStore performanceListener;
    public final Photo photo;
    public final Function1 onImageLoaded;
    /**
     * Set from the owner's senderId. Its hashCode identifies the marker ended in both callbacks.
     * On success a null or empty value skips logging, while on failure only null does.
     */
    public final String loggingKey;
    public final String imageLoadIdentity;
    /**
     * Set from the owner's cacheKey through the $nullableMessageId parameter. It is passed as the
     * second argument to eventLogger.
     */
    public final String eventSource;
    public final MutableStateHolder2 tapToRetryFlag;
    public final MutableStateHolder2 fallbackSourceFlag;
    public final Long fetchId;
    /**
     * The owner's imageBinder. It is called with the logging key, the event source, false, the URI
     * source text and the scale type.
     */
    public final Function5 eventLogger;
    public final boolean shouldCacheDrawable;
    public final OverlayParams overlayParams;
    public final UriDrawableCache uriCacheHolder;
    /**
     * An insertion-ordered set of keys already handed to placeholderImage while
     * shouldCacheDrawable is on. It is created empty with each listener, so deduplication lasts
     * only as long as this instance.
     */
    public final java.util.Set loadedPhotoIds;
    public final PhotoMessageComponent owner;
    public final RenderContext renderContext;
    public final boolean logUriSource;

    public PhotoImageListener(final FbUserSession $userSession, final RenderContext $context, final MutableStateHolder2 $tapToRetryFlag, final MutableStateHolder2 $fallbackSourceFlag, final ItemStore $performanceListener, final Photo $photo, final OverlayParams $overlayParams, final UriDrawableCache $uriCacheHolder, final PhotoMessageComponent $owner, final Long $fetchId, final String $imageLoadIdentity, final String $loggingKey, final String $nullableMessageId, final Function1 $onImageLoaded, final Function5 $eventLogger, final boolean $logUriSource, final boolean $shouldCacheDrawable) {
        this.userSession = $userSession;
        this.tapToRetryFlag = $tapToRetryFlag;
        this.fallbackSourceFlag = $fallbackSourceFlag;
        this.performanceListener = $performanceListener;
        this.photo = $photo;
        this.overlayParams = $overlayParams;
        this.uriCacheHolder = $uriCacheHolder;
        this.owner = $owner;
        this.fetchId = $fetchId;
        this.imageLoadIdentity = $imageLoadIdentity;
        this.loggingKey = $loggingKey;
        this.eventSource = $nullableMessageId;
        this.onImageLoaded = $onImageLoaded;
        this.eventLogger = $eventLogger;
        this.logUriSource = $logUriSource;
        this.shouldCacheDrawable = $shouldCacheDrawable;
        this.renderContext = $context;
        super();
        this.loadedPhotoIds = new LinkedHashSet();
    }

    /**
     * On failure, the listener notifies the load callback, resets the retry holders if the owner
     * allows it, ends the marker, and then writes a download state only when fetchId is non-null.
     */
    @Override
    public final void onFailure(final Drawable drawable, final Throwable throwable, final long elapsedTime) {
        final Function1 onImageLoaded = this.onImageLoaded;
        if (onImageLoaded != null) {
            onImageLoaded.invoke((Object)this.imageLoadIdentity);
        }
        // Both holders are reset only when the owner's isEnabled is true.
        if (this.owner.isEnabled) {
            final MutableStateHolder2 tapToRetryFlag = this.tapToRetryFlag;
            final MutableStateHolder2 fallbackSourceFlag = this.fallbackSourceFlag;
            tapToRetryFlag.reset();
            fallbackSourceFlag.reset();
        }
        final String loggingKey = this.loggingKey;
        if (loggingKey != null) {
            ((QuickPerformanceLogger) ServiceLocator7.resolve(PhotoPerfLogger.perfLoggerRef)).markerEnd(5512460, loggingKey.hashCode(), (short)3);
        }
        final Number fetchId = this.fetchId;
        if (fetchId != null) {
            final OverlayParams overlayParams = this.overlayParams;
            // If the overlay has both placeholderResourceId and overlayDrawable set, the state is
            // NONE. If either field is null, or there is no overlay, DOWNLOAD_FAILED_RETRYABLE is
            // written instead.
            if (overlayParams != null && overlayParams.placeholderResourceId != null) {
                if (overlayParams.overlayDrawable != null) {
                    final ItemStore performanceListener = this.performanceListener;
                    if (performanceListener != null) {
                        performanceListener.updateItem(DownloadState.NONE, fetchId.longValue(), false);
                    }
                    return;
                }
            }
            final ItemStore performanceListener2 = this.performanceListener;
            if (performanceListener2 != null) {
                performanceListener2.updateItem(DownloadState.DOWNLOAD_FAILED_RETRYABLE, fetchId.longValue(), false);
            }
        }
    }

    /**
     * On success there are four steps: cache a bitmap copy by source URI, end the marker and log,
     * record DOWNLOAD_SUCCESS, then run the callbacks chosen by the scale type.
     */
    @Override
    public final void onFinalImageSet(Drawable drawable, final ImageMetadata metadata, final int scaleType, final long elapsedTime) {
        final Function1 onImageLoaded = this.onImageLoaded;
        if (onImageLoaded != null) {
            onImageLoaded.invoke((Object)this.imageLoadIdentity);
        }
        final UriDrawableCache uriCacheHolder = this.uriCacheHolder;
        if (uriCacheHolder != null) {
            final RenderContext renderContext = this.renderContext;
            Object source;
            // The URI is read from the metadata extras under uri_source. Without metadata it stays
            // null and nothing is cached.
            if (metadata != null) {
                source = metadata.getExtras().get("uri_source");
            }
            else {
                source = null;
            }
            // Keep a copy of the decoded drawable keyed by its source URI
            if (source instanceof Uri && source != null) {
                final AtomicReference uriCache = uriCacheHolder.uriCache;
                final Pair2 cached = (Pair2) uriCache.get();
                final Object first;
                // A copy is made only when the cache is empty or holds a different URI, so later
                // callbacks for the same URI keep the first copy.
                if (cached == null || (first = cached.first) == null || !first.equals(source)) {
                    // Only these two bitmap-backed drawable kinds are copied. Any other drawable
                    // leaves the cache unchanged.
                    if (drawable instanceof BitmapDrawable) {
                        final Resources resources = renderContext.androidContext.getResources();
                        final BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
                        final Bitmap bitmap = bitmapDrawable.getBitmap();
                        // Bitmap.copy needs a config, and getConfig can return null for formats
                        // outside the public configs. That case is raised as an error instead of
                        // being cached.
                        final Bitmap.Config config = bitmapDrawable.getBitmap().getConfig();
                        if (config == null) {
                            throw CommonHelpers.illegalState("Required value was null.");
                        }
                        // copy(config, false) creates a new immutable bitmap, so the cached
                        // drawable does not share pixel memory with the drawable that was
                        // delivered.
                        drawable = new BitmapDrawable(resources, bitmap.copy(config, false));
                        uriCache.set(Pair2.of(source, drawable));
                    }
                    else if (drawable instanceof BitmapDrawableWithPaint) {
                        final BitmapDrawableWithPaint paintDrawable = (BitmapDrawableWithPaint)drawable;
                        final Bitmap bitmap = paintDrawable.bitmap;
                        // A paint drawable with no bitmap is not cached.
                        if (bitmap != null) {
                            final Resources resources = renderContext.androidContext.getResources();
                            final Bitmap.Config config = bitmap.getConfig();
                            if (config == null) {
                                throw CommonHelpers.illegalState("Required value was null.");
                            }
                            // The copy keeps the original paint and flag values.
                            drawable = new BitmapDrawableWithPaint(resources, bitmap.copy(config, false), paintDrawable.paint, paintDrawable.flag);
                            uriCache.set(Pair2.of(source, drawable));
                        }
                    }
                }
            }
        }
        final Photo photo = this.photo;
        final String photoId = photo.A0H;
        final java.util.Set loadedPhotoIds = this.loadedPhotoIds;
        // Membership is read before any callback runs, so a key added below affects only later
        // successes.
        final boolean contains = loadedPhotoIds.contains(photoId);
        final String loggingKey = this.loggingKey;
        if (loggingKey != null && loggingKey.length() != 0) {
            String uriSource = null;
            // The URI source text is sent only when logUriSource is set. Otherwise eventLogger
            // receives null.
            if (this.logUriSource && metadata != null) {
                final Object value = metadata.getExtras().get("uri_source");
                if (value != null) {
                    uriSource = value.toString();
                }
            }
            final Function5 eventLogger = this.eventLogger;
            if (eventLogger != null) {
                eventLogger.invoke(loggingKey, this.eventSource, false, uriSource, scaleType);
            }
            ((QuickPerformanceLogger) PhotoPerfLogger.perfLoggerRef.provider.get()).markerEnd(5512460, loggingKey.hashCode(), (short)2);
        }
        final Number fetchId = this.fetchId;
        // Breaking out of this labeled block skips the DOWNLOAD_SUCCESS update.
        successLogging: {
            if (fetchId != null) {
                // When photo.A0C is set and the owner has a bindingSpec, the logger is flushed and
                // a true result from the config lookup suppresses the success update. Every other
                // fetch records DOWNLOAD_SUCCESS.
                if (photo.A0C != null) {
                    final BindingSpec bindingSpec = this.owner.bindingSpec;
                    if (bindingSpec != null) {
                        ((EventLogger) ((BindingSpecImpl) bindingSpec).loggerRef.provider.get()).flush();
                        if (((MobileConfigUnsafeContext) MobileConfigProvider.getLoggingContext()).B1R(72343763414497166L)) {
                            break successLogging;
                        }
                    }
                }
                final ItemStore performanceListener = this.performanceListener;
                if (performanceListener != null) {
                    performanceListener.updateItem(DownloadState.DOWNLOAD_SUCCESS, fetchId.longValue(), false);
                }
            }
        }
        // Values 5 and 6 notify the load listener and skip the deduplicated placeholder callback
        final Integer[] specialTypes = new Integer[2];
        final Integer firstSpecialType = specialTypes[0] = 5;
        final Integer secondSpecialType = specialTypes[1] = 6;
        final Integer boxedScaleType = scaleType;
        if (SetFactory2.setOf(specialTypes).contains(boxedScaleType)) {
            final PhotoMessageComponent owner = this.owner;
            final PhotoLoadListener photoLoadListener = owner.photoLoadListener;
            if (photoLoadListener != null) {
                photoLoadListener.onPhotoLoaded(PhotoMessageComponent.callerContext, photo, owner.photoListenerData);
            }
        }
        if (this.shouldCacheDrawable) {
            // With caching on, placeholderImage runs at most once per key for this listener and
            // never for types 5 or 6. For example, scale type 2 with an unseen key calls it and
            // records the key, while a second success with that key does nothing.
            if (!contains && !SetFactory2.setOf(new Integer[]{firstSpecialType, secondSpecialType}).contains(boxedScaleType)) {
                final SuspendFunction2 placeholderImage = this.owner.placeholderImage;
                if (placeholderImage != null) {
                    placeholderImage.invoke(photoId, PhotoMessageComponent.callerContext);
                }
                loadedPhotoIds.add(photoId);
            }
        }
        else {
            // With caching off, placeholderImage runs on every success, including types 5 and 6,
            // and loadedPhotoIds stays empty.
            final SuspendFunction2 placeholderImage = this.owner.placeholderImage;
            if (placeholderImage != null) {
                placeholderImage.invoke(photoId, PhotoMessageComponent.callerContext);
            }
        }
    }
}
