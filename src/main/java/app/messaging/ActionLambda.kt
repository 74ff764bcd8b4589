/*
 * Routes many unrelated UI callbacks, text builders and layout builders through one Function1
 * class. Each instance pairs a target object with an integer kind, and invoke switches on that
 * kind to cast the target, and for some kinds the argument, to the type that branch expects. The
 * companion helpers build an instance and pass it straight to a click handler, binder or state
 * holder, so callers choose behaviour by the kind number they pass. Most branches fire a stored
 * callback or log an event and return Unit; others return a built Section, a computed value or the
 * target itself. Kinds 82 and 84 dispatch new instances of kinds 81 and 83. A kind with no branch
 * of its own treats the target as a Function0, and a target of the wrong type fails at its cast.
 */
package app.messaging

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.facebook.orca.sheul.R
import com.meta.metaai.psi.fragment.MetaAIPsiBaseLauncherFragment
import com.meta.metaai.task.topicsubscriptions.viewmodel.TopicSubscriptionsViewModel
import dalvik.annotation.optimization.NeverInline
import redex.`$StoreFenceHelper`

/**
 * One-argument lambda shared by many call sites; [kind] selects the behaviour
 * and [target] is the object that behaviour works on.
 */
class ActionLambda(@JvmField val target: Any?, @JvmField val kind: Int) : LambdaBase(1), Function1<Any?, Any?> {
    /**
     * Static factories, each creating a fresh ActionLambda from the same (target, kind) pair and
     * handing it to a different consumer, so the kind meanings in invoke apply to all of them.
     */
    companion object {
        /**
         * Wraps the box so that a click on it runs this lambda. The box returned comes from
         * ButtonHelper, not the box passed in.
         */
        @JvmStatic
        fun wrapWithFlow(box: ComponentBox, target: Any?, kind: Int): ComponentBox =
            ButtonHelper.withClickHandler(box, ActionLambda(target, kind))

        /**
         * Same as wrapWithFlow, but the click is attached through ColumnFactory.applyClick instead
         * of ButtonHelper.
         */
        @JvmStatic
        fun wrapWithScope(box: ComponentBox, target: Any?, kind: Int): ComponentBox =
            ColumnFactory.applyClick(box, ActionLambda(target, kind))

        /**
         * Binds a new lambda to the context, then releases the context before returning the bound
         * function. Release comes after bind because binding needs the context; the caller must
         * not use the context after this call.
         */
        @JvmStatic
        fun attachFunction(context: ComponentContext4, target: Any?, kind: Int): Function1<Any?, Any?> {
            val function = FunctionBinder.bind(context, ActionLambda(target, kind))
            context.release()
            return function
        }

        /**
         * Plain constructor call, exposed as a static method for callers outside Kotlin.
         */
        @JvmStatic
        fun create(target: Any?, kind: Int): ActionLambda = ActionLambda(target, kind)

        /**
         * Sends a new lambda to the holder's dispatch. Kinds 82 and 84 call this to queue kinds 81
         * and 83 on a MutableStateHolder2.
         */
        @NeverInline
        @JvmStatic
        fun dispatchTo(dispatcher: MutableStateHolder2, target: Any?, kind: Int) {
            dispatcher.dispatch(ActionLambda(target, kind))
        }
    }

    /**
     * The kind alone chooses the branch. obj is read only by branches that need an argument, such
     * as the text builders and the view or event handlers. Branches that build or compute
     * something return early. Every other branch falls through to the final return Unit, including
     * the else branch, which drops the result of the Function0 it calls.
     */
    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            // Runs the holder's no-argument callback and ignores obj.
            0 -> {
                (this.target as ModelHolder).callback.invoke()
            }

            // Passes the holder's value to its callback, not obj.
            1 -> {
                val holder = this.target as ModelWrapper
                holder.callback.invoke(holder.value)
            }

            // Turns the model's id and the holder's key into strings with toString and copies
            // them, with the name, into a new EventPayload. The payload is then handed to
            // callback2.
            2 -> {
                val holder = this.target as ModelWrapper
                val dispatcher = holder.callback2
                val id = holder.value.id.toString()
                val name = holder.value.name
                val key = holder.key.toString()
                val payload = EventPayload()
                payload.id = id
                payload.name = name
                payload.key = key
                // The volatile write follows the plain field writes on the payload. Under the Java
                // memory model this orders them, so a thread that reads the payload after it is
                // dispatched sees all three fields set.
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                dispatcher.invoke(payload)
            }

            // Same as kind 1, but the target is a ModelHolderB and the callback is callback1.
            3 -> {
                val holder = this.target as ModelHolderB
                holder.callback1.invoke(holder.value)
            }

            // Same payload building as kind 2, read from a ModelHolderB.
            4 -> {
                val holder = this.target as ModelHolderB
                val dispatcher = holder.callback2
                val id = holder.value.id.toString()
                val name = holder.value.name
                val key = holder.key.toString()
                val payload = EventPayload()
                payload.id = id
                payload.name = name
                payload.key = key
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                dispatcher.invoke(payload)
            }

            // Runs two callbacks in a fixed order: first an AnalyticsEventA carrying the holder's
            // text goes to callback, then the raw text goes to callback2.
            5 -> {
                val holder = this.target as TopicHolder
                val dispatcher = holder.callback
                val text = holder.text
                val event = AnalyticsEventA()
                event.text = text
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                dispatcher.invoke(event)
                holder.callback2.invoke(holder.text)
            }

            // Like kind 5, but sends an AnalyticsEventB and does not call callback2.
            6 -> {
                val holder = this.target as TopicHolder
                val dispatcher = holder.callback
                val text = holder.text
                val event = AnalyticsEventB()
                event.text = text
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                dispatcher.invoke(event)
            }

            // Kinds 7 to 10 each append one string resource to the SpannableStringBuilder passed
            // as obj and return Unit. The builder is changed in place. A non-builder argument
            // fails at the cast.
            7 -> {
                val builder = obj as SpannableStringBuilder
                val context = this.target as ComponentContext6
                builder.append(
                    TextResources.getText(
                        context,
                        R.string.metaai_messenger_language_preference_problem
                    )
                )
            }

            // Like kind 7, but appends the matching _reason resource.
            8 -> {
                val builder = obj as SpannableStringBuilder
                val context = this.target as ComponentContext6
                builder.append(
                    TextResources.getText(
                        context,
                        R.string.metaai_messenger_language_preference_problem_reason
                    )
                )
            }

