package app.messaging;

/**
 * The view of a model that PreviewNode3 and SourceNodeImpl share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface SourceParent {
    default String getCaption() { return null; }
    default IdentifiedLeaf2 getIdentified() { return null; }
    default String getLabel() { return null; }
    default IdentifiedLeaf2 getSource() { return null; }
}

