/*
 * Provides a palette whose only thread-dependent output is a two-colour gradient.
 * getGradientColors reads the thread's media summary and, for four powerup types chosen by
 * ordinal, returns a start and end colour resolved from the context's resources. Every other
 * getter ignores the thread. getBackgroundColor always returns 0, getOverlayTextColor always
 * returns one constant, and the bubble background is created from the context on each call.
 */
package app.messaging;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.EmptyList;

public final class ThemedColorScheme implements LabelFormatter {
    public ThemedColorScheme() {
    }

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
        // Always 0 for every thread, unlike the shared constant most other getters here return.
        return 0;
    }

    @Override
    public List getGradientColors(Context context, MessageThreadInfo messageThreadInfo) {
        Preconditions2.requireNonNullAt(context, 0);
        Preconditions2.requireNonNullAt(messageThreadInfo, 1);
        // The lookup returns null when the thread has no media summary. That case falls through to
        // the empty list.
        ThreadMediaSummary threadMediaSummary = (ThreadMediaSummary) messageThreadInfo.findByKey(EmptyMediaSpecB.INSTANCE);
        if (threadMediaSummary != null) {
            PowerupType type = threadMediaSummary.typeHolder.getType();
            // makes sure the class behind the ordinal mapping is initialized
            EnumPreloader42 preloader = EnumPreloader42.$redex_init_class;
            // The choice depends on the constant's position in PowerupType, not its name, so
            // reordering that enum changes which types get a gradient. Ordinals 9 to 12 each map
            // to their own resource pair. Any other ordinal falls through to the empty list.
            int ordinal = type.ordinal();
            Integer integer;
            int i;
            if (ordinal == 9) {
                integer = context.getColor(2132345465);
                i = 2132345466;
                // The result is a fixed-size, two-element list in start, end order. For ordinal 9
                // it holds the colours of the two resources listed just above.
                return Arrays.asList(new Integer[]{integer, context.getColor(i)});
            }
            if (ordinal == 10) {
                integer = context.getColor(2132345461);
                i = 2132345462;
                return Arrays.asList(new Integer[]{integer, context.getColor(i)});
            }
            if (ordinal == 11) {
                integer = context.getColor(2132345467);
                i = 2132345468;
                return Arrays.asList(new Integer[]{integer, context.getColor(i)});
            }
            if (ordinal == 12) {
                integer = context.getColor(2132345463);
                i = 2132345464;
                return Arrays.asList(new Integer[]{integer, context.getColor(i)});
            }
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public int getSecondaryBackground(Context context, MessageThreadInfo messageThreadInfo) {
        return -16777216;
    }

    @Override
    public int getIconColor(Context context) {
        Preconditions2.requireNonNullParam(context);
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
        // Ignores the context and thread and always returns this one constant. DefaultColorScheme2
        // instead picks the overlay colour from its background's darkness.
        return -1;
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

    /**
     * The int argument is ignored. This builds the same stateless instance as the no-argument
     * constructor.
     */
    public ThemedColorScheme(int i) {
    }
}