            // Like kind 7, but appends the status error resource.
            9 -> {
                val builder = obj as SpannableStringBuilder
                val context = this.target as ComponentContext6
                builder.append(
                    TextResources.getText(
                        context,
                        R.string.metaai_messenger_language_preference_status_error
                    )
                )
            }

            // Same resource as kind 7, but the target is a ComponentContext4 rather than a
            // ComponentContext6.
            10 -> {
                val builder = obj as SpannableStringBuilder
                val context = this.target as ComponentContext4
                builder.append(
                    TextResources.getText(
                        context,
                        R.string.metaai_messenger_language_preference_problem
                    )
                )
            }

            // Ignores obj and returns the target itself, so the lambda acts as a constant
            // function. Kinds 70 and 95 do the same.
            11 -> {
                return this.target
            }

            // Runs the ActionHolder2's callback and ignores obj.
            12 -> {
                (this.target as ActionHolder2).callback.invoke()
            }

            // BindingChecks.check runs on the binding passed as obj before its context is looked
            // up. The holder's value is then dispatched through that context.
            13 -> {
                val binding = obj as BindingHolder
                BindingChecks.check(binding)
                UiHelpers.getContext(binding).dispatch((this.target as ActionHolder2).value)
            }

            // Applies the holder's value to its text through StringResolver.setText and ignores
            // obj.
            14 -> {
                val holder = this.target as TextHolder
                StringResolver.setText(holder.text, holder.value)
            }

            // obj is turned into an Int first, so the text is set from the argument rather than
            // from anything stored on the holder.
            15 -> {
                val value = CollectionUtils2.asInt(obj)
                val holder = this.target as IndexHolder
                StringResolver.setText(holder.view, value)
            }

            // Applies the nested holder's value to the fragment at the stored index.
            16 -> {
                val holder = this.target as DualFragmentHolder
                StringResolver.applyResult(holder.holder.value, holder.fragment, holder.index)
            }

            // Builds a Section whose top box depends on the alignment's ordinal. For example,
            // ordinal 1 gives an offset of SpacingFactory.getHeight(), ordinal 3 gives an inset of
            // the same size, and any other ordinal leaves the box empty.
            17 -> {
                val holder = this.target as ViewStateHolder
                val alignment = holder.alignment
                val ordinal = alignment.ordinal
                val box = when (ordinal) {
                    1 -> BoxUtils.withOffset(ComponentBox.EMPTY, SpacingFactory.getHeight())
                    3 -> BoxUtils.withInset(ComponentBox.EMPTY, SpacingFactory.getHeight())
                    else -> ComponentBox.EMPTY
                }
                val justify = Alignment3.CENTER
                // AnimationFinisher.add receives the iterator itself, not an element. Each call
                // therefore has to advance the iterator for this while loop to end.
                val list = CollectionUtils2.newList()
                val iterator = holder.items.iterator()
                while (iterator.hasNext()) {
                    AnimationFinisher.add(list, iterator)
                }
                // Content is centred through justify, and the holder's own alignment is passed on
                // unchanged.
                return Section(
                    box,
                    null,
                    null,
                    null,
                    null,
                    justify,
                    alignment,
                    null,
                    null,
                    list,
                    false
                )
            }

            // Kinds 18 and 19 differ only in the fragment they pass: fragment here, fragment2 in
            // kind 19.
            18 -> {
                val holder = this.target as FragmentHolder2
                StringResolver.applyResult(holder.value, holder.fragment, holder.index)
            }

            // Uses fragment2 with the same value and index as kind 18.
            19 -> {
                val holder = this.target as FragmentHolder2
                StringResolver.applyResult(holder.value, holder.fragment2, holder.index)
            }

            // Returns the time in milliseconds since a value stored in the holder, boxed as a
            // Long. For example, with currentTimeMillis at 10000 and the stored bits at 7500, it
            // returns 2500. obj is only passed to DrawableFactory.logIt.
            20 -> {
                DrawableFactory.logIt(obj)
                val dispatcher = this.target as MutableStateHolder2
                return java.lang.Long.valueOf(System.currentTimeMillis() - ComposeHelpers.toLongBits(dispatcher))
            }

            // Kinds 21 and 22 repeat kinds 18 and 19 for a FragmentPair target.
            21 -> {
                val pair = this.target as FragmentPair
                StringResolver.applyResult(pair.value, pair.fragment, pair.index)
            }

            // Same value and index as kind 21, but applied to fragment2.
            22 -> {
                val pair = this.target as FragmentPair
                StringResolver.applyResult(pair.value, pair.fragment2, pair.index)
            }

            // Kinds 23 and 24 fire the two callbacks that kind 27 stores on each ItemBinding.
            23 -> {
                val binding = this.target as ItemBinding
                binding.callback.invoke()
            }

            // Fires callback2 of the ItemBinding.
            24 -> {
                val binding = this.target as ItemBinding
                binding.callback2.invoke()
            }

            // Runs the LoadResult's callback and ignores obj.
            25 -> {
                val result = this.target as LoadResult
                result.callback.invoke()
            }

            // Builds a row Section of the factory's items. The same container padding is applied
            // to all four sides, content is placed at flex start and aligned to the centre.
            27 -> {
                val justify = Alignment3.FLEX_START
                val alignment = Alignment2.CENTER
                val base = ComponentBox.EMPTY
                val padding = DimensionUtils.getContainerPadding()
                val box = BoxUtils.withPadding(
                    base,
                    Dimension2.of(padding),
                    Dimension2.of(padding),
                    Dimension2.of(padding),
                    Dimension2.of(padding)
                )
                val factory = this.target as ComponentFactory2
                val list = CollectionUtils2.newList()
                var index = 0
                for (element in factory.items) {
                    // next is computed before the binding is added, because addAndReturnIndex
                    // takes it and returns the index for the next item. The first element always
                    // sees index 0.
                    val next = index + 1
                    val entry = element as ListEntry
                    // Each entry gets two callbacks tied to it and to the factory. The second one
                    // also captures the current index.
                    val callback = StickerRunnable.create(entry, factory, 147)
                    val callback2 = TaggedTaskThunk(index, 20, entry, factory)
                    // Only items after the first get start spacing, so the first item sits flush
                    // with the padding and later items are separated by getItemSpacing.
                    val itemBox = if (index > 0) {
                        ComposeHelpers.withStartSpacing(base, DimensionUtils.getItemSpacing())
                    } else {
                        base
                    }
                    val binding = ItemBinding()
                    binding.item = entry
                    binding.callback = callback
                    binding.callback2 = callback2
                    binding.box = itemBox
                    index = StringResolver.addAndReturnIndex(binding, list, next)
                }
                return Section(
                    box,
                    null,
                    null,
                    null,
                    null,
                    justify,
                    alignment,
                    null,
                    null,
                    list,
                    false
                )
            }

