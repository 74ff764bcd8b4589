/*
 * The item that the broadcast (share) flow logs to its logger when a row is selected or a message
 * is sent; the flow's callbacks and tasks only hand it on.
 */
package com.facebook.messaging.sharing.broadcastflow.logging;

public interface BroadcastFlowMnetItem {
}
