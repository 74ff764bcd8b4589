/*
 * Converts reaction data into collections keyed by Reaction. toReactionMultimap flattens a message
 * update's map from emoji string to a collection of values into a multimap with one entry per
 * value, each keyed by a Reaction built from the string with LazyMode.DEFAULT. dedupeReactions
 * walks a list of Reactions in order and hands each one, with its emoji, a shared hash set and the
 * output list, to EventMatcher.addIfNew.
 */
package app.messaging;

import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.google.common.collect.ArrayListMultimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ReactionUtils {
    public static final ArrayListMultimap toReactionMultimap(MessageUpdate messageUpdate) {
        Collection collection;
        ArrayListMultimap lArrayListMultimap = ArrayListMultimap.create();
        Map reactionMap = messageUpdate.getReactionMap();
        Preconditions2.ensureNonNullMap(reactionMap);
        Iterator iterator = CollectionFactory.entryIterator(reactionMap);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            collection = (Collection) entry.getValue();
            // A key whose collection is empty adds nothing, so that emoji is absent from the
            // result. For example, {"a": [u1, u2], "b": []} yields two entries, both for "a".
            for (Object value : collection) {
                // The key check runs once per value, so a null key mapped to an empty collection
                // is never checked.
                Preconditions2.ensureNonNullKey(key);
                lArrayListMultimap.put(new Reaction(key, LazyMode.DEFAULT), value);
            }
        }
        return lArrayListMultimap;
    }

    public static final ArrayList dedupeReactions(List list) {
        Reaction reaction;
        Preconditions2.ensureNonNull(list);
        HashSet lHashSet = CollectionFactory.createHashSet();
        ArrayList lArrayList = CollectionFactory.createArrayList();
        for (Object obj : list) {
            reaction = (Reaction) obj;
            // The emoji is the value tested against the seen-set. The set and the list persist
            // across the loop, so the list's order follows the input list's order.
            EventMatcher.addIfNew(reaction.emoji, obj, lHashSet, lArrayList);
        }
        return lArrayList;
    }
}
