package app.messaging;

import com.google.common.collect.ListMultimap;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * The reactions on a message or story, as a multimap: each key (an emoji, or for a story a
 * viewer) with the reactors or reactions filed under it, in the order they came.
 */
public final class ReactionMultimap {
    private final ListMultimap<Object, Object> reactions;

    public ReactionMultimap(ListMultimap<Object, Object> reactions) {
        this.reactions = reactions;
    }

    /** What is filed under this key; empty when nothing is. */
    public Collection getReactions(String key) {
        return reactions.get(key);
    }

    public Map asMap() {
        return reactions.asMap();
    }

    public boolean isEmpty() {
        return reactions.isEmpty();
    }

    public Collection getValues() {
        return reactions.values();
    }

    public Set getKeys() {
        return reactions.keySet();
    }
}
