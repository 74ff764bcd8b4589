/*
 * Holds the state for a thread ask-Meta-AI screen and sends one streamed mutation on each call to
 * sendAskRequest. The request uses the repository's session executor and takes the thread,
 * surface, prompt and message snapshot from the args to build a nested input. Responses then pass
 * through throttling, two mappings, a retrying collector and per-item updates. A fresh response
 * state is shared by the update handler and the final emitter, and upstream errors go to a
 * state-reset continuation before collection.
 */
package com.meta.metaai.promptsheet.creation.impl.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import app.messaging.AppUtils
import app.messaging.AskViewModelConfig
import kotlinx.coroutines.flow.StateFlow
import app.messaging.DeterministicThreadAskMetaAiArgs
import app.messaging.FlowErrorHelpers
import app.messaging.FlowHelpers
import app.messaging.FlowThrottling
import app.messaging.GenAIAskMetaAiStreamMutation
import app.messaging.GenAIAskMetaAiStreamMutationBuilder
import app.messaging.GraphQLQueryKt
import app.messaging.GraphQlInputBuilder
import app.messaging.GraphUrlEnum
import app.messaging.ImagineCoroutineLambda
import app.messaging.MappedFlow
import app.messaging.MessageListConverter
import app.messaging.MutationRequestHelpers
import app.messaging.PromptSheetTask
import app.messaging.ProviderHelpers
import app.messaging.RequestConfig
import app.messaging.ResponseUpdateLambda
import app.messaging.RetryingFlowCollector
import app.messaging.RuntimeHelpers
import app.messaging.StateFlowHolder
import app.messaging.StateMachineEmitter
import app.messaging.StateResetContinuation
import app.messaging.ThreadContext3
import app.messaging.TitleProvider

import com.meta.metaai.promptsheet.creation.impl.data.ThreadPromptSheetAIRepository

import java.lang.reflect.InvocationTargetException

class DeterministicThreadAIAskMetaAiViewModel : ViewModel() {
    /**
     * Every lateinit field must be assigned before it is read. sendAskRequest reads surfaceType2,
     * repository and viewPortHandler, and an unassigned one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selection: TitleProvider
    lateinit var entryPoint: ThreadContext3
    lateinit var action: StateFlow<*>
    /**
     * sendAskRequest clears these three flags at its start, so every request begins with all three
     * false.
     */
    var suppressToast: Boolean = false
    var suppressErrorMessage: Boolean = false
    var suppressAlert: Boolean = false
    lateinit var appContext: Context
    lateinit var surfaceType2: AskViewModelConfig
    lateinit var repository: ThreadPromptSheetAIRepository
    lateinit var viewPortHandler: DeterministicThreadAskMetaAiArgs
    lateinit var timeZoneHelper: StateFlowHolder

    companion object {
        @JvmStatic
        suspend fun sendAskRequest(model: DeterministicThreadAIAskMetaAiViewModel) {
            AskViewModelConfig.logEvent(model.surfaceType2, "request_start")
            model.suppressToast = false
            model.suppressErrorMessage = false
            model.suppressAlert = false
            // Created for each request and passed to both ResponseUpdateLambda and
            // StateMachineEmitter, so the two work on the same state object.
            val responseState = AppUtils.createResponseState()

            val repository = model.repository
            val args = model.viewPortHandler
            val requestConfig = repository.requestConfig

            val threadId = args.title
            val threadType = args.threadType
            val appSurface = args.metaAiPromptSheetAppSurface
            // The task is fixed to META_AI here, while the repository query takes its task from
            // the caller.
            val task = PromptSheetTask.META_AI
            val prompt = args.message
            val snapshot = args.messagesList
            val builder: GenAIAskMetaAiStreamMutationBuilder
            try {
                builder = ProviderHelpers.findMethod(GenAIAskMetaAiStreamMutation::class.java, "create").invoke(null)
                    as GenAIAskMetaAiStreamMutationBuilder
            } catch (e: Exception) {
                // Reflective lookup failures are wrapped by RuntimeHelpers; any other exception is
                // rethrown unchanged.
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw RuntimeHelpers.toRuntimeException(e)
            }
            val askInput = ProviderHelpers.newIntHolder(230)
            // 0 gives IG_DIRECT and 1 gives MESSENGER; any other value throws before a request
            // exists.
            val surfaceType = when (appSurface.toInt()) {
                0 -> "IG_DIRECT"
                1 -> "MESSENGER"
                else -> throw NoWhenBranchMatchedException()
            }
            askInput.A0D("surface_type", surfaceType)

            askInput.A0D("task_name", RequestConfig.taskName(task))
            val taskContext = ProviderHelpers.newIntHolder(238)
            val threadInput = ProviderHelpers.newIntHolder(240)
            threadInput.A0D("thread_id", threadId)
            threadInput.A0D("thread_type", threadType)
            threadInput.A0D("param", "messages")
            val limitClause = GraphQlInputBuilder(null, null, null, 3, 232)
            // Here the cap comes from defaultMaxMessages, not from the session's mobile config as
            // in the repository.
            limitClause.A0C("max_messages", ProviderHelpers.defaultMaxMessages())
            threadInput.A0F(limitClause, "limit_clause")
            // message_list is added only for a non-null snapshot that hasElements accepts;
            // otherwise the key is left out.
            if (snapshot != null) {
                if (AppUtils.hasElements(snapshot)) {
                    threadInput.A0E("message_list", MessageListConverter.toInputs(snapshot))
                }
            }

            taskContext.A0F(threadInput, "messenger_thread")
            // The prompt goes under input_field with param user_prompt, next to messenger_thread,
            // and the whole task context becomes task_context of the ask input.
            val promptInput = ProviderHelpers.newIntHolder(239)
            promptInput.A0D("param", "user_prompt")
            promptInput.A0D("value", prompt)
            taskContext.A0F(promptInput, "input_field")
            askInput.A0F(taskContext, "task_context")
            // Must come after every key is set and before build, so that the built request carries
            // the complete input.
            ProviderHelpers.putParams(askInput, builder.paramSet)
            val request = GenAIAskMetaAiStreamMutationBuilder.build(builder)
            MutationRequestHelpers.configure(request)
            request.overrideRequestUrl = GraphUrlEnum.X_GRAPH_FACEBOOK_GENAI_GRAPHQL_URL
            val responses = GraphQLQueryKt.mutateAsFlow(requestConfig.graphQlExecutor, request)

            // Responses are throttled with 50, mapped twice and retried through the collector.
            // They are then throttled again with 200, and each item goes to the update handler.
            val throttledResponses = FlowThrottling.throttle(responses, 50L)
            val mapped = MappedFlow(throttledResponses, 21)
            val updates = MappedFlow(mapped, 17)
            val lambda = ImagineCoroutineLambda.newInstance(model, null, 84)
            val retrying = RetryingFlowCollector(lambda, updates, 2)
            val throttledUpdates = FlowThrottling.throttle(retrying, 200L)
            val updateHandler = ResponseUpdateLambda(model, responseState, null, 9)
            val handled = FlowHelpers.onEachItem(throttledUpdates, updateHandler)

            // catchErrors hands errors from the earlier stages to a StateResetContinuation.
            val resultFlow = FlowErrorHelpers.catchErrors(handled, StateResetContinuation(2, null))
            val emitter = StateMachineEmitter(model, responseState, 26)
            // sendAskRequest returns only once this collection ends.
            resultFlow.collect(emitter)
        }
    }
}
