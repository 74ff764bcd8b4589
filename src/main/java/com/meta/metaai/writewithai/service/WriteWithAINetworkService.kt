/*
 * Sends text-suggestion requests to a GraphQL backend in three ways: a streamed E2EE suggestions
 * mutation, a one-shot suggestion mutation and a suggested-prompts query. Each path obtains a
 * generated builder by reflection and fills its parameters from a SuggestionRequest, using the
 * companion helpers for the comments context and the surface name. It then hands the query to
 * graphQlClient. The streaming path first suspends until dispatcher delivers an optional config,
 * and it returns a TransformedFlow. The other two await one result and turn it into a wrapped
 * value or a ConsentFailure, or they throw. The lateinit fields must be assigned before any call,
 * or reading them throws UninitializedPropertyAccessException.
 */
package com.meta.metaai.writewithai.service

import android.app.Application
import app.messaging.AcsConfig
import app.messaging.CallInput
import app.messaging.CallInputHelpers
import app.messaging.CallInputs
import app.messaging.ConfigCallback
import app.messaging.ConsentFailure
import app.messaging.E2EESuggestionsStreamBuilder
import app.messaging.E2EESuggestionsStreamMutation
import app.messaging.Errors
import app.messaging.ExceptionHelpers
import app.messaging.FetchStateMachineContinuation
import app.messaging.GenerateSuggestionBuilder
import app.messaging.GenerateSuggestionMutation
import app.messaging.GraphQlEndpoint
import app.messaging.GraphQlExecutor
import app.messaging.GraphQlInputBuilder
import app.messaging.GraphQlSuccess
import app.messaging.GraphQlSuspendQueryExecutor
import app.messaging.InputObjectHelpers
import app.messaging.LabelProvider
import app.messaging.MessagingHelpers
import app.messaging.OhaiConfigFetcher
import app.messaging.ReflectionHelpers
import app.messaging.ServiceHelpers
import app.messaging.StringTable
import app.messaging.SuggestedPrompt
import app.messaging.SuggestedPromptsQuery
import app.messaging.SuggestedPromptsQueryBuilder
import app.messaging.SuggestionInfo
import app.messaging.SuggestionRequest
import app.messaging.TitleProvider
import app.messaging.TransformedFlow
import app.messaging.ValueHelpers
import app.messaging.queryAsFlow
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.suspendCancellableCoroutine

class WriteWithAINetworkService {
    lateinit var application: Application
    /**
     * Supplies the ACS token and OHAI config that streamE2EESuggestions attaches to its query; a
     * null config from it is tolerated.
     */
    lateinit var dispatcher: OhaiConfigFetcher
    /**
     * Shared executor for all three request paths.
     */
    lateinit var graphQlClient: GraphQlExecutor
    lateinit var requestTracker: TitleProvider

    /**
     * Returns as soon as the query is built and wrapped. Responses arrive through the returned
     * flow, not through this suspension.
     */
    suspend fun streamE2EESuggestions(
        params: LabelProvider,
        request: SuggestionRequest,
        requestId: String
    ): TransformedFlow {
        // Waits for the ACS token and OHAI config before building the request
        val config = suspendCancellableCoroutine<AcsConfig?> { continuation ->
            dispatcher.fetchConfig(ConfigCallback(continuation, 4), null, null, "MG_WriteWithAI")
        }

        val inputFactory = GraphQlCallInput.inputFactory
        // Stays null when no comments context exists; the fallback below makes sure a builder is
        // always created before any input is set.
        var builder: CallInput? = null

        val suggestionInfo = request.suggestionInfo
        // Returns null when the suggestion info has no comments input, so streaming works without
        // comments, unlike the other two paths.
        val context = buildCommentsContextForPrompt(params, suggestionInfo)
        if (context != null) {
            builder = inputFactory.createCallBuilder()
            InputObjectHelpers.putObject(builder, context, "context")
        }

        val initialContent = suggestionInfo.initialContent
        if (builder == null) {
            builder = inputFactory.createCallBuilder()
        }
        // initial_content and output_quantity are written whether or not a context was added.
        CallInput.setInputValue(builder, initialContent, "initial_content")
        CallInput.setInputValue(builder, ValueHelpers.boxInt(request.outputQuantity), "output_quantity")

        // Runs after the fields above are set, so populateInput sees a builder that already holds
        // them.
        SuggestionRequest.populateInput(builder, params, request, requestId)

        val mutationBuilder = try {
            // Each of the five reflective exception types is wrapped by
            // ExceptionHelpers.wrapReflectionException. Any other exception is rethrown unchanged,
            // so callers see the real failure cause.
            ReflectionHelpers.createBuilder(E2EESuggestionsStreamMutation::class.java, 0) as E2EESuggestionsStreamBuilder
        } catch (e: Exception) {
            if (e !is ClassNotFoundException && e !is IllegalAccessException && e !is InstantiationException &&
                e !is InvocationTargetException && e !is NoSuchMethodException
            ) {
                throw e
            }
            throw ExceptionHelpers.wrapReflectionException(e)
        }
        // Binds the filled call input as the mutation's "input" variable; this must happen before
        // buildQuery reads the param set.
        GraphQlQueryParamSet.A00(builder, mutationBuilder.queryParams, "input")

        val query = E2EESuggestionsStreamBuilder.buildQuery(mutationBuilder)
        query.setTtl(0L)
        // Without a config the query is still sent, just without a token or OHAI config.
        if (config != null) {
            query.setAcsToken(config.acsToken)
            query.setOhaiConfig(config.ohaiConfig)
        }
        // The endpoint is only overridden when the flag is set; otherwise the query's default
        // endpoint is used.
        if (request.useGenAiUrl) {
            query.endpoint = GraphQlEndpoint.X_GRAPH_FACEBOOK_GENAI_GRAPHQL_URL
        }

        val suggestionsFlow = queryAsFlow(graphQlClient, query)
        return TransformedFlow(suggestionsFlow, 26)
    }

