package app.messaging;

/**
 * The state of a group's join link, carried unchanged from one JoinableInfo to the next; no
 * caller names a state.
 */
public enum JoinableLinkState {
}
