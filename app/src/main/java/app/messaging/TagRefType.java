/*
 * A model node that refers to a tag; the tag is null when the node has none.
 */
package app.messaging;

public interface TagRefType {
    TagType getTag();
}
