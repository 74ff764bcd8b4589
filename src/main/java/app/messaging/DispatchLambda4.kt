/*
 * Packs two untyped captured values and an integer selector into one zero-argument function, and
 * invoke() runs the branch that the selector picks. Each branch casts the two captures back to the
 * types it needs, so the caller that builds an instance must pass them in the order that branch
 * expects. Most branches act on the captures and return Unit: they forward text or values to
 * callbacks, update state holders, open dialogs or unregister listeners. Others build and return a
 * value such as a drawable, props object, filtered list, component or disposable result. Attach
 * branches return a disposable made with create(), which later runs the matching detach branch on
 * the same pair. State swaps on view-model ui state use compare-and-set retry loops.
 */
package app.messaging

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.BroadcastReceiver
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.meta.metaai.imagine.video.data.ImagineVideoRepository
import com.meta.metaai.imagine.video.model.ImagineVideoPromptPiece
import com.meta.metaai.imagine.video.viewmodel.ImagineVideoViewModel
import com.meta.metaai.shared.feedback.optionsprovider.FeedbackBadOption
import com.meta.metaai.task.core.viewmodel.TaskViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Shared body for many small lambdas; [type] selects which one runs. */
class DispatchLambda4(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val type: Int,
) : LambdaBase(0), Function0<Any?> {
    /**
     * Each typed constructor only widens its arguments to Any? and forwards them unchanged, so
     * firstArg and secondArg keep the order given here, and the selected branch must cast them in
     * that same order.
     */
    constructor(editableText: EditableText, props: ScheduleSearchProps, type: Int) : this(editableText as Any?, props as Any?, type)
    constructor(editableText: EditableText, props: SearchInputProps, type: Int) : this(editableText as Any?, props as Any?, type)
    constructor(pk: MutableStateHolder2, lsw: ActionsMenuData, type: Int) : this(pk as Any?, lsw as Any?, type)

    /**
     * Branches with an explicit return hand back their own value, and every other branch falls
     * through to the final Unit. Selectors with no branch of their own call secondArg as a
     * one-argument function with firstArg. A capture whose type does not match the chosen branch
     * fails with a ClassCastException at the cast.
     */
    override fun invoke(): Any? {
        when (this.type) {
            // Undoes branch 1: that branch wraps an instance of this class with type 0 and the
            // same view and listener as its disposal action.
            0 -> (this.firstArg as HostedMediaView).removeHostListener(this.secondArg as HostListener)
            1 -> {
                // The hosted view may be null. In that case nothing is registered, but a
                // disposable result is still returned, so callers always get something to dispose.
                val hostedView = this.secondArg as HostedMediaView?
                if (hostedView == null) {
                    return DrawableFactory.disposableResult(DisposeLambdas.create(49))
                }
                val listener = HostListener(this.firstArg, 5)
                hostedView.addHostListener(listener)
                val view: View? = hostedView.getView()
                if (view != null) {
                    // The listener is attached to an owner only when the view exists and
                    // InsetsFinder returns a non-null owner. Otherwise it stays registered with
                    // the hosted view alone.
                    val owner = InsetsFinder.find(view)
                    if (owner != null) {
                        listener.attach(owner, null)
                    }
                }
                // Disposal runs type 0 with this exact view and listener, so the listener added
                // above is the one removed.
                return DrawableFactory.disposableResult(create(hostedView, listener, 0))
            }
            2 -> {
                (this.secondArg as ActionsMenuData).onPrimaryAction?.invoke()
                StateUpdates.post(this.firstArg as MutableStateHolder2, 148)
            }
            3 -> {
                val forceUIState = this.firstArg as MutableStateHolder2
                val actionsMenuData = this.secondArg as ActionsMenuData
                MenuUpdates.post(forceUIState, actionsMenuData, 147)
                actionsMenuData.onSecondaryAction?.invoke()
            }
            4 -> {
                (this.firstArg as MutableStateHolder2).value
                return TextSizeToken.DEFAULT
            }
            5 -> {
                ((this.secondArg as StickerRowProps).onSelect as Function1<Any?, Any?>).invoke((this.firstArg as MutableStateHolder2).value)
                return DrawableFactory.disposableResult(DisposeLambdas.create(66))
            }
            6 -> {
                val c = this.firstArg as ComponentContext4
                // The standard padding is counted once for each side. For example, if the padding
                // converts to 16 px on a 1080-px-wide display, the sticker width is 1080 - 32 =
                // 1048 px.
                val padding = c.toPixels(DimensionUtils.standardPadding()) * 2
                val defaultStickerWidth = NumberUtils.displayMetrics(c.tree.androidContext).widthPixels - padding
                val styles = ModifierFactory2.width(ComponentBox.EMPTY, NumberUtils.pixels(defaultStickerWidth))
                // Square rows add the square constraint on top of the width, so height follows the
                // same computed width.
                if ((this.secondArg as StickerRowProps).isSquare) {
                    return ModifierFactory2.square(styles)
                }
                return styles
            }
            7 -> {
                val videoComposerStateHolder = this.secondArg as VideoComposerStateHolder
                // An explicit color on the holder takes precedence. Only when it is null does the
                // active flag choose between the ACTIVE and INACTIVE tokens.
                val token = videoComposerStateHolder.color
                    ?: if (videoComposerStateHolder.isActive) ColorToken.ACTIVE else ColorToken.INACTIVE
                return ColorDrawable(ItemBuilder.themedColor(this.firstArg as ComponentContext4, ThemeVariant.Default, token))
            }
            8 -> {
                val voiceSearchViewModel = this.secondArg as SearchViewModel
                // Uses the trimmed string form of firstArg as the query. A null firstArg throws at
                // the non-null assertion.
                SearchViewModel.updateQuery(voiceSearchViewModel, StringUtils2.trim(this.firstArg!!.toString()))
            }
            9 -> {
                val voiceSearchViewModel = this.secondArg as SearchViewModel
                SearchViewModel.updateQuery(voiceSearchViewModel, (this.firstArg as SearchSuggestion).text)
            }
            10 -> {
                val controller = (this.secondArg as SearchBarProps).controller
                val fromStore = StateAccess.text(this.firstArg as EditableText)
                val viewModel = controller.viewModel
                // Logging happens only on the first input that has non-empty text. isFirstInput is
                // cleared even when the logger is null, so begin_typing is not logged on later
                // inputs of this view model.
                if (viewModel.isFirstInput && fromStore.length > 0) {
                    val logger = viewModel.logger
                    if (logger != null) {
                        SearchLogger.startSession(logger)
                        SearchLogger.logEvent(logger, "begin_typing")
                    }
                    viewModel.isFirstInput = false
                }
            }
            // All three selectors run the same repository lookup, keyed by the metadata request in
            // firstArg.
            11, 12, 13 -> return RepositoryQueries.get((this.secondArg as ImagineVideoRepository).store, this.firstArg as MetadataRequest)
            14 -> {
                val videoFeedPage = this.secondArg as VideoHolder
                // Reading viewModelLazy.value creates the view model on first access if it does
                // not exist yet.
                val viewModel = videoFeedPage.viewModelLazy.value as ImagineVideoViewModel
                val theme = videoFeedPage.themeVariant()
                val onClick = Providers.lambda(videoFeedPage, 72)
                val piece = this.firstArg as ImagineVideoPromptPiece
                val props = PromptPieceProps(0)
                props.viewModel = viewModel
                props.piece = piece
                props.theme = theme
                props.onClick = onClick
                return props
            }
            15 -> {
                val videoAiSettingsViewModel = (this.secondArg as VideoActionsProps).viewModel
                val videoMetadata = this.firstArg as VideoMetadata
                val promptName = videoMetadata.promptName
                val imagineId = videoMetadata.imagineId
                // The flag is set before the metadata is checked, so once any call has run, later
                // calls on the same view model skip the whole block, whether or not the earlier
                // call had both promptName and imagineId.
                if (!videoAiSettingsViewModel.downloadStarted) {
                    videoAiSettingsViewModel.downloadStarted = true
                    if (promptName != null && imagineId != null) {
                        val saveListener = MediaSaveListener(videoAiSettingsViewModel)
                        val mediaSaver = MediaSaver(saveListener)
                        // A new saver and listener are built on every pass, but only the first one
                        // is stored and registered with the application. After that, the stored
                        // saver is kept.
                        if (videoAiSettingsViewModel.mediaSaver == null) {
                            videoAiSettingsViewModel.mediaSaver = mediaSaver
                            mediaSaver.register(videoAiSettingsViewModel.application)
                        }
                        val downloader = MediaDownloader.INSTANCE
                        val application: Application = videoAiSettingsViewModel.application
                        val imagineAspectCategory = ImagineAspectCategory.VIDEO
                        val currentTimeMillis = System.currentTimeMillis()
                        val timeZone = TimeZone.getDefault()
                        val locale = Locale.US
                        val calendar = Calendar.getInstance(timeZone, locale)
                        calendar.timeInMillis = currentTimeMillis
                        // Calendar field 14 is the millisecond and 13 is the second, so the
                        // pattern keeps only as much precision as the current time needs. At
                        // 10:15:00.000 the minute pattern is used, giving a stamp such as
                        // 2024-01-31T10:15. With 250 ms, the full pattern ends in .250.
                        val format = if (calendar.get(14) != 0) "yyyy-MM-dd'T'HH:mm:ss.SSS" else if (calendar.get(13) != 0) StringTable3.get(166) else "yyyy-MM-dd'T'HH:mm"
                        val localFormatter: DateFormat = SimpleDateFormat(format, locale)
                        localFormatter.timeZone = timeZone
                        // The file name is the fixed prefix followed by the local-time stamp,
                        // formatted in the default time zone with the US locale.
                        downloader.download(application, imagineAspectCategory, imagineId, promptName, Strings2.concat("meta_ai_video_restyle_", HatchChatUtils.format(localFormatter, currentTimeMillis)))
                        // The download is logged with the view model's entry point name and its
                        // logging extras.
                        videoAiSettingsViewModel.logger.logEvent(ComponentIds2.DOWNLOAD, null, imagineId, "Download", null, null, null, null, videoAiSettingsViewModel.config.entryPoint.name, null, ImagineVideoViewModel.loggingExtras(videoAiSettingsViewModel, null), false, false)
                    }
                }
            }
            16 -> {
                val viewModel = (this.secondArg as VideoActionsProps).viewModel
                val videoMetadata = this.firstArg as VideoMetadata
                val promptName = videoMetadata.promptName
                val viewModelScope = viewModel.viewModelScope
                // Launches a VideoMediaTask on the IO dispatcher inside viewModelScope, so it is
                // tied to that view model's lifetime. Branch 16 passes task code 17 and branch 17
                // passes code 16.
                CoroutineLauncher2.launch(IoDispatcherKey.IO, VideoMediaTask(viewModel, promptName, null, 17), viewModelScope)
            }
            17 -> {
                val viewModel = (this.secondArg as VideoActionsProps).viewModel
                val videoMetadata = this.firstArg as VideoMetadata
                val promptName = videoMetadata.promptName
                val viewModelScope = viewModel.viewModelScope
                CoroutineLauncher2.launch(IoDispatcherKey.IO, VideoMediaTask(viewModel, promptName, null, 16), viewModelScope)
            }
            18 -> return VideoPreviewStyles.create(this.firstArg as ComponentContext4)
            19 -> {
                val onSubmit = (this.secondArg as PromptInputProps).onSubmit as Function1<Any?, Any?>
                val editableText = this.firstArg as EditableText
                // The text is submitted while the field still holds it, and the keyboard is hidden
                // afterwards.
                onSubmit.invoke(StateAccess.text(editableText))
                editableText.hideKeyboard()
            }
            20 -> ((this.secondArg as PromptInputProps).onTextChange as Function1<Any?, Any?>).invoke(StateAccess.text(this.firstArg as EditableText))
            21 -> {
                (this.firstArg as EditableText).hideKeyboard()
                // Hides the keyboard before calling the captured zero-argument callback.
                ResultWrapper.invokeFunction0(this.secondArg)
            }
            22 -> (this.secondArg as MutableStateHolder2).update(StateLambdas.create(this.firstArg, 18))
            23 -> {
                val editableText = this.firstArg as EditableText
                editableText.hideKeyboard()
                // The keyboard is hidden in every case. The field is cleared only after onSend
                // receives non-empty trimmed text, so whitespace-only input stays in the field.
                val fromStore = StringUtils2.trim(editableText.getText())
                if (fromStore.length > 0) {
                    ((this.secondArg as MessageInputProps).onSend as Function1<Any?, Any?>).invoke(fromStore)
                    editableText.clear()
                }
            }
            24 -> {
            }
            25 -> {
                // Resolves a container in order: a non-null result from the optional supplier,
                // then the activity's content view if it is a ViewGroup, and otherwise null.
                val function0 = this.secondArg as Function0<*>?
                if (function0 != null) {
                    val result = function0.invoke()
                    if (result != null) {
                        return result
                    }
                }
                val activity = this.firstArg as Activity?
                if (activity != null) {
                    val content = ViewFinder.find(activity, android.R.id.content)
                    if (content is ViewGroup) {
                        return content
                    }
                }
                return null
            }
            26 -> {
                val fragment: Fragment = PersonalizationDetailFragment(0)
                val entry = this.firstArg as PersonalizationEntry
                val host = this.secondArg as NavigationHost
                // The new fragment receives its entry and navigation host through arguments built
                // by FragmentArgs, with the host wrapped in a NavigationWrapper.
                fragment.arguments = FragmentArgs.build(entry, NavigationWrapper(null, host), host)
                return fragment
            }
            27 -> {
                val fragment = this.secondArg as Fragment
                // The parent fragment must be a PersonalizationTransparencyFragment or the cast
                // throws. sessionId and source come from two separate reads of its state value.
                val logger = (fragment.parentFragment as PersonalizationTransparencyFragment).transparencyLogger()
                val sessionId = ((fragment.parentFragment as PersonalizationTransparencyFragment).state.value as TransparencyState).sessionId
                TransparencyLogger.logClick(logger, sessionId, ((fragment.parentFragment as PersonalizationTransparencyFragment).state.value as TransparencyState).source, (this.firstArg as ClickEvent).target)
            }
            30 -> (this.secondArg as MutableStateHolder2).update(StateLambdas.create(this.firstArg, 33))
            31 -> {
                val editableText = this.firstArg as EditableText
                val fromStore2 = StringUtils2.trim(editableText.getText())
                // Unlike branch 23, the keyboard is hidden only when the trimmed text is not
                // blank. Blank input leaves both the keyboard and the callback untouched.
                if (!StringUtils.isBlank(fromStore2)) {
                    editableText.hideKeyboard()
                    ResultWrapper.invokeFunction1(this.secondArg, fromStore2)
                }
            }
            32 -> (this.secondArg as MutableStateHolder2).update(StateLambdas.create(this.firstArg, 39))
            // Pushes the field's current text to the time zone selector's search query on each
            // call.
            33 -> (this.secondArg as TimeZoneSelector).viewModel.setSearchQuery(StateAccess.text(this.firstArg as EditableText))
            34 -> {
                val timeZoneSelectModifier = this.secondArg as TimeZoneSelector
                // The click is logged only when a logger is present, and the keyboard is hidden
                // before the state swap.
                timeZoneSelectModifier.logger?.logClick("time_zone_row", MapFactory2.newMap())
                (this.firstArg as EditableText).hideKeyboard()
                val viewModel = timeZoneSelectModifier.viewModel
                val tBox = viewModel.uiState
                var atomicSaved: Any?
                do {
                    atomicSaved = tBox.value
                } while (!tBox.compareAndSet(atomicSaved, ScheduleMessageUiState.copy(null, null, atomicSaved as ScheduleMessageUiState, null, null, null, null, null, 0, 0, 0, 327679, false, false, false, false, true, false, false)))
            }
            35 -> {
                val uiState = this.firstArg as ScheduleMessageUiState
                val calendar = Calendar.getInstance()
                CalendarUtils.setTime(calendar, uiState.hour, uiState.minute)
                // Formats the state's hour and minute with the h:mm a pattern in the current
                // locale. For example, 14 and 5 give 2:05 PM in an English locale.
                return CalendarUtils.format("h:mm a", calendar, LocaleUtils.current())
            }
            36, 37, 38 -> {
                val attachmentDataSheetViewModel = this.secondArg as AttachmentPickerProps
                val viewModel2 = attachmentDataSheetViewModel.viewModel
                val attachmentItem = this.firstArg as AttachmentItem
                // The attachment is selected on the view model first. Then the retry loop copies
                // ui state with attachmentItem as the first copy argument.
                viewModel2.selectAttachment(attachmentItem)
                val tBox2 = viewModel2.uiState
                var lastValue: Any?
                do {
                    lastValue = tBox2.value
                } while (!tBox2.compareAndSet(lastValue, ScheduleMessageUiState.copy(attachmentItem, null, lastValue as ScheduleMessageUiState, null, null, null, null, null, 0, 0, 0, 518143, false, false, false, false, false, false, false)))
            }
            39 -> {
                val s = (this.secondArg as MutableStateHolder2).value as String
                val options = this.firstArg as List<*>
                // ignoreCase is computed from the query and the list before the blank check, and
                // is passed to every contains call below.
                val ignoreCase = NumberUtils.ignoreCaseFor(s, options)

                // A blank query returns the input list itself, unfiltered and uncopied.
                if (StringUtils.isBlank(s)) {
                    return options
                }
                val ROOT: Locale = Locale.ROOT
                // Both the query and each option are lowercased with Locale.ROOT, so matching does
                // not depend on the device locale. An option matches on either its display name or
                // its id; for example, the query "Tok" matches an id of Asia/Tokyo.
                val lowerCase = s.lowercase(ROOT)
                val filtered: ArrayList<Any?> = CollectionFactory.newArrayList()
                for (item in options) {
                    // Every element of the list must be a TimeZoneOption, or this cast throws.
                    val option = item as TimeZoneOption
                    if (StringUtils.contains(option.displayName.lowercase(ROOT), lowerCase, ignoreCase) || StringUtils.contains(option.id.lowercase(ROOT), lowerCase, ignoreCase)) {
                        filtered.add(item)
                    }
                }
                return filtered
            }
            40 -> {
                (this.firstArg as EditableText).clear()
                (this.secondArg as ScheduleSearchProps).viewModel.setSearchQuery("")
            }
            41 -> (this.secondArg as ScheduleSearchProps).viewModel.setSearchQuery(StateAccess.text(this.firstArg as EditableText))
            42 -> {
                (this.firstArg as EditableText).hideKeyboard()
                // Same state swap as branch 34, with the keyboard hidden first and no click
                // logged.
                val tBox2 = (this.secondArg as ScheduleSearchProps).viewModel.uiState
                var atomicSaved2: Any?
                do {
                    atomicSaved2 = tBox2.value
                } while (!tBox2.compareAndSet(atomicSaved2, ScheduleMessageUiState.copy(null, null, atomicSaved2 as ScheduleMessageUiState, null, null, null, null, null, 0, 0, 0, 327679, false, false, false, false, true, false, false)))
            }
            43 -> {
                val content = this.firstArg as SheetContent
                // Builds dismissible bottom-sheet params around firstArg's content. onClose is
                // derived from secondArg, and onShow and onHide are fixed handlers.
                val onClose = ClickArgs.create(this.secondArg, 168)
                val style = SheetStyle.DEFAULT
                val onShow = SheetLambdas.create(112)
                val onHide = SheetLambdas.create(113)
                val params = BottomSheetParams(0)
                params.content = content
                params.style = style
                params.dismissible = true
                params.onShow = onShow
                params.onHide = onHide
                params.onClose = onClose
                return params
            }
            44 -> {
                val c = this.firstArg as ComponentContext4
                val iconSpec = this.secondArg as IconSpec
                return ItemBuilder.iconDrawable(c, iconSpec.icon, iconSpec.tint)
            }
            // Branches 46, 48 and 49 all call a ChipRowProps onClick, each with the value taken
            // from a different capture. Branch 49 does nothing when the state has no props.
            46 -> ((this.firstArg as ChipRowProps).onClick as Function1<Any?, Any?>).invoke((this.secondArg as ChipItem).value)
            47 -> return ItemBuilder.sourceDrawable(this.secondArg as ComponentContext4, this.firstArg as IconSource)
            48 -> ((this.secondArg as ChipRowProps).onClick as Function1<Any?, Any?>).invoke(this.firstArg)
            49 -> {
                val props = (this.firstArg as ChipRowState).props
                if (props != null) {
                    (props.onClick as Function1<Any?, Any?>).invoke(this.secondArg)
                }
            }
            50 -> {
                val mediaView = this.firstArg as MediaView?
                if (mediaView is ImageMediaView) {
                    mediaView.setDrawable(this.secondArg as Drawable?)
                }
                return DrawableFactory.disposableResult(DisposeLambdas.create(103))
            }
            51 -> {
                // Runs the pending callback, then clears it on the stack so it cannot run a second
                // time.
                ResultWrapper.invokeFunction0(this.firstArg)
                (this.secondArg as MediaViewStack).pendingCallback = null
            }
            52 -> {
                val stack = this.secondArg as MediaViewStack
                val onReleased = this.firstArg as Function1<*, *>
                val current = stack.current
                // A hosted view is released with the onReleased callback, and any other view is
                // reset. The back stack loses its last entry only when it is non-empty.
                if (current is HostedMediaView) {
                    current.release(onReleased)
                } else {
                    current.reset()
                }
                val backStack = stack.backStack
                if (!backStack.isEmpty()) {
                    backStack.removeLast()
                }
            }
            53 -> {
                val onBack = (this.firstArg as BackHandlerProps).onBack
                // With no onBack handler, the stack is popped and true reports the back press as
                // handled. Otherwise the handler's own Boolean result is returned.
                if (onBack == null) {
                    MediaViewStack.pop(this.secondArg as MediaViewStack, null)
                    return true
                }
                return NumberUtils.invokeBoolean(onBack)
            }
            54 -> {
                val onBack = (this.firstArg as BackHandlerProps).onBack
                if (onBack == null) {
                    // The stack may be null here. True is still returned in that case, so the back
                    // press counts as handled even though nothing is popped.
                    val stack = (this.secondArg as MediaScreenState).stack
                    if (stack != null) {
                        MediaViewStack.pop(stack, null)
                    }
                    return true
                }
                return NumberUtils.invokeBoolean(onBack)
            }
            55 -> {
                val lss = this.secondArg as FeedbackOptionsProps
                (lss.onOptionSelected as Function2<Any?, Any?, Any?>).invoke((this.firstArg as FeedbackBadOption).key, lss.feedbackId)
            }
            56 -> {
                // The action runs before the popup is dismissed.
                ResultWrapper.invokeFunction0(this.firstArg)
                (this.secondArg as PopupWindow).dismiss()
            }
            57 -> {
                val bubbleContent = this.secondArg as TooltipBubbleProps
                // The bubble modifier is the custom one only when useCustomModifier is set;
                // otherwise it fills the width.
                val bubble = if (bubbleContent.useCustomModifier) bubbleContent.modifier else BoxUtils.fillWidth(ComponentBox.EMPTY)
                val content = bubbleContent.customContent
                // Custom content is used only when the style is CustomBubbleStyle and content is
                // non-null. Otherwise a text bubble is built, but only when both title and
                // description are present, and any other case yields an empty component.
                if (bubbleContent.style == CustomBubbleStyle.INSTANCE && content != null) {
                    return (content as Function1<Any?, Any?>).invoke(bubble)
                }
                val title = bubbleContent.title
                if (title != null) {
                    val description = bubbleContent.description
                    if (description != null) {
                        val bubbleContents: ArrayList<Any?> = CollectionFactory.newArrayList()
                        val isHint = bubbleContent.isHint
                        val duration = bubbleContent.displayDurationMs
                        val isDismissible = bubbleContent.dismissible
                        val clickableBubble = ComponentPadding.clickable(bubble, StateLambdas.create(bubbleContent, 82))
                        val onClick = bubbleContent.onClick
                        val showArrow = bubbleContent.showArrow
                        bubbleContents.add(
                                TextBubbleContent(
                                        null, clickableBubble, null, null, title, description, onClick, duration, isHint, isDismissible,
                                        showArrow
                                )
                        )
                        // The optional footer is added after the text bubble, so it appears below
                        // it in the column.
                        val subColumn = bubbleContent.footer
                        if (subColumn != null) {
                            bubbleContents.add(subColumn)
                        }

                        return ColumnComponent(
                                bubble, null, null, null, null, null, null, null, null, bubbleContents, false
                        )
                    }
                }
                return DrawableFactory.emptyComponent()
            }
            58 -> {
                (this.firstArg as MutableStateHolder2).update(StateLambdas.create(this.secondArg, 83))
                return null
            }
            // Branches 59 and 60 differ only in the audience they apply: only you, or all chat
            // members.
            59 -> updateTaskState(this.firstArg, TaskAudience.ONLY_YOU, this.secondArg)
            60 -> updateTaskState(this.firstArg, TaskAudience.ALL_CHAT_MEMBERS, this.secondArg)
            61 -> (this.firstArg as EditableText).removeTextChangeListener(this.secondArg as TextChangeListener)
            62 -> {
                // Registers a text change listener and returns a disposable that runs type 61,
                // which removes this same listener from the same field.
                val listener = TextChangeListener(this.secondArg, 13)
                val editableText = this.firstArg as EditableText
                editableText.addTextChangeListener(listener)
                return DrawableFactory.disposableResult(create(editableText, listener, 61))
            }
            63 -> {
                val layoutContent = this.secondArg as TaskDatePickerProps
                val context = DrawableFactory.context(this.firstArg)
                val task = layoutContent.task
                val number = layoutContent.themeRes
                val appState = layoutContent.viewModel
                // No dialog opens while the view model is submitting.
                if (!appState.uiState.isSubmitting) {
                    val calendar: Calendar = Calendar.getInstance()
                    // Field 6 is the day of the year, so the default date is tomorrow. An existing
                    // task replaces it with the task's date.
                    calendar.add(6, 1)
                    if (task != null) {
                        calendar.time = task.date
                    }
                    val onDateSelected = DateSelectedLambda(layoutContent, task, 2)
                    // When a theme resource is set, the themed constructor is used. Fields 1, 2
                    // and 5 supply the year, month and day of the preselected date.
                    val dialog = if (number != null) DatePickerDialog(context, number.toInt(), DateSetListener(onDateSelected, 2), calendar[1], calendar[2], calendar[5]) else DatePickerDialog(context, DateSetListener(onDateSelected, 2), calendar[1], calendar[2], calendar[5])
                    val start = Calendar.getInstance()
                    val millis = start.timeInMillis
                    // start is read for the minimum date before it is advanced by the configured
                    // number of days. The advanced time becomes the maximum only when the config
                    // flag is enabled, so without it only past dates are blocked.
                    start.add(6, AppUtils.getInt(Providers.mobileConfig(appState.configProvider), 72622012870427675L))
                    val millis2 = start.timeInMillis
                    dialog.datePicker.minDate = millis
                    if (AppUtils.getBoolean(ContextUtil.mobileConfig(appState.configProvider), 72340537893656799L)) {
                        dialog.datePicker.maxDate = millis2
                    }
                    dialog.datePicker.descendantFocusability = 393216
                    dialog.show()
                }
            }
            64 -> {
                val qm = this.secondArg as TaskDatePickerProps
                val context = DrawableFactory.context(this.firstArg)
                val task = qm.task
                val number = qm.themeRes
                if (!qm.viewModel.uiState.isSubmitting) {
                    val calendar: Calendar = Calendar.getInstance()
                    // Fields 11, 12 and 13 set the default time to 09:00:00 today. A task's date
                    // replaces this, and the picker also follows the device's 24-hour setting.
                    calendar[11] = 9
                    calendar[12] = 0
                    calendar[13] = 0
                    if (task != null) {
                        calendar.time = task.date
                    }
                    val onTimeSelected = TimeSelectedLambda(qm, 23)
                    if (number == null) {
                        TimePickerDialog(
                            context,
                            TimeSetListener(onTimeSelected, 3),
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            android.text.format.DateFormat.is24HourFormat(context)).show()
                    } else {
                        TimePickerDialog(
                            context,
                            number.toInt(),
                            TimeSetListener(onTimeSelected, 3),
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            android.text.format.DateFormat.is24HourFormat(context)).show()
                    }
                }
            }
            65 -> {
                val recurrenceProps = this.secondArg as TaskRecurrenceProps
                if (!recurrenceProps.viewModel.uiState.isSubmitting) {
                    // The list order fixes the indices that the click listener maps back to
                    // values. With no task, ONE_TIME is preselected. A task recurrence missing
                    // from the list gives indexOf -1, which leaves no item checked.
                    val values: MutableList<Recurrence> = Arrays.asList(Recurrence.ONE_TIME, Recurrence.DAILY, Recurrence.WEEKLY)
                    val task = recurrenceProps.task
                    val indexOf = if (task != null) values.indexOf(task.recurrence) else 0
                    val number = recurrenceProps.themeRes
                    val c = this.firstArg as ComponentContext4
                    val builder = if (number != null) AlertDialog.Builder(c.tree.androidContext, number.toInt()) else AlertDialog.Builder(c.tree.androidContext)
                    builder.setTitle(StringResources2.getString(c, 2132029603))
                    // Labels are built in the same order as values, so the chosen index refers to
                    // the matching recurrence.
                    val array: ArrayList<String> = ListCopier.withCapacity(values)
                    for (recurrence in values) {
                        array.add(StringResources2.getString(c, recurrence.displayNameRes))
                    }
                    builder.setSingleChoiceItems(array.toTypedArray(), indexOf, RecurrenceClickListener(recurrenceProps, values, 10))
                    builder.show()
                }
            }
            66 -> ((this.secondArg as TextFieldProps).onValueChange as Function1<Any?, Any?>).invoke(StateAccess.text(this.firstArg as EditableText))
            67 -> return ItemBuilder.iconDrawable(this.firstArg as ComponentContext4, (this.secondArg as IconPairProps).leadingIcon, null)
            68 -> return ItemBuilder.iconDrawable(this.firstArg as ComponentContext4, (this.secondArg as IconPairProps).trailingIcon, null)
            69 -> {
                val c = this.firstArg as ComponentContext4
                val drawable: GradientDrawable = AnimationFinisher.newGradientDrawable()
                // Builds a rounded background with a surface fill, a border-colored stroke whose
                // width comes from DimensionUtils2.px(c, 1), and a corner radius set from 50.
                ItemBuilder.setFillColor(drawable, c, ColorToken.SURFACE)
                drawable.setStroke(DimensionUtils2.px(c, 1), ItemBuilder.color(c, ColorToken.BORDER, null))
                DimensionUtils2.setCornerRadius(drawable, c, DimensionUtils.nanBoxFloat(50f))
                return drawable
            }
            // The mode ordinal picks the content. Ordinals 0 and 1 give the onboarding page, 2, 3,
            // 7 and 8 give an empty column, and 4, 5 and 6 give a skip button. Any other ordinal
            // throws.
            70 -> when ((this.firstArg as OnboardingMode).ordinal) {
                0, 1 -> {
                    val value2 = this.secondArg as OnboardingProps
                    return OnboardingPageComponent(value2.host, value2.pageConfig, value2.session)
                }
                2, 3, 7, 8 -> {
                    val collectionBuilder: ArrayList<Any?> = CollectionFactory.newArrayList()
                    return ColumnComponent(ComponentBox.EMPTY, null, null, null, null, null, null, null, null, collectionBuilder, false)
                }
                4, 5, 6 -> {
                    // Modes 4 to 6 need a non-null controller, or the assertion throws.
                    val controller = (this.secondArg as OnboardingProps).controller!!
                    val skipButtonProps = SkipButtonProps()
                    skipButtonProps.controller = controller
                    return skipButtonProps
                }
                else -> throw NoWhenBranchMatchedException()
            }
            71 -> {
                // Produces one alpha binding per page: 1 for the selected index and 0 for the
                // rest. With three pages and page 1 selected, the result is [0, 1, 0]. The
                // selected page is read again for each index.
                val indices = IteratorUtil.indices((this.secondArg as PageIndicatorProps).pages)
                val selectedPage = this.firstArg as MutableStateHolder2
                val alphaBindingList: ArrayList<Any?> = ListCopier.withCapacity(indices)
                val iterator = indices.iterator()
                while (iterator.hasNext()) {
                    val index = AppUtils.nextInt(iterator)
                    val value = if (index == StateReaders.intValue(selectedPage)) 1.0f else 0.0f
                    alphaBindingList.add(AlphaBinding(value))
                }
                return alphaBindingList
            }
            72 -> {
                val controller = (this.secondArg as SkipButtonProps).controller
                // The controller is marked as skipped, its step state is set to SKIPPED, and a
                // skip action is then logged.
                OnboardingController.markSkipped(controller)
                Holder2.update(null, StepStatus.SKIPPED, controller.stepState as Holder2)
                EventLogger.logAction(null, ImagineFlavor.AI_BOT, null, this.firstArg as EventLogger, "skip", null, 0, 76, 7)
            }
            73 -> (this.secondArg as ReminderProps).viewModel.select((this.firstArg as ReminderOption).id)
            74 -> (this.secondArg as MutableStateHolder2).update(StateLambdas.create(this.firstArg, 132))
            75 -> {
                val editableText = this.firstArg as EditableText
                editableText.hideKeyboard()
                val query = StringUtils2.trim(editableText.getText())
                val props = this.secondArg as SearchInputProps
                val onSubmit = props.onSubmit as Function3<Any?, Any?, Any?, Any?>?
                if (props.isEditMode) {
                    if (onSubmit == null) {
                        return null
                    }
                    onSubmit.invoke(props.state.selection, query, query.length == 0)
                } else {
                    if (onSubmit == null) {
                        return null
                    }
                    val length = query.length
                    val selection: Any?
                    if (length > 0) {
                        val textQuery = TextQuery()
                        textQuery.text = query
                        selection = textQuery
                    } else {
                        selection = props.state.selection
                    }
                    onSubmit.invoke(selection, null, length == 0)
                }
                return Unit
            }
            76 -> {
                val props = this.secondArg as SearchInputProps
                // Nothing happens once the focus state is consumed. The keyboard request is posted
                // to the main handler, so it runs after the current work rather than immediately.
                if (!props.state.focusState.consumed) {
                    if (props.autoFocus) {
                        val handler: Handler = CollectionFactory.mainHandler()
                        handler.post(ShowKeyboardRunnable(this.firstArg as EditableText))
                    }
                    // In edit mode the field is cleared when focus is first handled.
                    if (props.isEditMode) {
                        (this.firstArg as EditableText).clear()
                    }
                }
                return null
            }
            // Branches 77 and 78 only unregister the captured receiver or network callback.
            77 -> (this.secondArg as ReceiverProps).context.unregisterReceiver(this.firstArg as BroadcastReceiver)
            78 -> (this.firstArg as ConnectivityManager).unregisterNetworkCallback(this.secondArg as ConnectivityManager.NetworkCallback)
            else -> (this.secondArg as Function1<Any?, Any?>).invoke(this.firstArg)
        }
        return Unit
    }

    /**
     * Does nothing when the captured value is the same object as the target audience. Otherwise it
     * swaps in a task state that keeps the current task's recurrence, name, description, date and
     * id, with only the audience replaced.
     */
    private fun updateTaskState(fromStore: Any?, taskStateDone: TaskAudience, outer: Any?) {
        if (fromStore !== taskStateDone) {
            val tvm = (outer as TaskAudienceProps).viewModel
            val existing = TaskViewModel.currentTask(tvm)
            val state = tvm.taskState
            var value: Any?
            var snapshot: TaskSnapshot
            var name: String?
            var description: String?
            var at: Date?

            do {
                // Only the state value and its snapshot are re-read on each retry. The task fields
                // come from the task fetched once before the loop.
                value = state.value
                snapshot = StateAccess.taskSnapshot(state)
                name = existing.name
                description = existing.description
                at = existing.date
            } while (!state.compareAndSet(value, TaskSnapshot.withTask(TaskState.create(existing.recurrence, taskStateDone, name, description, at, existing.id), snapshot)))
        }
    }

    companion object {
        @JvmStatic
        fun create(firstArg: Any?, secondArg: Any?, type: Int): DispatchLambda4 {
            // Used by the attach branches to build the matching detach function, with the same
            // captures and a detach selector.
            return DispatchLambda4(firstArg, secondArg, type)
        }
    }
}
