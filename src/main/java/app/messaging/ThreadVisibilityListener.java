/*
 * Forwards thread visibility changes from the composer to each enabled composer plugin, then
 * updates shared ComposeFragment state. Both callbacks read everything through the ComposeFragment
 * passed at construction. The fragment's lifecycle holder, composer view and hot-like selector
 * must be set before a thread becomes visible, or a required-value error is thrown. Every plugin
 * call runs inside a trace span on the lifecycle TraceSession, and a shared counter is bumped for
 * each spec and each plugin entered. onThreadVisible arms per-thread watchers and may schedule a
 * background task; onThreadNoLongerVisible undoes that work and cancels open user flows.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.avatar.hotlike.plugins.impl.HotLikeAvatarExtensionImplementation;
import com.facebook.messaging.business.plugins.suggestasyoutype.composerlifecyclewatcher.SAYTComposerLifecycleWatcher;
import com.facebook.messaging.composer.avatar.StickerSuggestionsController;
import com.facebook.messaging.composer.avatar.plugins.stickersuggestions.composerlifecycle.StickerSuggestionsComposerLifecycleImplementation;
import com.facebook.messaging.composer.hotlike.plugins.base.impl.HotLikeBaseExtensionImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.nativepagereply.plugins.richmedia.composerlifecycle.BusinessInboxSendFileComposerLifecycleImplementation;
import com.facebook.messaging.presence.plugins.typingindicator.composerlifecycle.TypingIndicatorComposerLifecycleImplementation;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds no state of its own: every read and write in both callbacks goes to the wrapped fragment,
 * so two listeners over the same fragment act on the same state.
 */
public final class ThreadVisibilityListener implements ThreadVisibilityCallback {
    public final ComposeFragment composer;

    public ThreadVisibilityListener(ComposeFragment composeFragment) {
        this.composer = composeFragment;
    }

