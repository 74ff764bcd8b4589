/*
 * Builds and updates the state of a video-generation editor screen, starting from a user video, a
 * user image or an existing generated video id. All screen state lives in one state flow. Every
 * update reads the current value, builds a copy and retries until ATi accepts it. One-off UI
 * events such as snackbars go through a separate event flow. The repository built in init owns the
 * upload, sections, suggestions, quota and generation-status flows, and init subscribes to them
 * through collectIn. The companion functions take the view model as a parameter and carry most of
 * the logic, sharing its mutable fields: originalVideoFile, uploadVideoFile, the job handles and
 * the history.
 */
package com.meta.metaai.imagine.video.viewmodel

import X.A2c
import app.messaging.ActionGate
import X.DGV
import X.DGZ
import X.DecoderSelector
import X.DismissAction
import X.EncoderSelector
import X.EntryPointResolver
import X.FBD
import X.FBM
import X.GenAIImagineVideoGenerationStatusQuery
import X.GenAIImagineVideoGenerationStatusQueryBuilder
import X.GenAIImagineVideoI2VSectionsQuery
import X.GenAIImagineVideoI2VSectionsQueryBuilder
import X.GenAIImagineVideoSectionsQuery
import X.GenAIImagineVideoSectionsQueryBuilder
import X.HMZ
import X.HfK
import X.HfL
import X.ImageToVideoViewModel
import X.ImagineSourceNames
import X.ImagineVideoHistory
import X.ImagineVideoLogger
import X.ImagineVideoSnackbarFactory
import X.ImagineVideoUiEvent
import X.ImagineVideoUiState
import X.KdB
import X.KdC
import X.KdD
import X.KdE
import X.KdJ
import X.KdL
import X.Kel
import X.KfX
import X.Kfg
import X.KgC
import X.Kgw
import app.messaging.LoadState
import X.LoadStateError
import X.LoadStateIdle
import X.LoadStateLoading
import X.LoadStateSuccess
import X.LoggingKey
import X.MediaMetadata
import X.MediaMetadataReader
import X.MediaPlayerHandle
import X.MediaSegmentBuilder
import X.MediaTranscoder
import X.MuxerSelector
import X.N7v
import X.N8a
import X.N95
import X.N9D
import X.N9L
import X.NBM
import X.NBT
import X.NBX
import X.NCH
import X.NCI
import X.NNM
import X.PlaybackMode
import X.PromptCategory
import X.QEa
import X.QEb
import X.ReselectVideoAction
import X.SessionVideoCacheStore
import X.SnackbarType
import X.T7c
import X.ThreadPriorities
import X.TimeRange
import X.Track
import X.TrackBuilder
import X.TrackList
import X.TrackListBuilder
import app.messaging.TrackType
import X.TranscodeCacheConfig
import X.TranscodeEventLogger
import X.TranscodeExecutors
import X.TranscodeRequestBuilder
import X.TranscodeSpec
import X.TranscodeSpecBuilder
import X.TranscodeThreadConfig
import X.TrimProgressListener
import X.TrimmerUiState
import X.UiEventEnvelope
import X.UploadLogEvent
import X.UserSession
import X.Vdf
import X.VideoTrimmerViewModel
import X._000
import X._001
import X._054
import X._062
import X._0D8
import X._0ON
import X._0R2
import X._0U0
import X._0U4
import X._0oc
import X._0qw
import X._17j
import X._17l
import X._1Jo
import X._1Qa
import X._1Ui
import X._1Ul
import X._1kw
import X._1oV
import X._1v9
import X._1vl
import X._1vm
import X._1vn
import X._1vu
import X._296
import X._2VA
import X._2wr
import X._33n
import X._33r
import X._362
import X._36w
import X._48E
import X._4DQ
import X._4DU
import X._4nG
import X._5wt
import X._6sb
import X._71f
import X._7Fu
import X._8Vi
import X.ccO
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.meta.metaai.imagine.service.ImagineSharedNetworkService
import com.meta.metaai.imagine.video.data.ImagineVideoRepository
import com.meta.metaai.imagine.video.model.ImagineVideoGeneration
import com.meta.metaai.imagine.video.model.ImagineVideoParams
import com.meta.metaai.imagine.video.model.ImagineVideoParams.StartingAsset.UserImage
import com.meta.metaai.imagine.video.model.ImagineVideoParams.StartingAsset.UserVideo
import com.meta.metaai.imagine.video.model.ImagineVideoParams.StartingAsset.VideoGenEnt
import com.meta.metaai.imagine.video.model.ImagineVideoPromptPiece
import com.meta.metaai.imagine.video.model.ImagineVideoResponse
import com.meta.metaai.imagine.video.model.ImagineVideoResponse.SelectPromptPieceResult
import com.meta.metaai.imagine.video.model.ImagineVideoResponse.Success
import java.io.File
import java.io.FileNotFoundException
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * View model of the Imagine video editor: prepares the starting asset, uploads the input video,
 * loads the prompt sections and keeps the editor state.
 */
