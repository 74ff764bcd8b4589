/*
 * Runs the download of one model config as a suspend state machine and registers a DeferredValue
 * for it in the manager's downloadJobs. It waits out the NS delay when the config is
 * nsModelConfig, downloads through the ModelDownloader, and retries failures with capped
 * exponential backoff up to config.count times. The deferred is then completed with the downloaded
 * string or null, and a successful version is saved to shared preferences. The ExecuTorch and MLow
 * Voltron modules are fetched at most once across all configs sharing the same AtomicBoolean
 * flags. label marks the resume point (1 after the NS delay, 2 after the first download, 3 after a
 * backoff, 4 after a retry download), and I$0, I$1, J$0 and L$0 carry attempt, count, backoff and
 * the deferred across suspensions.
 */
package com.facebook.rtc.fbwebrtc.pytorchmodelloader;

import kotlin.jvm.functions.Function2;
import app.messaging.ConfigDefinition;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import messaging.DeferredImpl;
import messaging.DeferredValue;
import app.messaging.DelayHelper;
import app.messaging.ErrorLogger6;
import app.messaging.MessagingHelpers2;
import app.messaging.ModelDownloader;
import app.messaging.PrefKey;
import app.messaging.PrefsEditor2;
import app.messaging.Preconditions2;
import app.messaging.ResultSink2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.VoipParams;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class PytorchModelLoadManager$downloadModels$1$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public int I$1;
    public long J$0;
    public Object L$0;
    public Object L$1;
    public int label;
    /**
     * These captured values are copied unchanged into every new instance that create builds.
     */
    public final PytorchModelLoadManager outerManager;
    public final ConfigDefinition config;
    public final FbUserSession sessionForInit;

    /**
     * compareAndSet on these lets only the first qualifying config trigger each fetch, provided
     * the caller passes the same instances to every config's coroutine.
     */
    public final AtomicBoolean voltronModuleFetched;
    public final AtomicBoolean mlowVoltronFetched;

    @NeverInline
    public PytorchModelLoadManager$downloadModels$1$1$1(FbUserSession session, ConfigDefinition modelConfig,
            PytorchModelLoadManager manager, AtomicBoolean voltronFetched, AtomicBoolean mlowFetched,
            Continuation completion) {
        super(2, completion);
        this.outerManager = manager;
        this.config = modelConfig;
        this.sessionForInit = session;
        this.voltronModuleFetched = voltronFetched;
        this.mlowVoltronFetched = mlowFetched;
    }

    /**
     * The incoming value is ignored; a fresh instance is built so each run starts at label 0 with
     * its own saved state.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        PytorchModelLoadManager manager = this.outerManager;
        ConfigDefinition modelConfig = this.config;
        FbUserSession session = this.sessionForInit;
        AtomicBoolean voltronFetched = this.voltronModuleFetched;
        AtomicBoolean mlowFetched = this.mlowVoltronFetched;
        return new PytorchModelLoadManager$downloadModels$1$1$1(session, modelConfig, manager, voltronFetched,
                mlowFetched, completion);
    }

    /**
     * Starts the fresh coroutine from label 0, passing Unit as the initial result.
     */
    @Override
    public Object invoke(Object value, Object completion) {
        return ((PytorchModelLoadManager$downloadModels$1$1$1) CoroutineUtils.createCoroutine(completion, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = this.label;
        DeferredValue deferred;
        // These defaults hold only on the label 0 path; labels 3 and 4 overwrite them from the
        // saved fields.
        int attempt = 0;
        int count = 0;
        long backoffMs = 0L;
        switch (resumeLabel) {
            case 0:
                ResultUnwrapper2.throwOnFailure(result);
                // Registered before any delay or download, so the job is visible in downloadJobs
                // at once. An earlier entry with the same param key is replaced.
                deferred = new DeferredImpl(null);
                this.outerManager.downloadJobs.put(this.config.param.toString(), deferred);
                ErrorLogger6.info(PytorchModelLoadManager.TAG, "Processing model config: %s", this.config.name);
                break;
            case 1:
            case 2:
                deferred = (DeferredValue) this.L$0;
                break;
            case 3:
                backoffMs = this.J$0;
                // falls through to restore the rest of the retry state
            case 4:
                count = this.I$1;
                attempt = this.I$0;
                deferred = (DeferredValue) this.L$0;
                break;
            default:
                // Any label outside 0 to 4 means the state machine was resumed incorrectly.
                throw CoroutineUtils.illegalStateError();
        }
        try {
            String downloadResult = null;
            boolean retrying = false;
            // 0 = back off before the attempt, 1 = download, 2 = read the resumed download result
            int retryStep = 0;
            // Labels 0 to 2 belong to the first download; labels 3 and 4 resume directly inside
            // the retry loop.
            if (resumeLabel <= 2) {
                if (resumeLabel == 0) {
                    // The NS model download is held back by its configured delay in seconds
                    if (Preconditions2.areEqual(this.config, this.outerManager.nsModelConfig)) {
                        Number limitNumber = this.config.limit;
                        // A null limit means no delay. For example, a limit of 30 waits 30000 ms
                        // before downloading.
                        long limitValue = limitNumber != null ? limitNumber.longValue() : 0L;
                        if (limitValue > 0L) {
                            this.L$0 = deferred;
                            this.J$0 = limitValue;
                            this.label = 1;
                            // If the delay completes without suspending, execution falls straight
                            // through to the first download.
                            if (DelayHelper.delay(this, 1000L * limitValue) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }
                    }
                } else if (resumeLabel == 1) {
                    // Resumed after the NS delay; a failed delay is rethrown to the outer handler,
                    // which completes the deferred with null.
                    ResultUnwrapper2.throwOnFailure(result);
                }
                try {
                    if (resumeLabel == 2) {
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        this.L$0 = deferred;
                        this.label = 2;
                        result = ((ModelDownloader) this.outerManager.downloaderProvider.delegate.get())
                                .downloadModel(this.sessionForInit, this.config, this);
                        if (result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    downloadResult = (String) result;
                } catch (CancellationException e2) {
                    throw e2;
                } catch (Exception e3) {
                    ErrorLogger6.warn("ML_NS_DEBUG", "Initial download for %s threw: %s", this.config.name,
                            e3.getMessage());
                    downloadResult = null;
                }
                ErrorLogger6.debug("ML_NS_DEBUG", "Downloaded %s v%s: %s", this.config.name, this.config.interval,
                        downloadResult == null ? "FAILED/null" : downloadResult);
                // Retries start only for a null result and a positive count, with attempt numbered
                // from 1. A count of 0 leaves the deferred completed with null after one try.
                if (downloadResult == null) {
                    count = this.config.count;
                    if (count > 0) {
                        attempt = 1;
                        retrying = true;
                    }
                }
            } else {
                // A resume at label 3 goes straight to the retry download; a resume at label 4
                // goes straight to reading its result.
                retrying = true;
                if (resumeLabel == 3) {
                    ResultUnwrapper2.throwOnFailure(result);
                    retryStep = 1;
                } else {
                    retryStep = 2;
                }
            }

            while (retrying) {
                if (retryStep == 0) {
                    // Exponential backoff, capped at one minute
                    int shift = attempt - 1;
                    if (shift > 20) {
                        shift = 20;
                    }
                    // For example, timeoutMs 1000 gives 1000, 2000, 4000 ms for attempts 1 to 3.
                    // Attempt 7 computes 64000, which is capped to 60000.
                    backoffMs = this.config.timeoutMs << shift;
                    if (backoffMs > 60000L) {
                        backoffMs = 60000L;
                    }
                    ErrorLogger6.debug("ML_NS_DEBUG", "Retry %d/%d for %s after %dms backoff",
                            MessagingHelpers2.boxInt(attempt),
                            MessagingHelpers2.boxInt(this.config.count),
                            this.config.name,
                            backoffMs);
                    // The full retry state is saved before suspending, so label 3 can restore it.
                    this.L$0 = deferred;
                    this.L$1 = null;
                    this.I$0 = attempt;
                    this.I$1 = count;
                    this.J$0 = backoffMs;
                    this.label = 3;
                    if (DelayHelper.delay(this, backoffMs) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    retryStep = 1;
                }
                try {
                    if (retryStep == 1) {
                        this.L$0 = deferred;
                        this.L$1 = null;
                        this.I$0 = attempt;
                        this.I$1 = count;
                        this.J$0 = backoffMs;
                        this.label = 4;
                        result = ((ModelDownloader) ServiceLocator7.resolve(this.outerManager.downloaderProvider))
                                .downloadModel(this.sessionForInit, this.config, this);
                        if (result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } else {
                        // Resumed at label 4: rethrows a failed download so the catch below counts
                        // it as a null result.
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    downloadResult = (String) result;
                } catch (CancellationException e2) {
                    throw e2;
                } catch (Exception e3) {
                    ErrorLogger6.warn("ML_NS_DEBUG", "Retry %d/%d for %s threw: %s",
                            MessagingHelpers2.boxInt(attempt),
                            MessagingHelpers2.boxInt(this.config.count),
                            this.config.name,
                            e3.getMessage());
                    downloadResult = null;
                }
                ErrorLogger6.debug("ML_NS_DEBUG", "Retry %d/%d result for %s: %s",
                        MessagingHelpers2.boxInt(attempt),
                        MessagingHelpers2.boxInt(this.config.count),
                        this.config.name,
                        downloadResult == null ? "FAILED/null" : downloadResult);
                // The loop stops on success or once attempt reaches count. With count 3, there are
                // at most four downloads in total: the first plus retries 1, 2 and 3.
                if (downloadResult == null && attempt != count) {
                    attempt++;
                    retryStep = 0;
                } else {
                    retrying = false;
                }
            }

            ((DeferredImpl) deferred).complete(downloadResult);
            if (downloadResult != null) {
                try {
                    // Only a successful download stores config.interval as a string under the
                    // param key plus _version. A failure here is only logged, and the deferred is
                    // already completed.
                    PrefKey versionKey = (PrefKey) this.config.param.append("_version");
                    PrefsEditor2 prefsEditor = ((FbSharedPreferences) this.outerManager.sharedPreferencesProvider.delegate
                            .get()).edit();
                    prefsEditor.putString(versionKey, String.valueOf(this.config.interval));
                    prefsEditor.commit();
                } catch (Exception e2) {
                    ErrorLogger6.warn(PytorchModelLoadManager.TAG, "Error saving model version to SharedPreferences: %s",
                            e2.getMessage());
                }
            }

            // The flag is set before the ART check. If ART is missing, no later config retries the
            // ExecuTorch fetch, and the throw also skips the MLow fetch below for this config.
            if (this.config.enabled && this.config.optional
                    && this.voltronModuleFetched.compareAndSet(false, true)) {
                if (!PytorchModelLoadManager.isArtApexPresent()) {
                    throw new UnsupportedOperationException(
                            "Device does not support ExecuTorch (ART package missing)");
                }
                ((RpVoltronManager) this.outerManager.rpVoltronManagerProvider.delegate.get())
                        .fetchExecuTorchVoltronModule(this.sessionForInit);
            }
            // Only the RTC MLow config, which the manager builds only when its mLowLimit is 0 or
            // less, can trigger this fetch.
            if (Preconditions2.areEqual(this.config.param, VoipParams.RTC_MLOW_MODEL_PATH) && this.config.enabled
                    && this.mlowVoltronFetched.compareAndSet(false, true)) {
                ((MLowDnnConfigVoltronManager) ServiceLocator7
                        .resolve(this.outerManager.mLowDnnConfigVoltronManagerProvider))
                        .fetchMLowDnnConfigVoltronModule(this.sessionForInit);
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            ErrorLogger6.warn(PytorchModelLoadManager.TAG, "Error downloading model %s: %s", this.config.name,
                    e.getMessage());
            return ((ResultSink2) deferred).complete(null);
        }
    }
}
