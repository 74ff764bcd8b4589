package app.messaging;

/** What callers read from MediaEdge3 through this type. */
public interface MediaEdge3Model {
    MediaNode35Model getNode();
}
