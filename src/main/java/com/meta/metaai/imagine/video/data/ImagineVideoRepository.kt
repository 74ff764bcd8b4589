/*
 * Runs the network side of Imagine video: it uploads an image or a video, starts a video
 * generation through a GraphQL mutation, and sends feedback on a response. Both upload methods
 * first set readinessFlow to ReadyState and later replace it with UploadSuccess or UploadFailure,
 * so observers of that flow see each upload go from in progress to finished. uploadVideo also
 * writes a completed UploadStatusState with timing and response details into statusFlow. The two
 * mutation methods build their parameter objects by reflection, await one result, and turn a
 * DataResult or a ConsentFailure into a return value; any other result type throws.
 */
package com.meta.metaai.imagine.video.data

import android.content.Context
import android.graphics.Bitmap
import app.messaging.ActionFlow
import app.messaging.Clock
import app.messaging.CollectionFactory
import app.messaging.ConfigSourceType
import app.messaging.ConsentFailure
import app.messaging.CoroutineErrors
import app.messaging.DataResult
import app.messaging.EventData3
import app.messaging.FeedbackMutationBuilder
import app.messaging.FeedbackMutationParams
import app.messaging.FlowHelpers
import app.messaging.FoaDocumentType
import app.messaging.FoaMemuGenAiType
import app.messaging.GraphQlExecutor
import app.messaging.GraphQlResult
import app.messaging.GraphQlTree
import app.messaging.ImagineVideoParser
import app.messaging.IntArrayBlock0132
import app.messaging.IntArrayBlock0142
import app.messaging.IntArrayBlock0152
import app.messaging.IntArrayBlock0162
import app.messaging.IntArrayBlock0172
import app.messaging.IntArrayBlock145
import app.messaging.IntArrayBlock147
import app.messaging.IntConstants
import app.messaging.LimitLogger
import app.messaging.ListUtils2
import app.messaging.Logger4
import app.messaging.MapFactory2
import app.messaging.MessagingHelpers2
import app.messaging.MessagingUtils
import app.messaging.MutationInput
import app.messaging.Pair2
import app.messaging.ProviderHelpers
import app.messaging.ReadyState
import app.messaging.RequestExecutor
import app.messaging.SceneMutationBuilder
import app.messaging.SceneMutationParams
import app.messaging.ScopeHolder
import app.messaging.SharedUtils
import app.messaging.StateFlowHolder
import app.messaging.StringTable5
import app.messaging.StringUtils
import app.messaging.ThreadViewHelper
import app.messaging.TitleProvider
import app.messaging.UploadDefaults
import app.messaging.UploadFailure
import app.messaging.UploadRequest
import app.messaging.UploadStatusState
import app.messaging.UploadSuccess
import app.messaging.UriParser2
import app.messaging.VideoLimitType
import app.messaging.VideoLogKey
import app.messaging.VideoUploader
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.meta.metaai.imagine.model.ImagineSource
import com.meta.metaai.imagine.service.ImagineSharedNetworkService
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections

/**
 * Every lateinit collaborator and flow used by a method must be assigned before that method runs,
 * or reading it throws UninitializedPropertyAccessException.
 */
class ImagineVideoRepository {
    companion object {
        /**
         * uploadVideo passes this to VideoUploader.upload as the config source for every video
         * upload.
         */
        @JvmField
        val uploadDispatcher: ConfigSourceType = FoaDocumentType.INSTANCE

        @JvmStatic
        fun warmUpLimits() {
            Arrays.asList(VideoLimitType.VideoGenReachedLimitC50, VideoLimitType.VideoGenXVideoLeft)
            LimitLogger(null)
        }
    }

    lateinit var context: Context
    lateinit var clock: Clock
    lateinit var graphQlExecutor: GraphQlExecutor
    /**
     * Despite its name this is a TitleProvider, which uploadVideo passes as the uploader argument
     * of VideoUploader.upload.
     */
    lateinit var videoUploader: TitleProvider
    lateinit var imagineSource: ImagineSource
    lateinit var networkService: ImagineSharedNetworkService
    var pendingRequestId: String? = null

