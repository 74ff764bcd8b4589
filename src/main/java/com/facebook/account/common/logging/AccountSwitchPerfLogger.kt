/*
 * Records the timing and context of an account switch on QuickPerformanceLogger markers, with a
 * log line for each event. onAccountSwitchStart opens markers 2293791, 671035594 and 2299785,
 * schedules a 60-second timeout task, writes the switch's context as annotations and queues an
 * idle-time task. onStepStart and onStepEnd add named points as the flow runs.
 * onAccountSwitchFailure or endAllMarkers closes the markers. Most annotations go to both 2293791
 * and 671035594 through the companion helpers, so the two markers carry the same keys. currentStep
 * and failurePhase are shared step state: onStepStart sets them, and a switch start or an ending
 * of the markers clears them.
 */
package com.facebook.account.common.logging

import android.os.Looper
import app.messaging.AccountSwitchTimeoutTask
import app.messaging.CancelSignal2
import app.messaging.Clock
import app.messaging.CollectionFactory
import app.messaging.EntrySource
import app.messaging.Gatekeepers
import app.messaging.IdleHandlerRegistry
import app.messaging.InsetsCallable
import app.messaging.ListUtils
import app.messaging.MobileConfigOptions
import app.messaging.MobileConfigWrapper
import app.messaging.PerfLogger
import app.messaging.ProviderFactory
import app.messaging.ProviderFactory2
import app.messaging.ServiceFailure
import app.messaging.ServiceLocator7
import app.messaging.StringTable
import app.messaging.TextUtil
import app.messaging.TimingState
import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.fbservice.service.ServiceException
import com.facebook.http.protocol.ApiErrorResult
import com.facebook.quicklog.EventBuilder
import com.facebook.quicklog.QuickPerformanceLogger
import com.facebook.tigon.TigonErrorException
import dalvik.annotation.optimization.NeverInline
import java.util.Arrays

/**
 * Tracks the account switch lifecycle on the QuickPerformanceLogger markers 2293791 and
 * 671035594, plus the related markers 2299785 and 2305672.
 */
class AccountSwitchPerfLogger {
    /**
     * Each locator is read through provider.get() and cast at the call site to the type it is used
     * as, such as QuickPerformanceLogger, Clock, PerfLogger, MobileConfigWrapper or CancelSignal2,
     * so a wrong binding fails only when that call runs.
     */
    val quickPerformanceLoggerLazy: ServiceLocator7 =
        ProviderFactory2.create(16390)
    val clockLazy: ServiceLocator7 =
        ProviderFactory2.create(65595)
    val executorLazy: ServiceLocator7 =
        ProviderFactory2.create(197313)
    val gatekeeperLazy: ServiceLocator7 =
        ProviderFactory2.create(147500)
    val loggerProvider: ServiceLocator7 =
        ProviderFactory2.create(82796)
    val delayedExecutorLazy: ServiceLocator7 =
        ProviderFactory2.create(16432)

    var lastEventTimeMs = 0L

    // Registers a task to run when the main looper goes idle
    val idleHandlerRegistry = IdleHandlerRegistry()

    /**
     * onAccountSwitchStart reads its tap timestamp and switcher-open duration once and then clears
     * them.
     */
    val timingState = TimingState(0)

    /**
     * When set, its sourceName is annotated on every later switch start; nothing here clears it.
     */
    var entrySource: EntrySource? = null
    @Volatile var isTracking = false

    @Volatile var operationType: String? = null

    /**
     * Reset to -1 at each switch start.
     */
    @Volatile var switchStartTimeMs = -1L
    /**
     * Set by onStepStart and kept by onStepEnd, so a failure after a step has ended still reports
     * the last step that started; annotateFailure writes "unknown" while it is null.
     */
    var currentStep: String? = null
    /**
     * Only replaced when onStepStart gets a non-null phase, so later steps inherit the last phase
     * given.
     */
    var failurePhase: String? = null

    /**
     * Set true at switch start and false on failure.
     */
    @Volatile var isSwitchInProgress: Boolean = false
    /**
     * One-shot value: the next switch start annotates it and then sets it to null.
     */
    var ssoPrewarmSwitcherAttempt: String? = null

    /**
     * Cleared on failure.
     */
    @Volatile var isLoginInFlight: Boolean = false

