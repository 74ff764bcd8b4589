/*
 * Routes every thread view callback by testing which concrete type `this` is, so one base class
 * serves a lifecycle dispatcher, two cleanup delegates, an input controller, a commerce send
 * handler, a send notifier and an app bar owner. Within each method only the first matching `is`
 * branch runs, so the order of the checks decides what a class implementing several of these types
 * receives. For the lifecycle dispatcher, each callback opens a section with begin on the
 * component's threadViewLifecycle and closes it with end in a finally block, so the two stay
 * paired. Inside that section, optional plugin blocks are each bracketed by start and a trace
 * close. onNewLoaderResult copies the freshly loaded thread summary into per-subtype state holders
 * and rebuilds subscriptions when the thread changes, while onSendMessage updates shared flags,
 * runs gated logging plugins and then posts an OnSendMessage event.
 */
package app.messaging

import android.os.Bundle
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.facebook.messaging.mdotme.plugins.analytics.threadviewlifecycle.MDotMePrefillTextThreadViewLifecycleImplementation
import com.facebook.messaging.model.messages.Message
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.model.threads.ThreadParticipant
import com.facebook.messaging.nativepagereply.analytics.BusinessInboxMessagingUserFlowLogger
import com.facebook.messaging.newfriendbump.plugins.logging.onsendmessage.NewFriendBumpOnSendMessageImplementation
import com.facebook.messaging.threadview.environment.events.OnSendMessage
import com.facebook.messaging.threadview.params.ThreadViewParams
import com.facebook.messaging.threadview.plugins.debugtools.lifecyclereporter.LifecycleBugReporterImplementation
import com.facebook.systrace.Systrace
import com.facebook.user.model.User

/**
 * Routes thread view callbacks to the handling code of the concrete subclass.
 */
