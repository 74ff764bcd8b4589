/*
 * Pairs an emoji gradient model with its immutable list of colors; the list passes a non-null
 * check before it is stored, and the gradient model is stored as given.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.channelimageediting.model.EmojiGradientModel;
import com.google.common.collect.ImmutableList;

public final class GradientColors {
    public final EmojiGradientModel gradient;
    public final ImmutableList colors;

    public GradientColors(EmojiGradientModel emojiGradientModel, ImmutableList immutableList) {
        Preconditions2.checkNotNullList(immutableList);
        this.gradient = emojiGradientModel;
        this.colors = immutableList;
    }
}
