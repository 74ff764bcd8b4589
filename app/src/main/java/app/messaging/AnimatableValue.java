/*
 * A value that Compose animates toward a target (the app's handle on an Animatable), as state
 * holders and lambdas keep it. Callers here only hold it.
 */
package app.messaging;

public final class AnimatableValue {
}
