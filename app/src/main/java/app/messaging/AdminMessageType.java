/*
 * The type of an admin message (a line the thread shows about members joining, a connected thread,
 * ...) and of the admin rows and spacers that the thread view lists; the admin text events carry
 * the type of the message they report.
 */
package app.messaging;

public enum AdminMessageType {
    ADD_MEMBERS,
    CONNECTED_THREAD,
    EXPANDABLE_ADMIN_MESSAGE,
    LIST_END_SPACER,
    MESSAGE,
    SOFT_INPUT_SPACER
}
