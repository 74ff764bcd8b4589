package app.messaging;

/** What callers read from MusicAttributionHolderNode through this type. */
public interface MusicAttributionHolder {
    MusicAttribution getMusicAttribution();
}
