/*
 * Turns a list of emojis into ReactionEmoji entries, each marked selected when the given reaction
 * set already holds that emoji's id, and all sharing one click handler.
 */
package app.messaging;

import com.facebook.messaging.reactions.model.ReactionsSet;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ReactionEmoji {
    public ReactionClickHandler handler;
    public Emoji emoji;
    public boolean selected;

    /**
     * Returns the list from AppUtils.createArrayList. When reactionsSet is null the loop is
     * skipped and no entries are added. Every element must be a BasicEmoji or the cast throws
     * ClassCastException. Example: emojis with ids a and b, checked against a set holding only b,
     * give entry a unselected and entry b selected.
     */
    public static final ArrayList buildReactionEmojis(ReactionClickHandler handler, ReactionsSet reactionsSet, List list) {
        boolean isSelected;
        ArrayList reactionEmojis = AppUtils.newListAfterCheck(list);
        if (reactionsSet != null) {
            Iterator<Emoji> it = ((List<Emoji>) list).iterator();
            while (it.hasNext()) {
                Emoji emoji = it.next();
                isSelected = reactionsSet.contains(((BasicEmoji) emoji).value);
                ReactionEmoji reactionEmoji = new ReactionEmoji();
                reactionEmoji.emoji = emoji;
                reactionEmoji.selected = isSelected;
                reactionEmoji.handler = handler;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                reactionEmojis.add(reactionEmoji);
            }
        }
        return reactionEmojis;
    }
}
