package app.messaging;

/**
 * The view of a model that MediaListModel3 and TypedNode6 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface MediaList7 {
    default MediaId getActor() { return null; }
    default MediaId getMedia() { return null; }
    default ProfileId getPage() { return null; }
    default ProfileId getProfile() { return null; }
    default String getTypeName() { return null; }
}

