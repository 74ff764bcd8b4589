package app.messaging;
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

/**
 * Lifecycle listener for the thread view. It fans message list changes out to the power-up,
 * suggestion, unsend, AI bot and CTM plugins, then posts an event for the rest of the view.
 */
public final class ThreadViewLifecycleDispatcher extends BaseActivityResultListener {
    public final ResultProvider4 contextProvider;
    public final EventLogger15 eventBus;
    public final ThreadViewComponent threadViewHolder;

    /**
     * Registers itself with lifecycleRegistry while it is being constructed. The plugin spec
     * receives its dependencies positionally in the Object array, so their order matters.
     */
    public ThreadViewLifecycleDispatcher(LifecycleOwner lifecycleOwner, FbUserSession session, ThreadViewState threadViewState, LifecycleObserverRegistry lifecycleRegistry, CapabilitiesProvider2 featureToggles, ComposerFocusController composerFocusController, ThreadViewDependencies2 threadViewDependencies, BannerActionHandler bannerActionHandler, ThemeController themeController, ThreadSettingsThemeProvider threadSettingsThemeProvider, ThreadSettingsRepository threadSettingsRepository, ThreadSettingsThreadKeyProvider threadSettingsThreadKeyProvider, NavigationTriggerProvider navigationTriggerProvider, ResultProvider4 resultProvider, ThreadViewEventSource eventSource) {
        this.contextProvider = resultProvider;
        lifecycleRegistry.register(this);
        ThreadViewLifecycleSpec segments = (ThreadViewLifecycleSpec) LoadState2.createInterfaceSpec("com_facebook_messaging_threadview_plugins_interfaces_lifecycle_ThreadViewLifecycleInterfaceSpec", "All", new Object[]{threadViewDependencies.getContext(), threadViewDependencies, threadSettingsThemeProvider, threadSettingsThreadKeyProvider, navigationTriggerProvider, eventSource, themeController, threadSettingsRepository, featureToggles, threadViewState, bannerActionHandler, composerFocusController, resultProvider.getResult(), lifecycleOwner, session});
        this.threadViewHolder = new ThreadViewComponent(segments);
        ThreadViewEventSinkHolder threadViewEventSinkHolder = new ThreadViewEventSinkHolder();
        ThreadViewEventRouter eventDispatchers = new ThreadViewEventRouter(session, featureToggles, composerFocusController, threadViewDependencies, bannerActionHandler, themeController, threadSettingsThemeProvider, threadSettingsRepository, resultProvider, threadViewEventSinkHolder);
        EventsControllerWrapper eventsControllerWrapper = new EventsControllerWrapper(eventDispatchers, null);
        this.eventBus = eventsControllerWrapper;
        // The router needs the sink holder before the wrapper around the router exists, so the
        // holder is created empty and gets its controller only here. This breaks the circular
        // dependency between router and wrapper.
        threadViewEventSinkHolder.eventsController = eventsControllerWrapper;
    }

