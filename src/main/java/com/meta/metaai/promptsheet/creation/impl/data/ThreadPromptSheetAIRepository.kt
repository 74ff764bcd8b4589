/*
 * Builds and runs the GraphQL query that fetches prompt-sheet chat tasks for a messaging thread,
 * and maps app sources and thread actions to request enums and codes. fetchThreadPrompts either
 * calls createMessagesFlow directly or, when dark mode is forced, returns a transform chain over
 * the helper's summary. createMessagesFlow reads the session-bound requestConfig, nests a thread
 * input inside a task context, and fills a query builder obtained by reflection. It returns the
 * throttled, mapped response stream wrapped together with the repository. The three converters are
 * plain lookups that fall back to DEFAULT.
 */
package com.meta.metaai.promptsheet.creation.impl.data

import app.messaging.EntryPoint
import app.messaging.FlowCollectorMapperB
import app.messaging.FlowThrottling
import app.messaging.FlowTransformer
import app.messaging.GraphQLQueryKt
import app.messaging.GraphQlExecutors
import app.messaging.GraphQlInputBuilder
import app.messaging.GraphQlReflection
import app.messaging.GraphUrlEnum
import app.messaging.MappedFlow
import app.messaging.MessageListConverter
import app.messaging.PromptSheetTask
import app.messaging.ProviderHelpers
import app.messaging.RepositoryResultFlow
import app.messaging.RequestConfig
import app.messaging.RuntimeHelpers
import app.messaging.SharedUtils
import app.messaging.StringTable11
import app.messaging.SurfaceType
import app.messaging.SuspendTaskContinuation
import app.messaging.TaskCodes
import app.messaging.ThreadAction
import app.messaging.ThreadPromptSheetArgs
import app.messaging.ThreadPromptSheetChatTasksQuery
import app.messaging.ThreadPromptSheetChatTasksQueryBuilder
import app.messaging.TitleProvider

import com.facebook.graphql.calls.GraphQlCallInput

import java.lang.reflect.InvocationTargetException

