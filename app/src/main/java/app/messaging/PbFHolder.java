/*
 * What BroadcastFlowCallbacks.onSend is handed when a send goes out of the broadcast flow. No
 * caller reads anything from it yet, so it holds nothing.
 */
package app.messaging;

public final class PbFHolder {
}
