package app.messaging;

/**
 * What a piece of content is (a highlight, a story or post, a save), as the GraphQL enum names it;
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a value that this client does not know.
 */
public enum ContentType {
    CLASSIC_FRIENDS_UPDATE,
    FB_POST_MEMORIES,
    FRIEND_POST,
    LIFE_EVENT,
    LOCAL_EVENT,
    MOMENTLINK,
    NOTES,
    POST,
    QUICKSNAP,
    STATUS,
    STATUSUPDATE,
    STORY,
    TEXT_NULL,
    VOICE,
    VOICE_NULL,
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
