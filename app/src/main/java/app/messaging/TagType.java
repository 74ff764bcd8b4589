/*
 * A tag read from a model node: its name and its kind.
 */
package app.messaging;

public interface TagType {
    String getTagName();

    TagKindEnum getTagKind();
}
