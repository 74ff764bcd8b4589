/*
 * Supplies a no-argument callback whose single invoke() returns one of many unrelated values,
 * chosen by the integer kind fixed when the provider is built. The static helpers callWith, wrap,
 * wrapInteger and create each build a new instance for a given kind and pass it on, so the switch
 * in invoke() is where every result is decided. Results fall into a few groups: shared singletons
 * such as Unit.INSTANCE or enum constants, objects looked up from ServiceLocator5 or
 * ServiceLocator6 by number, freshly built objects or executors, and a few computed values such as
 * summed CPU core frequencies or the maximum screen brightness. The class declares no field
 * besides kind, so one instance may be invoked repeatedly, and kinds that build objects return a
 * new one on each call.
 */
package app.messaging;

import kotlin.Result;
import android.app.Application;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextPaint;
import android.view.SurfaceView;

import com.facebook.cameracore.ardelivery.xplatcache.unavailable.UnavailableARDFileCache;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.impl.messenger.MessengerFilterFactoryProvider;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.transformmatrix.model.TransformMatrixParams;
import com.facebook.libyuv.YUVColorConverter;
import com.facebook.media.attachment.Kaleidoscope;
import com.facebook.messaging.media.editing.filters.model.MessengerIgluFilter;
import com.facebook.resources.compat.RedexResourcesCompat;
import com.facebook.soloader.SoLoader;
import com.facebook.stash.core.FileStash;
import com.facebook.video.sdk.playback.grootplayer.surfacemanager.surfaceview.renderer.framebuffer.MetaScPresenterNative;
import com.facebook.wearable.common.comms.rtc.hera.video.core.YuvConverter;
import com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.FeatureStatus;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Shared no-argument provider; the value produced by {@link #invoke()} is selected by {@code kind}.
 */
public final class IndexedProvider2 extends LambdaBase implements Function0 {

    /**
     * Selects the branch of invoke(); it is final and set only in the constructor, so a given
     * instance returns the same kind of value on every call. Nothing validates the range: a value
     * with no case simply makes invoke() return null.
     */
    public final int kind;
    /**
     * Passes 0 to LambdaBase and stores the kind unchecked, so building a provider for an
     * unassigned kind such as 16 succeeds and only the null result of invoke() shows that no
     * branch exists.
     */
    public IndexedProvider2(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Builds a provider for kind and hands it, with the context and the instance array, to
     * ComponentRunner.run; invoke() is not called here directly, and whatever run returns is
     * passed back unchanged.
     */
    public static Object callWith(ComponentContext4 componentContext4, Object[] instance, int kind) {
        return ComponentRunner.run(componentContext4, new IndexedProvider2(kind), instance);
    }

    /**
     * Every branch of the switch ends in a return, so no case falls through into the next one;
     * kinds that build several fields keep all their work inside their own case.
     */
    @Override
    public Object invoke() {
        // Declared ahead of the switch because all cases share one block scope; only kind 28 uses
        // it, first for the quotient and then for a possible failure value.
        Object totalFreq;
        switch (this.kind) {
            case 0:
                return DefaultStateObject.INSTANCE;
            // Kinds 1, 2, 3, 29, 31 and many later ones return the shared Unit singleton rather
            // than null, so a caller that treats null as missing still gets a value from them.
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            // Kinds 4 and 49 perform the same ServiceLocator5 lookup, and kinds 8, 40 and 43 the
            // same ServiceLocator6 resolve, so each group hands out whatever the locator returns
            // for one key; nothing here caches that result between calls.
            case 4:
                return ServiceLocator5.lookup(82400);
            case 5:
                return BooleanUtils2.defaultLong();
            case 6:
                // Kinds 6 and 19 return a new state object on every call, unlike kinds 0, 11 and
                // 20, which return shared constants.
                return new SessionState();
            case 7:
                return CollectionFactory.alternateFlag();
            case 8:
                return ServiceLocator6.resolve(82375);
            case 9:
                return new AnimatedAlpha(ThreadViewHelper.zeroFloat()());
            case 10:
                return ContextUtil.defaultNumber();
            case 11:
                return CaptureStatus.IDLE;
            case 12:
                return CollectionFactory.defaultFlag();
            // Builds a bottom-to-top gradient from the two colour literals passed through
            // unchanged; a new drawable is requested on each call.
            case 13:
                return SpacingFactory.createGradient(GradientDrawable.Orientation.BOTTOM_TOP, -1728053248, 0);
            case 14:
                return CollectionFactory.defaultFlag();
            case 15:
                return BooleanUtils2.defaultLong();
            case 17:
                return new IntPair(0, 0);
            case 18:
                return CollectionFactory.defaultFlag();
            case 19:
                return new SelectionState();
            case 20:
                return LoadStatus.IDLE;
            case 21:
                // Kinds 9, 21 and 22 wrap different starting values in a new AnimatedAlpha per
                // call, so animations driven by one holder do not affect another.
                return new AnimatedAlpha(BooleanUtils2.defaultLong());
            case 22:
                return new AnimatedAlpha(CollectionFactory.alternateFlag());
            case 23:
                return MarkerIds.forId(19791876);
            // Builds a cache holder whose file cache is the shared unavailable-cache singleton;
            // the field is assigned before the write to DUMMY_VOLATILE and before the holder is
            // returned, and the same assign-then-write order recurs in kinds 95, 105, 107, 158,
            // 161 and 167.
            case 24:
                {
                    UnavailableARDFileCache unavailableARDFileCache = UnavailableARDFileCache.INSTANCE;
                    ArdCacheHolder ardCacheHolder = new ArdCacheHolder();
                    ardCacheHolder.fileCache = unavailableARDFileCache;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return ardCacheHolder;
                }
            case 25:
                return new EventCallbacks();
            case 26:
                // Asks the executor factory resolved from ServiceLocator6 for a background
                // executor named CtmPstnBroadcast; a new executor is requested on every invoke(),
                // and the cast throws ClassCastException if the locator returns another type.
                return ((ExecutorFactory) ServiceLocator6.resolve(16683)).createExecutor(ExecutorPriority.BACKGROUND, "CtmPstnBroadcast", Integer.MAX_VALUE);
            case 27:
                // Reads each CPU core's max frequency; any failure yields an empty list.
                LazyValue4 lazyValue4 = CpuInfo.coreListLazy;
                // Starts out as the result list so that, when no exception occurs, that same list
                // is returned even if it stays empty.
                Object obj;
                try {
                    // A new list is built per call, so callers of kind 27 never share a mutable
                    // list; the only shared value is the empty list returned on failure.
                    ArrayList cores = CollectionFactory.newArrayList();
                    obj = cores;
                    // Lists the entries of the directory named by the string-table entry, keeping
                    // those accepted by CpuDirFilter; listFiles returns null when the path is not
                    // a readable directory, the loop is then skipped, and the fresh empty
                    // ArrayList is returned instead of EmptyList.INSTANCE.
                    File[] listFiles = CollectionFactory.newFile(StringTable10.get(287)).listFiles(CpuDirFilter.INSTANCE);
                    if (listFiles != null) {
                        int length = listFiles.length;
                        int i = 0;
                        while (i < length) {
                            File file = listFiles[i];
                            String name = file.getName();
                            Preconditions2.checkNotNull(name);
                            // The parsed number is discarded; the call only checks that the name
                            // after the cpu prefix is numeric, and an accepted name whose suffix
                            // is not a number throws NumberFormatException, which abandons the
                            // whole list, not just that entry.
                            Integer.parseInt(StringHelpers.stripPrefix("cpu", name));
                            File minFreqFile = CollectionFactory.childFile(file, "cpufreq/cpuinfo_min_freq");
                            File maxFreqFile = CollectionFactory.childFile(file, "cpufreq/cpuinfo_max_freq");
                            Charset charset = CharsetConstants.DEFAULT_CHARSET;
                            // Both files are read and trimmed before any CoreData is created, so
                            // an exception while reading either one leaves no partial entry for
                            // that core and sends the whole case to the failure path.
                            String minFreq = MessagingHelpers2.trimText(FileUtils3.readText(minFreqFile, charset));
                            String maxFreq = MessagingHelpers2.trimText(FileUtils3.readText(maxFreqFile, charset));
                            Preconditions2.checkNotNullArgument(minFreq);
                            Preconditions2.checkNotNullResult(maxFreq);
                            // The trimmed maximum is stored as a String; kind 28 later parses the
                            // maxFreq of each CoreData with Integer.parseInt, so it must hold
                            // plain decimal digits.
                            CoreData coreData = new CoreData();
                            coreData.maxFreq = maxFreq;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            cores.add(coreData);
                            i++;
                        }
                    }
                } catch (Throwable th) {
                    // Any Throwable, errors included, becomes a failure value instead of
                    // propagating, and cores already added to the list are dropped along with it.
                    obj = MessagingHelpers2.createFailure(th);
                }
                // obj holds either the filled list or a failure object. A failure is replaced by
                // the shared EmptyList.INSTANCE, so callers get an empty list rather than an
                // exception.
                if (ResultUnwrapper.exceptionOrNull(obj) != null) {
                    return EmptyList.INSTANCE;
                }
                return obj;
            case 28:
                // Sum of the cores' max frequencies divided by 1e6, or -1 on failure.
                try {
                    // Each element is cast to CoreData and its maxFreq parsed, so a non-numeric
                    // string or an element of another type makes the whole sum fail rather than
                    // skipping that one core.
                    Iterator iterator = AlphaMath.iteratorOf(CpuInfo.cpuCores.getValue());
                    // The running sum is an int in the files' raw units; an empty core list leaves
                    // it at 0, which is divided like any other sum rather than producing -1.
                    int i = 0;
                    while (iterator.hasNext()) {
                        i += Integer.parseInt(((CoreData) iterator.next()).maxFreq);
                    }
                    // Worked example: cores reporting 1800000 and 2400000 give i = 4200000, and
                    // dividing by 1000000.0f yields 4.2.
                    totalFreq = MontageUtils.divideFloat(i, 1000000.0f);
                } catch (Throwable th2) {
                    totalFreq = MessagingHelpers2.createFailure(th2);
                }
                // Mapping the failure to null lets the ternary below pick -1.0f with a single null
                // test.
                if (totalFreq instanceof Result.Failure) {
                    totalFreq = null;
                }
                Number number = (Number) totalFreq;
                // The result is boxed as a Float, so callers receive a Float object both on
                // success and in the -1.0f case.
                return number != null ? number.floatValue() : -1.0f;
            case 29:
                return Unit.INSTANCE;
            case 30:
                return ServiceLocator6.resolve(114948);
            case 31:
                return Unit.INSTANCE;
            case 32:
                // Resolves a file stash through a SmartCacheSupplier built from the dependency
                // resolved by ServiceLocator6 and the constant 8; every path that cannot produce a
                // stash returns null, so callers must null-check the result.
                try {
                    SmartCacheSupplier supplier = new SmartCacheSupplier((SmartCacheDependency) ServiceLocator6.resolve(180281), 8);
                    Object handle = supplier.get();
                    Preconditions2.checkNotNull(handle);
                    StashResult stashResult = ((SmartCacheHandle) handle).getStashResult();
                    // A non-success stash result, including null, fails the instanceof test and
                    // returns null without logging anything.
                    if (!(stashResult instanceof StashResultSuccess)) {
                        return null;
                    }
                    StashResultSuccess success = (StashResultSuccess) stashResult;
                    if(success == null) return null;
                    // The cast throws ClassCastException if the success value is not a FileStash;
                    // being a RuntimeException, it is caught below, logged and turned into null.
                    return (FileStash) success.value;
                } catch (Exception e) {
                    // Only Exception reaches this handler, so an Error raised while building the
                    // supplier or reading the handle still propagates to the caller.
                    Debugger.logException(SmartCacheResolver.class, "SmartCache: failed to resolve fileStash", e, ComponentIds.emptyArgs());
                    return null;
                }
            case 33:
                LazyValue4 lazyValue42 = PlayerMetricFields.metricsLazy;
                // The 88 metric pairs are built in four chunks of 27, 27, 27 and 7 entries copied
                // to offsets 0, 27, 54 and 81; adding or removing a name means changing that
                // chunk's array size, its copy length and every later offset together, or the copy
                // throws or leaves null slots in the list.
                Pair2[] pairArr = new Pair2[88];
                Pair2[] pairArr2 = new Pair2[7];
                Pair2[] pairArr3 = new Pair2[27];
                Pair2[] pairArr4 = new Pair2[27];
                Pair2[] pairArr5 = new Pair2[27];
                // Each name is paired with either the defaultFlag or the alternateFlag value,
                // fixed per entry, and the order written here is the order of the returned list.
                pairArr5[0] = Pair2.of("audio_do_work_has_work_cycle_count", CollectionFactory.defaultFlag());
                pairArr5[1] = Pair2.of("audio_do_work_has_work_max_decode_time_ms", CollectionFactory.defaultFlag());
                pairArr5[2] = Pair2.of("audio_do_work_has_work_max_overall_time_ms", CollectionFactory.defaultFlag());
                pairArr5[3] = Pair2.of("audio_do_work_has_work_max_processing_time_ms", CollectionFactory.defaultFlag());
                pairArr5[4] = Pair2.of("audio_do_work_has_work_total_decode_time_ms", CollectionFactory.defaultFlag());
                pairArr5[5] = Pair2.of("audio_do_work_has_work_total_overall_time_ms", CollectionFactory.defaultFlag());
                pairArr5[6] = Pair2.of("audio_do_work_has_work_total_processing_time_ms", CollectionFactory.defaultFlag());
                pairArr5[7] = Pair2.of("audio_do_work_has_work_total_samples_processed", CollectionFactory.defaultFlag());
                pairArr5[8] = Pair2.of("audio_l_audio_stuck_count", CollectionFactory.defaultFlag());
                pairArr5[9] = Pair2.of("audio_m_audio_stuck_count", CollectionFactory.defaultFlag());
                pairArr5[10] = Pair2.of("audio_sample_rate", CollectionFactory.defaultFlag());
                pairArr5[11] = Pair2.of("audio_sink_buffer_size_bytes", CollectionFactory.alternateFlag());
                pairArr5[12] = Pair2.of("audio_timestamp_clock_diff_1000_ms_count", CollectionFactory.defaultFlag());
                pairArr5[13] = Pair2.of("audio_timestamp_clock_diff_100_ms_count", CollectionFactory.defaultFlag());
                pairArr5[14] = Pair2.of("audio_timestamp_clock_diff_200_ms_count", CollectionFactory.defaultFlag());
                pairArr5[15] = Pair2.of("audio_timestamp_clock_diff_500_ms_count", CollectionFactory.defaultFlag());
                pairArr5[16] = Pair2.of("audio_timestamp_clock_diff_bad_count", CollectionFactory.defaultFlag());
                pairArr5[17] = Pair2.of("audio_timestamp_clock_diff_negative_count", CollectionFactory.defaultFlag());
                pairArr5[18] = Pair2.of("audio_timestamp_clock_diff_ns_max", CollectionFactory.defaultFlag());
                pairArr5[19] = Pair2.of("audio_xl_audio_stuck_count", CollectionFactory.defaultFlag());
                pairArr5[20] = Pair2.of("audio_xxl_audio_stuck_count", CollectionFactory.defaultFlag());
                pairArr5[21] = Pair2.of("audio_xxxl_audio_stuck_count", CollectionFactory.defaultFlag());
                pairArr5[22] = Pair2.of("current_audio_track_position_ns", CollectionFactory.defaultFlag());
                pairArr5[23] = Pair2.of("audio_keep_alive_play_state", CollectionFactory.alternateFlag());
                pairArr5[24] = Pair2.of("audio_keep_alive_playing_ago_ms", CollectionFactory.alternateFlag());
                pairArr5[25] = Pair2.of("audio_keep_alive_requested_ago_ms", CollectionFactory.alternateFlag());
                pairArr5[26] = Pair2.of("audio_keep_alive_state", CollectionFactory.alternateFlag());
                // Fills positions 0 to 26 of the full array; the later copies fill 27 to 53, 54 to
                // 80 and 81 to 87.
                System.arraycopy(pairArr5, 0, pairArr, 0, 27);
                pairArr4[0] = Pair2.of("audio_keep_alive_stats", CollectionFactory.alternateFlag());
                pairArr4[1] = Pair2.of("blocking_gc_count_delta", CollectionFactory.defaultFlag());
                pairArr4[2] = Pair2.of("blocking_gc_time_ms", CollectionFactory.defaultFlag());
                pairArr4[3] = Pair2.of("gc_count_delta", CollectionFactory.defaultFlag());
                pairArr4[4] = Pair2.of("heap_used_bytes", CollectionFactory.defaultFlag());
                pairArr4[5] = Pair2.of("avg_decoding_time_media_composition_ms", CollectionFactory.defaultFlag());
                pairArr4[6] = Pair2.of("avg_video_demux_time_ms", CollectionFactory.defaultFlag());
                pairArr4[7] = Pair2.of("camera_session_id", CollectionFactory.defaultFlag());
                pairArr4[8] = Pair2.of("cold_start_proxy_excluded_ms", CollectionFactory.defaultFlag());
                pairArr4[9] = Pair2.of("configuration_name", CollectionFactory.alternateFlag());
                pairArr4[10] = Pair2.of("consecutive_no_render_count", CollectionFactory.alternateFlag());
                pairArr4[11] = Pair2.of("video_tracks_count", CollectionFactory.defaultFlag());
                pairArr4[12] = Pair2.of("debug_error_trace", CollectionFactory.defaultFlag());
                pairArr4[13] = Pair2.of("debug_message", CollectionFactory.defaultFlag());
                pairArr4[14] = Pair2.of("effective_stuck_time_ms", CollectionFactory.defaultFlag());
                pairArr4[15] = Pair2.of("frames_since_play", CollectionFactory.alternateFlag());
                pairArr4[16] = Pair2.of("frames_since_loop", CollectionFactory.alternateFlag());
                pairArr4[17] = Pair2.of("debug_rendering_statistics", CollectionFactory.alternateFlag());
                pairArr4[18] = Pair2.of("decoder_debug_info", CollectionFactory.defaultFlag());
                pairArr4[19] = Pair2.of("demux_decode_exit_path", CollectionFactory.alternateFlag());
                pairArr4[20] = Pair2.of("display_pending_delay_ms", CollectionFactory.alternateFlag());
                pairArr4[21] = Pair2.of("demux_decode_wrappers_type_count", CollectionFactory.defaultFlag());
                pairArr4[22] = Pair2.of("device_battery_level", CollectionFactory.defaultFlag());
                pairArr4[23] = Pair2.of("device_thermal_status", CollectionFactory.defaultFlag());
                pairArr4[24] = Pair2.of("last_frame_advance_time_ms", CollectionFactory.alternateFlag());
                pairArr4[25] = Pair2.of("last_frame_read_sample_data_time_ms", CollectionFactory.alternateFlag());
                pairArr4[26] = Pair2.of("loop_hold_l_count", CollectionFactory.alternateFlag());
                System.arraycopy(pairArr4, 0, pairArr, 27, 27);
                pairArr3[0] = Pair2.of("loop_hold_xl_count", CollectionFactory.alternateFlag());
                pairArr3[1] = Pair2.of("loops_count", CollectionFactory.alternateFlag());
                pairArr3[2] = Pair2.of("max_concurrent_tracks_preloaded", CollectionFactory.defaultFlag());
                pairArr3[3] = Pair2.of("media_composition_hash", CollectionFactory.defaultFlag());
                pairArr3[4] = Pair2.of("media_tracks_added", CollectionFactory.defaultFlag());
                pairArr3[5] = Pair2.of("media_track_added_time_ms", CollectionFactory.defaultFlag());
                pairArr3[6] = Pair2.of("media_tracks_removed", CollectionFactory.defaultFlag());
                pairArr3[7] = Pair2.of("media_track_removed_time_ms", CollectionFactory.defaultFlag());
                pairArr3[8] = Pair2.of("invalid_metadata_list", CollectionFactory.defaultFlag());
                pairArr3[9] = Pair2.of("is_display_pending", CollectionFactory.alternateFlag());
                pairArr3[10] = Pair2.of("overall_track_switch_stuck_time_ms", CollectionFactory.alternateFlag());
                pairArr3[11] = Pair2.of("plays_count", CollectionFactory.alternateFlag());
                // This entry takes its name from the string table instead of a literal, yet it
                // lands at position 66 of the final list like any other entry (offset 54 plus
                // index 12).
                pairArr3[12] = Pair2.of(StringTable11.get(811), CollectionFactory.defaultFlag());
                pairArr3[13] = Pair2.of("project_load_type", CollectionFactory.alternateFlag());
                pairArr3[14] = Pair2.of("proxy_wait_time_ms", CollectionFactory.defaultFlag());
                pairArr3[15] = Pair2.of("reason", CollectionFactory.defaultFlag());
                pairArr3[16] = Pair2.of("render_pts_us", CollectionFactory.defaultFlag());
                pairArr3[17] = Pair2.of("retry_attempt_number", CollectionFactory.defaultFlag());
                pairArr3[18] = Pair2.of("software_decoder_count", CollectionFactory.defaultFlag());
                pairArr3[19] = Pair2.of("start_hold_l_count", CollectionFactory.alternateFlag());
                pairArr3[20] = Pair2.of("start_hold_max_ms", CollectionFactory.alternateFlag());
                pairArr3[21] = Pair2.of("start_hold_pause_l_count", CollectionFactory.alternateFlag());
                pairArr3[22] = Pair2.of("start_hold_pause_xl_count", CollectionFactory.alternateFlag());
                pairArr3[23] = Pair2.of("start_hold_xl_count", CollectionFactory.alternateFlag());
                pairArr3[24] = Pair2.of("stuck_source", CollectionFactory.alternateFlag());
                pairArr3[25] = Pair2.of("surface_valid", CollectionFactory.alternateFlag());
                pairArr3[26] = Pair2.of("track_resize_status", CollectionFactory.alternateFlag());
                System.arraycopy(pairArr3, 0, pairArr, 54, 27);
                pairArr2[0] = Pair2.of("track_switch_between_render_avg", CollectionFactory.alternateFlag());
                pairArr2[1] = Pair2.of("track_switch_between_render_max_avg", CollectionFactory.alternateFlag());
                pairArr2[2] = Pair2.of("track_switch_count", CollectionFactory.alternateFlag());
                pairArr2[3] = Pair2.of("track_switch_stuck_count", CollectionFactory.alternateFlag());
                pairArr2[4] = Pair2.of("media_accuracy_validation_error", CollectionFactory.defaultFlag());
                pairArr2[5] = Pair2.of("media_accuracy_validation_timeout", CollectionFactory.defaultFlag());
                pairArr2[6] = Pair2.of("target_audio_track_position_ns_time_stamp_based", CollectionFactory.defaultFlag());
                System.arraycopy(pairArr2, 0, pairArr, 81, 7);
                // listOf receives the filled 88-slot array and returns a list in the same order.
                return kotlin.collections.CollectionsKt.listOf(pairArr);
            case 34:
                LazyValue4 lazyValue43 = PlayerMetricFields.metricsLazy;
                // Unlike kind 33, returns the seek-metric names as plain strings with no paired
                // flag values, in the order written here.
                return kotlin.collections.CollectionsKt.listOf(new String[]{"min_time_to_render_first_frame_during_seek", "avg_rendered_frames_per_seek_second", "avg_max_time_to_render_frame_during_seek", "good_seeks", "acceptable_seeks", "bad_seeks", "very_bad_seeks", "rendered_frames_per_seek_second_bucket", "good_seek_fps", "acceptable_seek_fps", "bad_seek_fps", "very_bad_seek_fps", "total_seek_calls", "seek_request_queue_total_ms", "seek_shape", "seek_rendered_count", "seek_no_render_count", "seek_skipped_backward_threshold_count", "seek_scrub_handoff_dropped_count", "seek_scrub_handoff_unattributed_count", "total_rendered_frames_during_seek", "total_seek_duration", "temporal_layer_seek_skipped_frames", "seek_reason", "good_seek_ceiling_ms", "acceptable_seek_ceiling_ms", "bad_seek_ceiling_ms", "bad_seek_time_to_seek_ms", "bad_seek_time_to_step_a_clear_and_refresh_ms", "bad_seek_time_to_step_b_render_back_frame_step_ms", "bad_seek_time_to_step_c_seek_media_extractor_step_ms", "bad_seek_time_to_step_d_linear_decode_step_ms", "bad_seek_step_da_keyframe_jump_time_ms", "bad_seek_decode_loop_count", "bad_seek_position_advancement_us", "bad_seek_step_db_negative_pts_filter_time_ms", "bad_seek_negative_pts_empty_dequeue_count", "bad_seek_negative_pts_loop_count", "bad_seek_negative_pts_initial_decode_time_ms", "bad_seek_decoder_time_correction_us", "bad_seek_step_dc_decoder_decode_time_ms", "bad_seek_decode_and_advance_all_tracks_time_ms", "bad_seek_is_trimmed_clip", "bad_seek_per_frame_decode_cost_ms", "avg_per_frame_decode_cost_ms", "bad_seek_decoder_throughput", "avg_decoder_throughput", "bad_seek_time_to_render_total_ms", "bad_seek_total_frames_rendered", "bad_seek_time_to_demux_decode_ms", "bad_seek_demux_decode_invocations", "bad_seek_time_to_synchronize_tracks_ms", "bad_seek_synchronize_tracks_invocations", "bad_seek_time_to_step_ca_refresh_tracks_ms", "bad_seek_time_to_step_cb_calculate_seek_to_time_ms", "bad_seek_time_to_step_cc_demux_decode_seek_keyframe_ms", "bad_seek_time_to_step_cd_seek_audio_tracks_ms", "bad_seek_step_c_cancel_extraction_join_ms", "bad_seek_step_c_cancel_extraction_lock_ms", "bad_seek_step_c_decoder_flush_ms", "bad_seek_step_c_demuxer_seek_ms", "bad_seek_step_c_sample_time_reopen_ms", "bad_seek_step_c_wrapper_seek_to_ms", "bad_seek_cb_tolerance_seek_target_ms", "bad_seek_cb_track_filter_loop_ms", "bad_seek_cb_swap_to_proxy_ms", "bad_seek_cb_wrapper_future_join_ms", "bad_seek_cb_wrapper_join_aborted_count", "bad_seek_cb_skip_track_seek_check_ms", "bad_seek_cb_update_trim_ms", "bad_seek_cb_tolerance_decode_target_ms", "bad_seek_cb_track_validation_loop_ms", "bad_seek_cb_measured_total_ms", "bad_seek_cb_unenumerated_remainder_ms", "bad_seek_cb_partition_complete", "bad_seek_custom_fps", "bad_seek_is_backward", "bad_seek_player_start_position_us", "bad_seek_player_end_position_us", "bad_seek_active_elements", "bad_seek_current_operation_count", "bad_time_to_seek_total_ms", "large_seek_frame_gap_count", "extra_large_seek_frame_gap_count", "large_seek_frame_gap_time_ms", "extra_large_seek_frame_gap_time_ms", "backward_seek_count", "forward_seek_count", "boundary_crossing_count", "decoder_creation_count", "step_c_total_ms", "step_d_total_ms", "total_decode_loops", "decode_loop_max", "interrupted_seek_count", "thumbnail_decoded_count", "thumbnail_missed_count", "thumbnail_not_hardware_count", "thumbnail_selected_count", "worst_seek_time_to_seek_ms", "worst_seek_is_backward", "worst_seek_decode_loop_count", "worst_seek_active_elements", "worst_seek_step_c_ms", "worst_seek_step_d_ms", "worst_seek_player_start_position_us", "worst_seek_player_end_position_us", "direction_change_count", "tolerance_seek_count", "tolerance_avg_ms", "tolerance_max_ms", "track_alignment_tolerance_us", "final_rendering_tolerance_us", "backward_seek_threshold_us", "max_active_tracks", "seek_ms_since_prev_seek_end", "seek_keyframe_index_state", "seek_keyframe_distance_max_us", "seek_keyframe_distance_count", "seek_preview_stuck_detector_enabled", "seek_preview_stuck_count", "seek_preview_stuck_total_ms", "seek_preview_stuck_max_gap_ms", "scrub_velocity_avg_comp_ms_per_wall_ms", "scrub_velocity_max_comp_ms_per_wall_ms", "scrub_thumbnail_engaged_count", "scrub_decoder_seek_count", "scrub_frame_offset_avg_us", "scrub_frame_offset_max_us", "cached_frame_seeking_enabled", "scrub_speed_slow_count", "scrub_speed_middle_count", "scrub_speed_fast_count", "scrub_cached_frame_presented_middle_count", "scrub_cached_frame_presented_fast_count"});
            case 35:
                // Kinds 35 and 36 create a new tracker on every invoke(), so each holder gets its
                // own instance rather than a shared one.
                return new SeekStatsTracker();
            case 36:
                return new PlaybackStatsTracker();
            case 37:
                return Unit.INSTANCE;
            case 38:
                return Unit.INSTANCE;
            case 39:
                return ServiceLocator6.resolve(82480);
            case 40:
                return ServiceLocator6.resolve(82375);
            case 41:
                // Kinds 41, 42 and 47 build holders with 0 as their only argument, one new object
                // per call.
                return new ScrollHolder2(0);
            case 42:
                return new ToggleHolder(0);
            case 43:
                return ServiceLocator6.resolve(82375);
            case 44:
                return Unit.INSTANCE;
            case 45:
                return Unit.INSTANCE;
            case 46:
                return Unit.INSTANCE;
            case 47:
                return new CounterHolder(0);
            case 48:
                return ServiceLocator5.lookup(82820);
            case 49:
                return ServiceLocator5.lookup(82400);
            case 50:
                return ServiceLocator5.lookup(116142);
            case 51:
                return ServiceLocator5.lookup(32882);
            case 52:
                return ServiceLocator6.resolve(82396);
            case 53:
                return ServiceLocator5.lookup(180807);
            case 54:
                return ServiceLocator5.lookup(180809);
            case 55:
                return ServiceLocator5.lookup(180810);
            case 56:
                return DefaultsProvider.create();
            case 57:
                return ContextUtil.createDefault();
            case 58:
                // Each invoke() creates a new single-thread executor whose thread comes from the
                // given factory; nothing here shuts it down, so whoever receives it owns its
                // lifecycle. Kinds 86, 126 and 135 follow the same pattern with other factories or
                // the default one.
                return Executors.newSingleThreadExecutor(SingleThreadFactory.INSTANCE);
            case 59:
                return Unit.INSTANCE;
            case 60:
                return CollectionFactory.alternateFlag();
            case 61:
                return new DefaultController();
            case 62:
                return Unit.INSTANCE;
            case 63:
                return new Kaleidoscope(null);
            case 64:
                return new ViewStateController();
            case 65:
                return ServiceLocator5.lookup(83824);
            case 66:
                return ServiceLocator5.lookup(83825);
            case 67:
                return ServiceLocator5.lookup(180652);
            case 68:
                return ServiceLocator6.resolve(131220);
            case 69:
                return Unit.INSTANCE;
            case 72:
                return CollectionFactory.defaultFlag();
            case 73:
                return ServiceLocator6.resolve(16409);
            case 74:
                return ServiceLocator6.resolve(16408);
            case 76:
                return "";
            case 77:
                return StickerSelection.NO_STICKER;
            case 80:
                return new ConfigBuilder(new DisplayConfig(null, null, null, 0, 0)).build(0);
            case 81:
                return Unit.INSTANCE;
            case 82:
                return Unit.INSTANCE;
            case 83:
                return Unit.INSTANCE;
            case 84:
                return Unit.INSTANCE;
            case 85:
                return new RenderSpring();
            case 86:
                return Executors.newSingleThreadExecutor(WorkerThreadFactory.INSTANCE);
            case 87:
                // Requests a normal-priority executor named quicksnap_haptics from the executor
                // factory under the same key that kind 26 uses.
                return ((ExecutorFactory) ServiceLocator6.resolve(16683)).createNamedExecutor(ExecutorPriority.NORMAL, "quicksnap_haptics");
            case 88:
                return Unit.INSTANCE;
            case 89:
                // A new TextPaint per call; paints are mutable, so handing out a fresh one keeps
                // one caller's text settings from reaching another.
                return new TextPaint();
            case 90:
                return LayoutCalculator.resolve((LayoutCalculator) ServiceLocator6.resolve(131322), LayoutCalculator.compute(null, LayoutDefaults.INSTANCE.size), LayoutDefaults.INSTANCE.size);
            case 91:
                return new AnimatorPair(0);
            case 92:
                return ServiceLocator5.lookup(82402);
            case 93:
                return Unit.INSTANCE;
            case 94:
                return Unit.INSTANCE;
            case 95:
                ServiceLocator5.lookup(231788);
                Application application = AppContextProvider.getApplication();
                AppBoundHolder appBoundHolder = new AppBoundHolder();
                appBoundHolder.application = application;
                // The bound provider is created after application is assigned and receives the
                // holder itself, so it is built against a holder whose application field is
                // already filled.
                appBoundHolder.provider = EntryFactory.createBoundProvider(appBoundHolder, 167);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return appBoundHolder;
            case 96:
                return CollectionFactory.defaultFlag();
            case 97:
                return CollectionFactory.defaultFlag();
            case 98:
                return CollectionFactory.defaultFlag();
            case 99:
                return CollectionFactory.defaultFlag();
            case 100:
                return CollectionFactory.defaultFlag();
            case 101:
                return CollectionFactory.defaultFlag();
            case 102:
                return ContextUtil.createDefault();
            case 103:
                return CollectionFactory.defaultFlag();
            case 104:
                return WallClock.INSTANCE;
            case 105:
                LazyValue4 lazyValue44 = ErrorLogger3.lazyInstance;
                // The event logger provider is fetched and passed through
                // Preconditions2.checkNotNullValue before the logger object exists, and only then
                // stored as its reporter.
                EventLoggerProvider errorReporter = RuntimeHelpers.eventLoggerProvider();
                Preconditions2.checkNotNullValue(errorReporter);
                ErrorLogger3 errorLogger3 = new ErrorLogger3();
                errorLogger3.reporter = errorReporter;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return errorLogger3;
            case 106:
                return new AppScopedService(AppContextProvider.getApplication());
            case 107:
                // Builds a filter setup with its own new MessengerFilterFactoryProvider on each
                // call.
                FilterSetup filterSetup = new FilterSetup(0);
                MessengerFilterFactoryProvider messengerFilterFactoryProvider = new MessengerFilterFactoryProvider(0);
                filterSetup.factoryProvider = messengerFilterFactoryProvider;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return filterSetup;
            case 108:
                return CollectionFactory.defaultFlag();
            case 109:
                return CollectionFactory.defaultFlag();
            case 110:
                return CollectionFactory.defaultFlag();
            case 111:
                return CollectionFactory.defaultFlag();
            case 112:
                return CollectionFactory.defaultFlag();
            case 113:
                return CollectionFactory.defaultFlag();
            case 114:
                return CollectionFactory.defaultFlag();
            case 115:
                // A new random UUID is drawn on every call, so two invocations yield different ids
                // with overwhelming probability; the prefix is element_.
                return StringFormatter3.concat("element_", UUID.randomUUID());
            case 116:
                // Kinds 116, 117 and 120 return the default model unchanged, while 118 and 119
                // start from the same default and then adjust it.
                return FilterModels.createDefault(true);
            case 117:
                return FilterModels.createDefault(true);
            case 118:
                // Sets clamp_to_border to true through A06, the same call kind 121 uses for its
                // three boolean keys.
                ValueMapFilterModel clampModel = FilterModels.createDefault(true);
                clampModel.A06("clamp_to_border", true);
                return clampModel;
            case 119:
                // Stores the default number as alpha_multiplier, then disables the model and sets
                // customFlag on its transform parameters, all on the model returned by
                // createDefault before it reaches the caller.
                ValueMapFilterModel alphaModel = FilterModels.createDefault(true);
                alphaModel.putValue("alpha_multiplier", ContextUtil.defaultNumber());
                alphaModel.setEnabled(false);
                alphaModel.getTransformMatrixParams().customFlag = true;
                return alphaModel;
            case 120:
                return FilterModels.createDefault(true);
            case 121:
                Integer num = LazyMode.ALTERNATE;
                Integer num2 = LazyMode.DEFAULT;
                // Unlike the other filter kinds, builds the model directly with explicit transform
                // parameters, the name fast_super_resolution and the number 110, passing
                // LazyMode.DEFAULT first and LazyMode.ALTERNATE for the next two slots.
                ValueMapFilterModel superResModel = ValueMapFilterModel.create(null, new TransformMatrixParams(num2, num, num, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false), "fast_super_resolution", 110, false);
                // One Boolean is reused for all three keys set below, so each is stored as true.
                Boolean bool = true;
                superResModel.A06("is_linearspace", bool);
                superResModel.A06("is_blend_enabled", bool);
                superResModel.A06("clamp_to_border",  bool);

                return superResModel;
            case 122:
                return Unit.INSTANCE;
            case 123:
                return AlphaMath.createDefault();
            case 124:
                // An unbounded, thread-safe, non-blocking queue, created new per call so no two
                // holders share its contents.
                return new ConcurrentLinkedQueue();
            case 125:
                return CollectionFactory.defaultFlag();
            case 126:
                // Uses the default thread factory, unlike kinds 58, 86 and 135, which pass their
                // own.
                return Executors.newSingleThreadExecutor();
            case 127:
                return ComposeHelpers.createFromFlow(new FlowConfig(null), DispatcherHolder3.DEFAULT);
            case 128:
                return Unit.INSTANCE;
            case 129:
                return Unit.INSTANCE;
            case 130:
                // A heap buffer of BufferSizes.SAMPLE_COUNT shorts with position 0 and limit equal
                // to capacity; a negative size would throw IllegalArgumentException before the
                // null check is reached.
                ShortBuffer allocate = ShortBuffer.allocate(BufferSizes.SAMPLE_COUNT);
                Preconditions2.checkNotNull(allocate);
                return allocate;
            case 131:
                return Unit.INSTANCE;
            case 132:
                return new ResultHolder(0);
            case 133:
                // values() returns a fresh copy of the enum constants on each call, so the list
                // never aliases an array another caller may have changed; kind 156 does the same
                // for FeatureStatus.
                return EnumEntryList.of("com.facebook.messaging.media.editing.filters.model.MessengerIgluFilter", MessengerIgluFilter.values());
            case 134:
                // Maximum screen brightness from the platform config, or -1 if unavailable.
                Resources system = Resources.getSystem();
                // -1 is the fallback that survives both a zero identifier and any RuntimeException
                // from the lookup or from getInteger.
                int i2 = -1;
                try {
                    int identifier = RedexResourcesCompat.getIdentifier(system, "config_screenBrightnessSettingMaximum", "integer", "android");
                    // An identifier of 0 means no such resource was found, so getInteger is not
                    // attempted and -1 stays.
                    if (identifier != 0) {
                        i2 = system.getInteger(identifier);
                    }
                } catch (RuntimeException unused) {
                }
                // Returned as a boxed Integer; a RuntimeException from either call is swallowed
                // above and leaves -1.
                return i2;
            case 135:
                return Executors.newSingleThreadExecutor(RenderThreadFactory.INSTANCE);
            case 136:
                // Below API level 35 no reflection is attempted and null is returned, so callers
                // must treat null as not available on older devices as well as after a failed
                // lookup.
                if (Build.VERSION.SDK_INT < 35) {
                    return null;
                }
                try {
                    // Looks up a public SurfaceView method by the name held in the string table,
                    // taking one float parameter; the Method object is returned for the caller to
                    // invoke.
                    return SurfaceView.class.getMethod(StringTable13.get(601), Float.TYPE);
                } catch (ReflectiveOperationException e2) {
                    // NoSuchMethodException and other reflective failures are logged under the tag
                    // shown and turned into null rather than rethrown.
                    Logger4.log("GrootControlSurfaceView", "Unable to resolve setRequestedFrameRate", e2);
                    return null;
                }
            case 137:
                return CollectionFactory.createObject();
            case 138:
                // Loads the native library graphics-core; a load failure is not caught here and
                // propagates out of invoke().
                SoLoader.loadLibrary("graphics-core");
                return Unit.INSTANCE;
            case 139:
                return new SurfaceTransaction();
            case 140:
                return new MetaScPresenterNative();
            case 141:
                return DisplayMetricsReader.read(AppContextProvider.getApplication());
            case 142:
                return CollectionFactory.defaultFlag();
            case 143:
                return CollectionFactory.defaultFlag();
            case 144:
                return new FrameHolder3(0);
            case 145:
                return new PlaneHolder(0);
            case 146:
                return new StrideHolder(0);
            case 147:
                return new TextureHolder(0);
            case 148:
                // Returns, rather than throws, the message text for an invalid output rotation,
                // naming 0, 90, 180 and 270 as the accepted values.
                return "OutputRotationDegreesClockwise Must be one of 0, 90, 180, 270";
            case 149:
                // Kinds 149 and 150 each build their own converter, so the two holders never share
                // one instance.
                return new YUVColorConverter();
            case 150:
                return new YUVColorConverter();
            case 151:
                // A zero-capacity buffer: any relative put throws BufferOverflowException and any
                // relative get BufferUnderflowException, so writers must allocate a larger buffer
                // first.
                return ByteBuffer.allocate(0);
            case 152:
                return new YuvConverter();
            case 153:
                // Arrays.asList gives a fixed-size list of the six colour readers in this order;
                // set() works, but add or remove throws UnsupportedOperationException.
                return Arrays.asList(new ComposableLambdaState[]{PrimaryColorReader.INSTANCE, SecondaryColorReader.INSTANCE, AccentColorReader.INSTANCE, BackgroundColorReader.INSTANCE, SurfaceColorReader.INSTANCE, DarkMutedColorReader.INSTANCE});
            case 154:
                return Unit.INSTANCE;
            case 156:
                return EnumEntryList.of("com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.FeatureStatus", FeatureStatus.values());
            case 157:
                // Kinds 157, 162, 164, 165 and 166 each wrap a different MetricKey constant
                // through the same AnalyticsUtils call.
                return AnalyticsUtils.wrapKey(MetricKey.PRIMARY);
            case 158:
                CardScope d = CardScope.DEFAULT;
                // Builds a voice card holder for the default card scope and gives it a provider
                // from ProviderHelpers.create() before returning it.
                VoiceCardHolderC trc = new VoiceCardHolderC(d);
                trc.provider = ProviderHelpers.create();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return trc;
            case 159:
                // Negates the config boolean, so this kind yields true when the looked-up flag is
                // false and false when it is true.
                return !ComponentIds.getBoolean(CoroutineErrors.getMobileConfig(null), 36318990786640027L);
            case 160:
                return CoroutineUtils.getParam(CoroutineErrors.getMobileConfig(null), 2342161999994632291L);
            case 161:
                CardScope d2 = CardScope.DEFAULT;
                VoiceCardCounterHolder trq = new VoiceCardCounterHolder(d2);
                trq.listener = new CardListener();
                trq.sizeSpec = new SizeSpec(36);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return trq;
            case 162:
                return AnalyticsUtils.wrapKey(MetricKey.SECONDARY);
            case 163:
                // ensureInitialized runs before the config read on every call, keeping that order
                // fixed.
                BooleanStringHelper.ensureInitialized();
                return TraceUtils.readConfig(MobileConfigProvider.get(), 36600465761703340L);
            case 164:
                return AnalyticsUtils.wrapKey(MetricKey.TERTIARY);
            case 165:
                return AnalyticsUtils.wrapKey(MetricKey.QUATERNARY);
            case 166:
                return AnalyticsUtils.wrapKey(MetricKey.QUINARY);
            case 167:
                CardScope d3 = CardScope.DEFAULT;
                // Builds a registry holding two entries, one pairing the primary type set with the
                // primary battery event and one pairing the secondary set with the secondary
                // event, each with its own new EventHandler.
                CardTypeRegistry t1 = new CardTypeRegistry(d3);
                java.util.Set set = CardTypeRegistry.PRIMARY_TYPES;
                EventType t2 = BatteryEvent.PRIMARY;
                Preconditions2.checkNotNullValue(set);
                Preconditions2.checkNotNullArgument(t2);
                // Sized for exactly two entries; Arrays.asList below wraps this array without
                // copying and yields a fixed-size list, so a third entry needs a larger array
                // here.
                SetHolder8[] fs = new SetHolder8[2];
                SetHolder8 f = new SetHolder8();
                f.types = set;
                f.eventType = t2;
                f.handler = new EventHandler(0);
                fs[0] = f;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                java.util.Set set1 = CardTypeRegistry.SECONDARY_TYPES;
                EventType t3 = BatteryEvent.SECONDARY;
                Preconditions2.checkNotNullValue(set1);
                Preconditions2.checkNotNullArgument(t3);
                SetHolder8 f1 = new SetHolder8();
                f1.types = set1;
                f1.eventType = t3;
                f1.handler = new EventHandler(0);
                fs[1] = f1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The entries list and the listener are set only after both entries are complete,
                // followed by one more write to DUMMY_VOLATILE before the registry is returned.
                t1.entries = Arrays.asList(fs);
                t1.listener = new CardListener();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return t1;
            case 168:
                // Converts the chosen calendar field with String.valueOf, so a value of 9 becomes
                // "9" without padding; kind 169 reads field 7 the same way.
                return String.valueOf(CalendarProvider.calendarFor(CalendarProvider.DEFAULT_SOURCE).get(11));
            case 169:
                return String.valueOf(CalendarProvider.calendarFor(CalendarProvider.DEFAULT_SOURCE).get(7));
            // Reached by the unassigned kinds 16, 70, 71, 75, 78, 79 and 155 and by anything below
            // 0 or above 169; null is returned rather than an exception, so an out-of-range kind
            // fails silently.
            default:
                return null;
        }
    }

    /**
     * Pairs a new provider for kind i with num, which LazyFactory2.createWithMode receives as its
     * first argument; invoke() is not called here.
     */
    public static LazyValue4 wrapInteger(Integer num, int i) {
        return LazyFactory2.createWithMode(num, new IndexedProvider2(i));
    }

    /**
     * Same as wrapInteger but without the Integer argument; the annotation asks the runtime not to
     * inline this method.
     */
    @NeverInline
    public static LazyValue3 wrap(int i) {
        return LazyFactory2.create(new IndexedProvider2(i));
    }

    /**
     * Returns a new provider on each call; no instances are cached per kind, so two calls with the
     * same i give distinct but equivalent objects.
     */
    public static IndexedProvider2 create(int i) {
        return new IndexedProvider2(i);
    }
}
