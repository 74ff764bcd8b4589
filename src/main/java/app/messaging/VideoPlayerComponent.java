/*
 * Builds an auto-playing, looping, unmuted video player for one media item stored on the device.
 * The item's URI and id and the given dimensions feed the player params, which become player data.
 * That data is handed to a full-screen player component together with a placeholder drawable, a
 * plugin holding the Android context and session, and an aspect ratio. The ratio comes from the
 * same dimensions.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.storagemanagement.mediamanager.model.MediaItem;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.Collections;

import redex.$StoreFenceHelper;

public final class VideoPlayerComponent extends BaseComponent {
    public FbUserSession session;
    public MediaItem mediaItem;
    public VideoDimensions dimensions;

    @Override
    public Component render(ComponentContext4 c) {
        Drawable placeholder = StringResources2.getDrawable(c, 2132541980);
        
        FbUserSession session = this.session;
        MediaItem item = mediaItem;
        VideoDimensions flags = dimensions;
        
        VideoSourceBuilder builder = new VideoSourceBuilder();
        String path = item.uri;
        // The item's URI string is parsed as given and marked as local storage, so the source is
        // read from the device.
        builder.uri = Uri.parse(path);
        builder.sourceType = DataSourceType.FROM_LOCAL_STORAGE;
        VideoParamsBuilder params = DataSource2.paramsBuilder(new VideoDataSource(builder));
        
        // Set render params
        params.videoHeight = flags.height;
        params.videoWidth = flags.width;
        params.setVideoId(item.id);
        // A missing duration becomes 0, and a present one is cast from long to int.
        params.durationMs = item.duration != null ? (int) item.duration.longValue() : 0;
        
        // Set transport type
        params.setExtra(TransportType.ADVANCED_CRYPTO_TRANSPORT, "transport_type");
        
        // Build player
        VideoPlayerParams videoParams = new VideoPlayerParams(params);
        MusicPlayerData playerData = DataSource2.playerBuilder(session, videoParams).build();
        
        ComponentContext2 lithoContext = c.baseContext;
        
        GrootComponentBuilder grootComp = GrootComponent.create(lithoContext);
        grootComp.setSession(session);
        grootComp.setPlaceholder(placeholder);
        grootComp.setAutoPlay(true);
        grootComp.setPlayerConfig(PlayerConfigs.DEFAULT);
        grootComp.setPlayerOrigin(PlayerOrigin.MEDIA_MANAGER);
        // The same width and height are used for the params above and for the component, so the
        // two stay consistent.
        grootComp.setVideoHeight(flags.height);
        grootComp.setVideoWidth(flags.width);
        grootComp.setMuted(false);
        grootComp.setLoop(true);
        grootComp.fillParent();
        
        Context context = lithoContext.androidContext;
        
        PlayerPlugin plugin = new PlayerPlugin();
        plugin.context = context;
        plugin.session = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        
        // The plugin list is a single-element list, so the player gets exactly this one plugin.
        grootComp.setPlugins(Collections.singletonList(plugin));
        grootComp.setSourceType(SourceType.FULL_SCREEN_PLAYER);
        grootComp.setPlayerData(playerData);
        // Float division keeps the fraction: 1080 wide by 1920 high gives 0.5625. A height of 0
        // would give infinity or NaN.
        grootComp.setAspectRatio((float) flags.width / (float) flags.height);
        
        return grootComp.build();
    }
}
