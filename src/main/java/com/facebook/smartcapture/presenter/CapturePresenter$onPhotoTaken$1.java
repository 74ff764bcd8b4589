/*
 * Processes one captured photo as a resumable coroutine. It checks that the host activity still
 * exists, decodes and crops the photo bytes, and may start an OCR readability job in the caller's
 * scope. It then writes the crop as a JPEG, shrinking it until it fits the configured size, and
 * logs and saves the result. After an optional minimum display delay, it waits for OCR within what
 * remains of its time budget, logs the readability stats and hands off to a UI-context task. The
 * label field marks the resume point, the I$, J$ and L$ fields carry locals across suspensions,
 * and L$2 keeps the OCR job holder so that later exits can cancel any running job.
 */
package com.facebook.smartcapture.presenter;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.BitmapHelper;
import app.messaging.CaptureFiles;
import app.messaging.CaptureHost;
import app.messaging.CaptureInfo;
import app.messaging.CapturePresenter;
import app.messaging.CaptureSide;
import app.messaging.CloseableHelper;
import app.messaging.CollectionUtils2;
import app.messaging.ConfidenceSweep;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationTask;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineLauncher2;
import app.messaging.CropCalculator;
import app.messaging.DelayHelper;
import app.messaging.DelayHelper2;
import app.messaging.DispatcherHolder2;
import app.messaging.DrawableFactory;
import app.messaging.FileSizes;
import app.messaging.FileUtils;
import app.messaging.GatingModeNames;
import app.messaging.IntConstants;
import app.messaging.JobUtils;
import app.messaging.OcrConfig;
import app.messaging.OcrHolder;
import app.messaging.OcrReadStep;
import app.messaging.OcrResult;
import app.messaging.OcrStats;
import app.messaging.PendingResult2;
import app.messaging.Preconditions2;
import app.messaging.PresenterStep;
import app.messaging.ResultUtils;
import app.messaging.StringTable8;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.Utils;
import kotlin.jvm.internal.Ref;

import com.facebook.smartcapture.docauth.CaptureState;
import com.facebook.smartcapture.logging.AuthenticityUploadMedium;
import com.facebook.smartcapture.logging.InMemoryLogger$LogEntryBuilder;
import com.facebook.smartcapture.ocr.OcrCaptureVerdict;
import com.facebook.smartcapture.view.IdCaptureActivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.SystemClock;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Runs as a two-argument suspend lambda: the first argument is the coroutine scope and the second
 * is the completion continuation.
 */
