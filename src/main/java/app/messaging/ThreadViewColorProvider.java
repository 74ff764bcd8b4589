/*
 * Supplies colors and sizes for a thread view, taking almost every value from its
 * ThreadColorDelegate. Some requests go straight to the delegate. Others read the delegate's MIG
 * color scheme through ThreadColorDelegate.colorSchemeOf. Per-session and per-message requests
 * pass through delegateFor, which checks its arguments first. colorSchemeDelegate must be assigned
 * before any call, because every method except getNoColor and getDefaultColor reads it.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

import java.util.List;

public final class ThreadViewColorProvider implements LabelFormatter, CompositeCallbacks {
    public FbUserSession session;
    public ThreadViewColorScheme colorScheme;
    public ThreadThemeInfo themeInfo;
    public ThreadColorDelegate colorSchemeDelegate;

    /**
     * Static helper for the lookups that take a session or thread info. It checks the context and
     * the extra argument, then returns the provider's delegate so the caller can invoke the
     * matching delegate method. The checks run before the delegate is read, so a rejected argument
     * fails even when the delegate is set.
     */
    public static ThreadColorDelegate delegateFor(ThreadViewColorProvider provider, Object context, Object argument) {
        Preconditions2.checkNotNull(context);
        Preconditions2.requireNotNull(argument);
        return provider.colorSchemeDelegate;
    }

    /**
     * Static helper that checks the context and then resolves the MIG scheme from the delegate on
     * every call. A new value written to colorSchemeDelegate therefore takes effect on the next
     * lookup. Methods using this helper never read the colorScheme field.
     */
    public static MigColorScheme migColorSchemeFor(ThreadViewColorProvider provider, Object context) {
        Preconditions2.checkNotNull(context);
        return ThreadColorDelegate.colorSchemeOf(provider.colorSchemeDelegate);
    }

    @Override
    public int getAccentColor(Context context) {
        return this.colorSchemeDelegate.getThreadColor(context);
    }

    @Override
    public int getIconSize(Context context) {
        return migColorSchemeFor(this, context).getElevationColor();
    }

    @Override
    public int getTextSize(Context context) {
        return migColorSchemeFor(this, context).getPrimaryTextColor();
    }

    @Override
    public int getPrimaryTextColor(Context context) {
        return migColorSchemeFor(this, context).getPrimaryTextColor();
    }

    /**
     * Direct delegate lookups such as this one only check the context and then forward it
     * unchanged.
     */
    @Override
    public int getHighlightColor(Context context) {
        Preconditions2.checkNotNull(context);
        return this.colorSchemeDelegate.getHighlightColor(context);
    }

    @Override
    public int getDividerColor(Context context) {
        Preconditions2.checkNotNull(context);
        return this.colorSchemeDelegate.getDividerColor(context);
    }

    @Override
    public int getLinkColor(Context context) {
        return migColorSchemeFor(this, context).getLinkColor();
    }

    @Override
    public int getSpacing(Context context) {
        Preconditions2.checkNotNull(context);
        return this.colorSchemeDelegate.getSpacing(context);
    }

    /**
     * The boolean is passed straight through, so its effect on the height is decided entirely by
     * the delegate.
     */
    @Override
    public int getCollapsedHeight(Context context, boolean flag) {
        Preconditions2.checkNotNull(context);
        return this.colorSchemeDelegate.getCollapsedHeight(context, flag);
    }

    @Override
    public int getExpandedHeight(Context context, boolean flag) {
        Preconditions2.checkNotNull(context);
        return this.colorSchemeDelegate.getExpandedHeight(context, flag);
    }

    @Override
    public int getSecondaryTextColor(Context context) {
        return migColorSchemeFor(this, context).getSecondaryTextColor();
    }

    /**
     * Unlike the lookups built on migColorSchemeFor, this one reads the scheme from the delegate
     * without checking the context first.
     */
    @Override
    public int getErrorTextColor(Context context) {
        return ThreadColorDelegate.colorSchemeOf(this.colorSchemeDelegate).getErrorTextColor();
    }

    @Override
    public List getColorPalette(Context context) {
        Preconditions2.checkNotNull(context);
        return this.colorSchemeDelegate.getColorPalette(context);
    }

    @Override
    public int getMinWidth(Context context) {
        Preconditions2.checkNotNull(context);
        return this.colorSchemeDelegate.getMinWidth(context);
    }

    @Override
    public int getMaxWidth(Context context) {
        return migColorSchemeFor(this, context).getSecondaryTextColor();
    }

    /**
     * The session is checked in delegateFor and then forwarded to the delegate along with the
     * context.
     */
    @Override
    public int getThemeColorA(Context context, FbUserSession fbUserSession) {
        return delegateFor(this, context, fbUserSession).getThemeColorA(context, fbUserSession);
    }

    @Override
    public int getThemeColorB(Context context, FbUserSession fbUserSession) {
        return delegateFor(this, context, fbUserSession).getThemeColorB(context, fbUserSession);
    }

    /**
     * Per-message lookups like this one route through delegateFor, so both the context and the
     * thread info are checked before the delegate is called.
     */
    @Override
    public BubbleStyle getBubbleStyle(Context context, MessageThreadInfo messageThreadInfo) {
        return delegateFor(this, context, messageThreadInfo).getBubbleStyle(context, messageThreadInfo);
    }

    @Override
    public int getBubbleTextColor(Context context, MessageThreadInfo messageThreadInfo) {
        return delegateFor(this, context, messageThreadInfo).getBubbleTextColor(context, messageThreadInfo);
    }

    @Override
    public List getBubbleGradient(Context context, MessageThreadInfo messageThreadInfo) {
        return delegateFor(this, context, messageThreadInfo).getBubbleGradient(context, messageThreadInfo);
    }

    @Override
    public int getBubbleAccentColor(Context context, MessageThreadInfo messageThreadInfo) {
        return delegateFor(this, context, messageThreadInfo).getBubbleAccentColor(context, messageThreadInfo);
    }

    @Override
    public int getBubbleBorderColor(Context context, MessageThreadInfo messageThreadInfo) {
        return delegateFor(this, context, messageThreadInfo).getBubbleBorderColor(context, messageThreadInfo);
    }

    @Override
    public int getBodyTextColor(Context context) {
        return migColorSchemeFor(this, context).getPrimaryTextColor();
    }

    @Override
    public int getSurfaceColor(Context context) {
        return migColorSchemeFor(this, context).getSurfaceColor();
    }

    /**
     * After all three arguments are checked, the result comes from the delegate's scheme alone, so
     * it is the same for every message in the thread.
     */
    @Override
    public int getSelectedTextColor(Context context, FbUserSession fbUserSession, MessageThreadInfo messageThreadInfo) {
        RuntimeHelpers.checkNonNullArgs(fbUserSession, context, messageThreadInfo);
        return ThreadColorDelegate.colorSchemeOf(this.colorSchemeDelegate).getSecondaryTextColor();
    }

    /**
     * Reads a fixed color resource from the context. Besides getNoColor, it is the only lookup
     * that does not touch the delegate.
     */
    @Override
    public int getDefaultColor(Context context) {
        Preconditions2.checkNotNull(context);
        return context.getColor(2132345543);
    }

    @Override
    public int getTopInset(Context context) {
        return this.colorSchemeDelegate.getThreadColor(context);
    }

    @Override
    public int getBottomInset(Context context) {
        return ThreadColorDelegate.colorSchemeOf(this.colorSchemeDelegate).getErrorTextColor();
    }

    @Override
    public int getSideInset(Context context) {
        return ThreadColorDelegate.colorSchemeOf(this.colorSchemeDelegate).getSecondaryTextColor();
    }

    /**
     * A constant 0, which in Android's ARGB int encoding is fully transparent.
     */
    @Override
    public int getNoColor() {
        return 0;
    }

    @Override
    public int getMessageBubbleColor(Context context) {
        return migColorSchemeFor(this, context).getMessageBubbleColor();
    }

    @Override
    public int getSecondaryColor(Context context) {
        return migColorSchemeFor(this, context).getSecondaryColor();
    }

    @Override
    public int getCardBackgroundColor(Context context) {
        return ThreadColorDelegate.colorSchemeOf(this.colorSchemeDelegate).getCardColor();
    }

    @Override
    public int getCardBorderColor(Context context) {
        return migColorSchemeFor(this, context).getCardColor();
    }

    /**
     * The context and the Integer argument are both checked before the call; the boolean is
     * forwarded unchanged.
     */
    @Override
    public int getTintColor(Context context, Integer num, boolean flag) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNullArg(num);
        return this.colorSchemeDelegate.getTintColor(context, num, flag);
    }

    @Override
    public int getOverlayColor(Context context) {
        Preconditions2.checkNotNull(context);
        return this.colorSchemeDelegate.getDisabledColor(context);
    }

    /**
     * The session, context and Integer are checked before all four values go to the delegate. The
     * boolean is a primitive and cannot be null.
     */
    @Override
    public int getOverlayColorForSession(Context context, FbUserSession fbUserSession, Integer num, boolean flag) {
        RuntimeHelpers.checkFourNotNull(fbUserSession, context, num);
        return this.colorSchemeDelegate.getOverlayColorForSession(context, fbUserSession, num, flag);
    }

    /**
     * Resolves a color from the delegate with the default and fallback LazyMode values. The
     * context is only checked and is not passed on.
     */
    @Override
    public int getDefaultLazyColor(Context context) {
        Preconditions2.checkNotNull(context);
        return ThreadColorDelegate.resolveColor(this.colorSchemeDelegate, LazyMode.DEFAULT_MODE, LazyMode.FALLBACK_MODE);
    }

    @Override
    public int getSelectedColor(Context context) {
        return migColorSchemeFor(this, context).getSelectedColor();
    }

    @Override
    public int getStrokeColor(Context context) {
        return this.colorSchemeDelegate.getStrokeColor(context);
    }

    @Override
    public int getBackgroundColor(Context context) {
        return this.colorSchemeDelegate.getThreadAccentColor(context);
    }

    @Override
    public int getDisabledColor(Context context) {
        Preconditions2.checkNotNull(context);
        return this.colorSchemeDelegate.getDisabledColor(context);
    }

    @Override
    public int getThreadColor(Context context) {
        Preconditions2.checkNotNull(context);
        return this.colorSchemeDelegate.getThreadColor(context);
    }

    @Override
    public int getThreadAccentColor(Context context) {
        Preconditions2.checkNotNull(context);
        return this.colorSchemeDelegate.getThreadAccentColor(context);
    }

    @Override
    public int getAttributionColor(Context context, MessageThreadInfo messageThreadInfo) {
        return delegateFor(this, context, messageThreadInfo).getAttributionColor(context, messageThreadInfo);
    }

    @Override
    public int getHintColor(Context context) {
        Preconditions2.checkNotNull(context);
        return this.colorSchemeDelegate.getHintColor(context);
    }

    @Override
    public int getSecondaryEmphasizedColor(Context context) {
        return migColorSchemeFor(this, context).getSecondaryEmphasizedTextColor();
    }

    @Override
    public int getAuthorColor(Context context, MessageThreadInfo messageThreadInfo) {
        return delegateFor(this, context, messageThreadInfo).getAuthorColor(context, messageThreadInfo);
    }
}
