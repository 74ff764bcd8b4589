/*
 * Starts a real-time call session as a suspending function: it first loads an RtcEngine for the
 * user session, and when that engine is an RsysRtcEngine it builds a camera source, a component
 * bundle, settings and StartSessionParams from the StartRequest, then suspends on the engine's
 * startCall. The label in a StartSessionContinuation frame decides where each run resumes, and the
 * request is kept in slot1 because locals do not survive a suspension. Connect-funnel points are
 * marked for the request's localCallId as the steps progress. A non-null, non-failure start result
 * goes to the request's onResult callback, either inline or through a coroutine launched on the
 * compute dispatcher.
 */
package com.facebook.rp.platform.metaai.messenger;

import kotlinx.coroutines.CancellableContinuationImpl;
import app.messaging.CameraConfig;
import app.messaging.CameraController;
import app.messaging.CameraControllerFactory;
import app.messaging.CameraListener;
import app.messaging.CameraSource;
import app.messaging.CollectionFactory;
import app.messaging.ComponentFactory;
import app.messaging.ComputeDispatcher;
import app.messaging.ContextRunner;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationFactory;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorLogger6;
import kotlin.Result;
import app.messaging.FrameCallbackAdapter;
import app.messaging.FrameListenerAdapter;
import app.messaging.ParameterChecks;
import app.messaging.LazyMode;
import app.messaging.ListenerFactory;
import app.messaging.LoadCallback;
import app.messaging.MetaAiFactory;
import app.messaging.MetaAiRsysComponents;
import app.messaging.MobileConfigProvider;
import app.messaging.MultiTaskAction;
import app.messaging.NullCameraSource;
import app.messaging.Preconditions2;
import app.messaging.ProxyObserver;
import app.messaging.ResultCallbackLambda;
import app.messaging.ResultUnwrapper2;
import app.messaging.RsysRtcEngine;
import app.messaging.RtcEngine;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.SessionConfig;
import app.messaging.SessionLoader;
import app.messaging.SettingsHolder;
import app.messaging.SettingsStore;
import app.messaging.StartRequest;
import app.messaging.StartSessionContinuation;
import app.messaging.StartSessionParams;
import app.messaging.StringFormatter3;
import app.messaging.StringTable7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.rsys.camera.gen.Camera;
import com.facebook.rsys.litecamera.LiteCameraProxy;
import com.facebook.rsys.log.gen.LogApi$CProxy;
import com.facebook.rsys.transport.gen.SignalingProtocolParams;
import com.facebook.rtc.logging.connectfunnel.logger.gen.ConnectFunnel$CProxy;

