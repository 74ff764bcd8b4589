/*
 * Combines four inputs into a DescriptionScreenViewState. invoke stores its first four arguments
 * in a new instance tied to the fifth-argument continuation and runs invokeSuspend at once; that
 * method casts the stored values and builds the result. The second argument becomes the Int
 * progress. The description text and the pending count come from the optional creation and draft
 * states.
 */
package com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels

import X.BotListState
import app.messaging.CollectionFactory
import X.ContinuationHandle
import X.CoroutineLambda
import X.CreationDraftState
import X.CreationState
import X.DescriptionScreenViewState
import X.FiveArgBlock

class AiBotCreationEnhancedDescriptionCombiner(continuation: ContinuationHandle?) :
    CoroutineLambda(5, continuation), FiveArgBlock {
    @JvmField var progress: Int = 0
    @JvmField var nameState: Any? = null
    @JvmField var creationState: Any? = null
    @JvmField var draftState: Any? = null

    /**
     * Each call builds a fresh combiner rather than writing into this one, so separate calls do
     * not share the four fields.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val progress = CollectionFactory.toInt(p2)
        val continuation = p5 as ContinuationHandle?
        val combiner = AiBotCreationEnhancedDescriptionCombiner(continuation)
        combiner.nameState = p1
        combiner.progress = progress
        combiner.creationState = p3
        combiner.draftState = p4
        return combiner.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val listState = nameState as BotListState?
        val currentProgress = progress
        val state = creationState as CreationState?
        val loadingState = draftState as CreationDraftState?
        val description = state?.descriptionDraft
        // Null when the creation state or its description draft is missing; otherwise the draft's
        // text.
        val desc = if (description == null) null else description.text
        // A null draft state counts as 0 pending items.
        val pendingCount = loadingState?.pendingCount ?: 0
        val descriptionScreenState = DescriptionScreenViewState(0)
        descriptionScreenState.nameState = listState
        descriptionScreenState.description = desc
        descriptionScreenState.progress = currentProgress
        descriptionScreenState.pendingCount = pendingCount
        return descriptionScreenState
    }
}
