/*
 * Gathers small top-level helpers that each forward their arguments to one or two platform or
 * library calls and return the result directly: time and arithmetic conversions, creation of
 * bitmaps, matrices, surfaces and codec objects, OpenGL and EGL calls, view property setters,
 * typed casts of iterator, provider and map values, and string joins for logging. The functions
 * keep no state of their own and do not call each other. A few depend on call order, such as
 * starting a HandlerThread before reading its looper, or setting a ByteBuffer limit before slicing
 * it. The casting helpers throw when the value has another type.
 */
package app.messaging

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CaptureRequest
import android.media.MediaCodec
import android.opengl.EGL14
import android.opengl.EGLDisplay
import android.opengl.GLES20
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.montage.composer.MontageComposerFragment
import com.facebook.messaging.montage.composer.ui.EditorToolsIcon
import com.facebook.messaging.photos.editing.layer.Layer
import com.facebook.resources.ui.FbTextView
import com.facebook.ui.media.attachments.source.MediaResourceSendSource

import dalvik.annotation.optimization.NeverInline

import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.AbstractCollection
import java.util.AbstractMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

import kotlin.math.abs

import org.json.JSONArray

import redex.`$StoreFenceHelper`

/**
 * Divides by 1000.0 rather than 1000, so the fraction is kept: 1500 ms gives 1.5.
 */
fun toSeconds(millis: Long): Double = millis / 1000.0

fun Bitmap.bitmapWidth(): Float = width.toFloat()

/**
 * Uses the width in pixels, which is 0 before the view is laid out, so the result is then 0.
 */
fun View.scaleByViewWidth(value: Float): Float = value * width

/**
 * A size of 0 gives Infinity, or NaN when the width is also 0.
 */
fun View.viewWidthRatio(size: Float): Float = width / size

/**
 * Math.round on a Float rounds halves up: 7/2 = 3.5 gives 4 and -3.5 gives -3. A zero denominator
 * yields Infinity, which rounds to Int.MAX_VALUE.
 */
fun roundedQuotient(numerator: Float, denominator: Float): Int = Math.round(numerator / denominator)

/**
 * The subtraction is done in Int, so a difference beyond the Int range wraps before abs is
 * applied.
 */
fun absoluteDifference(a: Int, b: Int): Int = abs(a - b)

/**
 * The Long span is narrowed to Int, so spans longer than about 24.8 days wrap around.
 */
fun elapsedMillis(startTime: Long): Int = (System.currentTimeMillis() - startTime).toInt()

fun WindowManager.getDisplayRotation(): Int = defaultDisplay.rotation

fun Number.requireInt(): Int = toInt()

/**
 * Throws when the receiver is null or not an Int.
 */
fun Any?.unboxInt(): Int = this as Int

/**
 * Only computes the offset; the buffer's position is not moved.
 */
fun Buffer.offsetPosition(count: Int): Int = position() + count

/**
 * The array needs at least one element, because GL writes the status into index 0. A GL context
 * must be current on this thread, and the result is GL_TRUE when linking succeeded.
 */
fun IntArray.getProgramLinkStatus(programId: Int): Int {
    GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, this, 0)
    return this[0]
}

/**
 * Keeps only the low 32 bits, so -1 becomes 4294967295.
 */
fun Int.unsignedToLong(): Long = toLong() and 0xFFFFFFFFL

/**
 * nanoTime is monotonic, so only differences like this one are meaningful.
 */
fun elapsedNanos(startNano: Long): Long = System.nanoTime() - startNano

@NeverInline
fun createArgbBitmap(width: Int, height: Int): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

/**
 * The receiver is checked before scaling; filter selects bilinear filtering.
 */
fun Bitmap.scaleBitmap(width: Int, height: Int, filter: Boolean): Bitmap {
    ArgumentChecks.verify(this)
    return Bitmap.createScaledBitmap(this, width, height, filter)
}

