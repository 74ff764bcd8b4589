/*
 * Keeps, for each MLModelConfig, a channel of idle ExecuTorch modules and a counter of modules
 * alive for that config, and uses them to lend modules to inference runs. acquireModule reuses an
 * idle module, loads a new one while the counter is below the pool size, or waits for one to be
 * returned. The borrower later sends the module back through holder.pool, or destroys it and
 * decrements the counter. executeModule runs the model method and a transform on its outputs,
 * while destroyModules and trimPool drain idle modules. One mutex guards pool and counter
 * creation, slot reservation and draining.
 */
package com.facebook.camerarollprocessor.mlinferenceengine.modulerun.executorchimpl;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.sync.Mutex;
import app.messaging.AcquireModuleContinuation;
import app.messaging.AtomicIntModuleHolder;
import kotlin.coroutines.jvm.internal.Boxing;
import app.messaging.BufferedPoolChannel;
import app.messaging.ChannelFactory;
import app.messaging.CommonConstants;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.CounterFactory;
import app.messaging.DestroyModulesContinuation;
import app.messaging.ExecuteModuleContinuation;
import app.messaging.GroupedFlowMarker;
import app.messaging.InferenceMarkerLogger;
import app.messaging.InstanceProvider;
import app.messaging.MetricsHolder;
import app.messaging.ModelSource2;
import app.messaging.ModuleRuntimeException;
import app.messaging.MutexImpl;
import app.messaging.PoolChannel;
import app.messaging.PoolReceiver;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ProviderFactory2;
import app.messaging.ResultHolder3;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.TrimPoolContinuation;

import com.facebook.camerarollprocessor.mlinferenceengine.mlmodelprovider.config.MLModelConfig;
import com.facebook.camerarollprocessor.mlinferenceengine.moduleruntime.executorchmoduleprovider.ExecuTorchModuleRuntimeProvider;
import com.facebook.models.ModelMetadata;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.pytorch.executorch.EValue;

import redex.$StoreFenceHelper;

public final class ExecuTorchMLModuleRun {
    /**
     * Resolved to the ExecuTorchModuleRuntimeProvider whose loadModule creates a module for a
     * config, a boxed instance id and the backend options.
     */
    public final ServiceLocator7 moduleRuntimeProvider = ProviderFactory2.create(197454);
    public final ServiceLocator7 executorchConfigProvider = ProviderFactory.create(197472);
    /**
     * Resolved by getPerfLogger to the MetricsHolder that records loading and running marks per
     * instance id.
     */
    public final ServiceLocator7 perfLoggerProvider = ProviderFactory.create(197469);
    /**
     * Resolved to the InferenceMarkerLogger that owns the execution marker and the error
     * annotations.
     */
    public final ServiceLocator7 markerProvider = ProviderFactory.create(197470);
    /**
     * Shared by pool lookup, slot reservation, destroyModules and trimPool, so a drain never
     * overlaps a reservation. Sends and receives on the pools themselves happen outside it.
     */
    public final Mutex mutex = new MutexImpl();
    /**
     * Maps each config to its channel of idle modules; the channel's capacity is the poolSize of
     * the acquireModule call that created it.
     */
    public final ConcurrentHashMap modulePools = CoroutineUtils.newConcurrentMap();
    /**
     * Maps each config to an AtomicInteger counting modules created and not yet destroyed, whether
     * borrowed or idle. It rises only in acquireModule's reservation step and falls only through
     * decrementCount.
     */
    public final ConcurrentHashMap poolCounts = CoroutineUtils.newConcurrentMap();

    /**
     * Resolves the MetricsHolder on every call instead of keeping a reference.
     */
    public static final MetricsHolder getPerfLogger(ExecuTorchMLModuleRun run) {
        return (MetricsHolder) ServiceLocator7.resolve(run.perfLoggerProvider);
    }

