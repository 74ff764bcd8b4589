/*
 * Maps an integer case id to one of many small, unrelated operations on a single argument, so that
 * one class can serve as the callback for many call sites. Each instance keeps its case id for
 * life, and invoke switches on it; ids with no branch return null. Branches cover EGL and GL
 * setup, memory queries, string formatting, call-state checks, config reads and builders for card
 * holders. The companion passes an instance as the per-item transform when joining a list into a
 * string.
 */
package app.messaging

import android.app.ActivityManager
import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaCodecInfo
import android.media.projection.MediaProjection
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.util.Size
import android.view.Choreographer
import android.view.View
import com.facebook.common.time.RealtimeSinceBootClock
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.rsys.call.gen.CallModel
import com.facebook.rsys.state.gen.State
import com.facebook.ui.emoji.model.EmojiSet
import com.facebook.user.model.UserKey
import com.facebook.wearable.common.comms.rtc.hera.video.core.GlUtil
import com.meta.wearable.warp.core.utils.logging.WarpLog
import dalvik.annotation.optimization.NeverInline
import java.util.Arrays
import java.util.Locale
import org.json.JSONArray

/**
 * Arity-one function whose behaviour is fixed at construction by caseId; the same instance can be
 * invoked any number of times and always takes the same branch.
 */
class DispatchLambda9 @NeverInline constructor(caseId: Int) : Lambda(1), Function1<Any?, Any?> {
    /**
     * Chosen once in init and never reassigned, so it selects the branch for every later invoke
     * call.
     */
    @JvmField
    val caseId: Int

    companion object {
        @JvmStatic
        fun unwrapValue(k: Any?): ConfigContext {
            val k2 = k as SessionHolder13
            return k2.config
        }

        @JvmStatic
        fun joinWithTransform(separator: CharSequence, items: Iterable<Any?>, i: Int): String {
            return ListUtils.join(separator, "", "", items, DispatchLambda9(i))
        }

        @JvmStatic
        fun forCase(caseId: Int): DispatchLambda9 {
            return DispatchLambda9(caseId)
        }
    }

    init {
        this.caseId = caseId
    }