            // Runs the ActionSource2's callback and ignores obj.
            28 -> {
                (this.target as ActionSource2).callback.invoke()
            }

            // Returns the animator's current animated value. The cast throws if the animator is
            // not animating a Float.
            29 -> {
                val animator = this.target as ValueAnimator
                return animator.animatedValue as Float
            }

            // Builds a MetaAiItem for the state's result and title provider, using a fixed
            // container config and the summary product surface.
            32 -> {
                val state = this.target as ComposeState
                val result = state.result
                val titleProvider = state.titleProvider
                val config = RichResponseContainerConfig(
                    null,
                    -18,
                    -1,
                    false,
                    true,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                )

                // The action list starts empty and always receives exactly two entries: a
                // StateEntry tied to this state, then a PlainEntry.
                val actions = ClassIterables.empty()
                actions.add(StateEntry(state))
                actions.add(PlainEntry())
                val surface = ProductSurface.META_AI_SUMMARY

                return MetaAiItem(
                    null,
                    titleProvider,
                    null,
                    null,
                    null,
                    config,
                    "not_applicable",
                    result,
                    null,
                    actions,
                    surface,
                    null
                )
            }

            // Runs the SheetActions callback and ignores obj.
            33 -> {
                (this.target as SheetActions).callback.invoke()
            }

            // Does nothing for an empty attendee list. Otherwise the entry-point event is always
            // sent, but the callback runs only when it is set.
            34 -> {
                val holder = this.target as AttendeeHolder
                if (!holder.list.isEmpty()) {
                    val event = EventFactory.create(Constants.FIRST)
                    EventFields.setEntryPoint(event, "attendees")
                    event.send()
                    val callback = holder.callback
                    if (callback != null) {
                        callback.invoke(holder.list)
                    }
                }
            }

            // All three checks must pass before anything is logged: the event id is non-null, a
            // callback is set, and EventTags accepts the id. The callback is read again with a
            // safe call because it is a property read a second time.
            35 -> {
                val holder = this.target as CalendarHolder
                val id = holder.event.id
                if (id != null && holder.callback != null && EventTags.isValid(id)) {
                    val event = EventFactory.create(Constants.FIRST)
                    EventFields.setEntryPoint(event, "calendar_event")
                    event.send()
                    holder.callback?.invoke(id)
                }
            }

