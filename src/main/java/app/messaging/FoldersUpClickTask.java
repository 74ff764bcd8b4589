/*
 * Handles an up (back) click in one of two ways, chosen by the kind passed in. A non-zero kind
 * runs a profile-shortcut check, but only when folders are enabled, the feature flag is on, and a
 * context and user session exist. Kind zero builds an up-click spec from the owner's state and
 * offers the click to six plugins in a fixed order: multi-select, default drawer, custom,
 * community channel list, folder, then folder fragment. The spec keeps each plugin's load state,
 * so a plugin is built once and reused on later clicks. After each plugin that runs, the UP_CLICK
 * dispatch policy decides whether later plugins still see the click.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.communitycontainers.communitychannellistupclickhandler.CommunityChannelListUpClickHandlerImplementation;
import com.facebook.messaging.inboxfolders.model.FolderEntryPointDataModel;
import com.facebook.messaging.moretab.plugins.core.folderupclickhandler.FolderUpClickHandlerImplementation;
import com.facebook.messaging.navigation.home.drawer.analytics.MenuRedesignLogger;
import com.facebook.messaging.navigation.home.drawer.model.DrawerFolderKey;
import com.facebook.messaging.navigation.home.tabs.toolbar.plugins.upclickhandler.customupclickhandler.CustomUpClickHandlerImplementation;
import com.facebook.messaging.navigation.home.tabs.toolbar.plugins.upclickhandler.defaultdrawerupclickhandler.DefaultDrawerUpClickHandlerImplementation;
import com.facebook.messaging.navigation.plugins.folderupclickhandler.folderfragmentupclickhandler.FolderFragmentUpClickHandlerImplementation;
import com.facebook.messaging.threadlist.multiselect.plugins.folder.multiselectenabledupclickhandler.MultiSelectEnabledUpClickHandlerImplementation;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;
import androidx.fragment.app.FragmentManager;

/**
 * Runnable click task that holds its owner and a kind. All of its work happens in run(), which
 * reads fields from the owner each time it runs and stores nothing of its own.
 */
public final class FoldersUpClickTask implements ClickHandler6 {
    /**
     * Selects the branch in run(). Zero means the folder up-click plugin chain. Any other value
     * means the profile-shortcut check.
     */
    public final int kind;
    /**
     * Declared as Object but set only from the ContextProvider2 constructor parameter, so run()
     * casts it back to that type.
     */
    public final Object owner;

