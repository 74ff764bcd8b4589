/*
 * A link entry: the link's info and its kind.
 */
package app.messaging;

public interface LinkEntryLike {
    LinkLike getLinkInfo();

    LinkKindEnum getLinkKind();
}
