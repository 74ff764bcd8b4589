/*
 * Wraps a set of GraphQL mutations and queries that generate, edit and describe images for one
 * caller. Each suspend method builds call inputs, adds surface data taken from this instance's
 * source and override, turns a builder into a request carrying the shared network timeout, and
 * awaits it on an executor from the shared ExecutorProvider. The response tree is then mapped
 * either to a GraphQlHelpers.success value (generated media, a string list or a prompt summary) or
 * to FailureResult.of an ImagineError, which is why most methods return Any?. The companion object
 * supplies size pairs and static helpers that the instance methods call. No call order is
 * required, because the instance holds only state fixed at construction.
 */
package com.meta.metaai.imagine.service

import android.content.Context
import android.graphics.Bitmap
import app.messaging.BackdropSuggestionsBuilder
import app.messaging.BackdropSuggestionsMutation
import app.messaging.BackdropSuggestionsPayload
import app.messaging.BitmapTasks
import app.messaging.CallInputHelpers
import app.messaging.CallInputRecord
import app.messaging.CallInputs
import app.messaging.ConfigSourceType
import app.messaging.CoroutineTimeouts
import app.messaging.DataResult
import app.messaging.EditImageBackdropBuilder
import app.messaging.EditImageBackdropEditParams
import app.messaging.EditImageBackdropMediaEdge
import app.messaging.EditImageBackdropMutation
import app.messaging.EditImageBackdropPayload
import app.messaging.EditMediaBuilder
import app.messaging.EditSuggestionsMutation
import app.messaging.EditSuggestionsMutationBuilder
import app.messaging.EditSuggestionsPayload
import app.messaging.ErrorKind
import app.messaging.ErrorLambdas
import app.messaging.ExceptionFactory
import app.messaging.ExecutorProvider
import app.messaging.FailureResult
import app.messaging.FetchIcebreakersBuilder
import app.messaging.FetchIcebreakersQuery
import app.messaging.FoaMemuGenAiType
import app.messaging.GenerateFlashBuilder
import app.messaging.GenerateFlashEditParams
import app.messaging.GenerateFlashMediaEdge
import app.messaging.GenerateFlashMutation
import app.messaging.GenerateFlashResponse
import app.messaging.GraphQlFlows
import app.messaging.GraphQlHelpers
import app.messaging.GraphQlInputParams
import app.messaging.GraphQlResults
import app.messaging.ImagineBuilder
import app.messaging.ImagineCanvasMode
import app.messaging.ImagineEditParams
import app.messaging.ImagineGraphQl
import app.messaging.ImagineMediaEdge
import app.messaging.ImagineMediaMapper
import app.messaging.ImagineMutation
import app.messaging.ImagineResponse
import app.messaging.ImagineSourceMapper
import app.messaging.IntConstants
import app.messaging.MEmuConsentType
import app.messaging.MediaEditMediaEdge
import app.messaging.MediaEditMutation
import app.messaging.MediaEditResponse
import app.messaging.MetaAiUtils
import app.messaging.MutationInput
import app.messaging.NetworkTimeouts
import app.messaging.NumberUtils
import app.messaging.Pair2
import app.messaging.PhotoHandleBuilder
import app.messaging.PhotoHandleMutation
import app.messaging.PhotoHandleResponse
import app.messaging.PhotoHandleStatus
import app.messaging.PromptEditBuilder
import app.messaging.PromptEditEditParams
import app.messaging.PromptEditMediaEdge
import app.messaging.PromptEditMutation
import app.messaging.PromptEditResponse
import app.messaging.PromptSummarizationBuilder
import app.messaging.PromptSummarizationMutation
import app.messaging.PromptSummarizationPayload
import app.messaging.PromptSummary
import app.messaging.QueryHelpers
import app.messaging.QueryRequest
import app.messaging.RegenerateImageBuilder
import app.messaging.RegenerateImageEditParams
import app.messaging.RegenerateImageMediaEdge
import app.messaging.RegenerateImageMutation
import app.messaging.RegenerateImageResponse
import app.messaging.RequestExecutor
import app.messaging.RetryPolicyConfig
import app.messaging.StreamUBuilder
import app.messaging.StreamUMediaFlow
import app.messaging.StreamUMutation
import app.messaging.TitleProvider
import app.messaging.TreeModel
import app.messaging.TreeModels
import app.messaging.TreeReader
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.google.common.collect.ImmutableList
import com.meta.metaai.imagine.creation.model.EntrypointContextParams
import com.meta.metaai.imagine.creation.model.PromptSummaryData
import com.meta.metaai.imagine.model.ImageAspectRatio
import com.meta.metaai.imagine.model.ImagineSource
import com.meta.metaai.imagine.model.MediaEditE2eeParams
import com.meta.metaai.imagine.service.model.ImagineError
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia
import java.lang.reflect.InvocationTargetException

/**
 * Constructor values are fixed for the life of the service. source and surfaceStringOverride feed
 * the surface inputs of every request, and the whole instance is passed as this to
 * ImagineSourceMapper, MetaAiUtils and applySurfaceParams so those helpers can read them.
 */
