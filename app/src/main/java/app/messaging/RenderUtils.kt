/*
 * A grab bag of top-level helpers compiled into the RenderUtils facade: OpenGL ES texture and EGL
 * config setup, direct-buffer copying and slicing, Paint and Path setup for stroked chevrons, view
 * scaling and interactivity toggles, emoji argument bundles, and StringBuilder appenders for debug
 * strings. Each function stands alone and keeps no state between calls. Several appenders end on a
 * field label with no value, so the caller must append that value before anything else.
 */
@file:JvmName("RenderUtils")
@file:JvmMultifileClass

package app.messaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.media.AudioManager
import android.opengl.GLES20
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.Locale
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.min
import java.io.File
import java.io.FileOutputStream

/**
 * Offset that centers the rect vertically inside the view, e.g. view height 100 and rect height 40
 * give 30; the result goes negative when the rect is taller.
 */
fun centerOffsetY(f: RectF, view: View): Float =
    (view.height - f.height()) / 2f

/**
 * Multiplies, rotates left by 15 bits, then multiplies again, with Int overflow wrapping, so
 * nearby inputs spread across all bits.
 */
fun scrambleHash(i: Int): Int =
    (Integer.rotateLeft(i * -862048943, 15) * 461845907).toInt()

/**
 * Needs a current GL context on the calling thread; the new texture is left bound to target i when
 * the function returns.
 */
fun createTexture(i: Int): Int {
    val textures = IntArray(1)
    GLES20.glGenTextures(1, textures, 0)
    val id = textures[0]
    GLES20.glBindTexture(i, id)
    GLES20.glTexParameterf(i, 10241, 9729.0f)
    GLES20.glTexParameterf(i, 10240, 9729.0f)
    GLES20.glTexParameterf(i, 10242, 33071.0f)
    GLES20.glTexParameterf(i, 10243, 33071.0f)
    return id
}

/**
 * Folds value in four times, each time times 31 with overflow wrapping; hash 1 and value 2 give
 * 33, 1025, 31777, then 985089.
 */
fun combineHash(hash: Int, value: Int): Int =
    (((hash * 31 + value) * 31 + value) * 31 + value) * 31 + value

/**
 * Span from the earliest start to the latest end, divided by 1000 with truncation; starts 500 and
 * 200 with ends 4000 and 3100 give (4000-200)/1000 = 3.
 */
fun getDurationSeconds(range: MediaTimeRange): Long {
    val maxEnd = Math.max(range.end1, range.end2)
    val minStart = Math.min(range.start1, range.start2)
    return (maxEnd - minStart) / 1000
}

fun rectFromSize(size: Size): RectF =
    RectF(0f, 0f, size.width.toFloat(), size.height.toFloat())

fun getAudioManager(context: Context): AudioManager {
    val service = context.getSystemService(Context.AUDIO_SERVICE)
    return service as AudioManager
}

/**
 * The score key is written only for a non-null number, and toInt truncates, so 7.9 is stored as 7.
 */
fun createEmojiBundle(number: Number?, emoji: String, gridEmoji: Boolean): Bundle {
    val bundle = Bundle()
    bundle.putString("emoji", emoji)
    bundle.putBoolean("is_grid_emoji", gridEmoji)
    if (number != null) {
        bundle.putInt("score_to_beat", number.toInt())
    }
    return bundle
}

fun getInputMethodManager(context: Context): InputMethodManager {
    val service = context.getSystemService(Context.INPUT_METHOD_SERVICE)
    return service as InputMethodManager
}

/**
 * Returns the exception rather than throwing it, so the caller throws; i is the required size and
 * the buffer's capacity is reported beside it.
 */
fun bufferCapacityError(buffer: Buffer, i: Int): IllegalArgumentException =
    IllegalArgumentException(
        Strings2.concatStringIntStringInt(i, buffer.capacity(), "Expected destination buffer capacity to be at least ", " was ")
    )

