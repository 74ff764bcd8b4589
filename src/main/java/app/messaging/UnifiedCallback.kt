/*
 * Runs one of forty-odd unrelated one-argument behaviours, picked by the integer kind (0 to 40,
 * with any other value going to the final branch), and casts the captured target and payload to
 * whatever types that branch needs. An instance is built once with its target, payload and kind,
 * either directly or through create, and is then invoked with one argument. Because kind never
 * changes, the same object runs the same branch on every call. Every branch returns Unit except
 * kind 39, which returns a Boolean computed under the transport's lock.
 */
package app.messaging

import android.os.ConditionVariable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.litho.ComponentTree
import com.facebook.messaging.montage.ui.music.uistate.MusicStickerPickerUiState
import com.facebook.rsys.dtmf.gen.DtmfApi
import com.facebook.ui.media.attachments.model.MediaResource
import com.facebook.wearable.common.comms.rtc.hera.video.mixer.RawVideoMixer
import com.facebook.widget.FbImageView
import com.facebook.xapp.messaging.composer.aibot.event.AiVoiceSessionStatusUpdateEvent
import com.meta.foa.performancelogging.FOAMessagingPerformanceLoggerImpl
import com.meta.wearable.warp.core.api.transport.acdc.Transport
import com.meta.wearable.warp.core.utils.logging.WarpLog
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import redex.`$StoreFenceHelper`

/**
 * Extends Lambda with arity 1 and implements Function1, so it can be passed anywhere a
 * one-argument Kotlin function is expected. Since target and payload are untyped, a wrong pairing
 * of kind and captured objects only shows up as a ClassCastException inside invoke.
 */
