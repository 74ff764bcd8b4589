/*
 * Where a block flow was entered from: the blocked-people settings, the contact manager, or a
 * thread of a given type.
 */
package app.messaging;

public enum BlockEntryPoint {
    BLOCKED_PEOPLE,
    CONTACT_MANAGER,
    GROUP_THREAD,
    SECURE_OVER_WA_GROUP,
    UNKNOWN
}