open class ImagineVideoViewModel(
    application: Application,
    session: UserSession,
    logger: ImagineVideoLogger,
    params: ImagineVideoParams,
    actionGate: ActionGate,
    resultCallback: Function1<*, *>,
    secondaryCallback: Function1<*, *>?,
    eventCallback: Function3<*, *, *, *>?,
) : AndroidViewModel(application) {

    /**
     * Playback handle. onCleared releases it with the application context and then sets it back to
     * null.
     */
    @JvmField
    var player: MediaPlayerHandle? = null

    /**
     * Generation in progress. restoreHistoryState sets it to null, and buildLoggingExtras reports
     * the progress screen while it is non-null.
     */
    @JvmField
    var currentGeneration: ImagineVideoGeneration? = null

    /**
     * File last passed to onInputVideoReady. Its file URI is the fallback video URL when the
     * current history response carries no URL of its own.
     */
    @JvmField
    var uploadVideoFile: File? = null

    /**
     * Set by uploadVideo once a file reaches the size limit. While it is true, updateQuotaState
     * shows the size-limit message in place of the upload-state messages.
     */
    @JvmField
    var fileTooLarge = false

    @JvmField
    var hasPendingAction = false

    /**
     * Resolved input file. loadInputVideo reuses it instead of resolving the uri again.
     * onInputVideoReady compares its argument with this file to tell a new file, such as a trimmed
     * copy, from the original.
     */
    @JvmField
    var originalVideoFile: File? = null

    /**
     * Guards maybePreselectPromptPiece, which sets it only after a successful match, so a
     * preselection is applied at most once.
     */
    @JvmField
    var hasPreselectedPromptPiece = false

    /**
     * True from the start of loadInputVideo until onInputVideoReady. maybePreselectPromptPiece
     * does nothing while it is set.
     */
    @JvmField
    var isLoadingInputVideo = false

    @JvmField
    val application: Application = application

    @JvmField
    val params: ImagineVideoParams = params

    @JvmField
    val session: UserSession = session

    @JvmField
    val resultCallback: Function1<*, *> = resultCallback

    @JvmField
    val secondaryCallback: Function1<*, *>? = secondaryCallback

    @JvmField
    val eventCallback: Function3<*, *, *, *>? = eventCallback

    /**
     * requestPromptSelection routes its work through this gate instead of running it directly.
     */
    @JvmField
    val actionGate: ActionGate = actionGate

    @JvmField
    val logger: ImagineVideoLogger = logger

    /**
     * Built in init with its own state flows. Its scope is viewModelScope, and loadSections and
     * pollGenerationStatus launch their jobs on that scope.
     */
    @JvmField
    val repository: ImagineVideoRepository

    /**
     * Builds every snackbar this class sends through emitEvent.
     */
    @JvmField
    val snackbarFactory: ImagineVideoSnackbarFactory

    /**
     * Gates the trimmer path in loadInputVideo and one of the messages in updateQuotaState.
     */
    @JvmField
    val canTrimVideo: Boolean

    /**
     * Read through _17l.A0B. loadInputVideo sends longer videos to the trimmer, and init turns
     * this value into whole seconds for the UI.
     */
    @JvmField
    val maxVideoDurationMs: _0U4

    /**
     * Taken from one of two mobile-config flags, chosen by whether params report a launch inside a
     * thread.
     */
    @JvmField
    val experimentEnabled: Boolean

    /**
     * Read only through its value cast to VideoTrimmerViewModel, as getTrimmerViewModel does.
     */
    @JvmField
    val trimmerViewModel: _0U4

    /**
     * The only writable copy of the screen state. Every writer loops on ATi with the value it
     * read, so concurrent updates are retried rather than lost.
     */
    @JvmField
    val mutableUiState: T7c

    /**
     * Read-only view of mutableUiState. Collectors and buildLoggingExtras read the state through
     * it.
     */
    @JvmField
    val uiState: ccO

    /**
     * emitEvent writes each event here wrapped in a UiEventEnvelope.
     */
    @JvmField
    val mutableEvents: HfK

    @JvmField
    val events: HfL

    /**
     * loadSections calls APl on the previous handle before storing the new job here.
     */
    @JvmField
    var sectionsJob: _4nG

    /**
     * pollGenerationStatus calls APl on the previous handle before replacing it.
     */
    @JvmField
    var generationStatusJob: _4nG

    /**
     * Set by uploadVideo and by the image branch of init. handleZeroBitrate calls APl on it.
     */
    @JvmField
    var uploadJob: _4nG

    /**
     * Responses with a current index. It is filled from the session cache on restore and written
     * back in finish. buildLoggingExtras reads its size under a lock on the history object.
     */
    @JvmField
    val history: ImagineVideoHistory

    init {
        // The same source and platform surface go to both the network service and the repository.
        val source = params.source
        val platformSurface = params.platformSurface
        // The network service is configured field by field and must be complete before the
        // repository receives it at the assignment below.
        val networkService = ImagineSharedNetworkService()
        networkService.application = application
        networkService.session = session
        networkService.source = source
        networkService.platformSurface = platformSurface
        networkService.queryExecutor = _7Fu.A00(session)
        val persistUploadState = params.persistUploadState
        val restoreUploadState = params.restoreUploadState
        val videoRepository = ImagineVideoRepository()
        videoRepository.application = application
        videoRepository.session = session
        videoRepository.scope = viewModelScope
        videoRepository.networkService = networkService
        videoRepository.source = source
        videoRepository.platformSurface = platformSurface
        videoRepository.persistUploadState = persistUploadState
        videoRepository.restoreUploadState = restoreUploadState
        // The same _0R2.A00 value becomes the initial loadingState, configures the event flow and
        // launches the user-video job.
        val defaultOption = _0R2.A00
        videoRepository.queryExecutor = _7Fu.A00(session)
        // Repository clock built on SystemClock.uptimeMillis, which does not count time the device
        // spends in deep sleep.
        val uptimeClock = _0oc { SystemClock.uptimeMillis() }
        videoRepository.clock = _0ON(uptimeClock)
        // Upload starts idle while sections, suggestions and quota start as loading and generation
        // status starts as null. The UI therefore shows loading placeholders until the first
        // results arrive.
        videoRepository.mutableUploadState = _362.A00(LoadStateIdle)
        videoRepository.uploadState = FBD.A11(videoRepository.mutableUploadState)
        videoRepository.mutableSectionsState = _362.A00(LoadStateLoading)
        videoRepository.sectionsState = FBD.A11(videoRepository.mutableSectionsState)
        videoRepository.mutableSuggestionsState = _362.A00(LoadStateLoading)
        videoRepository.suggestionsState = FBD.A11(videoRepository.mutableSuggestionsState)
        videoRepository.mutableQuotaState = _362.A00(LoadStateLoading)
        videoRepository.quotaState = FBD.A11(videoRepository.mutableQuotaState)
        videoRepository.mutableGenerationStatus = _362.A00(null)
        videoRepository.generationStatus = FBD.A11(videoRepository.mutableGenerationStatus)
        // The cached upload state comes from an earlier finish call with persistUploadState set.
        // It is copied in before any collector is attached further down.
        if (videoRepository.restoreUploadState) {
            val cachedUploadState = SessionVideoCacheStore.get(videoRepository.session).uploadState
            if (cachedUploadState != null) {
                val uploadStateFlow = videoRepository.mutableUploadState
                // Retries until the cached state has been written.
                while (!KdE.A1b(cachedUploadState, uploadStateFlow)) {
                }
            }
        }
        repository = videoRepository
        snackbarFactory = ImagineVideoSnackbarFactory(application, params.snackbarStyle)
        val mediaId = params.mediaId
        // A null mediaId, or one for which FBM.A17 holds, allows trimming. Otherwise trimming
        // depends on conversationId: null or FBM.A17 allows it, anything else blocks it.
        canTrimVideo = if (mediaId != null && !FBM.A17(mediaId)) {
            val conversationId = params.conversationId
            conversationId == null || FBM.A17(conversationId)
        } else {
            true
        }
        val lazyMode = _0R2.A0C
        maxVideoDurationMs = _0U0.A00(lazyMode, Kgw.A04(81))
        val launchedInMetaAiThread = params.isLaunchedInMetaAiThread
        val mobileConfig = _2wr.A08()
        experimentEnabled = if (launchedInMetaAiThread) {
            _17j.A1Y(mobileConfig, 36318969306363974L)
        } else {
            _17j.A1Y(mobileConfig, 36318969306298437L)
        }
        trimmerViewModel = NBT.A01(lazyMode, this, 87)
        // The limit rounds up to whole seconds. For example, 10500 ms gives ceil(10.5) = 11.
        val maxSeconds = Math.ceil(_17l.A0B(maxVideoDurationMs) / 1000.0).toInt()
        // Same string resource that updateQuotaState uses as the idle button text.
        val buttonText = application.getString(2132029244)
        val initialPrompt = params.initialPrompt
        // The prompt counts as empty when initialPrompt is null or FBM.A17 holds for it.
        val emptyPrompt = initialPrompt == null || FBM.A17(initialPrompt)
        val nuxEnabled = params.isNuxEnabled
        val mode = PlaybackMode.DEFAULT
        // Four category slots and eight piece slots start as null placeholders.
        // maybePreselectPromptPiece treats any null category as sections still loading.
        val categorySlots = _8Vi.A00(List(4) { null })
        val pieceSlots = _8Vi.A00(List(8) { null })
        // The initial state has everything off except input enabled, prompt editable, prompt bar
        // and categories visible, first load and the NUX flag from params.
        val initialState = ImagineVideoUiState()
        initialState.resultVideoId = null
        initialState.resultVideoUri = null
        initialState.isInputEnabled = true
        initialState.elapsedTimeMs = 0L
        initialState.uploadProgress = 0.0f
        initialState.isTrimming = false
        initialState.generationProgress = 0.0f
        initialState.playbackMode = mode
        initialState.maxDurationSeconds = maxSeconds
        initialState.isUploading = false
        initialState.isGenerating = false
        initialState.prompt = initialPrompt
        initialState.categories = categorySlots
        initialState.selectedCategory = null
        initialState.promptPieces = pieceSlots
        initialState.selectedPromptPiece = null
        initialState.isPromptEditable = true
        initialState.isPromptEmpty = emptyPrompt
        initialState.generateButtonText = buttonText
        initialState.loadingState = defaultOption
        initialState.hasError = false
        initialState.errorTitle = ""
        initialState.errorMessage = ""
        initialState.statusText = ""
        initialState.isVideoReady = false
        initialState.imageUri = null
        initialState.inputVideoUri = null
        initialState.previewVideoUri = null
        initialState.isSubmitted = false
        initialState.isPromptBarVisible = true
        initialState.isFinished = false
        initialState.areCategoriesVisible = true
        initialState.isPreviewing = false
        initialState.isMuted = false
        initialState.isRetrying = false
        initialState.hasPrevious = false
        initialState.hasNext = false
        initialState.isHistoryVisible = false
        initialState.isFirstLoad = true
        initialState.errorDetails = null
        initialState.isPlaying = false
        initialState.aspectRatio = null
        initialState.isSaving = false
        initialState.thumbnailUri = null
        initialState.isNuxEnabled = nuxEnabled
        mutableUiState = DGZ.A0l(initialState)
        uiState = FBD.A11(mutableUiState)
        mutableEvents = _1vl.A01(defaultOption, 1, 0)
        events = _1vm(null, mutableEvents)
        // Jobs start as _36w(null) handles, so loadSections, pollGenerationStatus and
        // handleZeroBitrate can call APl on them before any real job exists.
        sectionsJob = _36w(null)
        generationStatusJob = _36w(null)
        uploadJob = _36w(null)
        history = ImagineVideoHistory()
        // Without restoreUploadState, whatever an earlier finish saved for this session is
        // dropped, so none of it is read back later.
        if (!this.params.restoreUploadState) {
            val cache = SessionVideoCacheStore.get(this.session)
            cache.historyItems = null
            cache.historyIndex = null
            cache.uploadState = null
        }
        // Collectors are selected by the index given to N9L, 0 through 5. The first three are
        // attached before the starting asset is handled, and the rest after loadSections.
        collectIn(this, N9L(this, 0), repository.uploadState)
        collectIn(this, N9L(this, 1), repository.generationStatus)
        collectIn(this, N9L(this, 2), uiState)
        // The labeled block lets the restored-history path stop early, skipping preloaded prompts
        // and the upload, while still reaching loadSections below.
        run startingAsset@{
            when (val startingAsset = params.startingAsset) {
                is UserVideo -> {
                    // A user video is handled in a job launched with KdL.A01 on viewModelScope, so
                    // init returns before that work completes.
                    _1Ui.A03(defaultOption, _1Qa.A00, KdL.A01(startingAsset, this, null, 78), viewModelScope)
                }
                is VideoGenEnt -> pollGenerationStatus(this, startingAsset.videoId)
                is UserImage -> {
                    // The aspect ratio is set only when both dimensions are present. For example,
                    // width 1080 and height 1920 give 1080 / 1920 = 0.5625.
                    val width = params.imageWidth
                    val height = params.imageHeight
                    // Only the ImageToVideoViewModel subclass handles images here. The base class
                    // just restores whatever the history holds.
                    if (this is ImageToVideoViewModel) {
                        val imageUri = startingAsset.uri
                        this.imageUri = imageUri
                        val state = mutableUiState
                        while (true) {
                            val current = state.value
                            val currentState = current as ImagineVideoUiState
                            var aspectRatio: Float? = null
                            if (width != null) {
                                val widthValue = width.toInt()
                                if (height != null) {
                                    aspectRatio = widthValue.toFloat() / height.toInt()
                                }
                            }
                            val imageUriString = imageUri.toString()
                            val loadingText = application.getString(2132029216)
                            // The copy records the loading text, the aspect ratio and the image
                            // URI string on top of the current state.
                            if (state.ATi(
                                    current,
                                    ImagineVideoUiState.copyWith(
                                        null, null, null, currentState, null, null, null, loadingText, aspectRatio, null,
                                        null, null, null, null, null, imageUriString, null, null, null, 0.0f, 0.0f, 0,
                                        -33619969, 4895, 0L, false, false, false, false, false, false, false, false,
                                        false, false, false, false, false, false, true, true,
                                    ),
                                )
                            ) {
                                break
                            }
                        }
                        var videoId: String? = null
                        // History is restored only when restoring is requested and the upload
                        // state, possibly filled from the cache in init, is already a success.
                        if (params.restoreUploadState && repository.uploadState.value is LoadStateSuccess) {
                            val historyItems = SessionVideoCacheStore.get(session).historyItems
                            if (historyItems != null) {
                                val savedIndex = SessionVideoCacheStore.get(session).historyIndex
                                // A missing saved index falls back to 0, the first history item.
                                val index = if (savedIndex != null) savedIndex.toInt() else 0
                                val items = history.items
                                // The saved items replace the in-memory list instead of being
                                // added to it.
                                items.clear()
                                items.addAll(historyItems)
                                history.currentIndex = index
                                val response = history.currentResponse()
                                val success = response as? Success
                                // A success without a video URL, or a non-success response, falls
                                // back to the local upload file's URI. If that file is also unset,
                                // the URL stays null.
                                var videoUrl: String? = if (success != null) success.generation.videoUrl else null
                                if (videoUrl == null) {
                                    val file = uploadVideoFile
                                    videoUrl = if (file != null) Uri.fromFile(file)?.toString() else null
                                }
                                if (success != null) {
                                    videoId = success.generation.videoId
                                }
                                // The history state is applied without starting a new upload,
                                // because the earlier upload already succeeded.
                                applyHistoryState(this, videoId, videoUrl)
                                return@startingAsset
                            }
                        }
                        // Preloaded prompts start their own job before the upload begins.
                        if (!params.preloadedPrompts.isEmpty()) {
                            N95.A04(this, _1Ul.A00, viewModelScope, 29)
                        }
                        // The new upload job handle replaces the placeholder, so handleZeroBitrate
                        // can reach it through APl.
                        uploadJob = _1Ui.A04(_1Ul.A00, KdJ(this, null, application, 53), viewModelScope)
                    } else {
                        restoreHistoryState(this)
                    }
                }
                else -> throw _17j.A1A()
            }
        }
        // Sections load for every starting asset, including the restored-history path, because
        // return@startingAsset leaves only the run block.
        loadSections(this)
        val currentRepository = repository
        ImagineVideoRepository.markRequestStarted()
        collectIn(this, N9L(this, 3), currentRepository.quotaState)
        collectIn(this, N9L(this, 4), currentRepository.sectionsState)
        collectIn(this, N9L(this, 5), currentRepository.suggestionsState)
        // Logged as the initial impression. loadInputVideo logs a second, non-initial impression
        // when it shows the trimmer.
        logImpression(this, true)
    }

    fun updateQuotaState() {
        val videoRepository = repository
        val uploadStateValue = videoRepository.uploadState.value
        val quotaStateValue = videoRepository.quotaState.value
        // When quota is already a success, this throws via _001.A0R with "quotaRemaining" and
        // leaves the state unchanged.
        if (quotaStateValue is LoadStateSuccess) {
            throw _001.A0R("quotaRemaining")
        }
        val uploadState = videoRepository.uploadState.value as LoadState?
        val context: Context = application
        val message: String
        // A file that was too large overrides the upload-state messages. The limit shown is
        // floor(4.096E08 / 1E06) = floor(409.6) = 409, formatted into the resource by _17l.A0i.
        if (fileTooLarge) {
            message = _17l.A0i(context, Math.floor(4.096E08 / 1E06).toInt(), 2132029251)
        } else {
            // Error takes precedence. The middle message covers loading while trimming is allowed,
            // or a success whose data satisfies FBM.A17, because && binds tighter than ||. Every
            // other state gets the last message.
            val resId = if (uploadState is LoadStateError) {
                2132029242
            } else if (canTrimVideo && uploadState is LoadStateLoading ||
                uploadState is LoadStateSuccess && FBM.A17(uploadState.data as CharSequence)
            ) {
                2132029250
            } else {
                2132029252
            }
            message = context.getString(resId)
        }
        // The button is enabled only when the upload is neither failed nor loading, so both idle
        // and success enable it.
        val isButtonEnabled = if (uploadStateValue !is LoadStateError) uploadStateValue !is LoadStateLoading else false
        context.getString(2132029244)
        // While uploading, the button shows the loading label. Otherwise it shows the label set in
        // init.
        val buttonText = if (uploadStateValue is LoadStateLoading) {
            context.getString(2132029253)
        } else {
            context.getString(2132029244)
        }
        val state = mutableUiState
        while (true) {
            val current = state.value
            // The copy writes the button text and message, clears two text fields and sets the
            // button-enabled flag. The mask arguments select which fields change.
            if (state.ATi(
                    current,
                    ImagineVideoUiState.copyWith(
                        null, null, null, current as ImagineVideoUiState, buttonText, "", message, null, null,
                        _0R2.A0C, null, null, null, null, "", null, null, null, null, 0.0f, 0.0f, 0, -33292289, 8191,
                        0L, false, false, false, false, false, isButtonEnabled, false, false, false, false, false,
                        false, false, false, false, false,
                    ),
                )
            ) {
                break
            }
        }
    }

    /**
     * Null events are still wrapped and sent, so collectors receive an envelope with a null event.
     */
    fun emitEvent(event: ImagineVideoUiEvent?) {
        val eventFlow = mutableEvents
        val envelope = UiEventEnvelope()
        envelope.event = event
        eventFlow.FGd(envelope)
    }

    fun requestPromptSelection(piece: ImagineVideoPromptPiece?, prompt: String?) {
        // At least one of prompt or piece is required. With both null, the call throws before
        // anything reaches the gate.
        if (prompt == null && piece == null) {
            throw _001.A0N("Either prompt or promptPiece must be non-null")
        }
        // The selection runs only when the gate runs the NBM action, not directly in this call.
        actionGate.run(NBM(piece, this, prompt, 10))
    }

    open fun selectPromptPiece(piece: ImagineVideoPromptPiece, highlight: Boolean) {
        val isImageToVideo = this is ImageToVideoViewModel
        val selectedPiece = piece
        // The image flow has two cases. While the upload is still loading, the piece is only
        // stored in state, and highlighted only when highlight is set. Once loading ends, the
        // choice goes through requestPromptSelection.
        if (isImageToVideo) {
            if (repository.uploadState.value is LoadStateLoading) {
                val state = mutableUiState
                while (true) {
                    val current = state.value
                    val highlightedPiece = if (highlight) selectedPiece else null
                    if (state.ATi(
                            current,
                            ImagineVideoUiState.copyWithPromptPiece(
                                highlightedPiece, piece, current as ImagineVideoUiState, null, null, -98305, 7679,
                                true, false, false, false, false, false,
                            ),
                        )
                    ) {
                        break
                    }
                }
                return
            }
            requestPromptSelection(piece, null)
            return
        }
        // In select-only mode, the screen finishes at once with the piece id and text. The
        // CancellationException is ignored because finishWithResult uses a non-null response.
        if (params.selectPromptPieceOnly) {
            val promptPieceId = piece.id
            val promptText = piece.text
            val result = SelectPromptPieceResult()
            result.promptPieceId = promptPieceId
            result.promptText = promptText
            finishWithResult(result, this, CancellationException("Finish without response"), null)
            return
        }
        ImagineVideoRepository.markRequestStarted()
        // The piece is handled in a job launched by KdL.A03. The highlight and the log below run
        // without waiting for it.
        KdL.A03(piece, this, viewModelScope, 81)
        if (highlight) {
            val state = mutableUiState
            while (true) {
                val current = state.value
                if (state.ATi(
                        current,
                        ImagineVideoUiState.copyWithPromptPiece(
                            piece, null, current as ImagineVideoUiState, null, null, -32769, 8191, false, false,
                            false, false, false, false,
                        ),
                    )
                ) {
                    break
                }
            }
        }
        val action = _0R2.A0N
        val conversationId = params.conversationId
        // Without a conversation id, the external conversation id becomes the logging target.
        val targetId = conversationId ?: params.externalConversationId
        val promptPieceId = piece.id
        logger.logPromptAction(
            action, action, targetId, null, params.externalConversationId, promptPieceId, null,
            "ImagineVideoViewModel", EntryPointResolver.resolve(params), params.promptPieceId,
            buildLoggingExtras(this, null), false, true,
        )
    }

    fun selectCategory(category: PromptCategory) {
        val state = mutableUiState
        while (true) {
            val current = state.value
            val currentState = current as ImagineVideoUiState
            currentState.categories.indexOf(category)
            // Selecting a category replaces the visible prompt pieces with that category's own
            // pieces.
            if (state.ATi(
                    current,
                    ImagineVideoUiState.copyWithSelection(
                        category, currentState, null, null, _8Vi.A00(category.promptPieces), -25089,
                    ),
                )
            ) {
                break
            }
        }
    }

    fun finish(onFinished: Function0<*>?) {
        history.currentResponse()
        var response: ImagineVideoResponse? = null
        val action = _0R2.A01
        val externalConversationId = params.externalConversationId
        logger.logPromptAction(
            action, action, externalConversationId, null, externalConversationId, null, null,
            "ImagineVideoViewModel", EntryPointResolver.resolve(params), params.promptPieceId,
            buildLoggingExtras(this, null), false, true,
        )
        // History is persisted whenever params ask for it. Upload state is persisted only if the
        // repository flag agrees as well.
        if (params.persistUploadState) {
            if (repository.persistUploadState) {
                SessionVideoCacheStore.get(repository.session).uploadState =
                    repository.mutableUploadState.value as LoadState?
            }
            SessionVideoCacheStore.get(session).historyItems = history.items
            SessionVideoCacheStore.get(session).historyIndex = history.currentIndex
        }
        // The current response wins. With none and no earlier entries, the starting asset becomes
        // the response. With none but earlier entries, response stays null and finishWithResult
        // receives the CancellationException instead.
        if (history.currentResponse() != null) {
            response = history.currentResponse()
        } else if (!history.hasPrevious()) {
            val startingAsset = params.startingAsset
            val startingAssetResponse = ImagineVideoResponse.StartingAsset()
            response = startingAssetResponse
            startingAssetResponse.startingAsset = startingAsset
        }
        finishWithResult(response, this, CancellationException("Finish without response"), onFinished)
    }

    public override fun onCleared() {
        // The trimmer's load job gets APl and its references are dropped before the player is
        // released.
        val trimmer = getTrimmerViewModel(this)
        trimmer.loadJob?.APl(null)
        trimmer.loadJob = null
        trimmer.untrimmedFile = null
        player?.release(application)
        player = null
    }

    companion object {

        @JvmStatic
        fun getTrimmerViewModel(model: ImagineVideoViewModel): VideoTrimmerViewModel =
            model.trimmerViewModel.value as VideoTrimmerViewModel

        @JvmStatic
        suspend fun loadInputVideo(uri: Uri, model: ImagineVideoViewModel) {
            model.isLoadingInputVideo = true
            // A file resolved in an earlier call is reused, skipping the document lookup and the
            // copy.
            var file = model.originalVideoFile
            if (file == null) {
                val application = model.application
                val path = _17j.A0t(uri)
                val cacheConfig = TranscodeCacheConfig()
                cacheConfig.cache = _1Jo.A00(application)
                var documentUri: Uri? = null
                // A security or unsupported-operation failure leaves documentUri null, which ends
                // in the same failure path as a missing file.
                try {
                    documentUri = _054.A04(path)
                } catch (e: SecurityException) {
                    // An inaccessible document is handled as a missing file below.
                } catch (e: UnsupportedOperationException) {
                    // An unsupported document is handled as a missing file below.
                }
                val resolvedUri = documentUri
                val result: Any? = if (resolvedUri == null) {
                    null
                } else {
                    // Suspends while _1Ui.A00 runs the N8a job on _71f.A01. The result is cast to
                    // File?, and null means no file.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        _1Ui.A00(continuation, _71f.A01, N8a(application, resolvedUri, cacheConfig, path, null, 10))
                    }
                }
                file = result as File?
                if (file == null) {
                    _0qw.A0E("ImagineVideoViewModel", "Failed to get input video file")
                    val state = model.mutableUiState
                    while (!ImagineVideoUiState.tryResetUpload(state)) {
                    }
                    model.emitEvent(model.snackbarFactory.createRetry(HMZ(uri, model, 109)))
                    return
                }
            }
            model.originalVideoFile = file
            val metadata = MediaMetadataReader.read(model.application, file)
            // handleZeroBitrate has already updated the state and shown a snackbar when it returns
            // true, so nothing else runs.
            if (!handleZeroBitrate(metadata, model, _17j.A0t(Uri.fromFile(file)))) {
                // Missing metadata counts as a 0 ms duration, with no aspect ratio.
                val durationMs = if (metadata != null) metadata.durationMs else 0L
                val aspectRatio: Float? = if (metadata != null) {
                    _17j.A02(MediaMetadataReader.getDimensions(metadata).first) /
                        DGV.A04(MediaMetadataReader.getDimensions(metadata))
                } else {
                    null
                }
                val state = model.mutableUiState
                while (true) {
                    val current = state.value
                    if (state.ATi(
                            current,
                            ImagineVideoUiState.copyWithSelection(
                                null, current as ImagineVideoUiState, aspectRatio, null, null, -33619969,
                            ),
                        )
                    ) {
                        break
                    }
                }
                // A zero duration is only logged here. Processing continues with the length check
                // below.
                if (durationMs == 0L) {
                    _0qw.A0F("ImagineVideoViewModel", "Got video duration of 0")
                }
                // The trimmer opens only for a video over the limit, when trimming is allowed and
                // the screen is not in select-only mode. For example, 25000 ms against a 10000 ms
                // limit opens it.
                if (durationMs > _17l.A0B(model.maxVideoDurationMs) && model.canTrimVideo &&
                    !model.params.selectPromptPieceOnly
                ) {
                    val trimmerLazy = model.trimmerViewModel
                    val trimmer = trimmerLazy.value as VideoTrimmerViewModel
                    val onLoaded = NCH.A01(uri, model, 100)
                    trimmer.untrimmedFile = file
                    trimmer.durationMs = durationMs
                    if (durationMs == 0L) {
                        _0qw.A0E("VideoTrimmerViewModel", "Video duration is 0")
                        onLoaded.invoke(null)
                    } else {
                        val maxDurationMs = trimmer.maxDurationMs
                        // The trimmer's limit is shown in whole seconds rounded up. For example,
                        // 10000 ms gives 10 and 10500 ms gives 11.
                        val maxDurationSeconds = Math.ceil((maxDurationMs / 1000.0f * 1.0f).toDouble()).toFloat()
                        trimmer.startMs = 0L
                        // The selection starts at 0 and ends at the limit or the video end,
                        // whichever is earlier. For example, 25000 ms with a 10000 ms limit gives
                        // endMs 10000.
                        trimmer.endMs = Math.min(durationMs, maxDurationMs)
                        val trimmerState = trimmer.mutableState
                        while (true) {
                            val current = trimmerState.value
                            val trimmerUiState = current as TrimmerUiState
                            val startFraction = trimmerUiState.startFraction
                            // The trimmer state is rebuilt keeping thumbnails, start fraction and
                            // labels, with the new second count and the last flag cleared.
                            if (trimmerState.ATi(
                                    current,
                                    TrimmerUiState.create(
                                        trimmerUiState.thumbnails, startFraction, maxDurationSeconds,
                                        trimmerUiState.startLabel, trimmerUiState.endLabel, false,
                                    ),
                                )
                            ) {
                                break
                            }
                        }
                        // Any earlier thumbnail load gets APl before a new one is launched on the
                        // trimmer's own scope.
                        trimmer.loadJob?.APl(null)
                        trimmer.loadJob = _1Ui.A04(_71f.A01, KdJ.A0b(onLoaded, trimmer, file, null, 55), trimmer.scope)
                    }
                    // The trimmer's state flow is collected from here, so trimmer changes feed
                    // back into this view model.
                    collectIn(model, KdL.A02(model, null, 80), (trimmerLazy.value as VideoTrimmerViewModel).state)
                    N95.A05(model, model.viewModelScope, 31)
                    while (true) {
                        val current = state.value
                        // originalVideoFile was set just above, so the URI string is built from
                        // that file.
                        val inputFile = model.originalVideoFile
                        if (state.ATi(
                                current,
                                ImagineVideoUiState.copyWithVideoUri(
                                    current as ImagineVideoUiState,
                                    (if (inputFile != null) Uri.fromFile(inputFile) else null).toString(),
                                ),
                            )
                        ) {
                            break
                        }
                    }
                    val repositorySession = model.repository.session
                    // The flag is read before it is written, so only a run that finds it unset
                    // shows the tip snackbar.
                    val hasSeenNux = _2VA.A0f(repositorySession, "imagine_video_has_seen_trimmer_nux")
                    _1oV.A06(repositorySession, "imagine_video_has_seen_trimmer_nux", true)
                    if (!hasSeenNux) {
                        val snackbarFactory = model.snackbarFactory
                        val type = SnackbarType.Success
                        val context = snackbarFactory.context
                        // floor(10000.0 / 1000.0) = 10 is the value formatted into both the title
                        // and the message.
                        val seconds = Math.floor(10000.0 / 1000.0).toInt()
                        val title = _17l.A0i(context, seconds, 2132029224)
                        val message = _17l.A0i(context, seconds, 2132029225)
                        model.emitEvent(
                            ImagineVideoSnackbarFactory.create(type, DismissAction, snackbarFactory, title, message, null, null),
                        )
                    }
                    logImpression(model, false)
                } else {
                    // A video within the limit skips the trimmer. The state takes the input URI
                    // before onInputVideoReady uploads or previews it.
                    while (true) {
                        val current = state.value
                        val inputFile = model.originalVideoFile
                        if (state.ATi(
                                current,
                                ImagineVideoUiState.copyWithInputVideo(
                                    current as ImagineVideoUiState,
                                    (if (inputFile != null) Uri.fromFile(inputFile) else null).toString(),
                                    -7, true, false,
                                ),
                            )
                        ) {
                            break
                        }
                    }
                    onInputVideoReady(model, model.originalVideoFile, false)
                }
            }
        }

        @JvmStatic
        fun buildLoggingExtras(model: ImagineVideoViewModel, map: Map<*, *>?): LinkedHashMap<*, *> {
            val uiState = model.uiState
            // The screen is chosen in order: trimming, then a result with no earlier history
            // entry, then a generation in progress, and otherwise the editor.
            val screen = if ((uiState.value as ImagineVideoUiState).isTrimming) {
                "video_clip_trim"
            } else if ((uiState.value as ImagineVideoUiState).resultVideoUri != null && !model.history.hasPrevious()) {
                "video_response_view_screen"
            } else if (model.currentGeneration != null) {
                "video_generation_progress_screen"
            } else {
                "imagine_video_editor"
            }
            val params = model.params
            val conversationIdPair = _0D8.A00(LoggingKey.ExternalConversationId, params.externalConversationId)
            val source = params.source
            val deeplinkEntrypoint = params.deeplinkEntrypoint
            val ordinal = source.ordinal
            // Only sources at ordinals 83 or 88 that also carry a deeplink entrypoint report that
            // entrypoint as referrer. For example, ordinal 83 with entrypoint "x" gives "x". Any
            // other source reports source.name.
            val referrerPair = _0D8.A00(
                LoggingKey.Referrer,
                if (ordinal != 83 && ordinal != 88 || deeplinkEntrypoint == null) source.name else deeplinkEntrypoint,
            )
            val deeplinkPair = _0D8.A00(LoggingKey.DeeplinkEntrypoint, deeplinkEntrypoint ?: "")
            val promptPieceId = params.promptPieceId
            val promptPiecePair = _0D8.A00(LoggingKey.PromptPieceId, promptPieceId ?: "")
            val bottomSheetPair = _0D8.A00(LoggingKey.BottomSheetSessionId, params.bottomSheetSessionId)
            val surfacePair = _0D8.A00(LoggingKey.SurfaceSessionId, params.surfaceSessionId)
            val launchedInThreadPair = A2c.A16(LoggingKey.IsLaunchedInMetaAiThread, params.isLaunchedInMetaAiThread)
            val screenPair = _0D8.A00(LoggingKey.Screen, screen)
            val navChain = params.navChain
            val navChainPair = _0D8.A00(LoggingKey.NavChain, navChain ?: "")
            val history = model.history
            // The size is read while holding the history object's lock.
            val size = synchronized(history) { history.items.size }
            return _4DU.A09(
                _4DU.A0K(
                    conversationIdPair, referrerPair, deeplinkPair, promptPiecePair, bottomSheetPair, surfacePair,
                    launchedInThreadPair, screenPair, navChainPair,
                    _0D8.A00(LoggingKey.ItemsCountInHistoryList, size.toString()),
                ),
                map ?: _4DU.A0L(),
            )
        }

        @JvmStatic
        fun collectIn(model: ViewModel, action: Any?, flow: Any?) {
            val onEachFlow = _5wt(action, flow, 2)
            _1vu.A03(model.viewModelScope, onEachFlow)
        }

        @JvmStatic
        fun logUploadResult(event: UploadLogEvent?, model: ImagineVideoViewModel) {
            if (event != null) {
                val logger = model.logger
                val isSuccess = event.isSuccess
                val extras = buildLoggingExtras(model, event.extras)
                val params = model.params
                val externalConversationId = params.externalConversationId
                val entryPoint = EntryPointResolver.resolve(params)
                val promptPieceId = params.promptPieceId
                logger.logUploadEvent(
                    "VIDEO_UPLOAD", params.conversationId, externalConversationId, entryPoint, promptPieceId, extras,
                    isSuccess,
                )
            }
        }

        @JvmStatic
        fun submitGeneration(
            piece: ImagineVideoPromptPiece?,
            model: ImagineVideoViewModel,
            prompt: String?,
            promptSource: String?,
            requestTag: String?,
        ) {
            // Repeats the prompt-or-piece check, because this entry point can be reached without
            // requestPromptSelection.
            if (prompt == null && piece == null) {
                throw _001.A0N("Either prompt or promptPiece must be non-null")
            }
            val state = model.mutableUiState
            while (true) {
                val current = state.value
                // The piece is stored in state before the generation job starts, so the UI
                // reflects it even while the request is pending.
                if (state.ATi(
                        current,
                        ImagineVideoUiState.copyWithPromptPiece(
                            null, piece, current as ImagineVideoUiState, null, null, -1342242820, 7551, true, false,
                            false, false, false, false,
                        ),
                    )
                ) {
                    break
                }
            }
            // The generation runs in a job launched with N7v on _71f.A01, carrying the piece,
            // prompt, prompt source and request tag.
            _1Ui.A06(_71f.A01, N7v(piece, model, requestTag, prompt, promptSource, null, 1), model.viewModelScope)
        }

        @JvmStatic
        fun finishWithResult(
            response: ImagineVideoResponse?,
            model: ImagineVideoViewModel,
            error: Throwable,
            onFinished: Function0<*>?,
        ) {
            // A null response falls back to the error wrapped by _4DQ.A10. For example,
            // uploadVideo passes null with a FileNotFoundException, and that exception becomes the
            // delivered result.
            val result: Any? = response ?: _4DQ.A10(error)
            // The result and onFinished are handed to a job on _1v9.A00, so the caller returns
            // before the result is delivered.
            _1Ui.A06(_1v9.A00, KdJ.A0b(onFinished, model, result, null, 54), model.viewModelScope)
        }

        @JvmStatic
        fun loadSections(model: ImagineVideoViewModel) {
            // APl is called on the previous sections job before sections are set back to loading
            // and a new job starts.
            model.sectionsJob.APl(null)
            val isImageToVideo = model.params.startingAsset is UserImage
            val repository = model.repository
            val sectionsState = repository.mutableSectionsState
            // An image start uses the I2V sections query with its source and platform surface.
            // Other starts use the plain sections query with surface "VIDEO".
            if (isImageToVideo) {
                // Sections return to loading before each request, so a reload shows placeholders
                // again.
                while (!sectionsState.ATi(sectionsState.value, LoadStateLoading)) {
                }
                val callInput = _6sb.A0I(GraphQlCallInput.inputFactory, "I2V", "surface")
                val source = repository.source
                _062.A00(callInput, if (source != null) ImagineSourceNames.toSurfaceName(source) else null, _000.A00(600))
                _062.A00(callInput, repository.platformSurface, "platform_surface_string_override")
                // The builder is created through reflection. Reflection failures are rethrown
                // through _001.A0W, and any other exception is rethrown unchanged.
                val builder = try {
                    KdB.A1C(GenAIImagineVideoI2VSectionsQuery::class.java, "create").invoke(null)
                        as GenAIImagineVideoI2VSectionsQueryBuilder
                } catch (e: Exception) {
                    if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                        e !is InstantiationException && e !is InvocationTargetException &&
                        e !is NoSuchMethodException
                    ) {
                        throw e
                    }
                    throw _001.A0W(e)
                }
                GraphQlQueryParamSet.A00(callInput, builder.params, "params")
                val request = NBX.A00(builder.ANr(), repository, 11)
                // The request goes through Vdf with arguments 5 and 1500L, then through KfX and
                // the Kel handler, before the repository's KdL handler receives each value.
                val retryingFlow = Vdf(null, request, 5, 1500L)
                val flow = _1vn(retryingFlow)
                val catchingFlow = KdE.A0Y(KfX(flow, 12), Kel(5, null))
                val onEachFlow = KdE.A0X(KdL.A02(repository, null, 74), catchingFlow)
                // The job runs on the repository scope, and its handle is kept so the next call
                // can call APl on it.
                model.sectionsJob = _1vu.A03(repository.scope, onEachFlow)
                return
            }
            while (!sectionsState.ATi(sectionsState.value, LoadStateLoading)) {
            }
            val callInput = _6sb.A0I(GraphQlCallInput.inputFactory, null, "surface")
            _062.A00(callInput, "VIDEO", "surface")
            val builder = try {
                KdB.A1C(GenAIImagineVideoSectionsQuery::class.java, "create").invoke(null)
                    as GenAIImagineVideoSectionsQueryBuilder
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw _001.A0W(e)
            }
            GraphQlQueryParamSet.A00(callInput, builder.params, "params")
            val request = NBX.A00(builder.ANr(), repository, 12)
            val retryingFlow = Vdf(null, request, 5, 1500L)
            val flow = _1vn(retryingFlow)
            val catchingFlow = KdE.A0Y(KfX(flow, 13), Kel(6, null))
            val onEachFlow = KdE.A0X(KdL.A02(repository, null, 75), catchingFlow)
            model.sectionsJob = _1vu.A03(repository.scope, onEachFlow)
        }

        @JvmStatic
        fun maybePreselectPromptPiece(model: ImagineVideoViewModel) {
            // Skipped once a piece has been preselected, or when params name no prompt piece.
            if (model.hasPreselectedPromptPiece) {
                return
            }
            val params = model.params
            val promptPieceId = params.promptPieceId ?: return
            val uiState = model.uiState
            // Preselection waits while the trimmer is open.
            if ((uiState.value as ImagineVideoUiState).isTrimming) {
                return
            }
            // Sections that are still loading are null placeholders.
            if ((uiState.value as ImagineVideoUiState).categories.any { it == null }) {
                return
            }
            // While the input video is loading, the method returns without setting the guard, so a
            // later call can retry.
            if (!model.isLoadingInputVideo) {
                val indexed = _33n.A0D((uiState.value as ImagineVideoUiState).categories)
                val pieces = _1kw.A0H(KgC.A03(158), indexed)
                val filter = KgC.A03(159)
                // Candidates are _0D8 values whose first is a category and whose second is a
                // prompt piece. The first candidate whose piece id equals the requested id wins.
                val iterator = QEb(QEa(filter, _48E.A00, pieces))
                var match: Any? = null
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    if (((candidate as _0D8).second as ImagineVideoPromptPiece).id == promptPieceId) {
                        match = candidate
                        break
                    }
                }
                val pair = match as _0D8?
                if (pair == null) {
                    // With no match, the error snackbar appears only when params carry a piece
                    // title. The guard stays unset in both cases.
                    if (params.promptPieceTitle != null) {
                        val snackbarFactory = model.snackbarFactory
                        val type = SnackbarType.Error
                        val context = snackbarFactory.context
                        val title = context.getString(2132029257)
                        val message = context.getString(2132029256)
                        model.emitEvent(
                            ImagineVideoSnackbarFactory.create(type, DismissAction, snackbarFactory, title, message, null, null),
                        )
                    }
                    return
                }
                val category = pair.first as PromptCategory
                val piece = pair.second as ImagineVideoPromptPiece
                // The category is selected before the piece, so its pieces are already the visible
                // set when the piece is highlighted.
                model.selectCategory(category)
                model.selectPromptPiece(piece, true)
                model.hasPreselectedPromptPiece = true
            }
        }

        @JvmStatic
        fun restoreHistoryState(model: ImagineVideoViewModel) {
            // Leaving a generation in progress clears currentGeneration, so logging no longer
            // reports the progress screen.
            model.currentGeneration = null
            val response = model.history.currentResponse()
            val success = response as? Success
            val state = model.mutableUiState
            while (true) {
                val current = state.value
                var videoId: String? = null
                var videoUrl: String? = null
                if (success != null) {
                    val generation = success.generation
                    videoId = generation.videoId
                    videoUrl = generation.videoUrl
                }
                // The video URL falls back to the local upload file when the history response has
                // none.
                if (videoUrl == null) {
                    val file = model.uploadVideoFile
                    videoUrl = if (file != null) Uri.fromFile(file)?.toString() else null
                }
                if (state.ATi(
                        current,
                        ImagineVideoUiState.copyWithResult(current as ImagineVideoUiState, videoId, videoUrl, -201392132, false),
                    )
                ) {
                    break
                }
            }
            // A default snackbar with a null argument is sent after the state is updated.
            model.emitEvent(model.snackbarFactory.createDefault(null))
        }

        @JvmStatic
        fun trimVideo(model: ImagineVideoViewModel) {
            val trimmer = getTrimmerViewModel(model)
            val onProgress = KgC.A03(160)
            val onTrimmed = NCI.A02(model, 16)
            val onTrimFailed = NCI.A02(model, 17)
            val startMs = trimmer.startMs
            val endMs = trimmer.endMs
            val file = trimmer.untrimmedFile
            // Without an untrimmed file, the failure callback runs directly. The trimming flag is
            // not set and no transcode starts.
            if (file == null) {
                _0qw.A0E("VideoTrimmerViewModel", "Failed to get untrimmed video file")
                onTrimFailed.invoke(null)
                return
            }
            val trimmerState = trimmer.mutableState
            while (true) {
                val current = trimmerState.value
                val trimmerUiState = current as TrimmerUiState
                val startFraction = trimmerUiState.startFraction
                val maxDurationSeconds = trimmerUiState.maxDurationSeconds
                // The trimmer state is rebuilt with its last flag set to true before any
                // validation, and later failures reach onError.
                if (trimmerState.ATi(
                        current,
                        TrimmerUiState.create(
                            trimmerUiState.thumbnails, startFraction, maxDurationSeconds, trimmerUiState.startLabel,
                            trimmerUiState.endLabel, true,
                        ),
                    )
                ) {
                    break
                }
            }
            val application = trimmer.application
            val onError = NCH(trimmer, onTrimFailed, 102)
            val onComplete = NCH(trimmer, onTrimmed, 103)
            val cacheConfig = TranscodeCacheConfig()
            cacheConfig.cache = _1Jo.A00(application)
            val encoderSelector = EncoderSelector(0)
            val decoderSelector = DecoderSelector(null, null)
            val muxerSelector = MuxerSelector(0)
            val threadPriority = _0R2.A0C
            val threadConfig = TranscodeThreadConfig()
            val executor = TranscodeExecutors.create(ThreadPriorities.of(threadPriority), threadConfig, 2, -1)
            val eventLogger = TranscodeEventLogger(0)
            val metadata: MediaMetadata? = MediaMetadataReader.read(application, file)
            val error: RuntimeException
            // Missing metadata becomes an error, and no transcode is attempted.
            if (metadata == null) {
                error = _001.A0P(NNM.A00(139))
            } else {
                val dimensions = MediaMetadataReader.getDimensions(metadata)
                val width = DGV.A05(dimensions)
                val height = DGV.A04(dimensions)
                // The range must have startMs at least 0 and endMs above 0. For example, start 0
                // and end 0 fail with the non-negative message.
                if (startMs >= 0L && endMs > 0L) {
                    if (startMs >= endMs) {
                        error = _001.A0N("Start time must be before end time")
                    } else {
                        // A range covering the whole video skips transcoding. For example, 0 to
                        // 30000 on a 25000 ms video passes the original file to onComplete.
                        if (startMs == 0L && endMs >= metadata.durationMs) {
                            onComplete.invoke(file)
                            return
                        }
                        val durationMs = metadata.durationMs
                        // A range inside the video is transcoded. For example, 2000 to 12000 on a
                        // 25000 ms video becomes one 2000 to 12000 ms segment.
                        if (startMs < durationMs && endMs <= durationMs) {
                            val transcodeParams = MediaTranscoder.createParams(application, file, width, height, true)
                            if (transcodeParams != null) {
                                val segmentBuilder = MediaSegmentBuilder(file)
                                val unit = TimeUnit.MILLISECONDS
                                segmentBuilder.timeRange = TimeRange(unit, startMs, endMs)
                                val segment = segmentBuilder.build()
                                val trackListBuilder = TrackListBuilder()
                                val videoTrack = TrackBuilder(TrackType.VIDEO)
                                videoTrack.addSegment(segment)
                                trackListBuilder.addTrack(Track(videoTrack))
                                // The same segment is added as an audio track only when the
                                // metadata reports audio.
                                if (metadata.hasAudio) {
                                    val audioTrack = TrackBuilder(TrackType.AUDIO)
                                    audioTrack.addSegment(segment)
                                    trackListBuilder.addTrack(Track(audioTrack))
                                }
                                val trackList = TrackList(trackListBuilder)
                                val specBuilder = TranscodeSpecBuilder()
                                specBuilder.tracks = trackList
                                // One listener carries all three callbacks, so progress, failure
                                // and completion reach the trimmer through the transcode spec.
                                val listener = TrimProgressListener()
                                listener.onError = onError
                                listener.onProgress = onProgress
                                listener.onComplete = onComplete
                                specBuilder.listener = listener
                                specBuilder.params = transcodeParams
                                val spec = TranscodeSpec(specBuilder)
                                val requestBuilder = TranscodeRequestBuilder()
                                requestBuilder.context = application
                                requestBuilder.spec = spec
                                requestBuilder.cacheConfig = cacheConfig
                                requestBuilder.encoderSelector = encoderSelector
                                requestBuilder.decoderSelector = decoderSelector
                                requestBuilder.muxerSelector = muxerSelector
                                requestBuilder.executor = executor
                                requestBuilder.eventLogger = eventLogger
                                MediaTranscoder.start(requestBuilder.build())
                                return
                            }
                            error = _001.A0P("Failed to get media transcode params")
                        } else {
                            error = _001.A0N("Start and end times must be within the duration of the video")
                        }
                    }
                } else {
                    error = _001.A0N("Start and end times must be non-negative")
                }
            }
            // Every validation failure above ends here through onError.
            onError.invoke(error)
        }

        @JvmStatic
        fun uploadVideo(model: ImagineVideoViewModel, file: File?) {
            // A null file shows a retry snackbar, whose action comes from KdB.A1J, instead of
            // uploading.
            if (file == null) {
                model.emitEvent(model.snackbarFactory.createRetry(KdB.A1J(model, 80)))
                return
            }
            // Files below 409600000 bytes may upload. File.length() returns 0 for a missing file,
            // so a missing file passes this check and fails on exists().
            if (file.length() < 409600000L) {
                if (file.exists()) {
                    model.uploadJob = _1Ui.A04(_71f.A01, KdL.A01(file, model, null, 82), model.viewModelScope)
                    return
                }
                // A missing file is logged as a failed upload with an exception message, and the
                // screen then finishes with a FileNotFoundException as its result.
                val status = _0R2.A00
                val extras = _33r.A01(LoggingKey.UploadExceptionMessage, "Could not start upload. Video file does not exist")
                val event = UploadLogEvent()
                event.status = status
                event.isSuccess = false
                event.extras = extras
                logUploadResult(event, model)
                finishWithResult(null, model, FileNotFoundException("Video file does not exist"), null)
                return
            }
            // For example, a 500000000-byte file sets the flag and shows an error. floor(4.096E08
            // / 1E06) = 409 is formatted into the message, and the upload state is reset.
            model.fileTooLarge = true
            val snackbarFactory = model.snackbarFactory
            val type = SnackbarType.Error
            val context = snackbarFactory.context
            val title = context.getString(2132029235)
            val message = _17l.A0i(context, Math.floor(4.096E08 / 1E06).toInt(), 2132029230)
            model.emitEvent(ImagineVideoSnackbarFactory.create(type, DismissAction, snackbarFactory, title, message, null, null))
            val state = model.mutableUiState
            while (!ImagineVideoUiState.tryResetUpload(state)) {
            }
        }

        @JvmStatic
        fun onInputVideoReady(model: ImagineVideoViewModel, file: File?, forceUpload: Boolean) {
            model.isLoadingInputVideo = false
            model.uploadVideoFile = file
            val state = model.mutableUiState
            var current: Any?
            var params: ImagineVideoParams
            do {
                current = state.value
                params = model.params
                val initialPrompt = params.initialPrompt
                if (initialPrompt != null) {
                    FBM.A17(initialPrompt)
                }
            } while (!state.ATi(current, ImagineVideoUiState.copyWithMask(current as ImagineVideoUiState, -1025)))
            // With a preview config and no forced upload, the file is only shown as a preview
            // through the trimmer, and no upload starts.
            if (!forceUpload && params.previewConfig != null) {
                while (true) {
                    val latest = state.value
                    val uploadFile = model.uploadVideoFile
                    val uriString = if (uploadFile != null) Uri.fromFile(uploadFile)?.toString() else null
                    if (state.ATi(latest, ImagineVideoUiState.copyWithPreviewUri(latest as ImagineVideoUiState, uriString))) {
                        break
                    }
                }
                getTrimmerViewModel(model).startPreview()
                return
            }
            uploadVideo(model, model.uploadVideoFile)
            // The extra job runs only for a non-null file that is a different object from
            // originalVideoFile.
            if (file != model.originalVideoFile && file != null) {
                KdL.A03(file, model, model.viewModelScope, 79)
            }
        }

        @JvmStatic
        fun pollGenerationStatus(model: ImagineVideoViewModel, videoId: String) {
            model.generationStatusJob.APl(null)
            val repository = model.repository
            // The builder is created through reflection, and failures are handled the same way as
            // in loadSections.
            val builder = try {
                KdD.A0q(GenAIImagineVideoGenerationStatusQuery::class.java, 0)
                    as GenAIImagineVideoGenerationStatusQueryBuilder
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw _001.A0W(e)
            }
            builder.params.A06("videoId", videoId)
            val query = builder.ANr()
            // Both cache ages are set to 0 on the query before it becomes a request.
            query.setFreshCacheAgeMs(0L)
            query.setMaxToleratedCacheAgeMs(0L)
            val request = NBX.A00(query, repository, 13)
            val flow = _296.A01(Kfg(null, request))
            // The request goes through Kfg and _296.A01, is mapped by KfX and N9D, filtered by
            // N95, and handled by Kel, before the repository's KdL handler receives each status.
            val mappedFlow = KdC.A0k(KfX(flow, 14), N9D(7, null))
            val filter = N95(24, null)
            val catchingFlow = KdE.A0Y(_5wt(filter, mappedFlow, 2), Kel(7, null))
            val onEachFlow = _5wt(KdL.A02(repository, null, 76), catchingFlow, 2)
            model.generationStatusJob = _1vu.A03(repository.scope, onEachFlow)
            // markRequestStarted is called only after the polling job has been launched.
            ImagineVideoRepository.markRequestStarted()
        }

        @JvmStatic
        fun applyHistoryState(model: ImagineVideoViewModel, videoId: String?, videoUrl: String?) {
            val startingAsset = model.params.startingAsset
            var imageUriString: String? = null
            // The image URI is set only for an image start. Other starts pass null for it.
            if (startingAsset is UserImage) {
                val uri = startingAsset.uri
                if (uri != null) {
                    imageUriString = uri.toString()
                }
            }
            val state = model.mutableUiState
            while (true) {
                val current = state.value
                // History is read inside the loop, so each retry takes the current hasPrevious and
                // hasNext values.
                val history = model.history
                if (state.ATi(
                        current,
                        ImagineVideoUiState.copyWith(
                            null, null, null, current as ImagineVideoUiState, null, null, null, null, null, null,
                            null, null, videoId, videoUrl, null, imageUriString, null, null, null, 0.0f, 0.0f, 0,
                            -1543569412, 8032, 0L, false, false, false, false, false, false, true, true, false,
                            history.hasPrevious(), history.hasNext(), true, true, true, false, false,
                        ),
                    )
                ) {
                    break
                }
            }
        }

        @JvmStatic
        fun logImpression(model: ImagineVideoViewModel, isInitial: Boolean) {
            val logger = model.logger
            val params = model.params
            val entryPoint = EntryPointResolver.resolve(params)
            val externalConversationId = params.externalConversationId
            logger.logImpression(entryPoint, params.promptPieceId, externalConversationId, buildLoggingExtras(model, null), isInitial)
        }

        @JvmStatic
        fun handleZeroBitrate(metadata: MediaMetadata?, model: ImagineVideoViewModel, videoUri: String?): Boolean {
            // Only an exact bitrate of 0 counts. Missing metadata returns false, and
            // loadInputVideo continues with it.
            if (metadata != null && metadata.bitrate == 0L) {
                _0qw.A0F("ImagineVideoViewModel", "Got video bitrate of 0")
                // The upload job gets APl, the state shows the video URI, and the user is offered
                // a reselect action.
                model.uploadJob.APl(null)
                val state = model.mutableUiState
                while (true) {
                    val current = state.value
                    if (state.ATi(current, ImagineVideoUiState.copyWithVideoUri(current as ImagineVideoUiState, videoUri))) {
                        break
                    }
                }
                val snackbarFactory = model.snackbarFactory
                val type = SnackbarType.Error
                val context = snackbarFactory.context
                val title = context.getString(2132029235)
                val message = context.getString(2132029234)
                model.emitEvent(
                    ImagineVideoSnackbarFactory.create(type, ReselectVideoAction, snackbarFactory, title, message, null, null),
                )
                // A return of true tells loadInputVideo to stop, since state and snackbar are
                // already updated.
                return true
            }
            return false
        }
    }
}
