/*
 * Supplies up to three thread-settings menu items (open chat head, delete conversation, report
 * bug) and decides lazily, once per item, whether each is available. Each canShow method resolves
 * availability in a fixed order: a registry override, then a kill switch from the config store,
 * then a versioned static gate, then an item-specific eligibility check. It stores the outcome in
 * an availability field as LoadState2.LOCK or LoadState2.absentSentinel and builds the item object
 * only in the LOCK case. getMenuItemIds, getMenuItem and onMenuItemClick all go through these
 * checks first, so the item objects they dereference exist whenever they are used. The public
 * fields must be set before the first call, and the availability fields must start as null so the
 * first check runs.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.bugreporter.plugins.threadsettings.reportbugmenuitem.ReportBugMenuItemImplementation;
import com.facebook.messaging.chatheads.plugins.core.threadsettingsmenuitem.OpenChatHeadMenuItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threaddelete.plugins.threadsettingsmenuitem.deleteconversation.ThreadSettingsDeleteConversationMenuItem;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadSettingsMenuItems implements MenuItemProvider {
    public Context context;
    public Capabilities capabilities;
    public TraceSession3 traceLogger;
    public PluginRegistry pluginOverrides;
    public FbUserSession userSession;
    public DataProvider4 threadSettingsState;
    public GatekeeperStore2 configReader;
    public ContentViewManager2 params;
    public User user;
    public FragmentManager fragmentManager;
    public RowListener itemClickListener;
    public EditListener visibilityListener;
    public EventSink eventSink;
    public ReportBugMenuItemImplementation reportBugMenuItem;
    /**
     * Null until canShowReportBugItem first runs; afterwards LOCK when reportBugMenuItem was
     * built, otherwise absentSentinel, and it is never reset in this class.
     */
    public Object reportBugAvailability;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public ThreadSettingsDeleteConversationMenuItem deleteConversationMenuItem;
    /**
     * Same three-state scheme as reportBugAvailability; deleteConversationMenuItem is assigned
     * only when this becomes LOCK.
     */
    public Object deleteConversationAvailability;
    /**
     * Once set by getMenuItemIds it is returned as-is, so later availability checks never change
     * the id list a caller sees.
     */
    public int[] menuItemIds;
    /**
     * Null until canShowOpenChatHead runs; LOCK means openChatHeadMenuItem has been built.
     */
    public Object chatHeadAvailability;
    public OpenChatHeadMenuItem openChatHeadMenuItem;
    /**
     * Memoized count of available items that sizes the id array; it is computed at most once.
     */
    public int itemCount;

    /**
     * Returns true only when the resolution stored LOCK; every later call answers from the stored
     * field without tracing or lookups.
     */
    private boolean canShowReportBugItem() {
        if (reportBugAvailability == null) {
            // The counter is passed to the gate's isEnabled together with the logger for the slow
            // path; it is created on every first resolution even when an override decides.
            AtomicInteger localStartTime = CoroutineUtils.createCounter();
            TraceSession3 logger = traceLogger;
            // The trace begun here is closed in the finally block, so a throw from any lookup or
            // constructor still ends it.
            logger.beginTrace("messaging.bugreporter.threadsettings.reportbugmenuitem.ReportBugMenuItemImplementation");
            try {
                PluginRegistry registry = pluginOverrides;
                Boolean override = null;
                if (registry != null) {
                    override = registry.lookupBoolean("com.facebook.messaging.bugreporter.plugins.threadsettings.reportbugmenuitem.ReportBugMenuItemImplementation");
                }
                // Starting from absentSentinel means every path that does not build the item
                // records the item as unavailable.
                Object result = LoadState2.absentSentinel;
                if (override != null) {
                    // A true override builds the item with no kill-switch or eligibility check; a
                    // false override leaves the sentinel, hiding the item whatever the kill switch
                    // says.
                    if (override) {
                        FbUserSession session = userSession;
                        ThreadKey key = threadKey;

                        reportBugMenuItem = new ReportBugMenuItemImplementation(session, key);
                        result = LoadState2.LOCK;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = configReader;
                    boolean enabled = true;
                    if (killSwitchStore != null) {
                        Boolean killSwitch = killSwitchStore.getKillSwitch("com.facebook.messaging.bugreporter.plugins.threadsettings.BugreporterThreadsettingsKillSwitch");
                        // A non-null value from the store wins outright; the static cache is
                        // consulted only when the store has no answer.
                        if (killSwitch != null) {
                            enabled = killSwitch;
                        } else {
                            int loadStateVersion = LoadState2.version;

                            // The static cached value is used only when its cachedVersion equals
                            // the current LoadState2.version and it is non-null. For example,
                            // cachedVersion 3 against version 4 recomputes through isEnabled.
                            if (BugReporterKillSwitchCache.cachedVersion == loadStateVersion) {
                                Boolean cachedValue = BugReporterKillSwitchCache.cachedValue;
                                if (cachedValue != null) {
                                    enabled = cachedValue;
                                } else {
                                    enabled = BugReporterKillSwitchCache.isEnabled(logger, localStartTime, loadStateVersion);
                                }
                            } else {
                                enabled = BugReporterKillSwitchCache.isEnabled(logger, localStartTime, loadStateVersion);
                            }
                        }
                    } else {
                        // With no config store, the same versioned cache logic runs, so a null
                        // configReader does not disable the item.
                        int loadStateVersion = LoadState2.version;
                        if (BugReporterKillSwitchCache.cachedVersion == loadStateVersion) {
                            Boolean cachedValue = BugReporterKillSwitchCache.cachedValue;
                            if (cachedValue != null) {
                                enabled = cachedValue;
                            } else {
                                enabled = BugReporterKillSwitchCache.isEnabled(logger, localStartTime, loadStateVersion);
                            }
                        } else {
                            enabled = BugReporterKillSwitchCache.isEnabled(logger, localStartTime, loadStateVersion);
                        }
                    }
                    if (enabled) {
                        FbUserSession session = userSession;
                        ThreadSummary summary = threadSummary;

                        // Passing the kill switch is not enough; the thread summary must also be
                        // eligible before the item is built.
                        if (ReportBugEligibility.isEligible(summary)) {
                            ThreadKey key = threadKey;

                            reportBugMenuItem = new ReportBugMenuItemImplementation(session, key);
                            result = LoadState2.LOCK;
                        }
                    }
                }
                // Storing the result here makes this method a one-time resolution for the lifetime
                // of this object.
                reportBugAvailability = result;
            } catch (Exception ex) {
                // A failure is recorded as absentSentinel before rethrowing, so later calls report
                // the item unavailable instead of retrying the lookup.
                reportBugAvailability = LoadState2.absentSentinel;
                throw ex;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.logEvent(2);
            }
        }
        return reportBugAvailability != LoadState2.absentSentinel;
    }

    /**
     * Follows the same resolution order as canShowReportBugItem. The static gate here is read
     * through OpenChatHeadGate.getOverride with the current version rather than by comparing
     * cached fields, and eligibility also needs the context and session.
     */
    private boolean canShowOpenChatHead() {
        if (chatHeadAvailability == null) {
            AtomicInteger localStartTime = CoroutineUtils.createCounter();
            TraceSession3 logger = traceLogger;
            logger.beginTrace("messaging.chatheads.core.threadsettingsmenuitem.OpenChatHeadMenuItem");
            try {
                PluginRegistry registry = pluginOverrides;
                Boolean override = null;
                if (registry != null) {
                    override = registry.lookupBoolean("com.facebook.messaging.chatheads.plugins.core.threadsettingsmenuitem.OpenChatHeadMenuItem");
                }
                Object availability = LoadState2.absentSentinel;
                if (override != null) {
                    if (override) {
                        FbUserSession session = userSession;
                        Context ctx = context;

                        openChatHeadMenuItem = new OpenChatHeadMenuItem(session, ctx);
                        availability = LoadState2.LOCK;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = configReader;
                    boolean enabled = true;
                    if (killSwitchStore != null) {
                        Boolean killSwitch = killSwitchStore.getKillSwitch("com.facebook.messaging.chatheads.plugins.core.ChatheadsCoreKillSwitch");
                        if (killSwitch != null) {
                            enabled = killSwitch;
                        } else {
                            int loadStateVersion = LoadState2.version;

                            // A non-null gate answer for this version is used directly; null falls
                            // through to the slower isEnabled evaluation.
                            Boolean override2 = OpenChatHeadGate.getOverride(loadStateVersion);
                            if (override2 != null) {
                                enabled = override2;
                            } else {
                                enabled = OpenChatHeadGate.isEnabled(logger, localStartTime, loadStateVersion);
                            }
                        }
                    } else {
                        int loadStateVersion = LoadState2.version;

                        Boolean override2 = OpenChatHeadGate.getOverride(loadStateVersion);
                        if (override2 != null) {
                            enabled = override2;
                        } else {
                            enabled = OpenChatHeadGate.isEnabled(logger, localStartTime, loadStateVersion);
                        }
                    }
                    if (enabled) {
                        Context ctx = context;
                        ThreadSummary summary = threadSummary;
                        FbUserSession session = userSession;

                        // The item is constructed from the same session and context that were
                        // checked, so it matches what eligibility approved.
                        if (OpenChatHeadEligibility.isEligible(ctx, session, summary)) {
                            openChatHeadMenuItem = new OpenChatHeadMenuItem(session, ctx);
                            availability = LoadState2.LOCK;
                        }
                    }
                }
                chatHeadAvailability = availability;
            } catch (Exception ex) {
                chatHeadAvailability = LoadState2.absentSentinel;
                throw ex;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.logEvent(2);
            }
        }
        return chatHeadAvailability != LoadState2.absentSentinel;
    }

    /**
     * Same resolution order as the other checks; both the override path and the eligible path
     * construct the item with argument 0.
     */
    private boolean canShowDeleteConversation() {
        if (deleteConversationAvailability == null) {
            AtomicInteger localStartTime = CoroutineUtils.createCounter();
            TraceSession3 logger = traceLogger;
            logger.beginTrace("messaging.threaddelete.threadsettingsmenuitem.deleteconversation.ThreadSettingsDeleteConversationMenuItem");
            try {
                PluginRegistry registry = pluginOverrides;
                Boolean override = null;
                if (registry != null) {
                    override = registry.lookupBoolean("com.facebook.messaging.threaddelete.plugins.threadsettingsmenuitem.deleteconversation.ThreadSettingsDeleteConversationMenuItem");
                }
                Object result = LoadState2.absentSentinel;
                if (override != null) {
                    if (override) {
                        deleteConversationMenuItem = new ThreadSettingsDeleteConversationMenuItem(0);
                        result = LoadState2.LOCK;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = configReader;
                    boolean enabled = true;
                    if (killSwitchStore != null) {
                        Boolean killSwitch = killSwitchStore.getKillSwitch("com.facebook.messaging.threaddelete.plugins.threadsettingsmenuitem.ThreaddeleteThreadsettingsmenuitemKillSwitch");
                        if (killSwitch != null) {
                            enabled = killSwitch;
                        } else {
                            int loadStateVersion = LoadState2.version;
                            // As in the report-bug check, the static enabled value is trusted only
                            // when generation matches LoadState2.version; otherwise isEnabled
                            // recomputes it.
                            int cachedVersion = ThreadDeleteThreadSettingsMenuItemKillSwitch.generation;
                            if (cachedVersion == loadStateVersion) {
                                Boolean cachedEnabled = ThreadDeleteThreadSettingsMenuItemKillSwitch.enabled;
                                if (cachedEnabled != null) {
                                    enabled = cachedEnabled;
                                } else {
                                    enabled = ThreadDeleteThreadSettingsMenuItemKillSwitch.isEnabled(logger, localStartTime, loadStateVersion);
                                }
                            } else {
                                enabled = ThreadDeleteThreadSettingsMenuItemKillSwitch.isEnabled(logger, localStartTime, loadStateVersion);
                            }
                        }
                    } else {
                        int loadStateVersion = LoadState2.version;
                        int cachedVersion = ThreadDeleteThreadSettingsMenuItemKillSwitch.generation;
                        if (cachedVersion == loadStateVersion) {
                            Boolean cachedEnabled = ThreadDeleteThreadSettingsMenuItemKillSwitch.enabled;
                            if (cachedEnabled != null) {
                                enabled = cachedEnabled;
                            } else {
                                enabled = ThreadDeleteThreadSettingsMenuItemKillSwitch.isEnabled(logger, localStartTime, loadStateVersion);
                            }
                        } else {
                            enabled = ThreadDeleteThreadSettingsMenuItemKillSwitch.isEnabled(logger, localStartTime, loadStateVersion);
                        }
                    }
                    if (enabled) {
                        ThreadSummary summary = threadSummary;
                        Capabilities caps = capabilities;
                        DataProvider4 state = threadSettingsState;
                        FbUserSession session = userSession;

                        // Runs before isAvailable with the same capabilities, state and session
                        // that the availability check then uses.
                        IteratorUtil.requireLeading(caps, state, session);
                        // Availability depends on the thread summary, capabilities and
                        // threadSettingsState together; the item is built only when isAvailable
                        // accepts them.
                        if (ThreadMenuItemBase.isAvailable(session, summary, caps, state)) {
                            deleteConversationMenuItem = new ThreadSettingsDeleteConversationMenuItem(0);
                            result = LoadState2.LOCK;
                        }
                    }
                }
                deleteConversationAvailability = result;
            } catch (Exception ex) {
                deleteConversationAvailability = LoadState2.absentSentinel;
                throw ex;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.logEvent(2);
            }
        }
        return deleteConversationAvailability != LoadState2.absentSentinel;
    }

    // Item ids: 1 = open chat head, 4 = delete conversation, 7 = report bug.
    @Override
    public MenuItemHolder getMenuItem(int i) {
        // Maps an item id to a holder and returns null for unknown ids or unavailable items. The
        // interface trace begun below is closed by the outer finally on every exit, including the
        // early null returns.
        AtomicInteger localStartTime = CoroutineUtils.createCounter();
        TraceSession3 logger = traceLogger;
        logger.beginInterfaceTrace("messaging.threadsettings.menuitem.MenuItemInterfaceSpec", "getMenuItem");
        try {
            MenuItemHolder item;
            if (i == 1) {
                if (!canShowOpenChatHead()) {
                    return null;
                }
                // The per-plugin trace starts only after availability passes, so early null
                // returns never need to close it. It is closed either in the catch before
                // rethrowing or after the branch on the normal path.
                PluginTraceHelper.beginChatHeadTrace(logger, "getMenuItem", localStartTime);
                try {
                    // openChatHeadMenuItem is non-null here because canShowOpenChatHead returned
                    // true.
                    item = OpenChatHeadMenuItem.createMenuItem(openChatHeadMenuItem);
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                    throw e;
                }
            } else if (i == 4) {
                if (!canShowDeleteConversation()) {
                    return null;
                }
                PluginTraceHelper.beginDeleteConversationTrace(logger, "getMenuItem", localStartTime);
                try {
                    ThreadMenuItemBase menuItem = deleteConversationMenuItem;
                    ThreadSummary summary = threadSummary;
                    // deleteConversationMenuItem was built by the preceding
                    // canShowDeleteConversation call; the holder also depends on the current
                    // session and thread summary.
                    item = menuItem.createMenuItem(userSession, summary);
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                    throw e;
                }
            } else if (i == 7 && canShowReportBugItem()) {
                PluginTraceHelper.beginReportBugTrace(logger, "getMenuItem", localStartTime);
                try {
                    MenuIcon icon = MenuIcon.REPORT_BUG;
                    // Only the availability check touches the report-bug plugin here; the holder
                    // is built from a fixed icon and a fixed int constant.
                    item = new MenuItemHolder(icon, 2132035495);
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                    throw e;
                }
            } else {
                return null;
            }
            // The normal path closes the per-plugin trace here; the thrown path already closed it
            // in its catch block.
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, 820237276);
            }
            Logger4.logEvent(2);
            return item;
        } finally {
            logger.endTrace();
        }
    }

    @Override
    public int[] getMenuItemIds() {
        // A cached array is returned as the same instance every time, so a caller that modifies it
        // changes what later callers see.
        int[] ids = menuItemIds;
        if (ids != null) {
            return ids;
        }
        int count = itemCount;
        // -1 means the number of visible items has not been computed yet
        if (count == -1) {
            // Each check after the first is answered from its memoized availability field. For
            // example, chat head unavailable with delete and report available gives a count of 2.
            count = canShowOpenChatHead() ? 1 : 0;
            if (canShowDeleteConversation()) {
                count++;
            }
            if (canShowReportBugItem()) {
                count++;
            }
            itemCount = count;
        }
        int[] result = new int[count];
        // index is 1 when setFirst returns true and 0 otherwise; the delete and report ids are
        // then written from that position, keeping the order 1, 4, 7.
        int index = IntArrays.setFirst(result, canShowOpenChatHead() ? 1 : 0) ? 1 : 0;
        if (canShowDeleteConversation()) {
            result[index] = 4;
            index++;
        }
        if (canShowReportBugItem()) {
            result[index] = 7;
        }
        // Caching here means the availability checks run at most once more through this method,
        // even across many calls.
        menuItemIds = result;
        return result;
    }

    @Override
    public void onMenuItemClick(int i) {
        // Dispatches a click by id with the same availability gate as getMenuItem; unknown or
        // unavailable ids return silently, and the finally closes the interface trace on every
        // exit.
        AtomicInteger localStartTime = CoroutineUtils.createCounter();
        TraceSession3 logger = traceLogger;
        logger.beginInterfaceTrace("messaging.threadsettings.menuitem.MenuItemInterfaceSpec", "onMenuItemClick");
        try {
            if (i == 1) {
                if (!canShowOpenChatHead()) {
                    return;
                }
                PluginTraceHelper.beginChatHeadTrace(logger, "onMenuItemClick", localStartTime);
                try {
                    OpenChatHeadMenuItem item = openChatHeadMenuItem;
                    ThreadSummary summary = threadSummary;
                    // The chat-head handler receives the fragment host and thread summary, so
                    // fragmentManager must be set before a click arrives.
                    item.handleClick(fragmentManager, summary);
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                    throw e;
                }
            } else if (i == 4) {
                if (!canShowDeleteConversation()) {
                    return;
                }
                PluginTraceHelper.beginDeleteConversationTrace(logger, "onMenuItemClick", localStartTime);
                try {
                    ThreadMenuItemBase item = deleteConversationMenuItem;
                    Context ctx = context;
                    ThreadSummary summary = threadSummary;
                    FragmentManager host = fragmentManager;
                    EventSink sink = eventSink;
                    // The delete handler needs context, fragment host, session, thread summary and
                    // event sink; any of these left unset reaches the handler as null.
                    item.handleClick(ctx, host, userSession, summary, sink);
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                    throw e;
                }
            } else {
                // Id 7 is handled only when the report-bug item is available; any other id falls
                // through to this return.
                if (i != 7 || !canShowReportBugItem()) {
                    return;
                }
                PluginTraceHelper.beginReportBugTrace(logger, "onMenuItemClick", localStartTime);
                try {
                    // reportBugMenuItem is non-null here because canShowReportBugItem just
                    // returned true; the click is forwarded with the item click listener.
                    reportBugMenuItem.handleClick(context, itemClickListener);
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                    throw e;
                }
            }
            // Reached only by the three handled branches; it closes the per-plugin trace opened in
            // that branch before the outer finally ends the interface trace.
            TraceUtils.endSystraceSection();
            Logger4.logEvent(2);
        } finally {
            logger.endTrace();
        }
    }
}
