/*
 * Supplies up to three tab-toolbar buttons (persistent ATS, active now and Facebook) and routes
 * tab events to them. Each button is enabled lazily. The first call to its enable check consults a
 * gatekeeper override, then a kill switch, then a generation-checked config cache. It builds the
 * button implementation when enabled and memoizes LOADED or NOT_LOADED, so later checks are cheap.
 * getTabToolbarButtonModels counts the enabled buttons once, builds their models in a fixed order
 * and pads the list to that count. The event handlers match the button key, repeat the same enable
 * check and delegate inside trace sections.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.highlightstab.activenow.plugins.buttons.entrypointstoriestab.ActiveNowButtonStoriesTab;
import com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.facebookbutton.facebooktoolbarbutton.FacebookButtonTabButtonImplementation;
import com.facebook.messaging.montage.composer.MontageComposerActivity;
import com.facebook.messaging.montage.plugins.tabtoolbarbutton.atstoolbarbutton.atsbutton.PersistentATSTabButtonImplementation;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadlist.multiselect.broadcast.MultiSelectBroadcastReceiver$BulkActionsConfig;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class TabToolbarButtonsProvider implements TabToolbarButtonInterface {
    /**
     * Each implementation is assigned only by its enable check, when that check decides the button
     * is on. Otherwise it stays null, so code reads it only after the matching check has returned
     * true.
     */
    public ActiveNowButtonStoriesTab activeNowButtonStoriesTab;
    public FacebookButtonTabButtonImplementation facebookButtonTabButton;
    public PersistentATSTabButtonImplementation persistentATSTabButton;
    /**
     * Memoized enable results: null means not yet decided, otherwise LoadState.LOADED or
     * LoadState.NOT_LOADED. Nothing in this class resets them to null, so a decision holds for the
     * provider's lifetime.
     */
    public Object activeNowEnabledResult;
    public Object facebookButtonEnabledResult;
    public Object persistentATSEnabledResult;
    /**
     * The kill-switch store is consulted only when the gatekeeper store returns no override for a
     * button.
     */
    public final GatekeeperStore2 killSwitchStore = GatekeeperDefaults.INSTANCE;
    public final GatekeeperStore gatekeeperStore = GatekeeperStore.INSTANCE;
    // -1 until the number of enabled buttons has been counted
    public int cachedTabCount = -1;
    public final TraceSession3 tracer = TraceSession3.INSTANCE;
    public final Context context;
    public final FbUserSession userSession;
    public final ServiceHolder loggerA;
    public final ServiceHolder loggerB;
    public final TabNavigator tabSource;
    public final ContentViewManager2 tabDataSource;
    public final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig;
    public final MigColorScheme colorScheme;
    public final DataProvider4 tabSet;

    /**
     * Only stores collaborators. No button is built here; construction is deferred to the first
     * enable check for each button.
     */
    @NeverInline
    public TabToolbarButtonsProvider(Context context, ServiceHolder aLogger, ServiceHolder bLogger, FbUserSession fbUserSession, ContentViewManager2 contentViewManager2, TabNavigator tabNavigator, MultiSelectBroadcastReceiver$BulkActionsConfig multiSelectBroadcastReceiver$BulkActionsConfig, MigColorScheme migColorScheme, DataProvider4 dataProvider4) {
        this.context = context;
        userSession = fbUserSession;
        loggerA = aLogger;
        loggerB = bLogger;
        tabSource = tabNavigator;
        tabDataSource = contentViewManager2;
        bulkActionsConfig = multiSelectBroadcastReceiver$BulkActionsConfig;
        colorScheme = migColorScheme;
        tabSet = dataProvider4;
    }

    /**
     * Builds the active-now button and a separate ActiveNowStoriesState carrying the same context,
     * scheme, session, navigator and tab set; onTabClick later reads that state. The volatile
     * dummy writes before and after publishing the state into the button act as store fences, so
     * the filled objects are visible to other threads that read them.
     */
    public static ActiveNowButtonStoriesTab createActiveNowButtonStoriesTab(Context context, FbUserSession fbUserSession, TabNavigator tabNavigator, MigColorScheme migColorScheme, DataProvider4 dataProvider4) {
        RuntimeHelpers.checkNotNull3(context, migColorScheme, fbUserSession);
        // The navigator is not checked here; onTabClick tests it for null before use.
        Preconditions2.requireNonNull(dataProvider4);
        ActiveNowButtonStoriesTab activeNowButtonStoriesTab = new ActiveNowButtonStoriesTab();
        activeNowButtonStoriesTab.A00 = context;
        activeNowButtonStoriesTab.A04 = migColorScheme;
        activeNowButtonStoriesTab.A01 = fbUserSession;
        activeNowButtonStoriesTab.A03 = tabNavigator;
        activeNowButtonStoriesTab.A05 = dataProvider4;
        ActiveNowStoriesState activeNowStoriesState = new ActiveNowStoriesState();
        activeNowStoriesState.context = context;
        activeNowStoriesState.scheme = migColorScheme;
        activeNowStoriesState.session = fbUserSession;
        activeNowStoriesState.navigator = tabNavigator;
        activeNowStoriesState.tabSet = dataProvider4;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        activeNowButtonStoriesTab.A02 = activeNowStoriesState;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return activeNowButtonStoriesTab;
    }

    /**
     * Decision order: a non-null gatekeeper value wins outright. Otherwise a non-null kill switch
     * decides, and if the kill switch is null the cached config value for the current generation
     * decides. The kill-switch and config path also needs a non-empty tab set and a config flag.
     * Example: gate null, kill switch null, cache true, tab set empty gives NOT_LOADED.
     */
    private boolean isActiveNowEnabled() {
        Object obj;
        // Only the first call does this work; every later call just compares the memoized result.
        if (this.activeNowEnabledResult == null) {
            AtomicInteger createCounter = CoroutineUtils.createCounter();
            TraceSession3 traceSession3 = this.tracer;
            traceSession3.start("messaging.highlightstab.activenow.buttons.entrypointstoriestab.ActiveNowButtonStoriesTab");
            try {
                Boolean gate = this.gatekeeperStore.getGate("com.facebook.messaging.highlightstab.activenow.plugins.buttons.entrypointstoriestab.ActiveNowButtonStoriesTab");
                // A true gatekeeper value builds the button without the tab-set and config checks
                // that the fallback path applies.
                if (gate != null) {
                    if (gate.booleanValue()) {
                        this.activeNowButtonStoriesTab = createActiveNowButtonStoriesTab(this.context, this.userSession, this.tabSource, this.colorScheme, this.tabSet);
                        obj = LoadState.LOADED;
                    } else {
                        obj = LoadState.NOT_LOADED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitchStore;
                    Boolean killSwitchValue = gatekeeperStore2.getKillSwitchValue("com.facebook.messaging.highlightstab.activenow.plugins.buttons.HighlightstabActivenowButtonsKillSwitch");
                    boolean enabled;
                    // The static cache is reused only when its cachedState equals the current
                    // LoadState2.generation and its value is non-null; otherwise resolve
                    // recomputes it for that generation. Example: generation 5 with cachedState 4
                    // forces resolve.
                    if (killSwitchValue == null) {
                        int configVersion = LoadState2.generation;
                        if (ActiveNowGateCache.cachedState == configVersion) {
                            Boolean bool = ActiveNowGateCache.cachedValue;
                            if (bool != null) {
                                enabled = bool.booleanValue();
                            } else {
                                enabled = ActiveNowGateCache.resolve(traceSession3, createCounter, configVersion);
                            }
                        } else {
                            enabled = ActiveNowGateCache.resolve(traceSession3, createCounter, configVersion);
                        }
                    } else {
                        enabled = killSwitchValue.booleanValue();
                    }
                    if (enabled) {
                        DataProvider4 dataProvider4 = this.tabSet;
                        FbUserSession fbUserSession = this.userSession;
                        Preconditions2.checkIndex(dataProvider4, 1);
                        Preconditions2.checkNotNull(fbUserSession);
                        // Even with the switch on, the button is built only if the tab set has
                        // items and the mobile-config flag is true.
                        if (!dataProvider4.items.isEmpty() && CoroutineUtils.getConfigBoolean(MobileConfigProvider.getConfig(), 72341027519733358L)) {
                            this.activeNowButtonStoriesTab = createActiveNowButtonStoriesTab(this.context, fbUserSession, this.tabSource, this.colorScheme, dataProvider4);
                            obj = LoadState.LOADED;
                        } else {
                            obj = LoadState.NOT_LOADED;
                        }
                    } else {
                        obj = LoadState.NOT_LOADED;
                    }
                }
                this.activeNowEnabledResult = obj;
            } catch (Exception e) {
                this.activeNowEnabledResult = LoadState.NOT_LOADED;
                throw e;
            } finally {
                MessagingUtils2.endPluginGateSection();
                Logger4.logEnd(2);
            }
        }
        // Only NOT_LOADED counts as disabled; any other memoized value reports the button as
        // enabled.
        if (this.activeNowEnabledResult != LoadState.NOT_LOADED) {
            return true;
        }
        return false;
    }

    private boolean isFacebookButtonEnabled() {
        // The hide setting is read before the memo on every call, so it hides the button even
        // after it was loaded; facebookButtonTabButton stays set in that case.
        if (Settings.hideFacebook()) {
            return false;
        }
        if (this.facebookButtonEnabledResult == null) {
            AtomicInteger createCounter = CoroutineUtils.createCounter();
            TraceSession3 traceSession3 = this.tracer;
            traceSession3.start("messaging.inbox.tab.core.tabtoolbarbutton.facebookbutton.facebooktoolbarbutton.FacebookButtonTabButtonImplementation");
            try {
                Boolean gate = this.gatekeeperStore.getGate("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.facebookbutton.facebooktoolbarbutton.FacebookButtonTabButtonImplementation");
                LoadState loadState2;
                // A non-null gatekeeper value decides alone: true builds the button with no
                // further checks, false disables it.
                if (gate != null) {
                    if (gate.booleanValue()) {
                        this.facebookButtonTabButton = new FacebookButtonTabButtonImplementation(this.userSession, this.tabSource);
                        loadState2 = LoadState.LOADED;
                    } else {
                        loadState2 = LoadState.NOT_LOADED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitchStore;
                    Boolean killSwitchValue = gatekeeperStore2.getKillSwitchValue("com.facebook.messaging.inbox.tab.plugins.core.tabtoolbarbutton.facebookbutton.InboxTabCoreTabtoolbarbuttonFacebookbuttonKillSwitch");
                    boolean enabled;
                    if (killSwitchValue == null) {
                        int configVersion = LoadState2.generation;
                        if (FacebookGateCache.cachedState == configVersion) {
                            Boolean bool = FacebookGateCache.cachedValue;
                            if (bool != null) {
                                enabled = bool.booleanValue();
                            } else {
                                enabled = FacebookGateCache.resolve(traceSession3, createCounter, configVersion);
                            }
                        } else {
                            enabled = FacebookGateCache.resolve(traceSession3, createCounter, configVersion);
                        }
                    } else {
                        enabled = killSwitchValue.booleanValue();
                    }
                    if (enabled) {
                        // On the fallback path the button also needs the implementation's static
                        // check on context, session, navigator and bulk-actions config to pass.
                        if (FacebookButtonTabButtonImplementation.A01(this.context, this.userSession, this.tabSource, this.bulkActionsConfig)) {
                            this.facebookButtonTabButton = new FacebookButtonTabButtonImplementation(this.userSession, this.tabSource);
                            loadState2 = LoadState.LOADED;
                        } else {
                            loadState2 = LoadState.NOT_LOADED;
                        }
                    } else {
                        loadState2 = LoadState.NOT_LOADED;
                    }
                }
                this.facebookButtonEnabledResult = loadState2;
            } catch (Exception e) {
                this.facebookButtonEnabledResult = LoadState.NOT_LOADED;
                throw e;
            } finally {
                MessagingUtils2.endPluginGateSection();
                Logger4.logEnd(2);
            }
        }
        if (this.facebookButtonEnabledResult != LoadState.NOT_LOADED) {
            return true;
        }
        return false;
    }

    /**
     * Same gatekeeper, kill switch and config order as the other checks, with the config cache
     * handled inline. An enabled result needs no further conditions.
     */
    private boolean isPersistentATSEnabled() {
        boolean z;
        Object obj;
        if (this.persistentATSEnabledResult == null) {
            AtomicInteger createCounter = CoroutineUtils.createCounter();
            TraceSession3 traceSession3 = this.tracer;
            traceSession3.start("messaging.montage.tabtoolbarbutton.atstoolbarbutton.atsbutton.PersistentATSTabButtonImplementation");
            try {
                Boolean gate = this.gatekeeperStore.getGate("com.facebook.messaging.montage.plugins.tabtoolbarbutton.atstoolbarbutton.atsbutton.PersistentATSTabButtonImplementation");
                if (gate != null) {
                    if (gate.booleanValue()) {
                        this.persistentATSTabButton = new PersistentATSTabButtonImplementation(this.userSession, this.context);
                        obj = LoadState.LOADED;
                    } else {
                        obj = LoadState.NOT_LOADED;
                    }
                } else {
                    Boolean killSwitchValue = this.killSwitchStore.getKillSwitchValue("com.facebook.messaging.montage.plugins.tabtoolbarbutton.atstoolbarbutton.MontageTabtoolbarbuttonAtstoolbarbuttonKillSwitch");
                    if (killSwitchValue == null) {
                        int configVersion = LoadState2.generation;
                        int cachedState = PersistentATSGateCache.cachedState;
                        Boolean bool;
                        // The cached value is reused only when the stored generation matches and a
                        // value is present. Otherwise the counter is incremented and the config
                        // boolean is read under a nested trace, then value and generation are
                        // stored. The cache is static, so one provider's read serves every
                        // provider in the same generation.
                        if (cachedState == configVersion && (bool = PersistentATSGateCache.cachedValue) != null) {
                            z = bool.booleanValue();
                        } else {
                            if (PersistentATSGateCache.cachedValue == null || cachedState != configVersion) {
                                createCounter.getAndIncrement();
                                traceSession3.startNested("messaging.montage.tabtoolbarbutton.atstoolbarbutton.MontageTabtoolbarbuttonAtstoolbarbuttonKillSwitch");
                                try {
                                    PersistentATSGateCache.cachedValue = RuntimeHelpers.boolConfig(MobileConfigProvider.getConfigBoolean(), 36314747351605923L);
                                    // The generation is stored after the value, so a read that
                                    // throws leaves the old generation and the next call retries.
                                    PersistentATSGateCache.cachedState = configVersion;
                                } catch (Exception e) {
                                    throw e;
                                } finally {
                                    traceSession3.endNested();
                                }
                            }
                            z = PersistentATSGateCache.cachedValue.booleanValue();
                        }
                    } else {
                        z = killSwitchValue.booleanValue();
                    }
                    if (z) {
                        this.persistentATSTabButton = new PersistentATSTabButtonImplementation(this.userSession, this.context);
                        obj = LoadState.LOADED;
                    } else {
                        obj = LoadState.NOT_LOADED;
                    }
                }
                this.persistentATSEnabledResult = obj;
            } catch (Exception e) {
                this.persistentATSEnabledResult = LoadState.NOT_LOADED;
                throw e;
            } finally {
                MessagingUtils2.endPluginGateSection();
                Logger4.logEnd(2);
            }
        }
        if (this.persistentATSEnabledResult != LoadState.NOT_LOADED) {
            return true;
        }
        return false;
    }

    @Override
    public List getTabToolbarButtonModels() {
        AtomicInteger createCounter = CoroutineUtils.createCounter();
        TraceSession3 traceSession3 = this.tracer;
        traceSession3.startSpec("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "getTabToolbarButtonModel");
        try {
            int i = this.cachedTabCount;
            // A count of -1 means not yet counted. Each enable check run here also memoizes its
            // result, so the model-building checks below hit the memo.
            if (i == -1) {
                i = 0;

                if (isPersistentATSEnabled()) {
                    i = 1;
                }

                if (isActiveNowEnabled()) {
                    i++;
                }

                if (isFacebookButtonEnabled()) {
                    i++;
                }
                this.cachedTabCount = i;
            }
            // The list is presized to the expected count; the padding loop below relies on that
            // same count.
            ArrayList newArrayList = CollectionFactory.newArrayList(i);

            if (isPersistentATSEnabled()) {
                createCounter.getAndIncrement();

                traceSession3.startSub("messaging.montage.tabtoolbarbutton.atstoolbarbutton.atsbutton.PersistentATSTabButtonImplementation", "getTabToolbarButtonModel");
                try {
                    PersistentATSTabButtonImplementation persistentATSTabButtonImplementation = this.persistentATSTabButton;
                    // The plus icon's resource id comes from a service looked up in the current
                    // scope.
                    int iconResource = ((IconProvider2) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 82375)).getIconResId(IconType.PLUS);

                    // An exposure event is logged, when sampled, every time the models are built
                    // and not only on the first build.
                    AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.forSession(persistentATSTabButtonImplementation.A01).newEvent("stories_tab_toolbar_ats");
                    if (newEvent.isSampled()) {
                        newEvent.addParam("event_name", "stories_tab_persistent_ats_click_exposure");
                        newEvent.log();
                    }
                    Context context = persistentATSTabButtonImplementation.A00;
                    String string = context.getString(2132019234);
                    Drawable drawable = context.getDrawable(iconResource);
                    // A missing drawable aborts the whole build with an exception instead of
                    // adding a model without an icon.
                    if (drawable != null) {
                        IconDrawable wrap = IconDrawable.wrap(drawable);
                        String string2 = context.getString(2132019235);
                        // The key "Montage" set here is what onTabClick matches to route a click
                        // back to this button.
                        newArrayList.add(new ToolbarButtonModel(null, null, wrap, null, null, string2, string, "Montage", false));
                    } else {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                }
            }

            if (isActiveNowEnabled()) {
                createCounter.getAndIncrement();

                traceSession3.startSub("messaging.highlightstab.activenow.buttons.entrypointstoriestab.ActiveNowButtonStoriesTab", "getTabToolbarButtonModel");
                try {
                    // Reading activeNowButtonStoriesTab is valid because the enable check just
                    // returned true, which only happens after the button was created.
                    newArrayList.add(this.activeNowButtonStoriesTab.A00());
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                }
            }

            if (isFacebookButtonEnabled()) {
                ProviderFactory.beginTrace(traceSession3, "getTabToolbarButtonModel", createCounter);
                try {
                    newArrayList.add(this.facebookButtonTabButton.A02());
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                }
            }

            // Pads the list with null entries until its size reaches cachedTabCount, counting
            // first if the count is still -1. Normally the size already equals the count and the
            // list is returned at once. Example: with a count of 3 and the Facebook button hidden
            // after counting, 2 models are built and one null is appended.
            while (true) {
                int size = newArrayList.size();
                int i2 = this.cachedTabCount;
                if (i2 == -1) {
                    i2 = 0;

                    if (isPersistentATSEnabled()) {
                        i2 = 1;
                    }

                    if (isActiveNowEnabled()) {
                        i2++;
                    }

                    if (isFacebookButtonEnabled()) {
                        i2++;
                    }
                    this.cachedTabCount = i2;
                }
                if (size < i2) {
                    newArrayList.add((Object) null);
                } else {
                    return newArrayList;
                }
            }
        } finally {
            // The outer spec trace is ended on every path, including exceptions from the button
            // implementations.
            traceSession3.end();
        }
    }

    @Override
    public void onTabClick(View view, String str, String str2, int i) {
        AtomicInteger createCounter = CoroutineUtils.createCounter();
        TraceSession3 traceSession3 = this.tracer;
        traceSession3.startSpec("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onClick");
        try {
            // A persistent ATS click launches the composer activity with the media-picker entry
            // point, the tab-toolbar media limits and a navigation trigger, then logs a click
            // event if sampled.
            if (str.equals("Montage") && isPersistentATSEnabled()) {
                createCounter.getAndIncrement();
                traceSession3.startSub("messaging.montage.tabtoolbarbutton.atstoolbarbutton.atsbutton.PersistentATSTabButtonImplementation", "onClick");
                try {
                    PersistentATSTabButtonImplementation persistentATSTabButtonImplementation = this.persistentATSTabButton;
                    ComposerEntryPoint composerEntryPoint = ComposerEntryPoint.MEDIA_PICKER;
                    FbUserSession fbUserSession = persistentATSTabButtonImplementation.A01;
                    MediaLimits mediaLimits = MediaLimits.TAB_TOOLBAR_PERSISTENT_ATS;
                    MontageEntryPoint montageEntryPoint = (MontageEntryPoint) ServiceLocator7.getRef(persistentATSTabButtonImplementation.A02);
                    Context context = persistentATSTabButtonImplementation.A00;
                    ActivityLauncher.launch(context, MontageComposerActivity.A1E(context, ThreadSettingsCameraParams.create(context, fbUserSession, montageEntryPoint, composerEntryPoint, mediaLimits), NavigationTrigger.create("messenger_montage_tab_toolbar_persistent_ats")));
                    AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.forSession(persistentATSTabButtonImplementation.A01).newEvent("stories_tab_toolbar_ats");
                    if (newEvent.isSampled()) {
                        newEvent.addParam("event_name", "stories_tab_persistent_ats_click");
                        newEvent.log();
                    }
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        SystraceSectionCloser.endSection(4L, 820237276);
                    }
                    Logger4.logEnd(2);
                    throw th;
                }
                MessagingUtils2.endSystraceSection();
                Logger4.logEnd(2);
            } else if (str.equals("ActiveNowListButton") && isActiveNowEnabled()) {
                createCounter.getAndIncrement();

                traceSession3.startSub("messaging.highlightstab.activenow.buttons.entrypointstoriestab.ActiveNowButtonStoriesTab", "onClick");
                try {
                    // The click details come from the state object attached when the button was
                    // created, not from the view passed in.
                    ActiveNowStoriesState activeNowStoriesState = this.activeNowButtonStoriesTab.A02;
                    TabClickObserver tabClickObserver = activeNowStoriesState.navigator;
                    // The impression is reported only when a navigator was supplied at creation.
                    if (tabClickObserver != null) {
                        tabClickObserver.onImpression(activeNowStoriesState.session, activeNowStoriesState.context);
                    }

                    ProviderFactory2.prefetch(83362);
                    FbUserSession fbUserSession3 = activeNowStoriesState.session;
                    boolean z = activeNowStoriesState.active;
                    String str3 = activeNowStoriesState.rankingRequestId;
                    // A ranking request id is required. Without one the helpers throw before any
                    // event is logged.
                    if (str3 != null) {
                        int i2 = activeNowStoriesState.numItems;
                        long j = activeNowStoriesState.userId;
                        AnalyticsEvent2 newEvent2 = AnalyticsLoggerProvider.loggerForSession(fbUserSession3).newEvent("messenger_highlights_tab_click_event");
                        if (newEvent2.isSampled()) {
                            ImpressionParams impressionParams = new ImpressionParams(0);
                            MessagingUtils2.logMajorMinorSurface(ImpressionSurface.FRIENDS_TAB, impressionParams);
                            // The logged button type depends on the state's active flag.
                            ButtonKind buttonKind = z ? ButtonKind.ACTIVE_NOW_BUTTON : ButtonKind.ACTIVE_NOW_OFF_BUTTON;
                            LoggingStruct buttonStruct = new ButtonInfoStruct(0);
                            buttonStruct.putEnum(buttonKind, "type");
                            LoggingStruct userStruct = new UserInfoStruct(0);
                            userStruct.putLong("id", j);
                            LoggingStruct rankingStruct = new RankingInfoStruct(0);
                            rankingStruct.putString("request_id", str3);
                            // The click target nests the user id, the ranking request id, the item
                            // count and the button type under one struct logged with the
                            // friends-tab surface.
                            LoggingStruct targetStruct = new ClickTargetStruct(0);
                            targetStruct.putEnum(ActionSource.BUTTON, "type");
                            targetStruct.putStruct(userStruct, "user");
                            targetStruct.putStruct(rankingStruct, "ranking");
                            targetStruct.putLong("num_items", CoroutineUtils.boxLong(i2));
                            targetStruct.putStruct(buttonStruct, "button");
                            MessagingUtils2.logEventWithSurfaceAndTarget(ImpressionType.SINGLE_CLICK, newEvent2, impressionParams, targetStruct);
                            newEvent2.log();
                        }
                    } else {
                        Preconditions2.throwMissingField("rankingRequestId");
                        throw ExceptionFactory.createAndThrow();
                    }
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        SystraceSectionCloser.endSection(4L, 820237276);
                    }
                    Logger4.logEnd(2);
                    throw th;
                }
                MessagingUtils2.endSystraceSection();
                Logger4.logEnd(2);
            } else if (CoroutineUtils.isFacebookButton(str) && isFacebookButtonEnabled()) {
                ProviderFactory.beginTrace(traceSession3, "onClick", createCounter);
                try {
                    this.facebookButtonTabButton.A05(i, str2);
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        SystraceSectionCloser.endSection(4L, 820237276);
                    }
                    Logger4.logEnd(2);
                    throw th;
                }
                MessagingUtils2.endSystraceSection();
                Logger4.logEnd(2);
            }

        } finally {
            traceSession3.end();
        }
    }

    @Override
    public void onTabInvisible(String str) {

        AtomicInteger createCounter = CoroutineUtils.createCounter();
        TraceSession3 traceSession3 = this.tracer;
        traceSession3.startSpec("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onInvisible");
        try {
            if (CoroutineUtils.isFacebookButton(str) && isFacebookButtonEnabled()) {
                ProviderFactory.beginTrace(traceSession3, "onInvisible", createCounter);
                try {
                    this.facebookButtonTabButton.A03();
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                }
            }

        } finally {
            traceSession3.end();
        }
    }

    @Override
    public boolean onTabLongClick(String str) {
        boolean onLongClick;
        AtomicInteger createCounter = CoroutineUtils.createCounter();
        TraceSession3 traceSession3 = this.tracer;
        traceSession3.startSpec("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onLongClick");
        try {
            if (!CoroutineUtils.isFacebookButton(str) || !isFacebookButtonEnabled()) {
                return false;
            }
            ProviderFactory.beginTrace(traceSession3, "onLongClick", createCounter);
            try {
                if (this.facebookButtonTabButton.A07()) {
                    onLongClick = true;
                } else {
                    onLongClick = false;
                }
                return onLongClick;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.logEnd(2);
            }
        } finally {
            traceSession3.end();
        }
    }

    @Override
    public void onTabTouchDown(String str) {
        AtomicInteger createCounter = CoroutineUtils.createCounter();
        TraceSession3 traceSession3 = this.tracer;
        traceSession3.startSpec("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onTouchDown");
        try {
            if (CoroutineUtils.isFacebookButton(str) && isFacebookButtonEnabled()) {
                ProviderFactory.beginTrace(traceSession3, "onTouchDown", createCounter);
                try {
                    this.facebookButtonTabButton.A04();
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                }
            }

        } finally {
            traceSession3.end();
        }
    }

    @Override
    public void onTabVisible(ComponentContext2 componentContext2, String str, String str2, int i) {
        AtomicInteger createCounter = CoroutineUtils.createCounter();
        TraceSession3 traceSession3 = this.tracer;
        traceSession3.startSpec("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onVisible");
        try {
            if (CoroutineUtils.isFacebookButton(str) && isFacebookButtonEnabled()) {
                ProviderFactory.beginTrace(traceSession3, "onVisible", createCounter);
                try {
                    this.facebookButtonTabButton.A06(componentContext2, str2, i);
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                }
            }

        } finally {
            traceSession3.end();
        }
    }
}
