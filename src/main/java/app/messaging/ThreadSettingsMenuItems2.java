/*
 * Builds the thread-settings overflow menu from five optional plugin items: open chat head, open
 * full view, delete conversation, block, and report bug. Each item has a lazy resolver that runs
 * once per instance and caches ENABLED or DISABLED in a state field. It checks, in order, a
 * per-plugin enabled override, a kill-switch override, a generation-cached kill switch, and an
 * item-specific eligibility test, and builds the item object only when it ends ENABLED.
 * getMenuItemIds, getMenuItem and onMenuItemClick all route through these resolvers, so any of
 * them may trigger resolution first. All of them read the public context, session, thread and
 * callback fields, which must be set before the first call.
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
 * Menu item ids: 1 open chat head, 8 open full view, 4 delete conversation,
 * 13 block, 7 report bug.
 */
public final class ThreadSettingsMenuItems2 implements MenuItemInterface {
    /**
     * Holds -1 until getMenuItemIds has counted the enabled items, then holds that count. The
     * count is computed only when the field is exactly -1.
     */
    public int menuItemCount;
    public Context context;
    public NavigationHost navigationHost;
    public FbUserSession fbUserSession;
    public KillSwitchOverrides killSwitchOverrides;
    public ThreadSettingsParams threadSettingsParams;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public PluginEnabledOverrides pluginEnabledOverrides;
    public PluginTracer pluginTracer;
    public ReportBugCallback reportBugCallback;
    public DeleteConversationCallback deleteConversationCallback;
    public ThreadSettingsCallback threadSettingsCallback;
    public User user;
    public Capabilities capabilities;
    public ThreadDisplayContext threadDisplayContext;
    /**
     * Item objects are assigned only by their resolvers, and only when the outcome is ENABLED. A
     * DISABLED item's field is never written here, which is why every caller checks the resolver
     * before touching it.
     */
    public ReportBugMenuItemImplementation reportBugMenuItem;
    public OpenChatHeadMenuItem openChatHeadMenuItem;
    public OpenFullViewMenuItem openFullViewMenuItem;
    public ThreadSettingsDeleteConversationMenuItem deleteConversationMenuItem;
    public BlockOverflowMenuItemImplementation blockOverflowMenuItem;
    // Resolved plugin states: PluginState.ENABLED or PluginState.DISABLED, null until resolved.
    public Object reportBugState;
    public Object openChatHeadState;
    public Object openFullViewState;
    public Object deleteConversationState;
    public Object blockOverflowState;
    /**
     * Caches the id array built by getMenuItemIds. Once it is set, every later call returns this
     * same array instance without re-checking any plugin state.
     */
    public int[] menuItemIds;