    /**
     * Incremented at every switch start and never reset here, so it counts starts over this
     * instance's lifetime; the third start annotates 3.
     */
    var loginAttemptCount = 0

    @Volatile var isPrefetchActive: Boolean = false
    var lastPhase: String? = null

    /**
     * Cleared on failure.
     */
    @Volatile var isAccountSwitchActive: Boolean = false

    /**
     * Annotated at the next switch start, then cleared at the end of that start.
     */
    var confirmationDecision: String? = null

    // Pending timeout task for the current switch
    var timeoutTask: Runnable? = null

    /**
     * Cleared at each switch start and overwritten by onLocalAuthStaleTokenRecovery, whether or
     * not its config check passes.
     */
    @Volatile var localAuthRecoveryOutcome: String? = null

    /**
     * The logged phase is phaseType, or the inherited failurePhase when phaseType is null, so the
     * log shows the phase in effect for this step.
     */
    fun onStepStart(stepName: String?, phaseType: String?) {
        (loggerProvider.provider.get() as PerfLogger).log(
            "PerfLogger.markStepStart step=%s phase=%s thread=%s",
            stepName,
            phaseType ?: failurePhase,
            Thread.currentThread().name,
        )
        // Set before the marker writes, so a later failure can report this step even while the
        // markers are off.
        currentStep = stepName
        // For example, onStepStart("A", "login") followed by onStepStart("B", null) leaves the
        // phase as "login".
        if (phaseType != null) {
            failurePhase = phaseType
        }
        // Does nothing while marker 2293791 is off, so steps logged before a switch starts leave
        // only log lines.
        markLastPhase(this, TextUtil.concat(stepName, "_start"))
        // FAILURE_STEP and FAILURE_PHASE are written at each step start, so the markers hold the
        // current step even if they end without going through onAccountSwitchFailure.
        if (isMarkerOn()) {
            annotateString(
                sv = this,
                key = "FAILURE_STEP",
                value = stepName,
            )
            annotateString(
                sv = this,
                key = "FAILURE_PHASE",
                value = failurePhase ?: "unknown",
            )
        }
    }

