package app.messaging;

/**
 * A thread's link: its uri node, label, id and name.
 */
public interface ThreadMeta extends GraphQlNodeMarker {
    UriNode42 getUriNode();

    String getLabel();

    String getId();

    String getName();
}
