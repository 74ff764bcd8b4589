/*
 * Holds five three-argument suspend bodies in one class. invoke copies its arguments into a fresh
 * instance with the same tag and runs invokeSuspend on it, where label records how far a body got
 * before it suspended. Tag 0 resolves a badge repository from a session and decides or fetches a
 * badge for an id; tag 1 picks the second value unless it is null; tag 2 emits an ErrorResult
 * built from a throwable; tag 4 slides a pair forward by one value. Tag 3, the only one built
 * around a WarpMessengerCallEngine, awaits eight of the engine's holders through a FeatureRegistry
 * in a fixed order and hands proxies to the features held by six of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.closefriendsfeed.badging.CloseFriendsFeedBadgeRepository;
import com.facebook.messaging.wearable.warp.callengine.WarpMessengerCallEngine;
import com.facebook.wearable.common.comms.hera.shared.context.HeraContext;
import com.facebook.wearable.common.comms.hera.shared.engine.WarpEngineConsensusPrimaryWithConnectionImpl;
import com.meta.wearable.comms.calling.hera.engine.audio.FeatureAudio;
import com.meta.wearable.comms.calling.hera.engine.audio.FeatureAudioProxy;
import com.meta.wearable.comms.calling.hera.engine.audio.FeatureAudioTelemetryProxy;
import com.meta.wearable.comms.calling.hera.engine.camera.FeatureCamera;
import com.meta.wearable.comms.calling.hera.engine.camera.FeatureCameraInfraProxy;
import com.meta.wearable.comms.calling.hera.engine.camera.FeatureCameraProviderProxy;
import com.meta.wearable.comms.calling.hera.engine.codecavatar.FeatureCodecAvatar;
import com.meta.wearable.comms.calling.hera.engine.codecavatar.FeatureCodecAvatarProxy;
import com.meta.wearable.comms.calling.hera.engine.core.FeatureCore;
import com.meta.wearable.comms.calling.hera.engine.core.FeatureCoreProxy;
import com.meta.wearable.comms.calling.hera.engine.core.FeatureCoreTelemetryProxy;
import com.meta.wearable.comms.calling.hera.engine.device.FeatureDevice;
import com.meta.wearable.comms.calling.hera.engine.device.FeatureDeviceProxy;
import com.meta.wearable.comms.calling.hera.engine.video.FeatureVideo;
import com.meta.wearable.comms.calling.hera.engine.video.FeatureVideoProxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.core.util.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/* Several suspend lambdas share this class; the tag selects which body runs. */
public final class CallEngineProxyWiring extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 on the first run, and set to the next value just before
     * each call that may suspend, so a resumed invokeSuspend knows where to continue. Tags 1 and 4
     * have no suspension point and accept only 0.
     */
    public int label;
    /**
     * First argument of invoke. Tags 0 and 2 clear it before suspending; tag 3 stores the registry
     * back into it before each await except the last.
     */
    public Object savedArg;
    /**
     * Chooses the body in both invoke and invokeSuspend: 0 to 3 match their own cases, and any
     * other value runs the pair body in the default case.
     */
    public final int tag;
    /**
     * Second argument of invoke for every tag except 3, where it holds the WarpMessengerCallEngine
     * instead and is never cleared, because every step of tag 3 reads the engine from it.
     */
    public Object L$0;

    /**
     * Builds a body for any tag except 3; the 3 passed up is the lambda's arity, matching
     * Function3.
     */
    public CallEngineProxyWiring(int i, Continuation continuation) {
        super(3, continuation);
        this.tag = i;
    }

    /**
     * Tag 3 only: the engine is captured here because invoke receives no engine argument; invoke
     * copies it from this field into each new instance.
     */
    public CallEngineProxyWiring(WarpMessengerCallEngine warpMessengerCallEngine, Continuation continuation) {
        super(3, continuation);
        this.tag = 3;
        this.L$0 = warpMessengerCallEngine;
    }

    /**
     * Never runs the body on this instance. Each call builds a new one with the same tag and the
     * caller's continuation (the third argument), so repeated calls don't share label or saved
     * arguments. It then starts the new instance with Unit as the initial result.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.tag) {
            case 0:
                CallEngineProxyWiring callEngineProxyWiring = new CallEngineProxyWiring(0, (Continuation) obj3);
                callEngineProxyWiring.savedArg = obj;
                callEngineProxyWiring.L$0 = obj2;
                return callEngineProxyWiring.invokeSuspend(Unit.INSTANCE);
            case 1:
                CallEngineProxyWiring callEngineProxyWiring2 = new CallEngineProxyWiring(1, (Continuation) obj3);
                callEngineProxyWiring2.savedArg = obj;
                callEngineProxyWiring2.L$0 = obj2;
                return callEngineProxyWiring2.invokeSuspend(Unit.INSTANCE);
            case 2:
                CallEngineProxyWiring callEngineProxyWiring3 = new CallEngineProxyWiring(2, (Continuation) obj3);
                callEngineProxyWiring3.savedArg = obj;
                callEngineProxyWiring3.L$0 = obj2;
                return callEngineProxyWiring3.invokeSuspend(Unit.INSTANCE);
            case 3:
                // The second argument is ignored here; the new instance gets this instance's
                // engine instead.
                CallEngineProxyWiring callEngineProxyWiring4 = new CallEngineProxyWiring((WarpMessengerCallEngine) this.L$0, (Continuation) obj3);
                callEngineProxyWiring4.savedArg = obj;
                return callEngineProxyWiring4.invokeSuspend(Unit.INSTANCE);
            default:
                // Any tag other than 0 to 3 is rebuilt as tag 4, which invokeSuspend handles in
                // its default case.
                CallEngineProxyWiring callEngineProxyWiring5 = new CallEngineProxyWiring(4, (Continuation) obj3);
                callEngineProxyWiring5.savedArg = obj;
                callEngineProxyWiring5.L$0 = obj2;
                return callEngineProxyWiring5.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the body chosen by tag. obj is the initial Unit on the first run and the awaited call's
     * result on a resume; each case checks it with throwOnFailure, so a failed resume rethrows
     * before any work. A COROUTINE_SUSPENDED return means the body will continue later through
     * this same instance.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended;
        switch (this.tag) {
            case 0: {
                // Both arguments are read before the label check, because the first run clears the
                // fields before it can suspend.
                FbUserSession injectionScope = (FbUserSession) this.savedArg;
                String id = (String) this.L$0;
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // Label 1 means fetchBadge suspended and has now resumed, so its result in obj
                // becomes the body's result; any label above 1 is an invalid resume.
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                ResultKt.throwOnFailure(obj);
                // Resolves the badge repository from the session by a numeric key.
                CloseFriendsFeedBadgeRepository repository = (CloseFriendsFeedBadgeRepository) ServiceLocator.getInstance(injectionScope, 132045);
                // The fields are cleared and the label set to 1 before the call that may suspend,
                // so a resume takes the label-1 path instead of running the lookup again.
                this.savedArg = null;
                this.L$0 = null;
                this.label = 1;
                // Three outcomes: false when shouldFetchBadge refuses; the fetchBadge result when
                // fetchFlag is not set; and true, without fetching, when it is set.
                if (!CloseFriendsFeedBadgeRepository.shouldFetchBadge(repository, id, true)) {
                    return false;
                }
                if (!FlagChecks.isSet(repository.fetchFlag)) {
                    // may return the suspension marker
                    return repository.fetchBadge(id, this);
                }
                return true;
            }
            case 1: {
                // No suspension point here, so any label other than 0 is an invalid resume.
                Object first = this.savedArg;
                Object second = this.L$0;
                if (this.label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                ResultKt.throwOnFailure(obj);
                // For example, first = a and second = null gives a, while second = b gives b.
                return second != null ? second : first;
            }
            case 2: {
                FlowEmitter flowEmitter = (FlowEmitter) this.savedArg;
                Throwable throwable = (Throwable) this.L$0;
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Only the throwable's message is kept, and the second ErrorResult value is
                    // null; a throwable without a message yields a null message.
                    ErrorResult errorResult = new ErrorResult(throwable.getMessage(), null);
                    this.savedArg = null;
                    this.L$0 = null;
                    this.label = 1;
                    // If emit suspends, the resume enters with label 1, skips the emit and returns
                    // Unit, so the error is emitted once.
                    if (flowEmitter.emit(errorResult, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The registry comes from savedArg on every resume, which is why each step stores
                // it back before awaiting. The last await clears it because the final block no
                // longer reads it.
                FeatureRegistry registry = (FeatureRegistry) this.savedArg;
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // each label resumes at the step after its await; any other label resumes at the last step
                int step = this.label;
                // For example, label 5 is set before awaiting the camera holder, so a resume with
                // 5 skips every block up to step 4 and finds that holder in obj.
                if (step < 0 || step > 8) {
                    step = 8;
                }
                // Each block runs on the first pass and falls into the next, so without any
                // suspension all eight awaits run in order within one call.
                if (step == 0) {
                    WarpEngineConsensusPrimaryWithConnectionImpl warpEngineConsensusPrimaryWithConnectionImpl = ((WarpMessengerCallEngine) this.L$0).consensusEngine;
                    this.savedArg = registry;
                    this.label = 1;
                    // The results of the consensus engine's await and the base feature holder's
                    // await are discarded; obj is first overwritten at the core holder's await.
                    if (FeatureRegistry.await(this, warpEngineConsensusPrimaryWithConnectionImpl, registry) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                if (step <= 1) {
                    BaseFeatureHolder baseFeatureHolder = ((WarpMessengerCallEngine) this.L$0).baseFeatureHolder;
                    this.savedArg = registry;
                    this.label = 2;
                    if (FeatureRegistry.await(this, baseFeatureHolder, registry) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                if (step <= 2) {
                    CoreHolder coreHolder = ((WarpMessengerCallEngine) this.L$0).coreHolder;
                    this.savedArg = registry;
                    this.label = 3;
                    // From here on, each await's result is kept in obj, because the next block
                    // reads its holder from obj both on the fall-through path and after a resume.
                    obj = FeatureRegistry.await(this, coreHolder, registry);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                if (step <= 3) {
                    CoreHolder coreHolder2 = (CoreHolder) obj;
                    WarpMessengerCallEngine warpMessengerCallEngine = (WarpMessengerCallEngine) this.L$0;
                    FeatureCoreProxy featureCoreProxy = warpMessengerCallEngine.proxies.coreProxy;
                    // checkNotNull throws NullPointerException if the engine has no core proxy; a
                    // holder whose core was never set throws an uninitialized-property error
                    // instead.
                    Intrinsics.checkNotNull(featureCoreProxy);
                    FeatureCore featureCore = coreHolder2.core;
                    if (featureCore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureCore");
                        throw NothingValueError.createAndThrow();
                    }
                    // The core gets its proxy and then its telemetry proxy, both before the audio
                    // holder is awaited.
                    featureCore.setProxy(featureCoreProxy);
                    FeatureCoreTelemetryProxy featureCoreTelemetryProxy = ((WarpMessengerCallEngine) this.L$0).telemetry.getCoreTelemetryProxy();
                    Intrinsics.checkNotNull(featureCoreTelemetryProxy);
                    FeatureCore featureCore2 = coreHolder2.core;
                    if (featureCore2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureCore");
                        throw NothingValueError.createAndThrow();
                    }
                    featureCore2.setTelemetryProxy(featureCoreTelemetryProxy);
                    AudioFeatureHolder audioFeatureHolder = ((WarpMessengerCallEngine) this.L$0).audioFeatureHolder;
                    this.savedArg = registry;
                    this.label = 4;
                    obj = FeatureRegistry.await(this, audioFeatureHolder, registry);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                if (step <= 4) {
                    AudioFeatureHolder audioFeatureHolder2 = (AudioFeatureHolder) obj;
                    HeraContext heraContext = ((WarpMessengerCallEngine) this.L$0).context;
                    // The context key is FeatureAudioProxy's qualified name; a null name throws
                    // before any lookup.
                    String audioProxyKey = ClassNames.qualifiedName(FeatureAudioProxy.class);
                    if (audioProxyKey == null) {
                        throw ExceptionFactory.create("Required value was null.");
                    }
                    // An object found in the context takes precedence, and the engine's own audio
                    // proxy is used only when the context has none.
                    FeatureAudioProxy featureAudioProxy = (FeatureAudioProxy) heraContext.getObject(audioProxyKey);
                    if (featureAudioProxy == null) {
                        featureAudioProxy = ((WarpMessengerCallEngine) this.L$0).proxies.audioProxy;
                    }
                    Intrinsics.checkNotNull(featureAudioProxy);
                    FeatureAudio featureAudio = audioFeatureHolder2.audio;
                    if (featureAudio == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureAudio");
                        throw NothingValueError.createAndThrow();
                    }
                    featureAudio.setProxy(featureAudioProxy);
                    FeatureAudioTelemetryProxy featureAudioTelemetryProxy = ((WarpMessengerCallEngine) this.L$0).telemetry.getAudioTelemetryProxy();
                    Intrinsics.checkNotNull(featureAudioTelemetryProxy);
                    FeatureAudio featureAudio2 = audioFeatureHolder2.audio;
                    if (featureAudio2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureAudio");
                        throw NothingValueError.createAndThrow();
                    }
                    featureAudio2.setTelemetryProxy(featureAudioTelemetryProxy);
                    CameraHolder cameraHolder = ((WarpMessengerCallEngine) this.L$0).cameraHolder;
                    this.savedArg = registry;
                    this.label = 5;
                    obj = FeatureRegistry.await(this, cameraHolder, registry);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                if (step <= 5) {
                    CameraHolder cameraHolder2 = (CameraHolder) obj;
                    FeatureCamera featureCamera = cameraHolder2.camera;
                    if (featureCamera == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureCamera");
                        throw NothingValueError.createAndThrow();
                    }
                    // The camera is marked primary before its infra and provider proxies are set.
                    featureCamera.setIsPrimary(true);
                    // The infra proxy comes only from the engine, while the provider proxy below
                    // is looked up in the context first and falls back to the engine's field.
                    FeatureCameraInfraProxy featureCameraInfraProxy = ((WarpMessengerCallEngine) this.L$0).proxies.cameraInfraProxy;
                    Intrinsics.checkNotNull(featureCameraInfraProxy);
                    FeatureCamera featureCamera2 = cameraHolder2.camera;
                    if (featureCamera2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureCamera");
                        throw NothingValueError.createAndThrow();
                    }
                    featureCamera2.setInfraProxy(featureCameraInfraProxy);
                    HeraContext heraContext2 = ((WarpMessengerCallEngine) this.L$0).context;
                    String cameraProviderProxyKey = ClassNames.qualifiedName(FeatureCameraProviderProxy.class);
                    if (cameraProviderProxyKey == null) {
                        throw ExceptionFactory.create("Required value was null.");
                    }
                    FeatureCameraProviderProxy featureCameraProviderProxy = (FeatureCameraProviderProxy) heraContext2.getObject(cameraProviderProxyKey);
                    if (featureCameraProviderProxy == null) {
                        featureCameraProviderProxy = ((WarpMessengerCallEngine) this.L$0).proxies.cameraProviderProxy;
                    }
                    Intrinsics.checkNotNull(featureCameraProviderProxy);
                    FeatureCamera featureCamera3 = cameraHolder2.camera;
                    if (featureCamera3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureCamera");
                        throw NothingValueError.createAndThrow();
                    }
                    featureCamera3.setProviderProxy(featureCameraProviderProxy);
                    DeviceHolder deviceHolder = ((WarpMessengerCallEngine) this.L$0).deviceHolder;
                    this.savedArg = registry;
                    this.label = 6;
                    obj = FeatureRegistry.await(this, deviceHolder, registry);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                if (step <= 6) {
                    DeviceHolder deviceHolder2 = (DeviceHolder) obj;
                    // The device proxy comes straight from the engine, with no context lookup.
                    FeatureDeviceProxy featureDeviceProxy = ((WarpMessengerCallEngine) this.L$0).deviceProxy;
                    Intrinsics.checkNotNull(featureDeviceProxy);
                    FeatureDevice featureDevice = deviceHolder2.device;
                    if (featureDevice == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureDevice");
                        throw NothingValueError.createAndThrow();
                    }
                    featureDevice.setProxy(featureDeviceProxy);
                    VideoHolder videoHolder = ((WarpMessengerCallEngine) this.L$0).videoHolder;
                    this.savedArg = registry;
                    this.label = 7;
                    obj = FeatureRegistry.await(this, videoHolder, registry);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                if (step <= 7) {
                    VideoHolder videoHolder2 = (VideoHolder) obj;
                    FeatureVideo featureVideo = videoHolder2.video;
                    if (featureVideo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureVideo");
                        throw NothingValueError.createAndThrow();
                    }
                    // Like the camera, the video is marked primary before its proxy is set.
                    featureVideo.setIsPrimary(true);
                    HeraContext heraContext3 = ((WarpMessengerCallEngine) this.L$0).context;
                    String videoProxyKey = ClassNames.qualifiedName(FeatureVideoProxy.class);
                    if (videoProxyKey == null) {
                        throw ExceptionFactory.create("Required value was null.");
                    }
                    // Unlike the audio, camera provider and codec avatar proxies, the video proxy
                    // has no fallback. If the context holds none, this step throws and the codec
                    // avatar holder is never awaited.
                    FeatureVideoProxy featureVideoProxy = (FeatureVideoProxy) heraContext3.getObject(videoProxyKey);
                    if (featureVideoProxy == null) {
                        throw ExceptionFactory.create("Required value was null.");
                    }
                    FeatureVideo featureVideo2 = videoHolder2.video;
                    if (featureVideo2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureVideo");
                        throw NothingValueError.createAndThrow();
                    }
                    featureVideo2.setProxy(featureVideoProxy);
                    CodecAvatarHolder codecAvatarHolder = ((WarpMessengerCallEngine) this.L$0).codecAvatarHolder;
                    // savedArg is cleared rather than refreshed, because the final block reads
                    // only obj and the engine.
                    this.savedArg = null;
                    this.label = 8;
                    obj = FeatureRegistry.await(this, codecAvatarHolder, registry);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // Reached with step 8, either by falling through or by a resume whose label was 8
                // or out of range; obj must then hold the codec avatar holder.
                CodecAvatarHolder codecAvatarHolder2 = (CodecAvatarHolder) obj;
                HeraContext heraContext4 = ((WarpMessengerCallEngine) this.L$0).context;
                String codecAvatarProxyKey = ClassNames.qualifiedName(FeatureCodecAvatarProxy.class);
                if (codecAvatarProxyKey == null) {
                    throw ExceptionFactory.create("Required value was null.");
                }
                FeatureCodecAvatarProxy featureCodecAvatarProxy = (FeatureCodecAvatarProxy) heraContext4.getObject(codecAvatarProxyKey);
                if (featureCodecAvatarProxy == null) {
                    // This fallback reads the engine's codecAvatarProxy through getValue, not a
                    // plain field as the other fallbacks do.
                    featureCodecAvatarProxy = (FeatureCodecAvatarProxy) ((WarpMessengerCallEngine) this.L$0).codecAvatarProxy.getValue();
                }
                Intrinsics.checkNotNull(featureCodecAvatarProxy);
                FeatureCodecAvatar featureCodecAvatar = codecAvatarHolder2.avatar;
                if (featureCodecAvatar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featureCodecAvatar");
                    throw NothingValueError.createAndThrow();
                }
                featureCodecAvatar.setProxy(featureCodecAvatarProxy);
                // Unit is returned only after the codec avatar step, once every earlier step has
                // completed, whether in this call or across resumes.
                return Unit.INSTANCE;
            }
            default: {
                // Tag 4: savedArg is the previous pair and L$0 the new value.
                Pair pair = (Pair) this.savedArg;
                Object second = this.L$0;
                // No suspension point, so any label other than 0 is an invalid resume.
                if (this.label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                FailureChecks.throwOnFailure(obj);
                // Drops the pair's first value and appends the new one, so (a, b) followed by c
                // gives (b, c).
                return Pair.create(pair.second, second);
            }
        }
    }
}
