package app.messaging;

/**
 * A leaf that gives a name (NamedLeafNode).
 */
public interface NamedLeaf2 {
    String getName();
}
