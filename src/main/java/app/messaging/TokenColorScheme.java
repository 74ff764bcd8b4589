/*
 * Abstract base that answers the colour questions of several styling interfaces by naming a
 * BackgroundType token and resolving it against the given context. Most getters resolve through
 * DrawableFactory.resolveColor, and a few through ColorResolver. Thread-dependent getters switch
 * tokens for archived threads: background goes from COMMENT_BACKGROUND to ACCENT, secondary
 * background from PROGRESS_RING_NEUTRAL_BACKGROUND to SURFACE_BACKGROUND, and input bar from
 * TEXT_INPUT_BAR_BACKGROUND to ACCENT_DEEMPHASIZED. getFallbackColor and getTextColor delegate to
 * getBorderColor and getBannerColor, which this class does not define. A subclass therefore
 * controls those results through the methods it provides.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;
import kotlin.collections.EmptyList;

public abstract class TokenColorScheme implements LabelFormatter, ActionRenderer, BackgroundHolder, InputStyleProvider, DimensionProvider11, CompositeCallbacks {
    @Override
    public int getBrandAccent(Context context) {
        // Resolves the same ACCENT token as getHighlightColor, getActionAccentColor and
        // getAccentColor, so all four return the same value for a given context.
        return DrawableFactory.resolveColor(context, BackgroundType.ACCENT);
    }

    @Override
    public int getCardBackgroundColor(Context context) {
        Preconditions2.requireNonNull(context);
        return DrawableFactory.resolveColor(context, BackgroundType.CARD_BACKGROUND);
    }

    @Override
    public int getPrimaryText(Context context) {
        Preconditions2.requireNonNull(context);
        return DrawableFactory.resolveColor(context, BackgroundType.PRIMARY_TEXT);
    }

    @Override
    public int getFallbackColor(Context context) {
        Preconditions2.requireNonNullParam(context);
        // The fallback always equals whatever getBorderColor returns on the concrete object.
        return getBorderColor(context);
    }

    @Override
    public int getHighlightColor(Context context) {
        Preconditions2.requireNonNull(context);
        return DrawableFactory.resolveColor(context, BackgroundType.ACCENT);
    }

    @Override
    public int getPlaceholderIconColor(Context context, boolean z) {
        Preconditions2.requireNonNull(context);
        return DrawableFactory.resolveColor(context, BackgroundType.PLACEHOLDER_ICON);
    }

    @Override
    public int getPlaceholderIconColorFor(Context context, boolean z) {
        Preconditions2.requireNonNull(context);
        return DrawableFactory.resolveColor(context, BackgroundType.PLACEHOLDER_ICON);
    }

    @Override
    public int getWarningColor(Context context) {
        return DrawableFactory.resolveColor(context, BackgroundType.WARNING);
    }

    @Override
    public List getThreadGradientColors(Context context) {
        return EmptyList.INSTANCE;
    }

    @Override
    public int getCommentBackground(Context context) {
        Preconditions2.requireNonNull(context);
        return DrawableFactory.resolveColor(context, BackgroundType.COMMENT_BACKGROUND);
    }

    @Override
    public int getDisabledText(Context context) {
        Preconditions2.requireNonNull(context);
        return DrawableFactory.resolveColor(context, BackgroundType.DISABLED_TEXT);
    }

    @Override
    public int getWidth(Context context, FbUserSession fbUserSession) {
        Preconditions2.requireNonNull(context);
        return DrawableFactory.resolveColor(context, BackgroundType.PRIMARY_TEXT);
    }

    @Override
    public int getHeight(Context context, FbUserSession fbUserSession) {
        Preconditions2.requireNonNull(context);
        // Uses the shared ColorResolver.DEFAULT rather than a token, as getInputIconColor and
        // getSurfaceColor do. All three return the same value for a context.
        return ColorResolver.DEFAULT.resolve(context);
    }

    @Override
    public BubbleBackground getBubbleBackground(Context context, MessageThreadInfo messageThreadInfo) {
        // The dark-theme result is turned into 1 or 0 so it can be compared with the integer in
        // the thread's ModeValue.
        int isDarkTheme = RuntimeHelpers.isDarkTheme(context, messageThreadInfo) ? 1 : 0;
        ModeValue modeValue = (ModeValue) messageThreadInfo.findByKey(ModeKey.INSTANCE);
        // A thread whose stored mode equals the current theme gets null, so callers must handle
        // null. A missing ModeValue or a mismatch builds a new background. For example, a dark
        // theme gives 1: a stored 1 returns null, while a stored 0 builds one.
        if (modeValue != null && modeValue.value.intValue() == isDarkTheme) {
            return null;
        }
        return BubbleBackgrounds.create(context);
    }

    @Override
    public int getBackgroundColor(Context context, MessageThreadInfo messageThreadInfo) {
        Preconditions2.requireNonNull(context);
        Preconditions2.requireNonNullParam(messageThreadInfo);
        BackgroundType backgroundType = BackgroundType.COMMENT_BACKGROUND;
        if (messageThreadInfo.isArchived()) {
            backgroundType = BackgroundType.ACCENT;
        }
        return DrawableFactory.resolveColor(context, backgroundType);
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
        BackgroundType backgroundType = BackgroundType.PROGRESS_RING_NEUTRAL_BACKGROUND;
        if (messageThreadInfo.isArchived()) {
            backgroundType = BackgroundType.SURFACE_BACKGROUND;
        }
        // Unlike its neighbours, this resolves through a new ColorResolver built with a null
        // second argument instead of DrawableFactory.
        return new ColorResolver(context, null).resolveKey(backgroundType);
    }

    @Override
    public int getInputBarColor(Context context, MessageThreadInfo messageThreadInfo) {
        Preconditions2.requireNonNull(context);
        Preconditions2.requireNonNullParam(messageThreadInfo);
        BackgroundType backgroundType = BackgroundType.TEXT_INPUT_BAR_BACKGROUND;
        if (messageThreadInfo.isArchived()) {
            backgroundType = BackgroundType.ACCENT_DEEMPHASIZED;
        }
        return DrawableFactory.resolveColor(context, backgroundType);
    }

    @Override
    public int getInputPrimaryText(Context context) {
        Preconditions2.requireNonNull(context);
        return DrawableFactory.resolveColor(context, BackgroundType.PRIMARY_TEXT);
    }

    @Override
    public int getInputIconColor(Context context) {
        Preconditions2.requireNonNull(context);
        return ColorResolver.DEFAULT.resolve(context);
    }

    @Override
    public int getRippleColor(Context context, FbUserSession fbUserSession, MessageThreadInfo messageThreadInfo) {
        Preconditions2.requireNonNullParam(context);
        Preconditions2.requireNonNullItem(messageThreadInfo);
        // Returns one fixed constant for every context, session and thread. The arguments are only
        // null-checked.
        return 2130706432;
    }

    @Override
    public int getIconColor(Context context) {
        Preconditions2.requireNonNullParam(context);
        return context.getColor(2132345543);
    }

    @Override
    public int getActionAccentColor(Context context) {
        return DrawableFactory.resolveColor(context, BackgroundType.ACCENT);
    }

    @Override
    public int getAlertColor(Context context) {
        return DrawableFactory.resolveColor(context, BackgroundType.WARNING);
    }

    @Override
    public int getSecondaryLabel(Context context) {
        return DrawableFactory.resolveColor(context, BackgroundType.SECONDARY_TEXT);
    }

    @Override
    public int getDefaultSurfaceColor() {
        // Always 0, since there is no context to resolve a token against.
        return 0;
    }

    @Override
    public int getBubbleColor(Context context) {
        Preconditions2.requireNonNull(context);
        return DrawableFactory.resolveColor(context, BackgroundType.WEB_WASH);
    }

    @Override
    public int getPlaceholderTint(Context context) {
        Preconditions2.requireNonNull(context);
        return DrawableFactory.resolveColor(context, BackgroundType.PLACEHOLDER_ICON);
    }

    @Override
    public int getPopoverBackground(Context context) {
        return DrawableFactory.resolveColor(context, BackgroundType.POPOVER_BACKGROUND);
    }

    @Override
    public int getCardBackground(Context context) {
        Preconditions2.requireNonNull(context);
        return DrawableFactory.resolveColor(context, BackgroundType.CARD_BACKGROUND);
    }

    @Override
    public int getTextColor(Context context) {
        Preconditions2.requireNonNullParam(context);
        // Text colour always equals whatever getBannerColor returns on the concrete object.
        return getBannerColor(context);
    }

    @Override
    public int getSecondaryButtonBackground(Context context) {
        return DrawableFactory.resolveColor(context, BackgroundType.SECONDARY_BUTTON_BACKGROUND);
    }

    @Override
    public int getSecondaryIconColor(Context context) {
        return DrawableFactory.resolveColor(context, BackgroundType.SECONDARY_TEXT);
    }

    @Override
    public int getSurfaceColor(Context context) {
        Preconditions2.requireNonNull(context);
        return ColorResolver.DEFAULT.resolve(context);
    }

    @Override
    public int getLinkColor(Context context) {
        Preconditions2.requireNonNull(context);
        return DrawableFactory.resolveColor(context, BackgroundType.BLUE_LINK);
    }

    @Override
    public int getSecondaryTextColor(Context context) {
        Preconditions2.requireNonNull(context);
        return DrawableFactory.resolveColor(context, BackgroundType.SECONDARY_TEXT);
    }

    @Override
    public int getOverlayTextColor(Context context, MessageThreadInfo messageThreadInfo) {
        boolean isDarkTheme = RuntimeHelpers.isDarkTheme(context, messageThreadInfo);
        BackgroundType backgroundType;
        // Archived threads always use PRIMARY_TEXT_ON_MEDIA, whatever the theme or caption flag.
        if (messageThreadInfo.isArchived()) {
            backgroundType = BackgroundType.PRIMARY_TEXT_ON_MEDIA;
        } else {
            ThreadFlags2 threadFlags2 = (ThreadFlags2) messageThreadInfo.findByKey(CaptionKey.INSTANCE);
            // SECONDARY_TEXT is used only when a CaptionKey entry exists and its hasCaption equals
            // the dark-theme result. A missing entry or a mismatch gives PRIMARY_TEXT. For
            // example, dark theme with hasCaption true gives SECONDARY_TEXT, and dark theme with
            // hasCaption false gives PRIMARY_TEXT.
            backgroundType = threadFlags2 != null && threadFlags2.hasCaption == isDarkTheme ? BackgroundType.SECONDARY_TEXT : BackgroundType.PRIMARY_TEXT;
        }
        return DrawableFactory.resolveColor(context, backgroundType);
    }

    @Override
    public int getAccentColor(Context context, MessageThreadInfo messageThreadInfo) {
        Preconditions2.requireNonNull(context);
        return DrawableFactory.resolveColor(context, BackgroundType.ACCENT);
    }
}
