/*
 * Task that logs impressions for a homebase thread-settings row, each at most once per shared
 * HomebaseBadgeState. When built with shouldLogBadge, the first run also reads a per-user badge
 * count from shared preferences, writes it back, and sends a badge impression event. Independently
 * of that flag, the first run sends a settings-entry impression. Once-only behaviour comes from
 * boolean guards on the state, which are set before the logging work. cancel does nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.homebase.plugins.threadsettings.row.HomebaseThreadSettingsRow;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.List;

public final class HomebaseNewBadgeTask implements Task {
    public final boolean shouldLogBadge;
    public final HomebaseBadgeState state;
    public final HomebaseThreadSettingsRow row;

    public HomebaseNewBadgeTask(HomebaseBadgeState badgeState, HomebaseThreadSettingsRow row, boolean z) {
        this.shouldLogBadge = z;
        this.state = badgeState;
        this.row = row;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void run() {
        if (this.shouldLogBadge) {
            HomebaseBadgeState badgeState = this.state;
            HomebaseThreadSettingsRow row = this.row;
            FbUserSession userSession = row.userSession;
            // Runs before the badgeLogged guard, so it is applied on every run with shouldLogBadge
            // set, not just the first.
            Preconditions2.checkValid(userSession, 0);
            if (!badgeState.badgeLogged) {
                // Set before the work below, so later runs sharing this state skip it even if that
                // work throws.
                badgeState.badgeLogged = true;
                Provider4 preferencesProvider = badgeState.providerHolder.value;
                FbSharedPreferences sharedPreferences = CoroutineUtils.getSharedPreferences(preferencesProvider);
                PrefKey2 prefKey2 = HomebaseBadgeState.BADGE_COUNT_KEY;
                String str = ((FbUserSessionImpl) userSession).userId;
                // The key is scoped to the session's user id; a missing count reads as 0.
                int i = sharedPreferences.getInt(PrefKey2.forUser(prefKey2, str), 0);
                // The write happens only while the stored count is below Integer.MAX_VALUE; at the
                // maximum the preference is left alone.
                if (i < Integer.MAX_VALUE) {
                    ProviderFactory.putInt(MessagingUtils2.editPreferences(preferencesProvider), PrefKey2.forUser(prefKey2, str), i);
                }
                WidgetEventLogger widgetEventLogger = WidgetEventLogger.INSTANCE;
                long canonicalId = row.threadKey.getCanonicalId();
                // Non-positive canonical ids are sent as null: id 42 gives "42" and a one-element
                // list holding 42, while id 0 gives null for both.
                String valueOf = canonicalId > 0 ? String.valueOf(canonicalId) : null;
                List singletonList = canonicalId > 0 ? ArgChecker.createLongList(canonicalId) : null;
                widgetEventLogger.logEvent(userSession, new WidgetImpressionEvent(null, "impression", "homebase_settings_new_badge", "badge", "thread_settings", "thread", null, null, valueOf, "THREAD", null, "system", singletonList, MapFactory2.newMap()));
            }
        }
        HomebaseBadgeState badgeState2 = this.state;
        // Runs whether or not shouldLogBadge is set, guarded by its own actionLogged flag on the
        // same state.
        if (!badgeState2.actionLogged) {
            badgeState2.actionLogged = true;
            WidgetEventLogger widgetEventLogger2 = WidgetEventLogger.INSTANCE;
            HomebaseThreadSettingsRow row2 = this.row;
            FbUserSession userSession2 = row2.userSession;
            long canonicalId2 = row2.threadKey.getCanonicalId();
            // Same positive-id rule as the badge event, but passed as a boxed Long.
            Long valueOf3 = canonicalId2 > 0 ? Long.valueOf(canonicalId2) : null;
            EntryBuilder createSettingsEntry = HomebaseSettingsEntryFactory.createSettingsEntry(valueOf3, "impression", "system");
            widgetEventLogger2.logEvent(userSession2, createSettingsEntry);
        }
    }
}
