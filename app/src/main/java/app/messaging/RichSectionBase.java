/*
 * The interface that RichSection and ItemListHolder12 implement under this name, with the methods
 * they override; where they name one method two ways, each name hands on to the other, and each
 * implementer overrides one of them.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface RichSectionBase {
    default RichBase getBlock() {
        return getItemList();
    }

    default RichBase getItemList() {
        return getBlock();
    }

    ImmutableList getFlags();
}