    /**
     * Resolves the report-bug item once and reports whether it is usable. This is the only
     * resolver whose eligibility test looks at the thread summary alone.
     */
    private boolean isReportBugEnabled() {
        // A null state means not yet resolved. Once it is set, later calls skip straight to the
        // return, so the decision is fixed for this instance's lifetime.
        if (this.reportBugState == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginTracer tracer = this.pluginTracer;
            tracer.beginPluginInit("messaging.bugreporter.threadsettings.reportbugmenuitem.ReportBugMenuItemImplementation");
            try {
                PluginEnabledOverrides overrides = this.pluginEnabledOverrides;
                Boolean enabledOverride;
                Object state;
                // A non-null enabled override wins outright. True builds the item without
                // consulting the kill switch or eligibility, and false disables it. A null
                // override, or no override source at all, falls through to the kill-switch path.
                if (overrides != null
                        && (enabledOverride = overrides.getEnabled("com.facebook.messaging.bugreporter.plugins.threadsettings.reportbugmenuitem.ReportBugMenuItemImplementation"))
                        != null) {
                    if (enabledOverride) {
                        ThreadKey key = this.threadKey;
                        FbUserSession session = this.fbUserSession;
                        this.reportBugMenuItem = new ReportBugMenuItemImplementation(session, key);
                        state = PluginState.ENABLED;
                    } else {
                        state = PluginState.DISABLED;
                    }
                } else {
                    KillSwitchOverrides switches = this.killSwitchOverrides;
                    Boolean killSwitchValue;
                    boolean enabled;
                    // A kill-switch override is consulted only when no enabled override applied.
                    // If it is present, its Boolean is used as the switch value directly.
                    if (switches == null
                            || (killSwitchValue = switches.getOverride("com.facebook.messaging.bugreporter.plugins.threadsettings.BugreporterThreadsettingsKillSwitch"))
                            == null) {
                        int generation = PluginState.generation;
                        // The static cached value is reused only when it was stored under the
                        // current PluginState.generation and is non-null. A generation mismatch or
                        // a null cache forces a fresh evaluate, which receives the tracer, counter
                        // and generation.
                        if (BugreporterKillSwitch.cachedGeneration == generation) {
                            killSwitchValue = BugreporterKillSwitch.cachedValue;
                            if (killSwitchValue != null) {
                                enabled = killSwitchValue;
                            } else {
                                enabled = BugreporterKillSwitch.evaluate(tracer, counter, generation);
                            }
                        } else {
                            enabled = BugreporterKillSwitch.evaluate(tracer, counter, generation);
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        ThreadSummary summary = this.threadSummary;
                        FbUserSession session = this.fbUserSession;
                        // Even with the kill switch on, the item is created only if the thread
                        // summary passes eligibility. Otherwise the state records DISABLED without
                        // building anything.
                        if (ReportBugEligibility.isEligible(summary)) {
                            ThreadKey key = this.threadKey;
                            this.reportBugMenuItem = new ReportBugMenuItemImplementation(session, key);
                            state = PluginState.ENABLED;
                        } else {
                            state = PluginState.DISABLED;
                        }
                    } else {
                        state = PluginState.DISABLED;
                    }
                }
                this.reportBugState = state;
            } catch (Exception e) {
                // Any failure during resolution is remembered as DISABLED before rethrowing. Later
                // calls therefore return false instead of retrying, and the item field stays
                // unset.
                this.reportBugState = PluginState.DISABLED;
                throw e;
            } finally {
                // Runs on success, early exit and exception alike, so the init trace section
                // opened by beginPluginInit is always closed.
                PluginTraceSections.endInitSection();
                TraceStack.pop(2);
            }
        }
        // ENABLED is the only non-DISABLED value assigned, so true means the item field was built.
        return this.reportBugState != PluginState.DISABLED;
    }

    /**
     * Resolves the open-chat-head item. It shares the chat-heads core kill switch key with
     * isOpenFullViewEnabled, so one override or cached value governs both.
     */
    private boolean isOpenChatHeadEnabled() {
        if (this.openChatHeadState == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginTracer tracer = this.pluginTracer;
            tracer.beginPluginInit("messaging.chatheads.core.threadsettingsmenuitem.OpenChatHeadMenuItem");
            try {
                PluginEnabledOverrides overrides = this.pluginEnabledOverrides;
                Boolean enabledOverride;
                Object state;
                if (overrides != null
                        && (enabledOverride = overrides.getEnabled("com.facebook.messaging.chatheads.plugins.core.threadsettingsmenuitem.OpenChatHeadMenuItem"))
                        != null) {
                    if (enabledOverride) {
                        Context context = this.context;
                        FbUserSession session = this.fbUserSession;
                        this.openChatHeadMenuItem = new OpenChatHeadMenuItem(session, context);
                        state = PluginState.ENABLED;
                    } else {
                        state = PluginState.DISABLED;
                    }
                } else {
                    KillSwitchOverrides switches = this.killSwitchOverrides;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (switches == null
                            || (killSwitchValue = switches.getOverride("com.facebook.messaging.chatheads.plugins.core.ChatheadsCoreKillSwitch"))
                            == null) {
                        int generation = PluginState.generation;
                        // Unlike the report-bug path, the generation check is delegated to
                        // getCached. A null result is treated as "no usable cache" and leads to a
                        // fresh evaluate.
                        killSwitchValue = ChatheadsKillSwitch.getCached(generation);
                        if (killSwitchValue == null) {
                            enabled = ChatheadsKillSwitch.evaluate(tracer, counter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        Context context = this.context;
                        ThreadSummary summary = this.threadSummary;
                        FbUserSession session = this.fbUserSession;
                        // Eligibility here needs the context and the session as well as the
                        // summary, and the same context is passed into the item it builds.
                        if (OpenChatHeadEligibility.isEligible(context, session, summary)) {
                            this.openChatHeadMenuItem = new OpenChatHeadMenuItem(session, context);
                            state = PluginState.ENABLED;
                        } else {
                            state = PluginState.DISABLED;
                        }
                    } else {
                        state = PluginState.DISABLED;
                    }
                }
                this.openChatHeadState = state;
            } catch (Exception e) {
                this.openChatHeadState = PluginState.DISABLED;
                throw e;
            } finally {
                PluginTraceSections.endInitSection();
                TraceStack.pop(2);
            }
        }
        return this.openChatHeadState != PluginState.DISABLED;
    }

    /**
     * Resolves the open-full-view item under the same chat-heads kill switch as the chat-head
     * item, but with a device-capability check instead of a thread check.
     */
    private boolean isOpenFullViewEnabled() {
        if (this.openFullViewState == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginTracer tracer = this.pluginTracer;
            tracer.beginPluginInit("messaging.chatheads.core.threadsettingsmenuitem.openfullview.OpenFullViewMenuItem");
            try {
                PluginEnabledOverrides overrides = this.pluginEnabledOverrides;
                Boolean enabledOverride;
                Object state;
                if (overrides != null
                        && (enabledOverride = overrides.getEnabled("com.facebook.messaging.chatheads.plugins.core.threadsettingsmenuitem.openfullview.OpenFullViewMenuItem"))
                        != null) {
                    if (enabledOverride) {
                        Context context = this.context;
                        ThreadSummary summary = this.threadSummary;
                        // With an enabled override, the item is built through the factory with no
                        // support check.
                        this.openFullViewMenuItem = OpenFullViewMenuItemFactory.create(context, this.fbUserSession, summary);
                        state = PluginState.ENABLED;
                    } else {
                        state = PluginState.DISABLED;
                    }
                } else {
                    KillSwitchOverrides switches = this.killSwitchOverrides;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (switches == null
                            || (killSwitchValue = switches.getOverride("com.facebook.messaging.chatheads.plugins.core.ChatheadsCoreKillSwitch"))
                            == null) {
                        int generation = PluginState.generation;
                        killSwitchValue = ChatheadsKillSwitch.getCached(generation);
                        if (killSwitchValue == null) {
                            enabled = ChatheadsKillSwitch.evaluate(tracer, counter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        Context context = this.context;
                        // Either support test is enough. For example, if the primary check fails
                        // but the fallback passes, the item is still built and marked ENABLED.
                        if (FullViewSupport.isSupported(context) || FullViewFallbackSupport.isSupported(context)) {
                            ThreadSummary summary = this.threadSummary;
                            this.openFullViewMenuItem = OpenFullViewMenuItemFactory.create(context, this.fbUserSession, summary);
                            state = PluginState.ENABLED;
                        } else {
                            state = PluginState.DISABLED;
                        }
                    } else {
                        state = PluginState.DISABLED;
                    }
                }
                this.openFullViewState = state;
            } catch (Exception e) {
                this.openFullViewState = PluginState.DISABLED;
                throw e;
            } finally {
                PluginTraceSections.endInitSection();
                TraceStack.pop(2);
            }
        }
        return this.openFullViewState != PluginState.DISABLED;
    }

    /**
     * Resolves the delete-conversation item under its own thread-delete kill switch, which is
     * cached by generation in the same way as the report-bug switch.
     */
    private boolean isDeleteConversationEnabled() {
        if (this.deleteConversationState == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginTracer tracer = this.pluginTracer;
            tracer.beginPluginInit("messaging.threaddelete.threadsettingsmenuitem.deleteconversation.ThreadSettingsDeleteConversationMenuItem");
            try {
                PluginEnabledOverrides overrides = this.pluginEnabledOverrides;
                Boolean enabledOverride;
                Object state;
                if (overrides != null
                        && (enabledOverride = overrides.getEnabled("com.facebook.messaging.threaddelete.plugins.threadsettingsmenuitem.deleteconversation.ThreadSettingsDeleteConversationMenuItem"))
                        != null) {
                    if (enabledOverride) {
                        // Both the override branch and the eligible branch build the item with the
                        // same constructor argument, so the resulting object does not depend on
                        // how it was enabled.
                        this.deleteConversationMenuItem = new ThreadSettingsDeleteConversationMenuItem(0);
                        state = PluginState.ENABLED;
                    } else {
                        state = PluginState.DISABLED;
                    }
                } else {
                    KillSwitchOverrides switches = this.killSwitchOverrides;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (switches == null
                            || (killSwitchValue = switches.getOverride("com.facebook.messaging.threaddelete.plugins.threadsettingsmenuitem.ThreaddeleteThreadsettingsmenuitemKillSwitch"))
                            == null) {
                        int generation = PluginState.generation;
                        if (ThreadDeleteKillSwitch.cachedGeneration == generation) {
                            killSwitchValue = ThreadDeleteKillSwitch.cachedValue;
                            if (killSwitchValue != null) {
                                enabled = killSwitchValue;
                            } else {
                                enabled = ThreadDeleteKillSwitch.evaluate(tracer, counter, generation);
                            }
                        } else {
                            enabled = ThreadDeleteKillSwitch.evaluate(tracer, counter, generation);
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        ThreadSummary summary = this.threadSummary;
                        Capabilities capabilities = this.capabilities;
                        ThreadDisplayContext displayContext = this.threadDisplayContext;
                        FbUserSession session = this.fbUserSession;
                        // Eligibility weighs the session, thread summary, capabilities and display
                        // context together. All four fields must be populated before this runs.
                        if (DeleteConversationMenuItemBase.isEligible(session, summary, capabilities, displayContext)) {
                            this.deleteConversationMenuItem = new ThreadSettingsDeleteConversationMenuItem(0);
                            state = PluginState.ENABLED;
                        } else {
                            state = PluginState.DISABLED;
                        }
                    } else {
                        state = PluginState.DISABLED;
                    }
                }
                this.deleteConversationState = state;
            } catch (Exception e) {
                this.deleteConversationState = PluginState.DISABLED;
                throw e;
            } finally {
                PluginTraceSections.endInitSection();
                TraceStack.pop(2);
            }
        }
        return this.deleteConversationState != PluginState.DISABLED;
    }

    /**
     * Resolves the block item under the self-remediation block kill switch, using the getCached
     * pattern.
     */
    private boolean isBlockOverflowEnabled() {
        if (this.blockOverflowState == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginTracer tracer = this.pluginTracer;
            tracer.beginPluginInit("messaging.wellbeing.selfremediation.block.core.blockoverflowmenuitem.BlockOverflowMenuItemImplementation");
            try {
                PluginEnabledOverrides overrides = this.pluginEnabledOverrides;
                Boolean enabledOverride;
                Object state;
                if (overrides != null
                        && (enabledOverride = overrides.getEnabled("com.facebook.messaging.wellbeing.selfremediation.block.plugins.core.blockoverflowmenuitem.BlockOverflowMenuItemImplementation"))
                        != null) {
                    if (enabledOverride) {
                        Context context = this.context;
                        User user = this.user;
                        NavigationHost host = this.navigationHost;
                        ThreadSummary summary = this.threadSummary;
                        // The override branch builds the item from the context, navigation host,
                        // session, thread summary and user, with no eligibility test.
                        this.blockOverflowMenuItem = BlockOverflowMenuItemFactory.create(context, host, this.fbUserSession, summary, user);
                        state = PluginState.ENABLED;
                    } else {
                        state = PluginState.DISABLED;
                    }
                } else {
                    KillSwitchOverrides switches = this.killSwitchOverrides;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (switches == null
                            || (killSwitchValue = switches.getOverride("com.facebook.messaging.wellbeing.selfremediation.block.plugins.core.WellbeingSelfremediationBlockCoreKillSwitch"))
                            == null) {
                        int generation = PluginState.generation;
                        killSwitchValue = BlockKillSwitch.getCached(generation);
                        if (killSwitchValue == null) {
                            enabled = BlockKillSwitch.evaluate(tracer, counter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        Context context = this.context;
                        ThreadKey key = this.threadKey;
                        FbUserSession session = this.fbUserSession;
                        // Eligibility looks only at the session and thread key. The summary and
                        // user are read only after it passes, to construct the item.
                        if (BlockOverflowEligibility.isEligible(session, key)) {
                            User user = this.user;
                            this.blockOverflowMenuItem = BlockOverflowMenuItemFactory.create(context, this.navigationHost, session, this.threadSummary, user);
                            state = PluginState.ENABLED;
                        } else {
                            state = PluginState.DISABLED;
                        }
                    } else {
                        state = PluginState.DISABLED;
                    }
                }
                this.blockOverflowState = state;
            } catch (Exception e) {
                this.blockOverflowState = PluginState.DISABLED;
                throw e;
            } finally {
                PluginTraceSections.endInitSection();
                TraceStack.pop(2);
            }
        }
        return this.blockOverflowState != PluginState.DISABLED;
    }

    /**
     * Returns the model for one menu id, or null when the id is unknown or its plugin resolves
     * DISABLED. Resolution may happen here if getMenuItemIds has not run yet. The outer finally
     * always ends the interface trace, including on the early null returns.
     */
    @Override
    public MenuItemModel getMenuItem(int menuItemId) {
        AtomicInteger counter = CoroutineErrors.newAtomicInteger();
        PluginTracer tracer = this.pluginTracer;
        tracer.beginInterfaceMethod("messaging.threadsettings.menuitem.MenuItemInterfaceSpec", "getMenuItem");
        try {
            MenuItemModel menuItem;
            if (menuItemId == 1) {
                if (!isOpenChatHeadEnabled()) {
                    // This returns before any per-item trace section opens, so only the outer
                    // finally's cleanup is needed.
                    return null;
                }
                MenuItemTracing.beginOpenChatHeadMethod(tracer, "getMenuItem", counter);
                try {
                    menuItem = OpenChatHeadMenuItem.getMenuItem(this.openChatHeadMenuItem);
                } catch (Throwable e) {
                    // On failure, the per-item trace section is closed here before rethrowing,
                    // because the shared end-of-section code after the if-chain would be skipped.
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceStack.pop(2);
                    throw e;
                }
            } else if (menuItemId == 8) {
                if (!isOpenFullViewEnabled()) {
                    return null;
                }
                FullViewTracing.beginOpenFullViewMethod(tracer, "getMenuItem", counter);
                try {
                    // The full-view model is a fixed icon and string resource built inline. The
                    // item object is not consulted here, only its enabled state.
                    MenuItemIcon icon = MenuItemIcon.MARKETPLACE;
                    menuItem = new MenuItemModel(icon, 2132028217);
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceStack.pop(2);
                    throw e;
                }
            } else if (menuItemId == 4) {
                if (!isDeleteConversationEnabled()) {
                    return null;
                }
                MenuItemTracing.beginDeleteConversationMethod(tracer, "getMenuItem", counter);
                try {
                    // The stored field is used through its DeleteConversationMenuItemBase type,
                    // and the model depends on the current session and thread summary.
                    DeleteConversationMenuItemBase menuItemBase = this.deleteConversationMenuItem;
                    ThreadSummary summary = this.threadSummary;
                    menuItem = menuItemBase.getMenuItem(this.fbUserSession, summary);
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceStack.pop(2);
                    throw e;
                }
                // The delete path closes its section and returns here, so it does not reach the
                // shared closing code below the if-chain.
                PluginTraceSections.endMethodSection();
                TraceStack.pop(2);
                return menuItem;
            } else if (menuItemId == 13) {
                if (!isBlockOverflowEnabled()) {
                    return null;
                }
                // The block path bumps the counter and opens its implementation trace directly,
                // rather than through a per-item helper like the other ids.
                counter.getAndIncrement();
                tracer.beginImplementationMethod("messaging.wellbeing.selfremediation.block.core.blockoverflowmenuitem.BlockOverflowMenuItemImplementation",
                        "getMenuItem");
                try {
                    menuItem = this.blockOverflowMenuItem.getMenuItem();
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceStack.pop(2);
                    throw e;
                }
            } else if (menuItemId == 7 && isReportBugEnabled()) {
                MenuItemTracing.beginReportBugMethod(tracer, "getMenuItem", counter);
                try {
                    MenuItemIcon icon = MenuItemIcon.SELF_CHAT_LEGACY;
                    menuItem = new MenuItemModel(icon, 2132035495);
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceStack.pop(2);
                    throw e;
                }
            } else {
                return null;
            }
            // This is the shared end of the per-item section for ids 1, 8, 13 and 7. Each reaches
            // it only when its body completed without throwing.
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, 820237276);
            }
            TraceStack.pop(2);
            return menuItem;
        } finally {
            tracer.endInterfaceMethod();
        }
    }

    @Override
    public int[] getMenuItemIds() {
        int[] ids = this.menuItemIds;
        // A cached array short-circuits everything, including the count and all resolver calls.
        if (ids != null) {
            return ids;
        }
        int count = this.menuItemCount;
        // Each resolver call here may perform its first resolution. Later calls reuse the cached
        // states, so the second pass below sees the same answers and cannot overflow the array
        // sized here.
        if (count == -1) {
            count = isOpenChatHeadEnabled() ? 1 : 0;
            if (isOpenFullViewEnabled()) {
                count++;
            }
            if (isDeleteConversationEnabled()) {
                count++;
            }
            if (isBlockOverflowEnabled()) {
                count++;
            }
            if (isReportBugEnabled()) {
                count++;
            }
            this.menuItemCount = count;
        }
        // The array is sized from the stored count, so it holds exactly as many slots as the
        // enabled items counted above.
        int[] newIds = new int[count];
        // The helper's boolean result decides whether slot 0 is taken by the chat-head entry.
        // Filling continues from index 1 if it is, or from 0 if it is not.
        int index = MenuItemIdHelper.putFirst(newIds, isOpenChatHeadEnabled() ? 1 : 0) ? 1 : 0;
        if (isOpenFullViewEnabled()) {
            newIds[index] = 8;
            index++;
        }
        if (isDeleteConversationEnabled()) {
            newIds[index] = 4;
            index++;
        }
        if (isBlockOverflowEnabled()) {
            newIds[index] = 13;
            index++;
        }
        if (isReportBugEnabled()) {
            // Report bug is always the last enabled entry, so no index increment follows it.
            newIds[index] = 7;
        }
        // The array is stored before it is returned, so every later caller gets this same
        // instance.
        this.menuItemIds = newIds;
        return newIds;
    }

    @Override
    public void onMenuItemClick(int menuItemId) {
        AtomicInteger counter = CoroutineErrors.newAtomicInteger();
        PluginTracer tracer = this.pluginTracer;
        tracer.beginInterfaceMethod("messaging.threadsettings.menuitem.MenuItemInterfaceSpec", "onMenuItemClick");
        try {
            // The enabled check comes before any use of the item field, because that field is
            // assigned only for an ENABLED item.
            if (menuItemId == 1) {
                if (!isOpenChatHeadEnabled()) {
                    return;
                }
                MenuItemTracing.beginOpenChatHeadMethod(tracer, "onMenuItemClick", counter);
                try {
                    OpenChatHeadMenuItem item = this.openChatHeadMenuItem;
                    ThreadSummary summary = this.threadSummary;
                    // Opening a chat head needs the navigation host and the current thread summary
                    // at click time, not only the values seen at construction.
                    item.onClick(this.navigationHost, summary);
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceStack.pop(2);
                    throw e;
                }
            } else if (menuItemId == 8) {
                if (!isOpenFullViewEnabled()) {
                    return;
                }
                FullViewTracing.beginOpenFullViewMethod(tracer, "onMenuItemClick", counter);
                try {
                    // The full-view item takes no arguments on click. It relies on the context,
                    // session and summary captured by the factory.
                    this.openFullViewMenuItem.onClick();
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceStack.pop(2);
                    throw e;
                }
            } else if (menuItemId == 4) {
                if (!isDeleteConversationEnabled()) {
                    return;
                }
                MenuItemTracing.beginDeleteConversationMethod(tracer, "onMenuItemClick", counter);
                try {
                    DeleteConversationMenuItemBase menuItemBase = this.deleteConversationMenuItem;
                    Context context = this.context;
                    ThreadSummary summary = this.threadSummary;
                    NavigationHost host = this.navigationHost;
                    DeleteConversationCallback callback = this.deleteConversationCallback;
                    // Deletion receives the context, host, session, summary and the delete
                    // callback, so all of them must be set before the click arrives.
                    menuItemBase.onClick(context, host, this.fbUserSession, summary, callback);
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceStack.pop(2);
                    throw e;
                }
            } else if (menuItemId == 13) {
                if (!isBlockOverflowEnabled()) {
                    return;
                }
                counter.getAndIncrement();
                tracer.beginImplementationMethod("messaging.wellbeing.selfremediation.block.core.blockoverflowmenuitem.BlockOverflowMenuItemImplementation",
                        "onMenuItemClick");
                try {
                    // The block item also takes no click arguments. It uses what
                    // BlockOverflowMenuItemFactory captured.
                    this.blockOverflowMenuItem.onClick();
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceStack.pop(2);
                    throw e;
                }
            } else if (menuItemId == 7 && isReportBugEnabled()) {
                MenuItemTracing.beginReportBugMethod(tracer, "onMenuItemClick", counter);
                try {
                    this.reportBugMenuItem.onClick(this.context, this.reportBugCallback);
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceStack.pop(2);
                    throw e;
                }
            } else {
                return;
            }
            // Closes the per-item section after a successful click for every handled id. The early
            // returns never opened one.
            PluginTraceSections.endMethodSection();
            TraceStack.pop(2);
        } finally {
            // Always balances the beginInterfaceMethod call above, whether the method returned
            // early, finished normally or threw.
            tracer.endInterfaceMethod();
        }
    }
}
