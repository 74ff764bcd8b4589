/*
 * Assembles a GifPlayerView. It stores the context, a service cache and the feature config,
 * inflates its layout, and looks up the player and image views inside it. The player gets a GIF
 * source type, three plugins, autoplay and a background resource. The image view is given
 * BannerStyleOption.DEFAULT and a call with that same resource id.
 */
package app.messaging;

import android.content.Context;

import com.facebook.drawee.fbpipeline.FbLegacyVitoView;
import com.facebook.orca.sheul.R;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.common.VideoPlugin;

import redex.$StoreFenceHelper;

public final class GifPlayerFactory implements ComponentFactory7 {
    public static final GifPlayerFactory instance = new GifPlayerFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNullIndexed(context, 0);
        GifPlayerView gifPlayerView = new GifPlayerView(context, null, 0);
        gifPlayerView.context = context;
        gifPlayerView.serviceCache = ServiceLocator8.get(147751);
        gifPlayerView.featureFlag = MessagingUtils.getFeatureConfig();
        gifPlayerView.inflateLayout(2132804745);
        // These lookups need the inflated layout, so they must follow inflateLayout; before it
        // runs, the ids are absent.
        gifPlayerView.player = (RichVideoPlayer) ViewFinder.findViewById(gifPlayerView, R.id.id_0x7f0b1026);
        gifPlayerView.imageView = (FbLegacyVitoView) ViewFinder.findViewById(gifPlayerView, R.id.id_0x7f0b0532);
        gifPlayerView.player.setSourceType(PlaybackSurface.GIF_PLAYER);
        RichVideoPlayer richVideoPlayer = gifPlayerView.player;
        // The plugins are built from the context stored on the view above, so that assignment must
        // come first.
        Context context2 = gifPlayerView.context;
        richVideoPlayer.addPlugin(new VideoPlugin(context2));
        richVideoPlayer.addPlugin(new PlaybackPlugin(context2));
        richVideoPlayer.addPlugin(new LoadingSpinnerPlugin(context2));
        richVideoPlayer.setAutoPlay(true);
        richVideoPlayer.setBackgroundResource(2132345008);
        FbLegacyVitoView fbLegacyVitoView = gifPlayerView.imageView;
        fbLegacyVitoView.A0B(BannerStyleOption.DEFAULT);
        fbLegacyVitoView.A00.A00().A03(2132345008);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return gifPlayerView;
    }
}
