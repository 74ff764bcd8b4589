/*
 * Runs one inference as a suspendable state machine. It starts a timing marker and turns the
 * configured workspace sharing mode into backend options. It then launches three tasks in the
 * scope passed as the lambda's argument: one yields a pooled module holder, one the model metadata
 * and one the preprocessed EValue inputs. These are awaited in that order and handed to
 * ExecuTorchMLModuleRun.executeModule with the definition's output callback. The label field
 * records where to resume, and the L$ fields keep locals across each suspension. Once the holder
 * is obtained, every exit returns the borrowed module to its pool or destroys it.
 */
package com.facebook.camerarollprocessor.mlinferenceengine.modulerun.executorchimpl;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import app.messaging.ArrayStrings;
import app.messaging.AtomicIntModuleHolder;
import app.messaging.BrowserLaunchResult;
import app.messaging.CollectionFactory;
import app.messaging.CommonConstants;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineTask6;
import app.messaging.CoroutineUtils;
import app.messaging.DispatcherKind;
import app.messaging.DispatcherLookup;
import app.messaging.GroupedFlowMarker;
import app.messaging.InferenceException;
import app.messaging.InferenceMarkerLogger;
import app.messaging.InstanceProvider;
import app.messaging.IntStringHolder;
import app.messaging.LoggerLookup;
import app.messaging.MetricsHolder;
import app.messaging.ModelDefinition;
import app.messaging.ModelSource2;
import app.messaging.ModuleLoadLambda;
import app.messaging.PendingResult2;
import app.messaging.PoolSender;
import app.messaging.Preconditions2;
import app.messaging.PreprocessLambda;
import app.messaging.ReportExtras;
import app.messaging.ResultHolder3;
import app.messaging.ResultUnwrapper2;
import app.messaging.RunDefinition;
import app.messaging.ServiceLocator7;
import app.messaging.StringFormatter3;
import app.messaging.Strings2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.WorkspaceMode;

import com.facebook.camerarollprocessor.mlinferenceengine.mlmodelprovider.config.MLInferenceConfig;
import com.facebook.camerarollprocessor.mlinferenceengine.mlmodelprovider.config.MLModelConfig;
import com.facebook.models.ModelMetadata;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.pytorch.executorch.EValue;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda whose first argument is the coroutine scope. The captured run, instance id,
 * originator, model definition, error reporter and input are fixed per instance, while label and
 * the L$ slots change as the body suspends and resumes.
 */