fun eglErrorName(i: Int): String = when (i) {
    12288 -> "EGL_SUCCESS"
    12289 -> "EGL_NOT_INITIALIZED"
    12290 -> "EGL_BAD_ACCESS"
    12291 -> "EGL_BAD_ALLOC"
    12292 -> "EGL_BAD_ATTRIBUTE"
    12293 -> "EGL_BAD_CONFIG"
    12294 -> "EGL_BAD_CONTEXT"
    12295 -> "EGL_BAD_CURRENT_SURFACE"
    12296 -> "EGL_BAD_DISPLAY"
    12297 -> "EGL_BAD_MATCH"
    12298 -> "EGL_BAD_NATIVE_PIXMAP"
    12299 -> "EGL_BAD_NATIVE_WINDOW"
    12300 -> "EGL_BAD_PARAMETER"
    12301 -> "EGL_BAD_SURFACE"
    12302 -> "EGL_CONTEXT_LOST"
    else -> Strings2.concatStrings("0x", Integer.toHexString(i))
}

fun createUniqueClassId(c: Class<*>): String {
    // getCanonicalName is null for anonymous and local classes, and the builder then appends the
    // text null; the random UUID makes each call's result differ.
    val name = c.getCanonicalName()
    return StringBuilder().append(name).append("-").append(UUID.randomUUID()).toString()
}

fun formatThrowingObject(obj: Any, e: Throwable): String {
    val concatThreeStrings = Strings2.concatThreeStrings(
        obj.javaClass.getName(), "@", Integer.toHexString(System.identityHashCode(obj))
    )
    // Logs the failure as a warning, then returns a placeholder naming the object's identity and
    // the exception class instead of rethrowing.
    Logger.getLogger("com.google.common.base.Strings").logp(
        Level.WARNING,
        "com.google.common.base.Strings",
        "lenientToString",
        "Exception during lenientFormat for $concatThreeStrings",
        e
    )
    return Strings2.concatFiveStrings("<", concatThreeStrings, " threw ", e.javaClass.getName(), ">")
}

/**
 * Appends s, then l, then a closing parenthesis, and returns the whole builder contents, so the
 * caller is expected to have opened the parenthesis.
 */
fun appendLabeledLong(s: String, builder: StringBuilder, l: Long): String {
    builder.append(s)
    builder.append(l)
    builder.append(")")
    return builder.toString()
}

/**
 * Lowercases everything, then uppercases only the first character, so hELLO becomes Hello; an
 * empty string comes back unchanged.
 */
fun capitalizeFirst(locale: Locale, s: String): String {
    val lowerCase = s.lowercase(locale)
    if (lowerCase.length <= 0) {
        return lowerCase
    }
    val substring = lowerCase.substring(0, 1)
    val upperCase = substring.uppercase(locale)
    val substring2 = lowerCase.substring(1)
    return java.lang.StringBuilder().append(upperCase).append(substring2).toString()
}

/**
 * Capacity is capped before toInt so a huge l cannot overflow into a negative capacity.
 */
fun newBraceBuilder(l: Long): StringBuilder = StringBuilder(min(l, 1073741824L).toInt()).append('{')

/**
 * Limit is set before position and restored in the same order; the final position must not exceed
 * limit or the call throws. The slice covers bytes 0 until sliceLimit and shares content with
 * buffer.
 */
fun sliceRegion(buffer: ByteBuffer, sliceLimit: Int, limit: Int, position: Int): ByteBuffer {
    buffer.limit(sliceLimit)
    buffer.position(0)
    val slice = buffer.slice()
    buffer.limit(limit)
    buffer.position(position)
    return slice
}

/**
 * i is a byte count, so it must be at least four times fs.size or put overflows; position is reset
 * so readers start at the first float.
 */
fun toFloatBuffer(fs: FloatArray, i: Int): FloatBuffer {
    val asFloatBuffer = ByteBuffer.allocateDirect(i)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()
    asFloatBuffer.put(fs)
    asFloatBuffer.position(0)
    return asFloatBuffer
}

fun deleteTexture(i: Int) {
    GLES20.glDeleteTextures(1, intArrayOf(i), 0)
}

/**
 * The corner path effect rounds sharp path corners with a radius of 100, on top of the round caps
 * and joins.
 */
fun configureStrokePaint(paint: Paint, f: Float) {
    paint.setStrokeCap(Paint.Cap.ROUND)
    paint.setStrokeJoin(Paint.Join.ROUND)
    paint.setStrokeWidth(f)
    paint.setStyle(Paint.Style.STROKE)
    paint.setPathEffect(CornerPathEffect(100f))
}

