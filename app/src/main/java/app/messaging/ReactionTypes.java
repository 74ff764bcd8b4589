/*
 * What the long-press drawer of a message offers: nothing, only reactions, or only the action
 * drawer (DrawerModeResolver picks one per thread and message).
 */
package app.messaging;

public enum ReactionTypes {
    NONE,
    REACTIONS_ONLY,
    ACTION_DRAWER_ONLY
}