    @Override
    public void onMessageListChanged(ImmutableList previousList, ImmutableList currentList) {
        try {
            // previousList must be non-null. currentList is not checked here, yet every plugin
            // iterates it.
            Preconditions2.checkNotNull(previousList, 0);
            ThreadViewComponentImpl threadViewDeps = this.threadViewHolder.spec.impl;
            AtomicInteger callCounter = LoadState2.callCounter;
            // The counter is bumped once per call and once more for each plugin section or state
            // lookup entered.
            callCounter.getAndIncrement();
            TraceSession3 messageListTracePlugin = threadViewDeps.tracer;
            messageListTracePlugin.beginSpan("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onMessageListChanged");
            try {
                if (ThreadViewComponentImpl.isCelebrationEnabled(threadViewDeps)) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.beginSection("messaging.powerups.celebration.threadviewlifecycle.CelebrationPowerupThreadViewLifecycle", "onMessageListChanged");
                    try {
                        DependencyBinder6 celebrationEffectHelper = threadViewDeps.componentRegistry;
                        Context context = threadViewDeps.context;
                        Preconditions2.checkNotNull(celebrationEffectHelper, 2);
                        Preconditions2.checkNotNull(context, 3);
                        MessageSettings settings2 = CelebrationPowerupThreadViewLifecycle.findPrimaryBubble(currentList);
                        if (settings2 != null) {
                            ServiceLocator6.getService(82728);
                            if (CelebrationEligibility.isEligible(settings2.message)) {
                                MessageSettings bubble = CelebrationPowerupThreadViewLifecycle.findPrimaryBubble(previousList);
                                // The effect plays only when the primary bubble is new, differs
                                // from the previous list's bubble, or has just become eligible.
                                // Repeated list changes for the same eligible bubble do not replay
                                // it.
                                if (bubble == null || !settings2.isSameAs(bubble) || !CelebrationEligibility.isEligible(bubble.message)) {
                                    ServiceLocator6.getService(82727);
                                    String key = BubbleKeyHelper.getKey(settings2);
                                    // A bubble without a key plays nothing.
                                    if (key != null) {
                                        ((CelebrationEffectHelper) celebrationEffectHelper.getService(213043)).play(key, true);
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
                if (ThreadViewComponentImpl.isFireEnabled(threadViewDeps)) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.beginSection("messaging.powerups.fire.threadviewlifecycle.FirePowerupThreadViewLifecycle", "onMessageListChanged");
                    try {
                        DependencyBinder6 fireEffectHelper = threadViewDeps.componentRegistry;
                        Context context2 = threadViewDeps.context;
                        Preconditions2.checkNotNull(fireEffectHelper, 3);
                        Preconditions2.checkNotNull(context2, 4);
                        MessageSettings settings4 = FirePowerupThreadViewLifecycle.findPrimaryBubble(currentList);
                        if (settings4 != null) {
                            ServiceLocator6.getService(82729);
                            if (FireEligibility.isEligible(settings4.message)) {
                                MessageSettings bubble2 = FirePowerupThreadViewLifecycle.findPrimaryBubble(previousList);
                                // This uses the same rule as the celebration block: the effect
                                // starts only for a new, changed or newly eligible primary bubble.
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
                if (ThreadViewComponentImpl.isHeartsEnabled(threadViewDeps)) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.beginSection("messaging.powerups.hearts.threadviewlifecycle.HeartsPowerupThreadViewLifecycle", "onMessageListChanged");
                    try {
                        DependencyBinder6 heartsEffectHelper = threadViewDeps.componentRegistry;
                        Context context3 = threadViewDeps.context;
                        Preconditions2.checkNotNull(heartsEffectHelper, 2);
                        Preconditions2.checkNotNull(context3, 3);
                        // The first message item with matchesFilter counts as the primary bubble.
                        // The previous list is searched the same way below, so both sides are
                        // compared on equal terms.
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
                                // The hearts effect starts only for a new, changed or newly
                                // eligible bubble, and only when a key exists.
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
                if (ThreadViewComponentImpl.isAvatarEnabled(threadViewDeps)) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.beginSection("messaging.powerupsavatar.common.lifecycle.AvatarPowerUpsThreadLifecycle", "onMessageListChanged");
                    try {
                        MessageSettings settings7 = AvatarPowerUpsThreadLifecycle.findPrimaryBubble(currentList);
                        if (settings7 != null) {
                            Object avatarKeyHelper = ServiceLocator6.getService(82732);
                            MessageSettings settings8 = AvatarPowerUpsThreadLifecycle.findPrimaryBubble(previousList);
                            // A key is recorded when the primary bubble is new, differs from the
                            // previous one, or its avatar info value changed.
                            if (settings8 == null || !settings7.isSameAs(settings8) || settings8.message.getAvatarInfo().getValue() != settings7.message.getAvatarInfo().getValue()) {
                                if (avatarKeyHelper == null) {
                                    ServiceLocator6.getService(82732);
                                }
                                String avatarKey = AvatarBubbleKeyHelper.getAvatarKey(settings7);
                                Object selectionSet = ServiceLocator6.getService(82783);
                                // The contains check keeps each avatar key in the set at most
                                // once.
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
                if (ThreadViewComponentImpl.isContextualEnabled(threadViewDeps)) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.beginSection("messaging.business.messengercontextualsuggestion.threadviewlifecycle.MessengerInThreadContextualSuggestionsLifeCycleController", "onMessageListChanged");
                    try {
                        MessengerInThreadContextualSuggestionsLifeCycleController contextualSuggestionsController = threadViewDeps.contextualSuggestionsController;
                        ThreadSettingsThreadKeyProvider threadKeyProvider = threadViewDeps.threadKeyProvider;
                        Preconditions2.checkNotNull(threadKeyProvider, 2);
                        boolean z3 = contextualSuggestionsController.shouldShowOnLoad;
                        FbUserSession sessionId = contextualSuggestionsController.session;
                        // shouldShowOnLoad stays set until the loaded messages contain a latest
                        // message. Until then each list change tries again, and the THREAD_LOADED
                        // suggestion is shown once.
                        if (z3) {
                            MessagesCollection messagesCollection = threadKeyProvider.getMessageState().loaded.messages;
                            if (messagesCollection != null) {
                                Message latestMessage = messagesCollection.getNewestMessage();
                                if (latestMessage != null) {
                                    ThreadSummary summary = ThreadSettingsThreadKeyProvider.getThreadSummary(threadKeyProvider);
                                    ThreadKey threadKey = latestMessage.threadKey;
                                    String messageKey = latestMessage.messageKey;
                                    // A missing thread summary reports a message count of 0.
                                    MessengerInThreadContextualSuggestionsLifeCycleController.showSuggestions(sessionId, contextualSuggestionsController, threadKey, summary != null ? (int) summary.messageCount : 0, "THREAD_LOADED", messageKey);
                                    contextualSuggestionsController.shouldShowOnLoad = false;
                                }
                            }
                        } else {
                            // The pending flag is cleared only once the suggestion bubble reaches
                            // DELIVERED. Until then every list change checks again.
                            if (contextualSuggestionsController.pendingOnMessage) {
                                MessageSettings settings9 = MessengerInThreadContextualSuggestionsLifeCycleController.findSuggestionBubble(currentList, false);
                                // Comparing against DELIVERED also guards the null bubble, because
                                // a missing bubble yields null, which never equals that constant.
                                if ((settings9 != null ? settings9.deliveryStatus : null) == SendStatus.DELIVERED) {
                                    Message message2 = settings9.message;
                                    ThreadKey threadKey2 = message2.threadKey;
                                    String messageKey2 = message2.messageKey;
                                    MessengerInThreadContextualSuggestionsLifeCycleController.showSuggestions(sessionId, contextualSuggestionsController, threadKey2, null, StringTable.lookupString(106), messageKey2);
                                    contextualSuggestionsController.pendingOnMessage = false;
                                }
                            }
                            // An empty previous list is skipped, so the first fill of the thread
                            // is not reported as a received message.
                            if (!previousList.isEmpty()) {
                                MessageSettings messageSettings = MessengerInThreadContextualSuggestionsLifeCycleController.findSuggestionBubble(currentList, true);
                                if (messageSettings != null) {
                                    MessageSettings latestMessageSettings = MessengerInThreadContextualSuggestionsLifeCycleController.findSuggestionBubble(previousList, true);
                                    // Suggestions fire only when the bubble's message key differs
                                    // from the one found in the previous list. This also covers a
                                    // previous list that has no such bubble. A change that keeps
                                    // the same bubble does not repeat them.
                                    if (latestMessageSettings == null || !Preconditions2.areEqual(latestMessageSettings.message.messageKey, messageSettings.message.messageKey)) {
                                        Message latestReceived = messageSettings.message;
                                        MessengerInThreadContextualSuggestionsLifeCycleController.showSuggestions(sessionId, contextualSuggestionsController, latestReceived.threadKey, null, "MESSAGE_RECEIVED", latestReceived.messageKey);
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        if (Systrace.isEnabled(4L)) {
                            SystraceWriter.writeEnd(4L, 820237276);
                        }
                        Logger4.logSample(2);
                        throw e;
                    }
                    // The contextual block closes its section here on success. The catch above
                    // covers only the failure path and rethrows, so this line is not reached after
                    // a throw.
                    TraceUtils.endSystraceSection();
                    Logger4.logSample(2);
                }

                // Resolves once whether the unsend warning plugin is enabled.
                if (threadViewDeps.unsendWarningState == null) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.startTrace("messaging.integrity.unsend.threadviewlifecycle.UnsendWarningReceiverThreadViewLifecycle");
                    try {
                        try {
                            Object unsendState;
                            Boolean featureGateResult = threadViewDeps.featureGate.getGateValue("com.facebook.messaging.integrity.unsend.plugins.threadviewlifecycle.UnsendWarningReceiverThreadViewLifecycle");
                            // A feature gate value wins over the kill switch, and the kill switch
                            // wins over the per-generation cache.
                            if (featureGateResult != null) {
                                unsendState = TraceUtils.pluginStateOf(featureGateResult);
                            } else {
                                boolean unsendEnabled;
                                Boolean killSwitchResult = threadViewDeps.killSwitches.getKillSwitchValue("com.facebook.messaging.integrity.unsend.plugins.UnsendWarningReceiverKillSwitch");
                                if (killSwitchResult == null) {
                                    int generation = LoadState2.sessionGeneration;
                                    int cachedState = UnsendWarningKillSwitchCache.cachedState;
                                    // The cached kill switch value counts only when it was stored
                                    // under the current session generation. A new generation, or a
                                    // cache that was never filled, forces the refresh below.
                                    if (cachedState != generation || (killSwitchResult = UnsendWarningKillSwitchCache.cachedValue) == null) {
                                        if (UnsendWarningKillSwitchCache.cachedValue == null || cachedState != generation) {
                                            callCounter.getAndIncrement();
                                            messageListTracePlugin.recordFailure("messaging.integrity.unsend.UnsendWarningReceiverKillSwitch");
                                            try {
                                                ServiceLocator7.getService(66114);
                                                ((UserSessionProvider2) ServiceLocator6.getService(82373)).refresh();
                                                // After the refresh the cache holds true for this
                                                // generation, so later lookups in the same
                                                // generation skip the refresh and the failure
                                                // record.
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
                            // A failed lookup stores OFF instead of leaving null, so later list
                            // changes neither retry the lookup nor run the plugin. The exception
                            // still propagates and skips every later plugin.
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
                // Any resolved state other than OFF runs the plugin, including whatever
                // pluginStateOf returned for the gate value.
                if (threadViewDeps.unsendWarningState != LoadState2.OFF) {
                    callCounter.getAndIncrement();
                    messageListTracePlugin.beginSection("messaging.integrity.unsend.threadviewlifecycle.UnsendWarningReceiverThreadViewLifecycle", "onMessageListChanged");
                    try {
                        FbUserSession fbUserSession = threadViewDeps.session;
                        Preconditions2.checkNotNull(fbUserSession, 2);
                        UnsendWarningLookup unsendWarningLookup = (UnsendWarningLookup) ServiceLocator4.resolve(fbUserSession, 147738);
                        MessageSettings settings12 = UnsendWarningReceiverThreadViewLifecycle.findUnsendWarning(unsendWarningLookup, previousList);
                        // A warning found in the previous list is shown first. The current list is
                        // searched only when the previous one has none, so at most one warning is
                        // shown per call.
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
                            Boolean featureGateResult2 = threadViewDeps.featureGate.getGateValue("com.facebook.messaging.aibot.plugins.core.threadlifecycle.AiBotThreadviewLifecycleImpl");
                            Object aiBotState;
                            if (featureGateResult2 != null) {
                                aiBotState = featureGateResult2.booleanValue() ? LoadState2.ON : LoadState2.OFF;
                            } else {
                                Boolean aiBotKillSwitch = threadViewDeps.killSwitches.getKillSwitchValue("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch");
                                boolean aiBotEnabled;
                                // Without a kill switch value, the per-generation cache is read,
                                // and it is resolved again only on a miss.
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
                            threadViewDeps.aiBotState = aiBotState;
                        } catch (Exception e) {
                            // A failed lookup stores OFF so the AI bot plugin is not retried, and
                            // the exception still propagates.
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
                        // Only message items that carry bot metadata are kept. The loop below
                        // therefore logs one entry per bot response present in the current list,
                        // and it does so on every list change.
                        AbstractCollection collection = new ArrayList<>();
                        Iterator items = currentList.iterator();
                        Preconditions2.checkNotNull(items);
                        while (items.hasNext()) {
                            ThreadViewItem item2 = (ThreadViewItem) items.next();
                            if (item2 instanceof MessageSettings) {
                                Message messageC = ((MessageSettings) item2).message;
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
                            String responseId = botMetadata.responseId;
                            if (responseId == null) {
                                break;
                            }
                            AiBotLogger aiBotLogger = (AiBotLogger) ServiceLocator6.getService(147596);
                            String str = botMetadata.responseType;
                            String str2 = message.clientTag;
                            String messageText = ThreadViewHelper.getMessageText(message);
                            if (messageText == null) {
                                // A message without text is logged with an empty string.
                                messageText = "";
                            }
                            String str3;
                            // The cases match the resolver's enum by ordinal. Adding or reordering
                            // constants in that enum changes which type name is logged, and any
                            // ordinal not listed here is logged as "unknown".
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
                            boolean isAiBotMessage = AiBotMessageChecker.isAiBotMessage(message);
                            int editedFlag = botMetadata.isEdited ? 1 : 0;
                            // isEdited becomes 1 or 0 and then bit 1 is tested, so the result
                            // always equals isEdited. For example, true gives 1 with the bit set,
                            // and false gives 0 with no bit set.
                            boolean isEdited = ListUtils2.isBitSet(editedFlag, 1);
                            String str4 = item3.loggingId;
                            if (str4 == null) {
                                // A missing logging id is logged as an empty string.
                                str4 = "";
                            }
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
                            Boolean featureGateResult3 = threadViewDeps.featureGate.getGateValue("com.facebook.messaging.business.plugins.igctm.threadviewlifecycle.CtmOnIgThreadViewLifecycleImpl");
                            boolean ctmOnIgLifecycleEnabled;
                            if (featureGateResult3 != null) {
                                ctmOnIgLifecycleEnabled = featureGateResult3;
                            } else {
                                Boolean igctmKillSwitch = threadViewDeps.killSwitches.getKillSwitchValue("com.facebook.messaging.business.plugins.igctm.BusinessIgctmKillSwitch");
                                if (igctmKillSwitch != null) {
                                    ctmOnIgLifecycleEnabled = igctmKillSwitch;
                                } else {
                                    int generation = LoadState2.sessionGeneration;
                                    int igctmCachedState = BusinessIgctmKillSwitchCache.cachedState;
                                    if (igctmCachedState == generation && (igctmKillSwitch = BusinessIgctmKillSwitchCache.cachedValue) != null) {
                                        ctmOnIgLifecycleEnabled = igctmKillSwitch;
                                    } else {
                                        if (BusinessIgctmKillSwitchCache.cachedValue == null || igctmCachedState != generation) {
                                            callCounter.getAndIncrement();
                                            messageListTracePlugin.recordFailure("messaging.business.igctm.BusinessIgctmKillSwitch");
                                            try {
                                                // With neither a gate nor a kill switch value, the
                                                // cache defaults to false for this generation. The
                                                // CTM plugin then stays off until a gate or kill
                                                // switch turns it on.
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
                            // ctmImpl is created only on this path, so an ON state always comes
                            // with an instance for the block below. The failure path stores OFF,
                            // and the block is then skipped.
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
                            // A failed lookup or construction stores OFF, so the plugin is skipped
                            // on later changes and is not retried.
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
                        // The instanceof test also rejects the null left when no unsend candidate
                        // was found.
                        if (firstCandidate instanceof MessageSettings) {
                            MessageSettings messageSettings2 = (MessageSettings) firstCandidate;
                            Message message3 = messageSettings2.message;
                            SecretString secretThreadViewBody = message3.getSecretBody();
                            Preconditions2.checkNotNull(secretThreadViewBody);
                            ThreadKey threadKey = message3.threadKey;
                            long originalBodyTimestampMs = message3.timestamp;
                            // The session is checked to be open before the message body is sent.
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
                    // As in the contextual block, success closes the section here and the catch
                    // handles only failures.
                    TraceUtils.endSystraceSection();
                    Logger4.logSample(2);
                }
            } catch (Throwable e) {
                // endAll closes the plugin trace on the failure path before the throwable
                // propagates.
                messageListTracePlugin.endAll();
                throw e;
            }
            // On success, the trace is closed before the event is built, so the event post falls
            // outside the plugin trace.
            messageListTracePlugin.endAll();

            AbstractCollection messages = new ArrayList<>();
            // Only message items with a non-null message are collected, in list order.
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
            // The event carries the difference of the current messages against a copy of the
            // previous ones. An unchanged list therefore posts an empty list rather than skipping
            // the event.
            List newMessages = CollectionHelpers.difference(messages2, CollectionHelpers.copyOf(messages));
            bus.post(new OnMessageListChanged(newMessages));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
