/*
 * Runs one of five suspending jobs chosen by an integer index fixed at construction: two
 * token-then-query decrypt requests that complete a settable future, a passkey auto-link flow that
 * returns a Boolean, a profile directory message send, and a face swap generation that updates a
 * controller's state. The secondary constructors pack each job's inputs into the same untyped
 * fields (subject, target, threadKey, dependency, owner and two strings), and invoke casts them
 * back according to the index, so a field's meaning depends on which task runs. Only the auto-link
 * task reads the invoke argument, as a tracer factory, and only it returns something other than
 * Unit. Fields are read-only, so each call of invoke runs the same job from the same inputs.
 */
package app.messaging

import android.graphics.RectF
import com.facebook.msys.mca.MailboxFutureImpl
import com.facebook.auth.usersession.FbUserSession
import com.facebook.fbpay.w3c.api.FbW3CSrcDecryptHelper
import com.facebook.messaging.encryptedbackups.passkey.appjob.EbPasskeyAutoLinkJob
import com.facebook.messaging.encryptedbackups.passkey.vdapi.EbPasskeySetupApi
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.quicklog.reliability.UserFlowConfig
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.profiledirectory.sender.ProfileDirectoryMessageSender
import com.facebook.xapp.messaging.feature.profiledirectory.model.ProfileDirectorySummary
import com.fbpay.w3c.security.SecurityProviderEphemeral
import com.google.common.util.concurrent.SettableFuture
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia
import java.util.concurrent.CancellationException
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext

/**
 * Suspending task that runs one of several captured jobs, selected by [taskIndex].
 */
