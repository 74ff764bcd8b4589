/*
 * Runs one of seven suspend bodies, picked by `kind`, as a resumable state machine. Kind 0 emits a
 * `ThreadLoadError` for a thread and then drops that thread's pending metadata key. Kind 1 builds
 * and pushes the edit screen's toolbar state, and kind 2 routes write-with-AI suggestion results
 * into the view model. Kinds 3 and 4 apply a combining lambda to an argument array and emit the
 * result; kind 5 runs carrier detection by step, and any other kind refreshes and then re-emits
 * carrier changes through kind-5 runs. `invoke` builds a fresh instance per call, and `state` with
 * `input`, `collector` and `extra` carries locals across each suspension.
 */
package app.messaging

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED;
import com.facebook.messaging.model.threadkey.ThreadKey
import com.meta.metaai.imagine.creation.model.ImagineCreateParams
import com.meta.metaai.imagine.model.ImagineFeature
import com.meta.metaai.imagine.model.ImagineSource
import com.meta.metaai.writewithai.creation.impl.viewmodel.WriteWithAICreationViewModel
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function3
import kotlin.Unit

/**
 * Implements the three-argument call shape where the third argument is always the continuation and
 * the first two land in fields, depending on `kind`.
 */
class ImagineFlowCoroutine : SuspendLambdaBase, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Holds the captured argument for most kinds, but for kinds 5 and up it holds the downstream
     * flow collector instead.
     */
    @JvmField var input: Any? = null
    /**
     * For kinds 0, 3 and 4 this is the second call argument (an error or argument array); kinds 5
     * and up use it to keep values alive across a suspension.
     */
    @JvmField var extra: Any? = null
    /**
     * Usually the first call argument; kinds 5 and 6 store the second one here, and kind 2 stores
     * a label provider.
     */
    @JvmField var collector: Any? = null
    /**
     * The object each body works on (state holder, view model, updater), cast per kind and never
     * replaced by `invoke` for kinds 0 to 4.
     */
    @JvmField var host: Any? = null
    /**
     * Resume label: 0 starts a body, and each suspension point sets its own label first so a later
     * `invokeSuspend` jumps back past the finished work.
     */
    @JvmField var state: Int = 0

    // Selects which of the suspend blocks below this instance runs.
    @JvmField val kind: Int

    /**
     * Used for kinds 5 and 6, where `invoke` later fills `input` and `collector` from the call
     * arguments.
     */
    constructor(continuation: CoroutineContinuation?, mv: CarrierStateHolder, kind: Int) : super(3, continuation) {
        this.kind = kind
        this.host = mv
    }

    /**
     * Used for kinds 0 and 1, which keep both a captured input and a host.
     */
    constructor(input: Any?, host: Any?, continuation: CoroutineContinuation?, kind: Int) : super(3, continuation) {
        this.kind = kind
        this.input = input
        this.host = host
    }

    /**
     * Used for kinds 3 and 4, which only need the combining function in `input`.
     */
    constructor(input: Any?, continuation: CoroutineContinuation?, kind: Int) : super(3, continuation) {
        this.kind = kind
        this.input = input
    }

    /**
     * Always builds a kind-2 instance; the previous suggestion and label provider are captured
     * here rather than passed per call.
     */
    constructor(
        suggestionText: SuggestionText?,
        model: WriteWithAICreationViewModel,
        labelProvider: LabelProvider?,
        continuation: CoroutineContinuation?
    ) : super(3, continuation) {
        this.kind = 2
        this.host = model
        this.collector = labelProvider
        this.input = suggestionText
    }

    /**
     * Every call makes a new instance so runs never share the resume fields, then starts it with
     * `Unit`; the result is either `COROUTINE_SUSPENDED` or the body's completion value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The third argument is the continuation the new instance resumes.
        val continuation = p3 as CoroutineContinuation?
        return when (kind) {
            // Kinds 0, 1, 3 and 4 put the first argument into `collector` and the second into
            // `extra`.
            0 -> ImagineFlowCoroutine(input, host, continuation, 0)
                .also { it.collector = p1; it.extra = p2 }
                .invokeSuspend(Unit)
            1 -> ImagineFlowCoroutine(input, host, continuation, 1)
                .also { it.collector = p1; it.extra = p2 }
                .invokeSuspend(Unit)
            // Kind 2 reuses this instance's own label provider and takes only the second argument,
            // into `extra`.
            2 -> ImagineFlowCoroutine(input as SuggestionText?, host as WriteWithAICreationViewModel, collector as LabelProvider?, continuation)
                .also { it.extra = p2 }
                .invokeSuspend(Unit)
            3 -> ImagineFlowCoroutine(input, continuation, 3)
                .also { it.collector = p1; it.extra = p2 }
                .invokeSuspend(Unit)
            4 -> ImagineFlowCoroutine(input, continuation, 4)
                .also { it.collector = p1; it.extra = p2 }
                .invokeSuspend(Unit)
            // Kinds 5 and 6 map differently: the first argument becomes `input` (the collector)
            // and the second becomes `collector`.
            5 -> ImagineFlowCoroutine(continuation, host as CarrierStateHolder, 5)
                .also { it.input = p1; it.collector = p2 }
                .invokeSuspend(Unit)
            else -> ImagineFlowCoroutine(continuation, host as CarrierStateHolder, 6)
                .also { it.input = p1; it.collector = p2 }
                .invokeSuspend(Unit)
        }
    }

    /**
     * Every resumption first passes `result` through `throwOnFailure`, so a failed suspended call
     * rethrows here instead of continuing with bad data.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val sxz1 = collector as FlowCollector2?
                val error: Throwable? = extra as Throwable?
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val threadKey = input as ThreadKey?
                        Preconditions2.checkNotNull(error)
                        val data = ThreadLoadError()
                        data.error = error
                        data.threadKey = threadKey
                        // Fields are cleared and the label set to 1 before emitting, so a resumed
                        // run goes straight to the cleanup below without holding the collector or
                        // error.
                        collector = null
                        extra = null
                        state = 1
                        // Both the direct path and a resumption at label 1 fall through to the key
                        // removal.
                        if (sxz1!!.emit(data, this) === suspended) return suspended
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    else -> throw CoroutineErrors.illegalResumeState()
                }
                val layoutHelpers = host as ThreadMetadataUpdater
                // The pending key is derived from the thread's msys id, so removal only matches
                // entries built the same way.
                val metadataKey = newVP((input as ThreadKey).msysId)
                layoutHelpers.pending.remove(metadataKey)
            }
            // This body never suspends, so any label other than 0 is an invalid resume.
            1 -> {
                val collectorValue = collector
                val editScreen = extra as EditScreenState?
                if (state != 0) throw CoroutineErrors.illegalResumeState()
                ResultUnwrapper.throwOnFailure(result)
                val g = host as FeedbackHolder
                val edit = input as EditMedia
                // Whether the edit carries edit params is passed on to the toolbar callbacks only.
                val hasEditParams = CollectionUtils2.isTrue(edit.mediaEditParams)
                val primaryIsSave = edit.primaryActionIsSave
                val actionLabel: String
                // A save action overrides the action button; otherwise only the four known buttons
                // map to a label and any other value throws.
                if (primaryIsSave) {
                    actionLabel = g.context.getString(2132029138)
                } else {
                    val actionButton = g.params.actionButton
                    actionLabel = when (actionButton) {
                        ImagineActionButton.APPLY -> g.context.getString(2132029116)
                        ImagineActionButton.SEND -> g.context.getString(2132029139)
                        ImagineActionButton.DONE -> g.context.getString(2132029127)
                        ImagineActionButton.NEXT -> g.context.getString(2132029133)
                        else -> throw CollectionUtils2.unexpected("Unexpected action button")
                    }
                }
                // Default versus edit mode is decided by the runtime type of the first call
                // argument.
                val isDefault = collectorValue is DefaultState
                // The secondary element shows only in default mode, and only when neither the
                // feature is `EDIT_BACKGROUND` nor the source is `BACKGROUND_ONLY`.
                val showSecondary = isDefault && g.params.feature != ImagineFeature.EDIT_BACKGROUND && g.params.source != ImagineSource.BACKGROUND_ONLY
                val v: ImagineCreateParams = g.params
                val f = v.feature
                val titleRes: Int
                // Background editing gets one fixed title; other flows pick their title by default
                // versus edit mode.
                if (f != ImagineFeature.EDIT_BACKGROUND && v.source != ImagineSource.BACKGROUND_ONLY) {
                    titleRes = if (isDefault) 2132029148 else 2132029025
                } else {
                    titleRes = 2132029016
                }
                val source = v.source
                val actionItem: ActionItem2?
                if (f == ImagineFeature.EDIT || f == ImagineFeature.EDIT_BACKGROUND || f == ImagineFeature.EDIT_BACKDROP || source == ImagineSource.EDIT_ENTRY_PRIMARY || source == ImagineSource.EDIT_ENTRY_SECONDARY || isDefault) {
                    val buttonStyle = IntConstants.ACTION_BUTTON_STYLE
                    // This branch requires the edit-screen argument; a null one throws with the
                    // cast message.
                    Preconditions2.checkNotNullCast(
                        editScreen,
                        "null cannot be cast to non-null type com.meta.metaai.imagine.creation.impl.viewmodel.ImagineScreenNavigationState.EditScreen"
                    )
                    // The screen's `screenState` flag drives the item's enabled state and both
                    // accent/disabled color choices.
                    val enabled = editScreen!!.screenState
                    val onClick = EditStateLambda(1, g, primaryIsSave)
                    val fp = if (enabled) ColorToken.ACCENT else ColorToken.DISABLED
                    val alignment = ContentAlignment.TEXT_BUTTON
                    val fp2 = if (enabled) ColorToken.ON_ACCENT else ColorToken.DISABLED
                    actionItem = ActionItem2(
                        null, fp, fp2, null, DimensionToken.MEDIUM, PaddingToken.STANDARD, null, alignment,
                        actionLabel, buttonStyle, actionLabel, onClick, enabled
                    )
                } else {
                    actionItem = null
                }
                // Branches on the feature's ordinal: ordinals 0 and 2 use edit callbacks in modes
                // 1 and 2, ordinals 1 and 3 to 5 pick primary or alternate, and any other ordinal
                // throws.
                val toolbar: ToolbarModel = when (f.ordinal) {
                    0 -> {
                        val callbacks = ImagineEditCallbacks(1, g, collectorValue, hasEditParams)
                        ToolbarModel(IconToken.PRIMARY, ColorToken.ACCENT, null, null, null, ContentAlignment.ICON_BUTTON, null, IntConstants.TOOLBAR_BUTTON_STYLE, callbacks, 2132029181)
                    }
                    1, 3, 4, 5 -> {
                        val alternate: Boolean
                        val labelRes: Int
                        val icon: IconToken
                        // Only `DefaultState` or `EditState` are accepted. Default gives the
                        // alternate icon. Edit with `EDIT_BACKDROP` and no undo available also
                        // gives alternate, and every other edit case gives primary.
                        if (!Preconditions2.areEqual(collectorValue, DefaultState.INSTANCE)) {
                            if (!Preconditions2.areEqual(collectorValue, EditState.INSTANCE)) {
                                throw CoroutineErrors.noWhenBranchMatched()
                            }
                            if (f == ImagineFeature.EDIT_BACKDROP) {
                                Preconditions2.checkNotNullCast(
                                    editScreen,
                                    "null cannot be cast to non-null type com.meta.metaai.imagine.creation.impl.viewmodel.ImagineScreenNavigationState.EditScreen"
                                )
                                if (!editScreen!!.undoAvailable) {
                                    alternate = true
                                    labelRes = 2132029182
                                    icon = IconToken.ALTERNATE
                                } else {
                                    alternate = false
                                    labelRes = 2132029181
                                    icon = IconToken.PRIMARY
                                }
                            } else {
                                alternate = false
                                labelRes = 2132029181
                                icon = IconToken.PRIMARY
                            }
                        } else {
                            alternate = true
                            labelRes = 2132029182
                            icon = IconToken.ALTERNATE
                        }
                        // The handler receives the same alternate flag that chose the icon and
                        // label.
                        val handler = FeedbackActionHandler(g, 5, alternate)
                        ToolbarModel(icon, ColorToken.ACCENT, null, null, null, ContentAlignment.ICON_BUTTON, null, IntConstants.TOOLBAR_BUTTON_STYLE, handler, labelRes)
                    }
                    2 -> {
                        val callbacks = ImagineEditCallbacks(2, g, collectorValue, hasEditParams)
                        ToolbarModel(IconToken.PRIMARY, ColorToken.ACCENT, null, null, null, ContentAlignment.ICON_BUTTON, null, IntConstants.TOOLBAR_BUTTON_STYLE, callbacks, 2132029181)
                    }
                    else -> throw CoroutineErrors.noWhenBranchMatched()
                }
                // The action list is empty while `g.isBusy` is set or no action item was built;
                // otherwise it holds the single item.
                val uiState = ScreenUiState.create(
                    null,
                    g.host,
                    toolbar,
                    null,
                    g.context.getString(titleRes),
                    if (!g.isBusy && actionItem != null) Collections.singletonList(actionItem) else emptyList(),
                    0x3FFFFE2A,
                    SpacingFactory.getDefaultSpacing(),
                    showSecondary,
                    true
                )
                // The computed state is pushed to the holder on every run; nothing here compares
                // it with the previous state.
                g.updateToolbar(uiState)
            }
            // Runs without suspending and acts only when the current state content is a
            // `SuggestionText`.
            2 -> {
                val extraVal = extra
                if (state != 0) throw CoroutineErrors.illegalResumeState()
                ResultUnwrapper.throwOnFailure(result)
                val model = host as WriteWithAICreationViewModel
                val suggestionState = ViewModelStates.writeWithAIState(model.stateFlow).content
                if (suggestionState is SuggestionText) {
                    val items = suggestionState.items
                    if (items.isEmpty()) {
                        // A cancellation passed in as the second argument is reported as a
                        // cancelled, empty result.
                        val cancelled = extraVal is CancellationException
                        val labelProvider = collector as LabelProvider?
                        val previous = input as SuggestionText?
                        var items2: List<*>? = null
                        var first: String? = null
                        var second: String? = null
                        var third: String? = null
                        if (previous != null) {
                            items2 = previous.items
                            first = previous.first
                            second = previous.second
                            third = previous.third
                        }
                        val repo = ViewModelStates.writeWithAIState(model.stateFlow).repository
                        WriteWithAICreationViewModel.handleEmptyResult(
                            model,
                            ViewModelStates.writeWithAIState(model.stateFlow).tag,
                            labelProvider,
                            first,
                            second,
                            third,
                            repo,
                            items2,
                            cancelled
                        )
                    } else {
                        val provider = collector as LabelProvider?
                        val others = suggestionState.others
                        // Only `PopulatedState` entries from the other results are forwarded;
                        // other entry types are dropped.
                        val populated = ArrayList<Any?>()
                        for (item in others) {
                            if (item is PopulatedState) {
                                populated.add(item)
                            }
                        }
                        WriteWithAICreationViewModel.handleResults(
                            model,
                            provider,
                            suggestionState.first,
                            suggestionState.second,
                            suggestionState.third,
                            ViewModelStates.writeWithAIState(model.stateFlow).repository,
                            populated,
                            false,
                            false,
                            true
                        )
                        val experimentValue = model.config.value
                        // Only the two prompt-sync config values copy the first result's
                        // suggestion text back into the prompt state.
                        if (experimentValue == IntConstants.PROMPT_SYNC_MODE || experimentValue == IntConstants.PROMPT_SYNC_MODE_EXTENDED) {
                            // The items list is non-empty on this branch, so `first` has an
                            // element to return; a null entry or null suggestion skips the update.
                            val firstItem = ListUtils2.first(items) as PopulatedState?
                            if (firstItem != null) {
                                val suggestion = firstItem.suggestion
                                if (suggestion != null) {
                                    val prompt = suggestion.text
                                    val flow = model.stateFlow
                                    PromptUpdates.update(flow.value, prompt, flow)
                                }
                            }
                        }
                    }
                }
            }
            // Label 0 computes and emits, and label 1 means the emit already finished.
            3 -> {
                val sxz = collector as FlowCollector2?
                val objects = extra as Array<Any?>?
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> ResultUnwrapper.throwOnFailure(result)
                    1 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw CoroutineErrors.illegalResumeState()
                }
                val lambda13 = input as ImagineFlowCoroutineFunction13
                // The array needs at least 13 entries, which go to the lambda in index order 0 to
                // 12.
                val combined = lambda13.invoke(objects!![0], objects[1], objects[2], objects[3], objects[4], objects[5], objects[6], objects[7], objects[8], objects[9], objects[10], objects[11], objects[12])
                // Clearing the fields and setting label 1 before emitting means a resumption just
                // returns `Unit`.
                collector = null
                extra = null
                state = 1
                if (sxz!!.emit(combined, this) === suspended) return suspended
            }
            // Same shape as kind 3, but with a six-argument lambda.
            4 -> {
                val sxz = collector as FlowCollector2?
                val objects4 = extra as Array<Any?>?
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> ResultUnwrapper.throwOnFailure(result)
                    1 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw CoroutineErrors.illegalResumeState()
                }
                val lambda6 = input as Function6Like
                // The array needs at least six entries, passed in index order.
                val combined = lambda6.invoke(objects4!![0], objects4[1], objects4[2], objects4[3], objects4[4], objects4[5])
                collector = null
                extra = null
                state = 1
                if (sxz!!.emit(combined, this) === suspended) return suspended
            }
            // Here `input` is the downstream collector and `collector` is the carrier check state.
            // Labels 2, 3, 5 and any other unknown label finish immediately through the else
            // branch.
            5 -> {
                val sxz1 = input as FlowCollector2?
                val im = collector as CarrierCheckState?
                val suspended = COROUTINE_SUSPENDED
                val label = state
                var loopFlag: BooleanHolder? = null
                when (label) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        val mv = host as CarrierStateHolder
                        // The collector and check state are saved before emitting the initial
                        // state, so resuming at label 1 can continue the step dispatch.
                        input = sxz1
                        collector = im
                        state = 1
                        if (CarrierStateHolder.emitInitialState(this, sxz1, im, mv) === suspended) return suspended
                    }
                    // Label 1 continues into the step dispatch, label 4 into the single poll, and
                    // label 6 into the polling loop.
                    1, 4, 6 -> ResultUnwrapper.throwOnFailure(result)
                    7 -> {
                        // Label 7 restores the loop flag saved before the polling collection
                        // suspended.
                        loopFlag = extra as BooleanHolder?
                        ResultUnwrapper.throwOnFailure(result)
                    }
                    else -> {
                        ResultUnwrapper.throwOnFailure(result)
                        return Unit
                    }
                }
                // After the one-shot lookup (step 1) a single non-repeating poll follows.
                var pollOnce = label == 4
                if (label == 0 || label == 1) {
                    // The step selects the path: 3 means check for empty input, 2 means undetected
                    // status, 1 means lookup then one poll, 0 means lookup then repeated polling,
                    // and any other value throws.
                    val intValue = im!!.step.toInt()
                    if (intValue == 3) {
                        // An empty details text emits the holder's empty-input state; a non-empty
                        // text ends the run without emitting anything.
                        if (im.details.text.length == 0) {
                            val emptyState = (host as CarrierStateHolder).emptyInputState
                            input = null
                            collector = null
                            state = 2
                            if (sxz1!!.emit(emptyState, this) === suspended) return suspended
                        }
                        return Unit
                    }
                    if (intValue == 2) {
                        val statusBlock = CarrierStatusBlock(im, host, CarrierDetectionStatus.NOT_YET_DETECTED_CARRIER, null, 19)
                        val statusFlow = LambdaFlow(statusBlock)
                        input = null
                        collector = null
                        state = 3
                        // The undetected-status flow is the final emission for step 2, and
                        // resuming at label 3 simply finishes.
                        if (FlowEmitters.emitAll(this, statusFlow, sxz1) === suspended) return suspended
                        return Unit
                    }
                    if (intValue == 1) {
                        val lookupFlow = LambdaFlow(CarrierLookupBlock(im, host, null, 34))
                        input = sxz1
                        collector = im
                        state = 4
                        if (FlowEmitters.emitAll(this, lookupFlow, sxz1) === suspended) return suspended
                        // Reaching this line means the lookup finished without suspending, so the
                        // single poll runs right away.
                        pollOnce = true
                    } else {
                        if (intValue != 0) throw CoroutineErrors.noWhenBranchMatched()
                        val lookupFlow = LambdaFlow(CarrierLookupBlock(im, host, null, 34))
                        input = sxz1
                        collector = im
                        state = 6
                        // Step 0 falls through to the repeating loop once the lookup completes,
                        // either directly or via label 6.
                        if (FlowEmitters.emitAll(this, lookupFlow, sxz1) === suspended) return suspended
                    }
                }
                if (pollOnce) {
                    val mv = host as CarrierStateHolder
                    // The `false` argument distinguishes this single poll from the looping polls,
                    // which pass `true`.
                    val pollFlow = LambdaFlow(CarrierPollingBlock(null, im, mv, false))
                    input = null
                    collector = null
                    state = 5
                    if (FlowEmitters.emitAll(this, pollFlow, sxz1) === suspended) return suspended
                    return Unit
                }
                // Only a label-7 resumption reuses the stored flag; every fresh entry into the
                // loop starts with a new flag set to true.
                if (label != 7) {
                    val created = newBooleanRef()
                    created.element = true
                    loopFlag = created
                }
                // Keep polling while the collector leaves the flag set.
                while (loopFlag!!.element) {
                    val mv = host as CarrierStateHolder
                    val pollBlock = CarrierPollingBlock(null, im, mv, true)
                    val pollFlow: FlowSource = LambdaFlow(pollBlock)
                    // The poll collector gets the same flag holder that the loop condition
                    // rechecks after each collection.
                    val pollCollector = CarrierPollCollector(3, im, loopFlag, mv, sxz1)
                    input = sxz1
                    collector = im
                    // The flag goes into `extra` so that label 7 can restore it when resuming.
                    extra = loopFlag
                    state = 7
                    if (pollFlow.collect(pollCollector, this) === suspended) return suspended
                }
            }
            else -> {
                // Here `input` is the downstream collector and `collector` is an optional pending
                // value that triggers a refresh first.
                var sxz1 = input as FlowCollector2?
                val pending = collector
                val suspended = COROUTINE_SUSPENDED
                var flowResult: Any? = result
                var resumedWithFlow = false
                when (state) {
                    0 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        // A null pending value skips the background refresh and goes straight to
                        // building the change flow.
                        if (pending != null) {
                            val dispatcher = BackgroundDispatcher.INSTANCE
                            val refreshBlock = CarrierRefreshBlock(pending, host, null, 12)
                            input = sxz1
                            collector = null
                            state = 1
                            // The refresh block runs on the background dispatcher, and resuming at
                            // label 1 continues with the flow setup.
                            if (CoroutineContexts.runInContext(this, dispatcher, refreshBlock) === suspended) return suspended
                        }
                    }
                    1 -> ResultUnwrapper.throwOnFailure(result)
                    2 -> {
                        sxz1 = extra as FlowCollector2?
                        ResultUnwrapper.throwOnFailure(result)
                        resumedWithFlow = true
                    }
                    3 -> {
                        ResultUnwrapper.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw CoroutineErrors.illegalResumeState()
                }
                if (!resumedWithFlow) {
                    val mv = host as CarrierStateHolder
                    input = null
                    collector = null
                    // The downstream collector is parked in `extra` so that a label-2 resumption
                    // can recover it.
                    extra = sxz1
                    state = 2
                    val changes = mv.dataSource.changes
                    // The data source's change stream is wrapped and transformed before being
                    // handed to `latest`.
                    val sxy = FlowOperators.apply(SourceFlow(changes, 3), 27)
                    // A kind-5 instance is passed as the transform; its `invoke` takes the first
                    // argument as the collector and the second as the check state.
                    flowResult = FlowTransforms.latest(ImagineFlowCoroutine(null, mv, 5), sxy)
                    if (flowResult === suspended) return suspended
                }
                val sxy = flowResult as DerivedFlow?
                input = null
                collector = null
                extra = null
                state = 3
                // The derived flow is emitted into the collector at label 3, and resuming there
                // just returns `Unit`.
                if (FlowEmitters.emitAll(this, sxy, sxz1) === suspended) return suspended
            }
        }
        // Every kind ends here with `Unit` once its body completes without suspending.
        return Unit
    }
}