class UnifiedCallback(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * arg is supplied by the caller on each invocation, while target and payload were fixed at
     * construction; each branch assumes its own types for all three.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Clears any result left from an earlier run before loader runs, so the update
                // handed to target only carries what this call produced.
                val update = payload as PendingUpdate
                update.result = null
                // Loader runs before notification; target is cast as a nullable function, so a
                // null target just skips the notification.
                update.loader.invoke()
                (target as Function1<Any?, Any?>?)?.invoke(update)
                Unit
            }
            1 -> {
                // Hands the new photo list straight to the RecyclerView's adapter, which must be a
                // BaseListAdapter or the cast fails.
                val photos = arg as List<Any?>
                ((target as RecyclerView).adapter as BaseListAdapter).onPhotosChanged(photos)
                Unit
            }
            2 -> {
                val photos = arg as List<Any?>
                val adapter = (target as RecyclerView).adapter as BaseListAdapter
                // The adapter is updated first and the payload listener second, so the listener
                // sees the list after the adapter already holds it.
                adapter.onPhotosUpdated(photos)
                (payload as PhotoUpdateListener).onPhotosUpdated(photos)
                Unit
            }
            3 -> {
                // Runs three ActionCall steps on the holder with modes 1, 2 and 3, each given an
                // array of the action values that step depends on; the alpha binding falls back to
                // a zero float.
                val holder = ViewHelpers.checkViewHolder(arg)
                val action = payload as ComposerAction
                ActionCall.runWith(holder, action, arrayOf<Any?>(action.title, action.subtitle, action.icon), 1)
                StateBinder.bind(action.alpha, holder, ThreadViewHelper.zeroFloat(), DefaultSpec.INSTANCE)
                ActionCall.runWith(holder, action, ArrayHelpers.of(action.start, action.end), 2)
                val runnable = ActionCall(action, 3)
                holder.run(runnable, arrayOf<Any?>(action.tag))
                Unit
            }
            4 -> {
                // Kinds 4, 5 and 6 differ only in which click handler (primary, secondary or
                // tertiary) receives the event's target.
                val event = arg as ShareEvent
                val handlers = payload as ClickHandlers
                val id = ClickHandlers.ID
                handlers.primary.onClick(event.target())
                Unit
            }
            5 -> {
                val event = arg as ShareEvent
                val handlers = payload as ClickHandlers
                val id = ClickHandlers.ID
                handlers.secondary.onClick(event.target())
                Unit
            }
            6 -> {
                val event = arg as ShareEvent
                val handlers = payload as ClickHandlers
                val id = ClickHandlers.ID
                handlers.tertiary.onClick(event.target())
                Unit
            }
            7 -> {
                // Hands a value across threads: arg is stored in the shared ref first and the
                // ConditionVariable is opened second, so a thread blocked on it wakes and reads
                // the new element; opening before the store could let it read the old one.
                val ref = payload as Ref.ObjectRef<Any?>
                ref.element = arg
                (target as ConditionVariable).open()
                Unit
            }
            8 -> {
                // A missing or non-Boolean arg counts as false; true means there is nothing to do.
                val skip = RuntimeHelpers.booleanOrDefault(arg, false)
                if (skip) {
                    return Unit
                }
                val manager = payload as AiBotThreadViewManager
                val containerId = AiBotThreadViewManager.containerViewId
                // Only when either the voice frame or the voice fragment is still null is
                // onVoiceStateChanged called with VOICE and 100.0f, before any of the steps below
                // read them.
                if (manager.voiceFrame == null || manager.voiceFragment == null) {
                    manager.onVoiceStateChanged(InputMode.VOICE, 100.0f)
                }
                val voiceState = InputMode.VOICE
                manager.voiceState = voiceState
                val fragment = manager.voiceFragment
                // isVoice is 1 only for a VoiceCardFragment; any other fragment, or null, gives 0.
                val isVoice = if (fragment is VoiceCardFragment) 1 else 0
                AnimationHelper.applyVoiceFlag(isVoice, fragment)
                val payloadEvent = AiVoiceSessionStatusUpdateEvent(true, false)
                manager.eventBus.post(payloadEvent)
                SyncState.sync(manager, true)
                val controller = AiBotThreadViewManager.getVoiceController(manager)
                controller.setEnabled(true)
                val layout = manager.composerLayout
                // The composer layout may be absent; then the runnable is not posted, but the
                // remaining voice setup still runs.
                if (layout != null) {
                    val runnable = VoiceViewRunnable(manager)
                    layout.post(runnable)
                }
                AiBotThreadViewManager.applyViewLayout(manager, voiceState)
                val host = target as AiBotThreadViewHost
                // Layout is applied for the voice state before the voice fragment is shown with
                // false.
                AiBotThreadViewManager.showVoiceFragment(host, manager, false)
                Unit
            }
            9 -> {
                val holder = arg as ActionRunner
                val replyAction = payload as ReplyAction
                val id = ReplyAction.ID
                val threadId = replyAction.text
                // Runs MultiStepAction mode 0 with target and the reply action, keyed on the reply
                // text.
                holder.run(MultiStepAction(target, replyAction, 0), arrayOf<Any?>(threadId))
                Unit
            }
            10 -> {
                val emitter = arg as ChangeEmitter
                val list = target as List<*>
                // Flattens the target list and emits each parsed value in order; an empty list
                // emits nothing.
                for (value in TraceReport.flatten(list)) {
                    emitter.emit(NumberParser.parse(value))
                }
                Unit
            }
            11 -> {
                val holder = ViewHelpers.checkViewHolder(arg)
                // The key array holds only Unit, a constant, so the step's key never differs
                // between calls.
                val runnable = MultiStepAction(target, payload, 1)
                holder.run(runnable, arrayOf<Any?>(Unit))
                Unit
            }
            12 -> {
                val text = arg as String
                val imageView = target as FbImageView
                val transition = payload as StickerTransition
                // View.post defers the sticker transition to the view's UI thread queue, so it
                // runs after the current callback returns.
                imageView.post(StickerPostRunnable(transition, imageView, text))
                Unit
            }
            13 -> {
                val resource = arg as MediaResource
                val state = payload as AttachmentState
                val listener = state.listener
                // No listener means the resource is dropped without notice; otherwise target is
                // the key it is reported under.
                if (listener != null) {
                    val key = target as ResourceKey
                    listener.onResourceReady(key, resource)
                }
                Unit
            }
            14 -> {
                val totalWidth = (arg as Number).toInt()
                val layout = payload as ToolbarLayout
                val panel = target as ViewGroup
                val adapter = layout.titleHolder
                if (adapter != null) {
                    val titleView = adapter.getTitleView()
                    if (titleView != null) {
                        // Width already taken by the padding and by the other visible children
                        var usedWidth = panel.paddingStart + panel.paddingEnd
                        val children = ChildViews.iterator(panel)
                        while (children.hasNext()) {
                            val child = children.next() as View
                            val params = child.layoutParams as? ViewGroup.MarginLayoutParams
                            val margins = if (params != null) params.marginStart + params.marginEnd else 0
                            // The title counts only its margins, GONE children count nothing, and
                            // INVISIBLE children still count their width because only GONE is
                            // excluded.
                            val childWidth = if (child === titleView) {
                                margins
                            } else if (child.visibility != View.GONE) {
                                child.width + margins
                            } else {
                                0
                            }
                            usedWidth += childWidth
                        }
                        val context = RectFactory.getContext(panel)
                        val dp150Px = DisplayUtils.dpToPx(context, 150.0.toFloat())
                        // minWidth keeps the title at least 150dp wide, or totalWidth if that is
                        // smaller, even when the other children leave less room. With totalWidth
                        // 300 and usedWidth 256, the cap is max(44, 300) = 300.
                        val minWidth = Math.min(dp150Px, totalWidth)
                        val maxWidth = Math.max(totalWidth - usedWidth, minWidth)
                        val width = ComposeHelpers.clampNonNegative(maxWidth)
                        val widthBar = adapter.widthLayout
                        // Only a changed width triggers requestLayout, so repeated calls with the
                        // same width cause no extra layout passes.
                        if (widthBar != null && adapter.currentWidth != width) {
                            adapter.currentWidth = width
                            widthBar.maxWidth = width
                            widthBar.requestLayout()
                        }
                    }
                }
                Unit
            }
            15 -> {
                val binder = payload as TitleBinder
                // Binds the title using the captured user session as target.
                TitleBinder.bind(target as FbUserSession, binder)
                Unit
            }
            16 -> {
                val settled = arg as ThreadRequest
                val handler = payload as ComposerSettledHandler
                // The handler turns the settled request into the request that the target submitter
                // then sends.
                val request = ComposerSettledHandler.handle(settled, handler)
                ThreadSubmitter.submit(target as ThreadSubmitter, request)
                Unit
            }
            17, 18 -> {
                // Kinds 17 and 18 share this body. indexOf gives -1 when the row is not in the
                // target list, and that -1 is stored as the selection index.
                val row = arg as ListRow
                val selection = payload as RowSelection
                selection.state.index = (target as List<Any?>).indexOf(row)
                val pending = selection.pending
                // Without a pending selection only the index changes; nothing is written to the
                // repository or logged.
                if (pending != null) {
                    pending.repository.updateRow(row.rowId, pending.position)
                    val container = pending.container
                    val threadSource = container.threadSource
                    if (threadSource != null) {
                        val key = threadSource.threadKey()
                        if (key != null) {
                            // The logger comes from a lazy holder, so it is only resolved when a
                            // thread key exists and a row action is logged.
                            val logger = LazyValues.get(container.loggerLazy) as ThreadActionLogger
                            val session = pending.session
                            val label = container.label
                            val ordinal = row.rowMode.ordinal
                            // Ordinals 0, 1 and 2 map to the first, second and third modes, and
                            // any other ordinal maps to MODE_OTHER; the order of the cases does
                            // not matter since they are distinct.
                            val mode = when (ordinal) {
                                0 -> IntValues.MODE_FIRST
                                2 -> IntValues.MODE_THIRD
                                1 -> IntValues.MODE_SECOND
                                else -> IntValues.MODE_OTHER
                            }
                            val surface = IntValues.SURFACE
                            val threadType = ThreadActionLogger.threadTypeOf(container.threadInfo)
                            logger.logRowAction(session, key.id, mode, surface, threadType, label)
                        }
                    }
                }
                Unit
            }
            19 -> {
                val selection = arg as MusicSelection
                val flow = target as ActionFlow
                // With no current picker state nothing is pushed; otherwise a copy with the new
                // selection replaces it and every other field is kept.
                val ui = flow.value as MusicStickerPickerUiState?
                if (ui != null) {
                    val nextState = MusicStickerPickerUiState(ui.bounds, selection, ui.musicData, ui.startMs, ui.endMs, ui.isVisible)
                    (payload as MusicPickerController).presenter.model.push(nextState)
                }
                Unit
            }
            20 -> {
                // The playback position in arg becomes the new startMs while endMs is kept; for
                // example, arg 12000 gives startMs 12000.
                val position = (arg as Number).toLong()
                val flow = target as ActionFlow
                val ui = flow.value as MusicStickerPickerUiState?
                if (ui != null) {
                    val nextState = MusicStickerPickerUiState(ui.bounds, ui.selection, ui.musicData, position, ui.endMs, ui.isVisible)
                    (payload as MusicPickerController).presenter.model.push(nextState)
                }
                Unit
            }
            21 -> {
                val tap = arg as QuickReplyTap
                val helper = payload as QuickReplyHelper
                // The helper is reset before the tap reaches the creator holder, so the holder
                // acts on a fresh helper state.
                QuickReplyHelper.reset(helper)
                (target as CreatorHolder).accept(tap)
                Unit
            }
            22 -> {
                val markerId = (arg as Number).toInt()
                val marker = target as MarkerData
                val annotation = payload as AnnotationRecorder
                // Each optional field is annotated only when present; controller_rebuilt is always
                // annotated, taken from whether rebuildCause has a value, and markerEnd comes last
                // so every annotation lands before the marker closes.
                val result = marker.result
                if (result != null) {
                    val quickPerformanceLogger = AnnotationRecorder.logger(annotation)
                    quickPerformanceLogger.markerAnnotate(553062910, markerId, "result", result)
                }
                val latencyMs = marker.latencyMs
                if (latencyMs != null) {
                    // The latency fields are widened to Long before annotating.
                    val latency = latencyMs.toLong()
                    val quickPerformanceLogger = AnnotationRecorder.logger(annotation)
                    quickPerformanceLogger.markerAnnotate(553062910, markerId, "latency_ms", latency)
                }
                val exitToCameraOpenMs = marker.exitToCameraOpenMs
                if (exitToCameraOpenMs != null) {
                    val exitLatency = exitToCameraOpenMs.toLong()
                    val quickPerformanceLogger = AnnotationRecorder.logger(annotation)
                    quickPerformanceLogger.markerAnnotate(553062910, markerId, "exit_to_camera_open_ms", exitLatency)
                }
                val rebuilt = CollectionFactory.hasValue(marker.rebuildCause)
                val quickPerformanceLogger = AnnotationRecorder.logger(annotation)
                quickPerformanceLogger.markerAnnotate(553062910, markerId, "controller_rebuilt", rebuilt)
                val rebuildCause = marker.rebuildCause
                if (rebuildCause != null) {
                    val causeLogger = AnnotationRecorder.logger(annotation)
                    causeLogger.markerAnnotate(553062910, markerId, "rebuild_cause", rebuildCause)
                }
                val endAction = marker.endAction
                val endLogger = AnnotationRecorder.logger(annotation)
                endLogger.markerEnd(553062910, markerId, endAction)
                Unit
            }
            23 -> {
                val prompt = ResultWrapper.asString(arg)
                val section = payload as OverlayPromptSection
                val holder = target as MutableStateHolder
                // Nothing happens unless showPrompt is set; a missing call object or DtmfApi skips
                // sending silently, with no error logged.
                if (section.showPrompt) {
                    val manager = section.loader
                    try {
                        val loader = manager.label
                        val lookup = CallLookup.lookup
                        val callObject = lookup.invoke(loader) as CallObject?
                        if (callObject != null) {
                            val dtmfKey = DtmfApi.CONVERTER
                            val dtmfApi = callObject.get(dtmfKey) as DtmfApi?
                            if (dtmfApi != null) {
                                // Sends the prompt digits as DTMF tones over the WebRTC connection
                                // of the looked-up call.
                                dtmfApi.sendDtmfThroughWebrtc(prompt)
                            }
                        }
                    } catch (ex: Exception) {
                        // Any exception while looking up or sending is recorded as a performance
                        // marker with a description and outcome 2 instead of being rethrown.
                        val logger = DialpadLogging.logger
                        logger.markerStart(696389398)
                        val tag = "DialpadDisplayer"
                        val message = ex.message
                        val description = Strings2.concatSixStrings(
                            "Tag: ",
                            tag,
                            ", Message: ",
                            "registerDTMFEntry(): Failed while trying to register and send out DTMF frequency",
                            ", Cause: ",
                            message ?: StringTable4.getString(42)
                        )
                        val descriptionKey = StringTable.lookupString(25)
                        logger.markerAnnotate(696389398, descriptionKey, description)
                        val outcome: Short = 2
                        logger.markerEnd(696389398, outcome)
                    }
                    // The entry is stored whether sending succeeded, was skipped or threw.
                    holder.update(DtmfEntry(prompt, 5))
                }
                Unit
            }
            24 -> {
                val version = arg as Number?
                val suffix = version?.let { ViewHelpers.stringOf(it) }
                val message = Strings2.concatThreeStrings("Face Expression Fitting Version", ": ", suffix)
                val args = CoroutineUtils.emptyArgs()
                val prefix = StringTable.lookupString(495)
                ErrorLogger6.log(prefix, message, args)
                Unit
            }
            25 -> {
                val indices = arg as IntArray
                val view = target as View
                // The indices are reversed before the drawable is built; for example, [1, 2, 3]
                // becomes [3, 2, 1]. The drawable is built from the payload view and set as the
                // background of the target view.
                val reversedList = indices.reversed()
                val reversedArray = reversedList.toIntArray()
                view.setBackground(AnalyticsUtils.makeDrawable(payload as View, reversedArray))
                Unit
            }
            26 -> {
                val context = (target as ComponentContext).appContext.context
                val writer = ServiceLocator6.get(180721) as PrefsWriter
                // Kinds 26 and 27 differ only in the flag passed to applyPrefs (true here, false
                // in 27); listeners are notified after the preferences are applied.
                PrefsWriter.applyPrefs(context, writer, true)
                ChangeNotifier.notifyChanged()
                Unit
            }
            27 -> {
                val context = (target as ComponentContext).appContext.context
                val writer = ServiceLocator6.get(180721) as PrefsWriter
                PrefsWriter.applyPrefs(context, writer, false)
                ChangeNotifier.notifyChanged()
                Unit
            }
            28 -> {
                val event = arg as FrameEvent
                val executor = payload as FrameProcessor
                val executorPool = FrameProcessor.getSlot(executor)
                // When the slot has a buffer, a release task for this frame is queued first.
                if (executorPool.buffer != null) {
                    val frameBuffer = target as FrameBuffer
                    val releaseTask = ReleaseFrameTask(frameBuffer, event, executor)
                    executorPool.enqueue(releaseTask)
                }
                // With spare capacity and a slot buffer, a dispatch task is queued and the branch
                // ends. If enqueueing throws IllegalStateException, the frame buffer is closed
                // unless it is already closed, and the frame is dropped.
                if (FrameProcessor.getPool(executor).hasCapacity()) {
                    val pool = FrameProcessor.getSlot(executor)
                    if (pool.buffer != null) {
                        try {
                            val dispatchBuffer = target as FrameBuffer
                            val dispatchTask = DispatchFrameTask(dispatchBuffer, event, executor)
                            pool.enqueue(dispatchTask)
                            return Unit
                        } catch (ex: IllegalStateException) {
                            val closedBuffer = target as FrameBuffer
                            if (!closedBuffer.closed) {
                                try {
                                    closedBuffer.close()
                                } catch (closeError: IllegalArgumentException) {
                                    // An IllegalArgumentException from close is only logged, so a
                                    // double close does not escape the callback.
                                    Logger.error("MetaFrameBufferPool", "Frame buffer was already closed", closeError)
                                }
                            }
                            return Unit
                        }
                    }
                }
                // Frames get here either when the pool has capacity but the slot has no buffer, or
                // when the pool is full. A full pool drops the frame when at most one frame is
                // counted; otherwise the frame is offered to the pool with its event.
                if (!FrameProcessor.getPool(executor).hasCapacity() && FrameProcessor.frameCount(executor) <= 1) {
                    return Unit
                }
                val pendingBuffer = target as FrameBuffer
                FrameProcessor.getPool(executor).offer(pendingBuffer, event)
                Unit
            }
            29 -> {
                val result = arg as MixerResult
                val mixer = payload as RawVideoMixer
                val output = mixer.output
                // The mixer output is set as the result's source before the continuation resumes,
                // so the resumed coroutine receives a fully set result.
                result.setSource(output)
                val continuation = target as Continuation<Any?>
                continuation.resumeWith(Result.success(result))
                Unit
            }
            30 -> {
                val enabled = CollectionFactory.asBoolean(arg)
                val holder = target as MutableStateHolder
                val flag = payload as List<Any?>
                val flags = ListFlag()
                flags.items = flag
                flags.enabled = enabled
                // The volatile write sits between filling the ListFlag fields and handing the
                // object to the holder; under the Java memory model, stores before a volatile
                // write are not reordered after it.
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                holder.set(flags)
                Unit
            }
            31 -> {
                val holder = ViewHelpers.checkViewHolder(arg)
                // The holder is marked running before step 45 runs with the primary value and step
                // 10 runs with the secondary value and the component tree.
                holder.running = true
                val action = payload as ComponentArgs
                ActionCall.runWith(holder, action, arrayOf<Any?>(action.primary), 45)
                val componentTree = target as ComponentTree
                val runnable = MultiStepAction(componentTree, action, 10)
                holder.run(runnable, arrayOf<Any?>(action.secondary, componentTree))
                Unit
            }
            32 -> {
                val holder = ViewHelpers.checkViewHolder(arg)
                // Same as kind 11 but with MultiStepAction mode 11.
                val runnable = MultiStepAction(target, payload, 11)
                holder.run(runnable, arrayOf<Any?>(Unit))
                Unit
            }
            33 -> {
                val markerId = arg as MarkerId
                val logger = payload as FOAMessagingPerformanceLoggerImpl
                // Starts the target marker joined to the given marker id through the messaging
                // performance logger.
                logger.startWithQPLJoin(markerId, target as MarkerDescriptor)
                Unit
            }
            34 -> {
                val event = arg as TransitionEvent?
                if (event != null) {
                    val animator = payload as StackedMediaAnimator
                    val callback = animator.onTransitionComplete
                    val modeValue = event.value
                    callback.invoke(modeValue)
                }
                ResultWrapper.unwrap(target)
                Unit
            }
            35 -> {
                val state = payload as CallbackHolder
                val callback = state.callback
                // The callback is optional; when set, it receives target.
                if (callback != null) {
                    callback.invoke(target)
                }
                Unit
            }
            36 -> {
                val holder = arg as ActionRunner
                val args = payload as RowArgs
                val rowTarget = target as RowTarget
                val runnable = MultiStepAction(rowTarget, args, 12)
                // Runs step 12 keyed on the first and third row arguments, the row target and a
                // false flag.
                holder.run(runnable, arrayOf<Any?>(args.first, rowTarget, args.third, false))
                Unit
            }
            37 -> {
                val holder = ViewHelpers.checkViewHolder(arg)
                val args = payload as PairArgs
                val runnable = MultiStepAction(target, args, 14)
                // Runs step 14 keyed on the two pair arguments.
                holder.run(runnable, arrayOf<Any?>(args.firstArg, args.secondArg))
                Unit
            }
            38 -> {
                val metrics = arg as ScrollMetrics
                // The floating button is hidden when the list has items and velocity exceeds 10;
                // otherwise it shows only while the target controller is not active. Example:
                // count 5 and velocity 12 hide it; count 0 defers to the controller.
                val hasItems = metrics.count > 0
                val fastVelocity = metrics.velocity > 10.0f
                val hideFab = hasItems && fastVelocity
                val updatedShowFab = if (hideFab) {
                    false
                } else {
                    val controller = target as AnimatorController
                    ListUtils.isActive(controller).not()
                }
                val voiceCard = payload as VoiceCardLayout
                val flow = voiceCard.viewState.flow
                // This is a compare-and-set retry loop: if another writer changes the flow between
                // the read and compareAndSet, the copy is rebuilt from the newer value, so that
                // writer's change is not overwritten.
                while (true) {
                    val current = flow.value
                    // current is passed as the base item and updatedShowFab is the only computed
                    // argument; every other argument is fixed.
                    val next = ThreadItem2.copyWith(
                        null, null, null, null, null, null, null, null, null, current as ThreadItem2,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, 0, -1, 2045, false, false, false,
                        false, false, false, false, updatedShowFab, false, false,
                    )
                    if (flow.compareAndSet(current, next)) {
                        break
                    }
                }
                Unit
            }
            39 -> {
                val source = arg as RegisterRequest
                val service = payload as Transport
                val expected = target
                // Holding the transport lock makes the active flag and both map reads consistent
                // with each other. The result is true only when the transport is active and both
                // the pending callback for the app id and the registered entry for the category
                // are this same target object, compared by identity.
                synchronized(service.lock) {
                    if (service.isActive && service.pendingCallbacks.get(source.appId) === expected) {
                        val stored = service.registeredApps.get(source.appInfo.category)
                        stored === expected
                    } else {
                        false
                    }
                }
            }
            40 -> {
                val bridge = payload as Transport
                Transport.logMessage(bridge, "ACDC registered")
                // isRegistered is set before the continuation resumes, so the resumed coroutine
                // already sees the transport as registered.
                bridge.isRegistered = true
                val continuation = target as Continuation<Any?>
                continuation.resumeWith(Result.success(true))
                Unit
            }
            else -> {
                // Every kind not listed above is treated as a registration failure. For an error
                // named X, the logged message is "Critical Error: Failed to register ACDC app -  -
                // ACDCRegistrationError: X", because the string passed in as extra already begins
                // with " - ".
                val error = arg as RegistrationError
                val bridge = payload as Transport
                Transport.logMessage(bridge, "ACDC registration error")
                val name = error.name
                val diagnostic = Strings2.concatStrings("ACDCRegistrationError: ", name)
                val extra = diagnostic
                val message = Strings2.concatThreeStrings("Critical Error: ", "Failed to register ACDC app", Strings2.concatStrings(" - ", extra))
                WarpLog.e("WARP.ACDCTransport", message, null)
                val connectionInfo = bridge.config.connectionInfo
                // Without connection info no connectivity error is raised; otherwise the override
                // message is used when set, and the default message when it is not.
                connectionInfo?.let { connection ->
                    val trigger = connection.handler
                    val custom = connection.overrideMessage
                    val resolved = custom ?: connection.defaultMessage
                    trigger.handleConnectivityErrorMessage("Failed to register ACDC app", extra, null, null, resolved)
                }
                val continuation = target as Continuation<Any?>
                // The continuation always resumes with false rather than an exception, so the
                // awaiting coroutine must check the Boolean.
                continuation.resumeWith(Result.success(false))
                Unit
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use UnifiedCallback.create directly; it is equivalent to
         * calling the constructor.
         */
        @JvmStatic
        fun create(target: Any?, payload: Any?, kind: Int): UnifiedCallback = UnifiedCallback(target, payload, kind)
    }
}