    fun onAccountSwitchStart(
        userSession: FbUserSession?,
        isDBLEligible: Boolean?,
        isLocalAuthAvailable: Boolean?,
        operationType: String?,
        fromIdentityName: String?,
        toIdentityName: String?,
    ) {
        // userSession must be an FbUserSessionImpl: the cast fails for null or for any other
        // implementation, before any marker starts.
        val provider = loggerProvider.provider
        val perfLogger = provider.get() as PerfLogger
        perfLogger.log(
            "PerfLogger.onAccountSwitchStart type=%s from=%s to=%s user=%s thread=%s",
            operationType,
            fromIdentityName,
            toIdentityName,
            (provider.get() as PerfLogger).userLabel(
                (userSession as FbUserSessionImpl).userId,
            ),
            Thread.currentThread().name,
        )

        // Reset step tracking for a fresh switch
        currentStep = null
        failurePhase = null
        // Cleared only by onAccountSwitchFailure in this class.
        isSwitchInProgress = true

        switchStartTimeMs = -1L

        localAuthRecoveryOutcome = null

        // Both markers must be started before the annotation calls below, because those helpers
        // write without checking isMarkerOn.
        getQuickPerformanceLogger(this).markerStart(2293791)
        getQuickPerformanceLogger(this).markerStart(671035594)
        // Replace any pending timeout with a new one that fires after 60 seconds
        synchronized(this) {
            // The cancel and the reschedule run under the instance lock, so two starts at once
            // leave exactly one scheduled timeout task.
            timeoutTask?.let { ServiceLocator7.resolve(delayedExecutorLazy).cancel(it) }
            timeoutTask = null
            val task = AccountSwitchTimeoutTask(this)
            timeoutTask = task
            (delayedExecutorLazy.provider.get() as CancelSignal2).schedule(
                task,
                60000L,
            )
        }

        // Marker 2299785 is ended either by onLogout with action 2 or, together with the other
        // three markers, by endAllMarkers.
        getQuickPerformanceLogger(this).markerStart(2299785)

        annotateString(
            this,
            "ACCOUNT_SWITCH_OPERATION_TYPE",
            operationType,
        )
        // The same operation type is written under two keys.
        annotateString(
            this,
            "ACCOUNT_SWITCH_OPERATION_TYPE_STR",
            operationType,
        )
        loginAttemptCount++
        annotateInt(this, "LOGIN_ATTEMPT_COUNT", loginAttemptCount)
        // A null flag is annotated as false.
        annotateBoolean(this, "is_dbl_eligible", true == isDBLEligible)
        annotateBoolean(this, "is_local_auth_available", true == isLocalAuthAvailable)
        annotateString(this, "ACCOUNT_SWITCH_FROM", fromIdentityName)
        annotateString(this, "ACCOUNT_SWITCH_TO", toIdentityName)

        // Copied to a local so the null check and the read of sourceName see the same object.
        val source = this.entrySource
        if (source != null) {
            annotateString(
                this,
                "ACCOUNT_SWITCH_ENTERING_SOURCE",
                source.sourceName,
            )
        }

        if (ssoPrewarmSwitcherAttempt != null) {
            annotateString(
                this,
                "SSO_PREWARM_SWITCHER_ATTEMPT",
                ssoPrewarmSwitcherAttempt,
            )
            ssoPrewarmSwitcherAttempt = null
        }

        // Tap→flow duration from the recorded tap timestamp
        val elapsed = timingState
        val now = (clockLazy.provider.get() as Clock).now()
        val tapTime = elapsed.tapTimeMs
        // For example, a clock reading of 10500 with tapTimeMs 10000 gives tap_to_flow_start_ms
        // 500; without a recorded tap, the key is skipped.
        val dur: Long? = if (tapTime != null) now - tapTime.toLong() else null
        val dwell = elapsed.switcherOpenMs
        // Cleared right after reading, so a later start with no new tap does not reuse this
        // timestamp.
        elapsed.tapTimeMs = null
        elapsed.switcherOpenMs = null
        if (dur != null) {
            annotateLong(this, "tap_to_flow_start_ms", dur)
        }
        if (dwell != null) {
            annotateLong(this, "switcher_open_to_tap_ms", dwell.toLong())
        }
        if (confirmationDecision != null) {
            annotateString(
                this,
                "confirmation_decision",
                confirmationDecision,
            )
        }

        // Classify the switch by operation type and target identity
        if ("auth_messenger_guardian_to_spectra_account_switch" == operationType) {
            // The first match wins, and the operation type is tested before the target name, so an
            // "auth_switch_accounts_add_account" operation aimed at "FB User(main)" is labelled
            // "add account flow".
            annotateString(
                this,
                "IDENTITY_SWITCH_TYPE",
                "spectra switch",
            )
        } else if ("auth_switch_accounts_add_account" == operationType) {
            annotateString(
                this,
                "IDENTITY_SWITCH_TYPE",
                "add account flow",
            )
        } else if (ListUtils.contains(
                ProviderFactory.stringList(
                    "FB User(main)",
                    "BIZ ACCOUNT PROFILE",
                    "SOAP User",
                ),
                toIdentityName,
            )
        ) {
            annotateString(
                this,
                "IDENTITY_SWITCH_TYPE",
                "profile switch",
            )
        } else {
            // Only reached when neither literal operation type matched and toIdentityName is not
            // one of the three profile names; the operation type is then compared with five
            // strings from StringTable.
            val fourthAccountType = StringTable.get(103)
            val fifthAccountType = StringTable.get(1557)
            if (ListUtils.contains(
                    Arrays.asList(
                        StringTable.get(1109),
                        StringTable.get(1108),
                        StringTable.get(1107),
                        fourthAccountType,
                        fifthAccountType,
                    ),
                    operationType,
                )
            ) {
                annotateString(
                    this,
                    "IDENTITY_SWITCH_TYPE",
                    "account switch",
                )
            } else {
                // Last group; if the operation type is not in these three strings either,
                // IDENTITY_SWITCH_TYPE is not written.
                val secondProfileType = StringTable.get(1105)
                val thirdProfileType = StringTable.get(1106)
                if (ListUtils.contains(
                        ProviderFactory.stringList(StringTable.get(1104), secondProfileType, thirdProfileType),
                        operationType,
                    )
                ) {
                    annotateString(
                        this,
                        "IDENTITY_SWITCH_TYPE",
                        "profile switch",
                    )
                }
            }
        }

        // Deferred registration: run the task when the main loop goes idle
        val hregistry = idleHandlerRegistry
        val istatecontainer = InsetsCallable(this, 0)
        val cancelsignal2 =
            (hregistry.signalProvider.provider.get() as CancelSignal2)
        // flush runs on every start, even when the registration below is skipped.
        cancelsignal2.flush()
        // While an earlier registration is still outstanding, a new start neither adds another
        // idle handler nor replaces the pending task. Looper.myQueue() uses the calling thread's
        // queue, so this must run on a thread that has a Looper.
        if (!hregistry.isRegistered) {
            hregistry.pending.set(istatecontainer)
            Looper.myQueue().addIdleHandler(hregistry.idleHandler)
            hregistry.isRegistered = true
        }

        // Both timing fields and confirmationDecision end this method as null, so values recorded
        // for this switch never carry into the next one.
        timingState.tapTimeMs = null
        timingState.switcherOpenMs = null
        confirmationDecision = null
    }

