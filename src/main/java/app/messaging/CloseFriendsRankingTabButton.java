/*
 * Supplies one optional toolbar button for a tab, and opens a debug options bottom sheet when that
 * button is tapped. isEnabled decides whether the button exists and caches the answer. A non-null
 * gatekeeper override wins outright. Otherwise a kill switch and then mobile config flags must all
 * pass, and the enabled paths build the implementation object held in _ACTIVATED_IMPL.
 * getTabToolbarButtonModel and onTabToolbarButtonClick both call isEnabled before reading that
 * field. loadState and buttonCount keep the first answer for the life of the instance.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.closefriendsfeed.plugins.tab.tabtoolbarbutton.rankingoverrides.CloseFriendsFeedDebugOptionsMenuFragment;
import com.facebook.messaging.closefriendsfeed.plugins.tab.tabtoolbarbutton.rankingoverrides.RankingOverridesToolbarButtonImplementation;
import com.facebook.messaging.threadlist.multiselect.broadcast.MultiSelectBroadcastReceiver$BulkActionsConfig;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import X._0AF;
import androidx.fragment.app.FragmentManager;
import redex.$StoreFenceHelper;

public final class CloseFriendsRankingTabButton
implements TabToolbarButtonInterface {
    /**
     * Assigned only on the enabled paths of isEnabled. It is null before the first call and stays
     * null when the button is disabled, so readers must check isEnabled first.
     */
    public RankingOverridesToolbarButtonImplementation _ACTIVATED_IMPL;
    /**
     * null means not yet resolved. isEnabled stores LoadState2.ENABLED or LoadState2.DISABLED
     * here, and stores DISABLED when resolution throws, so a failed check is never retried.
     */
    public Object loadState;
    public final Context context;
    public final GatekeeperStore2 killSwitchStore;
    public final GatekeeperStore gatekeeperStore;
    public final FbUserSession session;
    public final FragmentManager fragmentManager;
    /**
     * -1 means not yet computed. After that it holds 1 when enabled and 0 when disabled, and it
     * sizes and pads the model list.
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
    public CloseFriendsRankingTabButton(Context context, FragmentManager fragmentManager, FragmentManager secondaryFragmentManager, FbUserSession fbUserSession, ActionsMenuConfig actionsMenuConfig, TabNavigator tabNavigator, MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig, MigColorScheme migColorScheme, AnalyticsLogger5 analyticsLogger5) {
        // The kill switch store, gatekeeper store and trace logger come from shared singletons
        // rather than constructor arguments, so every instance consults the same ones.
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

    // Resolves once whether the ranking overrides button is available and caches the result.
    private boolean isEnabled() {
        // The full resolution runs only while loadState is null. Later calls skip straight to the
        // comparison at the end.
        if (this.loadState == null) {
            AtomicInteger atomicInteger = CoroutineUtils.createCounter();
            TraceLogger3 traceLogger = this.traceLogger;
            traceLogger.beginTrace("messaging.closefriendsfeed.tab.tabtoolbarbutton.rankingoverrides.RankingOverridesToolbarButtonImplementation");
            try {
                Object state;
                // A non-null override settles the result by itself. true builds the implementation
                // without consulting the kill switch or mobile config, and false disables the
                // button.
                Boolean override = this.gatekeeperStore.getOverride("com.facebook.messaging.closefriendsfeed.plugins.tab.tabtoolbarbutton.rankingoverrides.RankingOverridesToolbarButtonImplementation");
                if (override != null) {
                    if (override) {
                        Context context = this.context;
                        FbUserSession fbUserSession = this.session;
                        MigColorScheme migColorScheme = this.colorScheme;
                        FragmentManager fragmentManager = this.fragmentManager;
                        MessagingHelpers2.validateBothIndices(1, context, fbUserSession, migColorScheme);
                        RankingOverridesToolbarButtonImplementation rankingOverridesToolbarButtonImplementation = new RankingOverridesToolbarButtonImplementation();
                        rankingOverridesToolbarButtonImplementation.context = context;
                        rankingOverridesToolbarButtonImplementation.mSession = fbUserSession;
                        rankingOverridesToolbarButtonImplementation.colorScheme = migColorScheme;
                        rankingOverridesToolbarButtonImplementation.fragmentManager = fragmentManager;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this._ACTIVATED_IMPL = rankingOverridesToolbarButtonImplementation;
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    // With no override, the kill switch store is asked first. If it returns null,
                    // CloseFriendsKillSwitch is used instead. Its cached value is reused when its
                    // cached state id equals UNKNOWN_STATE and the value is non-null; in every
                    // other case it is evaluated afresh.
                    Boolean killSwitch = this.killSwitchStore.getKillSwitchValue("com.facebook.messaging.closefriendsfeed.plugins.tab.ClosefriendsfeedTabKillSwitch");
                    boolean bl;
                    if (killSwitch == null) {
                        int unknownState = LoadState2.UNKNOWN_STATE;
                        if (CloseFriendsKillSwitch.cachedStateId == unknownState) {
                            killSwitch = CloseFriendsKillSwitch.cachedValue;
                            if (killSwitch != null) {
                                bl = killSwitch;
                            } else {
                                bl = CloseFriendsKillSwitch.evaluate(traceLogger, atomicInteger, unknownState);
                            }
                        } else {
                            bl = CloseFriendsKillSwitch.evaluate(traceLogger, atomicInteger, unknownState);
                        }
                    } else {
                        bl = killSwitch;
                    }
                    // A false kill switch disables the button before any config flag is read.
                    if (!bl) {
                        state = LoadState2.DISABLED;
                    } else {
                        FbUserSession fbUserSession = this.session;
                        // && binds tighter than ||, so the test reads !A || (!B && !C). The button
                        // needs the session-scoped flag A plus at least one of the global flags B
                        // or C. For example, A on, B off and C on gives false || (true && false),
                        // which is false, so the implementation is built.
                        if (!CoroutineUtils.isEnabledFor(ProviderFactory.getProvider(fbUserSession, 0), 72344158550899289L)
                                || !CoroutineUtils.isEnabledFor(MobileConfigProvider.getConfig(), 72344158553782897L)
                                && !CoroutineUtils.isEnabledFor(MobileConfigProvider.getConfig(), 72344158554962552L)) {
                            state = LoadState2.DISABLED;
                        } else {
                            Context context = this.context;
                            MigColorScheme migColorScheme = this.colorScheme;
                            FragmentManager fragmentManager = this.fragmentManager;
                            // Unlike the override path, this path checks context and color scheme
                            // directly before building the implementation.
                            Preconditions2.checkNotNull(context, 0);
                            Preconditions2.checkNotNullValue(migColorScheme);
                            RankingOverridesToolbarButtonImplementation rankingOverridesToolbarButtonImplementation = new RankingOverridesToolbarButtonImplementation();
                            rankingOverridesToolbarButtonImplementation.context = context;
                            rankingOverridesToolbarButtonImplementation.mSession = fbUserSession;
                            rankingOverridesToolbarButtonImplementation.colorScheme = migColorScheme;
                            rankingOverridesToolbarButtonImplementation.fragmentManager = fragmentManager;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            this._ACTIVATED_IMPL = rankingOverridesToolbarButtonImplementation;
                            state = LoadState2.ENABLED;
                        }
                    }
                }
                this.loadState = state;
            }
            catch (Exception exception) {
                // Caching DISABLED before rethrowing makes every later call return false instead
                // of repeating the failed resolution.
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
            // The first call fixes buttonCount at 1 or 0 from isEnabled. The list is then created
            // with that capacity.
            int count = this.buttonCount;
            if (count == -1) {
                count = this.isEnabled() ? 1 : 0;
                this.buttonCount = count;
            }
            ArrayList arrayList = CollectionFactory.createArrayList(count);
            // This isEnabled call reuses the state cached by the call above, so no second
            // resolution happens.
            if (this.isEnabled()) {
                atomicInteger.getAndIncrement();
                traceLogger.beginChildTrace("messaging.closefriendsfeed.tab.tabtoolbarbutton.rankingoverrides.RankingOverridesToolbarButtonImplementation", "getTabToolbarButtonModel");
                try {
                    RankingOverridesToolbarButtonImplementation implementation = this._ACTIVATED_IMPL;
                    Context context = implementation.context;
                    // The label comes from a string resource and the icon is the
                    // three-dots-horizontal glyph. The id CloseFriendsRankingOverridesButton is
                    // the value onTabToolbarButtonClick matches on.
                    String label = context.getString(2132020811);
                    ButtonIcon icon = IconFactory.create(context, implementation.mSession, IconType.DOTS_3_HORIZONTAL);
                    arrayList.add(new ToolbarButtonModel(null, null, icon, null, null, null, label, "CloseFriendsRankingOverridesButton", false));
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
                // By this point buttonCount is already 1 or 0 and agrees with isEnabled. An
                // enabled button leaves one entry and a disabled one leaves none, so the loop
                // returns on its first pass.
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
            // Closes the outer trace opened at the top on every exit, including an exception
            // thrown while building the model.
            traceLogger.endTrace();
        }
    }

    @Override
    public void onTabToolbarButtonClick(View view, String buttonId, String detail, int index) {
        AtomicInteger atomicInteger = CoroutineUtils.createCounter();
        TraceLogger3 traceLogger = this.traceLogger;
        traceLogger.beginTraceMethod("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onClick");
        try {
            // Clicks carrying any other id are ignored. buttonId must be non-null because equals
            // is called on it.
            boolean bl = buttonId.equals("CloseFriendsRankingOverridesButton");
            if (!bl) {
                return;
            }
            // A disabled button ignores its own id too, and this guard keeps _ACTIVATED_IMPL from
            // being read while it is null.
            bl = this.isEnabled();
            if (!bl) {
                return;
            }
            atomicInteger.getAndIncrement();
            traceLogger.beginChildTrace("messaging.closefriendsfeed.tab.tabtoolbarbutton.rankingoverrides.RankingOverridesToolbarButtonImplementation", "onClick");
            try {
                RankingOverridesToolbarButtonImplementation implementation = this._ACTIVATED_IMPL;
                FragmentManager fragmentManager = implementation.fragmentManager;
                // With no fragment manager the click does nothing beyond tracing.
                if (fragmentManager != null) {
                    BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                    MigColorScheme migColorScheme = implementation.colorScheme;
                    // Both flags are read fresh on every click rather than cached. They are the
                    // same two global flags isEnabled accepts, and they travel to the fragment in
                    // its argument bundle.
                    boolean showsRankingOverrides = CoroutineUtils.isEnabledFor(MobileConfigProvider.getConfig(), 72344158553782897L);
                    boolean showsRankingFeedback = CoroutineUtils.isEnabledFor(MobileConfigProvider.getConfig(), 72344158554962552L);
                    Preconditions2.checkNotNullState(migColorScheme);
                    // The menu is added only when the manager is not destroyed and no fragment
                    // already holds this tag, so repeated taps never stack a second menu.
                    if (!fragmentManager.isDestroyed() && fragmentManager.findFragmentByTag("CloseFriendsFeedDebugOptionsMenuFragment") == null) {
                        CloseFriendsFeedDebugOptionsMenuFragment closeFriendsFeedDebugOptionsMenuFragment = new CloseFriendsFeedDebugOptionsMenuFragment(0);
                        Bundle bundle = CollectionFactory.createBundle();
                        bundle.putBoolean("shows_ranking_overrides", showsRankingOverrides);
                        bundle.putBoolean("shows_ranking_feedback", showsRankingFeedback);
                        closeFriendsFeedDebugOptionsMenuFragment.setArguments(bundle);
                        // The color scheme is set directly on the fragment, outside the argument
                        // bundle.
                        closeFriendsFeedDebugOptionsMenuFragment.overrideColorScheme = migColorScheme;
                        _0AF fragmentTransaction = MessagingUtils.createAdapter(fragmentManager);
                        fragmentTransaction.A0Q(closeFriendsFeedDebugOptionsMenuFragment, "CloseFriendsFeedDebugOptionsMenuFragment");
                        fragmentTransaction.A07();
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
        // None of the tab lifecycle hooks do any button work. Each one initializes and then
        // forwards the trace logger to a BooleanHelper dispatch method.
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
