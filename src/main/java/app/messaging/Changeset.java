/*
 * Ordered list of change items with a running size and an optional chain of links, each link
 * holding an item and its size delta. add appends one item and adjusts the size by the item's
 * type. merge concatenates two changesets and shifts the second one's indices and positions by the
 * first one's size, so both address one combined range.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class Changeset {
    /**
     * Net size change, built from the per-type deltas that add applies.
     */
    public int size;
    public final List items = new ArrayList<>();
    public Component3 pending;
    /**
     * Stays null unless it is set from outside; add only extends a chain that already exists.
     */
    public ChainLink chain;

    /**
     * Either argument may be null and then counts as empty. For example, merge(null, b) copies b's
     * items unshifted because the offset is 0, and two nulls give an empty changeset.
     */
    public static Changeset merge(Changeset first, Changeset second) {
        ChainLink secondChain = null;
        int secondSize = 0;
        Changeset merged = new Changeset();
        merged.size = 0;
        merged.pending = null;
        merged.chain = null;
        int firstSize;
        if (first != null) {
            firstSize = first.size;
        } else {
            firstSize = 0;
        }
        if (second != null) {
            secondSize = second.size;
        }
        List mergedItems = merged.items;
        ChainLink firstChain;
        if (first != null) {
            firstChain = first.chain;
        } else {
            firstChain = null;
        }
        if (second != null) {
            secondChain = second.chain;
        }
        if (first != null) {
            for (Object item : first.items) {
                mergedItems.add(item);
            }
        }
        if (second != null) {
            // Items of the second changeset are shifted past the first one's size
            for (ChangeItem changeItem : (List<ChangeItem>) second.items) {
                int position = changeItem.position;
                // A negative position means none and becomes -1 after the shift; with firstSize 4,
                // position 2 becomes 6.
                int shiftedPosition = -1;
                if (position >= 0) {
                    shiftedPosition = position + firstSize;
                }
                int type = changeItem.type;
                // The index is always shifted, so index 0 with firstSize 4 becomes 4.
                int shiftedIndex = changeItem.index + firstSize;
                int count = changeItem.count;
                ScrollDelta2 scroll = changeItem.scroll;
                List oldChildren = changeItem.oldChildren;
                List newChildren = changeItem.newChildren;
                List changes = changeItem.changes;
                mergedItems.add(new ChangeItem(scroll, oldChildren, newChildren, changes, type, shiftedIndex, shiftedPosition, count));
            }
        }
        merged.size = firstSize + secondSize;
        // Chains are joined first then second; if only one exists it is reused as is, and if
        // neither exists the result stays null.
        merged.chain = firstChain != null ? secondChain != null ? firstChain.append(secondChain) : firstChain : secondChain;
        return merged;
    }

    /**
     * Maps each type to a delta: 1 gives +1, 3 gives -1, -1 gives +count, -3 gives -count, and
     * anything else gives 0. For example, a type -3 item with count 2 lowers size by 2.
     */
    public void add(ChangeItem changeItem) {
        int delta;
        this.items.add(changeItem);
        switch (changeItem.type) {
            case 1: {
                delta = 1;
                break;
            }
            case 3: {
                delta = -1;
                break;
            }
            case -3: {
                delta = -changeItem.count;
                break;
            }
            case -1: {
                delta = changeItem.count;
                break;
            }
            default: {
                delta = 0;
            }
        }
        this.size += delta;
        ChainLink current = this.chain;
        // A null chain is left null, so only a chain started elsewhere records items.
        if (current != null) {
            this.chain = current.append(ChainLink.create(changeItem, delta));
        }
    }
}
