/*
 * Builds six fixed string codes, in the order given, into an immutable list once per instance.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

public final class ReactionEmojiList {
    public final ImmutableList reactionEmojis;

    @NeverInline
    public ReactionEmojiList() {
        ImmutableList of = ImmutableList.of("2764_fe0f", "1f606", "1f62e", "1f622", "1f621", "1f44d");
        this.reactionEmojis = of;
    }
}
