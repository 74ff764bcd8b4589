/*
 * Prepares image-loading options once at construction: a solid placeholder in a color read from a
 * resolved service, and a drawable builder whose scaler is sized from a dimension resource. The
 * presenter registers itself on the event bus and keeps the banner host as its click listener. The
 * caller context, URI and image listener start unset.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

public final class ThreadColorSetter extends AbstractPresenter {
    public final BannerHostFragment clickListener;
    public final ColorDrawable placeholderDrawable;
    public final ArenaMarketEventType imageRequestOptions;

    public final FbUserSession session;
    public CallerContext callerContext;
    /**
     * Starts at -1; this constructor issues no request.
     */
    public long requestId;
    public Uri imageUri;
    public BindingHolder imageListener;
    public final LazyProvider4 loaderProvider;
    public final LazyProvider4 configProvider;

    public ThreadColorSetter(
            FbUserSession session,
            EventBus3 eventBus,
            ComposerEnv composerEnv,
            BannerHostFragment bannerHostFragment
    ) {
        this.session = session;
        this.loaderProvider = ProviderFactory.getProvider(131467);
        this.configProvider = ServiceLocator4.lookup(82259);
        this.requestId = -1L;
        BaseListener mobileConfig = (BaseListener) ServiceLocator2.resolveService(115023);
        eventBus.register(this);
        this.clickListener = bannerHostFragment;
        int surface = mobileConfig.getColor();
        this.placeholderDrawable = new ColorDrawable(surface);
        Context context = composerEnv.getContext();
        Resources resources = context.getResources();
        int thumbSize = resources.getDimensionPixelSize(2132410424);

        ArenaMarketEventType ephemeralOptions = ArenaMarketEventType.DEFAULT_TYPE;
        DrawableBuilder drawableBuilder = new DrawableBuilder(ephemeralOptions);
        drawableBuilder.setPlaceholder(placeholderDrawable);
        // The scaler gets the current display metrics together with the pixel size read above.
        drawableBuilder.scaler = new ImageScaler(context.getResources().getDisplayMetrics(), thumbSize);
        // The finished options are built once and kept for reuse, and they share the same
        // placeholder drawable instance.
        this.imageRequestOptions = new ArenaMarketEventType(drawableBuilder);
    }
}
