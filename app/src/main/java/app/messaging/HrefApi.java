package app.messaging;

/**
 * The view of a model that Link6 and PresenceLabels share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface HrefApi {
    default String getHref() { return null; }
    default String getLabelText() { return null; }
    default String getPrimaryLabel() { return null; }
    default String getSecondaryLabel() { return null; }
}

