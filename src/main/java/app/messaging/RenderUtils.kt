package app.messaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.opengl.GLES20
import android.os.Bundle
import android.os.Parcel
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.auth.usersession.FbUserSession
import com.facebook.cameracore.ardelivery.model.ModelPathsHolder
import com.facebook.cameracore.litecamera.mediapipeline.iglu.transformmatrix.model.TransformMatrixParams
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.DeviceConfig
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition
import com.facebook.messaging.montage.model.art.EffectItem
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment
import com.facebook.quicklog.QuickPerformanceLogger
import com.facebook.ui.media.contentsearch.ContentSearchResultItemView
import com.facebook.wearable.common.comms.rtc.hera.video.core.YuvHelper
import com.facebook.widget.FlowLayout
import com.meta.metaai.aistudio.immersivethread.videoplayer.ImmersiveVideoPlayerView
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.net.URISyntaxException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.min
import org.webrtc.legacy.EglBase10

/**
 * Goes negative when f is taller than view.
 */
fun centerOffsetY(f: RectF, view: View): Float =
    (view.height - f.height()) / 2f

/**
 * Both multiplications wrap on overflow. The rotation by 15 moves high bits into the low bits
 * before the second multiply.
 */
fun scrambleHash(i: Int): Int =
    (Integer.rotateLeft(i * -862048943, 15) * 461845907).toInt()

fun createTexture(i: Int): Int {
    val textures = IntArray(1)
    GLES20.glGenTextures(1, textures, 0)
    val id = textures[0]
    // The texture stays bound on return. The parameters below apply to whatever is bound to target
    // i, so the bind must come first.
    GLES20.glBindTexture(i, id)
    GLES20.glTexParameterf(i, 10241, 9729.0f)
    GLES20.glTexParameterf(i, 10240, 9729.0f)
    GLES20.glTexParameterf(i, 10242, 33071.0f)
    GLES20.glTexParameterf(i, 10243, 33071.0f)
    return id
}

/**
 * Folds value in four times, giving hash*923521 + value*30784 with Int wraparound. For hash 0 and
 * value 1 the result is 30784.
 */
fun combineHash(hash: Int, value: Int): Int =
    (((hash * 31 + value) * 31 + value) * 31 + value) * 31 + value

