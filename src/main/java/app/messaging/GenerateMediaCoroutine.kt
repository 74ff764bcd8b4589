/*
 * Runs one media-generation request as a suspend function, choosing by kind between a canvas image
 * upload and a video generation. The canvas path loads a bitmap, replaces the view model's upload
 * job and resets its state flow for the pending generation. The video path either sends a
 * new-project mutation through the repository's executor or starts generation on an existing
 * project. It then turns the result into a failure UI update, or into a stored generation with
 * analytics events. Payload, prompt, sourceId and uploadId are captured at construction and read
 * by both paths.
 */
package app.messaging

import android.net.Uri
import com.facebook.graphql.calls.GraphQlCallInput
import com.meta.metaai.imagine.canvas.viewmodel.CanvasCreationViewModel
import com.meta.metaai.imagine.video.model.ImagineVideoGeneration
import com.meta.metaai.imagine.video.model.ImagineVideoPromptPiece
import com.meta.metaai.imagine.video.viewmodel.ImagineVideoViewModel
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.flow.update

/**
 * The fields are read differently per kind. Payload is treated as a CanvasState for kind 0 and as
 * an ImagineVideoPromptPiece for kind 1, and viewModel must be the matching view model type,
 * because both are cast without checks.
 */
class GenerateMediaCoroutine(
    private val payload: Any?,
    private val viewModel: Any,
    private val sourceId: String,
    private val prompt: String?,
    private val uploadId: String?,
    private val kind: Int
) : suspend (Any?) -> Unit {

    /**
     * The scope argument is ignored, and any kind other than 0 or 1 returns without doing
     * anything.
     */
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> generateCanvasMedia()
            1 -> generateVideo()
        }
    }

    private suspend fun generateCanvasMedia() {
        val vm = viewModel as CanvasCreationViewModel
        val app = vm.application
        // A null bitmap result ends the call before the existing upload job is touched, so the
        // state flow is left unchanged.
        val job = ImageFileSaver.loadBitmap(app, sourceId, ThreadAvailability.clock.now())
            ?: return
        // The previous upload is cancelled before the new job is assigned, so the view model keeps
        // a reference only to the latest upload.
        vm.uploadJob.cancel(null)
        vm.uploadJob = vm.repository.uploadImage(job, vm.analytics, prompt)
        val sf = vm.stateFlow
        val seed = payload as CanvasState?
        val jobId = uploadId
        // isLoading is true while a generation is already running or when the upload id is empty.
        // The error, failure and cancellation flags are all cleared, and the seed and upload id
        // are stored for the pending generation.
        sf.update { state ->
            state.copy(
                errorMessage = null,
                canvasState = seed,
                pendingGenerationId = jobId,
                isLoading = state.isGenerating || jobId!!.isEmpty(),
                isFailed = false,
                isCancelled = false,
            )
        }
    }

    private suspend fun generateVideo() {
        val vm = viewModel as ImagineVideoViewModel
        // The emptiness of the pending collection is read under the lock, and the collection is
        // cleared only when it held entries.
        val vector = vm.lock
        val pending = synchronized(vector) {
            vector.pending.isEmpty()
        }
        if (!pending) {
            vector.clear()
        }
        val repository = vm.repository
        val params = vm.params
        val op: String
        val res: GraphResult
        // A new project needs an upload id. Without one the call returns without sending a request
        // or updating the UI.
        if (vm.isNewProject) {
            val upload = uploadId ?: return
            val piece = payload as ImagineVideoPromptPiece?
            val pieceId = piece?.id
            val src = sourceId
            val pr = prompt
            // The remix post id is carried over only when this request reuses the stored prompt
            // piece id or exactly the stored prompt text. For example, a changed prompt with a
            // different piece sends null.
            val remixId = if (piece != null && piece.id == params.promptPieceId ||
                pr != null && pr == params.prompt
            ) {
                params.remixPostId
            } else {
                null
            }
            // Wearable media info, when present, becomes a nested GraphQL input. Its id and path
            // must be non-null or requireNonNull throws NullPointerException, while the device
            // serial and device type may be null.
            val mediaInput = params.wearableMediaInfo?.let {
                val id = it.id
                val src2 = it.path
                val deviceNum = it.thumbnailUrl
                val deviceType = it.caption
                java.util.Objects.requireNonNull(id)
                java.util.Objects.requireNonNull(src2)
                val builder = GraphQlCallInput.factory.create()
                val key2 = StringTable5.lookupString(760)
                EventData3.put(builder, id, key2)
                EventData3.put(builder, src2, "wearable_media_source_type")
                EventData3.put(builder, deviceNum, "source_device_serial_number")
                EventData3.put(builder, deviceType, "source_device_type")
                builder
            }
            op = "generate_video_for_new_project"
            // With a non-blank prompt, piece ids are optional and become null when there is no
            // piece. With a null or blank prompt, a non-blank piece id is required, otherwise
            // IllegalArgumentException ends the call.
            val promptsList = when {
                pr != null && !pr.isBlank() -> {
                    if (pieceId == null) null else listOf(pieceId)
                }
                pieceId == null || pieceId.isBlank() -> {
                    throw IllegalArgumentException("Either prompt or promptPieceIds must be provided")
                }
                else -> listOf(pieceId)
            }
            val story = MutationInput(0x5c)
            story.setBoolean("is_audio_passthrough", true)
            // A null prompt is sent as an empty string, so the prompt field is always set.
            val promptStr = pr ?: ""
            story.setString("prompt", promptStr)
            story.setList("prompt_piece_ent_ids", promptsList)
            GraphQlInputs.putMediaUpload(story, "src_media_upload_id", upload, src)
            story.setString("source_remix_post_id", remixId)
            if (mediaInput != null) {
                story.paramsBuilder().require(mediaInput, "wearable_media_info")
            }
            val inputs = listOf(story)
            val payloadObj = MutationInput(
                "New Movie",
                "FOA_INTENTS",
                null, null, null, inputs, null, null,
                0x78, 0x5a
            )
            // The story input is the only entry in the outer payload, which also carries the
            // conversation id from the view model's params.
            payloadObj.setString("external_conversation_id", params.conversationId)
            // The builder is created reflectively; reflection failures are wrapped, anything else is rethrown.
            val mutationBuilder = try {
                GraphQlHelpers.createBuilder(VideoProjectMutation::class.java) as VideoProjectMutationBuilder
            } catch (e: Exception) {
                if (e is ClassNotFoundException ||
                    e is IllegalAccessException ||
                    e is InstantiationException ||
                    e is InvocationTargetException ||
                    e is NoSuchMethodException
                ) {
                    throw IllegalStateException(e)
                }
                throw e
            }
            GraphQlHelpers.setInput(payloadObj, mutationBuilder.callParams)
            val executor = repository.graphQlExecutor
            val built = VideoProjectMutationBuilder.build(mutationBuilder)
            // Math.max(0x1e, 0x7d0) evaluates to 2000, so the network timeout is always 2000
            // seconds.
            built.setNetworkTimeoutSeconds(Math.max(0x1e, 0x7d0))
            val response = RequestExecutor.awaitQueryResultDefault(executor, built)
            // A data response becomes a success only when the tree is present, parses into a
            // generation and reports success. A missing tree yields a failure with no message.
            res = if (response is DataResult) {
                val tree = GraphQlHelpers.getResultTree(response)
                    ?.getCachedNullableTree(-751123540, VideoProjectTree::class.java, 443357130)
                if (tree != null) {
                    val generation = VideoGenerationParser.parse(tree)
                    if (TreeHelpers.isSuccess(tree) && generation != null) {
                        Results.success(generation)
                    } else {
                        // A blank error message is reported as no message.
                        var message = tree.getCachedNullableString(-1938755376)
                        if (message == null || message.isBlank()) {
                            message = null
                        }
                        ConsentFailure.create(message)
                    }
                } else {
                    ConsentFailure.create(null)
                }
            } else {
                // Any non-data response must be a ConsentFailure, which is logged with its error
                // and then replaced by a failure without a message. Any other response type throws
                // IllegalStateException.
                if (response !is ConsentFailure) {
                    throw IllegalStateException()
                }
                DebugLog.error(
                    "ImagineVideoRepository",
                    "Failed to create video project and start video generation",
                    response.error as Throwable?
                )
                ConsentFailure.create(null)
            }
        } else {
            op = "generate_video_for_existing_project"
            val piece = payload as ImagineVideoPromptPiece?
            val pieceId = piece?.id
            val ent = params.conversationId
            val ts = params.projectId ?: ""
            val gt = params.sourceMediaId ?: ""
            val pr = prompt
            val mt = params.mediaType
            val src = sourceId
            // The existing-project path sends empty strings for a missing project id or source
            // media id, and passes the piece id as null when there is no payload.
            res = repository.startVideoGeneration(ent, ts, gt, pr, pieceId, mt, src, true)
        }
        // On failure, a follow-up action with kind 2 is launched and its result is shown. The
        // pending screen state then gets the view model's file as a file URI string, or null when
        // there is no file. The method returns without storing a generation.
        if (res is ConsentFailure) {
            val act = vm.launcher.launch(
                ImagineViewModelAction(payload, vm, prompt, sourceId, uploadId, 2)
            )
            vm.showResult(act)
            vm.pendingFlow.update { model ->
                val uri = vm.file?.let { Uri.fromFile(it) }
                VideoScreenState.withUri(model, uri?.toString())
            }
            return
        }
        // Past this point only data results remain, and the value is cast to
        // ImagineVideoGeneration for both repository paths.
        if (res !is DataResult) {
            throw IllegalStateException()
        }
        val gen = (res as DataResult).value as ImagineVideoGeneration
        val videoId = gen.generationId
        val vm2 = viewModel as ImagineVideoViewModel
        val ga = vm2.analyticsLogger
        val p2 = vm2.params
        val ent = p2.conversationId
        val src = VideoSourceName.sourceName(p2)
        val cid = p2.promptPieceId
        // Null scene id, prompt and piece id are logged as empty strings, so those keys always
        // have values.
        val s2 = gen.sceneId ?: ""
        val prompt = this.prompt ?: ""
        val piece = (payload as ImagineVideoPromptPiece?)?.id ?: ""
        val click = sourceId
        val generated = gen.videoId
        val user_prompt = gen.userPrompt
        val extra = mapOf(
            VideoLogKey.SceneId to s2,
            VideoLogKey.Prompt to prompt,
            VideoLogKey.PromptPieceId to piece,
            VideoLogKey.ClientButtonClickId to click,
            VideoLogKey.GeneratedVideoId to generated,
            VideoLogKey.UserPrompt to user_prompt
        )
        // The detailed event is labelled with op, which distinguishes new-project from
        // existing-project generations. Its map goes through withDefaults before logging.
        ga.logDetailedEvent(
            op, videoId, ent, src, cid,
            ImagineVideoViewModel.withDefaults(vm2, extra),
            true
        )
        // The generation and its video id are stored on the view model before the tracked event is
        // logged, using a second map built from the same values.
        vm2.generation = gen
        ImagineVideoViewModel.updateGeneratedVideoId(vm2, generated)
        val gd = ImagineVideoViewModel.withDefaults(
            vm2,
            mapOf(
                VideoLogKey.SceneId to s2,
                VideoLogKey.Prompt to prompt,
                VideoLogKey.PromptPieceId to piece,
                VideoLogKey.ClientButtonClickId to click,
                VideoLogKey.GeneratedVideoId to generated,
                VideoLogKey.UserPrompt to user_prompt
            )
        )
        ga.logTrackedEvent(src, cid, ent, gd, false)
    }
}
