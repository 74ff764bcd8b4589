package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import app.nornevia.extension.MessageLogButton;
import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.endtoend.EndToEnd;
import com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.composerbutton.composertoolbarbutton.ComposeButtonTabButtonImplementation;
import com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.facebookbutton.facebooktoolbarbutton.FacebookButtonTabButtonImplementation;
import com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.quicksnapbutton.quicksnaptoolbarbutton.QuicksnapToolbarButtonImpl;
import com.facebook.messaging.nativepagereply.filters.bottomsheet.BusinessInboxFiltersBottomSheetDialogFragment;
import com.facebook.messaging.nativepagereply.plugins.adscreation.tabtoolbarbutton.adstoolbarbutton.AdsButtonTabButtonImplementation;
import com.facebook.messaging.nativepagereply.plugins.filters.tabtoolbarbutton.BusinessInboxFiltersTabButtonImplementation;
import com.facebook.messaging.publicchats.plugins.inboxtoolbar.biimchannelcreationtabbutton.BiimChannelCreationTabButtonImplementation;
import com.facebook.messaging.quicksnap.QuicksnapActivity;
import com.facebook.messaging.quicksnap.plugins.inboxtoolbar.smorebutton.SmoreInboxToolbarButtonImplementation;
import com.facebook.messaging.search.plugins.toolbarbutton.searchbutton.InboxSearchToolbarButtonImplementation;
import com.facebook.messaging.threadlist.multiselect.broadcast.MultiSelectBroadcastReceiver$BulkActionsConfig;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import com.facebook.quicklog.QuickPerformanceLogger;

import redex.$StoreFenceHelper;

/**
 * All state lives in instance fields that are filled lazily and never cleared, so one instance
 * gives a stable answer for its lifetime: once a button's state is computed, later calls reuse it
 * even if the configs it read have changed since. The only inputs outside that cache are the
 * Settings checks at the top of isAiHomeButtonEnabled and isFacebookButtonEnabled, which run on
 * every call.
 */
public final class InboxTabToolbarButtons implements TabToolbarButtonInterface {
    /**
     * Helper objects for the buttons that have one. Each is assigned only inside its own enabled
     * check, on a path that also stores ENABLED, and stays null when the button resolves DISABLED;
     * the model builder and the event handlers dereference these fields without a null test and
     * rely on that pairing.
     */
    public FacebookButtonTabButtonImplementation facebookButton;
    public QuicksnapToolbarButtonImpl quicksnapButton;
    public AdsButtonTabButtonImplementation adsButton;
    public BusinessInboxFiltersTabButtonImplementation businessInboxFiltersButton;
    public BiimChannelCreationTabButtonImplementation biimChannelCreationButton;
    public SmoreInboxToolbarButtonImplementation smoreButton;
    public InboxSearchToolbarButtonImplementation searchButton;
    /**
     * Resolved per-button states, one per enabled check. Null means not yet computed; afterwards
     * the field holds LoadState2.DISABLED, LoadState2.ENABLED, or whatever
     * MessagingUtils2.selectTriState returned for an override. The checks test only for inequality
     * with DISABLED, so any other stored value counts as enabled. A state is also set to DISABLED
     * when its computation throws, so a failed check is not retried.
     */
    public Object aiHomeState;
    public Object bulkArchiveState;
    public Object bulkDeleteState;
    public Object bulkHideState;
    public Object bulkLeaveState;
    public Object bulkReadState;
    public Object bulkUnreadState;
    public Object composerState;
    public Object facebookState;
    public Object multiSelectState;
    public Object quicksnapState;
    public Object adsState;
    public Object businessInboxFiltersState;
    public Object biimChannelCreationState;
    public Object smoreState;
    public Object searchState;
    /**
     * Source of per-button kill-switch answers, keyed by a name string. A non-null Boolean from
     * lookupKillSwitch is used as it is; null sends the check on to its static cache or to a fresh
     * computation.
     */
    public final GatekeeperStore2 killSwitchConfig = GatekeeperDefaults.killSwitch;
    /**
     * Source of per-button overrides, keyed by the button's full class-style name. A non-null
     * answer decides the button on the spot, without consulting the kill switch or any gate, and
     * for several buttons a true answer also builds the helper directly.
     */
    public final GatekeeperStore buttonExperimentConfig = GatekeeperStore.DEFAULT;
    /**
     * Memoized result of countVisibleButtons; -1 means not computed yet. Zero is a valid cached
     * count, which is why the sentinel sits outside the range of real counts.
     */
    public int cachedButtonCount = -1;
    /**
     * Shared by every method here for tab, method and nested trace sections. It is final and fixed
     * at TraceSession3.NO_OP, so no caller can replace it after construction.
     */
    public final TraceSession3 tracer = TraceSession3.NO_OP;
    /**
     * Context used for string lookups, icons, gates and broadcasts. It is not checked at
     * construction; the paths that need it call Preconditions2 on it at the moment of use.
     */
    public final Context appContext;
    public final FbUserSession userSession;
    /**
     * Used to host the quicksnap flow, the AI-home launch and the business filters bottom sheet.
     * It may be null: the quicksnap and AI-home click branches test it, and the filters click
     * throws IllegalStateException when the copy stored in its helper is null.
     */
    public final FragmentManager fragmentManager;
    public final FragmentManager hostFragment;
    /**
     * Navigator handed to the facebookButton and searchButton helpers and used directly by the
     * composer click, which throws IllegalStateException when it is null.
     */
    public final TabNavigator composeLauncher;
    /**
     * Host passed to the channel-creation helper and to the AI-home launch; the AI-home click is
     * skipped when it is null, and the channel-creation click tests its own copy as well.
     */
    public final NavigationHost channelCreationHost;
    /**
     * Optional multi-select configuration read by most gates, and tested for null before every
     * use. With null, the bulk and multi-select gates resolve DISABLED while the composer gate
     * treats it like A06 being false; in the click handlers a null config lets the delete and read
     * broadcasts go through.
     */
    public final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig;
    /**
     * Read only when a true smore override builds its helper, where Preconditions2.requireNonNull
     * rejects null.
     */
    public final MigColorScheme colorScheme;
    public final DataProvider4 toolbarCallbacks;

    /**
     * Only stores references. No check runs and no state is computed until getToolbarButtons or
     * one of the event handlers first asks about a button.
     */
    public InboxTabToolbarButtons(final Context context, final FragmentManager fragmentManager, final FragmentManager hostFragment, final FbUserSession userSession, final NavigationHost channelCreationHost, final TabNavigator composeLauncher, final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig, final MigColorScheme colorScheme, final DataProvider4 toolbarCallbacks) {
        this.appContext = context;
        this.userSession = userSession;
        this.fragmentManager = fragmentManager;
        this.hostFragment = hostFragment;
        this.composeLauncher = composeLauncher;
        this.channelCreationHost = channelCreationHost;
        this.bulkActionsConfig = bulkActionsConfig;
        this.colorScheme = colorScheme;
        this.toolbarCallbacks = toolbarCallbacks;
    }

    /**
     * Counts the buttons getToolbarButtons will add, calling the sixteen checks in the same order
     * that method emits them. Each check memoizes its state, so this first pass does the real gate
     * work and every later check is a field read. Example: if only the composer and search checks
     * return true, the running total goes 0,0,0,0,1,2,2,... and ends at 2, which is cached and
     * becomes the list capacity. The i and n locals simply alternate as the running total.
     */
    private int countVisibleButtons() {
        int cachedButtonCount;
        // The cached count is returned even when a Settings hook has changed since it was
        // computed, because the hooks are not part of this cache.
        if ((cachedButtonCount = this.cachedButtonCount) != -1) {
            return cachedButtonCount;
        }
        int i;
        if (this.isQuicksnapButtonEnabled()) {
            i = 1;
        }
        else {
            i = 0;
        }
        int n = i;
        if (this.isAiHomeButtonEnabled()) {
            n = i + 1;
        }
        i = n;
        if (this.isMultiSelectButtonEnabled()) {
            i = (n + 1);
        }
        n = i;
        if (this.isSmoreButtonEnabled()) {
            n = i + 1;
        }
        i = n;
        if (this.isComposerButtonEnabled()) {
            i = n + 1;
        }
        n = i;
        if (this.isSearchButtonEnabled()) {
            n = i + 1;
        }
        i = n;
        if (this.isFacebookButtonEnabled()) {
            i = n + 1;
        }
        n = i;
        if (this.isBulkDeleteButtonEnabled()) {
            n = i + 1;
        }
        i = n;
        if (this.isBulkArchiveButtonEnabled()) {
            i = n + 1;
        }
        n = i;
        if (this.isBulkHideButtonEnabled()) {
            n = i + 1;
        }
        i = n;
        if (this.isBulkLeaveButtonEnabled()) {
            i = n + 1;
        }
        n = i;
        if (this.isBulkReadButtonEnabled()) {
            n = i + 1;
        }
        i = n;
        if (this.isBulkUnreadButtonEnabled()) {
            i = n + 1;
        }
        n = i;
        if (this.isAdsButtonEnabled()) {
            n = i + 1;
        }
        i = n;
        if (this.isBusinessInboxFiltersButtonEnabled()) {
            i = n + 1;
        }
        n = i;
        if (this.isBiimChannelCreationButtonEnabled()) {
            n = i + 1;
        }
        // Stores and returns in one step; every later call takes the early return above.
        return this.cachedButtonCount = n;
    }

    /**
     * Builds the business-inbox filters helper by field assignment rather than through a
     * constructor. Context and session are null-checked, fragmentManager is not; a null manager
     * only surfaces when the filters click throws IllegalStateException. A00, A01 and A02 are read
     * back by the model, click and visible paths.
     */
    public static BusinessInboxFiltersTabButtonImplementation createBusinessInboxFiltersButton(final Context context, final FragmentManager fragmentManager, final FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(context);
        Preconditions2.requireNonNull(fbUserSession);
        final BusinessInboxFiltersTabButtonImplementation implementation = new BusinessInboxFiltersTabButtonImplementation();
        implementation.A00 = context;
        implementation.A01 = fragmentManager;
        implementation.A02 = fbUserSession;
        // A05 and A04 are lazy holders that the click and visible paths resolve through
        // ServiceLocator7.getValue: A05 is cast there to ProviderPair2 and A04 to TooltipFactory.
        implementation.A05 = ServiceLocator8.getLazy(83325);
        implementation.A04 = ServiceLocator8.getLazy(164318);
        // One handle per helper: this same A06 object is passed both into the ToolbarButtonModel
        // and into PopupPresenter.show for the tooltip.
        implementation.A06 = new ComponentHandle(0);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return implementation;
    }

    /**
     * Builds the channel-creation helper by field assignment. Mind the slot order: A02 receives
     * the navigation host and A01 the session, matching how the click and visible paths read them
     * back. The host is not null-checked here; the click branch skips all its work when it is
     * null.
     */
    @NeverInline
    public static BiimChannelCreationTabButtonImplementation createBiimChannelCreationButton(final Context context, final FbUserSession fbUserSession, final NavigationHost navigationHost) {
        Preconditions2.checkNotNull(context);
        Preconditions2.requireNonNull(fbUserSession);
        final BiimChannelCreationTabButtonImplementation implementation = new BiimChannelCreationTabButtonImplementation();
        implementation.A00 = context;
        implementation.A02 = navigationHost;
        implementation.A01 = fbUserSession;
        implementation.A03 = ProviderFactory2.getLazy(82965);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return implementation;
    }

    /**
     * Shared by the bulk click branches: sends one intent with a fixed action string and puts the
     * enum under a fixed extra key, going through the Serializable putExtra overload because Java
     * enums are Serializable.
     */
    public static final void broadcastBulkAction(final Context context, final BulkAction bulkAction) {
        final Intent intentWithAction = CollectionFactory.createIntentWithAction("INBOX_MULTI_SELECT_BULK_ACTION_BUTTON_CLICKED");
        intentWithAction.putExtra("extra_multi_select_bulk_action_button", bulkAction);
        MessagingUtils2.dispatchIntent(context, intentWithAction);
    }

