package app.messaging;

/**
 * What callers read from NamedSourceHolderNode and AuthorRefNode through this type; each
 * implementer answers its own fields and the rest read as empty.
 */
public interface NamedSourceHolderParent {
    default NamedSourceParent getItem() {
        return null;
    }

    default NamedSourceParent getAuthor() {
        return null;
    }
}
