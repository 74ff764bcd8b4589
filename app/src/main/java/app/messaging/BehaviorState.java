/*
 * A behaviour's state; BehaviorStateHolder keeps one.
 */
package app.messaging;

public interface BehaviorState {
}
