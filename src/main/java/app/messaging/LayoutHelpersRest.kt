/*
 * Small top-level functions that join the LayoutHelpers JVM facade shared with other files through
 * JvmMultifileClass. Each one forwards to a single constructor, cast, property read or helper
 * call. The groups are: building states and boxes, casting list elements or iterator results to
 * nullable types, wiring Compose calls through ComposableHelpers.composableLambda, and reading the
 * closed flag of a HatchBrowserController. They hold no state of their own. isDisposed and
 * isDetached both delegate to isControllerFlagSet, so they always return the same value.
 */
@file:JvmName("LayoutHelpers")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.serialization.InternalSerializationApi::class)

// The helpers of LayoutHelpers.kt that wait for the types they name; they join the same facade.

package app.messaging

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.widget.Toast
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.meta.hatch.model.HatchWidgetPresentation
import com.meta.hatch.ui.chat.actions.HatchBrowserController
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import redex.`$StoreFenceHelper`
import java.lang.ref.Reference
import java.util.Collections
import androidx.compose.runtime.Composer as ComposerState
import androidx.compose.ui.Modifier as UiModifier
import kotlinx.serialization.SerializationException as UnknownFieldIndexException
import kotlinx.serialization.internal.GeneratedSerializer

fun lengthOf(c: SelectionAnchor): Int {
    return c.text.length
}

fun newMutableState(policy: MutationPolicy, value: Any?): ParcelableSnapshotMutableState {
    return ParcelableSnapshotMutableState(policy, value)
}

fun gestureScopeHolderAt(items: List<*>, index: Int): GestureScopeHolder? {
    // A bad index throws; a null element is returned as null.
    return items[index] as GestureScopeHolder?
}

/**
 * As with gestureScopeHolderAt, an out-of-range index throws, a null element comes back as null,
 * and a non-null element of another type fails the cast.
 */
fun textSpanHolderAt(items: List<*>, index: Int): TextSpanHolder? {
    return items[index] as TextSpanHolder?
}

fun newLongBox(v: Long): SemanticRect {
    return SemanticRect(v)
}

fun connectorViewFor(source: ConnectorSource): ConnectorView {
    return ViewUtils.connectorFor(source)
}

/**
 * next throws on an exhausted iterator; the nullable cast lets a null element through.
 */
fun nextProxyEntry(iterator: Iterator<*>): ProxyEntry? {
    return iterator.next() as ProxyEntry?
}

/**
 * The call order differs from the parameter order: s and t go first, then the ')' character, then
 * i and j.
 */
fun formatWithSeparator(i: Int, j: Int, s: String, t: String): String {
    return StringUtils2.concatIntsChar(s, t, ')', i, j)
}

fun newZeroStateError(): IllegalStateError {
    return IllegalStateError(0)
}

/**
 * continuation must be null or a Continuation2, or the cast throws before create runs.
 */
fun createWith(continuation: Any?, base: CoroutineBase): Continuation2 {
    return base.create(continuation as Continuation2?)
}

fun newZeroState(): FlagHolder {
    return FlagHolder(0)
}

fun newWithNull(flow: ActionFlow): DefaultLogger {
    return DefaultLogger(null, flow)
}

fun newAttributes(): AttributeBag {
    return AttributeBag()
}

/**
 * content is first wrapped into a composable lambda under key, and that lambda is what gets
 * provided with the entry.
 */
fun applyWithKey(composer: ComposerHandle, entry: ProvidedEntry, content: Any?, key: Int) {
    CompositionChildEffect.provide(composer, entry, ComposableHelpers.composableLambda(composer, content, key))
}

fun applySuspendBlock(composer: ComposerHandle, block: Any?, key: Any?) {
    Remember.rememberFlow(composer, key, block as SuspendBlock?)
}

/**
 * Unlike applyWithKey, the entries array goes after the wrapped lambda in the provideAll call.
 */
fun applyArrayWithKey(composer: ComposerHandle, content: Any?, entries: Array<ProvidedEntry>, key: Int) {
    CompositionChildEffect.provideAll(composer, ComposableHelpers.composableLambda(composer, content, key), entries)
}

fun putDoubleParam(ev: AnalyticsEvent3, value: Double?, key: String) {
    ev.param.putDouble(key, value)
}

/**
 * The non-null cast means a holder that is null or not a ContentHolder throws instead of being
 * skipped.
 */
fun setHolderContent(holder: Any?, content: SuspendBlock) {
    (holder as ContentHolder).content = content
}

/**
 * closed is read through get on every call, so the result reflects the flag at that moment rather
 * than a cached value.
 */
fun isControllerFlagSet(controller: HatchBrowserController): Boolean {
    return controller.closed.get()
}

fun isDisposed(controller: HatchBrowserController): Boolean = isControllerFlagSet(controller)

fun isDetached(controller: HatchBrowserController): Boolean = isControllerFlagSet(controller)
