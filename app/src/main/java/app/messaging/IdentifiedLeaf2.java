package app.messaging;

/**
 * The view of a model that IdentifiedLeafNode2 and IdentifiedNode9 share.
 */
public interface IdentifiedLeaf2 {
    String getId();
}

