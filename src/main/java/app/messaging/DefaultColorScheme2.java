/*
 * Supplies a mostly fixed palette for thread styling. Nearly every getter returns the same
 * constant colour, the gradient getters return an empty list, and the bubble background is created
 * from the context on each call. The only configurable value is colorValue, which is returned as
 * the background colour and also decides the overlay text colour. Set it before asking for either.
 */
package app.messaging;

import android.content.Context;

import java.util.List;
import kotlin.collections.EmptyList;

public final class DefaultColorScheme2 implements LabelFormatter {
    /**
     * Zero counts as unset, because getOverlayTextColor skips the darkness test for it. The field
     * is public and mutable, so it can change between calls.
     */
    public int colorValue;

    @Override
    public int getHeaderColor(Context context) {
        return -16777216;
    }

    @Override
    public int getBannerColor(Context context) {
        return -16777216;
    }

    @Override
    public int getFallbackColor(Context context) {
        Preconditions2.requireNonNullParam(context);
        return -16777216;
    }

    @Override
    public List getThreadGradientColors(Context context) {
        return EmptyList.INSTANCE;
    }

    @Override
    public BubbleBackground getBubbleBackground(Context context, MessageThreadInfo messageThreadInfo) {
        return BubbleBackgrounds.create(context);
    }

    @Override
    public int getBackgroundColor(Context context, MessageThreadInfo messageThreadInfo) {
        // Ignores both arguments. The result is whatever colorValue holds at call time, or 0 if it
        // was never set.
        return this.colorValue;
    }

    @Override
    public List getGradientColors(Context context, MessageThreadInfo messageThreadInfo) {
        Preconditions2.requireNonNullParam(context);
        return EmptyList.INSTANCE;
    }

    @Override
    public int getSecondaryBackground(Context context, MessageThreadInfo messageThreadInfo) {
        return -16777216;
    }

    @Override
    public int getIconColor(Context context) {
        Preconditions2.requireNonNullParam(context);
        // The only getter here that reads a colour resource, so its result follows the context's
        // theme and configuration.
        return context.getColor(2132345543);
    }

    @Override
    public int getDefaultSurfaceColor() {
        return -16777216;
    }

    @Override
    public int getBubbleColor(Context context) {
        return -16777216;
    }

    @Override
    public int getTextColor(Context context) {
        Preconditions2.requireNonNullParam(context);
        return -16777216;
    }

    @Override
    public int getSurfaceColor(Context context) {
        return -16777216;
    }

    @Override
    public int getLinkColor(Context context) {
        Preconditions2.requireNonNullParam(context);
        return -16777216;
    }

    @Override
    public int getSecondaryTextColor(Context context) {
        return -16777216;
    }

    @Override
    public int getOverlayTextColor(Context context, MessageThreadInfo messageThreadInfo) {
        Preconditions2.requireNonNull(context);
        Preconditions2.requireNonNullParam(messageThreadInfo);
        int i = this.colorValue;
        // Returns the alternative constant only for a non-zero colorValue that ColorUtils judges
        // dark. A colorValue of 0, or a colour it judges light, gives the default constant.
        if (i != 0 && ColorUtils.isDarkColor(i)) {
            return -1;
        }
        return -16777216;
    }

    @Override
    public int getBorderColor(Context context) {
        return -16777216;
    }

    @Override
    public int getMetaTextColor(Context context) {
        return -16777216;
    }

    @Override
    public int getAccentColor(Context context, MessageThreadInfo messageThreadInfo) {
        return -16777216;
    }
}
