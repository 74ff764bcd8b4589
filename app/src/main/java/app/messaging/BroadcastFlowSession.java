/*
 * A broadcast flow session; DataListener is told when one has loaded.
 */
package app.messaging;

public interface BroadcastFlowSession {
}
