/*
 * Implements dozens of small one-argument callbacks as a single Function1 class. Each instance
 * holds a captured object and an integer tag, and invoke switches on the tag to decide how the
 * captured object and the argument are used. Tags 0 to 32 and 41 are handled in invoke, either in
 * place or through a static helper. Every other tag goes to dispatch, which covers 33 to 40 and 42
 * to 68 and returns null for anything else. The static helpers take the instance and the argument
 * explicitly but not in one order: some take (lambda, argument), others (argument, lambda). Most
 * callbacks return Unit.INSTANCE, while a few return a value the caller consumes.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.opengl.EGLConfig;
import android.os.BaseBundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.FDSButton;
import com.facebook.fds.bottomsheet.FDSBottomSheet;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.repository.AiBotImmersiveRepository;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.spectra.games.picker.SpectraGamesPickerFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.orca.sheul.R;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.rp.platform.metaai.messenger.MessengerMetaAiRealTimeSessionController;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.metaaivoicestate.api.gen.MetaAiVoiceStateApi;
import com.facebook.rsys.metaaivoicestate.api.gen.PsiToolData;
import com.facebook.rsys.metaaivoicestate.api.gen.SummarizeUnreadToolData;
import com.facebook.rsys.state.gen.State;
import com.facebook.wearable.mediastream.model.SUPToggleState;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLoggerImpl;
import com.meta.foa.signalprocessing.FOADeviceCpuUsageState;
import com.meta.metaai.voicecard.core.impl.ui.litho.VoiceCardBotTranscriptionComponentV3;
import com.meta.wearable.warp.core.api.transport.acdc.Device;
import com.meta.wearable.warp.core.intf.common.IManagedBufferPool;
import com.meta.wearable.warp.core.utils.logging.WarpLog;
import com.meta.wearable.warp.core.utils.proto.peerbuildinfo.PeerBuildInfoProtos;
import com.meta.wearable.warp.core.utils.proto.snappmanager.SnAppManagerProtos;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class serves every tag, so the type of captured depends entirely on the tag it was created
 * with. A tag paired with the wrong captured type is not caught at construction; it fails with a
 * ClassCastException only when invoke runs.
 */
public final class DispatchLambda8 extends LambdaBase implements Function1 {
    /**
     * Selects the behaviour in invoke or dispatch. Values 0 to 68 are recognised; any other value
     * makes dispatch return null.
     */
    public final int tag;
    /**
     * Object the callback acts on, with its type fixed per tag. For example it is a SheetParams
     * for tags 1 to 3, a Device for tags 61 and 62, and a SnamServiceLauncher for tags 65 and 66.
     */
    public final Object captured;

    /**
     * The dalvik NeverInline annotation keeps this constructor from being inlined. newInstance
     * forwards here with the same argument order, captured first and tag second.
     */
    @NeverInline
    public DispatchLambda8(Object captured, int tag) {
        super(1);
        this.tag = tag;
        this.captured = captured;
    }

    /**
     * Backs tag 6 and ignores the callback argument. It resolves the trigger through the service
     * locator and logs a LOCK_STATE_CHANGED snapshot only when both config checks pass. The second
     * check reads the config again through the lazy holder instead of reusing the local. Any
     * Exception is soft-reported under a fixed key and swallowed, so the call returns
     * Unit.INSTANCE whether or not logging succeeded.
     */
    public static Object lockStateSnapshot() {
        try {
            LockStateChangedTrigger trigger = (LockStateChangedTrigger) ServiceLocator.getInstance(
                    ((ContextProvider) ServiceLocator8.get(82373)).getContext(), 180664);
            MobileConfig config = ((MobileConfigHolder) trigger.configLazy.getValue()).config;
            MobileConfigOptions params = MobileConfigOptions.DEFAULT;
            // Both gates must pass. If either is off, nothing is logged and no error is raised.
            if (ConfigContext.isEnabled(params, config, 36321365896217281L)
                    && ConfigContext.isEnabled(params, ((MobileConfigHolder) trigger.configLazy.getValue()).config,
                            36321365896807113L)) {
                LockStateChangedTrigger.logSnapshot(LockStateEvent.LOCK_STATE_CHANGED, trigger);
            }
        } catch (Exception e) {
            // Only Exception is caught here, so Errors thrown by the lookup or the logging still
            // propagate to the caller.
            ErrorReporter.get().softReport("Fb4aDeviceLockStateChangedTrigger.logLockStateChangedSnapshot", e);
            e.getMessage();
        }
        return Unit.INSTANCE;
    }

