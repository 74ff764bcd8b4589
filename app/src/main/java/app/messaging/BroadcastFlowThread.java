/*
 * The kinds of ranked thread lists whose contact scores are fetched (ScoreHelper, InboxResultMapper);
 * BroadcastFlowTopThreads names the broadcast flow's one by its constant's name.
 */
package app.messaging;

public enum BroadcastFlowThread {
    INBOX_ACTIVE_NOW,
    MESSENGER_BROADCAST_FLOW_TOP_THREADS
}
