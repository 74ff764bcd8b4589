package com.meta.metaai.shared.quota.impl

import app.messaging.BenefitConfig
import app.messaging.BenefitGate
import app.messaging.BenefitQuotaCommsQuery
import app.messaging.BenefitQuotaCommsQueryProvider
import app.messaging.BreachDetector
import app.messaging.CollectionFactory
import app.messaging.Completer
import app.messaging.CoroutineLauncher2
import app.messaging.CoroutineQueryAwaiter
import app.messaging.DisabledState
import app.messaging.FeatureFlagChecker
import app.messaging.FetchJob
import app.messaging.FetchScope
import app.messaging.FunctionUtils
import app.messaging.GraphQlExecutor
import app.messaging.ImageData
import app.messaging.LoadingResult
import app.messaging.QuotaCommsResult
import app.messaging.QuotaSettings
import app.messaging.SharedUtils
import app.messaging.StateFlowHolder
import app.messaging.SurfaceConfig
import app.messaging.ThreadViewHelper
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0

/**
 * Fetches Meta AI benefit quota data
 * from GraphQL.
 *
 * Queries the BenefitQuotaCommsQuery with
 * comms type TOAST and publishes the quota
 * state to [quotaState].
 */
class BenefitQuotaFetcher {

    var timestamp: Long = 0L

    lateinit var networkClient: GraphQlExecutor

    lateinit var surfaceConfig: SurfaceConfig

    lateinit var benefitConfig: BenefitConfig

    lateinit var atomicFlag: AtomicBoolean

    /** Returns the current time in milliseconds. */
    lateinit var clock: Function0<Any?>

    /** Current quota state. */
    lateinit var quotaState: StateFlowHolder

    lateinit var settings: QuotaSettings

    @Volatile
    var lastUpdateMs: Long = 0L

    @Volatile
    var lastRequestMs: Long = 0L

    @Volatile
    var commsResult: QuotaCommsResult? = null

    @Volatile
    lateinit var io: FetchScope

    /** The most recently launched fetch. */
    @Volatile
    var pendingQuota: FetchJob? = null

    /**
     * Launches an async fetch of the benefit quota.
     *
     * Skips the request if:
     * - The benefit config is disabled
     * - A fetch is already in progress
     * - The last request was within the
     *   refresh interval (1000ms)
     *
     * Queries BenefitQuotaCommsQuery with
     * benefit type and surface from config,
     * comms type = TOAST.
     *
     * @return the launched coroutine job, the
     *         active one, or a completed one.
     */
    fun fetchQuotaAsync(): FetchJob {
        val benefit = benefitConfig
        // When disabled, DisabledState is published and an already completed job is returned, so
        // callers can join without waiting.
        if (!BenefitGate.isEnabled(benefit)) {
            quotaState.publish(DisabledState)
            val completed: Completer = BreachDetector(null)
            completed.complete(Unit)
            return completed
        }

        val activeJob = pendingQuota
        // An active fetch is returned as is, so overlapping calls share one request.
        if (activeJob != null && activeJob.isActive) {
            return activeJob
        }

        val now = FunctionUtils.invokeLong(clock)
        // Throttle window of 1000 ms from the last launch. Example: last launch at 5000, now 5600,
        // gives 600 < 1000, so nothing is sent and quotaState is left unchanged.
        if (lastRequestMs >= 0 &&
            now - lastRequestMs <
            1000L
        ) {
            val completed: Completer = BreachDetector(null)
            completed.complete(Unit)
            return completed
        }

        // Configure GraphQL query
        val benefitType = benefit.name
        val client = surfaceConfig.name

        val labels = ThreadViewHelper.createInitializedRecord(
            GraphQlCallInput.inputFactory,
            benefitType,
            "benefit_type"
        )
        ImageData.put(labels, "TOAST", "comms_type")
        ImageData.put(labels, client, "surface")

        // Build the query object
        val req = try {
            SharedUtils
                .createInstanceViaReflection(
                    BenefitQuotaCommsQuery::class.java
                ) as BenefitQuotaCommsQueryProvider
        } catch (e: Exception) {
            // Reflection failures are wrapped through CollectionFactory; any other exception is
            // rethrown unchanged.
            if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                e !is InstantiationException && e !is InvocationTargetException &&
                e !is NoSuchMethodException
            ) {
                throw e
            }
            throw CollectionFactory.toRuntimeException(e)
        }

        val queryParams = req.queryParams
        GraphQlQueryParamSet.A00(
            labels, queryParams, "input"
        )
        val query = req.query
        query.setFreshCacheAgeMs(0L)
        // Zero cache ages mean every launched fetch skips cached results.
        query.setMaxToleratedCacheAgeMs(0L)

        val pendingQuota =
            CoroutineLauncher2.launch(
                {
                    CoroutineQueryAwaiter
                        .awaitQueryResult(
                            networkClient, query
                        )
                },
                io
            )
        // The job is stored before returning so the next call sees it as active and reuses it.
        this.pendingQuota = pendingQuota
        // The clock is read again here, so the throttle window starts after the launch rather than
        // at the earlier check.
        lastRequestMs = FunctionUtils.invokeLong(clock)
        return pendingQuota
    }

    /** Fetches the quota and returns the resulting state. */
    suspend fun awaitQuota(): Any? {
        val job = fetchQuotaAsync()
        // If the fetch was skipped, this returns whatever state is already held, such as
        // DisabledState.
        job.join()
        return quotaState.value
    }

    /** Posts a loading state with cached data, then fetches. */
    fun refresh() {
        // A loading state is posted only once; it carries the last commsResult so cached data
        // stays visible while loading.
        if (quotaState.value !is LoadingResult) {
            val messageLoadState = LoadingResult()
            messageLoadState.cached = commsResult
            FeatureFlagChecker.chatSidebar(
                null, messageLoadState,
                quotaState as FeatureFlagChecker
            )
        }

        // Runs even when already loading; fetchQuotaAsync reuses an active job or throttles.
        fetchQuotaAsync()
    }
}
