/*
 * Fans thread-view lifecycle callbacks (message list change, thread opened, visible and closed,
 * and activity results) out to a fixed series of feature plugins, then posts a matching event on
 * an event bus. Each plugin step runs only while its enablement holds. Some steps check a
 * ThreadViewComponentImpl predicate on every call. Others resolve a stored state once, from a gate
 * override, then a kill-switch store, then a static cache tied to a generation number, and reuse
 * that state afterwards. Each step has its own trace section inside one interface-level section,
 * and the event is posted only when every step returns without throwing.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.plugins.igctm.threadviewlifecycle.CtmOnIgThreadViewLifecycleImpl;
import com.facebook.messaging.business.plugins.messengercontextualsuggestion.threadviewlifecycle.MessengerInThreadContextualSuggestionsLifeCycleController;
import com.facebook.messaging.integrity.unsend.plugins.threadviewlifecycle.UnsendWarningReceiverThreadViewLifecycle;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.powerups.plugins.celebration.threadviewlifecycle.CelebrationPowerupThreadViewLifecycle;
import com.facebook.messaging.powerups.plugins.fire.threadviewlifecycle.FirePowerupThreadViewLifecycle;
import com.facebook.messaging.powerupsavatar.plugins.common.lifecycle.AvatarPowerUpsThreadLifecycle;
import com.facebook.orca.threadview.events.OnMessageListChanged;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.threadview.model.botresponse.BotResponseMetadata;
import com.google.common.collect.ImmutableList;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.facebook.messaging.business.bmcconsiderationgrowth.plugins.considerationlogger.threadview.BusinessMessagingThreadViewLogger;
import com.facebook.messaging.model.attachment.EphemeralMediaState;
import com.facebook.messaging.montage.composer.MontageComposerFragment;
import com.facebook.messaging.presence.plugins.core.threadpresence.trigger.ThreadPresenceTrigger;
import com.facebook.messaging.publicchats.plugins.threadview.messageaspagevoiceswitchtoast.MessageAsPageVoiceSwitchToastImplementation;
import com.facebook.messaging.threadview.plugins.debugtools.lifecyclereporter.LifecycleBugReporterImplementation;
import com.facebook.messaging.wellbeing.selfremediation.block.plugins.core.threadviewgroupblock.BlockGroupWarningThreadViewOpenHandler;
import com.facebook.messaging.wellbeing.selfremediation.groupsremediation.plugins.groupblockeemessagesread.GroupBlockeeMessagesReadLogging;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.payments.p2m.messenger.plugins.quickpromotion.threadviewbottomsheet.ThreadViewPaymentNotificationBottomSheet;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed;
import com.google.common.base.Optional;
import android.app.Activity;
import androidx.lifecycle.LiveData;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.analytics.graph.threadheader.plugins.core.threadview.ThreadHeaderViewLoggingImplementation;
import com.facebook.messaging.business.bmcconsiderationgrowth.conversationfeedback.plugins.threadview.postpurchasesurveybottomsheet.ConversationFeedbackPostPurchaseSurveyBottomSheet;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.plugins.chatcaptain.chatcaptainopenthreadviewlifecycle.ChatCaptainOpenThreadViewLifecycleImplementation;
import com.facebook.messaging.graph.plugins.contextlines.qpl.ThreadContextLinesLoggingImplementation;
import com.facebook.messaging.media.plugins.resharehub.lifecycle.threadview.ReshareHubThreadViewLifecycleImplementation;
import com.facebook.messaging.quickpromotion.plugins.quickpromotionbottomsheet.threadviewbottomsheet.ThreadviewBottomSheetImplementation;
import com.facebook.messaging.threadview.params.ThreadAndMaybeMessage;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.threadviewlifecycle.UnhiddenMessagesDataThreadViewLifecycleManager;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;
import com.google.common.util.concurrent.SettableFuture;
import java.util.Map;
import java.util.concurrent.Executor;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.facebook.messaging.business.customerfeedback.plugins.autotrigger.threadviewlifecycle.CustomerFeedbackThreadViewLifecycle;
import com.facebook.messaging.cutover.analytics.plugins.logging.OpenThreadImpressionLogger;
import com.facebook.messaging.gadget.notify.plugins.threadviewlifecycle.listener.GadgetPetThreadReadListener;
import com.facebook.messaging.graph.plugins.lifecycle.threadview.ThreadViewLifecycleObserverImplementation;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.graphics.Bitmap;
import android.os.Parcelable;
import com.facebook.messaging.bugreporter.plugins.threadsettings.actionhandler.ActionHandler;
import com.facebook.messaging.customthreads.plugins.core.hotlike.hotlikethreadsettingsaction.HotLikeThreadSettingsAction;
import com.facebook.messaging.customthreads.plugins.core.theme.threadsettingsaction.ThemeThreadSettingsAction;
import com.facebook.messaging.extensions.common.ExtensionParams;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams$Builder;
import com.facebook.messaging.polling.PollingInputParams;
import com.facebook.messaging.publicchats.prompts.composerextension.CreatePromptExtensionExtras;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import java.math.BigDecimal;
import redex.$StoreFenceHelper;

/**
 * Registered as a listener by its constructor, it receives the lifecycle and activity-result
 * callbacks through the BaseActivityResultListener overrides below. Its own fields are all final;
 * plugin instances and enablement states live on the component implementation reached through
 * threadViewHolder, and in static kill-switch caches.
 */
public final class ThreadViewLifecycleDispatcher extends BaseActivityResultListener {
    /**
     * Source of the context object attached to events: onThreadClosed reads getResult() and
     * onThreadOpened reads getCurrent() at the moment of each callback, so the values can differ
     * from the one captured when the constructor built the plugin spec.
     */
    public final ResultProvider4 contextProvider;
    /**
     * Bus that each lifecycle callback posts its event to once its plugins have run; it is the
     * EventsControllerWrapper created in the constructor, the same instance stored in the router's
     * sink holder.
     */
    public final EventLogger15 eventBus;
    /**
     * Holds the plugin spec built in the constructor; each callback walks from it to the component
     * implementation that carries plugin instances, enablement states and the tracer used for that
     * callback.
     */
    public final ThreadViewComponent threadViewHolder;

    /**
     * Builds two things from one set of dependencies: the plugin spec that lifecycle callbacks run
     * through, and the event path made of a sink holder, the router that receives it, and the
     * wrapper that becomes eventBus.
     */
    public ThreadViewLifecycleDispatcher(LifecycleOwner lifecycleOwner, FbUserSession session, ThreadViewState threadViewState, LifecycleObserverRegistry lifecycleRegistry, CapabilitiesProvider2 featureToggles, ComposerFocusController composerFocusController, ThreadViewDependencies2 threadViewDependencies, BannerActionHandler bannerActionHandler, ThemeController themeController, ThreadSettingsThemeProvider threadSettingsThemeProvider, ThreadSettingsRepository threadSettingsRepository, ThreadSettingsThreadKeyProvider threadSettingsThreadKeyProvider, NavigationTriggerProvider navigationTriggerProvider, ResultProvider4 resultProvider, ThreadViewEventSource eventSource) {
        this.contextProvider = resultProvider;
        // Registration happens before the spec and the bus exist, so this object is already in the
        // registry while its remaining final fields are still being assigned.
        lifecycleRegistry.register(this);
        // The spec is looked up by interface name with the "All" selector and receives its
        // dependencies as one positional array, so adding or reordering an entry changes what each
        // position delivers. resultProvider.getResult() is read only once here, unlike the
        // per-callback reads made through contextProvider.
        ThreadViewLifecycleSpec segments = (ThreadViewLifecycleSpec) LoadState2.createInterfaceSpec("com_facebook_messaging_threadview_plugins_interfaces_lifecycle_ThreadViewLifecycleInterfaceSpec", "All", new Object[]{threadViewDependencies.getContext(), threadViewDependencies, threadSettingsThemeProvider, threadSettingsThreadKeyProvider, navigationTriggerProvider, eventSource, themeController, threadSettingsRepository, featureToggles, threadViewState, bannerActionHandler, composerFocusController, resultProvider.getResult(), lifecycleOwner, session});
        this.threadViewHolder = new ThreadViewComponent(segments);
        // The holder starts without a controller and is filled in afterwards, because the router
        // must exist before the wrapper that wraps it; the holder is how the router reaches that
        // wrapper once it is set.
        ThreadViewEventSinkHolder threadViewEventSinkHolder = new ThreadViewEventSinkHolder();
        ThreadViewEventRouter eventDispatchers = new ThreadViewEventRouter(session, featureToggles, composerFocusController, threadViewDependencies, bannerActionHandler, themeController, threadSettingsThemeProvider, threadSettingsRepository, resultProvider, threadViewEventSinkHolder);
        EventsControllerWrapper eventsControllerWrapper = new EventsControllerWrapper(eventDispatchers, null);
        this.eventBus = eventsControllerWrapper;
        // From here on the same wrapper instance is both this class's bus and the controller held
        // by the router's sink holder.
        threadViewEventSinkHolder.eventsController = eventsControllerWrapper;
    }