/**
 * Draws two separate 100-unit strokes meeting at (x, y), at angle minus and plus half the spread
 * in radians; angle 0 and spread pi/2 end near (x-70.7, y+70.7) and (x-70.7, y-70.7).
 */
fun drawChevronPath(path: Path, x: Float, y: Float, angle: Float, spread: Float) {
    path.setFillType(Path.FillType.EVEN_ODD)
    path.moveTo(x, y)
    path.lineTo(
        (x.toDouble() - (100.0 * Math.cos(angle.toDouble() - spread.toDouble() / 2.0))).toFloat(),
        (y.toDouble() - (100.0 * Math.sin(angle.toDouble() - spread.toDouble() / 2.0))).toFloat()
    )
    path.moveTo(x, y)
    path.lineTo(
        (x.toDouble() - (100.0 * Math.cos(angle.toDouble() + spread.toDouble() / 2.0))).toFloat(),
        (y.toDouble() - (100.0 * Math.sin(angle.toDouble() + spread.toDouble() / 2.0))).toFloat()
    )
}

/**
 * Any nonzero i animates both axes over 200 ms; zero applies the scale at once.
 */
fun setScaleAnimated(view: View, f: Float, i: Int) {
    if (i != 0) {
        val animate = view.animate()
        animate
            .setDuration(200L)
            .scaleX(f)
            .scaleY(f)
    } else {
        view.setScaleX(f)
        view.setScaleY(f)
    }
}

/**
 * A null view is ignored, and a view already in this group is not added again.
 */
fun addViewIfAbsent(view: View?, group: ViewGroup) {
    if (view == null) return
    if (group.indexOfChild(view) != -1) return
    group.addView(view)
}

/**
 * All six flags follow z together, so the text is either fully interactive or fully inert.
 */
fun setTextInteractive(view: TextView, z: Boolean) {
    view.setTextIsSelectable(z)
    view.setFocusable(z)
    view.setFocusableInTouchMode(z)
    view.setEnabled(z)
    view.setClickable(z)
    view.setLongClickable(z)
}

/**
 * Replaces the fragment's arguments with the same keys createEmojiBundle writes, grid off and no
 * score.
 */
fun setEmojiArguments(fragment: Fragment, s: String) {
    val bundle = Bundle()
    bundle.putString("emoji", s)
    bundle.putBoolean("is_grid_emoji", false)
    fragment.setArguments(bundle)
}

// Each argument is null-checked through its non-null parameter type.
fun requireNonNullTriple(first: Any, second: Any, third: Any) {
}

// Each argument is null-checked through its non-null parameter type.
fun requireNonNullQuintuple(first: Any, second: Any, third: Any, fourth: Any, fifth: Any) {
}

fun appendAdSessionFields(
    sourceSurfaceAdsCount: Any?,
    appSessionAdsCount: Any?,
    appSessionVpvCount: Any?,
    appSessionUnitsSinceLastAd: Any?,
    builder: StringBuilder
) {
    builder.append(", sourceSurfaceAdsCount=")
    builder.append(sourceSurfaceAdsCount)
    builder.append(", appSessionAdsCount=")
    builder.append(appSessionAdsCount)
    builder.append(", appSessionVpvCount=")
    builder.append(appSessionVpvCount)
    builder.append(", appSessionUnitsSinceLastAd=")
    builder.append(appSessionUnitsSinceLastAd)
    // Ends with the timeSinceEnteredAppSec label, so the caller appends its value next.
    builder.append(", timeSinceEnteredAppSec=")
}

fun appendGeneratorFields(mediaType: Any?, mediaSource: Any?, generatorName: String, builder: StringBuilder) {
    builder.append(", generatorName=")
    builder.append(generatorName)
    builder.append(", mediaType=")
    builder.append(mediaType)
    builder.append(", mediaSource=")
    builder.append(mediaSource)
}

/**
 * Advances the iterator by one and throws ClassCastException for a non-Bitmap; the
 * identity-matched retained bitmap and already recycled ones are skipped.
 */
fun recycleUnusedBitmap(retained: Any?, iterator: Iterator<*>) {
    val next = iterator.next() as Bitmap
    if (next === retained || next.isRecycled()) {
        return
    }
    next.recycle()
}

/**
 * prefix carries its own label, since value is appended directly after it.
 */
