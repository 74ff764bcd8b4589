package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What callers read from ItemListNode19 and SourceItemHolderNode through this type; each
 * implementer answers its own fields and the rest read as empty.
 */
public interface SourceItemHolderParent {
    default ImmutableList getItems() {
        return null;
    }

    default ImmutableList getSourceItems() {
        return null;
    }
}
