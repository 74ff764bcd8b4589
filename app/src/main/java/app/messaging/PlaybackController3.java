/*
 * Playback control with a Companion constant: abstract play, pause, seekToStart, isPlaying and two
 * enqueue methods, plus default play, playWithCallback and stop that do nothing.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface PlaybackController3 {
    public static final PlaybackControllerCompanion Companion = PlaybackControllerCompanion.INSTANCE;

    boolean isPlaying();

    void enqueue(Function0 function0);

    void enqueueWithCallback(Function0 function0, Function1 function1, int i);

    void play();

    void pause();

    void seekToStart();

    /**
     * Overloads the abstract play(); this variant's empty default ignores the action unless
     * overridden.
     */
    default void play(Function0 action) {
    }

    default void playWithCallback(Function0 action, Function1 callback, int errorCode) {
    }

    default void stop() {
    }
}
