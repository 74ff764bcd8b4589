/*
 * A listener on the animations of the views and drawables it is handed to: QuicksnapStaggeredAnimator
 * keeps one, and ConditionalDrawableAnimator is one. ConditionalDrawableAnimator's update method
 * (onAnimationUpdate with an AnimationContext and a DrawableHost) joins this type once
 * AnimationContext is in the tree.
 */
package app.messaging;

public interface AnimationListener {
}