    override fun invoke(obj: Any?): Any? {
        when (caseId) {
            0 -> {
                // Asks EGL for at most one config matching the 8-bit attribute list on display 0;
                // both a failed call and a success with an empty slot fall through to the throw
                // below.
                val attributes = EglConfigSpec.EIGHT_BIT.attributes
                val eGLConfigArray = arrayOfNulls<EGLConfig>(1)
                val iArr = intArrayOf(1)
                if (EGL14.eglChooseConfig(EGL14.eglGetDisplay(0), attributes, 0, eGLConfigArray, 0, 1, iArr, 0)) {
                    val config = eGLConfigArray[0]
                    if (config != null) {
                        return config
                    }
                }
                throw CollectionFactory.exceptionWithMessage("Unable to obtain config for 8 bit EGL configuration")
            }

            1 -> {
                val viewModel = PhotoViewModelHolder.photoViewModel
                // The holder field must be set before this branch runs; otherwise the
                // uninitialized-property error is raised and nothing is posted.
                if (viewModel == null) {
                    NullChecks.throwUninitialized("photoViewModel")
                    throw ExceptionFactory.createAndThrow()
                }
                viewModel.value.postValue(obj)
                return Unit
            }

            2 -> {
                // Cycles 1.0 -> 1.5 -> 2.0 -> 1.0
                val current = CoroutineUtils.unboxFloat(obj)
                // Any value other than 1.0 and 1.5, including 2.0 and values off the cycle such as
                // 3.0, maps back to 1.0.
                var next = 1.5f
                if (current != 1.0f) {
                    next = 1.0f
                    if (current == 1.5f) {
                        next = 2.0f
                    }
                }
                return next
            }

            3 -> {
                return CollectionFactory.createDefault()
            }

            4 -> {
                // When first and second differ, the message carries both, with second in a "(file:
                // ...)" fragment; when equal, only first is shown once.
                val pair = obj as Pair2
                val first = pair.first as String?
                val second = pair.second as String?
                return Strings2.concatThreeStrings(
                    "Failed to prepare async attachment metadata, proceeding without integrity metadata: ",
                    if (first != second) Strings2.concatFourStrings(first, " (file: ", second, ")") else first,
                    "\n"
                )
            }

            6 -> return JSONArray(obj as Any)
            7 -> return JSONArray(obj as Any)
            8 -> return JSONArray(obj as Any)
            // Prints the low byte as two upper-case hex digits: 10 becomes "0A", and 300 narrows
            // to 44 and becomes "2C"; negative bytes such as -1 print as "FF".
            10 -> return String.format("%02X", *BrowserHelpers.wrapInArray((obj as Number).toByte()))
            12 -> {
                ComposerSignals.update(CollectionFactory.unboxBoolean(obj))
                return Unit
            }

            14 -> {
                return Unit
            }

            15 -> {
                // Hands obj to a dispatcher that runs on the next display frame, not at once.
                Choreographer.getInstance().postFrameCallback(FrameCallbackDispatcher(obj as Any, 5))
                return Unit
            }

            // Unlike case 19, zero counts here: 0.0 gives true in this branch and false in the
            // next; NaN gives false in both.
            18 -> return CoroutineUtils.unboxFloat(obj) <= 0.0f
            19 -> return CoroutineUtils.unboxFloat(obj) < 0.0f
            21 -> {
                // A missing State entry throws here, while cases 32, 34 and 37 return false for
                // the same situation.
                val state = (obj as ThreadMetadata3).get(State::class.java) as State?
                    ?: throw CollectionFactory.newException()
                val i = state.callState
                return i == 4 || i == 0
            }

            22 -> return UserKey(UserIdentityType.FACEBOOK, obj as String?)
            27 -> {
                // Cases 27 to 30 differ only in reading availMem or totalMem; integer division by
                // 1048576 turns bytes into whole mebibytes, so 3,500,000,000 bytes yields 3337.
                val activityManager = AnalyticsUtils.getActivityManager(obj as Context)
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                return java.lang.Long.valueOf(memoryInfo.availMem / 1048576)
            }

            28 -> {
                val activityManager2 = AnalyticsUtils.getActivityManager(obj as Context)
                val memoryInfo2 = ActivityManager.MemoryInfo()
                activityManager2.getMemoryInfo(memoryInfo2)
                return java.lang.Long.valueOf(memoryInfo2.totalMem / 1048576)
            }

            29 -> {
                val activityManager3 = AnalyticsUtils.getActivityManager(obj as Context)
                val memoryInfo3 = ActivityManager.MemoryInfo()
                activityManager3.getMemoryInfo(memoryInfo3)
                return java.lang.Long.valueOf(memoryInfo3.availMem / 1048576)
            }

            30 -> {
                val activityManager4 = AnalyticsUtils.getActivityManager(obj as Context)
                val memoryInfo4 = ActivityManager.MemoryInfo()
                activityManager4.getMemoryInfo(memoryInfo4)
                return java.lang.Long.valueOf(memoryInfo4.totalMem / 1048576)
            }

            31 -> {
                // Copies the set's emojis into a new list, so callers do not hold the set's own
                // collection.
                val arrayList = ListUtils.toList((obj as EmojiSet).emojiData.emojis)
                return arrayList
            }

            33 -> {
                // Looks up the service by the literal "audio" name and casts it; a null service
                // would fail the cast.
                return (obj as Context).getSystemService("audio") as AudioManager
            }

            40 -> {
                val model = obj as RtcSearchMediaModel
                model.getCall().removeWhenEnded()
                return Unit
            }

            42 -> return ContextHolder(obj as Context)
            45 -> {
                return Unit
            }

            46 -> {
                val size: Size = obj as Size
                // Joins width and height with "x" through the string helper.
                return Strings2.concatIntIntString(size.width, size.height, "x")
            }

            47 -> {
                val codecProfileLevel = obj as MediaCodecInfo.CodecProfileLevel
                return Strings2.concatWithInts(
                    "(",
                    ",",
                    ")",
                    codecProfileLevel.profile,
                    codecProfileLevel.level
                )
            }

            48 -> {
                VideoSourceResolver.sSourceCache.remove(obj)
                return Unit
            }

            49 -> {
                return (obj as OptionKind).name
            }

            50 -> {
                return (obj as OptionKind).name
            }

            51 -> {
                return (obj as ServiceFlag).enabled
            }

            52 -> {
                val service = (obj as ServiceFlag).service
                // True when there is no service, or when its fence signal time is anything other
                // than Long.MAX_VALUE; only a present fence at Long.MAX_VALUE yields false.
                return !(service != null && service.fence.signalTimeNanos == Long.MAX_VALUE)
            }

            53 -> {
                val entry = obj as Map.Entry<*, *>
                val key = entry.key
                // Builds the entry's text from value, the " : " separator and the key's string
                // form; case 58 does the same with "=".
                return StringFormatter3.concatValue(
                    entry.value,
                    " : ",
                    RuntimeHelpers.stringOf(key)
                )
            }

            54 -> {
                // Builds a renderer with fresh render state and an empty pending collection;
                // unlike case 55 it makes no thread check and touches no GL state.
                val context = obj as GlContextHolder
                val renderer = FrameRenderer()
                renderer.context = context
                renderer.renderState = RenderState()
                renderer.pending = CollectionFactory.newCollection()
                return renderer
            }

            55 -> {
                val context = obj as GlContextHolder
                val tl6 = ExternalTextureRenderer()
                tl6.context = context
                tl6.transformMatrix = MontageUtils.newMatrixArray()
                tl6.renderState = RenderState()
                // The thread check must come before makeCurrent, since the EGL surface may only be
                // made current on the context's owner thread.
                if (Thread.currentThread() != context.ownerThread) {
                    throw AnimationHelper.wrongThreadException()
                }
                context.eglSurface.makeCurrent()
                // Generated only after makeCurrent, because GL calls need a current context; the
                // texture then backs the SurfaceTexture and the Surface built from it.
                tl6.textureId = GlUtil.generateTexture(36197)
                val surfaceTexture: SurfaceTexture = MontageUtils.newSurfaceTexture(tl6.textureId)
                // Frame-available events are routed back to this same renderer through the
                // dispatcher.
                surfaceTexture.setOnFrameAvailableListener(FrameAvailableDispatcher(tl6, 8))
                tl6.surfaceTexture = surfaceTexture
                tl6.surface = MontageUtils.newSurface(surfaceTexture)
                return tl6
            }

            59 -> return VoiceCardStateU(obj as CardHost)
            60 -> {
                val holder = VoiceCardHolderE(obj as CardHost)
                holder.serviceRef = ProviderHelpers.getServiceRef65595()
                return holder
            }

            61 -> {
                val holder = VoiceCardListLazyHolder(obj as CardHost)
                holder.list = CollectionFactory.newArrayList()
                holder.tabbedItems = IndexedProvider2.wrap(163)
                return holder
            }

            62 -> return VoiceCardStateV(obj as CardHost)
            63 -> {
                val holder = VoiceCardListHolder(obj as CardHost)
                // 600000 ms is ten minutes; this pair is placed third in the list below, after the
                // thirty-minute mark (1800000 ms) and its event.
                val tenMinutes = Pair2.create(
                    SegmentMark(
                        "exit_seg_pos_10min",
                        600000L
                    ), BatteryEvent.TEN_MINUTES
                )
                val listOf: List<Any?> = Arrays.asList(
                    *RuntimeHelpers.arrayOfThree(
                        SegmentMark(
                            "exit_seg_pos_30min",
                            1800000L
                        ), BatteryEvent.THIRTY_MINUTES, tenMinutes
                    )
                )
                holder.list = listOf
                return holder
            }

            64 -> {
                return VoiceCardStateW(obj as CardHost)
            }

            65 -> {
                // Cases 65 to 80 each read a single config value through unwrapValue; several ids
                // are shared by more than one case, so those cases return the same value.
                return RuntimeHelpers.readConfig(unwrapValue(obj), 36318990796273894L)
            }

            66 -> {
                return RuntimeHelpers.readConfig(unwrapValue(obj), 36318990796273894L)
            }

            67 -> return RuntimeHelpers.readConfig(unwrapValue(obj), 36318990796470505L)
            68 -> {
                return RuntimeHelpers.readConfig(unwrapValue(obj), 36318990796536042L)
            }

            69 -> {
                return VoiceCardStateX(obj as CardHost)
            }

            70 -> {
                return SurfaceIdMapper(obj as CardHost)
            }

            71 -> {
                return ProviderFactory.numberValue(obj as Number)
            }

            72 -> {
                val ts = VoiceCardMetricsListHolder(obj as CardHost)
                ts.label = ""
                ts.mode = LazyMode.DEFAULT
                ts.entries = CollectionFactory.newArrayList()
                ts.clock = RealtimeSinceBootClock.A00
                // The session holder is fetched here rather than from obj, and its config is cast
                // to the unsafe context so the three thresholds can be read directly.
                val sessionHolder = SessionContextProvider.get(null)
                ts.sessionHolder = sessionHolder
                val mobileConfigUnsafeContext = sessionHolder.config as MobileConfigUnsafeContext
                ts.primaryThreshold = mobileConfigUnsafeContext.BL0(37163415710728739L)
                ts.secondaryThreshold = mobileConfigUnsafeContext.BL0(37163415710925348L)
                ts.tertiaryThreshold = mobileConfigUnsafeContext.BL0(37163415710990885L)
                return ts
            }

            73 -> {
                return RuntimeHelpers.readConfig(unwrapValue(obj), 36318990792407240L)
            }

            74 -> {
                return RuntimeHelpers.readConfig(unwrapValue(obj), 36318990792407240L)
            }

            75 -> return RuntimeHelpers.readConfig(unwrapValue(obj), 36318990792407240L)
            76 -> {
                return RuntimeHelpers.readConfig(unwrapValue(obj), 2342162000006166729L)
            }

            77 -> return RuntimeHelpers.readConfig(unwrapValue(obj), 2342162000006166729L)
            78 -> return RuntimeHelpers.readConfig(unwrapValue(obj), 2342162000006297802L)
            79 -> return RuntimeHelpers.readConfig(unwrapValue(obj), 2342162000006297802L)
            80 -> return RuntimeHelpers.readConfig(unwrapValue(obj), 2342162000006297802L)
            81 -> {
                // True only when the status for the unboxed id is exactly 0; any other status
                // gives false.
                val isAvailable: Any = ThreadAvailability.instance.statusOf(
                    CollectionFactory.unboxInt(
                        obj
                    )
                ) == 0
                return isAvailable
            }

            82 -> {
                val readyState = obj as ReadyState3
                // Cases 82 to 84 all clear the ready flag in place and return Unit.
                readyState.ready = false
                return Unit
            }

            83 -> {
                val readyState = obj as ReadyState3
                readyState.ready = false
                return Unit
            }

            84 -> {
                val readyState = obj as ReadyState3
                readyState.ready = false
                return Unit
            }

            85 -> {
                val entry = obj as ResultEntry
                return entry.result
            }

            91 -> {
                val runner = obj as ActionRunner6
                val os = arrayOfNulls<Any>(0)
                // Runs the dispatcher with a fresh empty argument array; case 57 passes a
                // one-element array holding Unit instead.
                runner.run(
                    ViewCallbackDispatcher(18),
                    Arrays.copyOf(
                        os,
                        0
                    )
                )
                return Unit
            }

            92 -> {
                val text = ResultWrapper.asString(obj)
                val flag = SearchFlags.enabled
                // Lower-cases, then strips spaces, underscores and hyphens, so "Dark_Mode-On"
                // becomes "darkmodeon"; the flag read above does not change the result.
                return StringOps.replace(
                    StringOps.replace(StringOps.replace(TextCase.lower(text), " ", ""), "_", ""),
                    "-",
                    ""
                )
            }

            93 -> {
                // True for any non-empty string, including one made only of spaces.
                return ResultWrapper.asString(obj).length > 0
            }

            94 -> {
                (obj as Number).toLong()
                return Unit
            }

            95 -> {
                val event = obj as ViewEvent4
                // Only scroll events yield an offset, the larger of x and y; every other event
                // type yields 0.0.
                return if (event is ScrollEvent) Math.max(
                    event.offsetX,
                    event.offsetY
                ) else 0.0f
            }

            96 -> {
                return Unit
            }

            97 -> {
                // Logs the updated lease at debug level under a fixed tag.
                WarpLog.Companion.d(
                    "WARP.ACDCDevice",
                    StringFormatter3.concatObject("Ring medium bandwidth lease updated: ", obj)
                )
                return Unit
            }

            98 -> {
                val triple = obj as Triple2
                // Produces two leading spaces, then first and second, then ": " and third.
                val joined: String =
                    Strings2.concatFiveStrings(
                        "  ",
                        triple.first as String?,
                        triple.second as String?,
                        ": ",
                        triple.third as String?
                    )
                return joined
            }

            99 -> {
                val s = obj as String
                // Locale.ROOT keeps casing independent of the device locale; "hELLO wORLD" becomes
                // "Hello world", and an empty string is returned as is.
                val lowerCase: String = s.lowercase(Locale.ROOT)
                if (lowerCase.length > 0) {
                    val upperCase: String = lowerCase.substring(0, 1).uppercase(Locale.ROOT)
                    val substring: String = lowerCase.substring(1)
                    return Strings2.concatStrings(upperCase, substring)
                }
                return lowerCase
            }

            17 -> {
                return Unit
            }

            5 -> {
                val view = obj as View
                val parent = view.parent
                // A view's parent can be a non-View ViewParent, such as at the root of the
                // hierarchy, which yields null.
                return if (parent is View) parent else null
            }

            9 -> return (obj as MatchResult).group()
            11 -> return (obj as NamedItem).name
            13 -> {
                val intent = (obj as IntentWrapper).intent
                val equals2: Any =
                    "com.facebook.messaging.media.metamediacloud.ACTION_META_MEDIA_CLOUD" ==
                        intent?.action
                return equals2
            }

            16 -> {
                return Unit
            }

            20 -> {
                return Unit
            }

            23 -> {
                return Unit
            }

            24 -> {
                return Unit
            }

            25 -> {
                return Unit
            }

            26 -> {
                return obj
            }

            32 -> {
                // A missing State yields false; otherwise true only when callState is 4 or 0.
                val state = AnalyticsUtils.getState(obj as ThreadMetadata3) ?: return false
                val i = state.callState
                return i == 4 || i == 0
            }

            34 -> {
                val state = AnalyticsUtils.getState(obj as ThreadMetadata3) ?: return false
                val i = state.callState
                return i == 4 || i == 0
            }

            35 -> {
                val selection = obj as ModelSelection
                // Two nested trace sections wrap the put; on a throw the inner catch ends the
                // inner section and the outer catch then ends the outer one, so both stay balanced
                // before the exception leaves.
                TraceSection.begin("SubscriptionInitializerV3.selectModel", -1439563368)
                try {
                    TraceSection.begin(
                        "SubscriptionInitializerV3.selectModel",
                        -1354057586
                    )
                    try {
                        // Registers State as a wanted model with a null value; case 36 does the
                        // same with different trace markers.
                        selection.models.put(State::class.java, null)
                    } catch (e: Throwable) {
                        TraceSection.end(-746500143)
                        throw e
                    }
                    TraceSection.end(-659033003)
                } catch (e: Throwable) {
                    TraceSection.end(1528097347)
                    throw e
                }
                TraceSection.end(-1217614290)
                return Unit
            }

            36 -> {
                val selection = obj as ModelSelection
                TraceSection.begin("SubscriptionInitializerV3.selectModel", -574513590)
                try {
                    TraceSection.begin(
                        "SubscriptionInitializerV3.selectModel",
                        -1357267842
                    )
                    try {
                        selection.models.put(State::class.java, null)
                    } catch (e: Throwable) {
                        TraceSection.end(-1046864232)
                        throw e
                    }
                    TraceSection.end(-144082882)
                } catch (e: Throwable) {
                    TraceSection.end(-1538492053)
                    throw e
                }
                TraceSection.end(1229613744)
                return Unit
            }

            37 -> {
                val state = AnalyticsUtils.getState(obj as ThreadMetadata3) ?: return false
                val i = state.callState
                return i == 4 || i == 0
            }

            38 -> {
                val error = obj as Throwable?
                if (error != null) {
                    CallLogger2.instance.logError(
                        "MetaAiRsysSdkRealTimeSession",
                        "Opt-in session termination failed",
                        error
                    )
                }
                return Unit
            }

            39 -> {
                val metadata = obj as ThreadMetadata3
                val callModel =
                    metadata.get(CallModel::class.java) as CallModel?
                return callModel != null && callModel.inCallState >= 5
            }

            41 -> {
                val api = AnalyticsUtils.getVoiceStateApi(obj)
                // When no voice state API is found, nothing is sent.
                api?.sendUserMicrophoneUnmuted()
                return Unit
            }

            43 -> {
                val projection = obj as MediaProjection
                // The callback comes from the indexed provider and is stored beside the projection
                // in a new capture state.
                val callback = IndexedProvider2.create(130)
                val captureState = AudioCaptureState()
                captureState.projection = projection
                captureState.callback = callback
                return captureState
            }

            44 -> {
                return Unit
            }

            56 -> {
                // True only for devices whose type is exactly 7.
                return (obj as AudioDeviceInfo).type == 7
            }

            57 -> {
                val runner = ActionRunners.from(obj)
                // The single Unit element is the only argument passed to the dispatcher.
                val os = arrayOfNulls<Any>(1)
                os[0] = Unit
                runner.run(ViewCallbackDispatcher(15), os)
                return Unit
            }

            58 -> {
                val entry = obj as Map.Entry<*, *>
                val key = entry.key
                // Same shape as case 53 but with "=" as the separator.
                return StringFormatter3.concatValue(
                    entry.value,
                    "=", RuntimeHelpers.stringOf(key)
                )
            }

            86 -> {
                return Unit
            }

            87 -> {
                return Unit
            }

            88 -> {
                return Unit
            }

            89 -> {
                return Unit
            }

            90 -> {
                return Unit
            }

            else -> return null
        }
    }
}
