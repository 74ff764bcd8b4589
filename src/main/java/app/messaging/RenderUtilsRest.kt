/*
 * Collects small Android helpers that compile into the RenderUtils Java facade: fixed device
 * configurations, component box and row builders, cache-file and URI-backed file builders, EGL and
 * consent error wrappers, parcel writing, and view or player state updates. The functions keep no
 * state of their own. Each one reads or changes only its arguments and what the service locators
 * or providers return during that call. The EGL helper is the one that depends on timing, because
 * it reads an error that the most recent EGL call left behind.
 */
@file:JvmName("RenderUtils")
@file:JvmMultifileClass

// The functions of RenderUtils.kt that wait for the types they name; they join the same facade.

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
 * Every calibration number is fixed, and only the two flags come from the caller. skipPose fills
 * two constructor slots, and the string slot is always empty.
 */
fun createDeviceConfig(skipIntrinsics: Boolean?, skipPose: Boolean?): DeviceConfig = DeviceConfig(
    0.164483, -0.36323, 0.80041, 0.502167, 0.493978, Math.PI,
    0.0, 0.0, DeviceConfig.DEFAULT_SKIP_ATTITUDE_INPUT, 0.0,
    skipIntrinsics, skipPose, "", skipPose
)

/**
 * Has the same shape as createDeviceConfig but uses its own fixed set of numbers, including 0.02
 * in the tenth slot where the other passes 0.0.
 */
fun createAlternateDeviceConfig(skipIntrinsics: Boolean?, skipPose: Boolean?): DeviceConfig = DeviceConfig(
    0.12342, -0.239387, 0.782055, 0.504487, 0.501609, Math.PI,
    0.0, 0.0, DeviceConfig.DEFAULT_SKIP_ATTITUDE_INPUT, 0.02,
    skipIntrinsics, skipPose, "", skipPose
)

/**
 * Reads the box, fixes its width at 50 dip, pads it by the default unit, and only then sets the
 * drawable as the background of the padded result.
 */
fun createPaddedDrawable(drawable: Drawable, box: ComponentBox): ComponentBox {
    val withWidth = BoxUtils.withWidth(BoxBuilder.read(box), Clock4.dip(50f))
    return BackgroundBuilder.withBackground(drawable, BoxUtils.withPadding(withWidth, Dimension2(Clock4.defaultUnit())))
}

/**
 * Rebuilds a box from all of the input's bounds, applies centering with the flag true, and then
 * wraps the layout size.
 */
fun createCenteredOverlay(box: ComponentBox): ComponentBox =
    LayoutSize.wrap(BackgroundBuilder.applyCentered(BoxUtils.fromBounds(BoxBuilder.readAll(box)), true))

/**
 * Configures a toggle row titled by a string resource, styled as a link and subtitled from the
 * sheet. Padding is reset before finishSetup and set to 20 dp after it.
 */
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

/**
 * Annotates marker instance i with the session's Spectra account check and returns the logger that
 * getLogger yields, so the caller can keep logging on it.
 */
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
    // Each builder gets its event sampler from the service locator when it is created.
    builder.setEventSampler(ServiceLocator6.getService(16475) as EventSampler)
    return builder
}