public final class CapturePresenter$onPhotoTaken$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Crop rotation from the crop calculator, kept across the delay and the OCR wait.
     */
    public int I$0;
    /**
     * Time at which the OCR budget started, taken just after cropping and used for both the
     * timeout and the logged durations.
     */
    public long J$0;
    /**
     * Last delay or timeout length passed to a suspending call; stored before suspension at labels
     * 4 and 5.
     */
    public long J$1;
    /**
     * Time at which the OCR wait began, restored at label 5 so "added_wait_ms" can be logged after
     * resuming.
     */
    public long J$2;
    /**
     * Holds the coroutine scope set by create; it is nulled before every suspension, so only the
     * label 0 pass reads a real scope.
     */
    public Object L$0;
    /**
     * Host activity, kept only across the delay and the OCR wait.
     */
    public Object L$1;
    /**
     * Ref.ObjectRef holding the OCR job, or null inside it when no OCR runs.
     */
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    /**
     * Resume point: 0 is the first run, 1 to 3 and 7 to 9 follow a UI step launched on an early
     * exit or a failure, 4 follows the minimum delay, 5 follows the OCR wait and 6 follows the
     * final hand-off.
     */
    public int label;
    public final CapturePresenter this$0;
    public final CaptureInfo $captureInfo;

    public CapturePresenter$onPhotoTaken$1(CaptureInfo captureInfo, CapturePresenter capturePresenter, Continuation $completion) {
        // Arity 2 matches the Function2 interface; the completion becomes this continuation's
        // parent.
        super(2, $completion);
        this.this$0 = capturePresenter;
        this.$captureInfo = captureInfo;
    }

    // Keeps the OCR job holder across suspension and drops the other spilled slots.
    public static void spillJobRef(CapturePresenter$onPhotoTaken$1 lambda, Object ocrJobRef) {
        lambda.L$2 = ocrJobRef;
        lambda.L$3 = null;
        lambda.L$4 = null;
        lambda.L$5 = null;
        lambda.L$6 = null;
        lambda.L$7 = null;
        lambda.L$8 = null;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        CapturePresenter capturePresenter = this.this$0;
        CaptureInfo captureInfo = this.$captureInfo;
        CapturePresenter$onPhotoTaken$1 capturePresenter$onPhotoTaken$1 = new CapturePresenter$onPhotoTaken$1(captureInfo, capturePresenter, $completion);
        capturePresenter$onPhotoTaken$1.L$0 = value;
        return capturePresenter$onPhotoTaken$1;
    }

    @Override
    public Object invoke(Object value, Object $completion) {
        // Wraps the arguments in a new continuation and starts it at label 0 with Unit as the
        // initial result.
        return ((CapturePresenter$onPhotoTaken$1) CoroutineErrors.createContinuation($completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Any throwable escaping the state machine, checked or not, is rethrown unchanged through
        // sneakyThrow at the end.
        try {
            Object ocrOutcome = $result;
            // Read on every entry, but it is only a real scope on the label 0 pass, which is the
            // only place that uses it to launch OCR.
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Ref.ObjectRef ocrJobRef;
            CaptureHost captureHost = null;
            Object host = null;
            int rotation = 0;
            long startMillis = 0L;
            long waitStartMs = 0L;
            // This first switch restores locals for the resume point; the second switch below
            // continues the work.
            switch (this.label) {
                case 0: {
                    ResultUtils.throwOnFailure($result);
                    CapturePresenter capturePresenter = this.this$0;
                    captureHost = (CaptureHost) capturePresenter.activityRef.get();
                    host = captureHost;
                    // The activity reference is gone, so a UI step is launched and the coroutine
                    // ends; no job holder exists yet, so there is nothing to cancel.
                    if (host == null) {
                        PresenterStep presenterStep = new PresenterStep(capturePresenter, null, 81);
                        this.L$0 = null;
                        this.L$1 = null;
                        this.label = 1;
                        if (CoroutineLauncher2.launch(this, capturePresenter.uiContext, presenterStep) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    // Created before any OCR starts so every later path, including the catch
                    // blocks, can read and cancel it.
                    ocrJobRef = DrawableFactory.createRef();
                    break;
                }
                case 1:
                    // Resumed after the missing-host step: only propagate a failure and finish.
                    ResultUtils.throwOnFailure($result);
                    return Unit.INSTANCE;
                case 2:
                case 3:
                case 6:
                    ocrJobRef = (Ref.ObjectRef) this.L$2;
                    break;
                // Resumed after the minimum display delay; the OCR wait still needs the start
                // time, the rotation and the host.
                case 4:
                    startMillis = this.J$0;
                    rotation = this.I$0;
                    ocrJobRef = (Ref.ObjectRef) this.L$2;
                    host = this.L$1;
                    break;
                // Resumed after the OCR wait; waitStartMs is needed for the "added_wait_ms" stat.
                case 5:
                    waitStartMs = this.J$2;
                    startMillis = this.J$0;
                    rotation = this.I$0;
                    ocrJobRef = (Ref.ObjectRef) this.L$2;
                    host = this.L$1;
                    break;
                // Resumed after an error-path UI step; the OCR job is cancelled whether the resume
                // carries a failure or not.
                case 7:
                case 8:
                case 9:
                    ocrJobRef = (Ref.ObjectRef) this.L$2;
                    try {
                        ResultUtils.throwOnFailure($result);
                    } catch (Throwable th) {
                        JobUtils.cancel((Job) ocrJobRef.element);
                        throw th;
                    }
                    JobUtils.cancel((Job) ocrJobRef.element);
                    return Unit.INSTANCE;
                default:
                    // Any other label means the state machine was resumed in a state it never set.
                    throw CoroutineErrors.resumeBeforeInvoke();
            }
            // stoppedEarly marks the missing-bytes and failed-crop exits, awaitingOcr marks a
            // saved photo with the OCR wait still to come, and ocrFinished means ocrOutcome holds
            // the wait's result.
            boolean stoppedEarly = false;
            boolean awaitingOcr = false;
            boolean ocrFinished = false;
            try {
                try {
                    switch (this.label) {
                        case 0: {
                            CapturePresenter capturePresenter = this.this$0;
                            // The output path is chosen from the capture side and config before
                            // any check, so the error paths and the save use the same file.
                            String outputPath = CaptureFiles.pathFor(capturePresenter.captureSide, capturePresenter.config);
                            // Automatic capture state is logged as the auto medium; any other
                            // state counts as manual.
                            CapturePresenter.logMedium(this.this$0.captureState == CaptureState.CAPTURING_AUTOMATIC
                                    ? AuthenticityUploadMedium.SC_V2_AUTO
                                    : AuthenticityUploadMedium.CAMERA_MANUAL, this.this$0);
                            BitmapFactory.Options decodeBounds = new BitmapFactory.Options();
                            // Bounds-only decoding fills the image size fields without allocating
                            // pixels; the options then go to cropBitmap together with the raw
                            // bytes.
                            decodeBounds.inJustDecodeBounds = true;
                            byte[] bytes = (byte[]) this.$captureInfo.get(CaptureInfo.BYTES_KEY);
                            // No photo bytes: launch a UI step, resume at label 2, and cancel any
                            // job on the way out.
                            if (bytes == null) {
                                PresenterStep presenterStep = new PresenterStep(this.this$0, null, 82);
                                this.L$0 = null;
                                this.L$1 = null;
                                this.L$2 = ocrJobRef;
                                this.L$3 = null;
                                this.L$4 = null;
                                this.L$5 = null;
                                this.label = 2;
                                if (CoroutineLauncher2.launch(this, this.this$0.uiContext, presenterStep) == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                                stoppedEarly = true;
                                break;
                            }
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeBounds);
                            Object rectValue = this.$captureInfo.getValue(CaptureInfo.RECT_KEY);
                            // The capture rectangle must be present; a null rectangle fails here
                            // before any cropping.
                            Preconditions2.checkNotNull(rectValue);
                            Rect dstRect = (Rect) rectValue;
                            int orientation = this.this$0.orientation;
                            CropCalculator cropCalculator = ((IdCaptureActivity) host).cropCalculator;
                            Preconditions2.checkFieldNotNull(cropCalculator);
                            // Rotation depends on the presenter's current orientation and is kept
                            // in I$0 across later suspensions.
                            rotation = cropCalculator.computeCrop(orientation);
                            Bitmap outputBitmap = CapturePresenter.cropBitmap(decodeBounds, dstRect, this.this$0, captureHost, bytes, rotation);
                            // Cropping produced no bitmap: launch a UI step, resume at label 3,
                            // and stop early.
                            if (outputBitmap == null) {
                                PresenterStep presenterStep = new PresenterStep(this.this$0, null, 83);
                                this.L$0 = null;
                                this.L$1 = null;
                                this.L$2 = ocrJobRef;
                                this.L$3 = null;
                                this.L$4 = null;
                                this.L$5 = null;
                                this.L$6 = null;
                                this.L$7 = null;
                                this.I$0 = rotation;
                                this.label = 3;
                                if (CoroutineLauncher2.launch(this, this.this$0.uiContext, presenterStep) == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                                stoppedEarly = true;
                                break;
                            }
                            // The OCR time budget starts here, so the file writing and the minimum
                            // delay below count against maxWaitMs.
                            startMillis = SystemClock.elapsedRealtime();
                            OcrHolder ocrHolder = this.this$0.ocrHolder;
                            PendingResult2 ocrJob;
                            if (ocrHolder != null) {
                                CapturePresenter ocrPresenter = this.this$0;
                                Integer gatingMode = ocrPresenter.config.gatingMode();
                                Integer firstMode = IntConstants.FIRST;
                                boolean runOcr;
                                // OCR runs only when a holder exists, the gating mode is not
                                // IntConstants.FIRST and the front side of the ID is being
                                // captured; otherwise the holder is dropped.
                                if (gatingMode != firstMode) {
                                    runOcr = ocrPresenter.captureSide == CaptureSide.ID_FRONT_SIDE;
                                } else {
                                    runOcr = false;
                                }
                                if (!runOcr) {
                                    ocrHolder = null;
                                }
                                if (ocrHolder != null) {
                                    OcrReadStep ocrReadStep = new OcrReadStep(outputBitmap, ocrHolder, null, 51);
                                    // The OCR job runs concurrently on the dispatcher within the
                                    // caller's scope, so it reads the bitmap while the JPEG is
                                    // being written below.
                                    ocrJob = CoroutineLauncher2.launchAsync(firstMode, DispatcherHolder2.DISPATCHER, ocrReadStep, coroutineScope);
                                } else {
                                    ocrJob = null;
                                }
                            } else {
                                ocrJob = null;
                            }
                            // Set even when no job starts, so every later cancel receives null
                            // instead of a stale job.
                            ocrJobRef.element = ocrJob;
                            CapturePresenter sizePresenter = this.this$0;
                            long maxSizeBytes = sizePresenter.config.maxSizeBytes;
                            sizePresenter.captureSide.describe();
                            this.this$0.captureSide.describe();
                            // The JPEG is written at quality 90; if compress throws, the stream is
                            // closed with the error suppressed into it and the error is rethrown,
                            // and otherwise it is closed normally.
                            OutputStream stream = new FileOutputStream(outputPath);
                            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                            try {
                                outputBitmap.compress(format, 90, stream);
                            } catch (Throwable th) {
                                CloseableHelper.closeAndSuppress(stream, th);
                                throw th;
                            }
                            stream.close();
                            long fileSize = FileSizes.sizeOf(outputPath);
                            int width = outputBitmap.getWidth();
                            int height = outputBitmap.getHeight();
                            int resizeCount = 0;
                            // A limit of zero or below turns resizing off, so the first write is
                            // kept at any size.
                            if (maxSizeBytes > 0L) {
                                // Shrink the crop by 5% per pass until the JPEG fits the size limit.
                                while (fileSize > maxSizeBytes) {
                                    resizeCount++;
                                    FileUtils.deleteIfExists(outputPath);
                                    width = (int) (width * 0.95F);
                                    height = (int) (height * 0.95F);
                                    BitmapHelper.requireBitmap(outputBitmap);
                                    Bitmap scaled = Bitmap.createScaledBitmap(outputBitmap, width, height, true);
                                    Preconditions2.checkNotNull(scaled);
                                    OutputStream scaledStream = new FileOutputStream(outputPath);
                                    try {
                                        scaled.compress(format, 90, scaledStream);
                                    } catch (Throwable th) {
                                        CloseableHelper.closeAndSuppress(scaledStream, th);
                                        throw th;
                                    }
                                    scaledStream.close();
                                    // The scaled copy is recycled after each write; only
                                    // outputBitmap survives the loop.
                                    scaled.recycle();
                                    fileSize = FileSizes.sizeOf(outputPath);
                                }
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Logs how many shrink passes ran (0 when the first write fit) and the
                            // final size in pixels and bytes.
                            InMemoryLogger$LogEntryBuilder logEntry = this.this$0.logger.addEntry("cropped_bitmap_info");
                            logEntry.put("resize_count", resizeCount);
                            logEntry.put("width", width);
                            logEntry.put("height", height);
                            logEntry.put("size", Long.valueOf(fileSize));
                            logEntry.submit();
                            // The saved path is recorded only after the file has reached its final
                            // size.
                            CapturePresenter.saveCapture(this.$captureInfo, this.this$0, outputPath);
                            CapturePresenter delayPresenter = this.this$0;
                            if (delayPresenter.config.delayEnabled) {
                                // Keep the capture screen up for at least 1500 ms.
                                long msLeft = 1500L - (SystemClock.elapsedRealtime() - delayPresenter.startTimeMs);
                                if (msLeft > 0L) {
                                    this.L$0 = null;
                                    this.L$1 = host;
                                    spillJobRef(this, ocrJobRef);
                                    this.I$0 = rotation;
                                    this.J$0 = startMillis;
                                    this.J$1 = msLeft;
                                    // Resumes at label 4, which goes straight to the OCR wait.
                                    this.label = 4;
                                    if (DelayHelper2.delay(this, msLeft) == coroutine_suspended) {
                                        return coroutine_suspended;
                                    }
                                }
                            }
                            awaitingOcr = true;
                            break;
                        }
                        case 2:
                        case 3:
                            // Labels 2 and 3 follow an early-exit UI step: after a failure check,
                            // skip the OCR wait and the hand-off.
                            ResultUtils.throwOnFailure($result);
                            stoppedEarly = true;
                            break;
                        case 4:
                            ResultUtils.throwOnFailure($result);
                            awaitingOcr = true;
                            break;
                        case 5:
                            ResultUtils.throwOnFailure($result);
                            ocrFinished = true;
                            break;
                        case 6:
                            // Resumed after the final hand-off: nothing more to run, so control
                            // falls through to the cancel at the end.
                            ResultUtils.throwOnFailure($result);
                            break;
                    }
                    // The wait happens only when an OCR job was actually started; otherwise the
                    // code goes straight to the hand-off with no readability log.
                    if (awaitingOcr && ocrJobRef.element != null) {
                        // The wait gets only the budget that is left, with at least 1 ms; for
                        // example, with maxWaitMs 2000 and 2500 ms already used, it gets 1 ms.
                        long timeoutMs = this.this$0.ocrConfig.maxWaitMs - Utils.elapsedSince(startMillis);
                        if (timeoutMs < 1L) {
                            timeoutMs = 1L;
                        }
                        waitStartMs = SystemClock.elapsedRealtime();
                        // The waiting step is built around the job holder and bounded by
                        // timeoutMs; its outcome becomes ocrOutcome.
                        PresenterStep presenterStep = new PresenterStep(ocrJobRef, null, 87);
                        this.L$0 = null;
                        this.L$1 = host;
                        spillJobRef(this, ocrJobRef);
                        this.I$0 = rotation;
                        this.J$0 = startMillis;
                        this.J$1 = timeoutMs;
                        this.J$2 = waitStartMs;
                        this.label = 5;
                        ocrOutcome = DelayHelper.runWithTimeout(this, presenterStep, timeoutMs);
                        if (ocrOutcome == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        // Reached when the wait finished without suspending; the resume path at
                        // label 5 sets this same flag.
                        ocrFinished = true;
                    }
                    if (ocrFinished) {
                        // A null outcome is handled all the way through: the verdict is cleared
                        // and only the shared stats are logged.
                        OcrResult ocrResult = (OcrResult) ocrOutcome;
                        long reportingNowMs = SystemClock.elapsedRealtime();
                        this.this$0.lastVerdict = ocrResult != null ? ocrResult.verdict : null;
                        CapturePresenter logPresenter = this.this$0;
                        InMemoryLogger$LogEntryBuilder logEntry = logPresenter.logger.addEntry("ocr_readability");
                        Integer gatingMode = logPresenter.config.gatingMode();
                        Preconditions2.checkNotNull(gatingMode);
                        CaptureSide captureSide = logPresenter.captureSide;
                        OcrConfig ocrConfig = logPresenter.ocrConfig;
                        Preconditions2.checkArgNotNull(captureSide);
                        Preconditions2.checkParamNotNull(ocrConfig);
                        // The stats collect gating settings, the total time since the OCR start
                        // and the extra time spent waiting, then get copied into the log entry at
                        // the end.
                        AbstractMap stats = CoroutineErrors.newMap();
                        stats.put("gating_mode", GatingModeNames.nameOf(gatingMode));
                        stats.put("capture_stage", captureSide.name());
                        stats.put(StringTable8.getConstant(34), reportingNowMs - startMillis);
                        stats.put("added_wait_ms", reportingNowMs - waitStartMs);
                        stats.put("min_confidence", ocrConfig.minConfidence);
                        stats.put("min_tokens", ocrConfig.minTokens);
                        stats.put("date_required", ocrConfig.dateRequired);
                        boolean completed = CollectionUtils2.isCompleted(ocrResult);
                        stats.put("completed", completed);
                        if (ocrResult != null) {
                            OcrCaptureVerdict verdict = ocrResult.verdict;
                            OcrStats ocrStats = ocrResult.stats;
                            // Readable means the token gate passed and, when the date check flag
                            // is set, at least one date was found; for example a passing token
                            // gate with the date flag set and dateCount 0 gives false.
                            stats.put("is_readable",
                                    verdict.passesTokenGate && (!verdict.passesDateCheck || verdict.dateCount > 0));
                            stats.put("passes_token_gate", verdict.passesTokenGate);
                            stats.put("informative_tokens", ocrStats.informativeTokenCount);
                            stats.put("total_tokens", ocrStats.totalTokens);
                            stats.put("max_confidence", ocrStats.maxConfidence);
                            stats.put("distinct_confidences", ocrStats.distinctConfidences);
                            stats.put("date_count", verdict.dateCount);
                            JSONObject sweep = CollectionUtils2.newJsonObject();
                            // One entry per sweep threshold, keyed by its float text; a threshold
                            // missing from the counts is logged as 0 instead of being left out.
                            for (Object threshold : ConfidenceSweep.SWEEP_VALUES) {
                                float confidence = CoroutineErrors.toFloat(threshold);
                                String key = String.valueOf(confidence);
                                Number count = (Integer) ocrStats.confidenceCounts.get(confidence);
                                sweep.put(key, count != null ? count.intValue() : 0);
                            }
                            stats.put("confidence_sweep", sweep);
                        }
                        // Each stats entry is copied into the log entry before it is submitted.
                        Iterator entryIterator = CollectionUtils2.entryIterator(stats);
                        while (entryIterator.hasNext()) {
                            Map.Entry entry = CollectionUtils2.nextEntry(entryIterator);
                            logEntry.put(CollectionUtils2.keyOf(entry), entry.getValue());
                        }
                        logEntry.submit();
                    }
                    // Every run that saved the photo hands off to the UI task, whether or not OCR
                    // ran or produced a result; it resumes at label 6.
                    if (awaitingOcr || ocrFinished) {
                        CapturePresenter capturePresenter = this.this$0;
                        ContinuationTask continuationTask = new ContinuationTask(host, capturePresenter, null, 25);
                        this.L$0 = null;
                        this.L$1 = null;
                        spillJobRef(this, ocrJobRef);
                        this.I$0 = rotation;
                        this.J$0 = startMillis;
                        this.label = 6;
                        if (CoroutineLauncher2.launch(this, capturePresenter.uiContext, continuationTask) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                } catch (FileNotFoundException fnf) {
                    CapturePresenter.handleError(this.this$0, fnf);
                    CapturePresenter capturePresenter = this.this$0;
                    PresenterStep presenterStep = new PresenterStep(capturePresenter, null, 84);
                    this.L$0 = null;
                    this.L$1 = null;
                    spillJobRef(this, ocrJobRef);
                    this.label = 7;
                    if (CoroutineLauncher2.launch(this, capturePresenter.uiContext, presenterStep) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } catch (IOException ioe) {
                    CapturePresenter.handleError(this.this$0, ioe);
                    CapturePresenter capturePresenter = this.this$0;
                    PresenterStep presenterStep = new PresenterStep(capturePresenter, null, 85);
                    this.L$0 = null;
                    this.L$1 = null;
                    spillJobRef(this, ocrJobRef);
                    this.label = 8;
                    if (CoroutineLauncher2.launch(this, capturePresenter.uiContext, presenterStep) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } catch (IllegalStateException ise) {
                    // Handled like the I/O failures, so a state error during crop or save also
                    // ends in a UI step instead of a crash.
                    CapturePresenter.handleError(this.this$0, ise);
                    CapturePresenter capturePresenter = this.this$0;
                    PresenterStep presenterStep = new PresenterStep(capturePresenter, null, 86);
                    this.L$0 = null;
                    this.L$1 = null;
                    spillJobRef(this, ocrJobRef);
                    this.label = 9;
                    if (CoroutineLauncher2.launch(this, capturePresenter.uiContext, presenterStep) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
            } catch (Throwable th) {
                JobUtils.cancel((Job) ocrJobRef.element);
                throw th;
            }
            // The early exits cancel the job directly with no cause; all other paths that reach
            // here cancel it through JobUtils.
            if (stoppedEarly) {
                Job job = (Job) ocrJobRef.element;
                if (job != null) {
                    job.cancel(null);
                }
                return Unit.INSTANCE;
            }
            JobUtils.cancel((Job) ocrJobRef.element);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Hands any throwable, checked or not, back to the caller unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * T is inferred as an unchecked type and the cast is erased, so the original throwable is
     * thrown as-is and the return type is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
