/*
 * Packs many two-argument callbacks into one class: each MultiFunction holds two captured values
 * and an integer kind, and invoke switches on kind to run that case with the two call arguments.
 * Kinds 0 to 24 and 38 are handled inside invoke. Every other kind goes to the companion's
 * dispatch, which handles the listed kinds up to 52 and returns null for the rest. Many cases hand
 * off to companion builders that cast the captured values back and build rows, chips, pill bars or
 * menus, while others log events, update state holders or forward to stored callbacks. Each case
 * casts primary and secondary to the types it expects, so a kind and its captured values must be
 * chosen together when the object is made.
 */
package app.messaging

import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.text.Html
import android.text.Layout
import android.text.SpannableString
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel
import com.facebook.messaging.aibot.threading.search.data.SearchResultItem
import com.facebook.messaging.marketplace.plugins.folder.sectionsplit.listingcarouselviewbinder.MarketplaceInboxListingCarouselViewBinderImplementation
import com.facebook.messaging.model.threads.ThreadSummary
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.presence.api.model.LightweightInteractions
import com.facebook.stickers.model.Sticker
import com.facebook.stickers.model.StickerTag
import com.facebook.user.model.Name
import com.facebook.user.model.User
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySendEvent
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem
import com.facebook.xapp.messaging.reactions.model.Reaction
import com.facebook.xapp.messaging.reactions.reactors.model.Reactor
import com.facebook.xapp.messaging.threadview.model.photo.Photo
import com.google.common.collect.ImmutableMap
import com.meta.metaai.shared.litho.ui.coreux.text.MetaAIRichTextComponentV2
import com.meta.metaai.shared.placedetails.MetaAIPlaceDetailsRepository

/**
 * Holds two captured values of no fixed type and an integer kind. Which types primary and
 * secondary must have depends entirely on kind, and a mismatch only surfaces as a
 * ClassCastException when invoke runs that case. The 2 passed to LambdaBase matches the two
 * parameters of invoke.
 */