fun createTempCacheFile(context: Context, uri: Uri?): BuiltObject<File?> {
    val builder = Builder2()
    val cacheDir = context.getCacheDir()
    val currentTimeMillis = System.currentTimeMillis()
    // A null uri defaults the extension to "jpg". The timestamp separates names created in
    // different milliseconds.
    val concat = Strings2.concatStringLongTwoStrings(
        "temp__",
        ".",
        if (uri == null) "jpg" else MimeTypeMap.getFileExtensionFromUrl(uri.toString()),
        currentTimeMillis
    )
    // The file name is joined from the temp__ prefix, the timestamp and the extension, then placed
    // in the in-app cache location. getFileExtensionFromUrl gives an empty extension when the uri
    // string has none.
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

fun newEglException(s: String, base: EglBase10): RuntimeException {
    // eglGetError reports the most recent EGL failure and resets it. This must run before any
    // other EGL call, or the code is lost.
    val errorCode = base.egl.eglGetError()
    // The hex code is appended directly to s. For example, the code 12291 adds 3003.
    return RuntimeException(Strings2.concatStrings(s, Integer.toHexString(errorCode)))
}

fun toThrowable(obj: Any?): Throwable {
    if (obj is ConsentFailure) {
        // Throws ClassCastException when value is not a Throwable. Any other input gets a fresh
        // wrapper.
        return obj.value as Throwable
    }
    return ThrowableWrapper(0)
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
    // The map returned is a new copy of the local one.
    return HashMap(hashMap)
}

/**
 * Pairs each metric key with its snake_case name. A fresh map is built on every call.
 */
fun buildSessionTimeMetrics(): Map<*, *>? = MapFactory2.mapOf(
    Pair2(MetricKey.STORIES_COMPOSER_TIME_SPENT, "stories_composer_time_spent_app_session_sec"),
    Pair2(MetricKey.REELS_COMPOSER_TIME_SPENT, "reels_composer_time_spent_app_session_sec"),
    Pair2(MetricKey.POSTS_CREATED, "app_session_posts_created"),
    Pair2(MetricKey.MUSIC_PICKER_TIME_SPENT, "music_picker_time_spent_app_session_sec"),
    Pair2(MetricKey.VIEWED_STORY_MUSIC_IDS, "app_session_viewed_story_video_music_ids")
)

fun createTimeSpan(offset: Long, start: Long): TimeSpan {
    // offset goes through TimeUnits.toMillis before it is subtracted from start.
    val minus = TimeSpan.minus(start, TimeUnits.toMillis(offset))
    return TimeSpan(minus)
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
    // i is passed through as the Parcelable write flags.
    position.writeToParcel(parcel, i)
}

/**
 * The overlay is handed to a recycler taken from the provider on each call before it is hidden.
 * The overlay field itself stays set.
 */
fun updateItemVisibility(shownView: View, view: ContentSearchResultItemView, i: Int) {
    shownView.setVisibility(i)
    view.placeholder.setVisibility(View.GONE)
    if (view.overlay != null) {
        (view.viewRecyclerProvider.get() as ViewRecycler).recycle(view.overlay)
        view.overlay.setVisibility(View.GONE)
    }
}

fun reportIfPresent(holder: ReportHolder) {
    val callback: CallbackHolder? = holder.callback
    val params = holder.params
    val env = holder.env
    // Nothing is reported without a callback, even though params and env have already been read.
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
    // The renderer is fetched from the provider on each call, and its helper turns the effect item
    // into the model that gets bound.
    binder.bind(fbUserSession, (rendererProvider.get() as EffectRenderer).helper.toModel(effectItem))
}

fun copyTransformParams(params: TransformMatrixParams, source: TransformMatrixParams, f: Float) {
    // scale comes from f, not from source.
    params.scale = f
    // The remaining fields are copied one to one. Any field not assigned here keeps the value
    // params already had.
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

fun resetFlowLayout(layout: FlowLayout) {
    layout.maxLines = -1
    layout.horizontalSpacing = 0
    layout.verticalSpacing = 0
    layout.gravity = 51
    layout.orientation = 1
}

/**
 * Reading the Lazy value creates the player on first access. Playback starts before progress is
 * scheduled and before the view is marked PLAYING.
 */
fun startVideoPlayback(view: ImmersiveVideoPlayerView) {
    (view.mediaPlayerLazy.value as MediaPlayer).start()
    // The first progress update runs 50 ms after start.
    view.handler.postDelayed(view.progressRunnable, 50L)
    ImmersiveVideoPlayerView.setPlaybackState(view, LazyMode.PLAYING)
}

fun checkYuvPlanes(srcY: Any?, srcU: Any?, srcV: Any?) {
    // The checks run in Y, U, V order, so when more than one plane is null the failure names the
    // earliest in that order.
    YuvHelper.checkNotNull(srcY, "srcY")
    YuvHelper.checkNotNull(srcU, "srcU")
    YuvHelper.checkNotNull(srcV, "srcV")
}

fun hasRecordAudioPermission(context: Context): Boolean {
    // A result of 0 matches PackageManager.PERMISSION_GRANTED, and any other result returns false.
    return ColorUtil.checkPermission(context, "android.permission.RECORD_AUDIO") == 0
}
