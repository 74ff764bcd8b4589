/*
 * A zero-argument function that builds a SinglePhotoRepliedToRenderer each time it is invoked. The
 * constructor captures the host, two lazy providers, the photo and GIF retry callbacks and three
 * flags. invoke reads the user session, photo sizer, photo mapping helper, timestamp flag and
 * media config from the host's scene state at call time. It then combines them with the captured
 * values, so each call reflects the scene as it is then rather than at construction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

public final class PhotoRendererFactory extends LambdaBase implements Function0 {
    public final ThreadHeaderHost $this_photoRepliedToFeature;
    public final LazyValue4 $overlayFactory;
    public final boolean $isInitialTapToLoad;
    public final PhotoRetryCallback $photoRetryCallback;
    public final PhotoRetryCallback $gifRetryCallback;
    public final LazyValue4 $privacyBlurPostProcessorProvider;
    public final boolean $useExactCacheOnlyRequestForFos;
    public final BlurHashGate $blurHashPhotoRenderGate;

    public PhotoRendererFactory(BlurHashGate gate, ThreadHeaderHost host, PhotoRetryCallback photoRetry, PhotoRetryCallback gifRetry, LazyValue4 overlay, LazyValue4 privacyBlur, boolean tapToLoad, boolean exactCache) {
        // 0 matches the zero-argument invoke below.
        super(0);
        this.$this_photoRepliedToFeature = host;
        this.$overlayFactory = overlay;
        this.$isInitialTapToLoad = tapToLoad;
        this.$photoRetryCallback = photoRetry;
        this.$gifRetryCallback = gifRetry;
        this.$privacyBlurPostProcessorProvider = privacyBlur;
        this.$useExactCacheOnlyRequestForFos = exactCache;
        this.$blurHashPhotoRenderGate = gate;
    }

    @Override
    public Object invoke() {
        ThreadHeaderState state = (ThreadHeaderState) this.$this_photoRepliedToFeature.scene;
        FbUserSession session = state.userSession;
        CompositeCallbacks callbacks = state.photoSizer;
        ScrollController scroll = state.photoMappingHelper;
        boolean showTimestamp = state.showsTimestamp;
        MediaConfig config = state.mediaConfig;
        LazyValue4 overlay = this.$overlayFactory;
        // A null provider yields a null overlay renderer, and the same holds for the blur
        // processor below; otherwise getValue is called on every invoke.
        MediaSource overlayRenderer = overlay != null ? (MediaSource) overlay.getValue() : null;
        boolean tapToLoad = this.$isInitialTapToLoad;
        PhotoRetryCallback photoRetry = this.$photoRetryCallback;
        PhotoRetryCallback gifRetry = this.$gifRetryCallback;
        LazyValue4 privacyBlur = this.$privacyBlurPostProcessorProvider;
        MediaResolver blurProcessor = privacyBlur != null ? (MediaResolver) privacyBlur.getValue() : null;
        boolean exactCache = this.$useExactCacheOnlyRequestForFos;
        BlurHashGate blurGate = this.$blurHashPhotoRenderGate;
        // Arguments follow the renderer constructor's order, whose last three booleans are
        // showTimestamp, tapToLoad and exactCache; swapping them would still compile but mix the
        // flags.
        return new SinglePhotoRepliedToRenderer(session, blurGate, config, callbacks, overlayRenderer, photoRetry, gifRetry, scroll, blurProcessor, showTimestamp, tapToLoad, exactCache);
    }
}
