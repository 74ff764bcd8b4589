/*
 * Provides a fixed set of seven default reactions and loads emoji drawables and names for them
 * from an emoji registry reached through the service locator. The static list is built once when
 * the class loads. Each instance also keeps its own list built from it: getSelectedReactions
 * dedupes that list and setReactionListener reads its first entry, while getReactionList returns
 * the static list. The two drawable lookups differ only in size: getReactionDrawable loads small
 * and getReactionIcon loads large.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.List;

public final class DefaultReactionsProvider implements ReactionsModel2 {
    public static final List DEFAULT_REACTIONS;
    /**
     * Handle that each lookup below passes to ServiceLocator7.resolve to reach the emoji registry.
     */
    public final ServiceLocator7 emojiRegistry = ProviderFactory2.provide(83368);
    public final List reactions = ListUtils.copyOf(DefaultReactionsProvider.DEFAULT_REACTIONS);

    static {
        // Seven reactions, all sharing the LazyMode.DEFAULT value; Arrays.asList wraps the array
        // in a fixed-size list, so add or remove on DEFAULT_REACTIONS throws
        // UnsupportedOperationException.
        Reaction[] reactionArr = new Reaction[7];
        Integer num = LazyMode.DEFAULT;
        reactionArr[0] = new Reaction("\u2764", num);
        reactionArr[1] = new Reaction("\ud83d\ude06", num);
        reactionArr[2] = new Reaction("\ud83d\ude2e", num);
        reactionArr[3] = new Reaction("\ud83d\ude22", num);
        reactionArr[4] = new Reaction("\ud83d\ude21", num);
        reactionArr[5] = new Reaction("\ud83d\udc4d", num);
        reactionArr[6] = new Reaction("\ud83d\udc4e", num);
        DEFAULT_REACTIONS = Arrays.asList(reactionArr);
    }

    @Override
    public final Drawable getDrawable(Context context) {
        return null;
    }

    @Override
    public final List getReactionList() {
        return DEFAULT_REACTIONS;
    }

    @Override
    public final Drawable getDrawable2(Context context) {
        return null;
    }

    @Override
    public final Drawable getSessionReactionDrawable(Context context, FbUserSession fbUserSession, Reaction reaction) {
        Preconditions2.checkNotNullParameter(context);
        Preconditions2.checkNotNullItem(reaction);
        return getReactionDrawable(context, reaction);
    }

    @Override
    public final Drawable getReactionDrawable(Context context, Reaction reaction) {
        Drawable drawable;
        Preconditions2.checkNotNullParameter(reaction);
        EmojiRegistry2 emoji = (EmojiRegistry2) ServiceLocator7.resolve(this.emojiRegistry);
        String str = reaction.emoji;
        // The resolved registry is cast to EmojiDrawableLoader, so it must implement both
        // EmojiRegistry2 and that type.
        drawable = ((EmojiDrawableLoader) emoji).loadDrawable(str, DrawableSizes.SMALL);
        return drawable;
    }

    @Override
    public final String getReactionName(Reaction reaction) {
        EmojiRegistry2 emoji = (EmojiRegistry2) ServiceLocator7.resolve(this.emojiRegistry);
        String str = reaction.emoji;
        BasicEmoji findEmoji = emoji.findEmoji(str);
        // Null when the registry finds no emoji for this string.
        if (findEmoji != null) {
            return findEmoji.name;
        }
        return null;
    }

    @Override
    public final ImmutableMap getReactionMap() {
        return ThreadViewHelper.buildImmutableMap(new ImmutableMap.Builder());
    }

    @Override
    public final Drawable getReactionIcon(Context context, Reaction reaction) {
        Drawable drawable;
        EmojiRegistry2 emoji = (EmojiRegistry2) ServiceLocator7.resolve(this.emojiRegistry);
        String str = reaction.emoji;
        drawable = ((EmojiDrawableLoader) emoji).loadDrawable(str, DrawableSizes.LARGE);
        return drawable;
    }

    @Override
    public final List getSelectedReactions() {
        return ReactionUtils.dedupeReactions(this.reactions);
    }

    @Override
    public final void setReactionListener(NuxHost holder) {
        List list = this.reactions;
        // Reads the first entry, so the reactions list must be non-empty or get(0) throws
        // IndexOutOfBoundsException; only its emoji is kept, paired again with LazyMode.DEFAULT.
        String str = ((Reaction) list.get(0)).emoji;
        Integer num = LazyMode.DEFAULT;
        Reaction reaction = new Reaction(str, num);
        holder.source.showNux(reaction.emoji, "doubleTapNux");
    }

    @Override
    public final void clearReactions() {
    }

    @Override
    public final void setReactions(List list) {
    }
}
