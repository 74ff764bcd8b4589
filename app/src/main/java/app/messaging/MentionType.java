/*
 * The kind of a mention in a message's text: a person, the thread, its admins, an AI or an
 * AI image, and the rest, as the composer and the message metadata read it.
 */
package app.messaging;

public enum MentionType {
    PROFILE,
    THREAD,
    SILENT,
    ADMINS,
    AI,
    AI_IMAGE,
    HOMEBASE,
    THREAD_ACTIVE
}
