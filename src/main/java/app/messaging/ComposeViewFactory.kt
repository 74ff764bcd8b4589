/*
 * Packs the captured values of several unrelated deferred actions into seven generic fields and,
 * when invoked, runs the one that caseId selects. One constructor stores its arguments under the
 * matching field names. The other, used by cases 3 and 5, places the same arguments in different
 * fields depending on whether caseId is 3. Case 0 builds an Android holder view around a view made
 * by a factory and returns its layout node, and case 1 forwards the fields to a decryption call.
 * The remaining cases dispatch callbacks, run a one-time entry animation, perform a composer
 * action or take one step of a list walk, and all of them return Unit.
 */
package app.messaging

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import com.facebook.mediaplatform.crypto.WCMMSCryptoBridge
import com.facebook.orca.sheul.R
import com.facebook.presence.status.data.model.StatusElementModel

// caseId selects which lambda body this instance runs.
@Suppress("UNCHECKED_CAST")
class ComposeViewFactory : LambdaBase, Function0<Any?> {

    /**
     * Read only by invoke: values 0 to 6 pick their own branch, and any other value runs the
     * list-step branch.
     */
    @JvmField
    val caseId: Int

    /**
     * Holds a different kind of value in each case: the view-creating function in case 0, a byte
     * array in case 1, a BooleanRef in case 2 and an emoji target in case 6.
     */
    @JvmField
    val factory: Any?

    @JvmField
    val index: Int

    /**
     * In case 0 a non-null tag is stored on the holder view under a resource id; in other cases it
     * carries a byte array, the view to animate, a media item or an analytics logger.
     */
    @JvmField
    val tag: Any?

    @JvmField
    val owner: Any?

    @JvmField
    val context: Any?

    @JvmField
    val savedStateRegistry: Any?

    constructor(
        context: Any?,
        owner: Any?,
        tag: Any?,
        savedStateRegistry: Any?,
        factory: Any?,
        index: Int,
        caseId: Int
    ) : super(0) {
        this.caseId = caseId
        this.context = context
        this.factory = factory
        this.tag = tag
        this.savedStateRegistry = savedStateRegistry
        this.index = index
        this.owner = owner
    }

    /**
     * Case 3 and case 5 read the condition, action, host and model back from different fields, so
     * this constructor must place them to match the caseId it is given.
     */
    constructor(
        model: StatusElementModel?,
        host: StatusElementHost?,
        condition: Function1<*, *>?,
        fallback: Function1<*, *>?,
        action: TwoArgFunction?,
        index: Int,
        caseId: Int
    ) : super(0) {
        this.caseId = caseId
        // The difference is zero only for caseId 3: condition goes to owner, action to context,
        // host to tag and model to factory. Every other caseId uses the case 5 layout: condition
        // to factory, action to tag, host to owner and model to context.
        if (3 - caseId != 0) {
            this.factory = condition
            this.index = index
            this.tag = action
            this.owner = host
            this.context = model
        } else {
            this.owner = condition
            this.index = index
            this.context = action
            this.tag = host
            this.factory = model
        }
        this.savedStateRegistry = fallback
    }

