/*
 * Declares no members of its own; it only extends EventBase.
 */
package app.messaging;

public interface AnalyticsLoggerG extends EventBase {
}
