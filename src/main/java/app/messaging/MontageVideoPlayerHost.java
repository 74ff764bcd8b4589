/*
 * Implements the media editor's video player host over a RichVideoPlayer held in a LoadingIndicatorHolder.
 * Most calls act only when the holder is bound and do nothing otherwise. Position, duration and
 * completion are read from the player, while seek, resume and pause are sent with the user as the
 * reason. setupPlayer configures the surface, source, mirroring, mute and controls, and installs
 * the state callback. Event subscribers are attached to and removed from the player's event bus
 * whenever it exists.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.util.colors.MontageBackgroundColor;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;

public final class MontageVideoPlayerHost implements VideoPlayerHost {
    public View.OnLayoutChangeListener layoutListener;
    public ServiceLocator uiHandler;
    public VideoOverlayView controls;
    public LoadingIndicatorHolder playerRef;

    @Override
    public int getPosition() {
        // An unbound holder or a missing player yields a position of 0.
        if (this.playerRef.isBound()) {
            RichVideoPlayer richVideoPlayer = (RichVideoPlayer) this.playerRef.get();
            if (richVideoPlayer != null) {
                // A null playback state counts as not complete. Once playback completes, the
                // duration is returned instead, so a finished video reports its full length as its
                // position.
                if (richVideoPlayer.playbackState == null || richVideoPlayer.playbackState.state != PlayerState.PLAYBACK_COMPLETE) {
                    return richVideoPlayer.getPosition();
                }
                return richVideoPlayer.getDuration();
            }
        }
        return 0;
    }

    @Override
    public PlaybackInfo getPlaybackInfo() {
        return null;
    }

    @Override
    public int getDuration() {
        // Unlike getPosition, this reads the holder without checking isBound, returning 0 only
        // when get yields no player.
        RichVideoPlayer richVideoPlayer = (RichVideoPlayer) this.playerRef.get();
        return richVideoPlayer != null ? richVideoPlayer.getDuration() : 0;
    }

    @Override
    public boolean isComplete() {
        RichVideoPlayer richVideoPlayer = (RichVideoPlayer) this.playerRef.get();
        // This is complete only when a player exists, has a playback state, and that state is
        // PLAYBACK_COMPLETE.
        return richVideoPlayer != null && richVideoPlayer.playbackState != null
                && richVideoPlayer.playbackState.state == PlayerState.PLAYBACK_COMPLETE;
    }

    @Override
    public void play() {
        // play goes through the holder's start rather than the player, and it has no bound check.
        this.playerRef.start();
    }

    @Override
    public void seekTo(int position) {
        if (this.playerRef.isBound()) {
            RichVideoPlayer richVideoPlayer = (RichVideoPlayer) ThreadViewHelper.getView(this.playerRef);
            // Seek is always followed by resume, so seeking leaves the video playing even if it
            // was paused.
            richVideoPlayer.seekTo(PlaybackReason.BY_USER, position);
            richVideoPlayer.resume(PlaybackReason.BY_USER);
        }
    }

    @Override
    public void hideControls() {
        VideoOverlayView videoOverlayView = this.controls;
        if (videoOverlayView != null) {
            // When no overlay view is set, the controls are left alone.
            videoOverlayView.panel.hide();
        }
    }

    @Override
    public void resume(FbUserSession fbUserSession) {
        // Like pause and stop below, resume is silent when the holder is not bound.
        if (this.playerRef.isBound()) {
            ((RichVideoPlayer) ThreadViewHelper.getView(this.playerRef)).resume(PlaybackReason.BY_USER);
        }
    }

    @Override
    public void addEventListener(PlayerEventSubscriber subscriber) {
        RichVideoPlayer richVideoPlayer;
        if (this.playerRef.isBound()) {
            richVideoPlayer = (RichVideoPlayer) this.playerRef.get();
            if (richVideoPlayer != null) {
                // A player without an event bus simply drops the subscription request.
                PlayerEventBus eventDispatcher = richVideoPlayer.eventDispatcher;
                if (eventDispatcher != null) {
                    eventDispatcher.subscribe(subscriber);
                }
            }
        }
    }

    @Override
    public void setEventSink(CanvasPreviewFitter canvasPreviewFitter) {
    }

    @Override
    public void setLayoutListener(View.OnLayoutChangeListener onLayoutChangeListener) {
        this.layoutListener = onLayoutChangeListener;
    }

    @Override
    public void releasePlayer() {
        this.playerRef.release();
    }

    @Override
    public void setupPlayer(
            FbUserSession fbUserSession,
            MediaLimits mediaLimits,
            ControlsDelegate controlsDelegate,
            MontageBackgroundColor montageBackgroundColor,
            VideoPlayerParams videoPlayerParams,
            boolean mirrored,
            boolean initiallyMuted,
            boolean autoPlay) {
        // Without a player, setup does nothing at all, including showing the controls and
        // installing the state callback.
        RichVideoPlayer richVideoPlayer = (RichVideoPlayer) this.playerRef.get();
        if (richVideoPlayer != null) {
            richVideoPlayer.setSurface(PlaybackSurface.FULL_SCREEN_PLAYER);
            VideoPlayerConfig videoPlayerConfig = new VideoPlayerConfig(fbUserSession);
            videoPlayerConfig.params = videoPlayerParams;
            PlayerSource playerSource = videoPlayerConfig.build();
            // Mirroring flips the player view horizontally with a scaleX of -1; otherwise the
            // scale is reset to 1.
            richVideoPlayer.setScaleX(mirrored ? -1.0f : 1.0f);
            richVideoPlayer.setOrigin(PlayerOrigin.MEDIA_EDITOR);
            richVideoPlayer.setPlayerSource(playerSource);
            // Without autoPlay, nothing starts playback here; it waits for a later play or resume
            // call.
            if (autoPlay) {
                richVideoPlayer.resume(PlaybackReason.BY_USER);
            }
            // Mute is applied after any resume, using the initiallyMuted flag and two fixed tag
            // strings.
            MediaHelpers.setMuted(
                    PlaybackReason.BY_USER,
                    richVideoPlayer,
                    "state_sync",
                    "messaging_media_editor_initial_mute",
                    initiallyMuted);
            VideoOverlayView videoOverlayView = this.controls;
            if (videoOverlayView != null) {
                // The controls delegate is handed to the overlay panel only when an overlay view
                // exists.
                videoOverlayView.panel.show(controlsDelegate);
            }
            // The state callback is installed last and replaces any earlier listener on the
            // player.
            richVideoPlayer.stateListener = new MontageVideoCallback(this, 0);
        }
    }

    @Override
    public void pausePlayback() {
        if (this.playerRef.isBound()) {
            ((RichVideoPlayer) ThreadViewHelper.getView(this.playerRef)).pause(PlaybackReason.BY_USER);
        }
    }

    @Override
    public void stopPlayback() {
        if (this.playerRef.isBound()) {
            ((RichVideoPlayer) ThreadViewHelper.getView(this.playerRef)).stop();
        }
    }

    @Override
    public void removeEventListener(PlayerEventSubscriber subscriber) {
        RichVideoPlayer richVideoPlayer;
        if (this.playerRef.isBound()) {
            richVideoPlayer = (RichVideoPlayer) this.playerRef.get();
            if (richVideoPlayer != null) {
                PlayerEventBus eventDispatcher = richVideoPlayer.eventDispatcher;
                if (eventDispatcher != null) {
                    // Removal mirrors addEventListener, so a subscriber added while bound should
                    // be removed while the player still exists.
                    eventDispatcher.unsubscribe(subscriber);
                }
            }
        }
    }
}
