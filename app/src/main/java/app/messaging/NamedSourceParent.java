package app.messaging;

/**
 * The view of a model that NamedSourceNodeImpl and OwnerNode12 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface NamedSourceParent {
    String getId();
    String getName();
    default SourceUrlLeaf getOwnerRef() { return null; }
    default SourceUrlLeaf getSource() { return null; }
}