fun BitmapRef.getBitmap(): Bitmap = bitmap as Bitmap

fun newMatrix(): Matrix = Matrix()

fun newRectF(left: Float, top: Float, right: Float, bottom: Float): RectF = RectF(left, top, right, bottom)

fun newSurfaceTexture(textureId: Int): SurfaceTexture = SurfaceTexture(textureId)

fun newBufferInfo(): MediaCodec.BufferInfo = MediaCodec.BufferInfo()

/**
 * start() must come first; the looper getter returns null for a thread that is not alive, and
 * otherwise waits until the looper exists.
 */
fun HandlerThread.startThreadLooper(): Looper {
    start()
    return looper
}

fun newSize(width: Int, height: Int): Size = Size(width, height)

fun newSurface(texture: SurfaceTexture): Surface = Surface(texture)

/**
 * Applies the same factor to both axes and returns the animator so calls can be chained.
 */
@NeverInline
fun ViewPropertyAnimator.scaleUniformly(factor: Float): ViewPropertyAnimator =
    scaleX(factor).scaleY(factor)

fun newWrapContentLayoutParams(): FrameLayout.LayoutParams =
    FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)

@NeverInline
fun parcelLockInstance(): LockHandle {
    // Store fence before handing out the shared instance.
    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
    return ParcelLock.instance
}

fun Iterator<*>.nextRecord(): RecordItem = next() as RecordItem

fun Provider4.getLazyValue(): ProvidedItem = get() as ProvidedItem

fun MontageComposerFragment.getFragmentThreadKey(): ThreadKey = threadKey

fun ComposerSettledHandler.getComposerFragment(): MontageComposerFragment = montageComposerFragment

fun Iterator<*>.nextHolder(): ItemHolder = next() as ItemHolder

fun ComposerSettledHandler.getComposerState(): MediaLimits = montageComposerFragment.mediaLimits

fun LazyValue4.getMapValue(): ThreadMetadataUpdater = getValue() as ThreadMetadataUpdater

fun Iterator<*>.nextLayer(): Layer = next() as Layer

@NeverInline
fun FbUserSession.getSessionStore(): ConfigContext = SessionContextProvider.getForSession(this).config

/**
 * Adds the pair to the receiver but returns what the other argument creates, not the receiver.
 */
fun MetricBuilder.applyAndGet(builder: MetricSource, key: String, value: Int): MetricBuilder {
    add(key, value)
    return builder.create()
}

fun View.findTextView(id: Int): FbTextView? = findViewById(id)

fun Builder2.buildFromFile(file: File, fileName: String): BuiltObject {
    setFile(file, fileName)
    return build()
}

fun TitleProvider.getInjectedService(): ToastPresenter =
    ServiceLocator6.getInstance(this, 114780) as ToastPresenter

fun Iterator<*>.nextQueueItem(): QueueItem = next() as QueueItem

fun Logger9.getPrimaryValue(): PlayerRecoveryMode = primaryProvider.get() as PlayerRecoveryMode

fun Logger9.getSecondaryValue(): PlayerRequest = secondaryProvider.get() as PlayerRequest

fun Iterator<*>.nextFile(): File = next() as File

/**
 * Only "true", in any case, gives true; null and every other string give false.
 */
fun String?.parseBooleanValue(): Boolean = java.lang.Boolean.parseBoolean(this)

fun Double.divideDouble(other: Double): Double = this / other

fun Number.toBoxedDouble(): Double = toDouble()

fun Float.divideFloat(value: Float): Float = this / value

fun createIndexException(message: String): IndexOutOfBoundsException = IndexOutOfBoundsException(message)

fun invalidIndex(): Int = -1

fun TrackFormat?.getIdOrNull(): String? = this?.id

fun File.getFilePath(): String = path

@NeverInline
fun Any.castToStringChecked(other: Any): String = this as String

/**
 * The returned string is the number's decimal form and is unrelated to the pair just stored.
 */
