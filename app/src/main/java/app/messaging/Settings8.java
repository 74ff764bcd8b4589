package app.messaging;

/**
 * The view of a model that SettingsModel2 and TypedHolder3 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface Settings8 {
    default MediaList7 getSettings() { return null; }
    default MediaList7 getTyped() { return null; }
}

