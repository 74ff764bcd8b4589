/*
 * The animator that fades a drawable's alpha in a DrawableTransition. Its holders only store it.
 */
package app.messaging;

public final class AlphaAnimator {
}
