/*
 * Applies a chosen visual style to the bot's header state and then starts a visual regeneration.
 * create copies the six captured values into an instance bound to a new continuation. invoke
 * builds one through CoroutineUtils.createLambda and runs invokeSuspend. invokeSuspend writes the
 * image fields into model.nameScreenState before calling regenerateVisuals(true).
 */
package com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels

import X.BotHeaderState
import X.ContinuationHandle
import X.CoroutineBlock
import X.CoroutineLambda
import app.messaging.CoroutineUtils

class AiBotCreationVisualStyleCoroutine(
    @JvmField val model: AiBotCreationViewModel,
    @JvmField val imageUri: String?,
    @JvmField val imagePrompt: String?,
    @JvmField val imageId: String?,
    @JvmField val imagineImageId: String?,
    @JvmField val selectedStyleId: String?,
    continuation: ContinuationHandle?
) : CoroutineLambda(2, continuation), CoroutineBlock {

    override fun create(value: Any?, continuation: ContinuationHandle): ContinuationHandle {
        return AiBotCreationVisualStyleCoroutine(
            model, imageUri, imagePrompt, imageId, imagineImageId, selectedStyleId, continuation
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (CoroutineUtils.createLambda(p2, p1, this) as AiBotCreationVisualStyleCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val flow = model.nameScreenState
        // Compare-and-set retry: title, subtitle, loading flag and bot name are re-read from the
        // latest value on each attempt, so only the image and style fields are replaced. imageUri
        // fills two slots.
        do {
            val prev = flow.value
            val value = prev as BotHeaderState
            val title = value.headerTitle
            val subtitle = value.headerSubtitle
            val loading = value.isLoading
            val botName = value.botName
            val updated = BotHeaderState(
                title, subtitle, imageUri, imageUri,
                imagePrompt, imageId, imagineImageId,
                selectedStyleId, botName, loading
            )
        } while (!flow.compareAndSet(prev, updated))

        // regenerateVisuals only launches a background job, so this returns Unit without waiting
        // for it.
        model.regenerateVisuals(true)

        return Unit
    }
}
