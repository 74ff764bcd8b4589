/*
 * Wraps one of many bound method references in a single Function1, with the target chosen by an
 * integer kind that is fixed at construction. The constructor passes the receiver, plus a
 * declaring class, a method name and a JVM signature looked up from three parallel switch tables,
 * so Kotlin reflection sees the reference as the selected member. Each call to invoke switches on
 * the same kind, casts its one argument, and then either forwards it to the receiver or runs the
 * logic inline. Void members return Unit and the others return their computed value. Most branches
 * are short forwards, but kind 18 holds a full fragmented-MP4 scanner that builds a random-access
 * index and appends it to the file. Any throwable from any branch is rethrown unchanged.
 */
package app.messaging;

import androidx.core.widget.NestedScrollView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.aibot.nullstate.creator.AiBotThreadNullStateCreator;
import com.facebook.wearable.datax.Connection;
import com.facebook.wearable.datax.LocalChannel;
import com.facebook.wearable.datax.RemoteChannel;
import com.facebook.wearable.datax.Service;
import com.facebook.xapp.messaging.aibot.threading.events.KeepChattingClickedEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.meta.wearable.warp.core.api.transport.acdc.Device;
import com.meta.wearable.warp.core.api.transport.acdc.Device$onPeerBuildInfoDeviceConfigReceived$1;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Branches that use the receiver stored by the superclass cast it to the class that targetOf
 * reports for the same kind. Kinds 13, 15, 16, 17, 19, 20 and 21–25 never read the receiver at
 * all.
 */
