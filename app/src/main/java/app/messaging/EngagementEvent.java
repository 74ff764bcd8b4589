/*
 * An engagement event that a tracked window counts; windows compare their events by identity.
 */
package app.messaging;

public interface EngagementEvent {
}
