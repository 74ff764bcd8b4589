/*
 * The kind of thing a logged action was done to (an event's target_type); getValue is the value
 * that goes into the event: the constant's name in lower case.
 */
package app.messaging;

import java.util.Locale;

public enum ActionSource2 implements EnumValueProvider {
    ADD_YOURS,
    BATTERY_STICKER,
    BUTTON,
    COMMUNITY,
    DATE_STICKER,
    FOLDER,
    FRIENDS_LIST_CONTAINER,
    FRIEND_REQUEST_VIEW,
    INBOX_FILTER,
    JEWEL_NOTIFICATION,
    JEWEL_PAGE,
    LOCATION_STICKER,
    MESSAGE_THREAD,
    MSGR_SETTINGS_PAGE,
    MUSIC,
    NON_FRIENDS_LIST_CONTAINER,
    NOTE,
    POLL,
    PROMPT_RESPONSE,
    PYMK_CONTAINER,
    PYMM_CONTAINER,
    REEL,
    STICKER,
    STORY_TRAY_CONTAINER,
    THREAD_VIEW_DETAILS_HEADER,
    TIME_STICKER,
    USER,
    USER_STORY,
    WEATHER_STICKER;

    @Override
    public Object getValue() {
        return name().toLowerCase(Locale.ROOT);
    }
}
