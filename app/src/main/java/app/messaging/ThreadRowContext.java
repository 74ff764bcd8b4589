/*
 * The surface a thread row is shown on: the inbox, the history inbox, a folder or the channels
 * management category, the community folder and channels, or the public channel invites.
 * Callers compare it by identity to pick a row's path.
 */
package app.messaging;

public enum ThreadRowContext {
    INBOX,
    HISTORY_INBOX,
    META_AI_FOLDER,
    MARKETPLACE_FOLDER,
    CATEGORY_CHANNELS_MANAGEMENT,
    COMMUNITY_FOLDER,
    COMMUNITY_CHANNELS,
    PUBLIC_CHANNEL_INVITES
}
