/*
 * A model node that holds a reference to a tag; the reference is null when the node has none.
 */
package app.messaging;

public interface TagHolderType {
    TagRefType getTagRef();
}
