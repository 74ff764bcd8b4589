/*
 * Turns an entry's reaction into a ReactionSource2. A reaction key present in the supplied map
 * wins; otherwise the raw reaction text becomes the shared heart or a new TextReaction.
 */
package app.messaging;

import java.util.Map;

import redex.$StoreFenceHelper;

public interface ReactionSource2 {
    public static ReactionSource2 resolve(EntryPayload entryPayload, Map map) {
        Preconditions2.checkNotNullArgument(entryPayload);
        Preconditions2.checkNotNullMap(map);
        String str = entryPayload.reactionKey;
        // A null key or one missing from the map falls through to the text. With no text either,
        // the result is null.
        return (str == null || !map.containsKey(str)) ? entryPayload.reactionText == null ? null : fromText(entryPayload.reactionText) : (ReactionSource2) map.get(str);
    }

    public static ReactionSource2 fromText(String str) {
        // The heart emoji, with or without the variation selector, maps to the shared heart reaction.
        if (str.equals("\u2764") || str.equals("\u2764\ufe0f")) {
            return HeartReaction.INSTANCE;
        }
        PlainText textReaction = new PlainText();
        textReaction.text = str;
        // Publishes the field write before the object escapes.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textReaction;
    }
}
