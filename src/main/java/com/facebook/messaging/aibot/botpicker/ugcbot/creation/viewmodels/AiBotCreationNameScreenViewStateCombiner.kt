/*
 * Merges a suggestion list, a header state, a creation state and a draft state into a
 * NameScreenViewState. invoke stores the first four arguments in a new instance tied to the
 * fifth-argument continuation and runs invokeSuspend directly. That method wraps the header in a
 * BotListState that carries the header's bot name, the suggestions and the header's loading flag.
 */
package com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels

import X.BotHeaderState
import X.BotListState
import X.ContinuationHandle
import X.CoroutineLambda
import X.CreationDraftState
import X.CreationState
import X.FiveArgBlock
import X.NameScreenViewState

class AiBotCreationNameScreenViewStateCombiner(continuation: ContinuationHandle?) :
    CoroutineLambda(5, continuation), FiveArgBlock {
    @JvmField var suggestions: Any? = null
    @JvmField var headerState: Any? = null
    @JvmField var creationState: Any? = null
    @JvmField var draftState: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val continuation = p5 as ContinuationHandle?
        val combiner = AiBotCreationNameScreenViewStateCombiner(continuation)
        combiner.suggestions = p1
        combiner.headerState = p2
        combiner.creationState = p3
        combiner.draftState = p4
        return combiner.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val list = suggestions as List<*>?
        val nameState = headerState as BotHeaderState
        val state = creationState as CreationState?
        val loadingState = draftState as CreationDraftState?
        val finalNameState = BotListState(nameState, nameState.botName, list, nameState.isLoading)
        val aiBotName = state?.aiBotName
        // Defaults to 0 when there is no draft state.
        val pendingCount = loadingState?.pendingCount ?: 0
        val nameScreenState = NameScreenViewState(0)
        nameScreenState.nameState = finalNameState
        nameScreenState.aiBotName = aiBotName
        nameScreenState.pendingCount = pendingCount
        return nameScreenState
    }
}
