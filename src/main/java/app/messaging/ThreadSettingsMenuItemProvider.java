/*
 * Builds the thread settings overflow menu from five optional plugin items: open chat head (id 1),
 * open full view (8), delete conversation (4), block (13) and report bug (7). Each item's
 * availability is resolved lazily, once per instance, by its is...Enabled method, which also
 * builds the item object used later. getInts counts the enabled items and caches their ids in a
 * fixed order. getMenuItem and onInt dispatch on one of those ids and re-run the enabled check
 * before they touch the item field. Resolution reads the public fields and caches its outcome
 * permanently, so those fields must be set before the first call.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.bugreporter.plugins.threadsettings.reportbugmenuitem.ReportBugMenuItemImplementation;
import com.facebook.messaging.chatheads.plugins.core.threadsettingsmenuitem.OpenChatHeadMenuItem;
import com.facebook.messaging.chatheads.plugins.core.threadsettingsmenuitem.openfullview.OpenFullViewMenuItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threaddelete.plugins.threadsettingsmenuitem.deleteconversation.ThreadSettingsDeleteConversationMenuItem;
import com.facebook.messaging.wellbeing.selfremediation.block.plugins.core.blockoverflowmenuitem.BlockOverflowMenuItemImplementation;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every input is a public field that is read at resolution time. Changing threadSummary or
 * userSession after an item has resolved does not affect its cached state or the item object
 * already built.
 */
public final class ThreadSettingsMenuItemProvider implements MenuItemInterface {
    /**
     * Number of enabled items. -1 means not yet counted; getInts detects it and replaces it with
     * the sum of the five checks. Any other value is used directly as the array length, so it must
     * equal the number of enabled items for the id writes in getInts to line up.
     */
    public int menuItemCount;
    public Context context;
    /**
     * Passed to the block factory and to the chat-head and delete click handlers.
     */
    public ThreadSettingsHost threadSettingsParams;
    public FbUserSession userSession;
    public GatekeeperStore2 killSwitchProvider;
    public ThreadViewParams threadViewParams;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public ModuleGate moduleGate;
    public TraceSession tracer;
    public ReportBugListener reportBugCallbacks;
    public MenuItemListener menuItemListener;
    public SettingsActionListener settingsActionListener;
    public User user;
    public Capabilities capabilities;
    public CapabilityParams capabilityParams;
    /**
     * The item objects stay null until their matching check resolves to active. Every use site
     * calls that check first, so they are dereferenced only after they have been built.
     */
    public ReportBugMenuItemImplementation reportBugMenuItem;
    public OpenChatHeadMenuItem chatHeadMenuItem;
    public OpenFullViewMenuItem openFullViewMenuItem;
    public ThreadSettingsDeleteConversationMenuItem deleteConversationMenuItem;
    public BlockOverflowMenuItemImplementation blockOverflowMenuItem;
    // Resolved plugin states: null until checked, then LOCK (active) or absentSentinel (inactive).
    public Object reportBugEnabledState;
    public Object chatHeadEnabledState;
    public Object openFullViewEnabledState;
    public Object deleteConversationEnabledState;
    public Object blockEnabledState;
    /**
     * Ids of the enabled items in display order. getInts builds the array once and then returns
     * the same instance, so a caller that writes into it changes what later callers see.
     */
    public int[] menuItemIdsCache;

