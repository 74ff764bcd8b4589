/*
 * Decides once whether the avatar-detail contact row menu item is shown, and builds that item when
 * it is. A non-null answer from the plugin registry decides first. Without one, the code uses the
 * kill-switch checker, then a static gate cache keyed by LoadState2.version, and only then a fresh
 * load. The outcome, ENABLED or DISABLED, is stored in cachedResult, and later calls only compare
 * against it. Session, context, thread and user must be set before the first call, because they
 * are copied into the item at that moment.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.avatar.avatardetail.plugins.contextmenu.contactrowmenuitem.AvatarDetailContactRowMenuItem;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class AvatarDetailMenuEligibility {
    public GatekeeperStore2 killSwitchChecker;
    public GatekeeperStore pluginRegistry;
    public FbUserSession userSession;
    public AvatarDetailContactRowMenuItem menuItem;
    public TraceSession3 eventLogger;
    public Context context;
    public User user;
    public ThreadSummary thread;
    public Object cachedResult;

    // The outcome is computed once and cached; any failure marks the item as disabled.
    public static boolean isAvatarDetailMenuItemEnabled(AvatarDetailMenuEligibility eligibility) {
        // Null means the check has not run yet. After the check succeeds or throws, this field
        // holds a LoadState2 value and the whole block is skipped.
        if (eligibility.cachedResult == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 eventLogger = eligibility.eventLogger;
            // Opens a logging section named by a string-table entry. The finally block below runs
            // on every exit, including a thrown exception.
            eventLogger.start(StringTable13.getStringByIndex(1448));
            try {
                GatekeeperStore pluginRegistry = eligibility.pluginRegistry;
                Boolean bool;
                Object result;
                // The registry is consulted only when it exists. If it is absent or returns null,
                // control falls to the kill-switch branch.
                if (pluginRegistry != null
                        && (bool = pluginRegistry.lookup("com.facebook.messaging.avatar.avatardetail.plugins.contextmenu.contactrowmenuitem.AvatarDetailContactRowMenuItem"))
                        != null) {
                    if (bool) {
                        FbUserSession session = eligibility.userSession;
                        Context context = eligibility.context;
                        ThreadSummary threadSummary = eligibility.thread;
                        User user = eligibility.user;
                        // Session and context are checked as arguments 0 and 1. Thread and user
                        // are not checked here and are copied as they are.
                        NullChecks.checkArgumentAt(session, 0);
                        NullChecks.checkArgumentAt(context, 1);
                        AvatarDetailContactRowMenuItem item = new AvatarDetailContactRowMenuItem();
                        item.userSession = session;
                        item.context = context;
                        item.threadSummary = threadSummary;
                        item.user = user;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The item is stored on the instance before ENABLED is recorded, so a
                        // caller that later gets true can read menuItem.
                        eligibility.menuItem = item;
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchChecker = eligibility.killSwitchChecker;
                    Boolean bool2;
                    boolean gateValue;
                    // Fallback order: use an explicit value from the checker. Otherwise, if
                    // GateCache.cachedVersion equals LoadState2.version and a value is cached, use
                    // that value. Otherwise call GateCache.loadValue with the logger, the counter
                    // and the version. For example, if both versions are 5 and a value is cached,
                    // it is reused; if LoadState2.version becomes 6, a fresh load is made.
                    if (killSwitchChecker == null
                            || (bool2 = killSwitchChecker.getKillSwitch("com.facebook.messaging.avatar.avatardetail.plugins.contextmenu.AvatarDetailContextMenuKillSwitch"))
                            == null) {
                        int version = LoadState2.version;
                        if (GateCache.cachedVersion == version && (bool2 = GateCache.cachedValue) != null) {
                            gateValue = bool2;
                        } else {
                            IteratorUtil.initializeLifecycle();
                            gateValue = GateCache.loadValue(eventLogger, counter, version);
                        }
                    } else {
                        gateValue = bool2;
                    }
                    // A true gate value enables the item in the same way as the registry path;
                    // false records DISABLED without building anything.
                    if (gateValue) {
                        FbUserSession session = eligibility.userSession;
                        Context context2 = eligibility.context;
                        ThreadSummary threadSummary2 = eligibility.thread;
                        User user2 = eligibility.user;
                        NullChecks.checkArgumentAt(session, 0);
                        NullChecks.checkArgumentAt(context2, 1);
                        AvatarDetailContactRowMenuItem item = new AvatarDetailContactRowMenuItem();
                        item.userSession = session;
                        item.context = context2;
                        item.threadSummary = threadSummary2;
                        item.user = user2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        eligibility.menuItem = item;
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // Recorded only after the branch has finished without throwing.
                eligibility.cachedResult = result;
            } catch (Exception e) {
                // Any exception pins the result to DISABLED before it is rethrown, so later calls
                // return false instead of running the check again.
                eligibility.cachedResult = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        // Compares by reference against the DISABLED constant, so any other non-null cached value
        // counts as enabled.
        return eligibility.cachedResult != LoadState2.DISABLED;
    }
}
