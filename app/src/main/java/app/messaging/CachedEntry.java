/*
 * An entry of MessageItemCache: the bot entry model and the time in milliseconds at which it was
 * cached, from which the cache tells whether the entry is still fresh.
 */
package app.messaging;

public final class CachedEntry {
    public BotEntryModel model;
    public long cachedAtMs;
}
