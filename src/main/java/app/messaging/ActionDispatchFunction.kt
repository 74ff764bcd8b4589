/*
 * Implements one shared callback whose invoke runs a different action for each caseIndex, reading
 * its inputs from three captured slots and from the call argument. The cases cover several kinds
 * of work: see-all navigation and logging, interstitial and link handling, finding the settled
 * position of a RecyclerView, building a backup status holder, building update-notice and chip or
 * option UI components, decorating analytics events, and routing camera roll picks to image or
 * video editors. Each branch casts captured0, captured1, captured2 and the argument to the types
 * it expects, so a caseIndex must be paired with matching captured values. Most branches return
 * Unit, and a few return a built object, an event, a position or false. The private finishLaunch
 * helper is shared by the two video-pick branches to open the video bottom sheet.
 */
package app.messaging

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.dsp.core.ColorData
import com.facebook.messaging.browser.util.MessengerBrowserLauncher
import com.facebook.messaging.encryptedbackups.utils.lce.Lce
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.model.threads.ThreadSummary
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour
import com.meta.foa.cds.CdsOpenScreenConfig
import com.meta.metaai.imagine.edit.model.EditCanvasMediaParams
import com.meta.metaai.imagine.edit.model.ImagineEditCanvasParams
import com.meta.metaai.imagine.video.model.ImagineVideoParams
import com.meta.metaai.shared.model.MetaAILoggingParams

/**
 * caseIndex picks the branch in invoke, and the captured slots are that branch's inputs. No type
 * checks happen here, so a wrong pairing only fails with ClassCastException when invoke runs.
 */
