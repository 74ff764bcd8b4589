package app.messaging;

/** What callers read from NodeWithUriNode through this type. */
public interface NodeWithUri {
    Linkable getUriNode();

    String getId();

    String getName();
}
