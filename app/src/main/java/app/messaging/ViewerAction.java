/*
 * A change to a montage's audience: a viewer added to or removed from the allowed list, or blocked
 * or unblocked from seeing it.
 */
package app.messaging;

public enum ViewerAction {
    ADD_VIEWER,
    REMOVE_VIEWER,
    BLOCK_VIEWER,
    UNBLOCK_VIEWER
}
