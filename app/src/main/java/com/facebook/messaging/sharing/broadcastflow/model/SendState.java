/*
 * The state of one recipient's send button in the broadcast (share) flow: ready to send, sent,
 * undoable, or held back by the forward rate limit.
 */
package com.facebook.messaging.sharing.broadcastflow.model;

public enum SendState {
    SEND,
    SENT,
    UNDO,
    LIMIT
}
