package app.messaging;

/**
 * A story reference: id and name, a required uri node and an optional curation config.
 */
public interface StoryRefNode3 {
    ThreadInfo2 getConfig();

    UriLinkNode3 getUriNode();

    String getId();

    String getName();
}