class ActionDispatchFunction(
    val caseIndex: Int,
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
) : LambdaBase(1), Function1<Any?, Any?> {

    /**
     * Reorders the arguments so the session lands in captured0, the provider in captured1 and the
     * section in captured2. Cases 2 and 4 and the else branch read that layout.
     */
    constructor(fbUserSession: FbUserSession, lazyProvider7: LazyProvider7, section: SeeAllSection, i: Int) :
        this(i, fbUserSession, lazyProvider7, section)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Branches that return early skip the final return Unit. Indices 3 and 5, and any index
        // outside 0..34, run the else branch.
        when (caseIndex) {
            0 -> {
                // A null argument throws NullPointerException here, before the click handler runs,
                // so case 0 never reaches onItemClick with a null argument.
                val value = o!!
                (captured2 as ItemClickHandler).onItemClick.invoke(captured1)
                // Runs after onItemClick and passes the non-null argument to
                // AnimationUtils2.invokeWith together with captured0.
                AnimationUtils2.invokeWith(captured0, value)
            }
            1 -> {
                // captured1 is only used to resolve a context, and the banner text and counts all
                // come from the summary.
                val summary = captured2 as SelectionSummary
                // An empty selection shows nothing. Otherwise the count passed is items.size, and
                // the last argument is selectedCount combined with 1 through ProviderHelpers.plus.
                if (!summary.selection.items.isEmpty()) {
                    SelectionBanner.show(
                        UiFactory.resolveContext(captured1),
                        summary.title,
                        summary.selection.items.size,
                        summary.subtitle,
                        ProviderHelpers.plus(summary.selectedCount, 1),
                    )
                }
            }
            // Indices 2 and 4 share this branch, so both open see-all and log in the same way.
            2, 4 -> {
                val section = captured2 as SeeAllSection
                val session = captured0 as FbUserSession
                val provider = captured1 as LazyProvider7
                val listener = section.listener as AiHomeSectionListener
                val info = section.sectionInfo
                val navigator = listener.navigator
                // With no navigator the screen is not opened, but provider completion, event
                // logging and the click mark below still run.
                if (navigator != null) {
                    val entryContext = listener.entryContext
                    val sectionId = info.sectionId
                    val sectionName = info.sectionName
                    val sectionType = info.sectionType
                    val resolver = listener.entryPointResolver
                    // When entryPointResolver is null, a null entry point is passed and the open
                    // call is still made.
                    navigator.openSeeAll(
                        sectionType,
                        resolver?.entryPoint,
                        entryContext,
                        sectionId,
                        sectionName,
                        info.extras,
                    )
                }
                // Completion runs whether or not navigation happened.
                LazyProvider7.complete(provider)
                val loggingData = section.loggingData
                // The event name comes from StringResources entry 2087 and is filled and logged
                // only when the event is sampled, so unsampled clicks add no payload.
                val event = AnalyticsLoggerProvider.loggerFor(session).newEvent(StringResources.get(2087))
                if (event.isSampled()) {
                    ComponentFactory.applyLoggingData(loggingData, event)
                    event.log()
                }
                // Marked on every invocation of this branch, independent of sampling and of the
                // navigator check.
                ClickMarker.mark("ai_home_see_all_clicked", 283782991)
            }
            6 -> {
                // Each element must be an AiTopic, or the cast inside the loop throws. An empty
                // list logs nothing.
                val topics = captured0 as List<*>
                val session = captured1 as FbUserSession
                for (item in topics) {
                    val topic = item as AiTopic
                    val name = topic.name
                    val id = topic.id
                    // The seen marker is written for every topic, even when the impression event
                    // below is not sampled.
                    StringUtils2.logTopicSeen(session, name, id)
                    val event = AnalyticsLoggerProvider.impressionLoggerFor(session)
                        .newEvent("messenger_ai_home_topic_impression")
                    if (event.isSampled()) {
                        event.addString("topic_name", name)
                        event.addString("topic_id", id)
                        event.log()
                    }
                }
            }
            7 -> {
                // A null snapshot is ignored. Otherwise args[0] holds the action string, and only
                // the exact value "continue" acts.
                val snapshot = o as AnimationEventSnapshot?
                if (snapshot != null) {
                    val action = snapshot.args[0] as String
                    if (action == "continue") {
                        val handler = captured0 as InterstitialHandler
                        // The flag key is built from the interstitial root and the current user's
                        // id, so the stored true value is per user.
                        val editor = LazyProvider7.edit(
                            (LazyProvider7.get(handler.dependencies.prefsHolder) as PrefsHolder).prefs
                        )
                        val user = TraceUtils.currentUser()
                        val key = PrefKey.build(PrefKeys.interstitialRoot, user.id)
                        // The flag is written before onContinue runs, and the click is logged
                        // after it.
                        TraceUtils.putTrue(editor, PrefKey.resolve(key, key))
                        handler.onContinue.invoke()
                        InterstitialLogger.log(captured1 as FbUserSession, "CLICK_INTERSTITIAL_CONTINUE")
                    }
                }
            }
            8 -> {
                val snapshot = o as AnimationEventSnapshot?
                if (snapshot != null) {
                    // args[0] is taken as the link and passed unchanged to onOpenLink, then a
                    // privacy policy click is logged.
                    val link = snapshot.args[0] as String
                    val handler = captured0 as InterstitialHandler
                    handler.onOpenLink.invoke(link)
                    InterstitialLogger.log(captured1 as FbUserSession, "CLICK_PRIVACY_POLICY")
                }
            }
            9 -> {
                val snapshot = o as AnimationEventSnapshot?
                if (snapshot != null) {
                    val link = snapshot.args[0] as String
                    // The browser launcher is fetched from the service locator by a fixed id.
                    val launcher = ServiceLocator3.getInstance(147888) as InAppBrowserLauncher
                    // A link that throws SecurityException or UnsupportedOperationException while
                    // parsing becomes null, and then nothing is opened or logged.
                    val uri = try {
                        UriParser2.parse(link)
                    } catch (e: SecurityException) {
                        null
                    } catch (e: UnsupportedOperationException) {
                        null
                    }
                    if (uri != null) {
                        val session = captured1 as FbUserSession
                        launcher.open(
                            captured0 as Context,
                            uri,
                            session,
                            BottomSheetDimmingBehavior.MESSENGER_IAB_TRANSPARENCY_SCREEN,
                        )
                        // Logged only after a successful parse and launch call.
                        InterstitialLogger.log(session, "CLICK_BROWSER_SETTING")
                    }
                }
            }
            10 -> {
                // Returns the adapter position the list has settled on, or null. Example: with no
                // snap helper and first and last both 3, the result is 3 if the two captured
                // values match. With first 2 and last 4, the result is null.
                val recyclerView = o as RecyclerView
                val snapHelper = (captured1 as SheetHolder).alignment?.snapHelper
                // Compares what SharedUtils.readValue gives for captured0 and for captured2. A
                // mismatch turns any position found for a linear manager into null.
                val sameValue = SharedUtils.readValue(captured0) == SharedUtils.readValue(captured2)
                var position: Int? = null
                val manager = recyclerView.layoutManager
                if (manager is LinearLayoutManager) {
                    if (snapHelper != null) {
                        // The snap target view, when the helper finds one, is preferred over the
                        // visible-range fallback below.
                        val snapView = snapHelper.findTargetView(manager)
                        if (snapView != null) {
                            position = manager.getPosition(snapView)
                        }
                    }
                    val first = manager.A1s()
                    val last = manager.A1u()
                    // getPosition can give -1, so -1 is treated the same as no snap result.
                    if (position == null || position == -1) {
                        // Falls back to the first item only when exactly one item is visible.
                        position = if (first == -1 || first != last) null else first
                    }
                    // This check exists only for linear managers. Other layout managers reach the
                    // return with position still null.
                    if (!sameValue) {
                        return null
                    }
                }
                return position
            }
            11 -> {
                // Builds and returns a backup status holder that gets its service from the session
                // scope and is configured with the captured config.
                val application = captured0 as Application
                val scope = captured1 as SessionScope
                val config = captured2 as BackupConfig
                val model = StateFlowHolder(application)
                model.config = config
                model.service = ServiceLocator.get(scope, 196960)
                val loading = Lce.Loading
                // The same Lce.Loading instance seeds both the status flow and the progress flow,
                // while the error flow starts as null and busy starts false.
                model.statusFlow = StateFlows.mutableOf(loading)
                model.errorFlow = StateFlows.mutableOf(null)
                model.progressFlow = StateFlows.mutableOf(loading)
                model.busyFlow = ComposeHelpers.flowOf(false)
                // Each holder gets a fresh request id string from the shared IdGenerator.
                model.requestId = IdGenerator.instance.next().toString()
                // uiState merges status, error and progress through StateCombiner, so any change
                // in the three flows reaches the combined flow.
                val combined = ChannelFlowBuilder.combine(
                    StateCombiner(2, null),
                    model.statusFlow,
                    model.errorFlow,
                    model.progressFlow,
                )
                val viewModelScope = model.viewModelScope
                val started = DispatcherHolder4.sharing
                val initial = InitialState()
                initial.value = loading
                // The combined flow is shared in the holder's viewModelScope with the sharing
                // policy from DispatcherHolder4 and an initial value of Loading.
                model.uiState = FlowSharing.share(initial, viewModelScope, combined, started)
                return model
            }
            12 -> {
                // Opens the URI through LinkHandler.openLink with the captured context, session
                // and handler, and does not rewrite it first.
                val uri = o as Uri
                val handler = captured2 as LinkHandler
                LinkHandler.openLink(captured0 as Context, uri, captured1 as FbUserSession, handler)
            }
            13 -> {
                val uri = o as Uri
                // Unlike case 12, the URI is rewritten before opening, and the browser launcher
                // comes from the handler's lazy provider.
                val rewritten = UriRewriter.rewrite(uri)
                val handler = captured2 as LinkHandler
                ComponentFactory.openInBrowser(
                    captured0 as Context,
                    rewritten,
                    captured1 as FbUserSession,
                    LazyProvider7.get(handler.browserLauncherProvider) as MessengerBrowserLauncher,
                    BottomSheetDimmingBehavior.MESSENGER_THREAD,
                )
            }
            14 -> {
                // Adds three text children to the sink in order: a title, a body and an action
                // link, all with the same vertical padding.
                val sink = o as NoteEventSink
                val context = (captured1 as ComponentContext4).context
                val title = TextBuilders.create(context, 0)
                val notice = captured2 as AppUpdateNotice
                val titleState = notice.state
                val status = captured0 as UpdateStatus
                val ordinal = status.ordinal
                // Maps the status ordinal to a title string resource. Ordinals 0 and 1 share a
                // title, and any ordinal above 5 throws NoWhenBranchMatchedException.
                val titleRes = when (ordinal) {
                    0, 1 -> 2132026742
                    2 -> 2132026741
                    3 -> 2132026738
                    4 -> 2132026740
                    5 -> 2132026739
                    else -> throw NoWhenBranchMatchedException()
                }
                title.text(titleState.context.getString(titleRes))
                title.colorScheme(notice.state.colorScheme)
                title.titleStyle()
                title.titleAlign()
                title.fillWidth()
                // One padding value is reused for all three children, so changing it moves them
                // together.
                val padding = GarvoriaHostingLoadState.MEDIUM
                SpacingUtils.applyVerticalPadding(title, padding)
                UiFactory.addChild(sink, title)
                val body = TextBuilders.create(context, 0)
                val bodyState = notice.state
                val bodyText: CharSequence
                // OLD_VERSION gets a spanned body with an inline link. Every other status picks
                // plain body text by ordinal.
                if (status != UpdateStatus.OLD_VERSION) {
                    // Ordinal 2 formats updateTime as a date, or uses empty text when updateTime
                    // is null. Ordinal 5 has an empty body, and the remaining ordinals share one
                    // default string.
                    bodyText = when (ordinal) {
                        2 -> {
                            val updateTime = bodyState.updateTime
                            if (updateTime != null) {
                                (LazyProvider7.get(bodyState.dateFormatterProvider) as DateFormatter)
                                    .format(IntConstants.DATE_STYLE, updateTime.toLong())
                            } else {
                                ""
                            }
                        }
                        3 -> bodyState.context.getString(2132026733)
                        4 -> bodyState.context.getString(2132026735)
                        5 -> ""
                        else -> bodyState.context.getString(2132026737)
                    }
                } else {
                    val componentContext = bodyState.context
                    val resources = componentContext.resources
                    val builder = AlertBuilder(resources)
                    // The first part of the body is a string resource formatted with the app name
                    // read from resources.
                    builder.append(
                        SharedUtils.formatString(componentContext, ResourceUtil.appName(resources), 2132026734)
                    )
                    val linkText = componentContext.getString(2132026736)
                    val spanFactory = LazyProvider7.get(bodyState.linkFactoryProvider) as LinkSpanFactory
                    val androidContext = componentContext.androidContext
                    val colorScheme = bodyState.colorScheme
                    // Replaces the literal token [[Update now]] in the built text with linkText
                    // carrying the span from the link factory. If the formatted string lacks the
                    // token, no link text is placed.
                    bodyText = SpannableHelper.replaceToken(
                        builder,
                        spanFactory.createSpan(androidContext, StateLambda(bodyState, 41), colorScheme),
                        "[[Update now]]",
                        linkText,
                        33,
                    )
                }
                body.text(bodyText)
                body.colorScheme(notice.state.colorScheme)
                body.bodyStyle()
                body.bodyAlign()
                body.fillWidth()
                SpacingUtils.applyVerticalPadding(body, padding)
                UiFactory.addChild(sink, body)
                val action = TextBuilders.create(context, 0)
                val actionState = notice.state
                // 2 - ordinal is zero only for ordinal 2, so only that status shows action text.
                // Example: ordinal 3 gives 2 - 3 = -1 and empty text. The child and its click
                // handler are still added for every status.
                action.text(if (2 - ordinal != 0) "" else actionState.context.getString(2132026743))
                action.colorScheme(notice.state.colorScheme)
                action.textColor(TextColor.LINK)
                action.linkStyle()
                action.fillWidth()
                SpacingUtils.applyVerticalPadding(action, padding)
                // The click handler receives the notice wrapped by Throttle.wrap.
                val onClick = Throttle.wrap(notice, 60)
                action.clickHandler(ClickHandler(null, null, onClick))
                UiFactory.addChild(sink, action)
            }
            15 -> {
                // The summary may be null, and both thread keys may be null too, and all of them
                // are stored as given.
                val summary = o as ThreadSummary?
                val authSession = captured0 as AuthSession
                val threadKey = captured2 as ThreadKey?
                val parentThreadKey = captured1 as ThreadKey?
                val selection = ThreadSelection()
                selection.summary = summary
                selection.threadKey = threadKey
                selection.parentThreadKey = parentThreadKey
                // The result is set on the session before finish is called.
                authSession.setResult(selection)
                authSession.finish(null)
            }
            16 -> {
                val event = o as EditorActionEvent
                val composer = captured2 as ComposerState
                val actionId = event.actionId
                val input = captured0 as InputValue
                // Acts only when a query is active and actionId is 6. In that case, non-whitespace
                // input text makes it throw from CommonHelpers.unexpectedState().
                if (composer.activeQuery != null && actionId == 6) {
                    if (input.text.trim().isNotEmpty()) {
                        throw CommonHelpers.unexpectedState()
                    }
                }
                // Every path that does not throw returns false.
                return false
            }
            17 -> {
                // Decorates the event it is given and returns that same event, so the caller can
                // keep building it.
                val event = o as AnalyticsEvent3
                val flow = captured2 as FlowLogContext
                ProviderHelpers.addFlowId(event, flow.flowId)
                ModifierFactory2.setSurface(LogSurface.MAIN, event)
                val eventName = (captured0 as FlowStep).eventName
                val payload = PayloadBuilder(0)
                // The payload carries the flow step's event name under debug_step and is attached
                // as event_payload before the flow decorator runs.
                payload.put("debug_step", eventName)
                event.setObject(payload, "event_payload")
                // captured1 is unwrapped through CapturedValues and used as a map of extra fields
                // for the flow decorator.
                FlowEventDecorator.decorate(event, flow, CapturedValues.unwrap(captured1) as Map<String, Any?>)
                return event
            }
            18 -> {
                val event = o as AnalyticsEvent3
                // Sets platform, the current time and the flow context first, then copies every
                // entry of the captured field map into the event.
                event.setEnum(Platform.ANDROID, "platform")
                event.setNumber("actual_event_time", Clocks.now())
                ProviderHelpers.addFlowContext(event, captured2)
                event.setAll(captured1 as Map<String, Any?>)
                val map = captured0 as Map<*, *>
                // A missing message becomes an empty error_message. error_code is set only when
                // value is present and its string is non-empty. Example: {message=timeout,
                // value=""} gives error_message "timeout" and no error_code.
                val message = map["message"]?.toString() ?: ""
                event.setString("error_message", message)
                val value = map["value"]
                if (value != null) {
                    val code = value.toString()
                    if (code.length > 0) {
                        event.setString("error_code", code)
                    }
                }
                return event
            }
            19 -> {
                // The click is logged before any screen setup, so it is recorded even if the
                // launch below fails.
                LoginFlowLogger.logEvent(captured1 as LoginFlowLogger, "language_selector_clicked")
                val context = captured2 as Context
                val params = HashMap<String, String>()
                // The current locale string is sent under the key from StringResources entry 53,
                // and it is the only entry in the string parameter map.
                params[StringResources.get(53)] = LocaleResolver.currentLocale(context).toString()
                val activity = ActionHelper.findActivity(context)
                // Opens as a half-height bottom sheet with gestures disabled and the host's
                // default background and insets.
                val sheetConfig = ScreenConfigs.bottomSheet(
                    HostScreenConfig.defaultBackground,
                    HostScreenConfig.defaultInsets,
                    GestureMode.DISABLED,
                    SheetSize.HALF_SHEET,
                    null,
                    false,
                    true,
                )
                val screenConfig = ScreenConfigAdapter.toAppScreenConfig(sheetConfig)
                val request = GarvoriaScreenRequest(13784)
                val stringParams = ParamMaps.toStringMap(params)
                val extraParams = HashMap<String, Any>()
                val extras = ArrayList<Any>()
                val moreParams = HashMap<String, Any>()
                request.prepare()
                // Launches the language selector screen by its route name with the converted
                // string parameters and empty extra collections.
                GarvoriaScreenLauncher.launch(
                    activity, null, screenConfig, request, null,
                    "com.garvoria.www.bk.caa.login.language_selector",
                    null, extras, moreParams, extraParams, stringParams, 719983200, 32,
                )
            }
            20 -> {
                val binding = captured2 as MediaTileBinding
                val logger = binding.logger
                val item = binding.item
                // A non-ContentItem item throws ClassCastException here, before anything is
                // logged.
                val itemId = (item as ContentItem).id
                val timestampText = item.timestampText
                if (timestampText != null) {
                    // Parsed only so that a malformed timestamp fails here.
                    timestampText.toLong()
                }
                val mediaType = item.mediaType
                val surface = binding.surface
                // The item's position is logged as a string along with its id, media type, content
                // id and surface.
                logger.logTap(itemId, mediaType, item.position.toString(), item.contentId, surface)
                val renderData = captured0 as LifecycleAwareShapeRenderData?
                if (renderData != null) {
                    // The render tracker starts whenever render data is present, even when no key
                    // is captured.
                    renderData.tracker.start()
                }
                val key = captured1
                // Registration needs a key, render data and a coordinator. The cancel task is kept
                // in renderData.cancelRef, and the started flag makes scheduling happen only on
                // the first registration.
                if (key != null && renderData != null) {
                    val coordinator = binding.coordinator
                    if (coordinator != null) {
                        coordinator.registrations.put(key, renderData)
                        val cancel = SwitchedTask.create(key, coordinator, 66)
                        renderData.cancelRef.element = cancel
                        if (!coordinator.started) {
                            coordinator.started = true
                            AutoplayCoordinator.schedule(coordinator)
                        }
                    }
                }
                // The item click callback runs last, after logging and autoplay registration, and
                // receives only the item id.
                val callback = binding.onItemClick
                if (callback != null) {
                    callback.invoke(itemId)
                }
            }
            21 -> {
                // Only the element returned by firstOf is used, and it must be a PickedMedia.
                val results = o as List<*>
                val picked = firstOf(results) as PickedMedia
                val uriString = CollectionUtils2.stringOf(picked.uri)
                val mediaType = picked.mediaType
                val height = picked.height
                val width = picked.width
                // mediaType 0 logs an image selection and 1 logs a video selection through
                // logEvent. Null or any other value logs nothing.
                if (mediaType != null) {
                    val type = mediaType.toInt()
                    if (type != 0) {
                        if (type == 1) {
                            val logger = (captured2 as CameraRollPickerFragment)._suggestionsViewModel.value as SuggestionsLogger
                            SuggestionsLogger.startInteraction(logger)
                            SuggestionsLogger.logEvent(logger, "camera_roll_video_selected")
                        }
                    } else {
                        val logger = (captured2 as CameraRollPickerFragment)._suggestionsViewModel.value as SuggestionsLogger
                        SuggestionsLogger.startInteraction(logger)
                        SuggestionsLogger.logSelection(logger, "camera_roll_image_selected", "suggested", false)
                    }
                }
                val mode = captured0 as PickerMode
                val isEdit = mode is EditPickerMode
                // Routing order: edit mode with an image opens the edit canvas, prompt mode with
                // an image opens the prompt flow, and edit mode with a video opens the video
                // sheet. Any other mix stops after logging.
                if (isEdit && mediaType === IntConstants.ZERO) {
                    val fragment = captured2 as CameraRollPickerFragment
                    // A null captured1 throws here, even when the fragment is no longer added.
                    val target = captured1!!
                    // A detached fragment skips the launch but still returns Unit, so the later
                    // branches are not tried.
                    if (fragment.isAdded) {
                        val mediaParams = EditCanvasMediaParams(
                            null, null, IntConstants.CANVAS_SOURCE, null, null, uriString,
                            null, null, null, null, null, null, emptyList(),
                        )
                        val argsProvider = fragment.argsProvider
                        // Each argument is read through its own ProviderHelpers.imagineArgs call
                        // on the same provider.
                        val source = ProviderHelpers.imagineArgs(argsProvider).imagineSource
                        val threadId = ProviderHelpers.imagineArgs(argsProvider).threadId
                        val flavor = ProviderHelpers.imagineArgs(argsProvider).flavor
                        val prompt = ProviderHelpers.imagineArgs(argsProvider).promptText
                        val isGroupThread = ProviderHelpers.imagineArgs(argsProvider).isGroupThread
                        val isAiThread = ProviderHelpers.imagineArgs(argsProvider).isAiThread
                        val isReplyFlow = ProviderHelpers.imagineArgs(argsProvider).isReplyFlow
                        val showSuggestions = ProviderHelpers.imagineArgs(argsProvider).showSuggestions
                        val allowVideo = ProviderHelpers.imagineArgs(argsProvider).allowVideo
                        val sessionId = RuntimeHelpers.newSessionId()
                        val loggingParams = MetaAILoggingParams(
                            LoggingCategory.MISC, flavor, null, sessionId, threadId,
                            null, null, null, null, null, null, null, null, null,
                        )
                        val canvasParams = ImagineEditCanvasParams(
                            flavor, LaunchMode.Default, mediaParams, source, loggingParams, null, sessionId,
                            threadId, null, prompt, null, null, null, null, null, null, null,
                            showSuggestions, isReplyFlow, false, isAiThread, isGroupThread, true, false,
                            allowVideo, false, false,
                        )
                        // The plain callback is used on the sheet path. The throttled wrapper is
                        // used on the screen host path.
                        val callback = FragmentCallback(fragment, target, 4)
                        val throttled = Throttle.wrap(callback, 157)
                        val navigator = fragment.navigator
                        if (navigator != null) {
                            val fragmentContext = fragment.requireContext()
                            val sheetNavigator = navigator as SheetNavigator
                            // With a navigator and a canvas that is not full screen, the canvas
                            // opens in the sheet navigator's host fragment and this branch
                            // returns.
                            if (!canvasParams.isFullScreen) {
                                CanvasLauncher.open(
                                    fragmentContext, null, null, null, sheetNavigator.hostFragment,
                                    canvasParams, sheetNavigator, callback, Callbacks.of(108),
                                )
                                return Unit
                            }
                        }
                        val host = fragment.screenHost()
                        if (host != null) {
                            // A non-full-screen canvas only gets here when there is no navigator,
                            // and then it uses no transition. A full-screen canvas slides in.
                            val transition: ScreenTransition =
                                if (canvasParams.isFullScreen) SlideTransition(null, false, false) else Transitions.NONE
                            ScreenHost.push(
                                AnimationType.FADE,
                                transition,
                                ScreenHost.createScreen(host, canvasParams, ArgsLambda.of(canvasParams, fragment, throttled, 19)),
                                host,
                            )
                        }
                    }
                    return Unit
                }
                if (mode is PromptPickerMode && mediaType === IntConstants.ZERO) {
                    val prompt = mode.prompt
                    val flow = mode.flow
                    val attachments = mode.attachments
                    val subtitle = mode.subtitle
                    val fragment = captured2 as CameraRollPickerFragment
                    // Passes the prompt, flow, attachments and subtitle from the mode with the
                    // picked URI string to the prompt flow.
                    CameraRollPickerFragment.openPromptFlow(
                        fragment, flow, FragmentAction(fragment, 2), prompt, uriString, null, subtitle, attachments,
                    )
                    return Unit
                }
                if (isEdit && mediaType === IntConstants.ONE) {
                    val fragment = captured2 as CameraRollPickerFragment
                    val host: ImagineHost = fragment
                    val target = captured1
                    val argsProvider = fragment.argsProvider
                    val source = ProviderHelpers.imagineArgs(argsProvider).imagineSource
                    val threadId = ProviderHelpers.imagineArgs(argsProvider).threadId
                    val mediaSessionId = ProviderHelpers.imagineArgs(argsProvider).mediaSessionId
                    // A URI string that fails to parse with these exceptions becomes null, and
                    // then no video sheet opens.
                    val uri = try {
                        UriParser2.parse(uriString)
                    } catch (e: SecurityException) {
                        null
                    } catch (e: UnsupportedOperationException) {
                        null
                    }
                    if (uri != null) {
                        val video = ImagineVideoParams.StartingAsset.UserVideo()
                        video.uri = uri
                        val sessionId = RuntimeHelpers.newSessionId()
                        val params = ImagineVideoParams(
                            null, LaunchMode.Default, source, video, null, null, null, mediaSessionId, threadId,
                            null, null, null, null, null, null, sessionId, null, null, null, null, emptyList(),
                            true, false, false, false, false, false, false, false,
                        )
                        val navigator = fragment.navigator
                        if (navigator != null) {
                            // Launches with kind 12. Without a navigator, nothing opens even after
                            // a successful parse.
                            finishLaunch(
                                host.requireContext(), params, host.sessionScope(), 12, width, target, host, height, navigator,
                            )
                        }
                    }
                }
            }
            22 -> {
                val results = o as List<*>
                val picked = firstOf(results) as PickedMedia
                val uriString = CollectionUtils2.stringOf(picked.uri)
                val mediaType = picked.mediaType
                val height = picked.height
                val width = picked.width
                if (mediaType != null) {
                    val type = mediaType.toInt()
                    if (type != 0) {
                        if (type == 1) {
                            // Unlike case 21, a video pick here is logged through logSelection
                            // with the same arguments as an image pick except the event name.
                            val logger = (captured2 as SuggestionPickerFragment)._suggestionsViewModel.value as SuggestionsLogger
                            SuggestionsLogger.startInteraction(logger)
                            SuggestionsLogger.logSelection(logger, "camera_roll_video_selected", "suggested", false)
                        }
                    } else {
                        val logger = (captured2 as SuggestionPickerFragment)._suggestionsViewModel.value as SuggestionsLogger
                        SuggestionsLogger.startInteraction(logger)
                        SuggestionsLogger.logSelection(logger, "camera_roll_image_selected", "suggested", false)
                    }
                }
                val entry = captured0 as PickerEntry
                val isEdit = entry is EditPickerEntry
                if (isEdit && mediaType === IntConstants.ZERO) {
                    (captured2 as SuggestionPickerFragment).openEditor(uriString, captured1 as (Any?) -> Any?)
                    return Unit
                }
                if (entry is PromptPickerEntry && mediaType === IntConstants.ZERO) {
                    val prompt = entry.prompt
                    val flow = entry.flow
                    val fragment = captured2 as SuggestionPickerFragment
                    // Passes false as the last argument to the prompt flow, and no subtitle or
                    // attachments are sent.
                    SuggestionPickerFragment.openPromptFlow(fragment, flow, FragmentAction(fragment, 5), prompt, uriString, false)
                    return Unit
                }
                if (isEdit && mediaType === IntConstants.ONE) {
                    val fragment = captured2 as SuggestionPickerFragment
                    val host: ImagineHost = fragment
                    val target = captured1
                    val argsProvider = fragment.argsProvider
                    val source = ProviderHelpers.imagineArgs(argsProvider).imagineSource
                    val threadId = ProviderHelpers.imagineArgs(argsProvider).threadId
                    val mediaSessionId = ProviderHelpers.imagineArgs(argsProvider).mediaSessionId
                    val uri = try {
                        UriParser2.parse(uriString)
                    } catch (e: SecurityException) {
                        null
                    } catch (e: UnsupportedOperationException) {
                        null
                    }
                    if (uri != null) {
                        val video = ImagineVideoParams.StartingAsset.UserVideo()
                        video.uri = uri
                        val sessionId = RuntimeHelpers.newSessionId()
                        // Unlike case 21, the video params carry the bot id and set the bot flag
                        // when the flavor is AI_BOT.
                        val isAiBot = ProviderHelpers.imagineArgs(argsProvider).flavor == ImagineFlavor.AI_BOT
                        val botId = ProviderHelpers.imagineArgs(argsProvider).botId
                        val params = ImagineVideoParams(
                            null, LaunchMode.Default, source, video, null, null, null, mediaSessionId, threadId,
                            null, null, null, null, null, null, sessionId, null, null, botId, null, emptyList(),
                            true, isAiBot, false, false, false, false, false, false,
                        )
                        val navigator = fragment.navigator
                        if (navigator != null) {
                            // Launches with kind 14 through the same helper as case 21.
                            finishLaunch(
                                host.requireContext(), params, host.sessionScope(), 14, width, target, host, height, navigator,
                            )
                        }
                    }
                }
            }
            23 -> {
                val query = o as String
                // Each text change is wrapped in a new QueryChanged event and sent to the search
                // bar's onEvent.
                val onEvent = (captured2 as SearchBarState).onEvent
                val event = QueryChanged()
                event.query = query
                onEvent.invoke(event)
            }
            24 -> {
                val anchor = o as PromptState?
                val result = captured2 as ImagineResultState
                // MenuDismissed is sent first, even when there is no anchor. The menu then opens
                // only when there is an anchor and selected media.
                result.onAction.invoke(MenuDismissed.INSTANCE)
                if (anchor != null) {
                    val media = result.state.selectedMedia
                    if (media != null) {
                        val scope = captured1 as ComponentScope
                        val componentContext = scope.componentContext()
                        // The menu is shifted left by the medium dimension and down by the small
                        // spacing, both converted to pixels.
                        val offsetX = -scope.toPx(DimensionUtils.medium())
                        val offsetY = scope.toPx(SpacingFactory.small())
                        MediaMenu.show(
                            componentContext, anchor,
                            SwitchedTask.create(media, result, 141),
                            SwitchedTask.create(media, result, 142),
                            ArgsLambda.of(media, result, captured0, 34),
                            MultiCaseLambda.of(35), offsetX, offsetY,
                        )
                    }
                }
            }
            25 -> {
                val anchor = o as PromptState?
                if (anchor != null) {
                    // Unlike case 24, no dismiss action is sent, and the menu uses the gallery's
                    // current media.
                    val gallery = captured2 as ImagineGalleryState
                    val media = gallery.state.currentMedia
                    if (media != null) {
                        val scope = captured1 as ComponentScope
                        val componentContext = scope.componentContext()
                        val offsetX = -scope.toPx(DimensionUtils.medium())
                        val offsetY = scope.toPx(SpacingFactory.small())
                        MediaMenu.show(
                            componentContext, anchor,
                            SwitchedTask.create(media, gallery, 145),
                            SwitchedTask.create(media, gallery, 146),
                            ArgsLambda.of(media, gallery, captured0, 35),
                            MultiCaseLambda.of(36), offsetX, offsetY,
                        )
                    }
                }
            }
            26 -> {
                val uris = o as List<Uri>
                val context = captured0 as Context
                // Builds one PickedMedia for each URI in input order. The last path segment is
                // both the name (empty when null) and the image_id used to find a thumbnail.
                val items = ArrayList<PickedMedia>(uris.size)
                for (uri in uris) {
                    val name = uri.lastPathSegment ?: ""
                    val cursor = ContentQuery.query(
                        context.contentResolver,
                        MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                        "image_id = ?",
                        null,
                        arrayOf("_id", "_data"),
                        arrayOf(uri.lastPathSegment),
                        2064670164,
                    )
                    // use closes the cursor. The _data of the first row becomes thumbnailPath,
                    // which is null when there is no row or no cursor.
                    val thumbnailPath = cursor?.use {
                        if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow("_data")) else null
                    }
                    items.add(PickedMedia(uri, null, null, null, name, thumbnailPath))
                }
                // Order matters to listeners: the items go to captured2 first, then PickerOpened
                // is dispatched, then the result with false and the items is delivered.
                AnimationUtils2.invokeWith(captured2, items)
                val callback = captured1 as (Any?) -> Any?
                PickerEvents.dispatch(PickerOpened.INSTANCE, callback)
                callback.invoke(PickerResult(false, items))
            }
            27 -> {
                val anchor = o as PromptState?
                if (anchor != null) {
                    val editor = captured2 as ImagineEditorState
                    val primary = editor.onPrimary
                    val secondary = editor.onSecondary
                    val tertiary = editor.onTertiary
                    // Only a horizontal offset is applied, with a vertical offset of 0, and the
                    // editor's three callbacks are passed directly.
                    val offsetX = -(captured1 as DensityScope).toPx(DimensionUtils.medium())
                    MediaMenu.show(
                        captured0 as ComponentContext2, anchor, primary, secondary, tertiary,
                        MultiCaseLambda.of(108), offsetX, 0,
                    )
                }
            }
            28 -> {
                // Builds a centered row of chips with large padding and a medium gap between
                // children.
                val scope = o as ComponentScope
                val horizontal = DjAlign.CENTER
                val vertical = AlignmentCenter.CENTER
                val base = ComponentBox.EMPTY
                val spacing = DimensionUtils.medium()
                val rowStyle = BoxUtils.paddingWithGap(base, SpacingFactory.large(), Dimension2.of(spacing))
                val options = captured1 as List<*>
                val selected = captured2
                val owner = captured0
                val children = ArrayList<ComponentNode>()
                options.forEachIndexed { index, item ->
                    val option = item as ChipOption?
                    val child: ComponentNode
                    // A null option becomes a fixed-width placeholder chip that still records its
                    // index.
                    if (option == null) {
                        val mode = IntConstants.ZERO
                        val width = DimensionUtils.nanBoxFloat(96f)
                        val height = ColorResolver3.resolveSize(scope, DimensionToken.CIRCLE_SIZE_LARGE)
                        val background = ColorResolver3.resolveColor(scope, SurfaceToken.CHIP_BACKGROUND)
                        val style = ChipStyles.placeholder(SpacingFactory.xLarge())
                        child = PlaceholderChip(
                            style,
                            Dimension2.of(background),
                            Dimension2.of(width),
                            Dimension2.of(height),
                            null, null, null, mode, index,
                        )
                    } else {
                        // Selection uses equality with the captured value. Example: with three
                        // options, index 0 gets the leading edge margin and index 2 the trailing
                        // one, and a single option gets both.
                        val isSelected = option == selected
                        val isLast = index == options.lastIndex
                        val label = option.label
                        val background = ColorResolver3.resolveColor(scope, SurfaceToken.CHIP_BACKGROUND)
                        val selectedColor = if (isSelected) ColorToken.SELECTED_BACKGROUND else null
                        val style = ButtonHelper.withTestTag(BoxUtils.minHeight(base, SpacingFactory.xLarge()), label)
                        // Each chip's click handler captures the owner, scope and its own option.
                        val onClick = ArgsLambda.of(owner, scope, option, 44)
                        val leadingMargin = if (index == 0) SpacingToken.LEADING_EDGE else null
                        val trailingMargin = if (isLast) SpacingToken.TRAILING_EDGE else null
                        val chip = ChipComponent()
                        chip.label = label
                        chip.backgroundColor = background
                        chip.isSelected = isSelected
                        chip.onClick = onClick
                        chip.icon = null
                        chip.selectedColor = selectedColor
                        chip.textSize = DimensionToken.LABEL_SIZE
                        chip.leadingMargin = leadingMargin
                        chip.trailingMargin = trailingMargin
                        chip.paddingTop = SpacingToken.PADDING_TOP
                        chip.paddingStart = SpacingToken.PADDING_START
                        chip.paddingBottom = SpacingToken.PADDING_BOTTOM
                        chip.paddingEnd = SpacingToken.PADDING_END
                        chip.style = style
                        child = chip
                    }
                    children.add(child)
                }
                return RowComponent(rowStyle, null, null, null, horizontal, horizontal, vertical, null, null, children, false)
            }
            29 -> {
                val align = DjAlign.CENTER
                val base = ComponentBox.EMPTY
                val rowStyle = BoxUtils.minHeight(base, Dimension2.of(SuggestionChipsState.ROW_HEIGHT))
                val state = captured2 as SuggestionChipsState
                val radii = captured1 as FloatArray
                val drawable = captured0 as Drawable
                val children = ArrayList<ComponentNode>()
                // Shimmer placeholders show only while loading with no labels yet. Once labels
                // exist, they are shown even if loading is still true.
                if (state.isLoading && state.labels.isEmpty()) {
                    val placeholders = SuggestionChipsState.PLACEHOLDER_WIDTHS
                    placeholders.forEachIndexed { index, item ->
                        val width = (item as Dimension2).value
                        // Every placeholder except the last gets an end margin, so the row has no
                        // trailing gap.
                        val itemStyle = if (index < placeholders.lastIndex) {
                            SpacingFactory.marginEnd(base, SuggestionChipsState.ITEM_SPACING)
                        } else {
                            base
                        }
                        val shapes = ArrayList<ComponentNode>()
                        shapes.add(
                            ShimmerShape(
                                Dimension2.of(width),
                                Dimension2.of(SuggestionChipsState.ITEM_HEIGHT),
                                null, null, radii,
                            )
                        )
                        children.add(ColumnComponent(itemStyle, null, null, null, null, null, null, null, shapes, false))
                    }
                } else {
                    val labels = state.labels
                    labels.forEachIndexed { index, item ->
                        val label = item as String
                        // Example: for labels [a, b, c], a and b get the end margin and c does
                        // not. Every chip has the same height and corner radius.
                        val itemStyle = SpacingFactory.cornerRadius(
                            BoxUtils.height(
                                if (index < labels.lastIndex) SpacingFactory.marginEnd(base, SuggestionChipsState.ITEM_SPACING) else base,
                                SuggestionChipsState.ITEM_HEIGHT,
                            ),
                            SuggestionChipsState.CORNER_RADIUS,
                        )
                        // Each chip gets its own mutated copy of the drawable, so changing one
                        // chip's background does not change the others. A drawable without a
                        // constant state gives a null background.
                        val background = drawable.constantState?.newDrawable()?.mutate()
                        val clickableStyle = ComponentPadding.clickable(
                            ButtonHelper.withBackground(background, itemStyle),
                            IndexedAction(state, index, 4),
                        )
                        val texts = ArrayList<ComponentNode>()
                        texts.add(
                            TextComponent(
                                null, null, TextAlignment.TEXT_START, null, VerticalAlignment2.TOP,
                                ColorToken.PRIMARY_TEXT, ContentAlignment.BODY, DefaultConfig.INSTANCE, label,
                                null, null, null, null, 1, 0, 0, false, false, false, false,
                            )
                        )
                        val row = RowComponent(clickableStyle, null, null, null, null, align, null, null, null, texts, false)
                        val pressEffect = SuggestionChipsState.PRESS_EFFECT
                        val onClick = LabeledAction(state, label, index, 6)
                        children.add(PressableWrapper(row, base, pressEffect, onClick, null))
                    }
                }
                return RowComponent(rowStyle, null, null, null, null, align, null, null, null, children, false)
            }
            30 -> {
                val scope = o as ComponentScope
                val entries = captured1 as List<*>
                val owner = captured2
                val sheet = captured0
                val base = ComponentBox.EMPTY
                val rows = ArrayList<ComponentNode>()
                for (item in entries) {
                    // Each element must be an OptionEntry, or the cast throws while building.
                    val entry = item as OptionEntry
                    val subtitle = entry.subtitle
                    var label = entry.title
                    // A non-empty subtitle is joined with a comma. Example: title "Mode" and
                    // subtitle "Auto" give "Mode, Auto".
                    if (subtitle.length > 0) {
                        label = "$label, $subtitle"
                    }
                    // A row click runs case 31 with the sheet, the entry and the owner in
                    // captured0 to captured2.
                    val rowStyle = ButtonHelper.withClick(
                        BoxUtils.minHeight(base, SpacingFactory.rowHeight()),
                        ActionDispatchFunction(31, sheet, entry, owner),
                    )
                    val cells = ArrayList<ComponentNode>()
                    val textStyle = BoxUtils.paddingHorizontal(base, SpacingFactory.large())
                    cells.add(
                        TextComponent(
                            null, textStyle, TextAlignment.TEXT_START, null, VerticalAlignment2.TOP,
                            ColorToken.PRIMARY_TEXT, ContentAlignment.BODY_LARGE, DefaultConfig.INSTANCE, label,
                            null, null, null, null, 1, 0, 0, false, false, false, false,
                        )
                    )
                    // Each row ends with a divider one unit high, inset from the start edge.
                    val dividerStyle = ColorResolver3.background(
                        scope,
                        EdgeInsets.start(UiFactory.height(base, 1), null, ContextUtil.dividerInset(), null, null),
                        ColorToken.DIVIDER,
                        null,
                    )
                    val empty = ArrayList<ComponentNode>()
                    cells.add(RowComponent(dividerStyle, null, null, null, null, null, null, null, null, empty, false))
                    rows.add(ColumnComponent(rowStyle, null, null, null, null, null, null, null, cells, false))
                }
                return UiFactory.column(base, rows, false)
            }
            31 -> {
                (captured0 as SheetController).dismiss()
                val onPick = (captured2 as OptionPickerState).onPick
                val entry = captured1 as OptionEntry
                onPick.invoke(entry.value, entry.title)
            }
            32 -> {
                (captured0 as SheetController).dismiss()
                val viewModel = (captured2 as ScheduleSheetState).viewModel
                // The new flag is the negation of the captured state's isEnabled, not of the value
                // read inside the loop.
                val enabled = !(captured1 as ScheduleUiState).isEnabled
                val uiState = viewModel.uiState
                // Compare-and-set loop: it reads the value, copies it with the flag changed and
                // retries until tryUpdate succeeds, so a concurrent change is not overwritten.
                while (true) {
                    val value = uiState.value
                    val updated = ScheduleUiState.copy(
                        null, null, value as ScheduleUiState, null, null, null, null, null, 0, 0, 0, 520191,
                        false, false, false, enabled, false, false, false,
                    )
                    if (uiState.tryUpdate(value, updated)) {
                        break
                    }
                }
            }
            33 -> {
                val chipState = captured2 as ActionChipState
                // Nothing happens when the chip is disabled or has no onAction. Otherwise onAction
                // receives captured1 and then captured0.
                if (chipState.isEnabled) {
                    val onAction = chipState.onAction
                    if (onAction != null) {
                        onAction.invoke(captured1, captured0)
                    }
                }
            }
            34 -> {
                val event = o as PageChangeEvent
                val indicator = captured0 as PageIndicator
                val position = event.position
                // The indicator follows the new page first. currentItem becomes the item at that
                // position, or null when the data has no items.
                indicator.select(position)
                val selection = (captured2 as CarouselState).selection
                val items = (captured1 as CarouselData).items
                selection.currentItem = if (items != null) items[position] as CarouselItem? else null
            }
            else -> {
                // Used by indices 3 and 5 and any index outside 0..34. It releases the provider
                // and logs the event from StringResources entry 2088 only when sampled.
                SharedUtils.releaseProvider(captured1)
                val session = captured0 as FbUserSession
                val loggingData = (captured2 as SeeAllSection).loggingData
                val event = AnalyticsLoggerProvider.loggerFor(session).newEvent(StringResources.get(2088))
                if (event.isSampled()) {
                    ComponentFactory.applyLoggingData(loggingData, event)
                    event.log()
                }
            }
        }
        return Unit
    }

    // Opens the video creation bottom sheet for a picked camera roll video.
    private fun finishLaunch(
        context: Context,
        params: ImagineVideoParams,
        scope: SessionScope,
        kind: Int,
        width: Int?,
        target: Any?,
        host: ImagineHost,
        height: Int?,
        navigator: ImagineNavigator,
    ) {
        // The result handler keeps the caller's kind, picked size, target and host, so the sheet's
        // result can be matched to the pick.
        val resultHandler = VideoResultHandler(kind, width, target, host, height)
        // The resolved sheet background is used for both color slots of ColorData.
        val background = ThemeColors().resolve(ColorToken.SHEET_BACKGROUND, true)
        val header = SheetHeader.NONE
        // The sheet has no margins and a rounded top shape, and otherwise uses the host's default
        // dismissal, background and insets.
        val margins = CdsOpenScreenConfig.BottomSheetMargins(0, 0, 0, 0)
        val shape = SheetShape.TOP_ROUNDED
        val mode = IntConstants.ZERO
        val colorData = ColorData(null, null, background, background)
        val dragHandle = SheetDefaults.dragHandle()
        val dismissal = HostScreenConfig.defaultDismissal
        val backgroundStyle = HostScreenConfig.defaultBackground
        val insets = HostScreenConfig.defaultInsets
        // The launch callback gets the session scope, the params, the result handler and the
        // navigator.
        VideoScreenLauncher.launch(
            context,
            params,
            OpenScreenConfigs.bottomSheet(
                colorData, CdsBottomSheetDimmingBehaviour.Default, backgroundStyle, margins, shape, insets,
                dismissal, header, null, dragHandle, mode, true,
            ),
            scope,
            VideoLaunchCallback(14, scope, params, resultHandler, navigator),
        )
    }
}