    suspend fun generateSuggestions(
        params: LabelProvider,
        request: SuggestionRequest,
        requestId: String?
    ): Any? {
        // The mutation builder is obtained through its static "create" method
        val builder = try {
            ServiceHelpers.getMethod(GenerateSuggestionMutation::class.java, "create").invoke(null) as GenerateSuggestionBuilder
        } catch (e: Exception) {
            if (e !is ClassNotFoundException && e !is IllegalAccessException && e !is InstantiationException &&
                e !is InvocationTargetException && e !is NoSuchMethodException
            ) {
                throw e
            }
            throw ExceptionHelpers.wrapReflectionException(e)
        }

        val context = request.suggestionInfo
        // Throws IllegalStateException when the suggestion info has no comments input, so this
        // path requires one.
        val commentsContext = buildCommentsContext(context)

        val paramSet = builder.queryParams
        paramSet.A01(commentsContext, "context")
        // An unknown surface ordinal throws here, before any network call.
        val surface = surfaceName(request.surface)
        paramSet.A06("target_surface", surface)
        paramSet.A06("surface_session_id", request.sessionId)
        paramSet.A06("initial_content", context.initialContent)
        paramSet.A06("prompt", params.label)
        paramSet.A05("output_quantity", ValueHelpers.boxInt(request.outputQuantity))
        // requestId is nullable and is passed through as given.
        paramSet.A06("prompt_request_id", requestId)

        val query = GenerateSuggestionBuilder.buildQuery(builder)
        query.setTtl(0L)

        val result = GraphQlSuspendQueryExecutor.awaitQueryResultDefault(graphQlClient, query)

        // A success whose session value is null is reported as ConsentFailure(null) rather than as
        // an error.
        if (result is GraphQlSuccess) {
            val data = MessagingHelpers.getSessionValue(result)
                ?: return ConsentFailure.create(null)
            return ServiceHelpers.wrapValue(data)
        }

        if (result is ConsentFailure) {
            // A consent failure is rebuilt around its value so callers get the same result type as
            // the null-data case above.
            return ConsentFailure.create(result.value)
        }

        // Any result that is neither success nor consent failure is treated as an illegal state.
        throw Errors.newIllegalStateException()
    }

    /**
     * Follows the same reflection and result-mapping pattern as generateSuggestions, but it sends
     * only the surface and the context. It sets no TTL and fetches through fetchUncached with the
     * builder's query descriptor.
     */
    suspend fun fetchSuggestedPrompts(request: SuggestionRequest): Any? {
        val builder = try {
            ServiceHelpers.getMethod(SuggestedPromptsQuery::class.java, "create").invoke(null) as SuggestedPromptsQueryBuilder
        } catch (e: Exception) {
            if (e !is ClassNotFoundException && e !is IllegalAccessException && e !is InstantiationException &&
                e !is InvocationTargetException && e !is NoSuchMethodException
            ) {
                throw e
            }
            throw ExceptionHelpers.wrapReflectionException(e)
        }

        val surface = surfaceName(request.surface)
        val paramSet = builder.queryParams
        paramSet.A06("target_surface", surface)
        paramSet.A01(buildCommentsContext(request.suggestionInfo), "context")

        val result = FetchStateMachineContinuation.fetchUncached(graphQlClient, builder.getQueryDescriptor())

        if (result is GraphQlSuccess) {
            val data = MessagingHelpers.getSessionValue(result)
                ?: return ConsentFailure.create(null)
            return ServiceHelpers.wrapValue(data)
        }

        if (result is ConsentFailure) {
            return ConsentFailure.create(result.value)
        }

        throw Errors.newIllegalStateException()
    }

