/*
 * Builds a PhotoMessageViewState each time it is invoked as a Function0. The constructor only
 * stores its arguments; invoke then resolves the lazy values, reads the callbacks, enabled flag,
 * scroll controller and event sink from photoMessageFeature's host, and creates an image loader
 * adapter, a media resolver and a URI reuse config. Because all of these are fetched at invoke
 * time, each call sees the host's current values and gets new adapter and resolver objects.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PhotoMessageViewStateFactory extends LambdaBase implements Function0 {

    public final AiBotTextMessageFeature photoMessageFeature;

    public final LazyValue4 photoMessageClickHandler;

    public final LazyValue4 ephemeralImagePostProcessorFactoryProvider;

    /**
     * May be null, in which case invoke passes a null overlay factory.
     */
    public final LazyValue4 singlePhotoOverlayFactory;

    public final FbUserSession fbUserSession;

    public final boolean enableReuseOptimisticUri;

    public final LazyValue4 mediaBlurTouchHandler;

    public final MediaStackConfig photoGestureDetector;

    public final PhotoRetryCallback photoRetryCallback;

    public final MessageOptions photoLoadedCallback;

    public final PhotoIdResolver attachmentPkResolver;

    public final ReplyTarget mediaUploadProgressObserver;

    public final boolean enableCancelUpload;

    public final Function1 onCancelMediaUpload;

    public final MediaConfig cacheEfficiencyHelper;

    public final ItemStore mediaStateRepository;

    public final ThreadHeaderDelegate failedSendRetryHandler;

    public final MotionReductionPreferences motionReductionPreferencesController;

    public final PhotoSender mediaInferencingManager;

    public final boolean loadThumbnailOnlyOptimizationEnabled;

    public final SuspendFunction2 onPrefetchFullImage;

    public final BlurHashGate blurHashPhotoRenderGate;

    /**
     * Arguments are positional with repeated types, so their order matters: lazyValue4 through
     * lazyValue44 fill photoMessageClickHandler, ephemeralImagePostProcessorFactoryProvider,
     * singlePhotoOverlayFactory and mediaBlurTouchHandler in that order, and z, z2 and z3 fill
     * enableReuseOptimisticUri, enableCancelUpload and loadThumbnailOnlyOptimizationEnabled.
     */
    public PhotoMessageViewStateFactory(FbUserSession fbUserSession, MotionReductionPreferences motionReductionPreferences, BlurHashGate blurHashGate, ItemStore itemStore, ReplyTarget replyTarget, PhotoIdResolver photoIdResolver, MediaConfig mediaConfig, MediaStackConfig mediaStackConfig, AiBotTextMessageFeature aiBotTextMessageFeature, ThreadHeaderDelegate threadHeaderDelegate, PhotoRetryCallback photoRetryCallback, PhotoSender photoSender, LazyValue4 lazyValue4, LazyValue4 lazyValue42, LazyValue4 lazyValue43, LazyValue4 lazyValue44, Function1 function1, SuspendFunction2 suspendFunction2, MessageOptions messageOptions, boolean z, boolean z2, boolean z3) {
        super(0);
        this.photoMessageFeature = aiBotTextMessageFeature;
        this.photoMessageClickHandler = lazyValue4;
        this.ephemeralImagePostProcessorFactoryProvider = lazyValue42;
        this.singlePhotoOverlayFactory = lazyValue43;
        this.fbUserSession = fbUserSession;
        this.enableReuseOptimisticUri = z;
        this.mediaBlurTouchHandler = lazyValue44;
        this.photoGestureDetector = mediaStackConfig;
        this.photoRetryCallback = photoRetryCallback;
        this.photoLoadedCallback = messageOptions;
        this.attachmentPkResolver = photoIdResolver;
        this.mediaUploadProgressObserver = replyTarget;
        this.enableCancelUpload = z2;
        this.onCancelMediaUpload = function1;
        this.cacheEfficiencyHelper = mediaConfig;
        this.mediaStateRepository = itemStore;
        this.failedSendRetryHandler = threadHeaderDelegate;
        this.motionReductionPreferencesController = motionReductionPreferences;
        this.mediaInferencingManager = photoSender;
        this.loadThumbnailOnlyOptimizationEnabled = z3;
        this.onPrefetchFullImage = suspendFunction2;
        this.blurHashPhotoRenderGate = blurHashGate;
    }

    @Override
    public Object invoke() {
        CompositeCallbacks callbacks = this.photoMessageFeature.host.getCallbacks();
        ViewModelBinder value = (ViewModelBinder) this.photoMessageClickHandler.getValue();
        StateQuery value2 = (StateQuery) this.ephemeralImagePostProcessorFactoryProvider.getValue();
        // A new adapter around the image loader from ServiceLocator5 is made on each call.
        ImageLoaderAdapter imageLoaderAdapter = new ImageLoaderAdapter((ImageLoader) ServiceLocator5.getInstance(82562));
        LazyValue4 lazyValue4 = this.singlePhotoOverlayFactory;
        EphemeralMediaEncryptionManager overlayFactory = lazyValue4 != null ? (EphemeralMediaEncryptionManager) lazyValue4.getValue() : null;
        MediaResolver mediaResolver = new MediaResolver();
        boolean enabled = this.photoMessageFeature.host.isEnabled();
        ScrollController scrollController = this.photoMessageFeature.host.getScrollController();
        // Built from the session and the reuse flag on every call rather than stored.
        UriReuseConfig uriReuseConfig = ThreadKeyValueStores.create(this.fbUserSession, this.enableReuseOptimisticUri);
        ImageState imageState = (ImageState) this.mediaBlurTouchHandler.getValue();
        EventSink eventSink = this.photoMessageFeature.host.getEventSink();
        // Argument order follows the PhotoMessageViewState constructor; the host's enabled flag
        // comes before the two stored booleans at the end, and swapping any of these three
        // booleans would still compile.
        return new PhotoMessageViewState(this.fbUserSession, this.motionReductionPreferencesController, eventSink, this.blurHashPhotoRenderGate, this.mediaStateRepository, this.mediaUploadProgressObserver, this.attachmentPkResolver, uriReuseConfig, this.cacheEfficiencyHelper, value, this.photoGestureDetector, callbacks, imageState, this.failedSendRetryHandler, value2, imageLoaderAdapter, overlayFactory, this.photoRetryCallback, scrollController, mediaResolver, this.mediaInferencingManager, this.onCancelMediaUpload, this.onPrefetchFullImage, this.photoLoadedCallback, enabled, this.enableCancelUpload, this.loadThumbnailOnlyOptimizationEnabled);
    }
}
