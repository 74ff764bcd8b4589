/*
 * The surface from which an AI image create or edit flow was opened: a long-press menu, the media
 * viewer, a story, the AI Studio avatar picker and so on. Launchers pick the canvas shape, the save
 * button and the logging source from it, and log it by name.
 */
package app.messaging;

public enum AiMenuSource {
    AI_STUDIO_AVATAR_IMAGE,
    COMPOSER_LONG_PRESS_MENU_FOR_BOT_IMAGE,
    COMPOSER_LONG_PRESS_MENU_FOR_USER_IMAGE,
    MEDIA_VIEWER_FOR_BOT_IMAGE,
    MEDIA_VIEWER_FOR_USER_IMAGE,
    STORY,
    IMAGINE_LONG_PRESS_MENU,
    STANDALONE_COMMUNITY_PHOTO,
    CANVAS_CREATE_LONG_PRESS_MENU_FOR_BOT_IMAGE,
    EDIT_MUSTACHE_NUX
}
