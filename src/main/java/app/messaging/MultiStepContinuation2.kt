/*
 * Runs one of three multi-step suspend bodies as a state machine, picking the body by variant and
 * keeping the resume point in label. Each constructor fills the shared fields for its body. create
 * copies those fields into a fresh instance and stores the incoming value in a per-body slot, and
 * invoke starts that instance at once through invokeSuspend. Before each call that may suspend, a
 * body writes the locals it still needs into the spill fields and sets label; on resume it reads
 * them back and continues from that step. The game body publishes progress through the
 * orchestrator's state holder and listener and returns a GameLoadResult. The voice-effect body
 * updates the fragment's preview and returns Unit, and the meme body collects a GraphQL stream and
 * throws unless it ends successfully with edges.
 */
package app.messaging

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED;
import android.content.Context
import android.net.Uri
import com.facebook.auth.usersession.FbUserSession
import com.facebook.quicksilver.v2.loading.GameLoadingOrchestrator
import com.facebook.ui.media.attachments.model.MediaResource
import com.facebook.xapp.messaging.composer.audio.event.RequestPlaybackPlay
import com.facebook.xapp.messaging.composer.audio.event.RequestUpdateVoiceEffectEvent
import com.facebook.xapp.messaging.composer.audio.recordcontrols.fragments.XappRecordingControlsDialogFragment
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException

/**
 * Suspend block shared by three callers, chosen by [variant]:
 * 0 loads a game through [GameLoadingOrchestrator], 1 renders a voice effect preview for
 * [XappRecordingControlsDialogFragment], anything else streams MAGIC_MEME results for a thread.
 */
class MultiStepContinuation2 : SuspendLambdaBase, SuspendBinaryFunction {

    /**
     * Resume point of the running body: 0 means not yet started. The game body uses 1 to 4, the
     * voice-effect body 1 and 2, and the meme body only 1. It is set just before each call that
     * may suspend, so a resumed invokeSuspend knows which saved locals to restore.
     */
    @JvmField
    var label = 0

    // Locals kept across suspension points.
    @JvmField
    var spill0: Any? = null

    /**
     * Holds the voice effect across the processor call in the voice-effect body; the other bodies
     * only clear it.
     */
    @JvmField
    var spill1: Any? = null

    /**
     * Holds the player SDK info task in the game body and the original media resource in the
     * voice-effect body.
     */
    @JvmField
    var spill2: Any? = null

    /**
     * Holds the game context task in the game body and the success holder in the meme body.
     */
    @JvmField
    var spill3: Any? = null

    /**
     * Holds the game info fetch result in the game body and the edges flag holder in the meme
     * body.
     */
    @JvmField
    var spill4: Any? = null

    /**
     * Holds the player SDK info after the game body's third await; the other bodies only clear it.
     */
    @JvmField
    var spill5: Any? = null

    /**
     * Fixed by the constructor used, so a copy made by create always runs the same body as the
     * instance it was copied from.
     */
    @JvmField
    val variant: Int

    /**
     * The body's main object: the orchestrator, the fragment or the meme request. argument carries
     * the launch config, the source media resource or the requested count. payload carries the
     * context, the output file or the excluded names. extra carries the user session, the preview
     * state or, in the meme body, the value given to create, which serves as the stream collector.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val argument: Any?

    @JvmField
    val payload: Any?

    @JvmField
    var extra: Any? = null

    /**
     * In the game body this holds the value given to create, read as the LoadingScope for
     * launching tasks. In the voice-effect body it holds the effect itself. Bodies clear it once
     * it is no longer read.
     */
    @JvmField
    var input: Any? = null

    /**
     * Meme-stream body; extra stays null here until create stores the collector in it.
     */
    constructor(
        request: MemeRequestParams,
        count: Int?,
        excludedNames: List<*>,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        variant = 2
        owner = request
        argument = count
        payload = excludedNames
    }

    /**
     * Voice-effect body; the effect is kept in input, which is where create reads it back when
     * copying.
     */
    constructor(
        resource: MediaResource,
        previewState: RecordingPreviewState,
        fragment: XappRecordingControlsDialogFragment,
        voiceEffect: VoiceEffect,
        file: File,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        variant = 1
        input = voiceEffect
        owner = fragment
        payload = file
        argument = resource
        extra = previewState
    }