/**
 * Spans from the earliest start to the latest end, so a gap between the two ranges counts.
 * Division truncates, so 2999 becomes 2.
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
    // Throws rather than returning null when the service is unavailable.
    return service as AudioManager
}

fun createEmojiBundle(number: Number?, emoji: String, gridEmoji: Boolean): Bundle {
    val bundle = Bundle()
    bundle.putString("emoji", emoji)
    bundle.putBoolean("is_grid_emoji", gridEmoji)
    // Without a number the key is absent rather than zero. toInt truncates, so 3.7 becomes 3.
    if (number != null) {
        bundle.putInt("score_to_beat", number.toInt())
    }
    return bundle
}

fun getInputMethodManager(context: Context): InputMethodManager {
    val service = context.getSystemService(Context.INPUT_METHOD_SERVICE)
    return service as InputMethodManager
}

fun createDeviceConfig(skipIntrinsics: Boolean?, skipPose: Boolean?): DeviceConfig = DeviceConfig(
    0.164483, -0.36323, 0.80041, 0.502167, 0.493978, Math.PI,
    0.0, 0.0, DeviceConfig.DEFAULT_SKIP_ATTITUDE_INPUT, 0.0,
    skipIntrinsics, skipPose, "", skipPose
)

fun createAlternateDeviceConfig(skipIntrinsics: Boolean?, skipPose: Boolean?): DeviceConfig = DeviceConfig(
    0.12342, -0.239387, 0.782055, 0.504487, 0.501609, Math.PI,
    0.0, 0.0, DeviceConfig.DEFAULT_SKIP_ATTITUDE_INPUT, 0.02,
    skipIntrinsics, skipPose, "", skipPose
)

fun createPaddedDrawable(drawable: Drawable, box: ComponentBox): ComponentBox {
    val withWidth = BoxUtils.withWidth(BoxBuilder.read(box), Clock4.dip(50f))
    return BackgroundBuilder.withBackground(drawable, BoxUtils.withPadding(withWidth, Dimension2(Clock4.defaultUnit())))
}

fun createCenteredOverlay(box: ComponentBox): ComponentBox =
    LayoutSize.wrap(BackgroundBuilder.applyCentered(BoxUtils.fromBounds(BoxBuilder.readAll(box)), true))

fun createLinkBottomSheetRow(
    componentContext: ComponentContext,
    unit: BaseMigBottomSheetDialogFragment
): ButtonAccessibilityBuilder {
    val builder = ToggleFactory.create(componentContext, 0)
    builder.setTitle(componentContext.getString(2132022569))
    builder.applyDefaults()
    builder.setTextColorRole(TextColor.LINK)
    builder.resetPadding()
    builder.setSubtitle(unit.subtitle)
    builder.finishSetup()
    builder.setPaddingDp(20.0f)
    return builder
}

fun annotatePerformanceMarker(fbUserSession: FbUserSession, markerLogger: MarkerLogger2, i: Int): QuickPerformanceLogger? {
    MarkerLogger2.getLogger(markerLogger).markerAnnotate(
        948044874,
        i,
        "is_spectra_account",
        MarkerLogger2.getSpectra(markerLogger).isSpectraAccount(fbUserSession)
    )
    return MarkerLogger2.getLogger(markerLogger)
}

fun newFileBuilder(): Builder2 {
    val builder = Builder2()
    builder.setEventSampler(ServiceLocator6.getService(16475) as EventSampler)
    return builder
}

fun createTempCacheFile(context: Context, uri: Uri?): BuiltObject<File?> {
    val builder = Builder2()
    val cacheDir = context.getCacheDir()
    val currentTimeMillis = System.currentTimeMillis()
    // A null uri defaults the extension to "jpg". The timestamp separates names created in
    // different milliseconds.
    val concat = Strings2.concatStringLongStringString(
        "temp__",
        ".",
        if (uri == null) "jpg" else MimeTypeMap.getFileExtensionFromUrl(uri.toString()),
        currentTimeMillis
    )
    val cacheLocation = CacheLocations.IN_APP_CACHE.resolve(context)
    Builder2.configure(cacheLocation, builder, cacheDir, concat)
    return builder.build()
}

@Throws(URISyntaxException::class)
fun buildFileFromUri(builder: Builder2, uriString: String): BuiltObject<File?> {
    // URI throws on a malformed string. File(URI) rejects any URI that is not an absolute file
    // URI.
    builder.file = File(URI(uriString))
    return builder.build()
}

fun bufferCapacityError(buffer: Buffer, i: Int): IllegalArgumentException =
    IllegalArgumentException(
        Strings2.concatStringIntStringInt(i, buffer.capacity(), "Expected destination buffer capacity to be at least ", " was ")
    )

fun newEglException(s: String, base: EglBase10): RuntimeException {
    // eglGetError reports the most recent EGL failure and resets it. This must run before any
    // other EGL call, or the code is lost.
    val errorCode = base.egl.eglGetError()
    return RuntimeException(Strings2.concatStrings(s, Integer.toHexString(errorCode)))
}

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
    // getCanonicalName is null for anonymous and local classes, which yields "null-<uuid>". The
    // random UUID makes every call differ.
    val name = c.getCanonicalName()
    return StringBuilder().append(name).append("-").append(UUID.randomUUID()).toString()
}

/**
 * Describes obj by class name and identity hash, so a throwing toString or hashCode is not called
 * again. Example: "<com.Foo@1b6d3586 threw java.lang.IllegalStateException>".
 */
fun formatThrowingObject(obj: Any, e: Throwable): String {
    val concatThreeStrings = Strings2.concatThreeStrings(
        obj.javaClass.getName(), "@", Integer.toHexString(System.identityHashCode(obj))
    )
    Logger.getLogger("com.google.common.base.Strings").logp(
        Level.WARNING,
        "com.google.common.base.Strings",
        "lenientToString",
        "Exception during lenientFormat for $concatThreeStrings",
        e
    )
    return Strings2.concatFiveStrings("<", concatThreeStrings, " threw ", e.javaClass.getName(), ">")
}

fun appendLabeledLong(s: String, builder: StringBuilder, l: Long): String {
    builder.append(s)
    builder.append(l)
    builder.append(")")
    return builder.toString()
}

/**
 * Lowercases everything, then uppercases only the first char: "hELLO" becomes "Hello". Empty input
 * comes back unchanged.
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
 * The capacity hint is capped at 2^30 so the conversion to Int cannot overflow.
 */
fun newBraceBuilder(l: Long): StringBuilder = StringBuilder(min(l, 1073741824L).toInt()).append('{')

fun toThrowable(obj: Any?): Throwable {
    if (obj is ConsentFailure) {
        // Throws ClassCastException when value is not a Throwable. Any other input gets a fresh
        // wrapper.
        return obj.value as Throwable
    }
    return ThrowableWrapper(0)
}

