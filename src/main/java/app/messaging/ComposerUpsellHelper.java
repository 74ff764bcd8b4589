/*
 * Static entry points that drive the live-updates composer upsell through the per-session
 * ComposerUpsellState and its two counters, one for the flip-drawer glyph and one for the overflow
 * menu badge. The update call drops each counter's cached decision for the thread and may dispatch
 * a glyph event when the flip counter says to show. The mark calls flag a cached decision as
 * shown. The reset call records that live updates was opened, clears every cached decision and
 * launches live updates. Impressions and clicks are logged only for threads with a positive thread
 * id.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.xapp.messaging.composer.drawer.event.FlipDrawerGlyphEvent;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public abstract class ComposerUpsellHelper {
    @NeverInline
    public static final void clearComposerUpsell(FbUserSession fbUserSession, ThreadKey threadKey) {
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.requireNonNull(threadKey);
        ((ComposerUpsellState) ServiceLocator8.get(fbUserSession, 82099)).flipCounter.maybeMarkShown(threadKey);
    }

    /**
     * Same as clearing, but for the menu badge counter, followed by an impression log when a
     * logger is available and the thread has a positive id.
     */
    public static final void markComposerOverflowSeen(FbUserSession fbUserSession, ThreadKey threadKey) {
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.requireNonNull(threadKey);
        ((ComposerUpsellState) ServiceLocator8.get(fbUserSession, 82099)).menuBadgeCounter.maybeMarkShown(threadKey);
        ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator8.get(fbUserSession, 116127);
        if (impressionLogger != null) {
            long threadFbId = threadKey.getCanonicalId();
            if (threadFbId > 0L) {
                ImpressionLogger.logImpression(WatchPartyEventType.COMPOSER_UPSELL, ComposerEntryPointType.WP_COMPOSER_OVERFLOW, ImpressionSurface.THREAD_VIEW,
                        ImpressionSurface.COMPOSER_MENU, impressionLogger, String.valueOf(threadFbId), MapHelpers.newExtras());
            }
        }
    }

    public static final void updateComposerUpsellState(FbUserSession fbUserSession, ThreadKey threadKey, ComposerContext2 composerContext, MutableValue isFlipDrawerAlreadyExpanded, boolean shouldUpdate) {
        Preconditions2.checkParameterNotNull(composerContext, 0);
        Preconditions2.checkParameterNotNull(fbUserSession, 1);
        Preconditions2.checkParameterNotNull(threadKey, 2);
        Preconditions2.checkParameterNotNull(isFlipDrawerAlreadyExpanded, 4);
        // The old value is captured before the holder is forced to true, so areEqual tells whether
        // the drawer had already been expanded before this call.
        Object previousValue = isFlipDrawerAlreadyExpanded.value;
        Boolean expanded = true;
        boolean areEqual = Preconditions2.areEqual(previousValue, expanded);
        isFlipDrawerAlreadyExpanded.value = expanded;
        ComposerUpsellState composerUpsellState = (ComposerUpsellState) ServiceLocator8.get(fbUserSession, 82099);
        ComposerUpsellCounter flipCounter = composerUpsellState.flipCounter;
        // Dropping both cached decisions makes shouldShow below decide afresh from the current
        // count and config.
        flipCounter.stateByThread.remove(threadKey);
        composerUpsellState.menuBadgeCounter.stateByThread.remove(threadKey);
        if (shouldUpdate) {
            composerUpsellState.featureStore.provider.get();
            MobileConfig mobileConfig = MobileConfigProvider.getConfig();
            MobileConfigOptions options = MobileConfigOptions.DEFAULT;
            // When this remote flag is on, no glyph is ever dispatched from here.
            if (!((MobileConfigUnsafeContext) mobileConfig).getBooleanWithOptions(options, 72343836430710739L)) {
                // On the first expansion, no glyph is shown to a user who has neither enabled nor
                // dismissed live updates, if this remote flag is also on; in every other case the
                // flip counter decides.
                if (!areEqual) {
                    InstanceProvider prefsProvider = composerUpsellState.sessionPrefs.provider;
                    FbSharedPreferences preferences = CommonHelpers.getPreferences(prefsProvider);
                    InstanceProvider prefKeysProvider = composerUpsellState.userPrefsProvider.provider;
                    if (!LiveUpdatesPrefs.hasUserEnabled(preferences, (UserPrefKeyFactory) prefKeysProvider.get())
                            && !LiveUpdatesPrefs.hasUserDismissed(CommonHelpers.getPreferences(prefsProvider), (UserPrefKeyFactory) prefKeysProvider.get())
                            && CommonHelpers.getBooleanConfigWithOptions(options, LazyInstance.getValue(composerUpsellState.mobileConfigProvider), 72341676060976166L)) {
                        return;
                    }
                }
                if (flipCounter.shouldShow(threadKey)) {
                    int iconResId = UiHelpers.getIconResolver().getIconResId(IconType.LIVE);
                    ComposerEventDispatcher.dispatch(composerContext, new FlipDrawerGlyphEvent(iconResId));
                }
            }
        }
    }

    public static final void resetComposerUpsell(FbUserSession fbUserSession, ThreadKey threadKey, ComposerContext2 composerContext, FragmentManagerSupplier fragmentManagerSupplier) {
        // The glyph is 1 when RuntimeHelpers.isContextSession reports a match for this session,
        // otherwise 0.
        int glyph = RuntimeHelpers.isContextSession(composerContext, fbUserSession) ? 1 : 0;
        Preconditions2.assertNotNull(threadKey);
        Preconditions2.verifyNotNull(fragmentManagerSupplier);
        ComposerUpsellState composerUpsellState = (ComposerUpsellState) ServiceLocator8.get(fbUserSession, 82099);
        // Stores true under the user-scoped live-updates-opened key, then clears cached decisions
        // for every thread, not just this one.
        SharedHelpers.putTrueAndCommit(LazyInstance.edit(composerUpsellState.sessionPrefs),
                PrefPath.forUser(ComposerUpsellState.liveUpdatesOpenedKey, ((FbUserSessionImpl) composerUpsellState.userSession).userId));
        composerUpsellState.flipCounter.stateByThread.clear();
        composerUpsellState.menuBadgeCounter.stateByThread.clear();
        FlipDrawerGlyphEvent event = new FlipDrawerGlyphEvent();
        event.glyph = glyph;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ComposerEventDispatcher.dispatch(composerContext, event);
        SampledLogger sampledLogger = LoggerHelpers.getSampledLogger(fbUserSession);
        if (sampledLogger.isSampled()) {
            LiveUpdatesLogData logData = new LiveUpdatesLogData(0);
            ThreadKeyLogging.addThreadKey(logData, threadKey);
            EventHelpers.logSampledEvent(LoggedSurface.LIVE_UPDATES, sampledLogger, logData);
        }
        UserScopedLazy impressionLoggerProvider = new UserScopedLazy(fbUserSession, 116127);
        long threadFbId = threadKey.getCanonicalId();
        if (threadFbId > 0L) {
            ImpressionLogger impressionLogger = (ImpressionLogger) impressionLoggerProvider.get();
            ImpressionLogger.logClick(WatchPartyEventType.COMPOSER_UPSELL, ComposerEntryPointType.WP_COMPOSER_OVERFLOW, ImpressionSurface.THREAD_VIEW,
                    ImpressionSurface.COMPOSER_MENU, impressionLogger, String.valueOf(threadFbId), MapHelpers.newExtras());
        }
        // Live updates is launched only when a fragment manager is available; the logging above
        // runs either way.
        FragmentHostManager fragmentManager = fragmentManagerSupplier.getFragmentManager();
        if (fragmentManager != null) {
            LiveUpdatesLauncher.launch(fragmentManager, fbUserSession, threadKey, "composer");
        }
    }
}
