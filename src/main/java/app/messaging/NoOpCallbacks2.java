/*
 * Implements GrootObserver with every callback empty except onReady, which posts a
 * StoryGrootFirstFrameRunnable built around this observer to the stored handler. No constructor
 * sets the public handler, listener, closed and callback fields; they are assigned from outside,
 * and the runnable gets this instance, so it can read them when it runs on the handler's thread.
 */
package app.messaging;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class NoOpCallbacks2 implements GrootObserver {
    /**
     * Must be set before onReady runs; a null handler there throws NullPointerException.
     */
    public Handler handler;
    public TransformHolder2 listener;
    /**
     * Not read in this class; the posted runnable holds this instance and can reach it.
     */
    public AtomicBoolean closed;
    public Function1 callback;

    @Override
    public void onDetached() {
    }

    @Override
    public void onDuration(String arg1) {
    }

    @Override
    public void onSource(MediaSource source, PlayerErrorType errorType, String first, String second) {
    }

    @Override
    public void onFlag(boolean arg1) {
    }

    @Override
    public void onInfo(MediaEvent event) {
    }

    @Override
    public void onListA(List list) {
    }

    @Override
    public void onListB(List list) {
    }

    @Override
    public void onTag(String tag) {
    }

    @Override
    public void onMute(boolean muted) {
    }

    @Override
    public void onData(byte[] data, long first, long second) {
    }

    @Override
    public void onVisible(boolean visible) {
    }

    @Override
    public void onEnabled(boolean enabled) {
    }

    @Override
    public void onRange(TrackFormat from, TrackFormat to) {
    }

    @Override
    public void onTitle(String title) {
    }

    @Override
    public void onSubtitle(String subtitle) {
    }

    @Override
    public void onItem(PlaybackReason reason, ItemMeta meta, String value) {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onSelect(PlaybackReason reason) {
    }

    @Override
    public void onStall() {
    }

    @Override
    public void onQueue(List list) {
    }

    @Override
    public void onBufferStart() {
    }

    @Override
    public void onSkip() {
    }

    @Override
    public void onCode(String code) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onReady() {
        // Posting moves the first-frame work onto the handler's looper and returns at once,
        // without running it inside the observer callback.
        this.handler.post(new StoryGrootFirstFrameRunnable(this));
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onError(ParticipantEvent event) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onLayout(int first, int second, boolean firstFlag, boolean secondFlag) {
    }

    @Override
    public void onPair(String first, String second) {
    }

    @Override
    public void onSourceChanged(MediaSource source, PlayerErrorType errorType, boolean changed) {
    }

    @Override
    public void onSurfaceDestroyed() {
    }
}
