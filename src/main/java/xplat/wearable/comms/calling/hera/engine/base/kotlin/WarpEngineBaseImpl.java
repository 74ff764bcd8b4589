/*
 * Wraps a native call engine for Kotlin callers. load creates the native engine, and dispatches
 * and state reads run through an executor that can run a function synchronously or await on its
 * behalf. Engine states come from a producer flow, pass through a buffer with Integer.MAX_VALUE
 * capacity, and are shared on an IO dispatcher group. The shared states are then held as a
 * nullable state flow and as a state flow seeded with the given initial state. load must complete
 * before dispatchBlocking, which otherwise reports the nativeEngine property as uninitialized and
 * throws.
 */
package xplat.wearable.comms.calling.hera.engine.base.kotlin;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.BufferedFlow;
import app.messaging.ContextRunner;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import X.DispatcherGroup;
import X.DispatcherHolder3;
import X.EngineDispatchTarget;
import X.EngineExecutor;
import X.EngineStateProducer;
import X.EngineStateSource;
import X.EngineTask;
import app.messaging.ExceptionFactory;
import X.FlowBuffers;
import app.messaging.FlowCollector2;
import X.FlowProducers;
import X.IoDispatcherProvider;
import X.LoadableEngine;
import X.NativeEngineBridge;
import X.OverflowStrategy;
import app.messaging.Preconditions2;
import X.ProducedFlow;
import X.ProducerFactory;
import X.SuspendHelper;
import app.messaging.SwitchingFlow;
import kotlin.coroutines.Continuation;

import com.facebook.soloader.SoLoader;
import com.meta.wearable.comms.calling.hera.engine.base.Any;
import com.meta.wearable.comms.calling.hera.engine.base.Engine;
import com.meta.wearable.comms.calling.hera.engine.base.EngineEnhancer;
import com.meta.wearable.comms.calling.hera.engine.base.EngineFactory$CppProxy;
import com.meta.wearable.comms.calling.hera.engine.base.EngineState;
import com.meta.wearable.comms.calling.hera.engine.base.ModuleInterface;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WarpEngineBaseImpl implements EngineStateSource, EngineDispatchTarget, LoadableEngine, NativeEngineBridge {
    public final EngineExecutor delegate;
    public final Map cache;
    public final FlowCollector2 stateFlowOptNonConflated;
    public final MutableStateFlow stateFlowOpt;
    public final MutableStateFlow stateFlow;
    public Engine nativeEngine;

    /**
     * Defaults to the default engine state, a scope built on the default dispatcher holder, and a
     * SuspendHelper as the executor.
     */
    public WarpEngineBaseImpl() {
        this(EngineState.DEFAULT_INSTANCE, ContextRunner.createScope(DispatcherHolder3.DEFAULT), new SuspendHelper());
    }

    public WarpEngineBaseImpl(EngineState state, CoroutineScope coroutineScope, EngineExecutor coroutineHolder) {
        this.delegate = coroutineHolder;
        this.cache = CoroutineUtils.newHashMap();
        ProducedFlow producedFlow = FlowProducers.create(new EngineStateProducer(this, null, 2));
        BufferedFlow flow = FlowBuffers.buffer(OverflowStrategy.DEFAULT, producedFlow, Integer.MAX_VALUE);
        DispatcherGroup dispatcherGroup = IoDispatcherProvider.DEFAULT;
        this.stateFlowOptNonConflated = ProducerFactory.share(coroutineScope, flow, dispatcherGroup, 1);
        // stateFlowOpt starts at null; stateFlow starts at the given state and is fed from
        // stateFlowOpt through a SwitchingFlow.
        this.stateFlowOpt = ProducerFactory.toStateFlow(null, coroutineScope, this.stateFlowOptNonConflated, dispatcherGroup);
        this.stateFlow = ProducerFactory.toStateFlow(state, coroutineScope, new SwitchingFlow(this.stateFlowOpt, 3), dispatcherGroup);
    }

    @NeverInline
    public Engine requireNativeEngine() {
        Engine engine = this.nativeEngine;
        if (engine != null) {
            return engine;
        }
        Preconditions2.reportUninitializedProperty("nativeEngine");
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void loadNativeLibraries() {
        SoLoader.loadLibrary("callenginebase");
    }

    @Override
    public void dispatchBlocking(final Any msg) {
        Preconditions2.checkNotNullParameter(msg, 0);
        runSync(new Function0() {
            @Override
            public final Object invoke() {
                Engine engine = WarpEngineBaseImpl.this.requireNativeEngine();
                engine.dispatch(msg);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * No native module or enhancer is provided; both getters return null.
     */
    @Override
    public ModuleInterface getNativeModule() {
        return null;
    }

    @Override
    public EngineEnhancer getNativeEnhancer() {
        return null;
    }

    @Override
    public Object load(Continuation continuation) {
        // The factory result is null-checked before it is stored, so nativeEngine is set only from
        // a non-null engine; calling load again replaces the previous engine.
        Engine engine = EngineFactory$CppProxy.create();
        Preconditions2.checkNotNullValue(engine);
        this.nativeEngine = engine;
        return Unit.INSTANCE;
    }

    @Override
    public FlowCollector2 getStateFlowOptNonConflated() {
        return this.stateFlowOptNonConflated;
    }

    @Override
    public MutableStateFlow getStateFlowOpt() {
        return this.stateFlowOpt;
    }

    @Override
    public MutableStateFlow getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public EngineState getState() {
        // The state is read inside runSync and must be non-null, otherwise the null check fails.
        Object state = runSync(new EngineTask(this, 18));
        Preconditions2.checkNotNullValue(state);
        return (EngineState) state;
    }

    @Override
    public Object await(Continuation continuation) {
        return this.delegate.await(continuation);
    }

    @Override
    public Object runSync(Function0 function0) {
        return this.delegate.runSync(function0);
    }
}
