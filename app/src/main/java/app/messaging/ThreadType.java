/*
 * The type of a thread as the thread list and search load it (a row's type, a thread list
 * operation's type, the type logged with AI bot events). The constants are the ones that callers
 * name; UNKNOWN is a type that the thread key does not tell.
 */
package app.messaging;

public enum ThreadType {
    UNKNOWN,
    INBOX,
    GROUP,
    AI_BOT,
    META_AI_THREAD
}
