/*
 * Routes one call-to-action event through four plugin handlers in a fixed order: view copied
 * message, rollback message, view pinned messages, then chat font learn more. onContextReady gets
 * a plugin holder from GateState.createSpec. For each plugin it first settles whether that plugin
 * is enabled, building its handler once, and then lets an enabled handler act if the binding has
 * the type that handler checks for. Enablement comes from a kill-switch override, then a gating
 * provider, then a generation-keyed cached or freshly computed launch gate. Each load and call is
 * traced, and a finally block closes the interface-level trace even when a plugin throws.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.cutover.plugins.rollbackmessage.calltoactionhandler.RollbackMessageCallToActionHandler;
import com.facebook.messaging.cutover.plugins.viewcopiedmessage.calltoactionhandler.ViewCopiedMessageCallToActionHandler;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.advancedcrypto.plugins.viewpinnedmessages.calltoactionhandler.ViewPinnedMessagesCallToActionHandler;
import com.facebook.messaging.msys.thread.customization.chatfont.plugins.learnmorehandler.ChatFontLearnMoreCallToActionHandler;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.serialization.modules.ContextualProvider;

/**
 * The dispatch runs only when a Context and a binding are handed in. The class keeps no per-event
 * state of its own; all plugin state lives on the holder returned by createSpec.
 */
final class CallToActionDispatcher implements ContextCallback {
    public final ThreadActionListener mThreadController;
    public final ThreadKey mThreadKey;
    public final ThreadView mThreadView;
    public final FbUserSession mUserSession;

    /**
     * These values are stored unchanged and later passed to createSpec in the order controller,
     * key, view, session, which is not the constructor's parameter order.
     */
    public CallToActionDispatcher(FbUserSession fbUserSession, ThreadView threadView, ThreadKey threadKey, ThreadActionListener threadActionListener) {
        this.mThreadController = threadActionListener;
        this.mThreadKey = threadKey;
        this.mThreadView = threadView;
        this.mUserSession = fbUserSession;
    }

