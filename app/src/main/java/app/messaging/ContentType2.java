package app.messaging;

/**
 * The kinds of content of a highlights feed item.
 */
public enum ContentType2 {
    BIRTHDAY,
    CHAT_WITH_FRIENDS,
    CLASSIC_FRIENDS_UPDATE,
    FRIEND_POST,
    LIFE_EVENT,
    LOCAL_EVENT,
    MEMORIES,
    NOTES,
    POST
}
