/*
 * The category of an inbox tab (CategoryMapper maps a tab code to one).
 */
package app.messaging;

public enum TabCategory {
    CHATS,
    COMMUNITIES,
    FACEBOOK_GROUPS,
    FACEBOOK_SHORTCUTS,
    MORE,
    OTHER
}