class ImagineNetworkService(
    val context: Context,
    val titleProvider: TitleProvider,
    val source: ImagineSource?,
    val surfaceStringOverride: String?,
    val sessionId: String?,
) {
    /**
     * Built once from context and titleProvider and shared by every request. Each method picks
     * defaultExecutor, streamingExecutor, or executorFor(some text), depending on which text
     * drives the request.
     */
    val executors = ExecutorProvider(context, titleProvider)
    /**
     * Read once at construction. Every instance request except summarizePrompt passes it to
     * setNetworkTimeoutSeconds. buildIcebreakersRequest takes its own value as an argument
     * instead.
     */
    val networkTimeoutSeconds = NetworkTimeouts.defaultTimeoutSeconds()

    /**
     * Returns the handle string only when the upload result exists and its status enum has ordinal
     * 2. A FailureResult, a null response, a missing upload result or any other status all return
     * null, and no error detail reaches the caller.
     */
    suspend fun requestPhotoHandle(photoHandle: String): String? {
        // The only input is the handle under "photo_handle". No entrypoint params are built for
        // this mutation.
        val params =
            CallInputs.create(GraphQlCallInput.inputFactory, photoHandle, "photo_handle")

        val builder = PhotoHandleMutation.create()
        val paramSet = builder.params
        GraphQlQueryParamSet.A00(params, paramSet, "params")
        // Adds the surface enum and the override from this instance to the same param set that
        // holds the input.
        applySurfaceParams(paramSet, this)

        val executor = executors.defaultExecutor
        val request = PhotoHandleBuilder.toRequest(builder)
        request.setNetworkTimeoutSeconds(networkTimeoutSeconds)

        // Suspends until the executor delivers a result. The when below handles only its
        // DataResult and FailureResult forms.
        val graphResult = RequestExecutor.awaitQueryResultDefault(executor, request)
        var handle: String? = null
        when (graphResult) {
            is DataResult -> {
                val response = GraphQlResults.dataOf(graphResult) as PhotoHandleResponse?
                if (response != null) {
                    val uploadResult = response.getUploadResult()
                    // The check compares the enum's ordinal, so it depends on the declaration
                    // order of PhotoHandleStatus. Reordering that enum changes which status is
                    // accepted without any error.
                    if (uploadResult != null &&
                        (uploadResult.getEnumValue(PhotoHandleStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as PhotoHandleStatus).ordinal == 2
                    ) {
                        // Reads the upload result a second time instead of reusing uploadResult.
                        // Even with an accepted status, the cached string can itself be null, and
                        // the method then returns null.
                        handle = response.getUploadResult()?.getCachedNullableString(1617059422)
                    }
                }
            }

            is FailureResult -> {}
        }
        return handle
    }

    /**
     * Sends a generation mutation and returns either the success value for the built media or
     * FailureResult.of an ImagineError. promptIntent only selects the sub entrypoint, and
     * isTriggersConversation only affects the blocked-intents input.
     */
    suspend fun requestStickerMimicry(
        promptIntent: MEmuConsentType?,
        canvasMode: ImagineCanvasMode,
        orientation: ImageAspectRatio,
        prompt: String?,
        promptSubmissionEventId: String?,
        referencedByMessageOtid: String?,
        isTriggersConversation: Boolean,
        isInitialRequest: Boolean,
    ): Any? {
        // The prompt is the only non-null positional value. generateStreamU and
        // requestFlashGeneration repeat the same construction, trailing integers included, so a
        // change to the prompt input has to be made in all three places.
        val params: GraphQlCallInput = MutationInput(
            null, null, null, null, null, null, null, prompt, null, null,
            null, null, null, null, null, null, null, null, null, null, 524286, 89
        )
        // Orientation inputs are filled by ImagineMediaMapper before the intent and flags are
        // added.
        ImagineMediaMapper.fillOrientationInput(params, orientation)
        params.A0D("intent", canvasMode.value)
        params.A0A("is_initial_request", isInitialRequest)
        // The boolean is passed to addBlockedIntents as 1 or 0, for example true becomes 1.
        MetaAiUtils.addBlockedIntents(params, if (isTriggersConversation) 1 else 0)

        val entrypointParams = ImagineGraphQl.newInput()
        val subEntrypoint =
            if (promptIntent != null) {
                // The choice uses ordinals, so it depends on the declaration order of
                // MEmuConsentType. Ordinal 4 and ordinal 5 each get a marker; every other ordinal,
                // and a null promptIntent, leave sub_entrypoint null.
                when (promptIntent.ordinal) {
                    4 -> "SENDER_STICKER_MIMICRY"
                    5 -> "RECEIVER_STICKER_MIMICRY"
                    else -> null
                }
            } else {
                null
            }
        entrypointParams.A0D("sub_entrypoint", subEntrypoint)
        // The value returned from addIntentsSurfaceParams is handed to
        // ImagineSourceMapper.addSurfaceParams below. This keeps the entrypoint params and the
        // surface params built from the same instance data.
        val surfaceParams =
            MetaAiUtils.addIntentsSurfaceParams(
                entrypointParams,
                this
            )

        val builder = ImagineMutation.create()
        val paramSet = builder.params
        GraphQlHelpers.putParams(params, paramSet)
        ImagineSourceMapper.addSurfaceParams(paramSet, this, surfaceParams)
        // promptSubmissionEventId may be null and is passed on unchanged. The same id is also
        // given to buildGeneratedMedia on success.
        paramSet.A06("gen_ai_prompt_submission_event_id", promptSubmissionEventId)
        paramSet.A01(entrypointParams, "entrypoint_params")
        val request = ImagineBuilder.toRequest(builder)
        request.setNetworkTimeoutSeconds(networkTimeoutSeconds)

        // The executor is chosen from the prompt text. The same executorFor call appears in the
        // other generation methods, each with its own driving text.
        val error: ImagineError = when (val graphResult = RequestExecutor.awaitQueryResultDefault(
            executors.executorFor(prompt), request
        )) {
            is DataResult -> {
                val response = GraphQlResults.dataOf(graphResult) as ImagineResponse?
                val mediaEdge = response?.getPayload()
                    ?.let { TreeModels.getTree(it, ImagineMediaEdge::class.java, 1958220878) }
                val status = mediaEdge?.let { ImagineGraphQl.readStatus(it) }
                // Success needs a non-null response, a media node, and a non-null result from
                // buildGeneratedMedia. If any of these is missing, control reaches the
                // status-based error mapping below.
                if (response != null) {
                    val mediaId = response.getPayload()?.let { ImagineGraphQl.readMediaId(it) }
                    val editSuggestionsParamJson = response.getPayload()
                        ?.let { ImagineGraphQl.getTree(it, ImagineEditParams::class.java, -1253371219) }
                        ?.getStringValue()
                    val mediaNode = mediaEdge?.let { ImagineGraphQl.readMedia(it) }
                    if (mediaNode != null) {
                        val media = ImagineMediaMapper.buildGeneratedMedia(
                            mediaNode,
                            null,
                            orientation,
                            null,
                            prompt,
                            referencedByMessageOtid,
                            mediaId,
                            editSuggestionsParamJson,
                            promptSubmissionEventId,
                            null,
                        )
                        if (media != null) {
                            // This return leaves the whole function from inside the when branch,
                            // so FailureResult.of below is skipped.
                            return GraphQlHelpers.success(media)
                        }
                    }
                }

                // Only a NOT_FOUND status is turned into a specific error by
                // ImagineError.fromTree. Anything else becomes Unknown with the status message and
                // the boolean flag. With no status tree at all, the result is Unknown(null, true).
                if (status != null && status.getStatus() == ErrorKind.NOT_FOUND) {
                    ImagineError.fromTree(status)
                } else {
                    ImagineError.Unknown(
                        status?.let { ImagineGraphQl.readMessage(it) },
                        status?.getBooleanValue(1354550834) ?: true,
                    )
                }
            }

            is FailureResult -> ImagineMediaMapper.toImagineError(graphResult)
        }
        return FailureResult.of(error)
    }

    /**
     * Not a suspend function: it only builds the request and wraps the executor's result flow in a
     * StreamUMediaFlow, which it returns. The single precondition is checked before any input is
     * built.
     */
    fun generateStreamU(
        canvasMode: ImagineCanvasMode,
        orientation: ImageAspectRatio,
        prompt: String?,
        promptSubmissionEventId: String,
        referencedByMessageOtid: String?,
        numImages: Int,
        isStreamURequest: Boolean
    ): StreamUMediaFlow {
        // Example: numImages 4 with isStreamURequest true throws IllegalArgumentException;
        // numImages 4 with isStreamURequest false passes.
        if (isStreamURequest && (numImages != 1)) {
            throw ExceptionFactory.illegalArgument("Only 1 image at a time supported for StreamU")
        }

        val params: GraphQlCallInput = MutationInput(
            null, null, null, null, null, null, null, prompt, null, null,
            null, null, null, null, null, null, null, null, null, null, 524286, 89
        )
        ImagineMediaMapper.fillOrientationInput(params, orientation)
        params.A0D("intent", canvasMode.value)
        // num_images is sent exactly as given. Outside the StreamU case there is no bound check,
        // so zero or negative values reach the request unchanged.
        params.A0C("num_images", numImages)
        params.A0A("is_streamu_request", isStreamURequest)

        val builder = StreamUMutation.create()
        val paramSet = builder.params
        GraphQlHelpers.putParams(params, paramSet)
        // Uses applySurfaceParams instead of addIntentsSurfaceParams, so this mutation carries no
        // entrypoint_params.
        applySurfaceParams(paramSet, this)
        paramSet.A06("gen_ai_prompt_submission_event_id", promptSubmissionEventId)
        val request =
            StreamUBuilder.toRequest(builder)
        request.setNetworkTimeoutSeconds(networkTimeoutSeconds)

        // The result flow is produced by GraphQlFlows.queryAsFlow on the executor picked for the
        // prompt. Parsing the media is left to StreamUMediaFlow.
        val resultFlow = GraphQlFlows.queryAsFlow(executors.executorFor(prompt), request)
        // The orientation, prompt, otid and event id are passed to the flow so it can build media.
        // The trailing 1 is passed unchanged.
        return StreamUMediaFlow(orientation, prompt, referencedByMessageOtid, promptSubmissionEventId, resultFlow, 1)
    }

    /**
     * Edits an existing media item and returns a success value with the edited media or
     * FailureResult.of an ImagineError. previousMedia decides whether the previous item is named
     * by id or by encrypted attachment plus thread key.
     */
    suspend fun requestMediaEdit(
        orientation: ImageAspectRatio,
        media: ImagineGeneratedMedia,
        previousMedia: ImagineGeneratedMedia?,
    ): Any? {
        val previousE2eeParams = previousMedia?.e2eeParams
        val e2eeInput = buildE2eeInput(previousE2eeParams)
        val threadKey = previousE2eeParams?.serverThreadKey
        val serverThreadKey = threadKey?.toString()
        // buildE2eeInput returns null only for null params, so hasE2ee in practice depends on
        // serverThreadKey. Example: params present with a null thread key gives false, and the
        // previous media id is sent instead.
        val hasE2ee = threadKey != null && e2eeInput != null

        val params = CallInputs.create(GraphQlCallInput.inputFactory, media.mediaId, "media_id")
        CallInputRecord.set(params, null, "orientation")
        CallInputRecord.set(params, null, "previous_media_id")
        CallInputRecord.set(params, null, "server_thread_key")
        // The previous id and the thread key are mutually exclusive. Without E2EE, a null
        // previousMedia leaves previous_media_id null.
        CallInputRecord.set(params, if (!hasE2ee) previousMedia?.mediaId else null, "previous_media_id")
        CallInputRecord.set(params, if (hasE2ee) serverThreadKey else null, "server_thread_key")
        // The extra null check lets the compiler smart-cast e2eeInput; hasE2ee alone does not
        // narrow its type.
        if (hasE2ee && e2eeInput != null) {
            ImagineGraphQl.putInput(params, e2eeInput, "previous_media_e2ee_attachment")
        }
        // Orientation is converted with ImagineMediaMapper.orientationOf. It is not filled the way
        // the prompt-based mutations fill it.
        CallInputRecord.set(params, ImagineMediaMapper.orientationOf(orientation), "orientation")

        val entrypointParams =
            ImagineGraphQl.newInput()
        val surfaceParams =
            MetaAiUtils.addIntentsSurfaceParams(
                entrypointParams,
                this
            )

        val builder = MediaEditMutation.create()
        val paramSet = builder.params
        GraphQlQueryParamSet.A00(params, paramSet, "params")
        ImagineSourceMapper.addSurfaceParams(paramSet, this, surfaceParams)
        paramSet.A01(entrypointParams, "entrypoint_params")
        val request = EditMediaBuilder.toRequest(builder)
        request.setNetworkTimeoutSeconds(networkTimeoutSeconds)

        // The executor is chosen from the prompt of the media being edited.
        val error: ImagineError = when (val graphResult =
            RequestExecutor.awaitQueryResultDefault(
                executors.executorFor(media.prompt),
                request
            )) {
            is DataResult -> {
                val response = GraphQlResults.dataOf(graphResult) as MediaEditResponse?
                var message: String? = null
                if (response != null) {
                    // The error tree is the child tree of the same media edge that the media node
                    // is read from. The edge is looked up twice with the same type and key.
                    val errorTree = response.getPayload()
                        ?.let { TreeModels.getTree(it, MediaEditMediaEdge::class.java, -1067206561) }
                        ?.getChildTree() as TreeModel?
                    val mediaNode = response.getPayload()
                        ?.let { TreeModels.getTree(it, MediaEditMediaEdge::class.java, -1067206561) }
                        ?.let { ImagineGraphQl.readMedia(it) }
                    if (mediaNode != null) {
                        // The canvas mode, prompt and edit origin come from the edited media. The
                        // id and edit-suggestion arguments are left null here.
                        val editedMedia = ImagineMediaMapper.buildGeneratedMedia(
                            mediaNode,
                            media.canvasMode,
                            null,
                            null,
                            media.prompt,
                            null,
                            null,
                            null,
                            null,
                            media.editOrigin,
                        )
                        if (editedMedia != null) {
                            return GraphQlHelpers.success(editedMedia)
                        }
                    }
                    if (errorTree != null) {
                        // The message is read only when the error tree exists. Otherwise it stays
                        // null.
                        message = errorTree.getErrorMessage()
                    }
                }
                // Any DataResult that produced no media ends here. The boolean is always true in
                // this method, whatever the error tree holds.
                ImagineError.Unknown(message, true)
            }

            is FailureResult -> ImagineMediaMapper.toImagineError(graphResult)
        }
        return FailureResult.of(error)
    }

    /**
     * Asks for a new image from the previous one and returns a success value with the new media or
     * FailureResult.of an error.
     */
    suspend fun regenerateImage(
        orientation: ImageAspectRatio,
        previousMedia: ImagineGeneratedMedia,
    ): Any? {
        // actor_id is always sent as null.
        val params = CallInputs.create(GraphQlCallInput.inputFactory, null, "actor_id")
        CallInputRecord.set(params, null, "client_mutation_id")
        CallInputRecord.set(params, null, "previous_image_id")
        CallInputRecord.set(params, null, "previous_media_id_source")
        CallInputRecord.set(params, previousMedia.mediaId, "previous_image_id")
        // A fresh client mutation id is generated on every call, so repeated regenerations of the
        // same media are separate mutations.
        CallInputRecord.set(params, GraphQlHelpers.newClientMutationId(), "client_mutation_id")
        // getSurfaceMarker is given editSourceId. When it returns null, no later set is made for
        // previous_media_id_source.
        getSurfaceMarker(previousMedia.editSourceId)?.let {
            CallInputRecord.set(params, it, "previous_media_id_source")
        }

        val entrypointParams =
            ImagineGraphQl.newInput()
        val surfaceParams =
            MetaAiUtils.addIntentsSurfaceParams(
                entrypointParams,
                this
            )

        val builder = RegenerateImageMutation.create()
        val paramSet = builder.params
        GraphQlQueryParamSet.A00(params, paramSet, "params")
        ImagineSourceMapper.addSurfaceParams(paramSet, this, surfaceParams)
        paramSet.A01(entrypointParams, "entrypoint_params")
        val request = RegenerateImageBuilder.toRequest(builder)
        request.setNetworkTimeoutSeconds(networkTimeoutSeconds)

        // Typed Any? because the DataResult branch yields whatever the ErrorLambdas function
        // returns, not a declared ImagineError.
        val error: Any? = when (val graphResult =
            RequestExecutor.awaitQueryResultDefault(
                executors.executorFor(previousMedia.prompt),
                request
            )) {
            is DataResult -> {
                // The media id, the edit-suggestion JSON and the media node are each read from the
                // payload separately. Any of them may be null on its own.
                val response = GraphQlResults.dataOf(graphResult) as RegenerateImageResponse?
                var media: ImagineGeneratedMedia? = null
                if (response != null) {
                    val mediaId = response.getPayload()?.let { ImagineGraphQl.readMediaId(it) }
                    val editSuggestionsParamJson = response.getPayload()
                        ?.let { ImagineGraphQl.getTree(it, RegenerateImageEditParams::class.java, 215801535) }
                        ?.getStringValue()
                    val mediaNode = response.getPayload()
                        ?.let { TreeModels.getTree(it, RegenerateImageMediaEdge::class.java, 785285619) }
                        ?.let { ImagineGraphQl.readMedia(it) }
                    if (mediaNode != null) {
                        // The previous media's canvas mode and prompt carry over, while the
                        // orientation comes from the caller.
                        media = ImagineMediaMapper.buildGeneratedMedia(
                            mediaNode,
                            previousMedia.canvasMode,
                            orientation,
                            null,
                            previousMedia.prompt,
                            null,
                            mediaId,
                            editSuggestionsParamJson,
                            null,
                            null,
                        )
                    }
                }
                // The fallback is created before the media check but is invoked only when no media
                // was built.
                val fallbackError = ErrorLambdas.create(54)
                if (media != null) {
                    return GraphQlHelpers.success(media)
                }
                // The value produced by the fallback becomes the error wrapped by FailureResult.of
                // below.
                fallbackError.invoke()
            }

            is FailureResult -> ImagineMediaMapper.toImagineError(graphResult)
        }
        return FailureResult.of(error)
    }

    /**
     * Requests a seeded, optionally enhanced generation. Success needs both built media and a
     * stream id in the media metadata. Metadata without a success gives IgnoreMEmu(null, false); a
     * missing response or metadata gives InvalidResponse(null).
     */
    suspend fun requestFlashGeneration(
        orientation: ImageAspectRatio,
        prompt: String?,
        enhancer: String?,
        seed: Int,
    ): Any? {
        val params: GraphQlCallInput = MutationInput(
            null, null, null, null, null, null, null, prompt, null, null,
            null, null, null, null, null, null, null, null, null, null, 524286, 89
        )
        // The seed goes through NumberUtils.seedValue before it is added. The raw Int is not sent
        // directly.
        params.A0C("seed", NumberUtils.seedValue(seed))
        ImagineMediaMapper.fillOrientationInput(params, orientation)
        params.A0D("enhancer", enhancer)

        val entrypointParams =
            ImagineGraphQl.newInput()
        val surfaceParams =
            MetaAiUtils.addIntentsSurfaceParams(
                entrypointParams,
                this
            )

        // The builder is created reflectively. The five reflection exception types are wrapped by
        // ExceptionFactory.wrap, and every other exception is rethrown unchanged.
        // fetchEditSuggestionsList, editImageBackdrop, fetchBackdropSuggestions and
        // summarizePrompt repeat the same pattern.
        val builder =
            try {
                QueryHelpers.newBuilder(GenerateFlashMutation::class.java) as GenerateFlashBuilder
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw ExceptionFactory.wrap(e)
            }
        val paramSet = builder.params
        GraphQlHelpers.putParams(params, paramSet)
        ImagineSourceMapper.addSurfaceParams(paramSet, this, surfaceParams)
        paramSet.A01(entrypointParams, "entrypoint_params")
        val request = GenerateFlashBuilder.toRequest(builder)
        // This request gets a fixed 5000 ms timeout in addition to the shared network timeout in
        // seconds.
        request.setTimeoutMillis(5000L)
        request.setNetworkTimeoutSeconds(networkTimeoutSeconds)

        val error: ImagineError = when (val graphResult =
            RequestExecutor.awaitQueryResultDefault(
                executors.executorFor(prompt),
                request
            )) {
            is DataResult -> {
                val response = GraphQlResults.dataOf(graphResult) as GenerateFlashResponse?
                if (response != null) {
                    // Each link in the chain returns null on a missing part, so metadata is null
                    // when the payload, edge or media node is absent.
                    val metadata = response.getPayload()
                        ?.let { TreeModels.getTree(it, GenerateFlashMediaEdge::class.java, -1692507836) }
                        ?.let { ImagineGraphQl.readMedia(it) }
                        ?.getMetadata()
                    val mediaId = response.getPayload()?.let { ImagineGraphQl.readMediaId(it) }
                    val editParams = response.getPayload()
                        ?.let { ImagineGraphQl.getTree(it, GenerateFlashEditParams::class.java, 2067954481) }
                        ?.getStringValue()
                    // The stream id comes from the metadata. A null metadata gives a null stream
                    // id.
                    val streamId = metadata?.getCachedNullableString(-859601281)
                    val mediaNode = response.getPayload()
                        ?.let { TreeModels.getTree(it, GenerateFlashMediaEdge::class.java, -1692507836) }
                        ?.let { ImagineGraphQl.readMedia(it) }
                    if (mediaNode != null) {
                        val media = ImagineMediaMapper.buildGeneratedMedia(
                            mediaNode,
                            ImagineCanvasMode.IMAGINE,
                            orientation,
                            null,
                            prompt,
                            null,
                            mediaId,
                            editParams,
                            null,
                            null,
                        )
                        // A result only counts as a success when it also carries a stream id.
                        if (media != null && streamId != null) {
                            return GraphQlHelpers.success(media)
                        }
                    }
                    // Reached with metadata when the media could not be built or the stream id was
                    // missing. Example: a media node with metadata but no stream id returns
                    // IgnoreMEmu(null, false).
                    if (metadata != null) {
                        return FailureResult.of(ImagineError.IgnoreMEmu(null, false))
                    }
                }
                // Reached when the response is null or carries no metadata.
                ImagineError.InvalidResponse(null)
            }

            is FailureResult -> ImagineMediaMapper.toImagineError(graphResult)
        }
        return FailureResult.of(error)
    }

    /**
     * Returns a success value with the suggestion strings, or FailureResult.of an error. The media
     * is named either by id or by encrypted attachment, depending on e2eeParams.
     */
    suspend fun fetchEditSuggestionsList(
        e2eeParams: MediaEditE2eeParams?,
        mediaId: String?,
    ): Any? {
        val e2eeInput = buildE2eeInput(e2eeParams)
        val threadKey = e2eeParams?.serverThreadKey
        val serverThreadKey = threadKey?.toString()
        // The same E2EE test as in requestMediaEdit. A non-null thread key switches the request
        // from mediaId to the attachment.
        val hasE2ee = threadKey != null && e2eeInput != null

        // photo_handle is always null in this method.
        val params = CallInputs.create(GraphQlCallInput.inputFactory, null, "imagine_image_ent")
        CallInputRecord.set(params, null, "photo_handle")
        CallInputRecord.set(params, null, "server_thread_key")
        // mediaId is sent only without E2EE, so a non-null mediaId is dropped when the attachment
        // path is taken.
        CallInputRecord.set(params, if (hasE2ee) null else mediaId, "imagine_image_ent")
        CallInputRecord.set(params, if (hasE2ee) serverThreadKey else null, "server_thread_key")
        if (hasE2ee && e2eeInput != null) {
            ImagineGraphQl.putInput(params, e2eeInput, "e2ee_attachment")
        }

        val builder =
            try {
                QueryHelpers.newBuilder(EditSuggestionsMutation::class.java) as EditSuggestionsMutationBuilder
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw ExceptionFactory.wrap(e)
            }
        val paramSet = builder.params
        GraphQlQueryParamSet.A00(params, paramSet, "params")
        // Only surface params are added here; no entrypoint params are built for this mutation.
        applySurfaceParams(paramSet, this)

        val request = EditSuggestionsMutationBuilder.toRequest(builder)
        request.setNetworkTimeoutSeconds(networkTimeoutSeconds)

        // Runs on the default executor, since no prompt text is involved.
        return when (val graphResult =
            RequestExecutor.awaitQueryResultDefault(
                executors.defaultExecutor,
                request
            )) {
            is DataResult -> {
                // The payload is found from the root tree by two keys. A missing root or payload
                // gives the Unknown(null, false) failure below.
                val suggestions = QueryHelpers.rootTree(graphResult)
                    ?.let { TreeReader.getTree(it, EditSuggestionsPayload::class.java, -1474798089, -1101946242) }
                if (suggestions != null) {
                    GraphQlHelpers.success(suggestions.getCachedStringList(-1525319953))
                } else {
                    FailureResult.of(ImagineError.Unknown(null, false))
                }
            }

            is FailureResult -> FailureResult.of(ImagineMediaMapper.toImagineError(graphResult))
        }
    }

    /**
     * Edits the current media with a new prompt and returns a success value with the media or
     * FailureResult.of an ImagineError. The flags only choose the executor.
     */
    suspend fun generateFromPrompt(
        currentMedia: ImagineGeneratedMedia,
        newPrompt: String,
        promptPieceEntIds: List<*>?,
        isTriggersConversation: Boolean,
        prefer3P: Boolean,
    ): Any? {
        val e2eeParams = currentMedia.e2eeParams
        val e2eeInput = buildE2eeInput(e2eeParams)
        val threadKey = e2eeParams?.serverThreadKey
        val serverThreadKey = threadKey?.toString()
        val hasE2ee = threadKey != null && e2eeInput != null

        // Uses the single-argument MutationInput constructor, unlike the prompt-only generation
        // methods. The prompt is added explicitly below.
        val params = MutationInput(88)
        params.A0D("prompt", newPrompt)
        // The E2EE split from requestMediaEdit applies again: either previous_image_id, or
        // server_thread_key plus e2ee_attachment.
        params.A0D("previous_image_id", if (hasE2ee) null else currentMedia.mediaId)
        params.A0D("client_mutation_id", GraphQlHelpers.newClientMutationId())
        params.A0D("server_thread_key", if (hasE2ee) serverThreadKey else null)
        params.A0F(if (hasE2ee) e2eeInput else null, "e2ee_attachment")
        // A non-null marker from getSurfaceMarker is added; with a null marker the key is not
        // added at all.
        getSurfaceMarker(currentMedia.editSourceId)?.let {
            params.A0D("previous_media_id_source", it)
        }
        // Only a null list is skipped. An empty list is still sent.
        if (promptPieceEntIds != null) {
            params.A0E("prompt_piece_ent_ids", promptPieceEntIds)
        }

        val entrypointParams =
            ImagineGraphQl.newInput()
        val surfaceParams =
            MetaAiUtils.addIntentsSurfaceParams(
                entrypointParams,
                this
            )

        val builder = PromptEditMutation.create()
        val paramSet = builder.params
        GraphQlHelpers.putParams(params, paramSet)
        ImagineSourceMapper.addSurfaceParams(paramSet, this, surfaceParams)
        paramSet.A01(entrypointParams, "entrypoint_params")
        val request = PromptEditBuilder.toRequest(builder)
        request.setNetworkTimeoutSeconds(networkTimeoutSeconds)

        // isTriggersConversation takes priority over prefer3P. Example: both true gives
        // streamingExecutor; false and true gives executorFor(newPrompt); both false gives
        // defaultExecutor.
        val executor =
            if (isTriggersConversation) {
                executors.streamingExecutor
            } else if (prefer3P) {
                executors.executorFor(newPrompt)
            } else {
                executors.defaultExecutor
            }

        val error: ImagineError = when (val graphResult = RequestExecutor.awaitQueryResultDefault(executor, request)) {
            is DataResult -> {
                val response = GraphQlResults.dataOf(graphResult) as PromptEditResponse?
                val status = response?.getPayload()
                    ?.let { TreeModels.getTree(it, PromptEditMediaEdge::class.java, -1061739372) }
                    ?.let { ImagineGraphQl.readStatus(it) }
                if (response != null) {
                    val mediaId = response.getPayload()?.let { ImagineGraphQl.readMediaId(it) }
                    val editSuggestionsParamJson = response.getPayload()
                        ?.let { ImagineGraphQl.getTree(it, PromptEditEditParams::class.java, 697536970) }
                        ?.getStringValue()
                    val mediaNode = response.getPayload()
                        ?.let { TreeModels.getTree(it, PromptEditMediaEdge::class.java, -1061739372) }
                        ?.let { ImagineGraphQl.readMedia(it) }
                    if (mediaNode != null) {
                        // The built media keeps currentMedia.prompt, not newPrompt, along with the
                        // current canvas mode and edit origin.
                        val media = ImagineMediaMapper.buildGeneratedMedia(
                            mediaNode,
                            currentMedia.canvasMode,
                            null,
                            null,
                            currentMedia.prompt,
                            null,
                            mediaId,
                            editSuggestionsParamJson,
                            null,
                            currentMedia.editOrigin,
                        )
                        if (media != null) {
                            return GraphQlHelpers.success(media)
                        }
                    }
                }

                // The same status mapping as requestStickerMimicry: NOT_FOUND goes to fromTree,
                // and anything else goes to Unknown with a default flag of true.
                if (status != null && status.getStatus() == ErrorKind.NOT_FOUND) {
                    ImagineError.fromTree(status)
                } else {
                    ImagineError.Unknown(
                        status?.let { ImagineGraphQl.readMessage(it) },
                        status?.getBooleanValue(1354550834) ?: true,
                    )
                }
            }

            is FailureResult -> ImagineMediaMapper.toImagineError(graphResult)
        }
        return FailureResult.of(error)
    }

    /**
     * Replaces the backdrop of the previous media with newBackdrop and returns a success value
     * with the media or FailureResult.of an ImagineError.
     */
    suspend fun editImageBackdrop(
        previousMedia: ImagineGeneratedMedia,
        newBackdrop: String,
        isUserUploadedImage: Boolean,
    ): Any? {
        // The source marker here comes only from isUserUploadedImage. getSurfaceMarker is not
        // consulted.
        val mediaIdSource =
            if (isUserUploadedImage) {
                "USER_UPLOADED_IMG_FROM_DEVICE"
            } else {
                "INTENTS_EDIT"
            }
        val inputFactory = GraphQlCallInput.inputFactory
        val mutationInputParams =
            CallInputs.create(inputFactory, previousMedia.mediaId, "previous_image_id")
        CallInputRecord.set(mutationInputParams, newBackdrop, "prompt")
        CallInputRecord.set(mutationInputParams, mediaIdSource, "previous_media_id_source")
        // Surface data is a separate input built from getSurfaceTypeName and the override, unlike
        // applySurfaceParams, which uses getSurfaceEnum.
        val surfaceName = ImagineSourceMapper.getSurfaceTypeName(source)
        val surfaceParams = CallInputs.create(inputFactory, surfaceName, "surface")
        CallInputRecord.set(surfaceParams, surfaceStringOverride, "surface_string_override")

        val builder =
            try {
                // This builder factory takes an extra 0 argument, passed unchanged, unlike the
                // calls in requestFlashGeneration and fetchEditSuggestionsList.
                QueryHelpers.newBuilder(EditImageBackdropMutation::class.java, 0) as EditImageBackdropBuilder
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw ExceptionFactory.wrap(e)
            }
        val inputs = builder.params.A00
        // The mutation input and the surface input are attached to the same builder inputs under
        // "params" and "surface".
        CallInputHelpers.setInput(mutationInputParams, inputs, "params")
        CallInputHelpers.setInput(surfaceParams, inputs, "surface")

        val request = EditImageBackdropBuilder.toRequest(builder)
        request.setNetworkTimeoutSeconds(networkTimeoutSeconds)

        val error: ImagineError = when (val graphResult =
            RequestExecutor.awaitQueryResultDefault(
                executors.executorFor(newBackdrop),
                request
            )) {
            is DataResult -> {
                val root = QueryHelpers.rootTree(graphResult)
                var message: String? = null
                // Stays true unless an error tree supplies its own flag. A response with no error
                // tree therefore yields Unknown(null, true).
                var retryable = true
                if (root != null) {
                    // The payload is read from the root by two keys. The same lookup is repeated
                    // for the media id and the edit params.
                    val payload = TreeReader.getTree(root, EditImageBackdropPayload::class.java, 1043273682, -827476167)
                    val mediaEdge = payload
                        ?.let { TreeModels.getTree(it, EditImageBackdropMediaEdge::class.java, 1281444876) }
                    val errorTree = mediaEdge?.getChildTree() as TreeModel?
                    val mediaId = TreeReader.getTree(root, EditImageBackdropPayload::class.java, 1043273682, -827476167)
                        ?.let { ImagineGraphQl.readMediaId(it) }
                    val editSuggestionsParamJson =
                        TreeReader.getTree(root, EditImageBackdropPayload::class.java, 1043273682, -827476167)
                            ?.let { ImagineGraphQl.getTree(it, EditImageBackdropEditParams::class.java, -716294567) }
                            ?.getStringValue()
                    val mediaNode = mediaEdge?.let { ImagineGraphQl.readMedia(it) }
                    if (mediaNode != null) {
                        val media = ImagineMediaMapper.buildGeneratedMedia(
                            mediaNode,
                            previousMedia.canvasMode,
                            null,
                            null,
                            newBackdrop,
                            null,
                            mediaId,
                            editSuggestionsParamJson,
                            null,
                            previousMedia.editOrigin,
                        )
                        if (media != null) {
                            return GraphQlHelpers.success(media)
                        }
                    }
                    if (errorTree != null) {
                        message = ImagineGraphQl.readMessage(errorTree)
                        // Both the message and the flag are taken from the error tree, so the
                        // server's flag can replace the true default.
                        retryable = errorTree.getBooleanValue(1354550834)
                    }
                }
                ImagineError.Unknown(message, retryable)
            }

            is FailureResult -> ImagineMediaMapper.toImagineError(graphResult)
        }
        return FailureResult.of(error)
    }

    // Any failure, including the 30 second timeout, yields null.
    suspend fun describeBitmap(bitmap: Bitmap?): String? =
        try {
            // The cast to String? is inside the try as well, so a non-string result also becomes
            // null. The bitmap is passed to BitmapTasks as given, even when it is null.
            CoroutineTimeouts.withTimeoutMillis(BitmapTasks.create(bitmap, this, null, 65), 30000L) as String?
        } catch (e: Exception) {
            null
        }

    /**
     * Returns a success value with a list of backdrop suggestion strings, or FailureResult.of an
     * error.
     */
    suspend fun fetchBackdropSuggestions(numSuggestions: Int): Any? {
        val inputFactory = GraphQlCallInput.inputFactory
        // numSuggestions is sent as prompt_num with no range check.
        val backdropSuggestionsParams =
            CallInputs.create(inputFactory, numSuggestions, "prompt_num")
        val backdropSurfaceTypeParamsValue =
            ImagineSourceMapper.getSurfaceTypeName(
                source
            )
        val surfaceParams =
            CallInputs.create(inputFactory, backdropSurfaceTypeParamsValue, "surface")
        CallInputRecord.set(surfaceParams, surfaceStringOverride, "surface_string_override")

        val builder =
            try {
                QueryHelpers.newBuilder(BackdropSuggestionsMutation::class.java, 0) as BackdropSuggestionsBuilder
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw ExceptionFactory.wrap(e)
            }
        val inputs = builder.params.A00
        CallInputHelpers.setInput(backdropSuggestionsParams, inputs, "params")
        CallInputHelpers.setInput(surfaceParams, inputs, "surface")

        val request = BackdropSuggestionsBuilder.toRequest(builder)
        request.setNetworkTimeoutSeconds(networkTimeoutSeconds)

        // Runs on the default executor, since no prompt text drives this request.
        return when (val graphResult = RequestExecutor.awaitQueryResultDefault(
            executors.defaultExecutor,
            request
        )) {
            is DataResult -> {
                val suggestions = QueryHelpers.rootTree(graphResult)
                    ?.let { TreeReader.getTree(it, BackdropSuggestionsPayload::class.java, -777675518, -1449110168) }
                if (suggestions != null) {
                    GraphQlHelpers.success(suggestions.getCachedStringList(661869171))
                } else {
                    // A missing payload gives Unknown with a false second flag, which is the flag
                    // editImageBackdrop fills from its retryable value.
                    FailureResult.of(ImagineError.Unknown(null, false))
                }
            }

            is FailureResult -> FailureResult.of(ImagineMediaMapper.toImagineError(graphResult))
        }
    }

    /**
     * Summarizes a prompt and returns a success value with PromptSummaryData, or FailureResult.of
     * an error. Only a 30 s total timeout is set; the shared network timeout is not applied.
     */
    suspend fun summarizePrompt(prompt: String): Any? {
        val builder =
            try {
                // The static create method is looked up and invoked with a null receiver. Its
                // reflection exceptions are wrapped by the same filter used by the other builders.
                GraphQlHelpers.getStaticMethod(PromptSummarizationMutation::class.java, "create")
                    .invoke(null) as PromptSummarizationBuilder
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw ExceptionFactory.wrap(e)
            }
        builder.params.A06("prompt", prompt)
        val request = PromptSummarizationBuilder.toRequest(builder)
        request.setTimeoutMillis(30000L)

        return when (val graphResult = RequestExecutor.awaitQueryResultDefault(
            executors.executorFor(prompt),
            request
        )) {
            is FailureResult -> FailureResult.of(ImagineMediaMapper.toImagineError(graphResult))

            is DataResult -> {
                // The summary tree is reached through the payload. Any missing level yields null
                // and the Unknown failure below.
                val promptSummary = QueryHelpers.rootTree(graphResult)
                    ?.let { TreeReader.getTree(it, PromptSummarizationPayload::class.java, 311078879, -1123129861) }
                    ?.let { TreeModels.getTree(it, PromptSummary::class.java, 634038758) }

                if (promptSummary != null) {
                    val summary = promptSummary.getCachedNullableString(-2057226784)
                    val title = promptSummary.getCachedNullableString(37109963)
                    val promptId = GraphQlHelpers.readId(promptSummary)

                    // Only the summary is required. Example: a title and id with a null summary
                    // still returns Unknown(null, false).
                    if (summary != null) {
                        return GraphQlHelpers.success(
                            PromptSummaryData(
                                status = IntConstants.DEFAULT_STATUS,
                                summary = summary,
                                title = title,
                                promptId = promptId,
                            )
                        )
                    }
                }
                FailureResult.of(ImagineError.Unknown(null, false))
            }
        }
    }

    /**
     * Any non-null previousIntent returns "INTENTS_EDIT", whatever its value. A null
     * previousIntent falls back on the instance source, and a source in neither set, or a null
     * source, returns null. The sets are tested in order, so a source listed in both gets the
     * first marker.
     */
    private fun getSurfaceMarker(previousIntent: String?) =
        when (previousIntent) {
            null ->
                when (source) {
                    in setOf(
                        ImagineSource.USER_UPLOADED_1,
                        ImagineSource.USER_UPLOADED_2,
                        ImagineSource.USER_UPLOADED_3,
                        ImagineSource.USER_UPLOADED_4,
                        ImagineSource.USER_UPLOADED_5,
                        ImagineSource.USER_UPLOADED_6,
                        ImagineSource.USER_UPLOADED_7,
                    ) -> {
                        "USER_UPLOADED_IMG_MSG"
                    }

                    in setOf(
                        ImagineSource.GENERATED_1,
                        ImagineSource.GENERATED_2,
                        ImagineSource.GENERATED_3,
                        ImagineSource.USER_UPLOADED_7,
                        ImagineSource.GENERATED_5,
                        ImagineSource.GENERATED_6,
                        ImagineSource.GENERATED_7,
                    ) -> {
                        "GENERATED_IMAGE_MSG"
                    }

                    else -> null
                }

            else -> "INTENTS_EDIT"
        }

    /**
     * Fixed dimension pairs in the order their names list them, plus shared config values and
     * static helpers that work without an instance.
     */
    companion object {
        @JvmField
        val SQUARE_768: Pair2<Int, Int> =
            Pair2(
                768,
                768
            )

        @JvmField
        val PORTRAIT_576_1024: Pair2<Int, Int> =
            Pair2.of(
                576,
                1024
            )

        @JvmField
        val LANDSCAPE_1024_576: Pair2<Int, Int> =
            Pair2.of(
                1024,
                576
            )

        @JvmField
        val SQUARE_1280: Pair2<Int, Int> =
            Pair2(
                1280,
                1280
            )

        @JvmField
        val PORTRAIT_1080_1920: Pair2<Int, Int> =
            Pair2.of(
                1080,
                1920
            )

        @JvmField
        val LANDSCAPE_1920_1080: Pair2<Int, Int> =
            Pair2.of(
                1920,
                1080
            )

        /**
         * Exposed as a static field.
         */
        @JvmField
        val configSourceType: ConfigSourceType = FoaMemuGenAiType

        @JvmField
        val retryPolicy =
            RetryPolicyConfig(
                100,
                true
            )

        // Builds the attachment input used when the media lives in an end-to-end encrypted thread.
        @JvmStatic
        fun buildE2eeInput(params: MediaEditE2eeParams?): GraphQlInputParams? {
            // Null params return null, which makes hasE2ee false in every caller.
            if (params != null) {
                val input = GraphQlHelpers.newInputParams(221)
                val attachment = params.attachment
                // The attachment's message otid is added first. The attachment id is converted to
                // a string, possibly null, before fillE2eeAttachment receives it.
                input.A0D("attachment_message_otid", attachment.messageOtid)
                val attachmentId = attachment.attachmentId
                MetaAiUtils.fillE2eeAttachment(input, attachment, attachmentId?.toString())
                return input
            }
            return null
        }

        /**
         * Builds and returns the icebreaker query request without running it. The caller supplies
         * the surface, session, timeout and feature flags that an instance method would otherwise
         * take from the service.
         */
        @JvmStatic
        fun buildIcebreakersRequest(
            contextParams: EntrypointContextParams?,
            orientation: ImageAspectRatio?,
            source: ImagineSource?,
            surfaceStringOverride: String?,
            sessionId: String?,
            numIcebreakers: Int,
            networkTimeoutSeconds: Int,
            isMemuEligible: Boolean,
            omitMemuIntentFilter: Boolean,
            isStickerRequest: Boolean,
            includeMemuNonEditable: Boolean,
            includeImagineSpotlight: Boolean,
            includeUserUploadedImage: Boolean,
        ): QueryRequest {
            val surfaceName = ImagineSourceMapper.getSurfaceTypeName(source)
            val surfaceParams = CallInputs.create(GraphQlCallInput.inputFactory, surfaceName, "surface")
            CallInputRecord.set(surfaceParams, surfaceStringOverride, "surface_string_override")

            // ICEBREAKER is always first, and the others follow in flag order. Example: only
            // isMemuEligible set gives [ICEBREAKER, MEMU_SPOTLIGHT_NOT_ONBOARDED,
            // MEMU_SPOTLIGHT_ONBOARDED].
            val unitTypes = buildList {
                add("ICEBREAKER")
                if (includeImagineSpotlight) {
                    add("IMAGINE_SPOTLIGHT")
                }
                if (isMemuEligible) {
                    add("MEMU_SPOTLIGHT_NOT_ONBOARDED")
                    add("MEMU_SPOTLIGHT_ONBOARDED")
                }
                if (includeMemuNonEditable) {
                    add("MEMU_SPOTLIGHT_NON_EDITABLE")
                }
                if (includeUserUploadedImage) {
                    add("IMAGINE_USER_UPLOADED_IMAGE")
                }
            }

            // Without context params the request is marked as coming from the intents surface;
            // with incomplete context params no entrypoint params are sent.
            val entrypointParams: GraphQlCallInput? =
                if (contextParams != null) {
                    val contextType = contextParams.contextType
                    val contextId = contextParams.contextId
                    if (contextType != null && contextId != null) {
                        ImagineGraphQl.newInput().apply {
                            // Only a context type whose Int value is 0 produces a type string; any
                            // other value sends null for the context type while the id is still
                            // sent.
                            A0D("entrypoint_context_type", if (contextType.toInt() == 0) "FB_POST" else null)
                            A0D("entrypoint_context_id", contextId)
                            A0D("feedback_target_id_encoded", contextParams.feedbackTargetId)
                            A0D("surface_session_id", sessionId)
                            A0D("surface", "INTENTS")
                        }
                    } else {
                        null
                    }
                } else {
                    ImagineGraphQl.newInput().apply {
                        A0D("surface_session_id", sessionId)
                        A0D("surface", "INTENTS")
                    }
                }

            val builder = FetchIcebreakersQuery.create()
            val paramSet = builder.params
            GraphQlQueryParamSet.A00(surfaceParams, paramSet, "surface")
            // The list is copied into an ImmutableList, so the request holds a snapshot of the
            // unit types.
            paramSet.A07("supported_unit_types", ImmutableList.copyOf(unitTypes))
            paramSet.A05("num_icebreakers", numIcebreakers)
            paramSet.A06("icebreaker_orientation", ImagineMediaMapper.orientationOf(orientation))
            paramSet.A01(entrypointParams, "entrypoint_params")
            paramSet.A04("wa_user_is_memu_eligible", isMemuEligible)
            // Examples: a sticker request with eligibility gives MEMU_STICKERS; a sticker request
            // without it gives IMAGINE; an eligible non-sticker request with omitMemuIntentFilter
            // sends no filter; a non-eligible request gives IMAGINE whatever omitMemuIntentFilter
            // is.
            if (isStickerRequest) {
                paramSet.A06("icebreaker_intent_filter", if (isMemuEligible) "MEMU_STICKERS" else "IMAGINE")
            } else if (isMemuEligible) {
                if (!omitMemuIntentFilter) {
                    paramSet.A06("icebreaker_intent_filter", "MEMU")
                }
            } else {
                paramSet.A06("icebreaker_intent_filter", "IMAGINE")
            }

            val request = FetchIcebreakersBuilder.toRequest(builder)
            // The total timeout is set to 0 here. The network timeout comes from the caller, not
            // from an instance field.
            request.setTimeoutMillis(0L)
            request.setNetworkTimeoutSeconds(networkTimeoutSeconds)
            return request
        }

        @JvmStatic
        fun applySurfaceParams(params: GraphQlQueryParamSet, service: ImagineNetworkService) {
            // The enum from getSurfaceEnum is sent as its string form. The override is passed as
            // is, including null.
            params.A06("surface", ImagineSourceMapper.getSurfaceEnum(service.source).toString())
            params.A06("surface_string_override", service.surfaceStringOverride)
        }
    }
}