    /**
     * Game-loading body; the LoadingScope is not passed here but arrives later through create.
     */
    constructor(
        context: Context,
        session: FbUserSession,
        config: LaunchConfig,
        orchestrator: GameLoadingOrchestrator,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        variant = 0
        owner = orchestrator
        argument = config
        payload = context
        extra = session
    }

    /**
     * Builds a new instance from this one's fields through the matching constructor and parks
     * value in a per-body slot: input for the game body, spill0 for the voice-effect body and
     * extra for the meme body.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (variant) {
            0 -> {
                val orchestrator = owner as GameLoadingOrchestrator
                val config = argument as LaunchConfig
                val context = payload as Context
                val session = extra as FbUserSession
                val block = MultiStepContinuation2(context, session, config, orchestrator, completion)
                block.input = value
                return block
            }
            1 -> {
                val voiceEffect = input as VoiceEffect
                val fragment = owner as XappRecordingControlsDialogFragment
                val file = payload as File
                val resource = argument as MediaResource
                val previewState = extra as RecordingPreviewState
                val block = MultiStepContinuation2(resource, previewState, fragment, voiceEffect, file, completion)
                block.spill0 = value
                return block
            }
            else -> {
                val request = owner as MemeRequestParams
                val count = argument as Int?
                val excludedNames = payload as List<*>
                val block = MultiStepContinuation2(request, count, excludedNames, completion)
                block.extra = value
                return block
            }
        }
    }

    /**
     * Passes second before first to RuntimeHelpers.createCoroutine, then immediately runs the
     * returned block's invokeSuspend with Unit. The result is either the body's return value or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return (RuntimeHelpers.createCoroutine(second, first, this) as MultiStepContinuation2).invokeSuspend(Unit)
    }

    /**
     * Each call runs the selected body from the step in label up to its next suspension or its
     * end. When resuming, result is the value of the interrupted call, and a failed result is
     * rethrown by ResultUnwrapper.throwOnFailure before any further work.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = input as LoadingScope?
                val suspended = COROUTINE_SUSPENDED
                // step tracks progress within this call. outcome starts as result, so on resume it
                // already holds the value the interrupted await produced.
                var step = label
                var outcome = result
                lateinit var consentTask: DeferredTask
                lateinit var sdkInfoTask: DeferredTask
                lateinit var gameContextTask: DeferredTask
                lateinit var fetchResult: GameInfoFetchResult
                lateinit var playerSdkInfo: PlayerSdkInfo
                // Restore the locals saved before the suspension that is being resumed.
                when (step) {
                    // A fresh start has nothing to restore; only the incoming result is checked.
                    0 -> ResultUnwrapper.throwOnFailure(result)
                    1 -> {
                        gameContextTask = spill3 as DeferredTask
                        sdkInfoTask = spill2 as DeferredTask
                        consentTask = spill0 as DeferredTask
                        ResultUnwrapper.throwOnFailure(result)
                    }
                    2 -> {
                        fetchResult = spill4 as GameInfoFetchResult
                        gameContextTask = spill3 as DeferredTask
                        sdkInfoTask = spill2 as DeferredTask
                        ResultUnwrapper.throwOnFailure(result)
                    }
                    3 -> {
                        fetchResult = spill4 as GameInfoFetchResult
                        gameContextTask = spill3 as DeferredTask
                        ResultUnwrapper.throwOnFailure(result)
                    }
                    else -> {
                        // Any label above 3 is treated as resuming after the game context await.
                        playerSdkInfo = spill5 as PlayerSdkInfo
                        fetchResult = spill4 as GameInfoFetchResult
                        ResultUnwrapper.throwOnFailure(result)
                    }
                }
                // Each later block runs either after a resume at that step or straight after the
                // previous block, when that block's await returned without suspending; this is why
                // step is advanced by hand.
                if (step == 0) {
                    val orchestrator = owner as GameLoadingOrchestrator
                    val stateHolder = orchestrator.stateHolder
                    val started = LoadingStarted
                    stateHolder.setState(started)
                    orchestrator.onStateChanged?.invoke(started)
                    // All four loading steps run in parallel; their results are awaited in order below.
                    val asyncContext = AsyncContext.DEFAULT
                    // The consent task is built from the context, while the other three are built
                    // from the launch config; all four receive the session and the orchestrator
                    // and run in the same scope.
                    consentTask = AsyncLauncher.launchAsync(
                        asyncContext,
                        OrchestratorStepBlock(payload, extra, orchestrator, null, 34),
                        scope
                    )
                    // Only this task stays in a local rather than a spill slot, because it is
                    // awaited right away and not needed afterwards.
                    val gameInfoTask: AwaitableTask = AsyncLauncher.launchAsync(
                        asyncContext,
                        GameInfoFetchBlock(argument, extra, orchestrator, null, 12),
                        scope
                    )
                    sdkInfoTask = AsyncLauncher.launchAsync(
                        asyncContext,
                        OrchestratorStepBlock(argument, extra, orchestrator, null, 36),
                        scope
                    )
                    gameContextTask = AsyncLauncher.launchAsync(
                        asyncContext,
                        OrchestratorStepBlock(argument, extra, orchestrator, null, 35),
                        scope
                    )
                    val launched = LoadingTasksLaunched
                    orchestrator.stateHolder.setState(launched)
                    orchestrator.onStateChanged?.invoke(launched)
                    // The three pending tasks are saved and label is set before awaiting, so a
                    // resume at step 1 finds them again.
                    input = null
                    spill0 = consentTask
                    spill1 = null
                    spill2 = sdkInfoTask
                    spill3 = gameContextTask
                    label = 1
                    outcome = gameInfoTask.await(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    step = 1
                }
                if (step == 1) {
                    // outcome is the game info result here, whether it came straight from await or
                    // arrived as result on resume.
                    fetchResult = outcome as GameInfoFetchResult
                    val orchestrator = owner as GameLoadingOrchestrator
                    input = null
                    spill0 = null
                    spill1 = null
                    spill2 = sdkInfoTask
                    spill3 = gameContextTask
                    spill4 = fetchResult
                    label = 2
                    // Only completion of the consent step matters; the return value of awaitStep
                    // is not used beyond the suspension check.
                    if (GameLoadingOrchestrator.awaitStep(orchestrator, "DMA consent", this, consentTask) === suspended) {
                        return suspended
                    }
                    step = 2
                }
                if (step == 2) {
                    val orchestrator = owner as GameLoadingOrchestrator
                    val status = fetchResult.supportStatus()
                    // Only SUPPORTED and UNSUPPORTED_BLACKLISTED_CARRIER continue. For example,
                    // UNSUPPORTED_BLACKLISTED_CARRIER passes here and later sets
                    // isBlacklistedCarrier, while any other status publishes a LoadingFailed state
                    // and throws GameNotSupportedException.
                    if ("SUPPORTED" != status && "UNSUPPORTED_BLACKLISTED_CARRIER" != status) {
                        val error = GameNotSupportedException("Game not supported: $status")
                        error.fetchResult = fetchResult
                        val stateHolder = orchestrator.stateHolder
                        val failed = LoadingFailed()
                        failed.error = error
                        LoadingStateUpdates.publish(stateHolder, failed)
                        // Without a listener the error is thrown right after publishing. With a
                        // listener, it first receives its own LoadingFailed instance carrying the
                        // same error, and then the error is thrown.
                        val listener = orchestrator.onStateChanged ?: throw error
                        val failedForListener = LoadingFailed()
                        failedForListener.error = error
                        listener.invoke(failedForListener)
                        throw error
                    }
                    val config = argument as LaunchConfig
                    val gameInfo = fetchResult.gameInfo
                    if (gameInfo != null) {
                        val orientation = gameInfo.orientation
                        if (orientation != null) {
                            val ordinal = orientation.ordinal
                            // The required orientation is 11 when the game's orientation ordinal
                            // is 1, and 1 otherwise. For example, ordinal 1 with
                            // currentOrientation 1 throws an error that carries the fetch result
                            // and 11. The check is skipped when gameInfo or its orientation is
                            // null.
                            var requiredOrientation = 1
                            if (ordinal == 1) {
                                requiredOrientation = 11
                            }
                            if (config.currentOrientation != requiredOrientation) {
                                val error = OrientationChangeRequiredException(
                                    "Orientation change required to: $requiredOrientation"
                                )
                                error.cachedGameInfoFetchResult = fetchResult
                                error.requiredOrientation = requiredOrientation
                                throw error
                            }
                        }
                    }
                    // A failing onGameInfoReady callback is only logged, so it cannot stop the
                    // load.
                    try {
                        orchestrator.onGameInfoReady?.invoke(fetchResult)
                    } catch (e: Exception) {
                        AppLog.logError("GameLoadingOrchestrator", "onGameInfoReady callback failed", e)
                    }
                    val validated = GameInfoValidated
                    orchestrator.stateHolder.setState(validated)
                    orchestrator.onStateChanged?.invoke(validated)
                    // From here only the SDK info task, the game context task and the fetch result
                    // are still read, so the other slots are cleared.
                    input = null
                    spill0 = null
                    spill1 = null
                    spill2 = null
                    spill3 = gameContextTask
                    spill4 = fetchResult
                    label = 3
                    // The value returned here, or delivered on resume at label 3, is the player
                    // SDK info.
                    outcome = GameLoadingOrchestrator.awaitStep(orchestrator, "player SDK info", this, sdkInfoTask)
                    if (outcome === suspended) {
                        return suspended
                    }
                    step = 3
                }
                if (step == 3) {
                    playerSdkInfo = outcome as PlayerSdkInfo
                    val orchestrator = owner as GameLoadingOrchestrator
                    input = null
                    spill0 = null
                    spill1 = null
                    spill2 = null
                    spill3 = null
                    // fetchResult and playerSdkInfo are both needed to build the final
                    // GameLoadResult, so they stay saved across the last await.
                    spill4 = fetchResult
                    spill5 = playerSdkInfo
                    label = 4
                    outcome = GameLoadingOrchestrator.awaitStep(orchestrator, "game context", this, gameContextTask)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // outcome is the game context, either returned directly or delivered as result
                // after a resume at label 4; the finished state is published before the result is
                // built.
                val gameContext = outcome as GameContext
                val orchestrator = owner as GameLoadingOrchestrator
                val finished = LoadingFinished
                orchestrator.stateHolder.setState(finished)
                orchestrator.onStateChanged?.invoke(finished)
                val isBlacklistedCarrier = "UNSUPPORTED_BLACKLISTED_CARRIER" == fetchResult.supportStatus()
                val loadResult = GameLoadResult()
                loadResult.fetchResult = fetchResult
                loadResult.playerSdkInfo = playerSdkInfo
                loadResult.gameContext = gameContext
                loadResult.isBlacklistedCarrier = isBlacklistedCarrier
                return loadResult
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                val originalResource: MediaResource?
                val voiceEffect: VoiceEffect
                // Only labels 0, 1 and 2 are valid. On resume the effect and the original resource
                // come back from spill1 and spill2, while a fresh start reads them from input and
                // the fragment.
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        throw RuntimeHelpers.illegalResume()
                    }
                    originalResource = spill2 as MediaResource?
                    voiceEffect = spill1 as VoiceEffect
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    voiceEffect = input as VoiceEffect
                    // The original resource is captured at the start, so a later reset restores
                    // the preview to the resource the fragment held when this render began.
                    originalResource = (owner as XappRecordingControlsDialogFragment).originalMediaResource
                }
                try {
                    val processed: Any?
                    if (step != 0) {
                        // On resume the processor's outcome arrives wrapped in a ResultBox, and
                        // its value may itself be a failure, which is checked below.
                        ResultUnwrapper.throwOnFailure(result)
                        processed = (result as ResultBox).value
                    } else {
                        val fragment = owner as XappRecordingControlsDialogFragment
                        val context = fragment.requireContext()
                        val cacheDir = context.cacheDir
                        val effectType = voiceEffect.type
                        val localType = IntConstants.FIRST
                        // Effects whose type differs from IntConstants.FIRST go to the server
                        // processor together with the user session; the rest are looked up among
                        // the local effects.
                        if (ComparisonUtils.differs(effectType, localType)) {
                            // Rendered on the server.
                            val processor = fragment.serverVoiceEffectProcessor
                            val file = payload as File
                            val session = fragment.fbUserSession
                            spill0 = null
                            spill1 = voiceEffect
                            spill2 = originalResource
                            spill3 = null
                            spill4 = null
                            label = 1
                            processed = processor.process(session, voiceEffect, file, cacheDir, this)
                            if (processed === suspended) {
                                return suspended
                            }
                        } else {
                            // Rendered on the device, if a local effect matches the id.
                            var localEffect: VoiceEffectAudioProcessId? = null
                            // The first entry of allEffects whose metadataId equals the effect id
                            // is chosen; with no match, localEffect stays null.
                            if (effectType === localType) {
                                val effectId = voiceEffect.effectId
                                for (candidate in VoiceEffectAudioProcessId.allEffects) {
                                    if (effectId == candidate.metadataId) {
                                        localEffect = candidate
                                        break
                                    }
                                }
                            }
                            // Without a local match nothing is rendered. The preview is reset
                            // unless the user has already picked another effect, and the body
                            // ends.
                            if (localEffect == null) {
                                val previewState = extra as RecordingPreviewState
                                if (isEffectStale(fragment, voiceEffect)) {
                                    return Unit
                                }
                                resetVoiceEffect(originalResource, previewState, fragment)
                                return Unit
                            }
                            val processor = fragment.voiceEffectAudioProcessor
                            val file = payload as File
                            spill0 = null
                            spill1 = voiceEffect
                            spill2 = originalResource
                            spill3 = null
                            spill4 = null
                            spill5 = null
                            label = 2
                            processed = processor.process(context, localEffect, file, cacheDir, this)
                            if (processed === suspended) {
                                return suspended
                            }
                        }
                    }
                    // The fragment may have been detached while processing was suspended. In that
                    // case the result is dropped without touching the UI or logging.
                    val fragment = owner as XappRecordingControlsDialogFragment
                    if (!fragment.isAdded) {
                        return Unit
                    }
                    val sourceResource = argument as MediaResource
                    val previewState = extra as RecordingPreviewState
                    // A null failure means processing succeeded and processed is the output file.
                    val failure = ResultBox.exceptionOf(processed)
                    if (failure == null) {
                        val file = processed as File
                        // A missing or zero-length file counts as a failure. For example, a 0-byte
                        // output skips the preview and, unless the effect is stale, logs
                        // output_empty and falls through to the error and reset below.
                        if (file.exists() && file.length() != 0L) {
                            val builder = MediaResourceBuilder()
                            builder.copyFrom(sourceResource)
                            builder.uri = Uri.fromFile(file)
                            val effectResource = MediaResource(builder)
                            val effectId = voiceEffect.effectId
                            // The rendered resource is stored under its effect id before the stale
                            // check, so it is kept even when the user has moved to another effect.
                            fragment.processedEffectResources.put(effectId, effectResource)
                            // The preview is only switched while this effect is still selected.
                            // The order is: update event, new player source, loading off, play
                            // request, then the PREVIEWING state.
                            if (!isEffectStale(fragment, voiceEffect)) {
                                val logger = XappRecordingControlsDialogFragment.voiceEffectLogger(fragment)
                                if (logger != null) {
                                    val mediaId = SharedUtils.parseLong(sourceResource.mediaId)
                                    VoiceEffectLogger.logEvent(
                                        VoiceEffectEventType.VOICE_EFFECT_PREVIEWED,
                                        logger,
                                        mediaId,
                                        null,
                                        effectId,
                                        null
                                    )
                                }
                                ComposerEvents.dispatch(
                                    fragment.composerContext,
                                    RequestUpdateVoiceEffectEvent(effectResource, voiceEffect)
                                )
                                fragment.previewPlayer().setMediaResource(effectResource)
                                previewState.setLoading(false)
                                ComposerEvents.dispatch(fragment.composerContext, RequestPlaybackPlay)
                                previewState.setPlaybackState(RecordingState.PREVIEWING)
                            }
                            return Unit
                        }
                        if (isEffectStale(fragment, voiceEffect)) {
                            return Unit
                        }
                        val logger = XappRecordingControlsDialogFragment.voiceEffectLogger(fragment)
                        if (logger != null) {
                            logger.logFailure(
                                SharedUtils.parseLong(sourceResource.mediaId),
                                voiceEffect.effectId,
                                "output_empty"
                            )
                        }
                    } else {
                        // Plain cancellation ends quietly. A NonFatalCancellationException is
                        // reported like any other failure, unless the effect has gone stale.
                        if (failure is CancellationException && failure !is NonFatalCancellationException ||
                            isEffectStale(fragment, voiceEffect)
                        ) {
                            return Unit
                        }
                        val logger = XappRecordingControlsDialogFragment.voiceEffectLogger(fragment)
                        if (logger != null) {
                            logger.logFailure(
                                SharedUtils.parseLong(sourceResource.mediaId),
                                voiceEffect.effectId,
                                failure.localizedMessage
                            )
                        }
                    }
                    // Both the empty-output path and the failure path end here, with the same
                    // error message and a reset to the original resource.
                    XappRecordingControlsDialogFragment.showError(fragment, 2132039468)
                    resetVoiceEffect(originalResource, previewState, fragment)
                    return Unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    val fragment = owner as XappRecordingControlsDialogFragment
                    // Unexpected errors are only reported when the fragment is attached and the
                    // effect is still selected; otherwise they are swallowed and the body returns
                    // Unit.
                    if (fragment.isAdded && !isEffectStale(fragment, voiceEffect)) {
                        val logger = XappRecordingControlsDialogFragment.voiceEffectLogger(fragment)
                        if (logger != null) {
                            val effectId = voiceEffect.effectId
                            val localizedMessage = e.localizedMessage
                            logger.logFailure(
                                SharedUtils.parseLong((argument as MediaResource).mediaId),
                                effectId,
                                localizedMessage
                            )
                        }
                        XappRecordingControlsDialogFragment.showError(fragment, 2132039468)
                        resetVoiceEffect(originalResource, extra as RecordingPreviewState, fragment)
                    }
                    return Unit
                }
            }
            else -> {
                // The collector is read before extra is cleared at the suspension point; it is
                // only needed to build the EmissionCollector.
                val collector = extra
                val suspended = COROUTINE_SUSPENDED
                val succeeded: ObjectHolder
                val sawEdges: BooleanHolder
                // Only label 1 is a valid resume point, and only the two result holders are
                // restored there.
                if (label != 0) {
                    if (label != 1) {
                        throw RuntimeHelpers.illegalResume()
                    }
                    sawEdges = spill4 as BooleanHolder
                    succeeded = spill3 as ObjectHolder
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    // The parameters are nested three levels deep: the thread object goes under
                    // messenger_thread, which in turn goes into the top-level params.
                    val thread = GraphQlParamsFactory.create(240)
                    val request = owner as MemeRequestParams
                    val threadId = request.threadId
                    thread.putString("thread_id", threadId)
                    thread.putString("thread_type", if (request.isGroup) "group" else StringPool.get(781))
                    thread.putString("param", "messages")
                    val messengerThread = GraphQlParamsFactory.create(238)
                    messengerThread.putObject(thread, "messenger_thread")
                    val params = GraphQlParamsFactory.create(230)
                    params.putString("task_name", "MAGIC_MEME")
                    params.putString("surface_type", "MESSENGER")
                    params.putString("caller_surface", "EXPRESSIONS_TRAY")
                    params.putObject(messengerThread, SecondaryStringPool.get(94))
                    // Requested count, or the configured default, kept within 1..100.
                    val requested = argument as Number?
                    val count = (requested?.toInt()
                        ?: RuntimeHelpers.readIntConfig(ConfigProvider.get(), 72625139606685947L).coerceIn(1, 100))
                        .coerceIn(1, 100)
                    // For example, a requested count of 250 becomes 100 and a count of 0 becomes
                    // 1; with no request, the configured value is clamped the same way.
                    params.putInt(StringPool.get(167), count)
                    // At most the first 100 excluded names are sent.
                    params.putList("exclude_meme_names", CollectionUtils.takeFirst(payload as Iterable<*>, 100))
                    params.putString("prompt_session_id", request.promptSessionId)
                    val builder: RegenerateStreamParamsBuilder
                    try {
                        // The static create method is found and called by reflection. The five
                        // reflection failure types are wrapped through wrapReflectionError, and
                        // any other exception is rethrown unchanged.
                        val created = RegenerateStreamMutation::class.java.getMethod("create").invoke(null)
                        builder = created as RegenerateStreamParamsBuilder
                    } catch (e: Exception) {
                        if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                            e !is InstantiationException && e !is InvocationTargetException &&
                            e !is NoSuchMethodException
                        ) {
                            throw e
                        }
                        throw RuntimeSupport.wrapReflectionError(e)
                    }
                    builder.variables.put(params, "params")
                    val query = RegenerateStreamParamsBuilder.build(builder)
                    // These holders are handed to the EmissionCollector, with lastEmission
                    // starting at EmissionMarker.INITIAL. Only succeeded and sawEdges are read
                    // after collection, which is why just those two are saved across the
                    // suspension.
                    succeeded = RefFactory.newObjectHolder()
                    sawEdges = SharedUtils.newBooleanHolder()
                    val lastEmission = RefFactory.newObjectHolder()
                    lastEmission.element = EmissionMarker.INITIAL
                    val stream = GraphQlStreams.subscribe(
                        Injector.get(request.injectionContext, 65630),
                        query,
                        EmptyOptions
                    )
                    val flow = FlowAdapters.toFlow(IntConstants.FIRST, stream, 64)
                    val emissionCollector = EmissionCollector(1, collector, lastEmission, succeeded, sawEdges)
                    extra = null
                    input = null
                    spill0 = null
                    spill1 = null
                    spill2 = null
                    spill3 = succeeded
                    spill4 = sawEdges
                    spill5 = null
                    label = 1
                    // The checks below run once collect has returned, either directly or on resume
                    // at label 1.
                    if (flow.collect(emissionCollector, this) === suspended) {
                        return suspended
                    }
                }
                // Only a success value of true with at least one edge ends normally. The false
                // flag, null and any other value each throw, and a success without edges throws as
                // well.
                val outcome = succeeded.value
                if (outcome == RuntimeSupport.falseFlag()) {
                    throw RuntimeSupport.illegalState("MAGIC_MEME stream returned success=false on final emission")
                }
                if (outcome == null) {
                    throw RuntimeSupport.illegalState("MAGIC_MEME stream returned no successful emissions")
                }
                if (outcome != true) {
                    throw RuntimeHelpers.unexpectedValue()
                }
                if (!sawEdges.element) {
                    throw RuntimeSupport.illegalState("MAGIC_MEME stream succeeded but produced no edges in any emission")
                }
                return Unit
            }
        }
    }

    companion object {

        /** Drops the selected effect and puts [resource] back into the preview. */
        @JvmStatic
        fun resetVoiceEffect(
            resource: MediaResource?,
            previewState: RecordingPreviewState,
            fragment: XappRecordingControlsDialogFragment
        ) {
            // The selection is cleared first, so a later isEffectStale check for a pending effect
            // with a non-null id reports it as stale.
            fragment.selectedVoiceEffect = null
            previewState.setActiveEffect(null)
            // resource may be null, and it is passed to the player as is.
            fragment.previewPlayer().setMediaResource(resource)
            previewState.setLoading(false)
            // The update event always carries fragment.originalMediaResource, not the resource
            // argument, and it is skipped when that field is null.
            val original = fragment.originalMediaResource
            if (original != null) {
                ComposerEvents.dispatch(fragment.composerContext, RequestUpdateVoiceEffectEvent(original, null))
            }
        }

        /** True when the fragment's selected effect is no longer [voiceEffect]. */
        @JvmStatic
        fun isEffectStale(fragment: XappRecordingControlsDialogFragment, voiceEffect: VoiceEffect): Boolean {
            val selected = fragment.selectedVoiceEffect
            // With no selected effect, selected?.effectId is null, so any voiceEffect with a
            // non-null id counts as stale.
            return selected?.effectId != voiceEffect.effectId
        }
    }
}
