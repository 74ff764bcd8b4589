/*
 * Routes view lifecycle callbacks to behaviour chosen by the presenter's runtime type. For a
 * thread view lifecycle presenter, onResume opens one interface trace section, then runs each
 * enabled plugin in a fixed order, each inside its own plugin section. The shared invocation
 * counter grows by one for the interface and one more per enabled plugin. Save-state, start and
 * stop run no plugins: they open and at once close the interface section, then publish a matching
 * event on the presenter's event bus. Orientation-tracking and resume-aware presenters react only
 * to onResume.
 */
package app.messaging

import android.os.Bundle
import com.facebook.messaging.montage.composer.MontageComposerFragment
import com.facebook.messaging.polling.PollingInputParams
import com.facebook.messaging.publicchats.quickpromotion.pollsdiscoverability.PollsDiscoverabilityNuxFragment
import com.facebook.systrace.Systrace
import com.facebook.xapp.messaging.events.common.lifecycle.OnStart
import com.facebook.xapp.messaging.events.common.lifecycle.OnStop
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadSaveInstanceState

// Lifecycle callbacks shared by several presenters; each callback branches on the concrete subclass.
abstract class AbstractPresenter : ViewLifecycleListener {

    /**
     * Only the first matching branch runs, so a presenter that is both a thread view lifecycle
     * presenter and an orientation tracker never records its orientation here.
     */
    override fun onResume() {
        if (this is ThreadViewLifecyclePresenter) {
            val components = this.threadViewHost.pluginRegistry.components
            // The counter is bumped once for the interface, then once more inside each enabled
            // plugin block, so a resume with three enabled plugins adds four.
            val callCounter = PluginStats.invocationCount
            callCounter.getAndIncrement()
            val tracer = components.pluginTracer
            tracer.beginInterface("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onResume")
            // The finally block closes the interface section even when a plugin rethrows, so later
            // plugins are skipped but the tracer stays balanced.
            try {
                // Each enabled plugin runs in its own trace section; a failure closes the section and is rethrown.
                if (ThreadViewComponents.isThreadPresenceTriggerEnabled(components)) {
                    callCounter.getAndIncrement()
                    tracer.beginPlugin("messaging.presence.core.threadpresence.trigger.ThreadPresenceTrigger", "onResume")
                    try {
                        val trigger = components.threadPresenceTrigger
                        // Presence is pushed only when the trigger says so, and the final true
                        // argument is passed on every such resume.
                        if (trigger.shouldSendPresence) {
                            val updater = trigger.presenceUpdater.provider.get() as ThreadPresenceUpdater
                            val session = trigger.userSession
                            val summary = trigger.threadSummary
                            val application = ApplicationHolder.application
                            // The held application is used when present, and the required lookup
                            // is the fallback when the holder's value is null.
                            updater.update(application ?: ApplicationHolder.requireApplication(), session, summary, true)
                        }
                    } catch (e: Throwable) {
                        TraceFailureHandler.onPluginFailure()
                        TraceEventLogger.logEvent(2)
                        throw e
                    }
                    // The plugin section is ended only while tracing is on, but the event is
                    // logged either way, matching the count logged on the failure path.
                    if (Systrace.isTracing(4L)) {
                        AsyncTraceSection.endSection(4L, 820237276)
                    }
                    TraceEventLogger.logEvent(2)
                }
                if (ThreadViewComponents.isCameraThreadViewLifecycleEnabled(components)) {
                    callCounter.getAndIncrement()
                    tracer.beginPlugin("messaging.montage.camera.camerathreadviewlifecycle.CameraThreadViewLifecycleImplementation", "onResume")
                    try {
                        val implementation = components.cameraThreadViewLifecycle
                        // The nullable cast yields null when no fragment carries that tag; a
                        // fragment of another type under the tag throws ClassCastException, which
                        // the catch reports and rethrows.
                        val montageComposerFragment = implementation.fragmentHost.getHostFragmentManager()
                            .findFragmentByTag("montage_composer") as MontageComposerFragment?
                        if (montageComposerFragment != null) {
                            val activityHost = implementation.activityHost
                            // The activity is read only while the host is attached, and a null
                            // activity or intent ends the step without a refresh.
                            if (activityHost.isHostAttached()) {
                                val activity = activityHost.getHostActivity()
                                if (activity != null) {
                                    val intent = activity.intent
                                    // getBooleanExtra defaults to false, so the composer refreshes
                                    // only when the intent explicitly carries that extra set to
                                    // true.
                                    if (intent != null && intent.getBooleanExtra(StringTable.lookup(1138), false)) {
                                        montageComposerFragment.refreshOnIntent()
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        TraceFailureHandler.onPluginFailure()
                        TraceEventLogger.logEvent(2)
                        throw e
                    }
                    if (Systrace.isTracing(4L)) {
                        AsyncTraceSection.endSection(4L, 820237276)
                    }
                    TraceEventLogger.logEvent(2)
                }
                if (ThreadViewComponents.isBusinessMessagingLoggerEnabled(components)) {
                    callCounter.getAndIncrement()
                    tracer.beginPlugin("messaging.business.bmcconsiderationgrowth.considerationlogger.threadview.BusinessMessagingThreadViewLogger", "onResume")
                    try {
                        (components.businessMessagingThreadViewLogger.lazyLogger.provider.get() as BusinessThreadViewLogger).onThreadViewResumed()
                    } catch (e: Throwable) {
                        TraceFailureHandler.onPluginFailure()
                        TraceEventLogger.logEvent(2)
                        throw e
                    }
                    if (Systrace.isTracing(4L)) {
                        AsyncTraceSection.endSection(4L, 820237276)
                    }
                    TraceEventLogger.logEvent(2)
                }
                if (ThreadViewComponents.isPollCreationQuickPromotionEnabled(components)) {
                    callCounter.getAndIncrement()
                    tracer.beginPlugin("messaging.polling.core.threadviewquickpromotion.PollCreationThreadViewQuickPromotionImplementation", "onResume")
                    try {
                        val implementation = components.pollCreationQuickPromotion
                        // A null thread key skips the whole step; the key is read again below, and
                        // if it is null by then the thrown exception goes through the catch and is
                        // rethrown.
                        if (implementation.threadKey != null) {
                            val activityHost = implementation.activityHost
                            if (activityHost.isHostAttached()) {
                                val activity = activityHost.getHostActivity()
                                if (activity != null) {
                                    val intent = activity.intent
                                    // The poll composer opens only when the launching intent has
                                    // the create_poll flag set.
                                    if (intent != null && IntentExtras.isFlagSet(intent, "create_poll")) {
                                        val threadKey = implementation.threadKey
                                            ?: throw ExceptionHelper.withMessage("Required value was null.")
                                        val entryPoint = PollEntryPoint.ASK_QUESTION_THREAD_VIEW_QP
                                        // The entry point is fixed, so every poll opened from this
                                        // path is attributed to the thread view quick promotion.
                                        val params = PollingInputParams(entryPoint, threadKey, null, null, null, false)
                                        implementation.navigator.launch(PollCreationRequests.create(threadKey, params))
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        TraceFailureHandler.onPluginFailure()
                        TraceEventLogger.logEvent(2)
                        throw e
                    }
                    if (Systrace.isTracing(4L)) {
                        AsyncTraceSection.endSection(4L, 820237276)
                    }
                    TraceEventLogger.logEvent(2)
                }
                if (ThreadViewComponents.isPollDiscoverabilityNuxLauncherEnabled(components)) {
                    callCounter.getAndIncrement()
                    tracer.beginPlugin("messaging.publicchats.polls.pollsdiscoverabilitynuxlauncher.PollDiscoverabilityNuxLauncherImplementation", "onResume")
                    try {
                        val implementation = components.pollDiscoverabilityNuxLauncher
                        // This plugin reads the host activity without an attached check; a null
                        // activity or intent simply skips the step.
                        val activity = implementation.activityHost.getHostActivity()
                        if (activity != null) {
                            val intent = activity.intent
                            if (intent != null) {
                                val threadKey = implementation.threadKey
                                // Both a thread key and the nux flag on the intent are required
                                // before the dialog is shown.
                                if (threadKey != null && IntentExtras.isFlagSet(intent, "broadcast_channel_polls_nux")) {
                                    val fragment = PollsDiscoverabilityNuxFragment(0)
                                    val fragmentManager = implementation.fragmentHost.getHostFragmentManager()
                                    val listener = implementation.nuxListener
                                    // Key and listener are set on the fragment before show, so
                                    // they are in place when the fragment manager attaches it.
                                    fragment.threadKey = threadKey
                                    fragment.listener = listener
                                    // A new fragment instance is created and shown on every resume
                                    // that meets the conditions above.
                                    fragment.show(fragmentManager, "PollsDiscoverabilityNuxFragment")
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        TraceFailureHandler.onPluginFailure()
                        TraceEventLogger.logEvent(2)
                        throw e
                    }
                    if (Systrace.isTracing(4L)) {
                        AsyncTraceSection.endSection(4L, 820237276)
                    }
                    TraceEventLogger.logEvent(2)
                }
            } finally {
                tracer.end()
            }
        } else if (this is OrientationTracker) {
            // The orientation is read from the current configuration on every resume, so a
            // rotation while paused is picked up when the view returns.
            this.orientation = this.context.resources.configuration.orientation
        } else if (this is ResumeAwarePresenter) {
            (this.dependencies.resumeHandler.value as ResumeHandler).onHostResumed()
        }
    }

    /**
     * Only thread view lifecycle presenters act; for all other types, saving state does nothing
     * here.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        if (this is ThreadViewLifecyclePresenter) {
            val components = this.threadViewHost.pluginRegistry.components
            PluginStats.invocationCount.getAndIncrement()
            val tracer = components.pluginTracer
            tracer.beginInterface("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onSaveInstanceState")
            // The interface section is closed right after opening, so it only marks the call and
            // wraps no plugin work.
            tracer.end()
            val bus = this.eventBus
            // The scope is fetched at save time and sent together with the bundle, so listeners
            // receive both in one event.
            val scope = this.scopeProvider.scope()
            bus.dispatch(OnThreadSaveInstanceState(bundle, scope))
        }
    }

    /**
     * Start and stop follow the save-state pattern: count the call, open and close the interface
     * section, then dispatch.
     */
    override fun onStart() {
        if (this is ThreadViewLifecyclePresenter) {
            val components = this.threadViewHost.pluginRegistry.components
            PluginStats.invocationCount.getAndIncrement()
            val tracer = components.pluginTracer
            tracer.beginInterface("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onStart")
            tracer.end()
            // OnStart is a shared singleton, so every start delivers the same event object to the
            // bus.
            this.eventBus.dispatch(OnStart.INSTANCE)
        }
    }

    override fun onStop() {
        if (this is ThreadViewLifecyclePresenter) {
            val components = this.threadViewHost.pluginRegistry.components
            PluginStats.invocationCount.getAndIncrement()
            val tracer = components.pluginTracer
            tracer.beginInterface("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onStop")
            tracer.end()
            // OnStop is dispatched only after the interface section is closed, so bus listeners
            // run outside that trace section.
            this.eventBus.dispatch(OnStop.INSTANCE)
        }
    }
}
