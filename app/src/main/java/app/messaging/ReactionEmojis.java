/*
 * Holds a map from reaction names to emoji strings, plus its inverse from emoji to name. The
 * inverse is built by swapping each entry's key and value.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public abstract class ReactionEmojis {

    public static final Map reactionNamesByEmoji;
    /**
     * This initializer runs before the static block below because it comes first in the source.
     * Moving the block above it would make reactionEmojis null there and throw.
     */
    public static final Map reactionEmojis = MapFactory2.mapOf(Pair2.pairOf("LIKE", "\uD83D\uDC4D"), Pair2.pairOf("LOVE", "\u2764\uFE0F"), Pair2.pairOf("HAHA", "\uD83D\uDE06"), Pair2.pairOf("WOW", "\uD83D\uDE2E"), Pair2.pairOf("SORRY", "\uD83D\uDE22"), Pair2.pairOf("ANGER", "\uD83D\uDE21"), Pair2.pairOf("SUPPORT", "\uD83E\uDD17"));

    static {
        java.util.Set entries = reactionEmojis.entrySet();
        int capacity = ListCopier2.capacityFor(entries);
        AbstractMap newMap = CoroutineUtils.newHashMap(capacity);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry nextEntry = CollectionFactory.nextEntry(it);
            Object key = nextEntry.getKey();
            // The value becomes the key. If two names shared one emoji, the later entry in
            // iteration would win.
            newMap.put(nextEntry.getValue(), key);
        }
        reactionNamesByEmoji = newMap;
    }
}
