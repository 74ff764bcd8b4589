/*
 * Holds one video's id and player origin, the current player, a controller, a renderer, an event
 * listener and a source, and a set of numbered state holders and animator controllers, all as
 * public fields without methods.
 */
package app.messaging;

import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.util.concurrent.atomic.AtomicReference;

public final class VideoPlayerState {
    /**
     * An AtomicReference, so the current player can be read and swapped atomically across threads
     * without a lock.
     */
    public AtomicReference currentPlayer;

    public String videoId;
    public PlayerOrigin origin;
    public Function0HolderMutable controller;

    public MutableStateHolder2 primaryListener;
    public MutableStateHolder2 secondaryListener;
    public MutableStateHolder2 tertiaryListener;
    public MutableStateHolder2 quaternaryListener;
    public MutableStateHolder2 quinaryListener;
    public MutableStateHolder2 senaryListener;
    public MutableStateHolder2 septenaryListener;
    public MutableStateHolder2 octonaryListener;

    public PlayerRenderer renderer;
    /**
     * Field names and types differ here: session holds a PlayerEventListener and stats holds a
     * PlayerSource, so go by the type.
     */
    public PlayerEventListener session;
    public PlayerSource stats;

    public AnimatorController primaryPlayer;
    public AnimatorController secondaryPlayer;
    public AnimatorController tertiaryPlayer;
    public AnimatorController quaternaryPlayer;
    public AnimatorController primaryCallback;
    public AnimatorController secondaryCallback;
    public AnimatorController tertiaryCallback;
    public AnimatorController quaternaryCallback;

    public AnimatorController quinaryCallback;
    public AnimatorController senaryCallback;
    public AnimatorController septenaryCallback;
}
