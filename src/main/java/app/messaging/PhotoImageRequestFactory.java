/*
 * Deferred builder of a PhotoImageListener for a PhotoMessageComponent render. invoke gathers the
 * component's fields, the render's state holders and two config flags, then returns a new
 * listener, or null when no listener should be attached. It resolves the overlay for the photo's
 * media type through the component's MediaSource, and the listener later applies the same
 * placeholder-and-drawable test to that overlay. Both flags and the cache holder are read on each
 * invoke, not at construction.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PhotoImageRequestFactory extends LambdaBase implements Function0 {
    public final PhotoMessageComponent this$0;
    public final ComponentContext3 $this_render;
    public final MutableStateHolder2 $isTapToRetry;
    public final MutableStateHolder2 $placeholderCache;
    public final MutableStateHolder2 $useFallbackImageSource;
    public final String $imageLoadIdentity;
    public final Function1 $onImageLoaded;

    @Override
    public final Object invoke() {
        final PhotoMessageComponent $this$render = this.this$0;
        final RenderContext $this$render2 = this.$this_render.componentContext;
        final MediaSource mediaSource = $this$render.mediaSource;
        final String senderId = $this$render.senderId;
        final String cacheKey = $this$render.cacheKey;
        final Function5 imageBinder = $this$render.imageBinder;
        final Photo photo = $this$render.photo;
        final FbUserSession userSession = $this$render.userSession;
        final ItemStore clickHandler = $this$render.clickHandler;
        final Long timestamp = $this$render.timestamp;
        final MutableStateHolder2 tapToRetry$delegate = this.$isTapToRetry;
        // Listeners built while the state holds the same value all write to the same
        // UriDrawableCache.
        final UriDrawableCache placeholderCache = (UriDrawableCache) this.$placeholderCache.getValue();
        final MutableStateHolder2 useFallbackImageSource$delegate = this.$useFallbackImageSource;
        final String imageLoadIdentity = this.$imageLoadIdentity;
        final Function1 onImageLoaded = this.$onImageLoaded;
        // GIF takes priority: A0N true gives GIF even when A0C is set. Otherwise a non-null A0C
        // gives STICKER, and anything else gives PHOTO.
        final CloseFriendsCheck mediaType = photo.A0N ? CloseFriendsCheck.GIF : (photo.A0C != null) ? CloseFriendsCheck.STICKER : CloseFriendsCheck.PHOTO;
        OverlayParams resolveOverlay;
        // With no media source there is no overlay, which also rules out the early return below.
        if (mediaSource != null) {
            resolveOverlay = mediaSource.resolveOverlay($this$render2.androidContext, mediaType);
        } else {
            resolveOverlay = null;
        }
        // The state must hold a non-null Boolean, or unboxing throws.
        final boolean isTapToRetry = (Boolean) tapToRetry$delegate.getValue();
        // For example, tap-to-retry true with both placeholderResourceId and overlayDrawable set
        // returns null. Tap-to-retry false, or either field null, builds a listener.
        if (isTapToRetry && resolveOverlay != null && resolveOverlay.placeholderResourceId != null) {
            if (resolveOverlay.overlayDrawable != null) {
                return null;
            }
        }

        final boolean logUriSource = ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).B1R(36318050182509280L);
        final boolean shouldCacheDrawable = ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).B1R(36318050182443743L);

        // The positional mapping is: clickHandler goes to performanceListener, senderId to the
        // logging key, cacheKey to the event source, imageBinder to the event logger, and the
        // component to owner.
        return new PhotoImageListener(userSession, $this$render2, tapToRetry$delegate, useFallbackImageSource$delegate, clickHandler, photo, resolveOverlay, placeholderCache, $this$render, timestamp, imageLoadIdentity, senderId, cacheKey, onImageLoaded, imageBinder, logUriSource, shouldCacheDrawable);
    }

    public PhotoImageRequestFactory(final ComponentContext3 $context, final MutableStateHolder2 $isTapToRetry$delegate, final MutableStateHolder2 $placeholderCache$delegate, final MutableStateHolder2 $useFallbackImageSource$delegate, final PhotoMessageComponent $component, final String $imageLoadIdentity, final Function1 $onImageLoaded) {
        this.this$0 = $component;
        this.$this_render = $context;
        this.$isTapToRetry = $isTapToRetry$delegate;
        this.$placeholderCache = $placeholderCache$delegate;
        this.$useFallbackImageSource = $useFallbackImageSource$delegate;
        this.$imageLoadIdentity = $imageLoadIdentity;
        this.$onImageLoaded = $onImageLoaded;
        super(0);
    }
}
