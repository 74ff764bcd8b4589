package app.messaging;

/**
 * What NamedHolderNode2 gives (the interface its callers read it through).
 */
public interface NamedHolder8 {
    NamedLeaf2 getNamed();
}
