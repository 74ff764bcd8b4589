/*
 * Shows a sticker in a view inflated from a stub. loadSticker builds animated or static image
 * requests for the sticker and binds them to the view with a StickerCallback tied to this
 * controller. clearSticker undoes that state. It clears the image only if the view was ever
 * inflated, cancels the pending sticker future and drops the animation reference. The executor,
 * fetcher, loader and renderer resolved in the constructor are kept for that work.
 */
package app.messaging;

import android.graphics.drawable.Animatable;
import android.view.ViewStub;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbLegacyVitoView;
import com.facebook.drawee.view.DraweeView;
import com.facebook.stickers.model.Sticker;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class MontageViewerStickerController extends ControllerBase implements CallerContextable {
    public static final String __redex_internal_original_name = "MontageViewerStickerController";
    /**
     * Caller context attached to every sticker image bind made by loadSticker.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(MontageViewerStickerController.class, "sticker_status_thread_view", "sticker_status_thread_view");
    public Animatable stickerAnimation;
    public final Executor executor;
    /**
     * Cancelled and set to null by clearSticker, so an outstanding load cannot finish into a
     * cleared view.
     */
    public ListenableFuture stickerFuture;
    public final ProgressCallback progressCallback;
    public final LoadingIndicatorHolder stubHolder;
    public final ViewerListener listener;
    public final FbUserSession userSession;
    public final StickerLoaderType stickerLoader;
    public final StickerFetcher stickerFetcher;
    public final StickerRendererHolder stickerRenderer;
    public final StickerBinderType stickerBinder;

    public MontageViewerStickerController(ViewStub viewStub, FbUserSession usersession, ProgressCallback progressCallback, ViewerListener viewerListener) {
        super(0);
        this.userSession = usersession;
        Executor executor = ExecutorHelpers.defaultExecutor();
        StickerFetcher stickerFetcher = (StickerFetcher) ServiceLocator3.getLazy(16415);
        StickerLoaderType stickerLoader = (StickerLoaderType) ServiceLocator3.getLazy(82790);
        StickerRendererHolder stickerRenderer = (StickerRendererHolder) ServiceLocator3.getLazy(180429);
        StickerBinderType stickerBinder = (StickerBinderType) ServiceLocator2.getLazy(180432);

        this.executor = executor;
        this.stickerFetcher = stickerFetcher;
        this.stickerLoader = stickerLoader;
        this.progressCallback = progressCallback;
        this.listener = viewerListener;
        this.stickerRenderer = stickerRenderer;
        this.stickerBinder = stickerBinder;
        this.stubHolder = new LoadingIndicatorHolder(viewStub);
    }

    public static final void loadSticker(FbUserSession session, MontageViewerStickerController nss, Sticker sticker) {
        boolean z = StickerUtils.isAnimated(sticker);
        StickerBinderType h = nss.stickerBinder;
        StickerImageRequest[] mediaList;
        if (z) {
            mediaList = h.createAnimatedRequests(session, sticker);
        } else {
            // Static stickers get an explicit options object. Animated ones use the binder's
            // animated requests with no extra options.
            mediaList = h.createStaticRequests(session, sticker, new StickerImageOptions(null, null, null, null, null, null, null, null, null, 255, 0, 0, false, false, true, false, false, false, true, false));
        }

        FbLegacyVitoView view = (FbLegacyVitoView) nss.stubHolder.getView();
        // When the holder yields no view, the requests are built but nothing is bound.
        if (view != null) {
            CallerContext context = CALLER_CONTEXT;
            StickerCallback callback = new StickerCallback(session, nss);
            StickerImageSource source = StickerImageSources.fromRequests(mediaList);
            ImageDisplayOptions options = view.A00.A01();
            ImageViewBinder.bind(view, new StickerImageListener(callback), options, source, context);
        }
    }

    public static final void clearSticker(MontageViewerStickerController nss) {
        LoadingIndicatorHolder holder = nss.stubHolder;
        // The image is cleared only on an inflated view, so clearing never forces the stub to
        // inflate.
        if (holder.isInflated()) {
            ((DraweeView) ThreadViewHelper.getView(holder)).A06(null);
        }
        FutureCallbacks.cancel(nss.stickerFuture);
        nss.stickerFuture = null;
        nss.stickerAnimation = null;
    }
}
