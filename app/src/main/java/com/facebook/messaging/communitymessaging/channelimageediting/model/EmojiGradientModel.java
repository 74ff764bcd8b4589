/*
 * A channel image made of one emoji over a gradient of colors. The colors come as ints or as
 * hex strings (AARRGGBB) and are kept as ints; strings that aren't colors are left out. A
 * gradient needs at least two colors.
 */
package com.facebook.messaging.communitymessaging.channelimageediting.model;

import app.messaging.Marker382;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

public final class EmojiGradientModel implements Marker382 {
    public final String emoji;
    public final ImmutableList integerGradientColors;

    public EmojiGradientModel(String emoji, List colors) {
        this.emoji = emoji;
        ImmutableList.Builder builder = ImmutableList.builder();
        if (colors != null) {
            for (Object color : colors) {
                if (color instanceof Integer) {
                    builder.add(color);
                } else if (color != null) {
                    try {
                        builder.add((int) Long.parseLong(color.toString().trim().replace("#", ""), 16));
                    } catch (NumberFormatException e) {
                        // not a color: left out
                    }
                }
            }
        }
        this.integerGradientColors = builder.build();
    }

    /** True when the list holds enough colors for a gradient. */
    public static boolean hasValidColors(List colors) {
        return colors != null && colors.size() >= 2;
    }

    public static boolean isValid(List colors) {
        return hasValidColors(colors);
    }

    public static boolean A01(List colors) {
        return hasValidColors(colors);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmojiGradientModel)) {
            return false;
        }
        EmojiGradientModel that = (EmojiGradientModel) other;
        return Objects.equals(emoji, that.emoji) && integerGradientColors.equals(that.integerGradientColors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(emoji, integerGradientColors);
    }
}