/**
 * The slice covers bytes 0 until sliceLimit and shares content with buffer. Afterwards the
 * caller's limit and position are restored. The limit is set first because position may not exceed
 * it.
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
 * i is a byte count and must be at least 4 * fs.size, or put overflows. Eight floats need 32.
 * Position is reset so readers start at the first float.
 */
fun toFloatBuffer(fs: FloatArray, i: Int): FloatBuffer {
    val asFloatBuffer = ByteBuffer.allocateDirect(i)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()
    asFloatBuffer.put(fs)
    asFloatBuffer.position(0)
    return asFloatBuffer
}

/**
 * names must hold at least four entries. Duplicate names keep only the later path.
 */
fun buildModelPathMap(holder: ModelPathsHolder): HashMap<String, String> {
    val path0 = holder.getModelPath(AssetPriority.PATH_0)
    val path1 = holder.getModelPath(AssetPriority.PATH_1)
    val path2 = holder.getModelPath(AssetPriority.PATH_2)
    val path3 = holder.getModelPath(AssetPriority.PATH_3)
    val hashMap = HashMap<String, String>()
    val names = ModelPathNames.names
    hashMap[names[0]] = path0
    hashMap[names[1]] = path1
    hashMap[names[2]] = path2
    hashMap[names[3]] = path3
    return HashMap(hashMap)
}

fun buildSessionTimeMetrics(): Map<*, *>? = MapFactory2.ofPairs(
    Pair2(MetricKey.STORIES_COMPOSER_TIME_SPENT, "stories_composer_time_spent_app_session_sec"),
    Pair2(MetricKey.REELS_COMPOSER_TIME_SPENT, "reels_composer_time_spent_app_session_sec"),
    Pair2(MetricKey.POSTS_CREATED, "app_session_posts_created"),
    Pair2(MetricKey.MUSIC_PICKER_TIME_SPENT, "music_picker_time_spent_app_session_sec"),
    Pair2(MetricKey.VIEWED_STORY_MUSIC_IDS, "app_session_viewed_story_video_music_ids")
)

fun createTimeSpan(offset: Long, start: Long): TimeSpan {
    val minus = TimeSpan.minus(start, TimeUnits.toMillis(offset))
    return TimeSpan(minus)
}

fun deleteTexture(i: Int) {
    GLES20.glDeleteTextures(1, intArrayOf(i), 0)
}

fun configureStrokePaint(paint: Paint, f: Float) {
    paint.setStrokeCap(Paint.Cap.ROUND)
    paint.setStrokeJoin(Paint.Join.ROUND)
    paint.setStrokeWidth(f)
    paint.setStyle(Paint.Style.STROKE)
    // A radius of 100 rounds every joint of the stroked path.
    paint.setPathEffect(CornerPathEffect(100f))
}

/**
 * Draws two 100-unit arms from (x, y), spread radians apart and pointing opposite angle. For angle
 * 0 and spread π/2 the ends are (x-70.7, y+70.7) and (x-70.7, y-70.7). The second moveTo starts a
 * separate arm from the apex.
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
 * Writes a 0 or 1 marker before the position, so the reader must read that int first.
 */
fun writeOptionalPosition(parcel: Parcel, position: InspirationOverlayPosition?, i: Int) {
    if (position == null) {
        parcel.writeInt(0)
        return
    }
    parcel.writeInt(1)
    position.writeToParcel(parcel, i)
}

