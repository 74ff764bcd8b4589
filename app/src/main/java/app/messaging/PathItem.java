package app.messaging;

/**
 * What PathHolderNode gives (the interface its callers read it through).
 */
public interface PathItem {
    String getName();
    String getSubtitle();
    String getId();
    PathTargetUri getPath();
}
