package app.messaging;

/**
 * The link target of a path: its URI (PathTargetNode).
 */
public interface PathTargetUri {
    String getUri();
}