public final class ReceiverDispatcher extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects both the reflection metadata given to the superclass and the branch that invoke
     * runs. The tables name kinds 0–27 and map kind 28 and anything above to Device, while invoke
     * handles 28 explicitly and sends every unlisted kind to its default branch.
     */
    public final int kind;

    /**
     * The three static lookups run as arguments to super, so the superclass receives the class,
     * name and signature for this kind before the field is set. The arity 1 matches Function1's
     * single argument.
     */
    public ReceiverDispatcher(Object owner, int kind) {
        super(1, owner, targetOf(kind), nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    /**
     * Several kinds share a declaring class: 1–3, 13–15, 16–17, 19–20 and 26–27 each map to one
     * class. Kinds 21–24 name the same method on four different classes.
     */
    private static Class targetOf(int kind) {
        switch (kind) {
            case 0: return AnimatedAlpha.class;
            case 1: case 2: case 3: return EventBus3.class;
            case 4: return FailureReceiver.class;
            case 5: return QplReporter.class;
            case 6: return PlayerTracker.class;
            case 7: return SearchQueryListener.class;
            case 8: return KeepChattingHandler.class;
            case 9: return RecordingErrorListener.class;
            case 10: return EglReuseObserver.class;
            case 11: return ServicePair.class;
            case 12: return CallState.class;
            case 13: case 14: case 15: return HdrToneMapper.class;
            case 16: case 17: return RendererHealthMonitor.class;
            case 18: return Mp4SegmentWriter.class;
            case 19: case 20: return PendingMessagesObserver.class;
            case 21: return ConnectionNatives.class;
            case 22: return LocalChannelNatives.class;
            case 23: return RemoteChannelNatives.class;
            case 24: return ServiceNatives.class;
            case 25: return CompletionHoldChecker.class;
            case 26: case 27: return VoiceCardFragment.class;
            default: return Device.class;
        }
    }

    /**
     * Names must line up case by case with targetOf and signatureOf. A kind moved in one table but
     * not the others would describe a member that does not match the reported class.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 0: return "set";
            case 1: case 2: case 3: return "enqueueComposerEvent";
            case 4: return "fail";
            case 5: return "reportQplException";
            case 6: return "getNextStartPosition";
            case 7: return "onSearchQueryChanged";
            case 8: return "onKeepChattingClicked";
            case 9: return "onRecordingError";
            case 10: return "onAsyncEglBaseReuseObserved";
            case 11: return "dispatchSnapshot";
            case 12: return "setPlayoutAudioInjector";
            case 13: return "bt1886";
            case 14: return "inverseToneMap";
            case 15: return "hlgOetf";
            case 16: return "importLegacyGlobalSkip";
            case 17: return "reportRendererFailedGlobally";
            case 18: return "append";
            case 19: return "onPendingMessagesChanged";
            case 20: return "onActiveMessageChanged";
            case 21: case 22: case 23: case 24: return "deallocateNative";
            case 25: return "holdsForCompletion";
            case 26: case 27: return "confirmPermissions";
            default: return "onPeerBuildInfoDeviceConfigReceived";
        }
    }

    private static String signatureOf(int kind) {
        switch (kind) {
            case 0: return "set(Ljava/lang/Object;)V";
            case 1: case 2: case 3: return "enqueueComposerEvent(Lcom/facebook/xapp/messaging/composer/event/ComposerEvent;)V";
            case 4: return "fail(Ljava/lang/Exception;)V";
            case 5: return "reportQplException(Ljava/lang/Exception;)V";
            case 6: return "getNextStartPosition(Ljava/lang/String;)I";
            case 7: return "onSearchQueryChanged(Ljava/lang/String;)V";
            case 8: return "onKeepChattingClicked(Lcom/facebook/messaging/msys/thread/aibot/nullstate/model/KeepChattingData;)V";
            case 9: return "onRecordingError(Ljava/lang/Exception;)V";
            case 10: return "onAsyncEglBaseReuseObserved(Z)V";
            case 11: return "dispatchSnapshot(Lkotlin/jvm/functions/Function0;)V";
            case 12: return "setPlayoutAudioInjector(Lkotlin/jvm/functions/Function1;)V";
            case 13: return "bt1886(F)F";
            case 14: return "inverseToneMap(F)F";
            case 15: return "hlgOetf(F)F";
            case 16: return "importLegacyGlobalSkip(Lcom/facebook/video/sdk/playback/grootplayer/surfacemanager/surfaceview/renderer/healthmonitor/GlfbrProcessHealthState;)Lcom/facebook/video/sdk/playback/grootplayer/surfacemanager/surfaceview/renderer/healthmonitor/GlfbrHealthTransition;";
            case 17: return "reportRendererFailedGlobally(Lcom/facebook/video/sdk/playback/grootplayer/surfacemanager/surfaceview/renderer/healthmonitor/GlfbrProcessHealthState;)Lcom/facebook/video/sdk/playback/grootplayer/surfacemanager/surfaceview/renderer/healthmonitor/GlfbrHealthTransition;";
            case 18: return "append(Ljava/io/File;)Z";
            case 19: return "onPendingMessagesChanged(Ljava/util/List;)V";
            case 20: return "onActiveMessageChanged(Ljava/lang/String;)V";
            case 21: case 22: case 23: case 24: return "deallocateNative(J)V";
            case 25: return "holdsForCompletion(Lcom/meta/foa/signalprocessing/FOASignalContext;)Z";
            case 26: case 27: return "confirmPermissions(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            default: return "onPeerBuildInfoDeviceConfigReceived(Lcom/meta/wearable/warp/core/intf/device/DeviceConfig;)V";
        }
    }

    /**
     * The input is always the one argument of the bound member. A wrong argument type surfaces as
     * a ClassCastException from the cast in the chosen branch, and the outer catch rethrows it
     * unchanged.
     */
    @Override
    public Object invoke(Object input) {
        // This try wraps every branch so that checked exceptions, such as the IOException that
        // RandomAccessFile can throw in kind 18, can leave invoke even though it declares none.
        try {
            switch (this.kind) {
                case 0: {
                    // Kind 0 unboxes the argument to a primitive long before calling the
                    // receiver's setter.
                    long v = CommonHelpers.unboxLong(input);
                    ((AnimatedAlpha) this.receiver).set(v);
                    return Unit.INSTANCE;
                }
                // Kinds 1, 2 and 3 run identical code, so any difference in their effect comes
                // only from the EventBus3 instance bound as receiver at construction.
                case 1: {
                    ComposerEvent event = (ComposerEvent) input;
                    ((EventBus3) this.receiver).enqueueComposerEvent(event);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ComposerEvent event = (ComposerEvent) input;
                    ((EventBus3) this.receiver).enqueueComposerEvent(event);
                    return Unit.INSTANCE;
                }
                case 3: {
                    ComposerEvent event = (ComposerEvent) input;
                    ((EventBus3) this.receiver).enqueueComposerEvent(event);
                    return Unit.INSTANCE;
                }
                case 4: {
                    Exception ex = (Exception) input;
                    // fail is called statically, with the receiver passed explicitly as its first
                    // argument.
                    FailureReceiver.fail((FailureReceiver) this.receiver, ex);
                    return Unit.INSTANCE;
                }
                case 5: {
                    // The input is cast to Throwable even though the reported signature takes
                    // Exception. It is logged through the service found for the receiver config's
                    // QPL session, with the fixed code 100 and the fixed
                    // "chat_head_avatar_fallback:qpl_exception" tag.
                    Throwable t = (Throwable) input;
                    ServiceLocator7.getService(((QplReporter) this.receiver).config.qplSession)
                            .logException(100, "chat_head_avatar_fallback:qpl_exception", t);
                    return Unit.INSTANCE;
                }
                case 6: {
                    String position = (String) input;
                    // Unlike most branches, this one returns the member's int result boxed as an
                    // Integer rather than Unit.
                    return ((PlayerTracker) this.receiver).getNextStartPosition(position);
                }
                case 7: {
                    String query = CastHelpers.asString(input);
                    SearchQueryListener.onSearchQueryChanged((SearchQueryListener) this.receiver, query);
                    return Unit.INSTANCE;
                }
                // When the handler has no listener, kind 8 does nothing and returns Unit.
                // Otherwise the listener must be a NullStateKeepChattingListener, or the cast
                // throws ClassCastException.
                case 8: {
                    BotStateValue data = (BotStateValue) input;
                    KeepChattingHandler handler = (KeepChattingHandler) this.receiver;
                    float unusedScale = NestedScrollView.A0T;
                    KeepChattingListener listener = handler.keepChattingListener;
                    if (listener != null) {
                        ThreadKey key = data.threadKey;
                        NullStateKeepChattingListener nullStateListener = (NullStateKeepChattingListener) listener;
                        AiBotThreadNullStateCreator creator = nullStateListener.creator;
                        // prepare runs on the creator before any of its session, logger or
                        // null-state providers are read below.
                        AiBotThreadNullStateCreator.prepare(creator);
                        FbUserSession session = creator.userSession;
                        // Click logging happens only for a logged-in session, but the null-state
                        // reset and the event dispatch after this block run either way.
                        if (SessionChecks.isLoggedIn(session)) {
                            ServiceLocator7.load(creator.loggerProvider);
                            String source = TextHelpers.toText(creator.loggingSource);
                            // The session id, entry point and surface are each read from a
                            // separate lookup through the creator's null-state session provider.
                            String sessionId = ((NullStateSession) ServiceLocator7.get(creator.nullStateSessionProvider)).sessionId.toString();
                            String entryPoint = ((NullStateSession) ServiceLocator7.get(creator.nullStateSessionProvider)).entryPoint.toString();
                            NullStateSurface surface = ((NullStateSession) ServiceLocator7.get(creator.nullStateSessionProvider)).surface;
                            // The item id is the fixed prefix followed by the thread key's text
                            // form; for example, a key rendering as "42" gives
                            // "custom_keep_chatting_42".
                            String itemId = StringHelpers.concat("custom_keep_chatting_", TextHelpers.toText(key));
                            LoggingParams params = new LoggingParams(0);
                            params.putString("id", itemId);
                            params.putString("category", "keep_chatting");
                            // The relative position is logged with an explicit null value rather
                            // than being left out of the parameters.
                            params.putValue("relative_position", null);
                            ItemClickLogger.logClick(surface, params, null, session, ItemTypes.of(0), source, sessionId, entryPoint, 99, 0);
                        }
                        ((NullStateSession) ServiceLocator7.get(creator.nullStateSessionProvider)).reset();
                        EventDispatcher dispatcher = creator.eventDispatcher;
                        KeepChattingClickedEvent event = new KeepChattingClickedEvent();
                        event.threadKey = key;
                        // This volatile write comes after the threadKey store, so, under the Java
                        // memory model, the store is ordered before the event is handed to the
                        // dispatcher.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        dispatcher.dispatch(event);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    Exception ex = (Exception) input;
                    ((RecordingErrorListener) this.receiver).onRecordingError(ex);
                    return Unit.INSTANCE;
                }
                case 10: {
                    // The boolean argument is unboxed before the session service is checked.
                    boolean reused = CommonHelpers.unboxBoolean(input);
                    SessionService svc = ((EglReuseObserver) this.receiver).sessionService;
                    // Without a session service, or without a current marker in its holder,
                    // nothing is annotated and the call still returns Unit.
                    if (svc != null) {
                        MarkerHolder holder = svc.markerHolder;
                        // The marker is read and annotated under the holder's monitor, so other
                        // code that locks the same holder cannot swap it between the null check
                        // and the annotate call.
                        synchronized (holder) {
                            PerfMarker marker = holder.marker;
                            if (marker != null) {
                                marker.annotate("async_render_init_reused_egl_base", reused);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    Function0 block = (Function0) input;
                    // The block is not run here. It is wrapped in a FunctionRunnable and queued on
                    // the executor looked up from the pair's second element, so invoke can return
                    // before the block runs.
                    ServiceLocator7.getExecutor(((ServicePair) this.receiver).second).execute(new FunctionRunnable(block));
                    return Unit.INSTANCE;
                }
                case 12: {
                    Function1 injector = (Function1) input;
                    CallState state = (CallState) this.receiver;
                    // The injector is stored only while the call is not active. During an active
                    // call the argument is dropped and the pending injector is left as it was.
                    if (!state.isActive()) {
                        state.pendingInjector = injector;
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    // The value is raised to the power 2.4, using the float 2.4 widened to double.
                    // For example, 0.5 gives about 0.1895, while 0 gives 0 and 1 gives 1.
                    float v = SharedHelpers.unboxFloat(input);
                    float result = (float) Math.pow((double) v, 2.4000000953674316D);
                    return Float.valueOf(result);
                }
                case 14: {
                    // Kind 14 scales the level by 100 and leaves values below 58.5 linear. Higher
                    // values go through an offset exponential, the result is divided by 0.83802,
                    // and it is handed, together with the peak, to scaleToPeak.
                    float level = SharedHelpers.unboxFloat(input);
                    // A finite peak is clamped to the range 332.383–1000; for example, 2000
                    // becomes 1000 and 100 becomes 332.383.
                    float peak = ((HdrToneMapper) this.receiver).peakLuminance;
                    // Level 0.5 gives 50, which stays linear and ends as about 59.66. Level 0.8
                    // gives 80: exp(1.00561 / 15.09968) ≈ 1.0689, plus 0.74204 is 1.8109, times
                    // 58.5 is ≈ 105.94, and after the division ≈ 126.42. At exactly 58.5 the
                    // exponential piece yields about 58.47, so the two pieces nearly meet.
                    float scaled = level * 100.0F;
                    // a non-finite peak falls back to the default
                    return MiscHelpers.scaleToPeak((!(scaled < 58.5F)
                            ? ((float) Math.exp((scaled - 78.99439F) / 15.09968F) + 0.74204F) * 58.5F : scaled)
                            / 0.83802F,
                            Math.abs(peak) <= Float.MAX_VALUE ? RangeHelpers.clamp(peak, 332.383F, 1000.0F) : 332.383F);
                }
                case 15: {
                    // The curve is piecewise: sqrt(3v) up to 1/12, then a·ln(12v − b) + c with the
                    // constants shown. For example, 0.05 gives sqrt(0.15) ≈ 0.387, both pieces
                    // give 0.5 at 1/12, and 1 gives about 1.0. A negative input makes the square
                    // root return NaN.
                    float v = SharedHelpers.unboxFloat(input);
                    float result = (v <= 0.083333336f) ? (float) Math.sqrt((double) (v * 3.0f))
                            : (float) Math.log((double) (v * 12.0f - 0.28466892f)) * 0.17883277f + 0.5599107f;
                    return Float.valueOf(result);
                }
                case 16: {
                    // The legacy-global-skip slot is filled only when it is empty. If it is
                    // already set, the result is a transition from the state to itself, which
                    // callers see as no change.
                    ProcessHealthState state = (ProcessHealthState) input;
                    if (state.legacyGlobalSkip == null) {
                        long seq = state.sequence;
                        // The guard keeps seq + 1 from wrapping to Long.MIN_VALUE; at the maximum,
                        // an IllegalArgumentException is thrown instead.
                        if (seq >= Long.MAX_VALUE) {
                            throw CommonHelpers.newIllegalArgumentException();
                        }
                        long seqNumber = seq + 1L;
                        int count = state.count;
                        MarkOrigin origin = new MarkOrigin();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // For example, sequence 5 gives a new mark stamped 6 and a next state with
                        // sequence 6, while the global-failure mark, pending mark and count are
                        // carried over unchanged.
                        HealthMark leftBuf = new HealthMark(origin, seqNumber);
                        HealthMark rightBuf = state.globalFailure;
                        HealthMark pending = state.pendingMark;
                        // The constructor's argument order is legacy skip, global failure, pending
                        // mark, count, then sequence, which the mirrored kind 17 relies on as
                        // well.
                        ProcessHealthState next = new ProcessHealthState(leftBuf, rightBuf, pending, count, seqNumber);
                        return new HealthTransition(state, next);
                    }
                    return new HealthTransition(state, state);
                }
                case 17: {
                    ProcessHealthState state = (ProcessHealthState) input;
                    // This mirrors kind 16 for the global-failure slot: it sets the slot only when
                    // it is empty, keeps the legacy skip, and returns a self-transition when the
                    // slot is already set.
                    if (state.globalFailure == null) {
                        long seq = state.sequence;
                        if (seq >= Long.MAX_VALUE) {
                            throw CommonHelpers.newIllegalArgumentException();
                        }
                        long seqNumber = seq + 1L;
                        int count = state.count;
                        HealthMark leftBuf = state.legacyGlobalSkip;
                        MarkOrigin origin = new MarkOrigin();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The new mark goes into the second slot and carries the incremented
                        // sequence; for example, sequence 9 gives a mark stamped 10.
                        HealthMark rightBuf = new HealthMark(origin, seqNumber);
                        HealthMark pending = state.pendingMark;
                        ProcessHealthState next = new ProcessHealthState(leftBuf, rightBuf, pending, count, seqNumber);
                        return new HealthTransition(state, next);
                    }
                    return new HealthTransition(state, state);
                }
                case 18: {
                    // Kind 18 returns a Boolean. The mode "rw" makes RandomAccessFile create the
                    // file when it is absent, and an empty file then returns false because no moof
                    // is ever found.
                    File file = (File) input;
                    RandomAccessFile raf = new RandomAccessFile(file, "rw");
                    // appends an mfra random-access index to a fragmented MP4; returns false and leaves the file as is when it can't
                    appendIndex: {
                        // Any throwable raised inside this try reaches the catch at its end, which
                        // closes the file and rethrows. Only a normal finish or a break out of the
                        // labelled block reaches the close calls below.
                        try {
                            // The variable offset walks the top-level boxes, while boxStart trails
                            // it by one box and so holds the start of the box being processed.
                            // That start becomes the moof offset stored in index entries.
                            long offset = 0L;
                            long fileLen = raf.length();
                            // fragmentBounds maps a track id to the trex defaults read from moov.
                            // sampleStats maps a track id to its running decode time and index
                            // entries, kept sorted by track id in the TreeMap.
                            AbstractMap fragmentBounds = CommonHelpers.newMap();
                            TreeMap sampleStats = new TreeMap();
                            long boxStart = 0L;
                            // foundMoov gates whether moof boxes are processed, and foundMoof
                            // decides whether an index is written at all.
                            boolean foundMoof = false;
                            boolean foundMoov = false;

                            while (offset < fileLen) {
                                long available = fileLen - offset;
                                // Fewer than 8 remaining bytes cannot hold a box header, so
                                // trailing bytes of that length end the scan with false.
                                if (available < 8L) {
                                    break appendIndex;
                                }
                                try {
                                    raf.seek(offset);
                                    // The 32-bit size field is read as unsigned by masking, so a
                                    // value like 0x80000000 stays positive.
                                    long boxSize = raf.readInt() & 0xFFFFFFFFL;
                                    byte[] tagBytes = new byte[4];
                                    raf.readFully(tagBytes);
                                    // A size of 0, meaning the box runs to end of file, is not
                                    // handled here. Control drops to the break after the try, and
                                    // the method returns false.
                                    if (boxSize != 0L) {
                                        int chunkSize;
                                        // A size of 1 means a 64-bit size follows the tag, which
                                        // makes the header 16 bytes instead of 8; this needs at
                                        // least 16 bytes available.
                                        if (boxSize == 1L) {
                                            if (available < 16L) {
                                                break appendIndex;
                                            }
                                            boxSize = raf.readLong();
                                            chunkSize = 16;
                                        } else {
                                            chunkSize = 8;
                                        }

                                        long headerSize = chunkSize;
                                        // Sizes smaller than the header, or reaching past the end
                                        // of the file, fail this test and end the scan with false.
                                        if (boxSize >= headerSize && boxSize <= available) {
                                            Charset charset = KnownCharsets.DEFAULT;
                                            String type = new String(tagBytes, charset);
                                            long headerEnd = offset + headerSize;
                                            // offset is advanced before the type switch, so the
                                            // range from headerEnd to offset is exactly this box's
                                            // payload.
                                            offset += boxSize;

                                            // The switch compares String hash codes, and each case
                                            // re-checks with equals so that a hash collision
                                            // cannot select the wrong branch.
                                            switch (type.hashCode()) {
                                                case 3348872:
                                                    if (type.equals("mfra")) {
                                                        // An existing mfra means the file already has an
                                                        // index, so false is returned rather than appending
                                                        // a second one.
                                                        break appendIndex;
                                                    }
                                                    break;
                                                case 3357433:
                                                    if (type.equals("moof")) {
                                                        // A moof that comes before any moov is refused,
                                                        // leaving the file as it is.
                                                        if (!foundMoov) {
                                                            break appendIndex;
                                                        }

                                                        long bytesRemaining = offset - headerEnd;
                                                        // Payloads above 64 MiB (67108864 bytes) are refused
                                                        // before the byte array is allocated, which also
                                                        // keeps the int cast below within range.
                                                        if (bytesRemaining > 67108864L) {
                                                            break appendIndex;
                                                        }

                                                        byte[] chunkData = new byte[(int) bytesRemaining];
                                                        raf.seek(headerEnd);
                                                        raf.readFully(chunkData);
                                                        ByteBuffer chunkBuf = ByteBuffer.wrap(chunkData);
                                                        if (chunkBuf == null) {
                                                            break appendIndex;
                                                        }

                                                        // parseBoxes yields pairs of a tag and a content
                                                        // buffer for the moof's children. Only traf entries
                                                        // are used, and trafNumber counts them from 1 in
                                                        // file order.
                                                        Iterator boxIter = Mp4SegmentWriter.parseBoxes(chunkBuf).iterator();
                                                        int trafNumber = 0;
                                                        while (boxIter.hasNext()) {
                                                            ValuePair box = CollectionFactory.nextOf(boxIter);
                                                            Object title = box.first;
                                                            ByteBuffer contentBuffer = (ByteBuffer) box.second;
                                                            if (!"traf".equals(title)) {
                                                                continue;
                                                            }

                                                            trafNumber++;
                                                            // The traf's child list is iterated three times:
                                                            // once to find the first tfhd, once to find the
                                                            // first tfdt, and once to walk every trun.
                                                            AbstractCollection trafChildren = Mp4SegmentWriter.parseBoxes(contentBuffer);
                                                            Iterator childIter = trafChildren.iterator();
                                                            Object descriptor = null;
                                                            while (childIter.hasNext()) {
                                                                Object candidate = childIter.next();
                                                                if ("tfhd".equals(((ValuePair) candidate).first)) {
                                                                    descriptor = candidate;
                                                                    break;
                                                                }
                                                            }

                                                            ValuePair tfhdEntry = (ValuePair) descriptor;
                                                            ByteBuffer fieldBuffer = tfhdEntry != null ? (ByteBuffer) tfhdEntry.second : null;
                                                            // A traf without tfhd throws here. If the thrown
                                                            // type is BufferUnderflowException or
                                                            // IllegalArgumentException, the inner catch turns it
                                                            // into false; any other type reaches the outer catch
                                                            // and is rethrown.
                                                            if (fieldBuffer == null) {
                                                                throw ErrorHelpers.requirementFailed();
                                                            }

                                                            // The first int holds the version and flags, and
                                                            // only the flag bits are tested below.
                                                            int flags = fieldBuffer.getInt();
                                                            int trackId = fieldBuffer.getInt();
                                                            // The tfhd flag bits follow ISO BMFF: 1 is the
                                                            // 8-byte base data offset, 2 the sample description
                                                            // index, 8 the default duration, 16 the default size
                                                            // and 32 the default flags. Skipped fields must
                                                            // still be consumed in this order so that later
                                                            // reads line up.
                                                            if ((flags & 1) != 0) {
                                                                fieldBuffer.position(fieldBuffer.position() + 8);
                                                            }
                                                            if ((flags & 2) != 0) {
                                                                BufferHelpers.skipInt(fieldBuffer);
                                                            }

                                                            Integer trackKey = trackId;
                                                            // Defaults from the matching trex apply when tfhd
                                                            // leaves a field out; when neither source gives one,
                                                            // duration and flags fall back to 0.
                                                            TrackDefaults defaultSample = (TrackDefaults) fragmentBounds.get(trackKey);
                                                            long defaultDuration;
                                                            if ((flags & 8) != 0) {
                                                                defaultDuration = fieldBuffer.getInt() & 0xFFFFFFFFL;
                                                            } else if (defaultSample != null) {
                                                                defaultDuration = defaultSample.defaultDuration;
                                                            } else {
                                                                defaultDuration = 0L;
                                                            }

                                                            if ((flags & 16) != 0) {
                                                                BufferHelpers.skipInt(fieldBuffer);
                                                            }

                                                            int trunNumber = 0;
                                                            int defaultFlags;
                                                            if ((flags & 32) != 0) {
                                                                defaultFlags = fieldBuffer.getInt();
                                                            } else if (defaultSample != null) {
                                                                defaultFlags = defaultSample.defaultFlags;
                                                            } else {
                                                                defaultFlags = 0;
                                                            }

                                                            // Per-track state is created the first time a track
                                                            // id appears, so the decode time carries over
                                                            // between fragments of the same track.
                                                            Object statsObj = sampleStats.get(trackKey);
                                                            if (statsObj == null) {
                                                                statsObj = new TrackFragmentState();
                                                                sampleStats.put(trackKey, statsObj);
                                                            }
                                                            TrackFragmentState fragStats = (TrackFragmentState) statsObj;

                                                            Iterator secondChildIter = trafChildren.iterator();
                                                            Object tfdtMatch = null;
                                                            while (secondChildIter.hasNext()) {
                                                                Object candidate = secondChildIter.next();
                                                                if ("tfdt".equals(((ValuePair) candidate).first)) {
                                                                    tfdtMatch = candidate;
                                                                    break;
                                                                }
                                                            }

                                                            ValuePair tfdtEntry = (ValuePair) tfdtMatch;
                                                            long modeTiming;
                                                            // The decode time comes from tfdt when present.
                                                            // Otherwise it continues from where this track's
                                                            // previous fragment ended, which is 0 for the first
                                                            // one.
                                                            if (tfdtEntry != null) {
                                                                ByteBuffer timeBuffer = (ByteBuffer) tfdtEntry.second;
                                                                if (timeBuffer != null) {
                                                                    // version 1 stores a 64-bit decode time
                                                                    if (timeBuffer.getInt() >>> 24 == 1) {
                                                                        modeTiming = timeBuffer.getLong();
                                                                    } else {
                                                                        modeTiming = timeBuffer.getInt() & 0xFFFFFFFFL;
                                                                    }
                                                                } else {
                                                                    modeTiming = fragStats.nextDecodeTime;
                                                                }
                                                            } else {
                                                                modeTiming = fragStats.nextDecodeTime;
                                                            }

                                                            Iterator bitIterator = trafChildren.iterator();
                                                            // At most one index entry is taken per traf, from
                                                            // the first sample examined across its truns. A trun
                                                            // with a sample count of 0 examines nothing and
                                                            // leaves the flag clear.
                                                            boolean recorded = false;
                                                            while (bitIterator.hasNext()) {
                                                                ValuePair trunEntry = CollectionFactory.nextOf(bitIterator);
                                                                Object trunTitle = trunEntry.first;
                                                                ByteBuffer run = (ByteBuffer) trunEntry.second;
                                                                if (!"trun".equals(trunTitle)) {
                                                                    continue;
                                                                }

                                                                trunNumber++;
                                                                // The trun flag bits are: 1 data offset, 4
                                                                // first-sample flags, 0x100 duration, 0x200 size,
                                                                // 0x400 flags and 0x800 composition offset. The top
                                                                // byte holds the version.
                                                                int trunFlags = run.getInt();
                                                                // The sample count is read as unsigned, so it is
                                                                // held as a long.
                                                                long sampleCount = run.getInt() & 0xFFFFFFFFL;
                                                                if ((trunFlags & 1) != 0) {
                                                                    BufferHelpers.skipInt(run);
                                                                }
                                                                Integer firstSampleFlags;
                                                                if ((trunFlags & 4) != 0) {
                                                                    firstSampleFlags = run.getInt();
                                                                } else {
                                                                    firstSampleFlags = null;
                                                                }

                                                                // 3840 is 0xF00, the four per-sample field bits, so
                                                                // trackBit is the number of 4-byte fields each
                                                                // sample carries, from 0 to 4.
                                                                int trackBit = Integer.bitCount(trunFlags & 3840);
                                                                // With no per-sample fields, every sample uses the
                                                                // default duration, so the whole run is advanced in
                                                                // one step. For example, 30 samples at duration 512
                                                                // move the time forward by 15360.
                                                                if (trackBit == 0) {
                                                                    if (sampleCount > 0L && !recorded) {
                                                                        // Bit 65536 (0x10000) of the sample flags marks a
                                                                        // non-sync sample, so only sync samples get an
                                                                        // entry. The traf and trun numbers must also fit in
                                                                        // the single bytes the tfra entries use.
                                                                        if (((firstSampleFlags != null ? firstSampleFlags.intValue() : defaultFlags)
                                                                                & 65536) == 0 && trafNumber <= 255
                                                                                && trunNumber <= 255) {
                                                                            List fragList = fragStats.entries;
                                                                            // Negative times are clamped to 0 before being
                                                                            // stored in the entry.
                                                                            long minValue = Math.max(0L, modeTiming);
                                                                            RandomAccessEntry record = new RandomAccessEntry();
                                                                            record.time = minValue;
                                                                            record.moofOffset = boxStart;
                                                                            record.trafNumber = trafNumber;
                                                                            record.trunNumber = trunNumber;
                                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                            fragList.add(record);
                                                                        }
                                                                        // This is set even when no entry was added, so a
                                                                        // non-sync first sample means the traf gets no entry
                                                                        // at all.
                                                                        recorded = true;
                                                                    }
                                                                    modeTiming += sampleCount * defaultDuration;
                                                                } else {
                                                                    // Each sample needs 4 bytes per field; for example,
                                                                    // 10 samples with duration and size fields need 80
                                                                    // bytes. A shorter buffer throws here, and the inner
                                                                    // catch turns that into false.
                                                                    if (4L * (trackBit * sampleCount) > run.remaining()) {
                                                                        throw CommonHelpers.newIllegalArgumentException();
                                                                    }

                                                                    for (long counter = 0L; counter < sampleCount; counter += 1L) {
                                                                        // Each sample's duration is read from the run when
                                                                        // bit 0x100 is set; otherwise it is the default from
                                                                        // tfhd or trex.
                                                                        long rate = (trunFlags & 256) != 0
                                                                                ? run.getInt() & 0xFFFFFFFFL
                                                                                : defaultDuration;
                                                                        if ((trunFlags & 512) != 0) {
                                                                            BufferHelpers.skipInt(run);
                                                                        }

                                                                        int bits = (trunFlags & 1024) != 0 ? run.getInt() : defaultFlags;
                                                                        // When present, the first-sample flags override the
                                                                        // per-sample or default flags, but only for sample
                                                                        // 0.
                                                                        if (counter == 0L && firstSampleFlags != null) {
                                                                            bits = firstSampleFlags.intValue();
                                                                        }

                                                                        long bias;
                                                                        if ((trunFlags & 2048) == 0) {
                                                                            bias = 0L;
                                                                        } else {
                                                                            bias = run.getInt();
                                                                            // version 0 stores unsigned composition offsets
                                                                            if ((trunFlags >>> 24) == 0) {
                                                                                bias &= 0xFFFFFFFFL;
                                                                            }
                                                                        }

                                                                        if (!recorded) {
                                                                            // The presentation time is the decode time plus the
                                                                            // composition offset; for example, 1000 plus 500
                                                                            // gives 1500. In version 1 the offset is read as
                                                                            // signed, so the result can drop below 0, and the
                                                                            // max below clamps it.
                                                                            long rawPts = bias + modeTiming;
                                                                            if ((bits & 65536) == 0 && trafNumber <= 255
                                                                                    && trunNumber <= 255) {
                                                                                List fragList = fragStats.entries;
                                                                                long minValue = Math.max(0L, rawPts);
                                                                                RandomAccessEntry record = new RandomAccessEntry();
                                                                                record.time = minValue;
                                                                                record.moofOffset = boxStart;
                                                                                record.trafNumber = trafNumber;
                                                                                record.trunNumber = trunNumber;
                                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                fragList.add(record);
                                                                            }
                                                                            recorded = true;
                                                                        }
                                                                        // The decode time advances by each sample's
                                                                        // duration, whether or not an entry was taken.
                                                                        modeTiming += rate;
                                                                    }
                                                                }
                                                            }

                                                            // Storing the time here lets a following fragment of
                                                            // this track without tfdt continue from this point.
                                                            fragStats.nextDecodeTime = modeTiming;
                                                        }

                                                        // This is set for every moof reached here, even when
                                                        // none of its trafs produced an entry.
                                                        foundMoof = true;
                                                    }
                                                    break;
                                                case 3357449:
                                                    if (type.equals("moov")) {
                                                        // The same 64 MiB cap applies to moov before its
                                                        // payload is read into memory.
                                                        long bytesRemaining = offset - headerEnd;
                                                        if (bytesRemaining > 67108864L) {
                                                            break appendIndex;
                                                        }

                                                        byte[] moovData = new byte[(int) bytesRemaining];
                                                        raf.seek(headerEnd);
                                                        raf.readFully(moovData);
                                                        ByteBuffer moovBuf = ByteBuffer.wrap(moovData);
                                                        if (moovBuf == null) {
                                                            break appendIndex;
                                                        }

                                                        // Only the first mvex among moov's children is
                                                        // searched for trex boxes.
                                                        Iterator moovIter = Mp4SegmentWriter.parseBoxes(moovBuf).iterator();
                                                        Object mvexMatch = null;
                                                        while (moovIter.hasNext()) {
                                                            Object candidate = moovIter.next();
                                                            if ("mvex".equals(((ValuePair) candidate).first)) {
                                                                mvexMatch = candidate;
                                                                break;
                                                            }
                                                        }

                                                        ValuePair mvexPair = (ValuePair) mvexMatch;
                                                        if (mvexPair != null) {
                                                            ByteBuffer mvexData = (ByteBuffer) mvexPair.second;
                                                            if (mvexData != null) {
                                                                Iterator trexIter = Mp4SegmentWriter.parseBoxes(mvexData).iterator();
                                                                while (trexIter.hasNext()) {
                                                                    ValuePair trexNode = CollectionFactory.nextOf(trexIter);
                                                                    Object trexTag = trexNode.first;
                                                                    ByteBuffer trexBuf = (ByteBuffer) trexNode.second;
                                                                    if ("trex".equals(trexTag)) {
                                                                        // The trex layout is version/flags, track id,
                                                                        // default description index, default duration,
                                                                        // default size and default flags. The skipped ints
                                                                        // keep the reads aligned.
                                                                        BufferHelpers.skipInt(trexBuf);
                                                                        int trexTrackId = trexBuf.getInt();
                                                                        BufferHelpers.skipInt(trexBuf);
                                                                        long trexDuration = trexBuf.getInt() & 0xFFFFFFFFL;
                                                                        BufferHelpers.skipInt(trexBuf);
                                                                        Integer trackKey = trexTrackId;
                                                                        int trexFlags = trexBuf.getInt();
                                                                        TrackDefaults trackDefault = new TrackDefaults();
                                                                        trackDefault.defaultDuration = trexDuration;
                                                                        trackDefault.defaultFlags = trexFlags;
                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                        // A later trex for the same track id replaces the
                                                                        // earlier defaults.
                                                                        fragmentBounds.put(trackKey, trackDefault);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // This is set even when moov has no mvex or trex, in
                                                        // which case fragments use 0 defaults unless their
                                                        // tfhd supplies values.
                                                        foundMoov = true;
                                                    }
                                                    break;
                                            }

                                            // Records where the next box starts, so the next moof
                                            // reads its own start offset from boxStart.
                                            boxStart = offset;
                                            // Only a box that passed the size checks continues the
                                            // scan; every other path reaches the break below.
                                            continue;
                                        }
                                    }
                                } catch (BufferUnderflowException | IllegalArgumentException e) {
                                    // malformed box contents: leave the file untouched
                                }
                                // This is reached on a size of 0, an invalid size, or a caught
                                // parse exception; in each case the method returns false.
                                break appendIndex;
                            }

                            // Without any moof there is nothing to index, so the file is left
                            // unchanged and false is returned.
                            if (!foundMoof) {
                                break appendIndex;
                            }

                            // Tracks whose entry list stayed empty are dropped, so no tfra with
                            // zero entries is written.
                            AbstractMap filteredBounds = SharedHelpers.newMap();
                            Iterator statsIter = CommonHelpers.entryIterator(sampleStats);
                            while (statsIter.hasNext()) {
                                Map.Entry frag = CommonHelpers.nextEntry(statsIter);
                                if (!((TrackFragmentState) frag.getValue()).entries.isEmpty()) {
                                    MoreHelpers.putEntry(filteredBounds, frag);
                                }
                            }

                            // Holds one serialized tfra box per track that has entries.
                            ArrayList mfraSegments = CommonHelpers.newArrayList(filteredBounds.size());
                            Iterator segIter = CommonHelpers.entryIterator(filteredBounds);
                            while (segIter.hasNext()) {
                                Map.Entry seg = CommonHelpers.nextEntry(segIter);
                                Integer segKey = (Integer) seg.getKey();
                                TrackFragmentState sampleInfo = (TrackFragmentState) seg.getValue();
                                int trackId = MiscHelpers.unboxInt(segKey);
                                List fragList = sampleInfo.entries;
                                // 24-byte tfra header plus 19 bytes per entry
                                int tfraBoxSize = fragList.size() * 19 + 24;
                                // For example, 3 entries give 3 * 19 + 24 = 81 bytes, and the box
                                // starts with its own size.
                                ByteBuffer tfraBuf = ByteBuffer.allocate(tfraBoxSize);
                                tfraBuf.putInt(tfraBoxSize);
                                MiscHelpers.putString("tfra", tfraBuf, KnownCharsets.DEFAULT);
                                // version 1, no flags
                                tfraBuf.putInt(16777216);
                                tfraBuf.putInt(trackId);
                                // one byte each for traf, trun and sample numbers
                                tfraBuf.putInt(0);
                                // The entry count matches the number of 19-byte records written
                                // after it.
                                tfraBuf.putInt(fragList.size());

                                for (RandomAccessEntry segRecord : (List<RandomAccessEntry>) fragList) {
                                    // Each entry has a 64-bit time and a 64-bit moof offset, as
                                    // version 1 requires, then the traf, trun and sample numbers
                                    // as single bytes. The byte casts fit because numbers above
                                    // 255 were filtered out. The sample number is always 1, the
                                    // first sample of the recorded trun.
                                    tfraBuf.putLong(segRecord.time);
                                    tfraBuf.putLong(segRecord.moofOffset);
                                    tfraBuf.put((byte) segRecord.trafNumber);
                                    tfraBuf.put((byte) segRecord.trunNumber);
                                    tfraBuf.put((byte) 1);
                                }

                                byte[] tfraBytes = tfraBuf.array();
                                mfraSegments.add(tfraBytes);
                            }

                            Iterator sizeIter = mfraSegments.iterator();
                            int mfraPayloadSize = 0;
                            while (sizeIter.hasNext()) {
                                mfraPayloadSize += ((byte[]) sizeIter.next()).length;
                            }

                            // An mfra is an 8-byte header, then the tfra boxes, then a 16-byte
                            // mfro; for example, one 81-byte tfra gives 8 + 81 + 16 = 105 bytes.
                            int mfraBoxSize = mfraPayloadSize + 24;
                            ByteBuffer mfraBuf = ByteBuffer.allocate(mfraBoxSize);
                            mfraBuf.putInt(mfraBoxSize);
                            Charset charset = KnownCharsets.DEFAULT;
                            MiscHelpers.putString("mfra", mfraBuf, charset);

                            Iterator sizeIter2 = mfraSegments.iterator();
                            while (sizeIter2.hasNext()) {
                                mfraBuf.put((byte[]) sizeIter2.next());
                            }

                            // The trailing mfro is 16 bytes: its size, its tag, version and flags
                            // of 0, then the full mfra size. A reader can find mfra by reading the
                            // last four bytes of the file.
                            mfraBuf.putInt(16);
                            MiscHelpers.putString("mfro", mfraBuf, charset);
                            mfraBuf.putInt(0);
                            mfraBuf.putInt(mfraBoxSize);
                            byte[] mfraData = mfraBuf.array();
                            // The index is appended at the file's current end, and that length is
                            // kept for rollback.
                            long seekOffset = raf.length();

                            try {
                                raf.seek(seekOffset);
                                raf.write(mfraData);
                            } catch (IOException writeError) {
                                // undo a partial append
                                try {
                                    // The file is truncated back to its original length. If
                                    // truncation also fails, that error is attached to the write
                                    // error as suppressed, and the write error is what propagates.
                                    raf.setLength(seekOffset);
                                } catch (IOException truncateError) {
                                    ThrowableHelpers.addSuppressed(writeError, truncateError);
                                }
                                throw writeError;
                            }
                        } catch (Throwable failure) {
                            // Rethrowing inside try with a finally makes sure the file is closed,
                            // with the failure passed along, before the original throwable reaches
                            // the catch at the end of invoke.
                            try {
                                throw failure;
                            } finally {
                                CloseableHelpers.closeFinally(raf, failure);
                            }
                        }
                        // Reached only after the full mfra was written, so true means an index was
                        // appended.
                        raf.close();
                        return true;
                    }
                    // Every break out of the labelled block lands here, closing the file and
                    // returning false without having written anything.
                    raf.close();
                    return false;
                }
                case 19: {
                    // only touches the observer's state set; the messages are not used here
                    EnumSet states = PendingMessagesObserver.MESSAGE_STATES;
                    return Unit.INSTANCE;
                }
                case 20: {
                    // Kind 20 likewise ignores its argument and returns Unit after reading the
                    // observer's state set.
                    EnumSet states = PendingMessagesObserver.MESSAGE_STATES;
                    return Unit.INSTANCE;
                }
                case 21: {
                    // Kinds 21–24 unbox a long handle and pass it to the static deallocateNative
                    // of Connection, LocalChannel, RemoteChannel and Service respectively, without
                    // reading the receiver.
                    long nativeHandle = CommonHelpers.unboxLong(input);
                    Connection.deallocateNative(nativeHandle);
                    return Unit.INSTANCE;
                }
                case 22: {
                    long nativeHandle = CommonHelpers.unboxLong(input);
                    LocalChannel.deallocateNative(nativeHandle);
                    return Unit.INSTANCE;
                }
                case 23: {
                    long nativeHandle = CommonHelpers.unboxLong(input);
                    RemoteChannel.deallocateNative(nativeHandle);
                    return Unit.INSTANCE;
                }
                case 24: {
                    long nativeHandle = CommonHelpers.unboxLong(input);
                    Service.deallocateNative(nativeHandle);
                    return Unit.INSTANCE;
                }
                case 25: {
                    SignalContext context = (SignalContext) input;
                    // Kind 25 returns a Boolean. The conditions short-circuit in order, so
                    // matchesContext and the two feature gates are not consulted once an earlier
                    // check fails.
                    if (AlphaMath.isEnabled(MiscHelpers.getConfig(null), 36318990800533761L)
                            && CompletionHoldChecker.matchesContext(context)
                            && FeatureGates.isOn(null, SignalFeature.PRIMARY_REQUIREMENT, null)
                            && FeatureGates.isOn(null, SignalFeature.SECONDARY_REQUIREMENT, null)) {
                        return true;
                    }
                    return false;
                }
                case 28: {
                    PeerDeviceConfig config = (PeerDeviceConfig) input;
                    Device d = (Device) this.receiver;
                    // Kind 28 logs the received config, sets the device state to "Device Config
                    // Ready", and then launches the follow-up coroutine in the device's own scope,
                    // returning Unit without waiting for it.
                    WarpLog.Companion.d("WARP.ACDCDevice",
                            MoreHelpers.concat("Received device config from PeerBuildInfo service: ", config));
                    Device.updateState(d, "Device Config Ready");
                    CoroutineLauncher2.launch(new Device$onPeerBuildInfoDeviceConfigReceived$1(d, config, null), d.coroutineScope);
                    return Unit.INSTANCE;
                }
                default: {
                    // The default branch serves kinds 26 and 27 and any other unlisted kind. It
                    // registers the permission callback before asking the fragment's observers to
                    // confirm.
                    SuspendContinuation continuation = (SuspendContinuation) input;
                    VoiceCardFragment f = (VoiceCardFragment) this.receiver;
                    Function1 callback = PermissionRequests.callbackFor(f);
                    PermissionRegistry.register(PermissionScope.DEFAULT, callback);
                    // The result is returned as is. Under Kotlin's coroutine convention, a
                    // suspending call returns either its value or the suspension marker, and the
                    // caller of invoke has to handle both.
                    return f.observers.confirm(f, continuation, DispatchLambda8.newInstance(f, 51));
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw in front of it only gives this catch
            // block a statement that cannot complete, which Java requires here.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown
        // unchanged, whatever its actual type.
        throw (T) thrown;
    }
}
