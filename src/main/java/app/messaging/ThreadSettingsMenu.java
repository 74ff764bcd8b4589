/*
 * Supplies two optional thread settings menu items, delete conversation (type id 4) and report bug
 * (type id 7), and sends menu lookups and clicks for those ids to them. Whether each item is shown
 * is worked out once, on first need: a gatekeeper value first, then a kill switch, then a per-item
 * eligibility check. The result goes into a state field so later calls reuse it. getMenuItemTypes,
 * getMenuItem and onMenuItemClick all go through the same two shouldShow methods, so whichever
 * runs first triggers the evaluation and creates the item object the others then use.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.bugreporter.plugins.threadsettings.reportbugmenuitem.ReportBugMenuItemImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threaddelete.plugins.threadsettingsmenuitem.deleteconversation.ThreadSettingsDeleteConversationMenuItem;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadSettingsMenu implements MenuItemInterfaceSpec {
    /**
     * Cached number of visible items, from 0 to 2; when it holds -1, getMenuItemTypes counts the
     * items and stores the result here.
     */
    public int menuItemCount;
    public Context context;
    public MenuHost host;
    public FbUserSession userSession;
    public KillSwitchProvider features;
    public PluginEnvironment pluginEnvironment;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public GatekeeperStore experimentStore;
    public PluginTracer perfTracer;
    public MenuItemClickListener menuItemClickListener;
    public NavigationHandler navigationHandler;
    public MenuEventListener eventListener;
    public User user;
    public Capabilities capabilities;
    public ThreadSettingsParams settingsParams;
    public ReportBugMenuItemImplementation reportBugMenuItem;
    public ThreadSettingsDeleteConversationMenuItem deleteConversationMenuItem;
    // Lazily evaluated plugin state: null until evaluated, then PluginSentinels.LOCK or PluginSentinels.absentSentinel
    public Object reportBugMenuItemState;
    /**
     * Same three-state cache as reportBugMenuItemState, kept for the delete conversation item.
     */
    public Object deleteConversationMenuItemState;
    /**
     * Cached result of getMenuItemTypes; once set it is returned as is, so the list never changes
     * for this instance.
     */
    public int[] menuItemTypes;

    /**
     * Decides once whether report bug is shown and, if so, creates reportBugMenuItem; later calls
     * only compare the stored state with absentSentinel. A non-null gatekeeper value from an
     * existing store wins outright and skips both the kill switch and ReportBugEligibility.
     * Otherwise the item needs the kill switch on and the thread summary accepted by
     * ReportBugEligibility.isEligible.
     */
    private boolean shouldShowReportBugItem() {
        if (this.reportBugMenuItemState == null) {
            // Only used when the kill switch has to be computed by
            // BugReporterKillSwitchCache.isEnabled.
            AtomicInteger counter = AutoClosingJsonParser.newCounter();
            PluginTracer tracer = this.perfTracer;
            // Ended by the two calls in the finally block, on every path including exceptions.
            tracer.markEvaluationStart("messaging.bugreporter.threadsettings.reportbugmenuitem.ReportBugMenuItemImplementation");
            try {
                GatekeeperStore gatekeeperStore = this.experimentStore;
                Boolean gatekeeper;
                Object state;
                if (gatekeeperStore != null
                        && (gatekeeper = gatekeeperStore.getGatekeeper("com.facebook.messaging.bugreporter.plugins.threadsettings.reportbugmenuitem.ReportBugMenuItemImplementation"))
                        != null) {
                    // A true gatekeeper creates the item without the ReportBugEligibility check
                    // used on the kill switch path.
                    if (gatekeeper) {
                        ThreadKey key = this.threadKey;
                        FbUserSession session = this.userSession;
                        this.reportBugMenuItem = new ReportBugMenuItemImplementation(session, key);
                        state = PluginSentinels.LOCK;
                    } else {
                        state = PluginSentinels.absentSentinel;
                    }
                } else {
                    KillSwitchProvider killSwitchProvider = this.features;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchProvider == null
                            || (killSwitch = killSwitchProvider.getKillSwitch("com.facebook.messaging.bugreporter.plugins.threadsettings.BugreporterThreadsettingsKillSwitch"))
                            == null) {
                        // With no provider value, the static cache is used only when its
                        // cachedVersion equals the current PluginSentinels.version and its value
                        // is non-null; otherwise isEnabled computes it for that version. Example:
                        // cachedVersion 3, version 3, cachedValue true gives enabled true with no
                        // isEnabled call; cachedVersion 2 with version 3 calls isEnabled.
                        int version = PluginSentinels.version;
                        if (BugReporterKillSwitchCache.cachedVersion == version) {
                            killSwitch = BugReporterKillSwitchCache.cachedValue;
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                enabled = BugReporterKillSwitchCache.isEnabled(tracer, counter, version);
                            }
                        } else {
                            enabled = BugReporterKillSwitchCache.isEnabled(tracer, counter, version);
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        ThreadSummary summary = this.threadSummary;
                        FbUserSession session = this.userSession;
                        if (ReportBugEligibility.isEligible(summary)) {
                            ThreadKey key = this.threadKey;
                            this.reportBugMenuItem = new ReportBugMenuItemImplementation(session, key);
                            state = PluginSentinels.LOCK;
                        } else {
                            state = PluginSentinels.absentSentinel;
                        }
                    } else {
                        state = PluginSentinels.absentSentinel;
                    }
                }
                // Stored only after a full evaluation; until then the field stays null and the
                // next call evaluates again.
                this.reportBugMenuItemState = state;
            } catch (Exception e) {
                // A failed evaluation is recorded as absent before rethrowing, so the item stays
                // hidden on later calls instead of being evaluated again.
                this.reportBugMenuItemState = PluginSentinels.absentSentinel;
                throw e;
            } finally {
                MessagingUtils.endSystraceSection();
                SystraceUtil.endSection(2);
            }
        }
        // Only LOCK is stored together with a created reportBugMenuItem, so true here means that
        // field is set.
        return this.reportBugMenuItemState != PluginSentinels.absentSentinel;
    }

    /**
     * Same steps as shouldShowReportBugItem, with this item's own gatekeeper and kill switch names
     * and ThreadMenuItemBase.isEligible as the eligibility check.
     */
    private boolean shouldShowDeleteConversationItem() {
        if (this.deleteConversationMenuItemState == null) {
            AtomicInteger counter = AutoClosingJsonParser.newCounter();
            PluginTracer tracer = this.perfTracer;
            tracer.markEvaluationStart("messaging.threaddelete.threadsettingsmenuitem.deleteconversation.ThreadSettingsDeleteConversationMenuItem");
            try {
                GatekeeperStore gatekeeperStore = this.experimentStore;
                Boolean gatekeeper;
                Object state;
                if (gatekeeperStore != null
                        && (gatekeeper = gatekeeperStore.getGatekeeper("com.facebook.messaging.threaddelete.plugins.threadsettingsmenuitem.deleteconversation.ThreadSettingsDeleteConversationMenuItem"))
                        != null) {
                    if (gatekeeper) {
                        // A true gatekeeper creates the item directly, skipping
                        // ThreadMenuItemBase.isEligible.
                        this.deleteConversationMenuItem = new ThreadSettingsDeleteConversationMenuItem(0);
                        state = PluginSentinels.LOCK;
                    } else {
                        state = PluginSentinels.absentSentinel;
                    }
                } else {
                    KillSwitchProvider killSwitchProvider = this.features;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchProvider == null
                            || (killSwitch = killSwitchProvider.getKillSwitch("com.facebook.messaging.threaddelete.plugins.threadsettingsmenuitem.ThreaddeleteThreadsettingsmenuitemKillSwitch"))
                            == null) {
                        int version = PluginSentinels.version;
                        if (DeleteConversationKillSwitchCache.cachedVersion == version) {
                            killSwitch = DeleteConversationKillSwitchCache.cachedValue;
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                enabled = DeleteConversationKillSwitchCache.isEnabled(tracer, counter, version);
                            }
                        } else {
                            enabled = DeleteConversationKillSwitchCache.isEnabled(tracer, counter, version);
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        ThreadSummary summary = this.threadSummary;
                        Capabilities threadCapabilities = this.capabilities;
                        ThreadSettingsParams params = this.settingsParams;
                        FbUserSession session = this.userSession;
                        // Capabilities, settings params and session go through
                        // ArgumentChecks.requireNonNull before the eligibility check; anything
                        // thrown here reaches the catch below and marks the item absent.
                        ArgumentChecks.requireNonNull(threadCapabilities, params, session);
                        if (ThreadMenuItemBase.isEligible(session, summary, threadCapabilities, params)) {
                            this.deleteConversationMenuItem = new ThreadSettingsDeleteConversationMenuItem(0);
                            state = PluginSentinels.LOCK;
                        } else {
                            state = PluginSentinels.absentSentinel;
                        }
                    } else {
                        state = PluginSentinels.absentSentinel;
                    }
                }
                this.deleteConversationMenuItemState = state;
            } catch (Exception e) {
                this.deleteConversationMenuItemState = PluginSentinels.absentSentinel;
                throw e;
            } finally {
                MessagingUtils.endSystraceSection();
                SystraceUtil.endSection(2);
            }
        }
        return this.deleteConversationMenuItemState != PluginSentinels.absentSentinel;
    }

    @Override
    public ThreadSettingsMenuItem getMenuItem(int i) {
        AtomicInteger counter = AutoClosingJsonParser.newCounter();
        PluginTracer tracer = this.perfTracer;
        // Paired with markEnd in the outer finally, so it is closed on every return and on
        // exceptions.
        tracer.markMethodStart("messaging.threadsettings.menuitem.MenuItemInterfaceSpec", "getMenuItem");
        try {
            if (i == 4) {
                if (shouldShowDeleteConversationItem()) {
                    // The inner finally makes the matching end calls after the delegate returns,
                    // before the outer markEnd runs.
                    ThreadSettingsHelpers.registerDeleteConversationMenuItem(tracer, "getMenuItem", counter);
                    try {
                        ThreadMenuItemBase threadMenuItemBase = this.deleteConversationMenuItem;
                        ThreadSummary summary = this.threadSummary;
                        return threadMenuItemBase.getMenuItem(this.userSession, summary);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceLogger.logEnd(4L, 820237276);
                        }
                        SystraceUtil.endSection(2);
                    }
                }
                return null;
            }
            // Reached only for ids other than 4; a hidden report bug item or an unknown id falls
            // through to null.
            if (i == 7 && shouldShowReportBugItem()) {
                ThreadSettingsHelpers.registerReportBugItem(tracer, "getMenuItem", counter);
                try {
                    MenuItemIcon icon = MenuItemIcon.BUG_REPORT;
                    return new ThreadSettingsMenuItem(icon, 2132035495);
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceLogger.logEnd(4L, 820237276);
                    }
                    SystraceUtil.endSection(2);
                }
            }
            return null;
        } finally {
            tracer.markEnd();
        }
    }

    @Override
    public int[] getMenuItemTypes() {
        // Returns the cached array when present, so visibility is never checked again once the
        // list exists.
        int[] iArr = this.menuItemTypes;
        if (iArr != null) {
            return iArr;
        }
        int count = this.menuItemCount;
        // Counting calls both shouldShow methods, which evaluates and stores each item's state if
        // that has not happened yet.
        if (count == -1) {
            count = shouldShowDeleteConversationItem() ? 1 : 0;
            if (shouldShowReportBugItem()) {
                count++;
            }
            this.menuItemCount = count;
        }
        // Delete conversation always comes first when shown. Both shown gives [4, 7], only report
        // bug gives [7], and neither gives an empty array, which is still cached. The shouldShow
        // calls below reuse the stored states, so they match the count.
        int[] iArr2 = new int[count];
        boolean showDelete = shouldShowDeleteConversationItem();
        int index = 0;
        if (showDelete) {
            iArr2[0] = 4;
            index = 1;
        }
        if (shouldShowReportBugItem()) {
            iArr2[index] = 7;
        }
        this.menuItemTypes = iArr2;
        return iArr2;
    }

    @Override
    public void onMenuItemClick(int i) {
        AtomicInteger counter = AutoClosingJsonParser.newCounter();
        PluginTracer tracer = this.perfTracer;
        tracer.markMethodStart("messaging.threadsettings.menuitem.MenuItemInterfaceSpec", "onMenuItemClick");
        try {
            if (i == 4) {
                if (!shouldShowDeleteConversationItem()) {
                    return;
                }
                ThreadSettingsHelpers.registerDeleteConversationMenuItem(tracer, "onMenuItemClick", counter);
                try {
                    ThreadMenuItemBase threadMenuItemBase = this.deleteConversationMenuItem;
                    Context context = this.context;
                    ThreadSummary summary = this.threadSummary;
                    MenuHost menuHost = this.host;
                    NavigationHandler handler = this.navigationHandler;
                    // The delete item gets the context, host, session, thread summary and
                    // navigation handler to carry out the click.
                    threadMenuItemBase.onMenuItemClick(context, menuHost, this.userSession, summary, handler);
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        TraceLogger.logEnd(4L, 820237276);
                    }
                    SystraceUtil.endSection(2);
                    throw e;
                }
            } else {
                if (i != 7 || !shouldShowReportBugItem()) {
                    return;
                }
                ThreadSettingsHelpers.registerReportBugItem(tracer, "onMenuItemClick", counter);
                try {
                    // reportBugMenuItem is non-null here, because shouldShowReportBugItem returns
                    // true only after creating it; the click listener is passed along with the
                    // context.
                    this.reportBugMenuItem.onClick(this.context, this.menuItemClickListener);
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        TraceLogger.logEnd(4L, 820237276);
                    }
                    SystraceUtil.endSection(2);
                    throw e;
                }
            }
            // Normal-path end calls, matching the ones made in the catch blocks when a click
            // handler throws.
            MessagingUtils.endSystraceSection();
            SystraceUtil.endSection(2);
        } finally {
            // Closes the markMethodStart above on every exit, including the early returns for
            // hidden items.
            tracer.markEnd();
        }
    }
}