fun AbstractMap<Any?, Any?>.putAndStringify(key: Any?, value: Any?, number: Long): String {
    put(key, value)
    return number.toString()
}

/**
 * The argument is passed first and the receiver's string second.
 */
fun Any.concatToString(other: String): String = Strings.concatStrings(other, toString())

/**
 * copyOf(count) trims or pads the arguments: with 3 args and count 2, only the first two reach the
 * format; with count 4, a trailing null is added.
 */
fun String.formatLocale(locale: Locale, args: Array<Any?>, count: Int): String =
    String.format(locale, this, *args.copyOf(count))

fun Handler.getHandlerThread(): Thread = looper.thread

/**
 * The limit is changed on the receiver itself, and the slice then covers position to limit with
 * shared content: position 10 and capacity 30 give a 20-byte view.
 */
fun ByteBuffer.sliceBuffer(capacity: Int): ByteBuffer {
    limit(capacity)
    return slice()
}

fun AbstractMap<Any?, Any?>.getNestedMap(key: Any?): AbstractMap<*, *>? = get(key) as AbstractMap<*, *>?

fun ListKey.resolveList(resolver: ListResolver): List<*>? = resolver.resolve(this) as List<*>?

fun AbstractMap<Any?, Any?>.getListFromAbstractMap(key: Any?): List<*>? = get(key) as List<*>?

fun Map<Any?, Any?>.getListFromMap(key: Any?): List<*>? = get(key) as List<*>?

fun newAtomicInteger(initial: Int): AtomicInteger = AtomicInteger(initial)

fun newAtomicLong(initial: Long): AtomicLong = AtomicLong(initial)

@NeverInline
fun LazyValue4.getMapResult(): CoroutineScope2 = getValue() as CoroutineScope2

fun createDefaultValue(): ComputeDispatcher {
    // Reads the holder's dispatcher before the runner is created; the value itself is not used.
    @Suppress("UNUSED_VARIABLE")
    val dispatcher = DispatcherHolder3.dispatcher
    return ContextRunner.create(DispatcherDefaults.instance)
}

fun newJsonArray(): JSONArray = JSONArray()

/**
 * The explicit throw means this function never returns normally, even if the first call returns.
 */
fun throwHeroPlayerError() {
    NullChecks.throwUninitialized("heroPlayer")
    throw Preconditions2.createAndThrow()
}

fun deleteTexture(textureId: Int) {
    // Wraps the id in a one-element array; needs a current GL context, and GL ignores a zero name.
    GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
}

fun Paint.setPaintColorRes(context: Context, resId: Int) {
    color = context.getColor(resId)
}

fun attachListener(context: Context, setter: ToastPresenter, resId: Int) {
    setter.show(context, ToastMessage(resId))
}

fun Resources.setContentDescriptionRes(view: View, resId: Int) {
    view.contentDescription = getString(resId)
}

@NeverInline
fun CaptureRequest.Builder.setRequestValue(key: CaptureRequest.Key<Int>, value: Int) {
    set(key, value)
}

/**
 * Binding no surface and no context releases whatever context was current on this thread.
 */
fun EGLDisplay.makeCurrentNoSurface() {
    val surface = EGL14.EGL_NO_SURFACE
    EGL14.eglMakeCurrent(this, surface, surface, EGL14.EGL_NO_CONTEXT)
}

fun Handler.sendMessageWhat(what: Int) {
    obtainMessage(what).sendToTarget()
}

/**
 * The message carries both what and obj, and it is handed to Logger9.post together with the target
 * rather than sent directly.
 */
fun Handler.postMessageTo(target: Logger9, obj: Any?, what: Int) {
    val message = obtainMessage(what, obj)
    Logger9.post(message, target)
}

/**
 * The width is always MATCH_PARENT and the argument sets the height. Any earlier layout params,
 * margins included, are replaced.
 */
fun View.setLayoutParamsWidth(height: Int) {
    layoutParams = WidthHeightLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
}

