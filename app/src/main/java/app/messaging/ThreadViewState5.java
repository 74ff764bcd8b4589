/*
 * Where in the thread view an AI bot flow was opened from: the default entry, the bot's default
 * or alternate entry, the thread header, the placement menu, the side chat, or one of the
 * create and edit flows.
 */
package app.messaging;

public enum ThreadViewState5 {
    DEFAULT,
    AI_BOT_DEFAULT,
    AI_BOT_ALTERNATE,
    THREAD_HEADER,
    PLACEMENT_MENU,
    SIDE_CHAT,
    CREATE_FROM_THREAD,
    CREATE_MEDIA,
    CREATE_GROUP_PHOTO,
    EDIT_MEDIA
}
