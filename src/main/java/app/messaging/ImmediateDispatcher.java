package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A PlaybackController3 that never plays. play runs the action at once, playWithCallback skips its
 * action and passes errorCode to the callback, the other controls do nothing, and isPlaying is
 * always false.
 */
public final class ImmediateDispatcher implements PlaybackController3 {
    @Override
    public final boolean isPlaying() {
        return false;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void play(Function0 action) {
        action.invoke();
    }

    @Override
    public final void playWithCallback(Function0 action, Function1 callback, int errorCode) {
        ViewHelpers.invokeFunction(callback, errorCode);
    }

    @Override
    public final void seekToStart() {
    }

    @Override
    public final void stop() {
    }
}
