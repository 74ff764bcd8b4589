/*
 * Decides lazily whether each of three thread-settings menu items (ids 11, 1 and 12) is available,
 * builds that item's object when it is, and routes getMenuItem and onMenuItemClick to it by id.
 * Each is*Enabled check runs once and stores its verdict in a state field. It asks, in order, a
 * gatekeeper override, then a kill-switch override, then a gate value cached per
 * PluginState.generation, then item-specific eligibility. getMenuItemIds counts the enabled items
 * and caches the id array. All inputs are public fields that the caller must fill in before any of
 * these methods runs, because the checks only read them.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.chatheads.plugins.core.threadsettingsmenuitem.OpenChatHeadMenuItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.plugins.platypustoggle.platypustogglemenuitem.PlatypusToggleMenuItem;
import com.facebook.messaging.publicchats.plugins.threaddetails.editchatmenuitem.EditChatMenuItemImplementation;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadSettingsMenuProvider implements MenuItemInterface {
    /**
     * Number of enabled items, used as the id array length; -1 means not yet computed, and any
     * other value is trusted as is, so a stale count sizes the array without rechecking.
     */
    public int menuItemCount;
    public Context context;
    public MenuFragmentManager fragmentManager;
    public FbUserSession userSession;
    public GatekeeperStore2 killSwitchStore;
    public ContentViewManager navigator;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public GatekeeperStore gatekeeperStore;
    public TraceSession perfTracer;
    public EditListener editListener;
    public RowListener openListener;
    public OtherDataProvider itemMetadata;
    public User user;
    public Capabilities otherData;
    public ThreadViewParams threadViewParams;
    /**
     * Set only when the matching check decides the item is enabled; stays null otherwise, and the
     * click and item paths read it only after that check passes.
     */
    public OpenChatHeadMenuItem openChatHeadMenuItem;
    public PlatypusToggleMenuItem platypusToggleMenuItem;
    public EditChatMenuItemImplementation editChatMenuItem;
    /**
     * Cached verdicts: null means not yet evaluated, PluginState.DISABLED means off, and any other
     * value counts as on.
     */
    public Object openChatHeadState;
    public Object platypusToggleState;
    public Object editChatState;
    /**
     * Cached result of getMenuItemIds; once set, later calls return this same array, so enablement
     * is frozen after the first call.
     */
    public int[] menuItemIds;

    /**
     * Computes the open-chat-head verdict at most once, because later calls skip straight to the
     * return, and builds openChatHeadMenuItem whenever the verdict is enabled.
     */
    private boolean isOpenChatHeadEnabled() {
        if (this.openChatHeadState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession tracer = this.perfTracer;
            tracer.start("messaging.chatheads.core.threadsettingsmenuitem.OpenChatHeadMenuItem");

            try {
                GatekeeperStore gatekeepers = this.gatekeeperStore;
                Boolean gateValue;
                Object state;
                // A plugin override wins over the kill switch
                if (gatekeepers != null
                        && (gateValue = gatekeepers.getGatekeeperValue("com.facebook.messaging.chatheads.plugins.core.threadsettingsmenuitem.OpenChatHeadMenuItem"))
                        != null) {
                    // A true gatekeeper override builds the item without the
                    // OpenChatHeadEligibility check that the kill-switch path needs.
                    if (gateValue) {
                        Context ctx = this.context;
                        FbUserSession session = this.userSession;
                        this.openChatHeadMenuItem = new OpenChatHeadMenuItem(session, ctx);
                        state = PluginState.ENABLED;
                    } else {
                        state = PluginState.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitchValue = killSwitchStore.getKillSwitchOverride("com.facebook.messaging.chatheads.plugins.core.ChatheadsCoreKillSwitch"))
                            == null) {
                        // With neither override present, the gate's cached value for the current
                        // generation is used, and getGateValue computes one, with this tracer and
                        // counter, only when no cached value exists.
                        int generation = PluginState.generation;
                        Boolean cached = OpenChatHeadGate.getCachedGate(generation);
                        if (cached != null) {
                            enabled = cached;
                        } else {
                            enabled = OpenChatHeadGate.getGateValue(tracer, counter, generation);
                        }
                    } else {
                        enabled = killSwitchValue;
                    }

                    // Even when the gate is on, the item is built only if the context, session and
                    // thread summary pass the eligibility check.
                    if (enabled) {
                        Context ctx = this.context;
                        ThreadSummary summary = this.threadSummary;
                        FbUserSession session = this.userSession;

                        if (OpenChatHeadEligibility.isEligible(ctx, session, summary)) {
                            this.openChatHeadMenuItem = new OpenChatHeadMenuItem(session, ctx);
                            state = PluginState.ENABLED;
                        } else {
                            state = PluginState.DISABLED;
                        }
                    } else {
                        state = PluginState.DISABLED;
                    }
                }
                // Storing the verdict here is what makes later calls skip the trace and gate
                // lookups entirely.
                this.openChatHeadState = state;
            } catch (Exception e) {
                // A failure is recorded as DISABLED before rethrowing, so the check is not retried
                // and later calls report the item as unavailable.
                this.openChatHeadState = PluginState.DISABLED;
                throw e;
            } finally {
                // Runs on both the success and exception paths, closing the trace section opened
                // by start above.
                TraceHelpers.endPluginCheck();
                TraceLogger.endLog(2);
            }
        }
        return this.openChatHeadState != PluginState.DISABLED;
    }

    /**
     * Same once-only pattern as the open-chat-head check; only the override keys, the kill-switch
     * cache and the eligibility test differ.
     */
    private boolean isPlatypusToggleEnabled() {
        if (this.platypusToggleState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession perfTracer = this.perfTracer;
            perfTracer.start("messaging.msys.thread.platypustoggle.platypustogglemenuitem.PlatypusToggleMenuItem");

            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null
                        && (gateValue = gatekeeperStore.getGatekeeperValue("com.facebook.messaging.msys.thread.plugins.platypustoggle.platypustogglemenuitem.PlatypusToggleMenuItem"))
                        != null) {
                    if (gateValue) {
                        FbUserSession session = this.userSession;
                        Context ctx = this.context;
                        ThreadKey key = this.threadKey;
                        RowListener listener = this.openListener;
                        // On the override path the thread key goes to the item without the null
                        // check that the kill-switch path applies.
                        this.platypusToggleMenuItem = new PlatypusToggleMenuItem(ctx, session, key, listener);
                        state = PluginState.ENABLED;
                    } else {
                        state = PluginState.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitchValue = killSwitchStore.getKillSwitchOverride("com.facebook.messaging.msys.thread.plugins.platypustoggle.PlatypusToggleKillSwitch"))
                            == null) {
                        int generation = PluginState.generation;
                        // Reuse the cached value only if it belongs to the current generation
                        if (PlatypusToggleKillSwitch.cachedGeneration == generation) {
                            Boolean cached = PlatypusToggleKillSwitch.cachedValue;
                            if (cached != null) {
                                enabled = cached;
                            } else {
                                // The cache belongs to this generation but holds no value yet, so
                                // it is computed the same way as for a stale generation.
                                enabled = PlatypusToggleKillSwitch.getKillSwitchValue(perfTracer, counter, generation);
                            }
                        } else {
                            enabled = PlatypusToggleKillSwitch.getKillSwitchValue(perfTracer, counter, generation);
                        }
                    } else {
                        enabled = killSwitchValue;
                    }

                    if (enabled) {
                        ThreadKey key = this.threadKey;
                        // The kill-switch path requires a non-null thread key before asking for
                        // eligibility.
                        ArgChecks.checkNotNull(key, 0);
                        // Eligibility comes from a PlatypusToggleRunner fetched from
                        // ServiceLocator and cast; only an eligible key gets a menu item.
                        if (((PlatypusToggleRunner) ServiceLocator.getService(115295)).isEligible(key)) {
                            FbUserSession session = this.userSession;
                            Context ctx = this.context;
                            RowListener listener = this.openListener;
                            this.platypusToggleMenuItem = new PlatypusToggleMenuItem(ctx, session, key, listener);
                            state = PluginState.ENABLED;
                        } else {
                            state = PluginState.DISABLED;
                        }
                    } else {
                        state = PluginState.DISABLED;
                    }
                }
                this.platypusToggleState = state;
            } catch (Exception e) {
                this.platypusToggleState = PluginState.DISABLED;
                throw e;
            } finally {
                TraceHelpers.endPluginCheck();
                TraceLogger.endLog(2);
            }
        }
        return this.platypusToggleState != PluginState.DISABLED;
    }

    /**
     * Same once-only pattern again, but enabling on the kill-switch path also needs thread-type
     * and admin-permission checks, and both build paths reject a null thread summary.
     */
    private boolean isEditChatEnabled() {
        if (this.editChatState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();

            TraceSession perfTracer = this.perfTracer;
            perfTracer.start("messaging.publicchats.threaddetails.editchatmenuitem.EditChatMenuItemImplementation");

            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gateValue;
                Object state;

                if (gatekeeperStore != null
                        && (gateValue = gatekeeperStore.getGatekeeperValue(
                                "com.facebook.messaging.publicchats.plugins.threaddetails.editchatmenuitem.EditChatMenuItemImplementation"))
                        != null) {
                    if (gateValue) {
                        Context ctx = this.context;
                        ContentViewManager navigator = this.navigator;
                        ThreadSummary summary = this.threadSummary;
                        FbUserSession userSession = this.userSession;

                        // Validate required fields and assign to impl
                        RuntimeHelpers.checkNotNull3(ctx, navigator, userSession);
                        EditChatMenuItemImplementation impl = new EditChatMenuItemImplementation();
                        impl.context = ctx;
                        impl.navigator = navigator;
                        impl.userSession = userSession;
                        // A null summary throws after the item is created but before the item is
                        // stored or the state is set, so the catch below records DISABLED.
                        if (summary == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        impl.threadSummary = summary;
                        this.editChatMenuItem = impl;
                        state = PluginState.ENABLED;
                    } else {
                        state = PluginState.DISABLED;
                    }
                } else {
                    // Fallback to kill switch override
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitchValue;
                    boolean enabledFlag;
                    if (killSwitchStore == null
                            || (killSwitchValue = killSwitchStore.getKillSwitchOverride("com.facebook.messaging.publicchats.plugins.threaddetails.PublicchatsThreaddetailsKillSwitch"))
                            == null) {
                        // Like the toggle check, a cached value is reused only when its generation
                        // matches and it is non-null; otherwise isEnabled computes it.
                        int generation = PluginState.generation;
                        if (EditChatGate.lastGeneration == generation) {
                            Boolean cached = EditChatGate.cachedEnabled;
                            if (cached != null) {
                                enabledFlag = cached;
                            } else {
                                enabledFlag = EditChatGate.isEnabled(perfTracer, counter, generation);
                            }
                        } else {
                            enabledFlag = EditChatGate.isEnabled(perfTracer, counter, generation);
                        }
                    } else {
                        enabledFlag = killSwitchValue;
                    }

                    // Starts as DISABLED so that any failed condition below leaves the item off
                    // without another assignment.
                    state = PluginState.DISABLED;
                    if (enabledFlag) {
                        FbUserSession userSession = this.userSession;
                        Context ctx = this.context;
                        ThreadSummary summary = this.threadSummary;

                        // Validate non-null parameters
                        ArgChecks.checkNotNull(userSession, 0);

                        AdminUtilProvider adminUtilProvider = ProviderHelpers.adminUtilProvider();
                        // The item needs a summary that is a public chat, for which
                        // isSummaryEligible is false and canShowThreadBanner is false; if any of
                        // these fails, the state stays DISABLED.
                        boolean isGroupThread = MessagingHelpers.isSummaryEligible(summary);

                        // Inner condition checks on thread type
                        if (ThreadSummaryUtils.isPublicChat(summary) &&
                                !isGroupThread &&
                                !MessengerUtils.canShowThreadBanner(userSession, summary)) {

                            // Nested permission checks
                            boolean allowed = true;
                            if (!MessagingHelpers.canShowForThread(adminUtilProvider, summary)) {
                                adminUtilProvider.get();
                                if (!BroadcastChannelAdminUtil.canAccess(summary)) {
                                    adminUtilProvider.get();
                                    // The session's admin data is prefetched before isEditable
                                    // queries it for this summary.
                                    BroadcastChannelAdminUtil.prefetch(userSession);
                                    BroadcastChannelAdminUtil permsUtil =
                                            ((BroadcastChannelAdminUtil) adminUtilProvider.get());
                                    allowed = permsUtil.isEditable(summary);
                                }
                            }

                            if (allowed) {
                                ContentViewManager navigator = this.navigator;

                                // Validate required fields and assign to impl
                                RuntimeHelpers.checkNotNull3(ctx, navigator, userSession);
                                EditChatMenuItemImplementation impl = new EditChatMenuItemImplementation();
                                impl.context = ctx;
                                impl.navigator = navigator;
                                impl.userSession = userSession;
                                if (summary == null) {
                                    throw CollectionFactory.throwNullIllegalState();
                                }
                                impl.threadSummary = summary;
                                this.editChatMenuItem = impl;
                                state = PluginState.ENABLED;
                            }
                        }
                    }
                }

                this.editChatState = state;
            } catch (Exception e) {
                this.editChatState = PluginState.DISABLED;
                throw e;
            } finally {
                TraceHelpers.endPluginCheck();
                TraceLogger.endLog(2);
            }
        }
        return this.editChatState != PluginState.DISABLED;
    }

    /**
     * Returns null for any id other than 11, 1 or 12, and for a known id whose check reports
     * disabled; otherwise it builds the item inside a nested trace section.
     */
    @Override
    public ThreadSettingsMenuItem getMenuItem(int index) {
        AtomicInteger cursor = CoroutineUtils.newCounter();
        TraceSession tracer = this.perfTracer;
        tracer.startInterface("messaging.threadsettings.menuitem.MenuItemInterfaceSpec", "getMenuItem");
        try {
            ThreadSettingsMenuItem item;
            if (index == 11) {
                if (!this.isEditChatEnabled()) {
                    return null;
                }

                // For ids 11 and 12 the cursor is advanced by hand before startMethod, while id 1
                // hands the cursor to startPluginMethod instead.
                cursor.getAndIncrement();
                tracer.startMethod("messaging.publicchats.threaddetails.editchatmenuitem.EditChatMenuItemImplementation", "getMenuItem");
                try {
                    MenuItemType type = MenuItemType.THREAD_SETTINGS;
                    // Unlike the other two ids, this item is built here from a fixed menu type and
                    // resource number rather than by the stored edit-chat object.
                    item = new ThreadSettingsMenuItem(type, 2132038311);
                } catch (Throwable t) {
                    TraceHelpers.endPluginCall();
                    TraceLogger.endLog(2);
                    throw t;
                }
            } else if (index == 1) {
                if (!this.isOpenChatHeadEnabled()) {
                    return null;
                }

                PluginTraceHelpers.startPluginMethod(tracer, "getMenuItem", cursor);
                try {
                    // Builds from the stored openChatHeadMenuItem, which exists because
                    // isOpenChatHeadEnabled returned true just above.
                    item = OpenChatHeadMenuItem.buildMenuItem(this.openChatHeadMenuItem);
                } catch (Throwable t) {
                    TraceHelpers.endPluginCall();
                    TraceLogger.endLog(2);
                    throw t;
                }
            } else if (index == 12 && this.isPlatypusToggleEnabled()) {
                cursor.getAndIncrement();
                tracer.startMethod("messaging.msys.thread.platypustoggle.platypustogglemenuitem.PlatypusToggleMenuItem", "getMenuItem");
                try {
                    item = this.platypusToggleMenuItem.getMenuItem();
                } catch (Throwable t) {
                    TraceHelpers.endPluginCall();
                    TraceLogger.endLog(2);
                    throw t;
                }
            } else {
                return null;
            }

            // Closes the nested section on success; the catch blocks above close it on failure
            // before rethrowing.
            if (Systrace.A0F(4L)) {
                SystraceWriter.writeEnd(4L, 820237276);
            }
            TraceLogger.endLog(2);
            return item;
        } finally {
            // Closes the interface section on every exit, including the early null returns.
            tracer.end();
        }
    }

    @Override
    public int[] getMenuItemIds() {
        int[] ids = this.menuItemIds;
        if (ids != null) {
            return ids;
        }

        // -1 marks a count that has not been computed yet
        int count = this.menuItemCount;
        // For example, with edit chat and the toggle enabled but open chat head disabled, the
        // count becomes 2 and the array below becomes [11, 12].
        if (count == -1) {
            count = 0;
            if (this.isEditChatEnabled()) {
                count = 1;
            }
            if (this.isOpenChatHeadEnabled()) {
                count += 1;
            }
            if (this.isPlatypusToggleEnabled()) {
                count += 1;
            }
            this.menuItemCount = count;
        }

        int[] result = new int[count];
        int idx = 0;
        if (this.isEditChatEnabled()) {
            result[idx++] = 11;
        }
        if (this.isOpenChatHeadEnabled()) {
            result[idx++] = 1;
        }
        if (this.isPlatypusToggleEnabled()) {
            // No increment is needed because this is the last slot that can be filled.
            result[idx] = 12;
        }
        this.menuItemIds = result;
        return result;
    }

    @Override
    public void onMenuItemClick(int index) {
        AtomicInteger cursor = CoroutineUtils.newCounter();
        TraceSession tracer = this.perfTracer;
        tracer.startInterface("messaging.threadsettings.menuitem.MenuItemInterfaceSpec", "onMenuItemClick");
        try {
            if (index == 11) {
                if (!this.isEditChatEnabled()) {
                    return;
                }

                cursor.getAndIncrement();
                tracer.startMethod("messaging.publicchats.threaddetails.editchatmenuitem.EditChatMenuItemImplementation", "onMenuItemClick");
                try {
                    EditChatMenuItemImplementation impl = this.editChatMenuItem;
                    // The edit-chat object is non-null here because both enabling paths assign it
                    // before setting ENABLED.
                    ThreadSummary summary = impl.threadSummary;

                    // A channel logs the click, a community thread first opens the thread using
                    // its last activity time, and every case then opens CommunityChannelFragment.
                    if (ThreadSummaryUtils.isChannel(summary)) {
                        ServiceLocator.getService(82821);
                        ThreadSettingsLogger.logMenuItemClick(impl.userSession, AlphaMath.toKeyString(summary.threadKey), 66, 14, 12);
                    } else if (ThreadSummaryUtils.isCommunityThread(summary)) {
                        ThreadNavigator.instance.openThread(impl.userSession, MessagingUtils.getLastActivityTime(summary), false);
                    }
                    ContentViewManager manager = impl.navigator;
                    Context ctx = impl.context;
                    ThreadKey key = summary.threadKey;
                    ThreadKey parentKey = summary.parentThreadKey;
                    // The parent key is passed as a key string when present and as null otherwise,
                    // together with the two fixed source labels.
                    CommunityChannelFragment.open(ctx, manager, key, parentKey != null ? AlphaMath.toKeyString(parentKey) : null,
                            "thread_view", "thread_settings");
                } catch (Throwable t) {
                    if (Systrace.A0F(4L)) {
                        SystraceWriter.writeEnd(4L, 820237276);
                    }
                    TraceLogger.endLog(2);
                    throw t;
                }
            } else if (index == 1) {
                if (!this.isOpenChatHeadEnabled()) {
                    return;
                }

                PluginTraceHelpers.startPluginMethod(tracer, "onMenuItemClick", cursor);
                try {
                    OpenChatHeadMenuItem item = this.openChatHeadMenuItem;
                    ThreadSummary summary = this.threadSummary;
                    item.onClick(this.fragmentManager, summary);
                } catch (Throwable t) {
                    if (Systrace.A0F(4L)) {
                        SystraceWriter.writeEnd(4L, 820237276);
                    }
                    TraceLogger.endLog(2);
                    throw t;
                }
            } else if (index == 12 && this.isPlatypusToggleEnabled()) {
                cursor.getAndIncrement();
                tracer.startMethod("messaging.msys.thread.platypustoggle.platypustogglemenuitem.PlatypusToggleMenuItem", "onMenuItemClick");
                try {
                    PlatypusToggleMenuItem impl = this.platypusToggleMenuItem;
                    // The runner is resolved from the item's stored runner reference, the toggle
                    // is applied with true, and the item's listener is told afterward.
                    PlatypusToggleRunner runner = (PlatypusToggleRunner) ServiceLocator7.get(impl.runner);
                    FbUserSession session = impl.userSession;
                    ThreadKey key = impl.threadKey;
                    runner.toggle(impl.context, session, key, true);
                    impl.listener.onMenuItemToggled();
                } catch (Throwable t) {
                    if (Systrace.A0F(4L)) {
                        SystraceWriter.writeEnd(4L, 820237276);
                    }
                    TraceLogger.endLog(2);
                    throw t;
                }
            } else {
                return;
            }

            // Ends the plugin call only on success; each failure path closes its own section in
            // its catch block.
            TraceHelpers.endPluginCall();
            TraceLogger.endLog(2);
        } finally {
            tracer.end();
        }
    }
}