    /**
     * The three state flags are cleared whether or not the marker is on; the annotations and the
     * marker ending below happen only while 2293791 is active.
     */
    fun onAccountSwitchFailure(error: ServiceException) {
        isSwitchInProgress = false
        isLoginInFlight = false
        (ServiceLocator7.resolveService(loggerProvider) as PerfLogger).log(
            "PerfLogger.onAccountSwitchFailure errorCode=%d exception=%s step=%s phase=%s thread=%s",
            getErrorCode(error),
            CollectionFactory.toDebugString(error),
            currentStep,
            failurePhase,
            ProviderFactory.currentThreadName(),
        )
        isAccountSwitchActive = false
        val errorCode = getErrorCode(error)
        // The message is "" for anything without usable error data, cause or message, so the
        // annotation is never null.
        val errorMessage = getErrorMessage(error)
        if (isMarkerOn()) {
            annotateFailure(this)
            annotateInt(
                this,
                "ACCOUNT_SWITCH_OPERATION_FAILURE_CODE",
                errorCode,
            )
            annotateString(
                this,
                "ACCOUNT_SWITCH_OPERATION_ERROR",
                errorMessage,
            )
            // Ends all four markers with action 3 and clears currentStep and failurePhase.
            endAllMarkers(this, 3.toShort())
        }
    }

    fun onLocalAuthStaleTokenRecovery(
        errorCode: Int?,
        errorSubcode: Int?,
        outcome: String?,
        hadStaleLocalAuth: Boolean,
    ) {
        // The outcome is stored before the config check, so it is kept even when nothing is
        // logged.
        localAuthRecoveryOutcome = outcome

        if ((ServiceLocator7.resolveService(gatekeeperLazy) as MobileConfigWrapper)
                .config.isEnabled(MobileConfigOptions.LOCAL_AUTH_STALE_TOKEN, Gatekeepers.LOCAL_AUTH_RECOVERY)
        ) {
            // A separate point event on marker 671035594, reported right away, unlike the marker
            // annotations below.
            val eventbuilder: EventBuilder =
                getQuickPerformanceLogger(this).markEventBuilder(
                    671035594,
                    "local_auth_stale_token_recovery",
                ).annotate("outcome", outcome)
            // Codes that are null are left out of the event rather than written as 0.
            if (errorCode != null) {
                eventbuilder.annotate(
                    "error_code",
                    errorCode.toInt(),
                )
            }
            if (errorSubcode != null) {
                eventbuilder.annotate(
                    "error_subcode",
                    errorSubcode.toInt(),
                )
            }
            eventbuilder.report()

            // These annotations go to both markers without checking isMarkerOn.
            annotateString(
                this,
                "local_auth_recovery_outcome",
                outcome,
            )
            annotateBoolean(
                this,
                "local_auth_recovery_had_local_auth",
                hadStaleLocalAuth,
            )
            if (errorSubcode != null) {
                annotateInt(
                    this,
                    "local_auth_recovery_error_subcode",
                    errorSubcode.toInt(),
                )
            }
        }
    }

    /**
     * Annotates only while a switch marker is active; otherwise the state is dropped.
     */
    fun onPrefetchConsumed(consumeState: String?) {
        if (isMarkerOn()) {
            annotateString(
                this,
                "prefetch_consume_state",
                consumeState,
            )
        }
    }

    /**
     * Adds only the "_end" point; it leaves currentStep in place, so a failure that follows still
     * names the step.
     */
    @NeverInline
    fun onStepEnd(stepName: String?) {
        (loggerProvider.provider.get() as PerfLogger).log(
            "PerfLogger.markStepEnd step=%s thread=%s",
            stepName,
            Thread.currentThread().name,
        )
        markLastPhase(this, TextUtil.concat(stepName, "_end"))
    }

