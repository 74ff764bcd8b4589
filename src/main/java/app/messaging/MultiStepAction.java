/*
 * Packs many unrelated two-argument callbacks into one class. The constructor captures an owner, a
 * state object and a kind, and invoke switches on kind to cast those captured objects and both
 * parameters to the types each branch expects. A kind paired with the wrong captured objects
 * therefore fails with a ClassCastException. The view-binding branches apply state to the view
 * passed as param2, pick a Function0 from a factory and return it wrapped by
 * PaintFactory.newLazyWrapper. The bot-message, games-tab, volume-key and transport branches
 * return Unit.INSTANCE directly.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.cameracore.audio.fbaaudiopostprocessing.AudioPostProcessor;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.msys.thread.aibot.nullstate.creator.AiBotThreadNullStateCreator;
import com.meta.wearable.warp.core.api.transport.acdc.Transport;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlinx.coroutines.CoroutineScope;

public final class MultiStepAction extends LambdaBase implements SuspendFunction2 {
    /**
     * Chooses the branch in invoke. Any value that is not 0 to 15 falls through to the transport
     * category-map branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, for example WaveViewProps for kind 0,
     * TransformParams for kind 1 and Transport for kinds 15 and up.
     */
    public final Object state;
    /**
     * Like state, its type depends on kind. In the transport branches it is compared by identity
     * against the transport's pending entry instead of being cast.
     */
    public final Object owner;

    public MultiStepAction(Object owner, Object state, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }

    /**
     * The result is Unit.INSTANCE for branches that return inside the switch. Every branch that
     * breaks out of the switch has set function, and that function is returned wrapped by
     * PaintFactory.newLazyWrapper.
     */
    @Override
    public Object invoke(Object param1, Object param2) {
        // Only the branches that end with break assign this, so it is never read unset at the
        // wrapper call.
        Function0 function;
        switch (kind) {
            // Stores the wave view on the holder before pushing the status into it, so the holder
            // and the view are bound to the same status by the time the factory function is built.
            case 0: {
                VoiceWaveView waveView = (VoiceWaveView) param2;
                Preconditions2.checkNotNull(param1);
                Preconditions2.checkNotNullArg(waveView);
                VoiceWaveHolder holder = (VoiceWaveHolder) owner;
                WaveViewProps props = (WaveViewProps) state;
                long typeId = WaveViewProps.TYPE_ID;
                SessionStatus status = props.status;
                Preconditions2.checkNotNullArg(status);
                holder.waveView = waveView;
                waveView.setStatus(status);
                function = CallbackFactory.create(46);
                break;
            }
            // Sets up a texture preview and, through it, a camera service with audio
            // post-processing. The order is: transform the texture, build an analytics event,
            // create, prepare and resume the camera service, attach the audio mixing graph, read
            // the application id from camera config, and finally launch a session job.
            case 1: {
                TextureView productPreviewBlock = (TextureView) param2;
                // flag becomes 1 or 0. It sizes the two arrays below, is the first argument to
                // createPushPCMMixingGraph, decides whether the processor is marked running, and
                // is passed to checkRange on the session config.
                int flag = BooleanUtils2.toBooleanFlag(param1, productPreviewBlock) ? 1 : 0;
                Matrix matrix = MontageUtils.newMatrix();
                TransformParams params = (TransformParams) state;
                float scale = params.scale;
                // postTranslate is applied after the scale, so the shift is not itself scaled. For
                // example, a resolved value of 100 with a divisor of 2 moves the image by -50 on
                // each axis whatever the scale is.
                matrix.setScale(scale, scale);
                ComponentContext4 componentContext = (ComponentContext4) owner;
                matrix.postTranslate(-componentContext.resolveIntValue((int) params.offset | 0x7ff9000000000000L) / params.divisor,
                        -componentContext.resolveIntValue((int) params.offset | 0x7ff9000000000000L) / params.divisor);
                productPreviewBlock.setTransform(matrix);
                // The same resolved value is logged twice, once under ITEM_A and once under
                // ITEM_B.
                int quantity = componentContext.resolveIntValue((int) params.offset | 0x7ff9000000000000L);

                CameraSessionState sessionState = params.sessionState;
                // Marks the session start before the camera service exists, so the timestamp
                // covers the whole setup below.
                sessionState.startedAt = CollectionUtils2.now();
                AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder("messenger_voice_memo");
                eventBuilder.put(AnalyticsKeys.VIEW, productPreviewBlock);
                Integer boxedQuantity = quantity;
                eventBuilder.put(AnalyticsKeyPair.ITEM_A, boxedQuantity);
                eventBuilder.put(AnalyticsKeyPair.ITEM_B, boxedQuantity);

                FbUserSession userSession = sessionState.userSession;
                eventBuilder.put(SessionKeys.SESSION_KEY, userSession);
                AnalyticsEvent event = new AnalyticsEvent(eventBuilder);
                Context blockContext = productPreviewBlock.getContext();
                Preconditions2.checkRange(userSession, 0);
                // Looks up the backend for this user session by numeric id. It is wrapped,
                // together with the session, in the hook that the camera service receives.
                VoiceBackend backend = (VoiceBackend) ServiceLocator.getService(userSession, 131563);
                SessionHook sessionHook = new SessionHook(userSession, backend);
                Context appContext = LayoutHelpers.applicationContextOrThrow(blockContext);

                CameraHook cameraHook = new NoopHook(0);
                // The hooks are passed in this order: the no-op hook first, then the session hook.
                CameraServiceWrapper serviceWrapper = CameraServices.create(appContext, event, new CameraHook[]{cameraHook, sessionHook});
                sessionState.cameraService = serviceWrapper;
                // The service is prepared right after it is stored on the session state. Each
                // later step reads it back from the session state and checks it for null again.
                serviceWrapper.service.prepare(null);

                CameraService cameraService = sessionState.cameraService;
                if (cameraService == null) {
                    // The explicit throw ends this path even if failWithMessage were to return.
                    Preconditions2.failWithMessage("cameraService");
                    throw ExceptionFactory.createAndThrow();
                }
                cameraService.resume();

                CameraService cameraServiceLocal = sessionState.cameraService;
                if (cameraServiceLocal == null) {
                    Preconditions2.failWithMessage("cameraService");
                    throw ExceptionFactory.createAndThrow();
                }

                // The audio processor feature handle is kept on the session state, and the same
                // object is then read as a key to reach the processor holder.
                AudioFeatureHandle audioFeatureHandle = (AudioFeatureHandle) cameraServiceLocal.getFeature(AudioFeatureType.AUDIO_PROCESSOR);
                sessionState.audioFeature = audioFeatureHandle;

                AudioFeatureKey audioKey = (AudioFeatureKey) audioFeatureHandle;
                AudioProcessorHolder audioFeature = (AudioProcessorHolder) (AudioProcessorFeature) audioKey.props.getProperty(AudioProcessorKey.KEY);

                AudioState audioState = audioFeature.audioState;
                // The audio state is created lazily, once per feature. A new state has 3 channels,
                // a newly built post-processor, and is not running until a graph starts.
                if (audioState == null) {
                    audioState = new AudioState();
                    audioState.channels = 3;
                    audioState.processor = new AudioPostProcessor(3, 1024, 44100.0f, 3, 2);
                    audioState.running = false;
                    // This volatile write sits between filling in the state and storing it on the
                    // feature. It acts as a store fence for those field writes.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    audioFeature.audioState = audioState;
                }

                long[] outputHandle = new long[flag];
                float[] masterGain = new float[flag];
                masterGain[0] = 1.0f;

                // A fresh 4096-byte direct buffer replaces the feature's buffer on every call,
                // even when an existing audio state is reused.
                audioFeature.buffer = ByteBuffer.allocateDirect(0x1000);
                AudioCallback callback = new AudioCallback(audioFeature);

                int processResult;
                // Result codes: 1002 when the state does not have 3 channels (no graph is
                // attempted), 1001 when graph creation returns anything other than 0 or 4, and 0
                // otherwise. For example, a return of 4 with flag 1 gives 0 and marks the state
                // running.
                if (audioState.channels != 3) {
                    processResult = 1002;
                } else {
                    // The callback is attached before the graph is created, so it is in place even
                    // when creation fails.
                    audioState.helper = callback;
                    AudioPostProcessor processor = audioState.processor;
                    MixingCallback mixingCallback = new MixingCallback(audioState);
                    int resultCode = processor.createPushPCMMixingGraph(flag, 3, 2, masterGain, mixingCallback, outputHandle);
                    boolean started;
                    if (resultCode != 0 && resultCode != 4) {
                        started = false;
                        audioState.running = started;
                        processResult = 1001;
                    } else {
                        started = flag != 0;
                        audioState.running = started;
                        processResult = 0;
                    }
                }

                // outputHandle[0] is read whether or not creation succeeded and is stored in the
                // feature's timestamp field.
                long graphHandle = outputHandle[0];
                audioFeature.timestamp = graphHandle;

                // A failed audio setup is only logged. The camera setup below continues either
                // way.
                if (processResult != 0) {
                    Logger4.logError("BasicAudioPostProcessorComponent", "Couldn't initialize AudioPostProcessor");
                }

                CameraService cameraServiceFinal = sessionState.cameraService;
                if (cameraServiceFinal == null) {
                    Preconditions2.failWithMessage("cameraService");
                    throw ExceptionFactory.createAndThrow();
                }

                CameraFeatureImpl cameraFeature = (CameraFeatureImpl) (CameraFeatureKey) cameraServiceFinal.getFeatureOf(CameraFeatureKey.KEY);
                AnalyticsKey eventId = AnalyticsEvent.CONFIG_KEY;
                ConfigMap configMap = ((CameraFeatureBase) cameraFeature).config;

                // The application id must be present in the camera feature config. A missing value
                // throws with the config key and the "Configuration is not available" message.
                Object cfgValue = configMap.getValue(eventId);
                if (cfgValue == null) {
                    throw TraceUtils.illegalArgumentWithObject(eventId, "Configuration is not available: ");
                }
                String applicationId = (String) cfgValue;

                SessionFeature sessionFeature = (SessionFeature) (SessionFeatureKey) cameraFeature.props.getProperty(SessionFeatureKey.KEY);

                ConfigMap sessionConfigMap = sessionFeature.configMap;
                // The user session is read from the session feature's config map. A null value
                // ends the branch with an illegal-state throw before anything is launched.
                FbUserSession feedbackUser = (FbUserSession) sessionConfigMap.getValue(SessionKeys.SESSION_KEY);
                SessionConfig sessionConfig = sessionFeature.config;

                if (feedbackUser == null) {
                    throw CollectionUtils2.throwNullIllegalState();
                } else {
                    Preconditions2.checkRange(sessionConfig, flag);
                    ProcessorBuilder builder = new ProcessorBuilder();
                    builder.configMap = sessionConfigMap;
                    builder.config = sessionConfig;
                    builder.user = feedbackUser;
                    builder.service = ServiceLocator4.get(132466);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    // The application id from config goes to the session callback and the job. The
                    // builder carries its own fixed appId string.
                    SessionCallback sessionCallback = new SessionCallback(cameraFeature, applicationId);
                    builder.appId = "YOUR_APP_ID";
                    Preconditions2.checkNotNull(sessionCallback);
                    Preconditions2.checkNotNullArg(applicationId);

                    if (builder.appId == null) {
                        throw CollectionUtils2.throwNullIllegalState();
                    } else {
                        CoroutineContext messageContextValue = DispatcherProvider.getDefault();
                        // Starts the session job through CoroutineLauncher2, passing the main
                        // dispatcher and the default dispatcher's context.
                        CoroutineLauncher2.launch(DispatcherProvider.getMain(), new SessionJob(sessionCallback, builder, applicationId, null, 0), messageContextValue);

                        sessionState.controller.pending.get();
                        function = ActionHandler3.createHandler(params, 122);
                    }
                }
                break;
            }
            // The captured suspend function always gets the message first. Logging follows only
            // when a null-state creator is present and AI voice is allowed for its user session.
            case 2: {
                String messageParam = (String) param1;
                BotMessage message = (BotMessage) param2;
                Preconditions2.checkNotNullArg(message);
                SuspendFunction2 actionInstance = (SuspendFunction2) owner;
                actionInstance.invoke(messageParam, message);
                KeepChattingHandler paramsBlock = (KeepChattingHandler) state;
                float scrollFriction = NestedScrollView.A0T;
                ThreadNullStateRef threadRef = paramsBlock.creatorHolder;
                if (threadRef != null) {
                    ThreadNullStateCreatorRef creatorRef = (ThreadNullStateCreatorRef) threadRef;
                    AiBotThreadNullStateCreator creator = creatorRef.value;
                    AiBotThreadNullStateCreator.getAiBotRepository(creator);
                    FbUserSession feedbackUser = creator.userSession;

                    boolean voiceAllowed = AiBotChecker.isAiVoiceAllowed(feedbackUser);
                    if (voiceAllowed) {
                        // Each of the three profile reads below goes through LazyProvider4.get on
                        // the same mobile-config provider and takes one field. toString on a null
                        // profileName or profileId would throw a NullPointerException.
                        EventLogger3 screenLogger = (EventLogger3) LazyProvider4.get(creator.promptProvider);
                        String threadKey = BooleanUtils2.toStringValue(creator.threadKey);

                        ProfileState2 profileState = (ProfileState2) LazyProvider4.get(creator.mobileConfigProvider);
                        String profileKey = profileState.profileName.toString();

                        ProfileState2 profileState2 = (ProfileState2) LazyProvider4.get(creator.mobileConfigProvider);
                        String profileId = profileState2.profileId.toString();

                        ProfileState2 profileState3 = (ProfileState2) LazyProvider4.get(creator.mobileConfigProvider);
                        AgentContext agentContext = profileState3.agentSurface;

                        String description = message.description;
                        // The message string from param1 is logged as the last argument, after the
                        // item id, thread key, profile fields and description.
                        screenLogger.logItem(agentContext, feedbackUser, message.itemId, threadKey, profileKey, profileId, description, messageParam);
                    }
                }
                return Unit.INSTANCE;
            }
            // Kinds 3 and 4 share this body. The int flag is derived from param2 and the content,
            // and the fragment is bound with the captured session as the user.
            case 3:
            case 4: {
                ContentHolder content = (ContentHolder) param1;
                int optionalFlag = AnalyticsLoggerFactory.getFlag(param2, content);
                GamesTabFragment fragment = (GamesTabFragment) state;
                GamesTabFragment.bindFragment((FbUserSession) owner, content, fragment, optionalFlag);
                return Unit.INSTANCE;
            }
            // When no renderer is attached, the active state is dropped. Nothing here stores it
            // for later.
            case 5: {
                Preconditions2.checkNotNull(param1);
                ContextBinder controller = (ContextBinder) owner;
                boolean isActive = ((StateUpdate) state).active;
                RendererHolder renderer = controller.renderer;
                if (renderer != null) {
                    renderer.controller.setActive(isActive);
                }
                function = CallbackFactory.create(122);
                break;
            }
            case 6: {
                Preconditions2.checkNotNull(param1);
                ContextBinder uiController = (ContextBinder) owner;
                // Copies the label from the update. The factory function is built around the same
                // controller.
                uiController.label = ((StateUpdate) state).text;
                function = ParamFactory.createParam(uiController, 32);
                break;
            }
            // A non-null selection posts the scheduler task only if the binder reports ready and
            // the task is not already scheduled. Setting scheduled before posting stops later
            // updates from posting a second copy while it stays true. A null selection cancels the
            // scheduler instead.
            case 7: {
                Preconditions2.checkNotNull(param1);
                ContextBinder statusHolder = (ContextBinder) owner;
                statusHolder.flag = ((StateUpdate) state).selected;
                if (statusHolder.flag != null) {
                    if (ContextBinder.isReady(statusHolder)) {
                        DelayedPoster scheduler = statusHolder.scheduler;
                        if (!scheduler.scheduled) {
                            scheduler.scheduled = true;
                            scheduler.handler.post(scheduler.task);
                        }
                    }
                } else {
                    statusHolder.scheduler.cancel();
                }
                function = ParamFactory.createParam(statusHolder, 33);
                break;
            }
            case 8: {
                Preconditions2.checkNotNull(param1);
                ContextBinder binder = (ContextBinder) owner;
                // Copies the tagged value onto the binder, in the same way as kinds 6 and 7.
                binder.tag = ((StateUpdate) state).tagged;
                function = ParamFactory.createParam(binder, 34);
                break;
            }
            case 9: {
                int keyCode = CollectionUtils2.toInt(param1);
                // 25 is Android's KEYCODE_VOLUME_DOWN, which matches the logged message. Any other
                // key code returns Unit with no effect.
                if (keyCode == 25) {
                    Logger8.INSTANCE.log("AndroidVolumeChangeObserver", "Volume down click", null);
                    VolumeState volumeState = (VolumeState) owner;

                    CoroutineScope scope = volumeState.scope;
                    AudioStateHolder audioStateHolder = volumeState.holder;
                    // Two coroutines are launched on the same dispatcher: the first on the volume
                    // state's scope, the second on the captured audio holder's scope.
                    ImmersiveCoroutineBlock block = new ImmersiveCoroutineBlock(audioStateHolder, volumeState, null, 29);

                    DispatcherHolder2 dispatcherHolder = DispatcherHolder2.INSTANCE;
                    CoroutineLauncher2.launch(dispatcherHolder, block, scope);

                    AudioStateHolder stateHolder = (AudioStateHolder) state;
                    scope = stateHolder.scope;
                    CoroutineLauncher2.launch(dispatcherHolder, ActionFactory4.createAction(stateHolder, null, 42), scope);
                }
                return Unit.INSTANCE;
            }
            // Replaces the host's LithoView. With a component, it is set on the tree, the old view
            // is removed and given A16(null), and a new LithoView given A16(tree) is added. With
            // no component, the old view is only removed and the field is cleared.
            case 10: {
                ComponentHost host = (ComponentHost) param2;
                Preconditions2.checkNotNull(param1);
                Preconditions2.checkNotNullArg(host);

                ComponentBinding binding = (ComponentBinding) state;
                Component2 rootComponent = binding.component;
                if (rootComponent != null) {
                    ComponentTree tree = (ComponentTree) owner;
                    tree.A0T(rootComponent);

                    LithoView oldView = host.lithoView;
                    if (oldView != null) {
                        host.removeView(oldView);
                        oldView.A16(null);
                    }
                    // The field is cleared before the new view is built, so if construction
                    // throws, the host does not keep pointing at a removed view.
                    host.lithoView = null;

                    Context context = ContextUtil.getContext(host);
                    LithoView lithoView = new LithoView(context, null);
                    lithoView.A16(tree);
                    host.lithoView = lithoView;

                    host.addView(lithoView);
                } else {
                    LithoView oldView = host.lithoView;
                    if (oldView != null) {
                        host.removeView(oldView);
                        oldView.A16(null);
                    }
                    host.lithoView = null;
                }

                function = ParamFactory.createParam(host, 124);
                break;
            }
            case 11: {
                ViewGroup parentView = (ViewGroup) param2;
                Preconditions2.checkNotNull(param1);
                Preconditions2.checkNotNullArg(parentView);

                // Both captured references are unwrapped, and a null value throws "Required value
                // was null." before the parent is touched, so a failure never leaves a child view
                // added.
                Object inst = StringResolver.unwrapFieldB(state);
                if (inst == null) {
                    throw CollectionUtils2.throwNullMessage("Required value was null.");
                }
                View childView = (View) inst;
                Object cameraServiceRef = StringResolver.unwrapFieldB(owner);
                if (cameraServiceRef == null) {
                    throw CollectionUtils2.throwNullMessage("Required value was null.");
                }
                CameraService cameraService = (CameraService) cameraServiceRef;
                // The child view is added before the camera service resumes.
                parentView.addView(childView);
                cameraService.resume();

                function = StepFactory.createStep(cameraService, parentView, 114);
                break;
            }
            // Chooses the indicator icon from the session status. The checks run in order and the
            // first match wins, so the ambient and idle checks come before the broader
            // isActiveState test. A status that matches none of them throws.
            case 12: {
                VoiceIndicatorView indicatorView = (VoiceIndicatorView) param2;
                View view = indicatorView;
                boolean keepScreenOn = BooleanUtils2.extractBoolean(param1, view);
                StateHolder stateHolder = (StateHolder) state;
                SessionStatus status = stateHolder.status;

                boolean muted = stateHolder.muted;
                Preconditions2.checkRange(status, 0);
                Boolean mutedBoxed = muted;

                Integer iconRes;
                if (status.equals(AmbientSessionStatus.INSTANCE)) {
                    iconRes = IntConstants.SECOND;
                } else if (status.equals(IdleSessionStatus.INSTANCE)) {
                    iconRes = IntConstants.THIRD;
                } else if (SessionStatus.isActiveState(status)) {
                    iconRes = IntConstants.THIRD;
                } else if (status.equals(FailedSessionStatus.INSTANCE)) {
                    iconRes = IntConstants.SIXTH;
                } else if (status.equals(EndedSessionStatus.INSTANCE)) {
                    iconRes = IntConstants.FIFTH;
                } else if (status instanceof ListeningSessionStatus) {
                    // While listening, the icon depends on whether the muted flag equals the
                    // keep-screen-on flag: equal gives FOURTH, different gives SEVENTH.
                    if (BooleanUtils2.equalsBoolean(mutedBoxed, keepScreenOn)) {
                        iconRes = IntConstants.FOURTH;
                    } else {
                        iconRes = IntConstants.SEVENTH;
                    }
                } else {
                    boolean isResponding = status instanceof RespondingSessionStatus;
                    if (isResponding) {
                        iconRes = IntConstants.SEVENTH;
                    } else {
                        throw CoroutineErrors.createError();
                    }
                }

                indicatorView.setIconRes(iconRes);
                view.setKeepScreenOn(keepScreenOn);

                ViewEvent4 intent = (ViewEvent4) owner;

                // Only a ScrollEvent feeds the level meter. The speaking status uses its active
                // level; every other status uses its idle level.
                boolean handled = intent instanceof ScrollEvent;
                if (handled) {
                    boolean isSpeaking = stateHolder.status instanceof SpeakingSessionStatus;
                    ScrollEvent scrollEvent = (ScrollEvent) intent;
                    float rawLevel;
                    if (isSpeaking) {
                        rawLevel = scrollEvent.activeLevel;
                    } else {
                        rawLevel = scrollEvent.idleLevel;
                    }
                    float minValue = indicatorView.minValue;
                    // Maps the raw level onto 0 to 1 between minValue and maxValue. For example,
                    // with a min of 0.2 and a max of 1.0, a raw level of 0.6 gives 0.5.
                    float normalized = Math.min(Math.max((rawLevel - minValue) / (indicatorView.maxValue - minValue), 0.0f), 1.0f);
                    List list = indicatorView.history;
                    // Removes one entry before inserting at index 0, so the history stays at
                    // windowSize entries once it is full.
                    if (list.size() >= indicatorView.windowSize) {
                        list.remove(CoroutineErrors.firstOf(list));
                    }
                    list.add(0, Float.valueOf(normalized));
                    float sum = 0.0f;
                    for (Object value : list) {
                        sum += CoroutineErrors.toFloatValue(value);
                    }
                    float avg = Math.min(Math.max(sum / list.size(), 0.0f), 1.0f);
                    // Only rises above the running average count. For example, a history of 0.5,
                    // 0.2 and 0.2 averages 0.3, the contribution is 0.2, and 0.5 + 1.2 clamps to
                    // 1.0.
                    float contribution = Math.max(normalized - avg, 0.0f);
                    indicatorView.smoothedDelta = contribution;
                    indicatorView.smoothedOut = Math.min(Math.max(normalized + contribution * 6.0f, 0.0f), 1.0f);
                    indicatorView.invalidateState();
                }
                function = ActionLookup.newInstance(view, 0x2a);
                break;
            }
            // Uses a separate status-to-icon table from kind 12. The icon constant then decides
            // the renderer's mode flags: FIRST for ambient, SECOND for idle or active, THIRD for
            // ended, FOURTH for failed.
            case 13: {
                VoiceBarsRenderer renderer = (VoiceBarsRenderer) param2;
                View view = renderer;
                boolean keepScreenOn = BooleanUtils2.toBooleanFlag(param1, view);

                VoiceStateHolder stateHolder = (VoiceStateHolder) state;
                StateFlow levelCallback = VoiceStateHolder.DEFAULT_CALLBACK;
                SessionStatus status = stateHolder.status;
                Preconditions2.checkNotNull(status);

                Integer iconRes;
                if (status.equals(AmbientSessionStatus.INSTANCE)) {
                    iconRes = IntConstants.FIRST;
                } else if (status.equals(IdleSessionStatus.INSTANCE)) {
                    iconRes = IntConstants.SECOND;
                } else if (SessionStatus.isActiveState(status)) {
                    iconRes = IntConstants.SECOND;
                } else if (status.equals(FailedSessionStatus.INSTANCE)) {
                    iconRes = IntConstants.FOURTH;
                } else if (status.equals(EndedSessionStatus.INSTANCE)) {
                    iconRes = IntConstants.THIRD;
                } else if (status instanceof ListeningSessionStatus) {
                    iconRes = IntConstants.FIFTH;
                } else if (status instanceof RespondingSessionStatus) {
                    iconRes = IntConstants.FIFTH;
                } else {
                    throw CoroutineErrors.createError();
                }

                // Both level fields are reset before the new mode is applied, so the level of a
                // previous mode does not carry over.
                renderer.levelA = 0.0f;
                renderer.smoothedLevelA = 0.0f;

                renderer.speaking = CollectionUtils2.sameValue(iconRes, IntConstants.FIRST);
                renderer.leftActive = CollectionUtils2.sameValue(iconRes, IntConstants.SECOND);
                renderer.rightActive = CollectionUtils2.sameValue(iconRes, IntConstants.THIRD);
                // The reference comparison holds because iconRes was assigned from the same FOURTH
                // constant object.
                renderer.flagA = iconRes == IntConstants.FOURTH;

                view.setKeepScreenOn(keepScreenOn);

                renderer.amplitude = MathUtils.halve(stateHolder.level);
                renderer.refresh();

                AlphaBinding alphaBinding = (AlphaBinding) owner;
                float setLevel = CoroutineErrors.toFloatValue(alphaBinding.alpha);

                // The alpha level goes to smoothedLevelA in the ended (rightActive) mode and to
                // levelA otherwise. A second refresh shows it.
                if (renderer.rightActive) {
                    renderer.smoothedLevelA = setLevel;
                } else {
                    renderer.levelA = setLevel;
                }
                renderer.refresh();

                function = ActionLookup.newInstance(view, 0x2d);
                break;
            }
            case 14: {
                BarsContainer container = (BarsContainer) param2;
                View view = container;
                Preconditions2.checkNotNull(param1);
                Preconditions2.checkNotNullArg(view);

                // Each call builds a new animator and reader with a 500 interval and replaces any
                // earlier animator on the container.
                PeriodicInvoker invoker = container.animator = new PeriodicInvoker();
                Context context = view.getContext();
                CallReader innerInvoker = new CallReader(context, 500L);
                invoker.reader = innerInvoker;

                View contentView = innerInvoker.contentView;
                // The reader's content view is added only if the container is not already its
                // parent. This keeps repeated binds from adding it twice.
                if (!Preconditions2.areEqual(contentView.getParent(), view)) {
                    container.addView(contentView);
                    CallReader.advance(innerInvoker, innerInvoker.frame % 2);
                }

                BarsState barsState = (BarsState) state;
                String title = barsState.title;
                String subtitle = barsState.subtitle;
                Integer icon = barsState.iconRes;
                boolean isElevating = barsState.animated;
                // animated is passed to bind as the elevation flag and is read again below to
                // pause or resume.
                container.bind(icon, title, subtitle, barsState.primaryColor, barsState.secondaryColor, isElevating);

                Drawable drawable = barsState.image;
                if (drawable != null) {
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setVisibility(View.VISIBLE);
                    IntegerBoxer.setSquareLayoutParams(imageView, -1);

                    ImageSourceConfig sourceConfig = ImageSource2.DEFAULT;
                    DrawableComponent drawableComponent = new DrawableComponent(drawable);
                    ViewBinder3.bind(imageView, null, ArenaMarketEventType.DEFAULT_ITEM, drawableComponent, null, "view");

                    container.addView(imageView);

                    PeriodicInvoker animatorStored = container.animator;
                    if (animatorStored != null) {
                        // The image view follows the animation through a listener added to the
                        // reader's frame listeners. This only happens when both the animator and
                        // its reader exist.
                        ImageFrameCallback frameCallback = new ImageFrameCallback(imageView, container);
                        CallReader reader = animatorStored.reader;
                        if (reader != null) {
                            FrameListener listener = new FrameListener(frameCallback);
                            reader.listeners.add(listener);
                        }
                    }
                }

                Number badgeColor = barsState.badgeColor;
                if (badgeColor != null) {
                    int color = badgeColor.intValue();
                    View badgeView = new View(context);
                    badgeView.setVisibility(View.VISIBLE);
                    IntegerBoxer.setSquareLayoutParams(badgeView, -1);
                    // The badge color is stored on the view as an int tag through AtomicFlags.
                    AtomicFlags.setIntTag(badgeView, color);
                    container.addView(badgeView);
                }

                boolean pulsing = barsState.pulsing;
                // pulsing starts or stops the animator. animated then pauses or resumes it, and
                // that pause or resume runs after the start or stop.
                if (pulsing) {
                    PeriodicInvoker animator = container.animator;
                    if (animator != null) {
                        animator.start();
                    }
                } else {
                    PeriodicInvoker animator = container.animator;
                    if (animator != null) {
                        animator.stop();
                    }
                }

                boolean paused = barsState.animated;
                if (paused) {
                    PeriodicInvoker animator = container.animator;
                    if (animator != null) {
                        animator.pause();
                    }
                } else {
                    PeriodicInvoker animator = container.animator;
                    if (animator != null) {
                        animator.resume();
                    }
                }

                Function1 onStartCallback = barsState.onStop;
                PeriodicInvoker animator = container.animator;
                // The onStop callback is installed as the animator's tick handler only when both
                // are non-null.
                if (animator != null && onStartCallback != null) {
                    animator.onTick = onStartCallback;
                }

                container.setProgress(barsState.progress);

                AnimationHandle handle = (AnimationHandle) owner;
                // The captured handle animates the container only after all of its state has been
                // applied.
                handle.animate(view);

                function = ActionLookup.newInstance(view, 0x30);
                break;
            }
            case 15: {
                TransportRequest request = (TransportRequest) param1;
                Preconditions2.checkNotNull(request);
                Preconditions2.checkNotNullArg(param2);

                Transport transport = (Transport) state;
                Object stamped = owner;
                Object lockObj = transport.lock;

                // Both checks run under the transport lock. The request is queued only while the
                // transport is open and its pending entry is this exact owner object.
                synchronized (lockObj) {
                    // Only queue the message while the transport is open and the request still belongs to this owner.
                    if (!transport.isOpen || transport.pending.get(request.requestId) != stamped) {
                        return Unit.INSTANCE;
                    }
                    RecapContext context = new RecapContext(request, transport, param2, null, 5);
                    transport.queue.addLast(context);
                }

                // drain runs after the lock is released, so its work is not done while holding
                // transport.lock.
                Transport.drain(transport);
                return Unit.INSTANCE;
            }
            default: {
                TransportRequest request = (TransportRequest) param1;
                boolean shouldAdd = CollectionUtils2.toBoolean(param2);
                Preconditions2.checkNotNull(request);

                Transport transport = (Transport) state;
                Object stamped = owner;

                Object lockObject = transport.lock;
                synchronized (lockObject) {
                    // Applies only to an open transport whose pending entry is this owner. When
                    // adding, the first owner to claim a category keeps it. When removing, the
                    // entry goes only if it maps to this owner, so another owner's claim survives.
                    if (transport.isOpen && transport.pending.get(request.requestId) == stamped) {
                        MessageCategory category = request.meta.category;
                        if (shouldAdd) {
                            Map mapping = transport.categoryMap;
                            if (!mapping.containsKey(category)) {
                                mapping.put(category, stamped);
                            }
                        } else {
                            LayoutHelpers.removeIfValueMatches(category, stamped, transport.categoryMap);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }

        return PaintFactory.newLazyWrapper(function);
    }
}
