/*
 * The major surface of a logged impression or click (major_surface); getValue is the value that
 * goes into the event: the constant's name in lower case.
 */
package app.messaging;

import java.util.Locale;

public enum ImpressionSurface implements EnumValueProvider {
    CHAINED_VIEWER,
    COMBINED_VIEWER,
    COMMUNITY,
    COMMUNITY_CHAT,
    COMPOSER_MENU,
    FRIENDS_TAB,
    FRIEND_REQUESTS,
    IMMERSIVE_PROFILE_VIEW,
    INBOX_TAB,
    JEWEL,
    NEW_FRIENDS,
    NOTE_VIEWER,
    ONBOARDING,
    QR_CODE_IN_THREAD_VIEW,
    REELS_VIEWER,
    STORY_COMPOSER_EDITOR,
    STORY_COMPOSER_HOMEBASE,
    THREAD_VIEW;

    @Override
    public Object getValue() {
        return name().toLowerCase(Locale.ROOT);
    }
}
