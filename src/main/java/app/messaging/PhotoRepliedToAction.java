/*
 * A one-argument function that, given a dispatch registry, registers a PhotoRendererFactory under
 * the photo message type. It captures the values the factory needs and forwards them unchanged, so
 * each registration gets a factory bound to this host.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoRepliedToAction extends LambdaBase implements Function1 {
    public final ThreadHeaderHost $this_photoRepliedToFeature;
    public final LazyValue4 $overlayFactory;
    public final boolean $isInitialTapToLoad;
    public final PhotoRetryCallback $photoRetryCallback;
    public final PhotoRetryCallback $gifRetryCallback;
    public final LazyValue4 $privacyBlurPostProcessorProvider;
    public final boolean $useExactCacheOnlyRequestForFos;
    public final BlurHashGate $blurHashPhotoRenderGate;

    public PhotoRepliedToAction(BlurHashGate gate, ThreadHeaderHost host, PhotoRetryCallback photoRetry, PhotoRetryCallback gifRetry, LazyValue4 overlay, LazyValue4 privacyBlur, boolean exactCache) {
        super(1);
        this.$this_photoRepliedToFeature = host;
        this.$overlayFactory = overlay;
        // The constructor has no parameter for this, so every factory registered here builds
        // renderers with tap-to-load off.
        this.$isInitialTapToLoad = false;
        this.$photoRetryCallback = photoRetry;
        this.$gifRetryCallback = gifRetry;
        this.$privacyBlurPostProcessorProvider = privacyBlur;
        this.$useExactCacheOnlyRequestForFos = exactCache;
        this.$blurHashPhotoRenderGate = gate;
    }

    @Override
    public Object invoke(Object obj) {
        MessageBuilder2 dispatch = (MessageBuilder2) obj;
        NullChecks.checkParameter(dispatch, 0);
        MessageType3 photoType = MessageType3.PHOTO_MESSAGE;
        ThreadHeaderHost host = this.$this_photoRepliedToFeature;
        LazyValue4 overlay = this.$overlayFactory;
        boolean tapToLoad = this.$isInitialTapToLoad;
        PhotoRetryCallback photoRetry = this.$photoRetryCallback;
        PhotoRetryCallback gifRetry = this.$gifRetryCallback;
        LazyValue4 privacyBlur = this.$privacyBlurPostProcessorProvider;
        boolean exactCache = this.$useExactCacheOnlyRequestForFos;
        BlurHashGate gate = this.$blurHashPhotoRenderGate;
        // The factory takes gate, host, both retries, overlay and blur first, then tap-to-load and
        // exact-cache, which differs from this class's field order.
        dispatch.register(photoType, new PhotoRendererFactory(gate, host, photoRetry, gifRetry, overlay, privacyBlur, tapToLoad, exactCache));
        // Returns Unit because only the registration matters.
        return Unit.INSTANCE;
    }
}