    /**
     * Second-level switch for tags that invoke does not handle itself. Here o is the lambda
     * instance and o1 is the callback argument. It returns null for unknown tags, including 0 to
     * 32 and 41, which invoke handles before delegating.
     */
    public static Object dispatch(int tag, Object o, Object o1) {
        switch (tag) {
            // Builds a new scoped state bound to the holder, with the captured flow source and an
            // initial CPU state of NORMAL. Every call returns a fresh object, so callers cannot
            // rely on getting the same instance twice.
            case 33: {
                DispatchLambda8 lambda = (DispatchLambda8) o;
                ScopeHolder holder = (ScopeHolder) o1;
                Preconditions2.requireNotNull(holder);
                FlowSource source = (FlowSource) lambda.captured;
                Preconditions2.checkNotNull(source);
                ScopedState state = new ScopedState(holder);
                state.source = source;
                state.cpuState = FOADeviceCpuUsageState.NORMAL;
                return state;
            }
            // Same shape as tag 33 but with the captured user session. The holder is created and
            // filled first, and is then itself passed to resolveLazy, so the lazy value is built
            // with a reference back to the object that stores it.
            case 34: {
                DispatchLambda8 lambda = (DispatchLambda8) o;
                ScopeHolder holder = (ScopeHolder) o1;
                Preconditions2.requireNotNull(holder);
                FbUserSession session = (FbUserSession) lambda.captured;
                Preconditions2.checkNotNull(session);
                VoiceCardSessionLazyHolder lazyHolder = new VoiceCardSessionLazyHolder(holder);
                lazyHolder.session = session;
                lazyHolder.lazy = ConfigLookup.resolveLazy(IntegerEnums.FIRST, lazyHolder, 161);
                return lazyHolder;
            }
            case 35:
                return logInitPerf(o1, o);
            case 36:
            case 37: {
                // Tags 36 and 37 share this body, and both write maxLatency. The argument must
                // unbox to a long.
                DispatchLambda8 lambda = (DispatchLambda8) o;
                long latency = CollectionFactory.unboxLong(o1);
                ((LatencyTracker) lambda.captured).maxLatency = latency;
                return Unit.INSTANCE;
            }
            // Stores the unboxed long as minLatency as it arrives. It is not compared with the
            // value already stored.
            case 38: {
                DispatchLambda8 lambda = (DispatchLambda8) o;
                long latency = CollectionFactory.unboxLong(o1);
                ((LatencyTracker) lambda.captured).minLatency = latency;
                return Unit.INSTANCE;
            }
            // Resources are loaded before the controller is read. A null controller throws an
            // IllegalStateException instead of skipping, so the handle must be populated before
            // this callback can fire.
            case 39: {
                AnimationHandle handle = ((AnimationHost) ((DispatchLambda8) o).captured).handle;
                ResourceLoader.load();
                Object controller = handle.value;
                if (controller == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                ((PlaybackController) controller).resume();
                return Unit.INSTANCE;
            }
            // Mirror of tag 39 that pauses instead of resuming. The same precondition applies: the
            // handle must already hold a controller.
            case 40: {
                AnimationHandle handle = ((AnimationHost) ((DispatchLambda8) o).captured).handle;
                ResourceLoader.load();
                Object controller = handle.value;
                if (controller == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                ((PlaybackController) controller).pause();
                return Unit.INSTANCE;
            }
            // The captured lazy is resolved only when this callback runs. Its value must be a
            // Function1 that accepts the boxed Integer.
            case 42: {
                DispatchLambda8 lambda = (DispatchLambda8) o;
                int value = CollectionFactory.unboxInt(o1);
                Function1 function = (Function1) ((LazyValue) lambda.captured).getValue();
                function.invoke(Integer.valueOf(value));
                return Unit.INSTANCE;
            }
            case 43:
                return logImageRendered(o1, o);
            // Ignores the argument and runs the captured Function0.
            case 44: {
                Function0 function = (Function0) ((DispatchLambda8) o).captured;
                function.invoke();
                return Unit.INSTANCE;
            }
            // Restarts loading for the owner. A job already stored on the owner is cancelled and
            // cleared before the new coroutine is launched, so this path keeps at most one load
            // job per owner. The new job is written back to the owner so that tag 46 can cancel
            // it.
            case 45: {
                LoaderBinding binding = (LoaderBinding) ((DispatchLambda8) o).captured;
                LoaderFragment owner = binding.owner;
                StateSource firstSource = binding.firstSource;
                StateSource secondSource = binding.secondSource;
                Preconditions2.requireNotNull(firstSource);
                Preconditions2.checkNotNull(secondSource);
                Job previous = owner.job;
                if (previous != null) {
                    previous.cancel(null);
                }
                owner.job = null;
                // Launching in the lifecycle scope means the coroutine is also cancelled when the
                // owner's lifecycle is destroyed, independently of tag 46.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
                Job job = CoroutineLauncher2.launchInLifecycle(
                        new LoadStateCoroutine(secondSource, owner, firstSource, null, 16), lifecycleScope);
                owner.job = job;
                return Unit.INSTANCE;
            }
            // Counterpart of tag 45. It cancels the owner's job and stores whatever cancelAndClear
            // returns in its place.
            case 46: {
                LoaderFragment owner = ((LoaderBinding) ((DispatchLambda8) o).captured).owner;
                owner.job = AppUtils.cancelAndClear(owner.job);
                return Unit.INSTANCE;
            }
            // Receives a PixelCopy result code, where 0 is PixelCopy.SUCCESS. A 0 resumes the
            // captured callback with true. Any other code is logged with its value and resumes
            // with false, so the callback is resumed exactly once on either path.
            case 47: {
                DispatchLambda8 lambda = (DispatchLambda8) o;
                int code = CollectionFactory.unboxInt(o1);
                ResultCallback callback;
                boolean success;
                if (code == 0) {
                    callback = (ResultCallback) lambda.captured;
                    success = true;
                } else {
                    Logger4.logError("MetaAiScreenshot", StringUtils2.concatInt("Pixel copy failed, code ", code));
                    callback = (ResultCallback) lambda.captured;
                    success = false;
                }
                callback.resumeWith(success);
                return Unit.INSTANCE;
            }
            // Disposes the captured object; the argument is ignored.
            case 48:
                ((Disposable2) ((DispatchLambda8) o).captured).dispose();
                return Unit.INSTANCE;
            // The argument is checked into an action runner. The binding key is passed as the only
            // element of the argument array, with action code 49.
            case 49: {
                Object[] args = new Object[1];
                DispatchLambda8 lambda = (DispatchLambda8) o;
                ActionRunner6 runner = ViewHelpers3.checkViewHolder(o1);
                ContextBinding binding = (ContextBinding) lambda.captured;
                args[0] = binding.key;
                StateLambda.runWithArgs(runner, binding, args, 49);
                return Unit.INSTANCE;
            }
            // The argument is unboxed to an int and boxed again before it is handed to the
            // captured function.
            case 50: {
                DispatchLambda8 lambda = (DispatchLambda8) o;
                int value = CollectionFactory.unboxInt(o1);
                Function1 function = (Function1) lambda.captured;
                function.invoke(CollectionFactory.boxInt(value));
                return Unit.INSTANCE;
            }
            // Forwards the unboxed boolean to the captured keyboard controller's toggle handler.
            case 51: {
                DispatchLambda8 lambda = (DispatchLambda8) o;
                boolean enabled = CollectionFactory.unboxBoolean(o1);
                KeyboardController.onToggle((KeyboardController) lambda.captured, enabled);
                return Unit.INSTANCE;
            }
            case 52:
                return updateTranscription(o1, o);
            // Returns the captured object itself and ignores the argument.
            case 53:
                return ((DispatchLambda8) o).captured;
            // Sends the argument, read as a string, through the items state of the captured
            // layout.
            case 54: {
                DispatchLambda8 lambda = (DispatchLambda8) o;
                String text = ActivityCaster.requireString(o1);
                ((VoiceCardLayout) lambda.captured).itemsState.sendText(text);
                return Unit.INSTANCE;
            }
            // Sends the text straight to the session client of the layout's controller, bypassing
            // the items state used by tag 54. When there is no client the text is dropped without
            // any log. The cast fails if the items state holds a controller of a different type.
            case 55: {
                DispatchLambda8 lambda = (DispatchLambda8) o;
                String text = ActivityCaster.requireString(o1);
                RealTimeSessionClient client = ((MessengerMetaAiRealTimeSessionController) ((VoiceCardLayout) lambda.captured)
                        .itemsState.controller).sessionClient;
                if (client != null) {
                    RealTimeSessionClient.sendUserText(client, text);
                }
                return Unit.INSTANCE;
            }
            // Sends an empty string through the same items-state path that tag 54 uses.
            case 56:
                ((VoiceCardLayout) ((DispatchLambda8) o).captured).itemsState.sendText("");
                return Unit.INSTANCE;
            case 57:
                return onKeyboardTap(o);
            case 58:
                ((Resettable) ((DispatchLambda8) o).captured).reset();
                return Unit.INSTANCE;
            case 59:
                return handleConnectionMessage(o1, o);
            case 60:
                return handleDataXError(o1, o);
            case 61:
                return onHighBandwidthLeaseUpdated(o1, o);
            // Only a TERMINATED lease state has an effect; any other state is just logged. On
            // termination the device's medium lease is cleared first, and the device is terminated
            // only while it is still connected. A lease ending on a device that is already
            // disconnected therefore only drops the reference.
            case 62: {
                DispatchLambda8 lambda = (DispatchLambda8) o;
                Preconditions2.requireNotNull(o1);
                WarpLog.Companion.d("WARP.ACDCDevice", StringFormatter3.A0N("Medium bandwidth lease updated: ", o1));
                if (o1 == LeaseState.TERMINATED) {
                    Device device = (Device) lambda.captured;
                    device.mediumBandwidthLease = null;
                    if (device.connected.get()) {
                        Device.terminate(device, "[Lease] Medium bandwidth lease terminated", null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 63:
                return handleDeviceInfoResponse(o1, o);
            // An error on the device info channel fails the requester with the throwable's
            // message, which may be null.
            case 64: {
                DispatchLambda8 lambda = (DispatchLambda8) o;
                Throwable error = (Throwable) o1;
                Preconditions2.requireNotNull(error);
                PeerBuildInfoRequester.fail((PeerBuildInfoRequester) lambda.captured, "[DeviceInfo] DataX error",
                        error.getMessage());
                return Unit.INSTANCE;
            }
            // Handles a response on the launcher's channel. The launcher's pending job is
            // cancelled through cancelAndClear before the active check, so even a message that is
            // then ignored clears the pending job.
            case 65: {
                DispatchLambda8 lambda = (DispatchLambda8) o;
                DataMessage message = (DataMessage) o1;
                Preconditions2.checkParameter(message, 0);
                SnamServiceLauncher launcher = (SnamServiceLauncher) lambda.captured;
                Job job = AppUtils.cancelAndClear(launcher.job);
                launcher.job = job;
                if (!launcher.active) {
                    WarpLog.Companion.i("WARP.SnamServiceLauncher", "[SNAM] SNAM channel onReceived ignored.");
                    return Unit.INSTANCE;
                }
                WarpLog.Companion companion = WarpLog.Companion;
                companion.d("WARP.SnamServiceLauncher", "[SNAM] handleSnamResponse");
                ByteBuffer payload = message.payload;
                String error;
                // A null payload skips parsing entirely. It falls through to the shared error
                // report after the switch with a fixed no-bytes message.
                if (payload != null) {
                    int type = message.type;
                    // Only two message types are handled: 2001 is parsed as an app start response
                    // and 2003 as an app stop response. Any other type returns without invoking a
                    // callback or reporting a status.
                    if (type != 2001) {
                        if (type != 2003) {
                            return Unit.INSTANCE;
                        }
                        String result = SnAppManagerProtos.INSTANCE.parseAppStopResponse(payload).name();
                        SnamServiceLauncher.reportStatus(launcher,
                                CollectionFactory.newBuilder("SNAM Stop App Response: ", result).toString());
                        return Unit.INSTANCE;
                    }
                    AppStartResult startResult = SnAppManagerProtos.parseAppStartResponse(payload);
                    String result = startResult.name();
                    companion.d("WARP.SnamServiceLauncher",
                            StringUtils2.concat("[SNAM] Start App Response: ", result));
                    // The branch uses the enum ordinal, so reordering the result enum changes
                    // which results count as errors, which count as started, and which fall to the
                    // default. Ordinals 0, 1, 5, 10 and 12 build a message that is reported after
                    // the switch. Ordinals 2 and 13 run onStarted. Every other ordinal reports
                    // through the callback and reportStatus here.
                    switch (startResult.ordinal()) {
                        case 0:
                        case 1:
                        case 5:
                        case 10:
                        case 12:
                            error = StringUtils2.concat("SNAM Start App Error: ", result);
                            break;
                        case 2:
                        case 13: {
                            Function0 onStarted = launcher.onStarted;
                            if (onStarted != null) {
                                onStarted.invoke();
                            }
                            return Unit.INSTANCE;
                        }
                        default: {
                            Function4 callback = launcher.resultCallback;
                            if (callback != null) {
                                callback.invoke("[SNAM] Responded with error", job, false, job);
                            }
                            SnamServiceLauncher.reportStatus(launcher,
                                    CollectionFactory.newBuilder("SNAM Start App Error: ", result).toString());
                            return Unit.INSTANCE;
                        }
                    }
                } else {
                    companion.d("WARP.SnamServiceLauncher", "[SNAM] handleSnamResponse: No bytes found");
                    error = "SNAM No bytes";
                }
                // Reached only from the error ordinals and from the null-payload branch. When
                // resultCallback is null, the error is not delivered anywhere.
                Function4 callback = launcher.resultCallback;
                if (callback != null) {
                    callback.invoke("[SNAM] Responded with error", job, CollectionFactory.getBooleanFlag(), error);
                }
                return Unit.INSTANCE;
            }
            // Channel error on the launcher. The pending job is cancelled whatever the launcher's
            // state. The error reaches the result callback only while the launcher is active; when
            // it is inactive, the error is only logged.
            case 66: {
                DispatchLambda8 lambda = (DispatchLambda8) o;
                Throwable error = (Throwable) o1;
                Preconditions2.requireNotNull(error);
                SnamServiceLauncher launcher = (SnamServiceLauncher) lambda.captured;
                launcher.job = AppUtils.cancelAndClear(launcher.job);
                if (launcher.active) {
                    String message = error.getMessage();
                    Function4 callback = launcher.resultCallback;
                    if (callback != null) {
                        callback.invoke("[SNAM] DataX error", message, CollectionFactory.getBooleanFlag(),
                                "[SNAM] DataX error");
                    }
                    return Unit.INSTANCE;
                }
                WarpLog.Companion.i("WARP.SnamServiceLauncher", "[SNAM] SNAM channel onError ignored.");
                return Unit.INSTANCE;
            }
            // Predicate over map entries. It returns whether the entry's value equals the captured
            // object, as decided by areEqual.
            case 67: {
                DispatchLambda8 lambda = (DispatchLambda8) o;
                Map.Entry entry = (Map.Entry) o1;
                Preconditions2.requireNotNull(entry);
                return Preconditions2.areEqual(entry.getValue(), lambda.captured);
            }
            // Compares the entry's value with the captured object and returns whatever
            // compareValues produces, not a boolean.
            case 68: {
                DispatchLambda8 lambda = (DispatchLambda8) o;
                Map.Entry entry = (Map.Entry) o1;
                Preconditions2.requireNotNull(entry);
                return CollectionFactory.compareValues(entry.getValue(), lambda.captured);
            }
            // Unknown tags return null rather than Unit.INSTANCE. A null result therefore cannot
            // distinguish an unknown tag from a callback that legitimately yields null, such as
            // tag 16 after an exception or tag 22.
            default:
                return null;
        }
    }

    /**
     * Backs tag 57 and ignores the argument. It prepares the controller, logs the tap, and then
     * dispatches two events in order. First comes a keyboard update with a new state marked
     * visible and the tap source; then comes a show-keyboard action. The dispatcher is looked up
     * again from the controller before the second event.
     */
    public static Object onKeyboardTap(Object o) {
        KeyboardTapHandler handler = (KeyboardTapHandler) ((DispatchLambda8) o).captured;
        long instanceId = KeyboardTapHandler.INSTANCE_ID;
        KeyboardController controller = ((KeyboardHost) handler.host).controller;
        KeyboardController.prepare(controller);
        KeyboardPerfLogger perfLogger = controller.perfLogger;
        QuickPerformanceLogger logger = perfLogger.logger;
        if (logger != null) {
            logger.markerPoint(894512288, "keyboard_tap");
        }
        // The marker action is recorded even when the underlying QuickPerformanceLogger is null;
        // only the marker point above is guarded.
        perfLogger.markerAction((short) 4);
        Function1 dispatcher = KeyboardDispatch.dispatcherOf(controller);
        KeyboardState state = new KeyboardState(0);
        state.visible = true;
        KeyboardTapSource source = KeyboardTapSource.INSTANCE;
        KeyboardUpdate update = new KeyboardUpdate(state, source);
        dispatcher.invoke(new KeyboardEvent(update));
        Function1 dispatcher1 = KeyboardDispatch.dispatcherOf(controller);
        EventDispatcher.dispatch(ShowKeyboardAction.INSTANCE, dispatcher1);
        return Unit.INSTANCE;
    }

    /**
     * Backs tag 1 and ignores the argument. It inflates the sheet layout, picks up an optional
     * animated icon, and builds a bottom sheet with a title header and a single button. It shows
     * the sheet through the captured controller and only then starts the animation. Two new
     * instances of this class bridge the sheet back to the same params: tag 3 handles cancel by
     * running params.onCancel, and tag 2 handles the button click by hiding the sheet.
     */
    public static Object showBottomSheet(Object o) {
        SheetParams params = (SheetParams) ((DispatchLambda8) o).captured;
        Context context = params.context;
        View view = LayoutInflater.from(context).inflate(2132804265, null);
        Drawable drawable = ((ImageView) view.findViewById(R.id.id_0x7f0b1299)).getDrawable();
        AnimatedVectorDrawable animatedDrawable;
        // A drawable of any other type leaves the reference null. The sheet is still shown, but no
        // animation is started.
        if (drawable instanceof AnimatedVectorDrawable) {
            animatedDrawable = (AnimatedVectorDrawable) drawable;
        } else {
            animatedDrawable = null;
        }
        SheetTheme theme = params.sheetTheme;
        Context hostContext = params.context;
        // Walks the context chain looking for an Activity. If none is found, the host context is
        // checked and cast directly, and that cast throws a ClassCastException when the context is
        // not an Activity.
        Activity activity = (Activity) ContextUtils.findContext(hostContext, Activity.class);
        if (activity == null) {
            Preconditions2.checkNotNullWithMessage(hostContext, StringTable.get(6));
            activity = (Activity) hostContext;
        }
        String title = context.getResources().getString(R.string.string_0x7f1401fb);
        SheetHeader header = new SheetHeader(null, title, false);
        DispatchLambda8 onCancel = newInstance(params, 3);
        Integer mode = IntegerEnums.FIRST;
        FDSBottomSheet sheet = new FDSBottomSheet(activity, view, header, null, theme, mode, null, "", onCancel, null, 0,
                false, true);
        LithoView buttonView = (LithoView) view.findViewById(R.id.id_0x7f0b129c);
        String buttonText = context.getResources().getString(R.string.string_0x7f1401f9);
        DispatchLambda8 onClick = newInstance(params, 2);
        buttonView.A13(new FDSButton(null, null, mode, mode, mode, buttonText, onClick, false, true));
        FDSBottomSheet.show(params.sheetController, sheet);
        // Started only after show has been called, so the animation runs on a sheet that is
        // already being displayed.
        if (animatedDrawable != null) {
            animatedDrawable.start();
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs tag 35 and takes the argument first and the lambda second. It starts a marker for the
     * given instance key at time 0 and marks a PERF_INIT point. It then annotates the marker with
     * sampling details, per-phase durations, the factory count, the init mode and four
     * configuration flags, all read from the captured logger. Boolean settings are logged as 1 or
     * 0.
     */
    public static Object logInitPerf(Object o, Object o1) {
        DispatchLambda8 lambda = (DispatchLambda8) o1;
        int instanceKey = CollectionFactory.unboxInt(o);
        PerfInitLogger logger = (PerfInitLogger) lambda.captured;
        PerfInitLogger.markStart(logger, instanceKey, 0L);
        PerfInitLogger.markPoint(logger, "PERF_INIT", instanceKey);
        InitStats stats = logger.initStats;
        Integer sessionSampleDenominator = stats.sessionSampleDenominator;
        Number eventSampleDenominator = stats.eventSampleDenominator;
        // Logged as 1 when isPresent accepts the session sample denominator and 0 otherwise. The
        // denominator itself is logged next through toLong.
        PerfInitLogger.annotateLong(logger, "detail_session_selected", instanceKey,
                CollectionFactory.isPresent(sessionSampleDenominator) ? 1L : 0L);
        PerfInitLogger.annotateLong(logger, "detail_session_sample_denominator", instanceKey,
                NumberUtils.toLong(sessionSampleDenominator));
        // A null event denominator is logged as 0; otherwise its intValue is used. A fractional
        // Number is therefore truncated, so for example 2.7 is logged as 2.
        PerfInitLogger.annotateLong(logger, "detail_event_sample_denominator", instanceKey,
                eventSampleDenominator != null ? eventSampleDenominator.intValue() : 0);
        PerfInitLogger.annotateDuration(logger, "config_resolve_ms", instanceKey, logger.initStats.configResolveMs);
        PerfInitLogger.annotateDuration(logger, "stash_create_ms", instanceKey, logger.initStats.stashCreateMs);
        PerfInitLogger.annotateDuration(logger, "internals_build_ms", instanceKey, logger.initStats.internalsBuildMs);
        PerfInitLogger.annotateDuration(logger, "store_ctor_ms", instanceKey, logger.initStats.storeCtorMs);
        PerfInitLogger.annotateDuration(logger, "caller_init_ms", instanceKey, logger.initStats.callerInitMs);
        PerfInitLogger.annotateLong(logger, "factory_count", instanceKey, logger.initStats.factoryCount);
        // Negative values skip the annotation entirely, so time_to_first_event_ms appears only
        // when the value is 0 or more.
        long timeToFirstEvent = logger.initStats.timeToFirstEventMs;
        if (timeToFirstEvent >= 0L) {
            PerfInitLogger.annotateDuration(logger, "time_to_first_event_ms", instanceKey, timeToFirstEvent);
        }
        PerfInitLogger.annotateString(logger, "init_mode", InitModeNames.nameOf(logger.initConfig.initMode),
                instanceKey);
        PerfInitLogger.annotateLong(logger, "lazy_stash", instanceKey,
                PerfUtils.asLong(logger.initConfig.lazyStash ? 1 : 0));
        PerfInitLogger.annotateLong(logger, "stash_prewarm", instanceKey,
                PerfUtils.asLong(logger.initConfig.stashPrewarm ? 1 : 0));
        PerfInitLogger.annotateLong(logger, "stash_disabled", instanceKey,
                PerfUtils.asLong(logger.initConfig.stashDisabled ? 1 : 0));
        PerfInitLogger.annotateLong(logger, "spf_inline_updates", instanceKey,
                PerfUtils.asLong(logger.spfInlineUpdates ? 1 : 0));
        return Unit.INSTANCE;
    }

    /**
     * Backs tag 59 and takes the argument first. It routes an incoming data message by type. Type
     * 0 carries payload bytes to forward over the link, type 52986 is the registration message
     * that sets the remote node id, and any other type is logged as unhandled. Forwarding depends
     * on registration having happened: a type 0 payload that arrives before the remote node id is
     * known is dropped with an error log.
     */
    public static Object handleConnectionMessage(Object o, Object o1) {
        DispatchLambda8 lambda = (DispatchLambda8) o1;
        DataMessage message = (DataMessage) o;
        Preconditions2.checkParameter(message, 0);
        int type = message.type;
        if (type != 0) {
            if (type != 52986) {
                WarpLog.Companion.e("WARP.ACDCConnection", StringUtils2.concatInt("Unhandled message type: ", type),
                        (Throwable) null);
            } else {
                AcdcConnection connection = (AcdcConnection) lambda.captured;
                WarpLog.Companion companion = WarpLog.Companion;
                companion.d("WARP.ACDCConnection", "Received registration message");
                Buffer payload = message.payload;
                // A registration message carries exactly one int: the remote node id
                if ((payload != null ? payload.limit() : 0) != 4) {
                    // A payload of any other size, or a null payload counted as 0, marks the
                    // connection invalid. The error report includes the observed size, so for
                    // example an 8-byte payload is reported with 8.
                    AcdcConnection.updateStatus(connection, "Invalid Registration Message");
                    Buffer invalidPayload = message.payload;
                    AcdcConnection.reportError(connection,
                            StringUtils2.concatInt("[Registration] Invalid registration response=",
                                    invalidPayload != null ? invalidPayload.limit() : 0),
                            "Invalid reg msg", null);
                } else {
                    ByteBuffer bytes = message.payload;
                    if (bytes != null) {
                        // getInt reads four bytes from the buffer's current position in the
                        // buffer's byte order. The payload must therefore still be positioned at
                        // its start for the limit check above to match what is read.
                        Integer remoteNodeId = bytes.getInt();
                        companion.d("WARP.ACDCConnection", StringFormatter3.A0N("Remote node id: ", remoteNodeId));
                        // Stored before the callback and the status update, so type 0 messages
                        // handled afterwards find a remote node id and are forwarded.
                        connection.remoteNodeId = remoteNodeId;
                        Function1 onRemoteNodeId = connection.onRemoteNodeId;
                        if (onRemoteNodeId != null) {
                            onRemoteNodeId.invoke(remoteNodeId);
                        }
                        AcdcConnection.updateStatus(connection, StringFormatter3.A0N("Link Ready ", remoteNodeId));
                    } else {
                        AcdcConnection.updateStatus(connection, "Invalid Registration Message");
                        AcdcConnection.reportError(connection,
                                "[Registration] Invalid registration response=null_bytes", "Invalid reg msg", null);
                    }
                }
            }
        } else {
            // A type 0 message with a null payload is ignored without any log.
            ByteBuffer payload = message.payload;
            if (payload != null) {
                AcdcConnection connection = (AcdcConnection) lambda.captured;
                Number remoteNodeId = connection.remoteNodeId;
                if (remoteNodeId == null) {
                    WarpLog.Companion.e("WARP.ACDCConnection", "Dropped message due to missing remoteNodeId",
                            (Throwable) null);
                } else {
                    IManagedBufferPool pool = connection.incomingBufferPool;
                    if (pool == null) {
                        // A missing incoming buffer pool is treated as an initialisation error and
                        // throws. The other failure cases in this method only log.
                        Preconditions2.throwUninitialized("incomingBufferPool");
                        throw ExceptionThrower.createAndThrow();
                    }
                    // Waits at most 10 milliseconds for a free buffer. On timeout the packet is
                    // dropped with a warning instead of blocking the caller any longer.
                    IManagedBufferPool.IManagedBuffer managedBuffer = pool.poll(10L, TimeUnit.MILLISECONDS);
                    if (managedBuffer == null) {
                        WarpLog.Companion.w("WARP.ACDCConnection",
                                "Dropping incoming packet due to buffer starvation.", (Throwable) null);
                    } else {
                        ByteBuffer target = managedBuffer.getBuffer();
                        // put copies the payload's remaining bytes and advances the payload's
                        // position. flip then sets the target's limit to the number of bytes
                        // written and rewinds it for reading, and that limit is recorded on the
                        // managed buffer.
                        target.put(payload);
                        target.flip();
                        managedBuffer.setLimit(target.limit());
                        LinkSender sender = connection.linkSender;
                        // The length passed to send comes from the payload's limit, which put
                        // leaves unchanged even though it consumes the payload's remaining bytes.
                        Buffer sentPayload = message.payload;
                        sender.send(0, managedBuffer, sentPayload != null ? sentPayload.limit() : 0,
                                remoteNodeId.intValue(), 0);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs tag 43 and takes the argument first. It logs a rendered event only when the image id
     * equals the id of the view model's current image. A missing binding, or a current image that
     * is different or absent, logs nothing. The event carries bot and thread ids parsed from the
     * current state and thread, the session tag and id, a surface name from the immersive and
     * follow-up flags, and an empty extra map.
     */
    public static Object logImageRendered(Object o, Object o1) {
        DispatchLambda8 lambda = (DispatchLambda8) o1;
        String imageId = (String) o;
        Preconditions2.checkParameter(imageId, 0);
        ImmersiveBinding binding = ((ImageXmaView) lambda.captured).binding;
        if (binding != null) {
            ImmersiveViewModel viewModel = (ImmersiveViewModel) binding.host.viewModelLazy.getValue();
            ImageInfo currentImage = ((ImmersiveState) viewModel.stateLazy.getValue()).currentImage;
            // equals is called on the non-null argument, so a missing current image compares
            // against null and simply fails the match.
            if (imageId.equals(currentImage != null ? currentImage.imageId : null)) {
                ImmersiveLogger logger = (ImmersiveLogger) ServiceLocator7.get(viewModel.loggerLazy);
                LoggingContext loggingContext = viewModel.loggingContext;
                String botIdText = ImmersiveViewModel.currentState(viewModel).botIdText;
                String threadIdText = String.valueOf(viewModel.thread.id);
                String sessionTag = ImmersiveViewModel.currentState(viewModel).sessionTag;
                String sessionId = ((AiBotImmersiveRepository) ServiceLocator7.get(viewModel.repositoryLazy)).sessionId;
                boolean isImmersive = ImmersiveViewModel.currentState(viewModel).isImmersive;
                boolean isFollowUp = ImmersiveViewModel.currentState(viewModel).isFollowUp();
                long botId = ImmersiveLogger.parseBotId(botIdText);
                long threadId = ImmersiveLogger.parseThreadId(threadIdText);
                String surface = ImmersiveLogger.surfaceName(true, isImmersive, isFollowUp);
                ImmersiveLogger.log(loggingContext, logger, botId, threadId, "voice_screen_image_xma_rendered",
                        sessionTag, sessionId, surface, MapFactory2.newHashMap(), 0);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs tag 63 and takes the argument first. Type 3 messages carry device info; any other type
     * is logged and ignored. A parsed response yields a new build info object that copies every
     * field of the current one except the SoC build number and the hardware type. It stores that
     * object and then notifies onBuildInfo. A null payload or an unparseable response fails the
     * requester.
     */
    public static Object handleDeviceInfoResponse(Object o, Object o1) {
        DispatchLambda8 lambda = (DispatchLambda8) o1;
        DataMessage message = (DataMessage) o;
        Preconditions2.requireNotNull(message);
        int type = message.type;
        if (type == 3) {
            PeerBuildInfoRequester requester = (PeerBuildInfoRequester) lambda.captured;
            WarpLog.Companion companion = WarpLog.Companion;
            companion.d("WARP.ACDCPeerBuildInfo", "handleDeviceInfoResponse");
            ByteBuffer payload = message.payload;
            if (payload != null) {
                PeerBuildInfoProtos.DeviceInfo info = PeerBuildInfoProtos.parseDeviceInfo(payload);
                if (info != null) {
                    companion.d("WARP.ACDCPeerBuildInfo", StringFormatter3.A0N("Device info parsed: ", info));
                    PeerBuildInfo current = requester.buildInfo;
                    // Empty values from the device keep the previously known ones
                    String socBuildNumber = info.socBuildNumber;
                    // The fallback applies only to the empty string, because the check is length()
                    // <= 0. A value made only of whitespace replaces the stored one.
                    String soc = socBuildNumber.length() <= 0 ? current.socBuildNumber : socBuildNumber;
                    String hardwareType = info.hardwareType;
                    String hardware = hardwareType.length() <= 0 ? current.hardwareType : hardwareType;
                    UUID uuid = current.uuid;
                    DeviceType deviceType = current.deviceType;
                    String buildId = current.buildId;
                    String buildVariant = current.buildVariant;
                    Integer protocolVersion = current.protocolVersion;
                    Preconditions2.requireNotNull(uuid);
                    Preconditions2.checkNotNull(deviceType);
                    PeerBuildInfo updated = new PeerBuildInfo();
                    updated.uuid = uuid;
                    updated.deviceType = deviceType;
                    updated.socBuildNumber = soc;
                    updated.buildId = buildId;
                    updated.buildVariant = buildVariant;
                    updated.hardwareType = hardware;
                    updated.protocolVersion = protocolVersion;
                    // The whole object is replaced before the callback runs, so the callback and
                    // any later reader of buildInfo see the same merged value.
                    requester.buildInfo = updated;
                    Function1 onBuildInfo = requester.onBuildInfo;
                    if (onBuildInfo != null) {
                        onBuildInfo.invoke(updated);
                    }
                } else {
                    PeerBuildInfoRequester.fail(requester, "[DeviceInfo] Invalid Response", null);
                }
            } else {
                PeerBuildInfoRequester.fail(requester, "[DeviceInfo] Invalid Response", null);
            }
        } else {
            WarpLog.Companion.i("WARP.ACDCPeerBuildInfo",
                    StringUtils2.wrapInt("received unknown message ", " and ignored", type));
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs tag 61 and takes the argument first. Only TERMINATED has an effect: the device's high
     * bandwidth lease is cleared, and if the device is still connected the loss is logged. When
     * the current transport was requested as Wi-Fi Direct, the Wi-Fi listener, if set, is told the
     * connection failed. The device then switches to BTC: as a fallback transport when a Wi-Fi
     * Direct session exists, as a requested transport when the bandwidth level is MEDIUM, and not
     * at all otherwise.
     */
    public static Object onHighBandwidthLeaseUpdated(Object o, Object o1) {
        DispatchLambda8 lambda = (DispatchLambda8) o1;
        Preconditions2.requireNotNull(o);
        WarpLog.Companion.d("WARP.ACDCDevice", StringFormatter3.A0N("High bandwidth lease updated: ", o));
        if (o == LeaseState.TERMINATED) {
            Device device = (Device) lambda.captured;
            TransportType transportType = null;
            device.highBandwidthLease = null;
            if (Device.isConnected(device)) {
                Device.logEvent(device, "High bandwidth lease terminated");
                TransportRequest transport = device.transport;
                // Only a RequestedTransport exposes a type here. Any other transport leaves
                // transportType null, which skips all Wi-Fi Direct handling.
                if (transport instanceof RequestedTransport) {
                    transportType = ((RequestedTransport) transport).type;
                }
                if (transportType == TransportType.WIFI_DIRECT) {
                    WifiDirectListener listener = device.config.wifiListener;
                    if (listener != null) {
                        String deviceId = PeerBuildInfo.deviceIdOf(device);
                        listener.callback.onWifiDirectConnectionFailed(listener.sessionId, deviceId,
                                "hbw_lease_terminated");
                    }
                    // Fall back to Bluetooth once Wi-Fi Direct is gone
                    if (device.wifiDirectSession != null) {
                        FallbackTransport fallback = new FallbackTransport();
                        fallback.type = TransportType.BTC;
                        Device.switchTransport(device, fallback);
                    } else if (device.bandwidthLevel == BandwidthLevel.MEDIUM) {
                        RequestedTransport requested = new RequestedTransport();
                        requested.type = TransportType.BTC;
                        Device.switchTransport(device, requested);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs tag 60 and takes the argument first. It chooses by error code. Code 49157 is logged as
     * a message overflow and otherwise ignored. Code 49153 is retried quietly when it occurs
     * within 5000 ms of connection start and a retry callback exists. Every other code, and a
     * 49153 that arrives later or has no retry callback, is reported as a connection error with
     * the error and its message.
     */
    public static Object handleDataXError(Object o, Object o1) {
        DispatchLambda8 lambda = (DispatchLambda8) o1;
        DataXException exception = (DataXException) o;
        Preconditions2.requireNotNull(exception);
        int code = exception.error.code;
        if (code == 49157) {
            WarpLog.Companion.w("WARP.ACDCConnection",
                    "Got DataX message overflow error. This is most likely due to an old device build trying to send messages exceeding MTU. Ignoring.",
                    (Throwable) null);
        } else if (code == 49153) {
            AcdcConnection connection = (AcdcConnection) lambda.captured;
            // Elapsed time since the connection started, measured with the connection's clock. For
            // example, a start of 10000 with a clock reading of 13200 gives 3200, which is within
            // the window and retries. A reading of 15001 gives 5001, which is reported as an
            // error.
            long elapsed = NumberUtils.readLong(connection.clock) - connection.connectionStartMs;
            Function1 onRetry = connection.onRetry;
            if (elapsed <= 5000L && onRetry != null) {
                WarpLog.Companion.w("WARP.ACDCConnection",
                        StringUtils2.concatLong(
                                "Retrying after DataX ServiceNotFound without reporting a connectivity error ", elapsed,
                                "ms after connection start"),
                        (Throwable) null);
                onRetry.invoke("DataX service not found");
            } else {
                AcdcConnection.reportError((AcdcConnection) lambda.captured, "[DataX] Error",
                        StringFormatter3.A0N("DataX error: ", exception.error), exception.getMessage());
            }
        } else {
            AcdcConnection.reportError((AcdcConnection) lambda.captured, "[DataX] Error",
                    StringFormatter3.A0N("DataX error: ", exception.error), exception.getMessage());
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs tag 52 and takes the argument first. It feeds the component's transcript into the
     * transcription state incrementally. When the transcript length matches the consumed length,
     * the state is returned unchanged. Otherwise, a transcript that still starts with the state's
     * full text has its new suffix split and queued on the same state. A transcript that does not
     * start with it yields a new reset state whose queue holds the whole transcript split into
     * chunks.
     */
    public static Object updateTranscription(Object o, Object o1) {
        DispatchLambda8 lambda = (DispatchLambda8) o1;
        TranscriptionState state = (TranscriptionState) o;
        Preconditions2.checkParameter(state, 0);
        AtomicInteger consumedLength = state.consumedLength;
        int consumed = consumedLength.get();
        VoiceCardBotTranscriptionComponentV3 component = (VoiceCardBotTranscriptionComponentV3) lambda.captured;
        String transcript = component.transcript;
        if (transcript.length() != consumed) {
            String fullText = state.fullText;
            Preconditions2.checkNotNull(fullText);
            if (!transcript.startsWith(fullText)) {
                // The transcript was replaced: start over with a fresh state
                consumedLength.set(0);
                AbstractCollection chunks = state.pendingChunks;
                chunks.clear();
                chunks.addAll(StringSplitter.split(component.transcript, "", 0));
                // The queue and the consumed counter are the same objects the old state holds.
                // Clearing and refilling them, and setting the counter to 0, therefore also
                // changes what anyone still holding the old state sees.
                ConcurrentLinkedQueue queue = state.pendingChunks;
                AtomicInteger length = state.consumedLength;
                CommonUtils.requireAllNonNull("", "", queue);
                Preconditions2.checkArgument(length);
                TranscriptionState reset = new TranscriptionState(0);
                reset.pendingText = "";
                reset.displayedText = "";
                reset.finished = false;
                reset.pendingChunks = queue;
                reset.fullText = "";
                reset.consumedLength = length;
                return reset;
            }
            // For example, with 5 characters consumed and a transcript 12 long, the last 7
            // characters are split and queued. consumedLength is not advanced here, and a consumed
            // value larger than the transcript length makes substring throw
            // StringIndexOutOfBoundsException.
            String suffix = component.transcript.substring(consumed);
            state.pendingChunks.addAll(StringSplitter.split(suffix, "", 0));
        }
        return state;
    }

    /**
     * Backs tag 0 and takes the lambda first. It handles a game chosen in the picker and returns
     * early when the fragment has no context. When the launch logger is logging, it records
     * impression, click and navigation points, then logs the selection with a surface and entry
     * point chosen from arg_from_nux. It launches by launch type: type 0 launches the item
     * directly, and other types need the parent fragment as host. The picker is dismissed only
     * after a launch that did not fail, and only while the fragment is added.
     */
    public static Object launchGamePicker(Object o, Object o1) {
        DispatchLambda8 lambda = (DispatchLambda8) o;
        GameItem item = (GameItem) o1;
        Preconditions2.requireNotNull(item);
        SpectraGamesPickerFragment fragment = (SpectraGamesPickerFragment) lambda.captured;
        BottomSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
        Context context = fragment.getContext();
        // A null context means the fragment is not attached to a host. Nothing is logged, launched
        // or dismissed.
        if (context == null) {
            return Unit.INSTANCE;
        }
        GameLaunchLogger launchLogger = fragment.launchLogger;
        if (launchLogger != null) {
            String gameId = item.gameId;
            String gameType = item.extras.getString("gameType");
            BaseBundle arguments = fragment.mArguments;
            String threadKeyText;
            if (arguments != null) {
                threadKeyText = arguments.getString("arg_thread_key");
            } else {
                threadKeyText = null;
            }
            String threadId = null;
            // The thread id annotation is added only when the argument exists and parses to a
            // thread key.
            if (threadKeyText != null) {
                ThreadKey key = ThreadKey.parse(threadKeyText);
                if (key != null) {
                    threadId = RuntimeHelpers.threadIdOf(key);
                }
            }
            // The marker is started here with instance key 4. The later click and navigation
            // points use the same marker id and instance key, so they attach to this start.
            if (GameLaunchLogger.isLogging(launchLogger)) {
                GameLaunchLogger.qpl(launchLogger).markerStart(948044874, 4);
                GameLaunchLogger.qpl(launchLogger).markerAnnotate(948044874, 4, "entry_source", "composer_picker");
                GameLaunchLogger.qpl(launchLogger).markerAnnotate(948044874, 4, "game_id", gameId);
                if (gameType != null) {
                    GameLaunchLogger.qpl(launchLogger).markerAnnotate(948044874, 4, "game_type", gameType);
                }
                if (threadId != null) {
                    GameLaunchLogger.qpl(launchLogger).markerAnnotate(948044874, 4, "thread_id", threadId);
                }
                GameLaunchLogger.qpl(launchLogger).markerPoint(948044874, 4, "game_impression");
            }
        }
        GameLaunchLogger clickLogger = fragment.launchLogger;
        if (clickLogger != null && GameLaunchLogger.isLogging(clickLogger)) {
            GameLaunchLogger.qpl(clickLogger).markerPoint(948044874, 4, "game_clicked");
        }
        GameLaunchLogger navigationLogger = fragment.launchLogger;
        if (navigationLogger != null && GameLaunchLogger.isLogging(navigationLogger)) {
            GameLaunchLogger.qpl(navigationLogger).markerPoint(948044874, 4, "navigation_started");
        }
        GameSelectionLogger selectionLogger = (GameSelectionLogger) ServiceLocator7.get(fragment.selectionLoggerLazy);
        GameAction action = GameAction.GAME_SELECTION;
        BaseBundle arguments = fragment.mArguments;
        // The same arg_from_nux flag picks the NUX variants of the surface, the entry point and
        // the launch source. Missing arguments count as false.
        GamePickerSurface surface = arguments != null && arguments.getBoolean("arg_from_nux")
                ? GamePickerSurface.THREAD_NUX_GAME_PICKER
                : GamePickerSurface.GAME_PICKER;
        FbUserSession fbUserSession = fragment.fbUserSession;
        GameInfo gameInfo = item.toGameInfo();
        BaseBundle entryArguments = fragment.mArguments;
        selectionLogger.logSelection(entryArguments != null && entryArguments.getBoolean("arg_from_nux")
                ? GameEntryPoint.THREAD_NUX
                : GameEntryPoint.THREAD_COMPOSER, action, gameInfo, surface, fbUserSession, null, null, null);
        try {
            Integer launchType = item.launchType;
            // launchType is unboxed inside the try. A null launch type therefore throws a
            // NullPointerException that the catch below turns into a logger.fail call, and the
            // picker stays open.
            switch (launchType.intValue()) {
                case 0: {
                    BaseBundle launchArguments = fragment.mArguments;
                    String source = launchArguments != null && launchArguments.getBoolean("arg_from_nux")
                            ? "thread_nux"
                            : "composer_picker";
                    BaseBundle keyArguments = fragment.mArguments;
                    item.launch(context, source, keyArguments != null ? keyArguments.getString("arg_thread_key") : null);
                    break;
                }
                case 1: {
                    Fragment parentFragment = fragment.mParentFragment;
                    // Without a parent fragment there is no host for the game. The launch is
                    // recorded as failed and the method returns before the dismiss step.
                    if (parentFragment == null) {
                        GameLaunchLogger logger = fragment.launchLogger;
                        if (logger != null) {
                            logger.fail("Host ContentViewManager is unavailable for Emoji Pong");
                        }
                        return Unit.INSTANCE;
                    }
                    FragmentHostWrapper host = new FragmentHostWrapper(parentFragment);
                    ContentViewManagerAdapter manager = new ContentViewManagerAdapter(host);
                    FbUserSession session = fragment.fbUserSession;
                    BaseBundle keyArguments = fragment.mArguments;
                    if (!EmojiPongLauncher.launch(context, session, manager,
                            keyArguments != null ? keyArguments.getString("arg_thread_key") : null)) {
                        GameLaunchLogger logger = fragment.launchLogger;
                        if (logger != null) {
                            logger.fail("Emoji Pong host rejected launch");
                        }
                        return Unit.INSTANCE;
                    }
                    // markLaunched is called before end, and each step reads the logger field
                    // again, so either may be skipped independently if the field is null.
                    GameLaunchLogger logger = fragment.launchLogger;
                    if (logger != null) {
                        logger.markLaunched();
                    }
                    GameLaunchLogger endLogger = fragment.launchLogger;
                    if (endLogger != null) {
                        endLogger.end();
                    }
                    break;
                }
                case 2: {
                    Fragment parentFragment = fragment.mParentFragment;
                    if (parentFragment == null) {
                        GameLaunchLogger logger = fragment.launchLogger;
                        if (logger != null) {
                            logger.fail("Host ContentViewManager is unavailable for Emoji Catch");
                        }
                        return Unit.INSTANCE;
                    }
                    FragmentHostWrapper host = new FragmentHostWrapper(parentFragment);
                    ContentViewManagerAdapter manager = new ContentViewManagerAdapter(host);
                    EmojiCatchLauncher launcher = EmojiCatchLauncher.INSTANCE;
                    FbUserSession session = fragment.fbUserSession;
                    BaseBundle keyArguments = fragment.mArguments;
                    if (!launcher.launch(context, session, manager,
                            keyArguments != null ? keyArguments.getString("arg_thread_key") : null)) {
                        GameLaunchLogger logger = fragment.launchLogger;
                        if (logger != null) {
                            logger.fail("Emoji Catch host rejected launch");
                        }
                        return Unit.INSTANCE;
                    }
                    GameLaunchLogger logger = fragment.launchLogger;
                    if (logger != null) {
                        logger.markLaunched();
                    }
                    GameLaunchLogger endLogger = fragment.launchLogger;
                    if (endLogger != null) {
                        endLogger.end();
                    }
                    break;
                }
                // Any other launch type goes through the generic launcher, which is passed the
                // type. It uses the same host check and the same fail, markLaunched and end
                // logging as types 1 and 2.
                default: {
                    Fragment parentFragment = fragment.mParentFragment;
                    if (parentFragment == null) {
                        GameLaunchLogger logger = fragment.launchLogger;
                        if (logger != null) {
                            logger.fail(StringUtils2.concat("Host ContentViewManager is unavailable for ", item.gameId));
                        }
                        return Unit.INSTANCE;
                    }
                    FragmentHostWrapper host = new FragmentHostWrapper(parentFragment);
                    ContentViewManagerAdapter manager = new ContentViewManagerAdapter(host);
                    FbUserSession session = fragment.fbUserSession;
                    BaseBundle keyArguments = fragment.mArguments;
                    if (!GameLauncher.launch(context, session, manager, launchType,
                            keyArguments != null ? keyArguments.getString("arg_thread_key") : null)) {
                        GameLaunchLogger logger = fragment.launchLogger;
                        if (logger != null) {
                            logger.fail(StringUtils2.concat(item.gameId, " host rejected launch"));
                        }
                        return Unit.INSTANCE;
                    }
                    GameLaunchLogger logger = fragment.launchLogger;
                    if (logger != null) {
                        logger.markLaunched();
                    }
                    GameLaunchLogger endLogger = fragment.launchLogger;
                    if (endLogger != null) {
                        endLogger.end();
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception thrown while launching leaves the picker open and records the
            // exception's message as the failure.
            GameLaunchLogger logger = fragment.launchLogger;
            if (logger != null) {
                logger.fail(e.getMessage());
            }
            return Unit.INSTANCE;
        }
        // Skipped when the fragment is no longer added, so the picker is dismissed only while it
        // is still attached.
        if (fragment.isAdded()) {
            fragment.dismissPicker();
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs tag 18 and takes the lambda first. It captures two small strips, one from the top and
     * one from the bottom of the video view, and passes them to the consumer. The consumer
     * receives (null, null) whenever a capture cannot be made. A texture-backed player is read
     * synchronously as a scaled bitmap from the TextureView, and strips are cut from it. Otherwise
     * the surface behind a SurfaceView is copied with two asynchronous PixelCopy requests whose
     * listeners share the result slots and the callback.
     */
    public static Object captureSurfaceBitmaps(Object o, Object o1) {
        DispatchLambda8 lambda = (DispatchLambda8) o;
        BitmapPairConsumer consumer = (BitmapPairConsumer) o1;
        Preconditions2.checkParameter(consumer, 0);
        AiThreadViewModel viewModel = ((MontageHost) lambda.captured).viewModel;
        View view = viewModel.getVideoView();
        if (view == null) {
            consumer.invoke(null, null);
            return Unit.INSTANCE;
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            consumer.invoke(null, null);
            return Unit.INSTANCE;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // Scaled to 10 percent, with a minimum of 1. For example, a view 1080 wide gives 108,
        // while a view 5 wide gives 0, which is raised to 1.
        int scaledWidth = (int) (width * 0.1F);
        if (scaledWidth < 1) {
            scaledWidth = 1;
        }
        PlayerCore player = ActivityCaster.playerOf(viewModel);
        // A null player counts as not texture-backed and takes the SurfaceView path.
        boolean usesTexture = player != null && player.usesTextureView();
        if (usesTexture) {
            if (!(view instanceof TextureView)) {
                consumer.invoke(null, null);
                return Unit.INSTANCE;
            }
            TextureView textureView = (TextureView) view;
            int scaledHeight = HatchChatUtils.scale(height, 0.1F, 1);
            Bitmap bitmap = textureView.getBitmap(scaledWidth, scaledHeight);
            if (bitmap == null) {
                consumer.invoke(null, null);
                return Unit.INSTANCE;
            }
            // Strip height is 15 percent of the scaled height, truncated, with a minimum of 1. For
            // example, a scaled height of 192 gives 28.
            int stripHeight = (int) (scaledHeight * 0.15F);
            if (stripHeight < 1) {
                stripHeight = 1;
            }
            BitmapChecks.check(bitmap);
            Bitmap top = Bitmap.createBitmap(bitmap, 0, 0, scaledWidth, stripHeight);
            Preconditions2.checkResult(top);
            BitmapChecks.check(bitmap);
            // The bottom strip starts at scaledHeight minus stripHeight. With 192 and 28, it
            // covers rows 164 to 191 of the scaled bitmap.
            Bitmap bottom = Bitmap.createBitmap(bitmap, 0, scaledHeight - stripHeight, scaledWidth, stripHeight);
            Preconditions2.checkResult(bottom);
            // The full scaled bitmap is recycled only after both strips have been created from it.
            bitmap.recycle();
            consumer.invoke(top, bottom);
            return Unit.INSTANCE;
        }
        if (!(view instanceof SurfaceView)) {
            consumer.invoke(null, null);
            return Unit.INSTANCE;
        }
        SurfaceView surfaceView = (SurfaceView) view;
        Surface surface = null;
        // A surface cached on the view is preferred. Failing that, the surface is looked up from
        // the cached view, and then from the plain surface view. The capture is abandoned only
        // when all of these yield nothing.
        if (surfaceView instanceof SurfaceProvider) {
            CachedSurfaceView cachedView = (CachedSurfaceView) surfaceView;
            Reference reference = cachedView.surfaceRef;
            if (reference != null) {
                surface = (Surface) reference.get();
            }
            if (surface == null) {
                surface = ServiceLocator3.surfaceOf(cachedView);
            }
        }
        if (surface == null) {
            surface = ServiceLocator3.surfaceOf(surfaceView);
            if (surface == null) {
                consumer.invoke(null, null);
                return Unit.INSTANCE;
            }
        }
        // An invalid surface ends the capture with nulls before any destination bitmap is
        // allocated.
        if (!surface.isValid()) {
            consumer.invoke(null, null);
            return Unit.INSTANCE;
        }
        // The surface frame size replaces the view size in each dimension only when it is
        // positive. A zero frame dimension falls back to the view's size.
        Rect surfaceFrame = surfaceView.getHolder().getSurfaceFrame();
        if (surfaceFrame.width() > 0) {
            width = surfaceFrame.width();
        }
        int frameHeight;
        if (surfaceFrame.height() > 0) {
            frameHeight = surfaceFrame.height();
        } else {
            frameHeight = height;
        }
        // Copy a strip from the top and one from the bottom of the surface
        int stripHeight = HatchChatUtils.scale(frameHeight, 0.15F, 1);
        // Source rectangles are in full-size surface coordinates, while the destination bitmaps
        // are much smaller. PixelCopy scales each source region into its destination bitmap.
        Rect topRect = new Rect(0, 0, width, stripHeight);
        Rect bottomRect = ViewUtils2.newRect(0, frameHeight - stripHeight, width, frameHeight);
        // Destination height is the view height scaled by 0.15 and then by 0.1, and destination
        // width is the scaledWidth computed earlier.
        int bitmapHeight = HatchChatUtils.scale(HatchChatUtils.scale(height, 0.15F, 1), 0.1F, 1);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap topBitmap = Bitmap.createBitmap(scaledWidth, bitmapHeight, config);
        Preconditions2.checkResult(topBitmap);
        Bitmap bottomBitmap = Bitmap.createBitmap(scaledWidth, bitmapHeight, config);
        Preconditions2.checkResult(bottomBitmap);
        // These shared slots, the counter and the cancel flag go to both listeners together with
        // one callback built over the result slots and the consumer. The two asynchronous copies
        // are therefore combined there, not in this method.
        AtomicInteger pending = MontageUtils.newAtomicInteger(0);
        AtomicReference topResult = ActivityCaster.newAtomicReference(null);
        AtomicReference bottomResult = ActivityCaster.newAtomicReference(null);
        AtomicBoolean cancelled = CollectionUtils2.newAtomicBoolean(false);
        // PixelCopy delivers each listener callback on the thread of this handler.
        Handler handler = CollectionFactory.mainHandler();
        BitmapPairCallback callback = new BitmapPairCallback(16, bottomResult, consumer, topResult);
        try {
            PixelCopy.request(surface, topRect, topBitmap,
                    new DualBitmapPixelCopyListener(topBitmap, cancelled, pending, topResult, callback, 1), handler);
            PixelCopy.request(surface, bottomRect, bottomBitmap,
                    new DualBitmapPixelCopyListener(bottomBitmap, cancelled, pending, bottomResult, callback, 2),
                    handler);
        } catch (IllegalArgumentException e) {
            e.getMessage();
            // If the second request throws, the first may already be in flight. The shared cancel
            // flag is set, any bitmap already stored in a result slot is recycled, and the
            // consumer receives nulls from here.
            cancelled.set(true);
            Bitmap copiedTop = (Bitmap) topResult.get();
            if (copiedTop != null) {
                copiedTop.recycle();
            }
            Bitmap copiedBottom = (Bitmap) bottomResult.get();
            if (copiedBottom != null) {
                copiedBottom.recycle();
            }
            consumer.invoke(null, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs tag 7 and takes the lambda first. It registers two selectors for CallModel in the
     * builder: a call status selector with mapper code 34 and a call media selector with mapper
     * code 35. Each has a listener wrapping a state mapper over the captured target. Each
     * registration runs in its own trace section, which is ended on both the normal and the
     * exception path, with different end codes.
     */
    public static Object subscribeCallModels(Object o, Object o1) {
        DispatchLambda8 lambda = (DispatchLambda8) o;
        SubscriptionBuilder builder = (SubscriptionBuilder) o1;
        Preconditions2.requireNotNull(builder);
        CallStatusSelector selector = CallStatusSelector.INSTANCE;
        Object target = lambda.captured;
        StateLambda mapper = new StateLambda(target, 34);
        TraceSection.begin("SubscriptionInitializerV3.selectProperty", 1648170822);
        PropertyMap properties;
        SelectorMap selectors;
        try {
            SelectorLambda listener = new SelectorLambda(mapper, 10);
            properties = builder.properties;
            List list = (List) SubscriptionMaps.listFor(properties, CallModel.class);
            // The selector is appended to the CallModel list and then mapped to its listener, so
            // the list and the selector map stay in step for this selector.
            SelectorChecks.verify(selector);
            list.add(selector);
            selectors = builder.selectors;
            SelectorChecks.verify(selector);
            selectors.put(selector, listener);
        } catch (Throwable e) {
            TraceSection.end(-749030799);
            throw e;
        }
        TraceSection.end(429573234);
        CallMediaSelector mediaSelector = CallMediaSelector.INSTANCE;
        StateLambda mediaMapper = new StateLambda(target, 35);
        TraceSection.begin("SubscriptionInitializerV3.selectProperty", -1063894283);
        try {
            SelectorLambda listener = new SelectorLambda(mediaMapper, 11);
            // Uses the properties and selectors read during the first registration. They are
            // always assigned by this point, because a failure in the first block rethrows before
            // reaching here.
            SelectorRegistry.addSelector(selectors, SubscriptionMaps.listFor(properties, CallModel.class),
                    mediaSelector, listener);
        } catch (Throwable e) {
            TraceSection.end(-1135071020);
            throw e;
        }
        TraceSection.end(-1202756062);
        return Unit.INSTANCE;
    }

    /**
     * Backs tag 8 with a single call mode selector, registered through SelectorRegistry.subscribe
     * with mapper code 36 and listener code 12. The trace section is closed on both paths.
     */
    public static Object subscribeCallModelsWith(Object o, Object o1) {
        DispatchLambda8 lambda = (DispatchLambda8) o;
        SubscriptionBuilder builder = (SubscriptionBuilder) o1;
        Preconditions2.requireNotNull(builder);
        CallModeSelector selector = CallModeSelector.INSTANCE;
        Object target = lambda.captured;
        StateLambda mapper = new StateLambda(target, 36);
        TraceSection.begin("SubscriptionInitializerV3.selectProperty", 658256459);
        try {
            SelectorLambda listener = new SelectorLambda(mapper, 12);
            SelectorRegistry.subscribe(builder, SubscriptionMaps.listFor(builder.properties, CallModel.class),
                    selector, listener);
        } catch (Throwable e) {
            TraceSection.end(-934759630);
            throw e;
        }
        TraceSection.end(-1368530287);
        return Unit.INSTANCE;
    }

    /**
     * Backs tag 9 and follows the same pattern as tag 8, but for the call session selector, with
     * mapper code 39 and listener code 13.
     */
    public static Object subscribeCallModelsDirect(Object o, Object o1) {
        DispatchLambda8 lambda = (DispatchLambda8) o;
        SubscriptionBuilder builder = (SubscriptionBuilder) o1;
        Preconditions2.requireNotNull(builder);
        CallSessionSelector selector = CallSessionSelector.INSTANCE;
        Object target = lambda.captured;
        StateLambda mapper = new StateLambda(target, 39);
        TraceSection.begin("SubscriptionInitializerV3.selectProperty", 284468129);
        try {
            SelectorLambda listener = new SelectorLambda(mapper, 13);
            SelectorRegistry.subscribe(builder, SubscriptionMaps.listFor(builder.properties, CallModel.class),
                    selector, listener);
        } catch (Throwable e) {
            TraceSection.end(1352302047);
            throw e;
        }
        TraceSection.end(655960494);
        return Unit.INSTANCE;
    }

    /**
     * Static factory that takes captured first, as showBottomSheet does when it builds the tag 2
     * and tag 3 handlers.
     */
    public static DispatchLambda8 newInstance(Object captured, int tag) {
        return new DispatchLambda8(captured, tag);
    }

    /**
     * Entry point for every instance. Tags 0 to 32 and 41 are handled here, in place or through a
     * helper, and every other tag is passed to dispatch together with this instance and the
     * argument.
     */
    @Override
    public Object invoke(Object o) {
        int tag = this.tag;
        switch (tag) {
            case 0:
                return launchGamePicker(this, o);
            case 1:
                return showBottomSheet(this);
            // Click handler built by showBottomSheet; it hides the sheet and ignores the argument.
            case 2:
                ((SheetParams) captured).sheetController.hide();
                return Unit.INSTANCE;
            // Cancel handler built by showBottomSheet; it forwards to the params' onCancel.
            case 3:
                ((SheetParams) captured).onCancel.invoke();
                return Unit.INSTANCE;
            // Maps an index to an output mode: 0 selects the phone, 1 the glasses and 2 turns
            // output off. Any other index emits nothing.
            case 4: {
                int index = CollectionFactory.unboxInt(o);
                OutputMode mode;
                if (index == 0) {
                    mode = OutputMode.ENABLE_PHONE;
                } else if (index == 1) {
                    mode = OutputMode.ENABLE_GLASSES;
                } else {
                    if (index != 2) {
                        return Unit.INSTANCE;
                    }
                    mode = OutputMode.TURN_OFF;
                }
                ActivityCaster.emit(captured, mode);
                return Unit.INSTANCE;
            }
            // When getUpdatedStatusIndicatorAttributes returns null, nothing changes. Otherwise
            // the new toggle state is applied before the views are refreshed.
            case 5: {
                StatusIndicatorState state = (StatusIndicatorState) o;
                Preconditions2.requireNotNull(state);
                WarpLog.Companion.d("Warp.WarpToggleButton",
                        StringFormatter3.A0N("Updating status indicator state to ", state));
                WarpToggleButton button = (WarpToggleButton) captured;
                SUPToggleState updatedStatusIndicatorAttributes = button.supToggleState
                        .getUpdatedStatusIndicatorAttributes(null, state, null, null, null);
                if (updatedStatusIndicatorAttributes != null) {
                    button.applyToggleState(updatedStatusIndicatorAttributes);
                    WarpToggleButton.refreshViews(button);
                }
                return Unit.INSTANCE;
            }
            case 6:
                return lockStateSnapshot();
            case 7:
                return subscribeCallModels(this, o);
            case 8:
                return subscribeCallModelsWith(this, o);
            case 9:
                return subscribeCallModelsDirect(this, o);
            // Acts only when the argument is true and audio is disabled. The end-session coroutine
            // is launched only if audio is still disabled and the session has started, and both
            // conditions are checked just before launching.
            case 10:
                if (CollectionFactory.unboxBoolean(o)) {
                    MetaAiRsysSdkRealTimeSession session = (MetaAiRsysSdkRealTimeSession) captured;
                    SessionFlags flags = session.sessionFlags;
                    if (flags.audioDisabled) {
                        CallLogger2.instance.log("MetaAiRsysSdkRealTimeSession",
                                "Audio disabled by system, ending session", null);
                        if (flags.audioDisabled && ProviderFactory.isTrue(session.isStarted)) {
                            SessionScope scope = MontageUtils.scopeOf(session.stateFlow);
                            CoroutineLauncher2.launch(new EndSessionCoroutine(session, null), scope);
                        }
                    }
                }
                return Unit.INSTANCE;
            // Predicate over call snapshots. When a state is present, the result is true only for
            // call states 4 and 0. When no state is present, it is true unless the session has
            // audio disabled.
            case 11: {
                CallSnapshot snapshot = (CallSnapshot) o;
                Preconditions2.requireNotNull(snapshot);
                State state = ServiceLocator3.stateOf(snapshot);
                if (state != null) {
                    int callState = state.callState;
                    return callState == 4 || callState == 0;
                }
                return !((MetaAiRsysSdkRealTimeSession) captured).sessionFlags.audioDisabled;
            }
            // Each non-null value launches its own update coroutine in the scope derived from the
            // session's state flow.
            case 12: {
                Preconditions2.requireNotNull(o);
                MetaAiRsysSdkRealTimeSession session = (MetaAiRsysSdkRealTimeSession) captured;
                SessionScope scope = MontageUtils.scopeOf(session.stateFlow);
                CoroutineLauncher2.launch(new SessionUpdateCoroutine(session, o, null, 3), scope);
                return Unit.INSTANCE;
            }
            // Tags 13 to 15 send the captured payload through the voice state API resolved from
            // the argument, and do nothing when no API is found. Here the captured collection is
            // converted with toArrayList before sending.
            case 13: {
                MetaAiVoiceStateApi api = ServiceLocator3.voiceStateApiOf(o);
                if (api != null) {
                    api.sendAttachments(CollectionFactory.toArrayList((Collection) captured));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                MetaAiVoiceStateApi api = ServiceLocator3.voiceStateApiOf(o);
                if (api != null) {
                    api.sendPsiToolResponse((PsiToolData) captured);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                MetaAiVoiceStateApi api = ServiceLocator3.voiceStateApiOf(o);
                if (api != null) {
                    api.sendSummarizeUnreadToolResponse((SummarizeUnreadToolData) captured);
                }
                return Unit.INSTANCE;
            }
            // Looks up the camera characteristics for the given id. Any exception, such as one for
            // an unknown camera id or a camera access failure, yields null instead of propagating.
            case 16: {
                String cameraId = (String) o;
                try {
                    return ((CameraManager) captured).getCameraCharacteristics(cameraId);
                } catch (Exception e) {
                    return null;
                }
            }
            // The context is stored under the holder's lock and only while the holder has not been
            // released. After release the value is dropped, so a late callback cannot set it
            // again.
            case 17: {
                Preconditions2.requireNotNull(o);
                FeedbackContextHolder holder = (FeedbackContextHolder) captured;
                synchronized (holder.lock) {
                    if (!holder.released) {
                        holder.contextRef.set(o);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18:
                return captureSurfaceBitmaps(this, o);
            // A non-null value is merged atomically with getAndUpdate, and null arguments are
            // ignored. Under contention getAndUpdate may apply the merger more than once.
            case 19:
                if (o != null) {
                    ((CompletionHolder) captured).completionRef.getAndUpdate(new ValueMerger(o, 4));
                }
                return Unit.INSTANCE;
            case 20: {
                CoreContextBuilder builder = (CoreContextBuilder) o;
                Preconditions2.requireNotNull(builder);
                builder.apply((ContextModule) captured);
                return Unit.INSTANCE;
            }
            // Runs two actions in order: code 42 with the primary key, then code 43 with the
            // source's current value. That value is read only after the first action has run.
            case 21: {
                ActionRunner6 runner = ViewHelpers3.checkViewHolder(o);
                Object[] secondArgs = new Object[1];
                Object[] firstArgs = new Object[1];
                DualContextBinding binding = (DualContextBinding) captured;
                firstArgs[0] = binding.primaryKey;
                StateLambda.runWithArgs(runner, binding, firstArgs, 42);
                secondArgs[0] = binding.source.currentValue();
                StateLambda.runWithArgs(runner, binding, secondArgs, 43);
                return Unit.INSTANCE;
            }
            // Returns null when the chooser produces no attributes for this config; otherwise it
            // wraps the config together with its attributes.
            case 22: {
                EGLConfig config = (EGLConfig) o;
                Preconditions2.requireNotNull(config);
                int[] attributes = EglConfigChooser.attributesFor(config, (EglConfigChooser) captured);
                if (attributes != null) {
                    return EglConfigAttributes.create(config, attributes);
                }
                return null;
            }
            // A null filter counts as containing nothing, so the result is false.
            case 23: {
                OutputKey key = (OutputKey) o;
                Preconditions2.requireNotNull(key);
                OutputFilter filter = (OutputFilter) captured;
                boolean contained = false;
                if (filter != null) {
                    contained = BooleanUtils.toBoolean(filter.contains(key) ? 1 : 0, false);
                }
                return contained;
            }
            // Returns the result of the renderer's frame waiter for the given surface.
            case 24: {
                Surface surface = (Surface) o;
                Preconditions2.requireNotNull(surface);
                return GlRendererHost.frameWaiter((GlRendererHost) captured).awaitFrame(surface);
            }
            // Returns a new generation with the attach counter incremented and the surface counter
            // reset to 0. For example, (id 7, attach 2, surface 5) becomes (7, 3, 0). Reaching
            // Long.MAX_VALUE throws instead of wrapping to a negative value.
            case 25: {
                HealthGeneration generation = (HealthGeneration) o;
                Preconditions2.requireNotNull(generation);
                long attachGeneration = generation.attachGeneration;
                if (attachGeneration >= Long.MAX_VALUE) {
                    throw CommonUtils.illegalState("GLFBR health ", "attach", " generation exhausted");
                }
                return new HealthGeneration(generation.id, attachGeneration + 1L, 0L);
            }
            // Increments only the surface counter and keeps the id and attach counter. For
            // example, (7, 3, 0) becomes (7, 3, 1). The same exhaustion guard applies.
            case 26: {
                HealthGeneration generation = (HealthGeneration) o;
                Preconditions2.requireNotNull(generation);
                long id = generation.id;
                long attachGeneration = generation.attachGeneration;
                long surfaceGeneration = generation.surfaceGeneration;
                if (surfaceGeneration >= Long.MAX_VALUE) {
                    throw CommonUtils.illegalState("GLFBR health ", "surface", " generation exhausted");
                }
                return new HealthGeneration(id, attachGeneration, surfaceGeneration + 1L);
            }
            // Releases the captured surface when there is one; the argument is ignored.
            case 27: {
                Surface surface = (Surface) captured;
                if (surface != null) {
                    surface.release();
                }
                return Unit.INSTANCE;
            }
            // Posts a frame request to the render thread and blocks the caller until the condition
            // opens or the timeout in milliseconds passes. A result other than -1 is returned only
            // if the render thread opens the condition in time.
            case 28: {
                long timeoutMs = CollectionFactory.unboxLong(o);
                ConditionVariable condition = new ConditionVariable();
                FrameWaitRequest request = new FrameWaitRequest();
                request.condition = condition;
                request.result = 0L;
                ((RenderThread) captured).post(RendererMessage.FRAME_REQUEST, request, 0L);
                // -1 when the render thread does not answer in time
                return condition.block(timeoutMs) ? request.result : -1L;
            }
            // Converts the snapshot using TimeUnit.NANOSECONDS and the element of the captured
            // long holder.
            case 29: {
                LatencySnapshot snapshot = (LatencySnapshot) o;
                Preconditions2.requireNotNull(snapshot);
                long element = ((LongHolder) captured).element;
                return LatencySnapshot.convert(snapshot, TimeUnit.NANOSECONDS, element);
            }
            // Forwards the loaded module set to the host's loader. When no loader is set, the set
            // is dropped.
            case 30: {
                Set modules = (Set) o;
                ModuleHost host = (ModuleHost) captured;
                long instanceId = ModuleHost.INSTANCE_ID;
                ModuleLoader loader = host.moduleLoader;
                if (loader != null) {
                    loader.onModulesLoaded(modules);
                }
                return Unit.INSTANCE;
            }
            case 31:
                ((CaptureSession) captured).release();
                return Unit.INSTANCE;
            case 32:
                CaptureCallbacks.abort((CaptureSequence) captured);
                return Unit.INSTANCE;
            // Starts the captured performance logger with the given marker.
            case 41: {
                PerfMarker marker = (PerfMarker) o;
                Preconditions2.requireNotNull(marker);
                ((FOAMessagingPerformanceLoggerImpl) captured).start(marker);
                return Unit.INSTANCE;
            }
            // Everything not matched above, including tags 33 to 40 and 42 to 68, is resolved by
            // dispatch.
            default:
                return dispatch(tag, this, o);
        }
    }
}
