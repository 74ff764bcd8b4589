/*
 * Turns a request for a named module into an Outcome, fetching the ModuleLoader from the service
 * locator for each request. downloadBlocking hands the work to BlockingRunner when the scope
 * supplier yields a value, and otherwise waits on the request future itself. downloadAwait
 * suspends until a listener on the request resumes it. Both end in toOutcome, which decides
 * success. downloadSuspending wraps a background downloadAwait and turns any failure other than
 * cancellation into a soft-reported failure outcome.
 */
package com.facebook.odin.voltron.fb4a;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.BlockingRunner;
import app.messaging.CancellableWaiter;
import app.messaging.CancellationHandlers;
import app.messaging.ContinuationFactory;
import kotlin.coroutines.Continuation;
import app.messaging.DownloadBlock;
import app.messaging.DownloadContinuation;
import app.messaging.DownloadMode;
import app.messaging.ErrorReporter;
import app.messaging.ExceptionHelpers;
import app.messaging.FutureWaiter;
import app.messaging.ServiceLocator7;
import app.messaging.LoadContinuation;
import app.messaging.ModuleLoadResult;
import app.messaging.ModuleLoader;
import app.messaging.ModuleRequest;
import app.messaging.Outcome;
import app.messaging.OutcomeHelpers;
import app.messaging.ResultUtils;
import app.messaging.ResumeCallback2;
import app.messaging.SharedExecutor;
import app.messaging.StringHelpers;
import app.messaging.TextHelpers;
import app.messaging.VoltronHelpers;
import app.messaging.VoltronModuleManager;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class OdinFBVoltronDownloader {
    public ServiceLocator7 moduleLoaderProvider;
    public String moduleName;
    /**
     * Consulted on every blocking call; a non-null result routes the download through
     * BlockingRunner instead of a direct wait.
     */
    public Function0 coroutineScopeSupplier;

    /**
     * In the direct path, the request is created in the given mode and waited on with FutureWaiter
     * before toOutcome inspects it.
     */
    public static final Outcome downloadBlocking(OdinFBVoltronDownloader downloader, DownloadMode mode, Function0 onLoaded) {
        if (downloader.coroutineScopeSupplier.invoke() != null) {
            return (Outcome) BlockingRunner.run(new DownloadBlock(mode, onLoaded, downloader, null, 2));
        }
        ModuleRequest request = VoltronHelpers.requestModule((ModuleLoader) ServiceLocator7.get(downloader.moduleLoaderProvider), mode, downloader.moduleName);
        FutureWaiter.await(request);
        return downloader.toOutcome(mode, request, onLoaded);
    }

    /**
     * Success needs three things: the request is done, it has a load result, and that result says
     * loaded. On success with onLoaded present, onLoaded's return value becomes the outcome, so
     * the callback decides the final result. With onLoaded null, the outcome is Unit with an empty
     * message. Any other case gives a failure whose message combines the mode, the module name and
     * the text voltron module not loaded. For example, a done request whose result has loaded
     * false still fails.
     */
    private final Outcome toOutcome(DownloadMode mode, ModuleRequest request, Function0 onLoaded) {
        boolean loaded;
        if (request.isDone()) {
            ModuleLoadResult loadResult = OutcomeHelpers.getLoadResult(request);
            if (loadResult != null) {
                boolean moduleLoaded = loadResult.loaded;
                loaded = true;
                if (moduleLoaded) {
                    if (onLoaded != null) {
                        return (Outcome) onLoaded.invoke();
                    }
                } else {
                    loaded = false;
                }
            } else {
                loaded = false;
            }
        } else {
            loaded = false;
        }
        return OutcomeHelpers.create(Unit.INSTANCE, loaded ? "" : TextHelpers.concat(mode, " voltron module not loaded", StringHelpers.newBuilder(moduleName)), loaded);
    }

    /**
     * Suspending counterpart of the direct blocking path. On the first call it creates the
     * request, stores mode, onLoaded and the request in the state so they survive suspension, and
     * moves to label 1 before waiting. On resume at label 1 it restores them and converts that
     * same request.
     */
    public static final Object downloadAwait(OdinFBVoltronDownloader downloader, DownloadMode mode, Continuation continuation, Function0 onLoaded) {
        LoadContinuation state;
        int savedLabel;
        // Same reuse check as the other state machines, keyed on this method's own tag.
        if (continuation instanceof LoadContinuation && (state = (LoadContinuation) continuation).typeTag == 14 && ((savedLabel = state.label) & 0x80000000) != 0) {
            state.label = savedLabel - Integer.MIN_VALUE;
        } else {
            state = new LoadContinuation(downloader, continuation, 14);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        ModuleRequest request;
        if (label != 0) {
            if (label != 1) {
                throw ExceptionHelpers.illegalCoroutineResume();
            }
            request = (ModuleRequest) state.request;
            onLoaded = (Function0) state.onLoaded;
            mode = (DownloadMode) state.mode;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            request = VoltronHelpers.requestModule((ModuleLoader) ServiceLocator7.get(downloader.moduleLoaderProvider), mode, downloader.moduleName);
            state.mode = mode;
            state.onLoaded = onLoaded;
            state.request = request;
            state.label = 1;
            // Suspend until the request's listener resumes the waiter
            CancellableWaiter waiter = ContinuationFactory.createDeferred(state, 1);
            Executor executor = SharedExecutor.executor;
            // The same callback object is passed to the cancellation handler and registered as the
            // request listener on the shared executor, and it reaches the waiter through an
            // AtomicReference.
            ResumeCallback2 callback = new ResumeCallback2();
            callback.continuationRef = new AtomicReference<>(waiter);
            waiter.invokeOnCancellation(CancellationHandlers.create(callback, 33));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            request.addListener(callback, executor);
            // If the waiter has already been resumed, its result is available now and conversion
            // happens without suspending.
            if (waiter.getResult() == suspended) {
                return suspended;
            }
        }
        return downloader.toOutcome(mode, request, onLoaded);
    }

    /**
     * Always runs in BACKGROUND mode. A CancellationException is rethrown so cancellation still
     * reaches the caller. Any other throwable, whether raised before suspending, on resume or in
     * the cast below, is soft-reported and returned as a failure. The failure's message is the
     * throwable's message or, when that is null, its description.
     */
    public Object downloadSuspending(Continuation continuation, Function0 onLoaded) {
        DownloadContinuation state;
        int savedLabel;
        if (continuation instanceof DownloadContinuation && (state = (DownloadContinuation) continuation).typeTag == 34 && ((savedLabel = state.label) & 0x80000000) != 0) {
            state.label = savedLabel - Integer.MIN_VALUE;
        } else {
            state = DownloadContinuation.create(this, continuation, 34);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Throwable error;
        CancellationException cancellation;
        if (label != 0) {
            if (label != 1) {
                throw ExceptionHelpers.illegalCoroutineResume();
            }
            try {
                ResultUtils.throwOnFailure(result);
            } catch (CancellationException e) {
                cancellation = e;
                throw cancellation;
            } catch (Throwable e) {
                error = e;
                ErrorReporter.get().softReport("OdinFBVoltronDownloader.downloadSuspending", error);
                Unit unit = Unit.INSTANCE;
                String message = error.getMessage();
                return OutcomeHelpers.create(unit, message == null ? StringHelpers.describe(error) : message, false);
            }
        } else {
            ResultUtils.throwOnFailure(result);
            try {
                state.saved = null;
                state.label = 1;
                result = downloadAwait(this, DownloadMode.BACKGROUND, state, onLoaded);
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                cancellation = e;
                throw cancellation;
            } catch (Throwable e) {
                error = e;
                ErrorReporter.get().softReport("OdinFBVoltronDownloader.downloadSuspending", error);
                Unit unit = Unit.INSTANCE;
                String message = error.getMessage();
                return OutcomeHelpers.create(unit, message == null ? StringHelpers.describe(error) : message, false);
            }
        }
        // A resumed value that is not an Outcome fails this cast with ClassCastException, which
        // falls to the reporting path below.
        try {
            return (Outcome) result;
        } catch (CancellationException e) {
            cancellation = e;
            throw cancellation;
        } catch (Throwable e) {
            error = e;
        }
        ErrorReporter.get().softReport("OdinFBVoltronDownloader.downloadSuspending", error);
        Unit unit = Unit.INSTANCE;
        String message = error.getMessage();
        return OutcomeHelpers.create(unit, message == null ? StringHelpers.describe(error) : message, false);
    }

    /**
     * Delegates to the module manager's downloaded check, which is separate from the loaded check
     * used by VoltronDownloadManager.
     */
    public boolean isModuleDownloaded() {
        if (VoltronModuleManager.Companion.getInstance().isModuleDownloaded(moduleName)) {
            return true;
        }
        return false;
    }
}
