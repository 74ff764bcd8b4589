/*
 * Computes the badge count for the settings entry and starts the listeners that keep it current.
 * getBadgeCount adds a pending count, a request count, the settings unseen count capped at one, a
 * mailbox state count and an optional ads menu dot. startListening must run first, because it
 * creates unseenCounter; until then the unseen part is zero. startListening registers one shared
 * listener on three preference keys, binds badgeSpec to the mailbox session and subscribes the
 * counter to "settings". The counter's callback reports changes back through UnseenCountCallback.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class CallHandler {

    /**
     * When its Boolean result is true, getBadgeCount returns only requestCount plus block and
     * skips every other term.
     */
    public Supplier2 badgeEnabledSupplier;

    public BadgeSpec badgeSpec;
    public PrefsListener badgeListener;
    public ServiceLocator7 badgeStateProvider;
    public BadgeCountObserver badgeCountObserver;
    public MeSettingsUnseenCounter unseenCounter;
    public ServiceLocator7 requestBadgeGate;
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 requestCountSource;
    public ServiceLocator7 preferencesProvider;
    public ServiceLocator7 pendingCountSource;
    public ServiceLocator7 executorLocator;
    public Context context;

    /**
     * Example: pending 2, unseen 3 (capped to 1), mailbox 4, block 5 with the request gate open,
     * dot shown: 4 + 2 + 1 + 5 + 1 = 13. If badgeEnabledSupplier returns true, the result is 2 + 5
     * = 7.
     */
    public final int getBadgeCount(FbUserSession fbUserSession) {
        sessionCache.provider.get();
        HomeDrawerGatingProxy gate = (HomeDrawerGatingProxy) ServiceLocator6.getService(229386);
        int requestCount = ((PendingCountSource) pendingCountSource.provider.get()).getCount();

        // Unseen settings items count as at most one
        int unseenCount = 0;
        // unseenCounter stays null until startListening runs, so before that the unseen part is 0.
        if (unseenCounter != null) {
            // The drawer variant of the count is used only while the all-chats drawer gate is on.
            if (gate.enableAllChatsDrawer()) {
                unseenCount = unseenCounter.getDrawerUnseenCount("settings");
            } else {
                unseenCount = unseenCounter.getUnseenCount("settings");
            }
        }
        int clampedUnseen = Math.min(1, unseenCount);

        int block = ((RequestCountSource) requestCountSource.provider.get()).getCount(fbUserSession);
        boolean skipRequestField;
        // When both drawer gates are on, the mailbox count is never read and contributes 0.
        if (gate.enableAllChatsDrawer() && gate.moveMessageRequestsChatsToAllChatsDrawer()) {
            skipRequestField = true;
        } else {
            skipRequestField = false;
        }

        SessionScopedProvider mailboxProvider = new SessionScopedProvider(fbUserSession, 83787);
        int timeline;
        if (!skipRequestField) {
            timeline = ((MailboxSessionBase) mailboxProvider.get()).state.count;
        } else {
            timeline = 0;
        }

        // This early return happens before BadgeState is written, so the shared state is left as
        // it was.
        if ((Boolean) badgeEnabledSupplier.get()) {
            return requestCount + block;
        }

        // The provider's BadgeState object is changed in place, so other readers of it see these
        // counts after this call.
        BadgeState proMode = (BadgeState) badgeStateProvider.provider.get();
        proMode.pendingCount = requestCount;
        proMode.settingsCount = timeline;

        // Pro mode ads creation menu dot adds one when shown
        int adsMenuDot;
        // The ads creation dot is only checked when this flag, read through MessagingFlags with
        // the mobile config boolean, is true.
        boolean enabledReads = ((MessagingFlags) ServiceLocator5.getService(114882)).getConfigFlag(
                fbUserSession,
                ((MobileConfigUnsafeContext) MobileConfigProvider.get())
                        .getBoolean(36319776758971425L)
        );
        if (enabledReads) {
            ServiceLocator5.getService(231591);
            adsMenuDot = 0;
            if (((DotBadgeTracker) ServiceLocator5.getService(66028))
                    .shouldShowDot(fbUserSession, DotBadgeType.PRO_MODE_ADS_CREATION_MENU_DOT)) {
                adsMenuDot = 1;
            }
        } else {
            adsMenuDot = 0;
        }
        // block is added only when RequestBadgeGate allows it for this session; otherwise it adds
        // 0.
        return timeline + requestCount + clampedUnseen
                + (((RequestBadgeGate) requestBadgeGate.provider.get()).shouldCountRequests(fbUserSession) ? block : 0)
                + adsMenuDot;
    }

    public final void startListening(FbUserSession fbUserSession) {
        // unseenCounter doubles as the "already started" flag, so repeated calls do not register
        // listeners twice.
        if (unseenCounter != null) return;

        // One listener instance is created and reused for all three keys below.
        badgeListener = new BadgeChangeListener(this, 1);

        // The callback is created before any subscription exists, so the counter has it in place
        // when the first change is reported.
        unseenCounter = MeSettingsUnseenCounter.create(
                context,
                fbUserSession,
                new UnseenCountCallback(this)
        );

        // register key listeners
        ServiceLocator7.getSharedPreferences(preferencesProvider)
                .addKeyListener(badgeListener, MeTabPrefs.SETTINGS_UNSEEN_COUNT);
        // Badge visibility changes trigger the same listener as count changes.
        ServiceLocator7.getSharedPreferences(preferencesProvider)
                .addKeyListener(badgeListener, MeTabPrefs.SETTINGS_BADGE);
        // Security alert unseen changes are also watched, because getBadgeCount's unseen part
        // covers that subkey.
        ServiceLocator7.getSharedPreferences(preferencesProvider)
                .addKeyListener(badgeListener, SecurityPrefs.SECURITY_ALERTS_UNSEEN);

        ((MailboxSessionBase) ServiceLocator4.getService(fbUserSession, 83787))
                .bindSpec(fbUserSession, badgeSpec);

        // subscribe to unseen counter
        unseenCounter.subscribe("settings");
    }
}
