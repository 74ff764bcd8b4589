/*
 * A tab of the home screen: the inbox, the notifications jewel, the AI tab and close friends.
 */
package app.messaging;

public enum TabItem {
    INBOX,
    JEWEL,
    AI,
    CLOSE_FRIENDS
}
