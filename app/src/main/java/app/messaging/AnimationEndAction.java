package app.messaging;

/**
 * An action run when a view's animation ends (a Runnable, as ViewPropertyAnimator.withEndAction
 * takes it).
 */
public interface AnimationEndAction extends Runnable {
}
