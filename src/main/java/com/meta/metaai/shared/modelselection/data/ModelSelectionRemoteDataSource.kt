/*
 * Builds the modes query through its static create factory, forces a network fetch with a
 * ten-second timeout and no cache reuse, awaits it on networkClient, and returns either a success
 * holding the response payload or a consent failure.
 */
package com.meta.metaai.shared.modelselection.data

import app.messaging.ConsentFailure
import app.messaging.CoroutineQueryAwaiter
import app.messaging.GraphQlExecutor
import app.messaging.GraphQlResponse
import app.messaging.GraphQlResult
import app.messaging.GraphQlSuccess
import app.messaging.MetaAiModesQuery
import app.messaging.MetaAiModesQuery2
import app.messaging.TitleProvider
import java.lang.reflect.InvocationTargetException

/** Fetches available AI models via GraphQL using MetaAIModesQuery. */
class ModelSelectionRemoteDataSource {

    lateinit var networkClient: GraphQlExecutor
    lateinit var scope: TitleProvider

    suspend fun fetchModelModes(): GraphQlResult {
        val builder = try {
            MetaAiModesQuery::class.java.getMethod("create").invoke(null) as MetaAiModesQuery2
        } catch (e: Exception) {
            // Only these five reflection errors are wrapped in RuntimeException; any other
            // exception propagates unchanged.
            if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                e !is InstantiationException && e !is InvocationTargetException &&
                e !is NoSuchMethodException
            ) {
                throw e
            }
            throw RuntimeException(e)
        }
        val query = builder.query
        query.setNetworkTimeoutSeconds(10)
        // Fresh and tolerated cache ages of zero mean no cached result is accepted.
        query.setFreshCacheAgeMs(0L)
        query.setMaxToleratedCacheAgeMs(0L)
        val result = CoroutineQueryAwaiter.awaitQueryResult(networkClient, query) as GraphQlResult
        // A success whose payload is null becomes ConsentFailure(null) rather than an empty
        // success; a failure is rebuilt with the same reason.
        return when (result) {
            is GraphQlSuccess -> GraphQlSuccess((result.value as GraphQlResponse).payload ?: return ConsentFailure(null))
            is ConsentFailure -> ConsentFailure(result.reason)
        }
    }
}
