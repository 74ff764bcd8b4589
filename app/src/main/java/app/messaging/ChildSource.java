package app.messaging;

/**
 * What ChildHolderNode2 gives (the interface its callers read it through).
 */
public interface ChildSource {
    TextSource6 getChild();
}