public final class ExecuTorchMLModuleRun$runInferenceWithPool$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * L$0 holds the scope until all three tasks are launched and is then cleared. The other slots
     * carry the config, callback, task handles, holder, module and metadata across suspensions,
     * and each is set back to null once no later state reads it.
     */
    public Object L$0;
    public Object L$1;
    public Object L$10;
    public Object L$11;
    public Object L$12;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    /**
     * Resume point: 0 before the first await, then 1 to 4 after awaiting the holder, the metadata,
     * the inputs and executeModule respectively.
     */
    public int label;
    public final ExecuTorchMLModuleRun this$0;
    public final int $instanceId;
    public final String $originator;
    public final ModelDefinition $mlModelDefinition;
    /**
     * Receives reportError when execution fails, and is also handed to the task that yields the
     * module holder.
     */
    public final ModelSource2 $errorReport;
    public final Object $input;

    public ExecuTorchMLModuleRun$runInferenceWithPool$2(
         ModelSource2 errorReport,
         ModelDefinition mlModelDefinition,
         ExecuTorchMLModuleRun run,
         Object input,
         String originator,
         Continuation completion,
         int instanceId
     ) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, completion);
        this.this$0 = run;
        this.$instanceId = instanceId;
        this.$originator = originator;
        this.$mlModelDefinition = mlModelDefinition;
        this.$errorReport = errorReport;
        this.$input = input;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance with the same captured values and stores the argument, the
        // coroutine scope, in L$0, so each start runs with its own label and slots.
        ExecuTorchMLModuleRun run = this.this$0;
        int id = this.$instanceId;
        String originator = this.$originator;
        ModelDefinition definition = this.$mlModelDefinition;
        ModelSource2 source = this.$errorReport;
        Object input = this.$input;
        ExecuTorchMLModuleRun$runInferenceWithPool$2 cont = new ExecuTorchMLModuleRun$runInferenceWithPool$2(source,
                definition, run, input, originator, completion, id);
        cont.L$0 = value;
        return cont;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Runs invokeSuspend on the instance returned by CoroutineUtils.invokeLambda, passing Unit
        // as the first resume value.
        return ((ExecuTorchMLModuleRun$runInferenceWithPool$2) CoroutineUtils.invokeLambda(completion, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each call either runs until the next suspension and returns COROUTINE_SUSPENDED, or
        // finishes with executeModule's result or a throw. On resume, result is the value or
        // failure delivered by whatever was awaited.
        try {
            Object value = result;
            CoroutineScope scope = (CoroutineScope) L$0;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            AtomicIntModuleHolder holder;
            Throwable failure;
            // Control is routed by leaving labelled blocks. Out of l5 the metadata is in hand and
            // the inputs are awaited; out of l4 the inputs are in hand and the model runs. Out of
            // l3 an execution exception is reported, out of l2 the run succeeded, and out of l1 a
            // Throwable is held in failure.
            l1: {
                l2: {
                    org.pytorch.executorch.Module module;
                    MLModelConfig config;
                    Throwable inferenceError;
                    l3: {
                        ModelMetadata metadata;
                        Function4 callback;
                        l4: {
                            BrowserLaunchResult launch;
                            l5: {
                                BrowserLaunchResult launch1;
                                if (label == 0) {
                                    Preconditions2.throwOnFailure(result);
                                    MetricsHolder metrics = ExecuTorchMLModuleRun.getPerfLogger(this.this$0);
                                    int id = this.$instanceId;
                                    String originator = this.$originator;
                                    // Starts the outer timing marker for this instance id; the
                                    // success path below ends it with status 2.
                                    ResultUnwrapper2.validate(originator, 2);
                                    ((LightweightQuickPerformanceLogger) ServiceLocator7.resolve(metrics.loggerProvider))
                                            .markerStartWithCancelPolicy(335099834, false, id);
                                    metrics.annotate(id, "runtime_type", "EXECUTORCH");
                                    metrics.annotate(id, "originator", originator);
                                    RunDefinition definition = (RunDefinition) this.$mlModelDefinition;
                                    config = definition.config;
                                    SuspendFunction2 preprocessor = definition.preprocessor;
                                    callback = definition.callback;
                                    MLInferenceConfig inferenceConfig = definition.inferenceConfig;
                                    // The integer mode is compared with each WorkspaceMode's value
                                    // in iteration order and the first match wins. A value with no
                                    // match leaves selected null, which, like DISABLED, produces
                                    // no options.
                                    int mode = inferenceConfig.workspaceSharingMode;
                                    WorkspaceMode selected = null;
                                    Iterator iterator = WorkspaceMode.ALL.iterator();
                                    while (true) {
                                        boolean hasNext = iterator.hasNext();
                                        if (hasNext) {
                                            Object candidate = iterator.next();
                                            WorkspaceMode mode1 = (WorkspaceMode) candidate;
                                            if (mode1.value == mode) {
                                                selected = (WorkspaceMode) candidate;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    // Only a matched mode other than DISABLED yields options: a
                                    // ResultHolder3 whose values map holds, under XnnpackBackend,
                                    // a list with one entry named workspace_sharing_mode that
                                    // carries the integer mode. For example, a mode of 2 that
                                    // matches an enabled entry gives XnnpackBackend mapped to one
                                    // pair, workspace_sharing_mode with count 2.
                                    ResultHolder3 options = null;
                                    if (selected != null && selected != WorkspaceMode.DISABLED) {
                                        ResultHolder3 executorchOption = new ResultHolder3();
                                        Map map = executorchOption.values;
                                        Object listRaw = map.get("XnnpackBackend");
                                        if (listRaw == null) {
                                            listRaw = CollectionFactory.newArrayList();
                                            map.put("XnnpackBackend", listRaw);
                                        }
                                        List list = (List) listRaw;
                                        IntStringHolder pair = new IntStringHolder();
                                        pair.text = "workspace_sharing_mode";
                                        pair.count = mode;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        list.add(pair);
                                        options = executorchOption;
                                    }
                                    MetricsHolder metrics1 = ExecuTorchMLModuleRun.getPerfLogger(this.this$0);
                                    int id1 = this.$instanceId;
                                    ResultUnwrapper2.validate(config, 1);
                                    metrics1.annotate(id1, "model_name", config.modelName);
                                    metrics1.annotate(id1, "model_version", String.valueOf(config.modelVersion));
                                    metrics1.annotate(id1, "model_asset_name", config.modelAssetName);
                                    // Preprocessing runs on the NORMAL dispatcher and the other
                                    // two tasks on Dispatchers.getDefault(). All three are launched
                                    // in this scope before any is awaited, so they overlap.
                                    CoroutineContext context = DispatcherLookup.forKind(DispatcherKind.NORMAL);
                                    ExecuTorchMLModuleRun run3 = this.this$0;
                                    int id3 = this.$instanceId;
                                    Object input = this.$input;
                                    PreprocessLambda lambda = new PreprocessLambda(preprocessor, input, run3, null, id3, 1);
                                    // The preprocessing task gets the definition's preprocessor,
                                    // the raw input and the instance id; its result is later cast
                                    // to EValue[].
                                    launch = CoroutineLauncher2.launchAsync(context, lambda, scope);
                                    ExecuTorchMLModuleRun run2 = this.this$0;
                                    ModelSource2 source = this.$errorReport;
                                    int id2 = this.$instanceId;
                                    // This task's result is cast to AtomicIntModuleHolder, so it
                                    // supplies the borrowed module; it receives the backend
                                    // options built above and the error reporter.
                                    PendingResult2 pending = CoroutineLauncher2.launchAsync(Dispatchers.getDefault(),
                                            new CoroutineTask6(source, inferenceConfig, config, run2, null, options, id2),
                                            scope);
                                    ExecuTorchMLModuleRun run4 = this.this$0;
                                    int id4 = this.$instanceId;
                                    // This task's result is cast to ModelMetadata, which is passed
                                    // on to executeModule and from there to the output callback.
                                    launch1 = CoroutineLauncher2.launchAsync(Dispatchers.getDefault(),
                                            new ModuleLoadLambda(config, run4, null, id4, 0), scope);
                                    // Saves what later states read before suspending. The scope is
                                    // no longer needed once the three tasks exist, so L$0 is
                                    // cleared.
                                    this.L$0 = null;
                                    this.L$1 = config;
                                    this.L$2 = null;
                                    this.L$3 = callback;
                                    this.L$4 = null;
                                    this.L$5 = null;
                                    this.L$6 = launch;
                                    this.L$7 = null;
                                    this.L$8 = launch1;
                                    // The holder is awaited first. Once it is assigned, every
                                    // later exit goes through the code that returns the module to
                                    // its pool, including a failed await of the other two tasks.
                                    this.label = 1;
                                    value = pending.await(this);
                                    if (value == suspended) {
                                        return suspended;
                                    }
                                } else {
                                    if (label != 1) {
                                        if (label != 2) {
                                            if (label != 3) {
                                                if (label != 4) {
                                                    throw CoroutineUtils.unreachableState();
                                                }
                                                // Resumed after executeModule suspended. A failure
                                                // is split the same way as a direct throw: an
                                                // Exception goes to the error report, and any other
                                                // Throwable goes straight to failure handling. On
                                                // success, value already holds the transformed
                                                // output.
                                                module = (org.pytorch.executorch.Module) this.L$10;
                                                holder = (AtomicIntModuleHolder) this.L$9;
                                                config = (MLModelConfig) this.L$1;
                                                try {
                                                    try {
                                                        Preconditions2.throwOnFailure(result);
                                                        break l2;
                                                    } catch (Exception ex) {
                                                        inferenceError = ex;
                                                        break l3;
                                                    }
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break l1;
                                                }
                                            }
                                            // Resumed with the preprocessed inputs; the saved
                                            // metadata, holder, module and callback are restored
                                            // before the model runs.
                                            metadata = (ModelMetadata) this.L$11;
                                            module = (org.pytorch.executorch.Module) this.L$10;
                                            holder = (AtomicIntModuleHolder) this.L$9;
                                            callback = (Function4) this.L$3;
                                            config = (MLModelConfig) this.L$1;
                                            try {
                                                Preconditions2.throwOnFailure(result);
                                                break l4;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break l1;
                                            }
                                        }
                                        // Resumed with the metadata; a failed metadata task is
                                        // caught here so the already-held module is still
                                        // released.
                                        module = (org.pytorch.executorch.Module) this.L$10;
                                        holder = (AtomicIntModuleHolder) this.L$9;
                                        launch = (BrowserLaunchResult) this.L$6;
                                        callback = (Function4) this.L$3;
                                        config = (MLModelConfig) this.L$1;
                                        try {
                                            Preconditions2.throwOnFailure(result);
                                            break l5;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break l1;
                                        }
                                    }
                                    // Resumed with the holder. A failure here is thrown directly,
                                    // without the release step, because no module has been
                                    // borrowed yet.
                                    launch1 = (BrowserLaunchResult) this.L$8;
                                    launch = (BrowserLaunchResult) this.L$6;
                                    callback = (Function4) this.L$3;
                                    config = (MLModelConfig) this.L$1;
                                    Preconditions2.throwOnFailure(result);
                                }
                                // The borrowed module is also kept in its own slot so the error
                                // path can read its log buffer.
                                holder = (AtomicIntModuleHolder) value;
                                module = holder.module;
                                try {
                                    this.L$0 = null;
                                    this.L$1 = config;
                                    this.L$2 = null;
                                    this.L$3 = callback;
                                    this.L$4 = null;
                                    this.L$5 = null;
                                    this.L$6 = launch;
                                    this.L$7 = null;
                                    // The metadata task's handle in L$8 is cleared because nothing
                                    // after this await reads it.
                                    this.L$8 = null;
                                    this.L$9 = holder;
                                    this.L$10 = module;
                                    this.label = 2;
                                    value = launch1.await(this);
                                    if (value == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break l1;
                                }
                            }
                            try {
                                metadata = (ModelMetadata) value;
                                this.L$0 = null;
                                this.L$1 = config;
                                this.L$2 = null;
                                this.L$3 = callback;
                                this.L$4 = null;
                                this.L$5 = null;
                                this.L$6 = null;
                                this.L$7 = null;
                                this.L$8 = null;
                                this.L$9 = holder;
                                this.L$10 = module;
                                this.L$11 = metadata;
                                this.label = 3;
                                // Awaits the preprocessing task, which has been running alongside
                                // the two earlier awaits.
                                value = launch.await(this);
                                if (value == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break l1;
                            }
                        }
                        try {
                            EValue[] values = (EValue[]) value;
                            // running_inference_start is marked only after all three inputs are
                            // ready, so the time spent waiting for them falls before it.
                            ExecuTorchMLModuleRun.getPerfLogger(this.this$0).mark(this.$instanceId, "running_inference_start");
                            // Only an Exception from executeModule goes to the error report; an
                            // Error or other Throwable skips reporting but still returns the
                            // module.
                            try {
                                ExecuTorchMLModuleRun run = this.this$0;
                                int instanceId = this.$instanceId;
                                Object input = this.$input;
                                this.L$0 = null;
                                this.L$1 = config;
                                this.L$2 = null;
                                // The callback slot is cleared because executeModule receives the
                                // callback directly and no later state reads it.
                                this.L$3 = null;
                                this.L$4 = null;
                                this.L$5 = null;
                                this.L$6 = null;
                                this.L$7 = null;
                                this.L$8 = null;
                                this.L$9 = holder;
                                this.L$10 = module;
                                this.L$11 = null;
                                this.L$12 = null;
                                this.label = 4;
                                value = ExecuTorchMLModuleRun.executeModule(config, run, metadata, input, this, callback,
                                        module, values, instanceId);
                                if (value == suspended) {
                                    return suspended;
                                }
                                break l2;
                            } catch (Exception ex) {
                                inferenceError = ex;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break l1;
                        }
                    }
                    try {
                        ExecuTorchMLModuleRun run = this.this$0;
                        ModelSource2 source = this.$errorReport;
                        String originator = this.$originator;
                        int instanceId = this.$instanceId;
                        // The log buffer is read before the module goes back to the pool, so the
                        // lines come from the module that just failed.
                        String[] logLines = module.readLogBuffer();
                        Throwable cause = inferenceError.getCause();
                        String message;
                        // The message prefers the cause's message, then the exception's own
                        // message, then run_inference_exception. For example, an exception with
                        // message X whose cause has a null message yields X.
                        if (cause == null || (message = cause.getMessage()) == null) {
                            message = inferenceError.getMessage();
                            if (message == null) {
                                message = "run_inference_exception";
                            }
                        }
                        // When there are log lines, they are joined with newlines and attached as
                        // most_recent_error_log; the same array is also passed to reportError.
                        if (logLines != null) {
                            ((InferenceMarkerLogger) ServiceLocator7.resolve(run.markerProvider)).annotate(instanceId,
                                    "most_recent_error_log", ArrayStrings.join("\n", "", "", null, logLines));
                        }
                        InstanceProvider loggerSource = ((InferenceMarkerLogger) ServiceLocator7
                                .resolve(run.markerProvider)).loggerProvider.provider;
                        // Marker 335090838 is the one executeModule starts just before execute and
                        // ends with status 2 only when execute returns. Here it gets the error
                        // reason and is ended with status 3.
                        LoggerLookup.getLogger(loggerSource).markerAnnotate(335090838, instanceId, "error_reason", message);
                        LoggerLookup.getLogger(loggerSource).markerEnd(335090838, instanceId, (short) 3);
                        // For an originator of gallery, the category becomes
                        // ExecuTorchMLModuleRun:gallery.
                        String category = StringFormatter3.concat("ExecuTorchMLModuleRun:", originator);
                        source.reportError(config, CommonConstants.FAILURE_LEVEL, category, message, "ml_model_run_failure",
                                inferenceError, ReportExtras.create(), logLines);
                        String errorMessage = Strings2.buildWith(config, " with model: ",
                                CollectionFactory.newBuilder("Failed to run inference: ", message));
                        // Thrown inside the try so the catch below stores it in failure. The
                        // module is then returned or destroyed before this InferenceException
                        // propagates, with the original exception as its cause.
                        throw new InferenceException(errorMessage, inferenceError);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break l1;
                    }
                }
                // Success ends the outer marker with status 2, then falls through to release the
                // module and return the result.
                try {
                    MetricsHolder metrics = ExecuTorchMLModuleRun.getPerfLogger(this.this$0);
                    int instanceId = this.$instanceId;
                    ServiceLocator7.getLogger(metrics.loggerProvider).markerEnd(335099834, instanceId, (short) 2);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break l1;
                }
                // Return the module to its pool, or destroy it if it cannot be returned.
                PoolSender sender = holder.pool;
                org.pytorch.executorch.Module pooledModule = holder.module;
                // trySend yields a GroupedFlowMarker when the pool does not take the module. The
                // module is then destroyed and its counter decremented, so the counter keeps
                // matching the modules that exist.
                if (!!(sender.trySend(pooledModule) instanceof GroupedFlowMarker)) {
                    ExecuTorchMLModuleRun.decrementCount(holder.atomicInt);
                    pooledModule.destroy();
                }
                // value is executeModule's result, received either directly or on resume at label
                // 4.
                return value;
            }
            // Failure path: the same return-or-destroy step as on success, then the held Throwable
            // is rethrown.
            PoolSender sender = holder.pool;
            org.pytorch.executorch.Module pooledModule = holder.module;
            if (!!(sender.trySend(pooledModule) instanceof GroupedFlowMarker)) {
                ExecuTorchMLModuleRun.decrementCount(holder.atomicInt);
                pooledModule.destroy();
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the Throwable is thrown as it is; the
     * RuntimeException return type only lets a call site write throw in front of it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