import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MessengerMetaAiRsysDelegate {
    /**
     * Passed into the CameraConfig, and only for video sessions.
     */
    public Context context;
    /**
     * Used for the engine load, the camera configuration and the MetaAiFactory.
     */
    public FbUserSession userSession;
    /**
     * Resolved through ServiceLocator7.get into the SessionLoader that produces the RtcEngine.
     */
    public ServiceLocator7 engineProvider;
    public ServiceLocator7 sessionEngineFactory;

    /**
     * Returns COROUTINE_SUSPENDED whenever a step suspends. It returns null when the loaded engine
     * is not an RsysRtcEngine, and otherwise the value produced by startCall.
     */
    public Object startSession(StartRequest request, Continuation continuation) {
        StartRequest currentRequest = request;
        StartSessionContinuation frame;
        int label;
        // A frame is reused only when it belongs to this method (variant 4) and the sign bit of
        // its label is set, which marks a resumption; removing that bit restores the real state
        // label. Any other continuation is wrapped in a new frame that starts at label 0.
        if (continuation instanceof StartSessionContinuation && (frame = (StartSessionContinuation) continuation).variant == 4
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new StartSessionContinuation(this, continuation, 4);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        l1: {
            // Label 2 means startCall has completed, so control jumps straight to result delivery.
            // Label 1 means the engine load has completed and building the call begins. Label 0 is
            // the first entry.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw CoroutineUtils.createIllegalState();
                    }
                    // After a resume the request must come from the frame, because the method's
                    // locals were lost at suspension.
                    currentRequest = (StartRequest) frame.slot1;
                    ResultUnwrapper2.throwOnFailure(result);
                    break l1;
                }
                currentRequest = (StartRequest) frame.slot1;
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                ConnectFunnel$CProxy.markPoint(request.localCallId, 7, null);
                SessionLoader loader = (SessionLoader) ServiceLocator7.get(engineProvider);
                FbUserSession session = userSession;
                // The request is saved before suspending so that state 1 can restore it.
                frame.slot1 = request;
                frame.label = 1;
                // The loader reports through a LoadCallback that completes this deferred
                // continuation. getResult yields the engine at once if the load has already
                // finished; otherwise it yields COROUTINE_SUSPENDED and the method resumes later
                // at label 1.
                CancellableContinuationImpl pending = ContinuationFactory.createDeferred(frame, 1);
                loader.load(session, new LoadCallback(loader, pending), false);
                result = pending.getResult();
                if (result == suspended) {
                    return suspended;
                }
            }
            RtcEngine engine = (RtcEngine) result;
            String localCallId = currentRequest.localCallId;
            ConnectFunnel$CProxy.markPoint(localCallId, 8, null);
            // Any other engine type, including null, is logged and ends the start with a null
            // result, so onResult is not called.
            if (!(engine instanceof RsysRtcEngine)) {
                ErrorLogger6.error("MetaAiRsysDelegate", StringFormatter3.concat("no valid RtcEngine to start call: ", engine));
                return null;
            }
            SessionConfig sessionConfig = currentRequest.sessionConfig;
            boolean useVideo;
            CameraSource cameraSource;
            // The assignment both tests the flag and keeps it for StartSessionParams.useVideo.
            if (useVideo = currentRequest.useVideo) {
                // Video sessions get a front-facing camera proxy
                FbUserSession session = userSession;
                Context context = this.context;
                String tag = StringTable7.get(55);
                Preconditions2.checkNotNull(session, 0);
                Preconditions2.checkNotNull(context, 1);
                CameraConfig cameraConfig = new CameraConfig();
                cameraConfig.userSession = session;
                cameraConfig.context = context;
                cameraConfig.tag = tag;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                LiteCameraProxy proxy = new LiteCameraProxy();
                cameraSource = proxy;
                proxy.enabled = true;
                proxy.previewEnabled = true;
                proxy.captureEnabled = true;
                proxy.config = cameraConfig;
                ProxyObserver observer = new ProxyObserver(proxy);
                proxy.listener = new CameraListener(observer);
                String identifier = Camera.FRONT_FACING_CAMERA.identifier;
                Preconditions2.checkNotNullValue(identifier);
                proxy.cameraId = identifier;
                // The proxy is fixed to a 384 by 640 size. Its state is -1 while the frame
                // callback and controller are wired, and becomes 0 once the frame listener is
                // registered.
                proxy.width = 384;
                proxy.height = 640;
                proxy.listeners = CollectionFactory.newArrayList();
                proxy.started = true;
                proxy.state = -1;
                FrameCallbackAdapter frameCallback = (FrameCallbackAdapter) (proxy.frameCallback = new FrameCallbackAdapter(proxy));
                FrameListenerAdapter frameListener = new FrameListenerAdapter(proxy);
                CameraController controller = CameraControllerFactory.create(frameCallback);
                controller.addListener(frameListener);
                controller.enablePreview(true);
                controller.enableCapture(true);
                proxy.listeners.add(frameListener);
                proxy.state = 0;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                // Audio-only sessions still pass a camera source, so the components and the
                // ComponentFactory receive one in both branches.
                cameraSource = new NullCameraSource(0);
            }
            ServiceLocator5.get(230099);
            FbUserSession session = userSession;
            MetaAiFactory factory = new MetaAiFactory(session);
            ConnectFunnel$CProxy.markPoint(localCallId, 9, null);
            SettingsStore settingsStore = currentRequest.settingsStore;
            settingsStore.values[3747] = 0;
            LogApi$CProxy.consoleLog(0, "Meta AI: startSession", null);
            RsysRtcEngine rsysRtcEngine = (RsysRtcEngine) engine;
            String callIdentifier = currentRequest.callIdentifier;
            String conversationId = currentRequest.conversationId;
            List participants = currentRequest.participants;
            Function0 onReady = currentRequest.onReady;
            // Bundles the engine, the factory, this delegate, the request, its SessionConfig and
            // the chosen camera source.
            MetaAiRsysComponents components = new MetaAiRsysComponents(engine, factory, this, currentRequest, sessionConfig, cameraSource);
            Integer mode = LazyMode.DEFAULT;
            SettingsHolder settings = new SettingsHolder();
            settings.store = settingsStore;
            settings.mode = mode;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            boolean deferredStart = currentRequest.deferredStart;
            SignalingProtocolParams params = currentRequest.protocolParams;
            // A request without protocol params gets a default SignalingProtocolParams built with
            // null, so startParams.protocolParams is never null.
            SignalingProtocolParams protocolParams = params == null ? new SignalingProtocolParams(null) : params;
            ListenerFactory listenerFactory = ListenerFactory.create(sessionConfig, 63);
            ComponentFactory componentFactory = ComponentFactory.wrap(cameraSource, 133);
            MultiTaskAction multiTask = new MultiTaskAction(5, currentRequest, this, engine, factory);
            // localCallId, callIdentifier, conversationId and onReady are checked for null here,
            // before the params object is filled and before startCall is reached.
            Preconditions2.checkNotNull(localCallId, 0);
            ParameterChecks.checkNotNullParameters(1, 2, callIdentifier, conversationId, onReady);
            StartSessionParams startParams = new StartSessionParams();
            startParams.localCallId = localCallId;
            startParams.callIdentifier = callIdentifier;
            startParams.conversationId = conversationId;
            startParams.onReady = onReady;
            startParams.components = components;
            startParams.settings = settings;
            startParams.listenerFactory = listenerFactory;
            startParams.componentFactory = componentFactory;
            startParams.multiTask = multiTask;
            startParams.participants = participants;
            startParams.useVideo = useVideo;
            startParams.deferredStart = deferredStart;
            startParams.protocolParams = protocolParams;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Only the request is kept across the startCall suspension. The other slots are
            // cleared so the frame holds no further references while suspended.
            frame.slot1 = currentRequest;
            frame.slot2 = null;
            frame.slot3 = null;
            frame.slot4 = null;
            frame.slot5 = null;
            frame.label = 2;
            result = rsysRtcEngine.rsysEngine.startCall(startParams, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        // A null start result, or one wrapped as a Result failure, is returned without calling
        // onResult.
        if (result != null && !(result instanceof Result.Failure)) {
            // Deliver the result directly unless the config gate asks for a dispatched delivery
            if (!CoroutineUtils.getBoolean(MobileConfigProvider.get(), 36318436729631886L)) {
                currentRequest.onResult.invoke(result);
                return result;
            }
            // On the dispatched path the result is handed to a ResultCallbackLambda launched on
            // the compute dispatcher, and the method returns without waiting for onResult to run.
            ContextRunner dispatcher = ComputeDispatcher.get();
            CoroutineLauncher2.launch(new ResultCallbackLambda(result, currentRequest, null, 4), dispatcher);
        }
        return result;
    }
}