fun View.removeLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener) {
    viewTreeObserver.removeOnGlobalLayoutListener(listener)
}

fun ImageView.setIconFromResolver(iconType: IconType, resolver: IconProvider2) {
    setImageResource(resolver.getIconRes(iconType))
}

@NeverInline
fun TextView.setTextInt(value: Int) {
    text = value.toString()
}

/**
 * The image is always set, which clears it when resId is 0. The background is applied only for a
 * non-zero icon, so a zero icon leaves the old background in place.
 */
fun EditorToolsIcon.applyToolsIcon(iconType: IconType, resolver: IconProvider2) {
    val resId = resolver.getIconRes(iconType)
    iconView.setImageResource(resId)
    if (resId != 0) {
        iconView.setBackgroundResource(backgroundRes)
    }
}

fun StateBinder.bindState(state: ViewState, resId: Int) {
    bind(state, resId)
}

@NeverInline
fun MediaResourceBuilder.setSendSource(sendSource: SourceInfo, sourceType: SourceExtras) {
    this.sendSource = MediaResourceSendSource(sendSource, sourceType)
}

fun ChangeObserver.dispatchTo(target: BaseObservable) {
    target.dispatch(this)
}

/**
 * Runs on the calling thread and throws if the receiver is not a Runnable.
 */
fun Any.runRunnable() {
    (this as Runnable).run()
}

fun Any?.requireNonNullString() {
    NullChecks.checkNotNull(this, "null cannot be cast to non-null type kotlin.String")
}

/**
 * Stores the decimal text instead of the Long, so 42 is stored as "42".
 */
fun MutableMap<Any?, Any?>.putLongAsString(key: Any?, value: Long) {
    put(key, value.toString())
}

fun Any?.recordPair(key: String, value: String) {
    Logger5.record(key, value, this)
}

fun AbstractMap<Any?, Any?>.putDouble(key: Any?, value: Double) {
    put(key, value)
}

/**
 * The receiver, the number and "ms" are joined in that order into one log line.
 */
fun String.logMillis(ms: Long) {
    PerfLog.log(Strings.concatStringLongString(this, ms, "ms"))
}

fun String.logDuration(ms: Long) {
    PerfLog.log(Strings.concatStringLong(this, ms))
}

/**
 * The category goes first to the logger, and the logged text is the receiver followed by the
 * message.
 */
fun String.reportConcatenated(message: String, category: String) {
    Logger4.logMessage(category, Strings.concatStrings(this, message))
}

/**
 * Advances the position by the encoded byte count and throws BufferOverflowException when too
 * little room remains.
 */
fun ByteBuffer.putStringBytes(value: String, charset: Charset) {
    put(value.toByteArray(charset))
}

@NeverInline
fun AbstractCollection<Float>.addFloat(value: Float) {
    add(value)
}

/**
 * The element is discarded. This throws NullPointerException on a null element and
 * NoSuchElementException past the end.
 */
fun Iterator<*>.nextNonNull() {
    next()!!
}

fun ComposerSettledHandler.checkComposerFlag(): Boolean = ComposerSettledHandler.stateOf(this).isSettled

/**
 * Passes null for the first and third arguments.
 */
fun MetricKey.validateInput(): Boolean = MetricValidator.check(null, this, null)

/**
 * Sixteen floats hold a 4x4 matrix; all entries start at zero, not as an identity matrix.
 */
fun newMatrixArray(): FloatArray = FloatArray(16)

/**
 * index must be below size. Size 4 and index 3 give [first, 0, 0, last]; index 0 overwrites first
 * with last.
 */
fun newSparseFloatArray(first: Float, last: Float, size: Int, index: Int): FloatArray {
    val array = FloatArray(size)
    array[0] = first
    array[index] = last
    return array
}

/**
 * The Long is boxed into the second slot of a two-element array.
 */
fun Any?.newPairArray(other: Long): Array<Any?> = arrayOf(this, other)