class MultiFunction(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val kind: Int,
) : LambdaBase(2), SuspendFunction2 {
    /**
     * Selects one behaviour per kind. The result is the value the case builds, Unit for cases that
     * only have side effects, or whatever the delegated builder returns. Kinds 4 and 5 share one
     * body, and any kind not listed here is passed unchanged, with this object, to dispatch.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (kind) {
        0 -> {
            // Only arg2, the ProgressBar, is read in this case. The current indeterminate drawable
            // is read first so that it can still be handed to the cleanup object after a
            // replacement has been installed.
            val bar = arg2 as ProgressBar
            val previousDrawable = bar.indeterminateDrawable
            // A null primary keeps the bar's existing drawable, so the tinting below applies to
            // whichever drawable is present.
            val drawable = primary as Drawable?
            if (drawable != null) {
                bar.indeterminateDrawable = drawable
            }
            // Tinting is skipped when no drawable is set. A tintColor of 0 also means no tint, so
            // a style with colour 0 leaves the drawable untouched.
            if (bar.indeterminateDrawable != null) {
                val tintColor = (secondary as ProgressStyle).tintColor
                if (tintColor != 0) {
                    // mutate() is called before the colour filter is set so that the filter lands
                    // on this bar's own drawable state rather than on state shared with other
                    // drawables loaded from the same resource.
                    bar.indeterminateDrawable.mutate().colorFilter = ColorFilters.create(EnumValues.FILTER_MODE, tintColor)
                }
            }
            // The returned CleanupHandle wraps a ProgressRestore built with tag 3, the bar, the
            // drawable captured before any change, and the ProgressStyle. Whatever runs that
            // handle later therefore still has the original drawable.
            CleanupHandle(ProgressRestore(3, bar, previousDrawable, secondary))
        }
        // Kind 1 ignores arg1 and treats arg2 as the uploaded handle string; the order of steps is
        // in handleImageUploaded.
        1 -> handleImageUploaded(this, arg2)
        2 -> {
            // Kind 2 logs a message-visibility event. secondary is the VisibilityLogger and
            // primary an optional LogTarget, and the extras are built from both call arguments
            // with arg2 first, plus tag 30.
            val logger = secondary as VisibilityLogger
            val target = primary as LogTarget?
            logger.log(LogSurface.MESSAGE_VISIBILITY, target, null, LogExtras.create(arg2, arg1, 30))
            Unit
        }
        3 -> {
            // Kind 3 wraps both call arguments and both captured values into a TraceBlock with tag
            // 4 and traces it under the name message_visibility. It returns only Unit.
            Tracer.trace("message_visibility", TraceBlock.create(arg1, primary, arg2, secondary, 4))
            Unit
        }
        4, 5 -> {
            // arg2 is the rating flag: true maps to THUMBS_UP and false to THUMBS_DOWN. primary
            // receives that action first, and only then is the onRated callback of secondary told
            // about arg1 and the same flag, so the two listeners are always notified in that
            // order.
            val isPositive = arg2 as Boolean
            val function = primary as Function1<Any?, Any?>
            val action = if (isPositive) {
                FeedbackAction.THUMBS_UP
            } else {
                FeedbackAction.THUMBS_DOWN
            }
            function.invoke(action)
            (secondary as FeedbackCallbacks).onRated.invoke(arg1, isPositive)
            Unit
        }
        // Kind 6 tells primary about REGENERATE first and then forwards both call arguments
        // unchanged to the onRegenerate callback held by secondary.
        6 -> {
            (primary as Function1<Any?, Any?>).invoke(FeedbackAction.REGENERATE)
            (secondary as FeedbackCallbacks).onRegenerate.invoke(arg1, arg2)
            Unit
        }
        // Kinds 7, 8 and 9 delegate to companion builders. Kind 7 passes only arg2, while 8 and 9
        // pass both arguments in call order.
        7 -> buildSearchResultRow(this, arg2)
        8 -> buildLinkifiedText(this, arg1, arg2)
        9 -> buildBackupSection(this, arg1, arg2)
        10 -> {
            // Kind 10 pages a carousel. arg2 wraps a CarouselPage with its index, and the target
            // index is the next one, capped at the item count of the CarouselData in secondary.
            // From index 2 with 5 items the target is 3. From index 5 with 5 items, nextIndex 6
            // exceeds 5, so the target stays 5.
            val entry = arg2 as ObjectWrapper1
            val fromIndex = entry.index
            val nextIndex = fromIndex + 1
            val itemCount = CoroutineErrors.countOf((secondary as CarouselData).items)
            val toIndex = if (nextIndex > itemCount) itemCount else nextIndex
            // PageCallback receives primary, the capped target index, the original index and tag
            // 3. The page's content function is then invoked with the original index and that
            // callback.
            val callback = PageCallback(primary, toIndex, fromIndex, 3)
            (entry.value as CarouselPage).content.invoke(fromIndex, callback)
        }
        11 -> {
            // Kind 11 builds a SectionRow for arg2 from the session and colour scheme of the
            // SectionConfig in secondary, using the item's id and an optional click function from
            // primary.
            val item = arg2 as SectionItem
            val config = secondary as SectionConfig
            SectionRow(config.session, item, config.colorScheme, item.id, primary as Function1<Any?, Any?>?)
        }
        12 -> dispatchCarouselClick(this, arg1, arg2)
        13 -> {
            // Kind 13 checks both arguments with TraceUtils.requirePair before loading the
            // link-handler plugin. The plugin is loaded with the spec name, the "Facebook"
            // argument and an array of the session from primary and arg1.
            TraceUtils.requirePair(arg1, arg2)
            val plugin = ComponentContext3.loadPlugin(
                "com_facebook_xapp_messaging_linkhandling_plugins_interfaces_listener_LinkHandlerListenerInterfaceSpec",
                "Facebook",
                arrayOf<Any?>(primary as FbUserSession?, arg1),
            ) as LinkHandlerPlugin
            // The loaded plugin's listener is notified once per call, and the case returns Unit
            // rather than any result of that notification.
            plugin.listener.onLinkHandled()
            Unit
        }
        14 -> {
            // Kind 14 reports each impression at most once. arg1 is the item, and arg2 is its
            // position, checked through Analytics2.checkedInt. The set obtained from primary via
            // SharedHelpers.valueOf records the item keys seen so far.
            val item = arg1 as ImpressionItem
            val position = Analytics2.checkedInt(arg2, item)
            // MutableSet.add returns false for a key that is already present, so a second call for
            // the same key does nothing. How long duplicates stay suppressed depends on how long
            // that set lives.
            if ((SharedHelpers.valueOf(primary) as MutableSet<Any?>).add(item.key)) {
                ViewHelpers.invokeAt(item, (secondary as ImpressionList).onImpression, position)
            }
            Unit
        }
        15 -> {
            // Kind 15 builds a PlanRow for arg2 from the session in primary and from the colours,
            // compact flag and actions of the PlanList in secondary.
            val planItem = arg2 as PlanItem
            val fbUserSession = primary as FbUserSession
            val planList = secondary as PlanList
            val scheme = planList.colorScheme
            // withinLimit is true while the stored count is at or below PlanLimits.MAX_ITEMS, as
            // read by ServiceLocator7.longValueOf. With a limit of 10, a count of 10 gives true
            // and a count of 11 gives false.
            val withinLimit = planList.state.data.count <= ServiceLocator7.longValueOf(PlanLimits.MAX_ITEMS)
            val compact = planList.compact
            val planActions = planList.actions
            PlanRow().apply {
                this.session = fbUserSession
                this.colorScheme = scheme
                this.withinLimit = withinLimit
                this.item = planItem
                this.compact = compact
                this.actions = planActions
            }
        }
        16 -> {
            // Kind 16 converts arg1 to an index and stores a new value made from arg2 (tag 105) in
            // the state holder of primary. Only after that does it apply the index update (tag 5)
            // to the holder in secondary, so the first holder already has its value when the
            // second one changes.
            val index = CollectionFactory.toInt(arg1)
            (primary as MutableStateHolder2).setValue(StateValues.create(arg2, 105))
            StateUpdates.apply(secondary as MutableStateHolder2, index, 5)
            Unit
        }
        17 -> {
            // Kind 17 validates the session, scheme and actions together with
            // BooleanUtils2.requireAllOf before building an OptionRow for arg2. The cast itself
            // allows the session from primary to be null.
            val option = arg2 as OptionItem
            val fbUserSession = primary as FbUserSession?
            val optionList = secondary as OptionList
            val scheme = optionList.colorScheme
            val optionActions = optionList.actions
            BooleanUtils2.requireAllOf(fbUserSession, scheme, optionActions)
            OptionRow().apply {
                this.session = fbUserSession
                this.colorScheme = scheme
                this.item = option
                this.actions = optionActions
            }
        }
        18 -> {
            // Kind 18 copies text to the clipboard. The text is read from the render context and
            // props, converted to a string and trimmed. The copy happens only when text exists and
            // the trimmed result is not blank, so pressing whitespace-only text copies nothing. An
            // empty label is passed along with the copy.
            val renderContext = arg1 as RenderContext
            val textProps = arg2 as TextProps
            val copyableText = secondary as CopyableText
            val text = MyUtils.textOf(renderContext, textProps)
            if (text != null) {
                val trimmedText = IteratorUtil.trim(text.toString())
                if (!StringUtils.isBlank(trimmedText)) {
                    copyableText.clipboard.copy(trimmedText, "")
                }
            }
            Unit
        }
        // Kinds 19 and 20 pass both arguments to their builders. Kind 20 returns null for an empty
        // reply suggestion.
        19 -> buildFollowList(this, arg1, arg2)
        20 -> buildReplySuggestion(this, arg1, arg2)
        21 -> {
            // Kind 21 runs the suspend function in primary with both arguments. It completes the
            // Completer in secondary with Unit whether that call returns or throws. On a throw,
            // the completion happens first and then the same throwable is rethrown, so waiters are
            // released on both paths.
            try {
                (primary as SuspendFunction2).invoke(arg1, arg2)
            } catch (th: Throwable) {
                (secondary as ChangeSource as Completer).complete(Unit)
                throw th
            }
            (secondary as ChangeSource as Completer).complete(Unit)
            Unit
        }
        22 -> {
            // Kind 22 either delivers a country value or waits for one. When arg2 is non-null it
            // is wrapped in a new CountryValue. primary is the ChangeSource stream for this
            // request, and secondary is the CountryProvider whose lock guards its pending and
            // result fields.
            val cv = arg1 as PaymentCallback2
            val f = secondary as CountryProvider
            if (arg2 != null) {
                val stream = primary as ChangeSource
                var delivered: CountryValue? = null
                val valueOf = CountryValue()
                valueOf.value = arg2
                // Inside the lock, the value is recorded only when this stream is still the
                // provider's pending one, compared by identity. pending is then cleared, so a
                // later stream can take its place. A stale stream leaves the provider's result
                // unchanged.
                synchronized(f.lock) {
                    if (f.pending === stream) {
                        f.result = valueOf
                        f.pending = null
                        delivered = valueOf
                    }
                }
                (stream as Completer).complete(valueOf)
                if (delivered != null) {
                    f.onResult.invoke(arg2)
                }
            } else {
                // A null arg2 hands the call's first argument, the provider and the optional
                // stream to CountryProvider.await instead.
                CountryProvider.await(cv, f, primary as ChangeSource?)
            }
            Unit
        }
        23 -> {
            // Kind 23 returns a horizontal position as a Float. Widths at or under the 140 dp
            // threshold, converted to pixels, get the gutter spacing. Wider ones centre an image
            // whose size depends on whether the header is expanded.
            val width = CollectionFactory.toInt(arg1)
            val offset = CollectionFactory.toInt(arg2)
            val header = secondary as ExpandableHeader
            val x = primary as ComponentContext6
            if (width <= x.toPixels(SpacingFactory.fromDp(140))) {
                x.toPixels(SpacingFactory.gutter()).toFloat()
            } else {
                // The offset is added and then subtracted again, so the value comes to half the
                // width minus half the image size. For a 400 px width and a 120 px image, the
                // result is 200 - 60 = 140.
                width / 2 + offset -
                    ViewHelpers.pixelsOf(x, (if (header.expanded) ImageDefaults.EXPANDED else ImageDefaults.COMPACT).size) / 2 -
                    offset
            }
        }
        24 -> buildInteractionRow(this, arg1, arg2)
        38 -> {
            // Kind 38 shows a reaction in the ImageView passed as arg2. The drawable comes from
            // the ReactionDrawables resolved for the session of the ReactionImage in secondary.
            val imageView = arg2 as ImageView
            val reactionImage = secondary as ReactionImage
            val drawables = HeterogeneousMap.resolve(reactionImage.session, 65964) as ReactionDrawables
            val context = imageView.context
            val reaction = reactionImage.reaction
            var drawable: Drawable? = drawables.drawableFor(context, reaction)
            // When there is no drawable for the reaction, an EmojiDrawable is drawn from the
            // reaction's emoji, at a size read from a dimension resource through the
            // ComponentContext4 in primary.
            if (drawable == null) {
                val emoji = reaction.emoji
                val size = StringResources2.getDimensionPixelSize(primary as ComponentContext4, 2132410379)
                drawable = EmojiDrawable(emoji, size)
            }
            // mutate() keeps the alpha change on this drawable's own state. The reaction image's
            // alpha is converted with toInt() before it is applied.
            drawable.mutate().alpha = reactionImage.alpha.toInt()
            imageView.setLayerType(1, null)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setImageDrawable(drawable)
            // The returned CleanupHandle wraps a ViewCleanup for the same ImageView with tag 152.
            CleanupHandle(ViewCleanup(imageView, 152))
        }
        else -> dispatch(kind, this, arg1, arg2)
    }

    /**
     * Static entry points for the individual cases. Apart from createTextComponent and create,
     * every function here receives the MultiFunction as an Any? parameter and casts it back to
     * reach primary and secondary.
     */
    companion object {
        @JvmStatic
        fun createTextComponent(
            style: ComponentBox,
            colorScheme: MigColorScheme,
            text: CharSequence,
        ): TextComponent {
            // Builds text with a fixed look: BODY_2 typography, secondary text colour, link colour
            // for links, end truncation, normal alignment, the default break strategy and top
            // gravity. Only the style, colour scheme and text vary. buildLinkifiedText uses this
            // both to measure link runs and to produce its final component, so measurement and
            // rendering share the same styling.
            val typography = TextStyle2.BODY_2
            val textColor = TextColor.SECONDARY
            val linkColor = TextColor.LINK
            val truncateAt = TextUtils.TruncateAt.END
            val alignment = Layout.Alignment.ALIGN_NORMAL
            val breakStrategy = TextBreakStrategies.DEFAULT
            val gravity = VerticalGravity.TOP
            // The remaining positional values are the same on every call. Changing any of them
            // changes both the measurement in buildLinkifiedText and the rendered text, so the two
            // stay consistent only while both come from this one function.
            return TextComponent(
                alignment, truncateAt, breakStrategy, null, style, null, gravity, textColor, linkColor, typography,
                colorScheme, null, null, text, null, null,
                1.0f, 0.0f, Float.MAX_VALUE, Int.MAX_VALUE, 0, -1, false, false, true, false, false, false, false,
            )
        }

        // Kinds above 24 (and any unknown kind) are handled here.
        @JvmStatic
        fun dispatch(kind: Int, self: Any?, arg1: Any?, arg2: Any?): Any? {
            // These layout values are assigned only by kinds 26 and 27. Every other case returns
            // directly, so the shared computation after the when runs only on those two paths.
            val width: Int
            val offset: Int
            val contentWidth: Float
            val threshold: Float
            val minimum: Float
            val trailing: Float
            when (kind) {
                25 -> return buildPromptRow(arg2, arg1, self)
                // Kind 26 centres content whose width comes from ViewHelpers.pixelsOf for 100.0
                // and subtracts the inset spacing as trailing space. The threshold is 140 dp and
                // the floor is the gutter spacing, both converted with toPixels on primary.
                26 -> {
                    val function = self as MultiFunction
                    width = CollectionFactory.toInt(arg1)
                    offset = CollectionFactory.toInt(arg2)
                    val x = function.primary as ComponentContext6
                    contentWidth = ViewHelpers.pixelsOf(x, 100.0)
                    threshold = x.toPixels(SpacingFactory.fromDp(140)).toFloat()
                    minimum = x.toPixels(SpacingFactory.gutter()).toFloat()
                    trailing = x.toPixels(SpacingFactory.inset()).toFloat()
                }
                // Kind 27 matches 26 except that no trailing space is subtracted.
                27 -> {
                    val function = self as MultiFunction
                    width = CollectionFactory.toInt(arg1)
                    offset = CollectionFactory.toInt(arg2)
                    val x = function.primary as ComponentContext6
                    contentWidth = ViewHelpers.pixelsOf(x, 100.0)
                    threshold = x.toPixels(SpacingFactory.fromDp(140)).toFloat()
                    minimum = x.toPixels(SpacingFactory.gutter()).toFloat()
                    trailing = 0.0f
                }
                // Kind 28 uses the same 140 dp threshold and gutter value but returns the centred
                // position directly, without the maxOf floor that 26 and 27 apply.
                28 -> {
                    val function = self as MultiFunction
                    val itemWidth = CollectionFactory.toInt(arg1)
                    val itemOffset = CollectionFactory.toInt(arg2)
                    val x = function.primary as ComponentContext6
                    return if (itemWidth <= x.toPixels(SpacingFactory.fromDp(140))) {
                        x.toPixels(SpacingFactory.gutter()).toFloat()
                    } else {
                        itemWidth / 2 + itemOffset - ViewHelpers.pixelsOf(x, 100.0) / 2 - itemOffset
                    }
                }
                29 -> return buildMessageRow(arg2, arg1, self)
                // Kind 30 sends arg1 as a quick reply through the EventScope in primary. The reply
                // is tagged with the AI discovery bottom-sheet source and carries the optional
                // target id from arg2. The bottom sheet in secondary is then dismissed if one was
                // captured.
                30 -> {
                    val function = self as MultiFunction
                    val text = arg1 as String
                    val targetId = arg2 as String?
                    val eventScope = function.primary as EventScope
                    val source = SendSource.AI_DISCOVERY_BOTTOM_SHEET.toString()
                    val type = EnumValues.ZERO
                    Events.dispatch(eventScope, QuickReplySendEvent(null, type, text, source, targetId, null))
                    val controller = function.secondary as BottomSheetController?
                    controller?.dismiss()
                    return Unit
                }
                31 -> {
                    // Kind 31 marks arg2 as selected in the SelectionState first, and only then
                    // calls onItemSelected with both arguments.
                    val function = self as MultiFunction
                    (function.primary as SelectionState).select(arg2)
                    (function.secondary as ListCallbacks).onItemSelected.invoke(arg1, arg2)
                    return Unit
                }
                32 -> return buildGalleryItem(arg2, arg1, self)
                33 -> {
                    // Kind 33 does not deliver the result on the calling path. It posts a
                    // DeliverResultTask, holding the optional deliverer, the payload and its
                    // checked index, to the Handler in primary, so delivery runs later on that
                    // Handler's thread.
                    val function = self as MultiFunction
                    val payload = arg1 as ResultPayload
                    val index = Analytics2.checkedInt(arg2, payload)
                    val handler = function.primary as Handler
                    val deliverer = function.secondary as ResultDeliverer?
                    handler.post(DeliverResultTask(deliverer, payload, index))
                    return Unit
                }
                34 -> return buildStickerPreview(arg2, arg1, self)
                35 -> return buildStickerTagRow(arg2, arg1, self)
                36 -> return showOverflowMenu(arg2, self)
                37 -> {
                    // Kind 37 logs the meme entry-point click with send_source AI_MEME_STAR_TAB.
                    // It then opens the entry point from the star tab with the optional scope in
                    // primary.
                    val function = self as MultiFunction
                    val controller = function.secondary as EntryPointController
                    ComponentHelpers.logEvent(
                        controller.logger,
                        ComposerEvent.SUGGESTED_MEME_ENTRY_POINT_CLICKED,
                        ImmutableMap.of("send_source", "AI_MEME_STAR_TAB"),
                    )
                    val scope = function.primary as ResourceScope?
                    EntryPointController.openEntryPoint(EntryPointSource.STAR_TAB, scope, controller)
                    return Unit
                }
                39 -> return buildReactorRow(arg2, arg1, self)
                40 -> return buildPillRow(arg2, arg1, self)
                41 -> {
                    // Kind 41 writes the photo from arg1 into the touch target's PhotoTouchState
                    // before handing the motion event to the bubble's touch handler, so the state
                    // already names this photo when the handler runs. The handler's result is
                    // returned unchanged.
                    val function = self as MultiFunction
                    val photo = arg1 as Photo
                    val touchEvent = arg2 as TouchEvent
                    val touchHandler = (function.secondary as PhotoBubble).touchHandler
                    val event: MotionEvent? = touchEvent.motionEvent()
                    val target = function.primary as TouchTarget
                    ((target as StatefulTouchTarget).state as PhotoTouchState).photo = photo
                    return touchHandler.handle(event, touchEvent.target(), target)
                }
                42 -> {
                    // Kind 42 returns false when the media bubble has no touch handler. Otherwise
                    // it returns the handler's result for the motion event and the optional target
                    // in primary.
                    val function = self as MultiFunction
                    val touchEvent = arg2 as TouchEvent
                    val touchHandler: TouchHandler? = (function.secondary as MediaBubble).touchHandler
                    val handled: Boolean
                    if (touchHandler != null) {
                        val event: MotionEvent? = touchEvent.motionEvent()
                        val target = function.primary as TouchTarget?
                        handled = touchHandler.handle(event, touchEvent.target(), target)
                    } else {
                        handled = false
                    }
                    return handled
                }
                43 -> return buildWidthConstrainedContent(arg2, arg1, self)
                44 -> return copyResponseCode(self)
                45 -> {
                    // Kind 45 converts arg2 to a Boolean with ListUtils.toBoolean.
                    // ArtifactList.renderItem then builds the item with the optional context in
                    // primary and the list in secondary.
                    val function = self as MultiFunction
                    val item = arg1 as ArtifactItem
                    val isSelected = ListUtils.toBoolean(arg2)
                    val artifactList = function.secondary as ArtifactList?
                    return ArtifactList.renderItem(function.primary as ComponentContext4?, artifactList, item, isSelected)
                }
                46 -> return buildArtifactThumbnails(arg2, arg1, self)
                47 -> {
                    // Kind 47 stores arg1 as an int in the state holder of primary. It passes arg2
                    // to the callback in secondary only when arg2 is non-null.
                    val function = self as MultiFunction
                    val value = CollectionFactory.toInt(arg1)
                    ViewHelpers.setIntState(function.primary as MutableStateHolder2?, value)
                    if (arg2 != null) {
                        SharedHelpers.invokeCallback(function.secondary, arg2)
                    }
                    return Unit
                }
                48 -> {
                    // Kind 48 forwards the items and callback to the place-details repository,
                    // together with a place id taken from the metadata in primary.
                    val function = self as MultiFunction
                    val items = arg1 as List<*>
                    val callback = arg2 as SuspendFunction2
                    val loader = function.secondary as PlaceDetailsLoader?
                    val metadata = function.primary as ResponseMetadata?
                    val placeId: String?
                    if (metadata != null) {
                        // The main placeId wins, and fallbackPlaceId is used only when placeId is
                        // null. Missing metadata gives a null id.
                        placeId = metadata.placeId ?: metadata.fallbackPlaceId
                    } else {
                        placeId = null
                    }
                    MetaAIPlaceDetailsRepository.loadPlaceDetails(loader, placeId, items, callback)
                    return Unit
                }
                49 -> {
                    // Kind 49 builds a link-click event for the planner list with the target, the
                    // position and the url, and attaches the context in primary. It then invokes
                    // onLinkClick with the url and the position.
                    val function = self as MultiFunction
                    val url = arg1 as String
                    val position = CollectionFactory.toInt(arg2)
                    val event = LogEvents.create(PlannerList.LINK_CLICK_EVENT)
                    event.addField(LogField.Target, "planner_list")
                    LogFields.addPosition(event, position)
                    event.addString("url", url)
                    LogContext.attach(event, function.primary)
                    ViewHelpers.invokeAt(url, (function.secondary as PlannerList).onLinkClick, position)
                    return Unit
                }
                50 -> {
                    // Kinds 50 and 51 differ only in the declared type of primary. Each builds a
                    // source-click event with the source field and position, attaches the scope
                    // and logs the event, and only then calls onSourceClick with arg1 and the
                    // position.
                    val function = self as MultiFunction
                    val position = CollectionFactory.toInt(arg2)
                    val event = LogEvents.create(SourceList.SOURCE_CLICK_EVENT)
                    LogFields.addSource(event, "source")
                    LogFields.addPosition(event, position)
                    val scope: ResourceScope? = function.primary as ComponentContext4?
                    LogContext.attachScope(scope, event)
                    event.log()
                    ViewHelpers.invokeAt(arg1, (function.secondary as SourceList).onSourceClick, position)
                    return Unit
                }
                51 -> {
                    // Same steps as kind 50, but primary is cast to ResourceScope rather than
                    // ComponentContext4.
                    val function = self as MultiFunction
                    val position = CollectionFactory.toInt(arg2)
                    val event = LogEvents.create(SourceList.SOURCE_CLICK_EVENT)
                    LogFields.addSource(event, "source")
                    LogFields.addPosition(event, position)
                    val scope = function.primary as ResourceScope?
                    LogContext.attachScope(scope, event)
                    event.log()
                    ViewHelpers.invokeAt(arg1, (function.secondary as SourceList).onSourceClick, position)
                    return Unit
                }
                52 -> {
                    // Kind 52 renders arg1 as rich text inside the box passed as arg2. It uses the
                    // optional component in secondary and a flag from
                    // BooleanUtils2.requireArgsFlag.
                    val function = self as MultiFunction
                    val text = arg1 as CharSequence
                    val style = arg2 as ComponentBox
                    val flag = BooleanUtils2.requireArgsFlag(text, style)
                    return MetaAIRichTextComponentV2.render(
                        style,
                        function.secondary as MetaAIRichTextComponentV2?,
                        text,
                        flag,
                    )
                }
                else -> return null
            }
            // Shared tail for kinds 26 and 27. Widths at or under the threshold get the minimum,
            // and wider ones get the centred start minus trailing, floored at the minimum. With
            // threshold 420, width 600, content 200, trailing 48 and minimum 60, the value is 300
            // - 100 - 48 = 152. With width 500 and content 1200 the value would be negative, so
            // maxOf returns 60.
            return if (!(width <= threshold)) {
                maxOf(minimum, width / 2 + offset - contentWidth.toInt() / 2 - offset - trailing)
            } else {
                minimum
            }
        }

        @JvmStatic
        fun copyResponseCode(self: Any?): Any? {
            // Kind 44 copies the code text of primary to the clipboard under the label "code text"
            // and then notifies at most one plugin.
            val function = self as MultiFunction
            val codeBlock = function.secondary as CodeBlock
            val systemService = (codeBlock as ContextHolder).context.getSystemService("clipboard")
            // If getSystemService does not return a ClipboardManager, nothing is copied, but the
            // plugin loop below still runs.
            if (systemService is ClipboardManager) {
                ViewHelpers.copyToClipboard(
                    systemService,
                    "code text",
                    ((function.primary as CodeContent) as CodeText).text,
                )
            }
            val iterator = PluginEntries.iterate(CodeCopyListener::class.java, codeBlock.environment.registry.plugins)
            while (iterator.hasNext()) {
                val entry = ListUtils.nextEntry(iterator)
                val key = SharedHelpers.keyOf(entry)
                val value = entry.value
                // Entries whose key is not the CodeCopyListener class are skipped. The loop stops
                // at the first matching key and logs only if its value is a CodeCopyListener, so
                // at most one listener is told about each copy.
                if (!ViewHelpers.isKeyOf(CodeCopyListener::class.java, key)) {
                    continue
                }
                val listener = value as? CodeCopyListener
                if (listener != null) {
                    (listener as CodeCopyLogger).log(0, 58, "rich_response_code_copy")
                }
                break
            }
            return Unit
        }

        @JvmStatic
        fun showOverflowMenu(event: Any?, self: Any?): Any? {
            // Kind 36 logs the unified entry-point click with no extra fields and then shows a
            // popup menu anchored to the clicked view.
            val function = self as MultiFunction
            val clickEvent = event as ClickEvent
            val controller = function.secondary as EntryPointController
            ComponentHelpers.logEvent(
                controller.logger,
                ComposerEvent.SUGGESTED_UNIFIED_ENTRY_POINT_CLICKED,
                ImmutableMap.of<String, String>(),
            )
            val x = function.primary as ComponentContext6
            val view: View? = clickEvent.view()
            val menu = ServiceLookup.get(82779) as PopupMenu
            val context: Context? = MiscHelpers.contextOf(view)
            val colors = controller.colors
            val backgroundColor = colors.colorFor(EnumValues.BACKGROUND_COLOR)
            val iconColorKey = EnumValues.ICON_COLOR
            val iconColor = colors.colorFor(iconColorKey)
            val icons = ResourceHelpers.iconProvider()
            val musicEnabled = controller.musicEnabled
            var memeItem: MenuItem? = null
            // An item exists only when its feature is both enabled and available; music also has
            // to pass EntryPointController.isMusicAvailable. All items share the same icon and
            // background colours, and each gets a MenuItemAction with its own tag: music 6,
            // stickers 3, AI 4 and memes 5.
            val musicItem: MenuItem?
            if (musicEnabled) {
                if (!EntryPointController.isMusicAvailable(controller)) {
                    musicItem = null
                } else {
                    val label = StringResources2.getString(x, 2132032232)
                    val drawable = icons.drawable(IconName.MUSIC, controller.colors.colorFor(iconColorKey))
                    val action = MenuItemAction(x, controller, 6)
                    musicItem = MenuItem(drawable, null, action, label, iconColor, backgroundColor)
                }
            } else {
                musicItem = null
            }
            val stickerItem: MenuItem?
            if (controller.stickersEnabled && controller.stickersAvailable) {
                val label = StringResources2.getString(x, 2132021991)
                val drawable = icons.drawable(IconName.STICKERS_EDIT, colors.colorFor(iconColorKey))
                val action = MenuItemAction(x, controller, 3)
                stickerItem = MenuItem(drawable, null, action, label, iconColor, backgroundColor)
            } else {
                stickerItem = null
            }
            val aiItem: MenuItem?
            if (controller.aiEnabled && controller.aiAvailable) {
                val label = StringResources2.getString(x, 2132018525)
                val drawable = icons.drawable(IconName.GEN_AI, colors.colorFor(iconColorKey))
                val action = MenuItemAction(x, controller, 4)
                aiItem = MenuItem(drawable, null, action, label, iconColor, backgroundColor)
            } else {
                aiItem = null
            }
            if (controller.memesEnabled && controller.memesAvailable) {
                val label = StringResources2.getString(x, 2132018498)
                val drawable = icons.sizedDrawable(IconName.LOL, IconSize.SIZE_24, colors.colorFor(iconColorKey))
                val action = MenuItemAction(x, controller, 5)
                memeItem = MenuItem(drawable, null, action, label, iconColor, backgroundColor)
            }
            // The four candidates go to CollectionHelpers.nonNullListOf in the order music,
            // stickers, AI, memes, which fixes the menu order. A feature that is off contributes a
            // null entry.
            val items = CollectionHelpers.nonNullListOf(arrayOf(musicItem, stickerItem, aiItem, memeItem))
            val colorScheme = BooleanUtils2.getColorScheme()
            menu.colorScheme = colorScheme
            val session = controller.session
            // The vertical offset adds the controller's dimension resource to the fixed offset
            // spacing, both in pixels. A 40 px resource plus 8 px of spacing offsets the menu by
            // 48 px.
            val verticalOffset = StringResources2.getDimensionPixelSize(x, controller.menuOffsetRes) +
                x.toPixels(SpacingFactory.offset())
            menu.show(
                context,
                view,
                DefaultMenuAnchor.INSTANCE,
                session,
                null,
                DefaultMenuListener.INSTANCE,
                items,
                verticalOffset,
                true,
            )
            return Unit
        }

        @JvmStatic
        fun handleImageUploaded(self: Any?, result: Any?): Any? {
            // Kind 1 is called with the uploaded handle, while primary holds the local path and
            // secondary the ImageUploadController. The progress UI is cleared and the cache is
            // reset before any logging. The completion work, which gets both the local path and
            // the handle, is handed to the executor last.
            val function = self as MultiFunction
            val uploadedHandle = result as String
            UploadTracker.shared.setState(EnumValues.ZERO)
            val controller = function.secondary as ImageUploadController
            val localPath = CoroutineErrors.stringOf(function.primary)
            ImageUploadController.hideProgress(controller)
            val progressIndicator: ProgressIndicator? = controller.progressIndicator
            progressIndicator?.dismiss()
            ServiceLocator7.reset(controller.cache)
            val session = SharedHelpers.sessionOf(controller.sessionProvider)
            val state = controller.creationState
            val sessionId = AiBotCreationViewModel.creationSessionId(state)
            val surface = AiBotCreationViewModel.creationSurface(state)
            val flowId = AiBotCreationViewModel.creationFlowId(state)
            val logger = creationLogger(session)
            // The success event is logged only when the creation logger reports sampling. It
            // carries the surface, flow id and session id read from the creation state.
            if (LoggerChecks.isSampled(logger)) {
                LayoutUtils.logCreationEvent(logger, surface, flowId, "image_upload_media_upload_succeeded", sessionId)
            }
            ServiceLocator7.executorOf(controller.executorProvider)
                .execute(UploadCompletionTask(controller, localPath, uploadedHandle))
            return Unit
        }

        @JvmStatic
        fun buildSearchResultRow(self: Any?, entry: Any?): Any? {
            // Kind 7 receives, as arg2, a nullable SearchResultItem wrapped with its index. Both
            // click factories of the list in secondary are called on each build: one with the item
            // alone, the other with the item and its index. TraceUtils.requireAll checks the
            // results list, item, scheme and plain click before the row is filled.
            val function = self as MultiFunction
            val indexed = entry as ObjectWrapper1
            val index = indexed.index
            val item = indexed.value as SearchResultItem?
            val resultsList = function.secondary as SearchResultsList
            val colorScheme = resultsList.colorScheme
            val onClick = resultsList.clickFactory.invoke(item) as Function0<*>?
            val onIndexedClick = resultsList.indexedClickFactory.invoke(item, index) as Function0<*>?
            val results = function.primary as List<*>?
            TraceUtils.requireAll(results, item, colorScheme, onClick)
            val row = SearchResultRow()
            row.results = results
            row.item = item
            row.colorScheme = colorScheme
            row.onClick = onClick
            row.onIndexedClick = onIndexedClick
            return row
        }

        @JvmStatic
        fun buildPillRow(constraints: Any?, scope: Any?, self: Any?): Any? {
            // Kind 40 lays out a pill bar within the incoming size constraints. From the
            // remembered pill widths it chooses between a scrolling lazy row, a centred row and a
            // stretched row.
            val function = self as MultiFunction
            val componentContext = scope as ComponentContext4
            val packed = (constraints as SizeConstraints).packed
            // The group opened here is closed in finally, so an exception from the cast or from
            // remember still leaves the group balanced. The widths are remembered with the row's
            // session, style, items, colours and layout passed as inputs.
            componentContext.startGroup(511981875)
            val pillRow: PillRow
            val widths: IntArray
            try {
                pillRow = function.secondary as PillRow
                widths = RememberedValues.remember(
                    componentContext,
                    pillRow,
                    arrayOf<Any?>(pillRow.session, pillRow.style, pillRow.items, pillRow.colors, pillRow.layout),
                    83,
                ) as IntArray
            } finally {
                componentContext.endGroup()
            }
            val length = widths.size
            // An empty width array gives index 0. Otherwise the row's selected index is clamped to
            // 0..length-1, so 7 with three pills becomes 2 and -1 becomes 0.
            val selectedIndex = if (length == 0) {
                0
            } else {
                MathHelpers.clamp(pillRow.selectedIndex, 0, length - 1)
            }
            val maxWidth = ComposeValues.maxWidth(packed)
            val itemCount = pillRow.items.size
            val layout = pillRow.layout
            val context = componentContext.context.androidContext
            // The available width is the maximum minus 20 dp on each side. The centred layout also
            // subtracts 8 dp for each gap between items. At 3 px per dp, with a 1080 px maximum
            // and four centred items, this gives 1080 - 120 = 960, then 960 - 3 * 24 = 888.
            var availableWidth = maxWidth - Dimens.dpToPx(context, 20.0f) * 2
            val centered = PillLayout.CENTERED
            if (layout == centered) {
                availableWidth -= (itemCount - 1) * Dimens.dpToPx(context, 8.0f)
            }
            var itemWidths: IntArray? = null
            val currentLayout = pillRow.layout
            var totalWidth = 0
            // totalWidth sums the remembered natural widths. If it exceeds availableWidth, the bar
            // scrolls whatever its layout.
            for (index in 0 until length) {
                totalWidth += widths[index]
            }
            // ONE: pills overflow and scroll, TWO: centered row, ZERO: pills stretched to fill the row
            val mode = if (totalWidth > availableWidth) {
                EnumValues.ONE
            } else if (currentLayout == centered) {
                EnumValues.TWO
            } else {
                EnumValues.ZERO
            }
            if (mode == EnumValues.ZERO) {
                // Only the stretched mode fills itemWidths; in the other modes it stays null.
                // PillRow.minimumItemWidth receives the widths, the available width and an even
                // share of it, dividing by at least 1. With 900 px and 3 pills, the share passed
                // is 300. Any pill narrower than the returned minimum is widened to it, and wider
                // pills keep their width.
                val minimumWidth = PillRow.minimumItemWidth(widths, availableWidth, availableWidth / (if (length < 1) 1 else length))
                val stretched = IntArray(length)
                for (index in 0 until length) {
                    var width = widths[index]
                    if (width < minimumWidth) {
                        width = minimumWidth
                    }
                    stretched[index] = width
                }
                itemWidths = stretched
            }
            // The scroll state from primary goes to the scrolling LazyRow. A single
            // PillClickCallback, holding the maximum width and the row, is shared by all three
            // modes. Each mode wraps it with a different ClickCallbacks tag or passes it to
            // IndexedContent.
            val scrollState = function.primary as ScrollState?
            val clickCallback = PillClickCallback(maxWidth, 2, scrollState, pillRow)
            val modifierHolder = SharedHelpers.newElementHolder()
            val intValue = mode.toInt()
            val emptyBox: BaseStyle
            val content: Component
            // intValue 1 is the scrolling mode in the outer else branch, 2 is the centred row and
            // 0 is the stretched row. Any other value throws CoroutineErrors.noMatch().
            if (intValue != 1) {
                if (intValue != 2) {
                    if (intValue != 0) {
                        throw CoroutineErrors.noMatch()
                    }
                    emptyBox = ComponentBox.EMPTY
                    modifierHolder.element = Modifiers.fillWidth(emptyBox)
                    val session = pillRow.session
                    val colors = pillRow.colors
                    val style = pillRow.style
                    val items = pillRow.items
                    val rowLayout = pillRow.layout
                    val evenWidth = PillLayout.EVEN_WIDTH
                    // Padding and spacing depend on the layout. EVEN_WIDTH uses padding 12 with no
                    // spacing, CENTERED uses 16 with spacing 8, and any other layout uses 16 with
                    // no spacing.
                    var horizontalPadding = 12
                    val spacing: Int
                    if (rowLayout != evenWidth) {
                        horizontalPadding = 16
                        spacing = if (rowLayout != centered) 0 else 8
                    } else {
                        spacing = 0
                    }
                    val callback = ClickCallbacks.create(clickCallback, 107)
                    val clickHandler = EventHandler(null, null, callback)
                    val element = modifierHolder.element as ComponentBox?
                    val modifier: ComponentBox = element ?: emptyBox
                    BooleanUtils2.requireAll(session, colors, items)
                    val pillList = PillList()
                    content = pillList
                    pillList.session = session
                    pillList.colors = colors
                    pillList.items = items
                    pillList.selectedIndex = selectedIndex
                    pillList.style = style
                    pillList.horizontalPadding = horizontalPadding
                    pillList.itemWidths = itemWidths
                    pillList.spacing = spacing
                    pillList.clickHandler = clickHandler
                    pillList.modifier = modifier
                } else {
                    val justify = JustifyContent.CENTER
                    emptyBox = ComponentBox.EMPTY
                    val rowModifier = Modifiers.fillWidth(emptyBox)
                    val children: ArrayList<Any?> = ListUtils.newArrayList()
                    val session = pillRow.session
                    val colors = pillRow.colors
                    val style = pillRow.style
                    val items = pillRow.items
                    val rowLayout = pillRow.layout
                    val evenWidth = PillLayout.EVEN_WIDTH
                    // Same padding and spacing rules as the stretched case. Here the pill list
                    // sits alone inside a full-width row centred with JustifyContent.CENTER.
                    var horizontalPadding = 12
                    val spacing: Int
                    if (rowLayout != evenWidth) {
                        horizontalPadding = 16
                        spacing = if (rowLayout != centered) 0 else 8
                    } else {
                        spacing = 0
                    }
                    val callback = ClickCallbacks.create(clickCallback, 106)
                    val clickHandler = EventHandler(null, null, callback)
                    val element = modifierHolder.element as ComponentBox?
                    val modifier: ComponentBox = element ?: emptyBox
                    BooleanUtils2.requireAll(session, colors, items)
                    val pillList = PillList()
                    pillList.session = session
                    pillList.colors = colors
                    pillList.items = items
                    pillList.selectedIndex = selectedIndex
                    pillList.style = style
                    pillList.horizontalPadding = horizontalPadding
                    pillList.itemWidths = itemWidths
                    pillList.spacing = spacing
                    pillList.clickHandler = clickHandler
                    pillList.modifier = modifier
                    children.add(pillList)
                    content = RowComponent(rowModifier, null, null, null, null, null, justify, null, null, children, false)
                }
            } else {
                emptyBox = ComponentBox.EMPTY
                modifierHolder.element = Modifiers.fillWidth(emptyBox)
                // The scroll start is 20 dp plus the widths of every pill before the selected one.
                // If the selected pill's end still falls inside the maximum width, the initial
                // offset is 0; otherwise it is that start minus 64. With 60 px of edge, four
                // widths of 300, selected index 3 and a 1080 px maximum: 60 + 900 = 960, and 960 +
                // 300 = 1260 is not below 1080, so the offset is 896.
                var scrollOffset = Dimens.dpToPx(context, 20.0f)
                for (index in 0 until selectedIndex) {
                    scrollOffset += widths[index]
                }
                val initialOffset = BooleanUtils2.offsetOf(
                    if (widths[selectedIndex] + scrollOffset < maxWidth) 0 else scrollOffset - 64,
                )
                content = LazyRow.create(
                    componentContext,
                    emptyBox,
                    scrollState,
                    null,
                    IndexedContent(selectedIndex, 6, itemWidths, modifierHolder, pillRow, clickCallback),
                    null,
                    0,
                    initialOffset,
                    false,
                    false,
                    false,
                )
            }
            val alignItems = AlignItems.CENTER
            // The outer row is 48 tall for EVEN_WIDTH layouts and 56 for all others, and it
            // centres its content on the cross axis.
            val rowModifier = Analytics2.withHeight(emptyBox, if (pillRow.layout == PillLayout.EVEN_WIDTH) 48.0f else 56.0f)
            val children = MiscHelpers.listOfOne(content)
            return RowComponent(rowModifier, null, null, null, null, alignItems, null, null, null, children, false)
        }

        @JvmStatic
        fun buildWidthConstrainedContent(constraints: Any?, scope: Any?, self: Any?): Any? {
            // Kind 43 wraps the content from primary. When the constraints bound the width, it
            // limits that content to the maximum width minus the header's padding; unbounded
            // widths keep the empty modifier. A 500 px maximum with 40 px of padding gives 460,
            // and padding larger than the maximum clamps to 0.
            val function = self as MultiFunction
            val componentContext = scope as ComponentContext4
            val packed = (constraints as SizeConstraints).packed
            val header = function.secondary as HeaderComponent
            val defaultSpacing = HeaderComponent.DEFAULT_SPACING
            val padding = ContextHelpers.dimensionPx(componentContext, header.padding.resId)
            val bounded = SizeConstraints.hasBoundedWidth(packed)
            var modifier: ComponentBox = ComponentBox.EMPTY
            if (bounded) {
                val remaining = ComposeValues.maxWidth(packed) - padding
                modifier = withMaxWidth(modifier, if (remaining < 0) 0 else remaining)
            }
            return ComponentHelpers.wrap(modifier, ResourceHelpers.componentOf(function.primary), false)
        }

        @JvmStatic
        fun buildMessageRow(data: Any?, scope: Any?, self: Any?): Any? {
            // Kind 29 builds a touchable card row. The thread or user tile and a bold single-line
            // title sit on the left, an action button sits on the right, and SPACE_BETWEEN pushes
            // the two groups apart.
            val function = self as MultiFunction
            val renderScope = scope as RenderScope
            val rowData = data as ThreadRowData
            // The ellipsize argument is 1 or 0, depending on the Boolean returned by
            // BooleanUtils2.requireArgs.
            val maxLines = if (BooleanUtils2.requireArgs(renderScope, rowData)) 1 else 0
            val style = function.secondary as ThreadRowStyle
            val profilePictureUtil = ServiceLocator7.get(function.primary) as ProfilePictureUtil
            val context = renderScope.context
            val card = TouchableCard.create(context)
            val justify = JustifyContent.SPACE_BETWEEN
            val alignItems = AlignItems.CENTER
            val emptyBox = ComponentBox.EMPTY
            val spacing = Spacing.MEDIUM
            val rowModifier = Modifiers.paddingHorizontal(emptyBox, LayoutUtils.dimensionOf(spacing))
            val children: ArrayList<Any?> = ListUtils.newArrayList()
            val leading: ArrayList<Any?> = ListUtils.newArrayList()
            val summary: ThreadSummary? = rowData.summary
            val tile: BuiltComponent
            // A thread summary, when present, takes precedence. Otherwise the tile is built from
            // the first of the row's user keys.
            if (summary != null) {
                val builder = ThreadTile.create(context)
                builder.session(style.session)
                builder.size(ImageDefaults.STANDARD)
                builder.colorScheme(style.colorScheme)
                builder.tile(profilePictureUtil.tileFor(summary))
                tile = builder.build()
            } else {
                val builder = UserTile.create(context)
                builder.session(style.session)
                builder.tile(MiscHelpers.userKeyOf(IterableHelpers.firstItem(rowData.userKeys) as String?))
                builder.size(ImageDefaults.STANDARD)
                builder.colorScheme(style.colorScheme)
                tile = builder.build()
            }
            leading.add(tile)
            val title = SharedHelpers.textBuilderFor(context, rowData.title)
            title.bold()
            title.singleLine()
            ComponentHelpers.paddingVertical(title, spacing)
            title.colorScheme(style.colorScheme)
            title.ellipsize(maxLines)
            buildInto(title, leading)
            children.add(RowComponent(emptyBox, null, null, null, null, alignItems, null, null, null, leading, false))
            val trailingJustify = JustifyContent.FLEX_END
            val trailing: ArrayList<Any?> = ListUtils.newArrayList()
            val selected = rowData.selected
            val buttonLabel = rowData.buttonLabel
            val button = ActionButton.create(context)
            button.session(style.session)
            button.props.selected = selected
            // The button and the card get separate callbacks: ActionButtonClick with tag 15 for
            // the button, and CallbackFactory with tag 25 for the card.
            val click = ActionButtonClick(buttonLabel, style, 15)
            button.clickHandler(EventHandler(null, null, click))
            button.colorScheme(style.colorScheme)
            val actionButton = button.build()
            trailing.add(actionButton)
            children.add(RowComponent(emptyBox, null, null, null, null, alignItems, trailingJustify, null, null, trailing, false))
            card.content(RowComponent(rowModifier, null, null, null, null, alignItems, justify, null, null, children, false))
            val cardClick = CallbackFactory.create(rowData, style, 25)
            card.clickHandler(EventHandler(null, null, cardClick))
            return card.build()
        }

        @JvmStatic
        fun buildPromptRow(position: Any?, scope: Any?, self: Any?): Any? {
            // Kind 25 builds a chip for the suggestion at the given index in the list from
            // primary; an index outside that list throws. The chip reports when it becomes visible
            // and handles click and long click.
            val function = self as MultiFunction
            val renderScope = scope as RenderScope
            val index = CollectionFactory.toInt(position)
            val promptList = function.secondary as PromptList
            val suggestion = (SharedHelpers.valueOf(function.primary) as List<*>)[index] as PromptSuggestion
            val session = promptList.session
            val lazyLogger = HeterogeneousMap.lazyFor(session, 164152)
            ServiceLookup.get(82392)
            val emojiSpanner = ContextHelpers.emojiSpanner()
            // A MobileConfigs check chooses between the suggestion's label and its text. The
            // chosen string then gets emoji spans sized to 14 sp text in pixels.
            val text = SpannableString.valueOf(
                if (CoroutineErrors.isEnabled(MobileConfigs.current(), 72339867888390347L)) suggestion.label else suggestion.text,
            )
            emojiSpanner.spanEmoji(text, renderScope.toPixels(SpacingFactory.fromSp(TextSize.SIZE_14.textSizeSp)))
            val justify = JustifyContent.CENTER
            // The column fills its space and reports visibility through an IndexedCallback with
            // tag 12, which carries the index, the lazy logger and the list.
            val modifier = VisibilityHandlers.onVisible(
                ModifierExtensions.clickable(Modifiers.fillSize(ComponentBox.EMPTY), false),
                IndexedCallback(index, 12, lazyLogger, promptList),
            )
            val children: ArrayList<Any?> = ListUtils.newArrayList()
            val chip = PromptChip.create(renderScope.context)
            chip.session(session)
            chip.text(text)
            chip.contentDescription(StringResources2.getFormatted(renderScope, text, 2132030233))
            chip.colorScheme(promptList.colorScheme)
            ComponentHelpers.paddingAll(chip, Spacing.SMALL)
            // Click and long click both use PromptClick, with tags 3 and 4 respectively, and the
            // same index, logger, suggestion and list.
            val onClick = PromptClick(index, 3, lazyLogger, suggestion, promptList)
            chip.clickHandler(EventHandler(null, null, onClick))
            val onLongClick = PromptClick(index, 4, lazyLogger, suggestion, promptList)
            chip.longClickHandler(EventHandler(null, null, onLongClick))
            children.add(chip.build())
            return ColumnComponent(modifier, null, null, null, null, justify, null, null, children, false)
        }

        @JvmStatic
        fun buildArtifactThumbnails(style: Any?, scope: Any?, self: Any?): Any? {
            // Kind 46 builds a single row of 60 by 60 dp images, one for each url in primary,
            // separated by the fixed gap. The images do not shrink.
            val function = self as MultiFunction
            val componentContext = scope as ComponentContext4
            val modifier = style as ComponentBox
            val flag = BooleanUtils2.requireArgs(componentContext, modifier)
            val gap = Gap.of(ArtifactThumbnails.GAP)
            val urls = function.primary as List<*>
            val thumbnails = function.secondary as ArtifactThumbnails
            val children: ArrayList<Any?> = ListUtils.newArrayList()
            val iterator = urls.iterator()
            while (iterator.hasNext()) {
                val url = ListUtils.nextString(iterator)
                val context = componentContext.context
                val image = ImageComponent.create(context)
                image.callerName("EmbeddedScreensStepArtifactsComponent")
                image.widthDp(60.0f)
                image.heightDp(60.0f)
                image.flexShrink(0.0f)
                val border = newBorder()
                val resolver = context.resourceResolver
                SharedHelpers.setCornerRadius(border, resolver.dpToPx(thumbnails.cornerRadius))
                // With the border enabled, dark mode uses a fixed colour and light mode uses the
                // OUTLINE token. The border is 1 dp wide and lives on the same border object that
                // carries the corner radius set just above.
                if (thumbnails.showBorder) {
                    val color = if (DarkModeChecks.isDark(componentContext)) {
                        452984831
                    } else {
                        ColorTokens.resolve(componentContext, ColorToken.OUTLINE, null)
                    }
                    val width = resolver.dpToPx(1.0f)
                    border.border = BorderSpec(width, 0.0f, color, flag)
                }
                ImageComponentBuilder.applyBorder(image, border)
                // When parsing throws one of the caught exceptions, uri stays null and the image
                // is still added, just without a source.
                var uri: Uri? = null
                try {
                    uri = UriParser2.parse(url)
                } catch (e: SecurityException) {
                    // an unparsable address leaves the image without a source
                } catch (e: UnsupportedOperationException) {
                    // an unparsable address leaves the image without a source
                }
                val metadata = thumbnails.metadata
                // Image headers come from the metadata when it is present, and are otherwise an
                // empty map.
                val headers = metadata?.imageHeaders ?: MapHelpers.emptyMap()
                ViewHelpers.setImageUri(uri, image, headers)
                addBuilt(image, children)
            }
            return RowComponent(modifier, gap, null, null, null, null, null, null, null, children, false)
        }

        @JvmStatic
        fun buildStickerPreview(entry: Any?, scope: Any?, self: Any?): Any? {
            // Kind 34 receives, as arg2, a nullable Sticker wrapped with its grid position. The
            // grid in secondary supplies the session, source, views, colours and analytics.
            val function = self as MultiFunction
            val renderScope = scope as RenderScope
            val indexed = entry as ObjectWrapper1
            val flag = if (BooleanUtils2.requireArgs(renderScope, indexed)) 1 else 0
            val grid = function.secondary as StickerGrid
            val session = grid.session
            val sticker = indexed.value as Sticker?
            val source = grid.source
            val fragment: Fragment? = grid.fragment
            val view: View? = grid.view
            val ordinal = IteratorUtil.ordinalOf(source, 0)
            // The sticker origin follows the source ordinal: 4 gives STICKER_ORIGIN_PACK, 10 gives
            // STICKER_ORIGIN_SEARCH, and any other ordinal gives EnumValues.ZERO.
            val origin = if (ordinal != 4) {
                if (ordinal != 10) EnumValues.ZERO else EnumValues.STICKER_ORIGIN_SEARCH
            } else {
                EnumValues.STICKER_ORIGIN_PACK
            }
            val analytics = grid.analytics
            val colors = grid.colors
            val position = indexed.index
            var renderFactory = grid.renderFactory
            // If the grid has no render factory, one is fetched from the injector for the Android
            // context.
            if (renderFactory == null) {
                renderFactory = InjectorHelpers.getService(renderScope.context.androidContext, flag, 83475) as StickerRenderFactory
            }
            val renderer = StickerRenderer(renderFactory, 4, false)
            val featureFlags = grid.featureFlags
            val matches: Boolean
            // matches is true only when feature flags exist and their enabled state equals the
            // Boolean returned by requireArgs. With no flags it is false.
            if (featureFlags != null) {
                val enabled = if (featureFlags.isEnabled()) 1 else 0
                matches = enabled == flag
            } else {
                matches = false
            }
            val itemRenderer = function.primary as ItemRenderer?
            return StickerPreviewItem(
                null, view, fragment, session, null, itemRenderer, null, sticker, colors, source, renderer, analytics,
                origin, null, null, 2132410373, 2132410372, position, false, matches, false,
            )
        }

        @JvmStatic
        fun buildGalleryItem(entry: Any?, scope: Any?, self: Any?): Any? {
            // Kind 32 renders a gallery item into a clickable column. It returns null when the
            // grid has no renderer or when the renderer's result is not a Component.
            val function = self as MultiFunction
            val pair = entry as MediaPair
            val index = Analytics2.checkedFirstInt(pair)
            val item = pair.second as GalleryMediaItem
            val grid = function.secondary as GalleryGrid
            val gestureTarget = function.primary
            val renderer = grid.renderer
            var column: ColumnComponent? = null
            if (renderer != null) {
                val request = RenderRequest(0)
                request.item = item
                val rendered = renderer.render(request)
                if (rendered is Component) {
                    val modifier = ModifierExtensions.onClick(ComponentBox.EMPTY, IndexedCallback(index, 18, item, grid))
                    column = columnOf(
                        if (gestureTarget != null && item.mediaType() == EnumValues.ZERO) {
                            ModifierExtensions.withTouch(
                                ModifierExtensions.withGesture(modifier, GestureHandlers.create(item, gestureTarget, scope, 113)),
                                DragHandlers.create(gestureTarget, 139),
                            )
                        } else {
                            modifier
                        },
                        MiscHelpers.listOfOne(rendered),
                    )
                }
            }
            return column
        }

        @JvmStatic
        fun buildReactorRow(entry: Any?, scope: Any?, self: Any?): Any? {
            // Kind 39 copies the reactor's identity and the list's sizes, typeface, listener and
            // colours into a ReactorRow. The two colours are resolved with the optional context in
            // primary. IteratorUtil.requireAll checks the session, reaction and user id before the
            // row is filled.
            val function = self as MultiFunction
            val reactorEntry = entry as ReactorEntry
            val reactorList = function.secondary as ReactorList
            val session = reactorList.session
            val reactor: Reactor = reactorEntry.reactor
            val isViewer = reactor.isViewer
            val colors = reactorList.colors
            val context = function.primary as Context?
            val primaryColor = colors.primaryColor(context)
            val secondaryColor = reactorList.colors.secondaryColor(context)
            val reaction: Reaction? = reactorEntry.reaction
            val avatarSize = reactorList.avatarSize
            val emojiSize = reactorList.emojiSize
            val nameTextSize = reactorList.nameTextSize
            val padding = reactorList.padding
            val typeface: Typeface? = reactorList.typeface
            val listener = reactorList.listener
            val userId = reactor.userId
            val displayName = reactor.displayName
            val avatarUrl = reactor.avatarUrl
            val callerContext: CallerContext? = ReactorRow.CALLER_CONTEXT
            IteratorUtil.requireAll(session, reaction, userId)
            val row = ReactorRow()
            row.session = session
            row.isViewer = isViewer
            row.reaction = reaction
            row.userId = userId
            row.displayName = displayName
            row.avatarSize = avatarSize
            row.emojiSize = emojiSize
            row.nameTextSize = nameTextSize
            row.padding = padding
            row.primaryColor = primaryColor
            row.secondaryColor = secondaryColor
            row.typeface = typeface
            row.listener = listener
            row.avatarUrl = avatarUrl
            return row
        }

        @JvmStatic
        fun buildStickerTagRow(entry: Any?, scope: Any?, self: Any?): Any? {
            // Kind 35 places one StickerTagItem for the tag in a row whose minimum height comes
            // from a dimension resource. The item's click modifier is built from the tag and
            // primary with tag 70. The Boolean from requireArgsSwitch becomes the row's final
            // argument.
            val function = self as MultiFunction
            val renderScope = scope as RenderScope
            val tag = entry as StickerTag
            val flag = if (BooleanUtils2.requireArgsSwitch(renderScope, tag)) 1 else 0
            val emptyBox = ComponentBox.EMPTY
            val modifier = Modifiers.withMinHeight(emptyBox, ResourceHelpers.dimensionPx(renderScope, 2132410399))
            val tagList = function.secondary as StickerTagList
            val clickTarget = function.primary
            val children: ArrayList<Any?> = ListUtils.newArrayList()
            val session = tagList.session
            val itemModifier = CallbackFactory.clickable(emptyBox, tag, clickTarget, 70)
            val item = StickerTagItem()
            item.session = session
            item.tag = tag
            item.modifier = itemModifier
            children.add(item)
            return RowComponent(modifier, null, null, null, null, null, null, null, null, children, flag != 0)
        }

        @JvmStatic
        fun buildBackupSection(self: Any?, scope: Any?, collector: Any?): Any? {
            // Kind 9 returns Unit and instead adds three children to the collector passed as arg2:
            // a backup icon, a centred single-line heading, and a padded column holding two text
            // sections.
            val function = self as MultiFunction
            val resourceScope = scope as ResourceScope
            val children = collector as ChildCollector
            val flag = BooleanUtils2.requireArgs(resourceScope, children)
            val backupInfo = function.secondary as BackupInfo
            val icons = ServiceLocator7.get(function.primary) as IconResources
            val colorScheme = backupInfo.colorScheme
            val drawable = StringResources2.getDrawable(resourceScope, icons.iconFor(IconKey.BACKUP, colorScheme))
            val emptyBox = ComponentBox.EMPTY
            children.add(
                ViewHelpers.iconComponent(drawable, ComponentHelpers.withWidth(ViewHelpers.withSize(emptyBox, 245), 180), flag),
            )
            val heading = ViewHelpers.newTextBuilder(resourceScope.renderContext(), false)
            heading.textRes(2132035597)
            heading.colorScheme(backupInfo.colorScheme)
            heading.centered()
            heading.singleLine()
            heading.marginTop(EdgeValues.LARGE)
            heading.marginBottom(EdgeValues.SMALL)
            heading.build()
            children.add(InjectorHelpers.buildComponent(heading))
            val alignItems = AlignItems.FLEX_START
            val justify = JustifyContent.CENTER
            val columnModifier = FlexModifiers.flex(FlexModifiers.fillWidth(emptyBox), null, Floats.one(), null, null)
            val large = Spacing.LARGE
            val paddedModifier = Modifiers.paddingAll(columnModifier, Gap.ofSpacing(large))
            val sections: ArrayList<Any?> = ListUtils.newArrayList()
            val title = StringResources2.getString(resourceScope, 2132035592)
            val resources: Resources? = resourceScope.renderContext().androidResources()
            val learnMoreLabel = StringResources2.getString(resourceScope, 2132035591)
            val learnMoreText = StringResources2.getString(resourceScope, 2132035594)
            // The first section's body comes from LinkTextBuilder, given the learn-more link, its
            // label and text, and the "[[learn-more-backups]]" marker.
            val body = LinkTextBuilder.build(
                resources,
                backupInfo.learnMoreLink,
                learnMoreLabel,
                learnMoreText,
                "[[learn-more-backups]]",
            )
            val horizontal = Gap.ofSpacing(large)
            val medium = Spacing.MEDIUM
            val firstModifier = Modifiers.paddingSymmetric(emptyBox, horizontal, Gap.ofSpacing(medium))
            val firstBlock: ArrayList<Any?> = ListUtils.newArrayList()
            val renderContext = resourceScope.renderContext()
            val titleText = SharedHelpers.textBuilderFor(renderContext, title)
            val firstScheme = backupInfo.colorScheme
            Analytics2.primaryText(firstScheme, titleText)
            val xsmall = Spacing.XSMALL
            ResourceHelpers.marginBottom(titleText, xsmall)
            ComponentLists.addBuilt(titleText, firstBlock)
            val bodyText = SharedHelpers.textBuilderFor(renderContext, body)
            Analytics2.secondaryText(firstScheme, bodyText)
            ResourceHelpers.marginBottom(bodyText, xsmall)
            ComponentLists.addBuilt(bodyText, firstBlock)
            sections.add(ColumnComponent(firstModifier, null, null, null, null, null, null, null, firstBlock, false))
            val secondTitle = StringResources2.getString(resourceScope, 2132035593)
            // The second section's body joins two strings, parses the result with Html.fromHtml
            // and turns it into a spannable, so markup in those strings is rendered rather than
            // shown literally.
            val secondBody = SharedHelpers.spannableOf(
                Html.fromHtml(
                    StringConcat.concat(
                        stringOf(resourceScope.renderContext(), resourceScope, 2132035589),
                        StringResources2.getString(resourceScope, 2132035590),
                    ),
                ),
            )
            val secondModifier = LayoutUtils.padding(emptyBox, medium, large.value())
            val secondBlock: ArrayList<Any?> = ListUtils.newArrayList()
            val secondContext = resourceScope.renderContext()
            val secondTitleText = SharedHelpers.textBuilderFor(secondContext, secondTitle)
            val secondScheme = backupInfo.colorScheme
            Analytics2.primaryText(secondScheme, secondTitleText)
            ResourceHelpers.marginBottom(secondTitleText, xsmall)
            ComponentLists.addBuilt(secondTitleText, secondBlock)
            val secondBodyText = SharedHelpers.textBuilderFor(secondContext, secondBody)
            Analytics2.secondaryText(secondScheme, secondBodyText)
            ResourceHelpers.marginBottom(secondBodyText, xsmall)
            // Only the second body text is explicitly aligned left.
            ComponentHelpers.textAlign(secondBodyText, xsmall, TextAlignment.LEFT)
            ComponentLists.addBuilt(secondBodyText, secondBlock)
            sections.add(ColumnComponent(secondModifier, null, null, null, null, null, null, null, secondBlock, false))
            children.add(ColumnComponent(paddedModifier, null, null, null, alignItems, justify, null, null, sections, false))
            return Unit
        }

        @JvmStatic
        fun buildFollowList(self: Any?, scope: Any?, data: Any?): Any? {
            // Kind 19 builds one followed-account row: an avatar, a column with title and
            // subtitle, and an Unfollow button, with a divider added below the content.
            val function = self as MultiFunction
            val renderScope = scope as RenderScope
            val account = data as FollowedAccount
            val flag = BooleanUtils2.requireArgs(renderScope, account)
            val callbackTarget = function.secondary
            val colorScheme = function.primary as MigColorScheme
            val titleSize = FollowRow.TITLE_TEXT_SIZE
            val emptyBox = ComponentBox.EMPTY
            val heightModifier = Modifiers.height(emptyBox, Gap.of(FollowRow.ROW_HEIGHT))
            val weight = 1.0f
            val rowModifier = FlexModifiers.flex(heightModifier, null, weight, null, null)
            val justify = JustifyContent.SPACE_BETWEEN
            val alignItems = AlignItems.CENTER
            val children: ArrayList<Any?> = ListUtils.newArrayList()
            var avatarUrl = account.avatarUrl
            // A missing avatar url becomes an empty string, and a failed or null parse falls back
            // to Uri.EMPTY, so the avatar always receives a non-null uri.
            if (avatarUrl == null) {
                avatarUrl = ""
            }
            var uri: Uri? = null
            try {
                uri = UriParser2.parse(avatarUrl)
            } catch (e: SecurityException) {
                // an unparsable address falls back to an empty image
            } catch (e: UnsupportedOperationException) {
                // an unparsable address falls back to an empty image
            }
            val imageUri = uri ?: Uri.EMPTY
            val context = renderScope.context
            val avatar = AvatarImage.create(context)
            avatar.size(ImageDefaults.STANDARD)
            avatar.colorScheme(colorScheme)
            avatar.marginStartDp(12.0f)
            avatar.alignSelf(alignItems)
            avatar.flexShrink(1.0f)
            avatar.imageUri(imageUri)
            children.add(avatar.build())
            val contentModifier = FlexModifiers.flex(emptyBox, null, weight, null, null)
            val textSpacing = FollowRow.TEXT_SPACING
            val paddedContent = Analytics2.withPaddingStart(contentModifier, textSpacing)
            val contentChildren: ArrayList<Any?> = ListUtils.newArrayList()
            val stretch = AlignItems.STRETCH
            val rowChildren: ArrayList<Any?> = ListUtils.newArrayList()
            val center = JustifyContent.CENTER
            val textModifier = ModifierExtensions.enabled(
                Modifiers.fillWidth(
                    Analytics2.withPaddingEnd(FlexModifiers.flex(emptyBox, null, weight, null, null), textSpacing),
                ),
                flag,
            )
            val texts: ArrayList<Any?> = ListUtils.newArrayList()
            val title = account.title
            // A missing title or subtitle is replaced with a single space rather than an empty
            // string.
            val titleText = title ?: " "
            val titleTextSize = FollowRow.TITLE_TEXT_SIZE
            texts.add(TextFactory.text(renderScope, titleText, colorScheme.primaryTextColor(), titleTextSize))
            val subtitle = account.subtitle
            val subtitleText = subtitle ?: " "
            val subtitleTextSize = FollowRow.SUBTITLE_TEXT_SIZE
            texts.add(TextFactory.text(renderScope, subtitleText, colorScheme.secondaryTextColor(), subtitleTextSize))
            rowChildren.add(ColumnComponent(textModifier, null, null, null, stretch, center, null, null, texts, false))
            val button = TextButton.create(context)
            button.colorScheme(colorScheme)
            button.text("Unfollow")
            // The Unfollow click passes the account and the callback target from secondary to
            // FollowCallbacks with tag 36.
            button.onClick(FollowCallbacks.create(account, callbackTarget, 36))
            button.marginStartDp(12.0f)
            rowChildren.add(button.build())
            contentChildren.add(RowComponent(emptyBox, null, null, null, null, stretch, justify, null, null, rowChildren, false))
            ComponentHelpers.addDivider(null, colorScheme, contentChildren, 0)
            children.add(ColumnComponent(paddedContent, null, null, null, null, null, null, null, contentChildren, false))
            return RowComponent(rowModifier, null, null, null, alignItems, alignItems, justify, null, null, children, false)
        }

        @JvmStatic
        fun buildInteractionRow(self: Any?, scope: Any?, position: Any?): Any? {
            // Kind 24 builds a list item for the interactions at the given index in the list held
            // by secondary.
            val function = self as MultiFunction
            val renderScope = scope as RenderScope
            val index = CollectionFactory.toInt(position)
            val interactionList = function.secondary as InteractionList
            val interactions = interactionList.items[index] as LightweightInteractions
            // The subtitle formats the user's display name together with the interactions joined
            // by ", ". The meta text joins the same interactions with a space and uses a different
            // transformer.
            val subtitle = ComponentHelpers.formatString(
                renderScope,
                interactions.user.name.displayName(),
                IterableHelpers.join(", ", "", "", interactions.interactions, Transformers.of(130)),
                2132032523,
            )
            val profilePictureUtil = ServiceLocator7.get(function.primary) as ProfilePictureUtil
            ServiceLookup.get(82392)
            val lazyLogger = HeterogeneousMap.lazyFor(interactionList.session, 83895)
            val user: User = interactions.user
            val tile = profilePictureUtil.tileForUser(user)
            val builder = SharedHelpers.newListItemBuilder()
            builder.tile = tile
            val name: Name = user.name
            val displayName = name.displayName()
            builder.title(displayName)
            builder.subtitle = subtitle
            builder.metaText(IterableHelpers.join(" ", "", "", interactions.interactions, Transformers.of(129)))
            val colorScheme = interactionList.colorScheme
            builder.colorScheme(colorScheme)
            builder.clickHandler = InteractionClick(lazyLogger, interactions, interactionList, tile, index)
            // The message icon button is added only when the MobileConfigs check for this row is
            // on. Its click shares the logger, interactions, list, tile and index with the row's
            // own click.
            if (CoroutineErrors.isEnabled(MobileConfigs.current(), 72339867885834426L)) {
                ListItemHelpers.setEndAction(
                    builder,
                    IconButtons.create(
                        IconGlyph.MESSAGE,
                        IconButtonSize.SIZE_32,
                        MessageButtonClick(lazyLogger, interactions, interactionList, tile, index),
                        colorScheme,
                        StringResources2.getFormatted(renderScope, name.displayName(), 2132032522),
                    ),
                )
            }
            val emptyBox: ComponentBox = ComponentBox.EMPTY
            val listItem = builder.build()
            // Visibility reporting is attached through IndexedContent with tag 3 on an otherwise
            // empty modifier.
            val modifier = emptyBox.then(
                VisibilityHandlers.onVisible(emptyBox, IndexedContent(index, 3, interactions, tile, interactionList, lazyLogger)),
            )
            return StyledListItem(modifier, listItem)
        }

        @JvmStatic
        fun buildReplySuggestion(self: Any?, scope: Any?, data: Any?): Any? {
            // Kind 20 turns a text reply suggestion into a chip. It returns null for an empty
            // suggestion and throws CoroutineErrors.noMatch() for any other subtype.
            val function = self as MultiFunction
            val suggestion = data as ReplySuggestion
            val flag = if (BooleanUtils2.requireArgsSwitch(scope, suggestion)) 1 else 0
            if (suggestion is TextReplySuggestion) {
                val counter = function.primary as IntHolder
                val element = counter.element
                // The id is built from the prefix and the counter value before it is incremented,
                // so successive text suggestions get successive values. If the counter starts at
                // 0, the first chip uses 0 and leaves the counter at 1.
                val id = StringConcat.concatInt("reply_suggestion_", element)
                val text = suggestion.text
                val labelTransform = Transformers.of(114)
                val descriptionTransform = Transformers.of(115)
                val model = ChipModel(null, null, null, id, text, "", null, null, labelTransform, descriptionTransform, element)
                counter.element++
                val suggestions = function.secondary as ReplySuggestions
                val chipHeight = ReplySuggestions.CHIP_HEIGHT
                val session = suggestions.session
                val colorScheme = suggestions.colorScheme
                val typography = TextStyle2.LABEL
                val textColor = colorScheme.accentColor()
                val colorRole = TextColor.PRIMARY
                // The chip text uses the accent colour with LABEL typography. Border and highlight
                // both use the divider colour, and click and long click use ChipCallbacks tags 154
                // and 155.
                val textStyle = ChipTextStyle(
                    null, colorRole, typography, null, null, null, null, 1.0f,
                    2132410378, 2132410393, 2132410395, textColor, flag != 0,
                )
                val borderColor = suggestions.colorScheme.dividerColor()
                val highlightColor = suggestions.colorScheme.dividerColor()
                val icons = ResourceHelpers.iconProvider()
                val onClick = ChipCallbacks.create(suggestion, suggestions, 154)
                val onLongClick = ChipCallbacks.create(suggestion, suggestions, 155)
                return SuggestionChip(
                    session, icons, null, model, textStyle, colorScheme, onClick, onLongClick,
                    borderColor, flag, highlightColor, flag, 5760,
                )
            }
            if (suggestion !is EmptyReplySuggestion) {
                throw CoroutineErrors.noMatch()
            }
            return null
        }

        @JvmStatic
        fun buildLinkifiedText(self: Any?, scope: Any?, constraints: Any?): Any? {
            // Kind 8 drops link spans whose text, together with any trailing punctuation, would be
            // wider than the available width. It then returns a full-width text component for the
            // resulting text.
            val function = self as MultiFunction
            val componentContext = scope as ComponentContext4
            val packed = (constraints as SizeConstraints).packed
            val text = SharedHelpers.spannableOf(function.secondary as CharSequence?)
            val spans = text.getSpans(0, text.length, LinkSpan::class.java)
            val colorScheme = function.primary as MigColorScheme
            for (span in spans) {
                val spanStart = text.getSpanStart(span)
                var spanEnd = text.getSpanEnd(span)
                // extend the measured range over punctuation right after the link
                while (spanEnd < text.length &&
                    StringUtils.containsChar(".,!?;:\u2026\u3002\u3001\uff01\uff1f)]}\u00bb\u201d\u2019\"'", text[spanEnd])
                ) {
                    spanEnd++
                }
                // Each link run is measured alone, under unbounded constraints, with the same
                // component setup as the final text. For a link followed by ")." those two
                // characters are measured along with it.
                val sequence = text.subSequence(spanStart, spanEnd)
                val measured = TextMeasurer.measure(
                    createTextComponent(ComponentBox.EMPTY, colorScheme, sequence),
                    componentContext,
                    ConstraintsFactory.create(0, Int.MAX_VALUE, 0, Int.MAX_VALUE),
                )
                // A null measurement keeps the span. Spans are removed from the same spannable
                // that is passed to the final component.
                if (measured != null && measured.getWidth() > ComposeValues.maxWidth(packed)) {
                    text.removeSpan(span)
                }
            }
            return createTextComponent(StyleAdapters.fromModifier(SharedHelpers.fillWidthModifier()), colorScheme, text)
        }

        @JvmStatic
        fun dispatchCarouselClick(self: Any?, id: Any?, text: Any?): Any? {
            // Kind 12 finds the listing whose id equals arg1 by scanning the section's listings in
            // order. With no match, the image url stays null.
            val function = self as MultiFunction
            val listingId = ListUtils.toLong(id)
            val label = text as String
            val implementation = function.primary as MarketplaceInboxListingCarouselViewBinderImplementation
            val dispatcher = implementation.actionDispatcher
            val iterator = (function.secondary as CarouselSection).data.listings.iterator()
            var imageUrl: String? = null
            var match: Any?
            while (true) {
                if (!iterator.hasNext()) {
                    match = null
                    break
                }
                match = iterator.next()
                if ((match as ListingItem).id == listingId) {
                    break
                }
            }
            val listing = match as ListingItem?
            if (listing != null) {
                val uri = (ServiceLocator7.getInstance(implementation.profilePictureUtil) as ProfilePictureUtil)
                    .uriFor(listing.photo.url)
                // A null uri from uriFor also leaves imageUrl null. The click action is dispatched
                // in every case, with the label, the url or null, and the id.
                if (uri != null) {
                    imageUrl = uri.toString()
                }
            }
            dispatcher.dispatch(ListingClickAction.create(label, imageUrl, listingId))
            return Unit
        }

        @JvmStatic
        fun create(x: Any?, y: Any?, tag: Int): MultiFunction {
            // Equivalent to the constructor: tag becomes kind and selects the case that invoke
            // runs.
            return MultiFunction(x, y, tag)
        }
    }
}