fun setScaleAnimated(view: View, f: Float, i: Int) {
    // Nonzero i animates over 200 ms. Zero applies the scale at once.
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

fun addViewIfAbsent(view: View?, group: ViewGroup) {
    if (view == null) return
    if (group.indexOfChild(view) != -1) return
    group.addView(view)
}

fun updateItemVisibility(shownView: View, view: ContentSearchResultItemView, i: Int) {
    shownView.setVisibility(i)
    view.placeholder.setVisibility(View.GONE)
    if (view.overlay != null) {
        (view.viewRecyclerProvider.get() as ViewRecycler).recycle(view.overlay)
        view.overlay.setVisibility(View.GONE)
    }
}

fun setTextInteractive(view: TextView, z: Boolean) {
    view.setTextIsSelectable(z)
    view.setFocusable(z)
    view.setFocusableInTouchMode(z)
    view.setEnabled(z)
    view.setClickable(z)
    view.setLongClickable(z)
}

fun setEmojiArguments(fragment: Fragment, s: String) {
    val bundle = Bundle()
    bundle.putString("emoji", s)
    bundle.putBoolean("is_grid_emoji", false)
    fragment.setArguments(bundle)
}

fun reportIfPresent(holder: ReportHolder) {
    val callback: CallbackHolder? = holder.callback
    val params = holder.params
    val env = holder.env
    if (callback != null) {
        FlowCollector3.report(params, env, AnimationEventSnapshot.REPORT_EVENT, callback)
    }
}

fun bindEffectItem(
    fbUserSession: FbUserSession,
    rendererProvider: Provider4,
    binder: EffectBinder,
    effectItem: EffectItem
) {
    binder.bind(fbUserSession, (rendererProvider.get() as EffectRenderer).helper.toModel(effectItem))
}

fun copyTransformParams(params: TransformMatrixParams, source: TransformMatrixParams, f: Float) {
    // scale comes from f, not from source.
    params.scale = f
    params.tx = source.tx
    params.rotationX = source.rotationX
    params.rotationY = source.rotationY
    params.rotationZ = source.rotationZ
    params.skewX = source.skewX
    params.skewY = source.skewY
    params.offsetX = source.offsetX
    params.offsetY = source.offsetY
    params.depth = source.depth
}

fun saveBitmapAsJpeg(ref: BitmapRef, file: File) {
    val stream = FileOutputStream(file)
    (ref.bitmap as Bitmap).compress(Bitmap.CompressFormat.JPEG, 30, stream)
    stream.close()
}

fun resetFlowLayout(layout: FlowLayout) {
    layout.maxLines = -1
    layout.horizontalSpacing = 0
    layout.verticalSpacing = 0
    layout.gravity = 51
    layout.orientation = 1
}

fun startVideoPlayback(view: ImmersiveVideoPlayerView) {
    (view.mediaPlayerLazy.value as MediaPlayer).start()
    // The first progress update runs 50 ms after start.
    view.handler.postDelayed(view.progressRunnable, 50L)
    ImmersiveVideoPlayerView.setPlaybackState(view, LazyMode.PLAYING)
}

fun checkYuvPlanes(srcY: Any?, srcU: Any?, srcV: Any?) {
    YuvHelper.checkNotNull(srcY, "srcY")
    YuvHelper.checkNotNull(srcU, "srcU")
    YuvHelper.checkNotNull(srcV, "srcV")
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
    // Ends on a label with no value, so the caller must append timeSinceEnteredAppSec next.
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
 * Advances the iterator exactly once, and throws if it is empty. Leaves the retained bitmap and
 * already recycled ones alone.
 */
fun recycleUnusedBitmap(retained: Any?, iterator: Iterator<*>) {
    val next = iterator.next() as Bitmap
    if (next === retained || next.isRecycled()) {
        return
    }
    next.recycle()
}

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
    // The caller must append the u_gradientColorHigh value next.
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
    // The caller must append the extraLargeSeekFrameGapTotalMs value next.
    builder.append(", extraLargeSeekFrameGapTotalMs=")
}

fun appendEntry(builder: StringBuilder, entry: Map.Entry<*, *>) {
    builder.append(entry.key)
    builder.append('=')
    builder.append(entry.value)
}

/**
 * buffer needs capacity of at least source.limit(). Afterwards source's position sits at its
 * limit.
 */
fun copyBuffer(buffer: ByteBuffer, source: ByteBuffer) {
    buffer.position(0)
    source.position(0)
    buffer.limit(source.limit())
    buffer.put(source)
}

/**
 * Shifts the translation so (0.5, 0.5) maps to the old translation plus 0.5. An identity matrix
 * stays the same. Scale 2 with zero translation gives fs[12] = -0.5, and (0.5, 0.5) still maps to
 * (0.5, 0.5).
 */
fun recenterTranslation(fs: FloatArray) {
    fs[12] = fs[12] - ((fs[0] + fs[4]) * 0.5f)
    fs[13] = fs[13] - ((fs[1] + fs[5]) * 0.5f)
    fs[12] = fs[12] + 0.5f
    fs[13] = fs[13] + 0.5f
}

fun hasRecordAudioPermission(context: Context): Boolean {
    return ColorUtil.checkPermission(context, "android.permission.RECORD_AUDIO") == 0
}

fun buildEglConfigAttribs(alphaSize: Int, depthSize: Int): IntArray {
    // Flat key/value pairs closed by 12344. alphaSize and depthSize fill the fourth and fifth
    // values. extendEglAttribs copies only the first 12 entries, so any new pair must go before
    // index 12.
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
 * Only a version of 3 changes anything. The first 12 entries (six key/value pairs) are copied and
 * the terminator at index 12 is dropped, so attribs needs at least 12 entries. The 13-entry array
 * from buildEglConfigAttribs grows to 15.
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
