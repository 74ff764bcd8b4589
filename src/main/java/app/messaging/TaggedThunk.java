/*
 * Runs one zero-argument action chosen by kind against target and returns its result or Unit. The
 * largest branch builds and starts a ConnectionEngine for a HatchNoiseNetworkClient. It registers
 * a process-wide network callback, turns the monitor's availability into a state flow on the
 * client's scope, wires tagged callbacks and a kind 5 options provider, seeds the engine state and
 * launches its coroutines. Other branches create further instances of this class: kind 2 serves as
 * a ripple alpha producer, and each odd feature kind is run through runSync by the even kind above
 * it. Kinds 21 and 22, and any kind outside 0 to 38, return target unchanged.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.view.Choreographer;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.graphics.ColorKt;

import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient$GatewayConnectionEngineHost;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.mfa.platform.MfaPlatformCreateCredentialHandler;
import com.meta.wearable.comms.calling.hera.engine.audio.FeatureAudio$CppProxy;
import com.meta.wearable.comms.calling.hera.engine.base.EngineEnhancerRecorder;
import com.meta.wearable.comms.calling.hera.engine.camera.FeatureCamera$CppProxy;
import com.meta.wearable.comms.calling.hera.engine.codecavatar.FeatureCodecAvatar$CppProxy;
import com.meta.wearable.comms.calling.hera.engine.core.FeatureCore$CppProxy;
import com.meta.wearable.comms.calling.hera.engine.device.FeatureDevice$CppProxy;
import com.meta.wearable.comms.calling.hera.engine.video.FeatureVideo$CppProxy;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

import xplat.wearable.comms.calling.hera.engine.base.kotlin.WarpEngineBaseImpl;

public final class TaggedThunk extends LambdaBase implements Function0 {
    public final int kind;
    public final Object target;

    @NeverInline
    public TaggedThunk(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        // These two locals are shared by the even feature kinds 26 to 38, and each of those runs
        // the kind one below it through its engine.
        WarpEngineBaseImpl warpEngineBaseImpl;
        int nextKind;
        switch (this.kind) {
            case 0: {
                // Builds an entry from the target's single key and value, calling finish before
                // build.
                EntryBuilder builder = new EntryBuilder();
                KeyValueEntry entry = (KeyValueEntry) this.target;
                builder.put(entry.key, entry.value);
                builder.finish();
                return builder.build();
            }
            case 1:
                ((ClearableOwner) this.target).slot.value = null;
                return Unit.INSTANCE;
            case 2: {
                ThemeAwareRippleNode node = (ThemeAwareRippleNode) this.target;
                LocalReader.currentValueOf(RippleLocals.LOCAL_CONFIG, node);
                // Content luminance above 0.5 selects the light-content alpha. For example, white
                // content at 1.0 gets ALPHA_FOR_LIGHT_CONTENT, black at 0.0 gets
                // ALPHA_FOR_DARK_CONTENT, and exactly 0.5 counts as dark.
                if (ComposeValues.luminance(((ColorValue) LocalReader.currentValueOf(RippleLocals.LOCAL_CONTENT_COLOR, node)).value) > 0.5) {
                    return RippleLocals.ALPHA_FOR_LIGHT_CONTENT;
                }
                return RippleLocals.ALPHA_FOR_DARK_CONTENT;
            }
            case 3: {
                ThemeAwareRippleNode node = (ThemeAwareRippleNode) this.target;
                RippleEffectNode effectNode;
                // With no ripple config, any attached ripple delegate is removed, and rippleNode
                // is set to null below.
                if (LocalReader.currentValueOf(RippleLocals.LOCAL_CONFIG, node) == null) {
                    ChildNode current = node.rippleNode;
                    if (current != null) {
                        node.removeDelegate(current);
                    }
                    effectNode = null;
                } else {
                    // An existing ripple node is kept as it is, so repeated calls never attach a
                    // second delegate.
                    if (node.rippleNode != null) {
                        return Unit.INSTANCE;
                    }
                    ValueThunk colorProducer = new ValueThunk(node, 2);
                    // Color and alpha come from thunks rather than fixed values, so each read
                    // recomputes them. Alpha uses kind 2 of this class and so follows the current
                    // content luminance.
                    TaggedThunk alphaProducer = new TaggedThunk(node, 2);
                    InteractionTracker interactionSource = node.interactionSource;
                    boolean bounded = node.bounded;
                    float radius = node.radius;
                    RippleConfig defaultConfig = RippleConfigs.DEFAULT;
                    effectNode = RippleNodeFactory.create(interactionSource, colorProducer, alphaProducer, radius, bounded);
                    node.addDelegate(effectNode);
                }
                // rippleNode records the new delegate, or null once it is removed, and the next
                // call checks it.
                node.rippleNode = effectNode;
                return Unit.INSTANCE;
            }
            case 4: {
                HatchNoiseNetworkClient client = (HatchNoiseNetworkClient) this.target;
                HatchNoiseNetworkClient$GatewayConnectionEngineHost host = client.gatewayConnectionEngineHost;
                NoiseConfigState noiseConfig = client.noiseConfig;
                Context context = client.context;
                NullChecks.checkNotNull(context);
                CoroutineScope monitorScope = client.scope;
                // The client's scope must be non-null, because it hosts the availability flow and
                // every coroutine launched below.
                NullChecks.checkParameterNotNull(monitorScope, 1);
                NetworkAvailabilityHolder availabilityHolder = new NetworkAvailabilityHolder();
                // registered is static and shared by every client, and each failed path sets it
                // back to false so that a later engine build can register again.
                AtomicBoolean registered = HatchNetworkMonitor.registered;
                boolean available = false;
                // The process-wide network callback is registered only once.
                registerMonitor:
                if (registered.compareAndSet(false, true)) {
                    Object systemService = context.getApplicationContext().getSystemService("connectivity");
                    // If the system service is not a ConnectivityManager, the flag is reset after
                    // the block and no availability snapshot is taken.
                    if (systemService instanceof ConnectivityManager) {
                        ConnectivityManager manager = (ConnectivityManager) systemService;
                        // Matches VPN (4), Wi-Fi (1) and cellular (0) transports. It also removes
                        // NOT_VPN (15), a default capability of the builder, so VPN networks
                        // qualify too.
                        NetworkRequest request = new NetworkRequest.Builder().addTransportType(4)
                                .addTransportType(1).addTransportType(0).removeCapability(15)
                                .build();
                        try {
                            manager.registerNetworkCallback(request, HatchNetworkCallback.INSTANCE);
                        } catch (RuntimeException e) {
                            Logger4.error("HatchNetworkMonitor", StringTable.get(118), e);
                            registered.set(false);
                            break registerMonitor;
                        }
                        try {
                            Network activeNetwork = manager.getActiveNetwork();
                            // The network counts as available only when an active network exists
                            // and reports capabilities.
                            if (activeNetwork != null && manager.getNetworkCapabilities(activeNetwork) != null) {
                                available = true;
                            }
                        } catch (SecurityException e) {
                            // Without the permission the network counts as unavailable.
                        }
                        synchronized (HatchNetworkMonitor.lock) {
                            // The snapshot is written only when no updates are pending, leaving
                            // the value to any queued pending updates.
                            if (HatchNetworkMonitor.pendingUpdates.isEmpty()) {
                                BooleanStates.set(available, HatchNetworkMonitor.networkAvailable);
                            }
                        }
                        break registerMonitor;
                    }
                    registered.set(false);
                }
                ObservableValue availability = HatchNetworkMonitor.availability;
                MappedFlow availabilityFlow = new MappedFlow(availability, 7);
                SharingPolicy sharingPolicy = SharingPolicies.DEFAULT;
                // The state flow starts from availability.value, with false as the default, and
                // then follows the mapped flow within the client's scope.
                availabilityHolder.available = StateFlowFactory.stateIn(BoxedValues.orDefault(availability.value, false), monitorScope, availabilityFlow, sharingPolicy);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                CoroutineScope engineScope = client.scope;
                TransportConfig transportConfig = TransportConfig.DEFAULT;
                StaticThunk defaultsProvider = new StaticThunk(123);
                ClientThunk clientCallback = new ClientThunk(client, 14);
                TaggedCallback connectCallback = TaggedCallback.of(54);
                // The options provider is a kind 5 thunk on noiseConfig, so each call reads the
                // enabled flag afresh.
                TaggedThunk optionsProvider = new TaggedThunk(noiseConfig, 5);
                TaggedCallback disconnectCallback = TaggedCallback.of(55);
                TaggedCallback errorCallback = TaggedCallback.of(56);
                TaggedCallback messageCallback = TaggedCallback.of(57);
                TaggedCallback stateCallback = TaggedCallback.of(58);
                NullChecks.checkParameterNotNull(host, 0);
                NullChecks.checkParameterNotNull(noiseConfig, 1);
                NullChecks.checkReceiverNotNull(engineScope);
                ConnectionEngine engine = new ConnectionEngine();
                engine.host = host;
                engine.scope = engineScope;
                engine.transportConfig = transportConfig;
                engine.connectCallback = connectCallback;
                engine.optionsProvider = optionsProvider;
                engine.defaultsProvider = defaultsProvider;
                engine.disconnectCallback = disconnectCallback;
                engine.errorCallback = errorCallback;
                engine.messageCallback = messageCallback;
                engine.stateCallback = stateCallback;
                engine.clientCallback = clientCallback;
                // All three launches below use the same launch flags, start mode and engine scope.
                Integer launchFlags = LaunchFlags.NONE;
                engine.mutex = Mutexes.create();
                engine.requestMap = CollectionFactory.createMap();
                engine.streamSet = CollectionFactory.createSet();
                // Options are read once here to seed the initial state with the enabled flag and
                // the current network availability.
                ConnectionOptions options = (ConnectionOptions) optionsProvider.invoke();
                EngineState initialState = EngineState.INITIAL;
                boolean networkAvailable = BooleanStates.read(availabilityHolder.available);
                // The initial state copies INITIAL and passes options.enabled and networkAvailable
                // as its last two arguments.
                EngineState state = EngineState.copy(null, initialState, null, null, 0, 0, 0, 0, 4095, 0L, 0L, false, false, false,
                        options.enabled, networkAvailable);
                engine.state = state;
                engine.status = state.status;
                engine.endpoint = state.endpoint;
                // Each mutable flow is exposed through a read-only wrapper. networkTypeFlow starts
                // at the state's network type, and attemptFlow starts at a NetworkAttempt that
                // pairs that type with the attempt count.
                MutableValueFlow networkTypeFlow = (MutableValueFlow) (engine.networkTypeFlow = StateFlows.mutableOf(state.networkType));
                engine.networkTypeState = new ReadOnlyValueFlow(null, networkTypeFlow);
                EngineState currentState = engine.state;
                NetworkType networkType = currentState.networkType;
                int attempt = currentState.attempt;
                NullChecks.checkParameterNotNull(networkType, 0);
                NetworkAttempt networkAttempt = new NetworkAttempt();
                networkAttempt.networkType = networkType;
                networkAttempt.attempt = attempt;
                // The volatile write after filling networkAttempt orders those field writes before
                // the flow that holds it is built.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MutableValueFlow attemptFlow = (MutableValueFlow) (engine.attemptFlow = FlowBuilders.mutableFlowOf(networkAttempt));
                engine.attemptState = new ReadOnlyValueFlow(null, attemptFlow);
                EngineCoroutine mainCoroutine = new EngineCoroutine(engine, null, 32);
                StartMode startMode = StartMode.DEFAULT;
                // The main job is stored on the engine before its completion handler is attached.
                Job mainJob = CoroutineLauncher.launch(launchFlags, startMode, mainCoroutine, engineScope);
                engine.mainJob = mainJob;
                mainJob.onCompletion(EngineLambdas.of(engine, 144));
                // The two further coroutines, one given the availability holder and one the noise
                // config, are launched as separate jobs in the engine scope; only mainJob gets the
                // completion handler.
                CoroutineLauncher.launch(launchFlags, startMode, new EngineCoroutine(availabilityHolder, engine, null, 30), engineScope);
                CoroutineLauncher.launch(launchFlags, startMode, new EngineCoroutine(noiseConfig, engine, null, 31), engineScope);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The engine is returned as soon as its coroutines are launched, without waiting
                // for them.
                return engine;
            }
            case 5: {
                // enabledFlag is read at call time, so each new ConnectionOptions reflects the
                // current setting.
                boolean enabled = BooleanStates.read(((NoiseConfigState) this.target).enabledFlag);
                ConnectionOptions options = new ConnectionOptions();
                options.enabled = enabled;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return options;
            }
            case 6:
                ConnectionEngine.dispatch((ConnectionEngine) this.target, EngineEvent.RESTART);
                return Unit.INSTANCE;
            case 7:
                // The current value of A0X is converted to an int.
                return Numbers.toIntValue((Number) ((PagerState) this.target).A0X.getValue());
            case 8: {
                FrameTicker frameTicker = (FrameTicker) this.target;
                // Removes the ticker from the Choreographer so that it receives no further frame
                // callbacks.
                Choreographer.getInstance().removeFrameCallback(frameTicker);
                return Unit.INSTANCE;
            }
            case 9:
                return ((ResultHolder) this.target).result;
            case 10: {
                Context context = ((ScreenHost) this.target).environment.context;
                NullChecks.checkExpressionNotNull(context);
                DisplayInfo displayInfo = new DisplayInfo();
                // index starts at -1, and size holds the display size taken from the screen host's
                // context.
                displayInfo.index = -1;
                displayInfo.size = ContextHelpers.displaySize(context);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return displayInfo;
            }
            case 11:
                // Returns null once the reference has been cleared.
                return ((Reference) this.target).get();
            case 12: {
                List credentials = (List) this.target;
                // An empty list throws NotFoundError, and a non-empty list is returned as it is.
                if (credentials.isEmpty()) {
                    throw CredentialErrors.create("NotFoundError", "No same-app credential found");
                }
                return credentials;
            }
            case 13:
                return CommonUtils.createDefault();
            case 14: {
                MfaPlatformCreateCredentialHandler handler = (MfaPlatformCreateCredentialHandler) this.target;
                // Calls createCredential with the current request options and empty options, and
                // returns whatever that call returns.
                return handler.createCredential.invoke(handler.requestOptions.getValue(), CommonUtils.emptyOptions());
            }
            case 15:
                // target must be non-null, yet the result is always a wrapped empty list.
                NullChecks.checkExpressionNotNull(this.target);
                return Wrappers.wrap(EmptyLists.emptyList());
            case 16: {
                ArrayList primaryEntries = CommonUtils.newArrayList();
                ArrayList secondaryEntries = CommonUtils.newArrayList();
                LeaseManager manager = (LeaseManager) this.target;
                Iterator iterator = CommonUtils.iteratorOf(LeaseManager.leasesOf(manager));
                while (iterator.hasNext()) {
                    Lease lease = (Lease) iterator.next();
                    int type = lease.type;
                    // Leases of type 1 go to the primary list, and every other type goes to the
                    // secondary list. Each entry's key joins the lease id, a dash, and the type
                    // with the acdcLease- prefix.
                    ArrayList entries = primaryEntries;
                    if (type != 1) {
                        entries = secondaryEntries;
                    }
                    UUID id = lease.id;
                    LeaseEntries.add(StringJoins.concat(id, "-", CommonUtils.withPrefix(type, "acdcLease-")), entries, id,
                            LeaseCallbacks.create(lease, manager, 154), 5768271);
                }
                // The primary list is published only when the gate is enabled. The secondary list
                // is always published, even when it is empty.
                if (LeaseManager.gateOf(manager).isEnabled()) {
                    Object primaryValue = ValueHelpers.currentValue(LeaseManager.primaryValueOf(manager), false);
                    SharedHelpers.publish(LeaseManager.primaryRegistryOf(manager), primaryValue, primaryEntries);
                }
                Object secondaryValue = ValueHelpers.currentValue(LeaseManager.secondaryValueOf(manager), false);
                SharedHelpers.publish(LeaseManager.secondaryRegistryOf(manager), secondaryValue, secondaryEntries);
                return Unit.INSTANCE;
            }
            case 17:
                // ZonedDateTime.now() uses the system default time zone, so the text depends on
                // the device's zone.
                return ((DateTimeFormatter) this.target).format(ZonedDateTime.now());
            case 18:
                // Builds the end-of-input message that describes the token still pending.
                return StringConcat.concat("Unexpected end of input: yet to parse ", PendingToken.describe((PendingToken) this.target));
            case 19:
                return StringConcat.concatWithChar("Unexpected end of input: yet to parse '", ((PendingLiteral) this.target).literal, '\'');
            case 20: {
                NetworkStateDataModule module = (NetworkStateDataModule) this.target;
                try {
                    module.onUpdateStart.invoke();
                } catch (Exception e) {
                    // Only InterruptedException is handled here: the interrupt status is restored,
                    // the interruption is reported, and the update is abandoned. Any other
                    // exception propagates.
                    if (!(e instanceof InterruptedException)) {
                        throw e;
                    }
                    CommonUtils.interruptCurrentThread();
                    module.errorReporter.invoke("garvoria_oxygen_network_state_data_module_update_interrupted",
                            "Network state update interrupted", e, null);
                    return Unit.INSTANCE;
                }
                try {
                    StateReceiver receiver = (StateReceiver) module.receiverRef.get();
                    // When the receiver is gone, the module detaches itself and sends nothing.
                    if (receiver == null) {
                        module.detach();
                        return Unit.INSTANCE;
                    }
                    String state = (String) module.serializer.invoke(module.networkState);
                    // A state equal to lastState is not sent again. Because lastState is updated
                    // before parsing, a state whose parsing or delivery throws is not retried on
                    // the next call.
                    if (!NullChecks.areEqual(state, module.lastState)) {
                        module.lastState = state;
                        Map map = JsonMaps.parse(state);
                        receiver.onStateChanged(module.moduleKey, map);
                    }
                } catch (Exception e) {
                    module.errorReporter.invoke("garvoria_oxygen_network_state_data_module_failed_to_update_network_state",
                            "Failed to update network state", e, null);
                }
                return Unit.INSTANCE;
            }
            case 23:
                try {
                    return SharedHelpers.peerCertificatesOf(this.target);
                } catch (Exception e) {
                    // An unverified peer yields EmptyResult, and any other exception propagates.
                    if (!(e instanceof SSLPeerUnverifiedException)) {
                        throw e;
                    }
                    return EmptyResult.INSTANCE;
                }
            case 24: {
                ItemsSource source = ((ItemsOwner) this.target).itemsSource;
                NullChecks.checkFieldNotNull(source);
                List items = (List) source.items.getValue();
                // Items are copied into a new list, so the caller gets a separate list from the
                // one the source holds.
                ArrayList copy = ListCopier2.newListFor(items);
                for (Object item : items) {
                    copy.add(item);
                }
                return copy;
            }
            case 25:
                // Odd kinds 25 to 37 each create their feature's standard API from the engine
                // object that getEngine returns.
                return FeatureAudio$CppProxy.createStandardApi(((AudioFeature) this.target).engine.getEngine());
            case 26: {
                // Even kinds 26 to 38 run the kind one below on the same feature through runSync
                // and return its result; for example, kind 26 runs kind 25.
                AudioFeature audioFeature = (AudioFeature) this.target;
                warpEngineBaseImpl = audioFeature.engine;
                nextKind = 25;
                return warpEngineBaseImpl.runSync(new TaggedThunk(audioFeature, nextKind));
            }
            case 27: {
                EngineEnhancerRecorder recorder = ((EnhancerFeature) this.target).recorder;
                // An unset recorder is reported as an uninitialized property and then throws,
                // instead of returning a history.
                if (recorder == null) {
                    NullChecks.reportUninitializedProperty("recorder");
                    throw ErrorHelper.createAndThrow();
                }
                return recorder.getHistory();
            }
            case 28: {
                EnhancerFeature enhancerFeature = (EnhancerFeature) this.target;
                warpEngineBaseImpl = enhancerFeature.engine;
                nextKind = 27;
                return warpEngineBaseImpl.runSync(new TaggedThunk(enhancerFeature, nextKind));
            }
            case 29:
                return FeatureCamera$CppProxy.createStandardApi(((CameraFeature) this.target).engine.getEngine());
            case 30: {
                CameraFeature cameraFeature = (CameraFeature) this.target;
                warpEngineBaseImpl = cameraFeature.engine;
                nextKind = 29;
                return warpEngineBaseImpl.runSync(new TaggedThunk(cameraFeature, nextKind));
            }
            case 31:
                return FeatureCodecAvatar$CppProxy.createStandardApi(((CodecAvatarFeature) this.target).engine.getEngine());
            case 32: {
                CodecAvatarFeature codecAvatarFeature = (CodecAvatarFeature) this.target;
                warpEngineBaseImpl = codecAvatarFeature.engine;
                nextKind = 31;
                return warpEngineBaseImpl.runSync(new TaggedThunk(codecAvatarFeature, nextKind));
            }
            case 33:
                return FeatureCore$CppProxy.createStandardApi(((CoreFeature) this.target).engine.getEngine());
            case 34: {
                CoreFeature coreFeature = (CoreFeature) this.target;
                warpEngineBaseImpl = coreFeature.engine;
                nextKind = 33;
                return warpEngineBaseImpl.runSync(new TaggedThunk(coreFeature, nextKind));
            }
            case 35:
                return FeatureDevice$CppProxy.createStandardApi(((DeviceFeature) this.target).engine.getEngine());
            case 36: {
                DeviceFeature deviceFeature = (DeviceFeature) this.target;
                warpEngineBaseImpl = deviceFeature.engine;
                nextKind = 35;
                return warpEngineBaseImpl.runSync(new TaggedThunk(deviceFeature, nextKind));
            }
            case 37:
                return FeatureVideo$CppProxy.createStandardApi(((VideoFeature) this.target).engine.getEngine());
            case 38: {
                VideoFeature videoFeature = (VideoFeature) this.target;
                warpEngineBaseImpl = videoFeature.engine;
                nextKind = 37;
                return warpEngineBaseImpl.runSync(new TaggedThunk(videoFeature, nextKind));
            }
            default:
                return this.target;
        }
    }
}
