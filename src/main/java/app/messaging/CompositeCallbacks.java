/*
 * Joins twelve provider and holder interfaces into one type and gives a default for each colour,
 * height, palette and bubble lookup it adds. Every default here returns 0 for an int and null for
 * a List or BubbleStyle, so an implementer overrides only the lookups it needs. As an Android ARGB
 * colour int, 0 is fully transparent, so an un-overridden colour comes back transparent rather
 * than failing. Some lookups also take an FbUserSession, a MessageThreadInfo or both, which lets
 * an implementer vary a colour by session or by thread.
 */
package app.messaging;

import java.util.List;
import com.facebook.auth.usersession.FbUserSession;
import android.content.Context;
public interface CompositeCallbacks extends ColorProvider, ContextProvider, ThemeProvider, BackgroundHolder, AccessibilityHolder, InsetProvider, ColorStrategyProvider, DimensionProvider8, ColorProvider2, WidthProvider, LayoutHolder, MeasureHolder {

    default int getAccentColor(Context context) {
        return 0;
    }

    default int getPrimaryTextColor(Context context) {
        return 0;
    }

    default int getHighlightColor(Context context) {
        return 0;
    }

    default int getDividerColor(Context context) {
        return 0;
    }

    default int getLinkColor(Context context) {
        return 0;
    }

    /**
     * This default ignores the flag; both heights stay 0 until overridden.
     */
    default int getCollapsedHeight(Context context, boolean flag) {
        return 0;
    }

    default int getExpandedHeight(Context context, boolean flag) {
        return 0;
    }

    default int getSecondaryTextColor(Context context) {
        return 0;
    }

    default int getErrorTextColor(Context context) {
        return 0;
    }

    /**
     * Null, not an empty list, until overridden, so callers must check before iterating.
     */
    default List getColorPalette(Context context) {
        return null;
    }

    default int getThemeColorA(Context context, FbUserSession fbUserSession) {
        return 0;
    }

    default int getThemeColorB(Context context, FbUserSession fbUserSession) {
        return 0;
    }

    /**
     * Null until overridden; getBubbleTextColor and the other bubble lookups default separately
     * and don't read this style.
     */
    default BubbleStyle getBubbleStyle(Context context, MessageThreadInfo messageThreadInfo) {
        return null;
    }

    default int getBubbleTextColor(Context context, MessageThreadInfo messageThreadInfo) {
        return 0;
    }

    /**
     * Null until overridden, like getColorPalette.
     */
    default List getBubbleGradient(Context context, MessageThreadInfo messageThreadInfo) {
        return null;
    }

    default int getBubbleAccentColor(Context context, MessageThreadInfo messageThreadInfo) {
        return 0;
    }

    default int getBubbleBorderColor(Context context, MessageThreadInfo messageThreadInfo) {
        return 0;
    }

    default int getBodyTextColor(Context context) {
        return 0;
    }

    default int getSurfaceColor(Context context) {
        return 0;
    }

    default int getSelectedTextColor(Context context, FbUserSession fbUserSession, MessageThreadInfo messageThreadInfo) {
        return 0;
    }

    default int getDefaultColor(Context context) {
        return 0;
    }

    /**
     * The only lookup here that takes no Context; it returns 0 like the others.
     */
    default int getNoColor() {
        return 0;
    }

    default int getMessageBubbleColor(Context context) {
        return 0;
    }

    default int getSecondaryColor(Context context) {
        return 0;
    }

    default int getCardBackgroundColor(Context context) {
        return 0;
    }

    default int getCardBorderColor(Context context) {
        return 0;
    }

    /**
     * The Integer may be null; this default ignores it and the flag.
     */
    default int getTintColor(Context context, Integer num, boolean flag) {
        return 0;
    }

    default int getOverlayColor(Context context) {
        return 0;
    }

    /**
     * Ignores all four arguments and returns 0 until overridden.
     */
    default int getOverlayColorForSession(Context context, FbUserSession fbUserSession, Integer num, boolean flag) {
        return 0;
    }

    default int getDefaultLazyColor(Context context) {
        return 0;
    }

    default int getSelectedColor(Context context) {
        return 0;
    }

    default int getStrokeColor(Context context) {
        return 0;
    }

    default int getBackgroundColor(Context context) {
        return 0;
    }

    default int getDisabledColor(Context context) {
        return 0;
    }

    default int getThreadColor(Context context) {
        return 0;
    }

    default int getThreadAccentColor(Context context) {
        return 0;
    }

    default int getAttributionColor(Context context, MessageThreadInfo messageThreadInfo) {
        return 0;
    }

    default int getHintColor(Context context) {
        return 0;
    }

    default int getSecondaryEmphasizedColor(Context context) {
        return 0;
    }

    default int getAuthorColor(Context context, MessageThreadInfo messageThreadInfo) {
        return 0;
    }
}
