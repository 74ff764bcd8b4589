/*
 * Runs one of many small UI callbacks, value builders and factory providers, chosen by an integer
 * case number and applied to the single object held in target. A caller builds an instance with a
 * target and a caseId, directly, through of, or through invokeWrapped, which hands the instance
 * and its keys to CachedValues.useCached. invoke then casts target to the type the chosen case
 * expects. Depending on the case, it forwards an intent, updates view-model state through
 * compare-and-set loops, or returns a computed value. Several cases create further
 * ImagineCanvasTask instances with other case numbers, so one case's result later runs another:
 * case 73 wires in 75, case 81 wires in 80, and case 96 wires in 95. An instance holds no state
 * beyond its two constructor fields.
 */
package app.messaging

import android.app.Application
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.meta.metaai.imagine.canvas.viewmodel.InspirationViewModel
import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository
import com.meta.metaai.imagine.edit.data.ImagineEditCanvasRepository
import com.meta.metaai.imagine.feedback.model.FeedbackBadResultParams
import com.meta.metaai.imagine.service.ImagineEditCanvasNetworkService
import com.meta.metaai.imagine.service.ImagineNetworkService
import com.meta.metaai.shared.feedback.data.MetaAIFeedbackNetworkService
import java.lang.ref.Reference
import java.util.Collections

/**
 * Shared body of many small imagine UI lambdas; [caseId] selects which one runs on [target].
 */
class ImagineCanvasTask(@JvmField val target: Any?, @JvmField val caseId: Int) : LambdaBase(0), () -> Any? {

    companion object {
        /**
         * Constructor shortcut that creates a new instance on every call, so two calls with equal
         * arguments give distinct objects.
         */
        @JvmStatic
        fun of(target: Any?, caseId: Int): ImagineCanvasTask = ImagineCanvasTask(target, caseId)

        /**
         * Builds a task for target and caseId and passes it, with keys unchanged, to
         * CachedValues.useCached in scope. The result comes back typed as Any?, so the caller must
         * cast it to whatever the chosen case returns.
         */
        @JvmStatic
        fun invokeWrapped(scope: RenderScope, target: Any?, keys: Array<Any?>, caseId: Int): Any? {
            return CachedValues.useCached(scope, ImagineCanvasTask(target, caseId), keys)
        }

        /**
         * The scope itself is passed as target, and the result is cast to Dimension2. caseId
         * must therefore select a case that takes a RenderScope and returns a Dimension2, such
         * as 31, 111, 115 or 165; other cases throw on one of the casts.
         */
        @JvmStatic
        fun readLongOnMain(scope: RenderScope, keys: Array<Any?>, caseId: Int): Long {
            // The Long returned is the value field of the Dimension2 result. keys reach useCached
            // unchanged, exactly as in invokeWrapped.
            return (CachedValues.useCached(scope, ImagineCanvasTask(scope, caseId), keys) as Dimension2).value
        }

        /**
         * Gives cases 129, 130, 131, 133, 134 and 135 one shared cast path: target must be a
         * MEmuChildFragment, and its launcherFragment.value must be a MEmuLauncherFragment.
         * Otherwise a ClassCastException is thrown.
         */
        @JvmStatic
        fun getLauncherState(task: ImagineCanvasTask): MEmuLauncherFragment {
            return (task.target as MEmuChildFragment).launcherFragment.value as MEmuLauncherFragment
        }
    }

