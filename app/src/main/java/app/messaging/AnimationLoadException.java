package app.messaging;

/**
 * Thrown when an animation's resource can't be loaded.
 */
public class AnimationLoadException extends Exception {
}
