/*
 * A view that PlaybackListenerImpl implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.graphics.Bitmap;
import java.util.List;

/**
 * Every method returns void, so an implementer can only react to player events and cannot change
 * their course; a non-abstract implementer must define all seventeen methods, since none has a
 * default body.
 */
public interface PlayerListener3 {
    void onVideoRelease(PlayerStopReason playerStopReason);

    void onAfterVideoPaused(PlayerStopReason playerStopReason, int i);

    void onAfterVideoPlayed(PlayerStopReason playerStopReason, long j);

    void onPlayerReady();

    void onBeforeVideoPlay(PlayerStopReason playerStopReason);

    /**
     * The list is a raw List, so nothing here checks its element type, and an implementer must
     * cast each element itself, as in onCustomQualitiesUpdated below.
     */
    void onCues(List list);

    void onCustomQualitiesUpdated(List list);

    void onError(PlayerErrorCode playerErrorCode, String str, String str2);

    void onThumbnailCaptured(Bitmap bitmap);

    void onStartBuffering();

    void onStopBuffering();

    void onStreamComplete(int i);

    void onStreamFormatDescriptionChanged(String str, String str2, String str3, String str4);

    void onPlayerReset();

    void onBufferUpdate();

    void onSeekPerformed();

    void onVideoSizeChanged(int i, int i2);
}