    /**
     * Runs the branch chosen by caseId. Branches that only trigger an action return Unit early,
     * while branches that compute a value store it in result and fall through to the final return.
     * If target's runtime type does not match the chosen branch's cast, a ClassCastException is
     * thrown. A null target also throws in any branch that casts to a non-nullable type.
     */
    override fun invoke(): Any? {
        // Kotlin's definite-assignment check requires every branch that reaches the final return
        // to set this; branches that return early leave it unset.
        val result: Any?

        when (caseId) {
            0 -> {
                // The nullable cast lets a null target produce LayoutType.IMAGE_WITH_TEXT instead
                // of throwing.
                val spec = target as LayoutSpec?
                result = if (spec != null) spec.layoutType else LayoutType.IMAGE_WITH_TEXT
            }
            1 -> {
                // Looks up a string resource by its numeric id, with the render scope passed as
                // target.
                result = ResourceText.getString(target as RenderScope, 2132029180)
            }
            // Cases 2 to 5 each send one fixed intent singleton to the toolbar's onIntent and
            // return Unit; only the intent object differs between them.
            2 -> {
                (target as CanvasToolbar).onIntent.invoke(ShowHistoryIntent.INSTANCE)
                return Unit
            }
            3 -> {
                (target as CanvasToolbar).onIntent.invoke(ShowStylesIntent.INSTANCE)
                return Unit
            }
            4 -> {
                (target as CanvasToolbar).onIntent.invoke(ShowAspectRatioIntent.INSTANCE)
                return Unit
            }
            5 -> {
                (target as CanvasToolbar).onIntent.invoke(ShowSettingsIntent.INSTANCE)
                return Unit
            }
            // Starts push-to-talk recording and returns whether it started. While the audio mode
            // is in-call or in-communication, the microphone is treated as in use and false is
            // returned without touching the recorder. A missing AudioManager counts as not in use.
            6 -> {
                val model = (target as IcebreakersPanel).viewModel
                // The as? cast leaves null when the service lookup gives null or an object of
                // another type, and the null case skips the mode check entirely.
                val audioManager = model.application.getSystemService("audio") as? AudioManager

                var isMicInUse = false
                if (audioManager != null) {
                    val mode = audioManager.mode
                    if (mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION) {
                        isMicInUse = true
                    }
                }

                var started = false
                if (!isMicInUse) {
                    // The recorder is created once and cached on the model. Later presses reuse
                    // the same recorder and the file it was built with.
                    var recorder = model.recorder
                    if (recorder == null) {
                        val file = TempFileFactory.create(model.session, "imagine_ptt", ".mp4")
                        // If the temp file cannot be created, the error is logged and false is
                        // returned before any recorder is stored, so the next press tries creating
                        // the file again.
                        if (file == null) {
                            Logger4.error("CanvasIcebreakersViewModel", "PTT: failed to create temp file")
                            return started
                        }
                        val scope = model.viewModelScope
                        val provider = ConstantProvider.create(73)
                        recorder = PttRecorder(file, null, provider, scope)
                        // The recorder is stored before start is called, so it is kept on the
                        // model even when start returns false.
                        model.recorder = recorder
                    }
                    started = recorder.start()
                    // The timer is launched only after a successful start. The existing timer job
                    // is handed into the new coroutine, and the new job replaces
                    // model.recordingTimerJob.
                    if (started) {
                        val prevJob = JobRefs.current(model.recordingTimerJob)
                        val scope = model.viewModelScope
                        model.recordingTimerJob = CoroutineLauncher2.launch(ViewModelCoroutine(model, prevJob, 34), scope)
                    }
                }
                result = started
            }
            // Stops recording and publishes the recorded file as a new prompt submission. The
            // timer job is cancelled and cleared first, so it ends even when stopping fails. A
            // null recorder or a false stop result logs an error and leaves promptState untouched.
            7 -> {
                val model = (target as IcebreakersPanel).viewModel
                model.recordingTimerJob?.cancel(null)
                model.recordingTimerJob = null

                val recorder = model.recorder
                if (recorder == null || !recorder.stop()) {
                    Logger4.error("CanvasIcebreakersViewModel", "PTT: recording stop failed")
                    return Unit
                }
                // model.recorder is read again after stop; if it is null at this point, no
                // submission is made.
                val stopped = model.recorder
                if (stopped != null) {
                    val filePath = stopped.outputPath
                    val state = model.promptState
                    // Compare-and-set retry loop: the write happens only if state still holds the
                    // value just read, otherwise the loop reads again and retries. The new
                    // submission does not depend on current, so the loop only guards against a
                    // concurrent write landing between the read and the set.
                    while (true) {
                        val current = state.value
                        // The submission carries the model's mode, a null second field, the
                        // recorded file path, the fixed action name and NoItems, so any earlier
                        // prompt state is replaced wholesale.
                        val newState = PromptSubmission(
                            model.mode,
                            null,
                            filePath,
                            "create_image",
                            NoItems.INSTANCE
                        )
                        if (state.compareAndSet(current, newState)) {
                            break
                        }
                    }
                }
                return Unit
            }
            // Aborts recording without submitting anything. The timer job field takes whatever
            // SharedOps.cancelJob returns, and the recorder, if present, is stopped with its
            // result ignored.
            8 -> {
                val model = (target as IcebreakersPanel).viewModel
                model.recordingTimerJob = SharedOps.cancelJob(model.recordingTimerJob)
                model.recorder?.stop()
                return Unit
            }
            // Returns a Dimension2 sized from the inset source of type 2 on the activity's decor
            // view, converted through UiHelpers.toDimen. The large spacing is used instead when no
            // activity, window or insets helper is found. Cases 21 and 28 repeat this exact
            // computation.
            9 -> {
                val activity = ContextUnwrapper.unwrap(UiHelpers.contextOf(target))
                // Each ?. step short-circuits to null, so a context that does not unwrap to an
                // activity ends up on the large-spacing fallback.
                val insets = activity?.window?.decorView?.let { InsetsHelper.find(it) }
                val size = if (insets != null) {
                    UiHelpers.toDimen(insets.source.forType(2).size)
                } else {
                    SpacingFactory.getLargeSpacing()
                }
                result = Dimension2.of(size)
            }
            // Cases 10 and 11 pass the item's own image to its click and long-click handlers
            // respectively.
            10 -> {
                val item = target as GeneratedImageItem
                item.onClick.invoke(item.image)
                return Unit
            }
            11 -> {
                val item = target as GeneratedImageItem
                item.onLongClick.invoke(item.image)
                return Unit
            }
            12 -> {
                // The key is the fixed prefix followed by the image index, so an image with index
                // 3 gives a key ending in "_image_3".
                result = PromptState.of("meta_ai_imagine_generated_image_" + (target as GeneratedImageItem).image.index)
            }
            13 -> {
                // Cases 13 to 16 only delegate: 13 and 15 go to ViewHelpers.runAction, while 14
                // and 16 go to LazyActions.run with a holder and a different numeric argument
                // each.
                ViewHelpers.runAction(target)
                return Unit
            }
            14 -> {
                LazyActions.run(target as MutableStateHolder2, 132)
                return Unit
            }
            15 -> {
                ViewHelpers.runAction(target)
                return Unit
            }
            16 -> {
                LazyActions.run(target as MutableStateHolder2, 134)
                return Unit
            }
            17 -> {
                (target as PostListSection).onDismiss.invoke()
                return Unit
            }
            // Maps each post key to a finished style so that non-header posts alternate between
            // start and end gutter padding; HeaderPost entries get the empty style.
            18 -> {
                val section = target as PostListSection
                // When the section has a header, the offset shifts the parity so the first post
                // after the header counts as even. With a header at index 0, the post at index 1
                // gives (1-1)%2 = 0 and gets start padding, and index 2 gives 1 and gets end
                // padding.
                val headerOffset = if (PostListSection.hasHeader(section)) 1 else 0
                val posts = section.items
                val entries = ListCopier.sized(posts)
                posts.forEachIndexed { index, entry ->
                    val post = entry as PostItem
                    val style = if (post !is HeaderPost) {
                        // Kotlin's % keeps the sign of the dividend, so a non-header post at index
                        // 0 in a section with a header gives -1. That is not 0, so the post takes
                        // end padding.
                        val parity = (index - headerOffset) % 2
                        val modifier = ComponentBox.Empty
                        val gutter = Dimens.gutter()
                        if (parity == 0) BoxUtils.paddingStart(modifier, gutter) else BoxUtils.paddingEnd(modifier, gutter)
                    } else {
                        ComponentBox.Empty
                    }
                    // Entries are keyed by post.key, and the list is sized from posts before
                    // filling.
                    MiscUtils.putEntry(post.key, BoxUtils.finish(style), entries)
                }
                result = PairUtils.toMap(entries)
            }
            // Cases 19 and 20 send the clear and send intents to the prompt bar's onIntent.
            19 -> {
                (target as PromptBar).onIntent.invoke(ClearPromptIntent.INSTANCE)
                return Unit
            }
            20 -> {
                (target as PromptBar).onIntent.invoke(SendPromptIntent.INSTANCE)
                return Unit
            }
            21 -> {
                // Same inset-or-large-spacing computation as case 9.
                val activity = ContextUnwrapper.unwrap(UiHelpers.contextOf(target))
                val insets = activity?.window?.decorView?.let { InsetsHelper.find(it) }
                val size = if (insets != null) {
                    UiHelpers.toDimen(insets.source.forType(2).size)
                } else {
                    SpacingFactory.getLargeSpacing()
                }
                result = Dimension2.of(size)
            }
            22 -> {
                // Builds a new PopupWindow from the target's context on every call. Cases 27 and
                // 37 dismiss a PopupWindow held in a MutableStateHolder2.
                result = PopupWindow(UiHelpers.contextOf(target))
            }
            23 -> {
                // Cases 23, 36 and 67 pass target to Callbacks.invokeAction; case 67 also clears
                // ActiveDialog.current first.
                Callbacks.invokeAction(target)
                return Unit
            }
            // Sets up focus for the footer input. When autoFocus is configured, the field is
            // focused. Otherwise the field collapses unless the edit state is an EditResultState
            // in KeyboardMode. The branch returns null.
            24 -> {
                val input = target as FooterTextInput
                val state = input.editState
                val isTyping = state is EditResultState && state.mode is KeyboardMode

                if (input.config.autoFocus) {
                    input.textField.focus()
                } else if (!isTyping) {
                    input.textField.collapse()
                }

                result = null
            }
            // Submits the footer text. If the field still shows the configured display text and a
            // promptText is configured, promptText is sent as the text and the display text as the
            // prompt. In every other case, the trimmed field contents are sent with a null prompt.
            // For example, contents equal to displayText "Describe" with promptText "a cat" submit
            // text "a cat" and prompt "Describe".
            25 -> {
                val input = target as FooterTextInput
                val contents = input.textField.text()

                // Comparison is on the string form of the field contents, so a field holding the
                // display text with extra spaces does not match and is sent trimmed.
                val textAndPrompt = if (contents.toString() == input.config.displayText) {
                    val config = input.config
                    val promptText = config.promptText
                    if (promptText != null) {
                        ValuePair.create(promptText, config.displayText)
                    } else {
                        ValuePair.create(StringUtils.trim(contents), null)
                    }
                } else {
                    ValuePair.create(StringUtils.trim(contents), null)
                }

                val text = textAndPrompt.first as CharSequence
                val promptText = textAndPrompt.second as String?
                val isEmpty = StringUtils.isEmpty(text)
                val onSubmit = input.onSubmit

                // Non-empty text becomes a SubmitTextIntent. Empty text becomes a
                // SubmitEmptyIntent carrying the same two fields, so the handler can tell the two
                // apart by type.
                val editSubmitIntent: Any = if (!isEmpty) {
                    SubmitTextIntent(promptText, text)
                } else {
                    val intent = SubmitEmptyIntent()
                    intent.text = text
                    intent.prompt = promptText
                    intent
                }

                onSubmit.invoke(editSubmitIntent)
                // Logging runs only after onSubmit returns, and only when a logger is present.
                val logger = input.logger
                if (logger != null) {
                    FooterLogger.log(logger, "bottom_sheet_footer_text_input_button_click")
                }
                return Unit
            }
            // Handles the field gaining focus. The placeholder display text is cleared when
            // clearOnFocus is set, and the field is focused unless the edit state is already an
            // EditResultState. A focus event is logged when a logger exists.
            26 -> {
                val input = target as FooterTextInput
                val textField = input.textField
                val text = SharedOps.textOf(textField)

                val config = input.config
                // textOf can yield null; with ==, a null simply fails to match displayText and
                // nothing is cleared.
                if (text == config.displayText && config.clearOnFocus) {
                    textField.clear()
                }

                if (input.editState !is EditResultState) {
                    input.textField.focus()
                }

                val logger = input.logger
                if (logger != null) {
                    FooterLogger.log(logger, "bottom_sheet_footer_text_input_focused")
                }
                return Unit
            }
            // Dismisses the PopupWindow stored in the holder; a holder value of any other type
            // throws ClassCastException.
            27 -> {
                val dispatcher = target as MutableStateHolder2
                (dispatcher.value as PopupWindow).dismiss()
                return Unit
            }
            // Same inset-or-large-spacing computation as case 9.
            28 -> {
                val activity = ContextUnwrapper.unwrap(UiHelpers.contextOf(target))
                val insets = activity?.window?.decorView?.let { InsetsHelper.find(it) }
                val size = if (insets != null) {
                    UiHelpers.toDimen(insets.source.forType(2).size)
                } else {
                    SpacingFactory.getLargeSpacing()
                }
                result = Dimension2.of(size)
            }
            29 -> {
                result = PopupWindow(UiHelpers.contextOf(target))
            }
            // Returns a BadgeSpec whose style has the top-spacing height plus gutter top padding
            // when the badge is visible, and null when it is hidden.
            30 -> {
                val config = target as BadgeConfig
                if (config.visible) {
                    val style = BoxUtils.paddingTop(
                        StyleSizing.height(ComponentBox.Empty, DimensionUtils.spacingTop()),
                        Dimens.gutter()
                    )
                    result = BadgeSpec(style)
                } else {
                    result = null
                }
            }
            // Resolves the large icon size through the render scope and wraps the resolved value
            // in a Dimension2.
            31 -> {
                result = Dimension2.wrapResolved(ComponentFactory2.resolveSize(target as RenderScope, SizeToken.iconLarge))
            }
            // Sends the dismiss intent to the action sheet.
            32 -> {
                (target as ActionSheet).onIntent.invoke(DismissIntent.INSTANCE)
                return Unit
            }
            33 -> {
                val button = target as MoreButton
                // A hidden button yields null instead of a PromptState.
                result = if (button.visible) PromptState.of("more") else null
            }
            // Returns the display width in pixels minus the large spacing converted to pixels. For
            // example, a 1080 px display with spacing resolving to 32 px gives 1048. Cases 110 and
            // 114 compute the same value.
            34 -> {
                val scope = target as RenderScope
                val windowSize = UiHelpers.getDisplay(scope.componentContext.androidContext).widthPixels
                val imagePadding = scope.toPixels(SpacingFactory.getLargeSpacing())
                result = windowSize - imagePadding
            }
            35 -> {
                val controller = (target as FeedbackRow).controller
                // The feedback controller opens only when this numbered config flag is enabled for
                // the controller's session; otherwise the branch does nothing.
                if (ProviderHelpers.isEnabled(ParamAccess.configOf(controller.session), 36318969304660015L)) {
                    controller.onOpen.invoke()
                }
                return Unit
            }
            36 -> {
                Callbacks.invokeAction(target)
                return Unit
            }
            37 -> {
                val dispatcher = target as MutableStateHolder2
                (dispatcher.value as PopupWindow).dismiss()
                return Unit
            }
            38 -> {
                // Passes the more-images item's own item to its click handler.
                val moreItem = target as MoreImagesItem
                moreItem.onClick.invoke(moreItem.item)
                return Unit
            }
            39 -> {
                // Same key scheme as case 12, with a "more_" segment before the index, so index 0
                // gives a key ending in "_more_0".
                result = PromptState.of("meta_ai_imagine_generated_image_more_" + (target as MoreImagesItem).index)
            }
            // The action bar is dismissed before the save intent is sent; both calls run
            // synchronously in that order.
            40 -> {
                val actionBar = target as ImageActionBar
                actionBar.onDismiss.invoke()
                actionBar.onIntent.invoke(SaveImageIntent.INSTANCE)
                return Unit
            }
            // Cases 41 to 43 run nothing themselves. Each returns a new callback object bound to
            // target with the given number.
            41 -> {
                result = CallbackFactory.create(target, 23)
            }
            42 -> {
                result = ImagineActionTask.create(target, 50)
            }
            43 -> {
                result = ImagineActionTask.create(target, 51)
            }
            // Builds one InspirationCell per item, with positions starting at 0, and flags items
            // whose kind matches HIGHLIGHTED. position is reassigned from ListAppend.addAndNext,
            // which is passed next, so the counter follows what that call returns.
            44 -> {
                val items = (target as InspirationList).items
                val cells = ListCopier.sized(items)
                var position = 0
                for (entry in items) {
                    val next = position + 1
                    val item = entry as InspirationItem
                    val isHighlighted = CollectionFactory.isSame(item.kind, IntConstants.HIGHLIGHTED)
                    val cell = InspirationCell(position, false)
                    cell.item = item
                    cell.extra = null
                    cell.highlighted = isHighlighted
                    position = ListAppend.addAndNext(cell, cells, next)
                }
                result = cells
            }
            // Cases 45 to 50 each send one fixed image-option intent (copy, share, download,
            // report, edit, delete) to the menu's onIntent.
            45 -> {
                (target as ImageOptionsMenu).onIntent.invoke(CopyImageIntent.INSTANCE)
                return Unit
            }
            46 -> {
                (target as ImageOptionsMenu).onIntent.invoke(ShareImageIntent.INSTANCE)
                return Unit
            }
            47 -> {
                (target as ImageOptionsMenu).onIntent.invoke(DownloadImageIntent.INSTANCE)
                return Unit
            }
            48 -> {
                (target as ImageOptionsMenu).onIntent.invoke(ReportImageIntent.INSTANCE)
                return Unit
            }
            49 -> {
                (target as ImageOptionsMenu).onIntent.invoke(EditImageIntent.INSTANCE)
                return Unit
            }
            50 -> {
                (target as ImageOptionsMenu).onIntent.invoke(DeleteImageIntent.INSTANCE)
                return Unit
            }
            // Sets the last field of the inspiration UI state to false and keeps the other four,
            // using the same compare-and-set retry as case 7. Each attempt rebuilds from the value
            // just read, so concurrent changes to the other fields are kept.
            51 -> {
                val state = (target as InspirationHost).viewModel.uiState
                while (true) {
                    val current = state.value
                    val uiState = current as InspirationUiState
                    val updated = InspirationUiState.copy(
                        uiState.content,
                        uiState.selected,
                        uiState.isExpanded,
                        uiState.isLoading,
                        false
                    )
                    if (state.compareAndSet(current, updated)) {
                        break
                    }
                }
                return Unit
            }
            52 -> {
                // Cases 52 and 54 delegate to ViewHelpers.runAction with target.
                ViewHelpers.runAction(target)
                return Unit
            }
            // Reports an impression to the tracker, with data computed from the view model at the
            // moment of the call.
            53 -> {
                val model = (target as InspirationHost).viewModel
                model.tracker.onShown(InspirationViewModel.impressionData(model))
                return Unit
            }
            54 -> {
                ViewHelpers.runAction(target)
                return Unit
            }
            // Passes null, then the small spacing, then the medium spacing twice to
            // ShapeBuilder.rounded for the render scope.
            55 -> {
                val scope = target as RenderScope
                val mediumRadius = SpacingFactory.getMediumSpacing()
                val smallRadius = SpacingFactory.getSmallSpacing()
                result = ShapeBuilder.rounded(
                    scope,
                    null,
                    Dimension2.of(smallRadius),
                    Dimension2.of(mediumRadius),
                    Dimension2.of(mediumRadius)
                )
            }
            // Display width divided by 2.75 as a Float; a 1080 px display gives about 392.7.
            56 -> {
                val windowSize = UiHelpers.getDisplay(UiHelpers.contextOf(target)).widthPixels
                result = windowSize / 2.75f
            }
            // Clears the prompt selection by calling selectPrompt with both arguments null.
            57 -> {
                (target as InspirationHost).viewModel.selectPrompt(null, null)
                return Unit
            }
            // Rounded shape with the border width as its only non-null size argument.
            58 -> {
                result = ShapeBuilder.rounded(target as RenderScope, null, Dimens.borderWidth(), null, null)
            }
            // Half the display width minus the small spacing in pixels; a 1080 px display with 8
            // px spacing gives 532.0.
            59 -> {
                val scope = target as RenderScope
                val windowSize = UiHelpers.getDisplay(scope.componentContext.androidContext).widthPixels
                val imagePadding = scope.toPixels(SpacingFactory.getSmallSpacing())
                result = (windowSize / 2.0f) - imagePadding
            }
            // Builds a header row followed by one cell per item, then freezes the list. The header
            // occupies position 0, so item cells are created with next, which starts at 1. In case
            // 44, by contrast, the first cell gets 0.
            60 -> {
                val suggestions = target as SuggestionList
                val title = suggestions.title
                val subtitle = suggestions.subtitle
                val items = suggestions.items

                val rows = ListCopier.create()
                // The header's flag records whether TextChecks.hasBoth holds for the title and
                // subtitle; both are also stored on the header.
                val hasBoth = TextChecks.hasBoth(title, subtitle)
                val header = SuggestionHeader(0, hasBoth)
                header.title = title
                header.subtitle = subtitle
                rows.add(header)

                var position = 0
                for (entry in items) {
                    val next = position + 1
                    val item = entry as InspirationItem
                    val isHighlighted = CollectionFactory.isSame(item.kind, IntConstants.HIGHLIGHTED)
                    val cell = InspirationCell(next, false)
                    cell.item = item
                    cell.extra = null
                    cell.highlighted = isHighlighted
                    position = ListAppend.addAndNext(cell, rows, next)
                }

                result = ListCopier.freeze(rows)
            }
            // Builds an interaction logger only when memuInteraction and its interaction are both
            // present; otherwise it returns null. A null conversationId is replaced with an empty
            // string before being stored, and the clock is derived from the session.
            61 -> {
                val viewModel = target as CreateFlowViewModel
                val params = viewModel.createParams
                val interactionParams = params.memuInteraction
                val interaction = interactionParams?.interaction
                if (interactionParams != null && interaction != null) {
                    val session = viewModel.session
                    val entryPoint = ImagineSourceMapper2.map(params.entryPoint)
                    val createParams = viewModel.createParams
                    val conversationId = createParams.conversationId ?: ""
                    val messageId = createParams.messageId
                    val surface = interactionParams.surface
                    val origin = interactionParams.origin
                    val sessionId = interactionParams.sessionId

                    result = MEmuInteractionLogger().apply {
                        this.session = session
                        this.entryPoint = entryPoint
                        this.interaction = interaction
                        this.conversationId = conversationId
                        this.messageId = messageId
                        this.surface = surface
                        this.origin = origin
                        this.sessionId = sessionId
                        this.clock = Reflect.of(session)
                    }
                } else {
                    result = null
                }
            }
            // Sends BackIntent to the edit result view model.
            62 -> {
                (target as EditResultViewModel).onIntent(BackIntent.INSTANCE)
                return Unit
            }
            // Handles the animate button. It logs the click through both loggers, switches the UI
            // to loading with AnimateAction, clears suggestions, and then launches media work only
            // when the repository has a current result with media. The state change and the
            // suggestion clear happen whether or not media exists.
            63 -> {
                val viewModel = target as EditResultViewModel
                viewModel.actionLogger.onAnimateClicked()

                val feedback = viewModel.feedbackLogger
                if (feedback != null) {
                    ButtonClickLogger.log(feedback as ButtonClickLogger, "animate_button_click")
                }

                val state = viewModel.uiState
                // Compare-and-set retry that copies every field of the previous state except the
                // status, the action and the tenth argument, which is forced to false.
                while (true) {
                    val current = state.value
                    val oldState = current as EditResultState
                    val newState = EditResultState(
                        LoadingStatus.INSTANCE,
                        oldState.aspect,
                        AnimateAction.INSTANCE,
                        oldState.media,
                        oldState.prompt,
                        oldState.suggestions,
                        oldState.progress,
                        oldState.canRegenerate,
                        oldState.canAnimate,
                        false,
                        oldState.isVideo
                    )
                    if (state.compareAndSet(current, newState)) {
                        break
                    }
                }

                EditResultViewModel.updateSuggestions(viewModel, CollectionFactory.emptyValue(), null)

                val repository = viewModel.repository
                val media = repository.currentResult()?.media
                if (media != null) {
                    MediaTasks.launch(media, repository, repository.scope, 23)
                }
                return Unit
            }
            // Same sequence as case 63, but with RegenerateAction and the regenerate click name.
            // It ends with repository.regenerate() instead of a media check.
            64 -> {
                val viewModel = target as EditResultViewModel
                viewModel.actionLogger.onRegenerateClicked()

                val feedback = viewModel.feedbackLogger
                if (feedback != null) {
                    ButtonClickLogger.log(feedback as ButtonClickLogger, "regenerate_button_click")
                }

                val state = viewModel.uiState
                while (true) {
                    val current = state.value
                    val oldState = current as EditResultState
                    val newState = EditResultState(
                        LoadingStatus.INSTANCE,
                        oldState.aspect,
                        RegenerateAction.INSTANCE,
                        oldState.media,
                        oldState.prompt,
                        oldState.suggestions,
                        oldState.progress,
                        oldState.canRegenerate,
                        oldState.canAnimate,
                        false,
                        oldState.isVideo
                    )
                    if (state.compareAndSet(current, newState)) {
                        break
                    }
                }

                EditResultViewModel.updateSuggestions(viewModel, CollectionFactory.emptyValue(), null)
                viewModel.repository.regenerate()
                return Unit
            }
            // Returns true only when audio generation is allowed and captions are enabled. When
            // the numbered config flag is on, audio generation is allowed outright. When it is
            // off, mediaEditParams must be present with audioEnabled. For example, flag off,
            // audioEnabled true, captions enabled and non-video media give true.
            65 -> {
                val viewModel = target as EditResultViewModel
                val session = viewModel.session
                val isParallelAudioGenEnabled = if (!ProviderHelpers.isEnabled(ParamAccess.configOf(session), 36318969305249848L)) {
                    val mediaEditParams = viewModel.editParams.mediaEditParams
                    mediaEditParams != null && mediaEditParams.audioEnabled
                } else {
                    true
                }

                val mediaParams = viewModel.mediaParams
                // A null mediaParams gives a null kind, which is passed to isSame as is.
                val isVideo = CollectionFactory.isSame(mediaParams?.mediaKind, IntConstants.VIDEO)
                var captionsEnabled = viewModel.editParams.captionsEnabled
                // Video media additionally needs video editing to be available for this session
                if (isVideo) {
                    captionsEnabled = captionsEnabled && VideoEditSupport.isAvailable(session)
                }

                result = isParallelAudioGenEnabled && captionsEnabled
            }
            // Opens the view model's own spotlight item with a null second argument.
            66 -> {
                val viewModel = target as SpotlightViewModel
                viewModel.open(viewModel.spotlightItem, null)
                return Unit
            }
            // ActiveDialog.current is cleared before the action runs, so the action sees no
            // current dialog.
            67 -> {
                ActiveDialog.current = null
                Callbacks.invokeAction(target)
                return Unit
            }
            68 -> {
                // Reads the canvas state from the parent EditCanvasFragment found through
                // parentOf.
                result = EditCanvasFragment.parentOf(target as Fragment).canvasState()
            }
            // Builds the titled options sheet. The title string id is picked by whether the canvas
            // params describe video. The option rows come from optionRows with false, wrapped as a
            // single-element list.
            69 -> {
                val fragment = target as EditOptionsSheetFragment
                val isVideo = FragmentParams.canvasParamsOf(fragment).isVideo
                val sheets = ParamAccess.sheets((fragment as EditBaseFragment).sheetHost)
                val text = fragment.requireContext().getString(if (isVideo) 2132029172 else 2132029173)
                val background = ColorToken.surface
                val offset = DimensionUtils.sheetOffset()
                val options = ListBuilders.single(EditOptionsSheetFragment.optionRows(fragment, false))

                // Button built from fixed tokens with EmptyAction and a fixed label id; case 122
                // builds the same button.
                val button = SheetButton(
                    OpaqueKeyCharacteristics.primary,
                    ColorToken.primaryText,
                    null,
                    null,
                    null,
                    TypeToken.label,
                    null,
                    IntConstants.DEFAULT,
                    EmptyAction.create(),
                    2132028943
                )

                result = SheetFactory.titledSheet(
                    fragment.sheetContext(),
                    sheets,
                    button,
                    background,
                    text,
                    options,
                    1073731114,
                    offset,
                    isVideo,
                    true
                )
            }
            // Cases 70 to 72 supply, in turn, the target itself, its parent owner, and its owner's
            // ViewModelStore. The same trio repeats at 99 to 101, 123 to 125 and 144 to 146.
            70 -> {
                result = target
            }
            71 -> {
                result = ParentOwners.owner(target)
            }
            72 -> {
                result = StoreOwners.ownerOf(target).viewModelStore
            }
            // Builds the canvas view-model factory from state taken from the parent
            // EditCanvasFragment, with each property read through a fresh parentOf call. Every
            // .value cast throws ClassCastException if that holder holds another type.
            73 -> {
                val fragment = target as Fragment
                val application = FragmentContext.application(fragment)
                val session = EditCanvasFragment.parentOf(fragment).requireSession()
                val params = FragmentParams.canvasParamsOf(fragment)
                val repository = EditCanvasFragment.parentOf(fragment).repository.value as ImagineEditCanvasRepository
                val canvasLogger = EditCanvasFragment.parentOf(fragment).canvasLogger.value as CanvasLogger
                val mediaPicker = EditCanvasFragment.parentOf(fragment).mediaPicker
                val keyboardVisibility = (EditCanvasFragment.parentOf(fragment).keyboardState.value as KeyboardDetector).visibility
                val host = EditCanvasFragment.parentOf(fragment)
                // Close and back callbacks are HostCallback objects on the same parent with
                // different numbers; the save, share, retry, edit and select callbacks come from
                // ParamAccess with their own numbers.
                val onClose = HostCallback(host, 12)
                val onSave = ParamAccess.callback(EditCanvasFragment.parentOf(fragment), 43)
                val onShare = ParamAccess.callback(EditCanvasFragment.parentOf(fragment), 44)
                val onEdit = ParamAccess.consumer(EditCanvasFragment.parentOf(fragment), 48)
                val backHost = EditCanvasFragment.parentOf(fragment)
                val onBack = HostCallback(backHost, 13)
                val onSelect = ParamAccess.consumer(EditCanvasFragment.parentOf(fragment), 49)
                val onDismiss = FragmentCallback(fragment, 96)
                val onRetry = ParamAccess.callback(EditCanvasFragment.parentOf(fragment), 45)
                val navigator = EditCanvasFragment.parentOf(fragment).navigator.value as EditNavigator
                // Hands case 75 a Reference to the parent rather than the parent itself. Case 75
                // reads it with get() and returns NoOverlay when get() gives null.
                val overlayProvider = of(ProviderHelpers.weakRef(EditCanvasFragment.parentOf(fragment)), 75)

                result = CanvasViewModelFactory(application).apply {
                    this.application = application
                    this.session = session
                    this.params = params
                    this.repository = repository
                    this.canvasLogger = canvasLogger
                    this.mediaPicker = mediaPicker
                    this.keyboardVisibility = keyboardVisibility
                    this.onClose = onClose
                    this.onSave = onSave
                    this.onShare = onShare
                    this.onEdit = onEdit
                    this.onBack = onBack
                    this.onSelect = onSelect
                    this.onDismiss = onDismiss
                    this.onRetry = onRetry
                    this.navigator = navigator
                    this.overlayProvider = overlayProvider
                }
            }
            74 -> {
                // Returns the theme from the fragment's canvas params.
                result = ParamAccess.canvasParams((target as EditCanvasFragment).params).theme
            }
            75 -> {
                // Returns the fragment's current overlay state. NoOverlay is returned instead when
                // the reference is cleared, the fragment has no overlayState, or its value is
                // null.
                val fragment = (target as Reference<*>).get() as EditCanvasFragment?
                result = fragment?.overlayState?.value ?: NoOverlay.INSTANCE
            }
            // Builds a CanvasLogger with no last event, a fresh pending-event list, a clock
            // derived from the session, and the surface and product mapped from the canvas params.
            76 -> {
                val fragment = target as EditCanvasFragment
                val session = fragment.requireSession()
                val paramsLazy = fragment.params
                val params = ParamAccess.canvasParams(paramsLazy)
                val surface = SurfaceMapper.map(ParamAccess.canvasParams(paramsLazy))
                val product = ProductMapper.map(session, params.mode)

                result = CanvasLogger().apply {
                    this.params = params
                    this.surface = surface
                    this.product = product
                    this.lastEvent = null
                    this.clock = Reflect.of(session)
                    this.pendingEvents = ProviderHelpers.newList()
                }
            }
            77 -> {
                val fragment = target as EditCanvasFragment
                // Shows a dialog on the fragment whose action is a new ImagineActionTask with case
                // 70.
                EditCanvasFragment.showDialog(fragment, ImagineActionTask.create(fragment, 70))
                return Unit
            }
            78 -> {
                result = ParamAccess.creationExtras(target)
            }
            // Packs the source value, session, thread and media ids from the canvas params into a
            // LoggingContext; case 92 does the same from the edit params.
            79 -> {
                val paramsLazy = (target as EditCanvasFragment).params
                val source = ParamAccess.canvasParams(paramsLazy).source.value
                val sessionId = ParamAccess.canvasParams(paramsLazy).sessionId
                val threadId = ParamAccess.canvasParams(paramsLazy).threadId
                val mediaId = ParamAccess.canvasParams(paramsLazy).mediaId
                result = LoggingContext(source, sessionId, threadId, mediaId)
            }
            // Looks up the android.R.id.content view under the fragment's root view. It returns
            // null when the fragment has no view or the root is not a ViewGroup. Cases 83, 93 and
            // 97 are identical and serve as the toolbar close callbacks.
            80 -> {
                val rootView = (target as Fragment).view?.rootView
                result = if (rootView is ViewGroup) {
                    rootView.findViewById<View>(android.R.id.content)
                } else {
                    null
                }
            }
            81 -> {
                val fragment = target as EditCanvasFragment
                // requireSession's result is discarded, and reading SharedDefaults.INSTANCE
                // initializes that object's class if it has not been loaded yet.
                fragment.requireSession()
                SharedDefaults.INSTANCE
                val factory = Toolbars.factory
                val lifecycle = ParamAccess.lifecycleOf(fragment)
                val context = fragment.requireContext()
                val session = fragment.currentSession()
                val scope = fragment.lifecycleScope
                // The header's onClose is a new task running case 80 on the same fragment, so
                // closing yields the content view lookup.
                val onClose = of(fragment, 80)
                result = factory.header(
                    context,
                    lifecycle,
                    session,
                    ParamAccess.canvasParams(fragment.params).source.name,
                    onClose,
                    null,
                    scope
                )
            }
            // Builds the edit canvas repository. The network service takes the context, session
            // and six values from the canvas params, and the cache and prefetch flags also come
            // from those params.
            82 -> {
                val fragment = target as EditCanvasFragment
                val session = fragment.requireSession()
                val application = FragmentContext.application(fragment)
                val context = fragment.requireContext()
                val serviceSession = fragment.requireSession()
                val paramsLazy = fragment.params

                val source = ParamAccess.canvasParams(paramsLazy).source
                val sessionId = ParamAccess.canvasParams(paramsLazy).sessionId
                val threadId = ParamAccess.canvasParams(paramsLazy).threadId
                val messageId = ParamAccess.canvasParams(paramsLazy).messageId
                val promptId = ParamAccess.canvasParams(paramsLazy).promptId
                val imageUrl = ParamAccess.canvasParams(paramsLazy).imageUrl

                val service = ImagineEditCanvasNetworkService(
                    context,
                    serviceSession,
                    source,
                    sessionId,
                    threadId,
                    messageId,
                    promptId,
                    imageUrl
                )

                val feedbackService = MetaAIFeedbackNetworkService(fragment.requireSession())

                val cacheEnabled = ParamAccess.canvasParams(paramsLazy).cacheEnabled
                val prefetchEnabled = ParamAccess.canvasParams(paramsLazy).prefetchEnabled
                result = ImagineEditCanvasRepository(application, session, service, feedbackService, cacheEnabled, prefetchEnabled)
            }
            83 -> {
                val rootView = (target as Fragment).view?.rootView
                result = if (rootView is ViewGroup) {
                    rootView.findViewById<View>(android.R.id.content)
                } else {
                    null
                }
            }
            // Builds the footer toolbar the same way as the header in case 81, but with case 83 as
            // onClose and an extra trailing true.
            84 -> {
                val factory = Toolbars.factory
                val fragment = target as EditCanvasFragment
                val lifecycle = ParamAccess.lifecycleOf(fragment)
                val context = fragment.requireContext()
                val session = fragment.currentSession()
                val scope = fragment.lifecycleScope
                val onClose = of(fragment, 83)
                result = factory.footer(
                    context,
                    lifecycle,
                    session,
                    ParamAccess.canvasParams(fragment.params).source.name,
                    onClose,
                    null,
                    scope,
                    true
                )
            }
            85 -> {
                // Returns the result section built for the edit result fragment.
                result = EditResultFragment.resultSection(target as EditResultFragment)
            }
            86 -> {
                // The !! throws NullPointerException when editParams gives null; otherwise
                // forceDarkMode picks the theme override.
                val params = ParamAccess.editParams((target as EditResultFragment).params)!!
                result = if (params.forceDarkMode) ThemeOverride.ForceDarkMode else ThemeOverride.Default
            }
            87 -> {
                val fragment = target as EditResultFragment
                val sheets = ParamAccess.sheets((fragment as ResultBaseFragment).sheetHost)
                val paramsLazy = fragment.params

                // The primary button exists only when feedback is enabled; its action is an
                // ImagineActionTask with case 72. The same flag is passed as the sheet's last
                // argument.
                val button = if (!ParamAccess.editParams(paramsLazy).feedbackEnabled) {
                    null
                } else {
                    val characteristics = OpaqueKeyCharacteristics.primary
                    val action = ImagineActionTask.create(fragment, 72)
                    SheetButton(
                        characteristics,
                        ColorToken.primaryText,
                        null,
                        null,
                        null,
                        TypeToken.label,
                        null,
                        IntConstants.DEFAULT,
                        action,
                        2132029182
                    )
                }

                val feedbackEnabled = ParamAccess.editParams(paramsLazy).feedbackEnabled
                result = SheetFactory.listSheet(
                    sheets,
                    button,
                    null,
                    Collections.singletonList(EditResultFragment.resultSection(fragment)),
                    1073741375,
                    0L,
                    feedbackEnabled
                )
            }
            88 -> {
                // Same overlay lookup as case 75, for an EditResultFragment behind a Reference.
                val fragment = (target as Reference<*>).get() as EditResultFragment?
                result = fragment?.overlayState?.value ?: NoOverlay.INSTANCE
            }
            // Builds the edit logger from the surface mapped from the edit params, the session,
            // and the params themselves.
            89 -> {
                val fragment = target as EditResultFragment
                val session = fragment.requireSession()
                val paramsLazy = fragment.params
                val params = ParamAccess.editParams(paramsLazy)
                result = EditLoggerFactory.create(
                    EditSurfaceMapper.map(ParamAccess.editParams(paramsLazy)),
                    session,
                    params
                )
            }
            90 -> {
                val fragment = target as EditResultFragment
                // Shows a dialog whose action is an ImagineActionTask with case 75.
                EditResultFragment.showDialog(fragment, ImagineActionTask.create(fragment, 75))
                return Unit
            }
            91 -> {
                result = ParamAccess.creationExtras(target)
            }
            92 -> {
                val paramsLazy = (target as EditResultFragment).params
                val source = ParamAccess.editParams(paramsLazy).source.value
                val sessionId = ParamAccess.editParams(paramsLazy).sessionId
                val threadId = ParamAccess.editParams(paramsLazy).threadId
                val mediaId = ParamAccess.editParams(paramsLazy).mediaId
                result = LoggingContext(source, sessionId, threadId, mediaId)
            }
            93 -> {
                val rootView = (target as Fragment).view?.rootView
                result = if (rootView is ViewGroup) {
                    rootView.findViewById<View>(android.R.id.content)
                } else {
                    null
                }
            }
            // Builds the header toolbar for the edit result fragment, following case 81 but with
            // the source name taken from the edit params and case 93 as onClose.
            94 -> {
                val fragment = target as EditResultFragment
                fragment.requireSession()
                SharedDefaults.INSTANCE
                val factory = Toolbars.factory
                val lifecycle = ParamAccess.lifecycleOf(fragment)
                val context = fragment.requireContext()
                val session = fragment.currentSession()
                val scope = fragment.lifecycleScope
                val onClose = of(fragment, 93)
                result = factory.header(
                    context,
                    lifecycle,
                    session,
                    ParamAccess.editParams(fragment.params).source.name,
                    onClose,
                    null,
                    scope
                )
            }
            // Same rule as case 65, but read from the fragment's edit params. Video is detected
            // here by direct equality of mediaKind with IntConstants.VIDEO, not through
            // CollectionFactory.isSame.
            95 -> {
                val fragment = target as EditResultFragment
                val isParallelAudioGenEnabled = if (!ProviderHelpers.isEnabled(ParamAccess.configOf(fragment.requireSession()), 36318969305249848L)) {
                    val mediaEditParams = ParamAccess.editParams(fragment.params).mediaEditParams
                    mediaEditParams != null && mediaEditParams.audioEnabled
                } else {
                    true
                }

                val paramsLazy = fragment.params
                val mediaEditParams = ParamAccess.editParams(paramsLazy).mediaEditParams
                val mediaKind = mediaEditParams?.mediaKind
                val videoKind = IntConstants.VIDEO
                var captionsEnabled = ParamAccess.editParams(paramsLazy).captionsEnabled
                // Video media additionally needs video editing to be available for this session
                if (mediaKind == videoKind) {
                    captionsEnabled = captionsEnabled && VideoEditSupport.isAvailable(fragment.requireSession())
                }

                result = isParallelAudioGenEnabled && captionsEnabled
            }
            // Builds the edit repository. Its coroutine scope is the hosting activity's
            // lifecycleScope rather than the fragment's, and onSettingsChanged is a task that runs
            // case 95 on the same fragment.
            96 -> {
                val fragment = target as EditResultFragment
                val session = fragment.requireSession()
                val application = FragmentParams.applicationOf(fragment)
                val context = fragment.requireContext()
                val serviceSession = fragment.requireSession()
                val paramsLazy = fragment.params
                val source = ParamAccess.editParams(paramsLazy).source
                val sessionId = ParamAccess.editParams(paramsLazy).sessionId
                val threadId = ParamAccess.editParams(paramsLazy).threadId
                val imagineNetworkService = ImagineNetworkService(
                    context,
                    serviceSession,
                    source,
                    sessionId,
                    threadId
                )

                val lifecycleScope = fragment.requireActivity().lifecycleScope
                val ratio = ParamAccess.editParams(paramsLazy).aspectRatio
                // loggingContext.value must hold a LoggingContext; otherwise the cast throws.
                val loggingContext = fragment.loggingContext.value as LoggingContext
                val autoSave = ParamAccess.editParams(paramsLazy).autoSave
                val prefetch = ParamAccess.editParams(paramsLazy).prefetch
                val onSettingsChanged = of(fragment, 95)
                val feedbackService = MetaAIFeedbackNetworkService(fragment.requireSession())

                result = ImagineEditRepository(
                    application,
                    session,
                    loggingContext,
                    ratio,
                    imagineNetworkService,
                    feedbackService,
                    onSettingsChanged,
                    lifecycleScope,
                    autoSave,
                    prefetch
                )
            }
            97 -> {
                val rootView = (target as Fragment).view?.rootView
                result = if (rootView is ViewGroup) {
                    rootView.findViewById<View>(android.R.id.content)
                } else {
                    null
                }
            }
            98 -> {
                // Footer toolbar for the edit result fragment, with case 97 as onClose and a
                // trailing true, matching case 84.
                val factory = Toolbars.factory
                val fragment = target as EditResultFragment
                val lifecycle = ParamAccess.lifecycleOf(fragment)
                val context = fragment.requireContext()
                val session = fragment.currentSession()
                val scope = fragment.lifecycleScope
                val onClose = of(fragment, 97)
                result = factory.footer(
                    context,
                    lifecycle,
                    session,
                    ParamAccess.editParams(fragment.params).source.name,
                    onClose,
                    null,
                    scope,
                    true
                )
            }
            99 -> {
                result = target
            }
            100 -> {
                result = ParentOwners.owner(target)
            }
            101 -> {
                result = StoreOwners.ownerOf(target).viewModelStore
            }
            // Builds the result view-model factory from state on the parent EditResultFragment,
            // with each value read through parentOf. The overlay provider is a task for case 88
            // holding a Reference to that parent.
            102 -> {
                val fragment = target as Fragment
                val application = FragmentParams.applicationOf(fragment)
                val session = EditResultFragment.parentOf(fragment).requireSession()
                val repository = EditResultFragment.parentOf(fragment).repository.value as ImagineEditRepository
                val params = ParamAccess.editParams(EditResultFragment.parentOf(fragment).params)
                val eventSink = EditResultFragment.parentOf(fragment).eventSink.value as EventSink
                val loggingContext = EditResultFragment.parentOf(fragment).loggingContext.value as LoggingContext
                val mediaPicker = EditResultFragment.parentOf(fragment).mediaPicker
                val keyboardVisibility = EditResultFragment.parentOf(fragment).keyboardVisibilityChangeDetector.visibility
                val onSave = ParamAccess.callback(EditResultFragment.parentOf(fragment), 46)
                val onEdit = ParamAccess.consumer(EditResultFragment.parentOf(fragment), 50)
                val host = EditResultFragment.parentOf(fragment)
                val onClose = HostCallback(host, 16)
                val navigator = EditResultFragment.parentOf(fragment).navigator.value as EditNavigator
                val overlayProvider = of(ProviderHelpers.weakRef(EditResultFragment.parentOf(fragment)), 88)

                result = ResultViewModelFactory(application).apply {
                    this.application = application
                    this.session = session
                    this.repository = repository
                    this.params = params
                    this.eventSink = eventSink
                    this.loggingContext = loggingContext
                    this.mediaPicker = mediaPicker
                    this.keyboardVisibility = keyboardVisibility
                    this.onSave = onSave
                    this.onEdit = onEdit
                    this.onClose = onClose
                    this.navigator = navigator
                    this.overlayProvider = overlayProvider
                }
            }
            // Selects a default style. When nothing is selected and the style list is not empty,
            // it sends a SelectStyleIntent for styles[0] with position 0; otherwise it does
            // nothing. Either way the branch returns null.
            103 -> {
                val panel = target as StylePickerPanel
                val state = panel.state

                if (state.selectedStyle == null && !state.styles.isEmpty()) {
                    val onIntent = panel.onIntent
                    val id = (panel.state.styles[0] as StyleOption).id
                    val name = (panel.state.styles[0] as StyleOption).name
                    val category = (panel.state.styles[0] as StyleOption).category

                    val intent = SelectStyleIntent().apply {
                        this.id = id
                        this.name = name
                        this.category = category
                        this.position = 0
                    }

                    onIntent.invoke(intent)
                }
                result = null
            }
            // Cases 104 and 105 send the expand and collapse intents to the style picker.
            104 -> {
                (target as StylePickerPanel).onIntent.invoke(ExpandStylesIntent.INSTANCE)
                return Unit
            }
            105 -> {
                (target as StylePickerPanel).onIntent.invoke(CollapseStylesIntent.INSTANCE)
                return Unit
            }
            106 -> {
                (target as EditPromptPanel).onIntent.invoke(CancelEditIntent.INSTANCE)
                return Unit
            }
            107 -> {
                val panel = target as EditPromptPanel
                val onIntent = panel.onIntent
                // The !! throws NullPointerException when the field has no text; otherwise that
                // text is sent as the submitted edit.
                val prompt = SharedOps.textOf(panel.textField)!!
                onIntent.invoke(SubmitEditIntent().apply { this.text = prompt })
                return Unit
            }
            108 -> {
                val scope = target as RenderScope
                // The compact feature flag on the scope picks which of the two string ids is
                // returned.
                val isCompact = ComponentFactory2.isEnabled(scope, FeatureToken.compactLabels)
                result = ResourceText.getString(scope, if (isCompact) 2132029175 else 2132029174)
            }
            109 -> {
                // Returns true only for source ordinals 73, 61 and 81, and false for every other
                // ordinal.
                val ordinal = (target as SourceBadge).model.params.source.ordinal
                result = when (ordinal) {
                    73,
                    61,
                    81 -> true
                    else -> false
                }
            }
            110 -> {
                // Same width-minus-large-spacing value as case 34.
                val scope = target as RenderScope
                val windowSize = UiHelpers.getDisplay(scope.componentContext.androidContext).widthPixels
                val imagePadding = scope.toPixels(SpacingFactory.getLargeSpacing())
                result = windowSize - imagePadding
            }
            111 -> {
                // Cases 111 and 115 wrap the resolved gap spacing in a Dimension2.
                result = Dimension2.wrapResolved(ComponentFactory2.resolveSpacing(target as RenderScope, SpacingToken.gap))
            }
            112 -> {
                val picker = target as StylePicker
                val options = picker.options

                // Returns the first option whose category and id both match the picker's; when
                // none matches, it falls back to the last option.
                result = options.firstOrNull { option ->
                    (option as StyleOption).category == picker.category && option.id == picker.selectedId
                } ?: ListUtils2.last(options)
            }
            113 -> {
                (target as ActionPanel).onIntent.invoke(DismissIntent.INSTANCE)
                return Unit
            }
            114 -> {
                // Same width-minus-large-spacing value as case 34.
                val scope = target as RenderScope
                val windowSize = UiHelpers.getDisplay(scope.componentContext.androidContext).widthPixels
                val imagePadding = scope.toPixels(SpacingFactory.getLargeSpacing())
                result = windowSize - imagePadding
            }
            115 -> {
                result = Dimension2.wrapResolved(ComponentFactory2.resolveSpacing(target as RenderScope, SpacingToken.gap))
            }
            116 -> {
                (target as CanvasResultViewModel).onIntent(CanvasBackIntent.INSTANCE)
                return Unit
            }
            // Flushes pending canvas logs before logging the regenerate click. Work starts only
            // when a current result with media exists: the UI is set to loading with
            // RegenerateAction, then the launched job is stored on the view model. Without media,
            // only the logging happens.
            117 -> {
                val viewModel = target as CanvasResultViewModel
                val canvasLogger = viewModel.canvasLogger
                CanvasLogger.flush(canvasLogger)
                CanvasLogger.logClick(canvasLogger, "regenerate_button_click")

                val current = viewModel.repository.currentResult()
                if (current != null) {
                    val media = current.media
                    if (media != null) {
                        val sourceMedia = current.sourceMedia
                        val state = viewModel.uiState
                        while (true) {
                            val value = state.value
                            val oldState = value as CanvasUiState
                            if (state.compareAndSet(value, CanvasUiState.withAction(LoadingStatus.INSTANCE, RegenerateAction.INSTANCE, oldState))) {
                                break
                            }
                        }

                        val scope = viewModel.viewModelScope
                        CanvasResultViewModel.setJob(
                            viewModel,
                            CoroutineLauncher2.launch(SuspendBlocks.create(media, viewModel, sourceMedia, null, 46), scope)
                        )
                    }
                }
                return Unit
            }
            // Same flow as case 117, but for animate: it uses AnimateAction and a task built from
            // the media and the view model, with no source media.
            118 -> {
                val viewModel = target as CanvasResultViewModel
                val canvasLogger = viewModel.canvasLogger
                CanvasLogger.flush(canvasLogger)
                CanvasLogger.logClick(canvasLogger, "animate_button_click")

                val current = viewModel.repository.currentResult()
                if (current != null) {
                    val media = current.media
                    if (media != null) {
                        val state = viewModel.uiState
                        while (true) {
                            val value = state.value
                            val oldState = value as CanvasUiState
                            if (state.compareAndSet(value, CanvasUiState.withAction(LoadingStatus.INSTANCE, AnimateAction.INSTANCE, oldState))) {
                                break
                            }
                        }

                        val scope = viewModel.viewModelScope
                        CanvasResultViewModel.setJob(
                            viewModel,
                            CoroutineLauncher2.launch(MediaTasks.create(media, viewModel, null, 50), scope)
                        )
                    }
                }
                return Unit
            }
            119 -> {
                (target as EditViewModel).onIntent(BackIntent.INSTANCE)
                return Unit
            }
            // Animate flow for EditViewModel. Unlike case 63, feedbackLogger must be non-null
            // because it is cast without a check, and suggestions are not cleared. copyWith
            // receives the new status and action, the old state, and a fixed numeric argument.
            120 -> {
                val viewModel = target as EditViewModel
                viewModel.actionLogger.onAnimateClicked()
                ButtonClickLogger.log(viewModel.feedbackLogger as ButtonClickLogger, "animate_button_click")

                val state = viewModel.uiState
                while (true) {
                    val value = state.value
                    val oldState = value as EditUiState
                    if (state.compareAndSet(value, EditUiState.copyWith(LoadingStatus.INSTANCE, AnimateAction.INSTANCE, oldState, 523133))) {
                        break
                    }
                }

                val repository = viewModel.repository
                val media = repository.currentResult()?.media
                if (media != null) {
                    MediaTasks.launch(media, repository, repository.scope, 23)
                }
                return Unit
            }
            // Regenerate flow matching case 120, ending with repository.regenerate() instead of a
            // media launch.
            121 -> {
                val viewModel = target as EditViewModel
                viewModel.actionLogger.onRegenerateClicked()
                ButtonClickLogger.log(viewModel.feedbackLogger as ButtonClickLogger, "regenerate_button_click")

                val state = viewModel.uiState
                while (true) {
                    val value = state.value
                    val oldState = value as EditUiState
                    if (state.compareAndSet(value, EditUiState.copyWith(LoadingStatus.INSTANCE, RegenerateAction.INSTANCE, oldState, 523133))) {
                        break
                    }
                }

                viewModel.repository.regenerate()
                return Unit
            }
            // Builds a simple sheet with the same EmptyAction button as case 69 and a null fourth
            // argument.
            122 -> {
                val sheets = ParamAccess.sheets((target as EditBaseFragment).sheetHost)
                val background = ColorToken.surface

                val button = SheetButton(
                    OpaqueKeyCharacteristics.primary,
                    ColorToken.primaryText,
                    null,
                    null,
                    null,
                    TypeToken.label,
                    null,
                    IntConstants.DEFAULT,
                    EmptyAction.create(),
                    2132028943
                )

                result = SheetFactory.simpleSheet(
                    sheets,
                    button,
                    background,
                    null,
                    1073739455,
                    true
                )
            }
            123 -> {
                result = target
            }
            124 -> {
                result = ParentOwners.owner(target)
            }
            125 -> {
                result = StoreOwners.ownerOf(target).viewModelStore
            }
            // Requires the parent fragment to be an EditLauncherFragment. It is checked three
            // times, once before each value taken from it, and any failure throws whatever
            // CollectionFactory.failure returns.
            126 -> {
                val fragment = target as EditBaseFragment
                val application = FragmentParams.applicationOf(fragment)
                val session = FragmentParams.sessionOf(fragment)

                val launcher = fragment.parentFragment
                if (launcher !is EditLauncherFragment) {
                    throw CollectionFactory.failure("Parent fragment must be EditLauncherFragment")
                }
                val feedbackParams = launcher.feedbackParams.value as FeedbackBadResultParams

                val submitLauncher = fragment.parentFragment
                if (submitLauncher !is EditLauncherFragment) {
                    throw CollectionFactory.failure("Parent fragment must be EditLauncherFragment")
                }
                val onSubmit = ParamAccess.consumer(submitLauncher, 51)

                val cancelLauncher = fragment.parentFragment
                if (cancelLauncher !is EditLauncherFragment) {
                    throw CollectionFactory.failure("Parent fragment must be EditLauncherFragment")
                }
                val onCancel = ParamAccess.consumer(cancelLauncher, 52)

                result = FeedbackViewModelFactory(application).apply {
                    this.application = application
                    this.session = session
                    this.params = feedbackParams
                    this.onSubmit = onSubmit
                    this.onCancel = onCancel
                }
            }
            127 -> {
                // The launcher's feedback params decide whether dark mode is forced.
                val feedbackParams = (target as EditLauncherFragment).feedbackParams.value as FeedbackBadResultParams
                result = if (feedbackParams.forceDarkMode) ThemeOverride.ForceDarkMode else ThemeOverride.Default
            }
            128 -> {
                result = ParamAccess.creationExtras(target)
            }
            // Cases 129 to 131 and 133 to 135 read one value each from the launcher fragment
            // reached through getLauncherState(this).
            129 -> {
                result = getLauncherState(this).themeMode.value
            }
            130 -> {
                result = getLauncherState(this).isEmbedded.value
            }
            131 -> {
                result = getLauncherState(this).logger.value
            }
            132 -> {
                // Returns the parent fragment, throwing when it is not a MEmuLauncherFragment.
                val parent = (target as Fragment).parentFragment
                if (parent !is MEmuLauncherFragment) {
                    throw CollectionFactory.failure("Parent fragment must be MEmuLauncherFragment")
                }
                result = parent
            }
            133 -> {
                result = getLauncherState(this).mediaPresenter.value
            }
            134 -> {
                result = getLauncherState(this).params.value
            }
            135 -> {
                result = getLauncherState(this).viewModel.value
            }
            136 -> {
                // Cases 136 and 142 parse the same entry point name; 136 returns the parsed route
                // and 142 the parsed variant.
                val entryPointName = ProviderHelpers.lazyValue((target as MEmuLauncherFragment).entryPointName) as String
                result = MEmuRoutes.parse(entryPointName).route
            }
            137 -> {
                val params = FragmentContext.memuParams((target as MEmuLauncherFragment).params)
                // Forced dark mode in the launcher params gives ThemeOverride.ForceDarkMode, and
                // anything else gives Default.
                result = if (params.forceDarkMode) ThemeOverride.ForceDarkMode else ThemeOverride.Default
            }
            138 -> {
                (target as MEmuBaseFragment).requireSession()
                result = MEmuRoutes.defaultRoute()
            }
            139 -> {
                val fragment = target as MEmuLauncherFragment
                val session = fragment.requireSession()
                val params = FragmentContext.memuParams(fragment.params)
                // Builds a mode controller from the fragment's session and params.
                result = MEmuModeController(session, params)
            }
            // Builds the launcher logger. A null conversationId is replaced with a newly generated
            // id, and requestId is generated afresh on every call.
            140 -> {
                val fragment = target as MEmuLauncherFragment
                val session = fragment.requireSession()
                val paramsLazy = fragment.params
                val sessionId = FragmentContext.memuParams(paramsLazy).sessionId
                val conversationId = FragmentContext.memuParams(paramsLazy).conversationId
                val resolvedConversationId = conversationId ?: MiscUtils.newId()
                val requestId = MiscUtils.newId()
                val extras = FragmentContext.memuParams(paramsLazy).extras
                val entryPoint = FragmentContext.memuParams(paramsLazy).entryPoint
                val messageId = FragmentContext.memuParams(paramsLazy).messageId
                val threadId = FragmentContext.memuParams(paramsLazy).threadId
                val source = FragmentContext.memuParams(paramsLazy).source
                val promptId = FragmentContext.memuParams(paramsLazy).promptId
                result = MEmuLogger(
                    entryPoint,
                    source,
                    session,
                    sessionId,
                    resolvedConversationId,
                    requestId,
                    messageId,
                    threadId,
                    promptId,
                    extras
                )
            }
            141 -> {
                val fragment = target as MEmuLauncherFragment
                val context = fragment.requireContext()
                val logger = ParamAccess.logger(fragment.logger)
                val onClose = ImagineActionTask.create(fragment, 97)
                // The presenter's onClose is an ImagineActionTask for case 97 on the same
                // fragment.
                result = MEmuPresenter(context, logger, onClose)
            }
            142 -> {
                val entryPointName = ProviderHelpers.lazyValue((target as MEmuLauncherFragment).entryPointName) as String
                result = MEmuRoutes.parse(entryPointName).variant
            }
            143 -> {
                // Cases 78, 91, 128 and 143 all return ParamAccess.creationExtras for target.
                result = ParamAccess.creationExtras(target)
            }
            144 -> {
                result = target
            }
            145 -> {
                result = ParentOwners.owner(target)
            }
            146 -> {
                result = StoreOwners.ownerOf(target).viewModelStore
            }
            // Picks the factory by mode ordinal: 0 gives MEmuViewModelFactory, 1 gives
            // MEmuAlternateViewModelFactory, and any other ordinal throws
            // NoWhenBranchMatchedException. Both branches fill the same six fields, reading
            // modeController.value again for the controller.
            147 -> {
                val fragment = target as MEmuLauncherFragment
                val application = fragment.requireContext().applicationContext as Application
                val controllerLazy = fragment.modeController
                val mode = (controllerLazy.value as MEmuModeController).mode.value as MEmuMode
                val factory: ViewModelProvider.AndroidViewModelFactory
                if (mode.ordinal != 1) {
                    if (mode.ordinal != 0) {
                        throw NoWhenBranchMatchedException()
                    }
                    val session = fragment.requireSession()
                    val logger = ParamAccess.logger(fragment.logger)
                    val isEmbedded = UiHelpers.booleanValue(fragment.isEmbedded)
                    val params = FragmentContext.memuParams(fragment.params)
                    val controller = controllerLazy.value as MEmuModeController
                    factory = MEmuViewModelFactory(application).apply {
                        this.application = application
                        this.session = session
                        this.logger = logger
                        this.isEmbedded = isEmbedded
                        this.params = params
                        this.modeController = controller
                    }
                } else {
                    val session = fragment.requireSession()
                    val logger = ParamAccess.logger(fragment.logger)
                    val isEmbedded = UiHelpers.booleanValue(fragment.isEmbedded)
                    val params = FragmentContext.memuParams(fragment.params)
                    val controller = controllerLazy.value as MEmuModeController
                    factory = MEmuAlternateViewModelFactory(application).apply {
                        this.application = application
                        this.session = session
                        this.logger = logger
                        this.isEmbedded = isEmbedded
                        this.params = params
                        this.modeController = controller
                    }
                }
                result = factory
            }
            148 -> {
                // The cast checks only that target is a Function1, since generic arguments are
                // erased. A different parameter type surfaces only when onResult is invoked.
                @Suppress("UNCHECKED_CAST")
                val onResult = target as Function1<Any?, Unit>
                // Creates a new launcher fragment on every call, with target stored as its
                // onResult.
                result = MEmuLauncherFragment().apply {
                    this.onResult = onResult
                }
            }
            // Four case numbers share this body: they dispatch CloseMEmuIntent through the preview
            // fragment's controller and return CollectionFactory.emptyValue().
            149, 150, 151, 152 -> {
                ParamAccess.controller((target as MEmuPreviewFragment).controllerLazy).dispatch(CloseMEmuIntent.INSTANCE)
                result = CollectionFactory.emptyValue()
            }
            154 -> {
                // Logs the fixed capture event through the capture fragment's logger.
                val logger = ParamAccess.logger((target as MEmuCaptureFragment).loggerLazy)
                MEmuLogger.logEvent(MEmuEvent.A0z, logger)
                return Unit
            }
            // These branches ignore target; 160 and 161 return false, and 162 returns
            // MEmuMode.MODE_DEFAULT after touching SharedDefaults.INSTANCE.
            160, 161 -> {
                SharedDefaults.INSTANCE
                result = false
            }
            162 -> {
                SharedDefaults.INSTANCE
                result = MEmuMode.MODE_DEFAULT
            }
            163 -> {
                (target as MEmuToolbar).onIntent.invoke(MEmuBackIntent.INSTANCE)
                return Unit
            }
            164 -> {
                val onIntent = (target as MEmuActions).onIntent
                val noItems = NoItems.INSTANCE
                // Sends a RetryIntent with true and NoItems.
                onIntent.invoke(RetryIntent(true, noItems))
                return Unit
            }
            // Adds the small spacing, in pixels, to the type-2 inset size before converting, and
            // falls back to the small spacing alone when no insets are found. For example, a 48 px
            // inset and 8 px spacing give toDimen(56).
            165 -> {
                val scope = target as RenderScope
                val activity = ContextUnwrapper.unwrap(scope.componentContext.androidContext)
                val insets = activity?.window?.decorView?.let { InsetsHelper.find(it) }

                val size = if (insets != null) {
                    UiHelpers.toDimen(insets.source.forType(2).size + scope.toPixels(SpacingFactory.getSmallSpacing()))
                } else {
                    SpacingFactory.getSmallSpacing()
                }
                result = Dimension2.of(size)
            }
            166 -> {
                (target as MEmuHeader).controller.dispatch(DismissMEmuIntent.INSTANCE)
                return Unit
            }
            // Cases 167 and 168 send the press or release intent first, then the matching capture
            // start or stop event through IntentDispatch to the same onIntent.
            167 -> {
                val controls = target as ShutterControls
                controls.onIntent.invoke(ShutterPressedIntent.INSTANCE)
                IntentDispatch.send(CaptureStartedEvent.INSTANCE, controls.onIntent)
                return Unit
            }
            168 -> {
                val controls = target as ShutterControls
                controls.onIntent.invoke(ShutterReleasedIntent.INSTANCE)
                IntentDispatch.send(CaptureStoppedEvent.INSTANCE, controls.onIntent)
                return Unit
            }
            169 -> {
                // Returns the shutter-button feature flag resolved through the render scope.
                result = ComponentFactory2.resolveFlag(target as RenderScope, MEmuFeature.MEMU_SHUTTER_BUTTON_ENABLED)
            }
            else -> {
                // Reached by every caseId without its own branch, including 153, 155 to 159,
                // values above 169 and negative values. target must then be a MEmuCaptureFragment,
                // which is closed, and an empty value is returned.
                MEmuCaptureFragment.close(target as MEmuCaptureFragment)
                result = CollectionFactory.emptyValue()
            }
        }
        // Only branches that assigned result get here; branches that returned early never reach
        // this line.
        return result
    }
}