    /**
     * Stores the owner and kind as they are given. Nothing is checked or computed here, so a null
     * owner only fails later, when run() casts and dereferences it.
     */
    public FoldersUpClickTask(ContextProvider2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // The whole body is wrapped so that any Throwable, checked or not, leaves through rethrow
        // and not through a declared throws clause.
        try {
            // The cast matches the only constructor, which takes a ContextProvider2.
            ContextProvider2 contextProvider2 = (ContextProvider2) this.owner;
            // A non-zero kind takes the profile-shortcut branch. Kind zero falls to the else-if
            // below, which runs only when the owner has a user session.
            if (this.kind != 0) {
                // getContext is used here rather than requireContext, so a missing context is
                // handled by the null test below instead of by the call.
                Context context = contextProvider2.getContext();
                FbUserSession fbUserSessionRequireActivityUserSession = contextProvider2.userSession;
                // All four conditions must hold. For example, foldersEnabled true with the feature
                // flag off skips the call, and so does a null context or a null session. In those
                // cases this branch does nothing.
                if (contextProvider2.foldersEnabled && contextProvider2.featureFlags.isEnabled() && context != null && fbUserSessionRequireActivityUserSession != null) {
                    FragmentManager fragmentManager = contextProvider2.getFragmentManager();
                    // The fragment manager is null-checked before it is handed on. Unlike the
                    // context and session above, it is not part of the if-condition.
                    Preconditions2.checkNotNull(fragmentManager);
                    // Called only for its effect. The boolean it returns is not read.
                    ProfileShortcutChecker.isProfileShortcutEnabled(context, fragmentManager, fbUserSessionRequireActivityUserSession);
                }
            } else if (contextProvider2.userSession != null) {
                // requireContext is used on this path, where the plugins need a context, while the
                // other branch tolerates a missing one.
                Context context2 = contextProvider2.requireContext();
                ParcelableSecondaryData parcelableSecondaryData = contextProvider2.secondaryData;
                // A missing secondary-data bundle is replaced by ParcelableSecondaryData.EMPTY, so
                // the spec and the plugins that read entry-point data from it are given a non-null
                // object.
                if (parcelableSecondaryData == null) {
                    parcelableSecondaryData = ParcelableSecondaryData.EMPTY;
                }
                HatchKitContent hatchKitContent = contextProvider2.hatchKitContent;
                // The session field is read a second time, and this read is what goes into the
                // spec. The null test below guards this second read, not the first.
                FbUserSession fbUserSessionCheckNotNull = contextProvider2.userSession;
                if (fbUserSessionCheckNotNull == null) {
                    // Throws the factory's missing-value exception. It is caught by the outer
                    // catch and rethrown unchanged.
                    throw ExceptionFactory.createMissingValueException();
                }
                // Whether the folder is visible is passed to the spec as its own argument, next to
                // the folders flag computed below.
                boolean zIsFolderVisible = contextProvider2.isFolderVisible();
                // z ends up true only when foldersEnabled and featureFlags.isEnabled() are both
                // true. For example, folders on with the flag off gives false, and folders off
                // never consults the flag.
                boolean z = false;
                if (contextProvider2.foldersEnabled) {
                    FeatureFlags featureFlags = contextProvider2.featureFlags;
                    if (featureFlags.isEnabled()) {
                        z = true;
                    }
                }
                // Builds the up-click interface spec from its name, the "All" selector and eight
                // values in a fixed order: context, secondary data, HatchKit content, session,
                // folder visibility, the combined flag, the up-click callback and the feature
                // flags. The spec fields read below (context, secondaryData, hatchKitContent,
                // userSession, upClickCallback) carry matching names, so changing the argument
                // order would feed plugins the wrong values.
                UpClickHandlerSpecHolder holder = (UpClickHandlerSpecHolder) GateState.createSpec("com_facebook_messaging_inboxfolders_plugins_interfaces_upclickhandler_FoldersFragmentUpClickHandlerInterfaceSpec", "All", new Object[]{context2, parcelableSecondaryData, hatchKitContent, fbUserSessionCheckNotNull, zIsFolderVisible, z, contextProvider2.upClickCallback, contextProvider2.featureFlags});
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // One policy is used for the whole chain. After each plugin's handler returns,
                // PolicyChecks.shouldStop checks this policy to decide whether dispatch ends
                // there.
                DispatchPolicy dispatchPolicy = DispatchPolicies.UP_CLICK;
                FoldersFragmentUpClickHandlerInterfaceSpec foldersFragmentUpClickHandlerInterfaceSpec = holder.spec;
                // A fresh counter for this click. It is incremented for every plugin load and
                // every handler call, and it is passed into each spec's compute function.
                AtomicInteger atomicIntegerA00 = Counters.newCounter();
                // The spec's tracer opens the outer handleUpClick section here. The finally block
                // at the end closes that section on every exit path, including the early returns
                // after a handler.
                TraceSession3 traceSession3 = foldersFragmentUpClickHandlerInterfaceSpec.tracer;
                traceSession3.traceStart("messaging.inboxfolders.upclickhandler.FoldersFragmentUpClickHandlerInterfaceSpec", "handleUpClick");
                try {
                    // Each plugin is created once, then its up-click handler runs; a failed load or call ends the trace sections and rethrows.
                    if (foldersFragmentUpClickHandlerInterfaceSpec.multiSelectState == null) {
                        // Counts this load attempt. The counter only moves on the first run, while
                        // multiSelectState is still null.
                        atomicIntegerA00.getAndIncrement();
                        TraceSession3 loadTrace = foldersFragmentUpClickHandlerInterfaceSpec.tracer;
                        // Unlike the other plugins, this kill-switch key is fetched from
                        // StringTable rather than written inline. It is used only in the fallback
                        // path below.
                        String killSwitchName = StringTable.get(390);
                        // Opens the load section for this plugin. Both the success path and the
                        // catch below close it through TraceMarkers or TraceEvents and then
                        // TraceStack.pop.
                        loadTrace.traceBegin("messaging.threadlist.multiselect.folder.multiselectenabledupclickhandler.MultiSelectEnabledUpClickHandlerImplementation");
                        try {
                            try {
                                Object state;
                                GatekeeperStore gatekeeperStore = foldersFragmentUpClickHandlerInterfaceSpec.gatekeeperStore;
                                Boolean boolOrNull;
                                // A non-null gatekeeper value overrides everything else. With
                                // true, the handler is built without consulting the kill switch or
                                // the spec's multiSelectEnabled flag. With false, the state is
                                // NONE. A null store or a null value falls through to the
                                // kill-switch path.
                                if (gatekeeperStore != null && (boolOrNull = gatekeeperStore.getBoolOrNull("com.facebook.messaging.threadlist.multiselect.plugins.folder.multiselectenabledupclickhandler.MultiSelectEnabledUpClickHandlerImplementation")) != null) {
                                    if (boolOrNull) {
                                        FbUserSession fbUserSession = foldersFragmentUpClickHandlerInterfaceSpec.userSession;
                                        Context context3 = foldersFragmentUpClickHandlerInterfaceSpec.context;
                                        // The session and context are null-checked with indices 0
                                        // and 1 before the handler receives them.
                                        RuntimeHelpers.checkNotNullAt(fbUserSession, 0);
                                        RuntimeHelpers.checkNotNullAt(context3, 1);
                                        MultiSelectEnabledUpClickHandlerImplementation multiSelectEnabledUpClickHandlerImplementation = new MultiSelectEnabledUpClickHandlerImplementation();
                                        multiSelectEnabledUpClickHandlerImplementation.userSession = fbUserSession;
                                        multiSelectEnabledUpClickHandlerImplementation.context = context3;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // The handler is published in the spec before the state is
                                        // set to DONE, so any later run that sees a non-null,
                                        // non-NONE state also finds the handler field filled.
                                        foldersFragmentUpClickHandlerInterfaceSpec.multiSelectHandler = multiSelectEnabledUpClickHandlerImplementation;
                                        state = LoadState2.DONE;
                                    } else {
                                        // The gatekeeper explicitly said false. Storing NONE means
                                        // later clicks neither reload nor call this plugin.
                                        state = LoadState2.NONE;
                                    }
                                } else {
                                    GatekeeperStore2 killSwitches = foldersFragmentUpClickHandlerInterfaceSpec.killSwitches;
                                    Boolean killSwitchValue;
                                    boolean enabled;
                                    // The kill-switch store is used only if it exists and returns
                                    // a non-null value for the key. Otherwise the decision comes
                                    // from the spec's per-generation cache.
                                    if (killSwitches == null || (killSwitchValue = killSwitches.getBoolean(killSwitchName)) == null) {
                                        // The cache is valid only for the current
                                        // LoadState2.generation. For example, with
                                        // cachedGeneration 3, generation 3 and cachedValue true,
                                        // enabled is true without calling compute. If generation
                                        // has moved to 4, compute runs again.
                                        int generation = LoadState2.generation;
                                        if (MultiSelectEnabledUpClickHandlerSpec.cachedGeneration == generation) {
                                            Boolean cachedValue = MultiSelectEnabledUpClickHandlerSpec.cachedValue;
                                            // A matching generation with a null cached value still
                                            // recomputes, so a cache entry only counts once it
                                            // holds a value.
                                            enabled = cachedValue != null ? cachedValue : MultiSelectEnabledUpClickHandlerSpec.compute(loadTrace, atomicIntegerA00, generation);
                                        } else {
                                            enabled = MultiSelectEnabledUpClickHandlerSpec.compute(loadTrace, atomicIntegerA00, generation);
                                        }
                                    } else {
                                        enabled = killSwitchValue;
                                    }
                                    // On this path both the switch and the spec's own
                                    // multiSelectEnabled flag must be true. If either one is
                                    // false, the plugin is marked NONE.
                                    if (!enabled || !foldersFragmentUpClickHandlerInterfaceSpec.multiSelectEnabled) {
                                        state = LoadState2.NONE;
                                    } else {
                                        FbUserSession fbUserSession = foldersFragmentUpClickHandlerInterfaceSpec.userSession;
                                        Context context3 = foldersFragmentUpClickHandlerInterfaceSpec.context;
                                        RuntimeHelpers.checkNotNullAt(fbUserSession, 0);
                                        RuntimeHelpers.checkNotNullAt(context3, 1);
                                        MultiSelectEnabledUpClickHandlerImplementation multiSelectEnabledUpClickHandlerImplementation = new MultiSelectEnabledUpClickHandlerImplementation();
                                        multiSelectEnabledUpClickHandlerImplementation.userSession = fbUserSession;
                                        multiSelectEnabledUpClickHandlerImplementation.context = context3;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        foldersFragmentUpClickHandlerInterfaceSpec.multiSelectHandler = multiSelectEnabledUpClickHandlerImplementation;
                                        state = LoadState2.DONE;
                                    }
                                }
                                // The outcome is stored even when it is NONE. A non-null state is
                                // what prevents a reload on the next click.
                                foldersFragmentUpClickHandlerInterfaceSpec.multiSelectState = state;
                            } catch (Exception e) {
                                // A failed load leaves the state at NONE rather than null. Later
                                // clicks therefore skip this plugin without retrying, and the
                                // exception still propagates.
                                foldersFragmentUpClickHandlerInterfaceSpec.multiSelectState = LoadState2.NONE;
                                throw e;
                            }
                        } catch (Throwable th) {
                            // The catch closes the load section with its own marker and unwinds
                            // the trace stack, then rethrows. The failure therefore reaches the
                            // outer try, whose finally ends the outer trace.
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, -1763805368);
                            }
                            TraceStack.pop(2);
                            throw th;
                        }
                        // Closes the load section and unwinds the trace stack on the success path.
                        // The failure path above does the same with its own end marker.
                        TraceMarkers.endPluginLoad();
                        TraceStack.pop(2);
                    }
                    // All states are compared to this single NONE object by identity. After
                    // loading, a state is either NONE or DONE, so passing the test below means the
                    // handler field was set.
                    Object none = LoadState2.NONE;
                    if (foldersFragmentUpClickHandlerInterfaceSpec.multiSelectState != none) {
                        // Counts the handler call separately from the load counted above.
                        atomicIntegerA00.getAndIncrement();
                        traceSession3.traceEvent("messaging.threadlist.multiselect.folder.multiselectenabledupclickhandler.MultiSelectEnabledUpClickHandlerImplementation", "handleUpClick");
                        boolean stop;
                        try {
                            MultiSelectEnabledUpClickHandlerImplementation multiSelectEnabledUpClickHandlerImplementation2 = foldersFragmentUpClickHandlerInterfaceSpec.multiSelectHandler;
                            TraceSection.begin("MultiSelectEnabledUpClickHandlerImplementation.handleUpClick", 1921287339);
                            try {
                                // The multi-select handler only turns up navigation off for its
                                // stored context.
                                UpNavigationController.setUpEnabled(multiSelectEnabledUpClickHandlerImplementation2.context, false);
                            } catch (Throwable th) {
                                TraceSection.end(-1900146752);
                                throw th;
                            }
                            TraceSection.end(1667075987);
                            // Asks the dispatch policy whether the click is consumed. If
                            // shouldStop itself throws, the surrounding catch still closes the
                            // sections.
                            stop = PolicyChecks.shouldStop(dispatchPolicy, true);
                        } catch (Throwable th) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, 820237276);
                            }
                            TraceStack.pop(2);
                            throw th;
                        }
                        // When dispatch stops, the plugin's sections are closed here and run
                        // returns. The remaining plugins are neither loaded nor called, and the
                        // finally still ends the outer trace.
                        if (stop) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, 820237276);
                            }
                            TraceStack.pop(2);
                            return;
                        }
                        // The click continues, so this plugin's call section closes with the
                        // normal marker and the next plugin is tried.
                        TraceMarkers.endPluginCall();
                        TraceStack.pop(2);
                    }
                    // The default drawer plugin follows the same load pattern: a gatekeeper
                    // override first, then the kill switch, then the cached compute. The spec's
                    // defaultDrawerEnabled flag plays the part that multiSelectEnabled played
                    // above.
                    if (foldersFragmentUpClickHandlerInterfaceSpec.defaultDrawerState == null) {
                        atomicIntegerA00.getAndIncrement();
                        TraceSession3 loadTrace = foldersFragmentUpClickHandlerInterfaceSpec.tracer;
                        loadTrace.traceBegin("messaging.navigation.home.tabs.toolbar.upclickhandler.defaultdrawerupclickhandler.DefaultDrawerUpClickHandlerImplementation");
                        try {
                            try {
                                Object state;
                                GatekeeperStore gatekeeperStore = foldersFragmentUpClickHandlerInterfaceSpec.gatekeeperStore;
                                Boolean boolOrNull;
                                if (gatekeeperStore != null && (boolOrNull = gatekeeperStore.getBoolOrNull("com.facebook.messaging.navigation.home.tabs.toolbar.plugins.upclickhandler.defaultdrawerupclickhandler.DefaultDrawerUpClickHandlerImplementation")) != null) {
                                    if (boolOrNull) {
                                        DrawerController drawerController = foldersFragmentUpClickHandlerInterfaceSpec.drawerController;
                                        // The drawer controller is the handler's only dependency,
                                        // so only it is null-checked.
                                        RuntimeHelpers.checkNotNullAt(drawerController, 0);
                                        DefaultDrawerUpClickHandlerImplementation defaultDrawerUpClickHandlerImplementation = new DefaultDrawerUpClickHandlerImplementation();
                                        defaultDrawerUpClickHandlerImplementation.drawerController = drawerController;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        foldersFragmentUpClickHandlerInterfaceSpec.defaultDrawerHandler = defaultDrawerUpClickHandlerImplementation;
                                        state = LoadState2.DONE;
                                    } else {
                                        state = none;
                                    }
                                } else {
                                    GatekeeperStore2 killSwitches = foldersFragmentUpClickHandlerInterfaceSpec.killSwitches;
                                    Boolean killSwitchValue;
                                    boolean enabled;
                                    // This kill-switch key is shared with the custom plugin below.
                                    // Both read the same switch value when the store has one.
                                    if (killSwitches == null || (killSwitchValue = killSwitches.getBoolean("com.facebook.messaging.navigation.home.tabs.toolbar.plugins.upclickhandler.NavigationHomeTabsToolbarUpclickhandlerKillSwitch")) == null) {
                                        int generation = LoadState2.generation;
                                        // Uses DefaultDrawerUpClickHandlerSpec's cache, with the
                                        // same rule as before: same generation and non-null value
                                        // means reuse, otherwise compute.
                                        if (DefaultDrawerUpClickHandlerSpec.cachedGeneration == generation) {
                                            Boolean cachedValue = DefaultDrawerUpClickHandlerSpec.cachedValue;
                                            enabled = cachedValue != null ? cachedValue : DefaultDrawerUpClickHandlerSpec.compute(loadTrace, atomicIntegerA00, generation);
                                        } else {
                                            enabled = DefaultDrawerUpClickHandlerSpec.compute(loadTrace, atomicIntegerA00, generation);
                                        }
                                    } else {
                                        enabled = killSwitchValue;
                                    }
                                    // Needs both the switch and defaultDrawerEnabled to be true.
                                    // For example, switch true with defaultDrawerEnabled false
                                    // gives NONE.
                                    if (!enabled || !foldersFragmentUpClickHandlerInterfaceSpec.defaultDrawerEnabled) {
                                        state = none;
                                    } else {
                                        DrawerController drawerController = foldersFragmentUpClickHandlerInterfaceSpec.drawerController;
                                        RuntimeHelpers.checkNotNullAt(drawerController, 0);
                                        DefaultDrawerUpClickHandlerImplementation defaultDrawerUpClickHandlerImplementation = new DefaultDrawerUpClickHandlerImplementation();
                                        defaultDrawerUpClickHandlerImplementation.drawerController = drawerController;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        foldersFragmentUpClickHandlerInterfaceSpec.defaultDrawerHandler = defaultDrawerUpClickHandlerImplementation;
                                        state = LoadState2.DONE;
                                    }
                                }
                                foldersFragmentUpClickHandlerInterfaceSpec.defaultDrawerState = state;
                            } catch (Exception e) {
                                // As with the other plugins, an exception during load marks the
                                // plugin NONE for good and rethrows.
                                foldersFragmentUpClickHandlerInterfaceSpec.defaultDrawerState = none;
                                throw e;
                            }
                        } catch (Throwable th) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, -1763805368);
                            }
                            TraceStack.pop(2);
                            throw th;
                        }
                        TraceMarkers.endPluginLoad();
                        TraceStack.pop(2);
                    }
                    if (foldersFragmentUpClickHandlerInterfaceSpec.defaultDrawerState != none) {
                        atomicIntegerA00.getAndIncrement();
                        traceSession3.traceEvent("messaging.navigation.home.tabs.toolbar.upclickhandler.defaultdrawerupclickhandler.DefaultDrawerUpClickHandlerImplementation", "handleUpClick");
                        boolean stop;
                        try {
                            DefaultDrawerUpClickHandlerImplementation defaultDrawerUpClickHandlerImplementation2 = foldersFragmentUpClickHandlerInterfaceSpec.defaultDrawerHandler;
                            TraceSection.begin("DefaultDrawerUpClickHandlerImplementation.handleUpClick", 1053179041);
                            try {
                                // Moves the drawer controller up one level. The section end in the
                                // catch is paired with the begin above.
                                defaultDrawerUpClickHandlerImplementation2.drawerController.navigateUp();
                            } catch (Throwable th) {
                                TraceSection.end(-366877609);
                                throw th;
                            }
                            TraceSection.end(-455376035);
                            // If the policy says stop here, the custom, community, folder and
                            // folder-fragment plugins never see this click.
                            stop = PolicyChecks.shouldStop(dispatchPolicy, true);
                        } catch (Throwable th) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, 820237276);
                            }
                            TraceStack.pop(2);
                            throw th;
                        }
                        if (stop) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, 820237276);
                            }
                            TraceStack.pop(2);
                            return;
                        }
                        TraceMarkers.endPluginCall();
                        TraceStack.pop(2);
                    }
                    // The custom plugin carries the HatchKit content and the up-click callback. On
                    // the gatekeeper path it is built even when the callback is null. On the
                    // fallback path a null callback leaves it NONE.
                    if (foldersFragmentUpClickHandlerInterfaceSpec.customState == null) {
                        atomicIntegerA00.getAndIncrement();
                        TraceSession3 loadTrace = foldersFragmentUpClickHandlerInterfaceSpec.tracer;
                        loadTrace.traceBegin("messaging.navigation.home.tabs.toolbar.upclickhandler.customupclickhandler.CustomUpClickHandlerImplementation");
                        try {
                            try {
                                Object state;
                                GatekeeperStore gatekeeperStore = foldersFragmentUpClickHandlerInterfaceSpec.gatekeeperStore;
                                Boolean boolOrNull;
                                if (gatekeeperStore != null && (boolOrNull = gatekeeperStore.getBoolOrNull("com.facebook.messaging.navigation.home.tabs.toolbar.plugins.upclickhandler.customupclickhandler.CustomUpClickHandlerImplementation")) != null) {
                                    if (boolOrNull) {
                                        HatchKitContent hatchKitContent2 = foldersFragmentUpClickHandlerInterfaceSpec.hatchKitContent;
                                        Runnable runnable = foldersFragmentUpClickHandlerInterfaceSpec.upClickCallback;
                                        CustomUpClickHandlerImplementation customUpClickHandlerImplementation = new CustomUpClickHandlerImplementation();
                                        customUpClickHandlerImplementation.hatchKitContent = hatchKitContent2;
                                        customUpClickHandlerImplementation.callback = runnable;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        foldersFragmentUpClickHandlerInterfaceSpec.customHandler = customUpClickHandlerImplementation;
                                        state = LoadState2.DONE;
                                    } else {
                                        state = none;
                                    }
                                } else {
                                    GatekeeperStore2 killSwitches = foldersFragmentUpClickHandlerInterfaceSpec.killSwitches;
                                    Boolean killSwitchValue;
                                    boolean enabled;
                                    // This fallback reads the same kill-switch key and the same
                                    // DefaultDrawerUpClickHandlerSpec cache as the default drawer
                                    // plugin. Whichever of the two loads first fills the cache
                                    // entry that the other can then reuse.
                                    if (killSwitches == null || (killSwitchValue = killSwitches.getBoolean("com.facebook.messaging.navigation.home.tabs.toolbar.plugins.upclickhandler.NavigationHomeTabsToolbarUpclickhandlerKillSwitch")) == null) {
                                        int generation = LoadState2.generation;
                                        if (DefaultDrawerUpClickHandlerSpec.cachedGeneration == generation) {
                                            Boolean cachedValue = DefaultDrawerUpClickHandlerSpec.cachedValue;
                                            enabled = cachedValue != null ? cachedValue : DefaultDrawerUpClickHandlerSpec.compute(loadTrace, atomicIntegerA00, generation);
                                        } else {
                                            enabled = DefaultDrawerUpClickHandlerSpec.compute(loadTrace, atomicIntegerA00, generation);
                                        }
                                    } else {
                                        enabled = killSwitchValue;
                                    }
                                    Runnable runnable;
                                    // On this path the handler needs both an enabled switch and a
                                    // non-null callback. Each failing case stores NONE on its own
                                    // branch.
                                    if (!enabled) {
                                        state = none;
                                    } else if ((runnable = foldersFragmentUpClickHandlerInterfaceSpec.upClickCallback) == null) {
                                        state = none;
                                    } else {
                                        // HatchKit content may be null here. The handler tolerates
                                        // that when it runs, so it is not checked.
                                        HatchKitContent hatchKitContent2 = foldersFragmentUpClickHandlerInterfaceSpec.hatchKitContent;
                                        CustomUpClickHandlerImplementation customUpClickHandlerImplementation = new CustomUpClickHandlerImplementation();
                                        customUpClickHandlerImplementation.hatchKitContent = hatchKitContent2;
                                        customUpClickHandlerImplementation.callback = runnable;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        foldersFragmentUpClickHandlerInterfaceSpec.customHandler = customUpClickHandlerImplementation;
                                        state = LoadState2.DONE;
                                    }
                                }
                                foldersFragmentUpClickHandlerInterfaceSpec.customState = state;
                            } catch (Exception e) {
                                foldersFragmentUpClickHandlerInterfaceSpec.customState = none;
                                throw e;
                            }
                        } catch (Throwable th) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, -1763805368);
                            }
                            TraceStack.pop(2);
                            throw th;
                        }
                        TraceMarkers.endPluginLoad();
                        TraceStack.pop(2);
                    }
                    if (foldersFragmentUpClickHandlerInterfaceSpec.customState != none) {
                        atomicIntegerA00.getAndIncrement();
                        traceSession3.traceEvent("messaging.navigation.home.tabs.toolbar.upclickhandler.customupclickhandler.CustomUpClickHandlerImplementation", "handleUpClick");
                        boolean stop;
                        try {
                            CustomUpClickHandlerImplementation customUpClickHandlerImplementation2 = foldersFragmentUpClickHandlerInterfaceSpec.customHandler;
                            TraceSection.begin("CustomUpClickHandlerImplementation.handleUpClick", 1422422616);
                            try {
                                // The HatchKit content is dismissed first, then the callback runs.
                                // Each step is skipped when its value is null, so a handler built
                                // through the gatekeeper with neither value does nothing.
                                HatchKitContent hatchKitContent3 = customUpClickHandlerImplementation2.hatchKitContent;
                                if (hatchKitContent3 != null) {
                                    hatchKitContent3.dismiss();
                                }
                                Runnable runnable2 = customUpClickHandlerImplementation2.callback;
                                if (runnable2 != null) {
                                    runnable2.run();
                                }
                            } catch (Throwable th) {
                                TraceSection.end(-159509440);
                                throw th;
                            }
                            TraceSection.end(-1961081991);
                            // The stop check runs after both steps, even when both were skipped.
                            stop = PolicyChecks.shouldStop(dispatchPolicy, true);
                        } catch (Throwable th) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, 820237276);
                            }
                            TraceStack.pop(2);
                            throw th;
                        }
                        if (stop) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, 820237276);
                            }
                            TraceStack.pop(2);
                            return;
                        }
                        TraceMarkers.endPluginCall();
                        TraceStack.pop(2);
                    }
                    // The community channel list plugin needs context, secondary data and session.
                    // It also takes a chat-templates repository from the service locator, keyed by
                    // session.
                    if (foldersFragmentUpClickHandlerInterfaceSpec.communityChannelListState == null) {
                        atomicIntegerA00.getAndIncrement();
                        TraceSession3 loadTrace = foldersFragmentUpClickHandlerInterfaceSpec.tracer;
                        loadTrace.traceBegin("messaging.communitymessaging.communitycontainers.communitychannellistupclickhandler.CommunityChannelListUpClickHandlerImplementation");
                        try {
                            try {
                                Object state;
                                GatekeeperStore gatekeeperStore = foldersFragmentUpClickHandlerInterfaceSpec.gatekeeperStore;
                                Boolean boolOrNull;
                                if (gatekeeperStore != null && (boolOrNull = gatekeeperStore.getBoolOrNull("com.facebook.messaging.communitymessaging.plugins.communitycontainers.communitychannellistupclickhandler.CommunityChannelListUpClickHandlerImplementation")) != null) {
                                    if (boolOrNull) {
                                        Context context4 = foldersFragmentUpClickHandlerInterfaceSpec.context;
                                        ParcelableSecondaryData parcelableSecondaryData2 = foldersFragmentUpClickHandlerInterfaceSpec.secondaryData;
                                        HatchKitContent hatchKitContent4 = foldersFragmentUpClickHandlerInterfaceSpec.hatchKitContent;
                                        FbUserSession fbUserSession = foldersFragmentUpClickHandlerInterfaceSpec.userSession;
                                        // The context, secondary data and session are null-checked
                                        // together before the handler is built. HatchKit content
                                        // is not part of this check.
                                        ArgChecks.checkNotNull(context4, parcelableSecondaryData2, fbUserSession);
                                        CommunityChannelListUpClickHandlerImplementation communityChannelListUpClickHandlerImplementation = new CommunityChannelListUpClickHandlerImplementation();
                                        communityChannelListUpClickHandlerImplementation.context = context4;
                                        communityChannelListUpClickHandlerImplementation.secondaryData = parcelableSecondaryData2;
                                        communityChannelListUpClickHandlerImplementation.hatchKitContent = hatchKitContent4;
                                        communityChannelListUpClickHandlerImplementation.userSession = fbUserSession;
                                        // The repository comes from ServiceLocator7 and is stored
                                        // as is. When the handler runs, it is unwrapped through
                                        // LazyValues.
                                        communityChannelListUpClickHandlerImplementation.chatTemplatesRepo = ServiceLocator7.getService(fbUserSession, 65567);
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        foldersFragmentUpClickHandlerInterfaceSpec.communityChannelListHandler = communityChannelListUpClickHandlerImplementation;
                                        state = LoadState2.DONE;
                                    } else {
                                        state = none;
                                    }
                                } else {
                                    GatekeeperStore2 killSwitches = foldersFragmentUpClickHandlerInterfaceSpec.killSwitches;
                                    Boolean killSwitchValue;
                                    boolean enabled;
                                    // Uses the community containers kill switch and its own spec's
                                    // generation cache.
                                    if (killSwitches == null || (killSwitchValue = killSwitches.getBoolean("com.facebook.messaging.communitymessaging.plugins.communitycontainers.CommunitymessagingCommunitycontainersKillSwitch")) == null) {
                                        int generation = LoadState2.generation;
                                        if (CommunityChannelListUpClickHandlerSpec.cachedGeneration == generation) {
                                            Boolean cachedValue = CommunityChannelListUpClickHandlerSpec.cachedValue;
                                            enabled = cachedValue != null ? cachedValue : CommunityChannelListUpClickHandlerSpec.compute(loadTrace, atomicIntegerA00, generation);
                                        } else {
                                            enabled = CommunityChannelListUpClickHandlerSpec.compute(loadTrace, atomicIntegerA00, generation);
                                        }
                                    } else {
                                        enabled = killSwitchValue;
                                    }
                                    if (!enabled) {
                                        state = none;
                                    } else {
                                        ParcelableSecondaryData parcelableSecondaryData2 = foldersFragmentUpClickHandlerInterfaceSpec.secondaryData;
                                        HatchKitContent hatchKitContent4 = foldersFragmentUpClickHandlerInterfaceSpec.hatchKitContent;
                                        // Secondary data is null-checked before it is searched for
                                        // an entry-point model.
                                        RuntimeHelpers.checkNotNullAt(parcelableSecondaryData2, 0);
                                        // Looks for a FolderEntryPointDataModel in the secondary
                                        // data, with null as the default. A missing model gives a
                                        // null entry point, which then fails the community checks.
                                        FolderEntryPointDataModel folderEntryPointDataModel = (FolderEntryPointDataModel) ParcelableSecondaryData.get(parcelableSecondaryData2, FolderEntryPointDataModel.class, null);
                                        FolderListener folderListener = folderEntryPointDataModel != null ? folderEntryPointDataModel.entryPoint : null;
                                        boolean isCommunityFolder;
                                        // COMMUNITY_CONTAINER always counts as a community folder.
                                        // Any other entry point counts only if
                                        // CommunityFolderChecker accepts it and it is not
                                        // COMMUNITY_PREVIEW_LEFT_NAV. A null entry point is handed
                                        // to the checker as is.
                                        if (folderListener != FolderListener.COMMUNITY_CONTAINER) {
                                            AppInjector.getInstance(115542);
                                            isCommunityFolder = CommunityFolderChecker.isCommunityEntryPoint(folderListener) && folderListener != FolderListener.COMMUNITY_PREVIEW_LEFT_NAV;
                                        } else {
                                            isCommunityFolder = true;
                                        }
                                        // Even for a community folder, the plugin stays NONE when
                                        // there is no HatchKit content to push a screen onto.
                                        if (hatchKitContent4 == null || !isCommunityFolder) {
                                            state = none;
                                        } else {
                                            Context context4 = foldersFragmentUpClickHandlerInterfaceSpec.context;
                                            FbUserSession fbUserSession = foldersFragmentUpClickHandlerInterfaceSpec.userSession;
                                            ArgChecks.checkNotNull(context4, parcelableSecondaryData2, fbUserSession);
                                            CommunityChannelListUpClickHandlerImplementation communityChannelListUpClickHandlerImplementation = new CommunityChannelListUpClickHandlerImplementation();
                                            communityChannelListUpClickHandlerImplementation.context = context4;
                                            communityChannelListUpClickHandlerImplementation.secondaryData = parcelableSecondaryData2;
                                            communityChannelListUpClickHandlerImplementation.hatchKitContent = hatchKitContent4;
                                            communityChannelListUpClickHandlerImplementation.userSession = fbUserSession;
                                            communityChannelListUpClickHandlerImplementation.chatTemplatesRepo = ServiceLocator7.getService(fbUserSession, 65567);
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            foldersFragmentUpClickHandlerInterfaceSpec.communityChannelListHandler = communityChannelListUpClickHandlerImplementation;
                                            state = LoadState2.DONE;
                                        }
                                    }
                                }
                                foldersFragmentUpClickHandlerInterfaceSpec.communityChannelListState = state;
                            } catch (Exception e) {
                                foldersFragmentUpClickHandlerInterfaceSpec.communityChannelListState = none;
                                throw e;
                            }
                        } catch (Throwable th) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, -1763805368);
                            }
                            TraceStack.pop(2);
                            throw th;
                        }
                        TraceMarkers.endPluginLoad();
                        TraceStack.pop(2);
                    }
                    if (foldersFragmentUpClickHandlerInterfaceSpec.communityChannelListState != none) {
                        atomicIntegerA00.getAndIncrement();
                        traceSession3.traceEvent("messaging.communitymessaging.communitycontainers.communitychannellistupclickhandler.CommunityChannelListUpClickHandlerImplementation", "handleUpClick");
                        boolean stop;
                        try {
                            CommunityChannelListUpClickHandlerImplementation communityChannelListUpClickHandlerImplementation2 = foldersFragmentUpClickHandlerInterfaceSpec.communityChannelListHandler;
                            TraceSection.begin("CommunityChannelListUpClickHandlerImplementation.handleUpClick", -1637593815);
                            try {
                                // Creates the channel list screen from the handler's context and
                                // session, then pushes it onto the HatchKit content in
                                // CHANNEL_LIST mode.
                                ChannelListScreen channelListScreen = ChannelListScreens.create(communityChannelListUpClickHandlerImplementation2.context, communityChannelListUpClickHandlerImplementation2.userSession);
                                HatchKitContent hatchKitContent5 = communityChannelListUpClickHandlerImplementation2.hatchKitContent;
                                // HatchKit content is checked again at call time. A null here
                                // throws the missing-value exception, which closes the sections
                                // and leaves run.
                                if (hatchKitContent5 == null) {
                                    throw ExceptionFactory.createMissingValueException();
                                }
                                hatchKitContent5.push(channelListScreen, ScreenModes.CHANNEL_LIST);
                                ((ChatTemplatesRepo) LazyValues.get(communityChannelListUpClickHandlerImplementation2.chatTemplatesRepo)).update(null);
                            } catch (Throwable th) {
                                TraceSection.end(2032958076);
                                throw th;
                            }
                            TraceSection.end(-2016906249);
                            stop = PolicyChecks.shouldStop(dispatchPolicy, true);
                        } catch (Throwable th) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, 820237276);
                            }
                            TraceStack.pop(2);
                            throw th;
                        }
                        if (stop) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, 820237276);
                            }
                            TraceStack.pop(2);
                            return;
                        }
                        TraceMarkers.endPluginCall();
                        TraceStack.pop(2);
                    }
                    // The folder plugin holds session, HatchKit content, secondary data and drawer
                    // controller. It uses the more-tab core kill switch and its own generation
                    // cache.
                    if (foldersFragmentUpClickHandlerInterfaceSpec.folderState == null) {
                        atomicIntegerA00.getAndIncrement();
                        TraceSession3 loadTrace = foldersFragmentUpClickHandlerInterfaceSpec.tracer;
                        loadTrace.traceBegin("messaging.moretab.core.folderupclickhandler.FolderUpClickHandlerImplementation");
                        try {
                            try {
                                Object state;
                                GatekeeperStore gatekeeperStore = foldersFragmentUpClickHandlerInterfaceSpec.gatekeeperStore;
                                Boolean boolOrNull;
                                if (gatekeeperStore != null && (boolOrNull = gatekeeperStore.getBoolOrNull("com.facebook.messaging.moretab.plugins.core.folderupclickhandler.FolderUpClickHandlerImplementation")) != null) {
                                    if (boolOrNull) {
                                        FbUserSession fbUserSession = foldersFragmentUpClickHandlerInterfaceSpec.userSession;
                                        HatchKitContent hatchKitContent6 = foldersFragmentUpClickHandlerInterfaceSpec.hatchKitContent;
                                        ParcelableSecondaryData parcelableSecondaryData3 = foldersFragmentUpClickHandlerInterfaceSpec.secondaryData;
                                        DrawerController drawerController = foldersFragmentUpClickHandlerInterfaceSpec.drawerController;
                                        // The gatekeeper path checks the session, the secondary
                                        // data and the drawer controller with three different
                                        // helpers. HatchKit content may stay null on this path.
                                        RuntimeHelpers.checkNotNullAt(fbUserSession, 0);
                                        Preconditions2.checkArgNotNull(parcelableSecondaryData3);
                                        NullChecks.checkValueNotNull(drawerController);
                                        FolderUpClickHandlerImplementation folderUpClickHandlerImplementation = new FolderUpClickHandlerImplementation();
                                        folderUpClickHandlerImplementation.userSession = fbUserSession;
                                        folderUpClickHandlerImplementation.hatchKitContent = hatchKitContent6;
                                        folderUpClickHandlerImplementation.secondaryData = parcelableSecondaryData3;
                                        folderUpClickHandlerImplementation.drawerController = drawerController;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        foldersFragmentUpClickHandlerInterfaceSpec.folderHandler = folderUpClickHandlerImplementation;
                                        state = LoadState2.DONE;
                                    } else {
                                        state = none;
                                    }
                                } else {
                                    GatekeeperStore2 killSwitches = foldersFragmentUpClickHandlerInterfaceSpec.killSwitches;
                                    Boolean killSwitchValue;
                                    boolean enabled;
                                    if (killSwitches == null || (killSwitchValue = killSwitches.getBoolean("com.facebook.messaging.moretab.plugins.core.MoretabCoreKillSwitch")) == null) {
                                        int generation = LoadState2.generation;
                                        if (FolderUpClickHandlerSpec.cachedGeneration == generation) {
                                            Boolean cachedValue = FolderUpClickHandlerSpec.cachedValue;
                                            enabled = cachedValue != null ? cachedValue : FolderUpClickHandlerSpec.compute(loadTrace, atomicIntegerA00, generation);
                                        } else {
                                            enabled = FolderUpClickHandlerSpec.compute(loadTrace, atomicIntegerA00, generation);
                                        }
                                    } else {
                                        enabled = killSwitchValue;
                                    }
                                    if (!enabled) {
                                        state = none;
                                    } else {
                                        ParcelableSecondaryData parcelableSecondaryData3 = foldersFragmentUpClickHandlerInterfaceSpec.secondaryData;
                                        HatchKitContent hatchKitContent6 = foldersFragmentUpClickHandlerInterfaceSpec.hatchKitContent;
                                        RuntimeHelpers.checkNotNullAt(parcelableSecondaryData3, 0);
                                        // On the fallback path a missing HatchKit content disables
                                        // the plugin before the entry point is even read.
                                        if (hatchKitContent6 == null) {
                                            state = none;
                                        } else {
                                            FolderEntryPointDataModel folderEntryPointDataModel = (FolderEntryPointDataModel) ParcelableSecondaryData.get(parcelableSecondaryData3, FolderEntryPointDataModel.class, null);
                                            // Only the MENU_TAB entry point enables this plugin. A
                                            // missing model yields null, which never equals
                                            // MENU_TAB, so the result is NONE.
                                            if ((folderEntryPointDataModel != null ? folderEntryPointDataModel.entryPoint : null) != FolderListener.MENU_TAB) {
                                                state = none;
                                            } else {
                                                FbUserSession fbUserSession = foldersFragmentUpClickHandlerInterfaceSpec.userSession;
                                                DrawerController drawerController = foldersFragmentUpClickHandlerInterfaceSpec.drawerController;
                                                RuntimeHelpers.checkNotNullAt(fbUserSession, 0);
                                                NullChecks.checkValueNotNull(drawerController);
                                                FolderUpClickHandlerImplementation folderUpClickHandlerImplementation = new FolderUpClickHandlerImplementation();
                                                folderUpClickHandlerImplementation.userSession = fbUserSession;
                                                folderUpClickHandlerImplementation.hatchKitContent = hatchKitContent6;
                                                folderUpClickHandlerImplementation.secondaryData = parcelableSecondaryData3;
                                                folderUpClickHandlerImplementation.drawerController = drawerController;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                foldersFragmentUpClickHandlerInterfaceSpec.folderHandler = folderUpClickHandlerImplementation;
                                                state = LoadState2.DONE;
                                            }
                                        }
                                    }
                                }
                                foldersFragmentUpClickHandlerInterfaceSpec.folderState = state;
                            } catch (Exception e) {
                                foldersFragmentUpClickHandlerInterfaceSpec.folderState = none;
                                throw e;
                            }
                        } catch (Throwable th) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, -1763805368);
                            }
                            TraceStack.pop(2);
                            throw th;
                        }
                        TraceMarkers.endPluginLoad();
                        TraceStack.pop(2);
                    }
                    if (foldersFragmentUpClickHandlerInterfaceSpec.folderState != none) {
                        atomicIntegerA00.getAndIncrement();
                        traceSession3.traceEvent("messaging.moretab.core.folderupclickhandler.FolderUpClickHandlerImplementation", "handleUpClick");
                        boolean stop;
                        try {
                            FolderUpClickHandlerImplementation folderUpClickHandlerImplementation2 = foldersFragmentUpClickHandlerInterfaceSpec.folderHandler;
                            // Derives a drawer folder key from the stored secondary data. The menu
                            // click is logged only when a key is found.
                            DrawerFolderKey drawerFolderKey = DrawerFolderKeys.fromSecondaryData(folderUpClickHandlerImplementation2.secondaryData);
                            if (drawerFolderKey != null) {
                                ((MenuRedesignLogger) AppInjector.getInstance(116134)).logItemClick(folderUpClickHandlerImplementation2.userSession, drawerFolderKey, false);
                            }
                            // The drawer navigates up whether or not a key was found. Unlike the
                            // other handlers, this call is not wrapped in its own TraceSection.
                            folderUpClickHandlerImplementation2.drawerController.navigateUp();
                            stop = PolicyChecks.shouldStop(dispatchPolicy, true);
                        } catch (Throwable th) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, 820237276);
                            }
                            TraceStack.pop(2);
                            throw th;
                        }
                        if (stop) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, 820237276);
                            }
                            TraceStack.pop(2);
                            return;
                        }
                        TraceMarkers.endPluginCall();
                        TraceStack.pop(2);
                    }
                    // The folder-fragment plugin decides enablement in one pass: the gatekeeper
                    // value, then the kill switch, then the cache. The handler is built in one
                    // place afterwards instead of in each branch.
                    if (foldersFragmentUpClickHandlerInterfaceSpec.folderFragmentState == null) {
                        atomicIntegerA00.getAndIncrement();
                        TraceSession3 loadTrace = foldersFragmentUpClickHandlerInterfaceSpec.tracer;
                        loadTrace.traceBegin("messaging.navigation.folderupclickhandler.folderfragmentupclickhandler.FolderFragmentUpClickHandlerImplementation");
                        try {
                            try {
                                GatekeeperStore gatekeeperStore = foldersFragmentUpClickHandlerInterfaceSpec.gatekeeperStore;
                                Boolean boolOrNull;
                                boolean enabled;
                                if (gatekeeperStore == null || (boolOrNull = gatekeeperStore.getBoolOrNull("com.facebook.messaging.navigation.plugins.folderupclickhandler.folderfragmentupclickhandler.FolderFragmentUpClickHandlerImplementation")) == null) {
                                    GatekeeperStore2 killSwitches = foldersFragmentUpClickHandlerInterfaceSpec.killSwitches;
                                    Boolean killSwitchValue;
                                    if (killSwitches == null || (killSwitchValue = killSwitches.getBoolean("com.facebook.messaging.navigation.plugins.folderupclickhandler.NavigationFolderupclickhandlerKillSwitch")) == null) {
                                        int generation = LoadState2.generation;
                                        // The cached generation is read once into a local. The
                                        // tests that follow compare both that local and the static
                                        // cache against the current generation.
                                        int cachedGeneration = FolderFragmentUpClickHandlerSpec.cachedGeneration;
                                        // If the generation matches and a value is cached, that
                                        // value is used directly. Otherwise the inner block
                                        // refreshes the cache.
                                        if (cachedGeneration != generation || (killSwitchValue = FolderFragmentUpClickHandlerSpec.cachedValue) == null) {
                                            // The refresh writes true and the current generation,
                                            // inside kill-switch trace markers that are closed in
                                            // a finally. For example, with cachedGeneration 2 and
                                            // generation 5, cachedValue becomes true,
                                            // cachedGeneration becomes 5, and the next click
                                            // reuses it.
                                            if (FolderFragmentUpClickHandlerSpec.cachedValue == null || cachedGeneration != generation) {
                                                // This extra count happens only when the cache is
                                                // actually refreshed.
                                                atomicIntegerA00.getAndIncrement();
                                                loadTrace.traceKillSwitchBegin("messaging.navigation.folderupclickhandler.NavigationFolderupclickhandlerKillSwitch");
                                                try {
                                                    FolderFragmentUpClickHandlerSpec.cachedValue = true;
                                                    FolderFragmentUpClickHandlerSpec.cachedGeneration = generation;
                                                } finally {
                                                    loadTrace.traceKillSwitchEnd();
                                                }
                                            }
                                            // Read after the refresh, so on this path enabled is
                                            // the value the block above just stored.
                                            enabled = FolderFragmentUpClickHandlerSpec.cachedValue;
                                        } else {
                                            enabled = killSwitchValue;
                                        }
                                    } else {
                                        enabled = killSwitchValue;
                                    }
                                } else {
                                    enabled = boolOrNull;
                                }
                                Object state;
                                // No spec flag or entry-point test applies here. Enablement alone
                                // decides between NONE and building the handler.
                                if (!enabled) {
                                    state = none;
                                } else {
                                    DrawerController drawerController = foldersFragmentUpClickHandlerInterfaceSpec.drawerController;
                                    // The drawer controller is null-checked at build time, before
                                    // it goes into the handler.
                                    RuntimeHelpers.checkNotNullAt(drawerController, 0);
                                    FolderFragmentUpClickHandlerImplementation folderFragmentUpClickHandlerImplementation = new FolderFragmentUpClickHandlerImplementation();
                                    folderFragmentUpClickHandlerImplementation.drawerController = drawerController;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    foldersFragmentUpClickHandlerInterfaceSpec.folderFragmentHandler = folderFragmentUpClickHandlerImplementation;
                                    state = LoadState2.DONE;
                                }
                                foldersFragmentUpClickHandlerInterfaceSpec.folderFragmentState = state;
                            } catch (Exception e) {
                                foldersFragmentUpClickHandlerInterfaceSpec.folderFragmentState = none;
                                throw e;
                            }
                        } catch (Throwable th) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, -1763805368);
                            }
                            TraceStack.pop(2);
                            throw th;
                        }
                        TraceMarkers.endPluginLoad();
                        TraceStack.pop(2);
                    }
                    if (foldersFragmentUpClickHandlerInterfaceSpec.folderFragmentState != none) {
                        atomicIntegerA00.getAndIncrement();
                        traceSession3.traceEvent("messaging.navigation.folderupclickhandler.folderfragmentupclickhandler.FolderFragmentUpClickHandlerImplementation", "handleUpClick");
                        try {
                            // The last handler closes the drawer through the stored controller.
                            foldersFragmentUpClickHandlerInterfaceSpec.folderFragmentHandler.drawerController.close();
                            // The policy is still consulted, but its answer is not used, since no
                            // plugin follows.
                            PolicyChecks.shouldStop(dispatchPolicy, true);
                        } catch (Throwable th) {
                            if (Systrace.A0F(4L)) {
                                TraceEvents.end(4L, 820237276);
                            }
                            TraceStack.pop(2);
                            throw th;
                        }
                        // Last handler: the trace sections end the same way whether or not dispatch stops here.
                        if (Systrace.A0F(4L)) {
                            TraceEvents.end(4L, 820237276);
                        }
                        TraceStack.pop(2);
                    }
                } finally {
                    // Ends the outer handleUpClick trace on every exit, whether a handler stopped
                    // dispatch, the chain ran to the end, or something threw.
                    traceSession3.traceEnd();
                }
            }
        } catch (Throwable undeclared) {
            // Whatever was thrown, including the missing-value exceptions above, is rethrown as
            // the same object. Declaring the call as a RuntimeException return only satisfies the
            // compiler.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Inside the method, T is inferred as RuntimeException, and the cast to T is erased, so no
        // cast check happens at runtime. The original Throwable, checked or not, leaves unchanged.
        // The method never returns normally, so its return type only lets the caller write throw.
        throw (T) thrown;
    }
}