    /**
     * Resolves the AI-home button. Settings.hideMetaAi() is checked on every call before the
     * cache, so it can hide the button even after aiHomeState was computed as enabled, and it
     * never writes the state field.
     */
    private boolean isAiHomeButtonEnabled() {
        if (Settings.hideMetaAi()) {
            return false;
        }
        // First-call path, shared in shape by the other checks: bump the shared counter, open a
        // tracer section, try the override, fall back to the kill switch and gates, store the
        // state, and close the section on both the normal and the throwing path.
        if (this.aiHomeState == null) {
            // LoadState2.callCounter is one static counter shared by most checks and handlers
            // here, bumped on each section entry.
            final AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            final TraceSession3 tracer = this.tracer;
            tracer.enter("messaging.inbox.tab.core.tabtoolbarbutton.aihomebutton.aihometoolbarbutton.AiHomeButtonTabButtonImplementation");
            try {
                try {
                    // A non-null override settles the button at once; no kill switch or gate is
                    // consulted, and this button has no helper to build.
                    final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.aihomebutton.aihometoolbarbutton.AiHomeButtonTabButtonImplementation");
                    Object tabLoadState;
                    if (override != null) {
                        tabLoadState = MessagingUtils2.selectTriState(override);
                    }
                    else {
                        // The lookup by name comes first; only a null answer reaches the static
                        // cache below.
                        Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.aihomebutton.AiHomeButtonKillSwitch");
                        boolean booleanValue;
                        if (killSwitch == null) {
                            final int generation = LoadState2.generation;
                            // The static cache is valid only when its generation equals
                            // LoadState2.generation and its value is non-null. Example: the cache
                            // holds true tagged 3 while the global generation is now 4, so the
                            // cached value is ignored, recomputed, and stored tagged 4.
                            if (AiHomeKillSwitchCache.generation == generation && (killSwitch = AiHomeKillSwitchCache.cachedValue) != null) {
                                booleanValue = killSwitch;
                            }
                            else {
                                UserSessionProvider2.getUserSession((ComponentResult2) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 114948));
                                // Rechecked after the session lookup, so a value that became
                                // current for this generation in between is reused instead of
                                // recomputed.
                                if (AiHomeKillSwitchCache.cachedValue == null || AiHomeKillSwitchCache.generation != generation) {
                                    callCounter.getAndIncrement();
                                    tracer.enterNested("messaging.inbox.tab.core.tabtoolbarbutton.aihomebutton.AiHomeButtonKillSwitch");
                                    try {
                                        ServiceLocator5.getService(229641);
                                        // Value and generation are written together inside the
                                        // nested section, and the nested section is closed in
                                        // finally even when the config read throws.
                                        AiHomeKillSwitchCache.cachedValue = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(2342155480233940308L);
                                        AiHomeKillSwitchCache.generation = generation;
                                    }
                                    finally {
                                        tracer.exitNested();
                                    }
                                }
                                booleanValue = AiHomeKillSwitchCache.cachedValue;
                            }
                        }
                        else {
                            booleanValue = killSwitch;
                        }
                        // With the kill switch on, the button needs all of: a non-null session,
                        // the session not passing MetaAiGating.isAiStaffUser, the optional value
                        // under 16694 (defaulted to false) being false, and both config flags
                        // true. Any single failure leaves DISABLED. Example: a session that passes
                        // isAiStaffUser gets DISABLED before either flag is read.
                        if (booleanValue) {
                            final FbUserSession session = this.userSession;
                            Preconditions2.checkNotNullAt(session, 0);
                            ProviderFactory2.touch(82480);
                            if (!MetaAiGating.isAiStaffUser(session)) {
                                final ExperimentConfig experimentConfig = MobileConfigProvider.getExperimentConfig();
                                if (!(Boolean) ServiceLocator8.getOptional(16694).or(Boolean.valueOf(false))) {
                                    final MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) experimentConfig;
                                    if (config.B1R(72339691785096650L) && config.B1R(72339691785686478L)) {
                                        tabLoadState = LoadState2.ENABLED;
                                    }
                                    else {
                                        tabLoadState = LoadState2.DISABLED;
                                    }
                                }
                                else {
                                    tabLoadState = LoadState2.DISABLED;
                                }
                            }
                            else {
                                tabLoadState = LoadState2.DISABLED;
                            }
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                    }
                    // Stored only after every gate has run, so a throw part way through leaves the
                    // field null until the catch below sets it.
                    this.aiHomeState = tabLoadState;
                }
                catch (Exception e) {
                    // A thrown exception pins the state to DISABLED before rethrowing, so this
                    // check answers false from then on instead of retrying the gates.
                    this.aiHomeState = LoadState2.DISABLED;
                    throw e;
                }
            }
            catch (Throwable e) {
                // Runs only on a throw: closes the trace section and log scope that the normal
                // path closes just below, then rethrows the same Throwable.
                MessagingUtils2.endStateSystraceSection();
                Logger4.endLogScope(2);
                throw e;
            }
            // Normal-path close of the section opened above; Logger4.endLogScope runs whether or
            // not the Systrace guard passes.
            if (Systrace.A0F(4L)) {
                SystraceMarkers.endSection(4L, -1763805368);
            }
            Logger4.endLogScope(2);
        }
        // Returns the cached answer; ENABLED and any override-derived state other than DISABLED
        // both count as true.
        return this.aiHomeState != LoadState2.DISABLED;
    }

    /**
     * Resolves the bulk-archive button. The whole body sits in a try that rethrows through
     * sneakyThrow, which passes any Throwable on unchanged.
     */
    private boolean isBulkArchiveButtonEnabled() {
        try {
            if (this.bulkArchiveState == null) {
                final AtomicInteger callCounter = LoadState2.callCounter;
                callCounter.getAndIncrement();
                final TraceSession3 tracer = this.tracer;
                tracer.enter("messaging.inbox.tab.core.tabtoolbarbutton.bulkarchivethreadsbutton.bulkarchivethreadstoolbarbutton.BulkArchiveThreadsButtonTabButtonImplementation");
                try {
                    try {
                        final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.bulkarchivethreadsbutton.bulkarchivethreadstoolbarbutton.BulkArchiveThreadsButtonTabButtonImplementation");
                        Object tabLoadState;
                        if (override == null) {
                            Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.bulkarchivethreadsbutton.InboxTabCoreTabtoolbarbuttonBulkarchivethreadsbuttonKillSwitch");
                            boolean booleanValue;
                            if (killSwitch == null) {
                                final int generation = LoadState2.generation;
                                final int cachedGeneration = BulkArchiveKillSwitchCache.generation;
                                if (cachedGeneration == generation && (killSwitch = BulkArchiveKillSwitchCache.cachedValue) != null) {
                                    booleanValue = killSwitch;
                                }
                                else {
                                    // When recomputed, this kill switch is simply stored as true
                                    // for the current generation, so without a direct lookup
                                    // answer the switch is on.
                                    if (BulkArchiveKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                        callCounter.getAndIncrement();
                                        tracer.enterNested("messaging.inbox.tab.core.tabtoolbarbutton.bulkarchivethreadsbutton.InboxTabCoreTabtoolbarbuttonBulkarchivethreadsbuttonKillSwitch");
                                        try {
                                            BulkArchiveKillSwitchCache.cachedValue = true;
                                            BulkArchiveKillSwitchCache.generation = generation;
                                        }
                                        finally {
                                            tracer.exitNested();
                                        }
                                    }
                                    booleanValue = BulkArchiveKillSwitchCache.cachedValue;
                                }
                            }
                            else {
                                booleanValue = killSwitch;
                            }
                            // Defaults to DISABLED before the gates, so only the path that ends
                            // with allowed still true replaces it.
                            tabLoadState = LoadState2.DISABLED;
                            if (booleanValue) {
                                final FbUserSession session = this.userSession;
                                final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig = this.bulkActionsConfig;
                                Preconditions2.checkNotNullAt(session, 0);
                                // Needs a non-null config with A06 true and A00 greater than zero.
                                // If A01 is set, the first config flag must also pass, and if A02
                                // is set, the second must. Example: A06 true, A00 3, A01 false,
                                // A02 true checks only the second flag.
                                if (bulkActionsConfig != null && bulkActionsConfig.A06 && bulkActionsConfig.A00 > 0) {
                                    boolean allowed = true;
                                    if (bulkActionsConfig.A01) {
                                        ServiceLocator6.touch(114718);
                                        if (!CoroutineUtils.isEnabledByConfig(MobileConfigProvider.getConfig(), 36318922061199321L)) {
                                            allowed = false;
                                        }
                                    }
                                    // Skipped once allowed is false, so the second flag is not
                                    // read when the first has already failed.
                                    if (allowed && bulkActionsConfig.A02) {
                                        ServiceLocator6.touch(114718);
                                        if (!CoroutineUtils.isEnabledByConfig(MobileConfigProvider.getConfig(), 36318922061264858L)) {
                                            allowed = false;
                                        }
                                    }
                                    if (allowed) {
                                        tabLoadState = LoadState2.ENABLED;
                                    }
                                }
                            }
                        }
                        else {
                            tabLoadState = MessagingUtils2.selectTriState(override);
                        }
                        this.bulkArchiveState = tabLoadState;
                    }
                    catch (Exception e) {
                        this.bulkArchiveState = LoadState2.DISABLED;
                        throw e;
                    }
                }
                catch (Throwable e) {
                    MessagingUtils2.endStateSystraceSection();
                    Logger4.endLogScope(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    SystraceMarkers.endSection(4L, -1763805368);
                }
                Logger4.endLogScope(2);
            }
            return this.bulkArchiveState != LoadState2.DISABLED;
        }
        catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies Java's reachability
            // rules so the method needs no return after it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves the bulk-delete button; its kill switch, when recomputed, is stored as true for the
     * current generation.
     */
    private boolean isBulkDeleteButtonEnabled() {
        if (this.bulkDeleteState == null) {
            final AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            final TraceSession3 tracer = this.tracer;
            tracer.enter("messaging.inbox.tab.core.tabtoolbarbutton.bulkdeletethreadsbutton.bulkdeletethreadstoolbarbutton.BulkDeleteThreadsButtonTabButtonImplementation");
            try {
                try {
                    final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.bulkdeletethreadsbutton.bulkdeletethreadstoolbarbutton.BulkDeleteThreadsButtonTabButtonImplementation");
                    Object tabLoadState;
                    if (override != null) {
                        tabLoadState = MessagingUtils2.selectTriState(override);
                    }
                    else {
                        Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.bulkdeletethreadsbutton.InboxTabCoreTabtoolbarbuttonBulkdeletethreadsbuttonKillSwitch");
                        boolean booleanValue;
                        if (killSwitch == null) {
                            final int generation = LoadState2.generation;
                            final int cachedGeneration = BulkDeleteKillSwitchCache.generation;
                            if (cachedGeneration == generation && (killSwitch = BulkDeleteKillSwitchCache.cachedValue) != null) {
                                booleanValue = killSwitch;
                            }
                            else {
                                if (BulkDeleteKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                    callCounter.getAndIncrement();
                                    tracer.enterNested("messaging.inbox.tab.core.tabtoolbarbutton.bulkdeletethreadsbutton.InboxTabCoreTabtoolbarbuttonBulkdeletethreadsbuttonKillSwitch");
                                    try {
                                        BulkDeleteKillSwitchCache.cachedValue = true;
                                        BulkDeleteKillSwitchCache.generation = generation;
                                    }
                                    finally {
                                        tracer.exitNested();
                                    }
                                }
                                booleanValue = BulkDeleteKillSwitchCache.cachedValue;
                            }
                        }
                        else {
                            booleanValue = killSwitch;
                        }
                        if (booleanValue) {
                            final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig = this.bulkActionsConfig;
                            // Needs a non-null config with A06 true and A01, A02 and A04 all
                            // false. Example: A06 true with A04 true gives DISABLED.
                            if (bulkActionsConfig != null && bulkActionsConfig.A06 && !bulkActionsConfig.A01 && !bulkActionsConfig.A02 && !bulkActionsConfig.A04) {
                                tabLoadState = LoadState2.ENABLED;
                            }
                            else {
                                tabLoadState = LoadState2.DISABLED;
                            }
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                    }
                    this.bulkDeleteState = tabLoadState;
                }
                catch (Exception e) {
                    this.bulkDeleteState = LoadState2.DISABLED;
                    throw e;
                }
            }
            catch (Throwable e) {
                MessagingUtils2.endStateSystraceSection();
                Logger4.endLogScope(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                SystraceMarkers.endSection(4L, -1763805368);
            }
            Logger4.endLogScope(2);
        }
        return this.bulkDeleteState != LoadState2.DISABLED;
    }

    /**
     * Resolves the bulk-hide button; its kill switch recomputes to true, with no session-scoped
     * lookup.
     */
    private boolean isBulkHideButtonEnabled() {
        if (this.bulkHideState == null) {
            final AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            final TraceSession3 tracer = this.tracer;
            tracer.enter("messaging.inbox.tab.core.tabtoolbarbutton.bulkhidethreadsbutton.bulkhidethreadstoolbarbutton.BulkHideThreadsButtonTabButtonImplementation");
            try {
                try {
                    final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.bulkhidethreadsbutton.bulkhidethreadstoolbarbutton.BulkHideThreadsButtonTabButtonImplementation");
                    Object tabLoadState;
                    if (override != null) {
                        tabLoadState = MessagingUtils2.selectTriState(override);
                    }
                    else {
                        Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.bulkhidethreadsbutton.InboxTabCoreTabtoolbarbuttonBulkhidethreadsbuttonKillSwitch");
                        boolean booleanValue;
                        if (killSwitch == null) {
                            final int generation = LoadState2.generation;
                            final int cachedGeneration = BulkHideKillSwitchCache.generation;
                            if (cachedGeneration == generation && (killSwitch = BulkHideKillSwitchCache.cachedValue) != null) {
                                booleanValue = killSwitch;
                            }
                            else {
                                if (BulkHideKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                    callCounter.getAndIncrement();
                                    tracer.enterNested("messaging.inbox.tab.core.tabtoolbarbutton.bulkhidethreadsbutton.InboxTabCoreTabtoolbarbuttonBulkhidethreadsbuttonKillSwitch");
                                    try {
                                        BulkHideKillSwitchCache.cachedValue = true;
                                        BulkHideKillSwitchCache.generation = generation;
                                    }
                                    finally {
                                        tracer.exitNested();
                                    }
                                }
                                booleanValue = BulkHideKillSwitchCache.cachedValue;
                            }
                        }
                        else {
                            booleanValue = killSwitch;
                        }
                        // DISABLED is the default; only the full chain of gates below replaces it.
                        tabLoadState = LoadState2.DISABLED;
                        if (booleanValue) {
                            final FbUserSession session = this.userSession;
                            final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig = this.bulkActionsConfig;
                            Preconditions2.checkNotNullAt(session, 0);
                            if (bulkActionsConfig != null) {
                                // Created before the A06, A03 and A01 test, even when that test
                                // then fails; its get() feeds the config-flag checks and the final
                                // MultiSelectGate test.
                                final ComponentLocator componentLocator = new ComponentLocator(114718);
                                // Requires A06 true with A03 and A01 both false, and then at least
                                // one route to eligibility below.
                                if (bulkActionsConfig.A06 && !bulkActionsConfig.A03 && !bulkActionsConfig.A01) {
                                    boolean eligible = false;
                                    // With A02 set, eligibility comes from the first config flag;
                                    // when that is still false and A04 is set, the second flag
                                    // gets its chance. Example: A02 true with its flag false and
                                    // A04 true with its flag true ends eligible.
                                    if (bulkActionsConfig.A02) {
                                        componentLocator.get();
                                        eligible = CoroutineUtils.isEnabledByConfig(MobileConfigProvider.getConfig(), 36318922060806100L);
                                    }
                                    if (!eligible && bulkActionsConfig.A04) {
                                        componentLocator.get();
                                        eligible = CoroutineUtils.isEnabledByConfig(MobileConfigProvider.getConfig(), 36318922060871637L);
                                    }
                                    // Eligibility alone is not enough: MultiSelectGate.isEnabled
                                    // must also accept the session, and it is asked only when
                                    // eligible is already true.
                                    if (eligible && ((MultiSelectGate) componentLocator.get()).isEnabled(session)) {
                                        tabLoadState = LoadState2.ENABLED;
                                    }
                                }
                            }
                        }
                    }
                    this.bulkHideState = tabLoadState;
                }
                catch (Exception e) {
                    this.bulkHideState = LoadState2.DISABLED;
                    throw e;
                }
            }
            catch (Throwable e) {
                MessagingUtils2.endStateSystraceSection();
                Logger4.endLogScope(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                SystraceMarkers.endSection(4L, -1763805368);
            }
            Logger4.endLogScope(2);
        }
        return this.bulkHideState != LoadState2.DISABLED;
    }

    /**
     * Resolves the bulk-leave button; its kill switch recomputes to true.
     */
    private boolean isBulkLeaveButtonEnabled() {
        if (this.bulkLeaveState == null) {
            final AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            final TraceSession3 tracer = this.tracer;
            tracer.enter("messaging.inbox.tab.core.tabtoolbarbutton.bulkleavethreadsbutton.bulkleavethreadstoolbarbutton.BulkLeaveThreadsButtonTabButtonImplementation");
            try {
                try {
                    final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.bulkleavethreadsbutton.bulkleavethreadstoolbarbutton.BulkLeaveThreadsButtonTabButtonImplementation");
                    Object tabLoadState;
                    if (override != null) {
                        tabLoadState = MessagingUtils2.selectTriState(override);
                    }
                    else {
                        Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.bulkleavethreadsbutton.InboxTabCoreTabtoolbarbuttonBulkleavethreadsbuttonKillSwitch");
                        boolean booleanValue;
                        if (killSwitch == null) {
                            final int generation = LoadState2.generation;
                            final int cachedGeneration = BulkLeaveKillSwitchCache.generation;
                            if (cachedGeneration == generation && (killSwitch = BulkLeaveKillSwitchCache.cachedValue) != null) {
                                booleanValue = killSwitch;
                            }
                            else {
                                if (BulkLeaveKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                    callCounter.getAndIncrement();
                                    tracer.enterNested("messaging.inbox.tab.core.tabtoolbarbutton.bulkleavethreadsbutton.InboxTabCoreTabtoolbarbuttonBulkleavethreadsbuttonKillSwitch");
                                    try {
                                        BulkLeaveKillSwitchCache.cachedValue = true;
                                        BulkLeaveKillSwitchCache.generation = generation;
                                    }
                                    finally {
                                        tracer.exitNested();
                                    }
                                }
                                booleanValue = BulkLeaveKillSwitchCache.cachedValue;
                            }
                        }
                        else {
                            booleanValue = killSwitch;
                        }
                        if (booleanValue) {
                            final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig = this.bulkActionsConfig;
                            // Needs A06 true, A03 and A04 false, and at least one of A01 or A02.
                            // Example: A01 false and A02 true passes; both false fails.
                            if (bulkActionsConfig != null && bulkActionsConfig.A06 && !bulkActionsConfig.A03 && !bulkActionsConfig.A04 && (bulkActionsConfig.A01 || bulkActionsConfig.A02)) {
                                tabLoadState = LoadState2.ENABLED;
                            }
                            else {
                                tabLoadState = LoadState2.DISABLED;
                            }
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                    }
                    this.bulkLeaveState = tabLoadState;
                }
                catch (Exception e) {
                    this.bulkLeaveState = LoadState2.DISABLED;
                    throw e;
                }
            }
            catch (Throwable e) {
                MessagingUtils2.endStateSystraceSection();
                Logger4.endLogScope(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                SystraceMarkers.endSection(4L, -1763805368);
            }
            Logger4.endLogScope(2);
        }
        return this.bulkLeaveState != LoadState2.DISABLED;
    }

    /**
     * Resolves the bulk-read button; its kill switch recomputes to true.
     */
    private boolean isBulkReadButtonEnabled() {
        if (this.bulkReadState == null) {
            final AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            final TraceSession3 tracer = this.tracer;
            tracer.enter("messaging.inbox.tab.core.tabtoolbarbutton.bulkreadthreadsbutton.bulkreadthreadstoolbarbutton.BulkReadThreadsButtonTabButtonImplementation");
            try {
                try {
                    final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.bulkreadthreadsbutton.bulkreadthreadstoolbarbutton.BulkReadThreadsButtonTabButtonImplementation");
                    Object tabLoadState;
                    if (override != null) {
                        tabLoadState = MessagingUtils2.selectTriState(override);
                    }
                    else {
                        Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.bulkreadthreadsbutton.InboxTabCoreTabtoolbarbuttonBulkreadthreadsbuttonKillSwitch");
                        boolean booleanValue;
                        if (killSwitch == null) {
                            final int generation = LoadState2.generation;
                            final int cachedGeneration = BulkReadKillSwitchCache.generation;
                            if (cachedGeneration == generation && (killSwitch = BulkReadKillSwitchCache.cachedValue) != null) {
                                booleanValue = killSwitch;
                            }
                            else {
                                if (BulkReadKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                    callCounter.getAndIncrement();
                                    tracer.enterNested("messaging.inbox.tab.core.tabtoolbarbutton.bulkreadthreadsbutton.InboxTabCoreTabtoolbarbuttonBulkreadthreadsbuttonKillSwitch");
                                    try {
                                        BulkReadKillSwitchCache.cachedValue = true;
                                        BulkReadKillSwitchCache.generation = generation;
                                    }
                                    finally {
                                        tracer.exitNested();
                                    }
                                }
                                booleanValue = BulkReadKillSwitchCache.cachedValue;
                            }
                        }
                        else {
                            booleanValue = killSwitch;
                        }
                        if (booleanValue) {
                            final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig = this.bulkActionsConfig;
                            // Needs A06 true and either A00 equal to zero or A05 set. This is the
                            // exact negation of the bulk-unread test on the same fields, so with
                            // both kill switches on and no overrides exactly one of read and
                            // unread is shown. Example: A00 4 with A05 false shows unread only.
                            if (bulkActionsConfig != null && bulkActionsConfig.A06 && (bulkActionsConfig.A00 == 0 || bulkActionsConfig.A05)) {
                                tabLoadState = LoadState2.ENABLED;
                            }
                            else {
                                tabLoadState = LoadState2.DISABLED;
                            }
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                    }
                    this.bulkReadState = tabLoadState;
                }
                catch (Exception e) {
                    this.bulkReadState = LoadState2.DISABLED;
                    throw e;
                }
            }
            catch (Throwable e) {
                MessagingUtils2.endStateSystraceSection();
                Logger4.endLogScope(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                SystraceMarkers.endSection(4L, -1763805368);
            }
            Logger4.endLogScope(2);
        }
        return this.bulkReadState != LoadState2.DISABLED;
    }

    /**
     * Resolves the bulk-unread button; its kill switch recomputes to true.
     */
    private boolean isBulkUnreadButtonEnabled() {
        if (this.bulkUnreadState == null) {
            final AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            final TraceSession3 tracer = this.tracer;
            tracer.enter("messaging.inbox.tab.core.tabtoolbarbutton.bulkunreadthreadsbutton.bulkunreadthreadstoolbarbutton.BulkUnreadThreadsButtonTabButtonImplementation");
            try {
                try {
                    final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.bulkunreadthreadsbutton.bulkunreadthreadstoolbarbutton.BulkUnreadThreadsButtonTabButtonImplementation");
                    Object tabLoadState;
                    if (override != null) {
                        tabLoadState = MessagingUtils2.selectTriState(override);
                    }
                    else {
                        Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.bulkunreadthreadsbutton.InboxTabCoreTabtoolbarbuttonBulkunreadthreadsbuttonKillSwitch");
                        boolean booleanValue;
                        if (killSwitch == null) {
                            final int generation = LoadState2.generation;
                            final int cachedGeneration = BulkUnreadKillSwitchCache.generation;
                            if (cachedGeneration == generation && (killSwitch = BulkUnreadKillSwitchCache.cachedValue) != null) {
                                booleanValue = killSwitch;
                            }
                            else {
                                if (BulkUnreadKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                    callCounter.getAndIncrement();
                                    tracer.enterNested("messaging.inbox.tab.core.tabtoolbarbutton.bulkunreadthreadsbutton.InboxTabCoreTabtoolbarbuttonBulkunreadthreadsbuttonKillSwitch");
                                    try {
                                        BulkUnreadKillSwitchCache.cachedValue = true;
                                        BulkUnreadKillSwitchCache.generation = generation;
                                    }
                                    finally {
                                        tracer.exitNested();
                                    }
                                }
                                booleanValue = BulkUnreadKillSwitchCache.cachedValue;
                            }
                        }
                        else {
                            booleanValue = killSwitch;
                        }
                        if (booleanValue) {
                            final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig = this.bulkActionsConfig;
                            // Needs A06 true, A00 non-zero and A05 false. Example: A00 0 makes
                            // this DISABLED while the bulk-read test passes.
                            if (bulkActionsConfig != null && bulkActionsConfig.A06 && bulkActionsConfig.A00 != 0 && !bulkActionsConfig.A05) {
                                tabLoadState = LoadState2.ENABLED;
                            }
                            else {
                                tabLoadState = LoadState2.DISABLED;
                            }
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                    }
                    this.bulkUnreadState = tabLoadState;
                }
                catch (Exception e) {
                    this.bulkUnreadState = LoadState2.DISABLED;
                    throw e;
                }
            }
            catch (Throwable e) {
                MessagingUtils2.endStateSystraceSection();
                Logger4.endLogScope(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                SystraceMarkers.endSection(4L, -1763805368);
            }
            Logger4.endLogScope(2);
        }
        return this.bulkUnreadState != LoadState2.DISABLED;
    }

    /**
     * Resolves the composer button, which has no helper; its model and click work are done inline
     * from the constructor's fields.
     */
    private boolean isComposerButtonEnabled() {
        if (this.composerState == null) {
            final AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            final TraceSession3 tracer = this.tracer;
            tracer.enter("messaging.inbox.tab.core.tabtoolbarbutton.composerbutton.composertoolbarbutton.ComposeButtonTabButtonImplementation");
            try {
                try {
                    final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.composerbutton.composertoolbarbutton.ComposeButtonTabButtonImplementation");
                    Object tabLoadState;
                    if (override != null) {
                        tabLoadState = MessagingUtils2.selectTriState(override);
                    }
                    else {
                        Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.composerbutton.ComposerButtonKillSwitch");
                        boolean booleanValue;
                        if (killSwitch == null) {
                            final int generation = LoadState2.generation;
                            if (ComposerKillSwitchCache.generation == generation && (killSwitch = ComposerKillSwitchCache.cachedValue) != null) {
                                booleanValue = killSwitch;
                            }
                            else {
                                // The kill switch here is evaluated for the session found in the
                                // current service scope, not for the userSession field, and is
                                // then cached statically per generation like the others.
                                final FbUserSession session = UserSessionProvider2.getUserSession((ComponentResult2) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 114948));
                                if (ComposerKillSwitchCache.cachedValue == null || ComposerKillSwitchCache.generation != generation) {
                                    callCounter.getAndIncrement();
                                    tracer.enterNested("messaging.inbox.tab.core.tabtoolbarbutton.composerbutton.ComposerButtonKillSwitch");
                                    try {
                                        // ConfigService.isGateEnabled, called with the scoped
                                        // session and 36, becomes the cached kill-switch value.
                                        ComposerKillSwitchCache.cachedValue = ((ConfigService) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 196674)).isGateEnabled(session, 36);
                                        ComposerKillSwitchCache.generation = generation;
                                    }
                                    finally {
                                        tracer.exitNested();
                                    }
                                }
                                booleanValue = ComposerKillSwitchCache.cachedValue;
                            }
                        }
                        else {
                            booleanValue = killSwitch;
                        }
                        // Context and session must be non-null. A config with A06 true makes this
                        // DISABLED, while every bulk button needs A06 true, so the composer and
                        // the bulk buttons are never on together unless an override intervenes.
                        if (booleanValue) {
                            final FbUserSession session = this.userSession;
                            final Context context = this.appContext;
                            final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig = this.bulkActionsConfig;
                            Preconditions2.checkNotNullAt(session, 0);
                            Preconditions2.checkNotNullAt(context, 1);
                            ServiceLocator5.getService(231347);
                            final ColorSchemeProvider2 colorSchemeProvider2 = new ColorSchemeProvider2(82978);
                            if (bulkActionsConfig == null || !bulkActionsConfig.A06) {
                                // When the value under 16694 is true, OmnipickerGate.isEnabled has
                                // the final word; otherwise the composer is ENABLED without that
                                // check.
                                if ((Boolean) ServiceLocator5.getOptional(16694).or(Boolean.valueOf(false))) {
                                    colorSchemeProvider2.get();
                                    if (!OmnipickerGate.isEnabled(session)) {
                                        tabLoadState = LoadState2.DISABLED;
                                    }
                                    else {
                                        tabLoadState = LoadState2.ENABLED;
                                    }
                                }
                                else {
                                    tabLoadState = LoadState2.ENABLED;
                                }
                            }
                            else {
                                tabLoadState = LoadState2.DISABLED;
                            }
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                    }
                    this.composerState = tabLoadState;
                }
                catch (Exception e) {
                    this.composerState = LoadState2.DISABLED;
                    throw e;
                }
            }
            catch (Throwable e) {
                MessagingUtils2.endStateSystraceSection();
                Logger4.endLogScope(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                SystraceMarkers.endSection(4L, -1763805368);
            }
            Logger4.endLogScope(2);
        }
        return this.composerState != LoadState2.DISABLED;
    }

    /**
     * Resolves the button served by FacebookButtonTabButtonImplementation and builds
     * facebookButton on each path that stores ENABLED.
     */
    private boolean isFacebookButtonEnabled() {
        // Settings.hideFacebook() short-circuits before the cache on every call and leaves
        // facebookState untouched.
        if (Settings.hideFacebook()) {
            return false;
        }
        if (this.facebookState == null) {
            final AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            final TraceSession3 tracer = this.tracer;
            tracer.enter("messaging.inbox.tab.core.tabtoolbarbutton.facebookbutton.facebooktoolbarbutton.FacebookButtonTabButtonImplementation");
            try {
                try {
                    final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.facebookbutton.facebooktoolbarbutton.FacebookButtonTabButtonImplementation");
                    Object tabLoadState;
                    // Unlike the selectTriState overrides, a true override here builds the helper
                    // directly and stores ENABLED; a false one stores DISABLED.
                    if (override != null) {
                        if (override) {
                            final FbUserSession session = this.userSession;
                            final TabNavigator navigator = this.composeLauncher;
                            this.facebookButton = new FacebookButtonTabButtonImplementation(session, navigator);
                            tabLoadState = LoadState2.ENABLED;
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                    }
                    else {
                        Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.facebookbutton.InboxTabCoreTabtoolbarbuttonFacebookbuttonKillSwitch");
                        boolean b2;
                        if (killSwitch == null) {
                            final int generation = LoadState2.generation;
                            // Same generation test as the other checks, split in two: a matching
                            // generation with a null value and a stale generation both go to
                            // computeKillSwitch, which receives the tracer, the counter and the
                            // generation.
                            if (FacebookKillSwitchCache.generation == generation) {
                                killSwitch = FacebookKillSwitchCache.cachedValue;
                                if (killSwitch != null) {
                                    b2 = killSwitch;
                                }
                                else {
                                    b2 = FacebookKillSwitchCache.computeKillSwitch(tracer, callCounter, generation);
                                }
                            }
                            else {
                                b2 = FacebookKillSwitchCache.computeKillSwitch(tracer, callCounter, generation);
                            }
                        }
                        else {
                            b2 = killSwitch;
                        }
                        if (b2) {
                            final Context context = this.appContext;
                            final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig = this.bulkActionsConfig;
                            final TabNavigator navigator = this.composeLauncher;
                            final FbUserSession session = this.userSession;
                            // The static FacebookButtonTabButtonImplementation.A01 is the last
                            // gate, given context, session, navigator and config; only its true
                            // answer builds the helper.
                            if (FacebookButtonTabButtonImplementation.A01(context, session, navigator, bulkActionsConfig)) {
                                this.facebookButton = new FacebookButtonTabButtonImplementation(session, navigator);
                                tabLoadState = LoadState2.ENABLED;
                            }
                            else {
                                tabLoadState = LoadState2.DISABLED;
                            }
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                    }
                    this.facebookState = tabLoadState;
                }
                catch (Exception e) {
                    this.facebookState = LoadState2.DISABLED;
                    throw e;
                }
            }
            catch (Throwable e) {
                MessagingUtils2.endStateSystraceSection();
                Logger4.endLogScope(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                SystraceMarkers.endSection(4L, -1763805368);
            }
            Logger4.endLogScope(2);
        }
        return this.facebookState != LoadState2.DISABLED;
    }

    /**
     * Resolves the multi-select button, which has no helper.
     */
    private boolean isMultiSelectButtonEnabled() {
        if (this.multiSelectState == null) {
            final AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            final TraceSession3 tracer = this.tracer;
            tracer.enter("messaging.inbox.tab.core.tabtoolbarbutton.multiselectbutton.multiselecttoolbarbutton.MultiSelectButtonTabButtonImplementation");
            try {
                try {
                    final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.multiselectbutton.multiselecttoolbarbutton.MultiSelectButtonTabButtonImplementation");
                    Object tabLoadState;
                    if (override != null) {
                        tabLoadState = MessagingUtils2.selectTriState(override);
                    }
                    else {
                        Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.multiselectbutton.InboxTabCoreTabtoolbarbuttonMultiselectbuttonKillSwitch");
                        boolean booleanValue;
                        if (killSwitch == null) {
                            final int generation = LoadState2.generation;
                            final int cachedGeneration = MultiSelectKillSwitchCache.generation;
                            if (cachedGeneration == generation && (killSwitch = MultiSelectKillSwitchCache.cachedValue) != null) {
                                booleanValue = killSwitch;
                            }
                            else {
                                if (MultiSelectKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                    callCounter.getAndIncrement();
                                    tracer.enterNested("messaging.inbox.tab.core.tabtoolbarbutton.multiselectbutton.InboxTabCoreTabtoolbarbuttonMultiselectbuttonKillSwitch");
                                    try {
                                        // The recomputed kill switch is stored as true for the
                                        // current generation.
                                        MultiSelectKillSwitchCache.cachedValue = true;
                                        MultiSelectKillSwitchCache.generation = generation;
                                    }
                                    finally {
                                        tracer.exitNested();
                                    }
                                }
                                booleanValue = MultiSelectKillSwitchCache.cachedValue;
                            }
                        }
                        else {
                            booleanValue = killSwitch;
                        }
                        if (booleanValue) {
                            final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig = this.bulkActionsConfig;
                            final FbUserSession session = this.userSession;
                            Preconditions2.checkNotNullAt(session, 1);
                            if (bulkActionsConfig != null) {
                                final ComponentLocator componentLocator = new ComponentLocator(114718);
                                // Needs all of: a non-null config with A06 false, the value under
                                // 16694 false, ConfigService.isGateEnabled(session, 99) through
                                // the MultiSelectGate's config holder, a config flag,
                                // MultiSelectGate.isEnabled, and MultiSelectGate.isBlocked false.
                                // The && chain stops at the first failure, so later gates are not
                                // queried.
                                if (!bulkActionsConfig.A06 && !(Boolean) ServiceLocator5.getOptional(16694).or(Boolean.valueOf(false))
                                        && ((ConfigService) ((MultiSelectGate) componentLocator.get()).configHolder.provider.get()).isGateEnabled(session, 99)
                                        && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(36318922061002711L)
                                        && ((MultiSelectGate) componentLocator.get()).isEnabled(session) && !((MultiSelectGate) componentLocator.get()).isBlocked(session, null)) {
                                    // The impression is logged while resolving, not when the
                                    // button is drawn, so it happens once per instance, on the
                                    // first check that finds the button enabled.
                                    final MoreButtonEvent moreButtonEvent = new MoreButtonEvent(0);
                                    CoroutineUtils.setButtonKind(ButtonKind.MORE_BUTTON, moreButtonEvent);
                                    MoreButtonLogger.logImpression(moreButtonEvent, session);
                                    tabLoadState = LoadState2.ENABLED;
                                }
                                else {
                                    tabLoadState = LoadState2.DISABLED;
                                }
                            }
                            else {
                                tabLoadState = LoadState2.DISABLED;
                            }
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                    }
                    this.multiSelectState = tabLoadState;
                }
                catch (Exception e) {
                    this.multiSelectState = LoadState2.DISABLED;
                    throw e;
                }
            }
            catch (Throwable e) {
                MessagingUtils2.endStateSystraceSection();
                Logger4.endLogScope(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                SystraceMarkers.endSection(4L, -1763805368);
            }
            Logger4.endLogScope(2);
        }
        return this.multiSelectState != LoadState2.DISABLED;
    }

    /**
     * Resolves the quicksnap button. Only a true override enables it and builds quicksnapButton;
     * without an override the stored state is DISABLED on every path.
     */
    private boolean isQuicksnapButtonEnabled() {
        try {
            if (this.quicksnapState == null) {
                final AtomicInteger callCounter = LoadState2.callCounter;
                callCounter.getAndIncrement();
                final TraceSession3 tracer = this.tracer;
                tracer.enter("messaging.inbox.tab.core.tabtoolbarbutton.quicksnapbutton.quicksnaptoolbarbutton.QuicksnapToolbarButtonImpl");
                try {
                    try {
                        final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.quicksnapbutton.quicksnaptoolbarbutton.QuicksnapToolbarButtonImpl");
                        Object tabLoadState;
                        if (override == null) {
                            Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.quicksnapbutton.InboxTabCoreTabtoolbarbuttonQuicksnapbuttonKillSwitch");
                            boolean booleanValue;
                            if (killSwitch == null) {
                                final int generation = LoadState2.generation;
                                final int cachedGeneration = QuicksnapKillSwitchCache.generation;
                                if (cachedGeneration == generation && (killSwitch = QuicksnapKillSwitchCache.cachedValue) != null) {
                                    booleanValue = killSwitch;
                                }
                                else {
                                    if (QuicksnapKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                        callCounter.getAndIncrement();
                                        tracer.enterNested("messaging.inbox.tab.core.tabtoolbarbutton.quicksnapbutton.InboxTabCoreTabtoolbarbuttonQuicksnapbuttonKillSwitch");
                                        try {
                                            QuicksnapKillSwitchCache.cachedValue = true;
                                            QuicksnapKillSwitchCache.generation = generation;
                                        }
                                        finally {
                                            tracer.exitNested();
                                        }
                                    }
                                    booleanValue = QuicksnapKillSwitchCache.cachedValue;
                                }
                            }
                            else {
                                booleanValue = killSwitch;
                            }
                            // Without an override the kill switch and config steps still run;
                            // their only effects are the null check on userSession and touching
                            // service 163890 when a config exists with A06 false.
                            if (booleanValue) {
                                final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig = this.bulkActionsConfig;
                                Preconditions2.checkNotNullAt(this.userSession, 1);
                                if (bulkActionsConfig != null && !bulkActionsConfig.A06) {
                                    ServiceLocator6.touch(163890);
                                }
                            }
                            tabLoadState = LoadState2.DISABLED;
                        }
                        else if (override) {
                            final Context context = this.appContext;
                            final FbUserSession session = this.userSession;
                            this.quicksnapButton = new QuicksnapToolbarButtonImpl(session, context);
                            tabLoadState = LoadState2.ENABLED;
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                        this.quicksnapState = tabLoadState;
                    }
                    catch (Exception e) {
                        this.quicksnapState = LoadState2.DISABLED;
                        throw e;
                    }
                }
                catch (Throwable e) {
                    MessagingUtils2.endStateSystraceSection();
                    Logger4.endLogScope(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    SystraceMarkers.endSection(4L, -1763805368);
                }
                Logger4.endLogScope(2);
            }
            return this.quicksnapState != LoadState2.DISABLED;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves the ads-creation button; both the override path and the kill-switch path build
     * adsButton whenever they enable it.
     */
    private boolean isAdsButtonEnabled() {
        if (this.adsState == null) {
            final AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            final TraceSession3 tracer = this.tracer;
            tracer.enter("messaging.nativepagereply.adscreation.tabtoolbarbutton.adstoolbarbutton.AdsButtonTabButtonImplementation");
            try {
                try {
                    final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.nativepagereply.plugins.adscreation.tabtoolbarbutton.adstoolbarbutton.AdsButtonTabButtonImplementation");
                    Object tabLoadState;
                    if (override != null) {
                        if (override) {
                            final Context context = this.appContext;
                            final FbUserSession session = this.userSession;
                            this.adsButton = new AdsButtonTabButtonImplementation(session, context);
                            tabLoadState = LoadState2.ENABLED;
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                    }
                    else {
                        Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.nativepagereply.plugins.adscreation.tabtoolbarbutton.TabToolbarButtonKillSwitch");
                        boolean booleanValue;
                        if (killSwitch == null) {
                            final int generation = LoadState2.generation;
                            if (AdsKillSwitchCache.generation == generation && (killSwitch = AdsKillSwitchCache.cachedValue) != null) {
                                booleanValue = killSwitch;
                            }
                            else {
                                // The scoped session, not userSession, is what
                                // AdsCreationGate.isEnabled sees when the kill switch is
                                // recomputed.
                                final FbUserSession session = UserSessionProvider2.getUserSession((ComponentResult2) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 114948));
                                if (AdsKillSwitchCache.cachedValue == null || AdsKillSwitchCache.generation != generation) {
                                    callCounter.getAndIncrement();
                                    tracer.enterNested("messaging.nativepagereply.adscreation.tabtoolbarbutton.TabToolbarButtonKillSwitch");
                                    try {
                                        AdsKillSwitchCache.cachedValue = ((AdsCreationGate) ServiceLocator5.getService(114818)).isEnabled(session, true);
                                        AdsKillSwitchCache.generation = generation;
                                    }
                                    finally {
                                        tracer.exitNested();
                                    }
                                }
                                booleanValue = AdsKillSwitchCache.cachedValue;
                            }
                        }
                        else {
                            booleanValue = killSwitch;
                        }
                        // No gate follows the kill switch here: a true value alone builds the
                        // helper and enables the button.
                        if (booleanValue) {
                            final Context context = this.appContext;
                            final FbUserSession session = this.userSession;
                            this.adsButton = new AdsButtonTabButtonImplementation(session, context);
                            tabLoadState = LoadState2.ENABLED;
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                    }
                    this.adsState = tabLoadState;
                }
                catch (Exception e) {
                    this.adsState = LoadState2.DISABLED;
                    throw e;
                }
            }
            catch (Throwable e) {
                MessagingUtils2.endStateSystraceSection();
                Logger4.endLogScope(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                SystraceMarkers.endSection(4L, -1763805368);
            }
            Logger4.endLogScope(2);
        }
        return this.adsState != LoadState2.DISABLED;
    }

    /**
     * Resolves the business-inbox filters button and builds its helper through
     * createBusinessInboxFiltersButton whenever it enables it.
     */
    private boolean isBusinessInboxFiltersButtonEnabled() {
        if (this.businessInboxFiltersState == null) {
            final AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            final TraceSession3 tracer = this.tracer;
            tracer.enter("messaging.nativepagereply.filters.tabtoolbarbutton.BusinessInboxFiltersTabButtonImplementation");
            try {
                try {
                    final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.nativepagereply.plugins.filters.tabtoolbarbutton.BusinessInboxFiltersTabButtonImplementation");
                    Object tabLoadState;
                    if (override != null) {
                        if (override) {
                            // A true override skips the BusinessFilterGating test and builds the
                            // helper from the instance's own context, manager and session.
                            this.businessInboxFiltersButton = createBusinessInboxFiltersButton(this.appContext, this.fragmentManager, this.userSession);
                            tabLoadState = LoadState2.ENABLED;
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                    }
                    else {
                        Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.nativepagereply.plugins.filters.BusinessInboxFiltersKillSwitch");
                        boolean booleanValue;
                        if (killSwitch == null) {
                            final int generation = LoadState2.generation;
                            // A stale generation or a null cached value both recompute through
                            // BusinessFilterGate.computeGate with the session from the current
                            // scope.
                            if (BusinessFilterGate.generation == generation) {
                                killSwitch = BusinessFilterGate.cachedValue;
                                if (killSwitch != null) {
                                    booleanValue = killSwitch;
                                }
                                else {
                                    booleanValue = BusinessFilterGate.computeGate(UserSessionProvider2.getUserSession((ComponentResult2) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 114948)), tracer,
                                            callCounter, generation);
                                }
                            }
                            else {
                                booleanValue = BusinessFilterGate.computeGate(UserSessionProvider2.getUserSession((ComponentResult2) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 114948)), tracer, callCounter,
                                        generation);
                            }
                        }
                        else {
                            booleanValue = killSwitch;
                        }
                        if (booleanValue) {
                            final FbUserSession session = this.userSession;
                            final Context context = this.appContext;
                            Preconditions2.checkNotNullAt(session, 0);
                            // The button is enabled only when BusinessFilterGating.isDisabledFor
                            // returns false for the session.
                            if (!((BusinessFilterGating) ServiceLocator5.getService(147574)).isDisabledFor(session)) {
                                this.businessInboxFiltersButton = createBusinessInboxFiltersButton(context, this.fragmentManager, session);
                                tabLoadState = LoadState2.ENABLED;
                            }
                            else {
                                tabLoadState = LoadState2.DISABLED;
                            }
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                    }
                    this.businessInboxFiltersState = tabLoadState;
                }
                catch (Exception e) {
                    this.businessInboxFiltersState = LoadState2.DISABLED;
                    throw e;
                }
            }
            catch (Throwable e) {
                MessagingUtils2.endStateSystraceSection();
                Logger4.endLogScope(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                SystraceMarkers.endSection(4L, -1763805368);
            }
            Logger4.endLogScope(2);
        }
        return this.businessInboxFiltersState != LoadState2.DISABLED;
    }

    /**
     * Resolves the channel-creation button; wrapped in sneakyThrow like the archive and quicksnap
     * checks.
     */
    private boolean isBiimChannelCreationButtonEnabled() {
        try {
            if (this.biimChannelCreationState == null) {
                final AtomicInteger callCounter = LoadState2.callCounter;
                callCounter.getAndIncrement();
                final TraceSession3 tracer = this.tracer;
                tracer.enter("messaging.publicchats.inboxtoolbar.biimchannelcreationtabbutton.BiimChannelCreationTabButtonImplementation");
                try {
                    try {
                        final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.publicchats.plugins.inboxtoolbar.biimchannelcreationtabbutton.BiimChannelCreationTabButtonImplementation");
                        Object tabLoadState;
                        if (override == null) {
                            Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.publicchats.plugins.inboxtoolbar.PublicchatsInboxtoolbarKillSwitch");
                            boolean booleanValue;
                            if (killSwitch == null) {
                                final int generation = LoadState2.generation;
                                final int cachedGeneration = BiimKillSwitchCache.generation;
                                if (cachedGeneration == generation && (killSwitch = BiimKillSwitchCache.cachedValue) != null) {
                                    booleanValue = killSwitch;
                                }
                                else {
                                    if (BiimKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                        callCounter.getAndIncrement();
                                        tracer.enterNested("messaging.publicchats.inboxtoolbar.PublicchatsInboxtoolbarKillSwitch");
                                        try {
                                            BiimKillSwitchCache.cachedValue = true;
                                            BiimKillSwitchCache.generation = generation;
                                        }
                                        finally {
                                            tracer.exitNested();
                                        }
                                    }
                                    booleanValue = BiimKillSwitchCache.cachedValue;
                                }
                            }
                            else {
                                booleanValue = killSwitch;
                            }
                            // DISABLED unless every nested condition below holds.
                            tabLoadState = LoadState2.DISABLED;
                            if (booleanValue) {
                                final FbUserSession session = this.userSession;
                                final Context context = this.appContext;
                                Preconditions2.checkNotNullAt(session, 0);
                                final ColorSchemeProvider2 colorSchemeProvider2 = new ColorSchemeProvider2(82978);
                                // Requires the value under 16694 to be true, a config flag read
                                // through the holder at 114688, and OmnipickerGate.isEnabled
                                // false. The composer check asks the same Omnipicker question but
                                // wants true when that value is true, so for one answer from that
                                // gate the two buttons cannot both pass their gates.
                                if ((Boolean) ServiceLocator5.getOptional(16694).or(Boolean.valueOf(false))) {
                                    final Object configHolder = ProviderFactory.getService(114688);
                                    if (CoroutineUtils.isEnabledByConfig(ConfigHolder9.unwrap((ConfigHolder9) configHolder), 36315782441805624L)) {
                                        colorSchemeProvider2.get();
                                        if (!OmnipickerGate.isEnabled(session)) {
                                            this.biimChannelCreationButton = createBiimChannelCreationButton(context, session, this.channelCreationHost);
                                            tabLoadState = LoadState2.ENABLED;
                                        }
                                    }
                                }
                            }
                        }
                        else if (override) {
                            // A true override builds the helper from the instance's context,
                            // session and channelCreationHost without any of the gates above.
                            final Context context = this.appContext;
                            final NavigationHost navigationHost = this.channelCreationHost;
                            this.biimChannelCreationButton = createBiimChannelCreationButton(context, this.userSession, navigationHost);
                            tabLoadState = LoadState2.ENABLED;
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                        this.biimChannelCreationState = tabLoadState;
                    }
                    catch (Exception e) {
                        this.biimChannelCreationState = LoadState2.DISABLED;
                        throw e;
                    }
                }
                catch (Throwable e) {
                    MessagingUtils2.endStateSystraceSection();
                    Logger4.endLogScope(2);
                    throw e;
                }
                if (Systrace.A0F(4L)) {
                    SystraceMarkers.endSection(4L, -1763805368);
                }
                Logger4.endLogScope(2);
            }
            return this.biimChannelCreationState != LoadState2.DISABLED;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves the smore button with one try/catch/finally instead of the nested try pairs used
     * elsewhere: the finally closes the trace section and log scope on every exit.
     */
    private boolean isSmoreButtonEnabled() {
        if (this.smoreState == null) {
            // Counts with a fresh counter from CoroutineUtils.newCounter instead of the shared
            // LoadState2.callCounter.
            final AtomicInteger newCounter = CoroutineUtils.newCounter();
            final TraceSession3 tracer = this.tracer;
            tracer.enter("messaging.quicksnap.inboxtoolbar.smorebutton.SmoreInboxToolbarButtonImplementation");
            try {
                final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.quicksnap.plugins.inboxtoolbar.smorebutton.SmoreInboxToolbarButtonImplementation");
                Object smoreState;
                if (override != null) {
                    if (override) {
                        final Context context = this.appContext;
                        final FbUserSession session = this.userSession;
                        final MigColorScheme scheme = this.colorScheme;
                        // The override path demands non-null context, session and colorScheme
                        // before filling the helper's three fields.
                        Preconditions2.checkNotNullAt(context, 0);
                        Preconditions2.checkNotNullAt(session, 1);
                        Preconditions2.requireNonNull(scheme);
                        final SmoreInboxToolbarButtonImplementation implementation = new SmoreInboxToolbarButtonImplementation();
                        implementation.A00 = context;
                        implementation.A01 = session;
                        implementation.A02 = scheme;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.smoreButton = implementation;
                        smoreState = LoadState2.ENABLED;
                    }
                    else {
                        smoreState = LoadState2.DISABLED;
                    }
                }
                else {
                    // This kill switch is looked up under a quicksnap-named key and cached in
                    // QuicksnapSmoreKillSwitchCache.
                    Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.quicksnap.plugins.QuicksnapKillSwitch");
                    boolean b;
                    if (killSwitch == null) {
                        final int generation = LoadState2.generation;
                        if (QuicksnapSmoreKillSwitchCache.generation == generation) {
                            killSwitch = QuicksnapSmoreKillSwitchCache.cachedValue;
                            if (killSwitch != null) {
                                b = killSwitch;
                            }
                            else {
                                b = QuicksnapSmoreKillSwitchCache.computeKillSwitch(tracer, newCounter, generation);
                            }
                        }
                        else {
                            b = QuicksnapSmoreKillSwitchCache.computeKillSwitch(tracer, newCounter, generation);
                        }
                    }
                    else {
                        b = killSwitch;
                    }
                    if (b) {
                        final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig = this.bulkActionsConfig;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullAt(session, 1);
                        // Without an override the state is DISABLED regardless; the kill switch
                        // only decides whether SmoreSession.prepare runs for the session when a
                        // config exists with A06 false.
                        if (bulkActionsConfig != null && !bulkActionsConfig.A06) {
                            SmoreSession.prepare(session);
                        }
                    }
                    smoreState = LoadState2.DISABLED;
                }
                this.smoreState = smoreState;
            }
            catch (Exception e) {
                // Pins DISABLED on failure so the check is not retried; the finally still closes
                // the section afterwards.
                this.smoreState = LoadState2.DISABLED;
                throw e;
            }
            finally {
                MessagingUtils2.endStateSystraceSection();
                Logger4.endLogScope(2);
            }
        }
        return this.smoreState != LoadState2.DISABLED;
    }

    /**
     * Resolves the search button; its kill switch recomputes to true.
     */
    private boolean isSearchButtonEnabled() {
        if (this.searchState == null) {
            final AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            final TraceSession3 tracer = this.tracer;
            tracer.enter("messaging.search.toolbarbutton.searchbutton.InboxSearchToolbarButtonImplementation");
            try {
                try {
                    final Boolean override = this.buttonExperimentConfig.lookupOverride("com.facebook.messaging.search.plugins.toolbarbutton.searchbutton.InboxSearchToolbarButtonImplementation");
                    Object tabLoadState;
                    if (override != null) {
                        if (override) {
                            final Context context = this.appContext;
                            final TabNavigator navigator = this.composeLauncher;
                            final FbUserSession session = this.userSession;
                            this.searchButton = new InboxSearchToolbarButtonImplementation(context, session, navigator);
                            tabLoadState = LoadState2.ENABLED;
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                    }
                    else {
                        Boolean killSwitch = this.killSwitchConfig.lookupKillSwitch("com.facebook.messaging.search.plugins.toolbarbutton.SearchToolbarbuttonKillSwitch");
                        boolean booleanValue;
                        if (killSwitch == null) {
                            final int generation = LoadState2.generation;
                            final int cachedGeneration = SearchKillSwitchCache.generation;
                            if (cachedGeneration == generation && (killSwitch = SearchKillSwitchCache.cachedValue) != null) {
                                booleanValue = killSwitch;
                            }
                            else {
                                if (SearchKillSwitchCache.cachedValue == null || cachedGeneration != generation) {
                                    callCounter.getAndIncrement();
                                    tracer.enterNested("messaging.search.toolbarbutton.SearchToolbarbuttonKillSwitch");
                                    try {
                                        SearchKillSwitchCache.cachedValue = true;
                                        SearchKillSwitchCache.generation = generation;
                                    }
                                    finally {
                                        tracer.exitNested();
                                    }
                                }
                                booleanValue = SearchKillSwitchCache.cachedValue;
                            }
                        }
                        else {
                            booleanValue = killSwitch;
                        }
                        if (booleanValue) {
                            final FbUserSession session = this.userSession;
                            Preconditions2.checkNotNullAt(session, 0);
                            // After the kill switch, SearchFeatureGate.isEnabled must pass and the
                            // long config value must equal exactly 2; any other value disables the
                            // button. Only then is searchButton built.
                            if (SearchFeatureGate.isEnabled(session)
                                    && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).BoV(36603850190298032L) == 2L) {
                                final Context context = this.appContext;
                                final TabNavigator navigator = this.composeLauncher;
                                this.searchButton = new InboxSearchToolbarButtonImplementation(context, session, navigator);
                                tabLoadState = LoadState2.ENABLED;
                            }
                            else {
                                tabLoadState = LoadState2.DISABLED;
                            }
                        }
                        else {
                            tabLoadState = LoadState2.DISABLED;
                        }
                    }
                    this.searchState = tabLoadState;
                }
                catch (Exception e) {
                    this.searchState = LoadState2.DISABLED;
                    throw e;
                }
            }
            catch (Throwable e) {
                MessagingUtils2.endStateSystraceSection();
                Logger4.endLogScope(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                SystraceMarkers.endSection(4L, -1763805368);
            }
            Logger4.endLogScope(2);
        }
        return this.searchState != LoadState2.DISABLED;
    }

    /**
     * Builds the toolbar's button models. The order of the checks here must match
     * countVisibleButtons, because that count sizes the list and is the padding target. Each
     * entry's name string is the key the event handlers compare against, so a rename has to be
     * made in both places.
     */
    @Override
    public List getToolbarButtons() {
        try {
            final AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            final TraceSession3 tracer = this.tracer;
            tracer.enterTab("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "getTabToolbarButtonModel");
            ArrayList<Object> list;
            try {
                // On first use this call runs all sixteen checks, so every check that follows
                // reads a cached state.
                list = new ArrayList<>(this.countVisibleButtons());
                if (this.isQuicksnapButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.quicksnapbutton.quicksnaptoolbarbutton.QuicksnapToolbarButtonImpl", "getTabToolbarButtonModel");
                    try {
                        // quicksnapButton is non-null here because quicksnapState becomes ENABLED
                        // only together with building it.
                        final QuicksnapToolbarButtonImpl quicksnapButton = this.quicksnapButton;
                        final Context context = quicksnapButton.A00;
                        final String string = context.getString(2132035167);
                        final IconDrawable icon = IconFactory.create(context, quicksnapButton.A01, IconType.QUICKSNAP);
                        // Only the icon and label slots are filled; the name string is the key
                        // onToolbarButtonClick matches.
                        list.add(new ToolbarButtonModel(null, null, icon, null, null, null, string, "QuicksnapButton", false));
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                if (this.isAiHomeButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.aihomebutton.aihometoolbarbutton.AiHomeButtonTabButtonImplementation", "getTabToolbarButtonModel");
                    try {
                        // No helper exists for this button, so its model is built from appContext
                        // and userSession, both checked for null first.
                        final Context context = this.appContext;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullAt(context, 0);
                        Preconditions2.checkNotNullAt(session, 1);
                        final String string = context.getString(2132018821);
                        final IconDrawable icon = IconFactory.create(context, session, IconType.CONSUMER_TAB);
                        list.add(new ToolbarButtonModel(null, null, icon, null, null, null, string, "AiHomeButton", false));
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                if (this.isMultiSelectButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.multiselectbutton.multiselecttoolbarbutton.MultiSelectButtonTabButtonImplementation", "getTabToolbarButtonModel");
                    try {
                        final Context context = this.appContext;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullAt(context, 0);
                        Preconditions2.checkNotNullAt(session, 1);
                        final String string = context.getString(2132032131);
                        final IconDrawable icon = IconFactory.create(context, session, IconType.DOTS_3_VERTICAL);
                        list.add(new ToolbarButtonModel(null, null, icon, null, null, null, string, "MultiSelectButton", false));
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                if (this.isSmoreButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.quicksnap.inboxtoolbar.smorebutton.SmoreInboxToolbarButtonImplementation", "getTabToolbarButtonModel");
                    try {
                        // SmoreSession.prepare runs with the session stored in the helper before
                        // the model is added; this model uses SmoreButtonContent, an empty label
                        // and true as its last argument, unlike the other models constructed in
                        // this method.
                        SmoreSession.prepare(this.smoreButton.A01);
                        final SmoreButtonContent content = new SmoreButtonContent(0);
                        list.add(new ToolbarButtonModel(content, null, null, null, null, null, "", "SmoreButton", true));
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                if (this.isComposerButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.composerbutton.composertoolbarbutton.ComposeButtonTabButtonImplementation", "getTabToolbarButtonModel");
                    try {
                        final Context context = this.appContext;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullAt(context, 0);
                        Preconditions2.checkNotNullAt(session, 1);
                        final String string = context.getString(2132021351);
                        final IconDrawable icon = IconFactory.create(context, session, IconType.COMPOSE);
                        list.add(new ToolbarButtonModel(null, null, icon, null, null, null, string, "ComposerButton", false));
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                if (this.isSearchButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.search.toolbarbutton.searchbutton.InboxSearchToolbarButtonImplementation", "getTabToolbarButtonModel");
                    try {
                        // Context and session come from the helper's own fields, filled from
                        // appContext and userSession when searchButton was built.
                        final InboxSearchToolbarButtonImplementation searchButton = this.searchButton;
                        final Context context = searchButton.A00;
                        final String string = context.getString(2132026308);
                        final IconDrawable icon = IconFactory.create(context, searchButton.A01, IconType.MAGNIFYING_GLASS);
                        list.add(new ToolbarButtonModel(null, null, icon, null, null, null, string, "InboxSearchButton", false));
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                if (this.isFacebookButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.facebookbutton.facebooktoolbarbutton.FacebookButtonTabButtonImplementation", "getTabToolbarButtonModel");
                    try {
                        // The helper builds its own model through A02, so its name string is not
                        // visible here; the handlers match it with CoroutineUtils.isFacebookButton
                        // or the literal FacebookButton.
                        list.add(this.facebookButton.A02());
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                // The bulk models differ only in label, icon and name string; each is built inline
                // from appContext and userSession.
                if (this.isBulkDeleteButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkdeletethreadsbutton.bulkdeletethreadstoolbarbutton.BulkDeleteThreadsButtonTabButtonImplementation", "getTabToolbarButtonModel");
                    try {
                        final Context context = this.appContext;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullAt(context, 0);
                        Preconditions2.checkNotNullAt(session, 1);
                        final String string = context.getString(2132019971);
                        final IconDrawable icon = IconFactory.create(context, session, IconType.TRASH);
                        list.add(new ToolbarButtonModel(null, null, icon, null, null, null, string, "BulkDeleteThreadsButton", false));
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                if (this.isBulkArchiveButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkarchivethreadsbutton.bulkarchivethreadstoolbarbutton.BulkArchiveThreadsButtonTabButtonImplementation", "getTabToolbarButtonModel");
                    try {
                        final Context context = this.appContext;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullAt(context, 0);
                        Preconditions2.checkNotNullAt(session, 1);
                        final String string = context.getString(2132019957);
                        final IconDrawable icon = IconFactory.create(context, session, IconType.BOX);
                        list.add(new ToolbarButtonModel(null, null, icon, null, null, null, string, "BulkArchiveThreadsButton", false));
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                if (this.isBulkHideButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkhidethreadsbutton.bulkhidethreadstoolbarbutton.BulkHideThreadsButtonTabButtonImplementation", "getTabToolbarButtonModel");
                    try {
                        final Context context = this.appContext;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullAt(context, 0);
                        Preconditions2.checkNotNullAt(session, 1);
                        final String string = context.getString(2132019973);
                        final IconDrawable icon = IconFactory.create(context, session, IconType.EYE_CROSS);
                        list.add(new ToolbarButtonModel(null, null, icon, null, null, null, string, "BulkHideThreadsButton", false));
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                if (this.isBulkLeaveButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkleavethreadsbutton.bulkleavethreadstoolbarbutton.BulkLeaveThreadsButtonTabButtonImplementation", "getTabToolbarButtonModel");
                    try {
                        final Context context = this.appContext;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullAt(context, 0);
                        Preconditions2.checkNotNullAt(session, 1);
                        final String string = context.getString(2132019974);
                        final IconDrawable icon = IconFactory.create(context, session, IconType.LEAVE);
                        list.add(new ToolbarButtonModel(null, null, icon, null, null, null, string, "BulkLeaveThreadsButton", false));
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                if (this.isBulkReadButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkreadthreadsbutton.bulkreadthreadstoolbarbutton.BulkReadThreadsButtonTabButtonImplementation", "getTabToolbarButtonModel");
                    try {
                        final Context context = this.appContext;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullAt(context, 0);
                        Preconditions2.checkNotNullAt(session, 1);
                        final String string = context.getString(2132019975);
                        final IconDrawable icon = IconFactory.create(context, session, IconType.ENVELOPE_OPEN);
                        list.add(new ToolbarButtonModel(null, null, icon, null, null, null, string, "BulkReadThreadsButton", false));
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                if (this.isBulkUnreadButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkunreadthreadsbutton.bulkunreadthreadstoolbarbutton.BulkUnreadThreadsButtonTabButtonImplementation", "getTabToolbarButtonModel");
                    try {
                        final Context context = this.appContext;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullAt(context, 0);
                        Preconditions2.checkNotNullAt(session, 1);
                        final String string = context.getString(2132019977);
                        final IconDrawable icon = IconFactory.create(context, session, IconType.ENVELOPE_CLOSED_BADGE);
                        list.add(new ToolbarButtonModel(null, null, icon, null, null, null, string, "BulkUnreadThreadsButton", false));
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                if (this.isAdsButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.nativepagereply.adscreation.tabtoolbarbutton.adstoolbarbutton.AdsButtonTabButtonImplementation", "getTabToolbarButtonModel");
                    try {
                        final AdsButtonTabButtonImplementation adsButton = this.adsButton;
                        adsButton.A03.provider.get();
                        final FbUserSession session = adsButton.A02;
                        // The icon depends on a config flag read at build time: TRENDING when it
                        // is true, MEGAPHONE_ALT otherwise.
                        final IconType iconType = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(36316362260621760L)
                                ? IconType.TRENDING : IconType.MEGAPHONE_ALT;
                        final Context context = adsButton.A01;
                        final String string = context.getString(2132028551);
                        final IconDrawable icon = IconFactory.create(context, session, iconType);
                        // A0A is the handle that this model and the ads tooltip shown in
                        // onToolbarButtonVisible both receive.
                        final ComponentHandle handle = adsButton.A0A;
                        ServiceLocator7.ensureOpen(adsButton.A05);
                        // The impression event is logged only for a page-context viewer and a
                        // sampled event. page_id and admin_id come from Long.parseLong on the
                        // session's userId and actorId, which throws NumberFormatException on a
                        // non-numeric id; that exception leaves this method through sneakyThrow.
                        final AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(session).newEvent("biim_ad_creation_imp_persistent_entry_point");
                        if (AuthTokenProvider.getViewerContext(session).mIsPageContext && event.isSampled()) {
                            final FbUserSessionImpl sessionImpl = (FbUserSessionImpl) session;
                            event.putLong("page_id", Long.parseLong(sessionImpl.userId));
                            event.putLong("admin_id", Long.parseLong(sessionImpl.actorId));
                            event.putObject("extra_data", null);
                            event.log();
                        }
                        list.add(new ToolbarButtonModel(null, handle, icon, null, null, null, string, "AdsCreation", false));
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                if (this.isBusinessInboxFiltersButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.nativepagereply.filters.tabtoolbarbutton.BusinessInboxFiltersTabButtonImplementation", "getTabToolbarButtonModel");
                    try {
                        final BusinessInboxFiltersTabButtonImplementation businessInboxFiltersButton = this.businessInboxFiltersButton;
                        IconType iconType;
                        BusinessFilterStyle businessFilterStyle;
                        // Filter state picks the look: an active filter gets FILTER_CIRCLE with
                        // the PRIMARY_BUTTON_ENABLED style, an inactive one CIRCLE_FILTER_TOGGLE
                        // and no style.
                        if (((FilterState2) ServiceLocator4.getService(businessInboxFiltersButton.A02, 131362)).isFilterActive()) {
                            iconType = IconType.FILTER_CIRCLE;
                            businessFilterStyle = BusinessFilterStyle.PRIMARY_BUTTON_ENABLED;
                        }
                        else {
                            iconType = IconType.CIRCLE_FILTER_TOGGLE;
                            businessFilterStyle = null;
                        }
                        final Context context = businessInboxFiltersButton.A00;
                        final String string = context.getString(2132019660);
                        final IconDrawable icon = IconFactory.create(context, businessInboxFiltersButton.A02, iconType);
                        final ComponentHandle handle = businessInboxFiltersButton.A06;
                        list.add(new ToolbarButtonModel(null, handle, icon, businessFilterStyle, null, null, string, "BusinessInboxFiltersButton", false));
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                if (this.isBiimChannelCreationButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.publicchats.inboxtoolbar.biimchannelcreationtabbutton.BiimChannelCreationTabButtonImplementation", "getTabToolbarButtonModel");
                    try {
                        final BiimChannelCreationTabButtonImplementation biimChannelCreationButton = this.biimChannelCreationButton;
                        final Context context = biimChannelCreationButton.A00;
                        final String string = context.getString(2132019641);
                        final IconDrawable icon = IconFactory.create(context, biimChannelCreationButton.A01, IconType.BROADCAST_CHAT);
                        list.add(new ToolbarButtonModel(null, null, icon, null, null, null, string, "BusinessInboxChannelCreationButton", false));
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                // Pad with empty slots up to the cached button count.
                while (list.size() < this.countVisibleButtons()) {
                    // Nulls appear only when fewer models were produced than the cached count.
                    // Example: the count was cached as 5 with the AI-home button enabled, then
                    // Settings.hideMetaAi() turned true; this pass produces 4 models and one null
                    // fills the last slot.
                    list.add(null);
                }
            }
            finally {
                // The tab section closes here even when a builder throws.
                tracer.exitTab();
            }
            // Runs after the padding and outside the tab section, so anything MessageLogButton.add
            // contributes is not part of countVisibleButtons.
            MessageLogButton.add(list, this.appContext, this.userSession);
            return list;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatches a click by button name. MessageLogButton.clicked gets the first chance and
     * consumes the click when it returns true. Each branch needs both its name and its enabled
     * check, so a click on a button that resolved DISABLED falls through to the final else and
     * does nothing. Branch catches close the method section only on a throw; the normal close
     * happens once after the chain.
     */
    @Override
    public void onToolbarButtonClick(final View view, final String buttonName, final String source, final int position) {
        try {
            if (MessageLogButton.clicked(view, buttonName)) {
                return;
            }
            // This handler counts with a fresh counter from CoroutineUtils.newCounter, not the
            // shared LoadState2.callCounter.
            final AtomicInteger newCounter = CoroutineUtils.newCounter();
            final TraceSession3 tracer = this.tracer;
            tracer.enterTab("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onClick");
            try {
                if (buttonName.equals("QuicksnapButton") && this.isQuicksnapButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.quicksnapbutton.quicksnaptoolbarbutton.QuicksnapToolbarButtonImpl", "onClick");
                    try {
                        final QuicksnapToolbarButtonImpl quicksnapButton = this.quicksnapButton;
                        final FragmentManager fragmentHost = this.fragmentManager;
                        final Context context = quicksnapButton.A00;
                        // Activity mode launches QuicksnapActivity through the internal launcher;
                        // otherwise a QuicksnapLauncher on fragmentManager is used, and with no
                        // fragment manager the click does nothing.
                        if (QuicksnapEligibility.isActivityMode(context)) {
                            final Intent intent = QuicksnapActivity.A1E(context, "", "", null, null, true, false,
                                    false, true, false);
                            ((ActivityLauncherFactory) ProviderFactory.getService(3)).getInternalLauncher().A0A(context, intent);
                        }
                        else if (fragmentHost != null) {
                            ServiceLocator5.getService(164214);
                            final QuicksnapLauncher quicksnapLauncher = new QuicksnapLauncher(fragmentHost);
                            QuicksnapLauncher.launch(quicksnapButton.A01, quicksnapLauncher, QuicksnapSource.INBOX_TOOLBAR.toString());
                        }
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("AiHomeButton") && this.isAiHomeButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.aihomebutton.aihometoolbarbutton.AiHomeButtonTabButtonImplementation", "onClick");
                    try {
                        final FbUserSession session = this.userSession;
                        final FragmentManager fragmentHost = this.fragmentManager;
                        final NavigationHost navigationHost = this.channelCreationHost;
                        final Context context = this.appContext;
                        Preconditions2.checkNotNullAt(session, 0);
                        Preconditions2.requireNotNull(context);
                        // Both a fragment manager and a navigation host are required; when either
                        // is null the click is ignored. The click event is logged before the
                        // launcher lookup, so a null launcher still leaves a logged click with no
                        // launch.
                        if (fragmentHost != null && navigationHost != null) {
                            ServiceLocator5.getService(82954);
                            final AgentSurface surface = AgentSurface.THREAD_LIST;
                            final AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(session).newEvent("messenger_ai_home_uplevel_entry_point_click");
                            if (event.isSampled()) {
                                event.putEnum(surface, "entry_point");
                                event.log();
                            }
                            final AiHomeLauncher launcher = AiHomeLauncherProvider.forSession(session).getController();
                            if (launcher != null) {
                                launcher.launch(context, fragmentHost, surface, session, navigationHost, false, false);
                            }
                        }
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("MultiSelectButton") && this.isMultiSelectButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.multiselectbutton.multiselecttoolbarbutton.MultiSelectButtonTabButtonImplementation", "onClick");
                    try {
                        final Context context = this.appContext;
                        final FbUserSession session = this.userSession;
                        // Context and session are checked along with the view, then a popover
                        // anchored at the clicked view is shown with a single item whose listener
                        // gets the session, the context and 0; the click is logged before the menu
                        // appears.
                        RuntimeHelpers.checkNotNull3(view, context, session);
                        ServiceLocator5.getService(83541);
                        final MigColorScheme scheme = RuntimeHelpers.currentColorScheme();
                        Preconditions2.checkNotNullValue(scheme);
                        final PopoverMenu popoverMenu = PopoverMenus.create(view, scheme, 5);
                        final MoreButtonEvent moreButtonEvent = new MoreButtonEvent(0);
                        CoroutineUtils.setButtonKind(ButtonKind.MORE_BUTTON, moreButtonEvent);
                        MoreButtonLogger.logClick(moreButtonEvent, session);
                        popoverMenu.items.add(2132032131)
                                .setOnMenuItemClickListener(new ToolbarMenuClickListener(session, context,
                                0));
                        popoverMenu.show();
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("SmoreButton") && this.isSmoreButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.quicksnap.inboxtoolbar.smorebutton.SmoreInboxToolbarButtonImplementation", "onClick");
                    try {
                        // The smore click only prepares the helper's session; no navigation
                        // happens in this class.
                        SmoreSession.prepare(this.smoreButton.A01);
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("ComposerButton") && this.isComposerButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.composerbutton.composertoolbarbutton.ComposeButtonTabButtonImplementation", "onClick");
                    try {
                        final InboxNavigator navigator = this.composeLauncher;
                        final FbUserSession session = this.userSession;
                        final Context context = this.appContext;
                        Preconditions2.checkNotNullValue(session);
                        Preconditions2.checkNotNullAt(context, 2);
                        final ComposerLoggingHelper loggingHelper = (ComposerLoggingHelper) ProviderFactory.getService(229697);
                        // A null navigator throws IllegalStateException after the logging helper
                        // is fetched but before anything is logged or opened.
                        if (navigator == null) {
                            throw CollectionFactory.newIllegalStateException();
                        }
                        // Order here: log the composer open, open the composer with an empty
                        // ImmutableList, run the perf marker pair when EndToEnd.A06() is true,
                        // then log the Omnipicker tap when the feature value and OmnipickerGate
                        // both allow it.
                        loggingHelper.composerLogger.A03(session, "topRightOmnipicker");
                        navigator.openComposer(context, session, ImmutableList.of());
                        if (EndToEnd.A06()) {
                            final LazyProvider2 perfLoggerProvider = loggingHelper.perfLoggerHolder.provider;
                            ((QuickPerformanceLogger) ProviderFactory.getPerfLogger(perfLoggerProvider)).markerStart(60500606);
                            ((QuickPerformanceLogger) ProviderFactory.getPerfLogger(perfLoggerProvider)).markerEnd(60500606, (short) 2);
                        }
                        final boolean gateValue = MessagingUtils2.getOrDefault(ProviderFactory.getFeatureOptional(), false);
                        final ServiceLocator7 omnipickerGateHolder = ServiceLocator8.getLazy(82978);
                        if (gateValue) {
                            ServiceLocator7.ensureOpen(omnipickerGateHolder);
                            if (OmnipickerGate.isEnabled(session)) {
                                ServiceLocator6.touch(82832);
                                OmnipickerLogger.logEvent(OmnipickerEvent.OMNIPICKER_BUTTON_TAPPED, OmnipickerAction.TAP,
                                        session, null, "", "INBOX", null, null);
                            }
                        }
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("InboxSearchButton") && this.isSearchButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.search.toolbarbutton.searchbutton.InboxSearchToolbarButtonImplementation", "onClick");
                    try {
                        // A null navigator in the helper makes the search click a no-op.
                        final InboxNavigator navigator = this.searchButton.A02;
                        if (navigator != null) {
                            navigator.openEntryPoint(EntryPoint5.INBOX);
                        }
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (CoroutineUtils.isFacebookButton(buttonName) && this.isFacebookButtonEnabled()) {
                    // The name test for this branch is CoroutineUtils.isFacebookButton rather than
                    // equals, and the section is opened by ProviderFactory.beginTrace; the
                    // helper's A05 receives the position and source.
                    ProviderFactory.beginTrace(tracer, "onClick", newCounter);
                    try {
                        this.facebookButton.A05(position, source);
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("BulkDeleteThreadsButton") && this.isBulkDeleteButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkdeletethreadsbutton.bulkdeletethreadstoolbarbutton.BulkDeleteThreadsButtonTabButtonImplementation", "onClick");
                    try {
                        final Context context = this.appContext;
                        final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig = this.bulkActionsConfig;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullValue(context);
                        Preconditions2.requireNotNull(session);
                        // Broadcasts DELETE when there is no config or A00 is non-zero. Example: a
                        // config with A00 0 makes the click do nothing.
                        if (bulkActionsConfig == null || bulkActionsConfig.A00 != 0) {
                            broadcastBulkAction(context, BulkAction.DELETE);
                        }
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("BulkArchiveThreadsButton") && this.isBulkArchiveButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkarchivethreadsbutton.bulkarchivethreadstoolbarbutton.BulkArchiveThreadsButtonTabButtonImplementation", "onClick");
                    try {
                        final Context context = this.appContext;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullValue(context);
                        Preconditions2.requireNonNull(session);
                        // Archive broadcasts without a condition and then calls
                        // BulkReadController.setReadState with false; the hide branch does the
                        // same with HIDE.
                        broadcastBulkAction(context, BulkAction.ARCHIVE);
                        BulkReadController.setReadState(context, false);
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("BulkHideThreadsButton") && this.isBulkHideButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkhidethreadsbutton.bulkhidethreadstoolbarbutton.BulkHideThreadsButtonTabButtonImplementation", "onClick");
                    try {
                        final Context context = this.appContext;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullValue(context);
                        Preconditions2.requireNonNull(session);
                        broadcastBulkAction(context, BulkAction.HIDE);
                        BulkReadController.setReadState(context, false);
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("BulkLeaveThreadsButton") && this.isBulkLeaveButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkleavethreadsbutton.bulkleavethreadstoolbarbutton.BulkLeaveThreadsButtonTabButtonImplementation", "onClick");
                    try {
                        final Context context = this.appContext;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullValue(context);
                        Preconditions2.requireNonNull(session);
                        // Leave only broadcasts; it does not touch the read state.
                        broadcastBulkAction(context, BulkAction.LEAVE);
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("BulkReadThreadsButton") && this.isBulkReadButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkreadthreadsbutton.bulkreadthreadstoolbarbutton.BulkReadThreadsButtonTabButtonImplementation", "onClick");
                    try {
                        final Context context = this.appContext;
                        final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig = this.bulkActionsConfig;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullValue(context);
                        Preconditions2.requireNotNull(session);
                        // Broadcasts READ and resets the read state only with no config, or with
                        // A00 non-zero and A05 set. Example: A00 2 with A05 false skips both
                        // calls.
                        if (bulkActionsConfig == null || (bulkActionsConfig.A00 != 0 && bulkActionsConfig.A05)) {
                            broadcastBulkAction(context, BulkAction.READ);
                            BulkReadController.setReadState(context, false);
                        }
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("BulkUnreadThreadsButton") && this.isBulkUnreadButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkunreadthreadsbutton.bulkunreadthreadstoolbarbutton.BulkUnreadThreadsButtonTabButtonImplementation", "onClick");
                    try {
                        final FbUserSession session = this.userSession;
                        final Context context = this.appContext;
                        // isUnreadAllowed is evaluated before the broadcast, and its result, not a
                        // constant, goes to setReadState.
                        final boolean allowed = RuntimeHelpers.isUnreadAllowed(session, context);
                        broadcastBulkAction(context, BulkAction.UNREAD);
                        BulkReadController.setReadState(context, allowed);
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("AdsCreation") && this.isAdsButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.nativepagereply.adscreation.tabtoolbarbutton.adstoolbarbutton.AdsButtonTabButtonImplementation", "onClick");
                    try {
                        final AdsButtonTabButtonImplementation adsButton = this.adsButton;
                        Preconditions2.checkNotNullAt(view, 0);
                        final LazyProvider2 gateProvider = adsButton.A03.provider;
                        final AdsCreationGate adsCreationGate = (AdsCreationGate) gateProvider.get();
                        final FbUserSession session = adsButton.A02;
                        // Everything below, including the click log, is skipped when
                        // AdsCreationGate.isEnabled(session, false) returns false.
                        if (adsCreationGate.isEnabled(session, false)) {
                            String destination;
                            // With both config flags on, the click opens a two-item popover whose
                            // listeners carry 1 and 2 and records destination sub_menu; otherwise
                            // it runs the A00 action with CREATE_AD directly and records
                            // native_ad_creation.
                            if (CoroutineUtils.isEnabledByConfig(CoroutineUtils.unwrapProvider(gateProvider), 36316362259507640L)
                                    && CoroutineUtils.isEnabledByConfig(CoroutineUtils.unwrapProvider(gateProvider),
                                    36316362259442103L)) {
                                ServiceLocator5.getService(83541);
                                final MigColorScheme colorScheme = adsButton.A0B;
                                Preconditions2.checkNotNullValue(colorScheme);
                                final PopoverMenu popoverMenu = PopoverMenus.create(view, colorScheme, 5);
                                final PopoverMenuItems menu = popoverMenu.items;
                                final MenuItem add = menu.add(2132028539);
                                final LazyProvider2 iconProvider = adsButton.A07.provider;
                                add.setIcon(((IconProvider) iconProvider.get())
                                        .getIcon(IconType.PLUS, colorScheme.CHy()));
                                add.setOnMenuItemClickListener(new ToolbarMenuClickListener(adsButton,
                                        session, 1));
                                final MenuItem add2 = menu.add(2132028550);
                                add2.setIcon(((IconProvider) iconProvider.get())
                                        .getIcon(IconType.TRENDING, colorScheme.CHy()));
                                add2.setOnMenuItemClickListener(new ToolbarMenuClickListener(adsButton,
                                        session, 2));
                                popoverMenu.enableIcons();
                                popoverMenu.show();
                                destination = "sub_menu";
                            }
                            else {
                                AdsButtonTabButtonImplementation.A00(AdsAction.CREATE_AD,
                                        adsButton);
                                destination = "native_ad_creation";
                            }
                            ServiceLocator7.ensureOpen(adsButton.A05);
                            final AbstractMap stringMap = CoroutineUtils.newMap();
                            stringMap.put("destination", destination);
                            final AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(session)
                                    .newEvent("biim_ad_creation_click_persistent_entry_point");
                            // The click event, with the destination map as extra_data, is logged
                            // only for a page-context viewer and a sampled event.
                            if (AuthTokenProvider.getViewerContext(session).mIsPageContext
                                    && event.isSampled()) {
                                SessionLogUtils.putSessionIds(event, session);
                                event.putObject("extra_data", stringMap);
                                event.log();
                            }
                        }
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("BusinessInboxFiltersButton") && this.isBusinessInboxFiltersButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.nativepagereply.filters.tabtoolbarbutton.BusinessInboxFiltersTabButtonImplementation", "onClick");
                    try {
                        final BusinessInboxFiltersTabButtonImplementation businessInboxFiltersButton = this.businessInboxFiltersButton;
                        // The bottom sheet is built with an empty argument bundle first, then the
                        // click is logged, then the sheet is shown.
                        final BusinessInboxFiltersBottomSheetDialogFragment filtersBottomSheetDialogFragment = new BusinessInboxFiltersBottomSheetDialogFragment(0);
                        filtersBottomSheetDialogFragment.setArguments(CollectionFactory.newBundle());
                        filtersBottomSheetDialogFragment.A1F(true);
                        ServiceLocator5.getService(83760);
                        final FbUserSession session = businessInboxFiltersButton.A02;
                        final String pageId = ((FbUserSessionImpl) session).userId;
                        Preconditions2.checkNotNull(session);
                        final AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(session)
                                .newEvent("messenger_business_inbox_filter_toolbar_button_click");
                        if (event.isSampled()) {
                            CoroutineUtils.setLoggerTag(event, "business_inbox_filter");
                            MessagingUtils2.logWithPageId(event, new FilterEventParams(0), pageId);
                        }
                        final FragmentManager fragmentHost = businessInboxFiltersButton.A01;
                        // A null fragment manager throws IllegalStateException at this point,
                        // after the click event has already been logged.
                        if (fragmentHost == null) {
                            throw CollectionFactory.newIllegalStateException();
                        }
                        filtersBottomSheetDialogFragment.A1J(fragmentHost,
                                "business_inbox_filters_bottom_sheet_tag");
                        final ProviderPair2 providerPair2 = (ProviderPair2) ServiceLocator7.getValue(businessInboxFiltersButton.A05);
                        // After showing, the cooldown records FILTER_ON or FILTER_OFF according to
                        // whether the filter is active at that moment.
                        final boolean filterActive = ((FilterState2) ServiceLocator4.getService(businessInboxFiltersButton.A02,
                                131362)).isFilterActive();
                        ((FilterCooldown) ServiceLocator7.getValue(providerPair2.second))
                                .recordEvent(filterActive ? BusinessFilterKeys.FILTER_ON : BusinessFilterKeys.FILTER_OFF);
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("BusinessInboxChannelCreationButton")
                        && this.isBiimChannelCreationButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.publicchats.inboxtoolbar.biimchannelcreationtabbutton.BiimChannelCreationTabButtonImplementation", "onClick");
                    try {
                        final BiimChannelCreationTabButtonImplementation biimChannelCreationButton = this.biimChannelCreationButton;
                        // A null host skips everything. Otherwise five arguments, in the fixed
                        // order session, context, host, empty params, BIIM_INBOX, build the
                        // navigation through LoadState2.createInstance; the click is logged and
                        // the launch runs only when the host allows channel creation.
                        final NavigationHost navigationHost = biimChannelCreationButton.A02;
                        if (navigationHost != null) {
                            final Object[] args = new Object[5];
                            final FbUserSession session = biimChannelCreationButton.A01;
                            args[0] = session;
                            args[1] = biimChannelCreationButton.A00;
                            args[2] = navigationHost;
                            final BiimEntrySource biimEntrySource = BiimEntrySource.BIIM_INBOX;
                            args[3] = CollectionFactory.newEmptyParams();
                            args[4] = biimEntrySource;
                            final ChannelCreationNavigation navigation = (ChannelCreationNavigation) LoadState2.createInstance("com_facebook_messaging_publicchats_plugins_interfaces_creation_navigation_DiscoverablePublicChatCreationNavigationInterfaceSpec",
                                    "All", args);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            if (navigationHost.isChannelCreationAllowed()) {
                                ServiceLocator7.ensureOpen(biimChannelCreationButton.A03);
                                Preconditions2.checkNotNull(session);
                                ChannelCreationLogger.logClick(ChannelCreationLogSurface.INBOX_TOOLBAR, session, null, 145, 86, 19);
                                ChannelCreationLauncher.launch(navigation);
                            }
                        }
                    }
                    catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else {
                    // No branch matched: no method section was entered, so returning here skips
                    // that close while the finally still exits the tab section.
                    return;
                }
                // Single normal-path close for whichever branch ran.
                MessagingUtils2.endSystraceSection();
                Logger4.endLogScope(2);
            }
            finally {
                tracer.exitTab();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards invisibility to three buttons: A03 on the helper for the FacebookButton name, and
     * dismissal of a showing tooltip for the ads and filters buttons. Other names return without
     * closing a method section, since none was opened.
     */
    @Override
    public void onToolbarButtonInvisible(final String buttonName) {
        try {
            final AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            final TraceSession3 tracer = this.tracer;
            tracer.enterTab("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onInvisible");
            try {
                if (buttonName.equals("FacebookButton") && this.isFacebookButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.facebookbutton.facebooktoolbarbutton.FacebookButtonTabButtonImplementation", "onInvisible");
                    try {
                        this.facebookButton.A03();
                    }
                    catch (Throwable e) {
                        MessagingUtils2.endSystraceSection();
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("AdsCreation") && this.isAdsButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.nativepagereply.adscreation.tabtoolbarbutton.adstoolbarbutton.AdsButtonTabButtonImplementation", "onInvisible");
                    try {
                        // The ads tooltip is dismissed only when it exists and is showing; the
                        // reference stays in the helper's field afterwards.
                        final PopoverWindow tooltip = this.adsButton.A00;
                        if (tooltip != null && tooltip.isShowing()) {
                            tooltip.dismiss();
                        }
                    }
                    catch (Throwable e) {
                        MessagingUtils2.endSystraceSection();
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("BusinessInboxFiltersButton") && this.isBusinessInboxFiltersButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.nativepagereply.filters.tabtoolbarbutton.BusinessInboxFiltersTabButtonImplementation", "onInvisible");
                    try {
                        // The filters tooltip reference is kept after dismissal, and
                        // onToolbarButtonVisible reuses it rather than building a new one.
                        final PopoverWindow tooltip = this.businessInboxFiltersButton.A03;
                        if (tooltip != null && tooltip.isShowing()) {
                            tooltip.dismiss();
                        }
                    }
                    catch (Throwable e) {
                        MessagingUtils2.endSystraceSection();
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else {
                    return;
                }
                if (Systrace.A0F(4L)) {
                    SystraceMarkers.endSection(4L, 820237276);
                }
                Logger4.endLogScope(2);
            }
            finally {
                tracer.exitTab();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports whether a long click was consumed. Most matched buttons only trace and return false;
     * the composer can return true, the FacebookButton helper decides through A07, and unmatched
     * names return false at once without entering a method section.
     */
    @Override
    public boolean onToolbarButtonLongClick(final String buttonName) {
        try {
            final AtomicInteger newCounter = CoroutineUtils.newCounter();
            final TraceSession3 tracer = this.tracer;
            tracer.enterTab("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onLongClick");
            try {
                boolean handled;
                if (buttonName.equals("AiHomeButton") && this.isAiHomeButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.aihomebutton.aihometoolbarbutton.AiHomeButtonTabButtonImplementation", "onLongClick");
                    handled = false;
                }
                else if (buttonName.equals("MultiSelectButton") && this.isMultiSelectButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.multiselectbutton.multiselecttoolbarbutton.MultiSelectButtonTabButtonImplementation", "onLongClick");
                    handled = false;
                }
                else if (buttonName.equals("ComposerButton") && this.isComposerButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.composerbutton.composertoolbarbutton.ComposeButtonTabButtonImplementation", "onLongClick");
                    try {
                        final Context context = this.appContext;
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNull(context);
                        Preconditions2.checkNotNullValue(session);
                        // The composer consumes the long click only when the service at 131268 is
                        // enabled; then ShortcutDispatcher.dispatch runs with the composer's A00
                        // and true is returned.
                        if (!CollectionFactory.isEnabled(ProviderFactory.getService(131268))) {
                            handled = false;
                        }
                        else {
                            ((ShortcutDispatcher) ProviderFactory.getService(197153))
                                    .dispatch(context, ComposeButtonTabButtonImplementation.A00);
                            handled = true;
                        }
                    }
                    catch (Throwable e) {
                        MessagingUtils2.endSystraceSection();
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (CoroutineUtils.isFacebookButton(buttonName) && this.isFacebookButtonEnabled()) {
                    ProviderFactory.beginTrace(tracer, "onLongClick", newCounter);
                    try {
                        handled = this.facebookButton.A07();
                    }
                    catch (Throwable e) {
                        MessagingUtils2.endSystraceSection();
                        Logger4.endLogScope(2);
                        throw e;
                    }
                }
                else if (buttonName.equals("BulkDeleteThreadsButton") && this.isBulkDeleteButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkdeletethreadsbutton.bulkdeletethreadstoolbarbutton.BulkDeleteThreadsButtonTabButtonImplementation", "onLongClick");
                    handled = false;
                }
                else if (buttonName.equals("BulkArchiveThreadsButton") && this.isBulkArchiveButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkarchivethreadsbutton.bulkarchivethreadstoolbarbutton.BulkArchiveThreadsButtonTabButtonImplementation", "onLongClick");
                    handled = false;
                }
                else if (buttonName.equals("BulkHideThreadsButton") && this.isBulkHideButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkhidethreadsbutton.bulkhidethreadstoolbarbutton.BulkHideThreadsButtonTabButtonImplementation", "onLongClick");
                    handled = false;
                }
                else if (buttonName.equals("BulkLeaveThreadsButton") && this.isBulkLeaveButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkleavethreadsbutton.bulkleavethreadstoolbarbutton.BulkLeaveThreadsButtonTabButtonImplementation", "onLongClick");
                    handled = false;
                }
                else if (buttonName.equals("BulkReadThreadsButton") && this.isBulkReadButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkreadthreadsbutton.bulkreadthreadstoolbarbutton.BulkReadThreadsButtonTabButtonImplementation", "onLongClick");
                    handled = false;
                }
                else if (buttonName.equals("BulkUnreadThreadsButton") && this.isBulkUnreadButtonEnabled()) {
                    newCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.bulkunreadthreadsbutton.bulkunreadthreadstoolbarbutton.BulkUnreadThreadsButtonTabButtonImplementation", "onLongClick");
                    handled = false;
                }
                else {
                    return false;
                }
                if (Systrace.A0F(4L)) {
                    SystraceMarkers.endSection(4L, 820237276);
                }
                Logger4.endLogScope(2);
                // Returned after the method section is closed; the finally then exits the tab
                // section.
                return handled;
            }
            finally {
                tracer.exitTab();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the FacebookButton helper reacts to touch-down, through A04. Unlike the other handlers
     * there is no sneakyThrow wrapper; the nested finally blocks close the method and tab sections
     * on every exit.
     */
    @Override
    public void onToolbarButtonTouchDown(final String buttonName) {
        final AtomicInteger newCounter = CoroutineUtils.newCounter();
        final TraceSession3 tracer = this.tracer;
        tracer.enterTab("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onTouchDown");
        try {
            if (CoroutineUtils.isFacebookButton(buttonName) && this.isFacebookButtonEnabled()) {
                ProviderFactory.beginTrace(tracer, "onTouchDown", newCounter);
                try {
                    this.facebookButton.A04();
                }
                finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.endLogScope(2);
                }
            }
        }
        finally {
            tracer.exitTab();
        }
    }

    /**
     * Runs per-button work when a button becomes visible: impression logs for AI-home, composer
     * and channel creation, delegation for the FacebookButton helper, and tooltip display for ads
     * and filters. Each branch closes its method section in finally, and unmatched names fall
     * through to the tab exit.
     */
    @Override
    public void onToolbarButtonVisible(final ButtonRenderContext renderContext, final String buttonName, final String source, final int position) {
        try {
            final AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            final TraceSession3 tracer = this.tracer;
            tracer.enterTab("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onVisible");
            try {
                if (buttonName.equals("AiHomeButton") && this.isAiHomeButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.aihomebutton.aihometoolbarbutton.AiHomeButtonTabButtonImplementation", "onVisible");
                    try {
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNull(session);
                        ServiceLocator5.getService(82954);
                        final AgentSurface surface = AgentSurface.THREAD_LIST;
                        // Logged on each visible callback, but only when the event is sampled.
                        final AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(session).newEvent("messenger_ai_home_uplevel_entry_point_impression");
                        if (event.isSampled()) {
                            event.putEnum(surface, "entry_point");
                            event.log();
                        }
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                else if (buttonName.equals("ComposerButton") && this.isComposerButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.composerbutton.composertoolbarbutton.ComposeButtonTabButtonImplementation", "onVisible");
                    try {
                        final FbUserSession session = this.userSession;
                        Preconditions2.checkNotNullAt(session, 0);
                        // The Omnipicker impression is logged only when the value under 16694 is
                        // true; the null check on that value comes first.
                        final Object gateValue = ServiceLocator5.getOptional(16694).or(Boolean.valueOf(false));
                        Preconditions2.checkNotNullResult(gateValue);
                        if ((Boolean) gateValue) {
                            ServiceLocator6.touch(82832);
                            OmnipickerLogger.logEvent(OmnipickerEvent.OMNIPICKER_BUTTON_IMPRESSION, OmnipickerAction.IMPRESSION, session, null, "",
                                    "INBOX", null, null);
                        }
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                else if (buttonName.equals("FacebookButton") && this.isFacebookButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.inbox.tab.core.tabtoolbarbutton.facebookbutton.facebooktoolbarbutton.FacebookButtonTabButtonImplementation", "onVisible");
                    try {
                        this.facebookButton.A06(renderContext, source, position);
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                else if (buttonName.equals("AdsCreation") && this.isAdsButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.nativepagereply.adscreation.tabtoolbarbutton.adstoolbarbutton.AdsButtonTabButtonImplementation", "onVisible");
                    try {
                        final AdsButtonTabButtonImplementation adsButton = this.adsButton;
                        Preconditions2.checkNotNullAt(renderContext, 0);
                        final AdsCreationGate adsCreationGate = (AdsCreationGate) ServiceLocator7.getValue(adsButton.A03);
                        final FbUserSession session = adsButton.A02;
                        // The ads tooltip needs AdsCreationGate.canShow and a config flag, then
                        // tooltip eligibility in the NudgeStore, then a recorded banner time.
                        if (adsCreationGate.canShow(session, false) && CoroutineUtils.isEnabledByConfig(MobileConfigProvider.getConfig(), 36316362259769786L)) {
                            final LazyProvider2 nudgeProvider = adsButton.A08.provider;
                            final NudgeStore nudgeStore = (NudgeStore) nudgeProvider.get();
                            final NudgeType tooltipType = NudgeType.INBOX_GARVORIA_LWI_TOOLTIP;
                            if (nudgeStore.isEligible(session, tooltipType)) {
                                final NudgeStore bannerStore = (NudgeStore) nudgeProvider.get();
                                final NudgeType bannerType = NudgeType.INBOX_GARVORIA_LWI_BANNER;
                                // The banner time is read with default 0, and 0 skips the tooltip
                                // entirely.
                                final long bannerTimestamp = NudgeStore.getPreferences(bannerStore).getLong(BusinessFilterKeys.LWI_ROOT.child(bannerType.storageKey), 0L);
                                if (bannerTimestamp != 0L) {
                                    ServiceLocator7.ensureOpen(adsButton.A06);
                                    // Show the tooltip only once two days have passed since the banner.
                                    if (System.currentTimeMillis() - bannerTimestamp > 172800000L) {
                                        ((NudgeStore) nudgeProvider.get()).markShown(session, tooltipType);
                                        // Example: the banner was recorded at 1,000,000 and now is
                                        // 173,800,001, a gap of 172,800,001, so the tooltip is
                                        // marked shown and built; a gap of exactly 172,800,000
                                        // fails the strict comparison.
                                        final Context context = renderContext.androidContext;
                                        final int dimensionPixelSize = context.getResources()
                                                .getDimensionPixelSize(2132410377);
                                        final int dimensionPixelSize2 = context.getResources()
                                                .getDimensionPixelSize(2132410382);
                                        (adsButton.A00 = ((TooltipFactory) ServiceLocator7.getValue(adsButton.A09))
                                                .create(context)).setTextRes(2132038818);
                                        // A new tooltip is created on every qualifying visible
                                        // call and replaces the previous A00; autoDismissDelay -1
                                        // is set before applyLayout runs.
                                        final Tooltip tooltip = adsButton.A00;
                                        if (tooltip != null) {
                                            tooltip.autoDismissDelay = -1;
                                            tooltip.applyLayout();
                                        }
                                        final Tooltip tooltip2 = adsButton.A00;
                                        if (tooltip2 != null) {
                                            Tooltip.getContentView(tooltip2)
                                                    .setPadding(dimensionPixelSize, dimensionPixelSize2,
                                                    dimensionPixelSize, dimensionPixelSize2);
                                        }
                                        final Tooltip tooltip3 = adsButton.A00;
                                        if (tooltip3 != null) {
                                            // The dismiss listener receives the helper and 1; the
                                            // anchor wraps the tooltip and is shown against A0A,
                                            // the same handle the ads model carries.
                                            tooltip3.setOnDismissListener(new TooltipClickListener(adsButton, 1));
                                        }
                                        final Tooltip tooltip4 = adsButton.A00;
                                        if (tooltip4 != null) {
                                            final TooltipAnchor anchor = new TooltipAnchor(tooltip4);
                                            PopupPresenter.show(renderContext, adsButton.A0A, anchor, 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                else if (buttonName.equals("BusinessInboxFiltersButton") && this.isBusinessInboxFiltersButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.nativepagereply.filters.tabtoolbarbutton.BusinessInboxFiltersTabButtonImplementation", "onVisible");
                    try {
                        final BusinessInboxFiltersTabButtonImplementation businessInboxFiltersButton = this.businessInboxFiltersButton;
                        Preconditions2.checkNotNullAt(renderContext, 0);
                        // Every lookup below is keyed by the current filter state, so the on and
                        // off tooltips keep separate tapped flags, show counts and last-shown
                        // times.
                        final boolean filterActive = ((FilterState2) ServiceLocator4.getService(businessInboxFiltersButton.A02, 131362)).isFilterActive();
                        final ProviderPair2 providerPair2 = (ProviderPair2) ServiceLocator7.getValue(businessInboxFiltersButton.A05);
                        final FilterCooldown filterCooldown = (FilterCooldown) ServiceLocator7.getValue(providerPair2.second);
                        final LazyProvider2 preferencesProvider = providerPair2.first.provider;
                        final boolean tapped = CoroutineUtils.unwrapConfig(preferencesProvider).getBoolean(filterActive ? BusinessFilterKeys.FILTER_ON : BusinessFilterKeys.FILTER_OFF, false);
                        final long lastShown = RuntimeHelpers.getLongConfig(CoroutineUtils.unwrapConfig(preferencesProvider), filterActive ? BusinessFilterKeys.FILTER_ON_LAST_SHOWN : BusinessFilterKeys.FILTER_OFF_LAST_SHOWN);
                        // filterCooldown.shouldShow receives the stored show count (default 0),
                        // the last-shown time, 86400000, 3 and the tapped flag, and its answer
                        // alone decides whether anything below runs.
                        if (filterCooldown.shouldShow(CoroutineUtils.unwrapConfig(preferencesProvider).getInt(filterActive ? BusinessFilterKeys.FILTER_ON_SHOW_COUNT : BusinessFilterKeys.FILTER_OFF_SHOW_COUNT, 0), lastShown, 86400000L, 3L, tapped)) {
                            // The tooltip is built only when none exists yet, so its text comes
                            // from the filter state at its first showing and later calls reuse
                            // that tooltip.
                            if (businessInboxFiltersButton.A03 == null) {
                                final TooltipFactory tooltipFactory = (TooltipFactory) ServiceLocator7.getValue(businessInboxFiltersButton.A04);
                                final Context context = renderContext.androidContext;
                                (businessInboxFiltersButton.A03 = tooltipFactory.create(context)).setTextRes(filterActive ? 2132019659 : 2132019661);
                                final int dimensionPixelSize = context.getResources()
                                        .getDimensionPixelSize(2132410377);
                                final int dimensionPixelSize2 = context.getResources()
                                        .getDimensionPixelSize(2132410378);
                                final Tooltip tooltip = businessInboxFiltersButton.A03;
                                if (tooltip != null) {
                                    Tooltip.getContentView(tooltip)
                                            .setPadding(dimensionPixelSize, dimensionPixelSize2,
                                            dimensionPixelSize, dimensionPixelSize2);
                                }
                                final Tooltip tooltip2 = businessInboxFiltersButton.A03;
                                if (tooltip2 != null) {
                                    tooltip2.autoDismissDelay = -1;
                                    tooltip2.setOnDismissListener(TooltipDismissListener.INSTANCE);
                                }
                            }
                            // Shown against A06, the same handle the filters model carries.
                            final Tooltip tooltip = businessInboxFiltersButton.A03;
                            if (tooltip != null) {
                                final TooltipAnchor anchor = new TooltipAnchor(tooltip);
                                PopupPresenter.show(renderContext, businessInboxFiltersButton.A06, anchor, 0);
                            }
                            final FilterCooldown filterCooldown2 = (FilterCooldown) ServiceLocator7.getValue(((ProviderPair2) ServiceLocator7.getValue(businessInboxFiltersButton.A05)).second);
                            PrefKey showCountKey;
                            PrefKey lastShownKey;
                            if (filterActive) {
                                showCountKey = BusinessFilterKeys.FILTER_ON_SHOW_COUNT;
                                lastShownKey = BusinessFilterKeys.FILTER_ON_LAST_SHOWN;
                            }
                            else {
                                showCountKey = BusinessFilterKeys.FILTER_OFF_SHOW_COUNT;
                                lastShownKey = BusinessFilterKeys.FILTER_OFF_LAST_SHOWN;
                            }
                            // After showing, the cooldown records a show under the current state's
                            // count and last-shown keys, which the next visible call reads back.
                            filterCooldown2.recordShown(showCountKey, lastShownKey);
                        }
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
                else if (buttonName.equals("BusinessInboxChannelCreationButton") && this.isBiimChannelCreationButtonEnabled()) {
                    callCounter.getAndIncrement();
                    tracer.enterMethod("messaging.publicchats.inboxtoolbar.biimchannelcreationtabbutton.BiimChannelCreationTabButtonImplementation", "onVisible");
                    try {
                        final BiimChannelCreationTabButtonImplementation biimChannelCreationButton = this.biimChannelCreationButton;
                        ServiceLocator7.ensureOpen(biimChannelCreationButton.A03);
                        final FbUserSession session = biimChannelCreationButton.A01;
                        Preconditions2.checkNotNull(session);
                        // Channel-creation impression, logged on each visible callback with no
                        // sampling test in this class.
                        ChannelCreationLogger.logImpression(ChannelCreationLogSurface.INBOX_TOOLBAR, session, null, 144, 2, 86, 19);
                    }
                    finally {
                        if (Systrace.A0F(4L)) {
                            SystraceMarkers.endSection(4L, 820237276);
                        }
                        Logger4.endLogScope(2);
                    }
                }
            }
            finally {
                tracer.exitTab();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it and without a throws clause at the caller. The
     * cast to T is unchecked and erased, so it never fails at run time, and at each throw
     * sneakyThrow(...) call site T is inferred as RuntimeException. The RuntimeException return
     * type only lets callers put throw in front; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
