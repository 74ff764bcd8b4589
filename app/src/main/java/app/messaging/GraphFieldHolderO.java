package app.messaging;

/**
 * The view of a model that TreeModelUriOuter and UriLeafHolder share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface GraphFieldHolderO {
    default GraphFieldHolderN getUriHolder() { return null; }
    default GraphFieldHolderN getUriLeaf() { return null; }
}