class SuspendTaskRunner private constructor(
    private val taskIndex: Int,
    private val subject: Any?,
    private val target: Any?,
    private val threadKey: ThreadKey?,
    private val dependency: Any?,
    private val owner: Any?,
    private val extraText: String,
    private val mainText: String,
) : suspend (Any?) -> Any {

    /**
     * Builds a task-3 runner for sending a profile directory item. Summary goes to subject, item
     * to target, key to threadKey, session to dependency and sendHandler to owner. The primary
     * constructor takes extraText before mainText, and the delegation lists them in that order so
     * each string lands in the field of the same name.
     */
    constructor(
        session: FbUserSession,
        key: ThreadKey,
        sendHandler: ProfileDirectorySendHandler,
        summary: ProfileDirectorySummary,
        item: ProfileDirectoryItem,
        mainText: String,
        extraText: String,
    ) : this(3, summary, item, key, session, sendHandler, extraText, mainText)

    /**
     * Generic form where the caller picks the index, used by the decrypt and face swap branches.
     * threadKey is always null here, so it must not be paired with index 3, whose cast of
     * threadKey to ThreadKey would throw on null.
     */
    constructor(
        target: Any?,
        dependency: Any?,
        owner: Any?,
        subject: Any?,
        mainText: String,
        extraText: String,
        taskIndex: Int,
    ) : this(taskIndex, subject, target, null, dependency, owner, extraText, mainText)

    /**
     * Builds a task-2 runner: job goes to owner, session to dependency, triggerSource to extraText
     * and setupInput to mainText, with subject, target and threadKey left null.
     */
    constructor(
        session: FbUserSession,
        job: EbPasskeyAutoLinkJob,
        triggerSource: String,
        setupInput: String,
    ) : this(2, null, null, null, session, job, triggerSource, setupInput)

    /**
     * Any index other than 0 to 3 falls to the face swap branch. A mismatched constructor and
     * index shows up as a failed cast: in tasks 0, 1 and the face swap branch it is caught by the
     * branch's own handler, in task 3 and in the casts before task 2's try it propagates to the
     * caller.
     */
    override suspend fun invoke(scope: Any?): Any {
        return when (taskIndex) {
            0 -> {
                // Requests a token through the controller, then runs the W3C SRC query with it.
                try {
                    // The controller supplies both the query client and the key material; the same
                    // properties are read again when the query is built below.
                    val controller = owner as SrcDecryptController
                    val client = controller.queryClient
                    val params = dependency as DecryptQueryParams
                    val keyMaterial = controller.keyMaterial
                    val provider = keyMaterial.securityProvider as SecurityProviderEphemeral
                    val encodedKey = keyMaterial.encodedKey as String
                    // await suspends until the token future completes; if it fails, the exception
                    // jumps to the catch below, so the output future is never set in that case.
                    val token = EphemeralTokenRequests.request(
                        client, provider, params, mainText, encodedKey, TokenRequestCallback(controller, 0)
                    ).await()
                    val session = subject as FbUserSession
                    // The token obtained above feeds the query. mainText was the token request's
                    // input, extraText goes to the query itself, and the gate flag is read at call
                    // time.
                    val result = FbW3CSrcDecryptHelper.performQuery(
                        session,
                        controller.queryClient,
                        controller.keyMaterial.securityProvider as SecurityProviderEphemeral,
                        dependency as DecryptQueryParams,
                        token,
                        extraText,
                        DecryptGates.isEnabled(),
                    )
                    // The cast to SettableFuture<String> is unchecked, so only the SettableFuture
                    // part is verified here.
                    @Suppress("UNCHECKED_CAST")
                    val outputFuture = target as SettableFuture<String>
                    // Completing this future is how the caller receives the result; the branch
                    // itself returns Unit.
                    outputFuture.set(result)
                } catch (e: Exception) {
                    // Every exception from the casts, the token request or the query is routed
                    // here together with the output future held in target.
                    FutureFailures.fail(target, e)
                }
                Unit
            }
            1 -> {
                // Same as task 0, but runs the swap query.
                try {
                    val controller = owner as SrcDecryptController
                    val client = controller.queryClient
                    val params = dependency as DecryptQueryParams
                    val keyMaterial = controller.keyMaterial
                    val provider = keyMaterial.securityProvider as SecurityProviderEphemeral
                    val encodedKey = keyMaterial.encodedKey as String
                    // Passes 1 to the token callback where task 0 passes 0; otherwise the token
                    // request is identical.
                    val token = EphemeralTokenRequests.request(
                        client, provider, params, mainText, encodedKey, TokenRequestCallback(controller, 1)
                    ).await()
                    val session = subject as FbUserSession
                    // Argument order differs from task 0: extraText comes before the token in this
                    // call.
                    val result = FbW3CSrcDecryptHelper.performSwapQuery(
                        session,
                        controller.queryClient,
                        controller.keyMaterial.securityProvider as SecurityProviderEphemeral,
                        dependency as DecryptQueryParams,
                        extraText,
                        token,
                        DecryptGates.isEnabled(),
                    )
                    @Suppress("UNCHECKED_CAST")
                    val outputFuture2 = target as SettableFuture<String>
                    outputFuture2.set(result)
                } catch (e: Exception) {
                    FutureFailures.fail(target, e)
                }
                Unit
            }
            2 -> {
                // Passkey auto-link job; returns true on success or on a cancelled flow.
                val tracerFactory = scope as FlowTracerFactory
                val job = owner as EbPasskeyAutoLinkJob
                val logger = UserFlowLoggers.get(job.injectionContext)
                val tracer = tracerFactory.create(FlowTracer.newMarker(logger, 231353317))
                val triggerSource = extraText
                // The flow is started before any work, so every exit below (success, cancel or
                // fail) ends the same flow id.
                tracer.logger.flowStart(tracer.flowId, UserFlowConfig(triggerSource, false))
                tracer.annotate("trigger_source", triggerSource)
                tracer.markPoint("PASSKEY_AUTO_LINK_JOB_START")
                // The setup API is resolved lazily inside the try, so a failure to obtain or cast
                // it is handled by the general catch below.
                val lazyApi = LazyServiceLookup.of(196931)
                try {
                    val api = lazyApi.get() as EbPasskeySetupApi
                    when (val result = api.runAutoLink(tracer, mainText)) {
                        is SetupSucceeded -> {
                            tracer.markPoint("PASSKEY_AUTO_LINK_JOB_SUCCESS")
                            tracer.logger.flowEndSuccess(tracer.flowId)
                            true
                        }
                        is SetupFailed -> {
                            val error = result.error as SetupError
                            // Already-completed and logic-constraint errors end the flow as
                            // cancelled; the fetch and creation errors end it as failed. The when
                            // has no else, so it compiles only while it covers every SetupError
                            // case.
                            val cancelReason = when (error) {
                                is ActionAlreadyCompletedError -> "action_already_completed"
                                is LogicConstraintError -> "logic_constraint"
                                is FetchVdListError, is VdCreationError, is VdCreationFailure -> null
                            }
                            if (cancelReason != null) {
                                tracer.logger.flowEndCancel(tracer.flowId, cancelReason)
                            } else {
                                // FetchVdListError gets its own code; VdCreationError and
                                // VdCreationFailure share VD_CREATION_FAIL.
                                val failCode = if (error is FetchVdListError) "FETCH_VD_LIST_FAIL" else "VD_CREATION_FAIL"
                                tracer.markPoint("PASSKEY_AUTO_LINK_JOB_FAIL")
                                tracer.logger.flowEndFail(tracer.flowId, failCode, error.toString())
                            }
                            // Result is true for a cancelled flow and false for a real failure;
                            // for example ActionAlreadyCompletedError yields true,
                            // FetchVdListError false.
                            cancelReason != null
                        }
                    }
                } catch (cce: CancellationException) {
                    // Must stay before the Exception catch: rethrowing lets coroutine cancellation
                    // propagate instead of being recorded as a failed flow.
                    throw cce
                } catch (e: Exception) {
                    // Unexpected errors end the flow as failed with the exception message, or
                    // "unknown" when it has none, and the job reports false.
                    DebugLog.logWithCause(VuQ.A00(280), e, "Unexpected error during auto-link")
                    tracer.markPoint("PASSKEY_AUTO_LINK_JOB_FAIL")
                    val exceptionMsg = e.message ?: "unknown"
                    tracer.logger.flowEndFail(tracer.flowId, VuQ.A00(103), exceptionMsg)
                    false
                }
            }
            3 -> {
                val key = threadKey as ThreadKey
                // The thread type picks the path: threads that are not one-to-one go through the
                // mailbox task, one-to-one threads through the sender followed by optional
                // analytics.
                val isThread1On1 = key.isOneToOne()
                val sendHandler = owner as ProfileDirectorySendHandler
                val sender = SharedCalls.resolve(sendHandler.senderProvider) as ProfileDirectoryMessageSender

                if (!isThread1On1) {
                    // Sends through the mailbox; no click event is logged on this path.
                    val item = target as ProfileDirectoryItem
                    val summary = subject as ProfileDirectorySummary
                    val mailboxSender = ScopedServiceLookup.get(sender.mailboxSenderProvider) as ProfileDirectoryMailboxSender
                    val itemId = item.itemId
                    // If targetUserId does not parse to a number, nothing is sent and the branch
                    // ends with Unit without any logging.
                    val targetUserId = NumberParsing.parseLongOrNull(summary.targetUserId)
                    if (targetUserId != null) {
                        val userId = targetUserId.toLong()
                        val primaryText = summary.primaryText
                        val secondaryText = summary.secondaryText
                        val tertiaryText = summary.tertiaryText
                        val entryPoint = summary.entryPoint
                        val requestId = item.requestId
                        val handle = mailboxSender.mMailboxApiHandleMetaProvider.getApiHandle(0)
                        // The future is created from this handle and passed both to
                        // MailboxTasks.run and into the task; this method does not await it.
                        val future = CancellableTask.create<MailboxFutureImpl>(handle)
                        MailboxTasks.run(
                            future,
                            handle,
                            SendProfileDirectoryMessageTask(
                                future, mailboxSender, itemId, primaryText, secondaryText, tertiaryText,
                                entryPoint, requestId, userId
                            ),
                            false
                        )
                    }
                } else {
                    // The send comes first; the click event below is built only afterwards, and
                    // only when the config flag is on and the event is sampled.
                    sender.sendToThread(
                        key, subject as ProfileDirectorySummary, target as ProfileDirectoryItem, mainText, extraText
                    )
                    AppServiceLookup.get(83820)
                    val session = dependency as FbUserSession
                    val summary = subject as ProfileDirectorySummary
                    SessionServiceLookup.get(82195)
                    // If either check fails, the message has still been sent but no event is
                    // logged.
                    if (SharedCalls.isEnabled(MobileConfigLookup.get(), 72341229383851962L)) {
                        val event = AnalyticsLoggers.forSession(session).createEvent(DGR.A00(167))
                        if (event.isSampled()) {
                            event.setEnum(InteractionType.SINGLE_CLICK, "event_type")
                            event.setEnum(ScreenName.THREAD_VIEW, _17i.A00(1949))
                            event.setEnum(UiElementType.BUTTON, _4DP.A00(40))
                            event.setEnum(UiSection.COMPOSER, _17i.A00(2312))
                            event.setEnum(UiElementName.SEND_BUTTON, Hfc.A00(1))
                            event.setString("entry_point", EntryPointLogging.toLogValue(summary.entryPoint))
                            event.setLong("target_user_id", NumberParsing.parseLongOrNull(summary.targetUserId))
                            event.setBoolean(_17i.A00(97), key.isOneToOne())
                            event.log()
                        }
                    }
                }
                Unit
            }
            else -> {
                // Face swap generation for the selected face.
                try {
                    // The request carries the source key from mainText, the selected face from
                    // target and extraText, and the image size from the UI state held in subject.
                    val faceRectInput = target as RectF
                    val inputState = subject as FaceSwapUiState
                    val request = FaceSwapRequest()
                    request.sourceKey = mainText
                    request.faceRect = faceRectInput
                    request.width = inputState.imageWidth
                    request.height = inputState.imageHeight
                    request.faceKey = extraText
                    val service = dependency as FaceSwapServiceImpl
                    // Only the service call runs on the background dispatcher; the result handling
                    // below resumes on the invoking context, where the controller's state is
                    // changed.
                    val outcome = withContext(ImagineDispatchers.background) {
                        service.generateFaceSwap(request)
                    }
                    when (outcome) {
                        is FaceSwapSucceeded -> {
                            val response = outcome.value as FaceSwapResponse
                            val imageUri = response.imageUri
                            val responseMediaId = response.mediaId
                            // A missing media id becomes an empty string for the stored media and
                            // analytics, while the UI state below keeps its previous id instead
                            // (see nextMediaId).
                            val mediaId = responseMediaId ?: ""
                            val controller = owner as FaceSwapController
                            val faceKey = extraText
                            controller.selectedFaceKey = faceKey
                            val faceRect = target as RectF
                            controller.selectedFaceRect = faceRect
                            // Finds the face by exact equality of all four edges. For faceRects
                            // [(0,0,10,10),(20,20,40,40)] and a target of (20,20,40,40) the index
                            // is 1, and faceKeysByIndex[1] becomes extraText; no match gives -1
                            // and leaves faceKeysByIndex untouched.
                            val faceIndex = (subject as FaceSwapUiState).faceRects.indexOfFirst {
                                it.left == faceRect.left && it.top == faceRect.top &&
                                    it.right == faceRect.right && it.bottom == faceRect.bottom
                            }
                            if (faceIndex >= 0) {
                                controller.faceKeysByIndex[faceIndex] = faceKey
                            }
                            val responseId = response.responseId
                            val responseMetadata = response.responseMetadata
                            val state = subject as FaceSwapUiState
                            val media = ImagineGeneratedMedia(
                                ImagineMediaType.IMAGE,
                                ImagineGenerationType.FACE_SWAP,
                                null,
                                null,
                                null,
                                null,
                                imageUri,
                                mediaId,
                                "",
                                null,
                                responseId,
                                responseMetadata,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                ArrayList(),
                                SizePair.of(state.imageWidth, state.imageHeight),
                                false,
                                false
                            )
                            // The previous media, if any, is passed into the new state alongside
                            // the new media.
                            val previousMedia = controller.mediaStore.get()?.media
                            controller.mediaStore.set(
                                GeneratedMediaState(media, previousMedia, GenerationStatus.INITIAL, null, null, null, true)
                            )
                            val uiState = controller.uiState
                            // Compare-and-set loop: the copy is rebuilt from the latest value and
                            // retried until no other update slipped in between read and write.
                            // With a null response media id and a current id of m1, the image
                            // fields get an empty media id while nextMediaId stays m1.
                            do {
                                val current = uiState.value
                                val currentState = current as FaceSwapUiState
                                val nextMediaId = responseMediaId ?: currentState.currentMediaId
                            } while (!uiState.compareAndSet(
                                    current,
                                    FaceSwapUiState.copyState(
                                        null, null, null, null, null, null, currentState, null, null, imageUri,
                                        mediaId, null, null, imageUri, nextMediaId, null, null, null, null, 0, 0,
                                        -939524124, 15, true, true, false, false, false, false, false, false,
                                        false, false, false
                                    )
                                )
                            )
                            // Analytics is optional; when present, the media id, and the response
                            // id if there is one, are added to its extras before the success event
                            // is logged.
                            val analytics = controller.analytics
                            if (analytics != null) {
                                val extras = FaceSwapAnalytics.extras(analytics)
                                extras["media_id"] = mediaId
                                if (responseId != null) {
                                    extras["response_id"] = responseId
                                }
                                FaceSwapAnalytics.logEvent(analytics, "face_swap_generation_success")
                            }
                            // The callback runs last, after the store, the UI state and analytics
                            // have all been updated.
                            controller.onGenerated.invoke()
                        }
                        is FaceSwapFailed -> {
                            val controller = owner as FaceSwapController
                            val uiState = controller.uiState
                            // Returns the UI state to idle with the same retry-until-swapped
                            // pattern as the success path, before any logging or error display.
                            while (true) {
                                val current = uiState.value
                                if (uiState.compareAndSet(current, FaceSwapUiState.toIdle(current as FaceSwapUiState))) {
                                    break
                                }
                            }
                            val error = outcome.value as FaceSwapFailure
                            var msg = error.message
                            val retryable = error.retryable
                            DebugLog.logError("FaceSwapDebug", "generateFaceSwap failed: msg='$msg', retryable=$retryable")
                            val analytics = controller.analytics
                            if (analytics != null) {
                                // Analytics gets "Unknown error" for an empty message, while the
                                // user-facing text below falls back to a different generic
                                // sentence.
                                FaceSwapAnalytics.setError(analytics, msg.ifEmpty { "Unknown error" }, retryable)
                                FaceSwapAnalytics.logEvent(analytics, "face_swap_generation_failure")
                            }
                            controller.generationProgress.stop()
                            if (msg.isEmpty()) {
                                msg = "Face swap failed. Please try again."
                            }
                            val errorPresenter = controller.errorPresenter
                            if (errorPresenter != null) {
                                // A retry action is offered only for retryable failures; it reuses
                                // the selected face rect, the controller and the face key.
                                val retry = if (retryable) {
                                    FaceSwapRetry(target as RectF, controller, extraText, 8)
                                } else {
                                    null
                                }
                                errorPresenter.present(FaceSwapErrorState(msg, retry))
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions from the casts, the request building or the service call land
                    // here, and the UI is reset to idle the same way.
                    val controller = owner as FaceSwapController
                    val uiState = controller.uiState
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current, FaceSwapUiState.toIdle(current as FaceSwapUiState))) {
                            break
                        }
                    }
                    DebugLog.logErrorWithException("FaceSwapDebug", "generateFaceSwap exception", e)
                    val analytics = controller.analytics
                    if (analytics != null) {
                        // Exceptions are always recorded as retryable, and the presented error
                        // always carries a retry action, unlike reported failures, where both
                        // depend on the retryable flag.
                        FaceSwapAnalytics.setError(analytics, e.message ?: "Unknown error", true)
                        FaceSwapAnalytics.logEvent(analytics, "face_swap_generation_failure")
                    }
                    val errorPresenter = controller.errorPresenter
                    if (errorPresenter != null) {
                        // For example, an exception with message "timeout" is shown as "Face swap
                        // error: timeout"; one with no message shows "Face swap error: Unknown
                        // error".
                        val message = "Face swap error: ${e.message ?: "Unknown error"}"
                        errorPresenter.present(FaceSwapErrorState(message, FaceSwapRetry(target, controller, extraText, 9)))
                    }
                }
                // The face swap branch returns Unit on every path; its outcome reaches callers
                // only through the controller.
                Unit
            }
        }
    }
}
