/*
 * Forwards every ActionSource call to the object in delegate and returns its results unchanged.
 * The delegate is a public, mutable field read on each call, so replacing it redirects all later
 * calls at once, and calling any method before it is set throws NullPointerException. Two things
 * differ from a plain pass-through. isDefaultTheme always answers false, whatever the delegate
 * would say. The three methods that take a color scheme or a listener check their argument for
 * null before forwarding.
 */
package app.messaging;

import android.graphics.Typeface;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;

import java.util.UUID;

public final class DelegatingThemeScheme implements ActionSource {
    /**
     * Must be set before any method runs; no value from it is cached here, so a swap takes effect
     * on the next call.
     */
    public ActionSource delegate;

    @Override
    public final ThreadCustomization getCustomization() {
        // The delegate's result is passed back as is, including a null.
        return this.delegate.getCustomization();
    }

    @Override
    public final BubbleStyle getBubbleStyle() {
        return this.delegate.getBubbleStyle();
    }

    @Override
    public final int getBackgroundColor() {
        return this.delegate.getBackgroundColor();
    }

    @Override
    public final int getPrimaryColor() {
        return this.delegate.getPrimaryColor();
    }

    @Override
    public final int getTextColor() {
        return this.delegate.getTextColor();
    }

    @Override
    public final ThreadViewColorScheme getThreadViewColorScheme() {
        return this.delegate.getThreadViewColorScheme();
    }

    @Override
    public final int getSecondaryColor() {
        return this.delegate.getSecondaryColor();
    }

    @Override
    public final UUID getThemeId() {
        return this.delegate.getThemeId();
    }

    @Override
    public final void setColorScheme(ThreadViewColorScheme threadViewColorScheme) {
        // A null scheme is rejected here, before the delegate sees it.
        NullChecks.checkArgNotNull(threadViewColorScheme);
        this.delegate.setColorScheme(threadViewColorScheme);
    }

    @Override
    public final void setCustomization(ThreadCustomization threadCustomization, ThreadThemeInfo threadThemeInfo) {
        // Unlike setColorScheme, no argument is checked here; both values go straight to the
        // delegate.
        this.delegate.setCustomization(threadCustomization, threadThemeInfo);
    }

    @Override
    public final int getFontWeight() {
        return this.delegate.getFontWeight();
    }

    @Override
    public final void setThreadCustomization(ThreadKey threadKey, ThreadCustomization threadCustomization, ThreadThemeInfo threadThemeInfo) {
        // The same as above with the thread key added; any null checks are left to the delegate.
        this.delegate.setThreadCustomization(threadKey, threadCustomization, threadThemeInfo);
    }

    @Override
    public final int getOutgoingColor() {
        return this.delegate.getOutgoingColor();
    }

    @Override
    public final int getIconColor() {
        return this.delegate.getIconColor();
    }

    @Override
    public final int getOverlayColor(ThemeColorKey themeColorKey) {
        return this.delegate.getOverlayColor(themeColorKey);
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final boolean isDefaultTheme() {
        // Always false and independent of the delegate, so callers never see this wrapper as the
        // default theme.
        return false;
    }

    @Override
    public final MigColorScheme getColorScheme() {
        return this.delegate.getColorScheme();
    }

    @Override
    public final Typeface getTypeface() {
        return this.delegate.getTypeface();
    }

    @Override
    public final int getIncomingColor(Integer num) {
        // The Integer arguments here and in the methods below are forwarded without unboxing, so a
        // null reaches the delegate as null.
        return this.delegate.getIncomingColor(num);
    }

    @Override
    public final int getColorOverride(Integer num) {
        return this.delegate.getColorOverride(num);
    }

    @Override
    public final int getGradientColor(Integer num, Integer num2) {
        return this.delegate.getGradientColor(num, num2);
    }

    @Override
    public final int getColorFor(ThemeColorKey themeColorKey) {
        return this.delegate.getColorFor(themeColorKey);
    }

    @Override
    public final int getLinkColor() {
        return this.delegate.getLinkColor();
    }

    @Override
    public final int getTitleColor() {
        return this.delegate.getTitleColor();
    }

    @Override
    public final String getThemeName() {
        return this.delegate.getThemeName();
    }

    @Override
    public final ImmutableList getThemeOptions() {
        return this.delegate.getThemeOptions();
    }

    @Override
    public final ThreadThemeInfo getThemeInfo() {
        return this.delegate.getThemeInfo();
    }

    @Override
    public final String getThemeKey() {
        return this.delegate.getThemeKey();
    }

    @Override
    public final int getColor(ThemeColorKey themeColorKey, Integer num, Integer num2) {
        // The key and both Integers are forwarded in the same order they arrive.
        return this.delegate.getColor(themeColorKey, num, num2);
    }

    @Override
    public final ThreadKey getThreadKey() {
        return this.delegate.getThreadKey();
    }

    @Override
    public final void registerListener(ThemeParam themeParam) {
        NullChecks.checkArgNotNull(themeParam);
        // A null listener fails here rather than inside the delegate.
        this.delegate.registerListener(themeParam);
    }

    @Override
    public final int getAlphaColor(ThemeColorKey themeColorKey, Integer num) {
        return this.delegate.getAlphaColor(themeColorKey, num);
    }

    @Override
    public final void addListener(ThemeParam themeParam) {
        NullChecks.checkArgNotNull(themeParam);
        // Applies the same null check as registerListener and then forwards; no listener list is
        // kept in this class.
        this.delegate.addListener(themeParam);
    }
}
