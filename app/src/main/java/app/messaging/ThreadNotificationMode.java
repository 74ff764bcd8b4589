/*
 * The kind of thread that a join-request notification is about: a group, or a chat (the push's
 * thread type says which; a missing type means a group).
 */
package app.messaging;

public enum ThreadNotificationMode {
    GROUP,
    CHAT
}
