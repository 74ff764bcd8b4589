/*
 * Supplies one optional plus-icon toolbar button for a tab. Tapping it logs an analytics event and
 * opens a HomebaseCreateDialogFragment. isEnabled resolves availability once. A non-null
 * gatekeeper override decides alone; otherwise the kill switch must be on and the session must
 * pass HomebaseEligibility.isEligible. The enabled paths store the implementation in
 * _ACTIVATED_IMPL, which the model and click methods read only after isEnabled returns true.
 * loadState and buttonCount keep the first answer for the life of the instance.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.homebase.HomebaseCreateDialogFragment;
import com.facebook.messaging.homebase.plugins.tab.toolbarbuttons.addbutton.HomebaseAddTabButtonImplementation;
import com.facebook.messaging.threadlist.multiselect.broadcast.MultiSelectBroadcastReceiver$BulkActionsConfig;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.fragment.app.FragmentManager;
import redex.$StoreFenceHelper;

public final class HomebaseAddTabButton
implements TabToolbarButtonInterface {
    /**
     * Assigned only when isEnabled reaches an enabled branch. It stays null when the button is
     * disabled.
     */
    public HomebaseAddTabButtonImplementation _ACTIVATED_IMPL;
    /**
     * null until the first isEnabled call. After that it holds LoadState2.ENABLED or
     * LoadState2.DISABLED, with DISABLED also cached when resolution throws.
     */
    public Object loadState;
    public final Context context;
    public final GatekeeperStore2 killSwitchStore;
    public final GatekeeperStore gatekeeperStore;
    public final FbUserSession session;
    public final FragmentManager fragmentManager;
    /**
     * -1 until computed, then 1 or 0 to match isEnabled. It sets the size the model list is padded
     * to.
     */
    public int buttonCount = -1;
    public final FragmentManager secondaryFragmentManager;
    public final TabNavigator tabNavigator;
    public final TraceLogger3 traceLogger;
    public final ActionsMenuConfig actionsMenuConfig;
    public final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig;
    public final MigColorScheme colorScheme;
    public final AnalyticsLogger5 analyticsLogger;

    @NeverInline
    public HomebaseAddTabButton(Context context, FragmentManager fragmentManager, FragmentManager secondaryFragmentManager, FbUserSession fbUserSession, ActionsMenuConfig actionsMenuConfig, TabNavigator tabNavigator, MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig, MigColorScheme migColorScheme, AnalyticsLogger5 analyticsLogger5) {
        this.killSwitchStore = GatekeeperDefaults.instance;
        this.gatekeeperStore = GatekeeperStore.instance;
        this.traceLogger = TraceLogger3.instance;
        this.context = context;
        this.session = fbUserSession;
        this.fragmentManager = fragmentManager;
        this.secondaryFragmentManager = secondaryFragmentManager;
        this.tabNavigator = tabNavigator;
        this.actionsMenuConfig = actionsMenuConfig;
        this.bulkActionsConfig = bulkActionsConfig;
        this.colorScheme = migColorScheme;
        this.analyticsLogger = analyticsLogger5;
    }

    // Resolves once whether the Homebase add button is available and caches the result.
    private boolean isEnabled() {
        // Only the first call does the gatekeeper, kill switch and eligibility work. Every later
        // call reads the cached loadState.
        if (this.loadState == null) {
            AtomicInteger atomicInteger = CoroutineUtils.createCounter();
            TraceLogger3 traceLogger = this.traceLogger;
            traceLogger.beginTrace("messaging.homebase.tab.toolbarbuttons.addbutton.HomebaseAddTabButtonImplementation");
            try {
                Object state;
                // A non-null override decides the result without consulting the kill switch or
                // eligibility. true builds the implementation and false disables the button.
                Boolean override = this.gatekeeperStore.getOverride("com.facebook.messaging.homebase.plugins.tab.toolbarbuttons.addbutton.HomebaseAddTabButtonImplementation");
                if (override != null) {
                    if (override) {
                        Context context = this.context;
                        FbUserSession fbUserSession = this.session;
                        FragmentManager fragmentManager = this.fragmentManager;
                        // Only context and session are checked. fragmentManager may be null, and
                        // then clicks do nothing.
                        Preconditions2.checkNotNull(context, 0);
                        Preconditions2.checkNotNull(fbUserSession, 1);
                        HomebaseAddTabButtonImplementation implementation = new HomebaseAddTabButtonImplementation();
                        implementation.context = context;
                        implementation.mSession = fbUserSession;
                        implementation.fragmentManager = fragmentManager;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this._ACTIVATED_IMPL = implementation;
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    // A null kill switch answer falls back to HomebaseKillSwitch. Its cached value
                    // is used only when its cached state id equals UNKNOWN_STATE and the value is
                    // non-null; otherwise it is evaluated afresh.
                    Boolean killSwitch = this.killSwitchStore.getKillSwitchValue("com.facebook.messaging.homebase.plugins.tab.HomebaseTabKillSwitch");
                    boolean bl2;
                    if (killSwitch == null) {
                        int unknownState = LoadState2.UNKNOWN_STATE;
                        if (HomebaseKillSwitch.cachedStateId == unknownState) {
                            killSwitch = HomebaseKillSwitch.cachedValue;
                            if (killSwitch != null) {
                                bl2 = killSwitch;
                            } else {
                                bl2 = HomebaseKillSwitch.evaluate(traceLogger, atomicInteger, unknownState);
                            }
                        } else {
                            bl2 = HomebaseKillSwitch.evaluate(traceLogger, atomicInteger, unknownState);
                        }
                    } else {
                        bl2 = killSwitch;
                    }
                    // There are two gates in order: the kill switch, then per-session eligibility.
                    // Failing either one caches DISABLED and leaves _ACTIVATED_IMPL null.
                    if (bl2) {
                        FbUserSession fbUserSession = this.session;
                        Preconditions2.checkNotNull(fbUserSession, 0);
                        if (HomebaseEligibility.isEligible(fbUserSession)) {
                            Context context = this.context;
                            FragmentManager fragmentManager = this.fragmentManager;
                            Preconditions2.checkNotNull(context, 0);
                            HomebaseAddTabButtonImplementation implementation = new HomebaseAddTabButtonImplementation();
                            implementation.context = context;
                            implementation.mSession = fbUserSession;
                            implementation.fragmentManager = fragmentManager;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            this._ACTIVATED_IMPL = implementation;
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.loadState = state;
            }
            catch (Exception exception) {
                // Caching DISABLED before rethrowing makes later calls return false instead of
                // repeating the failed check.
                this.loadState = LoadState2.DISABLED;
                throw exception;
            }
            finally {
                TraceUtils.beginSystraceSection();
                Logger4.logAtLevel(2);
            }
        }
        // Any cached state other than DISABLED counts as enabled.
        return this.loadState != LoadState2.DISABLED;
    }

    @Override
    public List getTabToolbarButtonModel() {
        AtomicInteger atomicInteger = CoroutineUtils.createCounter();
        TraceLogger3 traceLogger = this.traceLogger;
        traceLogger.beginTraceMethod("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "getTabToolbarButtonModel");
        try {
            // buttonCount is computed once from isEnabled and then sets the list's initial
            // capacity.
            int count = this.buttonCount;
            if (count == -1) {
                count = this.isEnabled() ? 1 : 0;
                this.buttonCount = count;
            }
            ArrayList arrayList = CollectionFactory.createArrayList(count);
            if (this.isEnabled()) {
                atomicInteger.getAndIncrement();
                traceLogger.beginChildTrace("messaging.homebase.tab.toolbarbuttons.addbutton.HomebaseAddTabButtonImplementation", "getTabToolbarButtonModel");
                try {
                    HomebaseAddTabButtonImplementation implementation = this._ACTIVATED_IMPL;
                    FbUserSession fbUserSession = implementation.mSession;
                    Context context = implementation.context;
                    // Plus icon, resource label and the id HomebaseAdd, which is the id
                    // onTabToolbarButtonClick matches on.
                    ButtonIcon icon = IconFactory.create(context, fbUserSession, IconType.PLUS);
                    String label = context.getString(2132025692);
                    arrayList.add(new ToolbarButtonModel(null, null, icon, null, null, null, label, "HomebaseAdd", false));
                }
                catch (Exception exception) {
                    throw exception;
                }
                finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logAtLevel(2);
                }
            }
            // Pad the list with nulls up to the cached button count.
            while (true) {
                // buttonCount already equals the number of entries added above, 1 when enabled and
                // 0 when disabled, so the loop returns on its first pass.
                int size = arrayList.size();
                int expected = this.buttonCount;
                if (expected == -1) {
                    expected = this.isEnabled() ? 1 : 0;
                    this.buttonCount = expected;
                }
                if (size >= expected) {
                    return arrayList;
                }
                arrayList.add(null);
            }
        }
        finally {
            // Closes the outer trace on every exit, including an exception from the model build.
            traceLogger.endTrace();
        }
    }

    @Override
    public void onTabToolbarButtonClick(View view, String buttonId, String detail, int index) {
        AtomicInteger atomicInteger = CoroutineUtils.createCounter();
        TraceLogger3 traceLogger = this.traceLogger;
        traceLogger.beginTraceMethod("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onClick");
        try {
            // Other ids are ignored. buttonId must be non-null because equals is called on it.
            boolean bl = buttonId.equals("HomebaseAdd");
            if (!bl) {
                return;
            }
            // A disabled button returns here, which keeps the null _ACTIVATED_IMPL from being
            // dereferenced.
            bl = this.isEnabled();
            if (!bl) {
                return;
            }
            atomicInteger.getAndIncrement();
            traceLogger.beginChildTrace("messaging.homebase.tab.toolbarbuttons.addbutton.HomebaseAddTabButtonImplementation", "onClick");
            try {
                HomebaseAddTabButtonImplementation implementation = this._ACTIVATED_IMPL;
                FragmentManager fragmentManager = implementation.fragmentManager;
                // A null fragment manager skips both the analytics event and the dialog.
                if (fragmentManager != null) {
                    TabLogParams tabLogParams = TabLogParamsHolder.instance;
                    WidgetEventLogger widgetEventLogger = WidgetEventLogger.instance;
                    FbUserSession fbUserSession = implementation.mSession;
                    // The referrer must be non-null because length() is called on it. An empty
                    // referrer is sent as null, while entry point and source id pass through
                    // unchanged from the shared TabLogParams.
                    String referrer = tabLogParams.referrer;
                    widgetEventLogger.logEvent(fbUserSession,
                            AnalyticsEventFactory2.create("add+", "homebase_tab", "homebase_tab", "bottomsheet",
                            referrer.length() == 0 ? null : referrer, tabLogParams.entryPoint, tabLogParams.sourceId));
                    BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                    // A new dialog fragment is created only when no fragment with this tag exists.
                    // The event above is still logged on every tap, even when no new dialog
                    // results.
                    if (fragmentManager.findFragmentByTag("HomebaseCreateDialogFragment") == null) {
                        new HomebaseCreateDialogFragment().A1J(fragmentManager, "HomebaseCreateDialogFragment");
                    }
                }
            }
            catch (Exception exception) {
                throw exception;
            }
            finally {
                TraceUtils.endSystraceSection();
                Logger4.logAtLevel(2);
            }
        }
        finally {
            // Closes the outer trace on every exit, including both early returns.
            traceLogger.endTrace();
        }
    }

    @Override
    public void onTabShown(String tag) {
        // None of the tab lifecycle hooks touch the button. Each one initializes and then forwards
        // the trace logger to a BooleanHelper dispatch method.
        CoroutineUtils.ensureInitialized();
        BooleanHelper.dispatchTabOnInvisible(this.traceLogger);
    }

    @Override
    public boolean onTabLongClick(String tag) {
        CoroutineUtils.ensureInitialized();
        BooleanHelper.dispatchTabOnLongClick(this.traceLogger);
        return false;
    }

    @Override
    public void onTabHidden(String tag) {
        CoroutineUtils.ensureInitialized();
        BooleanHelper.dispatchTabOnTouchDown(this.traceLogger);
    }

    @Override
    public void onTabItemBound(TabItem tabItem, String tag, String detail, int index) {
        CoroutineUtils.ensureInitialized();
        BooleanHelper.dispatchTabOnVisible(this.traceLogger);
    }

}