    /**
     * Resolves once whether the report-bug item is offered. A non-null module gate override
     * decides outright and skips the eligibility check. Otherwise the value from the kill switch
     * store is used. If that is missing, the gate's static cached value is used when its version
     * matches PluginLoadState.version, and failing that, a fresh gate evaluation. Example: the
     * gate is null, the store returns null, cachedVersion equals version, cachedValue is TRUE and
     * the summary is eligible; the item is built and LOCK is stored.
     */
    private boolean isReportBugMenuItemEnabled() {
        if (this.reportBugEnabledState == null) {
            // Passed into the gate evaluation below. Because it is local, it starts anew on each
            // resolution.
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession traceSession = this.tracer;
            // Opened before the try, so the teardown in the finally runs for every outcome,
            // including an exception.
            traceSession.beginSpan("messaging.bugreporter.threadsettings.reportbugmenuitem.ReportBugMenuItemImplementation");
            try {
                ModuleGate gate = this.moduleGate;
                Boolean override;
                Object state;
                // getGate acts as a tri-state: TRUE forces the item on, FALSE forces it off, and
                // null falls through to the kill switch path.
                if (gate != null && (override = gate.getGate("com.facebook.messaging.bugreporter.plugins.threadsettings.reportbugmenuitem.ReportBugMenuItemImplementation")) != null) {
                    if (override) {
                        ThreadKey threadKey = this.threadKey;
                        FbUserSession fbUserSession = this.userSession;
                        this.reportBugMenuItem = new ReportBugMenuItemImplementation(fbUserSession, threadKey);
                        state = PluginLoadState.LOCK;
                    } else {
                        state = PluginLoadState.absentSentinel;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchProvider;
                    Boolean killSwitchValue;
                    boolean enabled;
                    // A null store and a null value from it both mean there is no explicit
                    // setting, so the static gate is consulted instead.
                    if (killSwitchStore == null || (killSwitchValue = killSwitchStore.getKillSwitch("com.facebook.messaging.bugreporter.plugins.threadsettings.BugreporterThreadsettingsKillSwitch")) == null) {
                        int version = PluginLoadState.version;
                        // The cached value is reused only when it was computed for the current
                        // version. A version mismatch or a null cached value makes isEnabled
                        // recompute.
                        if (ReportBugMenuItemGate.cachedVersion == version) {
                            killSwitchValue = ReportBugMenuItemGate.cachedValue;
                            if (killSwitchValue != null) {
                                enabled = killSwitchValue;
                            } else {
                                enabled = ReportBugMenuItemGate.isEnabled(traceSession, counter, version);
                            }
                        } else {
                            enabled = ReportBugMenuItemGate.isEnabled(traceSession, counter, version);
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        ThreadSummary threadSummary = this.threadSummary;
                        FbUserSession fbUserSession2 = this.userSession;
                        // The kill switch only permits the item. The thread must also pass
                        // eligibility; if it does not, the state becomes inactive, the same as
                        // when the item is disabled.
                        if (ReportBugEligibility.isEligible(threadSummary)) {
                            ThreadKey threadKey2 = this.threadKey;
                            this.reportBugMenuItem = new ReportBugMenuItemImplementation(fbUserSession2, threadKey2);
                            state = PluginLoadState.LOCK;
                        } else {
                            state = PluginLoadState.absentSentinel;
                        }
                    } else {
                        state = PluginLoadState.absentSentinel;
                    }
                }
                // Stored once. The null check at the top then sends every later call straight to
                // the comparison at the end.
                this.reportBugEnabledState = state;
            } catch (Exception e) {
                // A failure during resolution is cached as inactive before being rethrown. Only
                // the first caller sees the exception; later calls return false without retrying.
                this.reportBugEnabledState = PluginLoadState.absentSentinel;
                throw e;
            } finally {
                // Runs on every path, including the rethrow.
                MessagingUtils.endPluginSection();
                TraceLogger.popSections(2);
            }
        }
        // Any state other than absentSentinel counts as active, so LOCK itself is never compared
        // directly.
        return this.reportBugEnabledState != PluginLoadState.absentSentinel;
    }

    /**
     * Same resolution order as the report-bug check, except that the kill switch fallback goes
     * through OpenChatHeadGate.getCached, where null means nothing usable is cached for this
     * version. Eligibility depends on context, session and thread summary. The override path
     * builds the item without checking eligibility.
     */
    private boolean isChatHeadMenuItemEnabled() {
        if (this.chatHeadEnabledState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession traceSession = this.tracer;
            traceSession.beginSpan("messaging.chatheads.core.threadsettingsmenuitem.OpenChatHeadMenuItem");
            try {
                ModuleGate gate = this.moduleGate;
                Boolean override;
                Object state;
                if (gate != null && (override = gate.getGate("com.facebook.messaging.chatheads.plugins.core.threadsettingsmenuitem.OpenChatHeadMenuItem")) != null) {
                    if (override) {
                        Context context = this.context;
                        FbUserSession fbUserSession = this.userSession;
                        this.chatHeadMenuItem = new OpenChatHeadMenuItem(fbUserSession, context);
                        state = PluginLoadState.LOCK;
                    } else {
                        state = PluginLoadState.absentSentinel;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchProvider;
                    Boolean killSwitchValue;
                    boolean enabled;
                    // Uses the same kill switch key and the same OpenChatHeadGate as the
                    // open-full-view check, so one store entry gates both items together.
                    if (killSwitchStore == null || (killSwitchValue = killSwitchStore.getKillSwitch("com.facebook.messaging.chatheads.plugins.core.ChatheadsCoreKillSwitch")) == null) {
                        int version = PluginLoadState.version;
                        killSwitchValue = OpenChatHeadGate.getCached(version);
                        if (killSwitchValue == null) {
                            enabled = OpenChatHeadGate.isEnabled(traceSession, counter, version);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        Context context2 = this.context;
                        ThreadSummary threadSummary = this.threadSummary;
                        FbUserSession fbUserSession2 = this.userSession;
                        if (OpenChatHeadEligibility.isEligible(context2, fbUserSession2, threadSummary)) {
                            this.chatHeadMenuItem = new OpenChatHeadMenuItem(fbUserSession2, context2);
                            state = PluginLoadState.LOCK;
                        } else {
                            state = PluginLoadState.absentSentinel;
                        }
                    } else {
                        state = PluginLoadState.absentSentinel;
                    }
                }
                this.chatHeadEnabledState = state;
            } catch (Exception e) {
                this.chatHeadEnabledState = PluginLoadState.absentSentinel;
                throw e;
            } finally {
                MessagingUtils.endPluginSection();
                TraceLogger.popSections(2);
            }
        }
        return this.chatHeadEnabledState != PluginLoadState.absentSentinel;
    }

    /**
     * Builds the item through OpenFullViewFactory from context, session and thread summary. Unlike
     * the other items, its eligibility reads only the context: the item is offered when either
     * NotchDetector or BubbleLaunchDetector reports true.
     */
    private boolean isOpenFullViewMenuItemEnabled() {
        if (this.openFullViewEnabledState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession traceSession = this.tracer;
            traceSession.beginSpan("messaging.chatheads.core.threadsettingsmenuitem.openfullview.OpenFullViewMenuItem");
            try {
                ModuleGate gate = this.moduleGate;
                Boolean override;
                Object state;
                if (gate != null && (override = gate.getGate("com.facebook.messaging.chatheads.plugins.core.threadsettingsmenuitem.openfullview.OpenFullViewMenuItem")) != null) {
                    if (override) {
                        Context context = this.context;
                        ThreadSummary threadSummary = this.threadSummary;
                        // The override path builds the item without the context null check and
                        // without the detectors used below.
                        this.openFullViewMenuItem = OpenFullViewFactory.create(context, this.userSession, threadSummary);
                        state = PluginLoadState.LOCK;
                    } else {
                        state = PluginLoadState.absentSentinel;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchProvider;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (killSwitchStore == null || (killSwitchValue = killSwitchStore.getKillSwitch("com.facebook.messaging.chatheads.plugins.core.ChatheadsCoreKillSwitch")) == null) {
                        int version = PluginLoadState.version;
                        killSwitchValue = OpenChatHeadGate.getCached(version);
                        if (killSwitchValue == null) {
                            enabled = OpenChatHeadGate.isEnabled(traceSession, counter, version);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        Context context2 = this.context;
                        // The context is null-checked before the detectors read it.
                        Preconditions2.checkNotNull(context2, 0);
                        // Short-circuit or: the bubble check runs only when hasNotch returns
                        // false.
                        if (NotchDetector.hasNotch(context2) || BubbleLaunchDetector.isLaunchedFromBubble(context2)) {
                            ThreadSummary threadSummary2 = this.threadSummary;
                            this.openFullViewMenuItem = OpenFullViewFactory.create(context2, this.userSession, threadSummary2);
                            state = PluginLoadState.LOCK;
                        } else {
                            state = PluginLoadState.absentSentinel;
                        }
                    } else {
                        state = PluginLoadState.absentSentinel;
                    }
                }
                this.openFullViewEnabledState = state;
            } catch (Exception e) {
                this.openFullViewEnabledState = PluginLoadState.absentSentinel;
                throw e;
            } finally {
                MessagingUtils.endPluginSection();
                TraceLogger.popSections(2);
            }
        }
        return this.openFullViewEnabledState != PluginLoadState.absentSentinel;
    }

    /**
     * Resolves the delete-conversation item. Its kill switch falls back to
     * ThreadDeleteMenuItemGate, using the same version-matched cache as the report-bug path.
     * Eligibility needs capabilities, capability params and the session, which are null-checked
     * together first.
     */
    private boolean isDeleteConversationMenuItemEnabled() {
        if (this.deleteConversationEnabledState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession traceSession = this.tracer;
            traceSession.beginSpan("messaging.threaddelete.threadsettingsmenuitem.deleteconversation.ThreadSettingsDeleteConversationMenuItem");
            try {
                ModuleGate gate = this.moduleGate;
                Boolean override;
                Object state;
                if (gate != null && (override = gate.getGate("com.facebook.messaging.threaddelete.plugins.threadsettingsmenuitem.deleteconversation.ThreadSettingsDeleteConversationMenuItem")) != null) {
                    if (override) {
                        this.deleteConversationMenuItem = new ThreadSettingsDeleteConversationMenuItem(0);
                        state = PluginLoadState.LOCK;
                    } else {
                        state = PluginLoadState.absentSentinel;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchProvider;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (killSwitchStore == null || (killSwitchValue = killSwitchStore.getKillSwitch("com.facebook.messaging.threaddelete.plugins.threadsettingsmenuitem.ThreaddeleteThreadsettingsmenuitemKillSwitch")) == null) {
                        int version = PluginLoadState.version;
                        if (ThreadDeleteMenuItemGate.cachedVersion == version) {
                            killSwitchValue = ThreadDeleteMenuItemGate.cachedValue;
                            if (killSwitchValue != null) {
                                enabled = killSwitchValue;
                            } else {
                                enabled = ThreadDeleteMenuItemGate.isEnabled(traceSession, counter, version);
                            }
                        } else {
                            enabled = ThreadDeleteMenuItemGate.isEnabled(traceSession, counter, version);
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        ThreadSummary threadSummary = this.threadSummary;
                        Capabilities capabilities = this.capabilities;
                        CapabilityParams capabilityParams = this.capabilityParams;
                        FbUserSession fbUserSession = this.userSession;
                        ArgumentChecks.checkNotNull(capabilities, capabilityParams, fbUserSession);
                        // Eligibility comes from a static method on ThreadMenuItemBase, the same
                        // type that getMenuItem and onInt use to call the built item.
                        if (ThreadMenuItemBase.isEligible(fbUserSession, threadSummary, capabilities, capabilityParams)) {
                            this.deleteConversationMenuItem = new ThreadSettingsDeleteConversationMenuItem(0);
                            state = PluginLoadState.LOCK;
                        } else {
                            state = PluginLoadState.absentSentinel;
                        }
                    } else {
                        state = PluginLoadState.absentSentinel;
                    }
                }
                this.deleteConversationEnabledState = state;
            } catch (Exception e) {
                this.deleteConversationEnabledState = PluginLoadState.absentSentinel;
                throw e;
            } finally {
                MessagingUtils.endPluginSection();
                TraceLogger.popSections(2);
            }
        }
        return this.deleteConversationEnabledState != PluginLoadState.absentSentinel;
    }

    /**
     * Resolves the block item. Eligibility uses only the session and thread key, while the factory
     * also takes the host, summary and user. Its kill switch falls back to the version-keyed cache
     * of WellbeingExperimentLookup.
     */
    private boolean isBlockMenuItemEnabled() {
        if (this.blockEnabledState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession traceSession = this.tracer;
            traceSession.beginSpan("messaging.wellbeing.selfremediation.block.core.blockoverflowmenuitem.BlockOverflowMenuItemImplementation");
            try {
                ModuleGate gate = this.moduleGate;
                Boolean override;
                Object state;
                if (gate != null && (override = gate.getGate("com.facebook.messaging.wellbeing.selfremediation.block.plugins.core.blockoverflowmenuitem.BlockOverflowMenuItemImplementation")) != null) {
                    if (override) {
                        Context context = this.context;
                        User user = this.user;
                        ThreadSettingsHost host = this.threadSettingsParams;
                        ThreadSummary threadSummary = this.threadSummary;
                        // The override path builds the item without BlockOverflowEligibility, so a
                        // forced gate can offer the item on threads the normal path would reject.
                        this.blockOverflowMenuItem = BlockOverflowFactory.create(context, host, this.userSession, threadSummary, user);
                        state = PluginLoadState.LOCK;
                    } else {
                        state = PluginLoadState.absentSentinel;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchProvider;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (killSwitchStore == null || (killSwitchValue = killSwitchStore.getKillSwitch("com.facebook.messaging.wellbeing.selfremediation.block.plugins.core.WellbeingSelfremediationBlockCoreKillSwitch")) == null) {
                        int version = PluginLoadState.version;
                        killSwitchValue = WellbeingExperimentLookup.getCached(version);
                        if (killSwitchValue == null) {
                            enabled = WellbeingExperimentLookup.isEnabled(traceSession, counter, version);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        Context context = this.context;
                        ThreadKey threadKey = this.threadKey;
                        FbUserSession fbUserSession = this.userSession;
                        if (BlockOverflowEligibility.isEligible(fbUserSession, threadKey)) {
                            User user = this.user;
                            this.blockOverflowMenuItem = BlockOverflowFactory.create(context, this.threadSettingsParams, fbUserSession, this.threadSummary, user);
                            state = PluginLoadState.LOCK;
                        } else {
                            state = PluginLoadState.absentSentinel;
                        }
                    } else {
                        state = PluginLoadState.absentSentinel;
                    }
                }
                this.blockEnabledState = state;
            } catch (Exception e) {
                this.blockEnabledState = PluginLoadState.absentSentinel;
                throw e;
            } finally {
                MessagingUtils.endPluginSection();
                TraceLogger.popSections(2);
            }
        }
        return this.blockEnabledState != PluginLoadState.absentSentinel;
    }

    /**
     * Returns the menu entry for an id taken from getInts, or null for an unknown id or an item
     * that resolved as inactive. Each branch runs its enabled check first, which may trigger the
     * one-time resolution and its own trace section. It then opens a per-item span and tears it
     * down after building the holder. The outer finally always ends the interface span.
     */
    @Override
    public MenuItemHolder getMenuItem(int i) {
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession traceSession = this.tracer;
        traceSession.beginInterfaceSpan("messaging.threadsettings.menuitem.MenuItemInterfaceSpec", "getMenuItem");
        try {
            // Id mapping shared with getInts and onInt: 1 chat head, 8 full view, 4 delete, 13
            // block, 7 report bug.
            if (i == 1) {
                if (!isChatHeadMenuItemEnabled()) {
                    return null;
                }
                ThreadSettingsHelpers.registerOpenChatHeadItem(traceSession, "getMenuItem", counter);
                try {
                    return OpenChatHeadMenuItem.toMenuItem(this.chatHeadMenuItem);
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endAsyncSection(4L, 820237276);
                    }
                    TraceLogger.popSections(2);
                }
            } else if (i == 8) {
                if (!isOpenFullViewMenuItemEnabled()) {
                    return null;
                }
                OpenFullViewLoggerHelpers.beginOpenFullViewSpan(traceSession, "getMenuItem", counter);
                try {
                    EntryPoint entryPoint = EntryPoint.OPEN_FULL_VIEW;
                    // The full-view and report-bug entries are fixed holders built from an entry
                    // point and a resource constant; they never read the item object.
                    return new MenuItemHolder(entryPoint, 2132028217);
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endAsyncSection(4L, 820237276);
                    }
                    TraceLogger.popSections(2);
                }
            } else if (i == 4) {
                if (!isDeleteConversationMenuItemEnabled()) {
                    return null;
                }
                ThreadSettingsHelpers.registerDeleteConversationMenuItem(traceSession, "getMenuItem", counter);
                MenuItemHolder menuItem;
                // Unlike the other branches, cleanup is split. The catch pops sections on failure,
                // while the success path calls endMethodSection before popping, so each path tears
                // down exactly once.
                try {
                    ThreadMenuItemBase threadMenuItemBase = this.deleteConversationMenuItem;
                    menuItem = threadMenuItemBase.createMenuItem(this.userSession, this.threadSummary);
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endAsyncSection(4L, 820237276);
                    }
                    TraceLogger.popSections(2);
                    throw e;
                }
                MessagingUtils.endMethodSection();
                TraceLogger.popSections(2);
                return menuItem;
            } else if (i == 13) {
                if (!isBlockMenuItemEnabled()) {
                    return null;
                }
                // The block branch increments the counter and opens its method span inline rather
                // than through a helper.
                counter.getAndIncrement();
                traceSession.beginMethodSpan("messaging.wellbeing.selfremediation.block.core.blockoverflowmenuitem.BlockOverflowMenuItemImplementation", "getMenuItem");
                try {
                    return this.blockOverflowMenuItem.createMenuItem();
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endAsyncSection(4L, 820237276);
                    }
                    TraceLogger.popSections(2);
                }
            } else if (i == 7 && isReportBugMenuItemEnabled()) {
                ThreadSettingsHelpers.registerReportBugItem(traceSession, "getMenuItem", counter);
                try {
                    EntryPoint entryPoint = EntryPoint.REPORT_BUG;
                    return new MenuItemHolder(entryPoint, 2132035495);
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endAsyncSection(4L, 820237276);
                    }
                    TraceLogger.popSections(2);
                }
            } else {
                return null;
            }
        } finally {
            // Runs even on the early null returns, so the interface span opened above is always
            // closed.
            traceSession.endSpan();
        }
    }

    @Override
    public int[] getInts() {
        int[] iArr = this.menuItemIdsCache;
        if (iArr != null) {
            return iArr;
        }
        int i = this.menuItemCount;
        if (i == -1) {
            i = isChatHeadMenuItemEnabled() ? 1 : 0;
            if (isOpenFullViewMenuItemEnabled()) {
                i++;
            }
            if (isDeleteConversationMenuItemEnabled()) {
                i++;
            }
            if (isBlockMenuItemEnabled()) {
                i++;
            }
            if (isReportBugMenuItemEnabled()) {
                i++;
            }
            this.menuItemCount = i;
        }
        int[] iArr2 = new int[i];
        int i2 = 0;
        // i2 tracks the next free slot. It starts at 1 only when the helper returns true for the
        // chat-head flag.
        if (MessagingHelpers.setFlagIfNonZero(iArr2, isChatHeadMenuItemEnabled() ? 1 : 0)) {
            i2 = 1;
        }
        if (isOpenFullViewMenuItemEnabled()) {
            iArr2[i2] = 8;
            i2++;
        }
        if (isDeleteConversationMenuItemEnabled()) {
            iArr2[i2] = 4;
            i2++;
        }
        if (isBlockMenuItemEnabled()) {
            iArr2[i2] = 13;
            i2++;
        }
        if (isReportBugMenuItemEnabled()) {
            // This is the last slot, so i2 is not advanced.
            iArr2[i2] = 7;
        }
        this.menuItemIdsCache = iArr2;
        return iArr2;
    }

    @Override
    public void onInt(int i) {
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession traceSession = this.tracer;
        traceSession.beginInterfaceSpan("messaging.threadsettings.menuitem.MenuItemInterfaceSpec", "onMenuItemClick");
        try {
            if (i == 1) {
                if (!isChatHeadMenuItemEnabled()) {
                    return;
                }
                ThreadSettingsHelpers.registerOpenChatHeadItem(traceSession, "onMenuItemClick", counter);
                // On failure the catch pops the item's sections and rethrows. On success, control
                // leaves the if chain and reaches the shared teardown below.
                try {
                    this.chatHeadMenuItem.onClick(this.threadSettingsParams, this.threadSummary);
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endAsyncSection(4L, 820237276);
                    }
                    TraceLogger.popSections(2);
                    throw e;
                }
            } else if (i == 8) {
                if (!isOpenFullViewMenuItemEnabled()) {
                    return;
                }
                OpenFullViewLoggerHelpers.beginOpenFullViewSpan(traceSession, "onMenuItemClick", counter);
                try {
                    this.openFullViewMenuItem.onClick();
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endAsyncSection(4L, 820237276);
                    }
                    TraceLogger.popSections(2);
                    throw e;
                }
            } else if (i == 4) {
                if (!isDeleteConversationMenuItemEnabled()) {
                    return;
                }
                ThreadSettingsHelpers.registerDeleteConversationMenuItem(traceSession, "onMenuItemClick", counter);
                try {
                    ThreadMenuItemBase threadMenuItemBase = this.deleteConversationMenuItem;
                    threadMenuItemBase.onClick(this.context, this.threadSettingsParams, this.userSession, this.threadSummary, this.menuItemListener);
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endAsyncSection(4L, 820237276);
                    }
                    TraceLogger.popSections(2);
                    throw e;
                }
            } else if (i == 13) {
                if (!isBlockMenuItemEnabled()) {
                    return;
                }
                counter.getAndIncrement();
                traceSession.beginMethodSpan("messaging.wellbeing.selfremediation.block.core.blockoverflowmenuitem.BlockOverflowMenuItemImplementation", "onMenuItemClick");
                try {
                    this.blockOverflowMenuItem.onClick();
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endAsyncSection(4L, 820237276);
                    }
                    TraceLogger.popSections(2);
                    throw e;
                }
            } else if (i == 7 && isReportBugMenuItemEnabled()) {
                ThreadSettingsHelpers.registerReportBugItem(traceSession, "onMenuItemClick", counter);
                try {
                    this.reportBugMenuItem.onClick(this.context, this.reportBugCallbacks);
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endAsyncSection(4L, 820237276);
                    }
                    TraceLogger.popSections(2);
                    throw e;
                }
            } else {
                return;
            }
            // Reached only after a click branch completes normally. Early returns skip it and
            // leave only the outer finally.
            MessagingUtils.endMethodSection();
            TraceLogger.popSections(2);
        } finally {
            traceSession.endSpan();
        }
    }
}