fun appendAdFields(prefix: String, value: String, adClientToken: String, sourceSurface: String, builder: StringBuilder) {
    builder.append(prefix)
    builder.append(value)
    builder.append(", adClientToken=")
    builder.append(adClientToken)
    builder.append(", sourceSurface=")
    builder.append(sourceSurface)
}

fun appendGradientUniforms(
    builder: StringBuilder,
    oldGradientSeed: Int,
    transitioningToGradient: Int,
    currentlyOnGradient: Int,
    gradientColorLow: Int
) {
    builder.append(", u_oldGradientSeed=")
    builder.append(oldGradientSeed)
    builder.append(", u_transitioningToGradient=")
    builder.append(transitioningToGradient)
    builder.append(", u_currentlyOnGradient=")
    builder.append(currentlyOnGradient)
    builder.append(", u_gradientColorLow=")
    builder.append(gradientColorLow)
    // Ends with the u_gradientColorHigh label, so the caller appends its value next.
    builder.append(", u_gradientColorHigh=")
}

fun appendSeekStats(
    builder: StringBuilder,
    maxTimeToRenderFrameMs: Int,
    largeSeekFrameGapCount: Int,
    extraLargeSeekFrameGapCount: Int,
    largeSeekFrameGapTotalMs: Int
) {
    builder.append(", maxTimeToRenderFrameMs=")
    builder.append(maxTimeToRenderFrameMs)
    builder.append(", largeSeekFrameGapCount=")
    builder.append(largeSeekFrameGapCount)
    builder.append(", extraLargeSeekFrameGapCount=")
    builder.append(extraLargeSeekFrameGapCount)
    builder.append(", largeSeekFrameGapTotalMs=")
    builder.append(largeSeekFrameGapTotalMs)
    // Ends with the extraLargeSeekFrameGapTotalMs label, so the caller appends its value next.
    builder.append(", extraLargeSeekFrameGapTotalMs=")
}

fun appendEntry(builder: StringBuilder, entry: Map.Entry<*, *>) {
    builder.append(entry.key)
    builder.append('=')
    builder.append(entry.value)
}

/**
 * Rewinds both buffers and sets the destination limit to the source limit; put throws if the
 * destination capacity is smaller. Afterwards both positions sit at that limit.
 */
fun copyBuffer(buffer: ByteBuffer, source: ByteBuffer) {
    buffer.position(0)
    source.position(0)
    buffer.limit(source.limit())
    buffer.put(source)
}

/**
 * Subtracts half of elements 0 and 4 from element 12, and likewise 1 and 5 from 13, then adds 0.5;
 * element 0 = 2 with elements 4 and 12 = 0 leaves element 12 at -0.5.
 */
fun recenterTranslation(fs: FloatArray) {
    fs[12] = fs[12] - ((fs[0] + fs[4]) * 0.5f)
    fs[13] = fs[13] - ((fs[1] + fs[5]) * 0.5f)
    fs[12] = fs[12] + 0.5f
    fs[13] = fs[13] + 0.5f
}

/**
 * Key/value pairs followed by one terminator, 13 entries; alpha and depth come from the arguments.
 */
fun buildEglConfigAttribs(alphaSize: Int, depthSize: Int): IntArray {
    return intArrayOf(
        12324, 8,
        12323, 8,
        12322, 8,
        12321, alphaSize,
        12325, depthSize,
        12326, 0,
        12344
    )
}

/**
 * Any version other than 3 returns the same array; otherwise the first 12 entries are copied,
 * which drops the terminator at index 12, so attribs must have at least 12 entries.
 */
fun extendEglAttribs(attribs: IntArray, version: Int): IntArray {
    if (version != 3) return attribs
    // Replaces the terminator with an OpenGL ES 3 renderable-type request.
    val newAttrs = IntArray(15)
    System.arraycopy(attribs, 0, newAttrs, 0, 12)
    newAttrs[12] = 12352
    newAttrs[13] = 64
    newAttrs[14] = 12344
    return newAttrs
}

/**
 * Writes JPEG at quality 30.
 */
fun saveBitmapAsJpeg(ref: BitmapRef, file: File) {
    val stream = FileOutputStream(file)
    (ref.bitmap as Bitmap).compress(Bitmap.CompressFormat.JPEG, 30, stream)
    stream.close()
}