    @Override // X.ContextCallback
    public void onContextReady(Context context, Binding binding) {
        // This is computed once per event and reused by the rollback and pinned-messages steps
        // below.
        boolean isBindingEnabled = RuntimeHelpers.isBindingEnabled(context, binding);
        // The spec name and "All" are passed as given. The returned handler's state object carries
        // the gating sources, the per-plugin load states and the built handlers read below.
        CallToActionHandler callToActionHandler = (CallToActionHandler) GateState.createSpec("com_facebook_messaging_msys_thread_plugins_interfaces_actionhandler_CallToActionHandlerInterfaceSpec", "All", new Object[]{this.mThreadController, this.mThreadKey, this.mThreadView, this.mUserSession});
        CallToActionHandlerPlugins plugins = callToActionHandler.state;
        // One counter is shared by every load and call in this event and is handed to the launch
        // gate computations, so they receive the running total.
        AtomicInteger callCount = CoroutineUtils.createCounter();
        PluginTraceLogger tracer = plugins.tracer;
        // Opens the interface-level trace, which the outer finally closes with onCallEnd whatever
        // happens in between.
        tracer.onInterfaceCall("messaging.msys.thread.actionhandler.CallToActionHandlerInterfaceSpec", "handle");
        try {
            // Each plugin is loaded on first use; its state then stays ENABLED or DISABLED.
            if (plugins.viewCopiedState == null) {
                // The counter goes up once per load and once per call, so a plugin that both loads
                // and runs during this event adds two.
                callCount.getAndIncrement();
                PluginTraceLogger loadTracer = plugins.tracer;
                // The gate name is looked up before loading, but it is used only when no
                // kill-switch override is found.
                String gateName = CutoverStrings.get(3);
                loadTracer.onPluginLoad("messaging.cutover.viewcopiedmessage.calltoactionhandler.ViewCopiedMessageCallToActionHandler");
                try {
                    try {
                        Boolean override = null;
                        // Resolution order: a non-null kill-switch override wins, then a non-null
                        // gating provider value, then the launch gate. A missing store or provider
                        // just falls through to the next source.
                        PluginOverrideStore overrideStore = plugins.killSwitchStore;
                        if (overrideStore != null) {
                            override = overrideStore.getOverride("com.facebook.messaging.cutover.plugins.viewcopiedmessage.calltoactionhandler.ViewCopiedMessageCallToActionHandler");
                        }
                        boolean enabled;
                        if (override != null) {
                            // Unboxing happens only after the null check, so it raises no
                            // NullPointerException here.
                            enabled = override;
                        } else {
                            Boolean gateValue = null;
                            GatingProvider gatingProvider = plugins.gatingProvider;
                            if (gatingProvider != null) {
                                gateValue = gatingProvider.getGate(gateName);
                            }
                            if (gateValue == null) {
                                // The launch gate's cached value is read for the current
                                // generation. On a miss it is computed with the current gating
                                // context, the tracer and the shared counter.
                                int stateId = LoadState2.generation;
                                gateValue = LaunchGateOne.getCached(stateId);
                                if (gateValue == null) {
                                    enabled = LaunchGateOne.compute(GatingContext.current(), loadTracer, callCount, stateId);
                                } else {
                                    enabled = gateValue;
                                }
                            } else {
                                enabled = gateValue;
                            }
                        }
                        Object state;
                        // Only an enabled plugin gets a handler object. A disabled one leaves
                        // viewCopiedHandler unset, which is why the call step below checks the
                        // state first.
                        if (enabled) {
                            FbUserSession fbUserSession = plugins.session;
                            // The session is checked before the handler is built; if that check
                            // throws, the catch below marks the plugin disabled.
                            Preconditions2.checkNotNull(fbUserSession, 0);
                            ViewCopiedMessageCallToActionHandler viewCopiedMessageCallToActionHandler = new ViewCopiedMessageCallToActionHandler();
                            viewCopiedMessageCallToActionHandler.session = fbUserSession;
                            plugins.viewCopiedHandler = viewCopiedMessageCallToActionHandler;
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                        plugins.viewCopiedState = state;
                    } catch (Exception e) {
                        plugins.viewCopiedState = LoadState2.DISABLED;
                        throw e;
                    }
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        SystraceHelper.endSection(4L, -1763805368);
                    }
                    SystraceLoggerMarkerSet.logSystraceMarker(2);
                    throw th;
                }
                // A normal load closes its section through endLoad and logs the same marker as the
                // error path.
                TraceSections.endLoad();
                SystraceLoggerMarkerSet.logSystraceMarker(2);
            }
            // After loading, ENABLED is the only other value the state can hold, so this runs the
            // handler built when the state was set.
            if (plugins.viewCopiedState != LoadState2.DISABLED) {
                callCount.getAndIncrement();
                tracer.onPluginCall("messaging.cutover.viewcopiedmessage.calltoactionhandler.ViewCopiedMessageCallToActionHandler", "handle");
                try {
                    ViewCopiedMessageCallToActionHandler viewCopiedMessageCallToActionHandler3 = plugins.viewCopiedHandler;
                    // The handler filters by binding type, so other bindings are still counted and
                    // traced but cause no action. The key is parsed as a decimal long; a
                    // non-numeric key throws NumberFormatException, which ends the trace, skips
                    // the later plugins and reaches the outer finally.
                    if (binding instanceof CapabilityRecordAlt) {
                        ((CopiedMessageSender) ServiceLocator5.getService(148031)).send(viewCopiedMessageCallToActionHandler3.session, new ScopeFactory(context, ContextualProviderFactory.getProvider(context, 65638), 38), Long.parseLong(((CapabilityRecordAlt) binding).key), false);
                    }
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        SystraceHelper.endSection(4L, 820237276);
                    }
                    SystraceLoggerMarkerSet.logSystraceMarker(2);
                    throw th;
                }
                // Call sections close with endCall, just as loads close with endLoad.
                TraceSections.endCall();
                SystraceLoggerMarkerSet.logSystraceMarker(2);
            }
            // The rollback plugin repeats the same load sequence with its own override key and
            // state fields. It looks up the same cutover gate name as the view-copied plugin.
            if (plugins.rollbackState == null) {
                callCount.getAndIncrement();
                PluginTraceLogger loadTracer = plugins.tracer;
                String gateName = CutoverStrings.get(3);
                loadTracer.onPluginLoad("messaging.cutover.rollbackmessage.calltoactionhandler.RollbackMessageCallToActionHandler");
                try {
                    try {
                        Boolean override = null;
                        PluginOverrideStore overrideStore = plugins.killSwitchStore;
                        if (overrideStore != null) {
                            override = overrideStore.getOverride("com.facebook.messaging.cutover.plugins.rollbackmessage.calltoactionhandler.RollbackMessageCallToActionHandler");
                        }
                        boolean enabled;
                        if (override != null) {
                            enabled = override;
                        } else {
                            Boolean gateValue = null;
                            GatingProvider gatingProvider = plugins.gatingProvider;
                            if (gatingProvider != null) {
                                gateValue = gatingProvider.getGate(gateName);
                            }
                            if (gateValue == null) {
                                int stateId = LoadState2.generation;
                                gateValue = LaunchGateOne.getCached(stateId);
                                if (gateValue == null) {
                                    enabled = LaunchGateOne.compute(GatingContext.current(), loadTracer, callCount, stateId);
                                } else {
                                    enabled = gateValue;
                                }
                            } else {
                                enabled = gateValue;
                            }
                        }
                        Object state;
                        if (enabled) {
                            // Unlike the view-copied handler, this one also keeps the holder's
                            // thread key.
                            FbUserSession fbUserSession3 = plugins.session;
                            ThreadKey threadKey = plugins.threadKey;
                            Preconditions2.checkNotNull(fbUserSession3, 0);
                            RollbackMessageCallToActionHandler rollbackMessageCallToActionHandler2 = new RollbackMessageCallToActionHandler();
                            rollbackMessageCallToActionHandler2.session = fbUserSession3;
                            rollbackMessageCallToActionHandler2.threadKey = threadKey;
                            plugins.rollbackHandler = rollbackMessageCallToActionHandler2;
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                        plugins.rollbackState = state;
                    } catch (Exception e) {
                        plugins.rollbackState = LoadState2.DISABLED;
                        throw e;
                    }
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        SystraceHelper.endSection(4L, -1763805368);
                    }
                    SystraceLoggerMarkerSet.logSystraceMarker(2);
                    throw th;
                }
                TraceSections.endLoad();
                SystraceLoggerMarkerSet.logSystraceMarker(2);
            }
            if (plugins.rollbackState != LoadState2.DISABLED) {
                callCount.getAndIncrement();
                tracer.onPluginCall("messaging.cutover.rollbackmessage.calltoactionhandler.RollbackMessageCallToActionHandler", "handle");
                try {
                    RollbackMessageCallToActionHandler rollbackMessageCallToActionHandler4 = plugins.rollbackHandler;
                    // Only a CapabilityRecord binding triggers a rollback. Its key becomes the
                    // message id and can throw NumberFormatException in the same way as above.
                    if (binding instanceof CapabilityRecord) {
                        ApplicationHelper executor = ExecutorHolder4.getExecutor(context);
                        ContextualProvider provider = ContextualProviderFactory.getProvider(context, 65638);
                        long messageId = Long.parseLong(((CapabilityRecord) binding).key);
                        FbUserSession session = rollbackMessageCallToActionHandler4.session;
                        // resultCallback is built here but attached only after the task exists.
                        MailboxCallbackTask2 resultCallback = new MailboxCallbackTask2(36, context, rollbackMessageCallToActionHandler4, provider);
                        // The second argument follows isBindingEnabled, passed as 1 or 0.
                        Preconditions2.checkNotNull(session, isBindingEnabled ? 1 : 0);
                        // A mailbox feature is created from the handler's session and the
                        // context's executor. Its API handle then becomes the task that carries
                        // the rollback for messageId.
                        MessageMailboxFeature createMailbox = ApplicationHelper.createMailbox(session, executor);
                        MailboxApiHandle apiHandle = CoroutineUtils.createApiHandle(createMailbox, 0);
                        MailboxFutureImpl task = CancellableTask.fromApiHandle(apiHandle);
                        // The message id is bound into the MailboxTaskCallback registered against
                        // the task and its handle; the false flag is passed as given.
                        RuntimeHelpers.cancelIfNotDoneWith(task, apiHandle, new MailboxTaskCallback(28, messageId, createMailbox, task), false);
                        // The callback executor is set on the task before resultCallback is added,
                        // so it is already in place when that callback is registered.
                        task.setCallbackExecutor(ApplicationHelper.getCallback(executor));
                        task.addCallback(resultCallback);
                    }
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        SystraceHelper.endSection(4L, 820237276);
                    }
                    SystraceLoggerMarkerSet.logSystraceMarker(2);
                    throw th;
                }
                TraceSections.endCall();
                SystraceLoggerMarkerSet.logSystraceMarker(2);
            }
            // The pinned-messages plugin uses a different gate string and the second launch gate,
            // whose compute takes no gating context.
            if (plugins.pinnedState == null) {
                callCount.getAndIncrement();
                PluginTraceLogger loadTracer = plugins.tracer;
                String gateName = AdvancedCryptoStrings.get(55);
                loadTracer.onPluginLoad("messaging.msys.advancedcrypto.viewpinnedmessages.calltoactionhandler.ViewPinnedMessagesCallToActionHandler");
                try {
                    try {
                        Boolean override = null;
                        PluginOverrideStore overrideStore = plugins.killSwitchStore;
                        if (overrideStore != null) {
                            override = overrideStore.getOverride("com.facebook.messaging.msys.advancedcrypto.plugins.viewpinnedmessages.calltoactionhandler.ViewPinnedMessagesCallToActionHandler");
                        }
                        boolean enabled;
                        if (override != null) {
                            enabled = override;
                        } else {
                            Boolean gateValue = null;
                            GatingProvider gatingProvider = plugins.gatingProvider;
                            if (gatingProvider != null) {
                                gateValue = gatingProvider.getGate(gateName);
                            }
                            if (gateValue == null) {
                                int stateId = LoadState2.generation;
                                gateValue = LaunchGateTwo.getCached(stateId);
                                if (gateValue == null) {
                                    enabled = LaunchGateTwo.compute(loadTracer, callCount, stateId);
                                } else {
                                    enabled = gateValue;
                                }
                            } else {
                                enabled = gateValue;
                            }
                        }
                        Object state;
                        // This handler captures all four holder values: the session, the thread
                        // key, the thread view as banner and the listener as highlights.
                        if (enabled) {
                            FbUserSession fbUserSession5 = plugins.session;
                            ThreadKey threadKey3 = plugins.threadKey;
                            ThreadView threadView = plugins.thread;
                            ThreadActionListener threadActionListener = plugins.threadController;
                            Preconditions2.checkNotNull(fbUserSession5, 0);
                            ViewPinnedMessagesCallToActionHandler viewPinnedMessagesCallToActionHandler2 = new ViewPinnedMessagesCallToActionHandler();
                            viewPinnedMessagesCallToActionHandler2.session = fbUserSession5;
                            viewPinnedMessagesCallToActionHandler2.threadKey = threadKey3;
                            viewPinnedMessagesCallToActionHandler2.banner = threadView;
                            viewPinnedMessagesCallToActionHandler2.highlights = threadActionListener;
                            plugins.pinnedHandler = viewPinnedMessagesCallToActionHandler2;
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                        plugins.pinnedState = state;
                    } catch (Exception e) {
                        plugins.pinnedState = LoadState2.DISABLED;
                        throw e;
                    }
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        SystraceHelper.endSection(4L, -1763805368);
                    }
                    SystraceLoggerMarkerSet.logSystraceMarker(2);
                    throw th;
                }
                TraceSections.endLoad();
                SystraceLoggerMarkerSet.logSystraceMarker(2);
            }
            // As with the others, this handler is called for every binding type and acts only on
            // its own.
            if (plugins.pinnedState != LoadState2.DISABLED) {
                callCount.getAndIncrement();
                tracer.onPluginCall("messaging.msys.advancedcrypto.viewpinnedmessages.calltoactionhandler.ViewPinnedMessagesCallToActionHandler", "handle");
                try {
                    ViewPinnedMessagesCallToActionHandler viewPinnedMessagesCallToActionHandler4 = plugins.pinnedHandler;
                    // Dispatch happens only for a PinnedMessagesBinding and only when banner,
                    // threadKey and highlights are all non-null. Any null skips the dispatch
                    // silently, without an error.
                    if (binding instanceof PinnedMessagesBinding) {
                        ThreadView threadView4 = viewPinnedMessagesCallToActionHandler4.banner;
                        if (threadView4 != null) {
                            ThreadKey threadKey5 = viewPinnedMessagesCallToActionHandler4.threadKey;
                            if (threadKey5 != null) {
                                ThreadActionListener threadActionListener3 = viewPinnedMessagesCallToActionHandler4.highlights;
                                if (threadActionListener3 != null) {
                                    // The null and 1025 are passed as given, and isBindingEnabled
                                    // from the start of the event is forwarded as the last
                                    // argument.
                                    threadActionListener3.dispatch(threadView4, viewPinnedMessagesCallToActionHandler4.session, threadKey5, null, 1025, isBindingEnabled);
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        SystraceHelper.endSection(4L, 820237276);
                    }
                    SystraceLoggerMarkerSet.logSystraceMarker(2);
                    throw th;
                }
                TraceSections.endCall();
                SystraceLoggerMarkerSet.logSystraceMarker(2);
            }
            // This is the last plugin in the order, so it loads and runs only if the three before
            // it finished without throwing.
            if (plugins.chatFontState == null) {
                callCount.getAndIncrement();
                PluginTraceLogger loadTracer = plugins.tracer;
                String gateName = ThreadCustomizationStrings.get(745);
                loadTracer.onPluginLoad("messaging.msys.thread.customization.chatfont.learnmorehandler.ChatFontLearnMoreCallToActionHandler");
                try {
                    try {
                        Boolean override = null;
                        PluginOverrideStore overrideStore = plugins.killSwitchStore;
                        if (overrideStore != null) {
                            override = overrideStore.getOverride("com.facebook.messaging.msys.thread.customization.chatfont.plugins.learnmorehandler.ChatFontLearnMoreCallToActionHandler");
                        }
                        boolean enabled;
                        if (override != null) {
                            enabled = override;
                        } else {
                            Boolean gateValue = null;
                            GatingProvider gatingProvider = plugins.gatingProvider;
                            if (gatingProvider != null) {
                                gateValue = gatingProvider.getGate(gateName);
                            }
                            if (gateValue == null) {
                                int stateId = LoadState2.generation;
                                // The chat font gate checks its cache inline: the cached value
                                // counts only when its stored generation equals the current one
                                // and the value is non-null. For example, with generation 5 and
                                // cachedStateId 4, compute runs. With both at 5 but a null
                                // cachedValue, compute also runs.
                                if (ChatFontGate.cachedStateId == stateId) {
                                    gateValue = ChatFontGate.cachedValue;
                                    if (gateValue != null) {
                                        enabled = gateValue;
                                    } else {
                                        enabled = ChatFontGate.compute(loadTracer, callCount, stateId);
                                    }
                                } else {
                                    enabled = ChatFontGate.compute(loadTracer, callCount, stateId);
                                }
                            } else {
                                enabled = gateValue;
                            }
                        }
                        Object state;
                        if (enabled) {
                            FbUserSession fbUserSession8 = plugins.session;
                            Preconditions2.checkNotNull(fbUserSession8, 0);
                            ChatFontLearnMoreCallToActionHandler chatFontLearnMoreCallToActionHandler3 = new ChatFontLearnMoreCallToActionHandler();
                            chatFontLearnMoreCallToActionHandler3.session = fbUserSession8;
                            plugins.chatFontHandler = chatFontLearnMoreCallToActionHandler3;
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                        plugins.chatFontState = state;
                    } catch (Exception e) {
                        plugins.chatFontState = LoadState2.DISABLED;
                        throw e;
                    }
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        SystraceHelper.endSection(4L, -1763805368);
                    }
                    SystraceLoggerMarkerSet.logSystraceMarker(2);
                    throw th;
                }
                TraceSections.endLoad();
                SystraceLoggerMarkerSet.logSystraceMarker(2);
            }
            if (plugins.chatFontState != LoadState2.DISABLED) {
                callCount.getAndIncrement();
                tracer.onPluginCall("messaging.msys.thread.customization.chatfont.learnmorehandler.ChatFontLearnMoreCallToActionHandler", "handle");
                try {
                    ChatFontLearnMoreCallToActionHandler chatFontLearnMoreCallToActionHandler4 = plugins.chatFontHandler;
                    // For a ChatFontLearnMoreBinding, the upsell provider is invoked and its
                    // result is run when non-null. The upsell screen is then shown in either case,
                    // using the factory's static config.
                    if (binding instanceof ChatFontLearnMoreBinding) {
                        FbUserSession fbUserSession9 = chatFontLearnMoreCallToActionHandler4.session;
                        ChatFontUpsell chatFontUpsell = (ChatFontUpsell) new ChatFontUpsellFactory(fbUserSession9, context).upsellProvider.invoke();
                        if (chatFontUpsell != null) {
                            chatFontUpsell.run();
                        }
                        ChatFontsUpsellLauncher.showChatFontsUpsell(context, ChatFontUpsellFactory.upsellConfig, fbUserSession9, LazyValueFactory2.createInstance(158));
                    }
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        SystraceHelper.endSection(4L, 820237276);
                    }
                    SystraceLoggerMarkerSet.logSystraceMarker(2);
                    throw th;
                }
                TraceSections.endCall();
                SystraceLoggerMarkerSet.logSystraceMarker(2);
            }
        } finally {
            // This runs after success or after any plugin throws, so every onInterfaceCall gets a
            // matching onCallEnd.
            tracer.onCallEnd();
        }
    }
}