    /**
     * Runs the message-list plugins in a fixed order against the previous and current item lists,
     * then posts OnMessageListChanged with messages derived from both lists. Items are
     * ThreadViewItem objects, and only the MessageSettings among them carry messages. Several
     * powerup steps share one rule: take the first qualifying bubble in the current list and start
     * an effect only when it is eligible and the previous list had no such bubble, a different
     * one, or an ineligible one. A refresh that keeps the same eligible bubble therefore starts
     * nothing.
     */
    @Override
    public void onMessageListChanged(ImmutableList previousList, ImmutableList currentList) {
        try {
            // previousList must be non-null. currentList is not checked here, but every plugin
            // step below iterates it.
            Preconditions2.checkNotNull(previousList, 0);
            ThreadViewComponentImpl threadViewDeps = this.threadViewHolder.spec.impl;
            // The shared counter goes up once for the interface call and once more for each plugin
            // step or enablement resolution that actually runs.
            AtomicInteger callCounter = LoadState2.callCounter;
            callCounter.getAndIncrement();
            TraceSession3 messageListTracePlugin = threadViewDeps.tracer;
            // Opens the interface-level span. endAll closes it on both the normal and the throwing
            // path below, and a throw skips the message diff and the event post at the end.
            messageListTracePlugin.beginSpan("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onMessageListChanged");
            try {
                // Celebration step. With previous bubble P and current bubble C, the effect plays
                // only when C exists, C is eligible, and P is null, not the same bubble as C, or
                // not eligible. Example: C and P are the same eligible bubble across two
                // refreshes, so nothing plays the second time.
                if (ThreadViewComponentImpl.isCelebrationEnabled(threadViewDeps)) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.beginSection("messaging.powerups.celebration.threadviewlifecycle.CelebrationPowerupThreadViewLifecycle", "onMessageListChanged");
                    try {
                        DependencyBinder6 celebrationEffectHelper = threadViewDeps.componentRegistry;
                        Context context = threadViewDeps.context;
                        // Both the component registry and the context must be non-null before the
                        // effect helper is reached.
                        Preconditions2.checkNotNull(celebrationEffectHelper, 2);
                        Preconditions2.checkNotNull(context, 3);
                        MessageSettings settings2 = CelebrationPowerupThreadViewLifecycle.findPrimaryBubble(currentList);
                        if (settings2 != null) {
                            ServiceLocator6.getService(82728);
                            if (CelebrationEligibility.isEligible(settings2.message)) {
                                MessageSettings bubble = CelebrationPowerupThreadViewLifecycle.findPrimaryBubble(previousList);
                                // Short-circuit order matters: when bubble is null, neither
                                // isSameAs nor the eligibility check is called on it.
                                if (bubble == null || !settings2.isSameAs(bubble) || !CelebrationEligibility.isEligible(bubble.message)) {
                                    ServiceLocator6.getService(82727);
                                    // A null key skips the effect entirely; otherwise play
                                    // receives the key and true.
                                    String key = BubbleKeyHelper.getKey(settings2);
                                    if (key != null) {
                                        ((CelebrationEffectHelper) celebrationEffectHelper.getService(213043)).play(key, true);
                                    }
                                }
                            }
                        }
                    } finally {
                        // Closes the plugin section whether the step returned or threw. The
                        // Systrace end is written only while Systrace.isEnabled(4L) holds, while
                        // logSample(2) runs every time.
                        if (Systrace.isEnabled(4L)) {
                            SystraceWriter.writeEnd(4L, 820237276);
                        }
                        Logger4.logSample(2);
                    }
                }
                // Fire step. It uses the same decision as the celebration step, but
                // FireEligibility judges eligibility and the helper's start receives only the key.
                if (ThreadViewComponentImpl.isFireEnabled(threadViewDeps)) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.beginSection("messaging.powerups.fire.threadviewlifecycle.FirePowerupThreadViewLifecycle", "onMessageListChanged");
                    try {
                        DependencyBinder6 fireEffectHelper = threadViewDeps.componentRegistry;
                        Context context2 = threadViewDeps.context;
                        Preconditions2.checkNotNull(fireEffectHelper, 3);
                        Preconditions2.checkNotNull(context2, 4);
                        // findPrimaryBubble is applied to both lists, so the previous bubble is
                        // chosen by the same rule as the current one.
                        MessageSettings settings4 = FirePowerupThreadViewLifecycle.findPrimaryBubble(currentList);
                        if (settings4 != null) {
                            ServiceLocator6.getService(82729);
                            if (FireEligibility.isEligible(settings4.message)) {
                                MessageSettings bubble2 = FirePowerupThreadViewLifecycle.findPrimaryBubble(previousList);
                                if (bubble2 == null || !settings4.isSameAs(bubble2) || !FireEligibility.isEligible(bubble2.message)) {
                                    ServiceLocator6.getService(82727);
                                    String key2 = BubbleKeyHelper.getKey(settings4);
                                    if (key2 != null) {
                                        ((FireEffectHelper) fireEffectHelper.getService(82822)).start(key2);
                                    }
                                }
                            }
                        }
                    } finally {
                        if (Systrace.isEnabled(4L)) {
                            SystraceWriter.writeEnd(4L, 820237276);
                        }
                        Logger4.logSample(2);
                    }
                }
                // Hearts step. Instead of a findPrimaryBubble helper it scans inline for the first
                // MessageSettings whose matchesFilter is set, once in each list, then applies the
                // same new-or-changed eligible-bubble rule as the celebration step.
                if (ThreadViewComponentImpl.isHeartsEnabled(threadViewDeps)) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.beginSection("messaging.powerups.hearts.threadviewlifecycle.HeartsPowerupThreadViewLifecycle", "onMessageListChanged");
                    try {
                        DependencyBinder6 heartsEffectHelper = threadViewDeps.componentRegistry;
                        Context context3 = threadViewDeps.context;
                        Preconditions2.checkNotNull(heartsEffectHelper, 2);
                        Preconditions2.checkNotNull(context3, 3);
                        // The scan keeps the raw element and casts it only after the loop, so
                        // firstMatch stays null when no item qualifies, and casting null is
                        // allowed.
                        Object firstMatch = null;
                        Iterator it = currentList.iterator();
                        while (it.hasNext()) {
                            Object element = it.next();
                            ThreadViewItem threadViewItem = (ThreadViewItem) element;
                            if ((threadViewItem instanceof MessageSettings) && ((MessageSettings) threadViewItem).matchesFilter) {
                                firstMatch = element;
                                break;
                            }
                        }
                        MessageSettings settings6 = (MessageSettings) firstMatch;
                        if (settings6 != null) {
                            ServiceLocator6.getService(82731);
                            // The current bubble's eligibility is checked before the previous list
                            // is scanned, so an ineligible current bubble costs only one scan.
                            if (HeartsEligibility.isEligible(settings6.message)) {
                                Object previousMatch = null;
                                Iterator it2 = previousList.iterator();
                                while (it2.hasNext()) {
                                    Object element2 = it2.next();
                                    ThreadViewItem threadViewItem2 = (ThreadViewItem) element2;
                                    if ((threadViewItem2 instanceof MessageSettings) && ((MessageSettings) threadViewItem2).matchesFilter) {
                                        previousMatch = element2;
                                        break;
                                    }
                                }
                                MessageSettings bubble3 = (MessageSettings) previousMatch;
                                // Example: the previous list's first filtered bubble is a
                                // different message, so the effect starts for the current bubble
                                // even though both are eligible.
                                if (bubble3 == null || !settings6.isSameAs(bubble3) || !HeartsEligibility.isEligible(bubble3.message)) {
                                    ServiceLocator7.getService(82727);
                                    String key3 = BubbleKeyHelper.getKey(settings6);
                                    if (key3 != null) {
                                        ((HeartsEffectHelper) heartsEffectHelper.getService(147754)).start(key3, LazyMode.defaultMode);
                                    }
                                }
                            }
                        }
                    } finally {
                        if (Systrace.isEnabled(4L)) {
                            SystraceWriter.writeEnd(4L, 820237276);
                        }
                        Logger4.logSample(2);
                    }
                }
                // Avatar step. Unlike the other powerups it has no eligibility check. It reacts
                // when the current primary bubble is new, differs from the previous one, or
                // carries a different avatar info value.
                if (ThreadViewComponentImpl.isAvatarEnabled(threadViewDeps)) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.beginSection("messaging.powerupsavatar.common.lifecycle.AvatarPowerUpsThreadLifecycle", "onMessageListChanged");
                    try {
                        MessageSettings settings7 = AvatarPowerUpsThreadLifecycle.findPrimaryBubble(currentList);
                        if (settings7 != null) {
                            Object avatarKeyHelper = ServiceLocator6.getService(82732);
                            MessageSettings settings8 = AvatarPowerUpsThreadLifecycle.findPrimaryBubble(previousList);
                            // The avatar values are compared with != on objects, which tests
                            // reference identity, not equals. Example: the same bubble whose
                            // avatar value object was replaced between refreshes counts as changed
                            // even when the two values are equal.
                            if (settings8 == null || !settings7.isSameAs(settings8) || settings8.message.getAvatarInfo().getValue() != settings7.message.getAvatarInfo().getValue()) {
                                if (avatarKeyHelper == null) {
                                    ServiceLocator6.getService(82732);
                                }
                                String avatarKey = AvatarBubbleKeyHelper.getAvatarKey(settings7);
                                Object selectionSet = ServiceLocator6.getService(82783);
                                // The key is added only when the selection set does not already
                                // contain it, so repeated list changes on the same bubble leave a
                                // single entry.
                                if (!((AvatarSelectionSet) selectionSet).contains(avatarKey)) {
                                    Object editableSet = selectionSet == null ? ServiceLocator6.getService(82783) : selectionSet;
                                    ((AvatarSelectionSet) editableSet).entries.add(avatarKey);
                                }
                            }
                        }
                    } finally {
                        if (Systrace.isEnabled(4L)) {
                            SystraceWriter.writeEnd(4L, 820237276);
                        }
                        Logger4.logSample(2);
                    }
                }
                // Contextual suggestions step with three triggers. The first is the first load,
                // while shouldShowOnLoad is set. The second is a pending suggestion whose bubble
                // has reached DELIVERED. The third is a newly received message, found by comparing
                // the latest suggestion bubble of the two lists by message id. When the first-load
                // branch runs, the other two are skipped in the same call.
                if (ThreadViewComponentImpl.isContextualEnabled(threadViewDeps)) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.beginSection("messaging.business.messengercontextualsuggestion.threadviewlifecycle.MessengerInThreadContextualSuggestionsLifeCycleController", "onMessageListChanged");
                    try {
                        MessengerInThreadContextualSuggestionsLifeCycleController contextualSuggestionsController = threadViewDeps.contextualSuggestionsController;
                        ThreadSettingsThreadKeyProvider threadKeyProvider = threadViewDeps.threadKeyProvider;
                        Preconditions2.checkNotNull(threadKeyProvider, 2);
                        boolean z3 = contextualSuggestionsController.shouldShowOnLoad;
                        FbUserSession sessionId = contextualSuggestionsController.session;
                        // On first load the newest message comes from the loaded message state,
                        // not from the item lists. shouldShowOnLoad is cleared only once that
                        // newest message exists, so a change arriving before any messages have
                        // loaded leaves the flag set, and the next change tries again.
                        if (z3) {
                            MessagesCollection messagesCollection = threadKeyProvider.getMessageState().loaded.messages;
                            if (messagesCollection != null) {
                                Message latestMessage = messagesCollection.getNewestMessage();
                                if (latestMessage != null) {
                                    ThreadSummary summary = ThreadSettingsThreadKeyProvider.getThreadSummary(threadKeyProvider);
                                    ThreadKey threadKey = latestMessage.threadKey;
                                    String messageKey = latestMessage.messageId;
                                    // The thread summary's message count is narrowed to int and
                                    // sent as 0 when no summary exists; "THREAD_LOADED" labels
                                    // this trigger.
                                    MessengerInThreadContextualSuggestionsLifeCycleController.showSuggestions(sessionId, contextualSuggestionsController, threadKey, summary != null ? (int) summary.messageCount : 0, "THREAD_LOADED", messageKey);
                                    contextualSuggestionsController.shouldShowOnLoad = false;
                                }
                            }
                        } else {
                            // pendingOnMessage stays set until the bubble found with the false
                            // flag has status DELIVERED. A null bubble yields a null status, which
                            // never equals DELIVERED, so the message is never read from a null
                            // bubble.
                            if (contextualSuggestionsController.pendingOnMessage) {
                                MessageSettings settings9 = MessengerInThreadContextualSuggestionsLifeCycleController.findSuggestionBubble(currentList, false);
                                if ((settings9 != null ? settings9.deliveryStatus : null) == SendStatus.DELIVERED) {
                                    Message message2 = settings9.message;
                                    ThreadKey threadKey2 = message2.threadKey;
                                    String messageKey2 = message2.messageId;
                                    MessengerInThreadContextualSuggestionsLifeCycleController.showSuggestions(sessionId, contextualSuggestionsController, threadKey2, null, StringTable.lookupString(106), messageKey2);
                                    contextualSuggestionsController.pendingOnMessage = false;
                                }
                            }
                            // With an empty previous list the received-message trigger is skipped,
                            // so the first population of the list is not treated as a received
                            // message. Otherwise suggestions show when the current list has a
                            // suggestion bubble and the previous list has none, or has one with a
                            // different id. Example: previous id m1 and current id m2 show
                            // suggestions; m1 in both shows nothing.
                            if (!previousList.isEmpty()) {
                                MessageSettings messageSettings = MessengerInThreadContextualSuggestionsLifeCycleController.findSuggestionBubble(currentList, true);
                                if (messageSettings != null) {
                                    MessageSettings latestMessageSettings = MessengerInThreadContextualSuggestionsLifeCycleController.findSuggestionBubble(previousList, true);
                                    // Ids are compared with Preconditions2.areEqual rather than
                                    // reference comparison.
                                    if (latestMessageSettings == null || !Preconditions2.areEqual(latestMessageSettings.message.messageId, messageSettings.message.messageId)) {
                                        Message latestReceived = messageSettings.message;
                                        MessengerInThreadContextualSuggestionsLifeCycleController.showSuggestions(sessionId, contextualSuggestionsController, latestReceived.threadKey, null, "MESSAGE_RECEIVED", latestReceived.messageId);
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // On the throwing path the section is ended here and the throwable
                        // rethrown; the normal path ends it with TraceUtils.endSystraceSection
                        // after the catch, so each path closes it once.
                        if (Systrace.isEnabled(4L)) {
                            SystraceWriter.writeEnd(4L, 820237276);
                        }
                        Logger4.logSample(2);
                        throw e;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.logSample(2);
                }

                // Resolves once whether the unsend warning plugin is enabled.
                if (threadViewDeps.unsendWarningState == null) {
                    callCounter.getAndIncrement();
                    // Resolution order: the feature gate override, then the kill-switch store,
                    // then a static cache valid for the current LoadState2.sessionGeneration. The
                    // outcome is stored on the component, so later list changes go straight to the
                    // run check.
                    messageListTracePlugin.startTrace("messaging.integrity.unsend.threadviewlifecycle.UnsendWarningReceiverThreadViewLifecycle");
                    try {
                        try {
                            Object unsendState;
                            Boolean featureGateResult = threadViewDeps.featureGate.getGateValue("com.facebook.messaging.integrity.unsend.plugins.threadviewlifecycle.UnsendWarningReceiverThreadViewLifecycle");
                            if (featureGateResult != null) {
                                // An override value is mapped through TraceUtils.pluginStateOf,
                                // not through the ON/OFF choice used by the kill-switch path.
                                unsendState = TraceUtils.pluginStateOf(featureGateResult);
                            } else {
                                boolean unsendEnabled;
                                Boolean killSwitchResult = threadViewDeps.killSwitches.getKillSwitchValue("com.facebook.messaging.integrity.unsend.plugins.UnsendWarningReceiverKillSwitch");
                                if (killSwitchResult == null) {
                                    // A cached value counts only when it was written for the
                                    // current generation; a generation change invalidates it and
                                    // forces the fallback below.
                                    int generation = LoadState2.sessionGeneration;
                                    int cachedState = UnsendWarningKillSwitchCache.cachedState;
                                    if (cachedState != generation || (killSwitchResult = UnsendWarningKillSwitchCache.cachedValue) == null) {
                                        if (UnsendWarningKillSwitchCache.cachedValue == null || cachedState != generation) {
                                            callCounter.getAndIncrement();
                                            messageListTracePlugin.recordFailure("messaging.integrity.unsend.UnsendWarningReceiverKillSwitch");
                                            try {
                                                // Fallback for an uncached generation: after the two
                                                // service lookups the cache is set to true for this
                                                // generation, so the plugin counts as enabled when
                                                // neither the override nor the store has a value.
                                                ServiceLocator7.getService(66114);
                                                ((UserSessionProvider2) ServiceLocator6.getService(82373)).refresh();
                                                UnsendWarningKillSwitchCache.cachedValue = true;
                                                UnsendWarningKillSwitchCache.cachedState = generation;
                                            } finally {
                                                messageListTracePlugin.endTrace();
                                            }
                                        }
                                        unsendEnabled = UnsendWarningKillSwitchCache.cachedValue;
                                    } else {
                                        unsendEnabled = killSwitchResult;
                                    }
                                } else {
                                    unsendEnabled = killSwitchResult;
                                }
                                unsendState = unsendEnabled ? LoadState2.ON : LoadState2.OFF;
                            }
                            threadViewDeps.unsendWarningState = unsendState;
                        } catch (Exception e) {
                            // A failure during resolution stores OFF before rethrowing. The state
                            // is then no longer null, so resolution is not retried on later list
                            // changes and the plugin stays off.
                            threadViewDeps.unsendWarningState = LoadState2.OFF;
                            throw e;
                        }
                    } finally {
                        if (Systrace.isEnabled(4L)) {
                            SystraceWriter.writeEnd(4L, -1763805368);
                        }
                        Logger4.logSample(2);
                    }
                }
                // Any stored state other than OFF runs the plugin, including whatever
                // pluginStateOf returned for an override.
                if (threadViewDeps.unsendWarningState != LoadState2.OFF) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.beginSection("messaging.integrity.unsend.threadviewlifecycle.UnsendWarningReceiverThreadViewLifecycle", "onMessageListChanged");
                    try {
                        FbUserSession fbUserSession = threadViewDeps.session;
                        Preconditions2.checkNotNull(fbUserSession, 2);
                        UnsendWarningLookup unsendWarningLookup = (UnsendWarningLookup) ServiceLocator4.resolve(fbUserSession, 147738);
                        // The previous list is checked first. If it holds an unsend warning, the
                        // notifier shows that message and the current list is not examined; the
                        // current list is searched only when the previous one has none.
                        MessageSettings settings12 = UnsendWarningReceiverThreadViewLifecycle.findUnsendWarning(unsendWarningLookup, previousList);
                        if (settings12 == null) {
                            MessageSettings settings13 = UnsendWarningReceiverThreadViewLifecycle.findUnsendWarning(unsendWarningLookup, currentList);
                            if (settings13 != null) {
                                ((UnsendWarningNotifier) ServiceLocator5.getService(83796)).show(fbUserSession, settings13.message);
                            }
                        } else {
                            ((UnsendWarningNotifier) ServiceLocator5.getService(83796)).show(fbUserSession, settings12.message);
                        }
                    } finally {
                        if (Systrace.isEnabled(4L)) {
                            SystraceWriter.writeEnd(4L, 820237276);
                        }
                        Logger4.logSample(2);
                    }
                }

                // Resolves once whether the AI bot plugin is enabled.
                if (threadViewDeps.aiBotState == null) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.startTrace("messaging.aibot.core.threadlifecycle.AiBotThreadviewLifecycleImpl");
                    try {
                        try {
                            // Same order as the unsend resolution, but an override maps directly
                            // to ON or OFF, and the cache read and fallback are delegated to
                            // AiBotKillSwitchCache.getCached and resolve, which receive this
                            // tracer and counter.
                            Boolean featureGateResult2 = threadViewDeps.featureGate.getGateValue("com.facebook.messaging.aibot.plugins.core.threadlifecycle.AiBotThreadviewLifecycleImpl");
                            Object aiBotState;
                            if (featureGateResult2 != null) {
                                aiBotState = featureGateResult2.booleanValue() ? LoadState2.ON : LoadState2.OFF;
                            } else {
                                Boolean aiBotKillSwitch = threadViewDeps.killSwitches.getKillSwitchValue("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch");
                                boolean aiBotEnabled;
                                if (aiBotKillSwitch == null) {
                                    int generation = LoadState2.sessionGeneration;
                                    aiBotKillSwitch = AiBotKillSwitchCache.getCached(generation);
                                    if (aiBotKillSwitch == null) {
                                        aiBotEnabled = AiBotKillSwitchCache.resolve(messageListTracePlugin, callCounter, generation);
                                    } else {
                                        aiBotEnabled = aiBotKillSwitch;
                                    }
                                } else {
                                    aiBotEnabled = aiBotKillSwitch;
                                }
                                aiBotState = aiBotEnabled ? LoadState2.ON : LoadState2.OFF;
                            }
                            // A stored state makes this block a one-time cost per component; OFF
                            // is stored on failure below for the same reason.
                            threadViewDeps.aiBotState = aiBotState;
                        } catch (Exception e) {
                            threadViewDeps.aiBotState = LoadState2.OFF;
                            throw e;
                        }
                    } finally {
                        if (Systrace.isEnabled(4L)) {
                            SystraceWriter.writeEnd(4L, -1763805368);
                        }
                        Logger4.logSample(2);
                    }
                }
                if (threadViewDeps.aiBotState != LoadState2.OFF) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.beginSection("messaging.aibot.core.threadlifecycle.AiBotThreadviewLifecycleImpl", "onMessageListChanged");
                    try {
                        Context contextC = threadViewDeps.context;
                        FbUserSession fbUserSession2 = threadViewDeps.session;
                        ThreadSettingsThreadKeyProvider imThreadKeyProvider = threadViewDeps.threadKeyProvider;
                        Preconditions2.checkNotNull(contextC, 2);
                        Preconditions2.checkNotNull(fbUserSession2, 3);
                        Preconditions2.checkNotNull(imThreadKeyProvider, 4);
                        // Collects every MessageSettings item whose message has bot metadata, in
                        // list order, before any logging starts, so the logging loop sees only
                        // bot-response items.
                        AbstractCollection collection = new ArrayList<>();
                        Iterator items = currentList.iterator();
                        Preconditions2.checkNotNull(items);
                        while (items.hasNext()) {
                            ThreadViewItem item2 = (ThreadViewItem) items.next();
                            if (item2 instanceof MessageSettings) {
                                Message messageC = ((MessageSettings) item2).message;
                                // An item that is not MessageSettings, or lacks a message or bot
                                // metadata, is skipped; it does not end the collection.
                                if (messageC != null && messageC.botMetadata != null) {
                                    collection.add(item2);
                                }
                            }
                        }
                        Iterator it3 = collection.iterator();
                        while (it3.hasNext()) {
                            MessageSettings item3 = (MessageSettings) it3.next();
                            // Stops at the first item without a message, metadata or response id.
                            Message message = item3.message;
                            if (message == null) {
                                break;
                            }
                            BotResponseMetadata botMetadata = message.botMetadata;
                            if (botMetadata == null) {
                                break;
                            }
                            // The filter above already guarantees a message and metadata for each
                            // collected item, so a null responseId is the case that can end the
                            // loop. Because it breaks rather than continues, every item after such
                            // a one also goes unlogged.
                            String responseId = botMetadata.responseId;
                            if (responseId == null) {
                                break;
                            }
                            AiBotLogger aiBotLogger = (AiBotLogger) ServiceLocator6.getService(147596);
                            String str = botMetadata.responseType;
                            String str2 = message.clientTag;
                            // A missing message text is logged as an empty string rather than
                            // null.
                            String messageText = ThreadViewHelper.getMessageStringField(message);
                            if (messageText == null) {
                                messageText = "";
                            }
                            String str3;
                            // Maps the resolved message type by enum ordinal: 13 is text, 15 and
                            // 16 are image, 17 audio, 20 video, 21 and 23 xma, and anything else
                            // unknown. The mapping depends on declaration order, so reordering
                            // that enum's constants changes the logged type.
                            switch (((MessageTypeResolver) ServiceLocator5.getService(82834)).resolve(item3).ordinal()) {
                                case 13:
                                    str3 = "text";
                                    break;
                                case 15:
                                case 16:
                                    str3 = "image";
                                    break;
                                case 17:
                                    str3 = "audio";
                                    break;
                                case 20:
                                    str3 = "video";
                                    break;
                                case 21:
                                case 23:
                                    str3 = "xma";
                                    break;
                                default:
                                    str3 = "unknown";
                                    break;
                            }
                            // isAiBotMessage is decided from the message itself, separately from
                            // the bot metadata that selected the item.
                            boolean isAiBotMessage = AiBotMessageChecker.isAiBotMessage(message);
                            int editedFlag = botMetadata.isEdited ? 1 : 0;
                            boolean isEdited = ListUtils2.isBitSet(editedFlag, 1);
                            // A missing logging id is sent as an empty string.
                            String str4 = item3.loggingId;
                            if (str4 == null) {
                                str4 = "";
                            }
                            // One log entry per collected item, carrying the current user from the
                            // thread key provider; the three nulls fill fixed positions in the
                            // logger's parameter list.
                            aiBotLogger.log(fbUserSession2, imThreadKeyProvider.getCurrentUser(), null, null, null, responseId, str, str2, messageText, str3, str4, botMetadata.sourceRef, botMetadata.extra, isAiBotMessage, isEdited);
                        }
                    } finally {
                        if (Systrace.isEnabled(4L)) {
                            SystraceWriter.writeEnd(4L, 820237276);
                        }
                        Logger4.logSample(2);
                    }
                }

                // Resolves once whether the CTM on IG plugin is enabled and creates it if so.
                if (threadViewDeps.ctmState == null) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.startTrace("messaging.business.igctm.threadviewlifecycle.CtmOnIgThreadViewLifecycleImpl");
                    try {
                        try {
                            Object ctmState;
                            // Unlike the unsend and AI bot resolutions, this one also creates the
                            // plugin object, and only when the result is enabled.
                            Boolean featureGateResult3 = threadViewDeps.featureGate.getGateValue("com.facebook.messaging.business.plugins.igctm.threadviewlifecycle.CtmOnIgThreadViewLifecycleImpl");
                            boolean ctmOnIgLifecycleEnabled;
                            if (featureGateResult3 != null) {
                                ctmOnIgLifecycleEnabled = featureGateResult3;
                            } else {
                                Boolean igctmKillSwitch = threadViewDeps.killSwitches.getKillSwitchValue("com.facebook.messaging.business.plugins.igctm.BusinessIgctmKillSwitch");
                                if (igctmKillSwitch != null) {
                                    ctmOnIgLifecycleEnabled = igctmKillSwitch;
                                } else {
                                    // When neither the override nor the kill-switch store answers,
                                    // the cache fallback writes false for the current generation.
                                    // In that case the plugin ends disabled and no
                                    // CtmOnIgThreadViewLifecycleImpl is created.
                                    int generation = LoadState2.sessionGeneration;
                                    int igctmCachedState = BusinessIgctmKillSwitchCache.cachedState;
                                    if (igctmCachedState == generation && (igctmKillSwitch = BusinessIgctmKillSwitchCache.cachedValue) != null) {
                                        ctmOnIgLifecycleEnabled = igctmKillSwitch;
                                    } else {
                                        if (BusinessIgctmKillSwitchCache.cachedValue == null || igctmCachedState != generation) {
                                            callCounter.getAndIncrement();
                                            messageListTracePlugin.recordFailure("messaging.business.igctm.BusinessIgctmKillSwitch");
                                            try {
                                                BusinessIgctmKillSwitchCache.cachedValue = false;
                                                BusinessIgctmKillSwitchCache.cachedState = generation;
                                            } finally {
                                                messageListTracePlugin.endTrace();
                                            }
                                        }
                                        ctmOnIgLifecycleEnabled = BusinessIgctmKillSwitchCache.cachedValue;
                                    }
                                }
                            }
                            // ctmImpl is assigned only on the enabled branch. The run step reads
                            // it whenever ctmState is not OFF, so an ON state and a non-null
                            // ctmImpl go together.
                            if (ctmOnIgLifecycleEnabled) {
                                Context ctmContext = threadViewDeps.context;
                                FbUserSession ctmSession = threadViewDeps.session;
                                threadViewDeps.ctmImpl = new CtmOnIgThreadViewLifecycleImpl(ctmSession, ctmContext);
                                ctmState = LoadState2.ON;
                            } else {
                                ctmState = LoadState2.OFF;
                            }
                            threadViewDeps.ctmState = ctmState;
                        } catch (Exception e) {
                            threadViewDeps.ctmState = LoadState2.OFF;
                            throw e;
                        }
                    } finally {
                        if (Systrace.isEnabled(4L)) {
                            SystraceWriter.writeEnd(4L, -1763805368);
                        }
                        Logger4.logSample(2);
                    }
                }
                if (threadViewDeps.ctmState != LoadState2.OFF) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.beginSection("messaging.business.igctm.threadviewlifecycle.CtmOnIgThreadViewLifecycleImpl", "onMessageListChanged");
                    try {
                        CtmOnIgThreadViewLifecycleImpl ctmImpl = threadViewDeps.ctmImpl;
                        // Finds the first MessageSettings flagged as an unsend candidate; the
                        // instanceof test below also rules out the null left when none is found.
                        Object firstCandidate = null;
                        Iterator it4 = currentList.iterator();
                        while (it4.hasNext()) {
                            Object element3 = it4.next();
                            ThreadViewItem item4 = (ThreadViewItem) element3;
                            if ((item4 instanceof MessageSettings) && ((MessageSettings) item4).isUnsendCandidate) {
                                firstCandidate = element3;
                                break;
                            }
                        }
                        if (firstCandidate instanceof MessageSettings) {
                            MessageSettings messageSettings2 = (MessageSettings) firstCandidate;
                            Message message3 = messageSettings2.message;
                            // The message's secret text must be present. After the plugin's
                            // session passes ensureOpen, IgMessageSender.send receives the thread
                            // key, the secret's value, the original timestamp and true.
                            SecretString secretThreadViewBody = message3.getSecretText();
                            Preconditions2.checkNotNull(secretThreadViewBody);
                            ThreadKey threadKey = message3.threadKey;
                            long originalBodyTimestampMs = message3.timestampMs;
                            SessionPreconditions.ensureOpen(ctmImpl.session);
                            IgMessageSender.send(threadKey, secretThreadViewBody.value, originalBodyTimestampMs, true);
                        }
                    } catch (Throwable e) {
                        if (Systrace.isEnabled(4L)) {
                            SystraceWriter.writeEnd(4L, 820237276);
                        }
                        Logger4.logSample(2);
                        throw e;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.logSample(2);
                }
            } catch (Throwable e) {
                // Closing the span both in the catch and after the try closes it once on either
                // path; a throw skips the message collection and the event below.
                messageListTracePlugin.endAll();
                throw e;
            }
            messageListTracePlugin.endAll();

            // Builds plain message lists from both item lists, keeping only MessageSettings items
            // with a non-null message, in list order.
            AbstractCollection messages = new ArrayList<>();
            for (ThreadViewItem item5 : (ImmutableList<ThreadViewItem>) previousList) {
                if (item5 instanceof MessageSettings) {
                    MessageSettings messageSettings3 = (MessageSettings) item5;
                    Message message4 = messageSettings3.message;
                    if (message4 != null) {
                        messages.add(message4);
                    }
                }
            }
            AbstractCollection messages2 = new ArrayList<>();
            for (ThreadViewItem item7 : (ImmutableList<ThreadViewItem>) currentList) {
                if (item7 instanceof MessageSettings) {
                    MessageSettings messageSettings4 = (MessageSettings) item7;
                    Message message5 = messageSettings4.message;
                    if (message5 != null) {
                        messages2.add(message5);
                    }
                }
            }
            EventLogger15 bus = this.eventBus;
            // ListUtils.difference receives the current messages and a copy of the previous ones.
            // Its result becomes the message list carried by OnMessageListChanged, and the event
            // is posted whatever that result contains.
            List newMessages = ListUtils.difference(messages2, ListUtils.copyOf(messages));
            bus.post(new OnMessageListChanged(newMessages));
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is passed to rethrow$ and its result is thrown, so
            // the method needs no throws clause.
            throw rethrow$(thrown);
        }
    }

    // Notifies every enabled thread-view plugin that the thread was closed, then posts OnThreadClosed.
    @Override
    public void onThreadClosed(ThreadKey key) {
        try {
            ThreadViewComponentImpl threadView = threadViewHolder.A00.A00;
            AtomicInteger counter = CoroutineUtils.A19();
            TraceLogger3 tracer = threadView.A1R;
            // The interface section opened here is closed by tracer.A00 in the finally block, so
            // it ends even when a plugin throws. The OnThreadClosed post after it runs only when
            // none did.
            tracer.A05("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onThreadClosed");
            try {
                // Each block below increments the counter, opens a section named after the plugin,
                // runs its body and closes the section. The enablement predicates are evaluated in
                // this fixed order on every close.
                if (ThreadViewComponentImpl.A0L(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation",
                        "onThreadClosed"
                    );
                    try {
                        // The bug-report entry is the text "Thread Closed " followed by the key's
                        // string form.
                        LifecycleBugReporterImplementation.A00(
                            threadView.A0T, StringFormatter3.A0N("Thread Closed ", key)
                        );
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        // Logger4.logCode(2) is called once per plugin on both the throwing path and
                        // the normal path. Every block below repeats this pairing.
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
                // Ephemeral media step. The holder is resolved with the user session. When it
                // holds a thread key, every item listed in A03 is reported as EXPIRED for that
                // key; then the list and the key are cleared whether or not a report was made.
                if (ThreadViewComponentImpl.A06(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.media.ephemeralmedia.core.threadview.mutation.EphemeralMediaMutationThreadViewTrigger",
                        "onThreadClosed"
                    );
                    try {
                        FbUserSession userSession = threadView.A1N;
                        Preconditions2.A0j(userSession);
                        ThreadKeyHolder holder = (ThreadKeyHolder) ServiceLocator4.A06(userSession, 147748);
                        ThreadKey key2 = holder.A00;
                        if (key2 != null) {
                            ((EphemeralMediaStateUpdater) ServiceLocator7.A0G(holder.A02)).A00(
                                holder.A01,
                                EphemeralMediaState.EXPIRED,
                                key2,
                                ImmutableList.copyOf(holder.A03)
                            );
                        }
                        // The updater received an ImmutableList copy, so clearing A03 afterwards
                        // does not empty what was passed to it.
                        holder.A03.clear();
                        holder.A00 = null;
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
                // Presence step. Both trigger flags are reset, and the reporter receives the
                // application context, the trigger's A03 and A00 values, and false.
                if (ThreadViewComponentImpl.A0G(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.presence.core.threadpresence.trigger.ThreadPresenceTrigger",
                        "onThreadClosed"
                    );
                    try {
                        ThreadPresenceTrigger trigger = threadView.A0N;
                        boolean bl = false;
                        trigger.A02 = false;
                        trigger.A01 = false;
                        ((PresenceStateReporter) ServiceLocator7.A0G(trigger.A06)).A00(
                            AppContextProvider.get(), trigger.A03, trigger.A00, bl
                        );
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
                if (ThreadViewComponentImpl.A09(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.notify.threadviewlifecycle.messengeropenedthreadfromnotificationthreadviewlifecycle.MessengerOpenedThreadFromNotificationThreadViewLifecycle",
                        "onThreadClosed"
                    );
                    // The tracker's A00 field is set to null on every close.
                    try {
                        ((NotificationThreadOpenTracker) ServiceLocator7.A0G(threadView.A0L.A00)).A00 = null;
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
                if (ThreadViewComponentImpl.A08(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.nativepagereply.core.logging.threadview.BusinessInboxThreadViewLoggingImplementation",
                        "onThreadClosed"
                    );
                    try {
                        BusinessInboxLogging logger = (BusinessInboxLogging) ServiceLocator7.A0G(
                            threadView.A0I.A04
                        );
                        // Resets the business inbox logger's two flags to false and its four
                        // reference fields to null on every close.
                        logger.A05 = false;
                        logger.A04 = false;
                        logger.A00 = null;
                        logger.A03 = null;
                        logger.A01 = null;
                        logger.A02 = null;
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
                if (ThreadViewComponentImpl.A00(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.analytics.graph.threadheader.core.threadview.ThreadHeaderViewLoggingImplementation",
                        "onThreadClosed"
                    );
                    try {
                        // The thread header logger's A00 is cleared when a logger exists; with no
                        // logger nothing happens.
                        ThreadHeaderLogger logger2 = threadView.A00.A00;
                        if (logger2 != null) {
                            if (logger2.A00 != null) {
                                logger2.A00 = null;
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
                if (ThreadViewComponentImpl.A0N(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.wellbeing.selfremediation.block.core.threadviewgroupblock.BlockGroupWarningThreadViewOpenHandler",
                        "onThreadClosed"
                    );
                    try {
                        BlockGroupWarningThreadViewOpenHandler handler = threadView.A0V;
                        // The block-group warning handler's flag and reference are reset on every
                        // close.
                        handler.A01 = false;
                        handler.A00 = null;
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
                // Lazily resolves whether the reactors dialog dismisser is enabled.
                if (threadView.A0q == null) {
                    counter.getAndIncrement();
                    // The kill-switch name for the store lookup is read from StringTable.get(44)
                    // before the section opens, so a failure in that read happens outside the
                    // resolution's catch blocks.
                    String str = StringTable.get(44);
                    // Resolution is traced with A02, unlike the plugin bodies, which use A04; both
                    // close their section with endSystraceSection.
                    tracer.A02(
                        "messaging.reactions.reactions.lifecycle.ReactorsDialogDismisserImplementation"
                    );
                    try {
                        try {
                            // An override goes through MessagingUtils2.selectTriState. Otherwise
                            // the value comes from the kill-switch store, then from
                            // ReactionKillSwitchCache for LoadState2.A00, and finally from
                            // ReactionKillSwitchCache.A01, which receives the tracer and counter.
                            // The boolean then picks LoadState2.A02 or A03.
                            Boolean override = threadView.A1Q.A01(
                                "com.facebook.messaging.reactions.plugins.reactions.lifecycle.ReactorsDialogDismisserImplementation"
                            );
                            Object state;
                            if (override != null) {
                                state = MessagingUtils2.selectTriState(override);
                            } else {
                                Boolean configured = threadView.A1O.DM5(str);
                                boolean enabled;
                                if (configured == null) {
                                    int defaultKey = LoadState2.A00;
                                    configured = ReactionKillSwitchCache.A00(defaultKey);
                                    if (configured == null) {
                                        enabled = ReactionKillSwitchCache.A01(tracer, counter, defaultKey);
                                    } else {
                                        enabled = configured;
                                    }
                                } else {
                                    enabled = configured;
                                }
                                state = enabled ? LoadState2.A02 : LoadState2.A03;
                            }
                            threadView.A0q = state;
                        } catch (Exception e) {
                            // On failure A03, the value the run check treats as disabled, is
                            // stored before rethrowing, so resolution is not attempted again.
                            threadView.A0q = LoadState2.A03;
                            throw e;
                        }
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, -1763805368);
                        }
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
                // Any state other than LoadState2.A03 runs the step.
                if (threadView.A0q != LoadState2.A03) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.reactions.reactions.lifecycle.ReactorsDialogDismisserImplementation",
                        "onThreadClosed"
                    );
                    try {
                        ThreadSettingsThemeProvider threadSettingsThemeProvider = threadView.A1X;
                        Preconditions2.A0j(threadSettingsThemeProvider);
                        // The fragment is looked up by the tag
                        // "message_reactions_reactors_dialog_fragment". The instanceof test yields
                        // null both when no fragment is found and when it has another type, so A1M
                        // is called only on a BaseFragment3.
                        Fragment fragment = threadSettingsThemeProvider.B6l().A0a(
                            "message_reactions_reactors_dialog_fragment"
                        );
                        BaseFragment3 fragment2 = 
                            fragment instanceof BaseFragment3 
                                ? (BaseFragment3) fragment 
                                : null;
                        if (fragment2 != null) {
                            fragment2.A1M();
                        }
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
                if (ThreadViewComponentImpl.A07(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.montage.camera.camerathreadviewlifecycle.CameraThreadViewLifecycleImplementation",
                        "onThreadClosed"
                    );
                    try {
                        // The tag lookup result is cast straight to MontageComposerFragment. Null
                        // passes the cast, and A1M runs only when a fragment exists and its A1i()
                        // returns true.
                        MontageComposerFragment fragment3 = (MontageComposerFragment) threadView.A0G.A03
                            .B6l()
                            .A0a("montage_composer");
                        if (fragment3 != null && fragment3.A1i()) {
                            fragment3.A1M();
                        }
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
                if (ThreadViewComponentImpl.A03(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.graph.contextlines.qpl.ThreadContextLinesLoggingImplementation",
                        "onThreadClosed"
                    );
                    try {
                        // Context lines step. A running flow (non-zero id) is ended as cancelled
                        // with "user_cancelled" and its id reset to 0. Marker 431691035 is ended
                        // with (short) 4 when ContextLinesMarkerHolder.A00 holds. onThreadOpened
                        // starts that same marker id and cancels a leftover flow with
                        // "system_cancelled".
                        ContextLinesLogger logger3 = threadView.A0C.A00;
                        if (logger3 != null) {
                            ContextLinesFlowHolder flowHolder = logger3.A01;
                            if (flowHolder != null) {
                                if (flowHolder.A00 != 0) {
                                    AppointmentEventHelper.A0W(flowHolder.A03).flowEndCancel(
                                        flowHolder.A00, "user_cancelled"
                                    );
                                    flowHolder.A00 = 0L;
                                }
                            }
                            ContextLinesMarkerHolder markerHolder = logger3.A00;
                            if (markerHolder != null) {
                                if (ContextLinesMarkerHolder.A00(markerHolder)) {
                                    ServiceLocator7.A0E(
                                        markerHolder.A01
                                    ).markerEnd(431691035, (short) 4);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
                if (ThreadViewComponentImpl.A04(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.graph.lifecycle.threadview.ThreadViewLifecycleObserverImplementation",
                        "onThreadClosed"
                    );
                    try {
                        // The lazy provider is read twice, and each call uses the thread id string
                        // from ThreadViewHelper.A15(key): first with the
                        // "contact_share_cta_message_cancel" event, then with A02 and "Thread
                        // closed".
                        LazyProvider2 lazyProvider = threadView.A0D.A02.A00;
                        ContactShareCta contactShareCta = (ContactShareCta) lazyProvider.get();
                        String str2 = ThreadViewHelper.A15(key);
                        contactShareCta.A01(
                            "contact_share_cta_message_cancel",
                            str2
                        );
                        ((ContactShareCta) lazyProvider.get()).A02("Thread closed", str2);
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
                if (ThreadViewComponentImpl.A01(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.business.bmcconsiderationgrowth.considerationlogger.threadview.BusinessMessagingThreadViewLogger",
                        "onThreadClosed"
                    );
                    try {
                        // Calls A02 on the consideration logger, then hands ActionLogger.A00 a
                        // LazyComponentFactory built from the session, the action logger and 15.
                        BusinessMessagingThreadViewLogger logger4 = threadView.A02;
                        ConsiderationLogger considerationLogger = (ConsiderationLogger) ServiceLocator7.A0G(
                            logger4.A02
                        );
                        FbUserSession fbUserSession = logger4.A00;
                        considerationLogger.A02();
                        ActionLogger consogUnoEventLogger = (ActionLogger) ServiceLocator7.A0G(
                            logger4.A01
                        );
                        ActionLogger.A00(
                            consogUnoEventLogger,
                            new LazyComponentFactory(
                                fbUserSession,
                                consogUnoEventLogger,
                                15
                            )
                        );
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
                if (ThreadViewComponentImpl.A0O(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.wellbeing.selfremediation.groupsremediation.groupblockeemessagesread.GroupBlockeeMessagesReadLogging",
                        "onThreadClosed"
                    );
                    try {
                        // Group blockee step. When logging.A01 is set, it calls F4A(null) on A07
                        // and schedules a job for non-UI threads whose callback receives the
                        // closed key and this logging object. The inner trace section ends with
                        // one code when no job was scheduled, another when one was, and a third
                        // when the body throws.
                        GroupBlockeeMessagesReadLogging logging = threadView.A0W;
                        TraceSection.A05(
                            "GroupBlockeeMessagesReadLogging.onThreadClosed", 370123938
                        );
                        // Starts as the end code for the no-job path and is replaced once the job
                        // has been handed to the scheduler.
                        int traceEndCode = -1597843453;
                        try {
                            if (logging.A01) {
                                logging.A07.F4A(null);
                                JobScheduler2 jobScheduler = ServiceLocator7.A04(
                                    logging.A04
                                );
                                JobBuilder builder = 
                                    (JobBuilder) ServiceLocator7.A0G(
                                        logging.A03
                                    );
                                // The callback captures the closed key, so the job works on the
                                // thread being closed even if another thread opens before it runs.
                                builder.A02 = new GroupBlockeeReadCallback(
                                    key, logging
                                );
                                builder.A03 = "ThreadViewGroupBlockeeMessagesReadLogging";
                                builder.A04("ForNonUiThread");
                                builder.A05 = "GroupBlockeeMessagesReadLogging::onThreadClosed";
                                AppointmentEventHelper.A1D(builder, jobScheduler);
                                traceEndCode = -2045794458;
                            }
                        } catch (Throwable inner) {
                            TraceSection.A00(-158521797);
                            throw inner;
                        }
                        TraceSection.A00(traceEndCode);
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
                if (ThreadViewComponentImpl.A0P(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "payments.p2m.messenger.quickpromotion.threadviewbottomsheet.ThreadViewPaymentNotificationBottomSheet",
                        "onThreadClosed"
                    );
                    try {
                        ThreadViewPaymentNotificationBottomSheet bottomSheet = threadView.A0Z;
                        // A01 is cleared on every close. When the stored-procedure listener A00 is
                        // set, it is detached from the cache store through
                        // SubscriptionHelpersKt.A01.
                        bottomSheet.A01 = null;
                        if (bottomSheet.A00 != null) {
                            CacheStore cacheStore = ThreadViewHelper.A0j(
                                bottomSheet.A03
                            );
                            StoredProcedureChangeListener storedProcedureChangeListener = 
                                bottomSheet.A00;
                            if (storedProcedureChangeListener == null) {
                                Preconditions2.A0q("storedProcedureListener");
                                throw ExceptionFactory.createAndThrow();
                            }
                            SubscriptionHelpersKt.A01(
                                storedProcedureChangeListener, cacheStore
                            );
                        }
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
                if (ThreadViewComponentImpl.A0I(threadView)) {
                    counter.getAndIncrement();
                    tracer.A04(
                        "messaging.publicchats.threadview.messageaspagevoiceswitchtoast.MessageAsPageVoiceSwitchToastImplementation",
                        "onThreadClosed"
                    );
                    try {
                        // Voice-switch toast step. The toast shows only when BH8() returns a
                        // helper with a thread summary, the summary's key passes A1X(), and
                        // BroadcastChannelAdminUtil.A03 accepts the summary. A missing root view
                        // throws. After showing, A01 is set false and the PrefKeys.A1H preference
                        // is written false.
                        MessageAsPageVoiceSwitchToastImplementation toastImplementation = threadView.A0P;
                        QrScannerHelper qrScannerHelper = toastImplementation.A09.BH8();
                        if (qrScannerHelper != null) {
                            ThreadSummary threadSummary = qrScannerHelper.A03;
                            if (threadSummary != null) {
                                FbUserSession fbUserSession2 = toastImplementation.A03;
                                if (threadSummary.threadKey.A1X()) {
                                    ServiceLocator7.A0K(toastImplementation.A05);
                                    if (BroadcastChannelAdminUtil.A03(threadSummary)) {
                                        Context context = toastImplementation.A02;
                                        View view = toastImplementation.A00;
                                        if (view == null) {
                                            Preconditions2.A0q("rootView");
                                            throw ExceptionFactory.createAndThrow();
                                        }
                                        MigColorScheme colorScheme = toastImplementation.A07.Cln().BxF();
                                        Optional optional = toastImplementation.A06;
                                        // optional is a Guava Optional, whose get() throws when no
                                        // value is present, so this path needs the user. A null
                                        // display name becomes an empty string.
                                        String displayName = ((User) optional.get()).A0b.displayName;
                                        String str3 = displayName == null
                                            ? ""
                                            : displayName;
                                        String userDetail = ((User) optional.get()).A05();
                                        VoiceSwitchToast.A00(context, view, toastImplementation.A08.Chf(), fbUserSession2, colorScheme, str3, userDetail, false, false);
                                        toastImplementation.A01 = false;
                                        ProviderFactory.A1I(ServiceLocator7.A0C(toastImplementation.A04), PrefKeys.A1H, false);
                                    }
                                }
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logCode(2);
                        throw t;
                    }
                    MessagingUtils2.endSystraceSection();
                    Logger4.logCode(2);
                }
            } finally {
                // Closes the interface section opened at the start of the method, on both paths.
                tracer.A00();
            }
            // The event's context is read from contextProvider now, at close time.
            eventBus.post(new OnThreadClosed(contextProvider.getResult(), key));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the thread-open plugins in a fixed order, several of them created lazily on the first
     * open once their enablement resolves. It then posts OnThreadOpened with the key and a bundle
     * of the optional values found in params. A throw from any plugin or resolution skips the
     * post.
     */
    @Override
    public void onThreadOpened(ThreadKey key, ThreadViewParams params) {
        try {
            ThreadViewComponentImpl impl = threadViewHolder.component.impl;
            AtomicInteger counter = GateState.callCounter;
            counter.getAndIncrement();
            TraceSession3 session = impl.lifecycleTracer;
            session.beginInterface(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onThreadOpened"
            );
            try {
                if (ThreadViewComponentImpl.isLifecycleBugReporterEnabled(impl)) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation",
                        "onThreadOpened"
                    );
                    try {
                        LifecycleBugReporterImplementation bugReporter = impl.lifecycleBugReporter;
                        // formatStrLocaleSafe fills in the key and the bug reporter's current
                        // source.
                        String message = StringFormatUtil.formatStrLocaleSafe(
                            "Thread Opened %s, source=%s",
                            key,
                            bugReporter.sourceProvider.getSource()
                        );
                        Preconditions2.checkNotNull(message);
                        LifecycleBugReporterImplementation.report(bugReporter, message);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                if (ThreadViewComponentImpl.isEphemeralMediaTriggerEnabled(impl)) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.media.ephemeralmedia.core.threadview.mutation.EphemeralMediaMutationThreadViewTrigger",
                        "onThreadOpened"
                    );
                    try {
                        FbUserSession userSession = impl.userSession;
                        Preconditions2.checkNotNullParameter(userSession, 1);
                        // The opened key is recorded on the holder resolved for this session.
                        ThreadKeyHolder holder = (ThreadKeyHolder) ServiceLocator.getForSession(userSession, 147748);
                        holder.threadKey = key;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                // Decide once whether the plugin is enabled and create it if so.
                if (impl.threadviewBottomSheetState == null) {
                    counter.getAndIncrement();
                    session.beginPluginInit(
                        "messaging.quickpromotion.quickpromotionbottomsheet.threadviewbottomsheet.ThreadviewBottomSheetImplementation"
                    );
                    try {
                        // The override is checked first: true creates the bottom sheet and marks
                        // it ENABLED, false marks it DISABLED. The kill-switch store is consulted
                        // only when there is no override.
                        Boolean gate = impl.pluginGates.getOverride("com.facebook.messaging.quickpromotion.plugins.quickpromotionbottomsheet.threadviewbottomsheet.ThreadviewBottomSheetImplementation");
                        if (gate != null) {
                            if (gate) {
                                FbUserSession messagingUserSession = impl.userSession;
                                impl.threadviewBottomSheet = new ThreadviewBottomSheetImplementation(
                                    messagingUserSession,
                                    impl.dependencies,
                                    impl.threadSettingsProvider
                                );
                                impl.threadviewBottomSheetState = GateState.ENABLED;
                            } else {
                                impl.threadviewBottomSheetState = GateState.DISABLED;
                            }
                        } else {
                            // A non-null store value is used as it is, and the generation cache is
                            // then neither read nor written.
                            Boolean killSwitch = impl.killSwitches.getCachedValue("com.facebook.messaging.quickpromotion.plugins.quickpromotionbottomsheet.QuickpromotionQuickpromotionbottomsheetKillSwitch");
                            boolean killSwitchEnabled;
                            if (killSwitch != null) {
                                killSwitchEnabled = killSwitch;
                            } else {
                                // Fallback when the kill-switch store has no cached value. The
                                // static cache is trusted only while its generation matches
                                // GateState.version, so a generation bump forces the default to
                                // be written again on the next open.
                                int generation = GateState.version;
                                int cachedGeneration = ThreadviewKillSwitchCache.generation;
                                if (cachedGeneration == generation && (killSwitch = ThreadviewKillSwitchCache.value) != null) {
                                    killSwitchEnabled = killSwitch;
                                } else {
                                    // Not cached for this generation yet: store the default value.
                                    if (ThreadviewKillSwitchCache.value == null || cachedGeneration != generation) {
                                        counter.getAndIncrement();
                                        session.beginKillSwitchCheck("messaging.quickpromotion.quickpromotionbottomsheet.QuickpromotionQuickpromotionbottomsheetKillSwitch");
                                        try {
                                            // With nothing cached for this generation the fallback
                                            // value is true, so the bottom sheet is enabled when
                                            // neither an override nor a stored kill-switch value
                                            // exists.
                                            ThreadviewKillSwitchCache.value = true;
                                            ThreadviewKillSwitchCache.generation = generation;
                                        } finally {
                                            session.endKillSwitchCheck();
                                        }
                                    }
                                    killSwitchEnabled = ThreadviewKillSwitchCache.value;
                                }
                            }
                            if (killSwitchEnabled) {
                                FbUserSession messagingUserSession = impl.userSession;
                                impl.threadviewBottomSheet = new ThreadviewBottomSheetImplementation(
                                    messagingUserSession,
                                    impl.dependencies,
                                    impl.threadSettingsProvider
                                );
                                impl.threadviewBottomSheetState = GateState.ENABLED;
                            } else {
                                impl.threadviewBottomSheetState = GateState.DISABLED;
                            }
                        }
                    } catch (Exception e) {
                        // A failure stores DISABLED before rethrowing; the state is then non-null,
                        // so resolution is not retried on later opens.
                        impl.threadviewBottomSheetState = GateState.DISABLED;
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, -1763805368);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                if (impl.threadviewBottomSheetState != GateState.DISABLED) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.quickpromotion.quickpromotionbottomsheet.threadviewbottomsheet.ThreadviewBottomSheetImplementation",
                        "onThreadOpened"
                    );
                    try {
                        ThreadviewBottomSheetImplementation bottomSheet = impl.threadviewBottomSheet;
                        // Observation is tied to the activity found from the host's context and
                        // happens only when that activity is a LifecycleOwner; LiveData drops such
                        // an observer when the owner is destroyed. A missing thread key throws.
                        Activity activity = ContextUtils.findActivity(bottomSheet.host.getContext());
                        if (activity instanceof LifecycleOwner) {
                            PromotionDataSource dataSource = (PromotionDataSource) ServiceLocator3.get(65666);
                            ThreadKey threadKey = bottomSheet.threadKeyProvider.getThreadKey();
                            if (threadKey == null) {
                                throw ExceptionFactory.missingValue();
                            }
                            LiveData data = dataSource.observePromotion(bottomSheet.userSession, threadKey);
                            data.observe(
                                (LifecycleOwner) activity,
                                new PromotionObserver(activity, data, bottomSheet)
                            );
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                if (ThreadViewComponentImpl.isThreadHeaderViewLoggingEnabled(impl)) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.analytics.graph.threadheader.core.threadview.ThreadHeaderViewLoggingImplementation",
                        "onThreadOpened"
                    );
                    try {
                        ThreadHeaderViewLoggingImplementation headerLogging = impl.threadHeaderViewLogging;
                        // Only for loggable thread keys: fetches the header logger for the
                        // session, stores it on the plugin, and gives it a fresh random UUID as
                        // session id, replacing any earlier one.
                        if (ThreadKey.isLoggableThread(key)) {
                            ThreadHeaderViewLogger logger =
                                (ThreadHeaderViewLogger) ServiceLocator.getForSession(headerLogging.userSession, 82678);
                            headerLogging.logger = logger;
                            if (logger != null) {
                                if (logger.sessionId != null) {
                                    logger.sessionId = null;
                                }
                                logger.sessionId = UuidGenerator.generate().toString();
                            }
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                if (ThreadViewComponentImpl.isBlockGroupWarningEnabled(impl)) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.wellbeing.selfremediation.block.core.threadviewgroupblock.BlockGroupWarningThreadViewOpenHandler",
                        "onThreadOpened"
                    );
                    try {
                        BlockGroupWarningThreadViewOpenHandler handler = impl.blockGroupWarningHandler;
                        ThreadDataSource dataSource = handler.dataSourceProvider.getDataSource();
                        // The callback receives the same data source that showWarningIfNeeded
                        // checks.
                        BlockGroupWarningThreadViewOpenHandler.showWarningIfNeeded(
                            dataSource,
                            new BlockGroupWarningCallback(dataSource, handler),
                            handler
                        );
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                if (ThreadViewComponentImpl.isContextLinesLoggingEnabled(impl)) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.graph.contextlines.qpl.ThreadContextLinesLoggingImplementation",
                        "onThreadOpened"
                    );
                    try {
                        ThreadContextLinesLoggingImplementation contextLinesLogging = impl.contextLinesLogging;
                        // For loggable keys the flow and marker loggers are fetched again on every
                        // open, so each open works with whatever the service locator returns at
                        // that time.
                        if (ThreadKey.isLoggableThread(key)) {
                            ContextLinesLogger logger =
                                (ContextLinesLogger) ServiceLocator.getForSession(contextLinesLogging.userSession, 66016);
                            contextLinesLogging.logger = logger;
                            if (logger != null) {
                                FbUserSession loggerSession = logger.userSession;
                                logger.flowLogger = (ContextLinesFlowLogger) ServiceLocator.getForSession(loggerSession, 66015);
                                logger.markerLogger = (ContextLinesMarkerLogger) ServiceLocator.getForSession(loggerSession, 66014);

                                // Restart the user flow for this thread, cancelling any one still running.
                                ContextLinesFlowLogger flowLogger = logger.flowLogger;
                                if (flowLogger != null) {
                                    if (flowLogger.flowId != 0L) {
                                        FlowLoggers.get(flowLogger.userFlowLogger)
                                            .flowEndCancel(flowLogger.flowId, "system_cancelled");
                                        flowLogger.flowId = 0L;
                                    }
                                    // A new flow id is generated from 431687633 and the key
                                    // recorded before the flow starts with the
                                    // "context_lines_thread_view" config.
                                    Provider4 userFlowLoggerProvider = flowLogger.userFlowLogger.provider;
                                    flowLogger.flowId = ((UserFlowLogger) userFlowLoggerProvider.get())
                                        .generateNewFlowId(431687633);
                                    flowLogger.threadKey = key;
                                    ((UserFlowLogger) userFlowLoggerProvider.get()).flowStartIfNotOngoing(
                                        flowLogger.flowId,
                                        new UserFlowConfig("context_lines_thread_view", true)
                                    );
                                }

                                // Restart the performance marker for this thread.
                                ContextLinesMarkerLogger markerLogger = logger.markerLogger;
                                if (markerLogger != null) {
                                    // Marker 431691035 is ended before the key is replaced and the
                                    // marker started again, so only the latest open's marker stays
                                    // running.
                                    if (ContextLinesMarkerLogger.isMarkerEnabled(markerLogger)
                                        && ContextLinesMarkerLogger.isMarkerEnabled(markerLogger)) {
                                        ServiceLocator7.getQuickPerformanceLogger(markerLogger.performanceLogger)
                                            .markerEnd(431691035, (short) 4);
                                    }
                                    markerLogger.threadKey = key;
                                    Provider4 performanceLoggerProvider = markerLogger.performanceLogger.provider;
                                    ((QuickPerformanceLogger) performanceLoggerProvider.get()).markerStart(431691035, true);
                                    // The MsysGate is consulted on every open that reaches this
                                    // point, but its result is added to the marker only while the
                                    // marker is enabled.
                                    boolean msysEnabled = ((MsysGate) ServiceLocator3.get(82501)).isEnabled(key);
                                    if (ContextLinesMarkerLogger.isMarkerEnabled(markerLogger)) {
                                        ((QuickPerformanceLogger) performanceLoggerProvider.get()).markerAnnotate(
                                            431691035,
                                            "context_lines_is_msys_enabled",
                                            msysEnabled
                                        );
                                    }
                                }

                                // Example: an encrypted-like key tags both the flow and the marker
                                // with "E2EE", and any other key with "OPEN". The flow is tagged
                                // only while it has a non-zero id, and the marker only while it is
                                // enabled.
                                String threadType;
                                if (key.isEncryptedLike()) {
                                    threadType = "E2EE";
                                } else {
                                    threadType = "OPEN";
                                }
                                ContextLinesFlowLogger annotatedFlowLogger = logger.flowLogger;
                                if (annotatedFlowLogger != null && annotatedFlowLogger.flowId != 0L) {
                                    ((UserFlowLogger) annotatedFlowLogger.userFlowLogger.provider.get()).flowAnnotate(
                                        annotatedFlowLogger.flowId,
                                        "context_lines_thread_type",
                                        threadType
                                    );
                                }
                                ContextLinesMarkerLogger annotatedMarkerLogger = logger.markerLogger;
                                if (annotatedMarkerLogger != null && ContextLinesMarkerLogger.isMarkerEnabled(annotatedMarkerLogger)) {
                                    ((QuickPerformanceLogger) annotatedMarkerLogger.performanceLogger.provider.get()).markerAnnotate(
                                        431691035,
                                        "context_lines_thread_type",
                                        threadType
                                    );
                                }
                            }
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                if (ThreadViewComponentImpl.isContextualSuggestionsEnabled(impl)) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.business.messengercontextualsuggestion.threadviewlifecycle.MessengerInThreadContextualSuggestionsLifeCycleController",
                        "onThreadOpened"
                    );
                    try {
                        // This step only sets threadOpened on the contextual suggestions
                        // controller.
                        impl.contextualSuggestionsController.threadOpened = true;
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                        throw t;
                    }
                    TraceHelpers.endPluginSection();
                    Logger4.traceEnd(2);
                }

                if (ThreadViewComponentImpl.isGroupBlockeeLoggingEnabled(impl)) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.wellbeing.selfremediation.groupsremediation.groupblockeemessagesread.GroupBlockeeMessagesReadLogging",
                        "onThreadOpened"
                    );
                    try {
                        GroupBlockeeMessagesReadLogging blockeeLogging = impl.groupBlockeeMessagesReadLogging;
                        TraceSection.begin("GroupBlockeeMessagesReadLogging.onThreadOpened", 1840307284);
                        try {
                            // Logging is on for group, pending group, community chat and community
                            // subthread keys. The flag is stored on every open, so opening a
                            // one-to-one thread turns it off, and the read listener is registered
                            // only when it is on.
                            boolean loggingEnabled = key.isGroup()
                                || key.isPendingGroupThread()
                                || key.isCommunityChatThread()
                                || key.isCommunitySubthread();
                            blockeeLogging.loggingEnabled = loggingEnabled;
                            if (loggingEnabled) {
                                blockeeLogging.readListeners.register(new BlockeeMessagesReadListener(blockeeLogging));
                            }
                        } catch (Throwable t) {
                            TraceSection.end(177105348);
                            throw t;
                        }
                        TraceSection.end(-382396630);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                // Chat captain resolution follows the same order. ChatCaptainKillSwitchCache is
                // read for GateState.version, and compute, which receives this session and
                // counter, supplies the value when none is cached. Each branch that ends enabled
                // builds the plugin from context, session, banner handler and thread settings
                // provider.
                if (impl.chatCaptainState == null) {
                    counter.getAndIncrement();
                    session.beginPluginInit(
                        "messaging.communitymessaging.chatcaptain.chatcaptainopenthreadviewlifecycle.ChatCaptainOpenThreadViewLifecycleImplementation"
                    );
                    try {
                        Boolean gate = impl.pluginGates.getOverride("com.facebook.messaging.communitymessaging.plugins.chatcaptain.chatcaptainopenthreadviewlifecycle.ChatCaptainOpenThreadViewLifecycleImplementation");
                        if (gate != null) {
                            if (gate) {
                                FbUserSession messagingUserSession = impl.userSession;
                                Context context = impl.context;
                                ThreadSettingsThreadKeyProvider provider = impl.threadSettingsProvider;
                                impl.chatCaptainLifecycle = new ChatCaptainOpenThreadViewLifecycleImplementation(
                                    context,
                                    messagingUserSession,
                                    impl.bannerActionHandler,
                                    provider
                                );
                                impl.chatCaptainState = GateState.ENABLED;
                            } else {
                                impl.chatCaptainState = GateState.DISABLED;
                            }
                        } else {
                            Boolean killSwitchEnabled = impl.killSwitches.getCachedValue("com.facebook.messaging.communitymessaging.plugins.chatcaptain.CommunitymessagingChatcaptainKillSwitch");
                            if (killSwitchEnabled == null) {
                                int generation = GateState.version;
                                // A cached value from another generation is treated as absent.
                                killSwitchEnabled = ChatCaptainKillSwitchCache.generation == generation
                                    ? ChatCaptainKillSwitchCache.value
                                    : null;
                                if (killSwitchEnabled == null) {
                                    killSwitchEnabled = ChatCaptainKillSwitchCache.compute(session, counter, generation);
                                }

                                if (killSwitchEnabled) {
                                    FbUserSession messagingUserSession = impl.userSession;
                                    Context context = impl.context;
                                    ThreadSettingsThreadKeyProvider provider = impl.threadSettingsProvider;
                                    impl.chatCaptainLifecycle = new ChatCaptainOpenThreadViewLifecycleImplementation(
                                        context,
                                        messagingUserSession,
                                        impl.bannerActionHandler,
                                        provider
                                    );
                                    impl.chatCaptainState = GateState.ENABLED;
                                } else {
                                    impl.chatCaptainState = GateState.DISABLED;
                                }
                            } else {
                                if (killSwitchEnabled) {
                                    FbUserSession messagingUserSession = impl.userSession;
                                    Context context = impl.context;
                                    ThreadSettingsThreadKeyProvider provider = impl.threadSettingsProvider;
                                    impl.chatCaptainLifecycle = new ChatCaptainOpenThreadViewLifecycleImplementation(
                                        context,
                                        messagingUserSession,
                                        impl.bannerActionHandler,
                                        provider
                                    );
                                    impl.chatCaptainState = GateState.ENABLED;
                                } else {
                                    impl.chatCaptainState = GateState.DISABLED;
                                }
                            }
                        }
                    } catch (Exception e) {
                        impl.chatCaptainState = GateState.DISABLED;
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, -1763805368);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                if (impl.chatCaptainState != GateState.DISABLED) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.communitymessaging.chatcaptain.chatcaptainopenthreadviewlifecycle.ChatCaptainOpenThreadViewLifecycleImplementation",
                        "onThreadOpened"
                    );
                    try {
                        ChatCaptainOpenThreadViewLifecycleImplementation impl2 = impl.chatCaptainLifecycle;
                        // Logs only for a community chat key opened with source
                        // CHAT_HOST_CONFIRMATION_TOAST.
                        if (key.isCommunityChatThread() && impl2.sourceProvider.getSource() == ThreadViewMode.CHAT_HOST_CONFIRMATION_TOAST) {
                            ThreadSummary threadSummary = ThreadSettingsThreadKeyProvider.getThreadSummary(impl2.threadSettingsProvider);
                            CommunityLogger logger = (CommunityLogger) ServiceLocator7.resolve(impl2.loggerProvider);
                            FbUserSession messagingUserSession = impl2.userSession;
                            // keyString comes from the parent thread key when the summary has one;
                            // communityId comes from the summary whenever one exists. Example:
                            // with no summary both stay null.
                            Long communityId = null;
                            String keyString = null;
                            if (threadSummary != null && threadSummary.parentThreadKey != null) {
                                keyString = RuntimeHelpers.keyToString(threadSummary.parentThreadKey);
                                communityId = threadSummary.communityId;
                            } else if (threadSummary != null) {
                                communityId = threadSummary.communityId;
                            }

                            // String.valueOf on a null Long returns "null", so a missing community
                            // id is logged as that text.
                            String threadIdString = String.valueOf(communityId);
                            String secondaryKeyString = null;
                            if (threadSummary != null && threadSummary.linkedThreadKey != null) {
                                secondaryKeyString = RuntimeHelpers.keyToString(threadSummary.linkedThreadKey);
                            }

                            // The logger model receives the parent key string, the community id
                            // string, the linked key string, "thread_view", "thread_view_rendered"
                            // and these extras, with nulls in the other positions.
                            Map extras = MapFactory.of("entrypoint", StringTable11.getString(339));
                            logger.log(
                                messagingUserSession,
                                new CommunityMessagingLoggerModel(
                                    null,
                                    null,
                                    keyString,
                                    threadIdString,
                                    secondaryKeyString,
                                    null,
                                    null,
                                    "thread_view",
                                    "thread_view_rendered",
                                    null,
                                    null,
                                    extras
                                )
                            );
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                // Reshare hub resolution follows the same order. Its cache fallback stores true
                // for the generation, so with no override and no store value the plugin is
                // enabled.
                if (impl.reshareHubState == null) {
                    counter.getAndIncrement();
                    session.beginPluginInit(
                        "messaging.media.resharehub.lifecycle.threadview.ReshareHubThreadViewLifecycleImplementation"
                    );
                    try {
                        Boolean gate = impl.pluginGates.getOverride("com.facebook.messaging.media.plugins.resharehub.lifecycle.threadview.ReshareHubThreadViewLifecycleImplementation");
                        if (gate != null) {
                            if (gate) {
                                FbUserSession messagingUserSession = impl.userSession;
                                impl.reshareHubLifecycle = new ReshareHubThreadViewLifecycleImplementation(messagingUserSession);
                                impl.reshareHubState = GateState.ENABLED;
                            } else {
                                impl.reshareHubState = GateState.DISABLED;
                            }
                        } else {
                            Boolean killSwitch = impl.killSwitches.getCachedValue("com.facebook.messaging.media.plugins.resharehub.lifecycle.MediaResharehubLifecycleKillSwitch");
                            boolean killSwitchEnabled;
                            if (killSwitch != null) {
                                killSwitchEnabled = killSwitch;
                            } else {
                                int generation = GateState.version;
                                int cachedGeneration = ResharehubKillSwitchCache.generation;
                                if (cachedGeneration == generation && (killSwitch = ResharehubKillSwitchCache.value) != null) {
                                    killSwitchEnabled = killSwitch;
                                } else {
                                    // Not cached for this generation yet: store the default value.
                                    if (ResharehubKillSwitchCache.value == null || cachedGeneration != generation) {
                                        counter.getAndIncrement();
                                        session.beginKillSwitchCheck("messaging.media.resharehub.lifecycle.MediaResharehubLifecycleKillSwitch");
                                        try {
                                            ResharehubKillSwitchCache.value = true;
                                            ResharehubKillSwitchCache.generation = generation;
                                        } finally {
                                            session.endKillSwitchCheck();
                                        }
                                    }
                                    killSwitchEnabled = ResharehubKillSwitchCache.value;
                                }
                            }
                            if (killSwitchEnabled) {
                                FbUserSession messagingUserSession = impl.userSession;
                                impl.reshareHubLifecycle = new ReshareHubThreadViewLifecycleImplementation(messagingUserSession);
                                impl.reshareHubState = GateState.ENABLED;
                            } else {
                                impl.reshareHubState = GateState.DISABLED;
                            }
                        }
                    } catch (Exception e) {
                        impl.reshareHubState = GateState.DISABLED;
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, -1763805368);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                if (impl.reshareHubState != GateState.DISABLED) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.media.resharehub.lifecycle.threadview.ReshareHubThreadViewLifecycleImplementation",
                        "onThreadOpened"
                    );
                    try {
                        ServiceLocator6.get(82714);
                        ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).B1R(36315486085981666L);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                // Unhidden messages resolution uses GroupProtectionsGate.getCached and compute
                // instead of an inline cache; branches that end enabled create the manager with
                // the session and the dependencies.
                if (impl.unhiddenMessagesState == null) {
                    counter.getAndIncrement();
                    session.beginPluginInit(
                        "messaging.wellbeing.selfremediation.groupprotections.threadviewlifecycle.UnhiddenMessagesDataThreadViewLifecycleManager"
                    );
                    try {
                        Boolean gate = impl.pluginGates.getOverride("com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.threadviewlifecycle.UnhiddenMessagesDataThreadViewLifecycleManager");
                        if (gate != null) {
                            if (gate) {
                                ThreadViewDependencies2 deps = impl.dependencies;
                                FbUserSession messagingUserSession = impl.userSession;
                                impl.unhiddenMessagesManager = new UnhiddenMessagesDataThreadViewLifecycleManager(messagingUserSession, deps);
                                impl.unhiddenMessagesState = GateState.ENABLED;
                            } else {
                                impl.unhiddenMessagesState = GateState.DISABLED;
                            }
                        } else {
                            Boolean killSwitchEnabled = impl.killSwitches.getCachedValue("com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.WellbeingSelfremediationGroupprotectionsKillSwitch");
                            if (killSwitchEnabled == null) {
                                int generation = GateState.version;
                                killSwitchEnabled = GroupProtectionsGate.getCached(generation);
                                if (killSwitchEnabled == null) {
                                    killSwitchEnabled = GroupProtectionsGate.compute(session, counter, generation);
                                }

                                if (killSwitchEnabled) {
                                    ThreadViewDependencies2 deps = impl.dependencies;
                                    FbUserSession messagingUserSession = impl.userSession;
                                    impl.unhiddenMessagesManager = new UnhiddenMessagesDataThreadViewLifecycleManager(messagingUserSession, deps);
                                    impl.unhiddenMessagesState = GateState.ENABLED;
                                } else {
                                    impl.unhiddenMessagesState = GateState.DISABLED;
                                }
                            } else {
                                if (killSwitchEnabled) {
                                    ThreadViewDependencies2 deps = impl.dependencies;
                                    FbUserSession messagingUserSession = impl.userSession;
                                    impl.unhiddenMessagesManager = new UnhiddenMessagesDataThreadViewLifecycleManager(messagingUserSession, deps);
                                    impl.unhiddenMessagesState = GateState.ENABLED;
                                } else {
                                    impl.unhiddenMessagesState = GateState.DISABLED;
                                }
                            }
                        }
                    } catch (Exception e) {
                        impl.unhiddenMessagesState = GateState.DISABLED;
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, -1763805368);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                if (impl.unhiddenMessagesState != GateState.DISABLED) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.wellbeing.selfremediation.groupprotections.threadviewlifecycle.UnhiddenMessagesDataThreadViewLifecycleManager",
                        "onThreadOpened"
                    );
                    try {
                        UnhiddenMessagesDataThreadViewLifecycleManager manager = impl.unhiddenMessagesManager;
                        ThreadSubscriptionFactory factory = (ThreadSubscriptionFactory) ServiceLocator5.get(82655);
                        FbUserSession messagingUserSession = manager.userSession;
                        // Each open subscribes UnhiddenMessagesListener.INSTANCE to a subscription
                        // created for the opened key from SummaryDefaults.DEFAULT, the manager's
                        // session and the factory.
                        ThreadSubscriptionFactory.create(
                            SummaryDefaults.DEFAULT,
                            messagingUserSession,
                            factory,
                            key
                        ).subscribe(UnhiddenMessagesListener.INSTANCE);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                // Post-purchase survey resolution uses ConversationFeedbackKillSwitchCache the
                // same way chat captain uses its cache; branches that end enabled create the
                // bottom sheet with the session and context.
                if (impl.postPurchaseSurveyState == null) {
                    counter.getAndIncrement();
                    session.beginPluginInit(
                        "messaging.business.bmcconsiderationgrowth.conversationfeedback.threadview.postpurchasesurveybottomsheet.ConversationFeedbackPostPurchaseSurveyBottomSheet"
                    );
                    try {
                        Boolean gate = impl.pluginGates.getOverride("com.facebook.messaging.business.bmcconsiderationgrowth.conversationfeedback.plugins.threadview.postpurchasesurveybottomsheet.ConversationFeedbackPostPurchaseSurveyBottomSheet");
                        if (gate != null) {
                            if (gate) {
                                Context context = impl.context;
                                FbUserSession messagingUserSession = impl.userSession;
                                impl.postPurchaseSurveyBottomSheet = new ConversationFeedbackPostPurchaseSurveyBottomSheet(messagingUserSession, context);
                                impl.postPurchaseSurveyState = GateState.ENABLED;
                            } else {
                                impl.postPurchaseSurveyState = GateState.DISABLED;
                            }
                        } else {
                            Boolean killSwitchEnabled = impl.killSwitches.getCachedValue("com.facebook.messaging.business.bmcconsiderationgrowth.conversationfeedback.plugins.threadview.BusinessBmcconsiderationgrowthConversationfeedbackThreadviewKillSwitch");
                            if (killSwitchEnabled == null) {
                                int generation = GateState.version;
                                killSwitchEnabled = ConversationFeedbackKillSwitchCache.generation == generation
                                    ? ConversationFeedbackKillSwitchCache.value
                                    : null;
                                if (killSwitchEnabled == null) {
                                    killSwitchEnabled = ConversationFeedbackKillSwitchCache.compute(session, counter, generation);
                                }

                                if (killSwitchEnabled) {
                                    Context context = impl.context;
                                    FbUserSession messagingUserSession = impl.userSession;
                                    impl.postPurchaseSurveyBottomSheet = new ConversationFeedbackPostPurchaseSurveyBottomSheet(messagingUserSession, context);
                                    impl.postPurchaseSurveyState = GateState.ENABLED;
                                } else {
                                    impl.postPurchaseSurveyState = GateState.DISABLED;
                                }
                            } else {
                                if (killSwitchEnabled) {
                                    Context context = impl.context;
                                    FbUserSession messagingUserSession = impl.userSession;
                                    impl.postPurchaseSurveyBottomSheet = new ConversationFeedbackPostPurchaseSurveyBottomSheet(messagingUserSession, context);
                                    impl.postPurchaseSurveyState = GateState.ENABLED;
                                } else {
                                    impl.postPurchaseSurveyState = GateState.DISABLED;
                                }
                            }
                        }
                    } catch (Exception e) {
                        impl.postPurchaseSurveyState = GateState.DISABLED;
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, -1763805368);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                if (impl.postPurchaseSurveyState != GateState.DISABLED) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.business.bmcconsiderationgrowth.conversationfeedback.threadview.postpurchasesurveybottomsheet.ConversationFeedbackPostPurchaseSurveyBottomSheet",
                        "onThreadOpened"
                    );
                    try {
                        ConversationFeedbackPostPurchaseSurveyBottomSheet sheet = impl.postPurchaseSurveyBottomSheet;
                        FbUserSession messagingUserSession = sheet.userSession;
                        // The query runs only when the participant resolver accepts the key. Both
                        // parameters are the key's firstUserId as a string, so customer_id and
                        // page_id carry the same value.
                        if (((ParticipantResolver) ServiceLocator.getForSession(
                            messagingUserSession,
                            147548
                        )).isEligible(key)) {
                            Executor executor = (Executor) ServiceLocator3.get(16409);
                            GraphQlQueryParamSet queryParams = new GraphQlQueryParamSet();
                            queryParams.A06("customer_id", String.valueOf(key.firstUserId));
                            queryParams.A06("page_id", String.valueOf(key.firstUserId));
                            ConversationCustomerFeedbackParser parser = ConversationCustomerFeedbackParser.INSTANCE;
                            GraphQlRequestFactory requestFactory =
                                new GraphQlRequestFactory(
                                    ConversationCustomerFeedbackResult.class,
                                    "ConversationCustomerFeedbackQuery",
                                    null,
                                    "fbandroid",
                                    parser,
                                    563713755,
                                    0,
                                    80586390L,
                                    80586390L,
                                    false,
                                    true
                                );
                            requestFactory.params = queryParams;
                            GraphQlRequest request = GraphQlRequest.from(requestFactory);
                            // The request executes with DirectExecutor, and the
                            // ConversationFeedbackCallback for this sheet and key is added with
                            // the executor fetched as service 16409.
                            SettableFuture future =
                                GraphQlFutureHelper.execute(
                                    (GraphQlExecutor) ServiceLocator.getForSession(
                                        messagingUserSession,
                                        65630
                                    ),
                                    request,
                                    DirectExecutor.INSTANCE
                                );
                            FutureCallbacks.addCallback(
                                new ConversationFeedbackCallback(sheet, key, 1),
                                future,
                                executor
                            );
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }
            } finally {
                // Ends the interface section on both paths; a throw skips the bundle and the event
                // below.
                session.endInterface();
            }

            ActivityResultSink bus = eventBus;
            // The event's context is read from contextProvider at open time.
            ComponentRegistry2 contextInterface = contextProvider.getCurrent();
            ThreadPreviewParams specData = null;
            ChannelType channelType = null;
            Long milestoneId = null;
            ThreadViewMode viewMode = null;
            ThreadAndMaybeMessage threadAndMessage = null;
            Number num1 = null;
            Number num2 = null;
            // Each optional value starts null and is copied from params only when params is
            // present, so a null params yields an empty bundle.
            if (params != null) {
                specData = params.threadPreviewParams;
                channelType = params.channelType;
                milestoneId = params.milestoneId;
                viewMode = params.threadViewMode;
                threadAndMessage = params.threadAndMaybeMessage;
                num1 = params.milestoneNumber;
                num2 = params.trackingId;
            }

            ItemCollector2 collector = new ItemCollector2();
            // Object values are stored under their class, the two ids as strings under keys from
            // StringTable5 and StringTable2, and the rest under literal or StringTable12 keys.
            if (specData != null) {
                collector.putTyped(ThreadPreviewParams.class, specData, null);
            }
            if (channelType != null) {
                collector.putTyped(ChannelType.class, channelType, null);
            }
            if (milestoneId != null) {
                collector.put(ProviderFactory.toStringValue(milestoneId), StringTable5.lookupString(60));
            }
            if (viewMode != null) {
                collector.putTyped(ThreadViewMode.class, viewMode, null);
            }
            if (threadAndMessage != null) {
                collector.putTyped(ThreadAndMaybeMessage.class, threadAndMessage, null);
            }
            // Non-positive numbers are dropped. Example: a milestoneNumber of 0 or a trackingId of
            // -1 adds nothing, while a milestoneNumber of 3 is stored as the number 3.
            if (num1 != null && num1.intValue() > 0) {
                collector.put(num1, "milestone_number_secondary_data_key");
            }
            if (num2 != null && num2.longValue() > 0L) {
                collector.put(num2, StringTable12.lookupString(1190));
            }

            if (params != null) {
                Long subscriptionId = params.subscriptionId;
                // subscriptionId is converted with ProviderFactory.toStringValue.
                // communityInviteStatus is reduced to its int value and stored as a decimal
                // string, so 2 becomes "2".
                if (subscriptionId != null) {
                    collector.put(ProviderFactory.toStringValue(subscriptionId), StringTable2.lookupString(36));
                }
                Number communityInviteStatus = params.communityInviteStatus;
                if (communityInviteStatus != null) {
                    collector.put(String.valueOf(communityInviteStatus.intValue()), "COMMUNITY_INVITE_STATUS");
                }
            }

            DataProvider4 dependencies = collector.build();
            bus.post(new OnThreadOpened(contextInterface, key, dependencies));
        } catch (Throwable thrown) {
            // Any Throwable from the plugins or the post leaves through sneakyThrow, with no
            // throws clause on the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the thread-visible plugins in a fixed order, then posts OnThreadVisible with the key.
     * As in the other callbacks, a throw from a plugin or a resolution skips the post.
     */
    @Override
    public void onThreadVisible(ThreadKey threadKey) {
        try {
            ThreadViewComponentImpl impl = this.threadViewHolder.container.implementation;
            AtomicInteger callCounter = GateState.callCounter;
            callCounter.getAndIncrement();
            PluginTraceLogger traceLogger = impl.traceLogger;
            traceLogger.beginInterfaceCall("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onThreadVisible");
            try {
                if (ThreadViewComponentImpl.isLifecycleBugReporterEnabled(impl)) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCall("messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation", "onThreadVisible");
                    try {
                        LifecycleBugReporterImplementation lifecycleBugReporterImplementation = impl.lifecycleBugReporter;
                        // The report text holds the key and the entry point the bug reporter's
                        // provider gives at this moment.
                        String report = StringFormatUtil.formatStrLocaleSafe("Thread Visible %s, source=%s",
                                threadKey, lifecycleBugReporterImplementation.entryPointProvider.getEntryPoint());
                        LifecycleBugReporterImplementation.report(lifecycleBugReporterImplementation, report);
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276);
                        }
                        Systrace2.endSectionIntern(2);
                    }
                }
                if (ThreadViewComponentImpl.isThreadPresenceEnabled(impl)) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCall("messaging.presence.core.threadpresence.trigger.ThreadPresenceTrigger", "onThreadVisible");
                    try {
                        // Presence step. isVisible is set unconditionally. presenceRequested ends
                        // true only when a thread summary is already known; in that case the
                        // trigger subscribes for this key and the presence updater is told about
                        // that summary with true. With no summary neither call is made.
                        ThreadPresenceTrigger threadPresenceTrigger = impl.threadPresenceTrigger;
                        boolean z = true;
                        threadPresenceTrigger.isVisible = true;
                        if (threadPresenceTrigger.threadSummary == null) {
                            z = false;
                        } else {
                            FbUserSession fbUserSession = threadPresenceTrigger.userSession;
                            ThreadPresenceTrigger.subscribe(fbUserSession, threadKey, threadPresenceTrigger, 0);
                            PresenceUpdater presenceUpdater = (PresenceUpdater) threadPresenceTrigger.presenceUpdater.provider.get();
                            ThreadSummary threadSummary = threadPresenceTrigger.threadSummary;
                            // The static application field is used when it is set; otherwise
                            // AppContextProvider.getApplication() supplies it.
                            Application application = AppContextProvider.application;
                            presenceUpdater.update(application == null ? AppContextProvider.getApplication() : application,
                                    fbUserSession, threadSummary, true);
                        }
                        threadPresenceTrigger.presenceRequested = z;
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276);
                        }
                        Systrace2.endSectionIntern(2);
                    }
                }
                // The plugin gate is resolved once; the stored state decides whether the plugin runs.
                if (impl.customerFeedbackState == null) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCreation("messaging.business.customerfeedback.autotrigger.threadviewlifecycle.CustomerFeedbackThreadViewLifecycle");
                    try {
                        try {
                            Object state;
                            boolean enabled;
                            Boolean override = impl.pluginOverrides.getOverride("com.facebook.messaging.business.customerfeedback.plugins.autotrigger.threadviewlifecycle.CustomerFeedbackThreadViewLifecycle");
                            if (override != null) {
                                enabled = override;
                            } else {
                                Boolean killSwitchValue = impl.killSwitches.getKillSwitch("com.facebook.messaging.business.customerfeedback.plugins.autotrigger.CustomerFeedbackAutoTriggerKillSwitch");
                                if (killSwitchValue == null) {
                                    int currentGeneration = GateState.version;
                                    // The cached value counts only for the generation it was
                                    // stored in. If GateState.version has moved on, or nothing
                                    // is cached, the initializer runs and the cache is read again.
                                    if (CustomerFeedbackKillSwitch.generation != currentGeneration
                                            || (killSwitchValue = CustomerFeedbackKillSwitch.value) == null) {
                                        // The initializer runs before the cache is read again, and
                                        // the fallback below writes true only if the cache is
                                        // still empty, or from another generation, after it.
                                        KillSwitchInitializer.initialize((KillSwitchConfig) ServiceRegistry.get(114948));
                                        if (CustomerFeedbackKillSwitch.value == null
                                                || CustomerFeedbackKillSwitch.generation != currentGeneration) {
                                            callCounter.getAndIncrement();
                                            traceLogger.beginKillSwitchCheck("messaging.business.customerfeedback.autotrigger.CustomerFeedbackAutoTriggerKillSwitch");
                                            try {
                                                ApplicationScope.getInstance(83022);
                                                CustomerFeedbackKillSwitch.value = true;
                                                CustomerFeedbackKillSwitch.generation = currentGeneration;
                                            } finally {
                                                traceLogger.endKillSwitchCheck();
                                            }
                                        }
                                        killSwitchValue = CustomerFeedbackKillSwitch.value;
                                    }
                                }
                                enabled = killSwitchValue;
                            }
                            if (enabled) {
                                FbUserSession fbUserSession = impl.userSession;
                                impl.customerFeedbackLifecycle = new CustomerFeedbackThreadViewLifecycle(fbUserSession);
                                state = GateState.ENABLED;
                            } else {
                                state = GateState.DISABLED;
                            }
                            impl.customerFeedbackState = state;
                        } catch (Exception e) {
                            impl.customerFeedbackState = GateState.DISABLED;
                            throw e;
                        }
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, -1763805368);
                        }
                        Systrace2.endSectionIntern(2);
                    }
                }
                // The DISABLED constant is held in a local and compared by reference for this
                // plugin and the later ones.
                Object disabled = GateState.DISABLED;
                if (impl.customerFeedbackState != disabled) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCall("messaging.business.customerfeedback.autotrigger.threadviewlifecycle.CustomerFeedbackThreadViewLifecycle", "onThreadVisible");
                    try {
                        CustomerFeedbackThreadViewLifecycle customerFeedbackThreadViewLifecycle = impl.customerFeedbackLifecycle;
                        ThreadDataProvider threadDataProvider = impl.threadDataProvider;
                        // Customer feedback step. It walks from the newest loaded message through
                        // its template, element and tree node, stopping quietly at the first null.
                        // It then needs the tree node's second cached string to equal
                        // StringTable.lookup(1224) and the first to be present.
                        MessagesCollection messagesCollection = threadDataProvider.getThreadData().messagesResult.messages;
                        if (messagesCollection != null) {
                            Message message = messagesCollection.getNewestMessage();
                            if (message != null) {
                                MessageTemplateHolder messageTemplateHolder = message.templateHolder;
                                if (messageTemplateHolder != null) {
                                    MessageTemplate template = messageTemplateHolder.getTemplate();
                                    if (template != null) {
                                        TemplateElementHolder templateElementHolder = template.getElement();
                                        if (templateElementHolder != null) {
                                            GraphQLTreeNode treeNode = templateElementHolder.getTreeNode();
                                            if (treeNode != null) {
                                                String str = treeNode.getCachedNullableString(-1151218932);
                                                String str2 = treeNode.getCachedNullableString(3575610);
                                                if (str2 != null && StringTable.lookup(1224).equals(str2) && str != null) {
                                                    // Each match captures the shortest text between
                                                    // "feedback_form": and the next comma. Example: in
                                                    // {"feedback_form":42,"x":1} the group is 42. Every
                                                    // match logs one sampled event carrying the thread
                                                    // id and that group, and the pattern is compiled
                                                    // again on each call.
                                                    Matcher matcher = Pattern.compile("\"feedback_form\":(.*?),").matcher(str);
                                                    while (matcher.find()) {
                                                        try {
                                                            LazyUtil.resolve(customerFeedbackThreadViewLifecycle.analyticsDependency);
                                                            FbUserSession fbUserSession = customerFeedbackThreadViewLifecycle.userSession;
                                                            String threadId = GraphQlUtil.threadIdString(threadKey);
                                                            String strGroup = matcher.group(1);
                                                            if (strGroup != null) {
                                                                AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(fbUserSession)
                                                                        .createEvent("customer_feedback_return_to_cufee_thread");
                                                                if (event.isSampled()) {
                                                                    EventStruct pageStruct = new PageStruct(0);
                                                                    pageStruct.put("id", threadId);
                                                                    event.addStruct(pageStruct, "page");
                                                                    event.addString(StringTable.lookup(313), strGroup);
                                                                    event.log();
                                                                }
                                                            }
                                                        } catch (Exception e) {
                                                            // Failures are caught per match and logged, and the
                                                            // loop moves on to the next match.
                                                            LogUtil.logError(CustomerFeedbackThreadViewLifecycle.class, "fail to log CUFEE return to thread event, invalid form id", e);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276);
                        }
                        Systrace2.endSectionIntern(2);
                    }
                }
                // Open-thread impression resolution: override, then kill-switch store, then the
                // generation cache, whose fallback stores true. Branches that end enabled create
                // the logger with context, session, entry point provider and thread data provider.
                if (impl.openThreadImpressionState == null) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCreation("messaging.cutover.analytics.logging.OpenThreadImpressionLogger");
                    try {
                        try {
                            Object state;
                            boolean enabled;
                            Boolean override = impl.pluginOverrides.getOverride("com.facebook.messaging.cutover.analytics.plugins.logging.OpenThreadImpressionLogger");
                            if (override != null) {
                                enabled = override;
                            } else {
                                Boolean killSwitchValue = impl.killSwitches.getKillSwitch("com.facebook.messaging.cutover.analytics.plugins.CutoverAnalyticsKillSwitch");
                                if (killSwitchValue != null) {
                                    enabled = killSwitchValue;
                                } else {
                                    int currentGeneration = GateState.version;
                                    int cachedGeneration = CutoverAnalyticsKillSwitch.generation;
                                    if (cachedGeneration == currentGeneration
                                            && (killSwitchValue = CutoverAnalyticsKillSwitch.value) != null) {
                                        enabled = killSwitchValue;
                                    } else {
                                        if (CutoverAnalyticsKillSwitch.value == null || cachedGeneration != currentGeneration) {
                                            callCounter.getAndIncrement();
                                            traceLogger.beginKillSwitchCheck("messaging.cutover.analytics.CutoverAnalyticsKillSwitch");
                                            try {
                                                CutoverAnalyticsKillSwitch.value = true;
                                                CutoverAnalyticsKillSwitch.generation = currentGeneration;
                                            } finally {
                                                traceLogger.endKillSwitchCheck();
                                            }
                                        }
                                        enabled = CutoverAnalyticsKillSwitch.value;
                                    }
                                }
                            }
                            if (enabled) {
                                FbUserSession fbUserSession = impl.userSession;
                                impl.openThreadImpressionLogger = new OpenThreadImpressionLogger(impl.context,
                                        fbUserSession, impl.entryPointProvider, impl.threadDataProvider);
                                state = GateState.ENABLED;
                            } else {
                                state = disabled;
                            }
                            impl.openThreadImpressionState = state;
                        } catch (Exception e) {
                            impl.openThreadImpressionState = disabled;
                            throw e;
                        }
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, -1763805368);
                        }
                        Systrace2.endSectionIntern(2);
                    }
                }
                if (impl.openThreadImpressionState != disabled) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCall("messaging.cutover.analytics.logging.OpenThreadImpressionLogger", "onThreadVisible");
                    try {
                        OpenThreadImpressionLogger openThreadImpressionLogger = impl.openThreadImpressionLogger;
                        String source;
                        // The source is CHAT_HEAD whenever NotchDetector.hasNotch reports true for
                        // the context. Otherwise it is the entry point's string, or OTHER when
                        // there is no entry point or its string is null.
                        if (NotchDetector.hasNotch(openThreadImpressionLogger.context)) {
                            source = InboxSurface.CHAT_HEAD.toString();
                        } else {
                            InboxSurface entryPoint = openThreadImpressionLogger.entryPointProvider.getEntryPoint();
                            if (entryPoint == null || (source = entryPoint.toString()) == null) {
                                source = InboxSurface.OTHER.toString();
                            }
                        }
                        InjectedLazy injectedLazy = new InjectedLazy(82598);
                        ThreadActions threadActions = openThreadImpressionLogger.threadDataProvider.getThreadData();
                        ThreadSummary threadSummary;
                        boolean isUnread;
                        // A thread counts as unread only when a summary exists with unreadCount
                        // above zero; missing thread data or a missing summary counts as read.
                        if (threadActions != null) {
                            threadSummary = threadActions.threadSummary;
                            if (threadSummary != null) {
                                isUnread = threadSummary.unreadCount > 0L;
                            } else {
                                isUnread = false;
                            }
                        } else {
                            threadSummary = null;
                            isUnread = false;
                        }
                        FbUserSession fbUserSession;
                        Boolean isPending;
                        // The pending flag is computed only for threads that are not group-like
                        // and have a summary; otherwise null is logged, so pending is left unknown
                        // rather than false. The lazy is resolved on both branches.
                        if (!threadKey.isGroupLike() && threadSummary != null) {
                            boolean pending = ParticipantUtil.isPending(threadSummary);
                            injectedLazy.get();
                            fbUserSession = openThreadImpressionLogger.userSession;
                            isPending = pending;
                        } else {
                            injectedLazy.get();
                            fbUserSession = openThreadImpressionLogger.userSession;
                            isPending = null;
                        }
                        AtomicFlags.logOpenThread(fbUserSession, threadKey, isUnread, isPending, source);
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276);
                        }
                        Systrace2.endSectionIntern(2);
                    }
                }
                if (ThreadViewComponentImpl.isGraphObserverEnabled(impl)) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCall("messaging.graph.lifecycle.threadview.ThreadViewLifecycleObserverImplementation", "onThreadVisible");
                    try {
                        // Logs the visible event with the first user id as a string. If a flow
                        // instance is running for that same id, it ends as a success and its id is
                        // reset to 0. Thread types are logged only for the community,
                        // announcement, group, marketplace, social and broadcast channel keys
                        // tested below.
                        ThreadViewLifecycleObserverImplementation threadViewLifecycleObserverImplementation = impl.graphLifecycleObserver;
                        LazyProvider4 trackerReference = threadViewLifecycleObserverImplementation.contactShareTracker.provider;
                        ContactShareFlowTracker tracker = (ContactShareFlowTracker) trackerReference.get();
                        String userId = String.valueOf(threadKey.firstUserId);
                        tracker.logEvent("contact_share_cta_thread_visible", userId);
                        ContactShareFlowTracker currentTracker = (ContactShareFlowTracker) trackerReference.get();
                        if (currentTracker.flowInstanceId != 0L && userId.equals(currentTracker.flowThreadId)) {
                            FlowLoggers.get(currentTracker.userFlowLoggerProvider).flowEndSuccess(currentTracker.flowInstanceId);
                            currentTracker.flowInstanceId = 0L;
                        }
                        if (ThreadKey.isCommunityOrAnnouncementKey(threadKey) || ThreadKey.isGroupKey(threadKey)
                                || ThreadKey.isMarketplaceKey(threadKey) || ThreadKey.isSocialOrBroadcastChannelKey(threadKey)) {
                            ((ThreadTypeLogger) threadViewLifecycleObserverImplementation.threadTypeLogger.provider.get())
                                    .log(threadKey.type.toString());
                        }
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276);
                        }
                        Systrace2.endSectionIntern(2);
                    }
                }
                if (ThreadViewComponentImpl.isPaymentBottomSheetEnabled(impl)) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCall("payments.p2m.messenger.quickpromotion.threadviewbottomsheet.ThreadViewPaymentNotificationBottomSheet", "onThreadVisible");
                    try {
                        ThreadViewPaymentNotificationBottomSheet threadViewPaymentNotificationBottomSheet = impl.paymentNotificationBottomSheet;
                        // The stored-procedure listener is attached through observeOnStart only
                        // for one-to-one keys. A pending URI, when set, is parsed, rebuilt and
                        // launched as an intent from the sheet's context.
                        if (ThreadKey.isOneToOneKey(threadKey)) {
                            BackendHolder backendHolder = (BackendHolder) InjectorUtil.getInstance(threadViewPaymentNotificationBottomSheet.injectionContext, 131518);
                            StoredProcedureListener listener = threadViewPaymentNotificationBottomSheet.storedProcedureListener;
                            SubscriptionHelpersKt.observeOnStart(listener, backendHolder);
                        }
                        String str3 = threadViewPaymentNotificationBottomSheet.pendingUri;
                        if (str3 != null) {
                            Uri uri = UriUtil.parse(str3).buildUpon().build();
                            Intent intent = ThreadViewHelper.newViewIntentForUri(uri);
                            IntentLauncher.launch(threadViewPaymentNotificationBottomSheet.context, intent);
                        }
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276);
                        }
                        Systrace2.endSectionIntern(2);
                    }
                }
                // Gadget listener resolution. An override decides alone. Without one, the kill
                // switch or its generation cache (fallback true) must be on, and the mobile config
                // boolean must also read true, before the listener is created. The state starts as
                // DISABLED, so any other outcome leaves the plugin off.
                if (impl.gadgetListenerState == null) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCreation("messaging.gadget.notify.threadviewlifecycle.listener.GadgetPetThreadReadListener");
                    try {
                        try {
                            Object state;
                            Boolean override = impl.pluginOverrides.getOverride("com.facebook.messaging.gadget.notify.plugins.threadviewlifecycle.listener.GadgetPetThreadReadListener");
                            if (override != null) {
                                if (override) {
                                    FbUserSession fbUserSession = impl.userSession;
                                    impl.gadgetPetThreadReadListener = new GadgetPetThreadReadListener(fbUserSession, impl.context);
                                    state = GateState.ENABLED;
                                } else {
                                    state = disabled;
                                }
                            } else {
                                boolean enabled;
                                Boolean killSwitchValue = impl.killSwitches.getKillSwitch("com.facebook.messaging.gadget.notify.plugins.threadviewlifecycle.GadgetNotifyThreadviewlifecycleKillSwitch");
                                if (killSwitchValue != null) {
                                    enabled = killSwitchValue;
                                } else {
                                    int currentGeneration = GateState.version;
                                    int cachedGeneration = GadgetNotifyKillSwitch.generation;
                                    if (cachedGeneration == currentGeneration
                                            && (killSwitchValue = GadgetNotifyKillSwitch.value) != null) {
                                        enabled = killSwitchValue;
                                    } else {
                                        if (GadgetNotifyKillSwitch.value == null || cachedGeneration != currentGeneration) {
                                            callCounter.getAndIncrement();
                                            traceLogger.beginKillSwitchCheck("messaging.gadget.notify.threadviewlifecycle.GadgetNotifyThreadviewlifecycleKillSwitch");
                                            try {
                                                GadgetNotifyKillSwitch.value = true;
                                                GadgetNotifyKillSwitch.generation = currentGeneration;
                                            } finally {
                                                traceLogger.endKillSwitchCheck();
                                            }
                                        }
                                        enabled = GadgetNotifyKillSwitch.value;
                                    }
                                }
                                state = disabled;
                                // Without an override the listener also needs the mobile config flag.
                                if (enabled) {
                                    FbUserSession fbUserSession = impl.userSession;
                                    SessionScope.getInstance(229625);
                                    // The mobile config flag is read only after the kill switch
                                    // has come out enabled.
                                    if (((MobileConfigUnsafeContext) MobileConfigs.current()).getBoolean(72344102716652036L)) {
                                        impl.gadgetPetThreadReadListener = new GadgetPetThreadReadListener(fbUserSession, impl.context);
                                        state = GateState.ENABLED;
                                    }
                                }
                            }
                            impl.gadgetListenerState = state;
                        } catch (Exception e) {
                            impl.gadgetListenerState = disabled;
                            throw e;
                        }
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, -1763805368);
                        }
                        Systrace2.endSectionIntern(2);
                    }
                }
                if (impl.gadgetListenerState != disabled) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCall("messaging.gadget.notify.threadviewlifecycle.listener.GadgetPetThreadReadListener", "onThreadVisible");
                    try {
                        GadgetPetThreadReadListener gadgetPetThreadReadListener = impl.gadgetPetThreadReadListener;
                        String threadKeyString = threadKey.toString();
                        ListenerScope scope = gadgetPetThreadReadListener.scope;
                        // Launches MarkThreadReadTask in the listener's scope with the key's
                        // string form; the section ends when launch returns.
                        CoroutineLauncher.launch(new MarkThreadReadTask(gadgetPetThreadReadListener, threadKeyString, null, 1), scope);
                    } catch (Throwable th) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276);
                        }
                        Systrace2.endSectionIntern(2);
                        throw th;
                    }
                    TraceHelpers.endPluginSection();
                    Systrace2.endSectionIntern(2);
                }
            } finally {
                traceLogger.endInterfaceCall();
            }
            // Posted only after the interface section has been closed without a throw.
            this.eventBus.post(new OnThreadVisible(threadKey));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles activity results through the thread settings result handler plugin. After its
     * one-time enablement resolution, request code 101 with specific result codes maps to banner
     * actions, composers or a message send. Any other result code goes to a result interface that
     * picks its own plugin by result code. No bus event is posted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            ThreadViewComponentImpl component = threadViewHolder.componentHolder.component;
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 trace = component.viewTrace;
            trace.beginMethod("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onActivityResult");
            try {
                // Resolve once whether the thread settings result handler plugin is enabled.
                if (component.resultState == null) {
                    counter.getAndIncrement();
                    trace.enterClass("messaging.threadsettings.threadviewentrypoint.resulthandler.ThreadSettingsResultHandler");
                    try {
                        try {
                            // An override goes through selectTriState. Otherwise the kill-switch
                            // store is read, then ThreadSettingsKillSwitchCache for
                            // LoadState2.cacheEpoch, with checkSwitch deciding when the cached id
                            // differs or the cached value is null.
                            Boolean gate = component.gatekeeperStore.lookupGate("com.facebook.messaging.threadsettings.plugins.threadviewentrypoint.resulthandler.ThreadSettingsResultHandler");
                            Object state;
                            if (gate != null) {
                                state = MessagingUtils2.selectTriState(gate);
                            } else {
                                Boolean killSwitch = component.killSwitchStore.getKillSwitch("com.facebook.messaging.threadsettings.plugins.threadviewentrypoint.ThreadsettingsThreadviewentrypointKillSwitch");
                                boolean enabled;
                                if (killSwitch == null) {
                                    int epoch = LoadState2.cacheEpoch;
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
                            component.resultState = state;
                        } catch (Exception e) {
                            // A failure stores the disabled state before rethrowing, so resolution
                            // is not retried on later results.
                            component.resultState = LoadState2.disabledState;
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
                Object resultState = component.resultState;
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
                        // All seven dependencies must be present before any request code is looked
                        // at, so a missing one fails even for results this handler ignores.
                        Preconditions2.requireContext(context);
                        MessagingHelpers2.requireAllTypes(bannerHandler, messageSender, threadKeyProvider);
                        Preconditions2.requireTheme(themeController);
                        Preconditions2.requireThemeProvider(themeProvider);
                        Preconditions2.requireSession(session);
                        // Only request code 101 is handled; any other request code does nothing
                        // after the checks. A returned intent may name a thread under
                        // "thread_settings_thread_to_load_key", which is opened in THREAD_SETTINGS
                        // mode before the result code is examined.
                        if (requestCode == 101) {
                            if (data != null) {
                                ThreadKey threadToLoad = (ThreadKey) data.getParcelableExtra("thread_settings_thread_to_load_key");
                                if (threadToLoad != null) {
                                    bannerHandler.openThreadView(threadToLoad, ThreadViewMode.THREAD_SETTINGS);
                                }
                            }
                            // The current thread key is required for every result code under
                            // request 101, even for the codes that do not use it.
                            ThreadKey threadKey = threadKeyProvider.getThreadKey();
                            if (threadKey == null) {
                                throw CollectionFactory.throwNullIllegalState();
                            }
                            // 104 and 106 trigger the banner's primary and secondary actions, and
                            // 136 posts a ThreadSettingsPostRunnable to the main handler instead
                            // of running it now. Codes 130 to 134 are handled in the switch, with
                            // 134 doing nothing; every other code goes to the result interface.
                            if (resultCode == 104) {
                                bannerHandler.onPrimaryAction();
                            } else if (resultCode == 106) {
                                bannerHandler.onSecondaryAction();
                            } else if (resultCode == 136) {
                                CollectionFactory.getMainHandler().post(new ThreadSettingsPostRunnable(session, themeProvider));
                            } else {
                                ExtensionParams params;
                                switch (resultCode) {
                                    case 130:
                                        // Sends a message built from an empty MessageBuilder3.
                                        messageSender.sendMessage(new Message(new MessageBuilder3()));
                                        break;
                                    case 131: {
                                        ServiceLocator5.getService(147643);
                                        // Opens the montage composer with thread-settings camera
                                        // params and the thread camera composer button as entry
                                        // point.
                                        MontageComposerFragmentParams$Builder montageComposerFragmentParamsBuilder = new MontageComposerFragmentParams$Builder();
                                        montageComposerFragmentParamsBuilder.setParams(ThreadSettingsCameraParams.create());
                                        montageComposerFragmentParamsBuilder.entryPoint = MediaLimits.THREAD_CAMERA_COMPOSER_BUTTON;
                                        bannerHandler.openMontageComposer(montageComposerFragmentParamsBuilder.build());
                                        break;
                                    }
                                    case 132:
                                        params = ThreadSettingsPromptParams.create(new CreatePromptExtensionExtras(threadKey));
                                        bannerHandler.openComposer(params);
                                        break;
                                    case 133: {
                                        ThreadSettingsPollEntryPoint pollEntryPoint = ThreadSettingsPollEntryPoint.POLL_COMPOSER_ENTRY_POINT;
                                        // The poll composer receives the fixed poll entry point
                                        // and the thread key, with the remaining
                                        // PollingInputParams left null or false.
                                        params = ThreadSettingsPollParams.create(threadKey, new PollingInputParams(pollEntryPoint, threadKey, null, null, null, false));
                                        bannerHandler.openComposer(params);
                                        break;
                                    }
                                    case 134:
                                        break;
                                    default: {
                                        // The result interface is loaded for each such result, by
                                        // spec name with the "All" selector. Its positional
                                        // dependency array includes the thread data, the
                                        // customization palette and the current theme as read at
                                        // this moment.
                                        ThreadSettingsResultInterface resultInterface = (ThreadSettingsResultInterface) LoadState2.loadInterface(
                                                "com_facebook_messaging_threadsettings_plugins_interfaces_threadviewentrypoint_resulthandler_ThreadSettingsResultInterfaceSpec",
                                                "All",
                                                new Object[]{session, context, bannerHandler, threadKey, threadKeyProvider.getThreadData(),
                                                        themeController.getCustomization().getPalette(), themeProvider.getCurrentTheme()});
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        ThreadSettingsActionState actionState = resultInterface.state;
                                        counter.getAndIncrement();
                                        TraceSession3 actionTrace = actionState.traceSession;
                                        // handleAction dispatch: 111 is scroll to bottom, 103 the
                                        // bug reporter, 105 payments, 102 hot like and 101 theme.
                                        // Any other code opens and closes the handleAction section
                                        // with no plugin run. Each plugin keeps its own state on
                                        // actionState and resolves it once.
                                        actionTrace.beginMethod("messaging.threadsettings.threadviewentrypoint.resulthandler.ThreadSettingsResultInterfaceSpec", "handleAction");
                                        try {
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
                                                            // Both stores on actionState may be null; a null
                                                            // store is treated like a store with no value, and
                                                            // resolution falls through to the next source.
                                                            if (gatekeeperStore != null
                                                                    && (gate = gatekeeperStore.lookupGate("com.facebook.messaging.media.plugins.threadview.scrolltobottom.ScrollToBottom")) != null) {
                                                                if (gate) {
                                                                    pluginState = LoadState2.enabledState;
                                                                } else {
                                                                    pluginState = disabledState;
                                                                }
                                                            } else {
                                                                GatekeeperStore2 killSwitchStore = actionState.killSwitchStore;
                                                                Boolean killSwitch;
                                                                boolean enabled;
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
                                                            actionState.scrollState = pluginState;
                                                        } catch (Exception e) {
                                                            actionState.scrollState = disabledState;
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
                                                if (actionState.scrollState != disabledState) {
                                                    counter.getAndIncrement();
                                                    actionTrace.resumeMethod("messaging.media.threadview.scrolltobottom.ScrollToBottom", "handleAction");
                                                    try {
                                                        BannerActionHandler scrollHandler = actionState.bannerHandler;
                                                        Preconditions2.requireNonNullValue(scrollHandler);
                                                        // Scroll to bottom creates no plugin object; when
                                                        // enabled it only calls refresh on the banner
                                                        // handler.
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
                                                    // The kill-switch name comes from
                                                    // StringTable.get(373) and is read before the
                                                    // section opens.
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
                                                                    Preconditions2.requireSessionAt(pluginSession, 1);
                                                                    ActionHandler bugReporterAction = new ActionHandler();
                                                                    bugReporterAction.context = pluginContext;
                                                                    bugReporterAction.session = pluginSession;
                                                                    // The volatile write comes after the handler's
                                                                    // context and session are set and before the handler
                                                                    // is stored in actionState.
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    actionState.actionHandler = bugReporterAction;
                                                                    pluginState = LoadState2.enabledState;
                                                                } else {
                                                                    pluginState = disabledState;
                                                                }
                                                            } else {
                                                                GatekeeperStore2 killSwitchStore = actionState.killSwitchStore;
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
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    actionState.actionHandler = bugReporterAction;
                                                                    pluginState = LoadState2.enabledState;
                                                                }
                                                            }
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
                                                        // A bitmap is read from the cache only when the
                                                        // intent carries a non-empty path under the
                                                        // StringPool.get(436) key; otherwise the bug report
                                                        // starts with an empty attachment list.
                                                        if (data != null) {
                                                            String bitmapPath = data.getStringExtra(StringPool.get(436));
                                                            if (bitmapPath != null && bitmapPath.length() != 0) {
                                                                attachment = BugReportLauncher.readCachedBitmap(actionHandler.context, bitmapPath);
                                                            }
                                                        }
                                                        ArrayList attachments = CollectionFactory.createList();
                                                        if (attachment != null) {
                                                            attachments.add(attachment);
                                                        }
                                                        BugReportLauncher launcher = (BugReportLauncher) ServiceLocator6.getService(180271);
                                                        BugReportParamsBuilder paramsBuilder = new BugReportParamsBuilder();
                                                        paramsBuilder.setContext(actionHandler.context);
                                                        paramsBuilder.attachments = attachments;
                                                        // The report is built with the handler's context,
                                                        // the attachment list, flag true and the
                                                        // THREAD_SETTINGS source.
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
                                                if (resultCode == 102) {
                                                    if (actionState.hotLikeState == null) {
                                                        counter.getAndIncrement();
                                                        TraceSession3 classTrace = actionState.traceSession;
                                                        // Hot like and theme read the same kill-switch name,
                                                        // StringConstants.get(257), and share
                                                        // CustomThreadsKillSwitch, so one cached value
                                                        // decides both when neither has an override or a
                                                        // store value.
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
                                                                        // The hot like action needs no arguments, unlike the
                                                                        // theme action, which takes the session.
                                                                        actionState.hotLikeAction = new HotLikeThreadSettingsAction();
                                                                        pluginState = LoadState2.enabledState;
                                                                    } else {
                                                                        pluginState = disabledState;
                                                                    }
                                                                } else {
                                                                    GatekeeperStore2 killSwitchStore = actionState.killSwitchStore;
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
                                                                        actionState.hotLikeAction = new HotLikeThreadSettingsAction();
                                                                        pluginState = LoadState2.enabledState;
                                                                    } else {
                                                                        pluginState = disabledState;
                                                                    }
                                                                }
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
                                                            FragmentManager fragmentManager = actionState.fragmentManager;
                                                            // Thread key, settings data, color scheme and
                                                            // fragment manager must all be present. The theme is
                                                            // then applied with LazyMode.modeEager and the
                                                            // "thread_settings" source, using the
                                                            // ThreadThemeInfo held in the settings' theme store.
                                                            MessagingUtils2.checkFourNotNull(actionThreadKey, settingsData, colorScheme, fragmentManager);
                                                            ServiceLocator7.ensureOpen(hotLikeAction.hotLikeProvider);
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
                                                                    GatekeeperStore2 killSwitchStore = actionState.killSwitchStore;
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
                                                            FragmentManager fragmentManager = actionState.fragmentManager;
                                                            MessagingUtils2.checkFourNotNull(actionThreadKey, settingsData, colorScheme, fragmentManager);
                                                            ComposerBannerState bannerState = (ComposerBannerState) ServiceLocator7.resolve(themeAction.colorProvider);
                                                            FbUserSession actionSession = themeAction.userSession;
                                                            // The theme action runs only when the banner state
                                                            // does not allow this key's channel flag; when it is
                                                            // allowed, result code 101 does nothing here. Unlike
                                                            // hot like, the theme is applied with
                                                            // LazyMode.modeLazy.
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
                                                    // Payments read their kill-switch name from
                                                    // StringConstants.get(748) and use
                                                    // PaymentsGateCache. No plugin object is created, so
                                                    // enablement only gates the inline send-flow code
                                                    // below.
                                                    String killSwitchName = StringConstants.get(748);
                                                    classTrace.enterClass("messaging.payments.core.threadsettingsaction.ThreadSettingsAction");
                                                    try {
                                                        try {
                                                            GatekeeperStore gatekeeperStore = actionState.gatekeeperStore;
                                                            Boolean gate;
                                                            Object pluginState;
                                                            if (gatekeeperStore != null
                                                                    && (gate = gatekeeperStore.lookupGate("com.facebook.messaging.payments.plugins.core.threadsettingsaction.ThreadSettingsAction")) != null) {
                                                                if (gate) {
                                                                    pluginState = LoadState2.enabledState;
                                                                } else {
                                                                    pluginState = disabledState;
                                                                }
                                                            } else {
                                                                GatekeeperStore2 killSwitchStore = actionState.killSwitchStore;
                                                                Boolean killSwitch;
                                                                boolean enabled;
                                                                if (killSwitchStore == null || (killSwitch = killSwitchStore.getKillSwitch(killSwitchName)) == null) {
                                                                    int epoch = LoadState2.cacheEpoch;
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
                                                        FragmentManager fragmentManager = actionState.fragmentManager;
                                                        FbUserSession pluginSession = actionState.userSession;
                                                        Preconditions2.requireContextValue(pluginContext);
                                                        BooleanUtils2.checkNotNullTriple(actionThreadKey, settingsData, fragmentManager);
                                                        Preconditions2.requireSessionValue(pluginSession);
                                                        // The send flow starts only when the result carries
                                                        // "extra_data_payment_currency". The amount is
                                                        // ZeroDecimal.zero in that currency, with the thread
                                                        // details send-flow source and the settings' user
                                                        // and summary.
                                                        if (data != null) {
                                                            String paymentCurrency = data.getStringExtra("extra_data_payment_currency");
                                                            if (paymentCurrency != null) {
                                                                PaymentsSendFlowLauncher sendFlowLauncher = (PaymentsSendFlowLauncher) ServiceLocator5.getService(115913);
                                                                User user = settingsData.user;
                                                                ThreadSummary summary = settingsData.summary;
                                                                Parcelable.Creator creator = CurrencyAmount.CREATOR;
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
                                            // Closes the handleAction section on every path,
                                            // including result codes that run no plugin.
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
                // Closes the onActivityResult section on both paths.
                trace.finish();
            }
        } catch (Throwable undeclared) {
            // Checked throwables from the plugin code leave through rethrowUnchecked, so the
            // override keeps its signature.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred at the call site and erased at run time, so the cast does nothing and the
        // original throwable, checked or not, is thrown unchanged. The RuntimeException return
        // type lets callers write throw rethrowUnchecked(x), which tells the compiler the path
        // ends; the method never returns normally.
        throw (T) thrown;
    }
}