    /**
     * Returns the layout node for case 0 and the decryption result for case 1; every other case
     * runs for its side effects and falls through to Unit.
     */
    override fun invoke(): Any? {
        when (this.caseId) {
            0 -> {
                // Builds the holder view and its layout node around the view created by the factory.
                val ctx = this.context as Context
                val function = this.factory as Function1<Any?, Any?>
                val key = this.tag
                val compositionContext = this.savedStateRegistry as ViewStateStore?
                val id = this.index
                val composable = (this.owner as View) as OwnerView

                // The factory receives the context and must return a View; that view becomes the
                // single child added to the holder.
                val createdView = function.invoke(ctx) as View
                // This one dispatcher instance is stored on the holder twice and is also passed to
                // the nested-scroll modifier built below.
                val nestedScrollDispatcher = NestedScrollDispatcher()
                val view = ComposeAndroidView(ctx)
                view.nestedScrollDispatcher = nestedScrollDispatcher
                view.hostedView = createdView
                view.ownerView = composable
                if (key != null) {
                    view.setTag(R.id.id_0x7f0b00fd, key)
                }
                // The holder opts out of state saving from its parent; the hosted view's hierarchy
                // state is instead restored from the state store, keyed by the index.
                view.setSaveFromParentEnabled(false)
                view.addView(createdView)
                ViewListeners.install(view, ViewHolderListener(view, 0))
                ViewCompatHelper.register(view, view)
                view.layoutInfoProvider = IndexedAction(2)
                view.densityProvider = IndexedAction(1)
                view.layoutDirectionProvider = IndexedAction(0)
                view.modifier = NodeModifier.EMPTY
                val baseModifier = view.modifier as ModifierElement
                view.density = ScreenDensity(1.0f, 1.0f)
                view.measureBuffer = IntArray(2)
                view.lastSize = 0L
                view.touchA = ModifierScope2.create(view, 24)
                view.touchB = ModifierScope2.create(view, 23)
                view.placementBuffer = IntArray(2)
                view.pendingWidth = Int.MIN_VALUE
                view.pendingHeight = Int.MIN_VALUE
                view.layoutHelper = LayoutHelper2()
                // Each holder takes a fresh id from the shared counter, so ids grow by one for
                // every view built.
                val nodeId = NodeRegistry.nextId.addAndGet(1)
                val node = ComposeNode(false, nodeId)
                node.host = view
                val modifier = NodeRegistry.decorate(
                    NestedScrollModifiers.create(
                        baseModifier,
                        ScrollConnectionDefaults.DEFAULT,
                        view.nestedScrollDispatcher
                    ),
                    NodeCallback(1),
                    true
                )
                val interopModifier = InteropModifier()
                interopModifier.handler = HolderFunction(view, 0)

                val link = InteropLink(0)
                // Any link the interop modifier already holds is detached before the new one is
                // attached, and the new link and the modifier then point at each other.
                val previousLink = interopModifier.link
                if (previousLink != null) {
                    previousLink.target = null
                }
                interopModifier.link = link
                link.target = interopModifier

                view.compositionLocal = link
                val modifier2 = CallbackModifiers.attach(
                    NodeCallbackModifiers.wrap(modifier.combine(interopModifier), NodeModifierCallback(6, node, view, view)),
                    ClickListenerFactory3.create(view, node, 11)
                )

                val callback = ColorListAction.of(view, 18)
                val element = CallbackElement()
                element.callback = callback
                val modifier3 = Modifier3.append(modifier2, element)
                // The node's modifier combines the holder's current modifier with the
                // nested-scroll, interop, callback and element chain assembled above.
                node.setModifier(view.modifier.combine(modifier3))
                view.pendingUpdate = ClickListenerFactory3.create(node, modifier3, 8)
                node.setDensity(view.density)
                view.renderer = HolderFunction(node, 1)
                node.attachCallback = ClickListenerFactory3.create(view, node, 9)
                node.detachCallback = ColorListAction.of(view, 17)
                node.setPolicy(NodeHolderCallback(node, view, 0))
                view.composition = node
                view.composeView = createdView
                view.dispatcher = nestedScrollDispatcher
                view.stateRef = compositionContext
                view.setClipChildren(false)
                // The index as a decimal string is the key both for restoring state and for
                // registering the state provider; for example, index 7 gives the key "7".
                val s = id.toString()
                view.key = s
                var restored: Any? = null
                if (compositionContext != null) {
                    restored = compositionContext.restore(s)
                }
                // Only a SparseArray result is applied; a missing store, a null result or any
                // other type leaves the hosted view's state untouched.
                if (restored is SparseArray<*>) {
                    createdView.restoreHierarchyState(restored as SparseArray<Parcelable>)
                }
                val stateRef2 = view.stateRef
                if (stateRef2 != null) {
                    // Any earlier registration on the holder is unregistered before the new one is
                    // stored, so each holder keeps at most one registration.
                    val registration = stateRef2.register(view.key, StateProvider(view, 0))
                    val previousRegistration = view.registration
                    if (previousRegistration != null) {
                        previousRegistration.unregister()
                    }
                    view.registration = registration
                }
                val defaultBlock = TextBlock.DEFAULT
                view.onStart = defaultBlock
                view.onStop = defaultBlock
                view.onDispose = defaultBlock
                // The caller receives the node, not the holder view.
                return view.composition
            }
            1 -> {
                // The fields are passed straight through with 0L as the fourth argument. tag,
                // factory, savedStateRegistry and owner must be byte arrays or null, or the casts
                // throw ClassCastException.
                return WCMMSCryptoBridge.decryptData(
                    this.context,
                    this.index,
                    this.tag as ByteArray?,
                    0L,
                    this.factory as ByteArray?,
                    this.savedStateRegistry as ByteArray?,
                    this.owner as ByteArray?
                )
            }
            2 -> {
                val requestId = this.index
                val stateFilter = this.savedStateRegistry as CornerPeekController
                val requestCounter = stateFilter.requestCounter
                // The pending start callback is cleared only when this request is still the
                // controller's newest one.
                if (requestId == requestCounter) {
                    stateFilter.viewState.startCallback = null
                }
                val booleanRef = this.factory as BooleanRef
                // Three conditions must all hold: the shared BooleanRef has not yet been set, the
                // request is current, and the current root view is the same object as owner.
                // Because the BooleanRef is set on the first run, the animation and callback run
                // at most once for every lambda that shares it.
                if (!booleanRef.element && requestId == requestCounter && stateFilter.rootViewProvider.invoke() === this.owner) {
                    booleanRef.element = true
                    val view = this.tag as View?
                    if (view != null) {
                        // The view starts 12 times the display density below its place, for
                        // example 36 px at density 3, and then slides back to 0 over 350 ms with
                        // deceleration.
                        view.translationY = DisplayHelpers.density(view) * 12.0f
                        GeometryUtils.animate(view)
                            .translationY(0.0f)
                            .setStartDelay(0L)
                            .setDuration(350L)
                            .setInterpolator(DecelerateInterpolator())
                    }
                    // The callback runs even when there is no view to animate.
                    ResultWrapper.invokeCallback(this.context)
                }
            }
            3 -> {
                val function = this.owner as Function1<*, *>
                val integer = this.index
                // If the test on the index and condition passes, the action receives host and
                // model; otherwise the fallback is called with the index.
                if (CommonHelpers.test(integer, function)) {
                    (this.context as TwoArgFunction).invoke(this.tag, this.factory)
                } else {
                    ResultWrapper.invokeCallbackWith(this.savedStateRegistry, integer)
                }
            }
            // The index, the constant 8 and the four other fields are bundled into one payload for
            // the function held in savedStateRegistry.
            4 -> {
                (this.savedStateRegistry as Function1<Any?, Any?>).invoke(
                    IndexedPayload(this.index, 8, this.factory, this.tag, this.context, this.owner)
                )
            }
            5 -> {
                val function = this.factory as Function1<*, *>
                val integer = this.index
                // Behaves like case 3, but reads the values from the field layout that the status
                // constructor uses for every caseId other than 3.
                if (CommonHelpers.test(integer, function)) {
                    (this.tag as TwoArgFunction).invoke(this.owner, this.context)
                } else {
                    ResultWrapper.invokeCallbackWith(this.savedStateRegistry, integer)
                }
            }
            6 -> {
                val mediaItem = this.tag as MediaItem2
                val surface = this.savedStateRegistry as GifSendSurface
                // The emoji target, composer state, GIF surface, media item and index go to a
                // single composer call.
                ComposerActions.perform(
                    this.factory as EmojiTarget,
                    this.owner as ComposerStateRef,
                    surface,
                    mediaItem,
                    this.index
                )
            }
            else -> {
                // Logs a step, calls the function with the current index, and, if another item
                // remains, launches a continuation in the scope that resumes at the next index.
                val analyticsLogger = this.tag as AnalyticsLogger
                AnalyticsLogger.log(AnalyticsEventName.STEP, analyticsLogger)
                val function = this.savedStateRegistry as Function1<*, *>
                val current = this.index
                FunctionCalls.invokeWithIndex(function, current)
                val next = current + 1
                val list = this.owner as List<*>
                // For a list of 3 items at index 2, next is 3 and nothing is launched, so the walk
                // ends after the last item.
                if (next < list.size) {
                    val taskScope = this.context as CoroutineScope
                    val payload = this.factory
                    CoroutineLauncher2.launch(ShoppingCartContinuation(list, payload, null, next, 4), taskScope)
                }
            }
        }
        return Unit
    }
}