            // Kinds 36 and 37 send the holder's event first, before any check. Then they look at
            // the thread state's items.
            36, 37 -> {
                StringResolver.getEvent(SuspendTaskHolder.EVENT).send()
                val holder = this.target as SuspendTaskHolder
                val logger = holder.logger
                val state = holder.state
                val items = state.items
                // Finds the first item whose type is THIRD. Each item is cast to ThreadItem, so a
                // list holding any other type throws here.
                var pending: ThreadItem? = null
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next() as ThreadItem
                    if (next.type == Constants.THIRD) {
                        pending = next
                        break
                    }
                }
                // A second pass over the same items finds the first of type FIRST. Only when
                // neither pass finds a match and a logger exists are the sections visited.
                var active: ThreadItem? = null
                for (element in items) {
                    if ((element as ThreadItem).type == Constants.FIRST) {
                        active = element
                        break
                    }
                }
                if (pending == null && active == null && logger != null) {
                    for (section in state.sections) {
                        (section as SectionGroup).items.size
                    }
                }
            }

            // Returns the intersection of the target item's value with the set passed as obj. The
            // result comes from CollectionUtils.intersect.
            38 -> {
                val set = obj as Set<*>
                return CollectionUtils.intersect((this.target as ThreadItem).value, set)
            }

            // Appends the privacy bottom sheet title resource to the builder passed as obj.
            39 -> {
                val builder = obj as SpannableStringBuilder
                val context = this.target as ComponentContext4
                builder.append(
                    TextResources.getText(
                        context,
                        R.string.meta_ai_privacy_bottom_sheet_title
                    )
                )
            }

            // Calls the section's onDismiss handler and ignores obj.
            40 -> {
                val section = this.target as SectionComponent
                section.onDismiss.invoke()
            }

            // Builds a three-level tree. An outer section with the empty base box holds one
            // section with a background box, and that section holds the title text followed by a
            // MetaAiItem.
            41 -> {
                val section = this.target as SectionComponent
                val base = ComponentBox.EMPTY

                val outerList = CollectionUtils2.newList()
                val box = BoxUtils.withBackground(base, SpacingFactory.getHeight())
                val innerList = CollectionUtils2.newList()

                val title = section.title
                val style = ContentAlignment.EMPHASIZED
                val color = ColorToken.TITLE
                val direction = TextAlignment.TEXT_START
                val titleBox = BoxUtils.withSpacing(
                    base,
                    SpacingFactory.getPadding(),
                    SpacingFactory.getOffset()
                )
                val verticalAlignment = VerticalAlignment2.TOP
                val defaults = DefaultConfig.INSTANCE
                // The title is drawn emphasized with the title colour token, aligned to the start
                // and top, inside a box with padding and offset spacing.
                innerList.add(TextComponent2(null, titleBox, direction, null, verticalAlignment, color, style, defaults, title, null, null, null, null, 0, 0, 0, false, false, false, false))

                // The subtitle becomes the single row of a SurveyResult, which is passed as the
                // item's result.
                val subtitle = section.subtitle
                val rows = java.util.Collections.singletonList(RowModel.of(TextRow(subtitle)))
                val result = SurveyResult(null, null, null, rows, null, null, null)

                // This config matches the one in kind 32 except for the second argument, -5 here
                // and -18 there, and the fifth, false here and true there.
                val config = RichResponseContainerConfig(
                    null,
                    -5,
                    -1,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                )

                val titleProvider = section.titleProvider
                val surface = ProductSurface.META_AI_BOTTOM_SHEET

                // Unlike kind 32, the item is given an empty action list.
                val actions = ClassIterables.empty()

                innerList.add(MetaAiItem(null, titleProvider, null, null, null, config, "not_applicable", result, null, actions, surface, null))
                outerList.add(SectionComponent2(box, null, null, null, null, null, null, null, innerList, false))

                return SectionComponent2(
                    base,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    outerList,
                    false
                )
            }

            // Runs the PanelActions callback and ignores obj.
            42 -> {
                val actions = this.target as PanelActions
                actions.callback.invoke()
            }

            // The target fragment's parent must be a MetaAIPsiBaseLauncherFragment. A null parent
            // or a parent of another type throws at the cast instead of routing.
            43 -> {
                val parentFragment = (this.target as Fragment).parentFragment
                (parentFragment as MetaAIPsiBaseLauncherFragment).routeAfterQuery()
            }

            // Runs the FooterActions callback and ignores obj.
            44 -> {
                val actions = this.target as FooterActions
                actions.callback.invoke()
            }

            // Runs the RetryActions callback and ignores obj.
            45 -> {
                val actions = this.target as RetryActions
                actions.callback.invoke()
            }

            // Restarts the privacy job on the view model's scope. Any running job is cancelled and
            // cleared before the new one is launched and stored, so the config tracks at most one
            // job started here.
            46 -> {
                val viewModel = (this.target as PrivacyScreen).viewModel
                val config = viewModel.privacyConfig
                val scope = viewModel.viewModelScope
                val task = ViewModelTasks.create(viewModel, 0)
                val job = config.job
                if (job != null) {
                    job.cancel(null)
                }
                config.job = null
                // ViewModelTasks.create supplies the task, and the job it launches runs in
                // viewModelScope, so it ends when the view model is cleared.
                config.job = CoroutineLauncher2.launch(SuspendTask(task, config, null, 47), scope)
            }

            // Cancels and forgets the privacy job without starting a new one. This is safe to call
            // when no job is set.
            47 -> {
                val config = (this.target as PrivacyScreen).viewModel.privacyConfig
                val job = config.job
                if (job != null) {
                    job.cancel(null)
                }
                config.job = null
            }

            // These four kinds ignore target and obj and return an empty list.
            48, 50, 78, 89 -> {
                return CollectionUtils2.emptyList()
            }

            // Logs only when the holder has a logger. The log call always uses the fixed arguments
            // 0 and 61 and the rich_response_media_ prefix joined with 0.
            49 -> {
                val logger = RichMediaHolder.loggerOf(this.target as RichMediaHolder)
                if (logger != null) {
                    (logger as MediaLoggerImpl).log(0, 61, StringUtils2.concatStringInt("rich_response_media_", 0))
                }
            }

            // Splits a wrapped result. A FailureMarker goes to onError after unwrapping. A
            // non-null success value goes to onSuccess. A successful null value throws an
            // IllegalStateException. With no callback nothing happens in either case.
            51 -> {
                val value = AlphaMath.unwrapResult(obj)
                val failed = value is FailureMarker
                val callback = this.target as ResultCallback2?
                if (!failed) {
                    if (callback != null) {
                        if (failed || value == null) {
                            throw CollectionUtils2.throwNullIllegalState()
                        }
                        callback.onSuccess(value)
                    }
                } else if (callback != null) {
                    callback.onError(ResultUnwrapper.unwrap(value))
                }
            }

            // Runs the ButtonActions callback and ignores obj.
            52 -> {
                val actions = this.target as ButtonActions
                actions.callback.invoke()
            }

            // Kinds 53 and 54 share ToggleActions. Kind 53 always has a callback to call, while
            // kind 54's callback2 may be null and is then skipped.
            53 -> {
                val actions = this.target as ToggleActions
                actions.callback.invoke()
            }

            // callback2 is optional, so when it is missing this branch does nothing.
            54 -> {
                val actions = this.target as ToggleActions
                actions.callback2?.invoke()
            }

            // Checks the binding passed as obj, then adds the label text to its view only when the
            // text is non-null.
            55 -> {
                val binding = obj as BindingHolder
                BindingChecks.check(binding)
                val sequence = (this.target as LabelHolder).text
                if (sequence != null) {
                    UiHelpers.add(binding.view(), sequence)
                }
            }

            // Sends the display event with the target attached as its data.
            56 -> {
                EventSource2.send(StringResolver.getEvent(Constants.DISPLAY_EVENT), this.target)
            }

            // Runs the StatusHolder's first callback.
            57 -> {
                val holder = this.target as StatusHolder
                holder.callback.invoke()
            }

            // Picks the name passed to callback2. For example, with the flag set and a displayName
            // of "Ana", "Ana" is sent. With the flag clear, or a null or empty displayName,
            // fallbackName is sent instead.
            58 -> {
                val holder = this.target as StatusHolder
                val callback = holder.callback2
                val event = holder.event
                val displayName = event.displayName
                val fallbackName = event.fallbackName
                if (holder.flag && displayName != null && !StringUtils.isEmpty(displayName)) {
                    callback.invoke(displayName)
                } else {
                    callback.invoke(fallbackName)
                }
            }

            // Passes the nested holder's value to the callback and ignores obj.
            59 -> {
                val holder = this.target as ActionHolderB
                holder.callback.invoke(holder.holder.value)
            }

            // Kinds 60 to 62 fire callback, callback2 and callback3 of the same MenuActions.
            60 -> {
                val actions = this.target as MenuActions
                actions.callback.invoke()
            }

            // Fires callback2 of the MenuActions.
            61 -> {
                val actions = this.target as MenuActions
                actions.callback2.invoke()
            }

            // Fires callback3 of the MenuActions.
            62 -> {
                val actions = this.target as MenuActions
                actions.callback3.invoke()
            }

            // Same rules as kind 34: skip when the list is empty, always log, and call back only
            // when a callback is set.
            66 -> {
                val holder = this.target as AttendeeListHolder
                if (!holder.list.isEmpty()) {
                    val event = EventFactory.create(Constants.FIRST)
                    EventFields.setEntryPoint(event, "attendees")
                    event.send()
                    val callback = holder.callback
                    if (callback != null) {
                        callback.invoke(holder.list)
                    }
                }
            }

            // Same three checks as kind 35, applied to a CalendarEventHolder.
            67 -> {
                val holder = this.target as CalendarEventHolder
                val id = holder.event.id
                if (id != null && holder.callback != null && EventTags.isValid(id)) {
                    val event = EventFactory.create(Constants.FIRST)
                    EventFields.setEntryPoint(event, "calendar_event")
                    event.send()
                    holder.callback?.invoke(id)
                }
            }

            // Same event-then-scan sequence as kinds 36 and 37, but with ThreadHolderB's event and
            // state.
            68 -> {
                StringResolver.getEvent(ThreadHolderB.EVENT).send()
                val holder = this.target as ThreadHolderB
                val logger = holder.logger
                val state = holder.state
                val items = state.items
                var pending: ThreadItem? = null
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next() as ThreadItem
                    if (next.type == Constants.THIRD) {
                        pending = next
                        break
                    }
                }
                var active: ThreadItem? = null
                for (element in items) {
                    if ((element as ThreadItem).type == Constants.FIRST) {
                        active = element
                        break
                    }
                }
                if (pending == null && active == null && logger != null) {
                    for (section in state.sections) {
                        (section as SectionGroup).items.size
                    }
                }
            }

            // Appends the target's text to the builder as it is, without any resource lookup.
            69 -> {
                val builder = obj as SpannableStringBuilder
                builder.append((this.target as LabelText).text)
            }

            // Returns the target unchanged.
            70 -> {
                return this.target
            }

            // No-op kind. It returns Unit without touching target or obj.
            71 -> {}

            // Runs the LinkActions callback and ignores obj.
            72 -> {
                val actions = this.target as LinkActions
                actions.callback.invoke()
            }

            // Passes the row item's value to the callback. Kind 74 instead calls the optional
            // callback2 on the same RowActions.
            73 -> {
                val actions = this.target as RowActions
                actions.callback.invoke(actions.item.value)
            }

            // Fires callback2 only when it is set.
            74 -> {
                val actions = this.target as RowActions
                actions.callback2?.invoke()
            }

            // Converts obj to a Float and stores it in the holder as raw bits from
            // MathUtils.toBits.
            77 -> {
                val value = CharFilter2.toFloat(obj)
                DrawableFactory.applyFloat(this.target as MutableStateHolder2, MathUtils.toBits(value))
            }

            // Returns Unit when a callback exists and null when it does not, so the caller can
            // tell whether the click was handled. The callback gets the clicked view, a
            // one-element list with the item's data (or the shared empty list when the data is
            // null), 0 and false.
            79 -> {
                val view = obj as View
                val holder = this.target as OptionsHolder
                val callback = holder.callback
                return if (callback != null) {
                    val data = holder.item.data
                    val list = if (data != null) {
                        java.util.Collections.singletonList(data)
                    } else {
                        EmptyListHolder.INSTANCE
                    }
                    callback.invoke(view, list, 0, false)
                    Unit
                } else {
                    null
                }
            }

            // shownIds is shared by every OptionsHolder, and add returns false for a key that is
            // already present. The widget event is therefore sent only the first time each item's
            // key is seen.
            80 -> {
                val shownIds = OptionsHolder.shownIds
                val holder = this.target as OptionsHolder
                if (shownIds.add(CommonUtils.keyOf(holder.item))) {
                    val event = StringResolver.getEvent(Constants.WIDGET_EVENT)
                    event.put("widget_type", StringTable.lookupString(324))
                    event.attach(holder.source)
                    event.send()
                }
            }

            // Recycles the bitmap passed as the argument, if there is one, and returns the target
            // in its place. Kind 82 creates this with the new bitmap as its target.
            81 -> {
                val bitmap = obj as Bitmap?
                bitmap?.recycle()
                return this.target
            }

            // Queues a kind-81 lambda whose target is obj. Whatever the holder later calls it with
            // is recycled if it is a Bitmap, and obj is returned. A null obj is skipped, so no
            // update is queued.
            82 -> {
                if (obj != null) {
                    dispatchTo(this.target as MutableStateHolder2, obj, 81)
                }
            }

            // Same recycle-and-replace step as kind 81, queued by kind 84.
            83 -> {
                val bitmap = obj as Bitmap?
                bitmap?.recycle()
                return this.target
            }

            // Unlike kind 82, a null obj is still queued, so the holder's value can be replaced
            // with null.
            84 -> {
                dispatchTo(this.target as MutableStateHolder2, obj, 83)
            }

            // Maps a fraction to a whole percentage capped at 99. toInt truncates, so 0.5 gives
            // 50, 0.999 gives 99, 1.0 gives 100, which is clamped to 99, and -0.2 gives -20, which
            // is clamped to 0.
            85 -> {
                var progress = (CharFilter2.toFloat(obj) * 100.0f).toInt()
                if (progress < 0) {
                    progress = 0
                } else if (progress > 99) {
                    progress = 99
                }
                (this.target as SuspendFunction2).invoke(progress, null)
            }

            // Passes a non-null obj on to EventBuilder2 together with the target. A null obj is
            // ignored.
            86 -> {
                if (obj != null) {
                    EventBuilder2.invoke(this.target, obj)
                }
            }

            // Calls the optional callback with the event's view, a one-element list holding the
            // holder's value, 0 and false.
            87 -> {
                val event = obj as ClickEvent3
                val holder = this.target as ClickEventHolder
                val view = event.view()
                holder.callback?.invoke(view, java.util.Collections.singletonList(holder.value), 0, false)
            }

            // Converts obj to an Int and applies it to the holder, with 15 passed as the third
            // argument.
            88 -> {
                val value = CollectionUtils2.asInt(obj)
                PromoCardBlock.apply(this.target as MutableStateHolder2, value, 15)
            }

            // Applies FactoryTwo to the holder with a fixed argument of 86 and ignores obj.
            90 -> {
                FactoryTwo.apply(this.target as MutableStateHolder2, 86)
            }

            // Same log call as kind 49, but the target is the possibly null logger itself rather
            // than a holder.
            91 -> {
                val logger = this.target as MediaLogger?
                if (logger != null) {
                    (logger as MediaLoggerImpl).log(0, 61, StringUtils2.concatStringInt("rich_response_media_", 0))
                }
            }

            // Converts obj to a Long and sets it on the animation handle.
            92 -> {
                val value = CollectionUtils2.asLong(obj)
                val animationHandle = this.target as AnimationHandle
                animationHandle.set(value)
            }

            // Sends the notice event with the target attached.
            94 -> {
                EventSource2.send(StringResolver.getEvent(NoticeLogging.EVENT), this.target)
            }

            // Returns the target unchanged.
            95 -> {
                return this.target
            }

            // Draws with the accent colour at the point (width of the draw area, radius). The
            // radius is half the value Dimension2.heightOf gives for the scope's size and
            // DimensionUtils' height. For example, a result of 40 puts the point 20 down.
            96 -> {
                val drawScope = obj as CanvasDrawScope
                val width = drawScope.width()
                val height = DimensionUtils.getHeight()
                val scope = this.target as ComponentScope
                val radius = Dimension2.heightOf(scope.size(), height) / 2.0f
                val offset = Vector22(width, radius)
                val color = ThemeColors.resolve(scope, ColorToken.ACCENT, null)
                CanvasDrawScope.draw(drawScope, BrushColor(color), offset, 3)
            }

            // Applies the target to the panel event before sending it, unlike kinds 56 and 94,
            // which pass the target to EventSource2.send.
            97 -> {
                val event = StringResolver.getEvent(PanelLogging.EVENT)
                EventSource2.apply(event, this.target)
                event.send()
            }

            // Forwards the holder's view to EventBuilder2 only when it is a NestedScrollView. Any
            // other view is ignored.
            98 -> {
                val holder = obj as ViewHolderBase2
                val view = holder.view
                if (view is NestedScrollView && view != null) {
                    EventBuilder2.invoke(this.target, view)
                }
            }

            // The flag is true when the view can scroll either down (1) or up (-1). For example, a
            // list already at its top that still has content below sets true. A view with no
            // overflow sets false.
            99 -> {
                val view = obj as View
                val scrollable = view.canScrollVertically(1) || view.canScrollVertically(-1)
                StringResolver.setFlag(this.target as MutableStateHolder2, scrollable)
            }

            // Runs the ReplyActions' first callback.
            100 -> {
                val actions = this.target as ReplyActions
                actions.callback.invoke()
            }

            // Falls back to fallbackName only when displayName is null. Unlike kind 58, an empty
            // displayName is still passed on.
            101 -> {
                val actions = this.target as ReplyActions
                val callback = actions.callback2
                val event = actions.event
                var name = event.displayName
                if (name == null) {
                    name = event.fallbackName
                }
                callback.invoke(name)
            }

            // Runs the MessageActions' first callback.
            102 -> {
                val actions = this.target as MessageActions
                actions.callback.invoke()
            }

            // Same null-only fallback as kind 101, for MessageActions.
            103 -> {
                val actions = this.target as MessageActions
                val callback = actions.callback2
                val event = actions.event
                var name = event.displayName
                if (name == null) {
                    name = event.fallbackName
                }
                callback.invoke(name)
            }

            // Returns an immutable SpannedString copy of the target text, so later changes to the
            // target are not seen.
            108 -> {
                val charSequence = this.target as CharSequence
                return SpannedString(charSequence)
            }

            // DrawableFactory.checkArg runs on obj, then the result is the target text's length,
            // whatever obj is.
            109 -> {
                DrawableFactory.checkArg(obj)
                return (this.target as CharSequence).length
            }

            110 -> {
                // Index of the next word character after the given position, or the text length.
                val start = CollectionUtils2.asInt(obj)
                val sequence = (this.target as TextSelection).text
                // The search starts one past the given position. For example, if only positions 4
                // and 5 count as word characters, a start of 1 checks 2 and 3 and returns 4. A
                // start at or past the last index returns the length at once.
                var next = start + 1
                val length = sequence.length
                while (true) {
                    if (next < length) {
                        if (!CharFilter.isWordChar(sequence[next])) {
                            next++
                            continue
                        }
                    } else {
                        next = sequence.length
                    }
                    return next
                }
            }

            // No-op kind that returns Unit.
            112 -> {}

            // No-op kind that returns Unit.
            114 -> {}

            // Calls the optional header callback when it is set.
            115 -> {
                val actions = this.target as HeaderActions
                actions.callback?.invoke()
            }

            // Appends the subscription preferences resource to the builder passed as obj.
            116 -> {
                val builder = obj as SpannableStringBuilder
                val context = this.target as ComponentContext4
                builder.append(
                    TextResources.getText(
                        context,
                        R.string.metaai_messenger_subscription_preferences
                    )
                )
            }

            // Runs an EffectLambda for the keys with their four values passed in a fixed order,
            // first to fourth.
            117 -> {
                val runner = obj as ActionRunner6
                val keyValues = arrayOfNulls<Any>(4)
                val keys = this.target as EffectKeys
                keyValues[0] = keys.first
                keyValues[1] = keys.second
                keyValues[2] = keys.third
                keyValues[3] = keys.fourth
                runner.run(EffectLambda.create(keys, 48), keyValues)
            }

            // Calls the target as a Function0 and returns its result. The else branch makes the
            // same call but returns Unit.
            119 -> {
                return (this.target as Function0<*>).invoke()
            }

            // Builds a Section holding a single body-text line, justified to flex end. The same
            // edge spacing fills the first and third padding slots, and top and bottom spacing
            // fill the other two. The padded box is then passed through
            // BoundsWrapper.contentDescription with true.
            121 -> {
                val justify = Alignment3.FLEX_END
                val base = ComponentBox.EMPTY
                val edge = DimensionUtils.getEdgeSpacing()
                val top = DimensionUtils.getTopSpacing()
                val bottom = DimensionUtils.getBottomSpacing()
                val box = BoundsWrapper.contentDescription(
                    BoxUtils.withPadding(
                        base,
                        Dimension2.of(edge),
                        Dimension2.of(top),
                        Dimension2.of(edge),
                        Dimension2.of(bottom)
                    ),
                    true
                )

                val sequence = this.target as CharSequence
                val list = CollectionUtils2.newList()

                val style = ContentAlignment.REGULAR
                val color = ColorToken.BODY
                val direction = TextAlignment.TEXT_START
                val verticalAlignment = VerticalAlignment2.TOP
                val defaults = DefaultConfig.INSTANCE
                // The text is drawn in the regular style with the body colour token, aligned to
                // the start and top, with no box of its own.
                list.add(TextComponent2(null, null, direction, null, verticalAlignment, color, style, defaults, sequence, null, null, null, null, 0, 0, 0, false, false, false, false))

                return Section(
                    box,
                    null,
                    null,
                    null,
                    null,
                    justify,
                    null,
                    null,
                    null,
                    list,
                    false
                )
            }

            // Records the picked id as the selection and then notifies the caller through the
            // args' callback2. The state is updated before the callback runs.
            122 -> {
                val picked = obj as PickedItem
                val fragment = this.target as PickerFragment
                val viewModel = fragment.viewModel.value as PickerViewModel
                val selection = picked.id
                val state = viewModel.state
                // A compare-and-set retry loop. Each pass builds a new PickerState from the
                // current value's items and the new selection. If another writer changed the state
                // in the meantime, compareAndSet fails and the pass repeats with the fresh value.
                do {
                    val current = state.value
                    val previous = current as PickerState
                    val items = previous.items
                    val updated = PickerState(0)
                    updated.items = items
                    updated.selection = selection
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                } while (!state.compareAndSet(current, updated))
                // resetPending runs only after the state update has succeeded.
                fragment.resetPending(null)
                (fragment.argsOf() as PickerArgs).callback2.invoke(picked)
            }

            // Runs the ChipActions callback and ignores obj.
            123 -> {
                val actions = this.target as ChipActions
                actions.callback.invoke()
            }

            // Passes the target to DrawableFactory.dispatch and ignores obj.
            124 -> {
                DrawableFactory.dispatch(this.target)
            }

            // Acts only when a step is selected, passing its title and the step itself to the
            // callback. With no selection it does nothing.
            125 -> {
                val section = this.target as StepsSection
                val selected = section.state.value
                if (selected != null) {
                    val title = selected.title
                    section.callback.invoke(title, selected)
                }
            }

            // Builds one SectionComponent2 per step, each holding a single StepRow, inside a
            // Section aligned to flex start.
            126 -> {
                val context = obj as ComponentContext6
                val base = DrawableFactory.getStyle(context, 0)
                val box = ComponentBuilder.build(base, null, CommonUtils.defaultSpacing(), null, null)
                val alignment = Alignment2.FLEX_START

                val section = this.target as StepsSection
                val list = CollectionUtils2.newList()
                var index = 0
                for (element in section.state.items.items) {
                    val next = index + 1
                    val step = element as StepItem
                    // Steps are numbered from 1 in the label because next is index + 1. The first
                    // step's label gets 1.
                    val label = UiFactory.getText(context, next, R.string.meta_password_reset_lock_screen_header)
                    val handler = section.stepHandler
                    val actions = section.actions
                    val flag = section.config.flag
                    val callback = section.callback2
                    // The first step gets edge spacing in the first slot and the rest get inner
                    // spacing. Edge spacing goes in the second slot when index equals
                    // IndexUtils.last of the list. For a list of one step, both slots get edge
                    // spacing.
                    val itemBox = SpacingFactory.create(
                        base,
                        Dimension2.of(if (index == 0) DimensionUtils.getEdgeSpacing() else DimensionUtils.getInnerSpacing()),
                        if (index == IndexUtils.last(section.state.items.items)) DimensionUtils.getEdgeSpacing() else DimensionUtils.getInnerSpacing()
                    )
                    val rows = CollectionUtils2.newList()
                    val row = StepRow()
                    row.step = step
                    row.label = label
                    // Rows are enabled only when the config flag is false.
                    row.enabled = !flag
                    row.handler = handler
                    row.actions = actions
                    row.callback = callback
                    // The volatile write orders the row's field writes before the row is added to
                    // the list and shared.
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0

                    rows.add(row)
                    list.add(SectionComponent2(itemBox, null, null, null, null, null, null, null, rows, false))
                    index = next
                }

                return Section(
                    box,
                    null,
                    null,
                    null,
                    null,
                    null,
                    alignment,
                    null,
                    null,
                    list,
                    false
                )
            }

            // Calls the card's onClick and ignores obj.
            127 -> {
                val actions = this.target as CardActions
                actions.onClick.invoke()
            }

            // Runs the ShareActions callback and ignores obj.
            128 -> {
                val actions = this.target as ShareActions
                actions.callback.invoke()
            }

            // Finds the topic whose id equals the string passed in, with a linear search. If none
            // matches, including when the list is empty, match ends as null and nothing is
            // launched.
            129 -> {
                val topicId = obj as String
                val fragment = this.target as ReviewTopicsFragment
                val viewModel = fragment.viewModel
                val iterator = (viewModel.state.value as TopicsState).items.iterator()
                var match: Any?
                do {
                    if (!iterator.hasNext()) {
                        match = null
                        break
                    }
                    match = iterator.next()
                } while (topicId != (match as TopicEntry).topic.id)
                val entry = match as TopicEntry?
                if (entry != null) {
                    // Every launch parameter comes from the fragment's args or the matched entry.
                    // The source is fixed to Constants.SECOND and the binding is built with 99.
                    val titleProvider = (fragment.argsOf() as ReviewTopicsArgs).titleProvider
                    val session = (fragment.argsOf() as ReviewTopicsArgs).foaUserSession
                    val context = fragment.requireContext()
                    val styles = LaunchStyles.create(fragment.requireContext(), 1.0f)
                    val flag = (fragment.argsOf() as ReviewTopicsArgs).flag
                    val config = (fragment.argsOf() as ReviewTopicsArgs).config
                    val source = Constants.SECOND
                    val topic = entry.topic
                    val title = topic.title
                    val description = topic.description
                    val digest = entry.digest
                    val digestType = digest.type
                    val start = digest.start
                    val end = digest.end
                    MessengerContainerLauncher.launchContainer(
                        context,
                        TopicLaunchParams(config, titleProvider, digestType, source, start, end, session, topicId, title, description, flag),
                        styles,
                        titleProvider,
                        BindingFactory.create(99)
                    )
                }
            }

            // Kinds 130, 132 and 134 copy an error result's value into the updater's message and
            // set its status to error.
            130 -> {
                val updater = obj as StateUpdater
                updater.message = (this.target as TopicsErrorResult).value
                updater.status = ConfigHolder.Error
            }

            // IteratorUtil.select turns the source into a choice. Choice 3 returns early with no
            // logging, and any value other than 0 to 3 throws.
            131 -> {
                val choice = IteratorUtil.select(obj as TopicSource, 0)
                val number = when (choice) {
                    0 -> Constants.FIRST
                    1 -> Constants.SECOND
                    2 -> Constants.THIRD
                    3 -> return Unit
                    else -> throw CharFilter2.noBranchMatched()
                }
                val logger = TopicLoggers.build(this.target as BaseMetaFragment)
                // The chosen constant is converted to an Int: 0 gives "trending", 1 gives
                // "inferred", and any other value gives "custom".
                val source = when (number.toInt()) {
                    0 -> "trending"
                    1 -> "inferred"
                    else -> "custom"
                }
                val event = logger.client.newEvent("messenger_topic_subscriptions")
                // Fields are filled and the event is logged only when it is sampled, so unsampled
                // events are dropped here.
                if (event.isSampled) {
                    CommonUtils.put(event, "action_type", 0)
                    CommonUtils.put(event, "view_name", 126)
                    DrawableFactory.putBase(logger.base, event)
                    SpacingFactory.put(event, logger.session)
                    // thread_session_id is always set explicitly to null. thread_id is added only
                    // when the logger has one.
                    event.set("thread_session_id", null)
                    val threadId = logger.threadId
                    if (threadId != null) {
                        event.set("thread_id", threadId)
                    }
                    event.set("topic_source", source)
                    event.log()
                }
            }

            // Same error copy as kind 130, from a SettingsErrorResult.
            132 -> {
                val updater = obj as StateUpdater
                updater.message = (this.target as SettingsErrorResult).value
                updater.status = ConfigHolder.Error
            }

            // Same lookup-and-launch as kind 129, but over the subscriptions view model's
            // suggestions. Here a missing foaUserSession throws instead of being passed on as
            // null.
            133 -> {
                val topicId = obj as String
                val holder = this.target as SettingsHolder
                val iterator = ((holder.viewModel.value as TopicSubscriptionsViewModel).state.value as SubscriptionsState).items.iterator()
                var match: Any?
                do {
                    val hasNext = iterator.hasNext()
                    // match is cleared before every hasNext check, so an exhausted iterator always
                    // leaves it null and nothing is launched.
                    match = null
                    if (!hasNext) {
                        break
                    }
                    match = iterator.next()
                } while (topicId != (match as TopicSuggestion).id)
                val suggestion = match as TopicSuggestion?
                if (suggestion != null) {
                    val titleProvider = (holder.argsOf() as TopicSettingsArgs).titleProvider
                    val session = (holder.argsOf() as TopicSettingsArgs).foaUserSession
                        ?: throw CommonUtils.missingValue()
                    val context = holder.requireContext()
                    val styles = LaunchStyles.create(holder.requireContext(), 1.0f)
                    val flag = (holder.argsOf() as TopicSettingsArgs).flag
                    val config = (holder.argsOf() as TopicSettingsArgs).config
                    // The source is fixed to Constants.THIRD and the binding is built with 102,
                    // which sets these launches apart from kind 129's.
                    val source = Constants.THIRD
                    val id = suggestion.id
                    val title = suggestion.title
                    val description = suggestion.description
                    val digest = suggestion.digest
                    val digestType = digest.type
                    val start = digest.start
                    val end = digest.end
                    MessengerContainerLauncher.launchContainer(
                        context,
                        TopicLaunchParams(config, titleProvider, digestType, source, start, end, session, id, title, description, flag),
                        styles,
                        titleProvider,
                        BindingFactory.create(102)
                    )
                }
            }

            // Same as kind 132.
            134 -> {
                val updater = obj as StateUpdater
                updater.message = (this.target as SettingsErrorResult).value
                updater.status = ConfigHolder.Error
            }

            // Calls the tile's onClick.
            135 -> {
                val actions = this.target as TileActions
                actions.onClick.invoke()
            }

            // Calls the banner's onClick.
            136 -> {
                val actions = this.target as BannerActions
                actions.onClick.invoke()
            }

            // Runs the PromptActions callback.
            137 -> {
                val actions = this.target as PromptActions
                actions.callback.invoke()
            }

            // Kinds 138 and 139 call the secondary and primary label providers of the same target
            // and drop their results.
            138 -> {
                val providers = this.target as LabelProviders
                providers.secondaryLabelProvider.invoke()
            }

            // Calls the primary label provider and drops its result.
            139 -> {
                val providers = this.target as LabelProviders
                providers.primaryLabelProvider.invoke()
            }

            // Runs the ListActions callback.
            140 -> {
                val actions = this.target as ListActions
                actions.callback.invoke()
            }

            // The one callback in this group that receives obj unchanged.
            141 -> {
                val actions = this.target as InputActions
                actions.callback.invoke(obj)
            }

            // Passes the row's topic id to onTopicClick.
            142 -> {
                val row = this.target as TopicSubscriptionRow
                row.onTopicClick.invoke(row.topic.id)
            }

            // Calls the icon provider and drops its result.
            143 -> {
                val providers = this.target as IconProviders
                providers.iconProvider.invoke()
            }

            // Passes the value's id to the callback.
            144 -> {
                val actions = this.target as TopicActions
                actions.callback.invoke(actions.value.id)
            }

            // Kinds 145 and 146 share the same PressActions callback. Kind 145 fires it without
            // any check.
            145 -> {
                val actions = this.target as PressActions
                actions.callback.invoke()
            }

            // Fires the callback only when StringResolver reports motion action 1. It always
            // returns true, whether or not the callback ran.
            146 -> {
                val event = obj as ClickEvent
                if (StringResolver.getMotionAction(event) == 1) {
                    val actions = this.target as PressActions
                    actions.callback.invoke()
                }
                return true
            }

            // Builds a centred Section sized to 0.9 times the screen height for this scope,
            // holding the chip's prompt text.
            147 -> {
                val scope = obj as ComponentScope
                val alignment = Alignment2.CENTER
                val box = BoxUtils.withSize(
                    ComponentBox.EMPTY,
                    Dimension2.scale(0.9f, DrawableFactory.getHeight(ScreenMetrics.of(scope)))
                )
                val chip = this.target as PromptChipComponent
                val list = CollectionUtils2.newList()

                val promptText = chip.promptText
                val style = ContentAlignment.EMPHASIZED
                val color = ColorToken.BODY
                val direction = TextAlignment.TEXT_START
                val verticalAlignment = VerticalAlignment2.TOP
                val defaults = DefaultConfig.INSTANCE
                // Emphasized body text. Unlike the other TextComponent2 calls here, the first of
                // the three Int arguments is 1 rather than 0.
                list.add(TextComponent2(null, null, direction, null, verticalAlignment, color, style, defaults, promptText, null, null, null, null, 1, 0, 0, false, false, false, false))

                return Section(
                    box,
                    null,
                    null,
                    null,
                    null,
                    null,
                    alignment,
                    null,
                    null,
                    list,
                    false
                )
            }

            // Calls the optional dialog callback when it is set.
            148 -> {
                val actions = this.target as DialogActions
                actions.callback?.invoke()
            }

            // Kinds 149 and 150 both call the optional callback2.
            149, 150 -> {
                val actions = this.target as DialogActions
                actions.callback2?.invoke()
            }

            // Passes the target and obj on to DrawableFactory.dispatchValue.
            151 -> {
                DrawableFactory.dispatchValue(this.target, obj)
            }

            else -> {
                (this.target as Function0<*>).invoke()
            }
        }
        // Reached by every branch that does not return early, including the else branch and the
        // no-op kinds, so those always yield Unit.
        return Unit
    }
}
