/*
 * The major surface of a logged impression or click (major_surface); getValue is the value that
 * goes into the event: the constant's name in lower case.
 */
package app.messaging;

import java.util.Locale;

public enum ImpressionSurface implements EnumValueProvider {
    ARCHIVE,
    BUSINESS_CHATS,
    CHAINED_VIEWER,
    COMBINED_VIEWER,
    COMMUNITY,
    COMMUNITY_CHAT,
    COMPOSER_MENU,
    FRIENDS_TAB,
    FRIEND_REQUESTS,
    GROUP_MEMBERS,
    GROUP_MEMBERS_COMMUNITY_CHATS,
    IMMERSIVE_PROFILE_VIEW,
    INBOX_TAB,
    JEWEL,
    MARKETPLACE,
    MENU_TAB,
    MESSAGE_REQUESTS_SPAM,
    MESSAGE_REQUESTS_YOU_MAY_KNOW,
    NEW_FRIENDS,
    NOTE_VIEWER,
    ONBOARDING,
    PEOPLE_TAB,
    PEOPLE_TAB_CONTACT_DIRECTORY,
    PREVIEW_PROFILE_PICTURE,
    QR_CODE_IN_THREAD_VIEW,
    REELS_VIEWER,
    STORY_COMPOSER_EDITOR,
    STORY_COMPOSER_HOMEBASE,
    STORY_VIEWER,
    THREAD_VIEW,
    THREAD_VIEW_DETAILS;

    @Override
    public Object getValue() {
        return name().toLowerCase(Locale.ROOT);
    }
}