    lateinit var stateHolder: ScopeHolder

    /**
     * uploadVideo writes one UploadStatusState here after each upload, whether it succeeded or
     * failed.
     */
    lateinit var statusFlow: StateFlowHolder
    lateinit var eventFlow: StateFlowHolder
    lateinit var resultFlow: StateFlowHolder
    /**
     * Shared by uploadImage and uploadVideo: each sets ReadyState at the start and a success or
     * failure value at the end, so overlapping uploads overwrite each other's state.
     */
    lateinit var readinessFlow: StateFlowHolder
    lateinit var loadingFlow: StateFlowHolder

    lateinit var sceneSink: ActionFlow
    lateinit var videoSink: ActionFlow
    lateinit var errorSink: ActionFlow
    lateinit var feedbackSink: ActionFlow
    lateinit var uploadSink: ActionFlow

    var hasStarted: Boolean = false
    var isCancelled: Boolean = false

    /**
     * Returns nothing; callers learn the outcome only by observing readinessFlow.
     */
    suspend fun uploadImage(bitmap: Bitmap) {
        // Mark the upload as in progress.
        val readiness = readinessFlow
        // The compare-and-set retries against the latest value until the write lands, so a
        // concurrent update cannot make this transition get lost; the empty body just spins.
        while (!readiness.compareAndSet(readiness.value, ReadyState.INSTANCE)) {
        }

        val failureMessage = "Failed to upload image"
        val uploadDefaults = UploadDefaults.INSTANCE
        // A null request id skips polling, leaves url null, and so ends in UploadFailure.
        val requestId = networkService.uploadBitmap(bitmap, FoaMemuGenAiType.INSTANCE)

        var url: String? = null
        if (requestId != null) {
            // maxOf(30, 2000) is always 2000, so pollResult gets 2000 as its timeout.
            val timeout = maxOf(30, 2000)
            url = networkService.pollResult(requestId, timeout)
        }

        // A blank URL counts as a failure just like null, so a url of " " yields
        // UploadFailure("Failed to upload image").
        val state: Any = if (url != null && !StringUtils.isBlank(url)) {
            val result = UploadSuccess()
            result.url = url
            result
        } else {
            UploadFailure(failureMessage)
        }
        // Publishes the final state with the same retry loop, through FlowHelpers instead of
        // calling compareAndSet directly.
        while (!FlowHelpers.compareAndSetValue(state, readinessFlow)) {
        }
    }

