/*
 * A video player of the Groot playback stack, as its runnables use it: the view it renders into,
 * whether it is mounted, the actions queued for it, and the layout listener that refits it into
 * its container when the player is reused. The decoding engine is outside the project: play, pause,
 * stop and seekTo keep the playback state that callers read back (isPlaying, getCurrentPositionMs),
 * and the position runs on the clock while the player plays.
 */
package app.messaging;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class GrootPlayer {
    /** An index that stands for no position. */
    public static final int INVALID_INDEX = -1;

    /** The view the player renders into, or null while it has none. */
    public View playerView;
    public final AtomicBoolean isMounted = new AtomicBoolean(false);
    /** Actions waiting to run on the player; unmounting drops them. */
    public final List<Runnable> pendingActions = new ArrayList<>();
    /** Refits the reused player into its container on layout; null when no refit runs. */
    public SizeChangeLayoutListener containerRefit;
    /** The listeners to the playback position; loggers add and remove theirs from any thread. */
    public final List<PositionListener> positionListeners = new CopyOnWriteArrayList<>();
    /** The reason the last play request was made for, or null while none has been made. */
    public final AtomicReference<PlaybackReason> pendingReason = new AtomicReference<>();
    /** Set by a URL refresh: whether the player was ready and the refreshed live VOD too. */
    public boolean reloadFlag;
    /** How the last URL refresh ended (UrlRefreshCallback records it), or null before any ended. */
    public final AtomicReference refreshOutcome = new AtomicReference();
    /** The video id of the source the player is bound to, or null while it is unbound. */
    public final AtomicReference<String> currentSource = new AtomicReference<>();
    /** The source the player is bound to, or null while it is unbound. */
    private volatile PlayerSource boundSource;
    /** The container the player was last attached to. */
    public ViewGroup container;
    /** The session the player plays for. */
    public FbUserSession session;
    /** The config context the player's settings are read in. */
    public ConfigContext configContext;
    /** Set once the player is released. */
    public final AtomicBoolean released = new AtomicBoolean(false);
    /** The volume the player plays at, from 0 (muted) to 1 (full). */
    private volatile float volume = 1.0f;
    /** Whether the player plays; the position (ms) it last started, paused or sought at; and when that was (elapsed realtime, ms). */
    private boolean playing;
    private int positionMs;
    private long positionSetAtMs;

    public void addPositionListener(PositionListener listener) {
        positionListeners.add(listener);
    }

    /** Sets the volume; tag tells who changed it and why, the player keeps no record of it. */
    public void setVolume(PlaybackTag tag, float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    /** Binds the player to source; the player is bound from then on. */
    public void rebind(PlayerSource source) {
        this.boundSource = source;
        this.currentSource.set(source.getVideoId());
    }

    public boolean isBound() {
        return boundSource != null;
    }

    public PlayerSource getPlayerSource() {
        return boundSource;
    }

    public String getVideoId() {
        return currentSource.get();
    }

    /** The address of the video of the source the player is bound to, or null while it is unbound. */
    public static String getVideoUrl(GrootPlayer player) {
        PlayerSource source = player.boundSource;
        return source == null ? null : source.getVideoUrl();
    }

    public void attachContainer(ViewGroup group) {
        this.container = group;
    }

    /** Makes view the one the player renders into; null detaches it. */
    public void attachToView(View view) {
        this.playerView = view;
    }

    /**
     * Releases the player: its container refit stops, it leaves its view and the actions queued
     * for it are dropped. reason tells what asked for the release; the player keeps no record of it.
     */
    public void release(PlaybackReason reason) {
        released.set(true);
        new GrootReuseReturnContainerStopRunnable(this).run();
        new GrootVideoRenderUnmountRunnable(this).run();
    }

    /** Starts playback from the current position; reason tells who asked, the player keeps no record of it. */
    public synchronized void play(PlaybackReason reason) {
        if (!playing) {
            playing = true;
            positionSetAtMs = SystemClock.elapsedRealtime();
        }
    }

    /** Pauses playback; the position stays where it paused. */
    public synchronized void pause(PlaybackReason reason) {
        positionMs = getCurrentPositionMs();
        playing = false;
    }

    /** Stops playback, so that it does not go on after the player's view is gone. */
    public void stop(PlaybackReason reason) {
        pause(reason);
    }

    /** Moves the position to positionMs; a playing player plays on from there. */
    public synchronized void seekTo(PlaybackReason reason, int positionMs) {
        this.positionMs = positionMs;
        positionSetAtMs = SystemClock.elapsedRealtime();
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    public synchronized int getCurrentPositionMs() {
        return playing ? positionMs + (int) (SystemClock.elapsedRealtime() - positionSetAtMs) : positionMs;
    }
}
