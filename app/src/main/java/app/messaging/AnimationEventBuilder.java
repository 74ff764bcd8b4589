/*
 * Builds the events of an animation that a ValueCallback is told each value with.
 */
package app.messaging;

public class AnimationEventBuilder {
}