    /**
     * With dbl true nothing is recorded. Otherwise the "Logout" step ends and only marker 2299785
     * is closed, with action 2, while the two main markers keep running.
     */
    fun onLogout(dbl: Boolean) {
        if (!dbl) {
            onStepEnd("Logout")
            if (isMarkerOn()) {
                getQuickPerformanceLogger(this).endAllInstancesOfMarker(2299785, 2.toShort())
            }
        }
    }

    /** True when the account switch marker is active. */
    fun isMarkerOn(): Boolean =
        getQuickPerformanceLogger(this).isMarkerOn(2293791)

    // --- Static helpers that write to both account switch markers ---

    companion object {
        /** Extracts the error code from a ServiceException, or 0. */
        @JvmStatic
        fun getErrorCode(e1: Exception): Int {
            // Lookup order: ApiErrorResult from the operation result; else, when the error
            // throwable's cause is a ServiceFailure, that failure's result; else a
            // TigonErrorException's domain error code; else the exception's own errorCode; else 0.
            // Any exception that is not a ServiceException gives 0.
            if (e1 is ServiceException) {
                // The error data must be null or an ApiErrorResult, because the cast throws for
                // any other type.
                var apierrorresult = e1.result.getErrorData() as ApiErrorResult?
                if (apierrorresult == null) {
                    val isServiceFailure = e1.result.errorThrowable?.cause is ServiceFailure
                    val operationresult = e1.result
                    if (!isServiceFailure) {
                        val throwable = operationresult.errorThrowable
                        // For example, a ServiceException with no error data whose throwable is a
                        // TigonErrorException returns that error's domainErrorCode.
                        if (throwable is TigonErrorException) {
                            return throwable.tigonError.domainErrorCode
                        }
                        val errorCode = e1.errorCode
                        if (errorCode != null) {
                            return errorCode.mAsInt
                        }
                        return 0
                    }
                    // A ServiceFailure whose result is null gives 0 instead of falling back to the
                    // Tigon or errorCode paths.
                    val failure = operationresult.errorThrowable?.cause as ServiceFailure?
                    if (failure == null) {
                        return 0
                    }
                    apierrorresult = failure.result
                    if (apierrorresult == null) {
                        return 0
                    }
                }
                return apierrorresult.getErrorCode()
            }
            return 0
        }

        /** Extracts the API error subcode from a ServiceException, or 0. */
        @JvmStatic
        fun getErrorSubCode(e1: Exception): Int {
            // Same lookup as getErrorCode but without its Tigon and errorCode fallbacks, so
            // anything except an ApiErrorResult reached directly or through a ServiceFailure gives
            // 0.
            if (e1 is ServiceException) {
                val operationresult = e1.result
                var apierrorresult = operationresult.getErrorData() as ApiErrorResult?
                if (apierrorresult == null) {
                    val cause = operationresult.errorThrowable?.cause
                    if (cause !is ServiceFailure) {
                        return 0
                    }
                    apierrorresult = cause.result
                    if (apierrorresult == null) {
                        return 0
                    }
                }
                return apierrorresult.mErrorSubCode
            }
            return 0
        }

        /** QuickPerformanceLogger accessor. */
        @JvmStatic
        fun getQuickPerformanceLogger(sv: AccountSwitchPerfLogger): QuickPerformanceLogger =
            sv.quickPerformanceLoggerLazy.provider.get() as QuickPerformanceLogger

        /** Extract human-readable error message from ServiceException. Returns "" for non-ServiceException. */
        @JvmStatic
        fun getErrorMessage(e1: Exception): String {
            var throwable: Throwable = e1
            if (e1 is ServiceException) {
                var apierrorresult = e1.result.getErrorData() as ApiErrorResult?
                val message: String?
                if (apierrorresult == null) {
                    // When there is no ApiErrorResult and no ServiceFailure cause, the cause's
                    // message is used if the exception has a cause, otherwise its own message. For
                    // example, no error data, no cause and the message "timeout" return "timeout".
                    if (e1.result.errorThrowable?.cause !is ServiceFailure) {
                        if (e1.cause != null) {
                            throwable = e1.cause ?: return ""
                        } else if (e1.message == null) {
                            return ""
                        }
                        message = throwable.message
                    } else {
                        val failure = e1.result.errorThrowable?.cause as ServiceFailure? ?: return ""
                        apierrorresult = failure.result ?: return ""
                        message = apierrorresult.getErrorMessage()
                    }
                } else {
                    message = apierrorresult.getErrorMessage()
                }
                // A null message from any path gives "".
                if (message != null) {
                    return message
                }
            }
            return ""
        }

        /** Annotate failure step and phase onto the marker. */
        @JvmStatic
        fun annotateFailure(sv: AccountSwitchPerfLogger) {
            // Unlike onStepStart, both values fall back to "unknown" here.
            if (sv.isMarkerOn()) {
                annotateString(
                    sv = sv,
                    key = "FAILURE_STEP",
                    value = sv.currentStep ?: "unknown",
                )
                annotateString(
                    sv = sv,
                    key = "FAILURE_PHASE",
                    value = sv.failurePhase ?: "unknown",
                )
            }
        }

        /** Marks the phase as a marker point and annotates it as the last phase. */
        @JvmStatic
        fun markLastPhase(
            sv: AccountSwitchPerfLogger,
            phaseName: String?,
        ) {
            // The phase name goes to both main markers as a point and becomes the
            // ACCOUNT_SWITCH_LAST_PHASE annotation, so each call overwrites the previous last
            // phase.
            if (sv.isMarkerOn()) {
                getQuickPerformanceLogger(sv).markerPoint(2293791, phaseName)
                getQuickPerformanceLogger(sv).markerPoint(671035594, phaseName)
                annotateString(
                    sv = sv,
                    key = "ACCOUNT_SWITCH_LAST_PHASE",
                    value = phaseName,
                )
            }
        }

        /** Centralized annotation methods — write to both markers at the marker layer. */
        @JvmStatic
        fun annotateInt(
            sv: AccountSwitchPerfLogger,
            key: String,
            value: Int,
        ) {
            // No isMarkerOn check here: onAccountSwitchStart calls these helpers right after
            // markerStart, and the other callers check the marker first where they need to.
            getQuickPerformanceLogger(sv).markerAnnotate(
                2293791,
                key,
                value,
            )
            getQuickPerformanceLogger(sv).markerAnnotate(
                671035594,
                key,
                value,
            )
        }

        @JvmStatic
        fun annotateLong(
            sv: AccountSwitchPerfLogger,
            key: String,
            value: Long,
        ) {
            getQuickPerformanceLogger(sv).markerAnnotate(
                2293791,
                key,
                value,
            )
            getQuickPerformanceLogger(sv).markerAnnotate(
                671035594,
                key,
                value,
            )
        }

        @NeverInline
        @JvmStatic
        fun annotateString(
            sv: AccountSwitchPerfLogger,
            key: String,
            value: String?,
        ) {
            getQuickPerformanceLogger(sv).markerAnnotate(
                2293791,
                key,
                value,
            )
            getQuickPerformanceLogger(sv).markerAnnotate(
                671035594,
                key,
                value,
            )
        }

        @JvmStatic
        fun annotateBoolean(
            sv: AccountSwitchPerfLogger,
            key: String,
            value: Boolean,
        ) {
            getQuickPerformanceLogger(sv).markerAnnotate(
                2293791,
                key,
                value,
            )
            getQuickPerformanceLogger(sv).markerAnnotate(
                671035594,
                key,
                value,
            )
        }

        /** End all 4 markers with the given action. */
        @JvmStatic
        fun endAllMarkers(
            sv: AccountSwitchPerfLogger,
            action: Short,
        ) {
            // Guarded only by marker 2293791: if it is already off, this call ends none of the
            // four markers and leaves currentStep and failurePhase set.
            if (sv.isMarkerOn()) {
                getQuickPerformanceLogger(sv).endAllInstancesOfMarker(
                    2293791,
                    action,
                )
                getQuickPerformanceLogger(sv).endAllInstancesOfMarker(
                    671035594,
                    action,
                )
                getQuickPerformanceLogger(sv).endAllInstancesOfMarker(
                    2299785,
                    action,
                )
                getQuickPerformanceLogger(sv).endAllInstancesOfMarker(
                    2305672,
                    action,
                )
                // Reset annotation tracking for next switch operation
                sv.currentStep = null
                sv.failurePhase = null
            }
        }
    }
}