    @Override
    public void onThreadVisible(ThreadKey threadKey) {
        ComposeFragment composeFragment = this.composer;
        // The holder is required, so a visibility event that arrives before it is assigned throws
        // instead of silently skipping plugin dispatch.
        ComposerLifecycleHolder messageComposerHolder = composeFragment.messageComposerHolder;
        if (messageComposerHolder == null) {
            throw Errors.createNullValueError("Required value was null.");
        }
        ComposerLifecycles lifecycles = messageComposerHolder.holder.lifecycles;
        // Shared static counter, bumped once for the interface spec and once more for each plugin
        // branch entered. For example, with two plugins enabled it grows by 3 per event.
        AtomicInteger instanceCounter = Companion.instanceCounter;
        instanceCounter.getAndIncrement();
        TraceSession traceSession = lifecycles.trace;
        // This outer spec span is closed by traceSession.end() in the enclosing finally, so it
        // ends even when a plugin throws.
        traceSession.beginSpec("messaging.composer.lifecycle.ComposerLifecycleInterfaceSpec", "onThreadVisible");
        try {
            if (ComposerLifecycles.isSaytEnabled(lifecycles)) {
                instanceCounter.getAndIncrement();
                traceSession.beginCall("messaging.business.suggestasyoutype.composerlifecyclewatcher.SAYTComposerLifecycleWatcher", "onThreadVisible");
                try {
                    SAYTComposerLifecycleWatcher sAYTComposerLifecycleWatcher = lifecycles.saytWatcher;
                    SaytController saytController = sAYTComposerLifecycleWatcher.controller;
                    FbUserSession fbUserSession = sAYTComposerLifecycleWatcher.session;
                    // The thread key is stored before the receivers are registered and before
                    // refresh, so both work against the newly visible thread.
                    saytController.threadKey = threadKey;
                    SelfRegistrableReceiver receiver = saytController.selfRegistrableReceiver;
                    // The receiver must already exist; a null one throws instead of leaving the
                    // watcher half registered.
                    if (receiver == null) {
                        Preconditions2.requireNamed("selfRegistrableReceiver");
                        throw ExceptionFactory.createAndThrow();
                    }
                    receiver.register();
                    ((SaytEventListener) ContextServiceLocator.get(fbUserSession, 83658)).register();
                    SaytController.refresh(fbUserSession, saytController);
                } finally {
                    // Runs on both success and failure, closing this plugin's span.
                    TraceHelper.endSpec();
                    TraceEvents.endTraceUnsafe(2);
                }
            }
            if (ComposerLifecycles.isStickerSuggestionsEnabled(lifecycles)) {
                instanceCounter.getAndIncrement();
                traceSession.beginCall("messaging.composer.avatar.stickersuggestions.composerlifecycle.StickerSuggestionsComposerLifecycleImplementation", "onThreadVisible");
                try {
                    StickerSuggestionsComposerLifecycleImplementation stickerSuggestions = lifecycles.stickerSuggestions;
                    LazyValue mobileConfig = stickerSuggestions.mobileConfigProvider.lazy;
                    // Forces the lazy config to be created before the eligibility condition reads
                    // a boolean from it.
                    mobileConfig.get();
                    // Evaluates as gate OR (group-allowed AND not pending AND not notched), where
                    // group-allowed means a non-group thread, or a group thread with the config
                    // flag on. For example, a group thread with the flag off and the gate off
                    // starts nothing, while the same thread with the gate on starts even on a
                    // notched device.
                    if (FeatureGate.isEnabled(stickerSuggestions.eligibilityParams)
                            || (!ThreadKey.isGroup(threadKey)
                                    || CommonHelpers.getBoolean(MobileConfigs.fromLazy(mobileConfig), 72341860744111464L))
                            && !ThreadKey.isPendingFamily(threadKey) && !NotchDetector.hasNotch(stickerSuggestions.context)) {
                        // The callback is assigned before startSuggestions, so any results
                        // delivered during the start already reach it.
                        LazyValue controllerLazy = stickerSuggestions.controllerProvider.lazy;
                        ((StickerSuggestionsController) controllerLazy.get()).callback = stickerSuggestions.suggestionsCallback;
                        ((StickerSuggestionsController) controllerLazy.get()).startSuggestions(stickerSuggestions.context, threadKey);
                    }
                } catch (Throwable th) {
                    // On failure the span is closed here and the error is rethrown; on success it
                    // is closed after the try block instead.
                    TraceHelper.endSpec();
                    TraceEvents.endTraceUnsafe(2);
                    throw th;
                }
                // The section is written only while Systrace reports this tag as active; the trace
                // end below runs either way.
                if (Systrace.isTracing(4L)) {
                    SystraceWriter.writeSection(4L, 820237276);
                }
                TraceEvents.endTraceUnsafe(2);
            }
            if (ComposerLifecycles.isWhatsAppSharingEnabled(lifecycles)) {
                instanceCounter.getAndIncrement();
                traceSession.beginCall("messaging.business.ads.whatsappnumbersharing.composerlifecyclewatcher.WhatsAppSharingComposerLifecycleWatcher", "onThreadVisible");
                try {
                    WhatsAppSharingWatcher whatsAppSharingWatcher = lifecycles.whatsAppSharing.watcher;
                    // The thread key is recorded whatever the outcome, so teardown can clear it
                    // later.
                    whatsAppSharingWatcher.threadKey = threadKey;
                    // If the gatekeeper has no value, false is used, which keeps sharing off.
                    Object gatekeeperValue = Gatekeepers.get(16694).or(Boolean.valueOf(false));
                    boolean sharingAllowed = (Boolean) gatekeeperValue;
                    // True only for a one-to-one thread with the gatekeeper on. A group thread
                    // stays false even when the gatekeeper is true.
                    whatsAppSharingWatcher.sharingEnabled = ThreadKey.isOneToOneThread(threadKey) && sharingAllowed;
                } catch (Throwable th) {
                    TraceHelper.endSpec();
                    TraceEvents.endTraceUnsafe(2);
                    throw th;
                }
                if (Systrace.isTracing(4L)) {
                    SystraceWriter.writeSection(4L, 820237276);
                }
                TraceEvents.endTraceUnsafe(2);
            }
            if (ComposerLifecycles.isBusinessInboxEnabled(lifecycles)) {
                instanceCounter.getAndIncrement();
                traceSession.beginCall("messaging.nativepagereply.richmedia.composerlifecycle.BusinessInboxSendFileComposerLifecycleImplementation", "onThreadVisible");
                try {
                    BusinessInboxSendFileComposerLifecycleImplementation businessInboxSendFileComposerLifecycleImplementation = lifecycles.businessInboxSendFile;
                    // The mailbox subscription is made only when this config read yields true;
                    // otherwise the branch opens and closes its span and does nothing else.
                    if (TraceHelper.getOptionalBoolean(MobileConfigs.getDefault(), false)) {
                        MailboxCallbackFeature mailboxCallbackFeature = (MailboxCallbackFeature) ContextServiceLocator.get(businessInboxSendFileComposerLifecycleImplementation.session, 66278);
                        // The subscription is keyed by the thread's numeric id, not by the
                        // ThreadKey object.
                        long threadId = threadKey.getCanonicalId();
                        mailboxCallbackFeature.subscribe(SendFileCallbacks.DEFAULT, threadId);
                    }
                } finally {
                    TraceHelper.endSpec();
                    TraceEvents.endTraceUnsafe(2);
                }
            }
        } finally {
            // Closes the outer spec span opened before dispatch, whether or not a plugin threw.
            traceSession.end();
        }
        // The composer view is required here even though the plugins above did not need it, so a
        // missing view fails after plugin dispatch has already run.
        ComposerView messageComposer = composeFragment.messageComposer;
        if (messageComposer == null) {
            throw Errors.createNullValueError("Required value was null.");
        }
        // Only a composer holding typed input marks the thread on the user-flow canceller; an
        // empty composer leaves it untouched.
        if (!messageComposer.getInputState().isEmpty()) {
            ((UserFlowCanceller) LazyHolders.resolve(composeFragment.userFlowCancellerHolder)).markThread(threadKey);
        }
        HotLikePluginSelector hotLikePluginSelector = composeFragment.hotLikeSelector;
        if (hotLikePluginSelector == null) {
            throw Errors.createIllegalState("Required value was null.");
        }
        // A null result means no hot-like plugin applies, and the whole hot-like dispatch,
        // including its spec span, is skipped.
        String selectPlugin = HotLikePluginSelector.selectPlugin(hotLikePluginSelector);
        if (selectPlugin != null) {
            HotLikeExtension extension = hotLikePluginSelector.extension;
            // Once a plugin has been selected, the extension must exist, so a null one throws.
            if (extension == null) {
                Preconditions2.requireNamed("extension");
                throw ExceptionFactory.createAndThrow();
            }
            HotLikeExtensionRegistry hotLikeExtensionRegistry = extension.holder.registry;
            instanceCounter.getAndIncrement();
            TraceSession hotLikeTrace = hotLikeExtensionRegistry.hotLikeTrace;
            hotLikeTrace.beginSpec("messaging.composer.hotlike.HotLikeExtensionInterfaceSpec", "onThreadVisible");
            try {
                // At most one variant runs: the name must match and that extension must be enabled
                // in the registry. Any other name still opens and closes the spec span but calls
                // neither.
                if (selectPlugin.equals("avatar_hot_like") && HotLikeExtensionRegistry.isAvatarExtensionEnabled(hotLikeExtensionRegistry)) {
                    instanceCounter.getAndIncrement();
                    hotLikeTrace.beginCall("messaging.avatar.hotlike.impl.HotLikeAvatarExtensionImplementation", "onThreadVisible");
                    try {
                        HotLikeAvatarExtensionImplementation avatarImplementation = hotLikeExtensionRegistry.avatarImplementation;
                        ThreadViewThemeProvider themeProvider = avatarImplementation.themeProvider;
                        ComposeFragment themeOwner = themeProvider.composerState;
                        ActionSource theme = themeOwner.threadTheme;
                        // If the fragment has no theme, getThreadViewTheme is used, but that
                        // method reads the same field and throws when it is null, so a missing
                        // theme ends this call with an exception.
                        String text60 = (theme == null ? themeProvider.getThreadViewTheme() : theme).getText60();
                        ActionSource currentTheme = themeOwner.threadTheme;
                        // The avatar variant receives two theme texts, text60 and text59, each
                        // taken from a fresh read of the fragment's theme.
                        HotLikeAvatarExtensionImplementation.applyHotLike(avatarImplementation, text60,
                                (currentTheme == null ? themeProvider.getThreadViewTheme() : currentTheme).getText59());
                    } catch (Throwable th) {
                        TraceHelper.endSpec();
                        TraceEvents.endTraceUnsafe(2);
                        throw th;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.writeSection(4L, 820237276);
                    }
                    TraceEvents.endTraceUnsafe(2);
                } else if (selectPlugin.equals("base_hot_like") && HotLikeExtensionRegistry.isBaseExtensionEnabled(hotLikeExtensionRegistry)) {
                    instanceCounter.getAndIncrement();
                    hotLikeTrace.beginCall("messaging.composer.hotlike.base.impl.HotLikeBaseExtensionImplementation", "onThreadVisible");
                    try {
                        HotLikeBaseExtensionImplementation hotLikeBaseExtensionImplementation = hotLikeExtensionRegistry.baseImplementation;
                        ThreadViewThemeProvider themeProvider = hotLikeBaseExtensionImplementation.themeProvider;
                        ActionSource theme = themeProvider.composerState.threadTheme;
                        // The base variant needs only text60, resolved with the same theme
                        // fallback as the avatar variant.
                        HotLikeBaseExtensionImplementation.applyHotLike(hotLikeBaseExtensionImplementation,
                                (theme == null ? themeProvider.getThreadViewTheme() : theme).getText60());
                    } catch (Throwable th) {
                        TraceHelper.endSpec();
                        TraceEvents.endTraceUnsafe(2);
                        throw th;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.writeSection(4L, 820237276);
                    }
                    TraceEvents.endTraceUnsafe(2);
                }
            } finally {
                // Closes the hot-like spec span even if the selected implementation threw.
                hotLikeTrace.end();
            }
        }
        ((ThreadDataHolder) composeFragment.threadDataHolder.lazy.get()).threadKey = composeFragment.visibilityState;
        ThreadVisibilityState threadVisibilityState = composeFragment.visibility;
        // Records the visible thread and clears the pending flag; onThreadNoLongerVisible reverses
        // both.
        threadVisibilityState.threadKey = threadKey;
        threadVisibilityState.pending = false;
        AtomicInteger visibilityCounter = threadVisibilityState.counter;
        // Advances the visibility generation on every visible event, for every thread type.
        visibilityCounter.incrementAndGet();
        // A background task is scheduled only for a one-to-one thread with a live session, the
        // config flag on, and a non-empty entry in ThreadViewMessagesFragment.map under the
        // thread's string key.
        if (ThreadKey.isOneToOneThread(threadKey)) {
            FbUserSession fbUserSession = (FbUserSession) threadVisibilityState.sessionProvider.invoke();
            if (fbUserSession != null && ((MobileConfigUnsafeContext) MobileConfigAccess.getMobileConfig()).getBoolean(72342960255021563L)) {
                String threadKeyToString = ThreadViewHelper.threadKeyToString(threadKey);
                if (!Preconditions2.isNullOrEmpty(ThreadViewMessagesFragment.map.get(threadKeyToString))) {
                    // Read after the increment, so the task carries this event's generation. For
                    // example, if the counter was 4, it becomes 5 and the task receives 5.
                    int visibilityGeneration = visibilityCounter.get();
                    ThreadTaskRunner.execute(fbUserSession, threadKeyToString,
                            new ThreadVisibilityTask(visibilityGeneration, 3, fbUserSession, threadKey, threadVisibilityState));
                }
            }
        }
    }

