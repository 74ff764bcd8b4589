package app.messaging;

/**
 * Moves one chat head on the screen; AnimationTarget2 pairs it with the point it is sent to.
 */
public final class ChatHeadAnimator {
}