    // Borrows a module from the pool of the given config, creating one while the pool is below poolSize
    // and waiting for a returned one otherwise.
    public static final Object acquireModule(ModelSource2 errorReport, MLModelConfig config, ExecuTorchMLModuleRun run,
            Continuation completion, ResultHolder3 options, int instanceId, int poolSize) {
        try {
            // These start as the arguments and are reassigned from the continuation's slots on
            // resume; from then on the saved values are used instead of the arguments.
            ResultHolder3 currentOptions = options;
            MLModelConfig currentConfig = config;
            ModelSource2 currentReport = errorReport;
            // A continuation of this method's own type with the top bit of label set is a resume:
            // the bit is cleared and its saved state is used. Anything else is wrapped in a new
            // AcquireModuleContinuation. For example, a label of 0x80000003 minus
            // Integer.MIN_VALUE gives state 3.
            AcquireModuleContinuation continuation;
            l1: {
                if (completion instanceof AcquireModuleContinuation) {
                    continuation = (AcquireModuleContinuation) completion;
                    int label = continuation.label;
                    if ((label & 0x80000000) != 0) {
                        continuation.label = label - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                continuation = new AcquireModuleContinuation(run, completion);
            }
            Object result = continuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            AtomicIntModuleHolder holder;
            l2: {
                AtomicInteger count;
                PoolChannel pool;
                org.pytorch.executorch.Module module;
                l3: {
                    l4: {
                        Exception failure;
                        l5: {
                            org.pytorch.executorch.Module loadedModule;
                            l6: {
                                l7: {
                                    boolean created;
                                    l8: {
                                        l9: {
                                            l10: {
                                                ModuleRuntimeException loadError;
                                                l11: {
                                                    Mutex countMutex;
                                                    l12: {
                                                        Mutex poolMutex;
                                                        // States: 0 start, 1 after locking for pool lookup,
                                                        // 2 after locking for reservation, 3 after the first
                                                        // load, 4 after destroyModules, 5 after the retry
                                                        // load, 6 after waiting on the pool. Each resume
                                                        // restores the I$, Z$ and L$ slots saved before that
                                                        // suspension.
                                                        switch (continuation.label) {
                                                            case 0:
                                                                Preconditions2.throwOnFailure(result);
                                                                // Marked before the lock, so time spent waiting for
                                                                // the mutex counts as module loading.
                                                                getPerfLogger(run).mark(instanceId, "loading_module_start");
                                                                getPerfLogger(run).annotate(instanceId, "module_pool_size",
                                                                        String.valueOf(poolSize));
                                                                // The pool and counter are looked up under the
                                                                // mutex, which the finally below releases before any
                                                                // channel operation, so a wait on the pool never
                                                                // holds it.
                                                                poolMutex = run.mutex;
                                                                continuation.L$0 = errorReport;
                                                                continuation.L$1 = config;
                                                                continuation.L$2 = options;
                                                                continuation.L$3 = poolMutex;
                                                                continuation.I$0 = instanceId;
                                                                continuation.I$1 = poolSize;
                                                                continuation.I$2 = 0;
                                                                continuation.label = 1;
                                                                if (poolMutex.lock(null, continuation) == suspended) {
                                                                    return suspended;
                                                                }
                                                                break;
                                                            case 1:
                                                                poolSize = continuation.I$1;
                                                                instanceId = continuation.I$0;
                                                                poolMutex = (Mutex) continuation.L$3;
                                                                currentOptions = (ResultHolder3) continuation.L$2;
                                                                currentConfig = (MLModelConfig) continuation.L$1;
                                                                currentReport = (ModelSource2) continuation.L$0;
                                                                Preconditions2.throwOnFailure(result);
                                                                break;
                                                            case 2:
                                                                poolSize = continuation.I$1;
                                                                instanceId = continuation.I$0;
                                                                countMutex = (Mutex) continuation.L$6;
                                                                count = (AtomicInteger) continuation.L$4;
                                                                pool = (PoolChannel) continuation.L$3;
                                                                currentOptions = (ResultHolder3) continuation.L$2;
                                                                currentConfig = (MLModelConfig) continuation.L$1;
                                                                currentReport = (ModelSource2) continuation.L$0;
                                                                Preconditions2.throwOnFailure(result);
                                                                break l12;
                                                            case 3:
                                                                created = continuation.Z$0;
                                                                poolSize = continuation.I$1;
                                                                instanceId = continuation.I$0;
                                                                count = (AtomicInteger) continuation.L$4;
                                                                pool = (PoolChannel) continuation.L$3;
                                                                currentOptions = (ResultHolder3) continuation.L$2;
                                                                currentConfig = (MLModelConfig) continuation.L$1;
                                                                currentReport = (ModelSource2) continuation.L$0;
                                                                try {
                                                                    try {
                                                                        if (false) {
                                                                            throw (ModuleRuntimeException) null;
                                                                        }
                                                                        Preconditions2.throwOnFailure(result);
                                                                        break l11;
                                                                    } catch (ModuleRuntimeException loadException) {
                                                                        loadError = loadException;
                                                                        break l10;
                                                                    }
                                                                } catch (Exception ex) {
                                                                    failure = ex;
                                                                    break l5;
                                                                }
                                                            case 4:
                                                                created = continuation.Z$0;
                                                                poolSize = continuation.I$1;
                                                                instanceId = continuation.I$0;
                                                                count = (AtomicInteger) continuation.L$4;
                                                                pool = (PoolChannel) continuation.L$3;
                                                                currentOptions = (ResultHolder3) continuation.L$2;
                                                                currentConfig = (MLModelConfig) continuation.L$1;
                                                                currentReport = (ModelSource2) continuation.L$0;
                                                                try {
                                                                    Preconditions2.throwOnFailure(result);
                                                                    break l8;
                                                                } catch (Exception ex) {
                                                                    failure = ex;
                                                                    break l5;
                                                                }
                                                            case 5:
                                                                instanceId = continuation.I$0;
                                                                count = (AtomicInteger) continuation.L$4;
                                                                pool = (PoolChannel) continuation.L$3;
                                                                currentConfig = (MLModelConfig) continuation.L$1;
                                                                try {
                                                                    Preconditions2.throwOnFailure(result);
                                                                    break l7;
                                                                } catch (Exception ex) {
                                                                    failure = ex;
                                                                    break l5;
                                                                }
                                                            case 6:
                                                                instanceId = continuation.I$0;
                                                                count = (AtomicInteger) continuation.L$4;
                                                                pool = (PoolChannel) continuation.L$3;
                                                                Preconditions2.throwOnFailure(result);
                                                                break l4;
                                                            default:
                                                                throw CoroutineUtils.unreachableState();
                                                        }
                                                        Object poolObject;
                                                        Object countObject;
                                                        try {
                                                            ConcurrentHashMap pools = run.modulePools;
                                                            poolObject = pools.get(currentConfig);
                                                            // On first use of a config, a channel of capacity
                                                            // poolSize is created, and putIfAbsent keeps
                                                            // whichever channel was stored first. A later call
                                                            // with a different poolSize therefore shares the
                                                            // existing channel, while its own poolSize still
                                                            // caps the counter.
                                                            if (poolObject == null) {
                                                                BufferedPoolChannel newPool = ChannelFactory.create(
                                                                        CommonConstants.POOL_OVERFLOW, null, poolSize);
                                                                poolObject = pools.putIfAbsent(currentConfig, newPool);
                                                                if (poolObject == null) {
                                                                    poolObject = newPool;
                                                                }
                                                            }
                                                            ConcurrentHashMap counts = run.poolCounts;
                                                            // The counter is obtained the same way, one per
                                                            // config.
                                                            countObject = counts.get(currentConfig);
                                                            if (countObject == null) {
                                                                countObject = CounterFactory.newCounter();
                                                                Object existing = counts.putIfAbsent(currentConfig, countObject);
                                                                if (existing != null) {
                                                                    countObject = existing;
                                                                }
                                                            }
                                                        } finally {
                                                            poolMutex.unlock(null);
                                                        }
                                                        pool = (PoolChannel) poolObject;
                                                        count = (AtomicInteger) countObject;
                                                        // tryReceive does not wait; a GroupedFlowMarker
                                                        // means no idle module and is turned into null.
                                                        Object received = pool.tryReceive();
                                                        module = (org.pytorch.executorch.Module) (received instanceof GroupedFlowMarker
                                                                ? null : received);
                                                        if (module != null) {
                                                            // module_pool_borrow_type records how the module was
                                                            // obtained: reused, waited or created, with the
                                                            // counter value alongside. A reused module leaves
                                                            // the counter unchanged because it was counted when
                                                            // it was created.
                                                            getPerfLogger(run).annotateFlag(instanceId, "module_runtime_cache_hit", true);
                                                            getPerfLogger(run).annotate(instanceId, "module_pool_borrow_type", "reused");
                                                            getPerfLogger(run).annotate(instanceId, "module_pool_current_count",
                                                                    String.valueOf(count.get()));
                                                            getPerfLogger(run).mark(instanceId, "loading_module_end");
                                                            break l3;
                                                        }
                                                        // No idle module, so the mutex is taken again.
                                                        // Checking the counter against poolSize and
                                                        // incrementing it must happen as one step across
                                                        // callers.
                                                        countMutex = run.mutex;
                                                        continuation.L$0 = currentReport;
                                                        continuation.L$1 = currentConfig;
                                                        continuation.L$2 = currentOptions;
                                                        continuation.L$3 = pool;
                                                        continuation.L$4 = count;
                                                        continuation.L$5 = null;
                                                        continuation.L$6 = countMutex;
                                                        continuation.I$0 = instanceId;
                                                        continuation.I$1 = poolSize;
                                                        continuation.I$2 = 0;
                                                        continuation.label = 2;
                                                        if (countMutex.lock(null, continuation) == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    boolean reserved;
                                                    try {
                                                        // With poolSize 2 and the counter at 1, this caller
                                                        // reserves a slot and the counter becomes 2. A
                                                        // concurrent caller then sees 2 and waits instead of
                                                        // loading a third module.
                                                        if (count.get() < poolSize) {
                                                            count.incrementAndGet();
                                                            reserved = true;
                                                        } else {
                                                            reserved = false;
                                                        }
                                                    } finally {
                                                        countMutex.unlock(null);
                                                    }
                                                    // Pool full: receive suspends until some run sends
                                                    // its module back, and that module is then used as
                                                    // it is, since its method was loaded when it was
                                                    // created.
                                                    if (!reserved) {
                                                        getPerfLogger(run).annotate(instanceId, "module_pool_borrow_type", "waited");
                                                        getPerfLogger(run).annotate(instanceId, "module_pool_current_count",
                                                                String.valueOf(count.get()));
                                                        continuation.L$0 = null;
                                                        continuation.L$1 = null;
                                                        continuation.L$2 = null;
                                                        continuation.L$3 = pool;
                                                        continuation.L$4 = count;
                                                        continuation.L$5 = null;
                                                        continuation.L$6 = null;
                                                        continuation.I$0 = instanceId;
                                                        continuation.I$1 = poolSize;
                                                        continuation.Z$0 = reserved;
                                                        continuation.label = 6;
                                                        result = pool.receive(continuation);
                                                        if (result == suspended) {
                                                            return suspended;
                                                        }
                                                        break l4;
                                                    }
                                                    try {
                                                        // The counter already includes the module about to
                                                        // be loaded, so any failure from here on must
                                                        // decrement it again.
                                                        getPerfLogger(run).annotateFlag(instanceId, "module_runtime_cache_hit", false);
                                                        getPerfLogger(run).annotate(instanceId, "module_pool_borrow_type", "created");
                                                        getPerfLogger(run).annotate(instanceId, "module_pool_current_count",
                                                                String.valueOf(count.get()));
                                                        created = true;
                                                        try {
                                                            if (false) {
                                                                throw (ModuleRuntimeException) null;
                                                            }
                                                            ExecuTorchModuleRuntimeProvider provider = (ExecuTorchModuleRuntimeProvider) ServiceLocator7
                                                                    .resolve(run.moduleRuntimeProvider);
                                                            Integer boxedId = Boxing.boxInt(instanceId);
                                                            continuation.L$0 = currentReport;
                                                            continuation.L$1 = currentConfig;
                                                            continuation.L$2 = currentOptions;
                                                            continuation.L$3 = pool;
                                                            continuation.L$4 = count;
                                                            continuation.L$5 = null;
                                                            continuation.L$6 = null;
                                                            continuation.I$0 = instanceId;
                                                            continuation.I$1 = poolSize;
                                                            continuation.Z$0 = reserved;
                                                            continuation.label = 3;
                                                            // First load attempt. A ModuleRuntimeException,
                                                            // whether thrown here or delivered on resume at
                                                            // state 3, leads to the retry path instead of
                                                            // failing.
                                                            result = provider.loadModule(currentReport, currentConfig, boxedId,
                                                                    continuation, currentOptions);
                                                        } catch (ModuleRuntimeException loadException) {
                                                            break l9;
                                                        }
                                                        if (result == suspended) {
                                                            return suspended;
                                                        }
                                                        created = true;
                                                    } catch (Exception ex) {
                                                        failure = ex;
                                                        break l5;
                                                    }
                                                }
                                                try {
                                                    try {
                                                        if (false) {
                                                            throw (ModuleRuntimeException) null;
                                                        }
                                                        loadedModule = (org.pytorch.executorch.Module) result;
                                                        break l6;
                                                    } catch (ModuleRuntimeException loadException) {
                                                        loadError = loadException;
                                                    }
                                                } catch (Exception ex) {
                                                    failure = ex;
                                                    break l5;
                                                }
                                            }
                                            try {} catch (Exception ex) {
                                                failure = ex;
                                                break l5;
                                            }
                                        }
                                        // Loading failed: release the pooled modules of this config before retrying.
                                        try {
                                            continuation.L$0 = currentReport;
                                            continuation.L$1 = currentConfig;
                                            continuation.L$2 = currentOptions;
                                            continuation.L$3 = pool;
                                            continuation.L$4 = count;
                                            continuation.L$5 = null;
                                            continuation.L$6 = null;
                                            continuation.I$0 = instanceId;
                                            continuation.I$1 = poolSize;
                                            continuation.Z$0 = created;
                                            continuation.label = 4;
                                            // destroyModules locks the shared mutex, which is free
                                            // here because the reservation lock was released in
                                            // its finally. It destroys only idle modules of this
                                            // config; borrowed ones and this caller's reserved
                                            // slot stay counted.
                                            if (destroyModules(currentConfig, run, continuation) == suspended) {
                                                return suspended;
                                            }
                                        } catch (Exception ex) {
                                            failure = ex;
                                            break l5;
                                        }
                                    }
                                    try {
                                        ExecuTorchModuleRuntimeProvider provider = (ExecuTorchModuleRuntimeProvider) ServiceLocator7
                                                .resolve(run.moduleRuntimeProvider);
                                        Integer boxedId = Boxing.boxInt(instanceId);
                                        continuation.L$0 = null;
                                        continuation.L$1 = currentConfig;
                                        continuation.L$2 = null;
                                        continuation.L$3 = pool;
                                        continuation.L$4 = count;
                                        continuation.L$5 = null;
                                        continuation.L$6 = null;
                                        continuation.I$0 = instanceId;
                                        continuation.I$1 = poolSize;
                                        continuation.Z$0 = created;
                                        // Second and last load attempt: any Exception from it goes
                                        // to the failure path.
                                        continuation.label = 5;
                                        result = provider.loadModule(currentReport, currentConfig, boxedId, continuation,
                                                currentOptions);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break l5;
                                    }
                                }
                                try {
                                    loadedModule = (org.pytorch.executorch.Module) result;
                                } catch (Exception ex) {
                                    failure = ex;
                                    break l5;
                                }
                            }
                            try {
                                getPerfLogger(run).mark(instanceId, "loading_module_method");
                                // The config's method is loaded once, at creation. Modules reused
                                // from the pool or handed over after waiting skip this step and go
                                // straight to execute.
                                loadedModule.loadMethod(currentConfig.methodName);
                                getPerfLogger(run).mark(instanceId, "loading_module_end");
                                ResultUnwrapper2.requireNotNull(pool);
                                ResultUnwrapper2.requireNotNull(count);
                                // The holder ties the module to its pool and counter, so the run
                                // can later send it back or, if the pool refuses it, destroy it
                                // and decrement the counter.
                                holder = new AtomicIntModuleHolder();
                                holder.module = loadedModule;
                                holder.pool = pool;
                                holder.atomicInt = count;
                                break l2;
                            } catch (Exception ex) {
                                failure = ex;
                            }
                        }
                        // Failure after reservation. For example, with poolSize 1 the counter goes
                        // from 0 to 1 on reservation; the first load throws, destroyModules finds
                        // nothing idle, and the retry throws too. This step then brings the
                        // counter back to 0, so a later call can try again.
                        ResultUnwrapper2.requireNotNull(count);
                        decrementCount(count);
                        throw failure;
                    }
                    // A module received after waiting is reported as a cache hit, like a reused
                    // one, and the counter is left unchanged.
                    module = (org.pytorch.executorch.Module) result;
                    getPerfLogger(run).annotateFlag(instanceId, "module_runtime_cache_hit", true);
                    getPerfLogger(run).mark(instanceId, "loading_module_end");
                    ResultUnwrapper2.requireNotNull(pool);
                    ResultUnwrapper2.requireNotNull(count);
                }
                ResultUnwrapper2.checkNotNull(module);
                holder = new AtomicIntModuleHolder();
                holder.module = module;
                holder.pool = pool;
                holder.atomicInt = count;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return holder;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs config.methodName on the module and then the caller's transform on the outputs,
     * suspending only inside transform; the transform's result, not the raw outputs, is returned.
     * A continuation is reused only if it is an ExecuteModuleContinuation of kind 0 with the top
     * label bit set.
     */
    public static final Object executeModule(MLModelConfig config, ExecuTorchMLModuleRun run, ModelMetadata metadata,
            Object input, Continuation completion, Function4 transform, org.pytorch.executorch.Module module,
            EValue[] values, int instanceId) {
        ExecuteModuleContinuation continuation;
        int label;
        if (completion instanceof ExecuteModuleContinuation
                && (continuation = (ExecuteModuleContinuation) completion).kind == 0
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new ExecuteModuleContinuation(run, completion, 0);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unreachableState();
            }
            instanceId = continuation.instanceId;
            Preconditions2.throwOnFailure(result);
        } else {
            Preconditions2.throwOnFailure(result);
            // The execution marker opened here spans only execute. It is ended with status 2 right
            // after execute returns, and the calling run ends it itself when an exception escapes
            // before then.
            InstanceProvider provider = run.markerProvider.provider;
            InferenceMarkerLogger markerLogger = (InferenceMarkerLogger) provider.get();
            ((LightweightQuickPerformanceLogger) ServiceLocator7.resolve(markerLogger.loggerProvider))
                    .markerStartWithCancelPolicy(335090838, false, instanceId);
            markerLogger.annotate(instanceId, "runtime_type", "EXECUTORCH");
            InferenceMarkerLogger modelLogger = (InferenceMarkerLogger) provider.get();
            ResultUnwrapper2.validate(config, 1);
            modelLogger.annotate(instanceId, "model_name", config.modelName);
            modelLogger.annotate(instanceId, "model_version", String.valueOf(config.modelVersion));
            modelLogger.annotate(instanceId, "model_asset_name", config.modelAssetName);
            // Arrays.copyOf hands execute a new array holding the same EValue references, not the
            // caller's array itself.
            EValue[] outputs = module.execute(config.methodName, Arrays.copyOf(values, values.length));
            ServiceLocator7.getLogger(((InferenceMarkerLogger) provider.get()).loggerProvider).markerEnd(335090838,
                    instanceId, (short) 2);
            getPerfLogger(run).mark(instanceId, "running_inference_end");
            getPerfLogger(run).mark(instanceId, "transforming_output_start");
            // Saved fields are cleared before transform may suspend, because state 1 reads only
            // instanceId.
            continuation.savedConfig = null;
            continuation.savedMetadata = null;
            continuation.savedInput = null;
            continuation.savedTransform = null;
            continuation.savedModule = null;
            continuation.instanceId = instanceId;
            continuation.label = 1;
            // transform receives the outputs, the metadata, the original input and this
            // continuation. If it suspends, this call returns COROUTINE_SUSPENDED and later
            // resumes at state 1 with transform's result.
            result = transform.invoke(outputs, metadata, input, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        // Marked on both the direct and the resumed path.
        getPerfLogger(run).mark(instanceId, "transforming_output_end");
        return result;
    }

    // Destroys every module currently waiting in the pool of the given config.
    public static final Object destroyModules(MLModelConfig config, ExecuTorchMLModuleRun run, Continuation completion) {
        // key holds the config across the suspension at the lock, since on resume it is read back
        // from the continuation.
        Object key = config;
        int reusable;
        // Kind 0 identifies a continuation made by this method; another kind or type gets a new
        // DestroyModulesContinuation.
        if (completion instanceof DestroyModulesContinuation) {
            int kind = ((DestroyModulesContinuation) completion).kind;
            reusable = 1;
            if (kind != 0) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        DestroyModulesContinuation continuation;
        l1: {
            if (reusable != 0) {
                continuation = (DestroyModulesContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            continuation = new DestroyModulesContinuation(run, completion, 0);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        Mutex lockedMutex;
        PoolReceiver pool;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unreachableState();
            }
            lockedMutex = (Mutex) continuation.mutex;
            pool = (PoolReceiver) continuation.pool;
            key = continuation.config;
            Preconditions2.throwOnFailure(result);
        } else {
            Preconditions2.throwOnFailure(result);
            // Without a pool for the config there is nothing to drain, and the mutex is not taken.
            pool = (PoolReceiver) run.modulePools.get(config);
            if (pool == null) {
                return Unit.INSTANCE;
            }
            lockedMutex = run.mutex;
            continuation.config = config;
            continuation.pool = pool;
            continuation.mutex = lockedMutex;
            continuation.label = 1;
            if (lockedMutex.lock(null, continuation) == suspended) {
                return suspended;
            }
        }
        try {
            while (true) {
                // Drains only the modules idle at this moment. Borrowed modules are untouched and
                // go back through trySend when their runs finish.
                Object received = pool.tryReceive();
                if (received instanceof GroupedFlowMarker) {
                    received = null;
                }
                org.pytorch.executorch.Module module = (org.pytorch.executorch.Module) received;
                if (module == null) {
                    return Unit.INSTANCE;
                }
                // Each destroyed module lowers the counter by one. With the counter at 5 and three
                // idle modules, the drain leaves 2, one for each module still borrowed.
                AtomicInteger count = (AtomicInteger) run.poolCounts.get(key);
                if (count != null) {
                    decrementCount(count);
                }
                module.destroy();
            }
        } finally {
            // Releases the mutex on the empty-pool return as well as on an exception from destroy.
            lockedMutex.unlock(null);
        }
    }

    // Decrements the counter without letting it drop below zero.
    public static final void decrementCount(AtomicInteger count) {
        int current;
        do {
            // Retries compareAndSet whenever another thread changed the value in between, and
            // stops without writing at 0. With the value at 1 and two concurrent callers, one
            // moves it to 0 and the other rereads 0 and stops.
            current = count.get();
        } while (current > 0 && !count.compareAndSet(current, current - 1));
    }

    // Destroys pooled modules of the given config until at most keepCount remain counted.
    public final Object trimPool(MLModelConfig config, Continuation completion, int keepCount) {
        // key holds the config across the suspension at the lock. As in destroyModules, only a
        // TrimPoolContinuation of kind 0 with the top label bit set is reused.
        Object key = config;
        int reusable;
        if (completion instanceof TrimPoolContinuation) {
            int kind = ((TrimPoolContinuation) completion).kind;
            reusable = 1;
            if (kind != 0) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        TrimPoolContinuation continuation;
        l1: {
            if (reusable != 0) {
                continuation = (TrimPoolContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            continuation = new TrimPoolContinuation(this, completion, 0);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        Mutex lockedMutex;
        PoolReceiver pool;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unreachableState();
            }
            keepCount = continuation.keepCount;
            lockedMutex = (Mutex) continuation.mutex;
            pool = (PoolReceiver) continuation.pool;
            key = continuation.config;
            Preconditions2.throwOnFailure(result);
        } else {
            Preconditions2.throwOnFailure(result);
            pool = (PoolReceiver) modulePools.get(config);
            // No pool means nothing to trim, so it returns without locking.
            if (pool == null) {
                return Unit.INSTANCE;
            }
            lockedMutex = mutex;
            continuation.config = config;
            continuation.pool = pool;
            continuation.mutex = lockedMutex;
            // keepCount is saved in the continuation because it is read again when the method
            // resumes after acquiring the lock.
            continuation.keepCount = keepCount;
            continuation.inlineMarker = 0;
            continuation.label = 1;
            if (lockedMutex.lock(null, continuation) == suspended) {
                return suspended;
            }
        }
        try {
            AtomicInteger count = (AtomicInteger) poolCounts.get(key);
            // Without a counter for the config nothing is destroyed, even if the pool holds idle
            // modules.
            if (count != null) {
                // Stops when the counter reaches keepCount or no idle module is left, since
                // borrowed modules cannot be taken here. With keepCount 1, a counter of 3 and one
                // idle module, that module is destroyed and the counter drops to 2. The next
                // tryReceive finds nothing, so 2 stay counted. A keepCount of 0 or less drains
                // every idle module.
                while (count.get() > keepCount) {
                    Object received = pool.tryReceive();
                    if (received instanceof GroupedFlowMarker) {
                        received = null;
                    }
                    org.pytorch.executorch.Module module = (org.pytorch.executorch.Module) received;
                    if (module == null) {
                        break;
                    }
                    decrementCount(count);
                    module.destroy();
                }
            }
            return Unit.INSTANCE;
        } finally {
            lockedMutex.unlock(null);
        }
    }

    /**
     * The unchecked, erased cast lets any Throwable leave these methods unchanged without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
