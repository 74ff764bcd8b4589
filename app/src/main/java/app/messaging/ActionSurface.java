/*
 * The surface of a logged action (major_surface, minor_surface); getValue is the value that goes
 * into the event: the constant's name in lower case, NA for none.
 */
package app.messaging;

import java.util.Locale;

public enum ActionSurface implements EnumValueProvider {
    ACTIVE_NOW_SETTINGS_SHEET,
    ACTIVE_NOW_UPSELL_BANNER,
    ACTIVE_NOW_UPSELL_GROUP_MEMBERLIST,
    ACTIVE_NOW_UPSELL_THREAD_DETAILS,
    BUTTON,
    COMBINED_VIEWER_CONTENT,
    COMBINED_VIEWER_FOOTER,
    COMBINED_VIEWER_HEADER,
    CONTEXT_MENU,
    IMMERSIVE_PROFILE_VIEW_CHAT_ACTIONS_SECTION,
    IMMERSIVE_PROFILE_VIEW_PRIVACY_SECTION,
    INBOX_TRAY,
    MEDIA_VIEWER,
    NA,
    PARTICIPATION_VIEWER,
    PEOPLE_TAB_STORIES_TRAY,
    PYMK_CONTAINER,
    PYMK_VIEW,
    PYMK_VIEW_INFO,
    STORY_CREATION_COMPOSER_SETTINGS,
    STORY_CREATION_COMPOSER_STICKER_SELECTOR,
    STORY_CREATION_COMPOSER_TOOLBAR,
    STORY_MUSIC_EDITOR,
    THREAD_VIEW_HEADER;

    @Override
    public Object getValue() {
        return name().toLowerCase(Locale.ROOT);
    }
}
