/*
 * Runs one of seventeen numbered composer actions, or a fallback action, each time invoke is
 * called; the selector given at construction picks which one. The three untyped arguments and the
 * flag are read differently by each branch through casts, so each selector needs its own argument
 * layout, and a wrong layout fails with a failed cast at call time rather than at construction.
 * The branches set active state, replace animators, log gallery previews, reset the inline search
 * bar, build layout state, start a banner observer and launch a background progress runner.
 * Results vary by branch: null, Unit, a Boolean, a future, or handles made by helper factories.
 */
package app.messaging

import android.animation.ValueAnimator
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.user.model.User
import com.facebook.xapp.messaging.composer.expandable.event.ToggleInlineSearchBarEvent
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayCustomStickerCreationClickedLoggingEvent
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryInlinePreviewLoggingEvent
import com.google.common.util.concurrent.SettableFuture
import java.util.Random
import redex.`$StoreFenceHelper`

/**
 * Bundles several small composer actions into one function object; [selector] picks the action to run.
 */
class ComposerActionTask(
    private val selector: Int,
    private val firstArg: Any?,
    private val thirdArg: Any?,
    private val secondArg: Any?,
    private val flag: Boolean
) : LambdaBase(0), Function0<Any?> {

    /**
     * The primary constructor takes selector, firstArg, thirdArg, secondArg in that order. So here
     * the session lands in thirdArg, secondArg stays null, and selector 15 reads only firstArg.
     */
    constructor(dispatcher: MutableStateHolder2, session: MessagingSession, flag: Boolean) :
        this(15, dispatcher, session, null, flag)

    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                // When flag is set, the callback in thirdArg gets the value unwrapped from
                // firstArg. Otherwise the animator handle in secondArg is cleared to null.
                if (flag) {
                    val callback = thirdArg as Function1<Any?, Any?>
                    val value = ValueHelpers.unwrapFieldB(firstArg)
                    callback.invoke(value)
                } else {
                    val handle = secondArg as AnimatorController
                    handle.setValue(null)
                }
                return null
            }
            1 -> {
                val state = firstArg as ComposerState3
                // The same flag goes to the state and to both panels, so all three end up with the
                // same isActive value.
                state.isActive = flag
                val panel = secondArg as ComposerPanel
                panel.isActive = flag
                val otherPanel = thirdArg as ComposerPanel
                otherPanel.isActive = flag
                return null
            }
            2 -> {
                // Short-circuits, so thirdArg is cast to MutableStateHolder2 only when secondArg is
                // non-null and flag is set; otherwise the result is false.
                if (secondArg != null && flag && BooleanUtils3.isPresent(thirdArg as MutableStateHolder2)) {
                    return RuntimeHelpers.isTrue(firstArg as Function0<*>)
                }
                return false
            }
            3 -> {
                if (!flag) return null
                // Both the fetcher and the config are looked up before the mode check, so these
                // lookups happen even when no fetch follows.
                val fetcher = ServiceLocator5.getService(148438) as UserSettingsFetcher

                val executor = IteratorUtil.getExecutor(16430)
                val config = ServiceLocator6.getState(131188) as ConfigHolder2
                val state = config.getMode()

                // The fetch runs only when the config mode is READY, compared by identity. The
                // user id must be non-null, and the result goes to firstArg through a callback on
                // the looked-up executor.
                if (state === LazyMode.READY) {
                    val profile = thirdArg as UserProfileContext
                    val session: FbUserSession = profile.session
                    val user: User = profile.user
                    val target = firstArg
                    val userId = user.id
                    Preconditions2.checkValueNotNull(userId)
                    val future: SettableFuture<*> = fetcher.fetch(session, userId)
                    FutureHelpers.addCallback(ActionCallback3(target, 5), future, executor)
                }
                return null
            }
            4 -> {
                val holder = thirdArg as PendingItemsHolder
                val list = secondArg as List<*>
                Preconditions2.checkNotNull(list)
                // Every listed item is removed from the holder's pending items. Then, only when
                // flag is false, the first entry of firstArg's list is scheduled.
                for (item in list) {
                    holder.items.remove(item)
                }
                if (!flag) {
                    TaskScheduler3.schedule(ListUtils2.firstItem(firstArg as List<*>) as ThreadResult)
                }
                return Unit
            }
            5 -> {
                val request = thirdArg as ThreadRequest2
                val bridge = LazyProvider4.getService(request.injector) as MailboxBridge
                val threadKey: ThreadKey = request.threadKey
                val i = ThreadKeyUtils.getThreadType(threadKey)
                val l = threadKey.id
                val number = secondArg as Number
                val map = firstArg as Map<*, *>

                // Builds a cancellable future from the API handle and tags it with a task id. The
                // observer and the error registration both use that id. The future is returned so
                // the caller keeps control of it, and the number and map from secondArg and
                // firstArg go on to the observer.
                val apiHandle = bridge.mMailboxApiHandleMetaProvider.getApiHandle(0)
                val future = CancellableFuture(apiHandle)
                val taskId = CancellableTask.assignId(future, "orcaThreadBannerListWithQuickPromotionsObserverCreate")
                val observerFactory = MailboxObserverFactory(apiHandle, bridge)
                val observer = ThreadBannerObserver(future, observerFactory, bridge, number, map, taskId, i, l, flag)
                val launched = RuntimeHelpers.launchObserver(future, apiHandle, observer)
                CoroutineErrors.register(launched, taskId)
                return future
            }
            6 -> {
                // A text listener is added only when flag is set, a watcher list exists and the
                // message text is empty; the returned dispatcher wraps both listener and list.
                // With flag set but those tests failing, secondArg goes through requireTripleE and
                // the result is null.
                if (flag) {
                    val watchers = thirdArg as TextWatcherList?
                    if (watchers != null && TextChecks.isEmpty((firstArg as DefaultMessageBase).getText())) {
                        val listener = TextChangeListener(secondArg, 6)
                        watchers.listeners.add(listener)
                        return TaskDispatcher2.wrapDispatcher(listener, watchers, 99)
                    }
                    ViewHelpers.requireTripleE(secondArg)
                }
                return null
            }
            7 -> {
                if (flag) {
                    val target = firstArg
                    val handle = secondArg as AnimatorController
                    ViewHelpers2.cancelAnimator(handle)
                    // Any animator already held by the handle is cancelled before a fresh 0-to-1,
                    // 300 ms animator is stored and finished. Selectors 7 and 8 differ only in
                    // listener code 12 versus 13 and handler code 100 versus 101. The handler is
                    // returned even when flag is false.
                    val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    valueAnimator.setDuration(300L)
                    AnimatorUpdateDispatcher.attachListener(valueAnimator, target, 12)
                    handle.setValue(valueAnimator)
                    AnimationFinisher.finish(handle)
                }
                return ActionHandler4.create(secondArg, 100)
            }
            8 -> {
                if (flag) {
                    val target = firstArg
                    val handle = secondArg as AnimatorController
                    ViewHelpers2.cancelAnimator(handle)
                    val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    valueAnimator.setDuration(300L)
                    AnimatorUpdateDispatcher.attachListener(valueAnimator, target, 13)
                    handle.setValue(valueAnimator)
                    AnimationFinisher.finish(handle)
                }
                return ActionHandler4.create(secondArg, 101)
            }
            9 -> {
                if (!flag) {
                    val handle = firstArg as AnimatorController
                    val query = ViewHelpers.unwrapFieldB(handle) as CharSequence
                    // The query is cleared, and the change reported under the context key, only
                    // when it is non-empty. The search-bar hide event is sent whenever flag is
                    // false, even if the query was already empty.
                    if (query.length > 0) {
                        handle.setValue("")
                        val callbacks = thirdArg as ComposerCallbacks3
                        val context = secondArg as ComponentContext4
                        callbacks.onQueryChanged.invoke(context.key, "")
                    }
                    val composerCallbacks = thirdArg as ComposerCallbacks3
                    val dispatcher = composerCallbacks.eventDispatcher
                    val event = ToggleInlineSearchBarEvent()
                    event.visible = false
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                    dispatcher.dispatch(event)
                }
                return null
            }
            10 -> {
                val context = firstArg as ComponentContext2
                val galleryItem = secondArg as GalleryItem
                val i = UiFactory.getItemIndex(galleryItem)
                val message = thirdArg as DefaultMessageBase?

                var b = false

                // b is true only for a message with non-empty text: "hi" gives true, while a null
                // message or "" gives false. It is logged next to flag, the index and the mode
                // "expanded".
                if (message != null) {
                    val text = message.getText()
                    if (text != null && text.length > 0) {
                        b = true
                    }
                }

                val z = b
                val z2 = flag
                val str1 = StringTable3.lookupString(1133)
                val str2 = StringTable3.lookupString(1262)
                val event = GalleryInlinePreviewLoggingEvent(z, z2, str1, "expanded", str2, null, i)

                val dispatcher = ComposerLogger.getDispatcher(context)
                if (dispatcher != null) {
                    UiHelpers.dispatchEvent(dispatcher, event)
                }
                return Unit
            }
            11 -> {
                val context = firstArg as ComponentContext2
                val mode = LazyMode.OPENED
                val galleryItem = secondArg as GalleryItem
                val index = IntConstants.box(galleryItem.getIndex())
                val message = thirdArg as DefaultMessageBase?

                var b = false
                if (message != null) {
                    val text = message.getText()
                    if (text != null && text.length > 0) {
                        b = true
                    }
                }

                val z = b
                val z2 = flag
                // The OPENED entry is always logged. A second ENABLED entry, built from the same
                // item index and flag, follows only when a message exists.
                ComposerLogger.logPreview(context, z, z2, mode, index)

                if (message != null) {
                    val mode2 = LazyMode.ENABLED
                    val galleryItem2 = secondArg as GalleryItem
                    val index2 = IntConstants.box(galleryItem2.getIndex())
                    val text = message.getText()
                    val z3 = text.length > 0
                    val z4 = flag
                    ComposerLogger.logPreview(context, z3, z4, mode2, index2)
                }
                return Unit
            }
            12 -> {
                val context = firstArg as ComponentContext2
                val mode = LazyMode.CLOSED
                val galleryItem = secondArg as GalleryItem
                val index = IntConstants.box(galleryItem.getIndex())
                val message = thirdArg as DefaultMessageBase?

                var b = false
                if (message != null) {
                    val text = message.getText()
                    if (text != null && text.length > 0) {
                        b = true
                    }
                }

                val z = b
                val z2 = flag
                // Uses the same text test as selectors 10 and 11 and logs a single entry with mode
                // CLOSED.
                ComposerLogger.logPreview(context, z, z2, mode, index)
                return Unit
            }
            13 -> {
                val row = secondArg as ThreadRow
                val threadKey = row.threadKey
                // A row with no thread key does nothing. Otherwise flag picks ENABLED or DISABLED
                // for the optional sticker callback, and the logging event goes to the target
                // whether or not that callback exists.
                if (threadKey != null) {
                    val z = flag
                    val holder = thirdArg as ActionHolder5
                    val target = firstArg as EmojiTarget
                    val mode = if (z) LazyMode.ENABLED else LazyMode.DISABLED
                    val callback = holder.stickerCallback
                    if (callback != null) {
                        callback.onUnreadCount(threadKey, mode)
                    }
                    target.dispatch(ExpressionTrayCustomStickerCreationClickedLoggingEvent.INSTANCE)
                }
                return Unit
            }
            14 -> {
                val z = flag
                val layoutInfo = thirdArg as LayoutInfo?
                val layout = secondArg as CommittedLayout?
                if (z) {
                    Preconditions2.checkCast(
                        layout,
                        "null cannot be cast to non-null type com.dalnera.common.garvoria.components.CommittedLayoutResult<com.dalnera.common.garvoria.signals.EvaluationContext>"
                    )
                    val environment = firstArg as RenderEnvironment
                    return CommittedLayoutState(environment, layout, layoutInfo)
                }
                if (layout == null) {
                    Preconditions2.checkCast(
                        layout,
                        "null cannot be cast to non-null type com.dalnera.common.garvoria.components.CommittedLayoutResult<com.dalnera.common.garvoria.GarvoriaRenderTree.GarvoriaRenderTreeState>"
                    )
                    throw ExceptionFactory.createAndThrow()
                }
                val environment = firstArg as RenderEnvironment
                return LayoutStateTree(environment, layout, layoutInfo)
            }
            15 -> {
                val dispatcher = firstArg as MutableStateHolder2
                // Submits null to the dispatcher in firstArg and returns a new wrapper built with
                // code 16.
                dispatcher.submit(null)
                val duration = MessagingSession.DEFAULT_DURATION
                return ViewHelpers.createWithArg(LambdaDispatcher3(16))
            }
            16 -> {
                if (!flag && firstArg === ThreadKeyParam.SELECTED) {
                    val session = thirdArg as MessagingSession
                    val duration = MessagingSession.DEFAULT_DURATION
                    // Walks the session's SessionPlugin entries and stops at the first one for
                    // which isEntryAssignable holds. The branch acts only when flag is false and
                    // firstArg is SELECTED by identity.
                    val it = ClassIterables.ofType(SessionPlugin::class.java, session.plugins)
                    while (it.hasNext()) {
                        if (ViewHelpers2.isEntryAssignable(SessionPlugin::class.java, it)) {
                            return null
                        }
                    }
                }
                return null
            }
            else -> {
                if (flag) {
                    val threadState = secondArg as ThreadState3
                    if (!threadState.started) {
                        val syncSession = thirdArg as SyncSession
                        val registry = SyncSession.REGISTRY
                        val timing = syncSession.timing
                        val l = timing.baseTime
                        val number = timing.targetTime
                        var data: Long = 0
                        // The start delay is targetTime minus baseTime, kept only when baseTime is
                        // positive and targetTime is present and later. For example, base 1000 and
                        // target 1600 give 600, while target 900 leaves it at 0.
                        if (l > 0 && number != null) {
                            val longVal = number.toLong()
                            if (longVal > l) {
                                data = longVal - l
                            }
                        }
                        val target = firstArg
                        val switchFunction = SwitchFunction4(target, 71)
                        val builder = AnimationHolder()
                        builder.state = threadState
                        builder.callback = switchFunction
                        builder.delayMs = data
                        val random = Random()
                        builder.random = random
                        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                        // The state is marked started before the runner launches, so a later
                        // invoke skips this branch instead of starting a second runner. A
                        // startTimeMs that is already set is kept, so timing counts from the first
                        // start.
                        threadState.started = true
                        builder.cancelled = false
                        val l2 = threadState.startTimeMs
                        if (l2 == 0L) {
                            threadState.startTimeMs = System.currentTimeMillis()
                        }
                        val backgroundDispatcher = BackgroundDispatcherProvider.getBackgroundDispatcher()
                        // The runner coroutine runs on the background dispatcher. Its job is
                        // stored on the builder, and the builder is also handed to the returned
                        // wrapper with code 23.
                        builder.job = CoroutineLauncher2.launch(ProgressAnimationRunner(builder, null), backgroundDispatcher)
                        return ViewHelpers.createWithArg(LambdaDispatcher3.create(builder, 23))
                    }
                }
                return null
            }
        }
    }
}
