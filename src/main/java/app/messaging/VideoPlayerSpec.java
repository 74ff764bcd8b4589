/*
 * Exposes a video player's id, title, url, key, volume, origin, source type, transport mode, stop
 * reasons, display state, params and an Android Context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoPlayerParams;

public interface VideoPlayerSpec extends VideoPlayerBase {
    ContentInfo getContentInfo();
    String getVideoId();
    boolean isFlagA();
    /**
     * Boxed return types here, on getLongValue and on the Boolean getters allow null, and
     * auto-unboxing a null throws NullPointerException.
     */
    Integer getIntegerValue();
    String getTitle();
    PlayerStopReason getStopReason();
    PlayerStopReason getStopReasonB();
    float getVolume();
    PlayerOrigin getOrigin();
    SourceType getSourceType();
    AppForegroundState getForegroundState();
    int getCount();
    String getKey();
    TransportMode getTransportMode();
    Long getLongValue();
    /**
     * Redeclares a getUrl inherited from a supertype, as the annotation requires.
     */
    @Override
    String getUrl();
    String getText();
    VideoPlayerParams getPlayerParams();
    Boolean getBooleanA();
    Boolean getBooleanB();
    PlayerState getDisplayState();
    Boolean getBooleanC();
    Boolean getBooleanD();
    boolean isFlagB();
    Boolean getBooleanE();
    Context getContext();
}