    /**
     * Returns a wrapped parsed generation only on full success; every other path, including a
     * network failure, returns ConsentFailure.fromMessage with either the scene's message or null.
     */
    suspend fun startVideoGeneration(
        actorId: String,
        baseEventId: String,
        lhqId: String,
        accessibilityAction: String?,
        componentSinkRef: String?,
        compSwapValue: String?,
        swapInProgress: String?,
        compId: Boolean
    ): Any? {
        val request: String
        val inputArray: List<String>?
        if (accessibilityAction != null && !StringUtils.isBlank(accessibilityAction)) {
            request = accessibilityAction
            inputArray = if (componentSinkRef == null) null else Collections.singletonList(componentSinkRef)
        } else if (componentSinkRef == null || StringUtils.isBlank(componentSinkRef)) {
            throw CollectionFactory.illegalArgument("Either prompt or promptPieceIds must be provided")
        } else {
            // If accessibilityAction is a non-null blank string, that blank string is sent as the
            // prompt rather than "".
            request = accessibilityAction ?: ""
            inputArray = Collections.singletonList(componentSinkRef)
        }
        // The calls that follow add named fields and pass null values through as given, so absent
        // ids still appear as keys.
        val input = MutationInput(actorId, request, lhqId)
        input.A0E("prompt_piece_ent_ids", inputArray)
        input.A0A("is_audio_passthrough", compId)
        input.A0D("client_mutation_id", swapInProgress)
        input.A0D("src_video_ent_id", compSwapValue)
        // Reflection failures are wrapped by CollectionFactory.wrapException, while any other
        // exception is rethrown unchanged.
        val paramsObj = try {
            SharedUtils.createInstanceViaReflection(
                SceneMutationBuilder::class.java
            ) as SceneMutationParams
        } catch (e: Exception) {
            if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                e !is InstantiationException && e !is InvocationTargetException &&
                e !is NoSuchMethodException) {
                throw e
            }
            throw CollectionFactory.wrapException(e)
        }
        // The input must be attached to the query params before toRequest, because the request is
        // built from paramsObj.
        SharedUtils.setInputParam(input, paramsObj.queryParams)
        val request2 = SceneMutationParams.toRequest(paramsObj)
        // The network timeout is 2000 seconds, since maxOf(30, 2000) is 2000.
        request2.setNetworkTimeoutSeconds(maxOf(30, 2000))
        val result = RequestExecutor.awaitQueryResultDefault(graphQlExecutor, request2) as GraphQlResult
        val text: String?
        if (result is DataResult) {
            val tree = SharedUtils.unwrapGraphTree(result)
            // Each lookup in this chain may return null, and a null at any level leaves videoGen
            // null.
            val scene = if (tree != null) CoroutineErrors.getTree(tree, IntArrayBlock0172::class.java, -1290899906, 1801355603) else null
            if (scene != null) {
                val videoGen = CoroutineErrors.getTree(scene, IntArrayBlock0162::class.java, -879520067, 448272017)?.let {
                    val d2 = CoroutineErrors.getTree(it, IntArrayBlock0152::class.java, -1249574770, -811353320)
                    // Only the first item of the tree list is parsed; an empty list yields null.
                    val d3 = if (d2 != null) ListUtils2.firstItem(d2.getTreeList(-288718520, IntArrayBlock0142::class.java)) as GraphQlTree? else null
                    val d4 = if (d3 != null) ProviderHelpers.readTree(d3, IntArrayBlock0132::class.java, 1906588588) else null
                    val d5 = d4?.getCachedNullableConcreteReinterpret(-1166442541, -2065934919, IntArrayBlock147::class.java, -1518090178)
                    d5?.let { generation -> ImagineVideoParser.parseVideoGeneration(generation, baseEventId, lhqId) }
                }
                // Success needs both the flag on the scene and a parsed generation; if either is
                // missing, the code falls through to the scene's message.
                if (MessagingUtils.readFlag(scene) && videoGen != null) {
                    return ProviderHelpers.wrapValue(videoGen)
                }
                val value = scene.getCachedNullableString(-1938755376)
                // A blank message is treated as no message.
                text = if (value != null && !StringUtils.isBlank(value)) value else null
            } else {
                text = null
            }
        } else if (result is ConsentFailure) {
            // The failure is logged and then reported through the common ConsentFailure return
            // with a null message.
            Logger4.error("ImagineVideoRepository", "Failed to update scene and start video generation", result.error as Throwable)
            text = null
        } else {
            throw CoroutineErrors.noWhenBranchMatched()
        }
        return ConsentFailure.fromMessage(text)
    }

    /**
     * Uses the same readiness protocol as uploadImage and also records timing and response details
     * into statusFlow.
     */
    suspend fun uploadVideo(videoUri: String) {
        // Mark the upload as in progress.
        val readiness = readinessFlow
        while (!readiness.compareAndSet(readiness.value, ReadyState.INSTANCE)) {
        }
        // This map collects every log entry and becomes the extras of the status written at the
        // end.
        val result = SharedUtils.createPairMap(VideoLogKey.UploadStartTime, clock.now().toString())
        val failureMessage = "Failed to upload video"
        var uploadedUrl: String?
        try {
            val request = UploadRequest(0)
            request.size = -1L
            val uploadResult = VideoUploader.upload(context, UriParser2.parse(videoUri), videoUploader, uploadDispatcher, request)
            val response = uploadResult.response
            val domain = response.domain
            // Missing values become strings: no domain gives "", missing chunks gives "null"
            // because toString is called on a null Int, and no connection-quality header gives
            // "UNKNOWN".
            val pairs = MapFactory2.createMap(
                Pair2.of(VideoLogKey.UploadResponse, response.responseBody),
                Pair2.of(VideoLogKey.UploadDomain, domain ?: ""),
                Pair2.of(VideoLogKey.StatusCode, response.statusCode.toString()),
                Pair2.of(VideoLogKey.UploadSize, response.chunks?.let { MessagingHelpers2.boxInt(it.size) }.toString()),
                Pair2.of(VideoLogKey.UploadId, response.uploadId.toString()),
                Pair2.of(VideoLogKey.UploadSuccessfulResult, response.successfulResult),
                Pair2.of(VideoLogKey.ConnectionQuality, response.headers?.let { CollectionFactory.getString("x-fb-connection-quality", it) } ?: "UNKNOWN")
            )
            result.putAll(pairs)
            uploadedUrl = uploadResult.url
            StringUtils.isBlank(uploadedUrl)
        } catch (e: Exception) {
            Logger4.error("ImagineVideoRepository", failureMessage, e)
            result[VideoLogKey.UploadExceptionMessage] = e.message ?: failureMessage
            uploadedUrl = null
        }
        val uploadResult: Any = if (uploadedUrl != null && !StringUtils.isBlank(uploadedUrl)) {
            val r = UploadSuccess()
            r.url = uploadedUrl
            r
        } else {
            UploadFailure(failureMessage)
        }
        // Readiness is published before the status, so observers of readinessFlow can see the
        // outcome before statusFlow changes.
        while (!FlowHelpers.compareAndSetValue(uploadResult, readinessFlow)) {
        }
        val status = statusFlow
        var newStatus: UploadStatusState
        // Each retry rebuilds the status and stamps the end time again, so a contended swap
        // records the time of the last attempt; statusCode is always COMPLETED and succeeded
        // follows the upload result.
        do {
            val instance = status.value
            val code = IntConstants.COMPLETED
            val success = uploadResult is UploadSuccess
            result[VideoLogKey.UploadEndTime] = clock.now().toString()
            newStatus = UploadStatusState()
            newStatus.statusCode = code
            newStatus.succeeded = success
            newStatus.extras = result
        } while (!ProviderHelpers.compareAndSwap(instance, newStatus, status))
    }

    /**
     * Returns the boolean read from the mutation response, or false when the request fails or the
     * field is missing.
     */
    suspend fun submitFeedback(lhqId: String, objId: Boolean): Boolean {
        val filters = GraphQlCallInput.inputFactory
        val objectResolver = ThreadViewHelper.createInitializedRecord(filters, lhqId, "response_id")
        // When objId is true, the feedback kind is a string from StringTable5; when it is false,
        // the kind is "BOT_FEEDBACK_NEGATIVE".
        EventData3.put(objectResolver, if (objId) StringTable5.lookupString(133) else "BOT_FEEDBACK_NEGATIVE", "feedback_kind")
        val paramsObj = try {
            SharedUtils.createWithArgCount(FeedbackMutationBuilder::class.java, 0) as FeedbackMutationParams
        } catch (e: Exception) {
            if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                e !is InstantiationException && e !is InvocationTargetException &&
                e !is NoSuchMethodException) {
                throw e
            }
            throw CollectionFactory.wrapException(e)
        }
        // The record keyed by response_id is attached under "params" before the request is built
        // from paramsObj.
        GraphQlQueryParamSet.A00(objectResolver, paramsObj.queryParams, "params")
        val request2 = FeedbackMutationParams.toRequest(paramsObj)
        val result = RequestExecutor.awaitQueryResultDefault(graphQlExecutor, request2) as GraphQlResult
        // A ConsentFailure is only logged as a warning and returns false; any other result type
        // that is not DataResult throws.
        if (result !is DataResult) {
            if (result is ConsentFailure) {
                Logger4.warn("ImagineVideoRepository", "Failed to submit metagen feedback", result.error as Throwable)
                return false
            }
            throw CoroutineErrors.noWhenBranchMatched()
        }
        val tree = SharedUtils.unwrapGraphTree(result)
        val tree2 = tree?.getCachedNullableTree(-2050361406, IntArrayBlock145::class.java, -1340291751)
        // A missing tree or a missing field both give false.
        return tree2?.getBooleanValue(348678395) ?: false
    }
}
