/*
 * Where a drawer folder was entered from (the folder entry point that folder items, drawer
 * models and folder entry data carry); UNKNOWN when it is not known.
 */
package app.messaging;

public enum FolderListener {
    UNKNOWN,
    DRAWER,
    MENU_TAB,
    INBOX_SHORTCUT,
    COMMUNITY_CONTAINER,
    COMMUNITY_PREVIEW_LEFT_NAV
}
