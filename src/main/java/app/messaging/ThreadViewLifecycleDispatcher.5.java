package app.messaging;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.bugreporter.plugins.threadsettings.actionhandler.ActionHandler;
import com.facebook.messaging.customthreads.plugins.core.hotlike.hotlikethreadsettingsaction.HotLikeThreadSettingsAction;
import com.facebook.messaging.customthreads.plugins.core.theme.threadsettingsaction.ThemeThreadSettingsAction;
import com.facebook.messaging.extensions.common.ExtensionParams;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams$Builder;
import com.facebook.messaging.polling.PollingInputParams;
import com.facebook.messaging.publicchats.prompts.composerextension.CreatePromptExtensionExtras;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Routes activity results from thread settings into the thread view. Each plugin is resolved
 * lazily, once per state holder, from a gatekeeper value first and a kill switch second. A plugin
 * runs only when its resolved state is not the shared disabled state.
 */
public final class ThreadViewLifecycleDispatcher extends BaseActivityResultListener {
    public final ThreadViewComponent threadViewHolder;

    /**
     * Each plugin's enabled state is memoised on first use. A lookup that throws leaves that
     * plugin disabled, and the exception still propagates to the caller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The outer try exists only to funnel undeclared checked exceptions through
        // rethrowUnchecked. Nothing is swallowed or wrapped.
        try {
            ThreadViewComponentImpl component = threadViewHolder.componentHolder.component;
            // The counter is bumped for every plugin class entered or method resumed during this
            // call. It is also handed to the kill-switch checks.
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 trace = component.viewTrace;
            // This begins the lifecycle method trace. Every path out of the inner try reaches
            // trace.finish in the finally block.
            trace.beginMethod("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onActivityResult");
            try {
                // Resolve once whether the thread settings result handler plugin is enabled.
                if (component.resultState == null) {
                    counter.getAndIncrement();
                    trace.enterClass("messaging.threadsettings.threadviewentrypoint.resulthandler.ThreadSettingsResultHandler");
                    try {
                        try {
                            // A non-null gatekeeper value always wins. The kill switch is
                            // consulted only when the gate has no value.
                            Boolean gate = component.gatekeeperStore.lookupGate("com.facebook.messaging.threadsettings.plugins.threadviewentrypoint.resulthandler.ThreadSettingsResultHandler");
                            Object state;
                            if (gate != null) {
                                state = MessagingUtils2.selectTriState(gate);
                            } else {
                                Boolean killSwitch = component.killSwitchStore.getKillSwitch("com.facebook.messaging.threadsettings.plugins.threadviewentrypoint.ThreadsettingsThreadviewentrypointKillSwitch");
                                boolean enabled;
                                // A null kill switch from the store means no value is set. The
                                // static per-epoch cache is tried next, and on a miss the switch
                                // is checked and cached.
                                if (killSwitch == null) {
                                    int epoch = LoadState2.cacheEpoch;
                                    // The cached value counts only when it was stored in the
                                    // current cacheEpoch. A different epoch, or a null cached
                                    // value, forces a fresh check.
                                    if (ThreadSettingsKillSwitchCache.cachedSwitchId == epoch) {
                                        killSwitch = ThreadSettingsKillSwitchCache.cachedSwitchValue;
                                        if (killSwitch != null) {
                                            enabled = killSwitch;
                                        } else {
                                            enabled = ThreadSettingsKillSwitchCache.checkSwitch(trace, counter, epoch);
                                        }
                                    } else {
                                        enabled = ThreadSettingsKillSwitchCache.checkSwitch(trace, counter, epoch);
                                    }
                                } else {
                                    enabled = killSwitch;
                                }
                                state = enabled ? LoadState2.enabledState : LoadState2.disabledState;
                            }
                            // The resolved state is cached on the component, so later results skip
                            // the gatekeeper and kill switch lookups.
                            component.resultState = state;
                        } catch (Exception e) {
                            // A failed lookup stores the disabled state before rethrowing. The
                            // handler therefore stays off for the lifetime of this component and
                            // is not retried on later results. Only a null resultState triggers
                            // the lookup.
                            component.resultState = LoadState2.disabledState;
                            throw e;
                        }
                    } catch (Throwable th) {
                        // On failure the trace section is ended and the log written before
                        // rethrowing. The normal path below makes its own pair of calls, so the
                        // two paths must stay matched.
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, -1763805368);
                        }
                        Logger2.write(2);
                        throw th;
                    }
                    MessagingUtils2.beginSystraceSection();
                    Logger2.write(2);
                }
                Object resultState = component.resultState;
                // Only identity with the shared disabledState instance turns the handler off. Any
                // other stored value, including whatever selectTriState returned, lets the handler
                // run.
                Object disabledState = LoadState2.disabledState;
                if (resultState != disabledState) {
                    counter.getAndIncrement();
                    trace.resumeMethod("messaging.threadsettings.threadviewentrypoint.resulthandler.ThreadSettingsResultHandler", "onActivityResult");
                    try {
                        Context context = component.context;
                        BannerActionHandler bannerHandler = component.bannerHandler;
                        ThreadSettingsMessageSender messageSender = component.messageSender;
                        ThreadSettingsThreadKeyProvider threadKeyProvider = component.threadKeyProvider;
                        ThemeController themeController = component.themeController;
                        ThreadSettingsThemeProvider themeProvider = component.themeProvider;
                        FbUserSession session = component.userSession;
                        // All dependencies are checked before the request code is examined. A
                        // missing context, handler, provider, theme or session fails every result
                        // delivered here, not only request 101.
                        Preconditions2.requireContext(context);
                        MessagingHelpers2.requireAllTypes(bannerHandler, messageSender, threadKeyProvider);
                        Preconditions2.requireTheme(themeController);
                        Preconditions2.requireThemeProvider(themeProvider);
                        Preconditions2.requireSession(session);
                        // Only request code 101 is handled. Any other request passes through with
                        // just the trace calls.
                        if (requestCode == 101) {
                            // The thread-to-load extra is acted on before the result code is
                            // examined. A null Intent or a missing extra simply skips opening a
                            // thread view.
                            if (data != null) {
                                ThreadKey threadToLoad = (ThreadKey) data.getParcelableExtra("thread_settings_thread_to_load_key");
                                if (threadToLoad != null) {
                                    bannerHandler.openThreadView(threadToLoad, ThreadViewMode.THREAD_SETTINGS);
                                }
                            }
                            // Every result code needs the current thread key, even codes whose
                            // branch never uses it. A null key aborts the whole result with an
                            // exception.
                            ThreadKey threadKey = threadKeyProvider.getThreadKey();
                            if (threadKey == null) {
                                throw CollectionFactory.throwNullIllegalState();
                            }
                            if (resultCode == 104) {
                                // Results 104 and 106 map to the banner's primary and secondary
                                // actions respectively.
                                bannerHandler.onPrimaryAction();
                            } else if (resultCode == 106) {
                                bannerHandler.onSecondaryAction();
                            } else if (resultCode == 136) {
                                // The theme work is posted to the main handler rather than run
                                // inline, so it runs after this callback returns.
                                CollectionFactory.getMainHandler().post(new ThreadSettingsPostRunnable(session, themeProvider));
                            } else {
                                ExtensionParams params;
                                switch (resultCode) {
                                    case 130:
                                        // An empty message built from a fresh builder is sent
                                        // through the thread settings sender.
                                        messageSender.sendMessage(new Message(new MessageBuilder3()));
                                        break;
                                    case 131: {
                                        ServiceLocator5.getService(147643);
                                        MontageComposerFragmentParams$Builder montageComposerFragmentParamsBuilder = new MontageComposerFragmentParams$Builder();
                                        montageComposerFragmentParamsBuilder.setParams(ThreadSettingsCameraParams.create());
                                        // The camera composer is opened with the thread-settings
                                        // camera params and the composer-button entry point.
                                        montageComposerFragmentParamsBuilder.entryPoint = MediaLimits.THREAD_CAMERA_COMPOSER_BUTTON;
                                        bannerHandler.openMontageComposer(montageComposerFragmentParamsBuilder.build());
                                        break;
                                    }
                                    case 132:
                                        // The prompt composer is keyed to the current thread.
                                        params = ThreadSettingsPromptParams.create(new CreatePromptExtensionExtras(threadKey));
                                        bannerHandler.openComposer(params);
                                        break;
                                    case 133: {
                                        ThreadSettingsPollEntryPoint pollEntryPoint = ThreadSettingsPollEntryPoint.POLL_COMPOSER_ENTRY_POINT;
                                        // The poll composer opens for the current thread with no
                                        // prefilled question or options.
                                        params = ThreadSettingsPollParams.create(threadKey, new PollingInputParams(pollEntryPoint, threadKey, null, null, null, false));
                                        bannerHandler.openComposer(params);
                                        break;
                                    }
                                    // Result 134 is consumed here with no action, so it never
                                    // reaches the plugin interface below.
                                    case 134:
                                        break;
                                    // Any result code not handled above goes to the plugin
                                    // interface. It is built from the session, context, handler,
                                    // thread key, thread data, current palette and current theme
                                    // at the moment the result arrives.
                                    default: {
                                        ThreadSettingsResultInterface resultInterface = (ThreadSettingsResultInterface) LoadState2.loadInterface(
                                                "com_facebook_messaging_threadsettings_plugins_interfaces_threadviewentrypoint_resulthandler_ThreadSettingsResultInterfaceSpec",
                                                "All",
                                                new Object[]{session, context, bannerHandler, threadKey, threadKeyProvider.getThreadData(),
                                                        themeController.getCustomization().getPalette(), themeProvider.getCurrentTheme()});
                                        // The volatile write fences the stores made while loading
                                        // the plugin interface before its state is read below.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        ThreadSettingsActionState actionState = resultInterface.state;
                                        counter.getAndIncrement();
                                        TraceSession3 actionTrace = actionState.traceSession;
                                        actionTrace.beginMethod("messaging.threadsettings.threadviewentrypoint.resulthandler.ThreadSettingsResultInterfaceSpec", "handleAction");
                                        try {
                                            // These are result codes, separate from the request
                                            // code checked above. 111 maps to scroll-to-bottom,
                                            // 103 to bug report, 105 to payments, 102 to hot-like
                                            // and 101 to theme. Any other code only opens and
                                            // closes the trace.
                                            if (resultCode == 111) {
                                                if (actionState.scrollState == null) {
                                                    counter.getAndIncrement();
                                                    TraceSession3 classTrace = actionState.traceSession;
                                                    classTrace.enterClass("messaging.media.threadview.scrolltobottom.ScrollToBottom");
                                                    try {
                                                        try {
                                                            GatekeeperStore gatekeeperStore = actionState.gatekeeperStore;
                                                            Boolean gate;
                                                            Object pluginState;
                                                            // Unlike the component's stores, the plugin's stores
                                                            // may be null. A null gatekeeper store, or a gate
                                                            // with no value, falls through to the kill switch.
                                                            if (gatekeeperStore != null
                                                                    && (gate = gatekeeperStore.lookupGate("com.facebook.messaging.media.plugins.threadview.scrolltobottom.ScrollToBottom")) != null) {
                                                                if (gate) {
                                                                    pluginState = LoadState2.enabledState;
                                                                } else {
                                                                    pluginState = disabledState;
                                                                }
                                                            } else {
                                                                KillSwitchStore killSwitchStore = actionState.killSwitchStore;
                                                                Boolean killSwitch;
                                                                boolean enabled;
                                                                // A null kill switch store is treated like an unset
                                                                // switch and goes to the epoch cache.
                                                                if (killSwitchStore == null
                                                                        || (killSwitch = killSwitchStore.getKillSwitch("com.facebook.messaging.media.plugins.threadview.MediaThreadviewKillSwitch")) == null) {
                                                                    int epoch = LoadState2.cacheEpoch;
                                                                    if (MediaThreadviewKillSwitchCache.cachedSwitchId == epoch) {
                                                                        killSwitch = MediaThreadviewKillSwitchCache.cachedSwitchValue;
                                                                        if (killSwitch != null) {
                                                                            enabled = killSwitch;
                                                                        } else {
                                                                            enabled = MediaThreadviewKillSwitchCache.checkSwitch(classTrace, counter, epoch);
                                                                        }
                                                                    } else {
                                                                        enabled = MediaThreadviewKillSwitchCache.checkSwitch(classTrace, counter, epoch);
                                                                    }
                                                                } else {
                                                                    enabled = killSwitch;
                                                                }
                                                                if (enabled) {
                                                                    pluginState = LoadState2.enabledState;
                                                                } else {
                                                                    pluginState = disabledState;
                                                                }
                                                            }
                                                            // The scroll-to-bottom state is cached on the action
                                                            // state and reused for later 111 results.
                                                            actionState.scrollState = pluginState;
                                                        } catch (Exception e) {
                                                            actionState.scrollState = disabledState;
                                                            throw e;
                                                        }
                                                    } catch (Throwable th) {
                                                        // This is the failure-path counterpart of the calls
                                                        // after the lookup. Keep both in step.
                                                        if (Systrace.isTracing(4L)) {
                                                            Systrace2.endSection(4L, -1763805368);
                                                        }
                                                        Logger2.write(2);
                                                        throw th;
                                                    }
                                                    MessagingUtils2.beginSystraceSection();
                                                    Logger2.write(2);
                                                }
                                                // A scrollState that is still null here cannot
                                                // occur, because the block above always assigns it
                                                // or throws.
                                                if (actionState.scrollState != disabledState) {
                                                    counter.getAndIncrement();
                                                    actionTrace.resumeMethod("messaging.media.threadview.scrolltobottom.ScrollToBottom", "handleAction");
                                                    try {
                                                        BannerActionHandler scrollHandler = actionState.bannerHandler;
                                                        // The banner handler must be present once
                                                        // scroll-to-bottom is enabled. A null handler throws
                                                        // instead of being skipped.
                                                        Preconditions2.requireNonNullValue(scrollHandler);
                                                        scrollHandler.refresh();
                                                    } catch (Throwable th) {
                                                        if (Systrace.isTracing(4L)) {
                                                            Systrace2.endSection(4L, 820237276);
                                                        }
                                                        Logger2.write(2);
                                                        throw th;
                                                    }
                                                    MessagingUtils2.endSystraceSection();
                                                    Logger2.write(2);
                                                }
                                            } else if (resultCode == 103) {
                                                if (actionState.handlerState == null) {
                                                    counter.getAndIncrement();
                                                    TraceSession3 classTrace = actionState.traceSession;
                                                    // The kill switch name is read before the lookup,
                                                    // even when a gatekeeper value ends up deciding the
                                                    // result.
                                                    String killSwitchName = StringTable.get(373);
                                                    classTrace.enterClass("messaging.bugreporter.threadsettings.actionhandler.ActionHandler");
                                                    try {
                                                        try {
                                                            GatekeeperStore gatekeeperStore = actionState.gatekeeperStore;
                                                            Boolean gate;
                                                            Object pluginState;
                                                            if (gatekeeperStore != null
                                                                    && (gate = gatekeeperStore.lookupGate("com.facebook.messaging.bugreporter.plugins.threadsettings.actionhandler.ActionHandler")) != null) {
                                                                if (gate) {
                                                                    Context pluginContext = actionState.context;
                                                                    FbUserSession pluginSession = actionState.userSession;
                                                                    Preconditions2.requireNonNullValue(pluginContext);
                                                                    // The session is validated before the handler is
                                                                    // built, so an enabled state never holds a handler
                                                                    // without a session.
                                                                    Preconditions2.requireSessionAt(pluginSession, 1);
                                                                    ActionHandler bugReporterAction = new ActionHandler();
                                                                    bugReporterAction.context = pluginContext;
                                                                    bugReporterAction.session = pluginSession;
                                                                    // The volatile write acts as a store fence. The
                                                                    // handler's context and session are written before
                                                                    // the handler is stored in actionState, so a reader
                                                                    // of actionHandler does not see a half-initialised
                                                                    // object.
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    actionState.actionHandler = bugReporterAction;
                                                                    pluginState = LoadState2.enabledState;
                                                                } else {
                                                                    pluginState = disabledState;
                                                                }
                                                            } else {
                                                                KillSwitchStore killSwitchStore = actionState.killSwitchStore;
                                                                Boolean killSwitch;
                                                                boolean enabled;
                                                                if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch(killSwitchName)) == null) {
                                                                    int epoch = LoadState2.cacheEpoch;
                                                                    if (BugReporterKillSwitchCache.cachedSwitchId == epoch) {
                                                                        killSwitch = BugReporterKillSwitchCache.cachedSwitchValue;
                                                                        if (killSwitch != null) {
                                                                            enabled = killSwitch;
                                                                        } else {
                                                                            enabled = BugReporterKillSwitchCache.checkSwitch(classTrace, counter, epoch);
                                                                        }
                                                                    } else {
                                                                        enabled = BugReporterKillSwitchCache.checkSwitch(classTrace, counter, epoch);
                                                                    }
                                                                } else {
                                                                    enabled = killSwitch;
                                                                }
                                                                if (!enabled) {
                                                                    pluginState = disabledState;
                                                                } else {
                                                                    Context pluginContext = actionState.context;
                                                                    FbUserSession pluginSession = actionState.userSession;
                                                                    Preconditions2.requireNonNullValue(pluginContext);
                                                                    Preconditions2.requireSessionAt(pluginSession, 1);
                                                                    ActionHandler bugReporterAction = new ActionHandler();
                                                                    bugReporterAction.context = pluginContext;
                                                                    bugReporterAction.session = pluginSession;
                                                                    // This must match the gatekeeper branch above. The
                                                                    // handler is fully built and fenced before it is
                                                                    // published and before handlerState becomes enabled.
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    actionState.actionHandler = bugReporterAction;
                                                                    pluginState = LoadState2.enabledState;
                                                                }
                                                            }
                                                            // Invariant: handlerState is enabledState only after
                                                            // actionHandler has been assigned in one of the two
                                                            // enabled branches. The dispatch below relies on
                                                            // this and reads actionHandler without a null check.
                                                            actionState.handlerState = pluginState;
                                                        } catch (Exception e) {
                                                            actionState.handlerState = disabledState;
                                                            throw e;
                                                        }
                                                    } catch (Throwable th) {
                                                        if (Systrace.isTracing(4L)) {
                                                            Systrace2.endSection(4L, -1763805368);
                                                        }
                                                        Logger2.write(2);
                                                        throw th;
                                                    }
                                                    MessagingUtils2.beginSystraceSection();
                                                    Logger2.write(2);
                                                }
                                                if (actionState.handlerState != disabledState) {
                                                    counter.getAndIncrement();
                                                    actionTrace.resumeMethod("messaging.bugreporter.threadsettings.actionhandler.ActionHandler", "handleAction");
                                                    try {
                                                        ActionHandler actionHandler = actionState.actionHandler;
                                                        Bitmap attachment = null;
                                                        if (data != null) {
                                                            String bitmapPath = data.getStringExtra(StringPool.get(436));
                                                            // A null or empty path is treated as no screenshot.
                                                            // The bug report then starts with an empty
                                                            // attachment list.
                                                            if (bitmapPath != null && bitmapPath.length() != 0) {
                                                                attachment = BugReportLauncher.readCachedBitmap(actionHandler.context, bitmapPath);
                                                            }
                                                        }
                                                        // The list holds at most one bitmap, the cached
                                                        // screenshot when it was readable.
                                                        ArrayList attachments = CollectionFactory.createList();
                                                        if (attachment != null) {
                                                            attachments.add(attachment);
                                                        }
                                                        BugReportLauncher launcher = (BugReportLauncher) ServiceLocator6.getService(180271);
                                                        BugReportParamsBuilder paramsBuilder = new BugReportParamsBuilder();
                                                        paramsBuilder.setContext(actionHandler.context);
                                                        paramsBuilder.attachments = attachments;
                                                        paramsBuilder.setFlag(true);
                                                        paramsBuilder.setSource(BugReportSource.THREAD_SETTINGS);
                                                        launcher.startBugReporter(new BugReportParams(paramsBuilder));
                                                    } catch (Throwable th) {
                                                        if (Systrace.isTracing(4L)) {
                                                            Systrace2.endSection(4L, 820237276);
                                                        }
                                                        Logger2.write(2);
                                                        throw th;
                                                    }
                                                    MessagingUtils2.endSystraceSection();
                                                    Logger2.write(2);
                                                }
                                            } else if (resultCode != 105) {
                                                // Within the non-105 results only 102 and 101 do
                                                // anything. Other codes fall out silently.
                                                if (resultCode == 102) {
                                                    if (actionState.hotLikeState == null) {
                                                        counter.getAndIncrement();
                                                        TraceSession3 classTrace = actionState.traceSession;
                                                        // Hot-like and theme use the same kill switch name
                                                        // and the same CustomThreadsKillSwitch cache.
                                                        // Flipping that one switch turns both actions on or
                                                        // off, unless a gatekeeper value overrides it for
                                                        // either.
                                                        String killSwitchName = StringConstants.get(257);
                                                        classTrace.enterClass("messaging.customthreads.core.hotlike.hotlikethreadsettingsaction.HotLikeThreadSettingsAction");
                                                        try {
                                                            try {
                                                                GatekeeperStore gatekeeperStore = actionState.gatekeeperStore;
                                                                Boolean gate;
                                                                Object pluginState;
                                                                if (gatekeeperStore != null
                                                                        && (gate = gatekeeperStore.lookupGate("com.facebook.messaging.customthreads.plugins.core.hotlike.hotlikethreadsettingsaction.HotLikeThreadSettingsAction")) != null) {
                                                                    if (gate) {
                                                                        actionState.hotLikeAction = new HotLikeThreadSettingsAction();
                                                                        pluginState = LoadState2.enabledState;
                                                                    } else {
                                                                        pluginState = disabledState;
                                                                    }
                                                                } else {
                                                                    KillSwitchStore killSwitchStore = actionState.killSwitchStore;
                                                                    Boolean killSwitch;
                                                                    boolean enabled;
                                                                    if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch(killSwitchName)) == null) {
                                                                        int epoch = LoadState2.cacheEpoch;
                                                                        // A null cached value for this epoch means there is
                                                                        // no usable cache entry, so the switch is checked
                                                                        // directly.
                                                                        killSwitch = CustomThreadsKillSwitch.cachedValue(epoch);
                                                                        if (killSwitch == null) {
                                                                            enabled = CustomThreadsKillSwitch.checkKillSwitch(classTrace, counter, epoch);
                                                                        } else {
                                                                            enabled = killSwitch;
                                                                        }
                                                                    } else {
                                                                        enabled = killSwitch;
                                                                    }
                                                                    if (enabled) {
                                                                        actionState.hotLikeAction = new HotLikeThreadSettingsAction();
                                                                        pluginState = LoadState2.enabledState;
                                                                    } else {
                                                                        pluginState = disabledState;
                                                                    }
                                                                }
                                                                // hotLikeAction is created only on the enabled
                                                                // paths. A non-disabled hotLikeState therefore
                                                                // always comes with a non-null action.
                                                                actionState.hotLikeState = pluginState;
                                                            } catch (Exception e) {
                                                                actionState.hotLikeState = disabledState;
                                                                throw e;
                                                            }
                                                        } catch (Throwable th) {
                                                            if (Systrace.isTracing(4L)) {
                                                                Systrace2.endSection(4L, -1763805368);
                                                            }
                                                            Logger2.write(2);
                                                            throw th;
                                                        }
                                                        MessagingUtils2.beginSystraceSection();
                                                        Logger2.write(2);
                                                    }
                                                    if (actionState.hotLikeState != disabledState) {
                                                        counter.getAndIncrement();
                                                        actionTrace.resumeMethod("messaging.customthreads.core.hotlike.hotlikethreadsettingsaction.HotLikeThreadSettingsAction", "handleAction");
                                                        try {
                                                            HotLikeThreadSettingsAction hotLikeAction = actionState.hotLikeAction;
                                                            ThreadKey actionThreadKey = actionState.threadKey;
                                                            ThreadSettingsData settingsData = actionState.settingsData;
                                                            MigColorScheme colorScheme = actionState.colorScheme;
                                                            FragmentHost fragmentManager = actionState.fragmentManager;
                                                            // All four values must be non-null before the theme
                                                            // is applied. A missing fragment host fails the
                                                            // action rather than skipping it.
                                                            MessagingUtils2.checkFourNotNull(actionThreadKey, settingsData, colorScheme, fragmentManager);
                                                            ServiceLocator7.ensureOpen(hotLikeAction.hotLikeProvider);
                                                            // Hot-like applies the theme in eager mode. The
                                                            // theme action below uses lazy mode for the same
                                                            // call.
                                                            ThreadSettingsThemeApplier.apply(fragmentManager, actionThreadKey, settingsData.viewOptions, colorScheme,
                                                                    (ThreadThemeInfo) settingsData.themeStore.getValue(null, ThreadThemeInfo.class), LazyMode.modeEager,
                                                                    "thread_settings");
                                                        } catch (Throwable th) {
                                                            if (Systrace.isTracing(4L)) {
                                                                Systrace2.endSection(4L, 820237276);
                                                            }
                                                            Logger2.write(2);
                                                            throw th;
                                                        }
                                                        MessagingUtils2.endSystraceSection();
                                                        Logger2.write(2);
                                                    }
                                                } else if (resultCode == 101) {
                                                    if (actionState.themeState == null) {
                                                        counter.getAndIncrement();
                                                        TraceSession3 classTrace = actionState.traceSession;
                                                        // This is the same kill switch name as the hot-like
                                                        // action uses.
                                                        String killSwitchName = StringConstants.get(257);
                                                        classTrace.enterClass("messaging.customthreads.core.theme.threadsettingsaction.ThemeThreadSettingsAction");
                                                        try {
                                                            try {
                                                                GatekeeperStore gatekeeperStore = actionState.gatekeeperStore;
                                                                Boolean gate;
                                                                Object pluginState;
                                                                if (gatekeeperStore != null
                                                                        && (gate = gatekeeperStore.lookupGate("com.facebook.messaging.customthreads.plugins.core.theme.threadsettingsaction.ThemeThreadSettingsAction")) != null) {
                                                                    if (gate) {
                                                                        FbUserSession pluginSession = actionState.userSession;
                                                                        actionState.themeAction = new ThemeThreadSettingsAction(pluginSession);
                                                                        pluginState = LoadState2.enabledState;
                                                                    } else {
                                                                        pluginState = disabledState;
                                                                    }
                                                                } else {
                                                                    KillSwitchStore killSwitchStore = actionState.killSwitchStore;
                                                                    Boolean killSwitch;
                                                                    boolean enabled;
                                                                    if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch(killSwitchName)) == null) {
                                                                        int epoch = LoadState2.cacheEpoch;
                                                                        killSwitch = CustomThreadsKillSwitch.cachedValue(epoch);
                                                                        if (killSwitch == null) {
                                                                            enabled = CustomThreadsKillSwitch.checkKillSwitch(classTrace, counter, epoch);
                                                                        } else {
                                                                            enabled = killSwitch;
                                                                        }
                                                                    } else {
                                                                        enabled = killSwitch;
                                                                    }
                                                                    if (enabled) {
                                                                        FbUserSession pluginSession = actionState.userSession;
                                                                        actionState.themeAction = new ThemeThreadSettingsAction(pluginSession);
                                                                        pluginState = LoadState2.enabledState;
                                                                    } else {
                                                                        pluginState = disabledState;
                                                                    }
                                                                }
                                                                // themeAction is created only on the enabled paths,
                                                                // with the session read at lookup time. Later
                                                                // results reuse that same action object.
                                                                actionState.themeState = pluginState;
                                                            } catch (Exception e) {
                                                                actionState.themeState = disabledState;
                                                                throw e;
                                                            }
                                                        } catch (Throwable th) {
                                                            if (Systrace.isTracing(4L)) {
                                                                Systrace2.endSection(4L, -1763805368);
                                                            }
                                                            Logger2.write(2);
                                                            throw th;
                                                        }
                                                        MessagingUtils2.beginSystraceSection();
                                                        Logger2.write(2);
                                                    }
                                                    if (actionState.themeState != disabledState) {
                                                        counter.getAndIncrement();
                                                        actionTrace.resumeMethod("messaging.customthreads.core.theme.threadsettingsaction.ThemeThreadSettingsAction", "handleAction");
                                                        try {
                                                            ThemeThreadSettingsAction themeAction = actionState.themeAction;
                                                            ThreadKey actionThreadKey = actionState.threadKey;
                                                            ThreadSettingsData settingsData = actionState.settingsData;
                                                            MigColorScheme colorScheme = actionState.colorScheme;
                                                            FragmentHost fragmentManager = actionState.fragmentManager;
                                                            // This is the same non-null check as the hot-like
                                                            // action, done before any service is resolved.
                                                            MessagingUtils2.checkFourNotNull(actionThreadKey, settingsData, colorScheme, fragmentManager);
                                                            ComposerBannerState bannerState = (ComposerBannerState) ServiceLocator7.resolve(themeAction.colorProvider);
                                                            FbUserSession actionSession = themeAction.userSession;
                                                            // The runner and theme picker run only when
                                                            // isAllowed returns false. When it returns true this
                                                            // result does nothing further.
                                                            if (!bannerState.isAllowed(actionSession, ThreadKey.getChannelFlag(actionThreadKey))) {
                                                                ((ThemeActionRunner) ServiceLocator7.resolve(themeAction.threadProvider))
                                                                        .run(actionSession, actionThreadKey, "thread_settings");
                                                                ServiceLocator7.ensureOpen(themeAction.settingsProvider);
                                                                ThreadSettingsThemeApplier.apply(fragmentManager, actionThreadKey, settingsData.viewOptions, colorScheme,
                                                                        (ThreadThemeInfo) settingsData.themeStore.getValue(null, ThreadThemeInfo.class), LazyMode.modeLazy,
                                                                        "thread_settings");
                                                            }
                                                        } catch (Throwable th) {
                                                            if (Systrace.isTracing(4L)) {
                                                                Systrace2.endSection(4L, 820237276);
                                                            }
                                                            Logger2.write(2);
                                                            throw th;
                                                        }
                                                        MessagingUtils2.endSystraceSection();
                                                        Logger2.write(2);
                                                    }
                                                }
                                            } else {
                                                if (actionState.paymentsState == null) {
                                                    counter.getAndIncrement();
                                                    TraceSession3 classTrace = actionState.traceSession;
                                                    String killSwitchName = StringConstants.get(748);
                                                    classTrace.enterClass("messaging.payments.core.threadsettingsaction.ThreadSettingsAction");
                                                    try {
                                                        try {
                                                            GatekeeperStore gatekeeperStore = actionState.gatekeeperStore;
                                                            Boolean gate;
                                                            Object pluginState;
                                                            if (gatekeeperStore != null
                                                                    && (gate = gatekeeperStore.lookupGate("com.facebook.messaging.payments.plugins.core.threadsettingsaction.ThreadSettingsAction")) != null) {
                                                                // Payments needs no plugin object, so only the state
                                                                // is recorded.
                                                                if (gate) {
                                                                    pluginState = LoadState2.enabledState;
                                                                } else {
                                                                    pluginState = disabledState;
                                                                }
                                                            } else {
                                                                KillSwitchStore killSwitchStore = actionState.killSwitchStore;
                                                                Boolean killSwitch;
                                                                boolean enabled;
                                                                if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch(killSwitchName)) == null) {
                                                                    int epoch = LoadState2.cacheEpoch;
                                                                    // Payments uses its own cache. A null value for the
                                                                    // current epoch triggers a direct gate check.
                                                                    killSwitch = PaymentsGateCache.cachedValue(epoch);
                                                                    if (killSwitch == null) {
                                                                        enabled = PaymentsGateCache.checkGate(classTrace, counter, epoch);
                                                                    } else {
                                                                        enabled = killSwitch;
                                                                    }
                                                                } else {
                                                                    enabled = killSwitch;
                                                                }
                                                                if (enabled) {
                                                                    pluginState = LoadState2.enabledState;
                                                                } else {
                                                                    pluginState = disabledState;
                                                                }
                                                            }
                                                            // The payments state is cached the same way, so the
                                                            // gate is evaluated once per action state.
                                                            actionState.paymentsState = pluginState;
                                                        } catch (Exception e) {
                                                            actionState.paymentsState = disabledState;
                                                            throw e;
                                                        }
                                                    } catch (Throwable th) {
                                                        if (Systrace.isTracing(4L)) {
                                                            Systrace2.endSection(4L, -1763805368);
                                                        }
                                                        Logger2.write(2);
                                                        throw th;
                                                    }
                                                    MessagingUtils2.beginSystraceSection();
                                                    Logger2.write(2);
                                                }
                                                if (actionState.paymentsState != disabledState) {
                                                    counter.getAndIncrement();
                                                    actionTrace.resumeMethod("messaging.payments.core.threadsettingsaction.ThreadSettingsAction", "handleAction");
                                                    try {
                                                        Context pluginContext = actionState.context;
                                                        ThreadKey actionThreadKey = actionState.threadKey;
                                                        ThreadSettingsData settingsData = actionState.settingsData;
                                                        FragmentHost fragmentManager = actionState.fragmentManager;
                                                        FbUserSession pluginSession = actionState.userSession;
                                                        // The context, thread data and session are required
                                                        // even when the Intent carries no currency and
                                                        // nothing is launched.
                                                        Preconditions2.requireContextValue(pluginContext);
                                                        BooleanUtils2.checkNotNullTriple(actionThreadKey, settingsData, fragmentManager);
                                                        Preconditions2.requireSessionValue(pluginSession);
                                                        // The send flow starts only when the Intent carries
                                                        // a currency extra. A null Intent or a missing extra
                                                        // makes this result a no-op.
                                                        if (data != null) {
                                                            String paymentCurrency = data.getStringExtra("extra_data_payment_currency");
                                                            if (paymentCurrency != null) {
                                                                PaymentsSendFlowLauncher sendFlowLauncher = (PaymentsSendFlowLauncher) ServiceLocator5.getService(115913);
                                                                User user = settingsData.user;
                                                                ThreadSummary summary = settingsData.summary;
                                                                Parcelable.Creator creator = CurrencyAmount.CREATOR;
                                                                // The send flow opens with an amount of zero in the
                                                                // returned currency. For example, currency "USD"
                                                                // yields CurrencyAmount("USD", 0).
                                                                BigDecimal amount = ZeroDecimal.zero;
                                                                sendFlowLauncher.launch(pluginContext, fragmentManager, pluginSession, actionThreadKey, summary,
                                                                        new CurrencyAmount(paymentCurrency, amount),
                                                                        PaymentsSendFlowSource.THREAD_DETAILS_SEND_FLOW, user,
                                                                        LazyMode.modeLazy);
                                                            }
                                                        }
                                                    } catch (Throwable th) {
                                                        if (Systrace.isTracing(4L)) {
                                                            Systrace2.endSection(4L, 820237276);
                                                        }
                                                        Logger2.write(2);
                                                        throw th;
                                                    }
                                                    MessagingUtils2.endSystraceSection();
                                                    Logger2.write(2);
                                                }
                                            }
                                        } finally {
                                            // The action trace is finished even when a plugin
                                            // throws, so the begun handleAction method is always
                                            // closed.
                                            actionTrace.finish();
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger2.write(2);
                        throw th;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger2.write(2);
                }
            } finally {
                // This closes the method begun at the top, whether dispatch returned or threw.
                trace.finish();
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, is rethrown as is. The inner blocks rethrow caught
            // Exceptions after recording state, and this keeps onActivityResult free of a throws
            // clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged. The
        // caller's inferred T lets the compiler accept it without a throws clause. The
        // RuntimeException return type exists only so callers can write "throw
        // rethrowUnchecked(...)"; this method never returns normally.
        throw (T) thrown;
    }
}
