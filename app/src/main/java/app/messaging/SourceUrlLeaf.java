package app.messaging;

/**
 * The view of a model that LinkNode48 and SourceUrlLeafNode share.
 */
public interface SourceUrlLeaf {
    String getUri();
}