    @Override
    public void onThreadNoLongerVisible(ThreadKey threadKey) {
        ComposeFragment composeFragment = this.composer;
        ThreadVisibilityState threadVisibilityState = composeFragment.visibility;
        // Marks the state pending and drops its thread key before any teardown, reversing what the
        // end of onThreadVisible set.
        threadVisibilityState.pending = true;
        threadVisibilityState.threadKey = null;
        FragmentActivity fragmentActivity = (FragmentActivity) threadVisibilityState.activityProvider.invoke();
        // UI cleanup runs only when the activity exists and is neither finishing nor destroyed;
        // otherwise both the sheet removal and the posted clear are skipped.
        if (fragmentActivity != null && !fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
            ActivityFragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            // When the manager's state has been saved, the sheet is left in place and no
            // transaction is committed.
            if (!fragmentManager.stateSaved) {
                // Only a fragment registered under this tag is removed; if none is found, no
                // transaction is created.
                Fragment findFragmentByTag = fragmentManager.findFragmentByTag("VanillaReconBottomSheetFragment");
                if (findFragmentByTag != null) {
                    FragmentBackStackRecord transaction = new FragmentBackStackRecord(fragmentManager);
                    transaction.remove(findFragmentByTag);
                    transaction.commit();
                }
            }
            Looper mainLooper = Looper.getMainLooper();
            Handler handler = new Handler(mainLooper);
            // Posted to the main looper, so the clear runs on a later main-thread turn, after this
            // callback has returned.
            handler.post(new ClearVisibilityRunnable(threadVisibilityState));
        }
        ((ThreadDataHolder) composeFragment.threadDataHolder.lazy.get()).threadKey = null;
        ComposerLifecycleHolder composerLifecycleHolder = composeFragment.messageComposerHolder;
        // The holder is required here too; this check runs after the visibility state and data
        // holder have already been reset.
        if (composerLifecycleHolder == null) {
            throw Errors.createRequiredValueError();
        }
        ComposerLifecycles lifecycles = composerLifecycleHolder.holder.lifecycles;
        AtomicInteger instanceCounter = Companion.instanceCounter;
        // Same accounting as onThreadVisible: one increment for the spec and one for each enabled
        // plugin entered.
        instanceCounter.getAndIncrement();
        TraceSession traceSession = lifecycles.trace;
        traceSession.beginSpec("messaging.composer.lifecycle.ComposerLifecycleInterfaceSpec", "onThreadNoLongerVisible");
        try {
            if (ComposerLifecycles.isTypingIndicatorEnabled(lifecycles)) {
                instanceCounter.getAndIncrement();
                traceSession.beginCall("messaging.presence.typingindicator.composerlifecycle.TypingIndicatorComposerLifecycleImplementation", "onThreadNoLongerVisible");
                try {
                    TypingIndicatorComposerLifecycleImplementation typingIndicatorComposerLifecycleImplementation = lifecycles.typingIndicator;
                    TypingIndicatorController typingIndicatorController = (TypingIndicatorController) typingIndicatorComposerLifecycleImplementation.controller.getValue();
                    // The sender is stopped only when the secret text is non-empty and a sender
                    // exists; otherwise the controller is left alone.
                    if (!CollectionFactory.isNullOrEmpty(typingIndicatorComposerLifecycleImplementation.secretProvider.getSecret().value)) {
                        TypingIndicatorSender sender = typingIndicatorController.sender;
                        if (sender != null) {
                            sender.stop();
                        }
                    }
                } finally {
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.writeSection(4L, 820237276);
                    }
                    TraceEvents.endTraceUnsafe(2);
                }
            }
            if (ComposerLifecycles.isSuggestedReplyEnabled(lifecycles)) {
                instanceCounter.getAndIncrement();
                traceSession.beginCall("messaging.business.suggestedreply.composerlifecyclewatcher.SuggestedReplyComposerLifecycleWatcher", "onThreadNoLongerVisible");
                try {
                    ComponentProvider suggestedReplyComponents = lifecycles.suggestedReplyComponents;
                    ComposerCallback composerCallback = lifecycles.suggestedReplyComposer;
                    // Each field is reset to its initial value before the surface is dismissed, so
                    // a later query starts from an empty state.
                    SuggestedReplyState suggestedReplyState = (SuggestedReplyState) suggestedReplyComponents.getComponent(149131);
                    suggestedReplyState.query = "";
                    suggestedReplyState.selectedSuggestion = null;
                    suggestedReplyState.visible = false;
                    suggestedReplyState.lastUpdatedAt = 0L;
                    composerCallback.dismiss("suggested_reply");
                } catch (Throwable th) {
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.writeSection(4L, 820237276);
                    }
                    TraceEvents.endTraceUnsafe(2);
                    throw th;
                }
                TraceHelper.endSpec();
                TraceEvents.endTraceUnsafe(2);
            }
            if (ComposerLifecycles.isSaytEnabled(lifecycles)) {
                instanceCounter.getAndIncrement();
                traceSession.beginCall("messaging.business.suggestasyoutype.composerlifecyclewatcher.SAYTComposerLifecycleWatcher", "onThreadNoLongerVisible");
                try {
                    SAYTComposerLifecycleWatcher sAYTComposerLifecycleWatcher = lifecycles.saytWatcher;
                    SaytController saytController = sAYTComposerLifecycleWatcher.controller;
                    ComposerCallback composerCallback2 = sAYTComposerLifecycleWatcher.composerCallback;
                    FbUserSession fbUserSession = sAYTComposerLifecycleWatcher.session;
                    CancelableCallback cancelableCallback = saytController.pendingRequest;
                    // Any in-flight request is disposed first, before the receivers that could
                    // deliver its results are unregistered.
                    if (cancelableCallback != null) {
                        cancelableCallback.dispose();
                    }
                    SelfRegistrableReceiver receiver = saytController.selfRegistrableReceiver;
                    // Unregistering requires the same receiver that onThreadVisible registered; a
                    // null one throws.
                    if (receiver == null) {
                        Preconditions2.requireNamed("selfRegistrableReceiver");
                        throw ExceptionFactory.createAndThrow();
                    }
                    receiver.unregister();
                    ((SaytEventListener) ContextServiceLocator.get(fbUserSession, 83658)).unregister();
                    // The list is replaced only when it is non-empty, so an already-empty list
                    // keeps its instance.
                    if (!saytController.suggestions.isEmpty()) {
                        saytController.suggestions = ImmutableList.of();
                    }
                    composerCallback2.dismiss("biim_suggest_as_you_type");
                    // The thread key is cleared last, after the dismiss, reversing the assignment
                    // made when the thread became visible.
                    saytController.threadKey = null;
                } catch (Throwable th) {
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.writeSection(4L, 820237276);
                    }
                    TraceEvents.endTraceUnsafe(2);
                    throw th;
                }
                TraceHelper.endSpec();
                TraceEvents.endTraceUnsafe(2);
            }
            if (ComposerLifecycles.isStickerSuggestionsEnabled(lifecycles)) {
                instanceCounter.getAndIncrement();
                traceSession.beginCall("messaging.composer.avatar.stickersuggestions.composerlifecycle.StickerSuggestionsComposerLifecycleImplementation", "onThreadNoLongerVisible");
                try {
                    ((StickerSuggestionsController) lifecycles.stickerSuggestions.controllerProvider.lazy.get()).stopSuggestions();
                } finally {
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.writeSection(4L, 820237276);
                    }
                    TraceEvents.endTraceUnsafe(2);
                }
            }
            if (ComposerLifecycles.isWhatsAppSharingEnabled(lifecycles)) {
                instanceCounter.getAndIncrement();
                traceSession.beginCall("messaging.business.ads.whatsappnumbersharing.composerlifecyclewatcher.WhatsAppSharingComposerLifecycleWatcher", "onThreadNoLongerVisible");
                try {
                    WhatsAppSharingWatcher whatsAppSharingWatcher = lifecycles.whatsAppSharing.watcher;
                    // Both flags are cleared unconditionally, so sharing is off until the next
                    // visible event recomputes it.
                    if (whatsAppSharingWatcher.threadKey != null) {
                        whatsAppSharingWatcher.threadKey = null;
                    }
                    whatsAppSharingWatcher.sharingEnabled = false;
                    whatsAppSharingWatcher.sharingActive = false;
                } finally {
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.writeSection(4L, 820237276);
                    }
                    TraceEvents.endTraceUnsafe(2);
                }
            }
        } finally {
            // Closes the outer spec span even if a teardown step threw.
            traceSession.end();
        }
        UserFlowCanceller userFlowCanceller = (UserFlowCanceller) composeFragment.userFlowCancellerHolder.lazy.get();
        UserFlowLogger userFlowLogger = userFlowCanceller.logger;
        // Both flows are cancelled with reason user_cancelled every time the thread is hidden,
        // whether or not markThread ran. The ids are then zeroed.
        userFlowLogger.flowEndCancel(userFlowCanceller.primaryFlowId, "user_cancelled");
        userFlowLogger.flowEndCancel(userFlowCanceller.secondaryFlowId, "user_cancelled");
        userFlowCanceller.primaryFlowId = 0L;
        userFlowCanceller.secondaryFlowId = 0L;
    }
}
