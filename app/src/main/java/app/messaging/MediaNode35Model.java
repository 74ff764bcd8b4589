package app.messaging;

/** What callers read from MediaNode35 through this type. */
public interface MediaNode35Model {
    String getId();

    Linkable getMediaUri();

    String getName();
}
