/*
 * Maps a position in one list of audience items to the matching index in another list, for use
 * when the list changes. A regular item is located by AudienceItem.indexOf. A placeholder has no
 * counterpart, so computeAlignment finds the next real item after it, looks that item's name up in
 * the target list, and shifts the index back by the same distance. It also counts how many leading
 * items, up to the previous real item, still match by name. findAlignedIndex returns whichever of
 * these two values is larger.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ListAlignment {
    public static final IntPairHolder22 computeAlignment(List fromItems, List toItems, int position) {
        // Scans forward from the item after position and stops at the first index that does not
        // hold a PlaceholderItem2; if none is found, next stays null.
        Iterator forward = MathUtils.rangeOf(position + 1, fromItems.size()).iterator();
        Object mismatch = null;
        Object next;
        do {
            if (!forward.hasNext()) {
                next = null;
                break;
            }
            next = forward.next();
        } while (fromItems.get(CollectionFactory.toInt(next)) instanceof PlaceholderItem2);
        Number anchor = (Number) next;
        if (anchor != null) {
            int anchorIndex = anchor.intValue();
            int targetIndex = indexOfKey(AudienceItem.nameAt(fromItems, anchorIndex), toItems);
            // If the anchor's name is absent from toItems, no alignment is possible.
            if (targetIndex < 0) {
                return null;
            }
            int start = position - 1;
            int last = Clamp.clamp(start, 0, -1);
            // Walks backward from position-1 to find the previous non-placeholder item, the same
            // way the forward scan did.
            Iterator backward = new IntStepIterator(start, last, -1);
            Object previous;
            do {
                if (!backward.hasNext()) {
                    previous = null;
                    break;
                }
                previous = backward.next();
            } while (fromItems.get(CollectionFactory.toInt(previous)) instanceof PlaceholderItem2);
            Number previousAnchor = (Number) previous;
            // The prefix covers every index up to and including the previous real item, or is
            // empty when there is none before position.
            int prefixLength = previousAnchor != null ? previousAnchor.intValue() + 1 : 0;
            for (Object candidate : MathUtils.rangeOf(0, prefixLength)) {
                int index = CollectionFactory.toInt(candidate);
                AudienceItem target = CollectionUtils.getOrNull(toItems, index);
                // When toItems is shorter, getOrNull yields null and its name is compared as null,
                // which counts as a mismatch against any non-null name.
                if (!Preconditions2.areEqual(target != null ? target.getName() : null, AudienceItem.nameAt(fromItems, index))) {
                    mismatch = candidate;
                    break;
                }
            }
            // matchedPrefix is the index of the first name mismatch, or the full prefix length if
            // every name matched.
            int matchedPrefix = ViewHelpers4.intValueOrDefault((Number) mismatch, prefixLength);
            IntPairHolder22 alignment = new IntPairHolder22();
            // Keeps the placeholder's distance to its anchor: a placeholder at 2 whose anchor at 4
            // is found at 7 maps to 7 - (4 - 2) = 5.
            alignment.first = targetIndex - (anchorIndex - position);
            alignment.second = matchedPrefix;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return alignment;
        }
        return null;
    }

    public static final int findAlignedIndex(List fromItems, List toItems, int position) {
        Preconditions2.checkNotNull(fromItems);
        Preconditions2.assertNotNull(toItems);
        // A position outside fromItems gives null here, and the result is -1.
        AudienceItem item = CollectionUtils.getOrNull(fromItems, position);
        int alignedIndex = -1;
        if (item != null) {
            if (!(item instanceof PlaceholderItem2)) {
                alignedIndex = AudienceItem.indexOf(item, toItems);
            } else {
                IntPairHolder22 alignment = computeAlignment(fromItems, toItems, position);
                if (alignment != null) {
                    int shiftedIndex = alignment.first;
                    alignedIndex = alignment.second;
                    // Returns the shifted index unless it falls inside the matched prefix; with
                    // shifted 1 and prefix 3 the result is 3. A null alignment leaves -1.
                    if (shiftedIndex >= alignedIndex) {
                        return shiftedIndex;
                    }
                }
            }
        }
        return alignedIndex;
    }

    /**
     * Returns the index of the first item whose name equals key, or -1; items with null names
     * never match, because key.equals(null) is false.
     */
    public static final int indexOfKey(String key, List items) {
        Preconditions2.checkNotNull(items);
        Preconditions2.requireNotNull(key);
        int index = 0;
        for (AudienceItem item : (List<AudienceItem>) items) {
            if (key.equals(item.getName())) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
