/*
 * Adapts a shared ThreadViewColorScheme, fetched once from ServiceLocator5, to the LabelFormatter
 * getters. Most getters read through to that scheme's MigColorScheme on each call, so they follow
 * whatever it returns at the time. The subtle and surface colours are instead captured once into
 * fields. For archived threads, the background switches to the captured subtle colour and the
 * secondary background switches to the overlay text colour. The overlay text colour picks between
 * the scheme's TextWhite and TextBlack colours, using powerup annotations first and background
 * darkness second.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;
import kotlin.collections.EmptyList;

public final class ThreadViewColorScheme2 implements LabelFormatter {
    public final ThreadViewColorScheme scheme;
    public final int defaultColor;
    public final int textColor;

    public ThreadViewColorScheme2() {
        // The cast assumes the locator returns a ThreadViewColorScheme for this key. A null result
        // fails on the next line.
        ThreadViewColorScheme threadViewColorScheme = (ThreadViewColorScheme) ServiceLocator5.getService(65553);
        MigColorScheme migColorScheme = threadViewColorScheme.migColorScheme;
        int subtleColor = migColorScheme.getDefaultSubtleColor();
        this.scheme = threadViewColorScheme;
        // Captured once, so later changes in the MigColorScheme do not reach defaultColor or
        // textColor. The getters that read scheme on each call do see such changes.
        this.defaultColor = subtleColor;
        this.textColor = migColorScheme.getSurfaceColor();
    }

    @Override
    public int getHeaderColor(Context context) {
        return this.scheme.migColorScheme.getHeaderColor();
    }

    @Override
    public int getBannerColor(Context context) {
        return this.scheme.migColorScheme.getBannerColor();
    }

    @Override
    public int getFallbackColor(Context context) {
        Preconditions2.requireNonNullParam(context);
        // Fallback and border colours are always 0 here, not read from the scheme.
        return 0;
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
        Preconditions2.requireNonNull(context);
        Preconditions2.requireNonNullParam(messageThreadInfo);
        // Archived threads use the subtle colour captured at construction. Other threads use the
        // scheme's bubbleColor field, read at each call.
        if (messageThreadInfo.isArchived()) {
            return this.defaultColor;
        }
        return this.scheme.bubbleColor;
    }

    @Override
    public List getGradientColors(Context context, MessageThreadInfo messageThreadInfo) {
        Preconditions2.requireNonNullParam(context);
        return EmptyList.INSTANCE;
    }

    @Override
    public int getSecondaryBackground(Context context, MessageThreadInfo messageThreadInfo) {
        Preconditions2.requireNonNull(context);
        Preconditions2.requireNonNullParam(messageThreadInfo);
        if (messageThreadInfo.isArchived()) {
            // For archived threads the secondary background is the overlay text colour. That
            // method calls getBackgroundColor, so the result depends on defaultColor's darkness
            // unless a GiftWrap or Fire annotation forces TextWhite.
            return getOverlayTextColor(context, messageThreadInfo);
        }
        return this.scheme.migColorScheme.getSecondaryBackgroundColor();
    }

    @Override
    public int getIconColor(Context context) {
        Preconditions2.requireNonNullParam(context);
        return context.getColor(2132345543);
    }

    @Override
    public int getDefaultSurfaceColor() {
        return this.textColor;
    }

    @Override
    public int getBubbleColor(Context context) {
        return this.scheme.migColorScheme.resolveColor(ColorRole.WASH);
    }

    @Override
    public int getTextColor(Context context) {
        Preconditions2.requireNonNullParam(context);
        // Reads the banner colour, so getTextColor and getBannerColor always agree.
        return this.scheme.migColorScheme.getBannerColor();
    }

    @Override
    public int getSurfaceColor(Context context) {
        return this.scheme.migColorScheme.getSurfaceColor();
    }

    @Override
    public int getLinkColor(Context context) {
        Preconditions2.requireNonNullParam(context);
        return this.scheme.migColorScheme.getLinkColor();
    }

    @Override
    public int getSecondaryTextColor(Context context) {
        return this.scheme.migColorScheme.getLinkColor();
    }

    @Override
    public int getOverlayTextColor(Context context, MessageThreadInfo messageThreadInfo) {
        boolean z;
        Preconditions2.requireNonNull(context);
        Preconditions2.requireNonNullParam(messageThreadInfo);
        PowerupType type = null;
        ThreadParticipantPair threadParticipantPair = (ThreadParticipantPair) messageThreadInfo.findByKey(AnnotationKey.INSTANCE);
        if (threadParticipantPair != null) {
            type = threadParticipantPair.key;
        }
        // Either a GiftWrap or a Fire annotation forces TextWhite without looking at the
        // background. A thread with no AnnotationKey entry leaves the key null and takes the
        // background path.
        if (type == PowerupType.GiftWrap) {
            z = true;
        } else {
            Object obj = null;
            ThreadParticipantPair threadParticipantPair2 = (ThreadParticipantPair) messageThreadInfo.findByKey(AnnotationKey.INSTANCE);
            if (threadParticipantPair2 != null) {
                obj = threadParticipantPair2.key;
            }
            if (obj == PowerupType.Fire) {
                z = true;
            } else {
                int backgroundColor = getBackgroundColor(context, messageThreadInfo);
                // Without a forcing annotation, TextWhite is chosen only for a non-zero background
                // that ColorUtils judges dark. For example, a non-archived thread with a
                // bubbleColor of 0 gets TextBlack.
                z = (backgroundColor == 0 || !ColorUtils.isDarkColor(backgroundColor)) ? false : true;
            }
        }
        return z ? this.scheme.migColorScheme.getTextWhiteColor() : this.scheme.migColorScheme.getTextBlackColor();
    }

    @Override
    public int getBorderColor(Context context) {
        return 0;
    }

    @Override
    public int getMetaTextColor(Context context) {
        return this.scheme.migColorScheme.getLinkColor();
    }

    @Override
    public int getAccentColor(Context context, MessageThreadInfo messageThreadInfo) {
        return this.defaultColor;
    }
}
