/*
 * The interface that ItemList5 and ComposerSheetList implement under this name, with the methods
 * they override; where they name one method two ways, each name hands on to the other, and each
 * implementer overrides one of them.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemList2 {
    default ImmutableList getEntries() {
        return getBlocks();
    }

    default ImmutableList getBlocks() {
        return getEntries();
    }

    default EntryKind getKind() {
        return getLayout();
    }

    default EntryKind getLayout() {
        return getKind();
    }
}
