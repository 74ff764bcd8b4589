/*
 * Builds a player channel factory from the stored config. It passes the weakly held context
 * together with the config's service holder, callback handler, logger, setting, listener, extra
 * parameters and both executors.
 */
package app.messaging;

import android.content.Context;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class PlayerFactory3 {
    public WeakReference contextRef;
    public static final PlayerOptions defaultOptions = new PlayerOptions(0);
    public static boolean initialized;
    public static PlayerFactory3 instance;
    public PlayerConfig5 config;

    /**
     * config and contextRef must be set before this call, or it throws NullPointerException.
     */
    public static final ChannelFactory createPlayer(PlayerFactory3 factory) {
        PlayerConfig5 playerConfig = factory.config;
        Map extraParams = playerConfig.extraParams;
        HeroPlayerSetting setting = playerConfig.setting;
        // Because the context is only weakly referenced, get returns null once the context has
        // been collected, and that null is passed on to the factory.
        Context context = (Context) factory.contextRef.get();
        PlayerEventListener listener = playerConfig.eventListener;
        ScheduledExecutorService scheduledExecutor = playerConfig.scheduledExecutor;
        Executor executor = playerConfig.executor;
        ChannelFactory channelFactory = ChannelFactory.create(context, playerConfig.serviceHolder, playerConfig.callbackHandler,
                playerConfig.playerLogger, setting, listener, extraParams, executor, scheduledExecutor);
        return channelFactory;
    }
}