abstract class BaseActivityResultListener :
    ThreadViewCallbacks2 {
    /**
     * For the dispatcher, the shared GateState counter is incremented once before begin and once
     * more before the plugin start. Only the voice switch toast plugin runs, and only while the
     * component reports itself visible. If it is invisible, just begin and end are called on the
     * lifecycle. Other subtypes store the new summary in their own state.
     */
    override fun onNewLoaderResult(actions: ThreadActions, threadViewParams: ThreadViewParams) {
        if (this is ThreadViewLifecycleDispatcher) {
            val threadViewComponentImpl = this.threadViewHolder.contextProvider.component
            val instanceCounter = GateState.instanceCounter
            instanceCounter.getAndIncrement()
            val threadViewLifecycle = threadViewComponentImpl.threadViewLifecycle
            threadViewLifecycle.begin(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onNewLoaderResultWhileVisible"
            )
            try {
                // Visibility decides whether the toast logic and its trace bracket run at all; the
                // outer finally still calls end either way.
                if (ThreadViewComponentImpl.isVisible(threadViewComponentImpl)) {
                    instanceCounter.getAndIncrement()
                    threadViewLifecycle.start(
                        "messaging.publicchats.threadview.messageaspagevoiceswitchtoast.MessageAsPageVoiceSwitchToastImplementation",
                        "onNewLoaderResultWhileVisible"
                    )
                    // The run block lets return@run leave the toast logic right after the channel
                    // banner is shown, while still reaching the trace close that follows the
                    // block.
                    run {
                        try {
                            val messageAsPageVoiceSwitchToastImplementation =
                                threadViewComponentImpl.voiceSwitchToast
                            val threadSummary = actions.threadSummary
                            // A null summary shows no banner and leaves toastShown unchanged.
                            if (threadSummary != null) {
                                val fbUserSession =
                                    messageAsPageVoiceSwitchToastImplementation.session
                                // The channel banner is shown at most once until it is reset:
                                // toastShown must be false, the thread key must be one-to-one
                                // sendable and the thread must be a channel. When the name turns
                                // out null or empty, control falls through to the reverse check
                                // below, which then finds toastShown still false and does nothing.
                                if (!messageAsPageVoiceSwitchToastImplementation.toastShown &&
                                    threadSummary.threadKey.isOneToOneSendable()
                                ) {
                                    // The value returned by get is discarded here; only the call
                                    // itself takes place.
                                    messageAsPageVoiceSwitchToastImplementation.pendingLoader.provider.get()
                                    if (ChannelAccess.isChannel(threadSummary)) {
                                        // The first element of the filtered participant list is
                                        // cast to ThreadParticipant. An element of another type
                                        // throws ClassCastException, which the catch below
                                        // rethrows after closing the trace.
                                        val participantInfo =
                                            (ListUtils2.first(
                                                ChannelAccess.filter(
                                                    threadSummary.participants
                                                )
                                            ) as ThreadParticipant).participantInfo
                                        val stringValue = participantInfo.name.value
                                        val secretName = participantInfo.secretName
                                        // secretValue stays null when the participant has no
                                        // secretName, and it is passed on as the nullable second
                                        // label.
                                        var secretValue: String? = null
                                        if (secretName != null) {
                                            secretValue = secretName.value
                                        }
                                        // The banner needs a non-empty primary name. For example,
                                        // a name of "" skips rendering, leaves toastShown false
                                        // and falls through.
                                        if (stringValue != null && stringValue.length != 0) {
                                            val context = messageAsPageVoiceSwitchToastImplementation.context
                                            val rootView = messageAsPageVoiceSwitchToastImplementation.rootView
                                            val colorScheme =
                                                messageAsPageVoiceSwitchToastImplementation.colorSchemeProvider.get().current
                                            // The trailing booleans are true then false here, and
                                            // false then true in the reverse banner below; that
                                            // pair and the label source are what distinguish the
                                            // two calls.
                                            ThreadViewBannerRenderer.render(
                                                context,
                                                rootView,
                                                messageAsPageVoiceSwitchToastImplementation.themeProvider.get(),
                                                fbUserSession,
                                                colorScheme,
                                                stringValue,
                                                secretValue,
                                                true,
                                                false
                                            )
                                            // Marking the banner as shown stops the first branch
                                            // on later loader results and makes the reverse branch
                                            // reachable.
                                            messageAsPageVoiceSwitchToastImplementation.toastShown =
                                                true
                                            return@run
                                        }
                                    }
                                }
                                // The reverse banner runs only on a later loader result after the
                                // channel banner was shown, because the first path returns early.
                                // Example: result one is a channel, so its banner is shown and
                                // toastShown becomes true. Result two is not a channel and
                                // check(254) passes, so the user banner is shown and toastShown
                                // becomes false again.
                                if (messageAsPageVoiceSwitchToastImplementation.toastShown) {
                                    val capabilities = threadSummary.capabilities
                                    if (capabilities != null && capabilities.check(254)) {
                                        // ensureOpen runs before the channel test, so it happens
                                        // even when the thread is still a channel and nothing is
                                        // rendered.
                                        ServiceLocator7.ensureOpen(messageAsPageVoiceSwitchToastImplementation.pendingLoader)
                                        if (!ChannelAccess.isChannel(
                                                threadSummary
                                            )
                                        ) {
                                            val context = messageAsPageVoiceSwitchToastImplementation.context
                                            val rootView = messageAsPageVoiceSwitchToastImplementation.rootView
                                            val colorScheme =
                                                messageAsPageVoiceSwitchToastImplementation.colorSchemeProvider.get().current
                                            val user = messageAsPageVoiceSwitchToastImplementation.user
                                            // A missing display name falls back to an empty
                                            // string, so the renderer always gets a non-null
                                            // primary label here, unlike the channel path, which
                                            // skips on empty.
                                            val displayName = user.get().name.displayName ?: ""
                                            val shortName = user.get().shortName
                                            ThreadViewBannerRenderer.render(
                                                context,
                                                rootView,
                                                messageAsPageVoiceSwitchToastImplementation.themeProvider.get(),
                                                fbUserSession,
                                                colorScheme,
                                                displayName,
                                                shortName,
                                                false,
                                                true
                                            )
                                            messageAsPageVoiceSwitchToastImplementation.toastShown =
                                                false
                                        }
                                    }
                                }
                            }
                        } catch (th: Throwable) {
                            // If the toast logic throws, the plugin trace is closed here before
                            // rethrowing; the outer finally then still calls end on the lifecycle.
                            MessagingUtils2.endSystraceSection()
                            Logger4.endTrace(2)
                            throw th
                        }
                    }
                    // On normal completion the trace write happens only while tracing for tag 4L
                    // is on, and endTrace(2) runs regardless.
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.write(4L, 820237276)
                    }
                    Logger4.endTrace(2)
                }
            } finally {
                // end always pairs with the begin above, on every exit path including exceptions.
                threadViewLifecycle.end()
            }
        } else if (this is ThreadViewCleanupDelegate2) {
            // The summary is stored before the mode check, so it stays current even when
            // suggestions are disabled.
            this.summary = actions.threadSummary
            // Suggestions are rebuilt only when the mode is ENABLED and the summary carries a
            // suggested reply; otherwise the existing list is left as it was.
            if (this.state.provider.get() == AttachmentMode.ENABLED) {
                val threadSummary = this.summary
                if (threadSummary != null) {
                    val messageSuggestedReply = threadSummary.suggestedReply
                    if (messageSuggestedReply != null) {
                        val suggestionState = this.suggestionState
                        suggestionState.threadKey = threadSummary.threadKey
                        val suggestions = suggestionState.suggestions
                        // The list is cleared and at most one reply is appended. A reply already
                        // present in shownReplies, or one with null text, leaves the list empty.
                        // refresh still runs, so the bar then shows nothing.
                        suggestions.clear()
                        if (!suggestionState.shownReplies.contains(
                                messageSuggestedReply
                            )
                        ) {
                            val text = messageSuggestedReply.text
                            if (text != null) {
                                AtomicFlags.appendReply(messageSuggestedReply, text, suggestions)
                            }
                        }
                        SuggestionBarState.refresh(suggestionState)
                    }
                }
            }
        } else if (this is ThreadViewCleanupDelegate) {
            val threadSummary = actions.threadSummary
            val otherUserSource = actions.otherUserSource
            // The other user is read under the key "otherUser" with a null default and cast to
            // User?, so a missing entry yields null rather than an exception.
            val user = otherUserSource.get(
                "otherUser",
                null as User?
            ) as User?
            val composerState =
                actions.composerState
            val transientStateProvider =
                this.fieldsState
            val capabilities = this.capabilitiesProvider.get()
            // The session state is created lazily on the first load and then kept across later
            // loads.
            if (transientStateProvider.sessionState == null) {
                transientStateProvider.sessionState = ContextUtil.create()
            }
            // All fields are assigned before update(), so update sees one consistent snapshot;
            // loaded = true records that loader data has arrived.
            transientStateProvider.summary = threadSummary
            transientStateProvider.user = user
            transientStateProvider.composerState = composerState
            transientStateProvider.capabilities = capabilities
            transientStateProvider.params = threadViewParams
            transientStateProvider.actions = actions
            transientStateProvider.loaded = true
            transientStateProvider.source = otherUserSource
            transientStateProvider.update()
            // The summary state is refreshed only when a user is known, and its update is pushed
            // only when the session environment is a page context.
            if (user != null) {
                val summaryState =
                    ThreadViewCleanupDelegate.summaryState(this)
                val session = this.session
                summaryState.user = user
                summaryState.summary = threadSummary
                if (SessionEnv.get(
                        session
                    ).mIsPageContext
                ) {
                    summaryState.update(session)
                }
            }
            val userState = ThreadViewCleanupDelegate.userState(this)
            val previousSummary = userState.summary
            // Subscriptions are rebuilt whenever either summary is null or the thread keys differ.
            // Example: going from thread A to thread B rebuilds them, a repeated load of A keeps
            // the existing loader, and the first load, where previousSummary is null, always
            // rebuilds.
            if (previousSummary == null || threadSummary == null || threadSummary.threadKey != previousSummary.threadKey) {
                // Status and state are reset before new subscriptions are created, so nothing from
                // the previous thread carries over.
                userState.threadKey = null
                userState.status.set(ThreadViewSubscriptionState.UNAVAILABLE)
                ThreadViewUserState.reset(userState, false, false)
                if (threadSummary != null) {
                    val subscriptionFactory = userState.subscriptionFactory.provider.get()
                    val threadId = threadSummary.threadKey.id
                    val session = userState.session
                    // The loader and the pending object are both created from the same session and
                    // thread id, and both are cleared together when there is no summary.
                    userState.loader = subscriptionFactory.create(
                        session,
                        threadId
                    )
                    userState.pending = userState.typedProvider.provider.get().create(
                        session,
                        threadId
                    )
                } else {
                    userState.loader = null
                    userState.pending = null
                }
            }
            // The summary is recorded after the comparison, so the next loader result is compared
            // against this one.
            userState.summary = threadSummary
            userState.user = user
            // bind runs after summary and user are set, so it binds the updated state.
            ThreadViewUserState.bind(userState.session, userState)
            // A null summary leaves the hint card state holding its previous summary.
            if (threadSummary != null) {
                val hintCardState = this.hintCardState
                val session = this.session
                hintCardState.summary = threadSummary
                HintCardSessionState.save(session, hintCardState)
            }
            // refresh runs last, after every holder has been updated for this load.
            ThreadViewCleanupDelegate.refresh(this)
        }
    }

    /**
     * Only the dispatcher reacts: it increments the counter and opens and immediately closes a
     * lifecycle section, with no plugin work in between; other subtypes ignore the call.
     */
    override fun onQuickBannerUpdate(key: ThreadKey) {
        if (this is ThreadViewLifecycleDispatcher) {
            val threadViewComponentImpl = this.threadViewHolder.contextProvider.component
            CounterUtils.incrementCounter()
            val threadViewLifecycle = threadViewComponentImpl.threadViewLifecycle
            threadViewLifecycle.begin(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onQuickBannerUpdate"
            )
            threadViewLifecycle.end()
        }
    }

    /**
     * The bundle is not read; the dispatcher only brackets an empty lifecycle section, and every
     * other subtype does nothing.
     */
    override fun onRestoreInstanceState(bundle: Bundle?) {
        if (this is ThreadViewLifecycleDispatcher) {
            val threadViewComponentImpl = this.threadViewHolder.contextProvider.component
            CounterUtils.incrementCounter()
            val threadViewLifecycle = threadViewComponentImpl.threadViewLifecycle
            threadViewLifecycle.begin(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onRestoreInstanceState"
            )
            threadViewLifecycle.end()
        }
    }

    /**
     * ThreadInputController is tested first, so a class that is also a dispatcher or notifier gets
     * no send handling at all.
     */
    override fun onSendMessage(composerEntryPoint: ComposerEntryPoint, message: Message) {
        if (this is ThreadInputController) {
            // The input controller has nothing to do when a message is sent.
        } else if (this is ThreadViewLifecycleDispatcher) {
            // fromComposer is computed once and reused: it picks the index for the flag lookup and
            // later sets the contextual suggestion flag.
            val fromComposer = BooleanUtils2.isComposer(
                message,
                composerEntryPoint
            )
            // The lookup passes 1 or 0 depending on fromComposer and casts the result to
            // ThreadViewStateFlag; a different type throws ClassCastException.
            val threadViewStateFlag = ModelRuntime.get(
                this.environment.injector(),
                if (fromComposer) 1 else 0,
                82303
            ) as ThreadViewStateFlag
            // The flag is read and cleared in one step, so it is consumed by this send. The live
            // data is touched only when the flag was already false.
            val wasFlagged = threadViewStateFlag.flag
            threadViewStateFlag.flag = false
            if (!wasFlagged) {
                val mutableLiveData = threadViewStateFlag.liveData
                var loadState = mutableLiveData.value
                // A null live data value is treated as a state whose fields are all null.
                if (loadState == null) {
                    loadState = ThreadViewLoadState(null, null, null)
                }
                val participantsIds = loadState.participants
                // The state is replaced with an empty participant set when participants is null or
                // its emptiness differs from fromComposer. Example: fromComposer true with {a}
                // gives false != true, so it is replaced. fromComposer true with {} gives true ==
                // true, so nothing changes. fromComposer false with {} is replaced by an equal
                // empty set. flag and name are carried over unchanged.
                if (participantsIds == null ||
                    participantsIds.isEmpty() != fromComposer
                ) {
                    mutableLiveData.value = ThreadViewLoadState(
                        loadState.flag, loadState.name, emptySet()
                    )
                }
            }
            val threadViewComponentImpl = this.threadViewHolder.contextProvider.component
            // This counter is incremented before each plugin start in the section below.
            val counter = CounterUtils.counter()
            val threadViewLifecycle = threadViewComponentImpl.threadViewLifecycle
            threadViewLifecycle.begin(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onSendMessage"
            )
            try {
                // The bug reporter plugin records the entry point as text, for example "Message
                // Sent. trigger=" followed by the entry point's string form.
                if (ThreadViewComponentImpl.hasBugReporter(threadViewComponentImpl)) {
                    counter.getAndIncrement()
                    threadViewLifecycle.start(
                        "messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation",
                        "onSendMessage"
                    )
                    try {
                        LifecycleBugReporterImplementation.report(
                            threadViewComponentImpl.bugReporter,
                            StringConcat.concat(
                                "Message Sent. trigger=",
                                composerEntryPoint
                            )
                        )
                    } catch (th: Throwable) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276)
                        }
                        Logger4.endTrace(2)
                        throw th
                    }
                    MessagingUtils2.endSystraceSection()
                    Logger4.endTrace(2)
                }

                // The new friend bump gate is resolved only once per component. A null state means
                // unresolved; afterwards it holds LOCK or absentSentinel and is never evaluated
                // again.
                if (threadViewComponentImpl.newFriendBumpState == null) {
                    counter.getAndIncrement()
                    val gateKey = StringResources.get(1544)
                    threadViewLifecycle.beginGateCheck("messaging.newfriendbump.logging.onsendmessage.NewFriendBumpOnSendMessageImplementation")
                    try {
                        try {
                            // Sources are tried in order: the gate check first, then the mobile
                            // config lookup by the key from StringResources, and finally
                            // BumpExperimentGate.
                            val gateValue: Boolean? =
                                threadViewComponentImpl.gate.check("com.facebook.messaging.newfriendbump.plugins.logging.onsendmessage.NewFriendBumpOnSendMessageImplementation")
                            val state: Any
                            if (gateValue != null) {
                                if (gateValue) {
                                    threadViewComponentImpl.newFriendBumpImpl =
                                        NewFriendBumpOnSendMessageImplementation(threadViewComponentImpl.userSession)
                                    state = GateState.LOCK
                                } else {
                                    state = GateState.absentSentinel
                                }
                            } else {
                                val configValue: Boolean? = threadViewComponentImpl.mobileConfig.lookup(gateKey)
                                val enabled: Boolean
                                if (configValue == null) {
                                    val version = GateState.version
                                    // The cached value is reused only when its version matches
                                    // GateState.version and it is non-null; otherwise
                                    // isOnboardingEnabled computes it.
                                    enabled = if (BumpExperimentGate.cachedVersion == version) {
                                        BumpExperimentGate.cachedValue
                                            ?: BumpExperimentGate.isOnboardingEnabled(threadViewLifecycle, counter, version)
                                    } else {
                                        BumpExperimentGate.isOnboardingEnabled(threadViewLifecycle, counter, version)
                                    }
                                } else {
                                    enabled = configValue
                                }
                                if (enabled) {
                                    threadViewComponentImpl.newFriendBumpImpl =
                                        NewFriendBumpOnSendMessageImplementation(threadViewComponentImpl.userSession)
                                    state = GateState.LOCK
                                } else {
                                    state = GateState.absentSentinel
                                }
                            }
                            threadViewComponentImpl.newFriendBumpState = state
                        } catch (th: Exception) {
                            // On an exception the state is set to absentSentinel before
                            // rethrowing, so later sends skip this plugin instead of retrying the
                            // gate.
                            threadViewComponentImpl.newFriendBumpState = GateState.absentSentinel
                            throw th
                        }
                    } catch (th: Throwable) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, -1763805368)
                        }
                        Logger4.endTrace(2)
                        throw th
                    }
                    MessagingUtils2.beginSystraceSection()
                    Logger4.endTrace(2)
                }

                // The identity comparison against the sentinel means the plugin runs only when the
                // gate produced LOCK, which is also the only case where newFriendBumpImpl was
                // assigned.
                if (threadViewComponentImpl.newFriendBumpState !== GateState.absentSentinel) {
                    counter.getAndIncrement()
                    threadViewLifecycle.start(
                        "messaging.newfriendbump.logging.onsendmessage.NewFriendBumpOnSendMessageImplementation",
                        "onSendMessage"
                    )
                    try {
                        val newFriendBumpOnSendMessageImplementation =
                            threadViewComponentImpl.newFriendBumpImpl
                        val threadDataSource2 = threadViewComponentImpl.threadDataSource
                        val navigationTriggerProvider =
                            threadViewComponentImpl.navigationTriggerProvider
                        val navigationTrigger = navigationTriggerProvider.navigationTrigger
                        // Logging happens only when the navigation came from "thread_list" with
                        // the bump trigger, a current summary exists, bumping is enabled for it
                        // and the message has a thread key.
                        if (navigationTrigger != null && "thread_list" == navigationTrigger.source && navigationTrigger.trigger == BumpGatingNewFriend.TRIGGER) {
                            val threadSummary = threadDataSource2.currentSummary
                            if (threadSummary != null) {
                                val fbUserSession = newFriendBumpOnSendMessageImplementation.session
                                val bumpEnabled = BumpGatingNewFriend.isEnabled(threadSummary)
                                val threadKey = message.threadKey
                                if (bumpEnabled && threadKey != null) {
                                    val name =
                                        BumpGatingNewFriend.name(threadSummary)
                                    val id = BumpGatingNewFriend.id(threadSummary)
                                    val bumpSummaryInfo =
                                        BumpGatingNewFriend.info(threadSummary)
                                    ServiceLocator7.ensureOpen(
                                        newFriendBumpOnSendMessageImplementation.registry
                                    )
                                    val text = message.text
                                    BumpLogger.log(
                                        bumpSummaryInfo,
                                        fbUserSession,
                                        ThreadKey.isE2eeKey(threadSummary.threadKey),
                                        id,
                                        text,
                                        name
                                    )
                                    // After logging, the stored int under SharedPrefsHolder.KEY is
                                    // reset to 0 and committed, so each qualifying send clears it
                                    // again.
                                    val editor = SharedPrefsHolder.get(
                                        ServiceLocator7.get(
                                            newFriendBumpOnSendMessageImplementation.context
                                        ) as SharedPrefsHolder
                                    ).edit()
                                    editor.putInt(
                                        SharedPrefsHolder.KEY,
                                        0
                                    )
                                    editor.commit()
                                }
                            }
                        }
                    } catch (th: Throwable) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276)
                        }
                        Logger4.endTrace(2)
                        throw th
                    }
                    MessagingUtils2.endSystraceSection()
                    Logger4.endTrace(2)
                }

                // The business inbox plugin logs the user flow first and then updates the metrics
                // logger with the session.
                if (ThreadViewComponentImpl.isBusinessInbox(threadViewComponentImpl)) {
                    counter.getAndIncrement()
                    threadViewLifecycle.start(
                        "messaging.nativepagereply.core.logging.threadview.BusinessInboxThreadViewLoggingImplementation",
                        "onSendMessage"
                    )
                    try {
                        val businessInboxThreadViewLoggingImplementation =
                            threadViewComponentImpl.businessInboxLogging
                        val fbUserSession = threadViewComponentImpl.userSession
                        (ServiceLocator7.get(
                            businessInboxThreadViewLoggingImplementation.userFlowLogger
                        ) as BusinessInboxMessagingUserFlowLogger).log()
                        (ServiceLocator7.get(
                            businessInboxThreadViewLoggingImplementation.metricsLogger
                        ) as BusinessInboxMetricsLogger).update(
                            fbUserSession
                        )
                    } catch (th: Throwable) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276)
                        }
                        Logger4.endTrace(2)
                        throw th
                    }
                    MessagingUtils2.endSystraceSection()
                    Logger4.endTrace(2)
                }

                if (ThreadViewComponentImpl.isContextualSuggestion(threadViewComponentImpl)) {
                    counter.getAndIncrement()
                    threadViewLifecycle.start(
                        "messaging.business.messengercontextualsuggestion.threadviewlifecycle.MessengerInThreadContextualSuggestionsLifeCycleController",
                        "onSendMessage"
                    )
                    try {
                        // The contextual suggestion flag is overwritten on every send with
                        // fromComposer, so the latest send always decides it.
                        threadViewComponentImpl.contextualSuggestion.enabled = fromComposer
                    } catch (th: Throwable) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276)
                        }
                        Logger4.endTrace(2)
                        throw th
                    }
                    MessagingUtils2.endSystraceSection()
                    Logger4.endTrace(2)
                }

                if (ThreadViewComponentImpl.isPrefillText(threadViewComponentImpl)) {
                    counter.getAndIncrement()
                    threadViewLifecycle.start(
                        "messaging.mdotme.analytics.threadviewlifecycle.MDotMePrefillTextThreadViewLifecycleImplementation",
                        "onSendMessage"
                    )
                    try {
                        val prefillTextImpl: MDotMePrefillTextThreadViewLifecycleImplementation =
                            threadViewComponentImpl.prefillText
                        val prefillText = prefillTextImpl.text
                        // The prefill event applies only when prefill text exists, the plugin is
                        // enabled and the message text equals that prefill exactly; any edit to
                        // the text skips it.
                        if (prefillText != null && prefillTextImpl.enabled &&
                            prefillText == GraphQlUtil.getText(message)
                        ) {
                            val mDotMePrefillState =
                                ServiceLocator7.get(prefillTextImpl.state) as MDotMePrefillState
                            val session =
                                prefillTextImpl.session
                            val threadKey2: ThreadKey? = message.threadKey
                            // Only one-to-one thread keys are logged, with primaryId and
                            // secondUserId taken from that key.
                            if (threadKey2 != null && ThreadKey.isOneToOne(
                                    threadKey2
                                )
                            ) {
                                val honeyClientEvent3 =
                                    AnalyticsLogger4.get(
                                        session
                                    ).sampled("m_dot_me_prefill_text_send_event")
                                // The event is filled and sent only when it is sampled, so
                                // unsampled sends do no work here.
                                if (honeyClientEvent3.isSampled) {
                                    val primaryId = threadKey2.primaryId
                                    val secondUserId = threadKey2.secondUserId
                                    val sendTimestamp =
                                        ServiceLocator7.getLong(mDotMePrefillState.time)
                                    AtomicFlags.setUserId(
                                        honeyClientEvent3,
                                        secondUserId
                                    )
                                    honeyClientEvent3.put(
                                        "user_id",
                                        primaryId
                                    )
                                    honeyClientEvent3.put(
                                        "send_timestamp",
                                        sendTimestamp
                                    )
                                    honeyClientEvent3.send()
                                }
                            }
                        }
                    } catch (th: Throwable) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276)
                        }
                        Logger4.endTrace(2)
                        throw th
                    }
                    MessagingUtils2.endSystraceSection()
                    Logger4.endTrace(2)
                }
            } finally {
                // end closes the section opened by begin on every path, including an exception
                // thrown by a plugin.
                threadViewLifecycle.end()
            }
            // The event is posted after the lifecycle section closes and even when no plugin ran.
            // A plugin exception propagates past this point, so no event is posted in that case.
            val eventBus = this.eventBus
            val onSendMessage = OnSendMessage()
            onSendMessage.message = message
            eventBus.post(onSendMessage)
        } else if (this is P2pCommerceSendLifecycle) {
            // The mutation runs only for a non-empty stored threadId; clearing threadId at the end
            // limits it to one run per stored id.
            if (!ListUtils.isEmpty(
                    this.threadId
                )
            ) {
                val errorHandler = this.sessionProvider.get()
                val session = this.session
                val threadId: String? = this.threadId
                val callInputFactory = GraphQlCallInput.INPUT_FACTORY
                // The stored threadId becomes the input field "group_commerce_product_item_id",
                // and the builder is placed into the parameter set under "input".
                val graphQlCallBuilder4 = GraphQlUtil.getInputBuilder(
                    callInputFactory,
                    threadId,
                    "group_commerce_product_item_id"
                )
                val paramSet = GraphQlUtil.newQueryParamSet()
                GraphQlQueryParamSet.put(graphQlCallBuilder4, paramSet, "input")
                // The mutation descriptor is built from fixed constants and fetched with the
                // parameter set assembled above.
                val query = GraphQLQueryBase.fetch(
                    paramSet,
                    GraphQLMutationBase(
                        CreateP2pPlatformContextCoreMutation::class.java,
                        "CreateP2pPlatformContextCoreMutation",
                        null,
                        "input",
                        "fbandroid",
                        -2101105598,
                        384,
                        1833950176L,
                        1833950176L,
                        false,
                        true
                    )
                )
                val graphQlSession = GraphQlSessionHelper.get(session)
                val executor = DirectExecutor
                // The same executor is used for the submission and for the result callback.
                val future = FutureLauncher2.submitWithExecutor(
                    graphQlSession,
                    query,
                    executor
                )
                // The result is not awaited: MutationResultCallback receives errorHandler and 14,
                // and the logging below runs right after submission, before any response arrives.
                FutureTransformer.transform(
                    MutationResultCallback(
                        errorHandler,
                        14
                    ),
                    future,
                    executor
                )
                val logger = this.sessionEnv.get() as P2pEventLogger
                // Lazily create the shared holder, double-checked under the class lock.
                if (P2pContextHolder.instance == null) {
                    synchronized(P2pContextHolder::class.java) {
                        if (P2pContextHolder.instance == null) {
                            P2pContextHolder.instance = P2pContextHolder(logger)
                        }
                    }
                }
                // The holder keeps the logger from the first caller that created it; later calls
                // reuse that instance even when they obtained a different logger.
                val instance = P2pContextHolder.instance
                val infoDev2 = LoggerUtil("p2p_c2c_platform_context_created")
                infoDev2.putString(
                    "pigeon_reserved_keyword_module", "p2p_group_commerce_send"
                )
                infoDev2.putString(
                    "group_commerce_sell_options_id", this.threadId
                )
                // The logged entry carries the module name and the same threadId sent in the
                // mutation, which is why it is logged before threadId is cleared.
                instance.log(infoDev2)
                this.threadId = null
            }
        } else if (this is MessageSentNotifier) {
            // The notifier forwards the send to its callback and ignores the message and entry
            // point.
            this.callback.onMessageSent()
        } else if (this is AppBarLifecycle) {
            // Nothing happens unless the app bar lifecycle is active.
            if (AppBarLifecycle.isActive(this)) {
                val appBar = this.appBar
                if (appBar != null) {
                    // Collapse with animation, forcing the pending action.
                    appBar.setExpanded(false, true)
                }
                // When the toolbar has a focus listener, the fragment's composer is collapsed, the
                // keyboard is hidden and the fragment toolbar's focus listener is detached, each
                // step only if its object is non-null.
                val toolbar = AppBarLifecycle.findToolbar(this)
                if (toolbar != null) {
                    val focusListener = toolbar.focusListener
                    if (focusListener != null) {
                        val fragment = focusListener.fragment
                        val composerController = fragment.composerController
                        if (composerController != null) {
                            composerController.collapse()
                        }
                        val keyboardController = fragment.keyboardController
                        if (keyboardController != null) {
                            keyboardController.setShown(false)
                        }
                        val fragmentToolbar = fragment.toolbar
                        if (fragmentToolbar != null) {
                            fragmentToolbar.focusListener = null
                        }
                    }
                    // appBarCollapsed becomes true whenever a toolbar is found, even when its
                    // focus listener is null. A null appBar alone does not prevent it, while a
                    // missing toolbar does.
                    this.appBarCollapsed = true
                }
            }
        }
    }
}
