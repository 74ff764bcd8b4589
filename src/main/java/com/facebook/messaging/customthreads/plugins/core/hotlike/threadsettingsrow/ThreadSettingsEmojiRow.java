/*
 * Builds the thread-settings row that shows the thread's emoji, and decides whether that row is
 * visible. The constructor stores the session, wraps the context in a service bundle and fetches a
 * fallback provider. createEmojiRow reads the theme, emoji and emoji asset id from the thread
 * summary, resolves an accent color, picks a drawable through a chain of fallbacks, and packs the
 * result into a row whose click is routed back through this object. isEmojiRowVisible is static,
 * so callers can test visibility without building an instance.
 */
package com.facebook.messaging.customthreads.plugins.core.hotlike.threadsettingsrow;

import app.messaging.AnimationFinisher;
import app.messaging.ArgChecker;
import app.messaging.ColorResolver;
import app.messaging.ConsumptionRepositoryProvider;
import app.messaging.ContextServices5;
import shared.DrawableLookup;
import shared.DrawableSizes;
import shared.DrawableWrapper;
import shared.EmojiDrawableLoader;
import shared.EmojiLoader;
import app.messaging.EntryPoint4;
import app.messaging.ExperimentCheck;
import shared.FeatureToggle;
import app.messaging.IconProvider2;
import app.messaging.IconType;
import app.messaging.InternalHelpers;
import app.messaging.ItemRenderer;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils;
import app.messaging.PaymentsRowConfig;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.RowBuilder;
import app.messaging.RowListener;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ServiceRegistry;
import shared.SettingsRowItem;
import shared.ThemeInfoResolver;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.JoinableInfo;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

import redex.$StoreFenceHelper;

public final class ThreadSettingsEmojiRow {
    public final FbUserSession userSession;
    public final ContextServices5 emojiResources;
    public final ServiceLocator7 emojiProvider;

    /**
     * Requires a session and a context. The context's primary, secondary and tertiary services are
     * later used for emoji loading, opening, and color resolution.
     */
    public ThreadSettingsEmojiRow(final FbUserSession userSession, final Context context) {
        Preconditions2.requireNonNull(userSession);
        Preconditions2.requireNonNullArg(context);
        this.userSession = userSession;
        ServiceRegistry.get(115910);
        this.emojiResources = new ContextServices5(context);
        this.emojiProvider = ServiceLocator8.provide(229796);
    }

    /**
     * Returns false unless capability 7 is present. In a group thread with the experiment on,
     * joinable info whose flag equals the session capability decides the result. Otherwise the row
     * shows only when the thread key is not eligible for the session's checker and the session is
     * capable. Example: capability 7 present, one-to-one thread, key ineligible, session capable
     * gives true; the same case with an eligible key gives false.
     */
    public static final boolean isEmojiRowVisible(final FbUserSession userSession, final ThreadKey threadKey, final ThreadSummary threadSummary, final Capabilities capabilities) {
        final boolean sessionCapable = AnimationFinisher.isSessionCapable(userSession, capabilities, threadKey);
        MessagingUtils.requireOptional(16913);
        if (!capabilities.has(7)) {
            return false;
        }
        if (threadKey.isGroup() && ExperimentCheck.isExperimentEnabled()) {
            if (threadSummary != null) {
                final GroupThreadData group = threadSummary.getGroupThreadData();
                if (group != null) {
                    final JoinableInfo generalJoinableInfo = group.joinableInfo;
                    // Matching flags end the check here and return the session capability even
                    // when it is false, so the eligibility test below is skipped.
                    if (generalJoinableInfo != null && generalJoinableInfo.isJoinable == sessionCapable) {
                        return sessionCapable;
                    }
                }
            }
        }
        if (!ArgChecker.forSession(userSession).isEligible(threadKey)) {
            return sessionCapable;
        }
        return false;
    }

