package app.messaging;

/**
 * The animation spec of a transition (its duration, easing or spring). Transitions hold it as a
 * value and hand it on to the code that runs the animation.
 */
public interface AnimationSpec2 {
}