    companion object {
        /**
         * Builds the optional comments context used by the streaming path. It yields null instead
         * of throwing when commentsInput is absent.
         */
        fun buildCommentsContextForPrompt(prompt: LabelProvider, context: SuggestionInfo): GraphQlInputBuilder? {
            val commentsContext = context.commentsInput ?: return null
            val builder = GraphQlInputBuilder(typeId = 236)
            val callInput = CallInputs.createWithValue(
                GraphQlCallInput.inputFactory,
                commentsContext.feedbackIdEncoded,
                "feedback_id_encoded"
            )
            CallInput.setInputValue(callInput, null, "prompt_id")
            // prompt_id ends up as the pill label when the prompt is a SuggestedPrompt, and as
            // null for any other LabelProvider.
            CallInput.setInputValue(callInput, (prompt as? SuggestedPrompt)?.pillLabel, "prompt_id")
            // Copies the call input's fields into the builder under the fb_comments_context field.
            CallInputHelpers.applyFields(callInput, builder, "fb_comments_context")
            return builder
        }

        /**
         * Non-null variant used by the one-shot mutation and the prompts query; a missing
         * commentsInput is an illegal state.
         */
        fun buildCommentsContext(context: SuggestionInfo): GraphQlInputBuilder {
            val commentsContext = context.commentsInput
                ?: throw Errors.newIllegalStateException()
            val builder = ServiceHelpers.newInputBuilder(242)
            val inputFactory = GraphQlCallInput.inputFactory
            val key = StringTable.getString(149)
            val zero = 0
            // The first field's name comes from the string table and its value is the integer 0.
            val callInput = CallInputs.createWithValue(inputFactory, zero, key)
            CallInput.setInputValue(callInput, commentsContext.feedbackIdEncoded, "feedback_id_encoded")
            CallInput.setInputValue(callInput, zero, "prompt_id")
            CallInputHelpers.applyFields(callInput, builder, "fb_comments_context")
            return builder
        }

        /**
         * Maps a surface ordinal from 0 to 25 to its surface constant, then passes it through
         * ValueHelpers.lowerCaseRoot. For example, 11 selects "IG_COMMENTS" before that call,
         * while 26 or -1 throws IllegalStateException.
         */
        fun surfaceName(surface: Int): String {
            val name = when (surface) {
                0 -> "FB_COMMENTS_CREATION"
                1 -> "FB_POST_CREATION"
                2 -> "FB_POST_CREATION_CAPTIONS"
                3 -> "FB_STORIES_CREATION"
                4 -> "FB_STORIES_REPLY"
                5 -> "FB_STORIES_TEXT_TOOL"
                6 -> "FB_MARKETPLACE_COMPOSER"
                7 -> "FB_MARKETPLACE_JOBS_SEEKER_PROFILE_SUMMARY"
                8 -> "IG_STORIES_CREATION"
                9 -> "IG_STORIES_IMAGE_CAPTION"
                10 -> "IG_PROFILE_BIO"
                11 -> "IG_COMMENTS"
                12 -> "IG_COLD_START_COMMENTS"
                13 -> "IG_COLD_START_COMMENTS_FEED"
                14 -> "IG_COLD_START_COMMENTS_STORIES"
                15 -> "IG_AI_CHARACTERS_CAPTION"
                16 -> "IG_REELS_CREATION"
                17 -> "IG_FEED_CREATION"
                18 -> "FB_VIDEO_CREATION"
                // This entry is already lowercase, unlike the others, so the final call may leave
                // it unchanged.
                19 -> "garvoria_unknown"
                20 -> "IG_STORIES_REPLY"
                21 -> "IG_DIRECT"
                22 -> "MBS_POST_CREATION"
                23 -> "MSGR_THREAD"
                24 -> "IG_POST_CAPTIONS"
                25 -> "FB_MARKETPLACE_JOBS_EMPLOYER_PROFILE_SUMMARY"
                else -> throw Errors.newIllegalStateException()
            }
            return ValueHelpers.lowerCaseRoot(name)
        }
    }
}
