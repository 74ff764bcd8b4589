package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What callers read from StatusListNode and AuthorList through this type; each implementer answers
 * its own fields and the rest read as empty.
 */
public interface ListHolderG {
    default ImmutableList getNodes() {
        return null;
    }

    default ImmutableList getItemsE() {
        return null;
    }
}
