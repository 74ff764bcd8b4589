/*
 * Makes sure the downloader's module is loaded, with a blocking call and a coroutine call that
 * follow the same order. Both return success at once when the module manager already reports the
 * module loaded. If the module is on disk, they try a load-only pass and keep it only if it
 * succeeds; otherwise, or after that pass fails, they run a background download through the
 * downloader. The suspending variant is a state machine whose label records which pass it resumes
 * into.
 */
package com.facebook.odin.voltron;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.messaging.DownloadContinuation;
import app.messaging.DownloadMode;
import app.messaging.ErrorReporter;
import app.messaging.ExceptionHelpers;
import app.messaging.Outcome;
import app.messaging.OutcomeHelpers;
import app.messaging.ResultUtils;
import app.messaging.VoltronHelpers;
import app.messaging.VoltronModuleManager;

import com.facebook.odin.voltron.fb4a.OdinFBVoltronDownloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoltronDownloadManager {
    public final OdinFBVoltronDownloader downloader;

    public VoltronDownloadManager(OdinFBVoltronDownloader downloader) {
        this.downloader = downloader;
    }

    /**
     * Blocks the calling thread. Only the background pass sits inside the try, so a throwable from
     * the load-only pass reaches the caller, while one from the background pass is soft-reported
     * and returned as a failure outcome.
     */
    public final Outcome download(Function0 onLoaded) {
        OdinFBVoltronDownloader downloader = this.downloader;
        if (VoltronModuleManager.Companion.getInstance().isModuleLoaded(downloader.moduleName)) {
            return VoltronHelpers.success(Unit.INSTANCE);
        }
        // Try a load-only pass first when the module is already on disk
        if (downloader.isModuleDownloaded()) {
            Outcome outcome = OdinFBVoltronDownloader.downloadBlocking(downloader, DownloadMode.LOAD_ONLY, onLoaded);
            // A failed load-only outcome is discarded, and control falls through to a full
            // background download.
            if (outcome.success) {
                return outcome;
            }
        }
        try {
            return OdinFBVoltronDownloader.downloadBlocking(downloader, DownloadMode.BACKGROUND, onLoaded);
        } catch (Throwable e) {
            ErrorReporter.get().softReport("OdinFBVoltronDownloader.download", e);
            return VoltronHelpers.failure(Unit.INSTANCE, e);
        }
    }

    /**
     * Returns an Outcome or COROUTINE_SUSPENDED. Label 0 starts the checks, label 1 resumes after
     * the load-only pass, and label 2 resumes after the background pass, whose result is returned
     * unchanged.
     */
    public final Object downloadSuspending(Continuation continuation, Function0 onLoaded) {
        DownloadContinuation state;
        int savedLabel;
        // The caller's continuation is reused only when it is this method's own state object with
        // the resume flag in its top bit; clearing that bit leaves the step number. Otherwise a
        // fresh state wraps the caller's continuation.
        if (continuation instanceof DownloadContinuation && (state = (DownloadContinuation) continuation).typeTag == 33 && ((savedLabel = state.label) & 0x80000000) != 0) {
            state.label = savedLabel - Integer.MIN_VALUE;
        } else {
            state = DownloadContinuation.create(this, continuation, 33);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        loadOnly: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw ExceptionHelpers.illegalCoroutineResume();
                    }
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                // onLoaded was saved before suspending so that the background pass still receives
                // it after resuming.
                onLoaded = (Function0) state.saved;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                OdinFBVoltronDownloader downloader = this.downloader;
                if (VoltronModuleManager.Companion.getInstance().isModuleLoaded(downloader.moduleName)) {
                    return OutcomeHelpers.create(Unit.INSTANCE, null, true);
                }
                if (!downloader.isModuleDownloaded()) {
                    // Nothing is on disk to load, so control skips straight to the background
                    // download.
                    break loadOnly;
                }
                state.saved = onLoaded;
                state.label = 1;
                result = OdinFBVoltronDownloader.downloadAwait(downloader, DownloadMode.LOAD_ONLY, state, onLoaded);
                if (result == suspended) {
                    return suspended;
                }
            }
            Outcome outcome = (Outcome) result;
            if (outcome.success) {
                return outcome;
            }
        }
        OdinFBVoltronDownloader downloader = this.downloader;
        DownloadContinuation.setLabel(state, 2);
        result = downloader.downloadSuspending(state, onLoaded);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }
}