class ThreadPromptSheetAIRepository(
    val aiSession: TitleProvider,
) {
    /**
     * Built once per repository. createMessagesFlow uses its title provider for the max_messages
     * mobile-config lookup and its executor to run the query, so both stay tied to the same
     * session.
     */
    val requestConfig: RequestConfig = RequestConfig().apply {
        titleProvider = aiSession
        graphQlExecutor = GraphQlExecutors.forSession(aiSession)
    }

    suspend fun fetchThreadPrompts(args: ThreadPromptSheetArgs, task: PromptSheetTask): Any {
        if (!args.isDarkModeForced) {
            // Passes no message list, so the request carries only the thread id, type, param and
            // limit clause.
            return createMessagesFlow(
                this,
                args,
                task,
                null
            )
        }

        // Messages come from the helper first, then the request is built from them
        val summary = args.promptSheetMessagesHelper.getSummary()
        // The two branches return different types, which is why the declared result is Any; this
        // branch returns the filter that wraps a transform over the summary.
        val transform = SuspendTaskContinuation(task, this, args, null, 29)
        val applyFilter =
            FlowCollectorMapperB(
                FlowTransformer(transform, summary, 40),
                2
            )
        return applyFilter
    }

    companion object {
        @JvmStatic
        fun createMessagesFlow(
            repository: ThreadPromptSheetAIRepository,
            args: ThreadPromptSheetArgs,
            task: PromptSheetTask,
            messageList: List<*>?
        ): RepositoryResultFlow {
            val config = repository.requestConfig
            val threadId = args.message
            val threadType = args.threadType
            val appSurface = args.metaAiPromptSheetAppSurface
            val creationSessionId = args.creationSessionId
            // The thread input holds thread_id, thread_type, the fixed param "messages" and a
            // nested limit clause, and is later nested under messenger_thread.
            val threadInput = ProviderHelpers.newIntHolder(240)
            threadInput.A0D("thread_id", threadId)
            threadInput.A0D("thread_type", threadType)
            threadInput.A0D("param", "messages")
            val limitClause = GraphQlInputBuilder(null, null, null, 3, 232)
            limitClause.A0C(
                "max_messages",
                SharedUtils.getLong(ProviderHelpers.getMobileConfig(config.titleProvider), 72622360762713272L)
            )
            threadInput.A0F(limitClause, "limit_clause")
            // A null list and an empty list give the same input: neither adds a message_list key.
            if (messageList != null && messageList.isNotEmpty()) {
                threadInput.A0E("message_list", MessageListConverter.toInputs(messageList))
            }
            val taskContext = ProviderHelpers.newIntHolder(238)
            taskContext.A0F(threadInput, "messenger_thread")
            val builder: ThreadPromptSheetChatTasksQueryBuilder
            try {
                builder = GraphQlReflection.invokeCreate(ThreadPromptSheetChatTasksQuery::class.java, 0)
                    as ThreadPromptSheetChatTasksQueryBuilder
            } catch (e: Exception) {
                // The five reflection failures are wrapped by RuntimeHelpers.toRuntimeException;
                // any other exception is rethrown unchanged.
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw RuntimeHelpers.toRuntimeException(e)
            }
            // Only surface values 0 and 1 are accepted: 0 gives IG_DIRECT and 1 gives MESSENGER.
            // Any other value, such as 2, throws NoWhenBranchMatchedException before a request is
            // built.
            val surfaceType = when (appSurface.toInt()) {
                0 -> "IG_DIRECT"
                1 -> "MESSENGER"
                else -> throw NoWhenBranchMatchedException()
            }
            val input: GraphQlCallInput = GraphQlInputBuilder(taskContext, surfaceType, null, null, null, 12, 233)
            val taskName = RequestConfig.taskName(task)
            input.A0D(StringTable11.get(2776), taskName)
            input.A0D("prompt_session_id", creationSessionId)
            // Must run before buildRequest so that the finished input is in the builder's
            // parameter set when the request is created.
            ProviderHelpers.putParams(input, builder.paramSet)
            val request = builder.buildRequest()
            // Both cache ages are zero, so each call asks for a fresh result rather than a cached
            // one.
            request.setMaxToleratedCacheAgeMs(0L)
            request.setFreshCacheAgeMs(0L)
            request.setOverrideRequestURL(GraphUrlEnum.X_GRAPH_FACEBOOK_GENAI_GRAPHQL_URL)
            val responses = FlowThrottling.throttle(GraphQLQueryKt.queryAsFlow(config.graphQlExecutor, request), 50L)
            val mapped = MappedFlow(responses, 22)
            return RepositoryResultFlow(repository, mapped, 10)
        }

        @JvmStatic
        fun toSurfaceType(source: Int): SurfaceType {
            return when (source) {
                11 -> SurfaceType.FOR_SOURCE_11
                13 -> SurfaceType.FOR_SOURCE_13
                14 -> SurfaceType.FOR_SOURCE_14
                15 -> SurfaceType.FOR_SOURCE_15
                16 -> SurfaceType.FOR_SOURCE_16
                18 -> SurfaceType.FOR_SOURCE_18
                else -> SurfaceType.DEFAULT
            }
        }

        @JvmStatic
        fun toEntryPoint(source: Int): EntryPoint {
            return when (source) {
                8 -> EntryPoint.FOR_SOURCE_8
                11 -> EntryPoint.FOR_SOURCE_11
                13 -> EntryPoint.FOR_SOURCE_13
                14 -> EntryPoint.FOR_SOURCE_14
                15 -> EntryPoint.FOR_SOURCE_15
                16 -> EntryPoint.FOR_SOURCE_16
                18 -> EntryPoint.FOR_SOURCE_18
                else -> EntryPoint.DEFAULT
            }
        }

        @JvmStatic
        fun toTaskCode(action: ThreadAction): Int = when (action.ordinal) {
            1 -> TaskCodes.FOR_ACTION_1
            2 -> TaskCodes.FOR_ACTION_2
            3 -> TaskCodes.FOR_ACTION_3
            4 -> TaskCodes.FOR_ACTION_4
            5 -> TaskCodes.FOR_ACTION_5
            6 -> TaskCodes.FOR_ACTION_6
            7 -> TaskCodes.FOR_ACTION_7
            8 -> TaskCodes.FOR_ACTION_8
            9 -> TaskCodes.FOR_ACTION_9
            10 -> TaskCodes.FOR_ACTION_10
            11 -> TaskCodes.FOR_ACTION_11
            13 -> TaskCodes.FOR_ACTION_13
            14 -> TaskCodes.FOR_ACTION_14
            15 -> TaskCodes.FOR_ACTION_15
            else -> TaskCodes.DEFAULT
        }
    }

}
