package app.messaging;

/**
 * A node with an optional confirmed text list.
 */
public interface ConfirmedTextHolderType extends GraphQlNodeMarker {
    default ConfirmedTextListType getConfirmedTextList() {
        return getIndex();
    }

    /** The same child as getConfirmedTextList, as Hook names it (same key): each hands on to its pair. */
    default ConfirmedTextListType getIndex() {
        return getConfirmedTextList();
    }
}
