/*
 * The page info of a paged connection: the end cursor and whether a next page follows. Its
 * implementers read the same two fields under other names (AuthorNode: getAuthorName and
 * isVerified; TextNode8: getText and isActive), and callers read getCursor and getHasNext. Each
 * name answers through the next, so an implementer overrides one name of each pair.
 */
package app.messaging;

public interface GridPageInfo extends GraphQlNodeMarker {
    default String getCursor() {
        return getText();
    }

    default String getText() {
        return getAuthorName();
    }

    default String getAuthorName() {
        return getCursor();
    }

    default boolean getHasNext() {
        return isActive();
    }

    default boolean isActive() {
        return isVerified();
    }

    default boolean isVerified() {
        return getHasNext();
    }
}
