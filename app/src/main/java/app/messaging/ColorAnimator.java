/*
 * The animator that moves a drawable's colour in a DrawableTransition. Its holders only store it.
 */
package app.messaging;

public final class ColorAnimator {
}