    /**
     * Expects a non-null context, session, listener and color scheme. threadSummary may be null:
     * then no theme, emoji or asset id is read, and the row gets the like icon tinted with the
     * accent color.
     */
    public final SettingsRowItem createEmojiRow(final Context context, final FbUserSession userSession, final ThreadSummary threadSummary, final RowListener rowListener, final MigColorScheme migColorScheme) {
        MessagingHelpers2.requireLeading(context, userSession, rowListener);
        Preconditions2.checkNotNull(migColorScheme);
        final ServiceLocator7 settingsProvider = ProviderFactory2.provide(115820);
        final ContextServices5 emojiResources = this.emojiResources;
        ServiceLocator7.ensureOpen(emojiResources.secondaryService);
        ThreadThemeInfo themeInfo;
        // A present summary must carry composite theme info, which is resolved against the color
        // scheme into the single theme used for the accent color.
        if (threadSummary != null) {
            final CompositeThreadThemeInfo compositeThemeInfo = threadSummary.getThemeInfo();
            Preconditions2.assertNotNull(compositeThemeInfo);
            themeInfo = ThemeInfoResolver.resolve(migColorScheme, compositeThemeInfo);
        }
        else {
            themeInfo = null;
        }
        int accentColor = ((ColorResolver)ServiceLocator7.get(emojiResources.tertiaryService)).resolve(migColorScheme, themeInfo);
        // A zero result from the resolver is treated as no color, so the scheme's accent color is
        // used instead, after the fallback provider is opened.
        if (accentColor == 0) {
            ServiceLocator7.ensureOpen(this.emojiProvider);
            accentColor = migColorScheme.getAccentColor();
        }
        final IconProvider2 iconProvider = InternalHelpers.getIconProvider();
        String emoji = null;
        String emojiAssetId = null;
        // The emoji and the asset id both stay null when the summary or its customization is
        // missing.
        if (threadSummary != null) {
            final ThreadCustomization customization = threadSummary.getThreadCustomization();
            if (customization != null) {
                emoji = customization.emoji;
            }
        }
        if (threadSummary != null) {
            final ThreadCustomization customization = threadSummary.getThreadCustomization();
            if (customization != null) {
                emojiAssetId = customization.emojiAssetId;
            }
        }
        final ConsumptionRepositoryProvider featureToggleProvider = MessagingUtils.createItemHolder(userSession, 81988);
        Drawable drawable = null;
        // The asset lookup runs only for a non-empty asset id with the feature toggle on. It is
        // keyed by the emoji text rather than the asset id, and it may return null, which drops
        // through to the fallbacks.
        if (emojiAssetId != null && emojiAssetId.length() != 0 && ((FeatureToggle)featureToggleProvider.get()).isEnabled()) {
            drawable = ((DrawableLookup)ServiceLocator4.get(userSession, 82983)).lookup(null, emoji);
        }
        // Falls back to the emoji text, then to the default like icon
        if (drawable == null) {
            if (emoji == null || emoji.length() == 0) {
                drawable = iconProvider.getIcon(IconType.LIKE, accentColor);
            }
            else {
                // A non-empty emoji is rendered at the small size. Example: emoji set and asset id
                // empty, so the lookup is skipped and the emoji is loaded; if that load returns
                // null, the like icon in the accent color is used.
                drawable = ((EmojiDrawableLoader)(EmojiLoader)ServiceLocator7.get(emojiResources.primaryService)).loadEmoji(emoji, DrawableSizes.SMALL);
                if (drawable == null) {
                    drawable = iconProvider.getIcon(IconType.LIKE, accentColor);
                }
            }
        }
        final RowBuilder rowBuilder = RowBuilder.create();
        // The same string resource serves as the title here and as the row's hint at the end.
        RowBuilder.setTitleResource(context, rowBuilder, 2132038503);
        rowBuilder.actionHandler = EntryPoint4.ENTRY_EMOJI;
        // A fixed key identifies this row among the settings rows.
        rowBuilder.key = -261179310L;
        Preconditions2.requireNonNull(drawable);
        // The chosen drawable is used twice: wrapped as the row footer and passed as the first
        // argument of the row config.
        final DrawableWrapper footer = new DrawableWrapper();
        footer.drawable = drawable;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        rowBuilder.footer = footer;
        rowBuilder.paramState = new PaymentsRowConfig(drawable, null, null, null, null);
        // Click handling goes to a renderer built with code 3, which holds the settings provider,
        // the session, the listener, this row object and the summary.
        rowBuilder.clickListener = new ItemRenderer(3, settingsProvider, userSession, rowListener, this, threadSummary);
        rowBuilder.hint = context.getString(2132038503);
        return new SettingsRowItem(rowBuilder);
    }
}
